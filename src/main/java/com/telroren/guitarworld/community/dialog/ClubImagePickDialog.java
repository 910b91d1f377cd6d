/*
 * Dialog fragment that hosts a ClubJoinApplyDialog for applying to a club and feeds it uploaded
 * images. The inner dialog's cancel callback requests storage permission and opens the media
 * selector through pickLauncher. Picked items come back in onPickResult; each is compressed with
 * Luban and uploaded as multipart, and every successful response's first URL goes to the edit
 * dialog if it is still showing. Submitting from the edit dialog forwards club, intro and previews
 * to pickCallback. clubModel is kept here so it applies whether it arrives before or after the
 * edit dialog exists.
 */
package com.telroren.guitarworld.community.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telroren.base.BaseDialogFragment;
import com.telroren.commonmodule.mediaSelect.MediaSelector;
import com.telroren.commonmodule.mediaSelect.model.LocalMedia;
import com.telroren.commonmodule.utils.LoadingDialogManager;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.models.BaseResponse;
import com.telroren.models.SocialClubModel;
import com.telroren.models.UploadResultModel;
import com.telroren.net.ApiClient;
import com.telroren.net.ResponseObserver;
import com.telroren.utils.PermissionUtils;

import io.reactivex.ObservableSource;
import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;

public class ClubImagePickDialog extends BaseDialogFragment {
    /**
     * Created once in onCreateDialog and reused on later calls, so its content carries over.
     */
    private ClubJoinApplyDialog editDialog;
    private SocialClubModel clubModel;
    private ClubPickCallback pickCallback;
    /**
     * Registered in onCreate, because AndroidX requires result launchers to be registered before
     * the fragment is started.
     */
    private ActivityResultLauncher<Intent> pickLauncher;

    public interface ClubPickCallback {
        void onSubmit(SocialClubModel model, String intro, List<String> previews);
    }

    /**
     * Returns quietly on a cancelled result, missing data or an empty selection; only a non-empty
     * "ResultSelect" list starts uploads.
     */
    private void onPickResult(ActivityResult result) {
        if(result.getResultCode() != Activity.RESULT_OK) {
            return;
        }

        Intent data = result.getData();
        if(data == null) {
            return;
        }

        ArrayList<LocalMedia> selectList = data.getParcelableArrayListExtra("ResultSelect");
        if(selectList == null || selectList.isEmpty()) {
            return;
        }

        uploadImages(selectList);
    }

    /**
     * Luban filter that returns true only for non-empty paths not ending in .gif
     * (case-insensitive), so GIFs skip compression.
     */
    private static boolean isNotGif(String absolutePath) {
        return !TextUtils.isEmpty(absolutePath) && !absolutePath.toLowerCase().endsWith(".gif");
    }

    private ObservableSource<BaseResponse<UploadResultModel>> compressAndUpload(LocalMedia data) throws Exception {
        // Runs synchronously on the thread flatMap calls it on. ignoreBy(500) leaves files under
        // 500 KB as they are, and get(0) takes the single output of the one loaded path.
        File file = Luban.with(context)
                .ignoreBy(500)
                .filter(ClubImagePickDialog::isNotGif)
                .load(data.getPath())
                .get().get(0);

        List<MultipartBody.Part> files = new ArrayList<>();
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
        // Each request carries exactly one file under the form field "files".
        files.add(MultipartBody.Part.createFormData("files", file.getName(), requestBody));

        // 上传图片
        return ApiClient.getService().uploadImage("social", files);
    }

    private void uploadImages(List<LocalMedia> selectList) {
        LoadingDialogManager.getInstance().showLoadingWithText(context, "图片上传中");
        // Each selected item becomes its own upload, and flatMap emits responses in completion
        // order, not selection order.
        Observable.fromIterable(selectList)
                .flatMap(this::compressAndUpload)
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<UploadResultModel>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<UploadResultModel> data) {
                        // Each successful response sends its first URL to setImagePath; with
                        // several images, the calls arrive in completion order. Nothing is set
                        // when the edit dialog is gone or hidden.
                        if (data.isSuccess()) {
                            if (editDialog != null && editDialog.isShowing()) {
                                editDialog.setImagePath(data.data.stringList[0]);
                            }
                        } else {
                            ToastUtils.showLong(data.getMsg());
                        }
                    }

                    @Override
                    protected void onFinish() {
                        // Closes the loading dialog opened at the start of uploadImages.
                        LoadingDialogManager.getInstance().dismissDialog();
                    }
                });
    }

    public void setPickCallback(ClubPickCallback pickCallback) {
        this.pickCallback = pickCallback;
    }

    /**
     * Stored for later onCreateDialog calls and also pushed straight into an edit dialog that
     * already exists.
     */
    public void setClubModel(SocialClubModel clubModel) {
        this.clubModel = clubModel;

        if(editDialog != null) {
            editDialog.setClubModel(clubModel);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onPickResult);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        if(editDialog == null) {
            editDialog = new ClubJoinApplyDialog(context);
            editDialog.setListener(new ClubJoinApplyDialog.ClubJoinApplyListener() {
                @Override
                public void onApply(SocialClubModel clubModel, String intro, List<String> previews) {
                    // With no pickCallback set, the submission is dropped.
                    if(pickCallback != null) {
                        pickCallback.onSubmit(clubModel, intro, previews);
                    }
                }

                @Override
                public void onCancel() {
                    // Cancel in the edit dialog starts image picking here, and the selector
                    // launches only once permission is granted.
                    PermissionUtils.requestStoragePermission(context, "为了可以正常上传图片信息，我们需要您允许吉他世界获取读取存储卡内容的权限。", new PermissionUtils.PermissionCallback() {
                        @Override
                        protected void onGranted() {
                            // Single-choice selection with a camera entry; the result returns
                            // through pickLauncher to onPickResult.
                            new MediaSelector.Builder()
                                    .setMediaType(0)
                                    .setShowCamera(true)
                                    .setMaxCount(3)
                                    .setChooseMode(MediaSelector.CHOOSE_MODE_SINGLE)
                                    .launch(context, pickLauncher);
                        }
                    });
                }
            });
        }

        // When clubModel is null, the edit dialog keeps whatever model it already has.
        if(clubModel != null) {
            editDialog.setClubModel(clubModel);
        }

        return editDialog;
    }
}
