/*
 * Shows print and binding prices, shipping fees and the user's first print coupon, built from the
 * app's print configuration and a district list read from the district.json asset. initData binds
 * the observable fields to the layout, requests the first coupon page from GuitarPrintViewModel
 * and starts the asset read. Each parsed district fills districtNames and reruns updatePriceText,
 * which turns the configuration into fee texts. Taps open the purchase tab of MainActivity, the
 * coupon list, or GuitarPrintSelectFragment stacked over this one, or toggle the coupon details.
 */
package com.telroren.guitarworld.mines.fragment;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.telroren.base.VmFragment;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.NumberFormatUtils;
import com.telroren.commonmodule.utils.blankj.SpanUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.activity.MainActivity;
import com.telroren.guitarworld.databinding.GuitarPrintBinding;
import com.telroren.guitarworld.mines.GuitarCouponListActivity;
import com.telroren.guitarworld.mines.model.GuitarPrintViewModel;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BindingTemplateModel;
import com.telroren.models.CityModel;
import com.telroren.models.ConfigModel;
import com.telroren.models.GuitarCoupon;
import com.telroren.models.PuExpressAmtConfig;
import com.telroren.models.PuExtraProvince;
import com.telroren.utils.AppConfig;
import com.telroren.utils.ResourceUtils;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class GuitarPrintFragment extends VmFragment<GuitarPrintViewModel, GuitarPrintBinding> {

    /**
     * Set from hasNextPage of the coupon response.
     */
    private final ObservableBoolean showPrint = new ObservableBoolean(false);
    private final ObservableBoolean showCoupon = new ObservableBoolean(false);
    private final MutableLiveData<GuitarCoupon> coupon = new MutableLiveData<>();
    /**
     * District code to name, filled from district.json; it decides which configured regions are
     * known and how they are named in the fee texts.
     */
    private final HashMap<Integer, String> districtNames = new HashMap<>();

    @Override
    protected void onError(Throwable throwable) {
    }

    @Override
    protected GuitarPrintViewModel createViewModel() {
        // Obtained for the hosting activity rather than for this fragment.
        return getActivityViewModel(getActivity(), GuitarPrintViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_guitar_print;
    }

    @Override
    protected void initData() {
        binding.setViewModel(viewModel);
        binding.setShowPrint(showPrint);
        binding.setCoupon(coupon);
        binding.setShowCoupon(showCoupon);
        viewModel.observeCouponList(this, this::onCouponLoaded);
        viewModel.loadCoupons(1);
        // The asset is read inside Flowable.create and bound to this fragment's lifecycle; DROP
        // discards items the subscriber is not ready for. Any error goes to onDistrictLoadError,
        // so updatePriceText never runs and the fee texts stay unset.
        Flowable.create(this::loadDistricts, BackpressureStrategy.DROP)
                .compose(this.<List<CityModel>>bindToLifecycle())
                .subscribe(this::onDistrictsLoaded, GuitarPrintFragment::onDistrictLoadError);
    }

    @Override
    protected void initView() {
        // 显示返券率
        if (AppConfig.getPuConfig() != null
                && AppConfig.getPuConfig().boughtGiveConfig != null
                && AppConfig.getPuConfig().boughtGiveConfig.printBindingCouponScale > 0) {
            // The scale is a fraction: 0.05 times 100 rounds to 5 and shows as "5%".
            String couponRate = Math.round(AppConfig.getPuConfig().boughtGiveConfig.printBindingCouponScale * 100) + "%";
            binding.guitarPrintToBuy.setText(String.format(Locale.getDefault(), "购买曲谱，即可获得面值为曲谱价格%s的打印装订券，可叠加使用。", couponRate));
            binding.guitarPrintToBuy.setVisibility(View.VISIBLE);
        } else {
            binding.guitarPrintToBuy.setVisibility(View.GONE);
        }

        ViewBindingAdapters.setClickListener(binding.guitarPrintToBuy, this::openPrintActivity);
        ViewBindingAdapters.setClickListener(binding.printCount, this::openCouponList);
        ViewBindingAdapters.setClickListener(binding.guitarPrintSelect, this::openPrintSelect);
        ViewBindingAdapters.setClickListener(binding.guitarPrintDetail, this::toggleCouponVisibility);
    }

    private void onCouponLoaded(BaseListResponse<GuitarCoupon> response) {
        // Only the first coupon of the page is shown; a null or empty list clears it.
        if (response.getList() != null && !response.getList().isEmpty()) {
            coupon.setValue(response.getList().get(0));
        } else {
            coupon.setValue(null);
        }
        // showPrint follows whether the coupon list has a further page.
        showPrint.set(response.pagebar.hasNextPage);
    }

    private void loadDistricts(FlowableEmitter<List<CityModel>> emitter) throws Exception {
        List<CityModel> list = new ArrayList<>();
        StringBuilder builder = new StringBuilder();
        try {
            InputStream open = getResources().getAssets().open("district.json");
            InputStreamReader reader = new InputStreamReader(open);
            BufferedReader br = new BufferedReader(reader);
            String line;
            // Lines are joined without separators, which JSON parsing does not need.
            while ((line = br.readLine()) != null) {
                builder.append(line);
            }
            br.close();
            reader.close();
            open.close();
            // Gson exceptions are not caught here; Flowable.create passes any exception thrown by
            // this method to onError.
            List<CityModel> models = new Gson().fromJson(builder.toString(), new DistrictListTypeToken(this).getType());
            // A null or empty parse result still emits an empty list, so onDistrictsLoaded simply
            // does nothing.
            if (models != null && !models.isEmpty()) {
                list.addAll(models);
            }
            emitter.onNext(list);
            emitter.onComplete();
        } catch (IOException e) {
            emitter.onError(e);
        }
    }

    private void onDistrictsLoaded(List<CityModel> data) throws Exception {
        for (CityModel district : data) {
            // A duplicate code keeps the later name.
            districtNames.put(district.code, district.name);
            // updatePriceText runs once per district entry, so with N entries the texts are
            // rebuilt N times and the last pass sees the whole map.
            updatePriceText();
        }
    }

    private static void onDistrictLoadError(Throwable e) throws Exception {
        // ignore
    }

    private void updatePriceText() {
        ConfigModel.PuModel config = AppConfig.getPuConfig();
        // Without print configuration none of the fee texts are touched.
        if (config == null) {
            return;
        }
        List<Integer> disables = new ArrayList<>();// 不发货的地区
        // Only disabled ids that appear in districtNames are kept, in configuration order, so an
        // unknown code never shows up as a missing name.
        if (config.printDisableProvinces != null) {
            for (Integer districtId : config.printDisableProvinces) {
                if (districtNames.containsKey(districtId)) {
                    disables.add(districtId);
                }
            }
        }
        int bindingAmount = config.bindingAmt;
        int unitAmount = config.printAmt;
        String unitText = NumberFormatUtils.formatOneDecimal(unitAmount);
        // %S upper-cases its argument, which leaves a formatted number unchanged.
        binding.printFee.setText(String.format(Locale.getDefault(), "%S吉他币/页", unitText));
        List<BindingTemplateModel> templateModels = config.bindingTemplateList;
        if (templateModels == null || templateModels.isEmpty()) {
            // With no templates, a single flat binding price per volume is shown.
            binding.bindingFee.setText(String.format(Locale.getDefault(), "%S吉他币/册", NumberFormatUtils.formatOneDecimal(bindingAmount)));
        } else {
            StringBuilder templateTitleBuilder = new StringBuilder();
            for (BindingTemplateModel templateModel : AppConfig.getPuConfig().bindingTemplateList) {
                // Each template appends its name, price, page limit and a closing "；", so the text
                // for two templates ends in "；" after each one.
                templateTitleBuilder.append(templateModel.nameBinding)
                        .append(NumberFormatUtils.formatOneDecimal(templateModel.price))
                        .append("吉他币/册，")
                        .append("每册上限")
                        .append(templateModel.maxPages)
                        .append("页")
                        .append("；");
            }
            // Cuts the trailing "；" after the last template; the list is non-empty here, so the
            // length is at least 1.
            templateTitleBuilder.delete(templateTitleBuilder.length() - 1, templateTitleBuilder.length());
            binding.bindingFee.setText(templateTitleBuilder);
        }

        PuExpressAmtConfig expressAmtConfig = config.expressAmtConfig;
        // Without an express configuration, expressFee keeps whatever it showed before.
        if (expressAmtConfig != null) {
            int defaultExpressAmount = expressAmtConfig.defaultAmt;// 默认的快递费用
            // 分组地区文本与价格
            StringBuilder expressBuilder = new StringBuilder();
            // 1>普通发货提示文本组装
            if (expressAmtConfig.extraProvince == null || expressAmtConfig.extraProvince.isEmpty()) {
                // 未配置额外快递费地区
                expressBuilder.append(String.format(Locale.getDefault(),
                        "全国地区%S吉他币/次", NumberFormatUtils.formatOneDecimal(defaultExpressAmount)));
            } else {
                // 全国除以下地区
                expressBuilder.append(String.format(Locale.getDefault(),
                        "全国除以下地区%S吉他币/次", NumberFormatUtils.formatOneDecimal(defaultExpressAmount)));

                // Groups province names by extra fee so provinces with the same price share one
                // line, e.g. A and B at 10 and C at 20 give one line for A and B and one for C.
                // Provinces that are disabled or missing from districtNames are left out.
                Map<Integer, List<String>> extraPaidTipMap = new HashMap<>();
                for (PuExtraProvince province : expressAmtConfig.extraProvince) {
                    if (!disables.contains(province.districtId) && districtNames.containsKey(province.districtId)) {
                        List<String> provinceNames = extraPaidTipMap.get(province.expressAmt);
                        if (provinceNames == null) {
                            provinceNames = new ArrayList<>();
                            extraPaidTipMap.put(province.expressAmt, provinceNames);
                        }
                        provinceNames.add(districtNames.get(province.districtId));
                    }
                }

                // HashMap key order is not fixed, so the order of the fee lines can vary.
                for (Integer expressAmount : extraPaidTipMap.keySet()) {
                    List<String> provinceNames = extraPaidTipMap.get(expressAmount);
                    if (provinceNames != null) {
                        expressBuilder.append("\n");
                        for (int i = 0; i < provinceNames.size(); i++) {
                            expressBuilder.append(provinceNames.get(i));
                            if (i < provinceNames.size() - 1) {
                                expressBuilder.append("、");
                            }
                        }

                        expressBuilder.append(String.format(Locale.getDefault(), "%S吉他币/次", NumberFormatUtils.formatOneDecimal(expressAmount)));
                    }
                }

                // Only this branch ends with a newline; after the single nationwide line the
                // disabled text follows on the same line.
                expressBuilder.append("\n");
            }

            // 2>以下地区不发货普通发货提示文本组装
            if (disables.isEmpty()) {
                binding.expressFee.setText(expressBuilder);
            } else {
                // Disabled district names are joined with "、" and followed by the not-shipping
                // text.
                StringBuilder disableBuilder = new StringBuilder();
                for (int i = 0; i < disables.size(); i++) {
                    Integer disable = disables.get(i);
                    disableBuilder.append(districtNames.get(disable));
                    if (i < disables.size() - 1) {
                        disableBuilder.append("、");
                    }
                }
                disableBuilder.append("暂时无法发货");

                // The color is set right after disableBuilder is appended, so only that part turns
                // red and the fee lines keep the normal color.
                binding.expressFee.setText(new SpanUtils().append(expressBuilder)
                        .append(disableBuilder)
                        .setForegroundColor(ResourceUtils.getColor(R.color.red_color))
                        .create());
            }

        }
    }

    private void openPrintActivity() {
        // Opens MainActivity on tab index 1.
        MainActivity.startWithTab(context, 1);
    }

    private void openCouponList() {
        openActivity(GuitarCouponListActivity.class);
    }

    private void openPrintSelect() {
        // GuitarPrintSelectFragment is added once under a fixed tag and reused afterwards; later
        // taps only show it again.
        FragmentManager manager = getParentFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // The custom animations are set before add, show and hide so that they apply to them; the
        // last two play when the back stack is popped.
        transaction.setCustomAnimations(R.anim.activity_in_right, R.anim.activity_out_left, R.anim.activity_in_left, R.anim.activity_out_right);
        Fragment selectFragment = manager.findFragmentByTag("GuitarPrintSelectFragment");
        if (selectFragment == null) {
            transaction.add(R.id.guitar_print_container, new GuitarPrintSelectFragment(), "GuitarPrintSelectFragment");
        } else {
            transaction.show(selectFragment);
        }
        // Adding this transaction to the back stack means Back reverses it, showing this fragment
        // again and hiding or removing the selection.
        transaction.hide(this).addToBackStack(null).commit();
    }

    private void toggleCouponVisibility() {
        // Flips the coupon detail visibility bound to the layout.
        showCoupon.set(!showCoupon.get());
    }
}
