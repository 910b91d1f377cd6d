/*
 * A vertical linear layout that inflates a data-bound sheet and shows one customization category.
 * setCategory binds the category and chooses the border style according to whether this sheet is
 * the last in a sequence of sheets. All setup happens in init; the lifecycle hooks inherited from
 * BaseLinearLayout are left empty.
 */
package com.telroren.guitarworld.music.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ViewCustomCategorySheetBinding;
import com.telroren.models.PuCustomizeCategory;
import com.telroren.widgets.BaseLinearLayout;

public class ViewCustomCategorySheet extends BaseLinearLayout {
    /**
     * Stays null until init inflates the layout, so setCategory only works after init.
     */
    private ViewCustomCategorySheetBinding binding;

    public ViewCustomCategorySheet(Context context) {
        super(context);
    }

    @Override
    protected void onCreated() {
    }

    @Override
    protected void onDestroyed() {
    }

    @Override
    public void init(Context context) {
        // Orientation is set before inflating, so the attached content stacks vertically.
        setOrientation(LinearLayout.VERTICAL);
        // Inflates with the base class's context field and attaches the layout straight to this
        // view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.view_custom_category_sheet, this, true);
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
     * 设置分类
     *
     * @param category 分类
     * @param isLast   是否最后一个
     */
    public void setCategory(PuCustomizeCategory category, boolean isLast) {
        // The category is bound first, so the layout shows its data whichever border is chosen
        // below.
        binding.setCategory(category);
        // Only the last sheet gets a border with rounded right corners. Its confirm button also
        // gets a matching top-right radius of 8 dp, converted to pixels.
        if (isLast) {
            binding.rootLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_border1_black10_right_radius_8));
            binding.confirmButton.setRightTopRadius(ScreenUtils.dp2px(context, 8f));
        } else {
            // Every other sheet gets the plain border, so the sheets join as a continuous strip.
            binding.rootLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_border1_black10));
        }
    }

    public ViewCustomCategorySheet(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewCustomCategorySheet(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
