/*
 * A header for a creator's customization comments. It shows the creator's details and how their
 * price differs from the standard, one category sheet per root category from the app
 * configuration, the comment count, and a row of selectable comment labels. setCreator fills the
 * creator part, and setCountAndLabels replaces the labels and selects the first. Tapping a
 * different label redraws the tags and tells the OnLabelSelectListener. The avatar, the home-page
 * entry and the content text all open the creator's home page once a creator is set.
 */
package com.telroren.guitarworld.music.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.telroren.commonmodule.rxjava.ClickAction;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.blankj.SpanUtils;
import com.telroren.commonmodule.widgets.RTextView;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.community.activity.HomePageActivity;
import com.telroren.guitarworld.databinding.ViewCustomCommentHeaderBinding;
import com.telroren.models.CreatorItemModel;
import com.telroren.models.PuCustomizeCategory;
import com.telroren.models.QuCommentCount;
import com.telroren.models.QuCommentLabel;
import com.telroren.utils.AppConfig;
import com.telroren.widgets.BaseLinearLayout;
import com.telroren.widgets.flowLayout.FlowLayout;
import com.telroren.widgets.flowLayout.TagAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 定制评论头部
 */
public class ViewCustomCommentHeader extends BaseLinearLayout {
    /**
     * Set in init; every setter below relies on it.
     */
    private ViewCustomCommentHeaderBinding binding;

    /**
     * The adapter is given this same list instance, so the list is changed in place and never
     * reassigned, or the adapter would keep showing the old list.
     */
    private List<QuCommentLabel> labels;
    private TagAdapter<QuCommentLabel> labelAdapter;

    /**
     * Compared with equals both when tags are drawn and when they are tapped. While it is null,
     * every tag is drawn unselected.
     */
    private QuCommentLabel selectedLabel;

    /**
     * These pixel sizes are read once in init and shared by every tag view the adapter creates.
     */
    private int cornerRadius;
    private int tagPaddingH;
    private int tagPaddingV;
    private int borderWidth;

    /**
     * Null until setCreator runs; opening the home page does nothing before that.
     */
    private CreatorItemModel creator;

    private OnLabelSelectListener clickListener;

    public ViewCustomCommentHeader(Context context) {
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
        // getDimensionPixelOffset truncates each dimension to whole pixels.
        cornerRadius = getResources().getDimensionPixelOffset(R.dimen.dp_14);
        tagPaddingH = getResources().getDimensionPixelOffset(R.dimen.dp_12);
        tagPaddingV = getResources().getDimensionPixelOffset(R.dimen.dp_6);
        borderWidth = getResources().getDimensionPixelOffset(R.dimen.dp_0_5);

        binding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.view_custom_comment_header, this, true);
        labels = new ArrayList<>();
        // Each call builds a new RTextView. Its colours depend only on whether the label equals
        // selectedLabel at that moment, so a refresh is needed after the selection changes.
        labelAdapter = new TagAdapter<QuCommentLabel>(labels) {

            @Override
            public View getView(FlowLayout parent, int position, QuCommentLabel quCommentLabel) {
                RTextView view = new RTextView(ViewCustomCommentHeader.this.context);
                view.setText(quCommentLabel.getName());
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                view.setMaxLines(1);
                view.setPadding(tagPaddingH, tagPaddingV, tagPaddingH, tagPaddingV);
                view.setCornerRadius(cornerRadius);
                view.setBorder_width_normal(borderWidth);

                // The selected tag has green text and a green border on a light green background.
                // Other tags are grey on a light grey background with a border of the same colour,
                // so every tag keeps the same border width and size.
                if (quCommentLabel.equals(selectedLabel)) {
                    view.setTextColor(getResources().getColor(R.color.color_52CC72));
                    view.setBackground_normal(getResources().getColor(R.color.color_52CC72_10));
                    view.setBorder_color_normal(getResources().getColor(R.color.color_52CC72));
                } else {
                    view.setTextColor(getResources().getColor(R.color.color_99));
                    view.setBackground_normal(getResources().getColor(R.color.color_F4F4F4));
                    view.setBorder_color_normal(getResources().getColor(R.color.color_F4F4F4));
                }

                return view;
            }
        };
        binding.customCommentHeaderFlowLayout.setAdapter(labelAdapter);
        // Tag clicks are routed to onTagClick, which changes the selection.
        binding.customCommentHeaderFlowLayout.setOnTagClickListener(this::onTagClick);

