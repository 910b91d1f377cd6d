/*
 * Shows one module of the beginner course as a horizontal list of sections and sends a tapped
 * section to the matching page. onHandleIntent reads the chapter and module ids that buildArgs
 * packs, and initData wires the list and calls loadModuleData, which takes the chapter and module
 * from NoobCourseManager. Training sections go through dealTrain, which may first detour through
 * the tuner or a demo page; pendingSection holds the section across that detour so
 * onActivityResult can resume dealTrain. Video and exercise results, and successful progress
 * reports from the view model, reload the module and set RESULT_OK, and finishing the chapter for
 * the first time opens the share page.
 */
package com.telroren.guitarworld.noob.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telroren.adapters.NoobCourseSectionAdapter;
import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.utils.CollectionUtil;
import com.telroren.commonmodule.utils.IntentExtrasUtil;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ActivityNoobCourseModuleDetailBinding;
import com.telroren.guitarworld.music.GuitarDetailBoughtActivity;
import com.telroren.guitarworld.noob.config.NoobCourseManager;
import com.telroren.guitarworld.noob.vm.NoobCourseMainListVM;
import com.telroren.models.NoobCourseChapterModel;
import com.telroren.models.NoobCourseModuleModel;
import com.telroren.models.NoobCourseSectionModel;
import com.telroren.utils.PermissionUtils;
import com.telroren.utils.TimeUtils;

import course.CourseManager;

public class NoobCourseModuleDetailActivity extends BaseViewModelActivity<NoobCourseMainListVM, ActivityNoobCourseModuleDetailBinding> {
    private final static String LOG_TAG = "NoobModuleDetail";
    private final static String KEY_CHAPTER_ID = "KEY_Chapter_Id";
    private final static String KEY_MODULE_ID = "KEY_Module_Id";

