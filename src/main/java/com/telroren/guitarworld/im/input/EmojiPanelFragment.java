/*
 * Shows emojis in a seven-column grid with delete and send controls, and forwards each tap to one
 * OnEmojiActionListener. initView loads EmojiUtils.getEmojiList() into EmojiAdapter. It also adds
 * GridSpacingItemDecoration, which spaces the cells from a width computed in advance rather than
 * the measured one. The click handlers read the listener only when tapped and drop the event while
 * it is null.
 */
package com.telroren.guitarworld.im.input;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.adapters.BaseSimpleAdapter;
import com.telroren.base.BaseFragment;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.FragmentInputEmojiBinding;
import com.telroren.guitarworld.im.utils.EmojiUtils;
import com.telroren.models.Emoji;
import com.telroren.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

public class EmojiPanelFragment extends BaseFragment<FragmentInputEmojiBinding> {

    private OnEmojiActionListener listener;

    private void onEmojiClicked(BaseViewHolder helper, int position, Emoji item) {
        if (this.listener != null) {
            this.listener.onEmojiClick(item);
        }
    }

    private void onDeleteClicked(View view) {
        if (this.listener != null) {
            this.listener.onDeleteClick();
        }
    }

    private void onSendClicked() {
        if (this.listener != null) {
            this.listener.onSendClick();
        }
    }

    public void setListener(OnEmojiActionListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_input_emoji;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        ArrayList<Emoji> emojis = EmojiUtils.getEmojiList();
        EmojiAdapter adapter = new EmojiAdapter(context, emojis);
        adapter.setOnItemClickListener(this::onEmojiClicked);

        // This is the width the grid is laid out against: screen width minus dp_32. The decoration
        // uses this value, not the RecyclerView's measured width, so the edge columns sit flush
        // only when the two agree.
        int emojiListWidth = ScreenUtils.getScreenWidth(context) - ResourceUtils.getDimensionPixelSize(R.dimen.dp_32);
        binding.inputEmojiRecyclerView.setLayoutManager(new GridLayoutManager(context, 7));
        // dp_32 doubles as each cell's width here, and 7 must match the GridLayoutManager span
        // count so that column indices line up.
        binding.inputEmojiRecyclerView.addItemDecoration(new GridSpacingItemDecoration(7, ResourceUtils.getDimensionPixelSize(R.dimen.dp_32), emojiListWidth));
        binding.inputEmojiRecyclerView.setAdapter(adapter);

        binding.inputEmojiDelete.setOnClickListener(this::onDeleteClicked);

        ViewBindingAdapters.setClickListener(binding.inputEmojiSend, this::onSendClicked);
    }

    /**
     * 表情适配器
     */
    public static class EmojiAdapter extends BaseSimpleAdapter<Emoji> {

        public EmojiAdapter(Context context, List<Emoji> data) {
            super(context, data, R.layout.item_input_emoji);
        }

        @Override
        public void convert(BaseViewHolder helper, int position, Emoji item, Object payload) {
            ImageView ivFace = helper.getView(R.id.face_image);
            ivFace.setImageBitmap(item.getIcon());
        }
    }

    /**
     * 表情布局网格间隔处理
     */
    public static class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

        private final int spanCount;
        private final int edgeOffset;
        private final int stepOffset;

        /**
         * edgeOffset is how much narrower an item is than its share listWidth / spanCount, which
         * is the left plus right offset each cell absorbs. stepOffset is the gap between
         * neighbouring items when the outer columns touch the edges. Example: listWidth 700,
         * itemWidth 60 and spanCount 7 give edgeOffset 100 - 60 = 40 and stepOffset (700 - 420) /
         * 6 = 46, using integer division.
         */
        public GridSpacingItemDecoration(int spanCount, int itemWidth, int listWidth) {
            this.spanCount = spanCount;
            this.edgeOffset = listWidth / spanCount - itemWidth;
            this.stepOffset = (listWidth - itemWidth * spanCount) / (spanCount - 1);
        }

        /**
         * Column 0 hugs the left edge. Any other column shifts by column * (stepOffset -
         * edgeOffset); with 40 and 46, column 1 gets 6 and column 2 gets 12.
         */
        private int getLeftOffset(int column) {
            if (column == 0) {
                return 0;
            }

            return column * (stepOffset - edgeOffset);
        }

        /**
         * The last column hugs the right edge, and right offsets shrink as the column index grows.
         * With 40 and 46, column 0 gets 40, column 1 gets 34 and column 2 gets 28, so column 1's
         * 34 plus column 2's 12 gives the 46 gap.
         */
        private int getRightOffset(int column) {
            if (column == spanCount - 1) {
                return 0;
            }

            return (column + 1) * edgeOffset - column * stepOffset;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);

            int position = parent.getChildAdapterPosition(view);
            // Only the first row, the first spanCount positions, gets a dp_12 top offset; later
            // rows get no top offset from this decoration.
            if (position < spanCount) {
                outRect.top = ResourceUtils.getDimensionPixelSize(R.dimen.dp_12);
            }

            int column = position % spanCount;
            outRect.left = getLeftOffset(column);
            outRect.right = getRightOffset(column);
        }
    }

    public interface OnEmojiActionListener {
        void onDeleteClick();

        void onSendClick();

        void onEmojiClick(Emoji emoji);
    }
}
