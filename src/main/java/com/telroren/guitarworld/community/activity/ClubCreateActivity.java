/*
 * Runs the club create/edit form and uploads its cover picture. The intent's "Edit" and "TeamId"
 * extras choose the mode. In edit mode the view model loads the club, and bindClubInfo copies it
 * into the LiveData/ObservableInt fields that the layout binds to. A picture goes through a
 * storage permission prompt, the media selector and the MakeImageActivity crop screen. It is then
 * compressed and uploaded, and in edit mode it is also saved to the team at once. Submitting calls
 * the view model's createClub or editClub, sometimes after a confirm dialog. Once the view model
 * reports a result, the screen finishes with RESULT_OK.
 */
package com.telroren.guitarworld.community.activity;

import androidx.annotation.NonNull;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.mediaSelect.MediaSelector;
import com.telroren.commonmodule.mediaSelect.model.LocalMedia;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.IntentExtrasUtil;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.community.dialog.ClubApplyDescDialog;
import com.telroren.guitarworld.community.vm.ClubCreateVM;
import com.telroren.guitarworld.databinding.ClubCreateBinding;
import com.telroren.guitarworld.mines.MakeImageActivity;
import com.telroren.models.BaseResponse;
import com.telroren.models.ClubReviewInfo;
import com.telroren.models.SocialClubModel;
import com.telroren.models.UploadResultModel;
import com.telroren.net.ApiClient;
import com.telroren.net.ResponseObserver;
import com.telroren.net.RequestParams;
import com.telroren.utils.PermissionUtils;
import com.telroren.utils.ResourceUtils;
import com.telroren.utils.TimeUtils;
import com.telroren.widgets.dialogs.CustomDialog;

import io.reactivex.ObservableSource;
import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;

public class ClubCreateActivity extends BaseViewModelActivity<ClubCreateVM, ClubCreateBinding> {

    /**
     * Request code for the crop screen, which lets onActivityResult tell its result apart from the
     * media selector's.
     */
    private static final int REQUEST_MAKE_IMAGE = 102;

    /**
     * isEditMode and teamId come only from onHandleIntent. Without extras they stay false and 0,
     * which means plain creation.
     */
    private boolean isEditMode;
    private long teamId;
    /**
     * Server state from the last bindClubInfo, used as the baseline for change checks in
     * onSubmitClicked. While it is null, the notice dialog and edit-mode submit do nothing.
     */
    private SocialClubModel clubModel;
    /**
     * Join type chosen in the form. The two join-type click handlers set it to 0 or 1, and it
     * starts at 0.
     */
    private final ObservableInt joinTypeObservable = new ObservableInt(0);
    /**
     * Form values passed to the view model on submit. The applyDesc value is changed only through
     * the notice dialog and is sent only by editClub, since createClub takes no such argument.
     */
    private final MutableLiveData<String> nameLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> noteLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> picLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> applyDescLiveData = new MutableLiveData<>();

    /**
     * Returns true so every touch on a locked EditText is consumed, and touch can never focus it,
     * place a cursor or start a selection.
     */
    private static boolean consumeTouchEvent(View v, MotionEvent event) {
        return true;
    }

