/*
 * Overlay on the video player that switches among a mobile-data warning, an error panel with
 * retry, and a loading view, and forwards play and retry taps to a TipListener. Each hide method
 * collapses one panel and then sets the whole overlay GONE. Each show method reveals its panel and
 * the overlay, so a show must come after any hides it follows. The data warning appears at most
 * once until reset. It is suppressed while an error is visible or skipTrafficTip is set.
 * setFileSize stores the size quoted in the warning and picks show or hide from the connection
 * type.
 */
package com.telroren.widgets.video.tipsview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.CalcUtil;
import com.telroren.commonmodule.utils.NumberFormatUtils;
import com.telroren.guitarworld.R;
import com.telroren.utils.NetworkUtil;

public class TipsView extends FrameLayout {
    private View mobileNetSateLayout;
    public TextView mobileNetNoticeText;
    public TextView mobileNetPlay;
    private View errorLayout;
    public TextView errorMsgText;
    private View loadingView;

    /**
     * Size in bytes quoted in the warning. A value of 0 means unknown and omits the size clause.
     */
    private long fileSize;
    /**
     * Cleared the first time the warning shows and restored by reset, so the warning appears once
     * per reset.
     */
    private boolean trafficTipEnabled = true;
    /**
     * When true, showMobileNetTip does nothing, whatever trafficTipEnabled holds.
     */
    private boolean skipTrafficTip;
    private TipListener listener;


    public TipsView(Context context) {
        super(context);
        initView();
    }

    public TipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TipsView(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView(){
        LayoutInflater.from(getContext()).inflate(R.layout.video_tips_view,this,true);
        mobileNetSateLayout = findViewById(R.id.mobile_net_sate_layout);
        mobileNetNoticeText = findViewById(R.id.mobile_net_notice_txt);
        mobileNetPlay = findViewById(R.id.mobile_net_play);
        errorLayout = findViewById(R.id.error_layout);
        errorMsgText = findViewById(R.id.error_msg_txt);
        loadingView = findViewById(R.id.loading_view);
        ViewBindingAdapters.setClickListener(mobileNetPlay, this::onPlayClick);
        ViewBindingAdapters.setClickListener(findViewById(R.id.error_msg_retry), this::onRetryClick);
        // Starts with every panel and the overlay hidden.
        resetViews();
    }

    private void onPlayClick() {
        if (listener != null) {
            listener.onPlay();
        }
    }

    private void onRetryClick() {
        if (listener != null) {
            listener.onRetry();
        }
    }

    /**
     * Stores the listener for play and retry taps. Until one is set, taps do nothing.
     */
    public void OnTipClickListener(TipListener listener) {
        this.listener = listener;
    }

    public interface TipListener {
        void onRetry();
        void onPlay();
    }

    /**
     * Converts bytes to megabytes, switches to gigabytes at 1024 MB, and appends the unit with no
     * space. For example, 52,428,800 bytes gives 50 MB, while 2,147,483,648 bytes gives 2048 MB,
     * which is divided again to 2 GB.
     */
    public String formatSize(long size) {
        double dataLen = CalcUtil.divide(size, (1024 * 1024));
        String unit;
        if (dataLen < 1024) {
            unit = "MB";
        } else {
            dataLen = CalcUtil.divide(dataLen, 1024);
            unit = "GB";
        }
        return NumberFormatUtils.truncateToBigDecimal(1, dataLen) + unit;
    }

    public void resetViews() {
        hideMobileNetLayout();
        hideErrorLayout();
        hideLoading();
    }

    public void hideErrorLayout() {
        // Only a visible panel is made INVISIBLE, but the overlay is set GONE either way, even if
        // another panel is still showing.
        if (errorLayout != null && errorLayout.getVisibility() == View.VISIBLE) {
            errorLayout.setVisibility(View.INVISIBLE);
        }
        setVisibility(GONE);
    }

    public void hideLoading() {
        if (loadingView != null) {
            loadingView.setVisibility(GONE);
        }
        setVisibility(GONE);
    }

    public void hideMobileNetLayout() {
        if (mobileNetSateLayout != null && mobileNetSateLayout.getVisibility() == View.VISIBLE) {
            mobileNetSateLayout.setVisibility(View.INVISIBLE);
        }
        setVisibility(GONE);
    }

    /**
     * Checks the panel alone, not the overlay's own visibility.
     */
    public boolean isErrorShowing() {
        return errorLayout != null && errorLayout.getVisibility() == View.VISIBLE;
    }

    public boolean isMobileNetShowing() {
        return mobileNetSateLayout != null && mobileNetSateLayout.getVisibility() == View.VISIBLE;
    }

    public void onHidden() {

    }

    public void setSkipTrafficTip(boolean skipTrafficTip) {
        this.skipTrafficTip = skipTrafficTip;
    }

    /**
     * Skipped when an error panel is visible or skipTrafficTip is set. Otherwise it shows only
     * while trafficTipEnabled holds and clears that flag.
     */
    public void showMobileNetTip(){
        // 如果错误界面已经显示出来了就不需要再显示移动网络提示界面
        if ((errorLayout == null || errorLayout.getVisibility() != View.VISIBLE) && !skipTrafficTip) {
            if (trafficTipEnabled) {
                trafficTipEnabled = false;
                // The size clause is added only for a positive fileSize. At 0 the message ends
                // with an empty string.
                String extentionMsg = fileSize > 0 ? String.format("本视频约%s", formatSize(fileSize)) : "";
                mobileNetNoticeText.setText(String.format("您正在使用流量播放%s", extentionMsg));
                mobileNetSateLayout.setVisibility(VISIBLE);
                setVisibility(VISIBLE);
            }
        }
    }
    public void hideMobileNet(){
        hideMobileNetLayout();
    }

    /**
     * Besides hiding every panel, re-arms the one-time warning and forgets the size, ready for the
     * next video.
     */
    public void reset() {
        resetViews();
        trafficTipEnabled = true;
        fileSize = 0;
    }

    /**
     * Collapsing the other panels first sets the overlay GONE, so its visibility must be set back
     * to VISIBLE last.
     */
    public void showError(String msg) {
        hideMobileNetLayout();
        hideLoading();
        errorMsgText.setText(msg);
        errorLayout.setVisibility(VISIBLE);
        setVisibility(VISIBLE);
    }

    public void showNetworkError() {
        hideMobileNetLayout();
        hideLoading();
        // Same sequence as showError, with a fixed no-network message.
        errorMsgText.setText("网络未连接，请检查网络");
        errorLayout.setVisibility(VISIBLE);
        setVisibility(VISIBLE);
    }


    /**
     * Wi-Fi is checked first, so when both connections report connected the warning is hidden.
     * With neither, the view is left as it is.
     */
    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
        if (NetworkUtil.isWifiConnected()) {
            hideMobileNet();
        } else if (NetworkUtil.isMobileConnected()) {
            showMobileNetTip();
        }
    }


    /**
     * Does not hide the other panels, so loading can appear together with an error or warning.
     */
    public void showLoading() {
        if (loadingView != null) {
            loadingView.setVisibility(VISIBLE);
        }
        setVisibility(VISIBLE);
    }
}
