/*
 * Shows a purchased score as a vertical column of images and drives an auto-scroll through
 * user-defined tracks, each with a start line and an end line. The content comes either from the
 * view model's chord item, reached through an id, or from an image list in the intent, which is
 * hashed into an id. loadScrollInfo reads the scroll settings and tracks from the DAO, and
 * showImages fills the image container. Auto-scroll runs on a main-looper handler: countdown
 * messages run first, then repeated scroll steps, with advanceTrackIfReached jumping between
 * tracks and scrollState deciding whether the loop continues. The settings dialog and the track
 * views edit rollingTracks in place, and the DAO saves it or reloads it.
 */
package com.telroren.guitarworld.music;

import com.telroren.utils.NetworkUtil;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.google.android.material.snackbar.Snackbar;
import com.telroren.base.BaseViewModelActivity;
import com.bumptech.glide.Glide;
import com.telroren.commonmodule.rxjava.IdClickAction;
import com.telroren.commonmodule.rxjava.SimpleObserver;
import com.telroren.commonmodule.utils.ClipboardUtils;
import com.telroren.commonmodule.utils.CollectionUtil;
import com.telroren.commonmodule.utils.IntentExtrasUtil;
import com.telroren.commonmodule.utils.KeyValue;
import com.telroren.commonmodule.utils.OtherPrefs;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.dbmanage.BoughtScrollDao;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.community.utils.PostTrackUtils;
import com.telroren.guitarworld.databinding.ActivityGuitarDetailBoughtBinding;
import com.telroren.guitarworld.music.model.GuitarDetailBoughtViewModel;
import com.telroren.guitarworld.music.widgets.GuitarDetailsBoughtHelper;
import com.telroren.guitarworld.music.widgets.ScrollTrackDialog;
import com.telroren.guitarworld.music.widgets.ViewDetailMarkerLine;
import com.telroren.guitarworld.music.widgets.ViewGuitarDetailsBoughtControl;
import com.telroren.guitarworld.music.widgets.ViewReentryLineSetting;
import com.telroren.guitarworld.music.widgets.ViewTrackInfoSetting;
import com.telroren.models.GuitarChordItem;
import com.telroren.models.GuitarDetailsRollingTrack;
import com.telroren.models.GuitarDetailsScrollInfo;
import com.telroren.utils.AppUtils;
import com.telroren.utils.EventTracker;
import com.telroren.utils.TimeUtils;
import com.telroren.utils.UserSession;
import com.telroren.utils.ViewStateListener;
import com.telroren.widgets.LockableNestedScrollView;
import com.telroren.widgets.advisory.NewsDetailWebView;
import com.telroren.widgets.dialogs.CustomDialog;
import com.telroren.widgets.video.OrientationWatchDog;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 购买的曲谱详情
 */
public class GuitarDetailBoughtActivity extends BaseViewModelActivity<GuitarDetailBoughtViewModel, ActivityGuitarDetailBoughtBinding> implements ViewReentryLineSetting.LineSettingListener {

    /**
     * Values for scrollState. The scroll loop only reschedules itself under STATE_NONE.
     * showScrollSettingDialog sets STATE_SCROLLING while the dialog is open, and
     * advanceTrackIfReached sets STATE_COUNTDOWN when it stops scrolling.
     */
    public static final int STATE_NONE = 0;
    public static final int STATE_SCROLLING = 1;
    public static final int STATE_COUNTDOWN = 2;

    /**
     * Values for trackSettingState, which trackSettingView observes. MODE_EDIT_ALL is set when
     * every saved track is edited at once, MODE_EDIT_NEW after a track is saved or a setup is
     * left, MODE_EDIT_SAVED on redo, and MODE_IDLE otherwise.
     */
    public static final int MODE_IDLE = 0;
    public static final int MODE_EDIT_NEW = 1;
    public static final int MODE_EDIT_SAVED = 2;
    public static final int MODE_EDIT_ALL = 3;

    // 延迟消息类型-滚动
    private static final int MSG_SCROLL = 1;
    // 延迟消息类型-倒计时
    private static final int MSG_COUNTDOWN = 2;

