/*
 * Shows the user's orders and picks a holder layout from each order's type code, showing a single
 * placeholder row when the list is null or empty. Every real row is an OrderManagerHolder
 * subclass. It is given its data binding, the order listener and swipe hooks at creation, and is
 * filled by bind(order, position). The adapter allows one swiped-open row at a time through
 * selectedPosition. When a different row starts swiping, the previously open row is notified to
 * change, and the rebind closes its swipe because onBindViewHolder calls closeSwipe first.
 */
package com.telroren.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.mines.widgets.SecondBuyOrderHolder;
import com.telroren.guitarworld.mines.widgets.GuitarPuOrderHolder;
import com.telroren.guitarworld.mines.widgets.OrderManagerHolder;
import com.telroren.guitarworld.mines.widgets.GuitarOrderHolder;
import com.telroren.guitarworld.mines.widgets.GuitarOrderViewHolder;
import com.telroren.guitarworld.mines.widgets.SecondBuyOrderViewHolder;
import com.telroren.guitarworld.mines.widgets.CourseOrderHolder;
import com.telroren.models.CourseOrder;
import com.telroren.models.GuitarChordItem;
import com.telroren.models.GuitarOrderModel;
import com.telroren.models.OrderManager;
import com.telroren.models.SecondBuyOrder;
import com.telroren.utils.SwipeViewUtils;
import com.telroren.utils.SwipeActionCallback;

