/*
 * Confirms a guitar print order. It shows the chosen cover (or no binding) with a page summary,
 * holds the shipping address, works out the binding, express and print fees and the coupon
 * discount, and submits through the activity-shared view model. initView reads prices from the
 * print config and sets the fees, and initData binds the observables and loads addresses. An
 * address chosen into selectedAddress triggers its observer, which sets the express fee by
 * province and reapplies coupons; loaded coupons are applied the same way. Paying first checks for
 * an address, then opens either a zero-amount confirm dialog or the pay dialog, both ending in
 * submitOrder. A payment result stores the coins and finishes the activity.
 */
package com.telroren.guitarworld.mines.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.telroren.base.VmFragment;
import com.bumptech.glide.Glide;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.KeyValue;
import com.telroren.commonmodule.utils.YangPrefs;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.GuitarPrintOrderFragmentBinding;
import com.telroren.guitarworld.mines.AddressActivity;
import com.telroren.guitarworld.mines.EditAddressActivity;
import com.telroren.guitarworld.mines.model.GuitarPrintViewModel;
import com.telroren.guitarworld.music.GuitarPaySuccessActivity;
import com.telroren.guitarworld.music.widgets.CouponSelectDialog;
import com.telroren.models.AddressModel;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BindingTemplateModel;
import com.telroren.models.ConfigModel;
import com.telroren.models.GuitarChordItem;
import com.telroren.models.GuitarCoupon;
import com.telroren.models.PayResultModel;
import com.telroren.models.PuExpressAmtConfig;
import com.telroren.models.PuExtraProvince;
import com.telroren.utils.AppConfig;
import com.telroren.widgets.dialogs.CustomDialog;
import com.telroren.widgets.dialogs.PayDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 打印订单确认
 */
public class PrintOrderFragment extends VmFragment<GuitarPrintViewModel, GuitarPrintOrderFragmentBinding> {
    /**
     * Each new value is observed by onAddressSelected, which recomputes the express fee and the
     * discount.
     */
    private final MutableLiveData<AddressModel> selectedAddress = new MutableLiveData<>();
    private final MutableLiveData<String> printInfo = new MutableLiveData<>();
    /**
     * initData binds these four amounts to the layout variables selectedIndex, stepIndex,
     * statusIndex and typeIndex, in that order.
     */
    private final ObservableInt bindingPrice = new ObservableInt(0);
    private final ObservableInt expressFee = new ObservableInt(0);
    private final ObservableInt printFee = new ObservableInt(0);
    private final ObservableInt couponDiscount = new ObservableInt(0);

    private ActivityResultLauncher<Intent> addressEditLauncher;
    private ActivityResultLauncher<Intent> addressChoiceLauncher;

    /**
     * Fallback prices, used only when AppConfig has no print config; initView overwrites them
     * from that config.
     */
    private int bindingAmount = 70;
    /**
     * This value is multiplied by the total page count to give printFee.
     */
    private int pricePerPage = 2;
    private int defaultExpressFee = 70;

    /**
     * Per-province express fees that replace defaultExpressFee when the address's provinceCode
     * matches.
     */
    private final List<PuExtraProvince> extraProvinces = new ArrayList<>();
    private final List<GuitarCoupon> coupons = new ArrayList<>();
    /**
     * The coupons currently applied. couponDiscount is always derived from this list, capped at
     * the payable total.
     */
    private final List<GuitarCoupon> selectedCoupons = new ArrayList<>();
    private CouponSelectDialog couponDialog;
    private PayDialogFragment payConfirmDialog;

    // 提交当前订单
    public static void requestSubmitOrder(PrintOrderFragment fragment) {
        // A static entry point that lets code holding only a fragment reference submit its order.
        fragment.submitOrder();
    }

