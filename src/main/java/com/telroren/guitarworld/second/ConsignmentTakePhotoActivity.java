/*
 * Fills a list of photo slots one by one, either from a fresh capture with the legacy Camera API
 * or from a single album pick. Each image is then compressed and uploaded, and the returned URL is
 * stored on its slot. The launch extras supply the slot list, a list of added slots, the starting
 * index, the slot type and a category, and a back press returns both lists as the result. The
 * readyToShoot flag splits the screen into a shooting mode with a live preview and a review mode
 * showing the last image, and the action buttons change meaning between the two. The camera opens
 * after permission in onResume or on a retake, the preview starts once both the camera and the
 * texture exist, and onPause stops and releases it.
 */
package com.telroren.guitarworld.second;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.media.MediaActionSound;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.adapters.ConsignmentPhotoAdapter2;
import com.telroren.base.BaseActivity;
import com.telroren.commonmodule.mediaSelect.MediaSelector;
import com.telroren.commonmodule.mediaSelect.model.LocalMedia;
import com.telroren.commonmodule.rxjava.IdClickAction;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.commonmodule.utils.FileUtils;
import com.telroren.commonmodule.utils.LoadingDialogManager;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ActivityCameraLayoutBinding;
import com.telroren.models.BaseResponse;
import com.telroren.models.SecondImageItem;
import com.telroren.models.UploadResultModel;
import com.telroren.net.ApiClient;
import com.telroren.net.ResponseObserver;
import com.telroren.utils.PermissionUtils;
import com.telroren.utils.CameraUtils;
import com.telroren.utils.AppUtils;
import com.telroren.widgets.FixedRatioCroppedTextureView;

import io.reactivex.Observable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;

/**
 * Registered as the texture's listener in initData. The preview can then start from
 * onSurfaceTextureAvailable when the texture appears after the camera opened, or from
 * startCameraPreview when the texture already exists.
 */
public class ConsignmentTakePhotoActivity extends BaseActivity<ActivityCameraLayoutBinding> implements TextureView.SurfaceTextureListener {
    /**
     * Follows readyToShoot, except that during a capture it turns false only when the picture
     * arrives. While false, the image at imagePath is shown instead of the preview.
     */
    public ObservableBoolean previewVisible = new ObservableBoolean(true);
    /**
     * Flash toggle state; configureAndStartPreview reapplies it as torch mode on each start, so a
     * reopened camera keeps the choice.
     */
    public ObservableBoolean flashOn = new ObservableBoolean(false);
    /**
     * Path of the image under review, empty while previewing.
     */
    public ObservableField<String> imagePath = new ObservableField<>("");
    /**
     * Position of the current slot in images; starts from the extras and moves by thumbnail taps
     * and showNextImage.
     */
    public ObservableInt selectedIndex = new ObservableInt(0);

    /**
     * True in shooting mode, false once a shot is requested or an album image arrives. handleClick
     * uses getAndSet, so only the first shutter tap in a shooting mode starts a capture.
     */
    private final AtomicBoolean readyToShoot = new AtomicBoolean(true);

    /**
     * Slot type passed to the adapter and given to slots created by onAddClick; stays "problems"
     * unless the extras set another.
     */
    private String itemType = "problems";

    /**
     * Chooses icon variants in getItemIconRes; stays 0 when the extras lack it, and neither
     * createArgs helper writes it.
     */
    private int categoryId;

    /**
     * Slots shown in the thumbnail strip; selectedIndex indexes it and capture results are written
     * into its items. Bundle returns null for a missing key, so extras without this list leave it
     * null.
     */
    private List<SecondImageItem> images = new ArrayList<>();
    /**
     * Added slots; each new one is also appended to images as the same object, so path and URL
     * updates made through images show here too.
     */
    public List<SecondImageItem> problemImages = new ArrayList<>();

    private ConsignmentPhotoAdapter2 imageAdapter;