    /**
     * Keys must match those read in onHandleIntent. ClubCreateApplyActivity passes (false,
     * teamId), which opens a non-edit form that still edits when teamId is nonzero.
     */
    public static Bundle buildEditArgs(boolean isEdit, long teamId) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("Edit", isEdit);
        bundle.putLong("TeamId", teamId);
        return bundle;
    }

    @Override
    protected boolean isLightStatusBar() {
        return false;
    }

    /**
     * Errors passed here by the base class produce no message on this screen.
     */
    @Override
    protected void showViewModelError(Throwable throwable) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_club_create;
    }

    @Override
    protected void initViews() {
        // Both observers are registered before loadClubInfo starts the request, so its result
        // reaches bindClubInfo.
        viewModel.observeSubmitResult(this, this::finishWithReviewInfo);

        viewModel.observeClubInfo(this, this::bindClubInfo);

        if (isEditMode) {
            viewModel.loadClubInfo(teamId);
        }
    }

    /**
     * A null result is ignored and the screen stays open. The review info extra is added only when
     * the server returned one, so callers must cope with it being absent.
     */
    private void finishWithReviewInfo(SocialClubModel socialClubModel) {
        if (socialClubModel == null) {
            return;
        }

        ClubReviewInfo reviewInfo = socialClubModel.reviewInfo;

        Intent intent = new Intent();
        if (reviewInfo != null) {
            intent.putExtra("ClubReviewInfo", reviewInfo);
        }
        setResult(RESULT_OK, intent);

        finish();
    }

    /**
     * Copies server values into the form state and keeps the model as the change baseline. A null
     * teamCreateCount means no restriction banner and no locking.
     */
    private void bindClubInfo(SocialClubModel clubInfo) {
        if (clubInfo == null) {
            return;
        }

        clubModel = clubInfo;

        joinTypeObservable.set(clubInfo.joinType);
        nameLiveData.setValue(clubInfo.name);
        noteLiveData.setValue(clubInfo.note);
        picLiveData.setValue(clubInfo.pic);
        applyDescLiveData.setValue(clubInfo.applyDesc);

        if (clubInfo.teamCreateCount == null) {
            return;
        }

        binding.clubEditRestrictions.setVisibility(View.VISIBLE);
        binding.clubEditRestrictions.setText(ResourceUtils.getString(R.string.club_edit_restrictions));

        long lastEditSuccessTime = clubInfo.teamCreateCount.lastEditSuccessTime;
        // A lastEditSuccessTime of 0 or less means there was no earlier edit, so only the general
        // restriction text is shown.
        if (lastEditSuccessTime > 0) {
            long timeDiff = TimeUtils.now() - lastEditSuccessTime;
            long timeDiffDay = TimeUtils.toDays(timeDiff);
            // The day count comes from TimeUtils.toDays. An edit 10 days ago gives 10, which is at
            // most 30, so the fields lock; at 31 they stay editable. Only name and note are
            // locked, while picture and join type stay editable.
            if (timeDiffDay <= 30) {
                binding.clubEditRestrictions.setText(ResourceUtils.getString(R.string.club_edit_enable));

                // 锁定社团名和简介
                binding.nameInput.setText(clubInfo.name);
                binding.descInput.setText(clubInfo.note);
                // Text is set before the fields are disabled so they show the server values even
                // if the bound data has not reached them yet.
                disableEditText(binding.nameInput);
                disableEditText(binding.descInput);
            }
        }
    }

    private void selectOpenJoinType() {
        joinTypeObservable.set(0);
    }

    private void selectApplyJoinType() {
        joinTypeObservable.set(1);
    }

    /**
     * Does nothing until club info has loaded. The dialog is preset with the current name and
     * apply description, and its listener writes the new description back into applyDescLiveData.
     * That value reaches the server only on the next submit.
     */
    private void showEditNoticeDialog() {
        if (clubModel == null) {
            return;
        }

        ClubApplyDescDialog clubApplyDescDialog = new ClubApplyDescDialog(context);
        clubApplyDescDialog.setClubInfoWithPreset(nameLiveData.getValue(),applyDescLiveData.getValue(), "确定");
        clubApplyDescDialog.setListener(applyDescLiveData::setValue);
        clubApplyDescDialog.show();
    }

    /**
     * Confirm callback for the join-type dialog. The View parameter exists only to match the
     * dialog's callback type.
     */
    private void submitEditWithoutConfirm(View view) {
        viewModel.editClub(teamId, joinTypeObservable.get(), nameLiveData.getValue(), noteLiveData.getValue(), picLiveData.getValue(), applyDescLiveData.getValue());
    }

    /**
     * Confirm callback for the name/note review dialog. It sends the same request as the other
     * confirm path.
     */
    private void submitEditConfirmed(View view) {
        viewModel.editClub(teamId, joinTypeObservable.get(), nameLiveData.getValue(), noteLiveData.getValue(), picLiveData.getValue(), applyDescLiveData.getValue());
    }

    /**
     * Edit mode does nothing until clubModel is set. The join-type check comes first, so if the
     * type changes from 1 to 0 and the name also changes, only the join-type dialog appears. Only
     * a switch to 0 triggers it; a switch to 1 falls through to the name/note check. Create mode
     * edits the team when a teamId was passed, otherwise it creates a club.
     */
    private void onSubmitClicked() {
        if (isEditMode) {
            if (clubModel != null) {

                if (joinTypeObservable.get() == 0 && joinTypeObservable.get() != clubModel.joinType) {
                    new CustomDialog.CustomDialogBuilder(context)
                            .setTitle("修改加入方式，正在申请加入的用户都将被默认同意入社，确定提交修改吗？")
                            .setCancelText("取消")
                            .setConfirmText("确定", this::submitEditWithoutConfirm)
                            .create().show();

                } else if (!clubModel.name.equals(nameLiveData.getValue()) || !clubModel.note.equals(noteLiveData.getValue())) {
                    new CustomDialog.CustomDialogBuilder(context)
                            .setTitle("修改名称/简介需审核，确定提交修改吗？")
                            .setMessage("30天内仅支持修改一次")
                            .setCancelText("取消")
                            .setConfirmText("确定", this::submitEditConfirmed)
                            .create().show();
                } else {
                    // Nothing that needs confirming has changed, so the edit is sent directly.
                    viewModel.editClub(teamId, joinTypeObservable.get(), nameLiveData.getValue(), noteLiveData.getValue(), picLiveData.getValue(), applyDescLiveData.getValue());
                }
            }
        } else {
            if (teamId != 0) {
                viewModel.editClub(teamId, joinTypeObservable.get(), nameLiveData.getValue(), noteLiveData.getValue(), picLiveData.getValue(), applyDescLiveData.getValue());
            } else {
                viewModel.createClub(joinTypeObservable.get(), nameLiveData.getValue(), noteLiveData.getValue(), picLiveData.getValue());
            }
        }
    }

    @Override
    protected ClubCreateVM createViewModel() {
        return createViewModel(ClubCreateVM.class);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Defaults of false and 0 when the extras are missing lead onSubmitClicked to call
        // createClub.
        isEditMode = IntentExtrasUtil.getBooleanExtra(intent, "Edit", false);
        teamId = IntentExtrasUtil.getLongExtra(intent, "TeamId", 0L);
    }

    @Override
    protected void initData() {
        // Gives the form state holders to the layout's binding variables so the layout can use
        // them.
        binding.setEnabled(isEditMode);
        binding.setCounter(joinTypeObservable);
        binding.setDescData(nameLiveData);
        binding.setTagData(noteLiveData);
        binding.setNameData(picLiveData);

        // Picture, the two join-type views, the notice dialog and submit each get one click
        // handler here.
        ViewBindingAdapters.setClickListener(binding.clubCreatePic, this::requestStoragePermission);
        ViewBindingAdapters.setClickListener(binding.backView, this::selectOpenJoinType);
        ViewBindingAdapters.setClickListener(binding.iconView, this::selectApplyJoinType);
        ViewBindingAdapters.setClickListener(binding.titleView, this::showEditNoticeDialog);
        ViewBindingAdapters.setClickListener(binding.submitButton, this::onSubmitClicked);
    }

    private void requestStoragePermission() {
        // When permission is granted, opens the selector in single-choice mode with a camera
        // option. The pick comes back in onActivityResult under MediaSelector.REQUEST_CODE_CHOOSE.
        PermissionUtils.requestStoragePermission(context,
                "为了可以正常上传图片信息，我们需要您允许音乐盒子获取读取存储卡内容的权限。",
                new PermissionUtils.PermissionCallback() {

                    @Override
                    protected void onGranted() {
                        new MediaSelector.Builder()
                                .setMediaType(0)
                                .setRequestCode(MediaSelector.REQUEST_CODE_CHOOSE).setShowCamera(true).setMaxCount(3).setChooseMode(MediaSelector.CHOOSE_MODE_SINGLE).start(ClubCreateActivity.this);
                    }
                });
    }

    @SuppressLint("ClickableViewAccessibility")
    private void disableEditText(EditText editText) {
        editText.setFocusable(false);
        editText.setFocusableInTouchMode(false);
        editText.setLongClickable(false);
        editText.setOnTouchListener(ClubCreateActivity::consumeTouchEvent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent resultIntent) {
        super.onActivityResult(requestCode, resultCode, resultIntent);

        // Cancelled results and results without data are ignored, which leaves the current picture
        // unchanged.
        if (resultCode == RESULT_OK && resultIntent != null) {
            if (requestCode == MediaSelector.REQUEST_CODE_CHOOSE) {
                // 选取图片返回后进入裁剪页面
                List<LocalMedia> resultSelect = resultIntent.getParcelableArrayListExtra("ResultSelect");
                if (resultSelect != null && !resultSelect.isEmpty()) {
                    // Only the first selected item is used, and its path is handed to the crop
                    // screen.
                    String path = resultSelect.get(0).getPath();
                    openActivityForResultWithExtras(MakeImageActivity.class, MakeImageActivity.buildExtras(path, 2), REQUEST_MAKE_IMAGE);
                }
            } else if (requestCode == REQUEST_MAKE_IMAGE) {
                // 裁剪页面返回后
                String handleImagePath = resultIntent.getStringExtra("handleImagePath");
                // In edit mode with a team id the cropped picture is uploaded and saved to the
                // team at once. Otherwise only its uploaded URL is kept until submit.
                if (isEditMode && teamId != 0) {
                    uploadAndSaveEditedPic(handleImagePath);
                } else {
                    uploadNewPic(handleImagePath);
                }
            }
        }
    }

    /**
     * Runs compression and upload inside flatMap and ties the subscription to the screen's
     * lifecycle. On success the first returned URL becomes the pending picture; on a server
     * failure the message is shown as a toast.
     */
    private void uploadNewPic(String imagePath) {
        showLoadingMessage("图片上传中");

        Observable.just(imagePath)
                .flatMap(this::compressAndUploadNewPic)
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse<UploadResultModel>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<UploadResultModel> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            picLiveData.setValue(baseResponse.data.stringList[0]);
                        } else {
                            ToastUtils.showShort(baseResponse.getMsg());
                        }
                    }
                });
    }

    private ObservableSource compressAndUploadNewPic(String imagePath) throws Exception {
        // Luban's ignoreBy(500) leaves files under 500 KB as they are, and the filter keeps GIFs
        // and empty paths out of compression. get() works synchronously on the calling thread and
        // returns a list, from which the first file is taken.
        File localFile = Luban.with(context).ignoreBy(500).filter(ClubCreateActivity::canCompressCoverImage).load(imagePath).get().get(0);
        List<MultipartBody.Part> parts = new ArrayList<>();
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), localFile);
        MultipartBody.Part part = MultipartBody.Part.createFormData("files", localFile.getName(), requestFile);
        parts.add(part);
        return ApiClient.getService().uploadImage("social", parts);
    }

    /**
     * Case is ignored: "a.GIF" becomes "a.gif" and returns false, so it is not compressed.
     */
    private static boolean canCompressCoverImage(String path) {
        // gif图片不压缩
        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
    }

    /**
     * Chains upload, then saveClubPic, then editTeam. A failed upload becomes an error in
     * saveClubPic, so it ends in onFailure with the server message instead of onSuccess.
     */
    private void uploadAndSaveEditedPic(String imagePath) {
        showLoadingMessage("图片上传中");

        Observable.just(imagePath)
                .flatMap(this::compressAndUploadEditPic)
                .flatMap(this::saveClubPic)
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse<SocialClubModel>>() {
                    @Override
                    public void onFailure(Throwable e) {
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse<SocialClubModel> baseResponse) {
                        if (baseResponse.isSuccess() && baseResponse.data != null) {
                            picLiveData.setValue(baseResponse.data.pic);
                        } else {
                            ToastUtils.showShort(baseResponse.getMsg());
                        }
                    }
                });
    }

    private ObservableSource<BaseResponse<UploadResultModel>> compressAndUploadEditPic(String imagePath) throws Exception {
        File localFile = Luban.with(context).ignoreBy(500).filter((ClubCreateActivity::canCompressImage)).load(imagePath).get().get(0);
        List<MultipartBody.Part> parts = new ArrayList<>();
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), localFile);
        MultipartBody.Part part = MultipartBody.Part.createFormData("files", localFile.getName(), requestFile);
        parts.add(part);
        return ApiClient.getService().uploadImage("social", parts);
    }

    /**
     * Sends only the "pic" field for teamId, using the first uploaded URL. If the upload response
     * is unsuccessful, it returns an error Observable so the chain stops before editTeam.
     */
    private ObservableSource saveClubPic(BaseResponse baseResponse) throws Exception {
        if (baseResponse.isSuccess()) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("pic", ((UploadResultModel) baseResponse.data).stringList[0]);

            return ApiClient.getService().editTeam(teamId, RequestParams.create(params));
        } else {
            return Observable.error(new Throwable(baseResponse.getMsg()));
        }
    }

    /**
     * Same rule as canCompressCoverImage, used by the edit-mode upload.
     */
    private static boolean canCompressImage(String path) {
        // gif图片不压缩
        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
    }
}
