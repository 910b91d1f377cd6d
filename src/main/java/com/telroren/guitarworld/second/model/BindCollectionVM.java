/*
 * Drives the collection-account binding screens through LiveData. loadAuthenticationInfo fetches
 * the stored real-name data. uploadImage and submitImages compress picked images off the main
 * thread into multipart parts and return them through UploadCallback; uploadSingle and
 * uploadMultiple take those parts and send them to the ID card and business image endpoints.
 * submitBindInfo then posts the collected fields as the application. Every request is composed
 * with bindLifecycle, and results reach the screen only through the observe methods.
 */
package com.telroren.guitarworld.second.model;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telroren.base.BaseViewModel;
import com.telroren.models.AuthenticationInfo;
import com.telroren.models.BaseResponse;
import com.telroren.models.WeChatUploadIdCardResult;
import com.telroren.models.WeChatUploadOthersResult;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import top.zibin.luban.Luban;

/**
 * Binding a WeChat collection account: the real-name info, the ID card and business image uploads
 * and the final sub-merchant application.
 */
public class BindCollectionVM extends BaseViewModel {

    /**
     * Receives the multipart parts built from the picked images, or the failure to build them.
     */
    public interface UploadCallback {
        /**
         * Runs on the main thread with only the first part built, since uploadImage compresses a
         * single path.
         */
        void onSingleUpload(MultipartBody.Part part);

        /**
         * Runs on the main thread with one part per compressed file, all under the form field
         * "files"; an empty path list yields an empty list here.
         */
        void onMultipleUpload(List<MultipartBody.Part> parts);

        /**
         * Runs when loading or compressing throws; no parts are delivered then, and nothing is
         * written to errorEvents.
         */
        void onUploadFailed();
    }

    /**
     * Being LiveData, the last value stored here is replayed to any observer registered later.
     */
    private final MutableLiveData<AuthenticationInfo> authInfo = new MutableLiveData<>();
    private final MutableLiveData<BaseResponse<Object>> bindResult = new MutableLiveData<>();
    private final MutableLiveData<WeChatUploadIdCardResult> idCardResult = new MutableLiveData<>();
    private final MutableLiveData<WeChatUploadOthersResult> othersResult = new MutableLiveData<>();
    /**
     * The code of an upload the server refused.
     */
    private final MutableLiveData<Integer> integerResult = new MutableLiveData<>();

    public void observeAuthInfo(LifecycleOwner owner, Observer<AuthenticationInfo> observer) {
        authInfo.observe(owner, observer);
    }

    public void observeBindResult(LifecycleOwner owner, Observer<BaseResponse<Object>> observer) {
        bindResult.observe(owner, observer);
    }

    public void observeIdCardResult(LifecycleOwner owner, Observer<WeChatUploadIdCardResult> observer) {
        idCardResult.observe(owner, observer);
    }

    public void observeOthersResult(LifecycleOwner owner, Observer<WeChatUploadOthersResult> observer) {
        othersResult.observe(owner, observer);
    }

    /**
     * integerResult is written by both uploadSingle and uploadMultiple, so a code arriving here
     * does not by itself say which upload was refused.
     */
    public void observeIntegerResult(LifecycleOwner owner, Observer<Integer> observer) {
        integerResult.observe(owner, observer);
    }

