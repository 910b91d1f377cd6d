/*
 * Shows a comment count through data binding and a row of label chips in a flow layout, with one
 * label marked as selected. updateData refills the shared label list, selects its first entry and
 * redraws. Tapping a different chip moves the selection, redraws so the colours follow it, and
 * reports the new label to the listener. The adapter reads both the list and selectedLabel every
 * time it builds a chip, so they must be updated before notifyDataChanged. init creates the
 * binding, list and adapter that updateData relies on.
 */
package com.telroren.guitarworld.music.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.telroren.commonmodule.widgets.RTextView;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ViewPuCommentHeaderBinding;
import com.telroren.models.QuCommentCount;
import com.telroren.models.QuCommentLabel;
import com.telroren.widgets.BaseLinearLayout;
import com.telroren.widgets.flowLayout.FlowLayout;
import com.telroren.widgets.flowLayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;

public class ViewPuCommentHeader extends BaseLinearLayout {

    /**
     * The same list instance is handed to the TagAdapter, so it is cleared and refilled in place
     * rather than reassigned; a new list would leave the adapter showing the old one.
     */
    private List<QuCommentLabel> labels;
    /**
     * Compared with equals, so matching follows QuCommentLabel.equals, not identity. It stays null
     * until an update brings a non-empty list.
     */
    private QuCommentLabel selectedLabel; // 选中的标签
    private TagAdapter<QuCommentLabel> adapter;
    private ViewPuCommentHeaderBinding binding;
    private OnLabelClickListener listener;

    public ViewPuCommentHeader(Context context) {
        super(context);
    }

    public ViewPuCommentHeader(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewPuCommentHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onCreated() {

    }

    @Override
    public void init(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.view_pu_comment_header, this, true);

        labels = new ArrayList<>();
        // A new RTextView is built for each chip on every refresh. When the label equals
        // selectedLabel, its text, border and background use the green resources; otherwise they
        // use grey.
        adapter = new TagAdapter<QuCommentLabel>(labels) {
            @Override
            public View getView(FlowLayout parent, int position, QuCommentLabel label) {
                int cornerRadius = getResources().getDimensionPixelOffset(R.dimen.dp_15);
                int horizontalPadding = getResources().getDimensionPixelOffset(R.dimen.dp_12);
                int verticalPadding = getResources().getDimensionPixelOffset(R.dimen.dp_6);
                int borderWidth = getResources().getDimensionPixelOffset(R.dimen.dp_0_5);

                RTextView textView = new RTextView(ViewPuCommentHeader.this.context);
                textView.setText(label.getName());
                textView.setTextSize(12);
                textView.setMaxLines(1);
                textView.setTextColor(getResources().getColor(label.equals(selectedLabel) ? R.color.color_52CC72 : R.color.color_99));
                textView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                textView.setCornerRadius(cornerRadius);
                textView.setBackground_normal(getResources().getColor(label.equals(selectedLabel) ? R.color.color_52CC72_10 : R.color.color_F4F4F4));
                textView.setBorder_width_normal(borderWidth);
                textView.setBorder_color_normal(getResources().getColor(label.equals(selectedLabel) ? R.color.color_52CC72 : R.color.color_F4F4F4));

                return textView;
            }
        };

        binding.puCommentHeaderFlowLayout.setAdapter(adapter);
        // The click is consumed in every case. Tapping the chip that is already selected changes
        // nothing and fires no callback, and an empty list is ignored.
        binding.puCommentHeaderFlowLayout.setOnTagClickListener((view, position, parent) -> {
            if (!labels.isEmpty()) {
                QuCommentLabel label = labels.get(position);
                if (!label.equals(selectedLabel)) {
                    selectedLabel = label;
                    adapter.notifyDataChanged();
                    if (this.listener != null) {
                        this.listener.onLabelClick(selectedLabel);
                    }
                }
            }
            return true;
        });
    }

    @Override
    protected void onStarted() {

    }

    @Override
    protected void onResumed() {

    }

    @Override
    protected void onPaused() {

    }

    @Override
    protected void onStopped() {

    }

    @Override
    protected void onDestroyed() {

    }

    /**
     * The count goes straight to the binding, and the labels are copied into the existing list.
     * Each update resets the selection to the first label without notifying the listener. An empty
     * list keeps the previous selectedLabel.
     */
    public void updateData(QuCommentCount count, List<QuCommentLabel> sourceLabels) {
        binding.setCommentCount(count);

        labels.clear();
        labels.addAll(sourceLabels);

        if (!this.labels.isEmpty()) {
            selectedLabel = labels.get(0);
        }
        adapter.notifyDataChanged();
    }

    public void setClickListener(OnLabelClickListener listener) {
        this.listener = listener;
    }

    public interface OnLabelClickListener {
        void onLabelClick(QuCommentLabel model);
    }
}
