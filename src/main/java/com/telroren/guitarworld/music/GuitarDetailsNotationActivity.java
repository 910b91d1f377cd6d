/*
 * Shows one purchased score in a WebView page and drives its auto-scroll playback from native
 * controls. The score id from the intent is loaded through the view model. When the chord item
 * arrives, the saved notation type and scroll settings are read from BoughtScrollDao, the matching
 * page URL is loaded and the control view is filled. Playback starts after a countdown: onPlay
 * sets isPlaying and the counter, CountdownHandler lowers it once per second on the main looper,
 * and at zero the page is told to play with the stored speed and mute state. The page reports the
 * end of playback through a JS callback, which clears isPlaying and shows the controls again.
 */
package com.telroren.guitarworld.music;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.ConsoleMessage;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.IntentExtrasUtil;
import com.telroren.commonmodule.utils.KeyValue;
import com.telroren.commonmodule.utils.YangPrefs;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.dbmanage.BoughtScrollDao;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ActivityGuitarDetailsNotationBinding;
import com.telroren.guitarworld.music.model.GuitarDetailBoughtViewModel;
import com.telroren.guitarworld.music.widgets.BpmSettingDialog;
import com.telroren.guitarworld.music.widgets.ViewGuitarNotationBoughtControl;
import com.telroren.models.AndroidJsObj;
import com.telroren.models.GuitarChordItem;
import com.telroren.models.GuitarDetailsScrollInfo;
import com.telroren.utils.EventTracker;
import com.telroren.widgets.BaseWebViewClient;
import com.telroren.widgets.dialogs.TipDialog;
import com.telroren.widgets.video.OrientationWatchDog;

import java.lang.ref.WeakReference;
import java.util.Locale;

public class GuitarDetailsNotationActivity extends BaseViewModelActivity<GuitarDetailBoughtViewModel, ActivityGuitarDetailsNotationBinding> {
    /**
     * Message code for one countdown tick; onPlay posts the literal 1, which is the same value.
     */
    private static final int MSG_COUNTDOWN = 1;

    /**
     * Score id read from the intent extra "qupu_id"; it is the key for loading the item and for
     * looking up the saved type and scroll settings.
     */
    private long qupuId;

    // 当前谱子
    private GuitarChordItem guitarItem;
    // 滚动设置弹窗
    private BpmSettingDialog settingDialog;
    // 旋转监听器
    private OrientationWatchDog orientationWatchDog;
    // 播放控制视图
    private ViewGuitarNotationBoughtControl boughtControl;

    private final ObservableBoolean isPlaying = new ObservableBoolean(false);        // 是否演示中
    /**
     * Counts down the seconds before playback starts; while it is above zero the settings and stop
     * buttons do nothing. It is bound to the layout as notationIndex.
     */
    private final ObservableInt countdown = new ObservableInt(0);        // 延迟时间

    /**
     * Set by the page's scoreInitialized callback and cleared whenever a new page starts loading;
     * items for which isPianoPu() is true cannot start playing until it is true.
     */
    private boolean scoreReady = false;

    /**
     * Touch-down position, compared on touch-up to tell a tap from a drag.
     */
    private float downX;
    private float downY;
    private CountdownHandler countdownHandler;

