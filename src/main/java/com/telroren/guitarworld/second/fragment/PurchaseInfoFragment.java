/*
 * Collects the purchase details of a consignment item and fills the SecondPurchaseInfo shared
 * through the view model's purchaseInfo. Four radio groups switch the photo slots for receipt,
 * tag/album, case and accessories on or off, and updateImageList rebuilds imageItems from those
 * flags. Tapping a slot stores its index, requests storage permission and opens a one-image
 * selector. The result comes back through onActivityResult, where the image is compressed and
 * uploaded, and the returned URL is written to both the slot item and the matching purchaseInfo
 * field. When the view model's value changes, bindPurchaseInfo works the check flags out again
 * from which URLs are filled in.
 */
package com.telroren.guitarworld.second.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telroren.base.VmFragment;
import com.telroren.commonmodule.mediaSelect.MediaSelector;
import com.telroren.commonmodule.mediaSelect.model.LocalMedia;
import com.telroren.commonmodule.rxjava.IdClickAction;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.LoadingDialogManager;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ConsignmentPurchaseInfoBinding;
import com.telroren.guitarworld.second.model.ConsignmentViewModel;
import com.telroren.models.BaseResponse;
import com.telroren.models.SecondImageItem;
import com.telroren.models.SecondPurchaseInfo;
import com.telroren.models.UploadResultModel;
import com.telroren.net.ApiClient;
import com.telroren.net.ResponseObserver;
import com.telroren.utils.KeyboardUtils2;
import com.telroren.utils.PermissionUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import top.zibin.luban.Luban;

/**
 * 商品购买信息填写页
 */
public class PurchaseInfoFragment extends VmFragment<ConsignmentViewModel, ConsignmentPurchaseInfoBinding> {

    /**
     * In initData this is set to the same object held by viewModel.purchaseInfo, so every setter
     * called on it here changes the shared value directly.
     */
    private SecondPurchaseInfo purchaseInfo;//商品购买信息

    /**
     * This is an index into imageItems, not into the four fixed slots. With the receipt unchecked,
     * index 0 is albumItem. pickImage sets it, and onActivityResult reads it once the selector
     * returns.
     */
    private int selectedImageIndex;// 当前选中的图片下标，下标以0开始
    /**
     * Public, and initData hands the fragment itself to the binding, so the layout can read this
     * width.
     */
    public int itemWidth;
    /**
     * The four slot items are created once and outlive every rebuild of imageItems, so an uploaded
     * URL stays on its item while the slot is hidden and comes back when it is checked again.
     */
    private final SecondImageItem ticketItem = new SecondImageItem("ticket", "电子购物凭证");
    private final SecondImageItem albumItem = new SecondImageItem("album", "吊牌、品牌画册等");
    private final SecondImageItem boxItem = new SecondImageItem("box", "原装琴盒/包");
    private final SecondImageItem partsItem = new SecondImageItem("parts", "赠送配件");
    /**
     * Holds only the checked slots, always in the order receipt, album, box, parts.
     */
    public ObservableList<SecondImageItem> imageItems = new ObservableArrayList<>();

