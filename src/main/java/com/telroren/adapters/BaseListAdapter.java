/*
 * RecyclerView adapter that lays out positions as an optional header row, then either the data
 * items or a single empty row, then an optional footer row. All header views share one vertical
 * LinearLayout and all footer views share another, so each side counts as at most one row;
 * getHeaderSize is added to every data index before notifying. Item rows are inflated from
 * layoutId, through data binding when variableId is non-zero, and get their click listeners once
 * at creation. Binding an item near the end fires the load-more callback once, until a page
 * result, setHasMore or loadMoreFail clears the loading flag.
 */
package com.telroren.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 列表适配器：数据列表、头部/尾部/空布局、加载更多、点击事件。
 * 指定了数据绑定变量ID时，列表项由数据绑定生成并在绑定时设置该变量。
 */
public class BaseListAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * View types reserved for the three container rows. Default item types are layout resource
     * IDs, so an overriding getDefItemViewType must not return these values.
     */
    public static final int HEADER_VIEW = 0x00000111;
    public static final int FOOTER_VIEW = 0x00000333;
    public static final int EMPTY_VIEW = 0x00000555;

    protected Context context;
    protected LayoutInflater layoutInflater;
    /**
     * Held by reference, not copied: setNewData keeps the caller's list, and the add and remove
     * methods change it in place.
     */
    protected List<T> data;
    protected int layoutId;
    /**
     * Binding variable ID; 0 means items are inflated without data binding.
     */
    protected int variableId;

    private LinearLayout headerLayout;
    private LinearLayout footerLayout;
    private FrameLayout emptyLayout;
    /**
     * When false, an empty list shows no rows besides header and footer, even if an empty view is
     * set.
     */
    private boolean useEmpty = true;
    private boolean headerVisible = true;
    private boolean footerVisible = true;

    private boolean loadMoreEnable;
    private boolean hasMore = true;
    /**
     * Set when a load-more callback is posted and cleared by setNewData, setPageData, setHasMore
     * and loadMoreFail; while it is set, no further callback fires.
     */
    private boolean loading;
    private boolean animationFirstOnly;
    /**
     * How many trailing items trigger load-more when bound; 1 means only the last item does.
     */
    private int preLoadNumber = 1;
    private OnLoadMoreListener loadMoreListener;

    private OnItemClickListener<T> itemClickListener;
    private OnItemLongClickListener<T> itemLongClickListener;

    public BaseListAdapter(Context context, List<T> data) {
        this(context, data, 0, 0);
    }

    public BaseListAdapter(Context context, List<T> data, @LayoutRes int layoutId) {
        this(context, data, layoutId, 0);
    }

    public BaseListAdapter(Context context, List<T> data, @LayoutRes int layoutId, int variableId) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        // A null list becomes an empty one, so size and get calls never run on null.
        this.data = data == null ? new ArrayList<>() : data;
        this.layoutId = layoutId;
        this.variableId = variableId;
    }

    public List<T> getData() {
        return data;
    }

    public T getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    public void setNewData(List<T> list) {
        data = list == null ? new ArrayList<>() : list;
        // Replacing the data ends any pending load. hasMore is left as it was, so a refresh after
        // loadMoreEnd needs setHasMore(true) to page again.
        loading = false;
        notifyDataSetChanged();
    }

    /**
     * 分页数据：第一页替换，之后的页追加
     */
    public void setPageData(List<T> list, int page) {
        if (page <= 1) {
            setNewData(list);
        } else {
            // A later page counts as the answer to the pending load-more even when it is null, so
            // loading is cleared before appending. For example, page 3 with 10 items appends them
            // after the current rows.
            loading = false;
            if (list != null) {
                addData(list);
            }
        }
    }

    public void addData(T item) {
        data.add(item);
        // The position is offset by the header row: with a header and 4 items already present, the
        // new fifth item is inserted at position 5.
        notifyItemInserted(getHeaderSize() + data.size() - 1);
    }

    public void addData(int position, T item) {
        data.add(position, item);
        // When the list had been empty the empty row may be on screen, so a full refresh swaps it
        // for the item; a plain insert would leave the empty row in place.
        if (data.size() == 1) {
            notifyDataSetChanged();
        } else {
            notifyItemInserted(getHeaderSize() + position);
        }
    }

    public void addData(Collection<? extends T> list) {
        int start = data.size();
        data.addAll(list);
        // list must not be null. Starting from an empty list takes the same full-refresh path as
        // the single insert above.
        if (start == 0) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(getHeaderSize() + start, list.size());
        }
    }

    public void setData(int index, T item) {
        data.set(index, item);
        notifyItemChanged(getHeaderSize() + index);
    }

    public void remove(int position) {
        // Out-of-range positions are ignored, including the -1 that indexOf gives removeItem for
        // an absent item.
        if (position < 0 || position >= data.size()) {
            return;
        }
        data.remove(position);
        // Removing the last item may bring back the empty row, which needs a full refresh rather
        // than a single removal.
        if (data.isEmpty()) {
            notifyDataSetChanged();
        } else {
            notifyItemRemoved(getHeaderSize() + position);
        }
    }

    public void removeItem(T item) {
        // Matches with equals, and only the first equal element is removed.
        remove(data.indexOf(item));
    }

    public void refreshItem(T item) {
        // Only the first equal element is refreshed; an item not in the list changes nothing.
        int index = data.indexOf(item);
        if (index >= 0) {
            notifyItemChanged(getHeaderSize() + index);
        }
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.itemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener<T> listener) {
        this.itemLongClickListener = listener;
    }

    public int getHeaderSize() {
        // The header counts as one row only when it is visible, has been created and holds at
        // least one view; getFooterSize follows the same rule.
        return !headerVisible || headerLayout == null || headerLayout.getChildCount() == 0 ? 0 : 1;
    }

    public int getFooterSize() {
        return !footerVisible || footerLayout == null || footerLayout.getChildCount() == 0 ? 0 : 1;
    }

    public void setHeaderVisible(boolean visible) {
        this.headerVisible = visible;
        // The row count may change, so the whole list is refreshed.
        notifyDataSetChanged();
    }

    public void setFooterVisible(boolean visible) {
        this.footerVisible = visible;
        notifyDataSetChanged();
    }

    public void addHeaderView(View header) {
        if (headerLayout == null) {
            headerLayout = new LinearLayout(context);
            headerLayout.setOrientation(LinearLayout.VERTICAL);
            headerLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // A view that already has a parent cannot be added to another ViewGroup, so it is first
        // removed from its old parent. Adding the same view again moves it to the end.
        detach(header);
        headerLayout.addView(header);
        notifyDataSetChanged();
    }

    public void addHeaderLayout(@LayoutRes int layoutResId, ViewGroup parent) {
        addHeaderView(layoutInflater.inflate(layoutResId, parent, false));
    }

    public void addFooterLayout(@LayoutRes int layoutResId, ViewGroup parent) {
        addFooterView(layoutInflater.inflate(layoutResId, parent, false));
    }

    public void removeAllFooterView() {
        if (footerLayout != null && footerLayout.getChildCount() > 0) {
            footerLayout.removeAllViews();
            notifyDataSetChanged();
        }
    }

    public void addFooterView(View footer) {
        addFooterView(footer, -1, LinearLayout.VERTICAL);
    }

    public void addFooterView(View footer, int index, int orientation) {
        if (footerLayout == null) {
            footerLayout = new LinearLayout(context);
            // Orientation and size take effect only when the footer container is first created;
            // later calls keep the first orientation.
            footerLayout.setOrientation(orientation);
            footerLayout.setLayoutParams(orientation == LinearLayout.VERTICAL
                    ? new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    : new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        detach(footer);
        // A negative or too-large index appends: with 2 footer views, index 5 becomes 2.
        footerLayout.addView(footer, index < 0 || index > footerLayout.getChildCount() ? footerLayout.getChildCount() : index);
        notifyDataSetChanged();
    }

    public void setEmptyView(@LayoutRes int layoutResId, ViewGroup parent) {
        setEmptyView(layoutInflater.inflate(layoutResId, parent, false));
    }

    public void setEmptyView(View emptyView) {
        if (emptyLayout == null) {
            emptyLayout = new FrameLayout(context);
            emptyLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // The container copies the inflated view's width and height, so an empty layout declared
        // wrap_content keeps that size instead of filling the list.
        ViewGroup.LayoutParams params = emptyView.getLayoutParams();
        if (params != null) {
            emptyLayout.getLayoutParams().width = params.width;
            emptyLayout.getLayoutParams().height = params.height;
        }
        // Only one empty view is kept; setting another replaces it.
        emptyLayout.removeAllViews();
        detach(emptyView);
        emptyLayout.addView(emptyView);
        notifyDataSetChanged();
    }

    public void setEmptyViewHeight(int height) {
        // Has no effect until an empty view has been set.
        if (emptyLayout != null) {
            emptyLayout.getLayoutParams().height = height;
            notifyDataSetChanged();
        }
    }

    public void setUseEmpty(boolean useEmpty) {
        this.useEmpty = useEmpty;
        notifyDataSetChanged();
    }

    public void setEnableLoadMore(boolean enable) {
        this.loadMoreEnable = enable;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
        // Registering a listener also turns load-more on; a later setEnableLoadMore(false) turns
        // it off again.
        this.loadMoreEnable = true;
    }

    /** Rows come in without a load animation, so each shows once either way; the flag is kept as asked. */
    public void setAnimationFirstOnly(boolean firstOnly) {
        this.animationFirstOnly = firstOnly;
    }

    public void setPreLoadNumber(int preLoadNumber) {
        // Values of 1 or less are ignored, and the previous setting is kept.
        if (preLoadNumber > 1) {
            this.preLoadNumber = preLoadNumber;
        }
    }

    /**
     * 是否还有下一页；没有下一页时不再请求加载更多
     */
    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
        // Clearing loading lets the next bind near the end fire again while hasMore is true.
        this.loading = false;
    }

    public void loadMoreEnd() {
        setHasMore(false);
    }

    public void loadMoreFail() {
        // Only the flag is cleared, so binding the trailing items again retries the load.
        loading = false;
    }

    public boolean isEmptyShown() {
        // The empty row needs all four conditions: it is enabled, the container exists, a view
        // sits inside it, and there is no data.
        return useEmpty && emptyLayout != null && emptyLayout.getChildCount() > 0 && data.isEmpty();
    }

    @Override
    public int getItemCount() {
        // Example: a header, 5 items and a footer give 7 rows, while a header, no data and a shown
        // empty view give 2 rows plus any footer.
        return getHeaderSize() + (isEmptyShown() ? 1 : data.size()) + getFooterSize();
    }

    @Override
    public int getItemViewType(int position) {
        int headerSize = getHeaderSize();
        if (position < headerSize) {
            return HEADER_VIEW;
        }
        int index = position - headerSize;
        if (isEmptyShown()) {
            // With the empty row shown, the only row after it is the footer.
            return index == 0 ? EMPTY_VIEW : FOOTER_VIEW;
        }
        // Example with a header and 5 items: position 0 is HEADER_VIEW, positions 1 to 5 map to
        // indexes 0 to 4, and position 6 is FOOTER_VIEW.
        return index < data.size() ? getDefItemViewType(index) : FOOTER_VIEW;
    }

    /**
     * 列表项类型，默认为列表项布局ID
     */
    protected int getDefItemViewType(int position) {
        return layoutId;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case HEADER_VIEW:
                // The single container view is reused. Detaching it lets a new holder take it
                // while an older holder still has it attached.
                return new BaseViewHolder(detach(headerLayout));
            case FOOTER_VIEW:
                return new BaseViewHolder(detach(footerLayout));
            case EMPTY_VIEW:
                return new BaseViewHolder(detach(emptyLayout));
            default:
                BaseViewHolder holder = onCreateDefViewHolder(parent, viewType);
                // Click listeners are set once per holder, and the data position is worked out
                // only when the row is clicked.
                bindItemClick(holder);
                return holder;
        }
    }

    /**
     * The default inflates layoutId whatever viewType is, so subclasses with several view types
     * override this.
     */
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        if (variableId != 0) {
            ViewDataBinding binding = DataBindingUtil.inflate(layoutInflater, layoutId, parent, false);
            BaseAdapterHolder holder = new BaseAdapterHolder(binding.getRoot());
            holder.setBinding(binding);
            return holder;
        }
        return new BaseViewHolder(layoutInflater.inflate(layoutId, parent, false));
    }

    private void bindItemClick(BaseViewHolder holder) {
        holder.itemView.setOnClickListener(v -> {
            // getAdapterPosition is -1 for a holder no longer in the adapter, which gives a
            // negative index that the range check skips.
            int position = holder.getAdapterPosition() - getHeaderSize();
            if (itemClickListener != null && position >= 0 && position < data.size()) {
                itemClickListener.onItemClick(holder, position, data.get(position));
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            int position = holder.getAdapterPosition() - getHeaderSize();
            if (itemLongClickListener == null || position < 0 || position >= data.size()) {
                // Returning false leaves an unhandled long click unconsumed.
                return false;
            }
            itemLongClickListener.onItemLongClick(holder, position, data.get(position));
            return true;
        });
    }

    /** Header, footer and empty rows span all columns of a staggered grid. */
    @Override
    public void onViewAttachedToWindow(@NonNull BaseViewHolder holder) {
        int type = holder.getItemViewType();
        if ((type == HEADER_VIEW || type == FOOTER_VIEW || type == EMPTY_VIEW)
                && holder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams()).setFullSpan(true);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Delegates with an empty payload list, so convert receives a null payload for a full
        // bind.
        onBindViewHolder(holder, position, new ArrayList<>());
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        int viewType = holder.getItemViewType();
        if (viewType == HEADER_VIEW || viewType == FOOTER_VIEW || viewType == EMPTY_VIEW) {
            // Container rows have nothing to bind; their content is the views added to them.
            return;
        }
        int index = position - getHeaderSize();
        // Only the first payload is passed on, and later ones for the same change are dropped.
        convert(holder, index, data.get(index), payloads.isEmpty() ? null : payloads.get(0));
        checkLoadMore(holder.itemView, index);
    }

    /**
     * 绑定列表项：设置数据绑定变量
     */
    public void convert(BaseViewHolder holder, int position, T item, Object payload) {
        if (holder instanceof BaseAdapterHolder && ((BaseAdapterHolder) holder).getBinding() != null) {
            ViewDataBinding binding = ((BaseAdapterHolder) holder).getBinding();
            binding.setVariable(variableId, item);
            // Applies the binding now rather than at the next frame, so the row already shows the
            // item when it is measured.
            binding.executePendingBindings();
        }
    }

    private void checkLoadMore(View itemView, int index) {
        // Skips while a load is pending, when load-more is disabled, or when no more pages exist.
        if (!loadMoreEnable || !hasMore || loading || loadMoreListener == null) {
            return;
        }
        // Example: 20 items with preLoadNumber 3 fire when index 17, 18 or 19 is bound; with the
        // default of 1, only index 19 does.
        if (index >= data.size() - preLoadNumber) {
            // Set before posting, so other rows bound in the same pass do not post the callback
            // again.
            loading = true;
            // 在布局完成后回调，回调中可以修改数据
            itemView.post(loadMoreListener::onLoadMore);
        }
    }

    private static View detach(View view) {
        // Used for the container rows and for added views; it returns its argument so it can wrap
        // a constructor argument.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    public interface OnItemClickListener<T> {
        void onItemClick(BaseViewHolder holder, int position, T item);
    }

    public interface OnItemLongClickListener<T> {
        void onItemLongClick(BaseViewHolder holder, int position, T item);
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