    private Camera camera;
    /**
     * Starts as the vertical space for the preview; once configureAndStartPreview picks a camera
     * size, it holds that size's width.
     */
    private int previewWidth;

    private FixedRatioCroppedTextureView cameraTextureView;

    /**
     * Texture size from onSurfaceTextureAvailable, 0 until then; rotateBitmap crops each capture
     * to this aspect ratio.
     */
    private int textureWidth;
    private int textureHeight;

    /**
     * 默认摄像头方向
     */
    private int cameraId;

    private RecyclerView thumbnailList;

    /**
     * 快门声
     */
    private MediaActionSound shutterSound;
    /**
     * Display width in pixels at first, later overwritten with the chosen preview size's height;
     * also one dimension of the preview buffer.
     */
    private int screenWidth;

    /**
     * Click handler for the data-bound layout; each click reaches handleClick as a view id.
     */
    @SuppressLint("NonConstantResourceId")
    public IdClickAction clickHandler = this::handleClick;

    @Override
    protected void initViews() {
        binding.setActivity(this);
    }

    /**
     * 开启相机
     */
    private void openCamera() {
        // If open fails, the exception is only printed and camera keeps its previous value; if
        // that value is null, configureAndStartPreview returns without a preview.
        try {
            camera = Camera.open(cameraId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startCameraPreview() {
        // Called on resume and on each return to shooting mode. The preview starts here only if
        // the texture already exists; otherwise onSurfaceTextureAvailable starts it.
        openCamera();
        SurfaceTexture surfaceTexture = cameraTextureView.getSurfaceTexture();
        if (surfaceTexture != null) {
            configureAndStartPreview(surfaceTexture);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_camera_layout;
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Without extras the defaults stay: index 0, type "problems", empty lists and category 0.
        if (intent != null && intent.getExtras() != null) {
            Bundle bundle = intent.getExtras();
            int position = bundle.getInt("SelectPosition");
            selectedIndex.set(position);
            itemType = bundle.getString("ItemType", "problems");
            images = bundle.getParcelableArrayList("SecondImageItem");
            problemImages = bundle.getParcelableArrayList("ProblemsImages");
            categoryId = bundle.getInt("CategoryId", 0);
        }
    }

    /**
     * Same as createArgsWithType, with the type fixed to "problems".
     */
    public static Bundle createArgs(List<SecondImageItem> images, List<SecondImageItem> problemImages, int selectPosition) {
        Bundle bundle = new Bundle();
        bundle.putInt("SelectPosition", selectPosition);
        bundle.putString("ItemType", "problems");
        // The casts need ArrayList instances; any other List implementation throws
        // ClassCastException here.
        bundle.putParcelableArrayList("SecondImageItem", (ArrayList<? extends Parcelable>) images);
        bundle.putParcelableArrayList("ProblemsImages", (ArrayList<? extends Parcelable>) problemImages);
        return bundle;
    }

    public static Bundle createArgsWithType(List<SecondImageItem> images, List<SecondImageItem> problemImages, int selectPosition,String itemType) {
        Bundle bundle = new Bundle();
        bundle.putInt("SelectPosition", selectPosition);
        bundle.putString("ItemType", itemType);
        bundle.putParcelableArrayList("SecondImageItem", (ArrayList<? extends Parcelable>) images);
        bundle.putParcelableArrayList("ProblemsImages", (ArrayList<? extends Parcelable>) problemImages);
        return bundle;
    }

    @Override
    protected void initData() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        cameraTextureView = binding.textureView;
        cameraId = Camera.CameraInfo.CAMERA_FACING_BACK;

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();

        // 更改相机比例
        screenWidth = displayMetrics.widthPixels;
        // Dividing by screenWidth and multiplying back cancels out, so this is the display height
        // minus 167 dp, up to float rounding and truncation. For example, a 2340 px screen where
        // 167 dp is 501 px gives 1839.
        previewWidth = (int) ((float) (displayMetrics.heightPixels - ScreenUtils.dp2px(167.0F)) / screenWidth * screenWidth);
        cameraTextureView.setRatio(screenWidth, previewWidth);
        cameraTextureView.setSurfaceTextureListener(this);

        thumbnailList = binding.consignmentTakePhotoRecycle;

        // 支持滚动时中心对齐。
        LinearSnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(thumbnailList);

        thumbnailList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        thumbnailList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Only the first thumbnail gets a 15 dp left inset; later items get no extra
                // spacing.
                if (parent.getChildLayoutPosition(view) == 0) {
                    outRect.left = ScreenUtils.dp2px(context, 15F);
                }
            }
        });
        // Given the activity's own list references and the starting selection; the listeners below
        // change the lists and then call notify.
        imageAdapter = new ConsignmentPhotoAdapter2(context, this.images, this.problemImages, selectedIndex.get(), itemType);
        imageAdapter.setPhotoActionListener(new ConsignmentPhotoAdapter2.PhotoActionListener() {
            @Override
            public void onItemClick(SecondImageItem item) {
                // indexOf relies on the item's equality; the selection moves to it and the strip
                // scrolls there.
                int index = images.indexOf(item);
                selectedIndex.set(index);
                imageAdapter.setSelectedPosition(index);
                imageAdapter.notifyDataSetChanged();
                thumbnailList.smoothScrollToPosition(selectedIndex.get());
                // Tapping a slot while reviewing an image returns to the live preview for that
                // slot.
                if (!readyToShoot.get()) {
                    readyToShoot.set(true);
                    previewVisible.set(true);
                    imagePath.set("");
                    startCameraPreview();
                }
            }

            @Override
            public void onItemDelete(SecondImageItem item) {
                // Clearing both path and URL empties the slot without removing it, and
                // showNextImage then treats it as not uploaded.
                item.setImageFilePath(null);
                item.setUploadStringUrl(null);
                imageAdapter.notifyDataSetChanged();
            }

            @Override
            public void onAddClick() {
                // Problems slots get a fixed label. Other types get a prefix plus the next count,
                // so with two added slots the new one is numbered 3.
                SecondImageItem item = new SecondImageItem(itemType, itemType.equals("problems") ? "维修处细节/瑕疵" : (("补充" + (problemImages.size() + 1))), true);
                problemImages.add(item);
                images.add(item);
                imageAdapter.notifyDataSetChanged();
            }
        });
        thumbnailList.smoothScrollToPosition(selectedIndex.get());
        thumbnailList.setAdapter(imageAdapter);
    }


