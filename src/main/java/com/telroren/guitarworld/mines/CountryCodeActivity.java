/*
 * Shows a fixed list of four regions in a recycler list and returns the tapped row's dial code.
 * The letter bar beside the list scrolls to the row that the adapter finds for the chosen letter.
 */
package com.telroren.guitarworld.mines;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telroren.adapters.CountryCodeAdapter;
import com.telroren.models.CountryCodeModel;

import java.util.ArrayList;
import java.util.List;

import com.telroren.base.BaseActivity;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.CountryCodeBinding;

/**
 * Choosing the international dialling code of a phone number. The chosen code goes back as the
 * "countryCode" string extra without "+", for example "852".
 */
public class CountryCodeActivity extends BaseActivity<CountryCodeBinding> {
    /**
     * Kept as a field because scrollToLetter needs it for scrollToPositionWithOffset.
     */
    private LinearLayoutManager layoutManager;
    private CountryCodeAdapter countryAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_country_code;
    }

    @Override
    protected void initViews() {
        List<CountryCodeModel> countries = new ArrayList<>();
        // All four rows carry the same letter, "Z".
        countries.add(new CountryCodeModel("中国大陆", 86, "Z", true));
        countries.add(new CountryCodeModel("中国香港", 852, "Z", true));
        countries.add(new CountryCodeModel("中国澳门", 853, "Z", true));
        countries.add(new CountryCodeModel("中国台湾", 886, "Z", true));
        layoutManager = new LinearLayoutManager(context);
        binding.recyclerList.setLayoutManager(layoutManager);
        countryAdapter = new CountryCodeAdapter(countries);
        countryAdapter.setOnCountrySelectedListener(this::onCountrySelected);
        binding.recyclerList.setAdapter(countryAdapter);
        binding.barList.setOnLetterChangeListener(this::scrollToLetter);
    }

    private void onCountrySelected(int position) {
        Intent data = new Intent();
        // The position indexes the adapter's list, and the int code becomes text, for example 852
        // becomes "852".
        data.putExtra("countryCode", String.valueOf(countryAdapter.getCountries().get(position).code));
        // ChangePhoneActivity takes the code only with RESULT_OK and a non-null intent, which this
        // provides.
        setResult(RESULT_OK, data);
        finish();
    }

    private void scrollToLetter(String letter) {
        // -1 means no row has this letter, so the list stays put.
        int position = countryAdapter.indexOfTitle(letter);
        if (position != -1) {
            // An offset of 0 puts the matched row at the top of the list.
            layoutManager.scrollToPositionWithOffset(position, 0);
        }
    }

    @Override
    protected void initData() {
    }
}
