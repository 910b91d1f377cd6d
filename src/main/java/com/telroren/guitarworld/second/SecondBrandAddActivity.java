/*
 * Lets the user describe a product that is not listed, by tapping one of five images to pick a
 * category and filling in a brand and model name through the bound observable fields. Submitting
 * packs these values into a SecondModel and opens the transaction page, passing on the Estimate
 * flag received at launch.
 */
package com.telroren.guitarworld.second;

import android.content.Intent;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.telroren.base.BaseActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.IntentExtrasUtil;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.SecondBrandAddBinding;
import com.telroren.models.SecondModel;

public class SecondBrandAddActivity extends BaseActivity<SecondBrandAddBinding> {

    /**
     * Stays 0 until one of the five images is tapped, which sets it to a value from 1 to 5.
     */
    public ObservableInt category = new ObservableInt(0);
    public ObservableField<String> brandName = new ObservableField<>();
    public ObservableField<String> modelName = new ObservableField<>();

    /**
     * Read from the launch intent and only forwarded to the transaction page.
     */
    private boolean estimate;

    private void selectCategory1() {
        category.set(1);
    }

    private void selectCategory2() {
        category.set(2);
    }

    private void selectCategory3() {
        category.set(3);
    }

    private void selectCategory4() {
        category.set(4);
    }

    private void selectCategory5() {
        category.set(5);
    }

    /**
     * No field is validated, so the category may still be 0 and the names may be null when the
     * page opens.
     */
    private void submitModel() {
        SecondModel model = new SecondModel();
        model.setCategoryId(category.get());
        model.setBrandName(brandName.get());
        model.setName(modelName.get());

        openActivityWithExtras(SecondTransactionActivity.class, SecondTransactionActivity.createBrowseArgs(model, estimate));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_second_brand_add;
    }

    @Override
    protected void initViews() {
        // Gives the layout access to brandName, modelName and category.
        binding.setActivity(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        estimate = IntentExtrasUtil.getBooleanExtra(intent, "Estimate", false);
    }

    @Override
    protected void initData() {
        // Each image maps to a fixed category id. For example, coverImage sets 2.
        ViewBindingAdapters.setClickListener(binding.logoImage, this::selectCategory1);
        ViewBindingAdapters.setClickListener(binding.coverImage, this::selectCategory2);
        ViewBindingAdapters.setClickListener(binding.deleteImage, this::selectCategory3);
        ViewBindingAdapters.setClickListener(binding.clearImage, this::selectCategory4);
        ViewBindingAdapters.setClickListener(binding.arrowImage, this::selectCategory5);
        ViewBindingAdapters.setClickListener(binding.statusText, this::submitModel);
    }
}