    /**
     * Cuts a region from the left edge of the decoded picture whose proportions match the texture,
     * then rotates it. A 1920x1080 capture with a 1080x1700 texture gives rate 1080*1700/1080 =
     * 1700, so a 1700x1080 region is cut and becomes 1080x1700 after a 90 degree turn.
     */
    private Bitmap rotateBitmap(int rotation, Bitmap originalBitmap) {
        if (originalBitmap == null) {
            return null;
        }
        int width = originalBitmap.getWidth();
        int height = originalBitmap.getHeight();
        // Math.min keeps the cropped width inside the bitmap when the texture is taller than the
        // picture allows.
        int rate = (int) ((float) height * textureHeight / textureWidth);
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        Bitmap bitmap;
        try {
            bitmap = Bitmap.createBitmap(originalBitmap, 0, 0, Math.min(rate, width), height, matrix, true);
        } catch (OutOfMemoryError error) {
            // On OutOfMemoryError the uncropped, unrotated bitmap is returned.
            return originalBitmap;
        }
        if (null == bitmap) {
            bitmap = originalBitmap;
        }
        // createBitmap may return the source itself; recycling only a distinct source keeps the
        // result usable.
        if (originalBitmap != bitmap) {
            originalBitmap.recycle();
        }
        return bitmap;
    }

