/*
 * Shows related second-hand products in a two-column grid. setData wraps the list in a
 * BaseRecyclerAdapter that binds each item_second_product row through the secondProduce variable.
 * A tap on a row starts SecondDetailsActivity with arguments built from that product's productId.
 * The view keeps only its binding, and each setData call replaces the adapter.
 */
package com.telroren.guitarworld.second.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.second.SecondDetailsActivity;
import com.telroren.models.SecondProduct;
import android.content.Intent;

import java.util.List;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.RelatedProductsBaseBinding;
import com.telroren.widgets.BaseLinearLayout;

/**
 * The products related to the one shown in the second-hand details page.
 */
public class ViewSecondRelated extends BaseLinearLayout {
    private RelatedProductsBaseBinding binding;

    public ViewSecondRelated(Context context) {
        super(context);
    }

    public ViewSecondRelated(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        setOrientation(VERTICAL);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_related_product, this, true);
    }

    /**
     * A tap on a product opens its details.
     */
    public void setData(List<SecondProduct> products) {
        BaseRecyclerAdapter<SecondProduct> adapter = new BaseRecyclerAdapter<>(context, products, R.layout.item_second_product, BR.secondProduce);
        // The page is started from this view's context. Each tap starts a new details page, even
        // for the product already on screen.
        adapter.setOnItemClickListener((holder, position, item) ->
                context.startActivity(new Intent(context, SecondDetailsActivity.class).putExtras(SecondDetailsActivity.createArguments(item.productId))));
        // Two columns, so six products fill three rows and a seventh starts a fourth.
        binding.recycleView.setLayoutManager(new GridLayoutManager(context, 2));
        // With nested scrolling off, the grid takes no part in the nested scrolling of a scrolling
        // parent.
        binding.recycleView.setNestedScrollingEnabled(false);
        binding.recycleView.setAdapter(adapter);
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