    // 内容高度
    private int contentHeight;
    // 当前图片加载批次
    private int imageGeneration;
    // 列宽
    private int columnWidth;
    // 视频显示层
    private NewsDetailWebView videoWebView;
    // 主滚动布局
    private LockableNestedScrollView scrollView;
    // 横屏视图
    private FrameLayout fullscreenContainer;
    // 底部控制条
    private ViewGuitarDetailsBoughtControl controlView;
    // 滚屏设置弹窗
    private ScrollTrackDialog scrollSettingDialog;
    // 进入线设置
    private ViewReentryLineSetting reentrySettingView;
    // 轨迹设置
    private ViewTrackInfoSetting trackSettingView;
    // 轨迹框
    private FrameLayout markerContainer;
    // 横屏操作启动器
    private ActivityResultLauncher<Intent> landscapeLauncher;
    // 钢琴类型
    private int pianoType;
    // 数据库处理
    private BoughtScrollDao dao;
    // 滚屏信息
    private GuitarDetailsScrollInfo scrollInfo;
    // 轨迹框集合
    private ObservableList<GuitarDetailsRollingTrack> rollingTracks;
    // 当前的轨迹
    private GuitarDetailsRollingTrack currentTrack;
    // 选择的和弦信息
    private GuitarChordItem chordItem;
    // 页面打开时间
    private long startTime;
    // 开始偏移量
    public int startOffset;
    // 结束偏移量
    public int endOffset;
    // 轨迹偏移量
    public int markerOffset;
    /**
     * Started in onResume and stopped in onPause, so orientation changes are only acted on while
     * the page is in the foreground.
     */
    private OrientationWatchDog orientationWatchDog;

    // 曲谱id
    private long quPuId;
    /**
     * Read from the "HindControlBottomLayout" extra and passed on to the control bar and to the
     * landscape screen.
     */
    private boolean hideBottomLayout;
    // 图片页标题
    private String title;
    // 图片路径
    private ArrayList<String> imagesList;
    // 延迟消息
    private MessageHandler handler;

    // 是否正在滚屏中
    public ObservableBoolean isScrolling = new ObservableBoolean(false);
    // 是否视频正在播放中
    public ObservableBoolean isVideoPlaying = new ObservableBoolean(false);
    // 倒计时秒
    public ObservableInt countdownSeconds = new ObservableInt(0);
    /**
     * The MSG_SCROLL branch keeps scrolling only while this is STATE_NONE and isScrolling is true.
     */
    public ObservableInt scrollState = new ObservableInt(STATE_NONE);
    // 是否正在编辑轨迹
    public ObservableBoolean isEditingTrack = new ObservableBoolean(false);
    // 轨迹设置状态
    public ObservableInt trackSettingState = new ObservableInt(MODE_IDLE);

    /**
     * Forwards the id of a clicked view to onViewClick.
     */
    public IdClickAction clickAction = this::onViewClick;

    @Override
    protected void showViewModelError(Throwable throwable) {

    }

    @Override
    protected GuitarDetailBoughtViewModel createViewModel() {
        return createViewModel(GuitarDetailBoughtViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guitar_detail_bought;
    }

    /**
     * In image mode this branch uses controlView, which initData assigns.
     */
    @Override
    protected void initViews() {
        dao = new BoughtScrollDao();
        handler = new MessageHandler(this);

        viewModel.observeChord(this, this::onChordItemSelected);

        // A positive id loads the published score through the view model, and the result arrives
        // later in onChordItemSelected. Otherwise the image list is hashed into a long, so the DAO
        // rows for this image set share one key.
        if (quPuId > 0) {
            viewModel.loadQupuPublish(quPuId);
        } else if (!CollectionUtil.isListEmpty(imagesList)) {
            // 图片模式数据加载
            quPuId = AppUtils.hashStringsToLong(imagesList);

            // Image mode has no publish id, so 0 is used here and in the loadScrollInfo call
            // below, and both lookups hit the same rows.
            pianoType = dao.queryPianoType(quPuId, 0);
            loadScrollInfo(0, pianoType);
            showImages(imagesList.toArray(new String[0]));
            controlView.setQuPuInfo(quPuId, title, imagesList);
        }

        // 当手机视频播放状态下或者滚屏状态下屏蔽重力感应
        orientationWatchDog = new OrientationWatchDog(context);
        orientationWatchDog.setOnOrientationListener(new OrientationWatchDog.OrientationListener() {

            @Override
            public void onLandscape(boolean isPortrait) {
                // The landscape screen is skipped while auto-scroll or video is running, or while
                // offline. If there is neither a chord item nor an image list, nothing is
                // launched.
                if(!isScrolling.get() && !isVideoPlaying.get() && NetworkUtil.isConnected()) {
                    Bundle bundle = new Bundle();

                    // 显示和弦视图
                    if (null != chordItem) {
                        // Chord mode passes the id, piano type, chord item and bottom-bar flag.
                        // Image mode passes the name, id and list instead.
                        Intent intent = new Intent(context, GuitarDetailsLandscapeActivity.class);
                        bundle.putLong("KEY_QuPuId", quPuId);
                        bundle.putInt("PianoType", pianoType);
                        bundle.putParcelable("GuitarChordItem", chordItem);
                        bundle.putBoolean("HindControlBottomLayout", hideBottomLayout);

                        intent.putExtras(bundle);
                        landscapeLauncher.launch(intent);
                    }
                    // 显示图片视图
                    else if (!CollectionUtil.isListEmpty(imagesList)) {
                        Intent intent = new Intent(context, GuitarDetailsLandscapeActivity.class);
                        bundle.putString("KEY_Name", title);
                        bundle.putLong("KEY_QuPuId", quPuId);
                        bundle.putStringArrayList("KEY_ImagesList", imagesList);

                        intent.putExtras(bundle);
                        landscapeLauncher.launch(intent);
                    }
                }
            }

            @Override
            public void onPortrait(boolean isPortrait) {

            }
        });
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // 加载曲谱的ID
        quPuId = IntentExtrasUtil.getLongExtra(intent, "qupu_id");
        hideBottomLayout = IntentExtrasUtil.getBooleanExtra(intent, "HindControlBottomLayout", false);
        title = intent.getStringExtra("KEY_Name");
        imagesList = intent.getStringArrayListExtra("KEY_ImagesList");
    }

    @Override
    protected void initData() {
        // Worked example, assuming a screen height of 1800 px and 3 px per dp: startOffset is 600,
        // endOffset is 600 + 240 = 840, and markerOffset is 1200 - 180 = 1020.
        columnWidth = ScreenUtils.getScreenWidth(context);
        // 默认开始偏移量是屏幕高度的1/3
        startOffset = ScreenUtils.getScreenHeight(context) / 3;
        endOffset = startOffset + ScreenUtils.dp2px(context, 80);
        // advanceTrackIfReached treats a track as finished once its endLine is at or above scrollY
        // + markerOffset, so markerOffset is the on-screen height of the finish point.
        markerOffset = (startOffset * 2) - ScreenUtils.dp2px(context, 60);

        videoWebView = binding.detailsBoughtVideoWebView;
        videoWebView.onCreate();
        videoWebView.setActivityListener(fullscreenCallback);
        scrollView = binding.detailsScrollView;

        View triggerLine = binding.reentryTriggerLine;
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) triggerLine.getLayoutParams();
        params.topMargin = markerOffset - ScreenUtils.dp2px(context, 12) - ScreenUtils.dp2px(context, 8);
        triggerLine.setLayoutParams(params);

        // androidx requires activity-result registration before the activity reaches STARTED. The
        // launcher is used later from the orientation listener.
        landscapeLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onLandscapeResult);

