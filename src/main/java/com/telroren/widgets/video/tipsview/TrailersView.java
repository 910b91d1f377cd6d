/*
 * Black panel shown when a trial preview ends, offering back, share and pay actions and a price
 * line built from the course. It starts hidden. bindData fills the title and price, setEndVisible
 * reveals the panel and toggles the end text, and setScreenModeStatus shows the title only in
 * full-screen mode. Each tap goes to its listener if one is set; otherwise it is ignored.
 */
package com.telroren.widgets.video.tipsview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.blankj.SpanUtils;
import com.telroren.guitarworld.R;
import com.telroren.models.CourseModel;
import com.telroren.models.VideoDetailModel;
import com.telroren.utils.ResourceUtils;
import com.telroren.widgets.video.AliyunScreenMode;

import java.util.Locale;

import listeners.ShareListener;

// 试看结束付费提示
public class TrailersView extends FrameLayout {
    /**
     * Invisible at first and made visible only when setScreenModeStatus receives Full.
     */
    private TextView title;
    private TextView endText;
    private TextView payValue;
    private ShareListener shareListener;
    private BackListener backListener;
    private PayListener payListener;

    public interface PayListener {
        void onPay();
        }

    public interface BackListener {
        void onBack();
    }

    public TrailersView(Context context) {
        super(context);
        initView(context);
    }


    public TrailersView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TrailersView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // A solid background so the panel hides the video beneath it.
        setBackgroundColor(ContextCompat.getColor(context, R.color.black));
        LayoutInflater.from(getContext()).inflate(R.layout.video_trailers_view, this, true);
        title = findViewById(R.id.tv_trail_video_title);
        // INVISIBLE rather than GONE, so the title keeps its space in the layout until full
        // screen.
        title.setVisibility(INVISIBLE);
        endText = findViewById(R.id.tv_trail_end);
        payValue = findViewById(R.id.tv_train_pay_value);

        ViewBindingAdapters.setClickListener(findViewById(R.id.iv_trail_back), this::onBackClick);
        ViewBindingAdapters.setClickListener(findViewById(R.id.iv_trail_video_more), this::onShareClick);
        ViewBindingAdapters.setClickListener(findViewById(R.id.train_pay_button), this::onPayClick);

        // Starts hidden; setEndVisible is what makes the panel visible.
        hide();
    }

    private void onBackClick() {
        if (backListener != null) {
            backListener.onBack();
        }
    }

    private void onShareClick() {
        if (shareListener != null) {
            shareListener.onShare();
        }
    }

    private void onPayClick() {
        if (payListener != null) {
            payListener.onPay();
        }
    }

    public void hide() {
        setVisibility(GONE);
    }

    /**
     * Only sets text and leaves visibility unchanged. gradeInfo supplies the price string.
     */
    public void bindData(VideoDetailModel videoDetail, CourseModel gradeInfo) {
        title.setText(videoDetail.title);
        // The accent colour applies to the price segment appended just before it, so the leading
        // and trailing phrases keep the default colour.
        payValue.setText(new SpanUtils()
                .append("支付").append(String.format(Locale.getDefault(), "%s吉他币", gradeInfo.getSellingPriceString()))
                .setForegroundColor(ResourceUtils.getColor(R.color.color_FEAE02))
                .append("后即可观看所有视频")
                .create());
    }

    /**
     * Always shows the panel. The flag controls only the end text, so false shows the pay prompt
     * without it.
     */
    public void setEndVisible(boolean endVisible) {
        setVisibility(VISIBLE);
        endText.setVisibility(endVisible ? VISIBLE : GONE);
    }

    public void setOnShareClickListener(ShareListener shareClickListener) {
        shareListener = shareClickListener;
    }

    public void setScreenModeStatus(AliyunScreenMode screenModeStatus) {
        // Any mode other than Full hides the title while keeping its space.
        title.setVisibility(screenModeStatus == AliyunScreenMode.Full ? VISIBLE : INVISIBLE);
    }

    public void setTrailersBackListener(BackListener backListener) {
        this.backListener = backListener;
    }
    public void setTrailersPayListener(PayListener payListener) {
        this.payListener = payListener;
    }
}
