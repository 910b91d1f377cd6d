/*
 * Shows one chapter of the beginner course, looked up in NoobCourseManager by the id passed in the
 * intent, with its title, picks and a horizontal module list. Tapping an unlocked module opens, by
 * type, a text page, a video, an image gallery or an exercise. Exercises may first pass through a
 * tuner screen and demo screens, and pendingModule carries the module across those round trips.
 * Successful progress reports and child-screen returns redraw the chapter and set RESULT_OK so the
 * course home screen refreshes too. When a return turns the chapter from incomplete to completed,
 * the share screen opens, except after a text page.
 */
package com.telroren.guitarworld.noob.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telroren.adapters.NoobCourseModuleAdapter;
import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.utils.CollectionUtil;
import com.telroren.commonmodule.utils.IntentExtrasUtil;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.NoobCourseChapterDetailBinding;
import com.telroren.guitarworld.music.GuitarDetailBoughtActivity;
import com.telroren.guitarworld.noob.config.NoobCourseManager;
import com.telroren.guitarworld.noob.vm.NoobCourseMainListVM;
import com.telroren.models.NoobCourseChapterModel;
import com.telroren.models.NoobCourseModuleModel;
import com.telroren.utils.PermissionUtils;
import com.telroren.utils.TimeUtils;

import course.CourseManager;

/**
 * 章节详情界面
 */
public class NoobCourseChapterDetailActivity extends BaseViewModelActivity<NoobCourseMainListVM, NoobCourseChapterDetailBinding> {

    /**
     * There is one request code per child screen. onActivityResult drops any other code and
     * handles tuner and demo returns apart from the rest.
     */
    private final int requestCodeVideo = 10086;
    private final int requestCodeExercise = 10087;
    private final int requestCodeModuleDetail = 10088;
    private final int requestCodeBuyCourse = 10089;
    private final int requestCodeTuner = 10090;
    private final int requestCodeDemo = 10091;
    /**
     * createArguments writes this key and onHandleIntent reads it, so both must use this constant.
     */
    private static final String KEY_CHAPTER_ID = "KEY_Chapter_Id";

    /**
     * Debounces module taps: a tap no more than 500 ms after the last accepted one is dropped.
     */
    private long lastClickTime = 0;
    private final long clickIntervalMs = 500;

    /**
     * A value below 1 makes refreshChapterView do nothing, which leaves chapter null.
     */
    private int chapterId;
    private NoobCourseChapterModel chapter;

    private NoobCourseModuleAdapter moduleAdapter;

    /**
     * Holds the exercise module built by CourseManager.buildModule while the tuner or demo screens
     * are open, so handleModuleClick can resume with it on RESULT_OK. It is cleared on
     * RESULT_CANCELED or once an exercise has been sent on.
     */
    private NoobCourseModuleModel pendingModule;

    @Override
    protected boolean isPortraitOnly() {
        return false;
    }