        fullscreenContainer = binding.fillVideoContainer;

        // 控制条初始化
        controlView = binding.detailsBoughtControlLayout;
        controlView.setPageModelVisible(false);
        controlView.setBoughtInterface(new ViewGuitarDetailsBoughtControl.BoughtInterface() {

            @Override
            public void onLoadPurchased(long id) {
                viewModel.loadPurchased(id);
            }

            @Override
            public void onPianoTypeChanged(int type) {
                // Only chord mode reacts here. Type 0 shows qupupicCrop and any other type shows
                // jianpuPic. A null or empty array leaves the current images in place, even though
                // the scroll info has already been switched.
                if (null != chordItem) {
                    // 钢琴类型变更, 则重新读取滚动信息
                    pianoType = type;
                    // Persisting the type lets onChordItemSelected restore it the next time the
                    // page opens.
                    dao.savePianoType(pianoType, chordItem.id, chordItem.publishId);

                    loadScrollInfo(chordItem.publishId, pianoType);
                    // 替换为新类型的图片
                    if (pianoType == 0) {
                        if (null != chordItem.qupupicCrop && chordItem.qupupicCrop.length > 0) {
                            showImages(chordItem.qupupicCrop);
                        }
                    } else {
                        if (null != chordItem.jianpuPic && chordItem.jianpuPic.length > 0) {
                            showImages(chordItem.jianpuPic);
                        }
                    }
                }
            }

            @Override
            public void onVideoPause() {
                videoWebView.onPause();
            }

            @Override
            public void onVideoPlay(String url) {
                // This flag blocks the landscape switch in the orientation listener until
                // onVideoClose or the close button clears it.
                isVideoPlaying.set(true);
                videoWebView.onResume();
                videoWebView.loadUrl(url);
            }

            @Override
            public void onScrollClick() {
                // 标记为滚屏状态用于屏蔽重力感应
                isScrolling.set(true);
                startAutoScroll();

                // Analytics are only sent in chord mode, because image mode has no chord id or
                // name.
                if (chordItem != null) {
                    EventTracker.countEvent(context, "event_pu_bought", "bought_scroll_number");
                    EventTracker.sendEventWithValue(context, "event_pu_bought", "bought_scroll", String.format(Locale.getDefault(), "%d_%s", chordItem.id, chordItem.name));
                }
            }

            @Override
            public void onVideoResume() {
                videoWebView.onResume();
            }

            @Override
            public void onVideoClose() {
                videoWebView.onPause();
                isVideoPlaying.set(false);
            }

            @Override
            public void onPageChanged(int position) {
                GuitarDetailsBoughtHelper.onPageChanged(this, position);
            }
        });
        addLifecycleObserver(controlView);

