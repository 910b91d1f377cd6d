/*
 * Shows a full-screen category picker for guitar score search as a popup with a dimmed background.
 * The constructor inflates the layout, sizes the window to the screen, loads the show and dismiss
 * animations and wires each label to a handler. Each category handler stores a fixed index in
 * selectedCategory, starts the animated dismiss, and then reports that index and its name from
 * getCategoryName to the CategorySelectListener. showAsDropDown resizes the window to the space
 * below the anchor, plays the show animation and hands selectedCategory to the layout binding.
 * dismiss closes the window only once the exit animation ends.
 */
package com.telroren.guitarworld.music.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;

import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.GuitarSearchPopBinding;

/**
 * 音谱搜索-弹窗
 */
public class GuitarSearchPopup extends PopupWindow {
    private final GuitarSearchPopBinding binding;
    private CategorySelectListener categoryListener;
    private final Animation showAnimation;
    private final Animation dismissAnimation;
    /**
     * Index of the chosen category, shared with the layout through the binding in showAsDropDown.
     * It stays -1 until a label is tapped or setSelectedCategory is called, and getCategoryName
     * maps -1 to the default name.
     */
    private final ObservableInt selectedCategory = new ObservableInt(-1);
    /**
     * True while the exit animation runs, so repeated dismiss calls do not restart it;
     * showAsDropDown clears it again.
     */
    private boolean dismissing = false;

    public GuitarSearchPopup(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.pop_guitar_search, null, false);
        // The screen size is only the starting size; on API 24 and above showAsDropDown replaces
        // the height with the space below the anchor.
        int width = ScreenUtils.getScreenWidth(context);
        int height = ScreenUtils.getScreenHeight(context);

        // 设置View
        setContentView(binding.getRoot());
        //设置弹出窗口的宽度
        setWidth(width);
        //设置弹出窗口的高度
        setHeight(height);
        //设置弹出窗口的动画
        setAnimationStyle(R.style.WindowStyle);
        //设置弹出窗口可获取焦点
        setFocusable(true);
        //设置弹出窗口外部可触摸
        setOutsideTouchable(true);
        //更新窗口的状态
        update();
        //设置弹出窗口的背景
        setBackgroundDrawable(new ColorDrawable(Color.argb(123, 0, 0, 0)));

        // Both animations play on categoryLayout alone, while the window itself uses the
        // WindowStyle animation set above.
        showAnimation = AnimationUtils.loadAnimation(context, R.anim.photo_album_show);
        dismissAnimation = AnimationUtils.loadAnimation(context, R.anim.photo_album_dismiss);

