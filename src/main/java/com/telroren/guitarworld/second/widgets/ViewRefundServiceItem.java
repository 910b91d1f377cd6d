/*
 * Shows one refund-service entry: refund fields go through data binding, and any credential images
 * appear in a three-column grid. init sets up the grid's layout and spacing with no adapter, and
 * setData binds the refund and attaches an image adapter only when there are images.
 */
package com.telroren.guitarworld.second.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.adapters.ImageListAdapter;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ItemViewRefundServiceBinding;
import com.telroren.models.SecondRefundService;
import com.telroren.widgets.BaseLinearLayout;

public class ViewRefundServiceItem extends BaseLinearLayout {
    private ItemViewRefundServiceBinding binding;

    /**
     * Only the single-argument constructor exists, so this view cannot be inflated from XML and
     * has to be created in code.
     */
    public ViewRefundServiceItem(Context context) {
        super(context);
    }

    @Override
    protected void onCreated() {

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

    @Override
    public void init(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.item_view_refund_service,this,true);
        binding.refundDetailsCredentialImages.setNestedScrollingEnabled(false);
        binding.refundDetailsCredentialImages.setLayoutManager(new GridLayoutManager(this.context, 3));
        // Every cell gets a 15dp top offset and a 10dp right offset, so even the first row sits
        // 15dp below what comes before the grid.
        binding.refundDetailsCredentialImages.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.top = ScreenUtils.dp2px(ViewRefundServiceItem.this.context, 15.0F);
                outRect.right = ScreenUtils.dp2px(ViewRefundServiceItem.this.context, 10.0F);
            }
        });
    }

    public void setData(SecondRefundService refund) {
        binding.setRefund(refund);

        if (refund.credential != null && refund.credential.images != null && !refund.credential.images.isEmpty()) {
            // Item width is a third of the screen minus 90dp; on a 1080px screen at density 3 that
            // is (1080 - 270) / 3 = 270px. A new adapter is built on each call, and with no images
            // the list keeps whatever adapter it already had.
            ImageListAdapter imageAdapter = new ImageListAdapter(this.context, (int) ((ScreenUtils.getScreenWidth(this.context) - ScreenUtils.dp2px(this.context, 90.0F)) / 3.0F), refund.credential.images);
            binding.refundDetailsCredentialImages.setAdapter(imageAdapter);
        }
    }
}
