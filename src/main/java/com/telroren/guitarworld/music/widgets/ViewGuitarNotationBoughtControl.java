/*
 * Control bar for a purchased notation page. init binds two observables into the layout:
 * selectedType marks the current type tab, and verticalScreen picks the portrait or landscape
 * state. setData changes the type without notifying anyone. Only a user tap on the other tab
 * reaches onTypeSelected, while every play tap is forwarded. The host must set BoughtInterface for
 * taps to reach it.
 */
package com.telroren.guitarworld.music.widgets;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.GuitarDetailsNotationControlBinding;
import com.telroren.models.GuitarChordItem;
import com.telroren.widgets.BaseLinearLayout;

/**
 * 已购五线谱/简谱页的控制条：返回、谱类型切换（0 五线谱 1 简谱）、播放；横竖屏各用一种布局状态。
 */
public class ViewGuitarNotationBoughtControl extends BaseLinearLayout {

    private GuitarDetailsNotationControlBinding binding;
    private ObservableInt selectedType;
    private ObservableBoolean verticalScreen;
    private BoughtInterface boughtInterface;

    public ViewGuitarNotationBoughtControl(Context context) {
        super(context);
    }

    public ViewGuitarNotationBoughtControl(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        setOrientation(VERTICAL);
        selectedType = new ObservableInt();
        // Starts in portrait until setVerticalScr(false) is called.
        verticalScreen = new ObservableBoolean(true);

        binding = GuitarDetailsNotationControlBinding.inflate(LayoutInflater.from(context), this, true);
        binding.setObservableInt(selectedType);
        binding.setObservableBoolean(verticalScreen);

        ViewBindingAdapters.setClickListener(findViewById(R.id.details_bought_back), this::onBack);
        ViewBindingAdapters.setClickListener(findViewById(R.id.details_bought_play), this::onPlay);
        // The type tabs are the two views the binding highlights for type 0 and 1 (textView2 is the
        // play entry itself; a second listener on it would replace onPlay).
        ViewBindingAdapters.setClickListener(binding.textView5, () -> selectType(0));
        ViewBindingAdapters.setClickListener(binding.textView4, () -> selectType(1));
    }

    public void setBoughtInterface(BoughtInterface boughtInterface) {
        this.boughtInterface = boughtInterface;
    }

    public void setData(GuitarChordItem item, int selectedType) {
        binding.setGuitarChordItem(item);
        // Sets the type without a callback, so the host's own choice is not echoed back to it.
        this.selectedType.set(selectedType);
    }

    /**
     * @param vertical true 竖屏
     */
    public void setVerticalScr(boolean vertical) {
        verticalScreen.set(vertical);
    }

    /**
     * 选中的类型不变时不回调
     */
    private void selectType(int type) {
        // E.g. with type 1 current, tapping textView4 does nothing; tapping textView5 sets 0 and
        // sends onTypeSelected(0).
        if (selectedType.get() == type) {
            return;
        }
        // The tab highlight moves even when no host is set.
        selectedType.set(type);
        if (boughtInterface != null) {
            boughtInterface.onTypeSelected(type);
        }
    }

    private void onPlay() {
        if (boughtInterface != null) {
            // Forwarded on every tap; no local state changes.
            boughtInterface.onPlay();
        }
    }

    private void onBack() {
        // Only an Activity context can be finished; otherwise back does nothing.
        if (context instanceof Activity) {
            ((Activity) context).finish();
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
     * onSwitchQupu has an empty default; the other two must be implemented.
     */
    public interface BoughtInterface {
        /**
         * 切换到同一曲谱的另一版本
         */
        default void onSwitchQupu(long playId) {
        }

        void onTypeSelected(int selectIndex);

        void onPlay();
    }
}
