/*
 * Shows a shopping cart of mixed rows: group titles and entries for the QUPU and course groups,
 * plus an empty-cart row. Each ShoppingCarMultiItem supplies its own view type. onCreateViewHolder
 * maps that type to a data-bound CartViewHolder subclass and hands it the current
 * ShoppingCarActionListener. onBindViewHolder then passes the item and its position to the
 * holder's bind, and refreshItem rebinds a single row after its item changes.
 */
package com.telroren.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.shopping.weight.AllCourseChoiceViewHolder;
import com.telroren.guitarworld.shopping.weight.AllGuitarChoiceViewHolder;
import com.telroren.guitarworld.shopping.weight.CartViewHolder;
import com.telroren.guitarworld.shopping.weight.CourseCartViewHolder;
import com.telroren.guitarworld.shopping.weight.GuitarCartViewHolder;
import com.telroren.models.CourseModel;
import com.telroren.models.ShoppingCarItem;
import com.telroren.models.ShoppingCarMultiItem;

import java.util.List;

/**
 * @描述: 购物车adapter
 */
public class ShoppingCarAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * Read when each holder is created, so it should be set before rows are built; existing
     * holders keep whatever listener they got.
     */
    private ShoppingCarActionListener listener;

    private final LayoutInflater inflater;
    /**
     * Held by reference; getItemCount and getItemViewType index it directly, so it must be
     * non-null and match what the adapter was last notified of.
     */
    private final List<ShoppingCarMultiItem> items;

    public ShoppingCarAdapter(Context context, List<ShoppingCarMultiItem> data) {
        this.items = data;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Types come from the items themselves, so the empty-cart row is a list entry of
        // EMPTY_TYPE rather than a row the adapter adds.
        return items.get(position).getItemType();
    }

    public void refreshItem(ShoppingCarMultiItem multiItem){
        if(items == null || multiItem == null)
            return;

        // indexOf uses equals and finds the first match; an item not in the list yields -1, and
        // nothing is refreshed.
        int index = items.indexOf(multiItem);
        if(index != -1)
            notifyItemChanged(index);
    }

    /**
     * 获取事件监听器
     */
    public ShoppingCarActionListener getListener() {
        return listener;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // The empty-cart holder is a plain BaseViewHolder with fixed text, so it is skipped.
        if (holder instanceof CartViewHolder) {
            ShoppingCarMultiItem multiItem = items.get(position);

            ((CartViewHolder) holder).bind(multiItem, position);
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType == ShoppingCarMultiItem.EMPTY_TYPE){
            // The cast requires the root view of default_empty_layout to be a TextView.
            TextView emptyView = (TextView) inflater.inflate(R.layout.default_empty_layout, parent, false);

            emptyView.setTypeface(Typeface.DEFAULT_BOLD); // 粗体
            emptyView.setText("购物车是空的");

            return new BaseViewHolder(emptyView);
        }

        CartViewHolder viewHolder;
        // The title and entry types of the QUPU and course groups each get their own layout; any
        // type not matched here, not only the course entry type, falls through to
        // CourseCartViewHolder.
        if(viewType == ShoppingCarMultiItem.QUPU_TITLE_TYPE){
            viewHolder = new AllGuitarChoiceViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_shopping_car_qu_title, parent, false));
        } else if (viewType == ShoppingCarMultiItem.QUPU_ITEM_TYPE){
            viewHolder = new GuitarCartViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_shopping_car, parent, false));
        } else if(viewType == ShoppingCarMultiItem.COURSE_TITLE_TYPE) {
            viewHolder = new AllCourseChoiceViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_shopping_car_course_title, parent, false));
        } else {
            viewHolder = new CourseCartViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_shopping_car_course, parent, false));
        }

        viewHolder.setListener(getListener());
        return viewHolder;
    }

    public void setListener(ShoppingCarActionListener listener) {
        this.listener = listener;
    }

    public interface ShoppingCarActionListener{
        /**
         * 购物车单项点击事件
         */
        void onCarItemClick(ShoppingCarItem item);

        /**
         * 课程点击事件
         */
        void onCourseClick(ShoppingCarMultiItem courseMultiItem,  CourseModel course);

        /**
         * 课程删除事件
         */
        void onCourseDelete(CourseModel course);

        /**
         * 选中购物车项目事件
         */
        void onItemCheck(ShoppingCarMultiItem multiItem, ShoppingCarItem carItem);

        /**
         * 组item点击事件
         */
        void onTitleClick(ShoppingCarMultiItem multiItem);

        /**
         * 分组选择事件
         */
        void onGroupCheck(ShoppingCarMultiItem groupItem);

        /**
         * 去逛逛事件
         */
        void onShopClick();
    }
}