    /**
     * Packs the chapter and module ids under the keys that onHandleIntent reads back, so callers
     * should build this activity's extras here.
     */
    public static Bundle buildArgs(int chapterId, int moduleId) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_CHAPTER_ID, chapterId);
        bundle.putInt(KEY_MODULE_ID, moduleId);
        return bundle;
    }

    /**
     * Request codes for child pages; onActivityResult tells results apart only by these values, so
     * the four must stay distinct.
     */
    private final int requestVideo = 10086;
    private final int requestExercise = 10087;
    private final int requestTuner = 10090;
    private final int requestDemo = 10091;

    private int chapterId;
    private int moduleId;

    private NoobCourseModuleModel module;
    private NoobCourseChapterModel chapter;

    private NoobCourseSectionAdapter sectionAdapter;

    /**
     * Section waiting on the tuner or a demo page; it survives only when dealTrain returns early
     * for such a detour, and is handed back to dealTrain when that page returns RESULT_OK.
     */
    private NoobCourseSectionModel pendingSection;

    /**
     * Time of the last accepted list tap; starting at 0 lets the first tap through.
     */
    private long lastClickTime = 0;
    private final long clickIntervalMillis = 500;

    @Override
    protected NoobCourseMainListVM createViewModel() {
        return createViewModel(NoobCourseMainListVM.class);
    }

    @Override
    protected boolean isPortraitOnly() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_noob_course_module_detail;
    }

    /**
     * Registers onProgressPushed for study-progress reports from the view model, such as the one a
     * picture section triggers through reportStudyTime.
     */
    @Override
    protected void initViews() {
        // 观察子课节学习进度推送
        viewModel.observeReportResult(this, this::onProgressPushed);
    }

    @Override
    protected void showViewModelError(Throwable error) {

    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // loadModuleData does nothing while either id is not positive.
        chapterId = IntentExtrasUtil.getIntExtra(intent, KEY_CHAPTER_ID);
        moduleId = IntentExtrasUtil.getIntExtra(intent, KEY_MODULE_ID);
    }

    @Override
    protected void initData() {
        ScreenUtils.setTransparentStatusBar(context);

        // 返回
        binding.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // 子课节列表
        sectionAdapter = new NoobCourseSectionAdapter(null);
        sectionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                long currentTime = System.currentTimeMillis();
                long timeDiff = currentTime - lastClickTime;
                // Rejected taps do not move lastClickTime, so with taps at 1000 ms and 1400 ms the
                // second is ignored (400 is not over 500) and a tap at 1501 ms is accepted.
                if (timeDiff > clickIntervalMillis) {
                    lastClickTime = currentTime;
                    NoobCourseSectionModel item = sectionAdapter.getItem(position);
                    onSectionClicked(item);
                } else {
                    Log.e(LOG_TAG, "onItemClick, double click");
                }
            }
        });

        // Sections scroll sideways in one row.
        binding.moduleList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.moduleList.setAdapter(sectionAdapter);

        // 显示课节内容
        loadModuleData();
    }

    /**
     * 点击课节响应
     *
     * @param subject 课节对象
     */
    private void onSectionClicked(NoobCourseSectionModel subject) {
        if (subject == null) {
            return;
        }

        // Locked sections only show a toast asking the user to finish earlier content; nothing
        // opens.
        if (!subject.unlock) {
            ToastUtils.showShort("请先完成前面的内容才能解锁哦");
            return;
        }

        // 是否是视频类型
        if (subject.type == 1) {
            // 打开视频播放页面
            openActivityForResultWithExtras(NoobCourseVideoPlayerActivity.class,
                    NoobCourseVideoPlayerActivity.createChapterArgs(chapterId, moduleId, subject.id),
                    requestVideo);
        } else if (subject.type == 3) {
            // Training sections are first passed through CourseManager.prepareSection, and the
            // section it returns, not the tapped item, is what dealTrain and the demo callbacks
            // work on.
            NoobCourseSectionModel section = CourseManager.getInstance().prepareSection(subject);
            pendingSection = section;
            dealTrain(section);
        } else if (subject.type == 2) {
            // Picture sections open the image page and report study time at once, with no activity
            // result to wait for; the report's outcome arrives through onProgressPushed.
            GuitarDetailBoughtActivity.startWithImages(context, subject.title, subject.images);
            viewModel.reportStudyTime(chapterId, moduleId, subject.id);
        }
    }

    /**
     * 处理训练课节
     *
     * @param section 课节对象
     */
    private void dealTrain(NoobCourseSectionModel section) {
        // Also re-entered from onActivityResult with pendingSection, which can be null there.
        if (section == null) {
            Log.e(LOG_TAG, "dealTrain, section is null");
            return;
        }

        // 弹窗，开启调音器功能
        if (CourseManager.getInstance().shouldOpenTuner()) {
            // The tuner takes priority: on grant it opens TunerActivity, and pendingSection stays
            // set so a RESULT_OK from the tuner runs dealTrain again for the same section.
            PermissionUtils.requestMicrophone(context, "调音器功能需要采集声音，为了能够正常使用调音器功能，请您允许示例应用获取您的麦克风权限。", new PermissionUtils.PermissionCallback() {
                @Override
                protected void onGranted() {
                    openActivityForResultWithExtras(TunerActivity.class, TunerActivity.createArguments(3), requestTuner);
                }
            });
            return;
        }

        // 内置演示课节
        if (!CollectionUtil.isListEmpty(section.extra)) {
            // Demo tags are checked in the order demo1, demo2, demo3, and each granted callback
            // removes its tag before opening the demo. With extra holding demo1 and demo2, the
            // first pass opens the plucked demo, the next the press demo, and the third reaches
            // the exercise below.
            if (section.extra.contains("demo1")) {
                requestRecordPermission(new PermissionUtils.PermissionCallback() {
                    @Override
                    protected void onGranted() {
                        pendingSection.extra.remove("demo1");
                        openActivityForResult(NoobDemoPluckedActivity.class, requestDemo);
                    }
                });
                return;
            }
            if (section.extra.contains("demo2")) {
                requestRecordPermission(new PermissionUtils.PermissionCallback() {
                    @Override
                    protected void onGranted() {
                        pendingSection.extra.remove("demo2");
                        openActivityForResult(NoobDemoPressActivity.class, requestDemo);
                    }
                });
                return;
            }
            if (section.extra.contains("demo3")) {
                requestRecordPermission(new PermissionUtils.PermissionCallback() {
                    @Override
                    protected void onGranted() {
                        pendingSection.extra.remove("demo3");
                        openActivityForResult(NoobDemoChordActivity.class, requestDemo);
                    }
                });
                return;
            }
        }

        // subjectType chooses the exercise page; any other value opens nothing.
        if (section.subjectType == 1) {
            requestRecordPermission(new PermissionUtils.PermissionCallback() {
                @Override
                protected void onGranted() {
                    openActivityForResultWithExtras(NoobNoteExerciseActivity.class,
                            NoobNoteExerciseActivity.createArguments(CourseManager.getInstance().hasRecordingExtra(section.extra), chapterId, moduleId, section.id),
                            requestExercise);
                }
            });
        } else if (section.subjectType == 2) {
            requestRecordPermission(new PermissionUtils.PermissionCallback() {
                @Override
                protected void onGranted() {
                    openActivityForResultWithExtras(NoobChordActivity.class,
                            NoobChordActivity.createArguments(chapterId, moduleId, section.id),
                            requestExercise);
                }
            });
        }

        // Cleared because exercise results go to the reload path, not back to dealTrain, and the
        // callbacks above use section directly.
        pendingSection = null;
    }

    private void requestRecordPermission(PermissionUtils.PermissionCallback callback) {
        PermissionUtils.requestMicrophone(context, "课程练习功能需要采集声音，为了能够正常学习课程，请您允许示例应用获取您的麦克风权限。", callback);
    }

    /**
     * 课节学习进度推送回调
     *
     * @param succeed true-推送成功，false-推送失败
     */
    private void onProgressPushed(Boolean succeed) {
        // A null report counts as a failure.
        if (succeed == null || !succeed) {
            ToastUtils.showShort("学习进度推送失败");
            return;
        }

        // 重新加载数据，显示已解锁课节的状态
        loadModuleData();

        // 通知小节发生了改变
        setResult(RESULT_OK);
    }

    /**
     * 加载数据显示
     */
    private void loadModuleData() {
        if (chapterId <= 0 || moduleId <= 0) {
            return;
        }

        // The chapter is fetched on every load, so onActivityResult can compare its completed flag
        // before and after a reload.
        chapter = NoobCourseManager.getInstance().getChapterById(chapterId);

        module = NoobCourseManager.getInstance().getModuleById(chapterId, moduleId);
        if (module == null) {
            return;
        }

        binding.titleText.setText(module.title);

        binding.picksView.setTotalPicks(module.allPicks);
        binding.picksView.setHasPicks(module.gotPicks);
        // The picks view is hidden when the module has no picks at all.
        binding.picksView.setVisibility(module.allPicks == 0 ? View.GONE : View.VISIBLE);

        // An empty or missing list leaves whatever the adapter already shows.
        if (CollectionUtil.isListEmpty(module.sectionList)) {
            return;
        }

        sectionAdapter.setNewData(module.sectionList);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for any other request code are ignored.
        if (requestCode == requestVideo || requestCode == requestExercise
                || requestCode == requestTuner || requestCode == requestDemo) {
            // 调音器和演示页面取消时清除待处理课节
            if (resultCode == RESULT_CANCELED && (requestCode == requestTuner || requestCode == requestDemo)) {
                // Cancelling the tuner or a demo drops the pending section so it is not resumed
                // later.
                pendingSection = null;
                return;
            }
            // Any other result that is not RESULT_OK changes nothing.
            if (resultCode != RESULT_OK) {
                return;
            }

            // A finished tuner or demo resumes the training flow instead of reloading.
            if (requestCode == requestTuner || requestCode == requestDemo) {
                dealTrain(pendingSection);
                return;
            }

            // 是否之前就是已完成
            boolean completedBefore = chapter.completed;

            // 重新加载数据，显示已解锁课节的状态
            loadModuleData();

            // 通知小节发生了改变
            setResult(RESULT_OK);

            // 章节学习完成，打开分享
            if (!completedBefore && chapter.completed) {
                // Share opens only on the change from not completed to completed, so returning
                // from a section of an already finished chapter does not open it again.
                openShareActivity();
            }
        }
    }

    /**
     * Shows position plus one as the chapter number (position 0 becomes chapter 1) and the
     * chapter's useTime converted by TimeUtils.toMinutes and rounded to whole minutes.
     */
    private void openShareActivity() {
        if (chapter == null) {
            return;
        }

        // 打开分享页面
        openActivityWithExtras(NoobCourseShareActivity.class,
                NoobCourseShareActivity.buildArgs(chapter.position + 1, TimeUtils.roundToInt(TimeUtils.toMinutes(chapter.useTime))));
    }
}
