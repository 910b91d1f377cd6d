/*
 * Builds a dialog that offers ways to restore life: a close button, a share button, a buy-course
 * button and a buy-life button priced at 10 with a coin icon, each of the last three reporting to
 * an optional LifeAddListener. Two flags shape its look: insufficientLife picks the title and
 * whether the hint text shows, and shareEnabled picks the background of the three-life and share
 * buttons. onCreateView must run before setUiBeforeShow, because setUiBeforeShow dereferences the
 * views it finds. setShareEnabled can be called at any time, because it restyles the buttons only
 * once they exist.
 */
package com.telroren.guitarworld.traintools.dialog;

import android.content.Context;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.blankj.SpanUtils;
import com.telroren.commonmodule.widgets.CommonBaseDialog;
import com.telroren.guitarworld.R;
import com.telroren.utils.ResourceUtils;

public class LifeAddDialog extends CommonBaseDialog<LifeAddDialog> {
    private TextView titleView;
    private TextView contentView;
    private TextView threeLifeButton;
    private TextView shareButton;

    /**
     * Read only in setUiBeforeShow, so a change made after that has run is not shown until it runs
     * again.
     */
    private boolean insufficientLife;
    /**
     * Besides styling, this gates onLockedShareClick: the share callback fires only while this
     * flag is false.
     */
    private boolean shareEnabled;
    private LifeAddListener listener;

    public LifeAddDialog(Context context) {
        super(context);
    }

    @Override
    public View onCreateView() {
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_fingerboard_life_add, null);
        titleView = root.findViewById(R.id.life_add_title);
        contentView = root.findViewById(R.id.life_add_content);
        // No click listener is attached to the three-life button; it is only restyled.
        threeLifeButton = root.findViewById(R.id.life_add_three_life);
        shareButton = root.findViewById(R.id.life_add_share);
        // Close only dismisses; the listener is not told.
        ViewBindingAdapters.setClickListener(root.findViewById(R.id.life_add_close), this::dismiss);
        ViewBindingAdapters.setClickListener(shareButton, this::onLockedShareClick);
        ViewBindingAdapters.setClickListener(root.findViewById(R.id.life_add_buy_course), this::onBuyCourseClick);
        TextView buyLifeView = root.findViewById(R.id.life_add_buy_life_unlimited);
        SpanUtils utils = new SpanUtils();
        // The label is the text "10 " followed by the small coin drawable centred on the line,
        // built as one spanned string.
        buyLifeView.setText(utils.append("10 ").appendImage(R.drawable.ic_guitar_coin_small, ImageSpan.ALIGN_CENTER).create());
        ViewBindingAdapters.setClickListener(buyLifeView, this::onBuyLifeClick);

        return root;
    }

    @Override
    public void setUiBeforeShow() {
        if (insufficientLife) {
            titleView.setText("体力不足啦");
            contentView.setText("休息一下，或尝试以下方法补充体力~");
            contentView.setVisibility(View.VISIBLE);
        } else {
            titleView.setText("补充体力");
            contentView.setVisibility(View.GONE);
        }

        if (shareEnabled) {
            threeLifeButton.setBackground(ResourceUtils.getDrawable(R.drawable.bg_fingerboard_button_enable));
            shareButton.setBackground(ResourceUtils.getDrawable(R.drawable.bg_fingerboard_button_enable));
        } else {
            threeLifeButton.setBackground(ResourceUtils.getDrawable(R.drawable.bg_fingerboard_start_button));
            shareButton.setBackground(ResourceUtils.getDrawable(R.drawable.bg_fingerboard_start_button));
        }
    }

    /**
     * Forwards to onShare only when sharing is not enabled and a listener is set; with
     * shareEnabled true the click does nothing.
     */
    private void onLockedShareClick() {
        if (!shareEnabled && listener != null) {
            listener.onShare();
        }
    }

    private void onBuyCourseClick() {
        if (listener != null) {
            listener.onBuyCourse();
        }
    }

    private void onBuyLifeClick() {
        if (listener != null) {
            listener.onBuyLife();
        }
    }

    public void setListener(LifeAddListener listener) {
        this.listener = listener;
    }

    public void setShareEnabled(boolean shareEnabled) {
        this.shareEnabled = shareEnabled;

        // The views are null until onCreateView runs; in that case only the flag is stored, and
        // setUiBeforeShow applies the backgrounds later.
        if (threeLifeButton != null){
            if (shareEnabled) {
                threeLifeButton.setBackground(ResourceUtils.getDrawable(R.drawable.bg_fingerboard_button_enable));
            } else {
                threeLifeButton.setBackground(ResourceUtils.getDrawable(R.drawable.bg_fingerboard_start_button));
            }
        }

        if (shareButton != null){
            if (shareEnabled) {
                shareButton.setBackground(ResourceUtils.getDrawable(R.drawable.bg_fingerboard_button_enable));
            } else {
                shareButton.setBackground(ResourceUtils.getDrawable(R.drawable.bg_fingerboard_start_button));
            }
        }
    }

    public void setInsufficientLife(boolean insufficientLife) {
        this.insufficientLife = insufficientLife;
    }

    public interface LifeAddListener {
        void onShare();

        void onBuyCourse();

        void onBuyLife();
    }
}
