/*
 * Lets the user browse local images or videos in a grid grouped into folders, and returns the
 * picked items as a Parcelable list under "ResultSelect". onCreate reads the launch extras written
 * by buildArguments and forces video mode to a single pick with no camera tile. It then wires a
 * MediaAdapter and a FolderPopupWindow and starts the asynchronous folder load. The adapter and
 * popup call back through listener methods, while image previews, video previews and camera
 * captures come back through onActivityResult. The selection and the pending camera file path
 * survive recreation through onSaveInstanceState, and protected hooks let a subclass swap the
 * layout, adapter, intents and counter text.
 */
package com.telroren.commonmodule.mediaSelect;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.commonmodule.R;
import com.telroren.commonmodule.mediaSelect.adapter.FolderAdapter;
import com.telroren.commonmodule.mediaSelect.adapter.MediaAdapter;
import com.telroren.commonmodule.mediaSelect.model.LocalMedia;
import com.telroren.commonmodule.mediaSelect.model.LocalMediaFolder;
import com.telroren.commonmodule.rxjava.SimpleObserver;
import com.telroren.commonmodule.utils.FileUtils;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import app.permission.MissingPermissions;
import app.permission.PermissionHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Implements three listener interfaces so that the adapter, the toolbar views and the folder popup
 * all call back into this one activity.
 */
public class MediaChoseActivity extends AppCompatActivity implements MediaAdapter.OnPhotoSelectChangedListener, View.OnClickListener, FolderAdapter.OnFolderSelectListener {

    /**
     * 媒资类型
     */
    private static final String EXTRA_MEDIA_TYPE = "extra_media_type";
    /**
     * Bundle keys shared by buildArguments and onCreate; the two video filter keys are only
     * written and read when the media type is video.
     */
    private static final String EXTRA_SPAN_COUNT = "extra_span_count";
    private static final String EXTRA_PICK_MODE = "extra_pick_mode";
    private static final String EXTRA_MAX_SIZE = "extra_max_size";
    private static final String EXTRA_ISNEED_CAMERA = "extra_isneed_camera";
    private static final String EXTRA_VIDEO_FILTER_TYPE = "extra_video_filter_type";
    private static final String EXTRA_VIDEO_FILTER_SIZE = "extra_video_filter_size";
    private static final String EXTRA_SELECT_MEDIA_NOTE = "extra_select_media_note";

    //请求直接拍照
    private static final int REQUEST_CAPTURE = 12;
    //请求查看视频
    private static final int REQUEST_VIDEO_PREVIEW = 13;
    //请求查看图像选择
    private static final int REQUEST_IMAGE_SELECT = 15;
    //选择完成
    public static final int RESULT_SELECT_DONE = 16;

    /**
     * Note text read from the extras; it is shown only if getTitleNoteView returns a view, which
     * this class never does.
     */
    protected String selectMediaNote;
    private Context context;
    private Toolbar toolbar;
    private TextView titleView;
    private TextView numberView;
    // 媒体选择数量
    private int maxSize;
    // 选择模式
    private int pickMode;
    // 多媒体类型 < 0：图片 ; 1：视频 >
    private int mediaType;
    //布局列数
    private int spanCount;
    //是否显示相机；
    private boolean isNeedCamera = false;

    //当前文件夹名称
    private String currentFolderName;
    //拍照后照片路径
    private String cameraImagePath;

    // 当前文件夹下的照片列表
    private List<LocalMedia> mediaList = new ArrayList<>();
    // 已经选择的照片列表
    private List<LocalMedia> selectedMedias = new ArrayList<>();

    // 视频过滤类型；仅针对视频模式
    private int videoFilterType;
    // 视频过滤大小；仅针对视频模式
    private long videoFilterSize;

    // 照片适配器
    private MediaAdapter photoAdapter;

    //进度条弹出框
    private ProgressDialog progressDialog;

    /**
     * Folder list popup; loadFolders hands it folder data, and it reports the user's choice back
     * through onFolderSelected.
     */
    private FolderPopupWindow folderPopup;
    /**
     * Created once in onCreate with the media type and two zero long arguments, then reused by
     * every loadFolders call.
     */
    private LocalMediaLoader folderLoader;