    @Override
    protected void onError(Throwable t) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_consignment_purchase_info;
    }

    @Override
    protected ConsignmentViewModel createViewModel() {
        return getActivityViewModel(getActivity(), ConsignmentViewModel.class);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    protected void initView() {
        // Screen width less the pixel value of 50 dp, split into three columns with integer
        // division. For example, a 1080 px screen with 50 dp as 150 px gives (1080 - 150) / 3 =
        // 310.
        itemWidth = (ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 50.0F)) / 3;

        // 选中是否为原装商品后自动刷新页面（显示/隐藏 电子购物凭证、吊牌、品牌画册等、原装琴盒/包、赠送配件）
        binding.groupFive.setOnCheckedChangeListener(this::onTicketCheckChanged);
        // The first four groups call handlers that set a check flag and rebuild the photo list.
        // groupFour only records the pickup type.
        binding.groupOne.setOnCheckedChangeListener(this::onAlbumCheckChanged);
        binding.groupTwo.setOnCheckedChangeListener(this::onBoxCheckChanged);
        binding.groupThree.setOnCheckedChangeListener(this::onPartsCheckChanged);
        binding.groupFour.setOnCheckedChangeListener(this::onPickupTypeChanged);
        // The year entry, the four photo cells and the next-step button are not bound by the layout's binding class.
        View root = binding.getRoot();
        // Each of these views reports its id to clickHandler, and onItemClick dispatches on that
        // id.
        ViewBindingAdapters.setClickListener(clickHandler, root.findViewById(R.id.purchase_year_select),
                root.findViewById(R.id.purchase_info_sellers_button), root.findViewById(R.id.purchase_info_image_layout0),
                root.findViewById(R.id.purchase_info_image_layout1), root.findViewById(R.id.purchase_info_image_layout2),
                root.findViewById(R.id.purchase_info_image_layout3));
    }

    @Override
    public void onActivityResult(int reqCode, int resCode, Intent data) {
        super.onActivityResult(reqCode, resCode, data);

        // Handles only a result with this request code, an OK result and non-null data.
        if (reqCode == 10607 && resCode == Activity.RESULT_OK && data != null) {
            // The selector is limited to one image in pickImage, so only the first entry is used.
            List<LocalMedia> images = data.getParcelableArrayListExtra("ResultSelect");
            // The index is checked again because the list can shrink between the tap and the
            // result if a check option is turned off.
            if (!images.isEmpty() && selectedImageIndex < imageItems.size()) {
                SecondImageItem image = imageItems.get(selectedImageIndex);
                image.setImageFilePath(images.get(0).getPath());// 设置选中符合条件的图片地址

                // 上传图片
                uploadSelectedImage(image);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Coming back into view, for example after the back stack pops the seller step, restores
        // this step's title and note, which the next step may have replaced.
        if (!hidden) {
            viewModel.setDescription("商品购买信息");
            viewModel.setNote("上一步");

            viewModel.requesting = true;
        } else {
            viewModel.requesting = false;
        }
    }

    @Override
    protected void initData() {
        viewModel.setDescription("商品购买信息");
        viewModel.setNote("上一步");
        viewModel.requesting = true;

        // Only the first visit creates a fresh object. After that the existing value is reused, so
        // what was already entered stays.
        if (viewModel.purchaseInfo.getValue() == null) {
            // 初始化 purchaseInfo
            purchaseInfo = new SecondPurchaseInfo();
            // Marked as model-selected only when the view model already holds a model.
            purchaseInfo.setModelSelect(viewModel.model.getValue() != null);
            purchaseInfo.setPickupType(0);// 提货方式

            viewModel.purchaseInfo.setValue(purchaseInfo);
        } else {
            purchaseInfo = viewModel.purchaseInfo.getValue();
        }

        // The list is built before the binding gets the object, so the photo slots match the flags
        // from the start.
        updateImageList();

        binding.setPurchaseInfo(purchaseInfo);
        binding.setViewModel(viewModel);
        binding.setFragment(this);

        // 监听 purchaseInfo 变动
        viewModel.purchaseInfo.observe(this, this::bindPurchaseInfo);
    }

    /**
     * 更新图片列表
     */
    private void updateImageList() {
        // For each checked slot, adds the item and copies its uploaded URL into purchaseInfo. An
        // unchecked slot sets that field to null. Unchecking the box clears box in purchaseInfo
        // but keeps the URL on boxItem, and checking it again writes the URL back.
        List<SecondImageItem> items = new ArrayList<>();
        if (purchaseInfo.isTicketCheck()) {
            items.add(ticketItem);
            purchaseInfo.setTicket(ticketItem.getUploadStringUrl());
        } else {
            purchaseInfo.setTicket(null);
        }

        if (purchaseInfo.isAlbumCheck()) {
            items.add(albumItem);
            purchaseInfo.setAlbum(albumItem.getUploadStringUrl());
        } else {
            purchaseInfo.setAlbum(null);
        }

        if (purchaseInfo.isBoxCheck()) {
            items.add(boxItem);
            purchaseInfo.setBox(boxItem.getUploadStringUrl());
        } else {
            purchaseInfo.setBox(null);
        }

        if (purchaseInfo.isPartsCheck()) {
            items.add(partsItem);
            purchaseInfo.setParts(partsItem.getUploadStringUrl());
        } else {
            purchaseInfo.setParts(null);
        }

        // Clearing and refilling the observable list sends change notifications, so the bound
        // views redraw the slots.
        imageItems.clear();
        imageItems.addAll(items);
    }

    /**
     * 切换到卖家配置
     */
    private void showSellersFragment() {

        // 切换子页面
        FragmentManager fragmentManager = getParentFragmentManager();
        final FragmentTransaction transaction = fragmentManager.beginTransaction();

        // 设置动画
        transaction.setCustomAnimations(
                R.anim.activity_in_right,
                R.anim.activity_out_left,
                R.anim.activity_in_left,
                R.anim.activity_out_right);

        // The tag is used to find an earlier instance of the next step. It is added the first time
        // and only shown after that, so what was entered there is kept.
        Fragment sellerFragment = fragmentManager.findFragmentByTag("ConsignmentConfigurationInfoFragment");
        if (sellerFragment == null) {
            transaction.add(R.id.consignment_fragment_container, new ConsignmentConfigurationFragment(), "ConsignmentConfigurationInfoFragment");
        } else {
            transaction.show(sellerFragment);
        }

        // Hiding this fragment and adding the transaction to the back stack means Back reverses it
        // and shows this step again, which triggers onHiddenChanged(false).
        transaction.hide(this)
                .addToBackStack(null)
                .commit();
    }

    /**
     * 设置商品购买信息
     */
    private void bindPurchaseInfo(SecondPurchaseInfo purchaseInfo) {
        // Ignores a null value, and does nothing while the view model has no productId.
        if (purchaseInfo == null || viewModel.productId == null) {
            return;
        }

        this.purchaseInfo = purchaseInfo;

        // 选中是否为原装商品
        this.purchaseInfo.setTicketCheck(!TextUtils.isEmpty(purchaseInfo.getTicket()));
        this.purchaseInfo.setAlbumCheck(!TextUtils.isEmpty(purchaseInfo.getAlbum()));
        this.purchaseInfo.setBoxCheck(!TextUtils.isEmpty(purchaseInfo.getBox()));
        this.purchaseInfo.setPartsCheck(!TextUtils.isEmpty(purchaseInfo.getParts()));

        // 图片
        ticketItem.setUploadStringUrl(purchaseInfo.getTicket());
        albumItem.setUploadStringUrl(purchaseInfo.getAlbum());
        boxItem.setUploadStringUrl(purchaseInfo.getBox());
        partsItem.setUploadStringUrl(purchaseInfo.getParts());

        updateImageList();

        binding.setPurchaseInfo(this.purchaseInfo);
    }

    /**
     * 监听电子购物凭证选中监听
     */
    private void onTicketCheckChanged(RadioGroup group, int checkedId) {
        // Any other id leaves the flag as it is, but the list is still rebuilt. The same pattern
        // holds in the next three handlers.
        switch (checkedId) {
            case R.id.ticketCheckButton1:
                purchaseInfo.setTicketCheck(true);
                break;
            case R.id.ticketCheckButton2:
                purchaseInfo.setTicketCheck(false);
                break;
        }

        updateImageList();
    }

    /**
     * 监听吊牌选中监听
     */
    private void onAlbumCheckChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.albumCheckButton1:
                purchaseInfo.setAlbumCheck(true);
                break;
            case R.id.albumCheckButton2:
                purchaseInfo.setAlbumCheck(false);
                break;
        }

        updateImageList();
    }

    /**
     * 监听原装琴盒/包选中监听
     */
    private void onBoxCheckChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.boxCheckButton1:
                purchaseInfo.setBoxCheck(true);
                break;
            case R.id.boxCheckButton2:
                purchaseInfo.setBoxCheck(false);
                break;
        }

        updateImageList();
    }

    /**
     * 监听赠送配件选中监听
     */
    private void onPartsCheckChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.partsCheckButton1:
                purchaseInfo.setPartsCheck(true);
                break;
            case R.id.partsCheckButton2:
                purchaseInfo.setPartsCheck(false);
                break;
        }

        updateImageList();
    }

    /**
     * 提货方式选中监听
     */
    private void onPickupTypeChanged(RadioGroup group, int checkedId) {
        // Stores 0, 1 or 2 according to the button. The photo list is not rebuilt because pickup
        // has no photo.
        switch (checkedId) {
            case R.id.pickupCheckButton1:
                purchaseInfo.setPickupType(0);
                break;
            case R.id.pickupCheckButton2:
                purchaseInfo.setPickupType(1);
                break;
            case R.id.pickupCheckButton3:
                purchaseInfo.setPickupType(2);
                break;
        }
    }

    @SuppressLint("NonConstantResourceId")
    public IdClickAction clickHandler = this::onItemClick;

    /**
     * 监听点击事件
     */
    private void onItemClick(int id) {
        // The four photo cells map to positions 0 to 3 of imageItems, in display order.
        switch (id) {
            case R.id.purchase_info_image_layout0:
                pickImage(0);
                break;
            case R.id.purchase_info_image_layout1:
                pickImage(1);
                break;
            case R.id.purchase_info_image_layout2:
                pickImage(2);
                break;
            case R.id.purchase_info_image_layout3:
                pickImage(3);
                break;

            case R.id.purchase_info_sellers_button:
                showSellersFragment();
                break;

            case R.id.purchase_year_select:
                showYearPicker();
                break;
        }
    }

    /**
     * 选中年份监听
     */
    private void onYearSelected(Date date, View v) {
        // Only the year field of the chosen date is kept, stored as text with the suffix 年.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        purchaseInfo.setYear(calendar.get(Calendar.YEAR) + "年");
    }

    /**
     * 判断是否为合适的图片（筛选掉gif）
     */
    private static boolean isValidImagePath(String path) {
        // The check ignores case, so a path ending in ".GIF" also fails.
        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
    }

    /**
     * 上传图片
     */
    private Observable<BaseResponse<UploadResultModel>> uploadImage(String imagePath) throws Exception {
        // 图片文件压缩
        File imageFile = Luban.with(context)
                .ignoreBy(500)
                .filter(PurchaseInfoFragment::isValidImagePath)
                .load(imagePath)
                .get()
                .get(0);

        List<MultipartBody.Part> imageList = new ArrayList<>();
        final RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), imageFile);
        imageList.add(MultipartBody.Part.createFormData("files", imageFile.getName(), requestFile));

        // The "second" argument is passed to the upload endpoint together with the parts.
        return ApiClient.getService().uploadImage("second", imageList);
    }

    /**
     * 选择年份
     */
    private void showYearPicker() {
        // The context is cast to Activity so the keyboard of the focused view can be hidden before
        // the picker opens.
        KeyboardUtils2.hideKeyboard(((Activity) context).getCurrentFocus());

        // Only the year column is shown, and the range ends at the current time, so no year later
        // than the present can be chosen.
        new TimePickerBuilder(context, this::onYearSelected)
                .setType(new boolean[]{true, false, false, false, false, false})// 只显示年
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

    /**
     * 选择图片
     */
    private void pickImage(int index) {
        // The index is stored before the asynchronous permission and selector steps because the
        // picked image only comes back later, in onActivityResult.
        selectedImageIndex = index;
        PermissionUtils.requestStoragePermission(context,
                "为了保证正常上传商品图片信息，我们需要您同意示例应用获取读取存储卡内容的权限。",
                new PermissionUtils.PermissionCallback() {
                    @Override
                    protected void onGranted() {
                        // The selector starts from this fragment with a maximum of one image,
                        // which matches onActivityResult reading only element 0.
                        new MediaSelector.Builder()
                                .setMediaType(0)
                                .setShowCamera(true)
                                .setSpanCount(3)
                                .setMaxCount(1)
                                .startFromFragment(context, PurchaseInfoFragment.this);
                    }
                });
    }

    /**
     * 上传图片
     */
    private void uploadSelectedImage(SecondImageItem image) {
        // The dialog is shown before the work starts, and onFinish below is where it is dismissed.
        LoadingDialogManager.getInstance().showLoadingWithCancelable(context, "图片上传中", false);
        //压缩图片
        Observable.just(image.getImageFilePath())
                .flatMap(this::uploadImage)
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<UploadResultModel>>() {
                    @Override
                    public void onFinish() {
                        // Closes the "图片上传中" dialog opened above, whatever the answer.
                        LoadingDialogManager.getInstance().dismissDialog();
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse<UploadResultModel> resultBaseResponse) {
                        // The first URL in the response's string list is taken as the address of
                        // the uploaded image.
                        String url = resultBaseResponse.getData().stringList[0];
                        image.setUploadStringUrl(url);

                        // The type strings are the ones given to the four slot items, so each
                        // upload updates only the purchaseInfo field of its own slot.
                        switch (image.getType()) {
                            case "ticket":
                                purchaseInfo.setTicket(url);
                                break;
                            case "box":
                                purchaseInfo.setBox(url);
                                break;
                            case "album":
                                purchaseInfo.setAlbum(url);
                                break;
                            case "parts":
                                purchaseInfo.setParts(url);
                                break;
                        }
                    }
                });
    }
}
