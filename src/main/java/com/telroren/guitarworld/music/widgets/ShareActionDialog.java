/*
 * Bottom panel with two stacked rows, report and cancel, built in code rather than inflated from a
 * layout. onCreateView creates both rows through createItem and wires their taps. Cancel only
 * dismisses. Report dismisses and then runs whatever callback setOnReportClick stored. The
 * callback is read at tap time, so it has to be set before the user taps report.
 */
package com.telroren.guitarworld.music.widgets;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.telroren.commonmodule.rxjava.ClickAction;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.commonmodule.widgets.BaseBottomDialog;
import com.telroren.guitarworld.R;

/**
 * 举报入口：分享面板点“举报”后弹出，确认后交给 setOnReportClick 的回调。
 */
public class ShareActionDialog extends BaseBottomDialog<ShareActionDialog> {

    /**
     * Null until setOnReportClick is called; while null, report behaves as a plain dismiss.
     */
    private ClickAction onReportClick;

    public ShareActionDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public View onCreateView() {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(ContextCompat.getColor(context, R.color.white));

        TextView reportView = createItem("举报");
        TextView cancelView = createItem("取消");
        layout.addView(reportView);
        layout.addView(cancelView);

        ViewBindingAdapters.setClickListener(reportView, this::onReport);
        ViewBindingAdapters.setClickListener(cancelView, this::dismiss);
        return layout;
    }

    /**
     * Each row fills the width and is 50 dp tall, converted to pixels for the current screen
     * density, with centered 16 sp text.
     */
    private TextView createItem(String text) {
        TextView item = new TextView(context);
        item.setText(text);
        item.setGravity(Gravity.CENTER);
        item.setTextSize(16);
        item.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(context, 50)));
        return item;
    }

    @Override
    public void setUiBeforeShow() {

    }

    /**
     * 举报：先关闭弹框，再回调
     */
    private void onReport() {
        // The panel is closed before the callback runs, so whatever the callback shows starts with
        // this panel already dismissed.
        dismiss();

        if (onReportClick != null) {
            onReportClick.onClick();
        }
    }

    public void setOnReportClick(ClickAction onReportClick) {
        this.onReportClick = onReportClick;
    }
}
