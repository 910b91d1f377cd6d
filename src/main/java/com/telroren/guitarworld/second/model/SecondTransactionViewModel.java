/*
 * Holds the editable state of a second-hand listing form (chosen model, quality, stock, parts,
 * photos, prices and extra info) as observable fields the UI binds to. buildParams checks that
 * state and turns it into a request map, returning null after a toast when something required is
 * missing. The map is then passed to submitOrder, updateOrder or confirmOrder, and each of these
 * publishes the server reply to orderUpdateResult. loadOrderDetail fills the fields from a server
 * record, while toTransaction and restoreFromTransaction copy the same fields into and out of a
 * SecondTransaction snapshot. The text helpers format the current state for display, with amounts
 * stored as integers in hundredths.
 */
package com.telroren.guitarworld.second.model;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telroren.base.BaseViewModel;
import com.telroren.commonmodule.utils.blankj.SpanUtils;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.models.BaseResponse;
import com.telroren.models.SecondExtraInfo;
import com.telroren.models.SecondModel;
import com.telroren.models.SecondMyOrderManager;
import com.telroren.models.SecondPart;
import com.telroren.models.SecondPhotoInfo;
import com.telroren.models.SecondPurchaseInfo;
import com.telroren.models.SecondTransaction;
import com.telroren.models.SecondUsedInfo;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class SecondTransactionViewModel extends BaseViewModel {
    /**
     * Id of an existing listing. buildParams sends it for non-draft requests when it is non-null
     * and non-zero, and updateOrder passes it as the target.
     */
    public Long productId;

    /**
     * loadOrderDetail and restoreFromTransaction set this to 4 or 6 when quality is 1, and to 5 or
     * 8 otherwise, depending on estimate.
     */
    public ObservableInt actionState = new ObservableInt(0);

    public ObservableInt selectedIndex = new ObservableInt(0);

    public ObservableField<String> remark = new ObservableField<>("");

    public ObservableBoolean flagUnused = new ObservableBoolean(false);

    /**
     * 配件分类：1有配件，2无配件
     */
    public ObservableInt partType = new ObservableInt(0);

    public MutableLiveData<Boolean> submitRequested = new MutableLiveData<>(false);

    /**
     * Set by loadOrderDetail to true when the loaded orderStatus is 7, 9 or 11.
     */
    public boolean isClosed = false;
    /**
     * When true, buildParams skips the stock, title and pricing checks, and isPriceValid and
     * priceText look only at newPrice.
     */
    public ObservableBoolean estimate = new ObservableBoolean(false);
    public MutableLiveData<SecondModel> selectedModel = new MutableLiveData<>();
    /**
     * 0 means unset and blocks buildParams. A value of 1 enables stock and newPrice handling,
     * while any other non-zero value requires year, location and a used note.
     */
    public ObservableInt quality = new ObservableInt(0);
    public ObservableInt stock = new ObservableInt(1);
    public MutableLiveData<SecondPurchaseInfo> purchaseInfo = new MutableLiveData<>();
    public MutableLiveData<SecondPhotoInfo> photoInfo = new MutableLiveData<>();
    public MutableLiveData<String> cover = new MutableLiveData<>();
    /**
     * priceText divides these amounts by 100 before showing them.
     */
    public MutableLiveData<Integer> newPrice = new MutableLiveData<>();
    public MutableLiveData<Integer> price = new MutableLiveData<>();
    /**
     * priceText renders 0 and -1 as special text, and a null value blocks a non-estimate build.
     */
    public MutableLiveData<Integer> expressPrice = new MutableLiveData<>();
    public MutableLiveData<Integer> deliveryDistrict = new MutableLiveData<>();
    public MutableLiveData<SecondExtraInfo> extraInfo = new MutableLiveData<>();
    /**
     * Starts as an empty set, so labels is only null after restoreFromTransaction copies in a null
     * set.
     */
    public MutableLiveData<Set<Integer>> labels = new MutableLiveData<>(new HashSet<>());
    public MutableLiveData<SecondUsedInfo> usedInfo = new MutableLiveData<>();

    private final MutableLiveData<SecondMyOrderManager> orderUpdateResult = new MutableLiveData<>();

    private final MutableLiveData<SecondMyOrderManager> orderDetail = new MutableLiveData<>();

    public void observeSubmitRequest(LifecycleOwner owner, Observer<Boolean> observer) {
        submitRequested.observe(owner, observer);
    }

    /**
     * 构建商品标题
     */
    public String buildTitle() {
        // Wraps the brand and model name in # markers, then appends the custom title. For example,
        // brand A, name B and title C give "#A B#C". Either part is skipped when its source is
        // null.
        SecondModel model = selectedModel.getValue();
        SecondPurchaseInfo info = purchaseInfo.getValue();
        StringBuilder title = new StringBuilder();
        if (model != null) {
            title.append("#");
            title.append(model.getBrandName()).append(" ");
            title.append(model.getName());
            title.append("#");
        }

        if (info != null) {
            title.append(info.getCustomTitle());
        }

        return title.toString();
    }

    /**
     * Runs its checks in order and returns null, after the same short toast, at the first one that
     * fails. The order is: quality set, parts chosen, year, location and used note for non-1
     * quality, at least one uploaded photo, and then, unless estimating, a title, price, shipping
     * fee and district.
     */
    public HashMap<String, Object> buildParams(boolean isDraft) {
        HashMap<String, Object> params = new HashMap<>();
        // A draft never carries productId.
        if (productId != null && productId != 0 && !isDraft) {
            params.put("productId", productId);
        }
        params.put("estimate", estimate.get());

        SecondModel model = selectedModel.getValue();
        SecondPurchaseInfo info = purchaseInfo.getValue();
        SecondUsedInfo usedInfo = this.usedInfo.getValue();

        if (model != null) {
            params.put("categoryId", model.getCategoryId());
            // When the model has no brand id or model id, the name is sent as free text inside
            // purchaseInfo instead. A SecondPurchaseInfo created here goes only into the map, not
            // into the purchaseInfo LiveData.
            if (model.getBrandId() != 0) {
                params.put("brandId", model.getBrandId());
            } else {
                if (info == null) {
                    info = new SecondPurchaseInfo();
                }
                info.setBrand(model.getBrandName());
            }
            if (model.getModelId() != 0) {
                params.put("modelId", model.getModelId());
            } else {
                if (info == null) {
                    info = new SecondPurchaseInfo();
                }
                info.setModel(model.getName());
            }
        }

        if (quality.get() == 0) {
            ToastUtils.showShort("\u8bf7\u5b8c\u5584\u5b9d\u8d1d\u4fe1\u606f");
            return null;
        }

        //成色
        params.put("quality", quality.get());
        // A partType of 0 means nothing was chosen yet. A partType of 1 also requires a non-empty
        // part list, so a null info fails here.
        if (partType.get() == 0 ||
                (partType.get() == 1 && (info == null || info.getPartList() == null || info.getPartList().isEmpty()))
        ) {
            ToastUtils.showShort("\u8bf7\u5b8c\u5584\u5b9d\u8d1d\u4fe1\u606f");
            return null;
        }

        // Stock is sent only for non-estimate listings with quality 1.
        if (!estimate.get()) {
            if (quality.get() == 1) {
                params.put("stock", stock.get());
            }
        }

        if (quality.get() != 1) {
            if (info == null || TextUtils.isEmpty(info.getYear()) || TextUtils.isEmpty(info.getLocation())) {
                ToastUtils.showShort("\u8bf7\u5b8c\u5584\u5b9d\u8d1d\u4fe1\u606f");
                return null;
            }

            if (usedInfo == null || TextUtils.isEmpty(usedInfo.getUsedNote())) {
                ToastUtils.showShort("\u8bf7\u5b8c\u5584\u5b9d\u8d1d\u4fe1\u606f");
                return null;
            }
        }

        // For quality 1, info and usedInfo can still be null at this point and are put into the
        // map as null.
        params.put("purchaseInfo", info);
        params.put("usedInfo", usedInfo);

        SecondPhotoInfo photo = photoInfo.getValue();
        // At least one photo must be uploaded, and an uploadedSize of 0 fails.
        if (photo == null || photo.uploadedSize == 0) {
            ToastUtils.showShort("\u8bf7\u5b8c\u5584\u5b9d\u8d1d\u4fe1\u606f");
            return null;
        }
        params.put("photoInfo", photo);

        // The cover is sent only when both a cover and a video exist.
        if (!TextUtils.isEmpty(cover.getValue()) && !TextUtils.isEmpty(photo.getVideo())) {
            params.put("cover", cover.getValue());
        }

        if (!estimate.get()) {
            if (info == null || TextUtils.isEmpty(info.getCustomTitle())) {
                ToastUtils.showShort("\u8bf7\u5b8c\u5584\u5b9d\u8d1d\u4fe1\u606f");
                return null;
            }
            if (price.getValue() == null || price.getValue() == 0 || expressPrice.getValue() == null || deliveryDistrict.getValue() == null) {
                ToastUtils.showShort("\u8bf7\u5b8c\u5584\u5b9d\u8d1d\u4fe1\u606f");
                return null;
            }
            // For quality 1, a missing newPrice fails the check.
            if (quality.get() == 1 && (newPrice.getValue() == null || (newPrice.getValue() == 0 && newPrice.getValue() < price.getValue()))) {
                ToastUtils.showShort("\u8bf7\u5b8c\u5584\u5b9d\u8d1d\u4fe1\u606f");
                return null;
            }
        }

        // Optional values are added only when set, so an estimate still carries whatever prices it
        // has.
        if (newPrice.getValue() != null) {
            params.put("newPrice", newPrice.getValue());
        }
        if (price.getValue() != null) {
            params.put("price", price.getValue());
        }
        if (expressPrice.getValue() != null) {
            params.put("expressPrice", expressPrice.getValue());
        }
        if (deliveryDistrict.getValue() != null) {
            params.put("deliveryDistrict", deliveryDistrict.getValue());
        }
        if (labels.getValue() != null && !labels.getValue().isEmpty()) {
            params.put("labels", labels.getValue());
        }
        SecondExtraInfo extra = extraInfo.getValue();
        if (extra != null) {
            params.put("extraInfo", extra);
        }

        return params;
    }

    /**
     * Applies the same parts rule as buildParams: 0 is unchosen, 1 needs a non-empty part list,
     * and any other value passes.
     */
    public boolean hasParts() {
        if (partType.get() == 0) {
            return false;
        }
        if (partType.get() == 1) {
            SecondPurchaseInfo info = purchaseInfo.getValue();
            return info != null && info.getPartList() != null && !info.getPartList().isEmpty();
        }
        return true;
    }

    /**
     * Stricter than buildParams. For quality 1, newPrice must be at least price, so newPrice 5000
     * with price 6000 fails. A district of 0 also counts as unset.
     */
    public boolean isPriceValid() {
        if (estimate.get()) {
            return quality.get() == 1 && newPrice.getValue() != null && newPrice.getValue() != 0;
        } else {
            if (quality.get() == 1) {
                return newPrice.getValue() != null &&
                        newPrice.getValue() != 0 &&
                        price.getValue() != null &&
                        price.getValue() != 0 && newPrice.getValue() >= price.getValue() &&
                        expressPrice.getValue() != null &&
                        deliveryDistrict.getValue() != null &&
                        deliveryDistrict.getValue() != 0;
            } else {
                return price.getValue() != null &&
                        price.getValue() != 0 &&
                        expressPrice.getValue() != null &&
                        deliveryDistrict.getValue() != null &&
                        deliveryDistrict.getValue() != 0;
            }
        }
    }

    public boolean hasYearAndLocation() {
        SecondPurchaseInfo info = purchaseInfo.getValue();
        return info != null &&
                !TextUtils.isEmpty(info.getYear()) &&
                !TextUtils.isEmpty(info.getLocation());
    }

    public boolean hasQuality() {
        return quality.get() != 0;
    }

    /**
     * Shows the loading dialog, then on success copies the record into every form field. It
     * publishes to orderDetail last, so observers find the fields already filled.
     */
    public void loadOrderDetail(long productId) {
        dialogEvents.showDialog(true);
        ApiClient.getService().getFreeProductDetail(productId, RequestParams.create()).compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<SecondMyOrderManager>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<SecondMyOrderManager> response) {
                        dialogEvents.showDialog(false);

                        SecondMyOrderManager data = response.getData();

                        isClosed = data.orderStatus == 7 || data.orderStatus == 9 || data.orderStatus == 11;

                        // With no model object, one is built from the free-text brand and model
                        // names kept in purchaseInfo. A brand object, when present, then overrides
                        // the brand name.
                        SecondModel model = data.model;
                        if (model == null) {
                            model = new SecondModel();
                            model.setBrandName(data.purchaseInfo.getBrand());
                            model.setName(data.purchaseInfo.getModel());
                        }
                        model.setCategoryId(data.categoryId);
                        if (data.brand != null) {
                            model.setBrandName(data.brand.getName());
                        }
                        selectedModel.setValue(model);
                        quality.set(data.quality);
                        // Stock is copied only for non-estimate listings with a positive value.
                        // Otherwise the current stock is kept.
                        if (!estimate.get() && data.stock > 0) {
                            stock.set(data.stock);
                        }

                        SecondPurchaseInfo purchaseInfo = data.purchaseInfo;
                        if (purchaseInfo == null) {
                            purchaseInfo = new SecondPurchaseInfo();
                        }
                        // partType is derived from the loaded parts: 1 when the list is non-empty,
                        // 2 otherwise, so hasParts passes after a load.
                        if (purchaseInfo.getPartList() != null && !purchaseInfo.getPartList().isEmpty()) {
                            partType.set(1);
                        } else {
                            partType.set(2);
                        }
                        SecondTransactionViewModel.this.purchaseInfo.setValue(purchaseInfo);

                        SecondPhotoInfo photoInfo = data.photoInfo;
                        if (photoInfo != null) {
                            photoInfo.getUploadImageList(data.categoryId, purchaseInfo.getPartList() != null && !purchaseInfo.getPartList().isEmpty());
                        }

                        SecondTransactionViewModel.this.photoInfo.setValue(photoInfo);
                        SecondTransactionViewModel.this.cover.setValue(data.cover);
                        SecondTransactionViewModel.this.newPrice.setValue(data.newPrice);
                        SecondTransactionViewModel.this.price.setValue(data.price);
                        SecondTransactionViewModel.this.expressPrice.setValue(data.expressPrice);
                        SecondTransactionViewModel.this.deliveryDistrict.setValue(data.deliveryDistrict);
                        SecondTransactionViewModel.this.extraInfo.setValue(data.extraInfo);
                        // Labels are replaced only by a non-empty list. Otherwise the previous set
                        // stays.
                        if (data.labels != null && !data.labels.isEmpty()) {
                            labels.setValue(new HashSet<>(data.labels));
                        }
                        SecondTransactionViewModel.this.usedInfo.setValue(data.usedInfo);

                        // Uses the same actionState mapping as restoreFromTransaction, so estimate
                        // must already be set before the response arrives.
                        if (quality.get() == 1) {
                            actionState.set(estimate.get() ? 4 : 6);
                        } else {
                            actionState.set(estimate.get() ? 5 : 8);
                        }

                        SecondTransactionViewModel.this.orderDetail.setValue(response.data);
                    }

                    // Only hides the dialog here. The form fields keep their previous values.
                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        dialogEvents.showDialog(false);
                    }
                });
    }

    public void observeOrderUpdate(LifecycleOwner owner, Observer<SecondMyOrderManager> observer) {
        orderUpdateResult.observe(owner, observer);
    }

    public void observeOrderDetail(LifecycleOwner owner, Observer<SecondMyOrderManager> observer) {
        orderDetail.observe(owner, observer);
    }

    /**
     * Edits the listing named by productId, so productId must be set first. Like submitOrder and
     * confirmOrder, it reports to orderUpdateResult and hides the dialog on both success and
     * error.
     */
    public void updateOrder(HashMap<String, Object> params) {
        dialogEvents.showDialog(true);
        ApiClient.getService().updateSaleFreeProduct(productId, RequestParams.create(params)).compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<SecondMyOrderManager>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<SecondMyOrderManager> response) {
                        orderUpdateResult.setValue(response.getData());
                        dialogEvents.showDialog(false);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        dialogEvents.showDialog(false);
                    }
                });
    }

    /**
     * Sends the params through saveFreeProduct, with no productId argument.
     */
    public void submitOrder(HashMap<String, Object> params) {
        dialogEvents.showDialog(true);
        ApiClient.getService().saveFreeProduct(RequestParams.create(params)).compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<SecondMyOrderManager>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<SecondMyOrderManager> response) {
                        orderUpdateResult.setValue(response.getData());
                        dialogEvents.showDialog(false);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        dialogEvents.showDialog(false);
                    }
                });
    }

    /**
     * Sends the params through fastOnSaleFreeProduct and reports to the same orderUpdateResult
     * stream.
     */
    public void confirmOrder(HashMap<String, Object> params) {
        dialogEvents.showDialog(true);
        ApiClient.getService().fastOnSaleFreeProduct(RequestParams.create(params)).compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<SecondMyOrderManager>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<SecondMyOrderManager> response) {
                        orderUpdateResult.setValue(response.getData());
                        dialogEvents.showDialog(false);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        dialogEvents.showDialog(false);
                    }
                });
    }

    /**
     * Reverses toTransaction. Unlike loadOrderDetail, it takes labels and partType exactly as
     * stored, even when null or 0. It reads estimate to pick actionState, so estimate must be set
     * before calling.
     */
    public void restoreFromTransaction(SecondTransaction transaction) {
        selectedModel.setValue(transaction.selectModel);
        quality.set(transaction.quality);
        // A stored stock of 0 or less keeps the current stock instead.
        if (transaction.stock > 0) {
            stock.set(transaction.stock);
        }

        purchaseInfo.setValue(transaction.purchaseInfo);

        photoInfo.setValue(transaction.photoInfo);

        cover.setValue(transaction.cover);

        newPrice.setValue(transaction.newPrice);
        price.setValue(transaction.price);

        expressPrice.setValue(transaction.expressPrice);

        deliveryDistrict.setValue(transaction.deliveryDistrict);

        extraInfo.setValue(transaction.extraInfo);

        labels.setValue(transaction.labels);

        usedInfo.setValue(transaction.usedInfo);
        partType.set(transaction.secondPartType);
        if (quality.get() == 1) {
            actionState.set(estimate.get() ? 4 : 6);
        } else {
            actionState.set(estimate.get() ? 5 : 8);
        }
    }

    public boolean hasCustomTitle(){
        SecondPurchaseInfo info = purchaseInfo.getValue();
        return info != null && !TextUtils.isEmpty(info.getCustomTitle());
    }

    /**
     * Joins each part as name×number followed by a space, so parts A×1 and B×2 give "A×1 B×2 ".
     * With no parts, the fallback text depends on whether quality is 1.
     */
    public String partsSummary(){
        SecondPurchaseInfo info = purchaseInfo.getValue();
        if (info != null && info.getPartList() != null && !info.getPartList().isEmpty()){
            StringBuilder summary = new StringBuilder();
            for (SecondPart part : info.getPartList()) {
                summary.append(part.name).append("×").append(part.number).append(" ");
            }
            return summary.toString();
        }
        return quality.get() == 1 ? "无赠品" :"无配件";
    }

    /**
     * Shows the image count, plus a fixed video count of 1 when a video is set. A null photoInfo
     * gives an empty string.
     */
    public String photoSummary(){
        SecondPhotoInfo photo = photoInfo.getValue();
        if (photo != null) {
            StringBuilder summary = new StringBuilder();
            summary.append("图片").append(photo.getImageSize());
            if (!TextUtils.isEmpty(photo.getVideo())) {
                summary.append(" ").append("视频").append(1);
            }
            return summary.toString();
        }
        return "";
    }

    /**
     * Amounts are divided by 100 and shown with two decimals in red, so 12345 becomes ¥123.45. An
     * estimate shows only newPrice, and only for quality 1, with empty text otherwise. A listing
     * adds fixed text for expressPrice 0 or -1, and otherwise a per-item fee, where 800 shows as
     * ¥8.00.
     */
    public CharSequence priceText() {
        if (estimate.get()) {
            if (quality.get() == 1 && newPrice.getValue() != null) {
                final SpanUtils spanUtils = new SpanUtils();
                spanUtils.append("原价 ");
                spanUtils.append("¥").setForegroundColor(Color.parseColor("#FB4C28"));
                spanUtils.append(new DecimalFormat("##0.00").format((float) newPrice.getValue() / 100)).setForegroundColor(Color.parseColor("#FB4C28"));

                return spanUtils.create();
            }
        } else {
            if (price.getValue() == null) {
                return "";
            }
            final SpanUtils spanUtils = new SpanUtils();
            spanUtils.append("¥").setForegroundColor(Color.parseColor("#FB4C28"));
            spanUtils.append(new DecimalFormat("##0.00").format((float) price.getValue() / 100)).setForegroundColor(Color.parseColor("#FB4C28"));
            if (expressPrice.getValue() != null) {
                if (expressPrice.getValue() == 0) {
                    spanUtils.append(" 包邮");
                } else if (expressPrice.getValue() == -1) {
                    spanUtils.append("+运费(按距离)");
                } else {
                    spanUtils.append("+运费(¥").append(new DecimalFormat("##0.00").format((float) expressPrice.getValue() / 100)).append("/件)");
                }
            }
            return spanUtils.create();
        }
        return "";
    }

    /**
     * Joins year and location with a single space, or returns an empty string when purchaseInfo is
     * null.
     */
    public String yearAndLocation() {
        SecondPurchaseInfo info = purchaseInfo.getValue();
        if (info != null) {
            return info.getYear() + " " + info.getLocation();
        }
        return "";
    }

    /**
     * Quality 1 appends the stock count unless estimating. Quality 0 or any unlisted value gives
     * an empty string.
     */
    public String qualityText(){
        switch (quality.get()) {
            case 1:
                return estimate.get() ? "全新" : "全新  库存" + stock.get() + "件";
            case 2:
                return "陈列级";
            case 3:
                return "99新";
            case 4:
                return "95新";
            case 5:
                return "9成新";
            case 6:
                return "85新及以下";
            default:
                return "";
        }
    }

    /**
     * Stores references to the current LiveData objects, so later edits to those objects also
     * change the snapshot. estimate, productId, remark, flagUnused and selectedIndex are not
     * included.
     */
    public SecondTransaction toTransaction(){
        SecondTransaction transaction = new SecondTransaction();
        transaction.selectModel = selectedModel.getValue();
        transaction.quality = quality.get();
        transaction.stock = stock.get();
        transaction.purchaseInfo = purchaseInfo.getValue();
        transaction.photoInfo = photoInfo.getValue();
        transaction.cover = cover.getValue();
        transaction.newPrice = newPrice.getValue();
        transaction.price = price.getValue();
        transaction.expressPrice = expressPrice.getValue();
        transaction.deliveryDistrict = deliveryDistrict.getValue();
        transaction.extraInfo = extraInfo.getValue();
        transaction.labels = labels.getValue();
        transaction.usedInfo = usedInfo.getValue();
        transaction.secondPartType = partType.get();
        return transaction;
    }
}
