/*
 * Shows a full-screen popup with a user's bio over a dark background. setUserInfo sizes the text,
 * fills in either the bio or a placeholder, then hands the user to the layout's data binding. A
 * tap on the content closes the popup, and a tap on the edit view is forwarded to the registered
 * OnEditClickListener.
 */
package com.telroren.guitarworld.mines.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.PopAboutMeBinding;
import com.telroren.models.SocialUserInfo;

/**
 * 关于我弹窗
 */
public class AboutMePopup extends PopupWindow {
    /**
     * Kept so setUserInfo can measure the screen and resolve colors after construction.
     */
    private final Context context;
    private final PopAboutMeBinding binding;

    private OnEditClickListener editListener;

    public AboutMePopup(Context context) {
        super(context);

        this.context = context;

        // Inflated without a parent because the popup window hosts it; the binding comes from this
        // same view, so setUserInfo updates what is shown.
        View view = LayoutInflater.from(context).inflate(R.layout.pop_about_me, null);
        binding = DataBindingUtil.bind(view);
        setContentView(view);

        setFocusable(true);
        setOutsideTouchable(true);
        setClippingEnabled(false);
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#353535")));
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setAnimationStyle(R.style.bottomDialog);

        // The content fills the screen, so taps not taken by a clickable child land here and close
        // the popup.
        view.setOnClickListener(v -> onOutsideClick(v));
        ViewBindingAdapters.setClickListener(view.findViewById(R.id.mine_edit), () -> onEditClick());
    }

    /**
     * 点击内容区域，关闭弹窗
     */
    private void onOutsideClick(View view){
        dismiss();
    }

    /**
     * 编辑信息
     */
    private void onEditClick() {
        // With no listener set, edit taps are ignored.
        if(editListener != null){
            editListener.onEdit();
        }
    }

    public void setEditListener(OnEditClickListener editListener) {
        this.editListener = editListener;
    }

    /**
     * 绑定用户信息
     */
    public void setUserInfo(SocialUserInfo info){

        // Starts at screen width minus 30 dp, then removes 30 dp more when a gender is set and 70
        // dp more for the user's own profile. For example, on a 1080 px screen where 30 dp is 90
        // px and 70 dp is 210 px, the user's own profile with a gender gets 1080 − 90 − 90 − 210 =
        // 690 px.
        int maxWidth = ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 30);

        if(info.gender != 0){
            maxWidth -= ScreenUtils.dp2px(context, 30);
        }

        if(info.isSelf()){
            maxWidth -= ScreenUtils.dp2px(context, 70);
        }

        // 设置文本宽度
        binding.editView.setMaxWidth(maxWidth);

        // An empty or null bio shows a prompt to the user themself and a different gray line to
        // anyone else.
        if(TextUtils.isEmpty(info.bio)){
            // 简介为空
            binding.titleView.setText(info.isSelf() ? "介绍下自己" : "神秘的他什么都没有留下");
            binding.titleView.setTextColor(ContextCompat.getColor(context, R.color.color_99));
        }else{
            binding.titleView.setText(info.bio);
        }
        // info must not be null, since its fields are read above before the binding gets it.
        binding.setUserInfo(info);
    }

    public interface OnEditClickListener{
        void onEdit();
    }
}
