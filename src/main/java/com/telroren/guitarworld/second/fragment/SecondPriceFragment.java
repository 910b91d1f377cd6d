/*
 * Collects a second-hand listing's sale price, optional reference price and shipping choice, and
 * stores them in hundredths on the view model. Each text LiveData is observed: the observer parses
 * the input into hundredths, writes it to the view model and calls checkPriceRange. When the
 * prices pass that check, the server is asked for the income, which is shown under the price.
 * Shipping is one of three modes, and each mode sets expressPrice to a typed amount, 0 or -1.
 * Outside estimate mode the device is located and turned into a district code, unless the user
 * picks a city by hand.
 */
package com.telroren.guitarworld.second.fragment;

import androidx.annotation.NonNull;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;

import app.permission.PermissionHelper;

import com.telroren.base.ActivityHandler;
import com.telroren.base.VmFragment;
import com.telroren.commonmodule.rxjava.SimpleObserver;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.activity.BaseWebViewActivity;
import com.telroren.guitarworld.activity.CityCodeActivity;
import com.telroren.guitarworld.databinding.FragmentSecondPriceBinding;
import com.telroren.guitarworld.second.model.SecondTransactionViewModel;
import com.telroren.models.BaseResponse;
import com.telroren.models.CityModel;
import com.telroren.models.LocationModel;
import com.telroren.models.SecondServiceCharge;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import com.telroren.utils.AppConfig;
import com.telroren.utils.DecimalInputFilter;
import com.telroren.utils.LocationHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.text.DecimalFormat;
import java.util.HashMap;

public class SecondPriceFragment extends VmFragment<SecondTransactionViewModel, FragmentSecondPriceBinding> {
    /**
     * Request code for the city picker; onActivityResult acts only on a result carrying this code.
     */
    private static final int REQUEST_CITY = 101;

    private LocationHelper locationHelper;
    /**
     * Best fix accepted so far, null until the first one; each new fix is compared with it before
     * a city lookup is made.
     */
    private Location location;

    /**
     * Holds decimal text in whole units with up to two places, while the view model holds the same
     * amount in hundredths.
     */
    public MutableLiveData<String> productPriceText = new MutableLiveData<>();
    public MutableLiveData<String> discountPriceText = new MutableLiveData<>();
    public ObservableBoolean priceValid = new ObservableBoolean(false);
    public MutableLiveData<String> feeText = new MutableLiveData<>();
    public MutableLiveData<Integer> selectionMode = new MutableLiveData<>(0); // 0=自填运费, 1=运费为0, 2=运费为-1

    /**
     * Assigned in initData, and checkPriceRange uses it, so no price check may run before
     * initData.
     */
    private Handler mHandler;
    /**
     * A static method reference captures no fragment, and this one instance lets removeCallbacks
     * cancel a pending warning.
     */
    private final Runnable priceWarningTask = SecondPriceFragment::showPriceTooHighToast;

    /**
     * Ignores every message; the handler is only used to post the delayed price warning.
     */
    private static void handleMessage(Message msg) {
    }

    @Override
    protected SecondTransactionViewModel createViewModel() {
        return getActivityViewModel(getActivity(), SecondTransactionViewModel.class);
    }

