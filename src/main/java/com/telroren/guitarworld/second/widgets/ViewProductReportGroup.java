/*
 * Renders one report group: the group header through data binding, and its results in a
 * non-scrolling vertical list. Result rows expand and collapse through each item's check flag, and
 * after a tap at most one stays open. Tapping a result's note opens its images, with the note, in
 * the image preview.
 */
package com.telroren.guitarworld.second.widgets;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.activity.ImagePreviewActivity;
import com.telroren.guitarworld.databinding.ProductReportGroupBinding;
import com.telroren.models.ProductReportGroup;
import com.telroren.models.ProductReportResult;
import com.telroren.widgets.BaseLinearLayout;

import java.util.ArrayList;

public class ViewProductReportGroup extends BaseLinearLayout {
    private ProductReportGroupBinding binding;
    private BaseRecyclerAdapter<ProductReportResult> resultAdapter;

    public ViewProductReportGroup(Context context) {
        super(context);
    }

    public ViewProductReportGroup(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewProductReportGroup(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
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
        binding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.item_product_report_group,this,true);

        resultAdapter = new BaseRecyclerAdapter<ProductReportResult>(this.context,null,R.layout.item_product_report_result,BR.productReportResult){
            @Override
            public void convert(BaseViewHolder holder, int position, ProductReportResult item, Object payload) {
                super.convert(holder, position, item, payload);
                ViewBindingAdapters.setClickListener(holder.getView(R.id.report_down_arrow_layout), () -> {
                    // Results with neither a note nor images are ignored, since there is nothing
                    // to expand.
                    if (TextUtils.isEmpty(item.note) && (item.images == null || item.images.isEmpty())) return;

                    // A second tap on an open item only closes it.
                    if (item.isCheck()) {
                        item.setCheck(false);
                        return;
                    }

                    // 同一时间只展开一项
                    for (ProductReportResult result : getData()) {
                        // Every other open result is closed first. For example, with item 2 open,
                        // tapping item 4 closes 2 and then opens 4.
                        if (result.isCheck()) {
                            result.setCheck(false);
                        }
                    }
                    item.setCheck(true);
                });

                ViewBindingAdapters.setClickListener(holder.getView(R.id.report_result_note), () -> {

                    // Without images the note tap does nothing. Otherwise the preview opens at
                    // index 0 with a copied image list and the note text.
                    if (item.images == null || item.images.isEmpty()) return;

                    Intent intent = new Intent(ViewProductReportGroup.this.context, ImagePreviewActivity.class);
                    intent.putExtras(ImagePreviewActivity.createNoteBundle(new ArrayList<>(item.images),0,item.note));
                    ViewProductReportGroup.this.context.startActivity(intent);
                });
            }
        };

        RecyclerView recyclerView = binding.recycleView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(resultAdapter);
    }

    /**
     * group must not be null; its items become the whole result list.
     */
    public void setReportInfo(ProductReportGroup group) {
        binding.setProductReportGroup(group);
        resultAdapter.setNewData(group.items);
    }
}
