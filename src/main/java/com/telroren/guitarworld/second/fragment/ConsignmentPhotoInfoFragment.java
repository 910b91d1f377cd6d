/*
 * Photo and video step of a consignment listing, sharing one SecondPhotoInfo with the other steps
 * through the activity-scoped ConsignmentViewModel. initView creates two lists and hands them to
 * the grid adapter: fixedImageItems holds ten fixed slots followed by the problem slots, and
 * problemImageItems holds those same problem objects; initData fills both from photoInfo. Tapping
 * a slot opens ConsignmentTakePhotoActivity with request 101, whose result replaces the lists in
 * place and writes the URLs back into photoInfo. The video path runs pickVideo, then the media
 * picker with request 10608, then uploadVideo, which tracks the OSS upload through observable
 * fields bound in the layout.
 */
package com.telroren.guitarworld.second.fragment;

import static android.app.Activity.RESULT_OK;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.GridLayoutManager;

import com.telroren.aliyun.upload.OssUploadManager;
import com.telroren.aliyun.upload.UploadListener;
import com.telroren.base.VmFragment;
import com.telroren.adapters.ConsignmentPhotoAdapter;
import com.telroren.commonmodule.mediaSelect.MediaSelector;
import com.telroren.commonmodule.mediaSelect.model.LocalMedia;
import com.telroren.commonmodule.rxjava.IdClickAction;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.activity.BaseWebViewActivity;
import com.telroren.guitarworld.databinding.ConsignmentPhotoInfoBinding;
import com.telroren.guitarworld.second.ConsignmentTakePhotoActivity;
import com.telroren.guitarworld.second.model.ConsignmentViewModel;
import com.telroren.models.SecondImageItem;
import com.telroren.models.SecondPhotoInfo;
import com.telroren.utils.AppConfig;
import com.telroren.utils.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品照片上传
 */
public class ConsignmentPhotoInfoFragment extends VmFragment<ConsignmentViewModel, ConsignmentPhotoInfoBinding> {
    private ConsignmentPhotoAdapter imageAdapter;

    /**
     * Same object as viewModel.photoInfo, so edits made here are seen by the other steps.
     */
    private SecondPhotoInfo photoInfo;
    /**
     * Holds the same item objects as the tail of fixedImageItems; both lists must be changed
     * together and in place, since the adapter keeps these references.
     */
    private List<SecondImageItem> problemImageItems;
    private List<SecondImageItem> fixedImageItems;

    /**
     * Observable fields bound by the layout through setFragment; uploading is true from the start
     * of an upload until it succeeds, fails or the video is deleted.
     */
    public ObservableBoolean uploading = new ObservableBoolean(false);
    /**
     * Also serves as the key that upload callbacks compare against to drop stale results.
     */
    public ObservableField<String> videoName = new ObservableField<>("");
    public ObservableField<String> uploadProgress = new ObservableField<>("");
    // 同意卖家须知
    public ObservableBoolean sellersNoteRead = new ObservableBoolean(false);

    @SuppressLint("NonConstantResourceId")
    public IdClickAction onClickListener = viewId -> {
        switch (viewId) {
            // 卖家须知
            case R.id.photo_info_sellers_note:
                BaseWebViewActivity.start(context, "卖家须知", AppConfig.secondSellerAgreementUrl);
                break;
            // 我已阅读并同意卖家须知
            case R.id.photo_info_sellers_note_read:
                sellersNoteRead.set(!sellersNoteRead.get());
                break;
            case R.id.photo_info_sellers_button:
                // Both buttons only set viewModel.fast: false here, true for the express way.
                viewModel.fast.setValue(false);
                break;
            // 我要快走通道
            case R.id.photo_info_express_way:
                viewModel.fast.setValue(true);
                break;

            // 视频删除及上传
            case R.id.photo_info_video_add:
                pickVideo();
                break;
            // Clears the UI and the video fields. An upload already running is not stopped; if it
            // later finishes, its listener ignores the result because the video name no longer matches.
            case R.id.photo_info_video_delete:
                videoName.set("");
                uploading.set(false);
                photoInfo.setVideo(null);
                photoInfo.setVideoSize(null);
                break;
        }
    };