    @Override
    protected void initData() {
        binding.setPriceFragment(this);
        binding.setTransaction(viewModel);
        // Must be set before the checkPriceRange call below, which removes and posts callbacks on
        // it.
        mHandler = new ActivityHandler(getActivity(), SecondPriceFragment::handleMessage);

        // 初始化价格文本显示
        if (viewModel.price.getValue() != null && viewModel.price.getValue() > 0) {
            // Turns hundredths into display text: 12345 becomes "123.45" and 1200 becomes "12",
            // because "##.##" drops trailing zeros.
            productPriceText.setValue(new DecimalFormat("##.##").format(viewModel.price.getValue() / 100f));
        }
        if (viewModel.newPrice.getValue() != null) {
            discountPriceText.setValue(new DecimalFormat("##.##").format(viewModel.newPrice.getValue() / 100f));
        }

        // 初始化时检查价格是否符合规则
        checkPriceRange();

        // 初始化运费显示
        if (viewModel.expressPrice.getValue() != null) {
            int expressPrice = viewModel.expressPrice.getValue();
            // Maps the stored fee back to a tab: -1 selects mode 2, 0 selects mode 1, and any
            // other value selects mode 0 and fills the fee text.
            if (expressPrice == -1) {
                selectionMode.setValue(2);
            } else if (expressPrice == 0) {
                selectionMode.setValue(1);
            } else {
                selectionMode.setValue(0); // 自填运费
                feeText.setValue(new DecimalFormat("##.##").format(expressPrice / 100f));
            }
        }

        // 绑定原价输入事件
        discountPriceText.observe(this, this::onOriginalPriceChanged);
        // 绑定售价输入事件（售价变化也需要校验）
        productPriceText.observe(this, this::onProductPriceChanged);
        // 绑定运费输入事件
        feeText.observe(this, this::onFixedFeeChanged);

        // 非 estimate 模式时尝试定位所在城市
        if (!viewModel.estimate.get()) {
            // Permission is only asked for when location services are on; otherwise the delivery
            // field asks the user to pick a city.
            if (PermissionHelper.getInstance().isLocationEnabled(context)) {
                requestLocationPermission();
            } else {
                binding.secondPriceDelivery.setText("点击选择");
            }
        }
    }

    @Override
    protected void initView() {
        viewModel.remark.set("价格信息");
        // Estimate mode uses index 4; otherwise quality 1 uses 5 and any other quality uses 7, the
        // same rule onHiddenChanged applies.
        if (viewModel.estimate.get()) {
            viewModel.selectedIndex.set(4);
        } else {
            viewModel.selectedIndex.set(viewModel.quality.get() == 1 ? 5 : 7);
        }

        // 设置输入过滤器
        binding.productPriceInput.setFilters(new InputFilter[]{new DecimalInputFilter(), new InputFilter.LengthFilter(10)});
        binding.discountPriceInput.setFilters(new InputFilter[]{new DecimalInputFilter(), new InputFilter.LengthFilter(10)});
        binding.expressFeeInput.setFilters(new InputFilter[]{new DecimalInputFilter(), new InputFilter.LengthFilter(10)});

        // 运费选择Tab点击事件
        ViewBindingAdapters.setClickListener(binding.customFeeTab, this::selectNoFee);
        ViewBindingAdapters.setClickListener(binding.freeShippingTab, this::selectFreeShipping);
        ViewBindingAdapters.setClickListener(binding.lowPriceTab, this::selectLowPrice);

        // 点击选择城市
        ViewBindingAdapters.setClickListener(binding.secondPriceDelivery, this::pickCity);

        ViewBindingAdapters.setClickListener(binding.nextButton, this::showAdditionalFragment);
        ViewBindingAdapters.setClickListener(binding.feeCardButton, this::showFeeCard);
        // 服务费规则链接点击
        ViewBindingAdapters.setClickListener(binding.secondServiceFeeRules, this::openServiceRules);
    }

    /** 选择自填运费模式 */
    private void selectNoFee() {
        selectionMode.setValue(0);
        feeText.setValue("");
        // Stays null until a fee is typed; clearing feeText above also makes onFixedFeeChanged set
        // null.
        viewModel.expressPrice.setValue(null);
        binding.expressFeeInput.requestFocus();
    }

    /** 选择运费为 0 的模式 */
    private void selectFreeShipping() {
        selectionMode.setValue(1);
        viewModel.expressPrice.setValue(0);
    }

    /** 选择运费为 -1 的模式 */
    private void selectLowPrice() {
        selectionMode.setValue(2);
        viewModel.expressPrice.setValue(-1);
    }

    /** 跳转选择城市 */
    private void pickCity() {
        openActivityForResult(CityCodeActivity.class, REQUEST_CITY);
    }