    /**
     * An empty or missing list leaves the current selection as it is. The item matching the
     * current selection is taken wherever it stands in the list; otherwise the first default.
     */
    private void onAddressListLoaded(BaseListResponse<AddressModel> response) {
        if (response == null || response.list == null || response.list.size() <= 0) return;

        AddressModel defaultAddress = null;
        for (AddressModel item : response.list) {
            // Addresses are matched by id, so a refreshed copy of the current address replaces it
            // and the search stops there.
            if (selectedAddress.getValue() != null && selectedAddress.getValue().id == item.id) {
                //更新当前选中的收货地址
                selectedAddress.setValue(item);
                return;
            }
            // Only the first address marked as default is remembered.
            if (item.isDefault && defaultAddress == null) {
                defaultAddress = item;
            }
        }
        if (defaultAddress != null) {
            selectedAddress.setValue(defaultAddress);
        }

        // The first address is used only when there is no current selection and no default. A
        // current selection that is missing from the list and has no default to replace it is
        // kept.
        if (selectedAddress.getValue() == null) {
            //默认收货地址
            selectedAddress.setValue(response.list.get(0));
        }
    }

    private void onAddressSelected(AddressModel address) {
        if (address == null) {
            return;
        }

        // The first extraProvinces entry whose districtId equals the address's provinceCode wins;
        // otherwise the default fee applies.
        int expressAmt = defaultExpressFee;
        for (PuExtraProvince item : extraProvinces) {
            if (item.districtId == address.provinceCode) {
                expressAmt = item.expressAmt;
                break;
            }
        }

        expressFee.set(expressAmt);

        // The payable total has changed, so the coupon discount is worked out again.
        applyCouponDiscount();
    }

    private void onPaymentResult(PayResultModel result) {
        if (result == null) {
            return;
        }

        // The coin balance from the result is saved to preferences before leaving.
        YangPrefs.getInstance().putEntries(new KeyValue(com.telroren.commonmodule.utils.AppConfig.coinsKey, result.coins));

        GuitarPaySuccessActivity.start(context, true, "平台会在1-2个工作日内发货");

        ((Activity) context).finish();
    }

    private void onCouponsLoaded(BaseListResponse<GuitarCoupon> response) {
        if (response == null || response.list == null || response.list.isEmpty()) {
            return;
        }

        // The list is replaced only by a non-empty reply; an empty reply keeps the coupons already
        // held.
        coupons.clear();
        coupons.addAll(response.list);

        applyCouponDiscount();
    }

    //编辑收货地址返回
    private void onEditAddressResult(ActivityResult result) {
        Intent data = result.getData();
        if (result.getResultCode() == Activity.RESULT_OK && data != null) {
            // 切换收货地址
            AddressModel item = data.getParcelableExtra("choiceAddress");
            // A remote province is refused and the current address is kept.
            if (item != null && AppConfig.isRemoteProvince(item.provinceCode)) {
                // 选择了不支持地址
                ToastUtils.showShort("该地区曲谱打印服务暂不支持");
                return;
            }

            // A missing extra sets null here, which onAddressSelected ignores, so the fees stay as
            // they were.
            selectedAddress.setValue(item);
        } else {
            // 重新获取收货地址列表
            viewModel.loadAddresses();
        }
    }

    //更换收货地址返回
    private void onChoiceAddressResult(ActivityResult result) {
        Intent data = result.getData();
        // Same handling as onEditAddressResult, for results coming back from the address list
        // screen.
        if (result.getResultCode() == Activity.RESULT_OK && data != null) {
            // 切换收货地址
            AddressModel item = data.getParcelableExtra("choiceAddress");
            if (item != null && AppConfig.isRemoteProvince(item.provinceCode)) {
                // 选择了不支持地址
                ToastUtils.showShort("该地区曲谱打印服务暂不支持");
                return;
            }

            selectedAddress.setValue(item);
        } else {
            // 重新获取收货地址列表
            viewModel.loadAddresses();
        }
    }

    //打开收货地址
    private void launchAddressEditor() {
        // With no address yet, the create page opens; otherwise the list page opens so the user
        // can choose another address.
        if (selectedAddress.getValue() == null) {
            // 当前没有选择收货地址，打开收货地址编辑页面
            Intent intent = new Intent(context, EditAddressActivity.class);
            intent.putExtra("type", "BUILD_ADDRESS");
            addressEditLauncher.launch(intent);
        } else {
            Intent intent = new Intent(context, AddressActivity.class);
            intent.putExtra("type", "ADDRESS_SURE");
            addressChoiceLauncher.launch(intent);
        }
    }

    //点击立即支付
    private void onPayButtonClicked() {
        // Payment cannot proceed without an address.
        if (selectedAddress.getValue() == null) {
            ToastUtils.showShort("请添加收货地址~");
            return;
        }

        confirmOrder();
    }