    /**
     * Packs the launch options into a Bundle for the caller to attach to its Intent. The video
     * filter values are stored only for MEDIA_TYPE_VIDEO, and a null or empty note is left out, so
     * onCreate then reads it back as null.
     */
    public static Bundle buildArguments(int mediaType, int spanCount, int pickMode, int maxSize, boolean isNeedCamera,
                                        int videoFilterType, long videoFilterSize, String noteMessage) {
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_MEDIA_TYPE, mediaType);
        bundle.putInt(EXTRA_SPAN_COUNT, spanCount);
        bundle.putInt(EXTRA_PICK_MODE, pickMode);
        bundle.putInt(EXTRA_MAX_SIZE, maxSize);
        bundle.putBoolean(EXTRA_ISNEED_CAMERA, isNeedCamera);
        if (mediaType == MediaSelector.MEDIA_TYPE_VIDEO) {
            bundle.putInt(EXTRA_VIDEO_FILTER_TYPE, videoFilterType);
            bundle.putLong(EXTRA_VIDEO_FILTER_SIZE, videoFilterSize);
        }
        if (!TextUtils.isEmpty(noteMessage)) {
            bundle.putString(EXTRA_SELECT_MEDIA_NOTE, noteMessage);
        }
        return bundle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;

        //强制设置为竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        ScreenUtils.setStatusBar(context, true, ContextCompat.getColor(context, R.color.white));

        // The saved selection and camera path are restored before the extras are read, so the
        // counter and adapter below start from the earlier selection.
        if (savedInstanceState != null) {
            Parcelable[] parcelableArray = savedInstanceState.getParcelableArray("SelectedImagesList");
            if (parcelableArray != null) {
                // The Bundle returns the array typed as Parcelable[], so Arrays.copyOf builds a
                // LocalMedia[] of the same length instead of casting the array.
                selectedMedias = Arrays.asList(Arrays.copyOf(parcelableArray, parcelableArray.length, LocalMedia[].class));
            }
            cameraImagePath = savedInstanceState.getString("CameraImagePath");
        }