    /** 显示附加选项Fragment（替换当前页） */
    private void showAdditionalFragment() {
        FragmentManager fm = getParentFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.setCustomAnimations(R.anim.activity_in_right, R.anim.activity_out_left,
                R.anim.activity_in_left, R.anim.activity_out_right);
        // Reuses the tagged fragment if one exists, so going back and forth keeps its state
        // instead of adding a second copy.
        Fragment target = fm.findFragmentByTag("SecondAdditionalFragment");
        if (target == null) {
            transaction.add(R.id.second_fragment_container, new SecondAdditionalFragment(), "SecondAdditionalFragment");
        } else {
            transaction.show(target);
        }
        // This fragment is hidden, not removed, so its fields keep their values and
        // onHiddenChanged runs when it is shown again.
        transaction.hide(SecondPriceFragment.this).commit();
    }

    private void showFeeCard() {
        // Only raises a flag on the shared view model; this fragment does not observe it.
        viewModel.submitRequested.setValue(true);
    }

    /** 打开服务费规则页面（H5） */
    private void openServiceRules() {
        BaseWebViewActivity.start(context, "服务费规则", AppConfig.secondChargeAgreementUrl);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or an empty result leaves the current delivery district unchanged.
        if (requestCode == REQUEST_CITY && resultCode == Activity.RESULT_OK && data != null) {
            CityModel city = data.getParcelableExtra("CityModel");
            if (city != null) {
                // The city code is stored as the delivery district, and the name is only
                // displayed.
                viewModel.deliveryDistrict.setValue(city.code);
                binding.secondPriceDelivery.setText(city.name);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_second_price;
    }

    /**
     * 请求定位权限
     */
    private void requestLocationPermission() {
        // Asking for one permission yields one Boolean: true starts locating, false asks the user
        // to pick a city.
        new RxPermissions(this)
                .request(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onNext(@NonNull Boolean granted) {
                        if (granted) {
                            startLocating();
                        } else {
                            binding.secondPriceDelivery.setText("点击选择");
                        }
                    }
                });
    }

    @Override
    protected void onError(Throwable t) {
    }

    /**
     * 校验价格，价格有效时请求收益
     */
    private void checkPriceRange() {
        // Cancels any pending warning first, so the toast appears only when the prices stay
        // invalid for 1000 ms with no new check.
        mHandler.removeCallbacks(priceWarningTask);
        // quality 为 1 时需同时校验两个价格
        if (viewModel.quality.get() == 1) {
            if (viewModel.newPrice.getValue() != null
                    && viewModel.newPrice.getValue() > 0
                    && viewModel.price.getValue() != null
                    && viewModel.price.getValue() > 0) {
                int newPrice = viewModel.newPrice.getValue();
                int price = viewModel.price.getValue();
                if (newPrice < price) {
                    priceValid.set(false);
                    mHandler.postDelayed(priceWarningTask, 1000);
                } else {
                    priceValid.set(true);
                }
            } else {
                priceValid.set(false);
            }
        } else {
            // 其他情况只要有售价就可以
            priceValid.set(viewModel.price.getValue() != null && viewModel.price.getValue() > 0);
        }

        if (priceValid.get()) {
            // Every valid check sends a new request, so each edit that leaves the prices valid
            // sends one.
            loadServiceCharge();
        } else {
            // Clears the income shown for an earlier valid price.
            binding.secondIncome.setText("");
        }
    }

    private static void showPriceTooHighToast() {
        ToastUtils.showShort("现价不能大于淘宝低价");
    }

    /**
     * 根据定位获取城市
     */
    public void startLocating() {
        // The helper and its listener are created once, and later calls reuse them.
        if (locationHelper == null) {
            locationHelper = new LocationHelper(context);
            locationHelper.setLocationListener(new LocationHelper.LocationListener() {
                @Override
                public void onLocationChanged(Location loc) {
                    // Only a fix judged better than the last accepted one triggers a city lookup,
                    // which limits the server calls.
                    if (locationHelper.isBetterLocation(loc, location)) {
                        location = loc;
                        loadCityByLocation(location);
                    }
                }

                @Override
                public void onLocationFailed() {
                }
            });
        }

        // Starts ongoing updates and also asks for one fix; the updates run until onDestroy
        // releases the helper.
        locationHelper.startLocation();

        locationHelper.requestSingleLocation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the updates startLocating asked for, so they end with the screen.
        if (locationHelper != null) {
            locationHelper.release();
        }
    }

    private void loadCityByLocation(Location loc) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("longitude", loc.getLongitude());
        params.put("latitude", loc.getLatitude());

        ApiClient.getService()
                .getAddressLocation(RequestParams.create(params))
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<LocationModel>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<LocationModel> response) {
                        LocationModel data = response.getData();
                        int cityCode;
                        String cityName;
                        // A municipality uses its city code with a "province city" label; anything
                        // else uses the county code with a "city county" label.
                        if (data.isMunicipality()) {
                            cityCode = data.cityCode;
                            cityName = data.provinceName + " " + data.cityName;
                        } else {
                            cityCode = data.countyCode;
                            cityName = data.cityName + " " + data.countyName;
                        }
                        viewModel.deliveryDistrict.setValue(cityCode);
                        binding.secondPriceDelivery.setText(cityName);
                    }
                });
    }

    /**
     * 根据商品售价和商品成色，请求收益金额
     */
    private void loadServiceCharge() {
        HashMap<String, Object> params = new HashMap<>();
        // Sent in hundredths, the same unit the input handlers store.
        params.put("productPrice", viewModel.price.getValue());
        params.put("quality", viewModel.quality.get());

        ApiClient.getService()
                .getFreeSellServiceCharge(RequestParams.create(params))
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<SecondServiceCharge>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<SecondServiceCharge> response) {
                        // Missing data leaves the income text as it was.
                        if (response.getData() == null) {
                            return;
                        }

                        // Income comes in hundredths: 1999 is shown as "19.99".
                        String text = "可获收益：¥" + (new DecimalFormat("##.##").format(response.getData().income / 100f));
                        binding.secondIncome.setText(text);
                    }
                });
    }

    /**
     * 原价输入变化时的处理
     */
    private void onOriginalPriceChanged(String s) {
        if (!TextUtils.isEmpty(s)) {
            // The input filter limits what can be typed, and the cast truncates, so "12.5" stores
            // 1250.
            float val = Float.parseFloat(s);
            viewModel.newPrice.setValue((int) (val * 100));
        } else {
            // Empty text stores 0, which checkPriceRange treats as no price.
            viewModel.newPrice.setValue(0);
        }
        checkPriceRange();
    }

    /**
     * 售价输入变化时的处理
     */
    private void onProductPriceChanged(String s) {
        if (!TextUtils.isEmpty(s)) {
            float val = Float.parseFloat(s);
            viewModel.price.setValue((int) (val * 100));
        } else {
            viewModel.price.setValue(0);
        }
        // Rechecks after every edit, because the check for quality 1 compares both prices.
        checkPriceRange();
    }

    /**
     * 运费输入变化时的处理
     */
    private void onFixedFeeChanged(String s) {
        if (!TextUtils.isEmpty(s)) {
            float val = Float.parseFloat(s);
            // Uses the same conversion as the price fields, so "8" stores 800.
            viewModel.expressPrice.setValue((int) (val * 100));
        } else {
            // 输入框为空时清空运费
            viewModel.expressPrice.setValue(null);
        }
    }


    /**
     * 当fragment隐藏发生变化时的回调
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Sets the remark and index again, as initView does, because this fragment returns through
        // show() and is not recreated.
        if (!hidden) {
            viewModel.remark.set("价格信息");
            if (viewModel.estimate.get()) {
                viewModel.selectedIndex.set(4);
            } else {
                viewModel.selectedIndex.set(viewModel.quality.get() == 1 ? 5 : 7);
            }
        }
    }


}
