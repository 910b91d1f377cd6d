/*
 * Shows a score's page images full screen in landscape and can scroll them automatically. Pages
 * come from the launching intent or from a chord item fetched by publish id, and load into a one-
 * or two-column grid whose images Glide sizes to the screen. Per-score scroll settings are read
 * from BoughtScrollDao, or seeded into it when missing. Starting a roll runs a one-second
 * countdown on ScrollHandler, then repeated scroll steps that jump between the tracks' marked line
 * ranges until the content or the last track ends. isRolling, countdown and rollState are shared
 * by the click handlers, the settings dialog and the handler, and rollState must be 0 for scroll
 * steps to keep coming.
 */
package com.telroren.guitarworld.music;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.snackbar.Snackbar;
import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.base.BaseActivity;
import com.bumptech.glide.Glide;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.ClipboardUtils;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.dbmanage.BoughtScrollDao;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ActivityDetailsLandscapeBinding;
import com.telroren.guitarworld.music.widgets.ScrollTrackDialog;
import com.telroren.guitarworld.music.widgets.ViewDetailMarkerLine;
import com.telroren.guitarworld.music.widgets.ViewGuitarDetailsBoughtControl;
import com.telroren.models.BaseResponse;
import com.telroren.models.GuitarChordItem;
import com.telroren.models.GuitarDetailsRollingTrack;
import com.telroren.models.GuitarDetailsScrollInfo;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import com.telroren.widgets.LockableNestedScrollView;
import com.telroren.widgets.video.OrientationWatchDog;

import io.reactivex.ObservableSource;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * initData builds the page list and scroll state from chordItem, images and pianoType as filled in
 * by onHandleIntent.
 */
public class GuitarDetailsLandscapeActivity extends BaseActivity<ActivityDetailsLandscapeBinding> {

    /**
     * Page types passed in as PianoType and reported by the control bar; any value other than
     * TYPE_QUPU takes the jianpuPic images.
     */
    public static final int TYPE_QUPU = 0;//曲谱
    public static final int TYPE_JIANPU = 1;//简谱
    public static final int TYPE_UNKNOWN = 2;//未知
    /**
     * What codes for ScrollHandler: MSG_SCROLL performs one scroll step, MSG_COUNTDOWN one second
     * of the start countdown.
     */
    private static final int MSG_SCROLL = 1;
    private static final int MSG_COUNTDOWN = 2;

    private ScrollHandler handler;
    private BoughtScrollDao dbRepository;

    public ObservableBoolean isRolling = new ObservableBoolean(false);//是否开始滚动
    /**
     * Seconds left before scrolling starts; a value above zero means a countdown is pending or
     * paused.
     */
    public ObservableInt countdown = new ObservableInt(0);
    /**
     * 0 lets scroll steps continue, 1 means paused while the settings dialog is open, 2 means the
     * last track or the page end was reached.
     */
    public ObservableInt rollState = new ObservableInt(0);

    private GuitarChordItem chordItem;
    private GuitarDetailsScrollInfo scrollInfo;
    private ObservableList<GuitarDetailsRollingTrack> rollingTracks;
    private GuitarDetailsRollingTrack currentTrack;

    private int pianoType;
    private long quPuId;
    private String title;
    private List<String> images;

    private boolean hideBottomLayout;

    // 可滚动区域起始偏移
    public int pageStartOffset;
    // 可滚动区域底部偏移
    public int bottomOffset;

    private LockableNestedScrollView scrollView;

    private ViewGuitarDetailsBoughtControl boughtControl;

    private ScrollTrackDialog rollingDialog;
    private BaseRecyclerAdapter<String> adapter;
    /**
     * 1 for single-page mode, 2 for two pages side by side; read by the Glide sizing code each
     * time an image loads.
     */
    private int spanCount = 1;
    private GridLayoutManager layoutManager;
    private OrientationWatchDog orientationWatchDog;

    private int screenWidth;
    private int screenHeight;
    private float scale;//屏宽与屏高的比值
    public int scrollThreshold;//换行阈值
    /**
     * Milliseconds between scroll steps: the saved speed delay divided by scale, e.g. 100 ms at
     * scale 1.78 gives 56 ms.
     */
    private int scrollDelay;
    /**
     * Holds at most one marker line, the one for the current track.
     */
    private FrameLayout markerContainer;

