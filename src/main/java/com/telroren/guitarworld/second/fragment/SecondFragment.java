/*
 * Runs the photo step of listing a second-hand product. Every photo slot is kept in imageItems,
 * and the added extra photos are also kept in problemImageItems. The camera and album pages
 * receive both lists and return replacements, which are copied into the same list objects the grid
 * adapter holds. Each change then flows through syncImagesToPhotoInfo into the activity-scoped
 * SecondPhotoInfo, and through showPhotos into the cover, the count and the grid. The video is
 * uploaded separately and only its object key is stored, while the view model decides whether 下一步
 * submits or moves to the title fragment.
 */
package com.telroren.guitarworld.second.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;

import com.telroren.adapters.ConsignmentPhotoAdapter;
import com.telroren.aliyun.upload.OssUploadManager;
import com.telroren.aliyun.upload.UploadListener;
import com.telroren.base.VmFragment;
import com.telroren.commonmodule.mediaSelect.MediaSelector;
import com.telroren.commonmodule.mediaSelect.model.LocalMedia;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.SecondPhotoInfoBinding;
import com.telroren.guitarworld.second.ConsignmentTakePhotoActivity;
import com.telroren.guitarworld.second.SecondUploadPhotoActivity;
import com.telroren.guitarworld.second.model.SecondTransactionViewModel;
import com.telroren.models.SecondImageItem;
import com.telroren.models.SecondModel;
import com.telroren.models.SecondPhotoInfo;
import com.telroren.utils.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The photo step of a product upload (tag "SecondPhotoInfoFragment"): the photo slots of the
 * model's category (SecondPhotoInfo.getUploadImageList), shot one by one (点击拍摄/点击修改 or a slot)
 * or picked from the album (上传图片); the cover with the number of further photos, and the video
 * with its upload progress. 下一步/提交估价 is enabled once a photo is uploaded; the title step follows.
 */
public class SecondFragment extends VmFragment<SecondTransactionViewModel, SecondPhotoInfoBinding> {
    /**
     * The camera, album and video results are told apart by these codes in onActivityResult.
     */
    private static final int REQUEST_CODE_TAKE_PHOTO = 101;
    private static final int REQUEST_CODE_UPLOAD_PHOTO = 102;
    private static final int REQUEST_CODE_VIDEO = 10608;
    /**
     * The cover shown in the layout: the first photo, or the local video path once a video is
     * picked.
     */
    public final ObservableField<String> uploadPath = new ObservableField<>();
    /**
     * 0 when no video upload runs or the upload failed, 1 to 100 while uploading, and 100 when
     * done.
     */
    public final ObservableInt uploadPercent = new ObservableInt();
    /**
     * The number of photos beyond the cover, never below 0.
     */
    public final ObservableInt bonusCount = new ObservableInt();
    /**
     * All slots in display order: the fixed category slots first, then the extras.
     */
    private final ArrayList<SecondImageItem> imageItems = new ArrayList<>();
    /**
     * The extra problem and supplementary photos; each also sits in imageItems as the same object.
     */
    private final ArrayList<SecondImageItem> problemImageItems = new ArrayList<>();
    /**
     * Built on imageItems and problemImageItems themselves, so those lists are only ever changed
     * in place.
     */
    private ConsignmentPhotoAdapter imageAdapter;
    /**
     * The same object the view model holds, so the later steps read what is set here.
     */
    private SecondPhotoInfo photoInfo;

    @Override
    protected SecondTransactionViewModel createViewModel() {
        // Scoped to the activity, so every step fragment shares one view model.
        return getActivityViewModel(getActivity(), SecondTransactionViewModel.class);
    }

