/*
 * Shows a course's description tab: title, subtitle, web description, a paid-content notice with a
 * tappable agreement link, and entry points to the related score, the course discussion group,
 * teacher pages and the teacher application flow. Data arrives through observers on
 * CourseDetailViewModel, and each handler caches what it receives in courseModel or teacherApply
 * for later click handlers. The teacher application path runs login check, then identity
 * authentication, then a server status query. Its outcome opens a review page, a refusal page or a
 * dialog. Results from the authentication and refusal pages come back through two activity-result
 * launchers that restart that path.
 */
package com.telroren.guitarworld.course.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import com.telroren.base.VmFragment;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.LoginUtils;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.commonmodule.utils.blankj.SpanUtils;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.activity.BaseWebViewActivity;
import com.telroren.guitarworld.community.activity.HomePageActivity;
import com.telroren.guitarworld.course.activity.CourseGroupActivity;
import com.telroren.guitarworld.course.activity.TeacherInfoActivity;
import com.telroren.guitarworld.course.model.CourseDetailViewModel;
import com.telroren.guitarworld.databinding.CourseDescBinding;
import com.telroren.guitarworld.mines.ApplyRefuseActivity;
import com.telroren.guitarworld.mines.ApplyReviewActivity;
import com.telroren.guitarworld.music.GuitarDetailBoughtActivity;
import com.telroren.guitarworld.music.GuitarDetailsActivity;
import com.telroren.guitarworld.second.AuthenticationInfoActivity;
import com.telroren.models.BaseResponse;
import com.telroren.models.CourseDetailModel;
import com.telroren.models.CourseModel;
import com.telroren.models.GuitarChordItem;
import com.telroren.models.TeacherApplyResponse;
import com.telroren.models.TeacherDetailModel;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import com.telroren.utils.EventTracker;
import com.telroren.utils.AppConfig;
import com.telroren.utils.ResourceUtils;
import com.telroren.utils.UserSession;
import com.telroren.widgets.dialogs.CustomDialog;

public class CourseDescFragment extends VmFragment<CourseDetailViewModel, CourseDescBinding> {

    // 课程ID字段名
    private static final String FIELD_COURSE_ID = "id";

    // 课程Id
    private int courseId;
    // 课程数据
    private CourseModel courseModel;
    // 入驻申请数据
    private TeacherApplyResponse teacherApply;
    // 实名认证界面
    private ActivityResultLauncher<Intent> authLauncher;
    // 审核拒绝界面
    private ActivityResultLauncher<Intent> refuseLauncher;

    /**
     * The id is stored in the arguments Bundle under FIELD_COURSE_ID so initArguments can read it
     * back after the fragment is recreated.
     */
    public static CourseDescFragment newInstance(int id) {
        CourseDescFragment fragment = new CourseDescFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(FIELD_COURSE_ID, id);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected void onError(Throwable throwable) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.frgment_course_desc;
    }

    @Override
    protected CourseDetailViewModel createViewModel() {
        return getActivityViewModel(getActivity(), CourseDetailViewModel.class);
    }

    @Override
    protected void initArguments(Bundle arguments) {
        // With no arguments courseId keeps its default of 0, and getInt also yields 0 when the key
        // is absent.
        if(arguments != null) {
            courseId = arguments.getInt(FIELD_COURSE_ID);
        }
    }

    @Override
    protected void initData() {
        // Observers are registered before the two loads are triggered. The course detail has no
        // load call here; showCourseDetail runs whenever the view model publishes one.
        viewModel.observeHasSocialGroup(this, this::setBuyButtonVisible);
        viewModel.observeTeacherApply(this, this::updateTeacherApply);
        viewModel.observeCourseDetail(this, this::showCourseDetail);

        viewModel.loadSocialGroupStatus(courseId);
        viewModel.loadTeacherApply();
    }

