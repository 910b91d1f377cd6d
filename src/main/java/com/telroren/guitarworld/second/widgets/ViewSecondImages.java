/*
 * Lists a product's photos. setData binds the product for the rest of the layout, wraps each URL
 * of picList in a SecondImageItem and gives the list to a new BaseRecyclerAdapter. The adapter
 * fills one item_second_images row per photo through the secondImageItem variable.
 */
package com.telroren.guitarworld.second.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.guitarworld.BR;
import com.telroren.models.SecondImageItem;
import com.telroren.models.SecondProduct;

import java.util.ArrayList;
import java.util.List;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.SecondImagesBinding;
import com.telroren.widgets.BaseLinearLayout;

/**
 * The photos of a second-hand product, one under the other.
 */
public class ViewSecondImages extends BaseLinearLayout {
    private SecondImagesBinding binding;

    public ViewSecondImages(Context context) {
        super(context);
    }

    public ViewSecondImages(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        setOrientation(VERTICAL);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_second_images, this, true);
    }

    public void setData(SecondProduct product) {
        binding.setProduct(product);
        // A null picList gives an empty list instead of failing, and the order of picList is kept.
        List<SecondImageItem> images = new ArrayList<>();
        if (product.picList != null) {
            for (String url : product.picList) {
                // Only the URL is filled; the other fields stay null or false.
                images.add(new SecondImageItem(null, null, url, false));
            }
        }
        // Every call builds a new adapter and layout manager, so after two calls only the second
        // product's photos are shown.
        BaseRecyclerAdapter<SecondImageItem> adapter = new BaseRecyclerAdapter<>(context, images, R.layout.item_second_images, BR.secondImageItem);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // With nested scrolling off, the list takes no part in the nested scrolling of a scrolling
        // parent.
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * The lifecycle callbacks do nothing in this view.
     */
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
}
