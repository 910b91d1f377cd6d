package com.telroren.guitarworld.music.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.KeyValue;
import com.telroren.commonmodule.utils.OtherPrefs;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.tuner.GuitarMetronomeActivity;
import com.telroren.guitarworld.tuner.GuitarTunerActivity;
import com.telroren.models.GuitarChordItem;
import com.telroren.widgets.BaseLinearLayout;

import java.util.List;

/**
 * 已购曲谱页的控制条：返回、节拍器、调音器、滚屏，以及曲谱/简谱切换（更多）。
 * 竖屏页和横屏页共用，回调各取所需，其余为空实现。
 */
public class ViewGuitarDetailsBoughtControl extends BaseLinearLayout {

    private BoughtInterface boughtInterface;
    private View bottomLayout;
    private View redDotView;

    private GuitarChordItem chordItem;
    private long quPuId;
    private String title;
    private List<String> images;
    /**
     * 0 曲谱 1 简谱
     */
    private int pianoType;
    private boolean pageModelVisible;

    public ViewGuitarDetailsBoughtControl(Context context) {
        super(context);
    }

    public ViewGuitarDetailsBoughtControl(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_guitar_details_bought_control, this, true);

        bottomLayout = findViewById(R.id.details_bought_control_bottom_layout);
        redDotView = findViewById(R.id.red_dot_view);
        // 红点在用户打开过“更多”后不再显示
        boolean moreSeen = OtherPrefs.getInstance().getBoolean("KEY_GUITAR_MORE_DIALOG", Boolean.FALSE);
        redDotView.setVisibility(moreSeen ? View.GONE : View.VISIBLE);

        ViewBindingAdapters.setClickListener(findViewById(R.id.details_bought_back), this::onBack);
        ViewBindingAdapters.setClickListener(findViewById(R.id.iv_more_dot), this::onMoreClick);
        ViewBindingAdapters.setClickListener(findViewById(R.id.details_bought_metronome), () -> openActivity(GuitarMetronomeActivity.class));
        ViewBindingAdapters.setClickListener(findViewById(R.id.details_bought_tuner), () -> openActivity(GuitarTunerActivity.class));
        ViewBindingAdapters.setClickListener(findViewById(R.id.details_bought_scrolling), this::onScrollClick);
    }

    public void setBoughtInterface(BoughtInterface boughtInterface) {
        this.boughtInterface = boughtInterface;
    }

    /**
     * 绑定曲谱（按曲谱打开）
     */
    public void bindChordItem(GuitarChordItem chordItem, boolean hideBottomLayout, int pianoType) {
        this.chordItem = chordItem;
        this.pianoType = pianoType;
        bottomLayout.setVisibility(hideBottomLayout ? View.GONE : View.VISIBLE);
    }

    /**
     * 图片模式：没有曲谱，只有一组图片，id 为图片列表的哈希
     */
    public void setQuPuInfo(long quPuId, String title, List<String> images) {
        this.quPuId = quPuId;
        this.title = title;
        this.images = images;
    }

    public void bindImages(long quPuId, String title, List<String> images) {
        setQuPuInfo(quPuId, title, images);
    }

    /**
     * 多页时才可切换单页/双页
     */
    public void setPageModelVisible(boolean visible) {
        this.pageModelVisible = visible;
        if (boughtInterface != null && !visible) {
            boughtInterface.onSpanCountChanged(0);
        }
    }

    /**
     * 视频关闭后恢复控制条
     */
    public void resetVideo() {
        setVisibility(View.VISIBLE);
    }

    private void onBack() {
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    private void openActivity(Class<?> cls) {
        context.startActivity(new Intent(context, cls));
    }

    private void onScrollClick() {
        setVisibility(View.GONE);
        if (boughtInterface != null) {
            boughtInterface.onScrollClick();
            boughtInterface.onStartRolling();
        }
    }

    /**
     * 更多：曲谱有简谱时在曲谱/简谱间切换
     */
    private void onMoreClick() {
        OtherPrefs.getInstance().putEntries(new KeyValue("KEY_GUITAR_MORE_DIALOG", true));
        redDotView.setVisibility(View.GONE);

        if (chordItem == null || boughtInterface == null) {
            return;
        }
        int nextType = pianoType == 0 ? 1 : 0;
        String[] pages = nextType == 0 ? chordItem.qupupicCrop : chordItem.jianpuPic;
        if (pages != null && pages.length > 0) {
            pianoType = nextType;
            boughtInterface.onPianoTypeChanged(pianoType);
            boughtInterface.onPageTypeChanged(pianoType);
        }
    }

    @Override
    protected void onCreated() {

    }

    @Override
    protected void onDestroyed() {

    }

    @Override
    protected void onPaused() {

    }

    @Override
    protected void onResumed() {

    }

    @Override
    protected void onStarted() {

    }

    @Override
    protected void onStopped() {

    }

    /**
     * 竖屏已购页与横屏页各实现自己用到的回调
     */
    public interface BoughtInterface {
        default void onLoadPurchased(long id) {
        }

        default void onPianoTypeChanged(int type) {
        }

        default void onPageTypeChanged(int currentType) {
        }

        default void onSpanCountChanged(int spanCount) {
        }

        default void onScrollClick() {
        }

        default void onStartRolling() {
        }

        default void onChordSelected(long publishId) {
        }

        default void onVideoPlay(String url) {
        }

        default void onVideoPause() {
        }

        default void onVideoResume() {
        }

        default void onVideoClose() {
        }

        default void onPageChanged(int position) {
        }
    }
}