    //弹窗点击确认订单
    private void onConfirmPayClicked(View view) {
        submitOrder();
    }

    //提交订单
    private void submitOrder() {
        // -1 is sent when there is no address or no template, the latter meaning print without
        // binding.
        int addressId = selectedAddress.getValue() != null ? selectedAddress.getValue().id : -1;
        BindingTemplateModel templateModel = viewModel.selectedTemplate.getValue();
        int templateId = templateModel != null ? templateModel.id : -1;
        List<Long> couponIds = new ArrayList<>();
        if (!selectedCoupons.isEmpty()) {
            for (GuitarCoupon coupon : selectedCoupons) {
                couponIds.add(coupon.id);
            }
        }
        List<Integer> chordIds = new ArrayList<>();
        if (viewModel.chordItems != null && !viewModel.chordItems.isEmpty()) {
            for (GuitarChordItem item : viewModel.chordItems) {
                chordIds.add(item.id);
            }
        }
        viewModel.submitOrder(addressId, templateId, couponIds, chordIds);
    }

    //组装优惠信息
    private void applyCouponDiscount() {
        // Greedy auto-apply. It starts from the amounts of the coupons already selected, then
        // walks the coupons in list order, adding each unselected one while the discount is 0 or
        // still below the total. For example, with a total of 100 and coupons of 30, 50 and 40,
        // the discount goes 30, then 80, then 120, and is capped at 100.
        int discount = 0;
        for (GuitarCoupon item : selectedCoupons) {
            discount += item.amount;
        }
        int putCash = bindingPrice.get() + expressFee.get() + printFee.get();
        for (GuitarCoupon item : coupons) {
            if (!selectedCoupons.contains(item)) {
                if (discount == 0 || putCash > discount) {
                    discount += item.amount;
                    selectedCoupons.add(item);
                }
            }
        }

        // The cap keeps the discount from exceeding the payable total.
        couponDiscount.set(Math.min(putCash, discount));
    }

    private void showPayConfirmDialog(int payAmount) {
        // The dialog is built once and reused; its listener holds this fragment.
        if (payConfirmDialog == null) {
            payConfirmDialog = new PayDialogFragment();
            payConfirmDialog.setConfirmationListener(new PrintOrderConfirmationListener(this));
        }

        payConfirmDialog.setPayType(payAmount);
        // The isAdded check avoids showing the dialog a second time while it is already added.
        if (!payConfirmDialog.isAdded()) {
            payConfirmDialog.show(getParentFragmentManager(), "PayConfirmationDialogFragment");
        }
    }

    //确认订单
    private void confirmOrder() {
        // The amount is 0 or less when coupons cover the whole total. In that case a plain confirm
        // dialog submits directly instead of opening the pay dialog.
        int payAmount = bindingPrice.get() + expressFee.get() + printFee.get() - couponDiscount.get();
        if (payAmount <= 0) {
            new CustomDialog.CustomDialogBuilder(context)
                    .setTitle("\n优惠券已全部抵扣\n")
                    .setCancelText("取消")
                    .setConfirmText("确认支付", this::onConfirmPayClicked)
                    .create()
                    .show();
        } else {
            showPayConfirmDialog(payAmount);
        }
    }

    //显示优惠券选择弹窗
    private void showCouponDialog() {
        // The dialog is created once, and the coupons list is handed to it only at creation.
        if (couponDialog == null) {
            couponDialog = new CouponSelectDialog(context);
            couponDialog.setSelectListener(new CouponSelectDialog.CouponSelectListener() {
                @Override
                public void onCouponSelected(GuitarCoupon coupon) {
                    // Deselecting a coupon recomputes the discount as the plain sum of the coupons
                    // left.
                    if (selectedCoupons.contains(coupon)) {
                        selectedCoupons.remove(coupon);
                        // 重新计算优惠金额
                        int discount = 0;
                        for(GuitarCoupon item : selectedCoupons) {
                            discount += item.amount;
                        }
                        couponDiscount.set(discount);
                    } else {
                        // Selecting a coupon follows the auto-apply rule: it is added only if the
                        // discount is 0 or the total is still above it. Otherwise the tap changes
                        // nothing.
                        int discount = couponDiscount.get();
                        int putCash = bindingPrice.get() + expressFee.get() + printFee.get();
                        if (discount == 0 || putCash > discount) {
                            discount += coupon.amount;
                            selectedCoupons.add(coupon);
                            couponDiscount.set(Math.min(putCash, discount));
                        }
                    }
                }

                @Override
                public boolean isCouponChosen(GuitarCoupon coupon) {
                    return selectedCoupons.contains(coupon);
                }
            });

            couponDialog.setCoupons(coupons);
        }

        if (!couponDialog.isShowing()) {
            couponDialog.show();
        }
    }