import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private static final int TYPE_SECOND_FREE = 0;   // 二手免费 Holder
    private static final int TYPE_SECOND_INFO = 1;   // 二手信息类 Holder
    private static final int TYPE_OTHER       = 2;   // 其他 Holder
    private static final int TYPE_PRINT       = 3;   // 吉他打印
    private static final int TYPE_ALBUM       = 4;   // 吉他专辑
    private static final int TYPE_COURSE      = 5;   // 课程
    private static final int TYPE_EMPTY       = 6;   // 缺省页

    private final Context context;
    private final LayoutInflater inflater;
    private final List<OrderManager> orders;
    /**
     * Adapter position of the row whose swipe is open, or NO_POSITION when none is open.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;
    private OrderActionListener orderListener;

    public OrderAdapter(Context context, List<OrderManager> orders) {
        this.context = context;
        this.orders = orders;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // An empty or null list still yields one row, the placeholder.
        return orders == null || orders.isEmpty() ? 1 : orders.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (orders == null || orders.isEmpty())
            return TYPE_EMPTY;

        OrderManager order = orders.get(position);
        // Type codes: 2000 is second-hand, split by productType 3 into the free layout; 3000 is
        // course; 1002 is print; 1001 is album; anything else uses the generic layout. For type
        // 2000, dataSecond must be non-null.
        if (order.type == 2000) {
            if (order.dataSecond.productType == 3) {
                return TYPE_SECOND_FREE;
            } else {
                return TYPE_SECOND_INFO;
            }
        } else if (order.type == 3000) {
            return TYPE_COURSE;
        } else if (order.type == 1002) {
            return TYPE_PRINT;
        } else if (order.type == 1001) {
            return TYPE_ALBUM;
        } else {
            return TYPE_OTHER;
        }
    }

    /* ====== 局部刷新 ====== */
    public void refreshItem(OrderManager order){
        if(orders != null && order != null){
            // indexOf uses equals and returns -1, equal to NO_POSITION, when the order is absent.
            int position = orders.indexOf(order);
            if(position != RecyclerView.NO_POSITION){
                notifyItemChanged(position);
            }
        }
    }

    /* ====== 暴露给外部使用 ====== */

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public OrderActionListener getOrderListener() {
        return orderListener;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {

        // The placeholder row is a plain BaseViewHolder, so it is skipped here.
        if(holder instanceof OrderManagerHolder){
            OrderManager order = orders.get(position);

            OrderManagerHolder managerHolder = (OrderManagerHolder) holder;
            // Closing first stops a recycled holder from showing the swipe state of the row it
            // showed before.
            managerHolder.closeSwipe();
            managerHolder.bind(order, position);
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if(viewType == TYPE_EMPTY){
            View view = inflater.inflate(R.layout.default_empty_layout, parent, false);
            return new BaseViewHolder(view);
        }

        ViewDataBinding bind;
        OrderManagerHolder holder;
        if(viewType == TYPE_SECOND_FREE){
            bind = DataBindingUtil.inflate(inflater, R.layout.item_second_buy_order_free, parent, false);
            holder = new SecondBuyOrderViewHolder(bind.getRoot(), context);
        }else if(viewType == TYPE_SECOND_INFO) {
            bind = DataBindingUtil.inflate(inflater, R.layout.item_second_buy_order_info, parent, false);
            holder = new SecondBuyOrderHolder(bind.getRoot());
        }else if(viewType == TYPE_COURSE){
            bind = DataBindingUtil.inflate(inflater, R.layout.item_order_course_info, parent, false);
            holder = new CourseOrderHolder(bind.getRoot());
        }else if(viewType == TYPE_PRINT){
            bind = DataBindingUtil.inflate(inflater, R.layout.item_guitar_order_print, parent, false);
            holder = new GuitarOrderViewHolder(bind.getRoot());
        }else if(viewType == TYPE_ALBUM){
            bind = DataBindingUtil.inflate(inflater, R.layout.item_guitar_order_album, parent, false);
            holder = new GuitarOrderHolder(bind.getRoot());
        }else{
            bind = DataBindingUtil.inflate(inflater, R.layout.item_guitar_order_manager, parent, false);
            holder = new GuitarPuOrderHolder(bind.getRoot(), context);
        }
        holder.setBinding(bind);
        // The listener is read once at creation, so setOrderListener must be called before rows
        // are created for holders to receive it.
        holder.setActionListener(getOrderListener());
        // The holder uses this callback to reset the open-row record.
        holder.setSwipeCallback(this::clearSelection);
        holder.setSwipeListener(new SwipeActionCallback.SwipeContentHolder() {
            @Override
            public void setSwipeOpen(boolean isOpen, int position) {
                // Records the holder's current adapter position rather than the passed position
                // argument.
                selectedPosition = isOpen ? holder.getBindingAdapterPosition() : RecyclerView.NO_POSITION;
            }

            @Override
            public void prepareSwipe() {
                // A different row is open: rebinding it runs closeSwipe, so it closes before this
                // row starts swiping.
                if (selectedPosition != RecyclerView.NO_POSITION
                        && selectedPosition != holder.getBindingAdapterPosition()) {
                    notifyItemChanged(selectedPosition);
                    selectedPosition = RecyclerView.NO_POSITION;
                }
            }

            @Override
            public View getSwipeContentView() {
                // Tells the swipe logic which child view of this holder slides.
                return SwipeViewUtils.getContentView(holder);
            }
        });
        return holder;
    }

    public void setOrderListener(OrderActionListener orderListener){
        this.orderListener = orderListener;
    }

    // 清空选择位置
    private void clearSelection() {
        selectedPosition = RecyclerView.NO_POSITION;
    }

    /**
     * Row actions for second-hand, course and guitar orders, plus shared ones such as copying the
     * order id and deleting an order.
     */
    public interface OrderActionListener{
        // 二手订单
        void onSecondBuyOrderClick(OrderManager order, SecondBuyOrder info);
        void onSecondBuyOrderView(SecondBuyOrder info);
        void onSecondBuyOrderPay(SecondBuyOrder info);
        void onSecondBuyOrderSubmit(OrderManager order, SecondBuyOrder info);
        void onSecondBuyOrderRefund(OrderManager order, SecondBuyOrder info);
        void onSecondBuyOrderRemind(SecondBuyOrder info);
        void onSecondBuyOrderReceive(SecondBuyOrder info);
        void onSecondBuyOrderCheck(OrderManager order, SecondBuyOrder info);
        void onSecondBuyOrderEvaluate(SecondBuyOrder info);
        void onSecondBuyOrderConfirm(SecondBuyOrder info);
        void onSecondBuyOrderShip(SecondBuyOrder info);
        void onSecondBuyOrderCancel(SecondBuyOrder info);

        // 课程订单
        void onCourseOrderClick(OrderManager order, CourseOrder info);
        void onCourseOrderCancel(OrderManager order, CourseOrder info);

        // 吉他订单
        void onGuitarOrderClick(OrderManager order, GuitarOrderModel info);

        void onOrderIdCopy(long orderId);
        void onOrderDelete(OrderManager order); // 删除订单
        void onCourseOrderDetail(OrderManager order, CourseOrder info); // 课程详情
        void onGuitarOrderDetail(OrderManager order, GuitarOrderModel info); // 吉他详情
        void onGuitarOrderAction(OrderManager order, GuitarOrderModel info);
        void onGuitarOrderTrack(GuitarOrderModel info);
        void onChordItemClick(GuitarChordItem chord);
    }

    public interface SelectionResetListener {
        void onSelectionReset();
    }
}
