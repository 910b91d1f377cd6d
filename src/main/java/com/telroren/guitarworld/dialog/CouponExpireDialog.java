/*
 * Shows a dialog that lists coupons under a header row. The close icon and each coupon tap dismiss
 * it, and the "my coupons" link opens the full coupon list activity before dismissing. initViews
 * creates the adapter with no data, so coupons arrive later through setCoupons. An optional
 * listener set through setCouponActionListener decides what a tapped coupon does.
 */
package com.telroren.guitarworld.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.adapters.CouponAdapter;
import com.telroren.commonmodule.utils.blankj.ActivityUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.DialogCouponExpireBinding;
import com.telroren.guitarworld.mines.GuitarCouponListActivity;
import com.telroren.models.GuitarCoupon;
import com.telroren.widgets.dialogs.BaseBindingDialog;

import java.util.List;

public class CouponExpireDialog extends BaseBindingDialog<DialogCouponExpireBinding> {

    /**
     * Created in initViews and null until then, which is why setCoupons checks it before use.
     */
    private BaseRecyclerAdapter<GuitarCoupon> couponAdapter;
    private CouponAdapter.CouponActionListener couponActionListener;

    public CouponExpireDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_coupon_expire;
    }

    @Override
    protected void initViews() {
        binding.imgCloseDialog.setOnClickListener(this::onCancelClick);
        binding.txtLookMyCoupons.setOnClickListener(this::onCouponListClick);

        binding.expireCouponList.setLayoutManager(new LinearLayoutManager(context));

        // The adapter starts with null data; rows appear only once setCoupons hands in a list.
        couponAdapter = new BaseRecyclerAdapter<>(context, null, R.layout.item_guitar_coupon_expire, 154);

        // Inflated without a parent because the adapter attaches it as the list's header row,
        // above every coupon row.
        View headerView = View.inflate(context, R.layout.header_coupon_expire, null);
        couponAdapter.addHeaderView(headerView);
        couponAdapter.setOnItemClickListener(this::onCouponItemClick);
        binding.expireCouponList.setAdapter(couponAdapter);
    }

    /**
     * 取消
     */
    private void onCancelClick(View v) {
        dismiss();
    }

    /**
     * 查看所有优惠券
     */
    private void onCouponListClick(View v) {
        ActivityUtils.startActivity(GuitarCouponListActivity.class);
        dismiss();
    }

    /**
     * 优惠券被点击
     */
    private void onCouponItemClick(com.chad.library.adapter.base.BaseViewHolder holder, int position, GuitarCoupon item) {
        // The listener is optional. Active coupons go to onActiveCouponUse and all others to
        // onInactiveCouponUse. The dialog closes after any coupon tap, with or without a listener.
        if (couponActionListener != null) {
            if (item.isActive) {
                couponActionListener.onActiveCouponUse(item);
            } else {
                couponActionListener.onInactiveCouponUse(item);
            }
        }

        dismiss();
    }

    public void setCoupons(List<GuitarCoupon> coupons) {

        // Before initViews has run there is no adapter, and the list is dropped rather than
        // stored, so call this only after the dialog's views exist.
        if (couponAdapter != null) {
            couponAdapter.setNewData(coupons);
        }
    }

    /**
     * 设置优惠券事件监听接口
     */
    public void setCouponActionListener(CouponAdapter.CouponActionListener listener) {
        this.couponActionListener = listener;
    }
}
