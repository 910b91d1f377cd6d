package com.telroren.guitarworld.mines;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telroren.adapters.CountryCodeAdapter;
import com.telroren.models.CountryCodeModel;

import java.util.ArrayList;
import java.util.List;

import com.telroren.base.BaseActivity;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.CountryCodeBinding;

/**
 * Choosing the international dialling code of a phone number.
 */
public class CountryCodeActivity extends BaseActivity<CountryCodeBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_country_code;
    }

    @Override
    protected void initViews() {
        List<CountryCodeModel> countries = new ArrayList<>();
        countries.add(new CountryCodeModel("中国大陆", 86, "Z", true));
        countries.add(new CountryCodeModel("中国香港", 852, "Z", true));
        countries.add(new CountryCodeModel("中国澳门", 853, "Z", true));
        countries.add(new CountryCodeModel("中国台湾", 886, "Z", true));
        binding.countryList.setLayoutManager(new LinearLayoutManager(context));
        binding.countryList.setAdapter(new CountryCodeAdapter(countries));
    }

    @Override
    protected void initData() {
    }
}
