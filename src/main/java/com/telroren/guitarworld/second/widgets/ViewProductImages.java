/*
 * Displays a product's image URLs as a vertical list and opens a full-screen preview on tap. init
 * builds the adapter and list once, and setProductImage replaces the data. A tap hands the whole
 * current list and the tapped position to ImagePreviewActivity.
 */
package com.telroren.guitarworld.second.widgets;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.activity.ImagePreviewActivity;
import com.telroren.guitarworld.databinding.ViewProductImagesBinding;
import com.telroren.widgets.BaseLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class ViewProductImages extends BaseLinearLayout {
    private BaseRecyclerAdapter<String> imageAdapter;

    public ViewProductImages(Context context) {
        super(context);
    }

    public ViewProductImages(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewProductImages(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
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
        // The binding stays local because after setup only the adapter is needed.
        ViewProductImagesBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.view_product_images,this,true);

        (imageAdapter = new BaseRecyclerAdapter<String>(this.context,null,R.layout.item_product_image,BR.productImage){
            // The holder comes from a plain inflation of layoutId with attachToRoot false, since
            // RecyclerView attaches item views itself.
            @Override
            protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
                return new BaseViewHolder(view);
            }
        }).setOnItemClickListener(this::openImagePreview);

        binding.recycleView.setLayoutManager(new LinearLayoutManager(this.context));
        binding.recycleView.setNestedScrollingEnabled(false);
        // Only 15dp left and right insets are set, so consecutive images sit directly one under
        // another.
        binding.recycleView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.left = ScreenUtils.dp2px(ViewProductImages.this.context, 15.0F);
                outRect.right = ScreenUtils.dp2px(ViewProductImages.this.context, 15.0F);
            }
        });
        binding.recycleView.setAdapter(imageAdapter);
    }

    /**
     * The preview reads from the adapter, so after this call it always gets the latest list.
     */
    public void setProductImage(List<String> datas) {
        imageAdapter.setNewData(datas);
    }

    /**
     * Passes a fresh ArrayList copy of the adapter's data and the tapped position, so the preview
     * opens on the tapped image. The activity starts from this view's context.
     */
    private void openImagePreview(BaseViewHolder holder, int position, String model) {
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        intent.putExtras(ImagePreviewActivity.createBundle(new ArrayList<>(imageAdapter.getData()), position));
        context.startActivity(intent);
    }
}
