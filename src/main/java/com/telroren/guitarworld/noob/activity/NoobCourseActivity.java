/*
 * Shows the beginner course home screen. The view model loads the course details, and each result
 * that has chapters is handed to NoobCourseManager. The manager's stored copy then drives the
 * avatar progress ring, the picks counter, the buy button and the horizontal chapter list. Chapter
 * taps are debounced and sent to a screen according to lock state, upload flag and item type. An
 * OK result from the chapter detail or purchase screen redraws the view from the manager's current
 * data without loading again.
 */
package com.telroren.guitarworld.noob.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telroren.adapters.NoobCourseChapterAdapter;
import com.telroren.base.BaseViewModelActivity;
import com.bumptech.glide.Glide;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.commonmodule.utils.CollectionUtil;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ActivityNoobCourseMainBinding;
import com.telroren.guitarworld.noob.config.NoobCourseManager;
import com.telroren.guitarworld.noob.vm.NoobCourseMainListVM;
import com.telroren.models.NoobCourseChapterModel;
import com.telroren.models.NoobCourseInfoModel;
import com.telroren.utils.PermissionUtils;
import com.telroren.utils.ResourceUtils;
import com.telroren.utils.UserSession;

import course.CourseManager;

/**
 * 课程首页
 */
public class NoobCourseActivity extends BaseViewModelActivity<NoobCourseMainListVM, ActivityNoobCourseMainBinding> {

    /**
     * These two codes let onActivityResult ignore every result except those from the chapter
     * detail and purchase screens.
     */
    private final int requestCodeChapterDetail = 10088;
    private final int requestCodeBuyCourse = 10089;

    private NoobCourseChapterAdapter adapter;
    private NoobCourseInfoModel courseInfo;

    /**
     * Holds the time of the last accepted chapter tap in ms. A tap is dropped if it comes within
     * clickIntervalMs of it: after an accepted tap at 1000, taps at 1400 or 1500 are ignored and
     * one at 1501 goes through.
     */
    private long lastClickTime = 0;
    private final long clickIntervalMs = 500;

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
        return R.layout.activity_noob_course_main;
    }

    @Override
    protected void initViews() {
        // The observer is registered before the load starts, so the loaded course info reaches
        // onCourseInfoLoaded.
        viewModel.observeCourseInfo(this, this::onCourseInfoLoaded);
        viewModel.loadCourseDetail();
    }

    @Override
    protected void initData() {
        ScreenUtils.setTransparentStatusBar(context);

        binding.imgBack.setOnClickListener(this::onBackClick);

        Glide.with(context).load(UserSession.getAvatar()).into(binding.avatar.getCircleImageView());

        binding.buyCourse.setOnClickListener(this::onBuyClick);
        binding.gotoTuner.setOnClickListener(this::onTunerClick);

        // The adapter starts empty; refreshCourseView fills it once course info has arrived.
        adapter = new NoobCourseChapterAdapter(null);
        adapter.setOnItemClickListener(this::onChapterItemClick);

        binding.chapterList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.chapterList.setAdapter(adapter);
    }

    @Override
    protected void showViewModelError(Throwable throwable) {

    }

    /**
     * A null result, or one without chapters, is ignored and the screen keeps its previous state.
     * The manager is seeded first because refreshCourseView reads the course back from it, so
     * this.courseInfo at the diploma check is the manager's copy, not the parameter.
     */
    private void onCourseInfoLoaded(NoobCourseInfoModel courseInfo) {
        if (courseInfo == null || CollectionUtil.isListEmpty(courseInfo.chapterList)) {
            return;
        }

        NoobCourseManager.getInstance().initCourseInfo(courseInfo);

        refreshCourseView();

        // 课程已结业，打开结业奖状界面
        if (this.courseInfo != null && this.courseInfo.completedInfo != null && CourseManager.getInstance().isCourseCompleted()) {
            openActivity(NoobDiplomaActivity.class);
        }
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onBuyClick(View view) {
        // Purchase is only offered once course info has loaded.
        if (courseInfo == null) {
            return;
        }

        openActivityForResult(BuyNoobCourseActivity.class, requestCodeBuyCourse);
    }

    private void onTunerClick(View view) {
        // The tuner opens only after microphone permission is granted.
        PermissionUtils.requestMicrophone(context, "调音器功能需要采集声音，为了能够正常使用调音器功能，请您允许弦乐之家获取您的麦克风权限。", new PermissionUtils.PermissionCallback() {
            @Override
            protected void onGranted() {
                openActivityWithExtras(TunerActivity.class, TunerActivity.createArguments(1));
            }
        });
    }

    private void onChapterItemClick(BaseQuickAdapter adapter, View view, int index) {
        long clickTime = System.currentTimeMillis();
        if (clickTime - lastClickTime <= clickIntervalMs) {
            return;
        }
        lastClickTime = clickTime;

        // Reads through the field adapter, not the callback parameter that has the same name.
        NoobCourseChapterModel chapter = this.adapter.getItem(index);
        if (chapter == null) {
            return;
        }

        // 未解锁章节点击
        if ((!chapter.unlock && chapter.id > 0)) {
            // A locked chapter with a positive id stops here. Chapters with id 0 or less skip this
            // check even when not unlocked. If pick counts are the issue, a toast appears only
            // when gotPicks is below unlockPicks: holding 30 of a required 50 shows the message
            // with 50, and holding enough shows nothing.
            if (NoobCourseManager.getInstance().hasIncompleteBefore(chapter.position)) {
                // 如果有未完成的章节，需要先完成前面的章节才能解锁
                ToastUtils.showShort("请先完成前面的内容才能解锁哦");
            } else {
                // 提示还需要多少拨弦才能解锁
                int has = courseInfo.gotPicks;
                int all = chapter.unlockPicks;
                if (has < all) {
                    ToastUtils.showShort(ResourceUtils.getString(R.string.unlockChapterPicksNotEnough, all));
                }
            }
            return;
        }

        // 点击上传章节
        if (chapter.isUpload) {
            openActivity(NoobCourseUploadActivity.class);
            return;
        }

        // 点击毕业奖状
        if (chapter.getItemType() == 2) {
            openActivity(NoobDiplomaActivity.class);
            return;
        }

        // Any other chapter opens its detail screen for a result, so progress made there can be
        // redrawn here.
        openActivityForResultWithExtras(NoobCourseChapterDetailActivity.class, NoobCourseChapterDetailActivity.createArguments(chapter.id), requestCodeChapterDetail);
    }

    /**
     * Makes the manager's course info the screen's source. Both the avatar ring and the picks view
     * get allPicks as the total and gotPicks as the progress, and the buy button hides once the
     * course is bought.
     */
    private void refreshCourseView() {
        this.courseInfo = NoobCourseManager.getInstance().getCourseInfo();

        binding.avatar.setProgressMax(courseInfo.allPicks);
        binding.avatar.setProgress(courseInfo.gotPicks);

        binding.picksView.setTotalPicks(courseInfo.allPicks);
        binding.picksView.setHasPicks(courseInfo.gotPicks);

        binding.buyCourse.setVisibility(courseInfo.bought ? View.GONE : View.VISIBLE);

        adapter.setNewData(courseInfo.chapterList);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from chapter detail or purchase leads to a redraw, and the redraw
        // reuses what the manager holds rather than calling loadCourseDetail again.
        if (requestCode != requestCodeChapterDetail && requestCode != requestCodeBuyCourse) {
            return;
        }

        if (resultCode != RESULT_OK) {
            return;
        }

        refreshCourseView();
    }

}