        // Without extras every option keeps its field default: zero for the counts, span and type,
        // no camera and a null note.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mediaType = bundle.getInt(EXTRA_MEDIA_TYPE);
            spanCount = bundle.getInt(EXTRA_SPAN_COUNT);
            pickMode = bundle.getInt(EXTRA_PICK_MODE);
            maxSize = bundle.getInt(EXTRA_MAX_SIZE);
            isNeedCamera = bundle.getBoolean(EXTRA_ISNEED_CAMERA, false);
            selectMediaNote = bundle.getString(EXTRA_SELECT_MEDIA_NOTE);
            if (mediaType == MediaSelector.MEDIA_TYPE_VIDEO) {
                videoFilterType = bundle.getInt(EXTRA_VIDEO_FILTER_TYPE);
                videoFilterSize = bundle.getLong(EXTRA_VIDEO_FILTER_SIZE);
            }
        }

        // Video mode overrides what the caller passed: single choice, a limit of one and no camera
        // tile.
        if (mediaType == MediaSelector.MEDIA_TYPE_VIDEO) {
            pickMode = MediaSelector.CHOOSE_MODE_SINGLE;
            maxSize = 1;
            isNeedCamera = false;
        }

        setContentView(getLayoutId());
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Routes to onBackPressed, which finishes without calling setResult, so the caller
        // receives RESULT_CANCELED.
        getBackButton().setOnClickListener(this::onBackClicked);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        //初始化标题
        titleView = findViewById(R.id.toolbar_title);
        titleView.setOnClickListener(this);
        //初始化提醒消息
        numberView = findViewById(R.id.image_number);
        // Set from the restored selection before the adapter exists, so after recreation the
        // counter shows the earlier count at once.
        numberView.setText(buildNumberText(selectedMedias, maxSize));
        updateNumberView(numberView, selectedMedias, maxSize);
        numberView.setOnClickListener(this);

        // Only a subclass that overrides getTitleNoteView gets the note text shown.
        if (getTitleNoteView() != null) {
            if (!TextUtils.isEmpty(selectMediaNote)) {
                getTitleNoteView().setText(selectMediaNote);
            }
        }

        //照片列表
        RecyclerView rvPhoto = findViewById(R.id.my_recycler_view);
        rvPhoto.setHasFixedSize(true);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, spanCount);
        rvPhoto.setLayoutManager(gridLayoutManager);
        // Spaces cells by column: the first column gets 2dp left and 1dp right, the last gets 1dp
        // left and 2dp right, inner columns 1dp on each side, and every cell 2dp below. With
        // spanCount 4, position 9 is column 1, an inner column, so it gets 1dp on both sides.
        rvPhoto.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int space = ScreenUtils.dp2px(context, 1.0F);
                int position = parent.getChildLayoutPosition(view) % spanCount;
                if (position == 0) { //左侧
                    outRect.left = space * 2;
                    outRect.right = space;
                } else if (position == spanCount - 1) {
                    outRect.left = space;
                    outRect.right = space * 2;
                } else {
                    outRect.left = space;
                    outRect.right = space;
                }
                outRect.bottom = space * 2;
            }
        });
        // The adapter is fully configured before setAdapter, so its first bind already sees the
        // camera flag, limit, selection and click mode; the video filter values stay zero outside
        // video mode.
        photoAdapter = createAdapter(context, spanCount, pickMode);

        photoAdapter.setShowCamera(isNeedCamera);
        photoAdapter.setMaxSelectNum(maxSize);
        photoAdapter.setSelectedMedias(selectedMedias);
        photoAdapter.setClickMode(mediaType);
        photoAdapter.setVideoLimitType(videoFilterType);
        photoAdapter.setVideoLimit(videoFilterSize);
        photoAdapter.setOnPhotoSelectChangedListener(this);

        rvPhoto.setAdapter(photoAdapter);

        //文件夹选择
        folderPopup = new FolderPopupWindow(context);
        // The popup receives the title view, and this activity as its selection listener.
        folderPopup.setFolderNameView(titleView);
        folderPopup.setOnItemClickListener(this);

        // 加载本地文件
        folderLoader = new LocalMediaLoader(this, mediaType, 0L, 0L);
        // Shows the progress dialog and fills the grid when the asynchronous load reports back.
        loadFolders();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // The selection is read from the adapter. The camera path is saved so onActivityResult can
        // still locate the captured file if the activity is recreated while the camera app is
        // open.
        List<LocalMedia> medias = photoAdapter.getSelectedMedias();
        outState.putParcelableArray("SelectedImagesList", medias.toArray(new LocalMedia[medias.size()]));
        outState.putString("CameraImagePath", cameraImagePath);
    }

    /**
     * Any layout returned here must still contain the ids looked up in onCreate: toolbar,
     * toolbar_title, image_number and my_recycler_view.
     */
    protected int getLayoutId() {
        return R.layout.activity_media_chose;
    }

    protected View getBackButton() {
        return findViewById(R.id.toolbar_back_image);
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    protected TextView getTitleNoteView() {
        return null;
    }

    /**
     * A limit of one shows a plain confirm label; any other limit shows count over limit, for
     * example 2 selected of 9 gives "选择(2/9)".
     */
    protected String buildNumberText(List<LocalMedia> selectMedias, int maxSelectNum) {
        return maxSelectNum == 1 ? "确定" : "选择(" + selectMedias.size() + "/" + maxSelectNum + ")";
    }

    /**
     * Empty hook, called after every counter text change so a subclass can restyle the counter.
     */
    protected void updateNumberView(TextView numberView, List<LocalMedia> selectedMedias, int maxSize) {

    }

    protected MediaAdapter createAdapter(Context context, int spanCount, int pickMode) {
        return new MediaAdapter(context, spanCount, pickMode);
    }

    /**
     * Opens the camera straight away when no camera or storage permission is missing. Otherwise it
     * shows a dialog that cannot be cancelled; accepting requests exactly the missing permissions
     * and refusing only closes the dialog.
     */
    @Override
    public void onCameraClick() {
        MissingPermissions perms = PermissionHelper.getInstance().getMissingCameraStoragePermissions(context);
        if (perms.getPermissions().isEmpty()) {
            // 已有拍照和读取SD卡权限，直接拍照
            launchCamera();
        } else {
            new AlertDialog.Builder(context)
                    .setTitle("请允许拍照和读取存储卡内容权限")
                    .setMessage("为了您正常使用示例应用的拍照服务，我们需要您同意示例应用获取您的摄像头权限和存储权限")
                    .setPositiveButton("同意", (dialog, which) -> requestCameraPermission(perms, dialog, which))
                    .setNegativeButton("拒绝", (dialog, which) -> dismissDialog(dialog, which))
                    .setCancelable(false)
                    .create()
                    .show();
        }
    }

    /**
     * 请求拍照权限
     */
    private void requestCameraPermission(MissingPermissions perms, DialogInterface dialog, int which) {
        // requestEachCombined emits a single combined Permission for all the requested names, so
        // PermissionObserver opens the camera only when every one is granted.
        new RxPermissions(this).requestEachCombined(perms.getPermissions().toArray(new String[0]))
                .subscribe(new PermissionObserver(this));
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * 拍照
     */
    final void launchCamera() {
        Intent imageCaptureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (imageCaptureIntent.resolveActivity(getPackageManager()) != null) {
            File photoFile = FileUtils.createCameraPhotoFile();
            Uri imageUri = FileUtils.getMediaInsertUri(context, photoFile);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                cameraImagePath = FileUtils.getPathFromUri(context, imageUri);
            } else {
                cameraImagePath = photoFile.getAbsolutePath();
            }

            imageCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            imageCaptureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivityForResult(imageCaptureIntent, REQUEST_CAPTURE);
        }
    }

    /**
     * 查询最新一条图片
     */
    private int queryLatestImageId() {
        int id = -1;
        try {
            String selectImage = FileUtils.getCameraPath() + "%";
            String selection = MediaStore.Images.Media.DATA + " like ?";
            String[] selectionArgs = {selectImage};
            Cursor result;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                result = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, selection, selectionArgs, MediaStore.Images.Media._ID + " DESC");
            } else {
                result = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, selection, selectionArgs, MediaStore.Images.Media._ID + " DESC");
            }

            if(result != null && result.moveToFirst()){
                id = result.getInt(result.getColumnIndex("_id"));
                // For example, a row added 12 seconds ago gives 12, which is not above 30, so its
                // id is returned; one added 45 seconds ago gives -1.
                int lastImageSID = FileUtils.getSecondsSince(result.getLong(result.getColumnIndex(MediaStore.Images.Media.DATE_ADDED)));

                result.close();
                return lastImageSID > 30 ? -1 : id;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }

        return id;
    }

    /**
     * 根据_id删除图片
     */
    private void deleteImage(int id) {
        try {
            getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "_id=?", new String[]{Long.toString(id)});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Images open ImageSelectActivity at the tapped position with the current selection and folder
     * name. Videos open VideoPreviewActivity for the tapped item. Any other media type does
     * nothing.
     */
    @Override
    public void onMediaClicked(LocalMedia media, int position) {
        if (mediaType == MediaSelector.MEDIA_TYPE_IMAGE) {
            Intent imageSelectIntent = createImageSelectIntent();
            imageSelectIntent.putExtras(ImageSelectActivity.buildArguments(currentFolderName, photoAdapter.getSelectedMedias(), position, pickMode, maxSize));
            startActivityForResult(imageSelectIntent, REQUEST_IMAGE_SELECT);
            overridePendingTransition(R.anim.a5, 0);
        } else if (mediaType == MediaSelector.MEDIA_TYPE_VIDEO) {
            //点击查看视频
            Intent videoPreviewIntent = createVideoPreviewIntent();
            videoPreviewIntent.putExtras(VideoPreviewActivity.buildArguments(media));
            startActivityForResult(videoPreviewIntent, REQUEST_VIDEO_PREVIEW);
            overridePendingTransition(R.anim.a5, 0);
        }
    }

    /**
     * Hook that lets a subclass supply its own image selection screen; the extras are added by the
     * caller.
     */
    protected Intent createImageSelectIntent() {
        return new Intent(this, ImageSelectActivity.class);
    }

    protected Intent createVideoPreviewIntent() {
        return new Intent(this, VideoPreviewActivity.class);
    }

    /**
     * 隐藏加载框
     */
    protected void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * 显示加载框
     */
    protected void showProgress() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("正在加载");
            progressDialog.setIndeterminate(false);
            progressDialog.setCancelable(true);
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAPTURE) {
            // 系统相机返回
            if (resultCode == RESULT_OK) {
                // 通知系统媒体库相册发生变化
                File file = new File(cameraImagePath);
                // Asks the media scanner to index the new photo file.
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));

                //增加到列表
                LocalMedia media = new LocalMedia();
                String mime = FileUtils.getImageMimeType(cameraImagePath);

                media.setPath(cameraImagePath);
                // inJustDecodeBounds reads only the image header, so no pixels are decoded;
                // outWidth goes to setPosition and outHeight to setNum, and both are -1 if the
                // file cannot be decoded.
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(cameraImagePath, options);
                media.setPosition(options.outWidth);
                media.setNum(options.outHeight);
                media.setMimeType(mime);

                if (photoAdapter != null) {
                    // The new photo is put at the front of mediaList and the adapter gets that
                    // list. Then the newest camera-path MediaStore row added in the last 30
                    // seconds, if there is one, is deleted by its id.
                    mediaList.add(0, media);
                    photoAdapter.setMedias(mediaList);

                    int latestId = queryLatestImageId();
                    if (latestId != -1) {
                        deleteImage(latestId);
                    }
                }
            }
        } else if (requestCode == REQUEST_VIDEO_PREVIEW) {
            if (resultCode == RESULT_OK) {
                // The preview returns its video under "LocalVideo"; it is passed straight to
                // finishWithResult as a one-item list.
                if (data.getExtras() != null) {
                    LocalMedia imageMedia = data.getParcelableExtra("LocalVideo");
                    List<LocalMedia> medias = new ArrayList<>();
                    medias.add(imageMedia);
                    finishWithResult(medias);
                }
            }
        } else if (requestCode == REQUEST_IMAGE_SELECT && data != null) {
            //查看
            List<LocalMedia> previewSelectedMedias = data.getParcelableArrayListExtra("SelectMedias");
            if (previewSelectedMedias != null) {
                // RESULT_SELECT_DONE ends the picker with the preview's list. RESULT_OK merges the
                // preview's choices back into the grid and keeps the picker open.
                if (resultCode == RESULT_SELECT_DONE) {
                    finishWithResult(previewSelectedMedias);
                } else if (resultCode == RESULT_OK) {
                    // Starts from a copy of the adapter's selection. Each loaded item is unchecked
                    // and removed, then added back with the preview's checked flag and orientation
                    // when a preview item has the same path. For example, with grid A, B, C, A
                    // selected and the preview returning B: A is unchecked and removed, and B is
                    // set from the preview and added, giving [B].
                    List<LocalMedia> selectedMedias = new ArrayList<>(photoAdapter.getSelectedMedias());
                    List<LocalMedia> allMedias = photoAdapter.getMedias();
                    for (LocalMedia media : allMedias) {
                        media.setChecked(false);
                        selectedMedias.remove(media);

                        for (LocalMedia previewMedia : previewSelectedMedias) {
                            if (media.getPath().equals(previewMedia.getPath())) {
                                media.setChecked(previewMedia.isChecked());
                                media.setOrientation(previewMedia.getOrientation());
                                selectedMedias.add(media);
                            }
                        }
                    }
                    // The checked flags were changed directly on the item objects, so a full
                    // refresh is needed before the new selection list is handed to the adapter.
                    photoAdapter.notifyDataSetChanged();
                    photoAdapter.setSelectedMedias(selectedMedias);
                }
            }
        }
    }

    /**
     * 文件夹选择回调
     *
     * @param folder 选择文件夹名称
     */
    @Override
    public void onFolderSelected(String folder, List<LocalMedia> medias) {
        // The camera tile appears only for the folder whose name starts with "全部照片", and only when
        // the camera was requested.
        boolean isAllFolder = folder.startsWith("全部照片");

        boolean showCamera = isNeedCamera && isAllFolder;
        currentFolderName = folder;
        //标题
        titleView.setText(folder);
        //图片列表
        photoAdapter.setShowCamera(showCamera);
        photoAdapter.setMedias(medias);
        //选择列表框
        folderPopup.dismiss();
    }

    /**
     * 图片选择回调
     *
     * @param medias 图片
     */
    @Override
    public void onSelectionChanged(List<LocalMedia> medias) {
        // Keeps the field in step with the adapter, so the folder popup's per-folder counts use
        // the latest selection.
        selectedMedias = medias;
        numberView.setText(buildNumberText(medias, maxSize));
        updateNumberView(numberView, medias, maxSize);
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.toolbar_title) {
            // Opens the folder popup under the toolbar and refreshes its per-folder selected
            // counts.
            folderPopup.showAsDropDown(toolbar);
            folderPopup.updateSelectedCounts(selectedMedias);
        } else if (vId == R.id.image_number) {
            // The counter doubles as the done button and returns the adapter's selection, which
            // may be empty.
            finishWithResult(photoAdapter.getSelectedMedias());
        }
    }

    /**
     * 完成图片处理，
     * 仅针对视频类型，补全宽度和高度
     *
     * @param selectedMedias 图片列表
     */
    protected void finishWithResult(List<LocalMedia> selectedMedias) {
        if (mediaType == MediaSelector.MEDIA_TYPE_VIDEO) {
            fillMediaMetadata(selectedMedias);
        }
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("ResultSelect", (ArrayList<? extends Parcelable>) selectedMedias);
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(0, R.anim.a3);
    }

    /**
     * For each item whose getPosition or getNum is 0, reads the video width and height from the
     * file and stores width with setPosition and height with setNum; a width string "1920" becomes
     * 1920. Any exception ends the loop, leaving later items unfilled.
     */
    private void fillMediaMetadata(List<LocalMedia> medias) {
        try {
            for (LocalMedia media : medias) {
                if (media.getPosition() == 0 || media.getNum() == 0) {
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    retriever.setDataSource(media.getPath());
                    // 获得视频宽度
                    String width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                    // 获得视频高度
                    String height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                    if (width != null && !width.isEmpty()) {
                        media.setPosition(Integer.parseInt(width));
                    }
                    if (height != null && !height.isEmpty()) {
                        media.setNum(Integer.parseInt(height));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The first folder is marked checked and shown. The grid list is replaced only when that
     * folder has more items than mediaList, so a repeat load never shrinks it. An empty result or
     * a failure only hides the dialog.
     */
    protected void loadFolders() {
        showProgress();
        folderLoader.load(new LocalMediaLoader.LoadCallback() {
            @Override
            public void onLoaded(List<LocalMediaFolder> folders) {
                dismissProgress();
                if (folders.size() > 0) {
                    LocalMediaFolder firstFolder = folders.get(0);

                    firstFolder.setChecked(true);
                    List<LocalMedia> folderMedias = firstFolder.getImages();
                    if (folderMedias.size() > mediaList.size()) {
                        mediaList = folderMedias;
                        folderPopup.setFolderData(folders);
                    }
                    currentFolderName = firstFolder.getName();
                    titleView.setText(currentFolderName);
                    photoAdapter.setMedias(mediaList);
                }
            }

            @Override
            public void onFailed(String errMsg) {
                //加载失败
                dismissProgress();
            }
        });
    }

    /**
     * Static observer holding an explicit activity reference; it reacts to the combined permission
     * result.
     */
    private static class PermissionObserver extends SimpleObserver<Permission> {
        final MediaChoseActivity activity;

        PermissionObserver(MediaChoseActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onNext(@NonNull Permission value) {
            if (value.granted) {
                activity.launchCamera();
            } else if (!value.shouldShowRequestPermissionRationale) {
                ToastUtils.showShort("请到设置中开启示例应用的相机和存储权限");
            }
        }
    }
}