        // 设置点击监听
        bindClickListeners();
    }

    /**
     * 获取分类名字
     *
     * @param status 当前选择的索引
     * @return 分类名字
     */
    private String getCategoryName(int status) {
        // Any index without its own case, including 0 and the initial -1, falls to default and
        // gets the all-categories name; for example 8 returns "solo".
        String name = "";
        switch (status) {
            default:
                name = "全部";
                break;
            case 1:
                name = "指弹";
                break;
            case 2:
                name = "弹唱";
                break;
            case 3:
                name = "古典";
                break;
            case 4:
                name = "电吉他";
                break;
            case 5:
                name = "乐队";
                break;
            case 6:
                name = "独奏双吉他";
                break;
            case 7:
                name = "单旋律";
                break;
            case 8:
                name = "solo";
                break;
            case 9:
                name = "弹唱双吉他";
                break;
        }

        return name;
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    private void onAllClicked(View view) {
        // Every category handler follows this order: store the index, start the animated dismiss,
        // then report. The listener therefore runs while the exit animation is still playing.
        // getCategoryName(0) takes the default branch.
        selectedCategory.set(0);
        dismiss();
        if (categoryListener != null) {
            categoryListener.onCategorySelected(getCategoryName(selectedCategory.get()), selectedCategory.get());
        }
    }

    private void onFingerstyleClicked(View view) {
        selectedCategory.set(1);
        dismiss();
        if (categoryListener != null) {
            categoryListener.onCategorySelected(getCategoryName(selectedCategory.get()), selectedCategory.get());
        }
    }

    private void onFolkSingClicked(View view) {
        selectedCategory.set(2);
        dismiss();
        if (categoryListener != null) {
            categoryListener.onCategorySelected(getCategoryName(selectedCategory.get()), selectedCategory.get());
        }
    }

    private void onClassicalClicked(View view) {
        selectedCategory.set(3);
        dismiss();
        if (categoryListener != null) {
            categoryListener.onCategorySelected(getCategoryName(selectedCategory.get()), selectedCategory.get());
        }
    }

    private void onDuetFingerstyleClicked(View view) {
        selectedCategory.set(6);
        dismiss();
        if (categoryListener != null) {
            categoryListener.onCategorySelected(getCategoryName(selectedCategory.get()), selectedCategory.get());
        }
    }

    private void onDuetFolkSingClicked(View view) {
        selectedCategory.set(9);
        dismiss();
        if (categoryListener != null) {
            categoryListener.onCategorySelected(getCategoryName(selectedCategory.get()), selectedCategory.get());
        }
    }

    private void onBandClicked(View view) {
        selectedCategory.set(5);
        dismiss();
        if (categoryListener != null) {
            categoryListener.onCategorySelected(getCategoryName(selectedCategory.get()), selectedCategory.get());
        }
    }

    private void onMelodyClicked(View view) {
        selectedCategory.set(7);
        dismiss();
        if (categoryListener != null) {
            categoryListener.onCategorySelected(getCategoryName(selectedCategory.get()), selectedCategory.get());
        }
    }

    private void onSoloClicked(View view) {
        selectedCategory.set(8);
        dismiss();
        if (categoryListener != null) {
            categoryListener.onCategorySelected(getCategoryName(selectedCategory.get()), selectedCategory.get());
        }
    }

    @Override
    public void dismiss() {
        // Guards against a second call during the exit animation, such as a category tap followed
        // by an outside touch, which would otherwise restart the animation.
        if (dismissing) {
            return;
        }

        dismissing = true;
        // The real close is deferred: super.dismiss runs only from onAnimationEnd, so the window
        // stays on screen for the length of the animation.
        binding.categoryLayout.startAnimation(dismissAnimation);
        dismissAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Cleared before closing so that the next dismiss, after a later show, is not
                // ignored.
                dismissing = false;
                GuitarSearchPopup.super.dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    public void bindClickListeners() {
        // Label ids do not follow category numbers: labelSeven selects 2, labelSix selects 1 and
        // labelTwo selects 5.
        binding.optionsLayoutTwo.setOnClickListener(view -> onCloseClicked(view));
        binding.labelOne.setOnClickListener(view -> onAllClicked(view));
        binding.labelSeven.setOnClickListener(view -> onFolkSingClicked(view));
        binding.labelSix.setOnClickListener(view -> onFingerstyleClicked(view));
        binding.labelThree.setOnClickListener(view -> onClassicalClicked(view));
        binding.labelFour.setOnClickListener(view -> onDuetFingerstyleClicked(view));
        binding.labelFive.setOnClickListener(view -> onDuetFolkSingClicked(view));
        binding.labelEight.setOnClickListener(view -> onMelodyClicked(view));
        binding.labelNine.setOnClickListener(view -> onSoloClicked(view));
        binding.labelTwo.setOnClickListener(view -> onBandClicked(view));
    }

    public void setCategoryListener(CategorySelectListener listener) {
        this.categoryListener = listener;
    }

    @Override
    public void showAsDropDown(View parent) {
        try {
            // On API 24 and above the height becomes the display height minus the anchor's bottom
            // edge in screen coordinates. With a 2000 px display and an anchor ending at 300 px,
            // the popup is 1700 px tall and fills the area below the anchor.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Rect rect = new Rect();
                parent.getGlobalVisibleRect(rect);
                setHeight(parent.getResources().getDisplayMetrics().heightPixels - rect.bottom);
            }

            super.showAsDropDown(parent);

            // Cleared on every show so that a dismiss following this show is never skipped.
            dismissing = false;
            binding.categoryLayout.startAnimation(showAnimation);
            // Passing the observable rather than its value lets the layout follow later set calls,
            // including calls from setSelectedCategory while the popup is open.
            binding.setSearchState(selectedCategory);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lets the caller mark the current category before showing so the binding reflects it; it does
     * not call the listener.
     */
    public void setSelectedCategory(int category) {
        selectedCategory.set(category);
    }

    public interface CategorySelectListener {
        /**
         * Receives the name from getCategoryName and the index that the tapped label stored.
         */
        void onCategorySelected(String name, int status);
    }
}