    @Override
    protected boolean isPortraitOnly() {
        return false;
    }

    @Override
    protected boolean isMusicViewEnabled() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_details_landscape;
    }

    @Override
    protected void initViews() {
        // When the watchdog reports portrait while not rolling and system auto-rotate is on, the
        // activity closes instead of rotating, so an active roll is not cut short by a tilt.
        orientationWatchDog = new OrientationWatchDog(context, OrientationWatchDog.Orientation.Land);
        orientationWatchDog.setOnOrientationListener(new OrientationWatchDog.OrientationListener() {
            @Override
            public void onLandscape(boolean success) {

            }

            @Override
            public void onPortrait(boolean locked) {
                if (isRolling.get()) {
                    return;
                }

                if (ScreenUtils.isAutoRotateOn(context)) {
                    finish();
                }
            }
        });
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        if (intent != null) {
            chordItem = intent.getParcelableExtra("GuitarChordItem");
            pianoType = intent.getIntExtra("PianoType", TYPE_QUPU);
            hideBottomLayout = intent.getBooleanExtra("HindControlBottomLayout", false);
            images = intent.getStringArrayListExtra("KEY_ImagesList");

            // quPuId defaults to 0 and, together with publish id and page type, keys the stored
            // scroll settings.
            quPuId = intent.getLongExtra("KEY_QuPuId", 0);
            title = intent.getStringExtra("KEY_Name");
        }
    }

    @Override
    protected void initData() {
        //设置横屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        //设置全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Created here, before any countdown can be started, since both timers post to it.
        handler = new ScrollHandler(this);
        dbRepository = new BoughtScrollDao();

        // 滚屏区域初始偏移
        screenWidth = ScreenUtils.getScreenWidth(context);
        screenHeight = ScreenUtils.getScreenHeight(context);
        scale = (float) screenWidth / screenHeight;

        // Worked numbers for a 1920x1080 screen: scale 1.78, pageStartOffset floor(640) * 1.78 =
        // 1137, and scrollThreshold (1080 / 3) * 2 = 720, with the integer division done first.
        pageStartOffset = (int)(Math.floor(screenWidth / 3f) * scale);
        // Same base as pageStartOffset plus 80 dp, added before flooring and scaling.
        bottomOffset = (int)(Math.floor(screenWidth / 3f + ScreenUtils.dp2px(context, 80)) * scale);
        scrollThreshold = screenHeight / 3 * 2;
        scrollView = binding.detailsScrollView;

        markerContainer = binding.frameTop;
        boughtControl = binding.detailsBoughtControlLayout;

        //重入标志线偏移适配
        View reentryLine = binding.reentryLine;
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) reentryLine.getLayoutParams();
        params.topMargin = scrollThreshold - ScreenUtils.dp2px(context, 12) - ScreenUtils.dp2px(context, 8);
        reentryLine.setLayoutParams(params);

        boughtControl.setBoughtInterface(new ViewGuitarDetailsBoughtControl.BoughtInterface() {
            @Override
            public void onPageTypeChanged(int currentType) {
                // 更换页面类型
                if (chordItem != null) {
                    // pianoType changes even when the new type has no images, in which case the
                    // previous pages stay on screen; scroll settings are not reloaded for the new
                    // type.
                    pianoType = currentType;
                    if (pianoType == TYPE_QUPU) { // 曲谱
                        if (chordItem.qupupicCrop != null && chordItem.qupupicCrop.length > 0) {
                            images.clear();
                            Collections.addAll(images, chordItem.qupupicCrop);
                            adapter.notifyDataSetChanged();
                            boughtControl.setPageModelVisible(images.size() > 1);
                        }
                    } else {// 简谱
                        if (chordItem.jianpuPic != null && chordItem.jianpuPic.length > 0) {
                            images.clear();
                            Collections.addAll(images, chordItem.jianpuPic);
                            adapter.notifyDataSetChanged();
                            boughtControl.setPageModelVisible(images.size() > 1);
                        }
                    }
                }
            }

            @Override
            public void onSpanCountChanged(int spanCount) {
                // The control reports 0 for single page; any other value selects two columns.
                if (spanCount == 0) {
                    GuitarDetailsLandscapeActivity.this.spanCount = 1;
                } else {
                    GuitarDetailsLandscapeActivity.this.spanCount = 2;
                }
                layoutManager.setSpanCount(GuitarDetailsLandscapeActivity.this.spanCount);
                // Re-attaching the manager and notifying the adapter rebinds every page, so images
                // are requested again at the new width.
                binding.recyclerView.setLayoutManager(layoutManager);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onStartRolling() {
                // Rolling is refused in two-page mode, so track positions are only applied to the
                // single-column layout.
                if (spanCount == 2) {
                    ToastUtils.showShort("请切换至单页模式");
                    return;
                }

                // isRolling is set before the countdown, so the orientation listener won't close
                // the activity and page taps open the settings dialog.
                isRolling.set(true);
                startCountdown();
            }

            @Override
            public void onChordSelected(long publishId) {
                // 更换显示的谱子
                loadChordItem(publishId);
            }
        });

        addLifecycleObserver(boughtControl);
        // With a chord item, pages come from its crop or jianpu arrays in a fresh list that
        // replaces any intent list; otherwise the intent's images are used with publish id 0.
        if (chordItem != null) {
            boughtControl.bindChordItem(chordItem, hideBottomLayout, pianoType);

            images = new ArrayList<>();
            if (pianoType == TYPE_QUPU) { // 曲谱
                String[] crops = chordItem.qupupicCrop;
                if (crops != null && crops.length > 0) {
                    Collections.addAll(images, crops);
                }
            } else { // 简谱
                String[] jianPus = chordItem.jianpuPic;
                if (jianPus != null && jianPus.length > 0) {
                    Collections.addAll(images, jianPus);
                }
            }

            loadScrollInfo(chordItem.publishId, pianoType);
        } else if (images != null && !images.isEmpty()) {
            boughtControl.bindImages(quPuId, title, images);
            loadScrollInfo(0, pianoType);
        }

        layoutManager = new GridLayoutManager(context, spanCount);
        binding.recyclerView.setLayoutManager(layoutManager);
        // The adapter shares the images list that the callbacks clear and refill in place, so
        // notifyDataSetChanged is enough to show new pages.
        adapter = new BaseRecyclerAdapter<String>(context, images, R.layout.item_guitar_details, BR.image) {
            @Override
            public void convert(BaseViewHolder holder, int position, String item, Object payload) {
                super.convert(holder, position, item, payload);

                ImageView imageView = holder.getView(R.id.guitar_details_image);

                // A recycled view may still have a pending Glide request from its previous item;
                // clearing the target stored in the tag stops an old bitmap from landing on the
                // new page.
                Object previous = imageView.getTag(R.id.guitar_details_image);
                if (previous instanceof CustomTarget) {
                    Glide.with(GuitarDetailsLandscapeActivity.this.context).clear((CustomTarget<?>) previous);
                }

                // Decodes at screenWidth / spanCount wide, e.g. 960 px per page in two-page mode
                // on a 1920 px screen.
                CustomTarget<Bitmap> target = Glide.with(GuitarDetailsLandscapeActivity.this.context)
                        .asBitmap()
                        .override(screenWidth / spanCount, 0)
                        .load(item)
                        .into(new CustomTarget<Bitmap>(){
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                FrameLayout.LayoutParams params;
                                // Single page fills the width and keeps the aspect ratio: a
                                // 1000x1500 image on a 1920 px screen becomes 1920x2880, taller
                                // than the screen, which is the height the scroll view moves
                                // through.
                                if (spanCount == 1) {
                                    int width = screenWidth;
                                    int height = (int) (((float) width * resource.getHeight()) / resource.getWidth());
                                    params = new FrameLayout.LayoutParams(width, height);
                                } else {
                                    // Two pages fit inside half the width and the full height:
                                    // 1000x1500 gives 720x1080 since 720 <= 960, while 2000x1000
                                    // gives 2160 > 960 and falls back to 960x480.
                                    int height = screenHeight;
                                    int width = (int) (screenWidth / 2f);
                                    int imgWidth = (int) (((float) height * resource.getWidth()) / resource.getHeight());
                                    if (imgWidth <= width) {
                                        params = new FrameLayout.LayoutParams(imgWidth, height);
                                    } else {
                                        int imgHeight = (int) (((float) width * resource.getHeight()) / resource.getWidth());
                                        params = new FrameLayout.LayoutParams(width, imgHeight);
                                    }
                                }

                                params.gravity = Gravity.CENTER;
                                imageView.setLayoutParams(params);
                                imageView.setImageBitmap(resource);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable errorDrawable) {
                                imageView.setImageDrawable(errorDrawable);
                            }
                        });
                // Storing the target lets the next bind of this view cancel it.
                imageView.setTag(R.id.guitar_details_image, target);
            }
        };
        adapter.setOnItemClickListener((viewHolder, position, item) -> onPageClick(viewHolder, position, item));
        binding.recyclerView.setAdapter(adapter);

        // The page-mode toggle is only offered when there is more than one page.
        boughtControl.setPageModelVisible(images.size() > 1);

        ViewBindingAdapters.setClickListener(binding.detailsContainer, this::onToggleClick);
        ViewBindingAdapters.setClickListener(binding.imageCover, this::onStartRollingClick);
    }

    /**
     * Chains two requests: getQupuView runs first and its response is ignored, then getPuDetail
     * fetches the chord item by publishId. The result is bound using the current pianoType; if
     * that type's array is null or empty, the old pages stay.
     */
    public void loadChordItem(long publishId) {
        ApiClient.getService().getQupuView(publishId, RequestParams.create())
                .flatMap(response -> buildPublishRequest(publishId, response))
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse<GuitarChordItem>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<GuitarChordItem> response) {
                        //更新谱子
                        chordItem = response.data;
                        boughtControl.bindChordItem(chordItem, hideBottomLayout, pianoType);

                        if (pianoType == TYPE_QUPU) { // 曲谱
                            if (chordItem.qupupicCrop != null && chordItem.qupupicCrop.length > 0) {
                                images.clear();
                                Collections.addAll(images, chordItem.qupupicCrop);
                                adapter.notifyDataSetChanged();
                                boughtControl.setPageModelVisible(images.size() > 1);
                            }
                        } else { // 简谱
                            if (chordItem.jianpuPic != null && chordItem.jianpuPic.length > 0) {
                                images.clear();
                                Collections.addAll(images, chordItem.jianpuPic);
                                adapter.notifyDataSetChanged();
                                boughtControl.setPageModelVisible(images.size() > 1);
                            }
                        }
                    }
                });
    }

    /**
     * Looks up saved settings by quPuId, publish id and type; on a miss a default
     * GuitarDetailsScrollInfo(3, 6, true) is stored so later lookups find it. Must run before
     * startCountdown or showRollingDialog, which read scrollInfo and rollingTracks.
     */
    private void loadScrollInfo(int publishId, int pianoType) {
        scrollInfo = dbRepository.queryScrollInfo(quPuId, publishId, pianoType);
        if (scrollInfo == null) {
            scrollInfo = new GuitarDetailsScrollInfo(3, 6, true);
            dbRepository.saveScrollInfo(scrollInfo, quPuId, publishId, pianoType);
        }
        scrollDelay = (int) (scrollInfo.getSpeedDelayMessageTime() / scale);

        rollingTracks = scrollInfo.rollingTracks;
        // With no tracks, currentTrack stays null and advanceTrack only stops at the content end.
        currentTrack = null;

        if (!rollingTracks.isEmpty()) {
            currentTrack = rollingTracks.get(0);
        }

        // 更新绑定值
        binding.setScrollInfo(scrollInfo);
        binding.setScrollYValue(countdown);
        binding.setScrollMaxValue(rollState);
        binding.setBoughtFlag(isRolling);
        binding.setTopOffset(pageStartOffset);
        binding.setBottomOffset(bottomOffset);
    }

    private void onPageClick(BaseViewHolder viewHolder, int index, String item) {
        // Removing the pending tick freezes the countdown at its current value; the dialog's
        // onClose resumes it.
        if (countdown.get() > 0) {
            handler.removeMessages(MSG_COUNTDOWN);
        }

        if (isRolling.get()) {
            showRollingDialog();
        } else {
            boughtControl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same behavior as a page click, for taps on detailsContainer.
     */
    private void onToggleClick() {
        if (countdown.get() > 0) {
            handler.removeMessages(MSG_COUNTDOWN);
        }

        if (isRolling.get()) {
            showRollingDialog();
        } else {
            boughtControl.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Starts the countdown from the cover image; isRolling is left as it is.
     */
    private void onStartRollingClick() {
        binding.imageCover.setVisibility(View.GONE);
        startCountdown();
    }

    /**
     * Resets to the first track, jumps to two thirds of pageStartOffset (e.g. 1137 / 3 * 2 = 758
     * px) and arms the first tick one second out. With delayedTime 3, ticks at 1, 2 and 3 seconds
     * show 2, 1 and 0, and the third tick starts scrolling.
     */
    private void startCountdown() {
        currentTrack = null;

        if (!rollingTracks.isEmpty()) {
            currentTrack = rollingTracks.get(0);
        }

        scrollView.scrollTo(0, pageStartOffset / 3 * 2);
        showTrackLine(currentTrack);

        showSnackbar("开始滚屏倒计时", 3000);

        countdown.set(scrollInfo.delayedTime);
        handler.sendEmptyMessageDelayed(MSG_COUNTDOWN, 1000);
    }

    /**
     * lastResponse is accepted to fit flatMap but not read; the second request depends only on
     * publishId.
     */
    private static ObservableSource<BaseResponse<GuitarChordItem>> buildPublishRequest(long publishId, BaseResponse lastResponse) throws Exception {
        HashMap<String, Object> params = new HashMap<>();
        params.put("publishId", publishId);
        return ApiClient.getService().getPuDetail(RequestParams.create(params));
    }

    /**
     * Centres the snackbar text by finding the standard snackbar_text view inside it.
     */
    private void showSnackbar(String msg, int showTime) {
        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), msg, showTime);
        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        snackbar.show();
    }

    /**
     * Setting rollState to 1 and removing MSG_SCROLL both stop the chain: a queued step is
     * dropped, and a step already running won't reschedule. The dialog is created once and rebound
     * to the current scrollInfo, publish id and type on every open.
     */
    private void showRollingDialog() {
        rollState.set(1);
        handler.removeMessages(MSG_SCROLL);

        if (rollingDialog == null) {
            rollingDialog = new ScrollTrackDialog(context, dbRepository, quPuId);
            rollingDialog.setMarkerLineVisible(false);
            rollingDialog.setScrollTrackListener(new ScrollTrackDialog.ScrollTrackListener() {
                @Override
                public void onClose() {
                    // scrollInfo was handed to the dialog, so the delay is read again in case the
                    // speed changed. A paused countdown resumes at once from the top, and that
                    // immediate tick decrements without waiting a second.
                    scrollDelay = (int) (scrollInfo.getSpeedDelayMessageTime() / scale);

                    if (countdown.get() > 0) {
                        scrollView.scrollTo(0, 0);
                        handler.sendEmptyMessage(MSG_COUNTDOWN);
                    } else {
                        rollState.set(0);
                        handler.sendEmptyMessage(MSG_SCROLL);
                    }
                }

                @Override
                public void onCancel() {
                    // rollState stays at 1, so no scroll steps run until a new countdown finishes
                    // and sets it to 0.
                    isRolling.set(false);
                    scrollDelay = (int) (scrollInfo.getSpeedDelayMessageTime() / scale);
                    showSnackbar("已退出滚屏模式", 1000);
                }

                @Override
                public void onStartAuto() {
                    scrollDelay = (int) (scrollInfo.getSpeedDelayMessageTime() / scale);

                    // rollState remains 1 during the new countdown; the last tick sets it to 0.
                    startCountdown();
                }
            });
        }

        rollingDialog.bindScrollInfo(scrollInfo, chordItem != null ? chordItem.publishId : 0L, pianoType);
        if (!rollingDialog.isShowing()) {
            rollingDialog.show();
        }
    }

    /**
     * Returns true when scrolling should stop, and in that case sets rollState to 2. At the
     * content bottom it jumps to the next track's start line or ends; above the bottom it moves on
     * once the current track's scaled end line has reached scrollY + scrollThreshold. Track lines
     * are stored unscaled and multiplied by scale.
     */
    private boolean advanceTrack() {
        boolean isEnd;

        // 总高度 - 已经滚动的距离 <= 屏幕高度
        int height = scrollView.getChildAt(0).getHeight();
        int y = scrollView.getScrollY();
        // Bottom check: content height 3000, view height 1080 and scrollY 1920 give 3000 <= 3000,
        // so the bottom is reached.
        if (height <= scrollView.getHeight() + y) {
            isEnd = true;
            if (currentTrack != null && !rollingTracks.isEmpty()) {
                int index = rollingTracks.indexOf(currentTrack) + 1;
                if (index < rollingTracks.size()) {
                    isEnd = false;
                    currentTrack = rollingTracks.get(index);
                    int endLine = (int) (currentTrack.startLine * scale);
                    scrollView.scrollTo(0, endLine);

                    showTrackLine(currentTrack);
                }
            }
        } else {
            isEnd = false;
            // Example at scale 1.78: endLine 500 becomes 890; at scrollY 200 the limit is 200 +
            // 720 = 920, so 890 <= 920 and the next track begins. With no current track this
            // branch never ends the roll.
            if (currentTrack != null && currentTrack.endLine * scale <= y + scrollThreshold) {
                isEnd = true;
                if (!rollingTracks.isEmpty()) {
                    int index = rollingTracks.indexOf(currentTrack) + 1;
                    if (index < rollingTracks.size()) {
                        isEnd = false;
                        currentTrack = rollingTracks.get(index);
                        int endLine = (int) (currentTrack.startLine * scale);
                        scrollView.scrollTo(0, endLine);

                        showTrackLine(currentTrack);
                    }
                }
            }
        }

        if (isEnd) {
            rollState.set(2);
        }

        return isEnd;
    }

    private void scrollStep() {
        // The step size is read from scrollInfo on each call, so a changed setting applies on the
        // next step.
        scrollView.scrollBy(0, scrollInfo.getScrollByY());
    }

    private void showTrackLine(GuitarDetailsRollingTrack track) {
        // Clearing first keeps only one marker on screen; a null track just removes it.
        markerContainer.removeAllViews();
        if (track != null) {
            ViewDetailMarkerLine markerLine = new ViewDetailMarkerLine(context);
            markerContainer.addView(markerLine);
            // Marker positions use the same scaled coordinates as the scroll offsets.
            markerLine.applyLayout(track.index, (int) (track.startLine * scale), (int) (track.endLine * scale));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Watching stops while the activity is paused and restarts in onResume.
        orientationWatchDog.stopWatch();
    }

    @Override
    protected void onResume() {
        super.onResume();
        orientationWatchDog.startWatch();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        orientationWatchDog.destroy();
    }

    /**
     * Runs on the main looper, so scroll and binding updates happen on the UI thread. A weak
     * reference keeps delayed messages from holding the activity, and messages that arrive after
     * finish or destroy are dropped.
     */
    private static class ScrollHandler extends Handler {

        private final WeakReference<GuitarDetailsLandscapeActivity> activityRef;

        ScrollHandler(GuitarDetailsLandscapeActivity activity) {
            super(Looper.getMainLooper());
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            GuitarDetailsLandscapeActivity activity = activityRef.get();
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }

            switch (msg.what) {
                case MSG_SCROLL:
                    // One step is always taken; the next is scheduled after scrollDelay only while
                    // rolling, unpaused and not at the end.
                    activity.scrollStep();
                    if (activity.isRolling.get() && activity.rollState.get() == 0) {
                        boolean isEnd = activity.advanceTrack();
                        if (!isEnd) {
                            sendMessageDelayed(obtainMessage(MSG_SCROLL), activity.scrollDelay);
                        }
                    }
                    break;
                case MSG_COUNTDOWN:
                    int countdown = activity.countdown.get();
                    // The value is decremented before the test, so a start value of 1 starts
                    // scrolling on the first tick, and a start value of 0 gives -1 and also starts
                    // scrolling.
                    activity.countdown.set(--countdown);
                    if (countdown > 0) {
                        sendMessageDelayed(obtainMessage(MSG_COUNTDOWN), 1000);
                    } else {
                        activity.rollState.set(0);
                        sendEmptyMessage(MSG_SCROLL);
                    }
                    break;
            }
        }
    }
}
