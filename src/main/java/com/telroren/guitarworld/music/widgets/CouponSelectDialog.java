/*
 * Bottom sheet that lists coupons in a fixed-height list. Tapping a row reports the coupon to
 * CouponSelectListener, and tapping a row's detail area flips that coupon's exported flag.
 * onCreateView only builds the empty recycler. setUiBeforeShow attaches a new adapter over the
 * current list on each show, so setCoupons and setSelectListener must be called before show. The
 * dialog itself stores no selection: while binding, each row asks the listener whether its coupon
 * is chosen and copies the answer into isChoice.
 */
package com.telroren.guitarworld.music.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.commonmodule.widgets.BaseBottomDialog;
import com.telroren.guitarworld.R;
import com.telroren.models.GuitarCoupon;
import com.telroren.widgets.BeveLabelView;

import java.util.List;

/**
 * 优惠券选择对话框
 */
public class CouponSelectDialog extends BaseBottomDialog<CouponSelectDialog> {
    private List<GuitarCoupon> coupons;
    private CouponSelectListener selectListener;

    private RecyclerView couponRecycler;

    public CouponSelectDialog(@NonNull Context context) {
        super(context);
    }

    public void setSelectListener(CouponSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public void setCoupons(List<GuitarCoupon> coupons) {
        this.coupons = coupons;
    }

    @Override
    public View onCreateView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_guitar_print_coupon, null);
        // The sheet height is fixed at 450dp, converted to pixels, whatever the number of coupons.
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(context, 450)));

        couponRecycler = view.findViewById(R.id.guitar_print_coupon_recycle);
        couponRecycler.setNestedScrollingEnabled(false);
        couponRecycler.setLayoutManager(new LinearLayoutManager(context));

        return view;
    }

    @Override
    public void setUiBeforeShow() {
        // A new adapter on every show means a replaced coupons list is picked up the next time the
        // sheet opens.
        couponRecycler.setAdapter(new BaseRecyclerAdapter<GuitarCoupon>(context, coupons, R.layout.item_guitar_coupon_select, 154) {

            // The dialog stays open; notifyDataSetChanged rebinds every row so each one asks the
            // listener again and the previous choice loses its mark.
            private void selectCoupon(GuitarCoupon coupon) {
                CouponSelectDialog.this.selectListener.onCouponSelected(coupon);
                notifyDataSetChanged();
            }

            private void toggleExported(GuitarCoupon coupon) {
                // Only this row is refreshed, since the flag belongs to this coupon alone.
                coupon.isExportedNote = !coupon.isExportedNote;
                refreshItem(coupon);
            }

            @Override
            public void convert(BaseViewHolder holder, int viewType, GuitarCoupon data, Object event) {
                // isChoice and the label are set before super.convert so the row's bindings see
                // them; selectListener is used without a null check, so it must be set before rows
                // bind.
                data.isChoice = CouponSelectDialog.this.selectListener.isCouponChosen(data);
                BeveLabelView labelView = (BeveLabelView) holder.getView(R.id.item_coupon_label);
                labelView.setText(data.getCouponStatus());
                super.convert(holder, viewType, data, event);

                // Listeners are attached again on every bind so that a recycled row acts on the
                // coupon it now shows.
                ViewBindingAdapters.setClickListener(holder.itemView, () -> selectCoupon(data));

                ViewBindingAdapters.setClickListener(holder.getView(R.id.item_guitar_coupon_select_detail),
                        () -> toggleExported(data));
            }
        });
    }

    public interface CouponSelectListener {
        void onCouponSelected(GuitarCoupon coupon);

        boolean isCouponChosen(GuitarCoupon coupon);
    }
}
