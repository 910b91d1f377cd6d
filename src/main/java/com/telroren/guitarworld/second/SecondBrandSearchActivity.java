package com.telroren.guitarworld.second;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.telroren.commonmodule.rxjava.IdClickAction;

import com.telroren.base.BaseActivity;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ActivitySecondBrandSearchBinding;

/**
 * Searching the brand models by name.
 */
public class SecondBrandSearchActivity extends BaseActivity<ActivitySecondBrandSearchBinding> {
    public final MutableLiveData<String> searchText = new MutableLiveData<>("");
    public final ObservableField<String> keyword = new ObservableField<>("");
    public final IdClickAction uiAction = this::onClick;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_second_brand_search;
    }

    @Override
    protected void initViews() {
        binding.setActivity(this);
        binding.setLifecycleOwner(this);
    }

    @Override
    protected void initData() {
    }

    private void onClick(int id) {
        if (id == binding.firstImageView.getId()) {
            finish();
        } else if (id == binding.secondImageView.getId()) {
            searchText.setValue("");
        } else {
            keyword.set(searchText.getValue());
        }
    }
}