        ClickAction openHomePage = this::openCreatorHomePage;
        // The three views share one click action.
        ViewBindingAdapters.setClickListener(openHomePage, binding.creatorHomePage, binding.avatar, binding.contentText);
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
     * 设置点击监听器
     */
    public void setClickListener(OnLabelSelectListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * 设置创造者
     *
     * @param creator 创造者
     */
    public void setCreator(CreatorItemModel creator) {
        // The creator is stored before binding so openCreatorHomePage can use it.
        this.creator = creator;
        binding.setCreator(creator);

        // 设置价格范围文本
        int priceRange = creator.customizePriceFloat;
        // Example: 15 shows the "higher" text followed by "15%" in red, while -10 shows the
        // "lower" text followed by "10%" in green through Math.abs. With SpanUtils the colour
        // applies only to the percentage span just appended.
        if (priceRange == 0) {
            binding.creatorCustomizePrice.setText("标准价");
        } else if (priceRange > 0) {
            binding.creatorCustomizePrice.setText(new SpanUtils()
                    .append("收费高于标准价")
                    .append(creator.customizePriceFloat + "%")
                    .setForegroundColor(ContextCompat.getColor(context, R.color.color_FB5453))
                    .create()
            );
        } else {
            binding.creatorCustomizePrice.setText(new SpanUtils()
                    .append("收费低于标准价")
                    .append(Math.abs(creator.customizePriceFloat) + "%")
                    .setForegroundColor(ContextCompat.getColor(context, R.color.color_52CC72))
                    .create()
            );
        }

        // 设置分类
        // 获取全部分类
        List<PuCustomizeCategory> rootCategories = AppConfig.getPuCustomizeCategories();
        // Maps category id to the creator's own entry, so each root category can be matched
        // without a nested search.
        Map<Integer, PuCustomizeCategory> customizeCategoryMap = new HashMap<>();

        // 获取创造者分类
        List<PuCustomizeCategory> customizeCategories = creator.customizeCategoryList;
        // 有定制分类时设置分类
        if (customizeCategories != null && customizeCategories.size() > 0) {
            // If the creator lists the same id twice, the later entry wins.
            for (PuCustomizeCategory customizeCategory : creator.customizeCategoryList) {
                customizeCategoryMap.put(customizeCategory.customizeCategoryId, customizeCategory);
            }
        }

        PuCustomizeCategory rootCategory;
        ViewCustomCategorySheet categorySheet;

        // Adds one sheet per configured root category, in configuration order. Example: root ids
        // 1, 2 and 3, where the creator has only 2, give an empty category for 1, the creator's
        // entry for 2, and an empty category for 3 with the last-sheet styling.
        for (int i = 0; i < rootCategories.size(); i++) {
            rootCategory = rootCategories.get(i);
            // A category the creator doesn't offer becomes a new category carrying only the root
            // id.
            rootCategory = customizeCategoryMap.get(rootCategory.customizeCategoryId) != null ? customizeCategoryMap.get(rootCategory.customizeCategoryId) : new PuCustomizeCategory(rootCategory.customizeCategoryId);

            categorySheet = new ViewCustomCategorySheet(context);
            // The last-sheet flag is true only for the final index.
            categorySheet.setCategory(rootCategory, i == rootCategories.size() - 1);

            // Sheets are appended to whatever the container already holds.
            binding.creatorContainer.addView(categorySheet);
        }
    }

    /**
     * 设置评论数量、标签
     *
     * @param commentCount 评论数量
     * @param labels       评论标签
     */
    public void setCountAndLabels(QuCommentCount commentCount, List<QuCommentLabel> labels) {
        binding.setCommentCount(commentCount);
        this.labels.clear();
        // Copies into the adapter's own list; a null labels argument throws at addAll.
        this.labels.addAll(labels);

        // 默认选中第一项
        if (!this.labels.isEmpty()) {
            // The first label is selected again on every call, without notifying the listener.
            // With an empty list, the previous selection is kept.
            selectedLabel = this.labels.get(0);
        }

        // Redraws all tags so the new list and the default selection appear.
        labelAdapter.notifyDataChanged();
    }

    /**
     * 标签点击回调
     *
     * @param view     点击view
     * @param position 位置
     * @param parent   父布局
     * @return 是否消耗点击事件
     */
    private boolean onTagClick(View view, int position, FlowLayout parent) {
        if (!labels.isEmpty()) {
            QuCommentLabel label = labels.get(position);
            // Tapping the label that is already selected neither redraws nor notifies.
            if (!label.equals(selectedLabel)) {
                selectedLabel = label;
                // The redraw runs before the listener call, so the highlight has moved when the
                // callback runs.
                labelAdapter.notifyDataChanged();

                if (clickListener != null) {
                    clickListener.onLabelSelected(selectedLabel);
                }
            }
        }
        // The click is reported as consumed even when the list is empty or nothing changed.
        return true;
    }

    /**
     * 打开创造者主页
     */
    private void openCreatorHomePage() {
        if (creator != null) {
            // Opens the home page by the creator's uid.
            HomePageActivity.start(context, creator.uid);
        }
    }

    public ViewCustomCommentHeader(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewCustomCommentHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Called only when a tap changes the selection, not for the default first label.
     */
    public interface OnLabelSelectListener {
        void onLabelSelected(QuCommentLabel label);
    }
}
