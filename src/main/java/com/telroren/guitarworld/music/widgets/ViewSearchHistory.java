/*
 * Shows saved search keywords as tappable chips and lets the user clear them. The history is one
 * string in OtherPrefs under "search_history", with entries joined by '#'. loadHistory splits that
 * string into the shared historyList and refreshes the adapter, and it runs from init, whenever
 * the view becomes visible, and after a clear. The raw string is also pushed into the keyword
 * field bound to the layout. Tapping a chip passes its text to the listener. This view only reads
 * and clears the stored value; it never adds entries.
 */
package com.telroren.guitarworld.music.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.OtherPrefs;
import com.telroren.commonmodule.widgets.RTextView;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ViewSearchHistoryLayoutBinding;
import com.telroren.widgets.BaseLinearLayout;
import com.telroren.widgets.flowLayout.FlowLayout;
import com.telroren.widgets.flowLayout.TagAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ViewSearchHistory extends BaseLinearLayout {

    /**
     * These chip dimensions are read once in init and reused by getView for every chip.
     */
    private int cornerRadius;
    private int horizontalPadding;
    private int verticalPadding;
    private int borderWidth;
    /**
     * This list is shared with the TagAdapter, so loadHistory clears and refills it rather than
     * replacing it.
     */
    private List<String> historyList;
    private TagAdapter<String> adapter;

    private OnHistoryClickListener listener;

    /**
     * This field holds the whole joined history string, not a single keyword. It starts as an
     * empty string before the first load.
     */
    private ObservableField<String> keyword;

    public ViewSearchHistory(Context context) {
        super(context);
    }

    public ViewSearchHistory(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewSearchHistory(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onCreated() {

    }

    @Override
    public void init(Context context) {
        cornerRadius = getResources().getDimensionPixelOffset(R.dimen.dp_16);
        horizontalPadding = getResources().getDimensionPixelOffset(R.dimen.dp_12);
        verticalPadding = getResources().getDimensionPixelOffset(R.dimen.dp_8);
        borderWidth = getResources().getDimensionPixelOffset(R.dimen.dp_0_5);

        keyword = new ObservableField<>("");

        // The binding stays local because nothing outside init needs it after the keyword and
        // clear button are wired.
        ViewSearchHistoryLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.view_search_history_layout, this, true);
        binding.setKeyword(keyword);
        ViewBindingAdapters.setClickListener(binding.sarClearHistory, this::clearHistory);

        historyList = new ArrayList<>();
        // All chips share one grey style. A single line with an end ellipsis truncates long
        // keywords instead of wrapping them.
        adapter = new TagAdapter<String>(historyList) {
            @Override
            public View getView(FlowLayout parent, int position, String keyword) {
                RTextView textView = new RTextView(ViewSearchHistory.this.context);
                textView.setText(keyword);
                textView.setTextSize(12);
                textView.setMaxLines(1);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setTextColor(getResources().getColor(R.color.color_33));
                textView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                textView.setCornerRadius(cornerRadius);
                textView.setBackground_normal(getResources().getColor(R.color.color_F4F4F4));
                textView.setBorder_width_normal(borderWidth);
                textView.setBorder_color_normal(getResources().getColor(R.color.color_F4F4F4));

                return textView;
            }
        };

        binding.secondSearchFlowLayout.setAdapter(adapter);
        binding.secondSearchFlowLayout.setOnTagClickListener((view, position, parent) -> onHistoryTagClick(view, position, parent));

        // 读取历史记录
        loadHistory();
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
     * The history is reloaded each time the view turns VISIBLE, which picks up entries saved
     * elsewhere while it was hidden.
     */
    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);

        if (visibility == View.VISIBLE) {
            loadHistory();
        }
    }

    /**
     * Removing the key and then reloading empties the chips and refreshes the bound keyword in one
     * step.
     */
    private void clearHistory() {
        // 清除历史记录
        OtherPrefs.clearValue("search_history");
        // 重新加载历史记录
        loadHistory();
    }

    /**
     * 点击标签：搜索历史关键字
     */
    private boolean onHistoryTagClick(View view, int position, FlowLayout parent) {
        // This guard only checks that the list is not empty; the position comes from the flow
        // layout for a chip built from this list.
        if(!historyList.isEmpty()) {
            String model = historyList.get(position);
            // 搜索
            if (listener != null) {
                listener.onHistoryClick(model);
            }
        }
        return true;
    }

    /**
     * For example, "guitar#chord#tab" becomes three chips in stored order. String.split drops
     * trailing empty pieces but keeps inner ones, so "a##b" yields a blank chip. A null or empty
     * value leaves the list empty, but keyword is still set to it first.
     */
    private void loadHistory() {
        String history = OtherPrefs.readString("search_history");
        keyword.set(history);

        historyList.clear();

        if (!TextUtils.isEmpty(history)) {
            String[] array = history.split("#");
            historyList.addAll(Arrays.asList(array));
        }

        adapter.notifyDataChanged();
    }

    public void setSearchClick(OnHistoryClickListener listener) {
        this.listener = listener;
    }

    public interface OnHistoryClickListener {
        void onHistoryClick(String keyword);
    }
}
