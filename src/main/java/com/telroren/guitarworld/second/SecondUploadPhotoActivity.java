/*
 * Lets the user fill a horizontal row of image slots from a 3-column grid of device photos,
 * uploading each pick as it is made. The slot lists arrive through intent extras built by
 * createArguments, and the grid shows the first folder returned by LocalMediaLoader. Tapping an
 * unchecked photo assigns it to the first slot with no upload URL, compresses and uploads it, then
 * stores the returned URL on that slot. selectedItems links grid positions to slots, so unchecking
 * a photo or deleting a slot clears both sides. Pressing back returns the edited lists as the
 * result.
 */
package com.telroren.guitarworld.second;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.adapters.ConsignmentPhotoAdapter2;
import com.telroren.adapters.SelectMediaAdapter;
import com.telroren.base.BaseActivity;
import com.telroren.commonmodule.mediaSelect.LocalMediaLoader;
import com.telroren.commonmodule.mediaSelect.model.LocalMedia;
import com.telroren.commonmodule.mediaSelect.model.LocalMediaFolder;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.LoadingDialogManager;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.SecondUploadPhotoBinding;
import com.telroren.models.BaseResponse;
import com.telroren.models.SecondImageItem;
import com.telroren.models.UploadResultModel;
import com.telroren.net.ApiClient;
import com.telroren.net.ResponseObserver;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;

public class SecondUploadPhotoActivity extends BaseActivity<SecondUploadPhotoBinding> {
    private SelectMediaAdapter mediaAdapter;
    private ConsignmentPhotoAdapter2 imageAdapter;

    private final String imageType ="others";//其他
    private List<SecondImageItem> imageItems = new ArrayList<>();
    public List<SecondImageItem> problemImages = new ArrayList<>();

    private List<LocalMedia> localMedias = new ArrayList<>();

    /**
     * Keys are indexes into localMedias, so they stay valid only while that list is not replaced.
     */
    private HashMap<Integer, SecondImageItem> selectedItems;//key 媒体列表中的位置，value 对应的图片项

    /**
     * 创建传参
     * @param imageItems 图片参数
     * @param problemImages 问题图片
     * @return 参数 Bundle
     */
    public static Bundle createArguments(List<SecondImageItem> imageItems,List<SecondImageItem> problemImages) {
        Bundle bundle = new Bundle();
        // The casts throw ClassCastException unless both lists are ArrayLists. The keys must match
        // those read in onHandleIntent.
        bundle.putParcelableArrayList("SecondImageItem", (ArrayList<? extends Parcelable>) imageItems);
        bundle.putParcelableArrayList("ProblemsImages", (ArrayList<? extends Parcelable>) problemImages);
        return bundle;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_second_upload_photo;
    }