    @Override
    protected NoobCourseMainListVM createViewModel() {
        return createViewModel(NoobCourseMainListVM.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_noob_course_chapter_detail;
    }

    @Override
    protected void initViews() {
        // Each delivered report result runs onProgressPushed.
        viewModel.observeReportResult(this, this::onProgressPushed);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        chapterId = IntentExtrasUtil.getIntExtra(intent, KEY_CHAPTER_ID);
    }

    @Override
    protected void initData() {
        ScreenUtils.setTransparentStatusBar(context);

        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.txtShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openShareScreen();
            }
        });

        binding.txtGuitarStructure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(GuitarStructureActivity.class);
            }
        });

        // The adapter starts empty; refreshChapterView supplies the chapter's modules.
        moduleAdapter = new NoobCourseModuleAdapter(null);
        moduleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int index) {
                long clickTime = System.currentTimeMillis();
                if (clickTime - lastClickTime <= clickIntervalMs) {
                    return;
                }
                lastClickTime = clickTime;

                // getItem may give null, which onModuleItemClick ignores.
                NoobCourseModuleModel module = moduleAdapter.getItem(index);
                onModuleItemClick(module);
            }
        });

        binding.moduleList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.moduleList.setAdapter(moduleAdapter);

        // The first draw uses data the manager already holds, since this screen starts no load of
        // its own.
        refreshChapterView();
    }

    @Override
    protected void showViewModelError(Throwable throwable) {

    }

    /**
     * Builds the extras that onHandleIntent reads back; for example, createArguments(3) gives a
     * bundle with KEY_CHAPTER_ID set to 3.
     */
    public static Bundle createArguments(int chapterId){
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_CHAPTER_ID, chapterId);
        return bundle;
    }
    private void openShareScreen(){
        if (chapter == null) {
            return;
        }

        // Position 0 is the first chapter, as the guitar structure check in refreshChapterView
        // shows, so the share page receives position + 1: position 0 is sent as 1.
        int position = chapter.position;
        // useTime is in seconds; the share page takes the whole minutes used.
        long useTime = chapter.useTime;
        int minute = (int) TimeUtils.toMinutes(useTime);
        openActivityWithExtras(NoobCourseShareActivity.class, NoobCourseShareActivity.buildArgs(position + 1, minute));
    }

    private void onProgressPushed(Boolean success) {
        // A null result counts as a failure.
        if (success == null || !success) {
            ToastUtils.showShort("学习进度推送失败");
            return;
        }

        // 更新章节界面
        refreshChapterView();

        // 上报成功回调给课程界面
        setResult(RESULT_OK);
    }

    private void onModuleItemClick(NoobCourseModuleModel module) {
        if (module == null) {
            return;
        }

        if (!module.unlock) {
            // 未解锁
            if (module.free || NoobCourseManager.getInstance().getCourseInfo().bought) {
                // 如果是免费的模块或者已经购买了课程，还未解锁时，代表前面还有内容没有学习
                ToastUtils.showShort("请先完成前面的内容才能解锁哦");
            } else {
                // 如果是未购课程的付费模块，则提示购买课程
                openActivityForResult(BuyNoobCourseActivity.class, requestCodeBuyCourse);
            }
            // Locked modules stop here and never reach the type switch; the purchase flow's OK
            // result redraws the chapter when it returns.
            return;
        }

        // Types 0 and 1 open the text page or video for a result, passing the chapter and module
        // ids. Type 3 builds an exercise through CourseManager, and type 2 opens an image gallery.
        // Any other type does nothing.
        switch (module.type) {
            case 0:
                // 打开图文
                openActivityForResultWithExtras(NoobCourseModuleDetailActivity.class, NoobCourseModuleDetailActivity.buildArgs(chapterId, module.id), requestCodeModuleDetail);
                break;
            case 1:
                openActivityForResultWithExtras(NoobCourseVideoPlayerActivity.class, NoobCourseVideoPlayerActivity.createChapterArgs(chapterId, module.id, 0), requestCodeVideo);
                break;
            case 3:
                // 打开练习
                pendingModule = CourseManager.getInstance().buildModule(module);
                handleModuleClick(pendingModule);
                break;
            case 2:
                GuitarDetailBoughtActivity.startWithImages(context, module.title, module.images);
                // Study time is reported at once because the gallery is not started for a result,
                // so no onActivityResult follows for it.
                viewModel.reportStudyTime(chapterId, module.id, 0);
                break;
        }
    }

    /**
     * 处理内容点击跳转
     */
    private void handleModuleClick(NoobCourseModuleModel module) {
        // The steps run in order, and each can stop the flow for a round trip: the tuner if
        // CourseManager asks for it, then the first of demo1, demo2 or demo3 still in extra, then
        // the exercise chosen by subjectType. Each round trip comes back through onActivityResult,
        // which calls this again with pendingModule on RESULT_OK.
        if (module == null) {
            return;
        }

        // 需要时先打开调音器
        if (CourseManager.getInstance().shouldOpenTuner()) {
            PermissionUtils.requestMicrophone(context, "调音器功能需要采集声音，为了能够正常使用调音器功能，请您允许弦乐之家获取您的麦克风权限。", new PermissionUtils.PermissionCallback() {
                @Override
                protected void onGranted() {
                    openActivityForResultWithExtras(TunerActivity.class, TunerActivity.createArguments(3), requestCodeTuner);
                }
            });
            return;
        }

        // 点击演示内容
        if (!CollectionUtil.isListEmpty(module.extra)) {
            if (module.extra.contains("demo1")) {
                requestAudioThen(new PermissionUtils.PermissionCallback() {
                    @Override
                    protected void onGranted() {
                        // Removing the marker from pendingModule also changes module, since both
                        // refer to the same object, so the next call moves on. With extra [demo1,
                        // demo2], the first call opens the plucked demo. An OK return then opens
                        // the press demo, and the next OK goes on to the exercise.
                        pendingModule.extra.remove("demo1");
                        openActivityForResult(NoobDemoPluckedActivity.class, requestCodeDemo);
                    }
                });
                return;
            }
            if (module.extra.contains("demo2")) {
                requestAudioThen(new PermissionUtils.PermissionCallback() {
                    @Override
                    protected void onGranted() {
                        pendingModule.extra.remove("demo2");
                        openActivityForResult(NoobDemoPressActivity.class, requestCodeDemo);
                    }
                });
                return;
            }
            if (module.extra.contains("demo3")) {
                requestAudioThen(new PermissionUtils.PermissionCallback() {
                    @Override
                    protected void onGranted() {
                        pendingModule.extra.remove("demo3");
                        openActivityForResult(NoobDemoChordActivity.class, requestCodeDemo);
                    }
                });
                return;
            }
        }

        switch (module.subjectType) {
            case 1: // 音符练习
                requestAudioThen(new PermissionUtils.PermissionCallback() {
                    @Override
                    protected void onGranted() {
                        // hasRecordingExtra sees extra after the demo markers have been removed
                        // from it.
                        openActivityForResultWithExtras(NoobNoteExerciseActivity.class, NoobNoteExerciseActivity.createArguments(CourseManager.getInstance().hasRecordingExtra(module.extra), chapterId, module.id, 0), requestCodeExercise);
                    }
                });
                break;
            case 2: // 和弦练习
                requestAudioThen(new PermissionUtils.PermissionCallback() {
                    @Override
                    protected void onGranted() {
                        openActivityForResultWithExtras(NoobChordActivity.class, NoobChordActivity.createArguments(chapterId, module.id, 0), requestCodeExercise);
                    }
                });
                break;
        }

        // This line is reached only when no tuner or demo round trip is pending, because those
        // paths return above and keep pendingModule. The exercise callbacks use module itself, so
        // clearing is safe for them, and an unknown subjectType also clears it.
        pendingModule = null;
    }

    private void requestAudioThen(PermissionUtils.PermissionCallback callback) {
        PermissionUtils.requestMicrophone(context, "课程练习功能需要采集声音，为了能够正常学习课程，请您允许弦乐之家获取您的麦克风权限。", callback);
    }

    private void refreshChapterView() {
        // An id below 1, or a chapter the manager doesn't know, leaves both the view and chapter
        // unchanged.
        if (chapterId <= 0) {
            return;
        }

        this.chapter = NoobCourseManager.getInstance().getChapterById(chapterId);
        if (this.chapter == null) {
            return;
        }

        // The structure button shows only for the first chapter, and sharing only once the chapter
        // is completed.
        binding.txtGuitarStructure.setVisibility(chapter.position == 0 ? View.VISIBLE : View.GONE);
        binding.txtShare.setVisibility(chapter.completed ? View.VISIBLE : View.GONE);
        binding.chapterTitle.setText(chapter.title);

        binding.picksView.setTotalPicks(chapter.allPicks);
        binding.picksView.setHasPicks(chapter.gotPicks);
        // 总拨弦为0隐藏
        binding.picksView.setVisibility(chapter.allPicks == 0 ? View.GONE : View.VISIBLE);

        // An empty module list leaves the adapter's previous data in place.
        if (CollectionUtil.isListEmpty(chapter.moduleList)) {
            return;
        }

        moduleAdapter.setNewData(chapter.moduleList);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != requestCodeVideo
                && requestCode != requestCodeExercise
                && requestCode != requestCodeModuleDetail
                && requestCode != requestCodeBuyCourse
                && requestCode != requestCodeTuner
                && requestCode != requestCodeDemo) {
            return;
        }

        // 从调音器或演示界面返回：取消时清除待处理模块，成功时继续处理
        if (requestCode == requestCodeTuner || requestCode == requestCodeDemo) {
            // Tuner and demo returns only resume or drop the pending exercise, with no redraw or
            // setResult. A result code other than OK or CANCELED leaves pendingModule as it is.
            if (resultCode == RESULT_CANCELED) {
                pendingModule = null;
            } else if (resultCode == RESULT_OK) {
                handleModuleClick(pendingModule);
            }
            return;
        }

        if (resultCode != RESULT_OK) {
            return;
        }

        // Completion is read before refreshChapterView swaps chapter for the manager's copy, so
        // the check below catches a chapter that has only just been completed.
        boolean hasCompleted = chapter.completed;

        refreshChapterView();

        // 告诉课程界面需要更新进度
        setResult(RESULT_OK);

        if (!hasCompleted && chapter.completed) {
            // 本章刚完成时打开分享界面，从图文详情返回时除外
            if (requestCode == requestCodeModuleDetail) {
                return;
            }

            openShareScreen();
        }
    }

}
