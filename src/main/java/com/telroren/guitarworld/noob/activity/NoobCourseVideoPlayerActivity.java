/*
 * Plays one of two kinds of video. The first is a course module or section, found from the
 * chapter, module and section ids built by createChapterArgs. The second is a plain title and URL
 * built by createVideoArgs. With ids, the view model loads train detail and returns VOD info,
 * which gets the module or section title before it is handed to the player. With a URL, the player
 * streams it directly. When the player reports next or play start, onVideoFinished closes the
 * URL-only screen, runs the tuner flow, or reports the elapsed study time; a successful report
 * finishes the screen with RESULT_OK.
 */
package com.telroren.guitarworld.noob.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.utils.CollectionUtil;
import com.telroren.commonmodule.utils.IntentExtrasUtil;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.commonmodule.utils.StringUtils;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ActivityNoobCourseVideoPlayerBinding;
import com.telroren.guitarworld.noob.config.NoobCourseManager;
import com.telroren.guitarworld.noob.vm.NoobCourseTrainVM;
import com.telroren.guitarworld.noob.widgets.video.NoobVideoPlayView;
import com.telroren.models.AliyunVodModel;
import com.telroren.models.NoobCourseModuleModel;
import com.telroren.models.NoobCourseSectionModel;
import com.telroren.utils.NetworkUtil;
import com.telroren.utils.PermissionUtils;

import java.util.List;

public class NoobCourseVideoPlayerActivity extends BaseViewModelActivity<NoobCourseTrainVM, ActivityNoobCourseVideoPlayerBinding> {

    private static final String EXTRA_CHAPTER_ID = "KEY_ChapterId";
    private static final String EXTRA_MODULE_ID = "KEY_ModuleId";
    private static final String EXTRA_SECTION_ID = "KEY_SectionId";

    private static final String EXTRA_VIDEO_TITLE = "KEY_VideoTitle";
    private static final String EXTRA_VIDEO_URL = "KEY_VideoUrl";

    // 章节ID
    private int chapterId;
    // 模块ID
    private int moduleId;
    // 环节ID
    private int sectionId;

    /**
     * Filled only from createVideoArgs extras; when non-empty, loadVideoPlayInfo plays it
     * directly.
     */
    private String videoTitle;
    private String videoUrl;

    // 是否已加载视频信息
    private boolean hasVideoLoaded;

    // 打开时间
    private long startTime;

    // 环节
    private NoobCourseSectionModel section;
    // 模块
    private NoobCourseModuleModel module;

    /**
     * 获取章节、模块、环节参数
     */
    public static Bundle createChapterArgs(int chapterId, int moduleId, int sectionId) {

        // With sectionId <= 0 the ids refer to a whole module rather than a section (see
        // onHandleIntent).
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_CHAPTER_ID, chapterId);
        bundle.putInt(EXTRA_MODULE_ID, moduleId);
        bundle.putInt(EXTRA_SECTION_ID, sectionId);

