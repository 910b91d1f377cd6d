/*
 * Bottom popup for answering one join application. setApplyInfo stores the application in an
 * observable field bound to the layout, so the views follow its value, and any dismissal clears
 * it. Taps in the content accept or reject the application, which closes the popup and then passes
 * the current application to the listener, or open the applicant's profile. The content height is
 * fixed to the screen height minus the status bar and 48dp.
 */
package com.telroren.guitarworld.message.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.commonmodule.widgets.BaseBottomDialog;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.community.activity.HomePageActivity;
import com.telroren.guitarworld.databinding.GroupApplyContentBinding;
import com.telroren.models.SocialGroupApplyInfo;

public class GroupApplyPopup extends BaseBottomDialog<GroupApplyPopup> {

    /**
     * Bound to the layout in onCreateView. It is final so the binding keeps observing the same
     * field while only its value changes.
     */
    private final ObservableField<SocialGroupApplyInfo> applyInfo = new ObservableField<>();
    private ApplyActionListener listener;

    public GroupApplyPopup(Context context) {
        super(context);

        // Clearing on every dismissal keeps a reused popup from showing an earlier application.
        setOnDismissListener(this::onDismiss);
    }

    private void onDismiss(DialogInterface dialogInterface) {
        applyInfo.set(null);
    }

    private void accept() {
        dismiss();

        if (listener != null) {
            // Passes whatever applyInfo holds when get() runs, which is null if no application was
            // set.
            listener.onAccept(applyInfo.get());
        }
    }

    private void reject() {
        dismiss();

        if (listener != null) {
            listener.onReject(applyInfo.get());
        }
    }

    private void openProfile() {
        SocialGroupApplyInfo info = applyInfo.get();
        // Nothing opens when no application is set.
        if (info == null) return;

        // Opens the applicant's home page by uid.
        HomePageActivity.start(context, info.uid);
    }

    /**
     * Nothing to prepare here, because the content follows the bound field.
     */
    @Override
    public void setUiBeforeShow() {

    }

    public void setListener(ApplyActionListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView() {
        GroupApplyContentBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_group_apply_content, null, false);

        // 点击空白区域，关闭弹框
        ViewBindingAdapters.setClickListener(binding.applyContentClose, this::dismiss);

        ViewBindingAdapters.setClickListener(binding.descriptionText, this::accept); // 同意
        ViewBindingAdapters.setClickListener(binding.titleText, this::reject); // 拒绝
        ViewBindingAdapters.setClickListener(binding.applyContentUser, this::openProfile); // 打开个人主页

        // Passes the field itself, so later setApplyInfo calls update the content without
        // rebuilding the view.
        binding.setGroupApplyInfo(applyInfo);

        View rootView = binding.getRoot();

        // 高度为屏幕高度减去状态栏高度和48dp
        int space = ScreenUtils.getScreenHeight(context) - ScreenUtils.getStatusBarHeight(context) - ScreenUtils.dp2px(context, 48.0F);
        // On a 2340px screen with a 90px status bar at 3x density, where 48dp is 144px, the height
        // is 2340 - 90 - 144 = 2106px.
        rootView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, space));
        return rootView;
    }

    /**
     * 申请后的操作监听
     */
    public interface ApplyActionListener {
        // 同意申请
        void onAccept(SocialGroupApplyInfo applyInfo);

        // 拒绝申请
        void onReject(SocialGroupApplyInfo applyInfo);
    }

    /**
     * 设置申请信息
     */
    public void setApplyInfo(SocialGroupApplyInfo applyInfo) {
        // Can be called before or after the popup is shown; the bound views follow the new value.
        this.applyInfo.set(applyInfo);
    }
}