        // 再入线设置刷新器
        reentrySettingView = binding.reentryLineSetting;
        // The activity receives onDragStateChanged from this view.
        reentrySettingView.setSettingInterface(this);
        addLifecycleObserver(reentrySettingView);

        // 轨迹添加框
        markerContainer = binding.controlFrame;

        trackSettingView = binding.trackInfoSetting;
        // trackSettingState is shared with the view, so every set() call below changes what the
        // view shows.
        trackSettingView.setScrollTrackSettingState(trackSettingState);
        trackSettingView.setSettingInterface(new ViewTrackInfoSetting.TrackSettingListener() {
            @Override
            public void onExit() {
                trackSettingState.set(MODE_EDIT_NEW);
            }

            // Scrolls to the default start offset and begins a new track numbered after the
            // existing ones (2 saved tracks gives index 3). The same object goes to both setting
            // views, so their edits land in one track.
            @Override
            public void onSetup() {
                // 滚动起始线设置
                scrollView.scrollTo(0, startOffset);
                trackSettingState.set(MODE_IDLE);

                currentTrack = new GuitarDetailsRollingTrack();
                currentTrack.index = rollingTracks.size() + 1;
                reentrySettingView.setSettingTrack(currentTrack);
                trackSettingView.setSettingTrack(currentTrack);
            }

            // Drops currentTrack from the list if onSave had appended it, then redraws a marker
            // for each remaining track.
            @Override
            public void onReset() {
                trackSettingState.set(MODE_IDLE);

                // 放弃
                rollingTracks.remove(currentTrack);

                // 重新刷新显示
                markerContainer.removeAllViews();
                for(GuitarDetailsRollingTrack track : rollingTracks) {
                    ViewDetailMarkerLine markerLine = new ViewDetailMarkerLine(context);
                    markerContainer.addView(markerLine);
                    markerLine.applyLayout(track.index, track.startLine, track.endLine);
                }
            }

            // Discards the in-memory edits by reloading the tracks from the DAO. rollingTracks is
            // the same list object as scrollInfo.rollingTracks, so the scroll info is restored
            // too.
            @Override
            public void onExitConfirmed() {
                isEditingTrack.set(false);
                trackSettingState.set(MODE_IDLE);

                // 放弃保存修改过的轨迹
                rollingTracks.clear();
                rollingTracks.addAll(dao.loadTracks(quPuId, chordItem == null ? 0: chordItem.publishId, pianoType));


                currentTrack = null;
                if (!rollingTracks.isEmpty()) {
                    currentTrack = rollingTracks.get(0);
                }

                // 显示轨迹线
                showTrackMarker(currentTrack);

                // 重新滚动到开始线
                scrollView.scrollTo(0, 0);

                // 再次弹出设置窗口
                showScrollSettingDialog();

            }

            // Appends the track built since onSetup and redraws every marker, so all tracks
            // recorded so far stay visible while the next one is set.
            @Override
            public void onSave() {
                trackSettingState.set(MODE_EDIT_NEW);
                rollingTracks.add(currentTrack);

                // 重新刷新显示
                markerContainer.removeAllViews();
                for(GuitarDetailsRollingTrack track : rollingTracks) {
                    ViewDetailMarkerLine markerLine = new ViewDetailMarkerLine(context);
                    markerContainer.addView(markerLine);
                    markerLine.applyLayout(track.index, track.startLine, track.endLine);
                }

            }

            // Persists the list as a whole under this id, publish id (0 in image mode) and piano
            // type, then reselects the first track.
            @Override
            public void onSaveConfirmed() {
                isEditingTrack.set(false);
                trackSettingState.set(MODE_IDLE);
                // 持久化保存修改过的轨迹
                dao.saveTracks(rollingTracks, quPuId, chordItem == null ? 0 : chordItem.publishId, pianoType);

                currentTrack = null;
                if (!rollingTracks.isEmpty()) {
                    currentTrack = rollingTracks.get(0);
                }

                // 显示轨迹线
                showTrackMarker(currentTrack);

                // 重新滚动到开始线
                scrollView.scrollTo(0, 0);

                // 再次弹出设置窗口
                showScrollSettingDialog();
                // Called after showScrollSettingDialog, because that method creates the dialog the
                // first time it runs.
                scrollSettingDialog.setDelayChanged(true);

                // 记录事件
                if (chordItem != null) {
                    EventTracker.sendEventWithValue(context, "event_pu_bought", "bought_scroll_save", String.format(Locale.getDefault(), "%d_%s", chordItem.id, chordItem.name));
                }
            }

            @Override
            public void onRedo() {
                trackSettingState.set(MODE_EDIT_SAVED);
            }
        });
        addLifecycleObserver(trackSettingView);

        binding.setActivity(this);