    private void onPictureTaken(byte[] data, Camera camera) {
        // Runs as the JPEG callback of takePicture; the image is decoded, cropped, turned 90
        // degrees and saved to a new file.
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        bitmap = rotateBitmap(90, bitmap);
        File file = FileUtils.createImageFile();
        AppUtils.saveBitmapToFile(bitmap, file);

        String path = file.getPath();
        // readyToShoot was already cleared when the shutter was tapped; this switches the display
        // to the saved image.
        previewVisible.set(false);
        imagePath.set(path);

        // The path goes to the slot selected now, and the upload later stores its URL on that same
        // object.
        SecondImageItem model = images.get(selectedIndex.get());
        model.setImageFilePath(path);
        uploadItemImage(model);
    }

    /**
     * In shooting mode the three buttons shoot, toggle the flash and open the album. In review
     * mode the shutter and album buttons move to the next slot, and the flash button retakes.
     */
    private void handleClick(int id) {
        if (id == R.id.camera_back) {
            onBackPressed();
        } else if (id == R.id.tack_picture) {
            // After the flag drops, further shutter taps before a retake take the next-slot
            // branch.
            if (readyToShoot.getAndSet(false)) {
                // The shutter callback plays the sound, raw data is skipped, and the JPEG goes to
                // onPictureTaken.
                camera.takePicture(this::playShutterSound, null, this::onPictureTaken);
            } else {
                showNextImage();
            }
        } else if (id == R.id.flash_tack_again) {
            if (readyToShoot.get()) {
                if (flashOn.get()) {
                    flashOn.set(false);
                    turnFlashOff();
                } else {
                    flashOn.set(true);
                    turnFlashOn();
                }
            } else {
                // Retake: back to shooting mode on the same slot, hiding the reviewed image and
                // reopening the preview.
                readyToShoot.set(true);
                previewVisible.set(true);
                imagePath.set("");
                startCameraPreview();
            }
        } else if (id == R.id.photo_album_next) {
            if (readyToShoot.get()) {
                requestStoragePermissionAndPick();
            } else {
                showNextImage();
            }
        }
    }

