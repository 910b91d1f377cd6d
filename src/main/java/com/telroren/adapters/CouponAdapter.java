/*
 * Binds guitar coupon rows that can be swiped open to show edit and use buttons. The
 * openedPosition field is shared with each CouponViewHolder. Before a swipe, prepareSwipe rebinds
 * the row that was open before, and setSwipeOpen records or clears the open row. Rebinding in
 * convert scrolls a shifted row back to zero. The button handlers start a close animation and then
 * hand the coupon to the CouponActionListener.
 */
package com.telroren.adapters;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.commonmodule.base.BaseApplication;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.GuitarCoupon;
import com.telroren.utils.SwipeActionCallback;
import com.telroren.utils.SwipeViewUtils;
import com.telroren.widgets.BeveLabelView;

public class CouponAdapter extends BaseRecyclerAdapter<GuitarCoupon>{

    /**
     * 当前已展开（或正在展开）的 item 位置，-1 表示无
     */
    private int openedPosition = -1;
    /**
     * Optional receiver of button clicks. Every caller checks it for null, so with no listener the
     * close animation still plays.
     */
    private CouponActionListener listener;

    public CouponAdapter(Context context) {
        super(context, null, R.layout.item_guitar_coupon, BR.guitarCoupon);
    }

    public int getOpenedPosition() {
        return openedPosition;
    }

    @Override
    public void convert(BaseViewHolder adapterHolder, int position, GuitarCoupon item, Object payload) {
        CouponViewHolder holder = (CouponViewHolder) adapterHolder;

        // 视图复用时，若存在滑动偏移则复位，并清除已展开位置
        if (adapterHolder.itemView.getScrollX() != 0) {
            adapterHolder.itemView.scrollTo(0, 0);
            // Clearing openedPosition here keeps it in step: a row refreshed by prepareSwipe's
            // notifyItemChanged comes back through this branch.
            openedPosition = -1;
        }

        BeveLabelView textView = (BeveLabelView) adapterHolder.getView(R.id.guitar_coupon_label);
        textView.setText(item.getCouponStatus());
        // isValid picks one of the two colour resources for the label background; the label text
        // comes from the coupon's status string.
        textView.setBgColor(BaseApplication.getInstance().getResources().getColor(item.isValid ? R.color.color_FB4C28 : R.color.color_B9B9B9));


        super.convert(adapterHolder, position, item, payload);

        // Listeners are set again on every bind, so the lambdas capture the coupon this recycled
        // holder shows now, not one it showed earlier.
        ViewBindingAdapters.setClickListener(adapterHolder.getView(R.id.guitar_coupon_manager_edit),() -> onEditClick(holder, item));
        ViewBindingAdapters.setClickListener(adapterHolder.getView(R.id.guitar_coupon_manager_use),() -> onUseClick(holder, item));
        ViewBindingAdapters.setClickListener(adapterHolder.getView(R.id.guitar_coupon_detail),() -> onDetailClick(item));
    }

    @Override
    public BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Wraps the inflated root in a CouponViewHolder, the type that the cast in convert and the
        // swipe callback's SwipeContentHolder rely on, and attaches the binding to it.
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_guitar_coupon, parent, false);
        BaseAdapterHolder adapterHolder = new CouponAdapter.CouponViewHolder(viewDataBinding.getRoot());
        adapterHolder.setBinding(viewDataBinding);
        return adapterHolder;
    }

    /**
     * 编辑按钮点击处理
     */
    private void onEditClick(CouponViewHolder holder, GuitarCoupon item) {
        // The row starts closing before the listener is told, and it still closes when no listener
        // is set.
        holder.startAnimationIfOpened();
        if (listener != null) {
            listener.onCouponEdit(item);
        }
    }

    /**
     * 使用按钮点击处理
     */
    private void onUseClick(CouponViewHolder holder, GuitarCoupon item) {
        holder.startAnimationIfOpened();
        if (listener != null) {
            // isActive decides which callback receives the coupon; the close animation plays first
            // either way.
            if (item.isActive) {
                listener.onActiveCouponUse(item);
            } else {
                listener.onInactiveCouponUse(item);
            }
        }
    }

    /**
     * 详情按钮点击处理
     */
    private void onDetailClick(GuitarCoupon item){
        // Flips the flag on the model in place, then asks the base adapter to rebind that coupon's
        // row so the change shows.
        item.isExportedNote = !item.isExportedNote;
        refreshItem(item);
    }

    /**
     * 滑动控制按钮处理类
     */
    public class CouponViewHolder extends BaseAdapterHolder implements SwipeActionCallback.SwipeContentHolder {
        /**
         * Built once per holder and reused; each start runs 0 to 1 over 200 ms with deceleration.
         */
        private ValueAnimator animator;

        // 滑动目标偏移（正值，表示控制按钮区域的宽度）
        private int swipeOffset;
        // 当前是否展开
        private boolean opened;

        CouponViewHolder(View itemView) {
            super(itemView);
            initAnimator();
        }

        private void initAnimator() {
            animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setInterpolator(new DecelerateInterpolator());
            animator.setDuration(200);
            animator.addUpdateListener(this::onAnimationUpdate);
        }

        /**
         * 动画进度监听回调
         */
        private void onAnimationUpdate(ValueAnimator animation) {
            // With swipeOffset 300, progress 0.5 scrolls to 150 and progress 1 scrolls to 0, so
            // the row slides from its open offset back to rest; the int cast truncates.
            float progress = animation.getAnimatedFraction();
            // 从目标偏移逐渐回到 0
            int x = (int) (swipeOffset * (1 - progress));
            itemView.scrollTo(x, 0);
        }

        /**
         * 设置打开状态，同时维护 openedPosition
         *
         * @param isOpen     是否展开
         * @param swipeOffset 展开时的偏移量（像素）
         */
        @Override
        public void setSwipeOpen(boolean isOpen, int swipeOffset) {
            this.opened = isOpen;
            this.swipeOffset = swipeOffset;
            // getBindingAdapterPosition is this holder's current adapter position, which
            // prepareSwipe later compares against.
            openedPosition = isOpen ? getBindingAdapterPosition() : -1;
        }

        /**
         * 滑动前准备：把之前展开的其它 item 收起，只保留当前 item。
         */
        @Override
        public void prepareSwipe() {
            // Only a different row is refreshed. Its rebind goes through convert, which sees a
            // nonzero scrollX, snaps it to 0 and clears openedPosition.
            if (openedPosition != getBindingAdapterPosition()) {
                notifyItemChanged(openedPosition);
            }
        }

        /**
         * 若当前处于展开状态，则播放收起动画。
         */
        public void startAnimationIfOpened() {
            // Closed rows are skipped, so a click on them does not first jump the view out to
            // swipeOffset.
            if (opened) {
                animator.start();
            }
        }

        @Override
        public View getSwipeContentView() {
            return SwipeViewUtils.getContentView(this);
        }
    }

    /**
     * 优惠券操作事件回调<br/>
     *  对应左滑后点击按钮的事件回调，包含：编辑、已激活/未激活优惠券的使用
     * */
    public interface CouponActionListener {

        /**
         * 未激活优惠券使用点击事件回调
         * */
        void onInactiveCouponUse(GuitarCoupon coupon);

        /**
         * 已激活优惠券使用点击事件回调
         * */
        void onActiveCouponUse(GuitarCoupon coupon);

        /**
         * 优惠券编辑点击事件回调
         * */
        void onCouponEdit(GuitarCoupon coupon);
    }

    public void setListener(CouponActionListener listener) {
        this.listener = listener;
    }
}