        // 第一次打开购买的曲谱时,提示用户单击曲谱显示更多功能
        if (!OtherPrefs.getInstance().getBoolean("firstShowGuitarBought", false)) {
            OtherPrefs.getInstance().putEntries(new KeyValue("firstShowGuitarBought", true));
            new CustomDialog.CustomDialogBuilder(context)
                    .setTitle("单击屏幕可查看更多功能哦")
                    .setConfirmText("我知道了")
                    .create()
                    .show();
        }
    }

    /**
     * Runs on the main looper and holds the activity weakly. Messages that arrive after the
     * activity is finishing or destroyed are dropped.
     */
    private static class MessageHandler extends Handler {
        private final WeakReference<GuitarDetailBoughtActivity> activityRef;

        MessageHandler(GuitarDetailBoughtActivity fragment) {
            super(Looper.getMainLooper());
            activityRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            GuitarDetailBoughtActivity activity = activityRef.get();
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }

            switch (msg.what) {
                // 滚屏
                case MSG_SCROLL:
                    // 依照速度添加竖直滚动
                    activity.scrollStep();

                    // A true result from advanceTrackIfReached ends the loop. A false result
                    // reschedules it, including right after a jump to the next track's start line.
                    // The step interval comes from the scroll info.
                    if (activity.isScrolling.get() && activity.scrollState.get() == STATE_NONE) {
                        // 判断是否需要滚动到下一个轨迹点
                        if (!activity.advanceTrackIfReached()) {
                            // 连续滚动
                            sendMessageDelayed(obtainMessage(MSG_SCROLL), activity.scrollInfo.getSpeedDelayMessageTime());
                        }
                    }
                    break;
                // 倒计时
                case MSG_COUNTDOWN:
                    // Trace with delayedTime 3: the first message, one second after
                    // startAutoScroll, leaves 2, then 1, then 0. At 0 the state returns to
                    // STATE_NONE and the scroll loop starts at once, about 3 s after the start.
                    int remainingTime = activity.countdownSeconds.get() - 1;

                    // 还有时间需要等待
                    activity.countdownSeconds.set(remainingTime);
                    if (remainingTime > 0) {
                        sendMessageDelayed(obtainMessage(MSG_COUNTDOWN), 1000);
                    } else {
                        activity.scrollState.set(STATE_NONE);
                        sendEmptyMessage(MSG_SCROLL);
                    }
                    break;
            }
        }
    }

    /**
     * Landscape swaps in FLAG_FULLSCREEN and portrait swaps in FLAG_FORCE_NOT_FULLSCREEN, always
     * clearing the opposite flag first so the two flags never coexist.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            // 当处于全屏模式时隐藏状态栏
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else if(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // 当处于竖屏模式时显示状态栏
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the web view and the orientation watcher created in initData and initViews.
        videoWebView.onDestroy();
        orientationWatchDog.destroy();
    }

    @Override
    protected void onPause() {
        super.onPause();

        orientationWatchDog.stopWatch();

        // 计算停留的时间，向上取整
        long duration = TimeUtils.currentTimeMillis() - startTime;
        // Minutes are rounded up: 61000 ms gives 61000 / 60000f ≈ 1.02, which becomes 2. The value is
        // the uid, an underscore, the minutes and a unit suffix.
        String value = UserSession.getUid() + "_"+ (int)Math.ceil(duration / 60000f) + "分钟";
        EventTracker.sendEventWithValue(context, "event_use_pu_bought", "use_pu_bought_time", value);
        
        // 记录曲谱阅读时间
        if (quPuId > 0) {
            PostTrackUtils.recordDuration(context, quPuId, duration);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        orientationWatchDog.startWatch();

        startTime = TimeUtils.currentTimeMillis();
    }

    /**
     * Called by reentrySettingView and by every ViewReentryLineSetting that onTrackSet creates.
     * The same flag both locks or unlocks scroll gestures and slides the track settings panel 120
     * dp in or out.
     */
    @Override
    public void onDragStateChanged(boolean isVisible) {
        // 容器滚动器开启或关闭滚动手势
        scrollView.setScrollingEnabled(isVisible);
        if(isVisible) {
            // 显示轨迹设置器
            scrollView.smoothScrollBy(0, ScreenUtils.dp2px(context, 120));
            trackSettingView.animate().setDuration(500).translationY(0).start();
        } else {
            // 隐藏轨迹设置器
            trackSettingView.animate().setDuration(500).translationY(ScreenUtils.dp2px(context, 120)).start();
        }
    }

    /**
     * 显示轨迹线
     */
    private void showTrackMarker(GuitarDetailsRollingTrack track) {
        // Shows at most one marker. A null track just clears the container.
        markerContainer.removeAllViews();

        if (track != null) {
            ViewDetailMarkerLine markerLine = new ViewDetailMarkerLine(context);
            markerContainer.addView(markerLine);
            markerLine.applyLayout(track.index, track.startLine, track.endLine);
        }
    }

    /**
     * 加载滚屏轨迹信息
     */
    private void loadScrollInfo(int quPuId, int pianoType) {
        // 查询滚屏轨迹
        scrollInfo = dao.queryScrollInfo(this.quPuId, quPuId, pianoType);
        if (null == scrollInfo) {
            scrollInfo = new GuitarDetailsScrollInfo(3, 6, true);
            dao.saveScrollInfo(scrollInfo, this.quPuId, quPuId, pianoType);
        }

        // rollingTracks aliases the scroll info's list. Clearing or adding to it elsewhere also
        // changes scrollInfo and what bindScrollInfo hands to the dialog.
        rollingTracks = scrollInfo.rollingTracks;

        currentTrack = null;
        if (!rollingTracks.isEmpty()) {
            currentTrack = rollingTracks.get(0);
        }

        binding.setScrollInfo(scrollInfo);
    }

    /**
     * 和弦信息加载后显示曲谱
     * @param listItem    和弦表项
     */
    private void onChordItemSelected(GuitarChordItem listItem) {
        // A null item is ignored. The piano type is read before loadScrollInfo because the scroll
        // info is stored per type.
        if(null != listItem) {
            chordItem = listItem;

            pianoType = dao.queryPianoType(this.quPuId, chordItem.publishId);
            // 读取滚屏信息
            loadScrollInfo(chordItem.publishId, pianoType);

            if(pianoType == 0) {
                if(null != chordItem.qupupicCrop && chordItem.qupupicCrop.length > 0) {
                    showImages(chordItem.qupupicCrop);
                }
            } else {
                if(null != chordItem.jianpuPic && chordItem.jianpuPic.length > 0) {
                    showImages(chordItem.jianpuPic);
                }
            }

            controlView.bindChordItem(listItem, hideBottomLayout, pianoType);

            // 记录事件
            EventTracker.countEvent(context, "event_pu_bought", "bought_view_number");
            EventTracker.sendEventWithValue(context, "event_pu_bought", "bought_view", String.format(Locale.getDefault(), "%d_%s", listItem.id, listItem.name));
        }
    }

    /**
     * 横屏事件通知处理结果
     * @param result    通知结果
     */
    private void onLandscapeResult(ActivityResult result) {
        // Any result other than RESULT_OK leaves the page idle.
        if(result.getResultCode() == RESULT_OK) {
            isScrolling.set(true);
            startAutoScroll();
        }
    }

    /**
     * 开始自动滚动。倒计时结束后依照间隔时间依次滚动到各轨迹行
     */
    private void startAutoScroll() {
        currentTrack = null;
        if (!rollingTracks.isEmpty()) {
            currentTrack = rollingTracks.get(0);
        }

        // 重新回到最顶端
        scrollView.scrollTo(0, 0);
        showTrackMarker(currentTrack);

        // 显示滚屏倒计时
        showSnackbar("开始滚屏倒计时", 3000);

        // 1秒后开始倒计时
        countdownSeconds.set(scrollInfo.delayedTime);
        handler.sendEmptyMessageDelayed(MSG_COUNTDOWN, 1000);
    }

    /**
     * 检查是否触及轨道结束/下一轨道起始，并触发切换。
     *
     * @return true：无后续轨道，已停止滚屏；false：未触及或已切换
     */
    private boolean advanceTrackIfReached() {
        int offsetY = scrollView.getScrollY();

        // 判断已滚到内容底部
        if (scrollView.getChildAt(0).getHeight() <= scrollView.getHeight() + offsetY) {
            // 尚无有效轨迹，直接结束滚屏
            if (currentTrack == null || rollingTracks.isEmpty()) {
                scrollState.set(STATE_COUNTDOWN);
                return true;
            }

            // If currentTrack is not in the list, indexOf gives -1 and the index becomes 0, so the
            // first track is chosen.
            int index = rollingTracks.indexOf(currentTrack) + 1;

            // 判断是否应该停屏
            if (index < rollingTracks.size()) {
                // 切换到下一轨道,滚动到起始线
                currentTrack = rollingTracks.get(index);
                scrollView.scrollTo(0, currentTrack.startLine);
                showTrackMarker(currentTrack);
                return false;
            } else {
                // 停屏
                scrollState.set(STATE_COUNTDOWN);
                return true;
            }
        } else if (currentTrack != null && currentTrack.endLine <= offsetY + markerOffset) {
            // 结束轨迹
            if (!rollingTracks.isEmpty()) {
                int index = rollingTracks.indexOf(currentTrack) + 1;
                if (index < rollingTracks.size()) {
                    // 切换到下一轨道,滚动自动到下一轨道起始线
                    currentTrack = rollingTracks.get(index);
                    scrollView.scrollTo(0, currentTrack.startLine);
                    showTrackMarker(currentTrack);
                    return false;
                } else {
                    // 停屏
                    scrollState.set(STATE_COUNTDOWN);
                    return true;
                }
            } else {
                // 停屏
                scrollState.set(STATE_COUNTDOWN);
                return true;
            }
        }
        return false;
    }

    /**
     * 每步向下滚动一定距离
     */
    private void scrollStep() {
        // Each MSG_SCROLL tick moves the view by the distance from the scroll info. Together with
        // the message delay, this sets the scroll speed.
        scrollView.scrollBy(0, scrollInfo.getScrollByY());
    }

    private void onViewClick(int id) {
        // Taps on the content are ignored while tracks are being edited. Removing the pending
        // countdown message pauses the countdown, and countdownSeconds keeps its value so onClose
        // can resume it.
        if (id == R.id.details_container) {
            if (isEditingTrack.get()) {
                return;
            }

            if (countdownSeconds.get() > 0) {
                handler.removeMessages(MSG_COUNTDOWN);
            }

            if (isScrolling.get()) {
                showScrollSettingDialog();
            } else {
                // 显示底部控制条
                controlView.setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.details_bought_video_web_view_close) {
            videoWebView.onPause();
            isVideoPlaying.set(false);
            // 重置视频界面
            controlView.resetVideo();
        } else if (id == R.id.details_guitar_scroll_replay) {
            // The replay button hides itself and restarts the whole countdown-and-scroll sequence.
            binding.detailsGuitarScrollReplay.setVisibility(View.GONE);
            startAutoScroll();
        }
    }

    /**
     * 显示滚屏进行设置弹窗
     */
    private void showScrollSettingDialog() {
        // STATE_SCROLLING, together with the removal of pending MSG_SCROLL messages, halts the
        // scroll loop while the dialog is open. onClose restarts it.
        scrollState.set(STATE_SCROLLING);

        handler.removeMessages(MSG_SCROLL);

        // The dialog and its listener are created once and reused. The scroll info is rebound on
        // every call because loadScrollInfo may have replaced it.
        if (null == scrollSettingDialog) {
            scrollSettingDialog = new ScrollTrackDialog(context, dao, quPuId);
            scrollSettingDialog.setScrollTrackListener(new ScrollTrackDialog.ScrollTrackListener() {
                @Override
                public void onStartAuto() {
                    startAutoScroll();
                }

                @Override
                public void onTrackSet() {
                    // 重置游标位置
                    scrollView.scrollTo(0, 0);
                    isEditingTrack.set(true);
                    trackSettingState.set(MODE_EDIT_ALL);

                    markerContainer.removeAllViews();
                    for(GuitarDetailsRollingTrack track : rollingTracks) {
                        ViewReentryLineSetting settingLine = new ViewReentryLineSetting(context);
                        markerContainer.addView(settingLine);

                        settingLine.setViewHeight(contentHeight);
                        settingLine.setSettingInterface(GuitarDetailBoughtActivity.this);
                        settingLine.setModifyTrack(track);
                    }
                }

                @Override
                public void onCancel() {
                    isScrolling.set(false);
                    showSnackbar("已退出滚屏模式", 1000);
                }

                @Override
                public void onClose() {
                    // Resumes wherever the pause happened. With 2 seconds left, the message sent
                    // now lowers it to 1 immediately, and one second later scrolling starts. With
                    // no countdown left, the scroll loop restarts directly.
                    if (countdownSeconds.get() > 0) {
                        scrollView.scrollTo(0, 0);
                        handler.sendEmptyMessage(MSG_COUNTDOWN);
                    } else {
                        scrollState.set(STATE_NONE);
                        handler.sendEmptyMessage(MSG_SCROLL);
                    }
                }

                @Override
                public void onNoteAcknowledged() {
                    // 重置游标位置
                    scrollView.scrollTo(0, 0);
                    isEditingTrack.set(true);
                    trackSettingState.set(MODE_IDLE);

                    // 清理之前设置的轨迹
                    rollingTracks.clear();

                    currentTrack = new GuitarDetailsRollingTrack();
                    currentTrack.index = rollingTracks.size() + 1;
                    reentrySettingView.setSettingTrack(currentTrack);
                    trackSettingView.setSettingTrack(currentTrack);

                    // 记录事件
                    if (chordItem != null) {
                        EventTracker.countEvent(context, "event_pu_bought", "bought_scroll_setting_number");
                        EventTracker.sendEventWithValue(context, "event_pu_bought", "bought_scroll_setting", String.format(Locale.getDefault(), "%d_%s", chordItem.id, chordItem.name));
                    }
                }

                @Override
                public void onClear() {
                    // Clears the in-memory tracks and markers and deletes the stored rows for this
                    // id, publish id and piano type.
                    rollingTracks.clear();
                    currentTrack = null;
                    markerContainer.removeAllViews();

                    // 删除数据表项
                    dao.deleteTracks(quPuId, chordItem == null ? 0 : chordItem.publishId, pianoType);
                }
            });
        }
        // Image mode passes publish id 0 here, matching the key used to load its scroll info.
        scrollSettingDialog.bindScrollInfo(scrollInfo, chordItem == null ? 0 : chordItem.publishId, pianoType);

        if (!scrollSettingDialog.isShowing()) {
            scrollSettingDialog.show();
        }
    }

    /**
     * 显示通知消息
     * @param message   消息
     * @param duration  显示时长
     */
    private void showSnackbar(String message, int duration) {
        // The text view is looked up by the Material library's snackbar_text id so its text can be
        // centred.
        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), message, duration);
        // 将文本居中
        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);

        snackbar.show();
    }

    // 视频全屏状态监听
    private final ViewStateListener fullscreenCallback = new ViewStateListener() {

        @Override
        public void onViewStateChanged(View view, boolean isVisible) {
            // Moves the web view's fullscreen view into the overlay container and back out again.
            if (isVisible) {
                fullscreenContainer.setVisibility(View.VISIBLE);
                fullscreenContainer.addView(view);
            } else {
                fullscreenContainer.setVisibility(View.GONE);
                fullscreenContainer.removeAllViews();
            }
        }

        @Override
        public void onPositionChanged(int position) {
            // The value goes straight to setRequestedOrientation, so it must be an ActivityInfo
            // orientation constant.
            setRequestedOrientation(position);
        }
    };

    /**
     * 依次加载并显示图片
     * @param imgUrls   图片地址
     */
    private void showImages(String[] imgUrls) {
        // Each call bumps imageGeneration. Results from an older, still-running sequence fail the
        // generation check and are ignored. concatMap loads the URLs one at a time, in order.
        contentHeight = 0;
        final int generation = ++imageGeneration;
        Observable.fromArray(imgUrls)
                .concatMap(imgUrl -> createImageObservable(imgUrl))
                .subscribe(new SimpleObserver<Bitmap>() {
                    @Override
                    public void onNext(@NonNull Bitmap bitmap) {
                        if (generation != imageGeneration) {
                            return;
                        }
                        // 加载第一张图片时清空旧内容
                        if(contentHeight == 0) {
                            binding.detailsImageContainer.removeAllViews();
                        }

                        ImageView imageView = new ImageView(context);
                        imageView.setImageBitmap(bitmap);
                        // Scales each image to the column width while keeping its aspect ratio.
                        // For example, a 1000x1500 bitmap with a 1080 px column gets 1620 px.
                        int height = (int) ((float) bitmap.getHeight() * columnWidth / bitmap.getWidth());
                        contentHeight += height;
                        binding.detailsImageContainer.addView(imageView, new LinearLayout.LayoutParams(columnWidth, height));
                    }

                    @Override
                    public void onComplete() {
                        if (generation != imageGeneration) {
                            return;
                        }
                        // 刷新进入线高度
                        contentHeight += startOffset + endOffset;
                        reentrySettingView.setViewHeight(contentHeight);
                    }
                });
    }

    /**
     * 异步加载Bitmap并返回Observable
     * @param imgUrl 图片UR路径
     * @return 返回当前图片Bitmap
     * @throws Exception 异常信息
     */
    private ObservableSource<Bitmap> createImageObservable(String imgUrl) throws Exception {

        // Loading starts only on subscription, and concatMap subscribes only after the previous
        // image's stream completes.
        return Observable.create(emitter -> {
            loadBitmapAsync(imgUrl, emitter);
        });
    }

    /**
     * 异步加载Bitmap的公共方法
     * @param imgUrl  图片UR路径
     * @param emitter 发射器
     * @throws Exception 异常信息
     */
    private void loadBitmapAsync(String imgUrl, ObservableEmitter emitter) throws Exception {

        // BitmapTarget turns a successful load into one onNext followed by onComplete, and a
        // failed load into onComplete alone.
        Glide.with(context).asBitmap().override(columnWidth, 0).load(imgUrl).into(new BitmapTarget(this, emitter));
    }


    public static void startWithImages(@NonNull Context context, String name, @NonNull List<String> imagesList) {
        Intent intent = new Intent(context, GuitarDetailBoughtActivity.class);

        intent.putExtra("KEY_Name", name);
        // Copies the list because putStringArrayListExtra requires an ArrayList. Without a qupu_id
        // extra, initViews uses this list when the id is not positive.
        intent.putStringArrayListExtra("KEY_ImagesList", new ArrayList<>(imagesList));

        context.startActivity(intent);
    }

    public static void startWithQuPuId(@NonNull Context context, long quPuId, boolean hideBottomLayout) {
        Intent intent = new Intent(context, GuitarDetailBoughtActivity.class);

        // These keys are the ones onHandleIntent reads. A positive id makes initViews load the
        // score through the view model.
        intent.putExtra("qupu_id", quPuId);
        intent.putExtra("HindControlBottomLayout", hideBottomLayout);

        context.startActivity(intent);
    }
}
