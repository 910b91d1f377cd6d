/*
 * Handles the purchase-info step of a second-hand listing: the purchase price and purchase month,
 * kept in a SecondPurchaseInfo held by the activity-scoped SecondTransactionViewModel. initData
 * takes or creates that object, fills priceText from its stored price, and observes priceText to
 * write each edit back. The price is stored as an int in hundredths while the text shows the
 * decimal value. A button opens a year-and-month picker whose choice is written as text, and
 * tapping the title swaps this fragment for the part fragment.
 */
package com.telroren.guitarworld.second.fragment;

import android.app.Activity;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;

import com.telroren.base.VmFragment;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.SecondPurchaseInfoBinding3;
import com.telroren.guitarworld.second.model.SecondTransactionViewModel;
import com.telroren.models.SecondPurchaseInfo;
import com.telroren.utils.DecimalInputFilter;
import com.telroren.utils.KeyboardUtils2;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

/**
 * 购入信息
 */
public class SecondPurchaseInfoFragment extends VmFragment<SecondTransactionViewModel, SecondPurchaseInfoBinding3> {

    /**
     * Price text bound to the layout through setNote; its observer converts each change into
     * hundredths on purchaseInfo.
     */
    public MutableLiveData<String> priceText = new MutableLiveData<>();
    private SecondPurchaseInfo purchaseInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_second_purchase_info;
    }

    @Override
    protected SecondTransactionViewModel createViewModel() {
        return getActivityViewModel(getActivity(), SecondTransactionViewModel.class);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            viewModel.remark.set("购入信息");
            viewModel.selectedIndex.set(2);
        }
    }

    @Override
    protected void initData() {
        //购入信息
        SecondPurchaseInfo info = viewModel.purchaseInfo.getValue();
        if (info == null) {
            info = new SecondPurchaseInfo();
            viewModel.purchaseInfo.setValue(info);
        }
        // Same object as the one in the view model, so changes through purchaseInfo reach it
        // directly.
        purchaseInfo = info;

        if (purchaseInfo.getPrice() != 0) {
            // A zero price leaves the text unset so the field starts empty; 1250 shows as 12.5
            // because the pattern drops trailing zeros.
            priceText.setValue(new DecimalFormat("##.##").format(purchaseInfo.getPrice() / 100f));
        }
        binding.setNote(priceText);

        binding.setPurchaseInfo(purchaseInfo);

        // Registered after the initial setValue, so once the fragment is started the observer
        // receives that value and writes the same price back.
        priceText.observe(this, newPrice -> {
            if (!TextUtils.isEmpty(newPrice)) {
                float fPrice = Float.parseFloat(newPrice);
                // Text 12.5 becomes 1250; the cast drops any fraction below one hundredth.
                purchaseInfo.setPrice((int) (100 * fPrice));
            } else {
                // Empty text stores 0, matching the empty display used for a zero price.
                purchaseInfo.setPrice(0);
            }
        });
    }

    @Override
    protected void onError(Throwable throwable) {

    }

    @Override
    protected void initView() {

        viewModel.remark.set("购入信息");
        viewModel.selectedIndex.set(2);
        binding.priceInput.setFilters(new InputFilter[]{new DecimalInputFilter()});
        ViewBindingAdapters.setClickListener(binding.submitButton, this::showDatePicker);

        ViewBindingAdapters.setClickListener(binding.titleView, this::showSecondPartFragment);
    }

    // 显示 SecondPartFragment 页面
    private void showSecondPartFragment() {
        FragmentManager fragmentManager = getParentFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.activity_in_right, R.anim.activity_out_left, R.anim.activity_in_left, R.anim.activity_out_right);
        Fragment fragment = fragmentManager.findFragmentByTag("SecondPartFragment");

        if (fragment == null) {
            transaction.add(R.id.second_fragment_container, new SecondTransactionPartFragment(), "SecondPartFragment");
        } else {
            transaction.show(fragment);
        }
        // Not put on the back stack, so a back press does not bring this fragment back.
        transaction.hide(this).commit();
    }

    // 显示日期选择器
    private void showDatePicker() {
        // 隐藏键盘
        KeyboardUtils2.hideKeyboard(((Activity) context).getCurrentFocus());

        // Only year and month wheels are shown, the latest selectable time is now, and confirming
        // calls onDateSelected.
        new TimePickerBuilder(context, this::onDateSelected)
                // 年月日时分秒的显示与否
                .setType(new boolean[]{true, true, false, false, false, false})
                .setRangeDate(null, Calendar.getInstance())
                .setContentTextSize(18)
                .setLineSpacingMultiplier(2.4f)
                .setDividerColor(ContextCompat.getColor(context, R.color.color_EEEEEE))
                .setTextColorCenter(ContextCompat.getColor(context, R.color.color_33))
                .setTextColorOut(ContextCompat.getColor(context, R.color.color_99))
                .setCancelColor(ContextCompat.getColor(context, R.color.color_66))
                .setSubmitColor(ContextCompat.getColor(context, R.color.topping_txt_c))
                .build()
                .show();
    }

    // 日期选择的回调
    private void onDateSelected(Date date, View v) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar months count from 0, hence the +1: month index 2 is written as 3月.
        purchaseInfo.setYear(calendar.get(Calendar.YEAR) + "年" + (calendar.get(Calendar.MONTH) + 1) + "月");
    }
}
