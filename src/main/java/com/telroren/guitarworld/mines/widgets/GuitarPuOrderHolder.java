/*
 * Binds a sheet-music order row. Besides the order's own binding and buttons, it fills a container
 * with up to three purchased item rows, each with a comment button and a tap that opens the item.
 * bind clears the container on every call before refilling it, since holders are reused. Item and
 * see-more taps close the swipe menu and may start activities directly through the stored context.
 * The other buttons go through the shared OrderActionListener and are ignored when it is null.
 */
package com.telroren.guitarworld.mines.widgets;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ItemOrderResultBinding;
import com.telroren.guitarworld.mines.GuitarOrderDetailActivity;
import com.telroren.guitarworld.music.GuitarDetailBoughtActivity;
import com.telroren.models.GuitarChordItem;
import com.telroren.models.GuitarOrderModel;
import com.telroren.models.OrderManager;

import java.util.List;

public class GuitarPuOrderHolder extends OrderManagerHolder{
    /**
     * Used to inflate item rows, resolve colors, and start the detail activities.
     */
    private final Context context;

    public GuitarPuOrderHolder(@NonNull View itemView, Context context) {
        super(itemView);
        this.context = context;
    }

    private void bindItems(LinearLayout rootLayout, GuitarOrderModel data){
        // Only type 0 orders get item rows; any other type, or a null or empty list, leaves the
        // container empty.
        if(data.type == 0){
            List<GuitarChordItem> puList = data.puList;
            if(puList != null && !puList.isEmpty()){
                // Caps the rows at three: with five items, count is min(5, 3) = 3.
                int count = Math.min(data.puList.size(), 3);
                for (int i = 0; i < count; i++) {
                    GuitarChordItem item = data.puList.get(i);
                    // Inflated with the container as parent for layout params but not attached; it
                    // is added at the end of the loop.
                    ItemOrderResultBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_order_result, rootLayout, false);

                    // 按钮状态
                    if(item.commentSysDefault){
                        // 系统默认评价
                        itemBinding.itemOrderResultComment.setBorder_color_normal(ContextCompat.getColor(context, R.color.color_DCDCDC));
                        // The same gray is used for all three text states, matching the gray
                        // border, to mark a system default comment.
                        int valTxt = ContextCompat.getColor(context, R.color.color_66);
                        itemBinding.itemOrderResultComment.setTextColors(valTxt, valTxt, valTxt);
                    }else if(item.commentStatus == 0){
                        // commentStatus 0 without a system default gets green. Any other status
                        // keeps the layout's own styling, which carries nothing over because each
                        // row is newly inflated.
                        itemBinding.itemOrderResultComment.setBorder_color_normal(ContextCompat.getColor(context, R.color.color_52CC72_50));
                        int valTxt = ContextCompat.getColor(context, R.color.color_52CC72);
                        itemBinding.itemOrderResultComment.setTextColors(valTxt, valTxt, valTxt);
                    }

                    itemBinding.setChordItem(item);

                    ViewBindingAdapters.setClickListener(itemBinding.itemOrderResultComment, () -> onItemClick(item));
                    ViewBindingAdapters.setClickListener(itemBinding.getRoot(), () -> onItemDetailClick(item));

                    // Rows are added in list order, so the first three items are shown.
                    rootLayout.addView(itemBinding.getRoot());
                }
            }
        }
    }

    private void onItemClick(GuitarChordItem item) {
        // Closes the swipe menu even when no listener is set, then forwards the item to
        // onChordItemClick.
        closeSwipe();
        if(actionListener != null){
            actionListener.onChordItemClick(item);
        }
    }

    /**
     * 查看谱子详情
     */
    private void onItemDetailClick(GuitarChordItem item) {
        closeSwipe();
        // Other item kinds only close the swipe menu. Matching ones open the bought-detail screen
        // by item id, with false as the flag.
        if (item.isGuitarPu() || item.isPianoPu() || item.isNationPu()) {
            GuitarDetailBoughtActivity.startWithQuPuId(context, item.id, false);
        }
    }

    /**
     * 查看更多
     */
    private void onSeeMoreClick(GuitarOrderModel data) {
        closeSwipe();

        Intent intent = new Intent();
        intent.setClass(context, GuitarOrderDetailActivity.class);
        // The order id is sent as a string extra under order_id; for example, order 1024 becomes
        // "1024".
        intent.putExtra("order_id", String.valueOf(data.orderId));
        context.startActivity(intent);
    }

    /**
     * 快递单号
     */
    private void onExpressClick(GuitarOrderModel data) {
        if(actionListener != null){
            actionListener.onOrderIdCopy(data.expressId);
        }
    }

    /**
     * 确认收货
     */
    private void onReceivedClick(@NonNull OrderManager item, GuitarOrderModel data) {
        if(actionListener != null){
            actionListener.onGuitarOrderClick(item, data);
        }
    }

    /**
     * 物流信息
     */
    private void onDeliveryInfoClick(@NonNull OrderManager item, GuitarOrderModel data) {
        if(actionListener != null){
            actionListener.onGuitarOrderAction(item, data);
        }
    }

    /**
     * 删除订单
     */
    private void onDeleteClick(OrderManager item, GuitarOrderModel data) {
        if(actionListener != null){
            // Closes the swipe menu, then forwards to onGuitarOrderDetail.
            closeSwipe();

            actionListener.onGuitarOrderDetail(item, data);
        }
    }

    @Override
    public void bind(OrderManager data, int position){
        GuitarOrderModel orderItem = data.dataPu;

        // 162: 数据绑定变量 id
        getBinding().setVariable(BR.guitarOrder, orderItem);
        getBinding().executePendingBindings();

        // The cast relies on this view being a LinearLayout in the row layout.
        LinearLayout root = (LinearLayout) getView(R.id.guitar_order_manager_root);
        // Clearing first keeps rows from a previous order from piling up when the holder is
        // rebound.
        root.removeAllViews();
        bindItems(root, orderItem);

        // 查看更多
        ViewBindingAdapters.setClickListener(getView(R.id.guitar_order_manager_see_more), () -> onSeeMoreClick(orderItem));

        // 快递单号
        ViewBindingAdapters.setClickListener(getView(R.id.guitar_order_manager_express), () -> onExpressClick(orderItem));

        // 确认收货
        ViewBindingAdapters.setClickListener(getView(R.id.guitar_order_manager_received), () -> onReceivedClick(data, orderItem));

        // 物流信息
        ViewBindingAdapters.setClickListener(getView(R.id.guitar_order_manager_delivery_info), () -> onDeliveryInfoClick(data, orderItem));

        // 删除订单
        ViewBindingAdapters.setClickListener(getView(R.id.guitar_order_manager_delete), () -> onDeleteClick(data, orderItem));
    }
}