    @Override
    protected void onError(Throwable e) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_second_photo_info;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Steps are swapped with show and hide, so a return to this step arrives only as an
        // unhide, and the header must be set again.
        if (!hidden) {
            showStep();
        }
    }

    /**
     * Quality 1 skips the use-info step, so the photo step is 3 there and 5 otherwise.
     */
    private void showStep() {
        viewModel.remark.set("图文描述");
        viewModel.selectedIndex.set(viewModel.quality.get() == 1 ? 3 : 5);
    }

    @Override
    protected void initData() {
        // Reuses the activity-scoped photo info so earlier picks survive returning to this step.
        photoInfo = viewModel.photoInfo.getValue();
        if (photoInfo == null) {
            photoInfo = new SecondPhotoInfo();
            viewModel.photoInfo.setValue(photoInfo);
        }
        binding.setPhotoInfo(photoInfo);
        binding.setSecondFragment(this);
        binding.setViewModel(viewModel);

        SecondModel model = viewModel.selectedModel.getValue();
        // Slots come from the chosen model's category, or from category 0 when no model is chosen,
        // and from whether partType is 1.
        imageItems.addAll(photoInfo.getUploadImageList(model == null ? 0 : model.getCategoryId(), viewModel.partType.get() == 1));
        // Problems are added before others, which fixes both their numbering and their order in
        // the grid.
        addExtraItems("problems", "维修处细节/瑕疵", photoInfo.getProblems());
        addExtraItems("others", "补充", photoInfo.getOthers());
        showPhotos();
    }

    private void addExtraItems(String type, String label, List<String> urls) {
        if (urls != null) {
            for (String url : urls) {
                // Labels count across both kinds: with two problem photos stored, the first
                // supplementary one is labelled 补充3.
                SecondImageItem item = new SecondImageItem(type, label + (problemImageItems.size() + 1), url, true);
                problemImageItems.add(item);
                imageItems.add(item);
            }
        }
    }

    @Override
    protected void initView() {
        // Sets the header on first display; onHiddenChanged covers later returns.
        showStep();
        // titleText is 下一步/提交估价, priceText 点击拍摄/点击修改.
        ViewBindingAdapters.setClickListener(binding.titleText, this::next);
        // Starts the camera at the first slot still missing a photo.
        ViewBindingAdapters.setClickListener(binding.priceText, () -> takePhoto(firstEmptyIndex()));
        ViewBindingAdapters.setClickListener(binding.secondPhotoImageUpload, () -> openActivityForResultWithBundle(SecondUploadPhotoActivity.class,
                SecondUploadPhotoActivity.createArguments(imageItems, problemImageItems), REQUEST_CODE_UPLOAD_PHOTO));
        ViewBindingAdapters.setClickListener(binding.getRoot().findViewById(R.id.second_photo_video_add), this::pickVideo);

        imageAdapter = new ConsignmentPhotoAdapter(context, imageItems, problemImageItems);
        imageAdapter.setActionListener(new ConsignmentPhotoAdapter.PhotoActionListener() {
            @Override
            public void onPhotoClick(SecondImageItem item) {
                // Opens the camera positioned at the tapped slot.
                takePhoto(imageItems.indexOf(item));
            }

            @Override
            public void onDeleteClick(SecondImageItem item) {
                // A slot of the category keeps its place and only loses its photo; an added one goes.
                if (problemImageItems.remove(item)) {
                    imageItems.remove(item);
                } else {
                    item.setUploadStringUrl(null);
                }
                syncImagesToPhotoInfo();
            }

            @Override
            public void onAddClick() {
                // Adds a new empty problem slot at the end; photoInfo is untouched until the slot
                // gets a photo.
                SecondImageItem item = new SecondImageItem("problems", "维修处细节/瑕疵" + (problemImageItems.size() + 1), true);
                problemImageItems.add(item);
                imageItems.add(item);
                imageAdapter.notifyDataSetChanged();
            }
        });
        binding.secondPhotoImage.setLayoutManager(new GridLayoutManager(context, 4));
        binding.secondPhotoImage.setAdapter(imageAdapter);
    }

    /**
     * Returns the index of the first slot without an uploaded URL, for example 2 when slots 0 and
     * 1 have photos. When every slot is filled it returns 0, so the camera starts over at the
     * first slot.
     */
    private int firstEmptyIndex() {
        for (int i = 0; i < imageItems.size(); i++) {
            if (TextUtils.isEmpty(imageItems.get(i).uploadStringUrl)) {
                return i;
            }
        }
        return 0;
    }

    private void takePhoto(int index) {
        // The camera page gets both lists and the start index, and returns the lists under
        // ProblemsImages and SecondImageItem.
        Bundle bundle = ConsignmentTakePhotoActivity.createArgs(imageItems, problemImageItems, index);
        openActivityForResultWithBundle(ConsignmentTakePhotoActivity.class, bundle, REQUEST_CODE_TAKE_PHOTO);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled page or missing data leaves the lists untouched.
        if (resultCode != android.app.Activity.RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_CODE_TAKE_PHOTO || requestCode == REQUEST_CODE_UPLOAD_PHOTO) {
            Bundle extras = data.getExtras();
            // A list missing from the result keeps its current contents, while the other list may
            // still be replaced.
            ArrayList<SecondImageItem> problems = extras == null ? null : extras.getParcelableArrayList("ProblemsImages");
            ArrayList<SecondImageItem> items = extras == null ? null : extras.getParcelableArrayList("SecondImageItem");
            if (problems != null) {
                problems = new ArrayList<>(problems);
                // Cleared and refilled in place, so the reference the adapter holds stays valid.
                problemImageItems.clear();
                problemImageItems.addAll(problems);
            }
            if (items != null) {
                items = new ArrayList<>(items);
                imageItems.clear();
                imageItems.addAll(items);
            }
            // Runs even if neither list came back, and then rewrites photoInfo from the current
            // items.
            syncImagesToPhotoInfo();
        } else if (requestCode == REQUEST_CODE_VIDEO) {
            List<LocalMedia> result = data.getParcelableArrayListExtra("ResultSelect");
            if (result != null && !result.isEmpty()) {
                // Only the first picked file is used; the selector is capped at one.
                uploadVideo(result.get(0));
            }
        }
    }

    /**
     * Writes the returned URLs back into photoInfo as the consignment does: each slot to its field,
     * the added ones to problems or others.
     */
    private void syncImagesToPhotoInfo() {
        // Both lists are rebuilt from scratch each time, so a deleted extra photo drops out of
        // photoInfo.
        List<String> problems = new ArrayList<>();
        List<String> others = new ArrayList<>();
        for (SecondImageItem item : imageItems) {
            String url = item.uploadStringUrl;
            switch (item.getType()) {
                // A fixed slot always writes its field, so a deleted photo sets that field to
                // null.
                case "front": photoInfo.setFront(url); break;
                case "back": photoInfo.setBack(url); break;
                case "boxFront": photoInfo.setBoxFront(url); break;
                case "boxBack": photoInfo.setBoxBack(url); break;
                case "headFront": photoInfo.setHeadFront(url); break;
                case "headBack": photoInfo.setHeadBack(url); break;
                case "joinUp": photoInfo.setJoinUp(url); break;
                case "joinDown": photoInfo.setJoinDown(url); break;
                case "tailNail": photoInfo.setTailNail(url); break;
                case "bridgeSideFront": photoInfo.setBridgeSideFront(url); break;
                case "bridgeSizeBack": photoInfo.setBridgeSizeBack(url); break;
                case "fingerboard": photoInfo.setFingerboard(url); break;
                case "neck": photoInfo.setNeck(url); break;
                case "joinFront": photoInfo.setJoinFront(url); break;
                case "joinBack": photoInfo.setJoinBack(url); break;
                case "pickUp": photoInfo.setPickUp(url); break;
                case "bridge": photoInfo.setBridge(url); break;
                case "electric": photoInfo.setElectric(url); break;
                case "parts": photoInfo.setParts(url); break;
                // Only non-empty URLs are kept for the added kinds.
                case "others":
                    if (!TextUtils.isEmpty(url)) others.add(url);
                    break;
                // Any type not listed above, "problems" included, goes to the problems list.
                default:
                    if (!TextUtils.isEmpty(url)) problems.add(url);
                    break;
            }
        }
        photoInfo.setProblems(problems);
        photoInfo.setOthers(others);
        // Called once all the fields and lists above are written.
        photoInfo.setEnable();
        showPhotos();
    }

    /**
     * The uploaded count (which enables 下一步), the cover and the number of photos beyond it.
     */
    private void showPhotos() {
        int uploaded = 0;
        for (SecondImageItem item : imageItems) {
            if (!TextUtils.isEmpty(item.uploadStringUrl)) {
                uploaded++;
            }
        }
        photoInfo.setUploadedSize(uploaded);
        List<String> photos = photoInfo.getPhotoImageItems();
        // Once photoInfo has a video, the cover is left alone.
        if (TextUtils.isEmpty(photoInfo.getVideo())) {
            uploadPath.set(photos.isEmpty() ? null : photos.get(0));
        }
        // For example, 4 photos show 3 more; no photos give 0, not -1.
        bonusCount.set(Math.max(0, photos.size() - 1));
        imageAdapter.notifyDataSetChanged();
    }

    private void pickVideo() {
        PermissionUtils.requestStoragePermission(context, "为了保证正常上传商品视频信息，我们需要您允许弦音坊获取读取存储卡中内容的权限。", new PermissionUtils.PermissionCallback() {
            @Override
            protected void onGranted() {
                new MediaSelector.Builder()
                        .setMediaType(1)
                        .setRequestCode(REQUEST_CODE_VIDEO)
                        .setMaxCount(1)
                        .setPreviewMode(2)
                        .setMaxVideoDuration(524288000L)
                        .setChooseMode(MediaSelector.CHOOSE_MODE_SINGLE).startFromFragment(context, SecondFragment.this);
            }
        });
    }

    /**
     * Uploads the video through the OSS uploader and keeps its object key, as the consignment does.
     */
    private void uploadVideo(LocalMedia localMedia) {
        // Stored as getPosition() and getNum() joined by "*".
        photoInfo.setVideoSize(localMedia.getPosition() + "*" + localMedia.getNum());
        uploadPath.set(localMedia.getPath());
        // Set to 1 at once, so progress shows before the first callback.
        uploadPercent.set(1);
        OssUploadManager uploadManager = OssUploadManager.getInstance();
        // The listener is registered before the upload starts and removes itself on success or
        // error, so the shared manager does not keep it.
        uploadManager.addListener(new UploadListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onError(String message) {
                uploadPercent.set(0);
                uploadManager.removeListener(this);
            }

            @Override
            public void onProgress(long currentSize, long totalSize) {
                // The percent of bytes sent, never below 1 while running: 512 of 2048 bytes gives
                // 25.
                uploadPercent.set(Math.max(1, (int) ((float) currentSize / totalSize * 100)));
            }

            @Override
            public void onSuccess(String bucketName, String objectKey, String uploadUrl) {
                ToastUtils.showShort("上传成功");
                uploadPercent.set(100);
                // Keeps the object key, not the returned URL.
                photoInfo.setVideo(objectKey);
                uploadManager.removeListener(this);
            }
        });
        uploadManager.uploadFile("second", localMedia.getPath());
    }

    /**
     * 提交估价 (estimate, quality other than 1) submits; 下一步 opens the title step.
     */
    private void next() {
        if (viewModel.estimate.get() && viewModel.quality.get() != 1) {
            viewModel.submitRequested.setValue(true);
        } else {
            showTitleFragment();
        }
    }

    private void showTitleFragment() {
        FragmentManager manager = getParentFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // The enter and exit animations for this switch come first, then the pair used when the
        // step is popped.
        transaction.setCustomAnimations(
                R.anim.activity_in_right,
                R.anim.activity_out_left,
                R.anim.activity_in_left,
                R.anim.activity_out_right);
        // An existing title step is reused, keeping what was typed there.
        Fragment fragment = manager.findFragmentByTag("SecondTitleFragment");
        if (fragment == null) {
            transaction.add(R.id.second_fragment_container, new SecondTitleFragment(), "SecondTitleFragment");
        } else {
            transaction.show(fragment);
        }
        // This step is hidden rather than removed, so its lists and photos remain for a return.
        transaction.hide(this).commit();
    }
}