    @Override
    protected void initView() {
        // registerForActivityResult must be called while the fragment is still being created, so
        // these registrations must stay in this setup step and not move into a click handler.
        authLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onAuthResult);
        refuseLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onRefuseResult);

        // The description web view is kept from scrolling or drawing scroll bars on its own.
        binding.descWebView.setScrollContainer(false);
        binding.descWebView.setVerticalScrollBarEnabled(false);
        binding.descWebView.setHorizontalScrollBarEnabled(false);

        // 付费课程提醒文本样式
        int textSize = ScreenUtils.dp2px(context, 20.0F);
        // Each numbered item uses setLeadingMargin(0, textSize): the first line starts flush and
        // wrapped lines are indented by 20dp, so continuation text sits under the item text rather
        // than under its number.
        SpanUtils.with(binding.courseDescBuyNotice)
                .append("1、本内容为付费内容，购买成功后方可观看。\n").setLeadingMargin(0, textSize)
                .append("2、本内容为虚拟内容服务。一经购买成功，无法退还或转让，购买前请仔细观看课程简介。\n").setLeadingMargin(0, textSize)
                .append("3、充值金额及余额无法提现或退款，请确认后充值。\n").setLeadingMargin(0, textSize)
                .append("4、对课程有疑问，可咨询在线客服。购买之前请查看").setLeadingMargin(0, textSize)
                .append("《弦音乐园付费内容购买协议》").setBackgroundColor(ResourceUtils.getColor(R.color.white))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        // super applies the default link styling, then only the colour is
                        // replaced, so the underline from the default styling stays.
                        super.updateDrawState(ds);
                        ds.setColor(ResourceUtils.getColor(R.color.color_33));
                    }

                    @Override
                    public void onClick(@NonNull View widget) {
                        // 打开购买条款
                        BaseWebViewActivity.start(context, "付费内容购买协议", AppConfig.payBuyAgreementUrl);
                    }
                }).create();

        // 打开吉他曲谱
        ViewBindingAdapters.setClickListener(binding.playImage, this::openGuitarDetail);
        // 打开课程讨论组
        ViewBindingAdapters.setClickListener(binding.courseDescGroup, this::openCourseGroup);
        // 打开老师信息页
        ViewBindingAdapters.setClickListener(binding.courseDescTeacherInfoLayout, this::openTeacherInfo);
        // 打开老师创意
        ViewBindingAdapters.setClickListener(binding.countText, this::openIdeaPage);
        // 打开老师主页
        ViewBindingAdapters.setClickListener(this::openTeacherHomePage, binding.courseDescTeacherAvatar, binding.courseDescTeacherName);
        // 申请入驻教师或查看审核进度
        ViewBindingAdapters.setClickListener(binding.actionLayout, this::applyAsTeacher);
    }

    /**
     * 查询老师入驻申请的审核状态
     */
    private void checkTeacherApply() {
        ApiClient.getService().getTeacherApplyInfo(RequestParams.create())
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<TeacherApplyResponse>>() {
                    @Override
                    public void onSuccess(BaseResponse<TeacherApplyResponse> response) {
                        // The fetched response replaces whatever the view model last delivered to
                        // teacherApply.
                        teacherApply = response.data;

                        // state is compared with null first because it is unboxed by the == 0 and
                        // == 2 checks below. Any other non-null state, such as 1, falls through
                        // and does nothing.
                        if (teacherApply != null && teacherApply.state != null) {
                            if (teacherApply.state == 0) {
                                // 审核中
                                openActivity(ApplyReviewActivity.class);
                            } else if (teacherApply.state == 2) {
                                // 审核不通过
                                Bundle bundle = ApplyRefuseActivity.createBundle(1);
                                Intent intent = new Intent(context, ApplyRefuseActivity.class);
                                intent.putExtras(bundle);
                                // The refusal page is started through refuseLauncher so that an OK
                                // result reloads the application status in onRefuseResult.
                                refuseLauncher.launch(intent);
                            }
                        } else {
                            // A null response body or a missing state means no application exists
                            // yet, so the user is told to apply from a computer.
                            new CustomDialog.CustomDialogBuilder(context)
                                    .setMessage("请使用电脑登录“弦音乐园”官网填写申请内容")
                                    .setConfirmText("我知道了")
                                    .create()
                                    .show();
                        }
                    }
                });
    }

    /**
     * 显示课程详情
     *
     * @param data 课程详情
     */
    private void showCourseDetail(CourseDetailModel data) {
        // Null input leaves the previously shown course and the cached courseModel unchanged.
        if (data == null || data.seriesDetailDto == null) {
            return;
        }

        // Click handlers read this cached model, so they do nothing until the first valid detail
        // has arrived.
        this.courseModel = data.seriesDetailDto;
        binding.setCourseModel(courseModel);

        // 免费电子书在标题后追加图标
        if (courseModel.book) {
            // For a free e-book the title becomes the title text, a space, and the book icon
            // centred on the text line.
            binding.courseDescTitle.setText(new SpanUtils()
                    .append(courseModel.title).append(" ")
                    .appendImage(R.drawable.icon_free_book, ImageSpan.ALIGN_CENTER)
                    .create());
        } else {
            binding.courseDescTitle.setText(courseModel.title);
        }

        // 简介描述为空时，关闭显示
        binding.descText.setVisibility(TextUtils.isEmpty(courseModel.subTitle) ? View.GONE : View.VISIBLE);
    }

    /**
     * 设置课程讨论组按钮
     *
     * @param hasSocialGroup 是否显示课程讨论组入口
     */
    private void setBuyButtonVisible(Boolean hasSocialGroup) {
        // Controls the discussion-group entry, not a buy button. A null value is treated like
        // false and hides the entry.
        if (hasSocialGroup != null && hasSocialGroup) {
            binding.courseDescGroup.setVisibility(View.VISIBLE);
        } else {
            binding.courseDescGroup.setVisibility(View.GONE);
        }
    }

    /**
     * 设置申请入住按钮
     *
     * @param apply 申请数据
     */
    private void updateTeacherApply(TeacherApplyResponse apply) {
        // The field is kept in step with the binding so later reads of teacherApply see the latest
        // delivered value.
        teacherApply = apply;
        binding.setTeacherApplyResponse(apply);
    }

    /**
     * 处理实名认证结果
     *
     * @param result 实名认证结果
     */
    private void onAuthResult(ActivityResult result) {
        // Only RESULT_OK continues to the status query; a cancelled authentication leaves
        // everything as it was.
        if (result.getResultCode() == Activity.RESULT_OK) {
            checkTeacherApply();
        }
    }

    /**
     * 处理不通过结果
     *
     * @param result 不通过结果
     */
    private void onRefuseResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            // The status is reloaded through the view model, so the new value reaches the binding
            // via updateTeacherApply.
            viewModel.loadTeacherApply();
        }
    }

    /**
     * 打开吉他谱
     */
    private void openGuitarDetail() {
        if (courseModel != null && courseModel.relationPu != null) {
            GuitarChordItem relationPu = courseModel.relationPu;
            // A bought score opens the bought-detail page only for guitar, piano or nation scores;
            // a bought score of any other kind does nothing. An unbought score opens the purchase
            // detail page.
            if (relationPu.isBought) {
                if (relationPu.isGuitarPu() || courseModel.relationPu.isPianoPu() || courseModel.relationPu.isNationPu()) {
                    GuitarDetailBoughtActivity.startWithQuPuId(context, courseModel.relationPu.id, false);
                }
            } else {
                openActivityWithBundle(GuitarDetailsActivity.class, GuitarDetailsActivity.createArguments(relationPu.id));
            }
        }
    }

    /**
     * 打开课程讨论组
     */
    private void openCourseGroup() {
        if (courseModel == null) {
            return;
        }

        if (LoginUtils.isLogin()) {
            // courseId comes from the arguments, not from courseModel.
            if (courseModel.isBought) {// 购买了课程才可以查看社群信息
                openActivityWithBundle(CourseGroupActivity.class, CourseGroupActivity.createArguments(courseId, true));
            } else {
                ToastUtils.showShort("请先购买课程");
            }
        } else {
            startLogin();
        }
    }

    /**
     * 打开老师信息页面
     */
    private void openTeacherInfo() {
        // Only courses with type 1 that carry a non-empty intro URL open the teacher info page.
        // The analytics event is counted only after the page is started.
        if (courseModel == null || courseModel.type != 1) {
            return;
        }

        TeacherDetailModel detailDto = courseModel.teacherDetailDto;
        if (detailDto == null || TextUtils.isEmpty(detailDto.detailIntroUrl)) {
            return;
        }

        TeacherInfoActivity.start(context, detailDto.detailIntroUrl, detailDto.aliyunVodInfo);
        EventTracker.countEvent(context, "event_course_details", "course_details_teacher_info");
    }

    /**
     * 打开老师创意页面
     */
    private void openIdeaPage() {
        // Only null is filtered out here; an empty ideaUrl is still passed to the web page.
        if (courseModel != null && courseModel.ideaUrl != null) {
            BaseWebViewActivity.start(context, courseModel.ideaUrl);
            EventTracker.countEvent(context, "event_course_details", "course_details_teacher_idea");
        }
    }

    /**
     * 打开老师主页
     */
    private void openTeacherHomePage() {
        if (courseModel != null && courseModel.teacherDetailDto != null) {
            TeacherDetailModel detailDto = courseModel.teacherDetailDto;
            HomePageActivity.start(context, detailDto.uid);
            EventTracker.countEvent(context, "event_course_details", "course_details_teacher_homepage");
        }
    }

    /**
     * 申请入驻教师或查看审核进度
     */
    private void applyAsTeacher() {
        // The order is login first, then identity authentication, then the status query. An
        // unauthenticated user is sent to the authentication page with a hint text, and returns
        // via onAuthResult.
        if (LoginUtils.isLogin()) {
            if (UserSession.isAuthenticated()) {// 是否实名认证
                checkTeacherApply();
            } else {
                Intent intent = new Intent(context, AuthenticationInfoActivity.class);
                intent.putExtra("AuthenticationInfo", "入驻前请先进行实名认证");
                authLauncher.launch(intent);
            }
        } else {
            startLogin();
        }
    }

    @Override
    protected void onRelease() {
        // The web view is released after the base class cleanup.
        super.onRelease();
        // 释放网页控件
        binding.descWebView.release();
    }
}
