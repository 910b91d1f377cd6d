/*
 * Bottom dialog that lists coupons and marks the selected one with a check. setData stores the
 * list and current selection, and feeds the adapter directly once the view exists. onCreateView
 * builds the adapter from whatever was stored by then. Tapping a row's check icon reports a
 * different coupon to the listener and closes the dialog.
 */
package com.telroren.guitarworld.mines.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.commonmodule.widgets.BaseBottomDialog;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.GuitarCoupon;
import com.telroren.utils.ResourceUtils;
import com.telroren.widgets.CustomLinearLayoutManager;

import java.util.List;

public class CouponChooseDialog extends BaseBottomDialog<CouponChooseDialog> {
    /**
     * Held until onCreateView builds the adapter from it; still null if setData has not run yet.
     */
    private List<GuitarCoupon> coupons;
    /**
     * Matched against each row's item through item.equals when icons are drawn and when a row is
     * tapped.
     */
    private GuitarCoupon selectedCoupon;

    private BaseRecyclerAdapter<GuitarCoupon> adapter;

    private OnCouponSelectedListener listener;

    public CouponChooseDialog(Context context) {
        super(context);
    }

    public void setOnCouponSelectedListener(OnCouponSelectedListener listener) {
        this.listener = listener;
    }

    public void setData(List<GuitarCoupon> coupons, GuitarCoupon selectedCoupon){
        this.coupons = coupons;
        this.selectedCoupon = selectedCoupon;
        // Before onCreateView the adapter is null, so the list is only stored for later.
        if(adapter != null){
            adapter.setNewData(coupons);
        }
    }

    @Override
    public View onCreateView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_coupon_choose, null);

        // 76: 数据绑定变量 id
        adapter = new BaseRecyclerAdapter<GuitarCoupon>(context, coupons, R.layout.item_coupon_choose, BR.coupon) {
            // Runs for each bound row after the base binding. Icons are set in both branches, so a
            // recycled row never keeps the previous row's check.
            @Override
            public void convert(BaseViewHolder holder, int position, GuitarCoupon item, Object payload) {
                super.convert(holder, position, item, payload);

                ImageView selectView = holder.getView(R.id.coupon_choose_click);

                if(item.equals(selectedCoupon)){
                    selectView.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_check_circle_green));
                }else{
                    selectView.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_uncheck));
                }

                selectView.setOnClickListener(v -> {
                    // Tapping the already selected coupon sends no callback; either way the dialog
                    // is dismissed.
                    if (!item.equals(selectedCoupon)) {
                        selectView.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_check_circle_green));

                        if (listener != null) {
                            listener.onCouponSelected(item);
                        }
                    }
                    dismiss();
                });
            }
        };

        RecyclerView recyclerView = view.findViewById(R.id.coupon_choose_recycler_view);
        recyclerView.setLayoutManager(new CustomLinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        return view;
    }

    /**
     * Nothing to prepare before showing; the list state comes from setData.
     */
    @Override
    public void setUiBeforeShow() {}

    public interface OnCouponSelectedListener {
        void onCouponSelected(GuitarCoupon coupon);
    }
}
