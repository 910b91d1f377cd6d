/*
 * A dropdown that lists hot parts as tappable rows. The constructor inflates the layout and sizes
 * the window. showParts rebuilds one text row per part in the container. A tap dismisses the popup
 * and passes that part's name to the listener set by setSelectListener, if one is set.
 */
package com.telroren.guitarworld.second.widgets;

import com.telroren.commonmodule.utils.ScreenUtils;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telroren.commonmodule.utils.ClipboardUtils;
import com.telroren.guitarworld.R;

import java.util.List;

/**
 * 热门部件 弹窗
 */
public class HotPartPopup extends PopupWindow {
    /**
     * 结果监听
     */
    public interface OnPartSelectListener {
        /**
         * 选择结果
         * @param part 选中的热门部件
         */
        void onPartSelected(String part);
    }

    private final Context context;
    private final LinearLayout container;

    private OnPartSelectListener listener;

    public HotPartPopup(Context context) {
        super(context);
        this.context = context;

        View hotPartView = LayoutInflater.from(context).inflate(R.layout.pop_second_hot_part_choice, null, false);
        container = hotPartView.findViewById(R.id.pop_hot_part_container);

        setContentView(hotPartView);
        // The width is the screen width minus 127 dp. The height starts at the 200 dp cap, which
        // showParts may shrink.
        setWidth(ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 127));
        setHeight(ScreenUtils.dp2px(context, 200));
        // A background is set along with outside-touchable and focusable, which lets a tap outside
        // the window dismiss it.
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(true);
        setFocusable(true);
    }

    public void setSelectListener(OnPartSelectListener listener) {
        this.listener = listener;
    }

    /**
     * The popup is dismissed before the listener runs. The view argument is not used.
     */
    private void onPartClick(String name, View view) {
        dismiss();
        if (listener != null) {
            listener.onPartSelected(name);
        }
    }

    public void showParts(List<String> parts) {
        // Up to five parts get 36 dp per row, so 4 parts give 144 dp. Six or more parts are capped
        // at 200 dp, which fits about five and a half rows.
        setHeight(parts.size() < 6 ? parts.size() * ScreenUtils.dp2px(context, 36) : ScreenUtils.dp2px(context, 200));
        // The container is cleared first, so each call shows only the given parts.
        container.removeAllViews();
        for (String partName : parts) {
            TextView textView = new TextView(context);
            textView.setText(partName);
            textView.setTextColor(ContextCompat.getColor(context, R.color.color_33));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setHeight(ScreenUtils.dp2px(context, 36));
            textView.setPadding(ScreenUtils.dp2px(context, 15), 0, 0, 0);
            textView.setOnClickListener(view -> onPartClick(partName, view));
            container.addView(textView);
        }
    }
}
