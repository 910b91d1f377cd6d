/*
 * Shows a product report. The price, name and quanlity strings go straight into the data-bound
 * layout, and each report group is drawn by its own ViewProductReportGroup added to a container.
 */
package com.telroren.guitarworld.second.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ProductReportBinding;
import com.telroren.models.ProductReportGroup;
import com.telroren.models.ProductReportInfo;
import com.telroren.widgets.BaseLinearLayout;

public class ViewProductReport extends BaseLinearLayout {
    private ProductReportBinding binding;

    public ViewProductReport(Context context) {
        super(context);
    }

    public ViewProductReport(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewProductReport(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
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
        binding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.item_product_report,this,true);
    }

    /**
     * report must not be null, and a null or empty group list adds no children. Groups are
     * appended in list order after whatever the container already holds.
     */
    public void bindReport(String price, String name, String quanlity, ProductReportInfo report) {
        binding.setPrice(price);
        binding.setName(name);
        binding.setQuanlity(quanlity);

        if (report.groups != null && !report.groups.isEmpty()) {
            for (ProductReportGroup group : report.groups) {
                // Each group gets a new view, built with this view's context and filled before it
                // is added.
                ViewProductReportGroup layout = new ViewProductReportGroup(this.context);
                layout.setReportInfo((group));
                binding.viewReportContainer.addView(layout);
            }
        }
    }
}