    /**
     * Runs without the dialog and stores response.data without checking isSuccess; only onSuccess
     * is overridden, so this method passes no failure to errorEvents.
     */
    public void loadAuthenticationInfo() {
        ApiClient.getService().getRealInfo(RequestParams.create())
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<AuthenticationInfo>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<AuthenticationInfo> response) {
                        authInfo.setValue(response.data);
                    }
                });
    }

    /**
     * Compresses one picked image and hands its part to the callback.
     */
    public void uploadImage(Context context, String path, UploadCallback callback) {
        // Wraps the path in a one-element list so both flows share buildParts; the true flag makes
        // it report only the first part.
        List<String> paths = new ArrayList<>();
        paths.add(path);
        buildParts(context, paths, callback, true);
    }

    /**
     * Compresses every picked business image and hands all parts to the callback together.
     */
    public void submitImages(Context context, List<String> paths, UploadCallback callback) {
        buildParts(context, paths, callback, false);
    }

    /**
     * The single flag picks which callback gets the result. The dialog is hidden on both the
     * success and the error branch before the callback runs, so a callback that starts an upload
     * can show it again.
     */
    private void buildParts(Context context, List<String> paths, UploadCallback callback, boolean single) {
        dialogEvents.showDialog(true);
        // fromCallable defers the blocking compression until subscription;
        // subscribeOn(Schedulers.io()) runs it off the main thread and observeOn brings the result
        // back to it for the callbacks.
        Observable.fromCallable(() -> {
                    List<MultipartBody.Part> parts = new ArrayList<>();
                    // Luban's get() compresses synchronously and leaves files under the ignoreBy
                    // threshold of 500 as they are; an exception thrown here ends in the error
                    // branch.
                    for (File file : Luban.with(context).ignoreBy(500).load(paths).get()) {
                        RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
                        // Every part uses the same field name "files" and keeps the compressed
                        // file's own name, so several parts travel as one list.
                        parts.add(MultipartBody.Part.createFormData("files", file.getName(), body));
                    }
                    return parts;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindLifecycle())
                .subscribe(parts -> {
                    dialogEvents.showDialog(false);
                    if (single) {
                        // Only index 0 is passed on; with the one path uploadImage supplies, that
                        // is the single compressed image.
                        callback.onSingleUpload(parts.get(0));
                    } else {
                        callback.onMultipleUpload(parts);
                    }
                }, error -> {
                    dialogEvents.showDialog(false);
                    callback.onUploadFailed();
                });
    }

    /**
     * Uploads under the type "id_card". A response whose isSuccess is false puts its code in
     * integerResult and leaves idCardResult untouched; a failure goes to errorEvents.
     */
    public void uploadSingle(MultipartBody.Part part) {
        dialogEvents.showDialog(true);
        ApiClient.getService().uploadWeChatIdCard("id_card", part)
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<WeChatUploadIdCardResult>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<WeChatUploadIdCardResult> response) {
                        if (response.isSuccess()) {
                            idCardResult.setValue(response.data);
                        } else {
                            integerResult.setValue(response.code);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Throwable e) {
                        errorEvents.setValue(e);
                    }

                    @Override
                    public void onFinish() {
                        dialogEvents.showDialog(false);
                    }
                });
    }

    /**
     * Follows the same pattern as uploadSingle for the list of business images, with success
     * filling othersResult.
     */
    public void uploadMultiple(List<MultipartBody.Part> parts) {
        dialogEvents.showDialog(true);
        ApiClient.getService().uploadWeChatBusinessPics(parts)
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<WeChatUploadOthersResult>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<WeChatUploadOthersResult> response) {
                        if (response.isSuccess()) {
                            othersResult.setValue(response.data);
                        } else {
                            integerResult.setValue(response.code);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Throwable e) {
                        errorEvents.setValue(e);
                    }

                    @Override
                    public void onFinish() {
                        dialogEvents.showDialog(false);
                    }
                });
    }

    /**
     * Applies for the WeChat sub-merchant with the ID card data of step 1 and the identity of
     * step 2.
     */
    public void submitBindInfo(String realName, String idCardNumber, String validDate, List<String> businessImages, String identity) {
        // The map holds each key once; validDate is sent under the key idCardValidDate.
        HashMap<String, Object> params = new HashMap<>();
        params.put("realName", realName);
        params.put("idCardNumber", idCardNumber);
        params.put("idCardValidDate", validDate);
        // A null list omits businessAdditionPics entirely, while an empty list is still sent.
        if (businessImages != null) {
            params.put("businessAdditionPics", businessImages);
        }
        params.put("identity", identity);

        dialogEvents.showDialog(true);
        ApiClient.getService().applyWeChatSubMerchant(RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<Object>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<Object> response) {
                        // The whole response is posted rather than its data, and without an
                        // isSuccess check, so observers must inspect its status themselves.
                        bindResult.setValue(response);
                    }

                    @Override
                    public void onFailure(@NonNull Throwable e) {
                        errorEvents.setValue(e);
                    }

                    @Override
                    public void onFinish() {
                        dialogEvents.showDialog(false);
                    }
                });
    }
}