    @Override
    protected void initViews() {
        showLoading();
        LocalMediaLoader loader = new LocalMediaLoader(this, 0, 0L, 0L);
        loader.load(new LocalMediaLoader.LoadCallback() {
            @Override
            public void onLoaded(List<LocalMediaFolder> allFolders) {
                hideLoading();
                // Only the first folder is shown. The list is swapped only when that folder holds
                // more entries than the current one, and nothing changes when no folders are
                // returned.
                if (allFolders.size() > 0) {
                    List<LocalMedia> images = allFolders.get(0).getImages();
                    if (images.size() > localMedias.size()) {
                        localMedias = images;
                    }
                    mediaAdapter.setData(localMedias);
                }
            }

            @Override
            public void onFailed(String error) {
                hideLoading();
            }
        });
    }


    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null || intent.getExtras() == null) {
            return;
        }
        Bundle bundle = intent.getExtras();
        // Bundle returns null for a missing key, and that null replaces the empty default list.
        imageItems = bundle.getParcelableArrayList("SecondImageItem");
        problemImages = bundle.getParcelableArrayList("ProblemsImages");
    }

    @Override
    protected void initData() {
        ViewBindingAdapters.setClickListener(binding.secondPhotoTitle, this::onBackPressed);

        selectedItems = new HashMap<>();

        // The 3 matches the grid's span count below.
        mediaAdapter = new SelectMediaAdapter(context, localMedias, 3);
        mediaAdapter.setClickListener((bean, pos) -> toggleMediaSelection(bean, pos));
        binding.secondPhotoImageRecycle.setHasFixedSize(true);
        binding.secondPhotoImageRecycle.setLayoutManager(new GridLayoutManager(context, 3));
        binding.secondPhotoImageRecycle.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Column 0 gets 2p on the right, column 1 gets p on each side and column 2 gets 2p
                // on the left. Each cell therefore loses 2p in total and all columns keep the same
                // width. For example, position 7 has 7 % 3 = 1, so it is the middle column with p
                // on both sides.
                int padding = ScreenUtils.dp2px(context, 2);// 条目间距

                if (parent.getChildLayoutPosition(view) % 3 == 0) {
                    outRect.right = padding * 2;
                } else if (parent.getChildLayoutPosition(view) % 3 == 1) {
                    outRect.left = padding;
                    outRect.right = padding;
                } else if (parent.getChildLayoutPosition(view) % 3 == 2) {
                    outRect.left = padding * 2;
                }
                outRect.bottom = padding;
            }
        });
        binding.secondPhotoImageRecycle.setAdapter(mediaAdapter);

        imageAdapter = new ConsignmentPhotoAdapter2(context, imageItems, problemImages, -1, "others");
        imageAdapter.setPhotoActionListener(new ConsignmentPhotoAdapter2.PhotoActionListener() {
            @Override
            public void onItemClick(SecondImageItem imageItem) {

            }

            @Override
            public void onItemDelete(SecondImageItem imageItem) {
                // With the URL cleared, findFirstEmptyItem treats this slot as free again.
                // releaseItemMedia unchecks any grid photo still linked to it.
                imageItem.setImageFilePath(null);
                imageItem.setUploadStringUrl(null);
                releaseItemMedia(imageItem);
                imageAdapter.notifyDataSetChanged();
            }

            @Override
            public void onAddClick() {
                // The label counts from the current problem list, so two existing problem images
                // give "补充3". The new slot goes into both lists, so it also becomes a target for
                // picks.
                SecondImageItem imageItem = new SecondImageItem(imageType, "补充" + (problemImages.size() + 1), true);
                problemImages.add(imageItem);
                imageItems.add(imageItem);
                imageAdapter.notifyDataSetChanged();
            }
        });
        binding.secondPhotoRecycle.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.secondPhotoRecycle.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Only the first slot is inset by 15dp, which pads the start of the row.
                if (parent.getChildLayoutPosition(view) == 0) {
                    outRect.left = ScreenUtils.dp2px(context, 15);
                }
            }
        });
        binding.secondPhotoRecycle.setAdapter(imageAdapter);
    }

    /**
     * 查找第一个尚未上传的图片项
     * @return 图片对象，没有则返回 null
     */
    private SecondImageItem findFirstEmptyItem() {
        // Slots are filled in list order. Emptiness is judged by the upload URL alone, so a slot
        // whose upload has not returned yet still counts as empty.
        for (SecondImageItem item : imageItems) {
            if (TextUtils.isEmpty(item.uploadStringUrl)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Unchecks every media mapped to the given item and removes those mappings.
     */
    private void releaseItemMedia(SecondImageItem item) {
        // The loop walks a copy of the keys, because removing from the map while iterating its own
        // key set would throw ConcurrentModificationException.
        for (Integer pos : new ArrayList<>(selectedItems.keySet())) {
            // Slots are matched by reference, not by equals.
            if (selectedItems.get(pos) == item) {
                selectedItems.remove(pos);
                localMedias.get(pos).setChecked(false);
                mediaAdapter.notifyItemChanged(pos);
            }
        }
    }

    /**
     * 切换媒体选择
     * @param media 被点击的媒体
     * @param selectedPosition 媒体在列表中的位置
     */
    private void toggleMediaSelection(LocalMedia media, int selectedPosition) {
        if (media.isChecked()) {// 已存在，取消选择
            // 更新媒体选择标记
            media.setChecked(false);
            mediaAdapter.notifyItemChanged(selectedPosition);

            // 取消对应的选择项
            SecondImageItem item = selectedItems.get(selectedPosition);
            if (item != null) {
                item.setImageFilePath(null);
                item.setUploadStringUrl(null);
                imageAdapter.refreshItem(item);
            }
        } else {// 不存在，执行选择
            // 寻找下一个可选择项
            SecondImageItem item = findFirstEmptyItem();
            // When every slot already has a URL, the tap does nothing and the photo stays
            // unchecked.
            if (item != null) {
                // Any photo that was still linked to this slot, such as an earlier pick whose
                // upload had not finished, is unchecked and unlinked before the new link is made.
                releaseItemMedia(item);
                selectedItems.put(selectedPosition, item);

                // 更新媒体选择标记
                media.setChecked(true);
                mediaAdapter.notifyItemChanged(selectedPosition);

                // 刷新列表数据项
                item.setImageFilePath(media.getPath());
                imageAdapter.refreshItem(item);

                // 上传图片
                uploadItem(item);
            }
        }
    }
    private static boolean isUploadableImage(String path) {
        // Empty paths and paths ending in .gif, in any letter case, are left out of compression.
        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
    }

    private Observable uploadImage(String path) throws Exception {

        // Luban runs synchronously through get(), and the first file of the returned list is
        // uploaded.
        File imgFile = Luban.with(context)
                .ignoreBy(500) //忽略图片大小小于500kb的
                .filter(SecondUploadPhotoActivity::isUploadableImage)
                .load(path)
                .get()
                .get(0);

        List<MultipartBody.Part> parts = new ArrayList<>();
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), imgFile);
        MultipartBody.Part part = MultipartBody.Part.createFormData("files", imgFile.getName(), requestBody);
        parts.add(part);

        // Because the method declares Exception, a compression or file error thrown inside flatMap
        // reaches the observer as an error.
        return ApiClient.getService().uploadImage("second", parts);
    }
    /**
     * 上传执行
     *
     * @param item 要上传的图片项
     */
    private void uploadItem(SecondImageItem item) {
        // The dialog stays up until onFinish dismisses it.
        LoadingDialogManager.getInstance().showLoadingWithCancelable(context, "图片上传中", false);
        Observable.just(item.getImageFilePath())
                .flatMap(this::uploadImage)
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse<UploadResultModel>>() {
                    @Override
                    protected void onNeedLogin() {
                        SecondUploadPhotoActivity.this.onLoginRequired();
                    }

                    @Override
                    protected void onFinish() {
                        LoadingDialogManager.getInstance().dismissDialog();
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse<UploadResultModel> response) {
                        // The first returned URL becomes the slot's URL, which marks the slot as
                        // filled for findFirstEmptyItem.
                        item.setUploadStringUrl(response.getData().stringList[0]);
                        imageAdapter.refreshItem(item);
                    }
                });
    }

    @Override
    public void onBackPressed() {
        Bundle bundle = new Bundle();
        // The same keys as createArguments are used, so the caller can read the result the same
        // way it built the arguments. The result is always RESULT_OK, even when nothing was
        // changed.
        bundle.putParcelableArrayList("SecondImageItem", (ArrayList<? extends Parcelable>) imageItems);
        bundle.putParcelableArrayList("ProblemsImages", (ArrayList<? extends Parcelable>) problemImages);
        Intent intent  = new Intent();
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }
}