    @Override
    protected ConsignmentViewModel createViewModel() {
        return getActivityViewModel(getActivity(), ConsignmentViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_consignment_photo_info;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10608 is the request code given to MediaSelector in pickVideo; only the first selected
        // item is uploaded.
        if (requestCode == 10608 && resultCode == RESULT_OK && data != null) {
            List<LocalMedia> result = data.getParcelableArrayListExtra("ResultSelect");
            if (result != null && !result.isEmpty()) {
                uploadVideo(result.get(0));
            }
        } else if (requestCode == 101 && resultCode == RESULT_OK && data != null) {
            Bundle extras = data.getExtras();
            if (extras != null) {
                ArrayList<SecondImageItem> problemsImages = extras.getParcelableArrayList("ProblemsImages");
                if (problemsImages != null) {
                    // clear plus addAll keeps the list objects the adapter holds; assigning new
                    // lists would leave the grid showing the old ones.
                    problemImageItems.clear();
                    problemImageItems.addAll(problemsImages);
                }
                ArrayList<SecondImageItem> imageItems = extras.getParcelableArrayList("SecondImageItem");
                if (imageItems != null) {
                    fixedImageItems.clear();
                    fixedImageItems.addAll(imageItems);
                    // The problem entries at the end become problemImageItems, so both lists share them.
                    int offset = fixedImageItems.size() - problemImageItems.size();
                    // Example: 10 fixed slots plus 2 problems gives 12 items and offset 10, so
                    // problem 0 becomes item 10 and problem 1 item 11. A negative offset skips the
                    // loop.
                    for (int i = 0; offset >= 0 && i < problemImageItems.size(); i++) {
                        problemImageItems.set(i, fixedImageItems.get(offset + i));
                    }
                }
                // The grid is refreshed, then every slot's uploaded URL is copied into photoInfo.
                imageAdapter.notifyDataSetChanged();
                syncImagesToPhotoInfo();
            }
        }
    }

    @Override
    protected void onError(Throwable throwable) {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // 重新显示时
        if (!hidden) {
            viewModel.setDescription("商品照片上传");
            viewModel.setNote("上一步");
        }
    }

    @Override
    protected void initData() {
        // An existing photoInfo is reused, so returning to this step keeps earlier photos;
        // otherwise a new one is created and published to the view model.
        if (viewModel.photoInfo.getValue() == null) {
            photoInfo = new SecondPhotoInfo();
            viewModel.photoInfo.setValue(photoInfo);
        } else {
            photoInfo = viewModel.photoInfo.getValue();
        }
        // These bindings connect the observable fields and onClickListener to the layout.
        binding.setFragment(this);
        binding.setViewModel(viewModel);
        viewModel.setDescription("商品照片上传");
        viewModel.setNote("上一步");

        // Type keys here must match the cases in syncImagesToPhotoInfo, which maps each slot back
        // to its setter; the true flag is passed only for problem slots.
        fixedImageItems.add(new SecondImageItem("front", "整体正面", photoInfo.getFront(), false));
        fixedImageItems.add(new SecondImageItem("back", "整体背面", photoInfo.getBack(), false));
        fixedImageItems.add(new SecondImageItem("boxFront", "琴体正面", photoInfo.getBoxFront(), false));
        fixedImageItems.add(new SecondImageItem("boxBack", "琴体背面", photoInfo.getBoxBack(), false));
        fixedImageItems.add(new SecondImageItem("headBack", "琴头背部（包含一二品处琴颈）", photoInfo.getHeadBack(), false));
        fixedImageItems.add(new SecondImageItem("joinUp", "琴颈与箱体接柄处上部", photoInfo.getJoinUp(), false));
        fixedImageItems.add(new SecondImageItem("joinDown", "琴颈与箱体接柄处下部", photoInfo.getJoinDown(), false));
        fixedImageItems.add(new SecondImageItem("tailNail", "尾钉细节", photoInfo.getTailNail(), false));
        fixedImageItems.add(new SecondImageItem("bridgeSideFront", "琴桥(码)侧面前部", photoInfo.getBridgeSideFront(), false));
        fixedImageItems.add(new SecondImageItem("bridgeSizeBack", "琴桥(码)侧面后部", photoInfo.getBridgeSizeBack(), false));

        // Saved problem URLs each get a numbered slot. With none, only a new listing (productId
        // null or 0) gets one empty slot to start with, so an edited listing with no problems
        // shows none.
        if (photoIsValid(photoInfo.getProblems()))
            for (int i = 0; i < photoInfo.getProblems().size(); i++) {
                problemImageItems.add(new SecondImageItem("problems", "维修处细节/瑕疵" + (i + 1), photoInfo.getProblems().get(i), true));
            }
        else {
            if (viewModel.productId == null || viewModel.productId == 0)
                problemImageItems.add(new SecondImageItem("problems", "维修处细节/瑕疵" + (problemImageItems.size() + 1), true));
        }
        photoInfo.setEnable();
        // The problem items are appended after the ten fixed slots, so the same objects appear in
        // both lists.
        fixedImageItems.addAll(problemImageItems);
        imageAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initView() {
        // The lists are created before the adapter and must exist before initData fills them.
        problemImageItems = new ArrayList<>();
        fixedImageItems = new ArrayList<>();
        imageAdapter = new ConsignmentPhotoAdapter(context, fixedImageItems, problemImageItems);


        imageAdapter.setActionListener(new ConsignmentPhotoAdapter.PhotoActionListener() {
            @Override
            public void onPhotoClick(SecondImageItem item) {
                // The activity gets both lists and the tapped position in fixedImageItems; its
                // result comes back in onActivityResult under 101.
                Bundle bundle = ConsignmentTakePhotoActivity.createArgs(fixedImageItems, problemImageItems, fixedImageItems.indexOf(item));
                openActivityForResultWithBundle(ConsignmentTakePhotoActivity.class, bundle, 101);
            }

            @Override
            public void onAddClick() {
                // The label uses the next number, e.g. with two problems the new slot is labelled
                // 3; the item goes into both lists.
                SecondImageItem item = new SecondImageItem("problems", "维修处细节/瑕疵" + (problemImageItems.size() + 1), true);
                problemImageItems.add(item);
                fixedImageItems.add(item);

                imageAdapter.notifyDataSetChanged();
            }

            @Override
            public void onDeleteClick(SecondImageItem item) {
                problemImageItems.remove(item);
                fixedImageItems.remove(item);
                // Labels are renumbered after removal, so deleting slot 2 of 3 turns the old slot
                // 3 into slot 2.
                for (int i = 0; i < problemImageItems.size(); i++) {
                    problemImageItems.get(i).setTypeContent("维修处细节/瑕疵" + (i + 1));
                }
                imageAdapter.notifyDataSetChanged();
            }
        });
        binding.photoRecycleView.setLayoutManager(new GridLayoutManager(context, 4));
        binding.photoRecycleView.setAdapter(imageAdapter);
    }

    private void syncImagesToPhotoInfo() {
        List<String> problems = new ArrayList<>();
        // photoInfo is rebuilt from the slots in list order: known types go to their own setter,
        // and any other type, which includes every problems slot, is collected into a fresh
        // problem list.
        for (SecondImageItem item : fixedImageItems) {
            switch (item.getType()) {
                case "boxFront":
                    photoInfo.setBoxFront(item.uploadStringUrl);
                    break;
                case "bridgeSideFront":
                    photoInfo.setBridgeSideFront(item.uploadStringUrl);
                    break;
                case "bridgeSizeBack":
                    photoInfo.setBridgeSizeBack(item.uploadStringUrl);
                    break;
                case "joinDown":
                    photoInfo.setJoinDown(item.uploadStringUrl);
                    break;
                case "boxBack":
                    photoInfo.setBoxBack(item.uploadStringUrl);
                    break;
                case "joinUp":
                    photoInfo.setJoinUp(item.uploadStringUrl);
                    break;
                case "back":
                    photoInfo.setBack(item.uploadStringUrl);
                    break;
                case "tailNail":
                    photoInfo.setTailNail(item.uploadStringUrl);
                    break;
                case "headBack":
                    photoInfo.setHeadBack(item.uploadStringUrl);
                    break;
                case "repair":
                    photoInfo.setRepair(item.uploadStringUrl);
                    break;
                case "front":
                    photoInfo.setFront(item.uploadStringUrl);
                    break;
                default:
                    problems.add(item.uploadStringUrl);
                    break;
            }
        }
        // The problem list is replaced entirely, so removed slots drop out of photoInfo.
        photoInfo.setProblems(problems);
        photoInfo.setEnable();
    }

    private void pickVideo() {
        // The picker opens only from onGranted, that is, only after storage permission is granted.
        PermissionUtils.requestStoragePermission(context, "为了保证正常上传商品视频信息，我们需要您允许弦音坊获取读取存储卡中内容的权限。", new PermissionUtils.PermissionCallback() {
            @Override
            protected void onGranted() {
                // Single choose mode and request code 10608 tie this picker to the first branch of
                // onActivityResult.
                new MediaSelector.Builder()
                        .setMediaType(1)
                        .setRequestCode(10608)
                        .setMaxCount(3)
                        .setPreviewMode(2)
                        .setMaxVideoDuration(524288000L)
                        .setChooseMode(MediaSelector.CHOOSE_MODE_SINGLE).startFromFragment(context, ConsignmentPhotoInfoFragment.this);
            }
        });
    }

    private void uploadVideo(LocalMedia localMedia) {
        // The size string joins the item's position and num with "*", e.g. 1920 and 1080 give
        // "1920*1080".
        photoInfo.setVideoSize(localMedia.getPosition() + "*" + localMedia.getNum());
        // The local path becomes videoName, which the callbacks below compare against to tell
        // whether this upload is still the one shown.
        videoName.set(localMedia.getPath());
        uploadProgress.set("上传中： 0%");
        uploading.set(true);

        OssUploadManager uploadManager = OssUploadManager.getInstance();
        // A new listener is added to the shared manager for each upload and removed on error or
        // success. A result whose path no longer matches the shown video is ignored. On error, the
        // message is shown and the video is cleared.
        uploadManager.addListener(new UploadListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(String message) {
                uploadManager.removeListener(this);
                if (!localMedia.getPath().equals(videoName.get())) return;
                ToastUtils.showShort(message);
                uploading.set(false);
                videoName.set("");
                photoInfo.setVideoSize(null);
            }

            @Override
            public void onProgress(long currentSize, long totalSize) {
                // The percent is truncated: 512 of 2048 bytes gives 0.25 * 100 = 25, shown as
                // 上传中：25%.
                uploadProgress.set("上传中：" + (int) ((float) currentSize / totalSize * 100) + "%");
            }

            @Override
            public void onSuccess(String bucketName, String objectKey, String uploadUrl) {
                if (!localMedia.getPath().equals(videoName.get())) {
                    uploadManager.removeListener(this);
                    return;
                }
                ToastUtils.showShort("上传成功");
                uploading.set(false);
                // The object key, not the upload URL, is stored as the video.
                photoInfo.setVideo(objectKey);
                uploadManager.removeListener(this);
            }
        });
        // The listener is registered before uploadFile is called so that callbacks from the start
        // of the upload reach it.
        uploadManager.uploadFile("second", localMedia.getPath());
    }

    /**
     * True only for a non-null list with at least one entry.
     */
    private boolean photoIsValid(List<String> images) {
        return images != null && !images.isEmpty();
    }

}