    private int selectedType;  // 当前谱类型
    private BoughtScrollDao dbManager;  // 数据库管理类
    /**
     * Null until loadNotation runs; onPlay and onSettingClick return early while it is null. The
     * settings dialog edits this same object, and startPlay reads it.
     */
    private GuitarDetailsScrollInfo scrollInfo;  // 当前滚动设置

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guitar_details_notation;
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        qupuId = IntentExtrasUtil.getLongExtra(intent, "qupu_id");
    }

    @Override
    protected void initData() {
        dbManager = new BoughtScrollDao();
        // The handler holds the activity only weakly, so queued ticks do not keep a closed
        // activity alive.
        countdownHandler = new CountdownHandler(GuitarDetailsNotationActivity.this);

        // The observer is registered before the load request so that the first result reaches
        // onGuitarDetail.
        viewModel.observeChord(this, this::onGuitarDetail);
        viewModel.loadQupuPublish(qupuId);
        orientationWatchDog = new OrientationWatchDog(context);
        orientationWatchDog.setOnOrientationListener(new OrientationWatchDog.OrientationListener() {
            @Override
            public void onLandscape(boolean isPortrait) {
                // Sensor-driven rotation is applied only when the system auto-rotate setting is
                // on; otherwise the current orientation stays.
                if (!ScreenUtils.isAutoRotateOn(context)) {
                    return;
                }
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            }

            @Override
            @SuppressLint("SourceLockedOrientationActivity")
            public void onPortrait(boolean isPortrait) {
                if (!ScreenUtils.isAutoRotateOn(context)) {
                    return;
                }
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        });
    }

    /**
     * Called with each chord item the view model emits; a null result is ignored and the previous
     * item stays. The stored notation type is read before loadNotation so that the page and the
     * control view both open on the type last chosen for this score.
     */
    private void onGuitarDetail(GuitarChordItem data) {
        if (data == null) {
            return;
        }
        guitarItem = data;
        selectedType = dbManager.queryPianoType(qupuId, guitarItem.publishId);
        loadNotation(selectedType);
        boughtControl.setData(guitarItem, selectedType);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initViews() {
        // The control starts hidden; a tap on the WebView or the end of playback shows it again.
        boughtControl = binding.detailsBoughtControlLayout;
        boughtControl.setVisibility(View.GONE);

        boughtControl.setBoughtInterface(new ViewGuitarNotationBoughtControl.BoughtInterface() {
            @Override
            public void onSwitchQupu(long playId) {
                ((GuitarDetailBoughtViewModel) viewModel).loadPurchased(playId);
            }

            // Ignored until a chord item has loaded. The choice is saved first, then loadNotation
            // reloads the page and fetches or creates scroll settings for that type.
            @Override
            public void onTypeSelected(int selectIndex) {
                if (guitarItem != null) {
                    selectedType = selectIndex;

                    dbManager.savePianoType(selectedType, guitarItem.id, guitarItem.publishId);
                    loadNotation(selectedType);
                }
            }

            @Override
            public void onPlay() {
                // Playback needs an item and scroll settings, and for piano-type scores the page
                // must already have reported scoreInitialized. A second press during the countdown
                // or during playback is ignored because isPlaying is already true.
                if (guitarItem == null || scrollInfo == null || (guitarItem.isPianoPu() && !scoreReady)) {
                    return;
                }

                if (isPlaying.get()) {
                    return;
                }
                isPlaying.set(true);
                // Example with a delay of 3: the counter shows 3, ticks after 1, 2 and 3 seconds
                // set it to 2, 1 and 0, and the tick that reaches 0 calls startPlay. With a delay
                // of 0, the first tick one second later sets it to -1 and starts playback.
                countdown.set(scrollInfo.delayedTime);

                // Removing any pending tick first keeps only one countdown chain running.
                countdownHandler.removeMessages(1);
                countdownHandler.sendEmptyMessageDelayed(1, 1000);
            }
        });

        // Registers the control view as a lifecycle observer of this activity.
        addLifecycleObserver(boughtControl);

        // 首次加载完成
        binding.detailsBoughtWebView.setInitializedCallBack(new AndroidJsObj.ScoreInitializedCallBack() {
            @Override
            public void scoreInitialized() {
                // Marks the page ready, so onPlay may now start piano-type scores.
                scoreReady = true;

                Log.e("Marlow", "WebView scoreInitialized");
            }

            private void resetPlayState() {
                isPlaying.set(false);
                boughtControl.setVisibility(View.VISIBLE);
            }

            @Override
            public void playerActionComplete() {
                // The page reports the end of playback through the JS bridge; the reset changes
                // bound views, so it is posted to the UI thread.
                runOnUiThread(this::resetPlayState);
            }
        });


        binding.detailsBoughtWebView.setWebViewClient(new BaseWebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Each new page load clears the ready flag, so after a type switch playback stays
                // blocked until the new page initialises.
                scoreReady = false;

                showLoading();
                Log.e("Marlow", "WebView onPageStarted: " + url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                hideLoading();
                Log.e("Marlow", "WebView onPageFinished: " + url);
            }
        });

        binding.detailsBoughtWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                Log.e("Marlow", "WebView messageLevel: " + consoleMessage.messageLevel() + " message: " + consoleMessage.message());
                return super.onConsoleMessage(consoleMessage);
            }
        });

        binding.detailsBoughtWebView.setOnTouchListener((view, event) -> onWebViewTouch(view, event));     // 记录触摸点，控制显隐

        ViewBindingAdapters.setClickListener(binding.detailsBoughtSetting, this::onSettingClick);              // 打开滚动设置
        ViewBindingAdapters.setClickListener(binding.detailsBoughtExitPlay, this::onStopClick);              // 停止演示

        // 状态绑定
        binding.setBought(isPlaying);
        binding.setNotationIndex(countdown);

        // The tap hint is shown once: the flag is written before the dialog opens, so later
        // launches skip it.
        if (!YangPrefs.getInstance().getBoolean("firstShowGuitarBought", false)) {
            YangPrefs.getInstance().putEntries(new KeyValue("firstShowGuitarBought", true));
            new TipDialog.Builder(context).setContent("单击屏幕可查看更多功能哦")
                    .setConfirmText("我知道了").create().show();
        }
    }

    /**
     * Always returns false, so the WebView still receives every touch for its own scrolling; this
     * listener only watches.
     */
    private boolean onWebViewTouch(View view, MotionEvent event) {
        int action = event.getAction();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                float moveX = event.getX();
                float moveY = event.getY();

                // A release within 10 pixels of the press on both axes counts as a tap, e.g. down
                // at (100, 200) and up at (105, 208). Taps during the countdown or during playback
                // leave the controls as they are.
                if (Math.abs(downX - moveX) < 10f && Math.abs(downY - moveY) < 10f) {
                    // 点击事件
                    if (!isPlaying.get()) {
                        boughtControl.setVisibility(View.VISIBLE);
                    }
                }
                break;
        }

        return false;
    }

    // 显示滚动设置弹窗，倒计时中不响应
    private void onSettingClick() {
        // Also returns while scrollInfo is null, because the dialog is filled from its values.
        if (countdown.get() > 0 || scrollInfo == null) {
            return;
        }
        showSettingDialog();
    }

    // 终止演示
    private void onStopClick() {
        // Stopping is ignored during the countdown, so a scheduled start still happens. After
        // that, the controls are shown and the page is told to stop.
        if (countdown.get() > 0) {
            return;
        }
        isPlaying.set(false);
        boughtControl.setVisibility(View.VISIBLE);
        stopPlay();
    }

    private void loadNotation(int selectIndex) {
        // Settings are looked up by score, publish id and notation type. When none are stored, a
        // default built from 3, 60 and true is saved so that the next lookup finds it.
        scrollInfo = dbManager.queryScrollInfo(qupuId, guitarItem.publishId, selectIndex);
        if (scrollInfo == null) {
            scrollInfo = new GuitarDetailsScrollInfo(3, 60, true);
            dbManager.saveScrollInfo(scrollInfo, guitarItem.id, guitarItem.publishId, selectIndex);
        }

        // 加载对应的谱子
        if (selectIndex == 0) {
            // Index 0 loads viewH5; any other index loads viewJianpuH5.
            binding.detailsBoughtWebView.loadUrl(guitarItem.viewH5);
        } else {
            binding.detailsBoughtWebView.loadUrl(guitarItem.viewJianpuH5);
        }

        // 浏览量
        EventTracker.countEvent(context, "event_pu_bought", "bought_view_number");

        // 预览详情
        EventTracker.sendEventWithValue(context, "event_pu_bought", "bought_view", String.format(Locale.getDefault(), "%d_%s", guitarItem.id, guitarItem.name));
    }

    @Override
    protected GuitarDetailBoughtViewModel createViewModel() {
        return createViewModel(GuitarDetailBoughtViewModel.class);
    }

    @Override
    protected void showViewModelError(Throwable e) {

    }

    // 显示滚动设置
    private void showSettingDialog() {
        // The dialog and its listener are created once and reused; setValues below refreshes the
        // dialog from the current scrollInfo each time it opens.
        if (settingDialog == null) {
            settingDialog = new BpmSettingDialog(context);
            settingDialog.setListener(new BpmSettingDialog.BpmSettingListener() {
                @Override
                public void onConfirm(boolean showMarkerLine, int delayedTime, int speed) {
                    if (guitarItem == null || scrollInfo == null) {
                        return;
                    }
                    // Only changed values are written to the database. Marker line and speed
                    // changes are also sent to the page at once, and both confirm and cancel end
                    // by resuming the page.
                    if (scrollInfo.delayedTime != delayedTime) {
                        scrollInfo.delayedTime = delayedTime;
                        dbManager.updateDelay(delayedTime, guitarItem.id, guitarItem.publishId, selectedType);
                    }

                    if (scrollInfo.showMarkerLine != showMarkerLine) {
                        scrollInfo.showMarkerLine = showMarkerLine;
                        dbManager.updateMarkerLine(showMarkerLine, guitarItem.id, guitarItem.publishId, selectedType);

                        // 显示标记线时静音
                        setMuted(!showMarkerLine);
                    }

                    if (scrollInfo.speed != speed) {
                        scrollInfo.speed = speed;
                        dbManager.updateSpeed(speed, guitarItem.id, guitarItem.publishId, selectedType);
                        setBpm(speed);
                    }

                    resumePlay();       // 返回时继续滚动
                }

                @Override
                public void onCancel() {
                    resumePlay();       // 返回时继续滚动
                }
            });
        }

        // Reads scrollInfo without a null check; onSettingClick returns before this point while it
        // is null.
        settingDialog.setValues(scrollInfo.showMarkerLine, scrollInfo.delayedTime, scrollInfo.speed);

        // Pausing happens only when the dialog was not already open. Confirm and cancel both
        // resume, so each pause pairs with one resume.
        if (!settingDialog.isShowing()) {
            settingDialog.show();

            pausePlay();       // 暂停滚动
        }
    }

    // 调整播放速度
    private void setBpm(int speed) {
        // The speed is written as an integer argument to the page's playerAction.setBpm; for
        // example, 60 gives javascript:playerAction.setBpm(60).
        binding.detailsBoughtWebView.evaluateJavascript(String.format(Locale.getDefault(), "javascript:playerAction.setBpm(%d)", speed), new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                // value就是执行js代码的返回值，主线程调用
            }
        });
    }

    // 调整音频，true-关闭
    private void setMuted(boolean muted) {
        // %b writes the flag as true or false in the script call.
        binding.detailsBoughtWebView.evaluateJavascript(String.format(Locale.getDefault(), "javascript:playerAction.setMuted(%b)", muted), new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                // value就是执行js代码的返回值，主线程调用
            }
        });
    }

    // 暂停滚动
    private void pausePlay() {
        binding.detailsBoughtWebView.evaluateJavascript("javascript:playerAction.pause()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                // value就是执行js代码的返回值，主线程调用
            }
        });
    }

    // 继续滚动
    private void resumePlay() {
        binding.detailsBoughtWebView.evaluateJavascript("javascript:playerAction.play()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                // value就是执行js代码的返回值，主线程调用
            }
        });
    }

    // 停止演示
    private void stopPlay() {
        binding.detailsBoughtWebView.evaluateJavascript("javascript:playerAction.stop()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                // value就是执行js代码的返回值，主线程调用
            }
        });
    }

    /**
     * Builds the launch intent with the score id under the key that onHandleIntent reads.
     */
    public static void start(Context context, long qupuId) {
        Intent intent = new Intent(context, GuitarDetailsNotationActivity.class);
        intent.putExtra("qupu_id", qupuId);
        context.startActivity(intent);
    }

    @Override
    protected void onAfterDestroy() {
        super.onAfterDestroy();
        // Stops orientation callbacks and releases the WebView when the activity is destroyed.
        orientationWatchDog.destroy();

        binding.detailsBoughtWebView.destroyWebView();
    }

    // 监听横竖屏切换
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape makes the window fullscreen and switches the control view to its horizontal
        // layout; portrait reverses both. Other orientation values change nothing.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

                boughtControl.setVerticalScr(false);
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

                boughtControl.setVerticalScr(true);
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Sensor watching runs only between onResume and onPause.
        orientationWatchDog.stopWatch();
    }

    @Override
    protected void onResume() {
        super.onResume();
        orientationWatchDog.startWatch();
    }

    /**
     * Runs the countdown on the main looper, one message per second.
     */
    private static class CountdownHandler extends Handler {
        private final WeakReference<GuitarDetailsNotationActivity> activityRef;

        CountdownHandler(GuitarDetailsNotationActivity activity) {
            super(Looper.getMainLooper());
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            GuitarDetailsNotationActivity activity = activityRef.get();
            // Ticks that arrive after the activity is finishing or destroyed are dropped, which
            // ends the chain.
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }

            switch (msg.what) {
                case MSG_COUNTDOWN:
                    int time = activity.countdown.get() - 1;
                    activity.countdown.set(time);

                    if (time > 0) {
                        sendMessageDelayed(obtainMessage(MSG_COUNTDOWN), 1000);
                    } else {
                        activity.startPlay();
                    }
                    break;
            }
        }
    }

    /**
     * Resumes the page, then applies the saved speed, then sets the mute flag to the inverse of
     * showMarkerLine.
     */
    private void startPlay() {
        resumePlay();       // 恢复滚动
        setBpm(scrollInfo.speed);                                // 设置速度
        setMuted(!scrollInfo.showMarkerLine);
    }

}