    @Override
    protected void onError(Throwable throwable) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_guitar_print_order;
    }

    @Override
    protected GuitarPrintViewModel createViewModel() {
        return getActivityViewModel(getActivity(), GuitarPrintViewModel.class);
    }

    @Override
    protected void initData() {
        binding.setViewModel(viewModel);
        binding.setAddressLiveData(selectedAddress);
        binding.setRemarkLiveData(printInfo);
        binding.setSelectedIndex(bindingPrice);
        binding.setStepIndex(expressFee);
        binding.setStatusIndex(printFee);
        binding.setTypeIndex(couponDiscount);
        viewModel.observeAddressList(this, this::onAddressListLoaded);
        selectedAddress.observe(this, this::onAddressSelected);
        viewModel.observePaymentResult(this, this::onPaymentResult);
        viewModel.observeCoupons(this, this::onCouponsLoaded);

        // The page size is set before the first address load.
        viewModel.setPageSize(20);

        //获取收货地址列表
        viewModel.loadAddresses();
    }

    @Override
    protected void initView() {
        viewModel.titleLiveData.setValue("确认订单");

        // 封面及装订配置
        ConfigModel.PuModel puConfig = AppConfig.getPuConfig();
        if (puConfig != null) {
            bindingAmount = puConfig.bindingAmt;
            pricePerPage = puConfig.printAmt;
            PuExpressAmtConfig expressAmtConfig = puConfig.expressAmtConfig;
            if (expressAmtConfig != null) {
                defaultExpressFee = expressAmtConfig.defaultAmt;
                if (expressAmtConfig.extraProvince != null && !expressAmtConfig.extraProvince.isEmpty()) {
                    extraProvinces.addAll(expressAmtConfig.extraProvince);
                }
            }
        }

        // The default fee is shown until an address selects a province-specific one.
        expressFee.set(defaultExpressFee);

        StringBuilder builder = new StringBuilder();
        //展示选择的封面模板
        BindingTemplateModel selectedTemplate = viewModel.selectedTemplate.getValue();
        if (selectedTemplate != null) {
            builder.append(selectedTemplate.name).append("\n");
            //加载封面图片
            Glide.with(context).load(selectedTemplate.thumbPic).into(binding.printOrderCover);
            // The template's price is the binding cost; printing without binding costs 0.
            bindingPrice.set(selectedTemplate.price);
        } else {
            builder.append("只打印不装订").append("\n");
            binding.printOrderCover.setImageResource(R.drawable.ic_print_unbinding);
            bindingPrice.set(0);
        }
        //组装打印信息
        int pageTotal = 0;
        if (viewModel.chordItems != null && !viewModel.chordItems.isEmpty()) {
            int chordTotal = viewModel.chordItems.size();
            for (GuitarChordItem item : viewModel.chordItems) {
                pageTotal += item.pageCount;
            }

            // For example, 3 scores of 4, 5 and 6 pages at 2 per page give pageTotal 15 and
            // printFee 30.
            printFee.set(pageTotal * pricePerPage);

            //含n份曲谱，共n页
            builder.append("含").append(chordTotal).append("份曲谱，共").append(pageTotal).append("页");
        }
        printInfo.setValue(builder.toString());

        // Both launchers have to exist before launchAddressEditor can run; the click listener that
        // calls it is set up just below.
        addressEditLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onEditAddressResult
        );
        addressChoiceLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onChoiceAddressResult
        );
        //选择收货地址
        ViewBindingAdapters.setClickListener(binding.printOrderAddressLayout, this::launchAddressEditor);
        //使用优惠券抵扣
        ViewBindingAdapters.setClickListener(binding.optionOne, this::showCouponDialog);
        //立即支付
        ViewBindingAdapters.setClickListener(binding.guitarPrintOrderPay, this::onPayButtonClicked);
    }
}