    private void onPreviewFrame(byte[] data, Camera camera) {
        // Hands the buffer back so the camera has one to fill; with setPreviewCallbackWithBuffer,
        // frames are dropped while no buffer is queued.
        this.camera.addCallbackBuffer(data);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10607 is the request code given to MediaSelector in requestStoragePermissionAndPick.
        if (requestCode == 10607 && resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<LocalMedia> select = data.getParcelableArrayListExtra("ResultSelect");
            // Single choose mode, so only the first entry is used. It follows the same review and
            // upload path as a capture, but skips the crop and rotation.
            if (!select.isEmpty()) {

                String path = select.get(0).getPath();
                readyToShoot.set(false);
                previewVisible.set(false);
                imagePath.set(path);
                SecondImageItem model = images.get(selectedIndex.get());
                model.setImageFilePath(path);
                uploadItemImage(model);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Both lists, with any paths and URLs written so far, return as an OK result on every back
        // press, including the camera_back button.
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("SecondImageItem", (ArrayList<? extends Parcelable>) images);
        bundle.putParcelableArrayList("ProblemsImages", (ArrayList<? extends Parcelable>) problemImages);
        Intent intent = new Intent();
        intent.putExtras(bundle);
        setResult(Activity.RESULT_OK, intent);
        super.onBackPressed();
    }

    private static boolean isNotGif(String src) {
        // Used as Luban's filter: non-empty paths not ending in .gif, in any case, are compressed,
        // and the rest pass through unchanged.
        return !TextUtils.isEmpty(src) && !src.toLowerCase().endsWith(".gif");
    }

    /**
     * Runs inside flatMap, so an exception from compression or file handling reaches the observer
     * as an error. ignoreBy(500) leaves files under 500 KB uncompressed.
     */
    private Observable<BaseResponse<UploadResultModel>> uploadImage(String path) throws Exception {
        // 对于图片文件，此处使用Luban库进行压缩
        List<File> files = Luban.with(context).ignoreBy(500).filter(ConsignmentTakePhotoActivity::isNotGif).load(path).get();
        // One path is loaded, so the first result is the compressed or passed-through image.
        File file = files.get(0);
        List<MultipartBody.Part> imageFiles = new ArrayList<>();
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
        // Sent as a single multipart part named files, using the file's own name.
        imageFiles.add(MultipartBody.Part.createFormData("files", file.getName(), requestFile));
        return ApiClient.getService().uploadImage("second", imageFiles);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The preview stops and its callback is cleared before release. Camera is set to null, so
        // the null-checked calls skip it until startCameraPreview reopens it.
        stopPreview();
        releaseCamera();
    }

    /**
     * 释放相机资源
     */
    private void releaseCamera() {
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }

    private void playShutterSound() {
        // Created on the first shot and reused afterwards.
        if (shutterSound == null) {
            shutterSound = new MediaActionSound();
        }
        shutterSound.play(MediaActionSound.SHUTTER_CLICK);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only shooting mode reopens the camera here; returning to a reviewed image leaves it
        // closed until a retake or next.
        if (readyToShoot.get()) {
            PermissionUtils.requestCameraPermission(context, "为了保证正常的拍照和上传图片，我们需要您允许吉他世界获取拍摄照片和读取存储卡内容的权限。", new PermissionUtils.PermissionCallback() {
                @Override
                protected void onGranted() {
                    startCameraPreview();
                }

                @Override
                public void onDenied() {
                    // Denying camera permission closes the screen.
                    finish();
                }
            });
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // The size is kept for rotateBitmap's crop. If the camera is not open yet,
        // configureAndStartPreview returns and startCameraPreview starts the preview later.
        textureWidth = width;
        textureHeight = height;
        configureAndStartPreview(surface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        // ignore.
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        // ignore.
    }

    private void configureAndStartPreview(SurfaceTexture surfaceTexture) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        List<Camera.Size> previewSizeList = parameters.getSupportedPreviewSizes();
        // Asks CameraUtils for a supported size for the current fields; both fields are then
        // rewritten from the result.
        Camera.Size preSize = CameraUtils.getOptimalPreviewSize(previewSizeList, previewWidth, screenWidth);
        // When the chosen size differs, screenWidth takes its height and previewWidth its width,
        // and the texture ratio is reset. For example, 1920x1080 gives a 1080:1920 texture.
        if (this.screenWidth != preSize.width || previewWidth != preSize.height) {
            this.screenWidth = preSize.height;
            this.previewWidth = preSize.width;
            // 重新计算相机比例
            cameraTextureView.setRatio(screenWidth, previewWidth);
            cameraTextureView.requestLayout();
        }
        // Preview and picture share the chosen size, so the JPEG has the preview's proportions
        // before rotateBitmap crops it.
        parameters.setPreviewSize(previewWidth, screenWidth);
        parameters.setPictureSize(previewWidth, screenWidth);
        parameters.setPreviewFormat(ImageFormat.NV21);
        List<String> supportedFocusModes = parameters.getSupportedFocusModes();
        // Continuous video focus is set only where the camera lists it; otherwise the default
        // focus mode stays.
        if (supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
        }
        parameters.setFlashMode(flashOn.get() ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        camera.setParameters(parameters);
        camera.setDisplayOrientation(CameraUtils.getDisplayOrientation(this, cameraId));

        // NV21 uses 1.5 bytes per pixel, so 1080x1920 needs 3,110,400 bytes. A single buffer is
        // queued and recycled by onPreviewFrame.
        byte[] bytes = new byte[screenWidth * previewWidth * 3 / 2];
        camera.addCallbackBuffer(bytes);
        camera.setPreviewCallbackWithBuffer(this::onPreviewFrame);

        try {
            // If attaching the texture fails, the error is only printed and startPreview still
            // runs.
            camera.setPreviewTexture(surfaceTexture);
        } catch (IOException e) {
            e.printStackTrace();
        }
        camera.startPreview();
    }

    private void stopPreview() {
        if (camera != null) {
            camera.stopPreview();
            // Clearing the callback stops onPreviewFrame from queueing buffers on a camera about
            // to be released.
            camera.setPreviewCallbackWithBuffer(null);
        }
    }

    private void requestStoragePermissionAndPick() {
        PermissionUtils.requestStoragePermission(context, "为了保证正常的选取图片，我们需要您允许吉他世界获取读取存储卡内容的权限。", new PermissionUtils.PermissionCallback() {
            @Override
            protected void onGranted() {
                // Opens the picker for a single image with a camera entry; the result returns to
                // onActivityResult.
                new MediaSelector.Builder()
                        .setMediaType(0)
                        .setRequestCode(10607)
                        .setShowCamera(true)
                        .setMaxCount(3)
                        .setChooseMode(MediaSelector.CHOOSE_MODE_SINGLE)
                        .start((Activity) context);
            }
        });
    }

    /**
     * 显示下一张图片
     */
    private void showNextImage() {
        // Acts only when a later slot exists. The search starts after the current slot and stops
        // at the first one without an uploaded URL; if all later slots have URLs, the next slot is
        // used. From slot 1 of 5, with slots 2 and 3 uploaded, it lands on 4.
        if (selectedIndex.get() < images.size() - 1) {
            int next = selectedIndex.get() + 1;
            int index = next;
            for (int i = next; i < images.size(); i++) {
                if (TextUtils.isEmpty(images.get(i).getUploadStringUrl())) {
                    index = i;
                    break;
                }
            }
            selectedIndex.set(index);
            imageAdapter.setSelectedPosition(index);
            imageAdapter.notifyDataSetChanged();
            thumbnailList.smoothScrollToPosition(selectedIndex.get());
            // Returns to shooting mode for the new slot.
            readyToShoot.set(true);
            previewVisible.set(true);
            imagePath.set("");
            startCameraPreview();
        } else {
            ToastUtils.showShort("最后一张啦！");
        }
    }

    /**
     * 关闭闪光灯
     */
    private void turnFlashOff() {
        if (camera != null) {
            // Any exception from setParameters, such as an unsupported flash mode, is only
            // printed, while flashOn has already been flipped by handleClick.
            try {
                Camera.Parameters parameters = camera.getParameters();
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                camera.setParameters(parameters);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 打开闪光灯
     */
    private void turnFlashOn() {
        if (camera != null) {
            // Same handling as turnFlashOff: failures are printed and flashOn keeps its new value.
            try {
                Camera.Parameters parameters = camera.getParameters();
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                camera.setParameters(parameters);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 上传图片
     */
    private void uploadItemImage(SecondImageItem itemModel) {
        // A non-cancelable loading dialog covers the upload until onFinish.
        LoadingDialogManager.getInstance().showLoadingWithCancelable(context, "图片上传中", false);
        Observable.just(itemModel.getImageFilePath())
                .flatMap(this::uploadImage)
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse<UploadResultModel>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<UploadResultModel> responseModel) {
                        // The first URL of the response is stored on the uploaded item itself. The
                        // refresh, however, targets the slot selected when the response arrives,
                        // which can differ if the user has moved on.
                        itemModel.setUploadStringUrl(responseModel.getData().stringList[0]);
                        imageAdapter.notifyItemChanged(selectedIndex.get());
                    }

                    @Override
                    public void onFinish() {
                        // Closes the "图片上传中" dialog opened above, whatever the answer.
                        LoadingDialogManager.getInstance().dismissDialog();
                    }
                });
    }

    /**
     * Chooses a placeholder drawable from the slot's type and categoryId. Categories 2, 3 and 5
     * pick variants where listed, and any other category takes the last return of its case.
     * Unknown types return 0, and so does "others" outside categories 2 and 3.
     */
    public int getItemIconRes(int position) {
        // The slot's own type; this local hides the field of the same name.
        String itemType = images.get(position).getType();

        switch (itemType) {
            case "front":
                if (categoryId == 2)
                    return R.drawable.icon_front_guitar_electric;
                else if (categoryId == 3)
                    return R.drawable.icon_front_beth;
                else if (categoryId == 5)
                    return R.drawable.icon_front_ukulele;
                return R.drawable.icon_front_guitar;
            case "back":
                if (categoryId == 2)
                    return R.drawable.icon_back_guitar_electric;
                else if (categoryId == 3)
                    return R.drawable.icon_back_beth;
                return R.drawable.icon_back_guitar;
            case "neck":
                if (categoryId == 2)
                    return R.drawable.icon_neck_guitar_electric;
                return R.drawable.icon_neck_beth;
            case "headFront":
                if (categoryId == 2)
                    return R.drawable.icon_head_front_guitar_electric;
                return R.drawable.icon_head_front_beth;
            case "headBack":
                if (categoryId == 2)
                    return R.drawable.icon_head_back_guitar_electric;
                else if (categoryId == 3)
                    return R.drawable.icon_head_back_beth;
                else if (categoryId == 5)
                    return R.drawable.icon_head_back_ukulele;
                return R.drawable.icon_head_back_guitar;
            case "boxFront":
                if (categoryId == 2)
                    return R.drawable.icon_box_front_guitar_electric;
                else if (categoryId == 3)
                    return R.drawable.icon_box_front_beth;
                else if (categoryId == 5)
                    return R.drawable.icon_box_front_ukulele;
                return R.drawable.icon_box_front_guitar;
            case "boxBack":
                if (categoryId == 2)
                    return R.drawable.icon_box_back_guitar_electric;
                else if (categoryId == 3)
                    return R.drawable.icon_box_back_beth;
                else if (categoryId == 5)
                    return R.drawable.icon_box_back_ukulele;
                return R.drawable.icon_box_back_guitar;
            case "joinUp":
                return R.drawable.icon_join_up_guitar;
            case "joinDown":
                return R.drawable.icon_join_down_guitar;
            case "joinFront":
                if (categoryId == 2)
                    return R.drawable.icon_join_front_guitar_electric;
                return R.drawable.icon_join_front_beth;
            case "joinBack":
                if (categoryId == 2)
                    return R.drawable.icon_join_back_guitar_electric;
                return R.drawable.icon_join_back_beth;
            case "bridge":
                if (categoryId == 2)
                    return R.drawable.icon_bridge_guitar_electric;
                return R.drawable.icon_bridge_beth;
            case "bridgeSizeBack":
                return R.drawable.icon_bridge_side_front_guitar;
            case "bridgeSideFront":
                return R.drawable.icon_bridge_side_back_guitar;
            case "fingerboard":
                if (categoryId == 2)
                    return R.drawable.icon_finger_board_guitar_electric;
                return R.drawable.icon_fingerboard_beth;
            case "tailNail":
                return R.drawable.icon_tail_nail_guitar;
            case "pickUp":
                if (categoryId == 2)
                    return R.drawable.icon_pick_up_guitar_electric;
                return R.drawable.icon_pick_up_beth;
            case "problems":
                return R.drawable.icon_problem_guitar;
            case "repair":
                return R.drawable.icon_repair_guitar;
            case "others":
                if (categoryId == 2)
                    return R.drawable.icon_problems_guitar_electric;
                else if (categoryId == 3)
                    return R.drawable.icon_problem_beth;
                return 0;
            default:
                return 0;
        }
    }
}