        return bundle;
    }

    /**
     * 获取视频参数
     * @param title 视频标题
     * @param url 视频地址
     */
    public static Bundle createVideoArgs(String title, String url) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_VIDEO_TITLE, title);
        bundle.putString(EXTRA_VIDEO_URL, url);
        return bundle;
    }

    @Override
    protected boolean isPortraitOnly() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_noob_course_video_player;
    }

    @Override
    protected void initViews() {
        // Start of the timing window that reportStudyProgress measures.
        startTime = System.currentTimeMillis();
        viewModel.observeVodInfo(this, this::onVideoInfoLoaded);
        // Both loads are issued; loadVideoPlayInfo acts only when a URL was passed in.
        viewModel.loadTrainDetail(chapterId, moduleId, sectionId);
        loadVideoPlayInfo();
        // 学习进度录入
        viewModel.observeSubmitResult(this, this::onProgressSaved);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        chapterId = IntentExtrasUtil.getIntExtra(intent, EXTRA_CHAPTER_ID);
        moduleId = IntentExtrasUtil.getIntExtra(intent, EXTRA_MODULE_ID);
        sectionId = IntentExtrasUtil.getIntExtra(intent, EXTRA_SECTION_ID);

        videoTitle = IntentExtrasUtil.getStringExtra(intent, EXTRA_VIDEO_TITLE);
        videoUrl = IntentExtrasUtil.getStringExtra(intent, EXTRA_VIDEO_URL);

        // The ids select at most one of module or section: sectionId <= 0 looks up the module, and
        // otherwise the section is looked up. The other one stays null. Without chapterId > 0 both
        // stay null, and onVideoFinished treats the screen as a URL player.
        if (chapterId > 0) {
            if (sectionId <= 0) {
                module = NoobCourseManager.getInstance().getModuleById(chapterId, moduleId);
                section = null;
            } else {
                section = NoobCourseManager.getInstance().getSectionById(chapterId, moduleId, sectionId);
                module = null;
            }
        }
    }

    @Override
    protected void initData() {
        ScreenUtils.setTransparentStatusBar(context);

        binding.videoPlayer.setListener(new NoobVideoPlayView.PlayListener() {
            @Override
            public void onRetry() {
                // Retry repeats the same pair of loads as initViews.
                viewModel.loadTrainDetail(chapterId, moduleId, sectionId);
                loadVideoPlayInfo();
            }

            @Override
            public void onNextClick() {
                // Both player callbacks lead into the same completion logic.
                onVideoFinished();
            }

            @Override
            public void onPlayStart() {
                onVideoFinished();
            }

            @Override
            public void onBackClick() {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onNetworkChanged(NetworkUtil.NetworkType networkType, boolean isAvailable) {
        super.onNetworkChanged(networkType, isAvailable);

        // No reloads or player updates once the activity is finishing.
        if (isFinishing()) {
            return;
        }

        // 视频信息还未加载时重新加载
        if ((!isAvailable && !hasVideoLoaded)) {
            // Reloads are issued when the callback reports no connection and no VOD info has
            // arrived yet.
            viewModel.loadTrainDetail(chapterId, moduleId, sectionId);
            loadVideoPlayInfo();
        }

        // Network types map to three player calls: Wi-Fi, no network, and any other type.
        if (networkType.equals(NetworkUtil.NetworkType.NETWORK_WIFI)) {// wifi
            binding.videoPlayer.onNetworkRecovered();
        } else if (networkType.equals(NetworkUtil.NetworkType.NETWORK_NO)) {// 无网络
            binding.videoPlayer.onNetworkDisconnected();
        } else {
            binding.videoPlayer.onNetworkConnected();
        }
    }

    @Override
    protected void showViewModelError(Throwable e) {

    }

    @Override
    protected NoobCourseTrainVM createViewModel() {
        return createViewModel(NoobCourseTrainVM.class);
    }

    @Override
    protected void onAfterDestroy() {
        super.onAfterDestroy();
        // The player is released after the base class's destroy handling.
        binding.videoPlayer.release();
    }

    // 调音器页面的请求码
    private final int REQUEST_CODE_TUNER = 10086;

    /**
     * 显示调音器
     */
    private void checkTunerPermission(List<String> extras) {
        // Null or empty extras lead to no action here.
        if (CollectionUtil.isListEmpty(extras)) {
            return;
        }

        // 调音
        if (extras.contains("tuned")) {
            // Only the "tuned" extra is handled; other extras lead to no further action. Denying
            // the microphone still reports progress. Granting it opens the tuner with argument 2,
            // whose result returns to onActivityResult.
            PermissionUtils.requestMicrophone(context, "调音器功能需要采集声音，为了能够正常使用调音器功能，请您允许示例App获取您的麦克风权限。", new PermissionUtils.PermissionCallback() {
                @Override
                public void onDenied() {
                    ToastUtils.showShort("您放弃了调音教学");
                    // 录入学习进度
                    reportStudyProgress();
                }

                @Override
                protected void onGranted() {
                    // 打开调音器页面
                    openActivityForResultWithExtras(TunerActivity.class, TunerActivity.createArguments(2), REQUEST_CODE_TUNER);
                }
            });
        }
    }

    // 录入学习进度
    private void reportStudyProgress() {
        // 统计
        long statisticsTime = System.currentTimeMillis() - startTime;

        // Example: opened at 10 000 ms and reported at 70 000 ms, the call sends 60 000 ms. The
        // last two arguments are always 0.
        viewModel.submitTrainResult(chapterId, moduleId, sectionId, statisticsTime, 0, 0);
    }

    private void onVideoInfoLoaded(AliyunVodModel data) {
        if (data == null) {
            return;
        }
        // onNetworkChanged reads this flag to stop reloading once info has arrived.
        hasVideoLoaded = true;

        // 标题
        if (module != null) {
            // The module title is checked first. onHandleIntent sets at most one of module and
            // section, so at most one override applies.
            data.Title = module.title;
        } else if (section != null) {
            data.Title = section.title;
        }
        binding.videoPlayer.setVideoPlayInfo(data);
    }

    // 学习进度录入成功
    private void onProgressSaved(Boolean data) {
        // The Boolean may be null; only true finishes with RESULT_OK, and any other value just
        // shows a toast.
        if (data != null && data) {
            setResult(Activity.RESULT_OK);
            finish();
        } else {
            ToastUtils.showShort("学习进度推送失败");
        }
    }

    // 视频播放完成
    private void onVideoFinished() {
        // 没有模块和环节时，有播放地址则直接关闭
        if (module == null && section == null) {
            // A URL-only screen closes itself when it has a URL; without one, nothing happens.
            if (!StringUtils.isEmpty(videoUrl)) {
                finish();
            }
            return;
        }

        if (module != null) {
            if (CollectionUtil.isListEmpty(module.extra)) {
                reportStudyProgress();
            } else {
                checkTunerPermission(module.extra);
            }
        } else {
            if (CollectionUtil.isListEmpty(section.extra)) {
                reportStudyProgress();
            } else {
                checkTunerPermission(section.extra);
            }
        }
    }

    // 加载视频信息
    private void loadVideoPlayInfo() {
        // 加载视频
        if (!StringUtils.isEmpty(videoUrl)) {
            binding.videoPlayer.playUrl(videoTitle, videoUrl);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every tuner outcome, including cancel, ends in a progress report.
        if (requestCode == REQUEST_CODE_TUNER) {
            // 用户取消
            if (resultCode == Activity.RESULT_CANCELED) {
                ToastUtils.showShort("您放弃了调音教学");
            }

            reportStudyProgress();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Forwards the lifecycle to the player; it is paused in onStop rather than onPause.
        binding.videoPlayer.onActivityResumed();
    }

    @Override
    protected void onStop() {
        super.onStop();

        binding.videoPlayer.onActivityPaused();
    }
}
