/*
 * Group owner settings screen, built around one SocialGroupManageInfo received from the caller and
 * returned to it when the screen closes. Switch and field edits go through GroupManageVM; every
 * save answers with the whole group, which replaces manageInfo and redraws the views. Sub-screens
 * for join mode, introduction, course, mute, owner transfer and avatar are opened with their own
 * request codes, and onActivityResult either updates manageInfo locally or sends a save. A
 * successful owner transfer closes the screen at once. Linked course details are loaded separately
 * whenever a positive course id appears.
 */
package com.telroren.guitarworld.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.community.dialog.VipGroupPriceDialog;
import com.telroren.guitarworld.databinding.GroupSettingBinding;
import com.telroren.guitarworld.message.util.GroupFaceUtil;
import com.telroren.guitarworld.message.util.GroupManageInfoUtil;
import com.telroren.guitarworld.message.vm.GroupManageVM;
import com.telroren.models.CourseModel;
import com.telroren.models.SocialGroupIntroductionInfo;
import com.telroren.models.SocialGroupManageInfo;
import com.telroren.models.SocialGroupModel;

/**
 * 群管理：群头像、公开、分享动态、入群方式、管理员、群简介、关联课程、VIP 价格、全员禁言和转让群主。
 * 关闭时把改过的管理信息以 KEY_ManageInfo 返回
 */
public class GroupManageActivity extends BaseViewModelActivity<GroupManageVM, GroupSettingBinding> {
    /**
     * The same key carries the info in through newArguments and back out through finish, and
     * GroupMuteActivity returns under this key as well.
     */
    private static final String EXTRA_MANAGE_INFO = "KEY_ManageInfo";
    private static final int REQUEST_JOIN_MODE = 1;
    private static final int REQUEST_INTRODUCTION = 2;
    private static final int REQUEST_COURSE = 3;
    private static final int REQUEST_MUTE = 4;
    private static final int REQUEST_TRANSFER = 5;

    /**
     * Everything shown on screen is drawn from this object, so it must be up to date before
     * updateViews is called.
     */
    private SocialGroupManageInfo manageInfo;
    private VipGroupPriceDialog priceDialog;

    public static Bundle newArguments(SocialGroupModel group) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_MANAGE_INFO, GroupManageInfoUtil.toManageInfo(group));
        return bundle;
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        manageInfo = intent.getParcelableExtra(EXTRA_MANAGE_INFO);
    }

    @Override
    protected GroupManageVM createViewModel() {
        return createViewModel(GroupManageVM.class);
    }

    @Override
    protected void showViewModelError(Throwable throwable) {
        ToastUtils.showShort("操作失败");
        // Redrawing from manageInfo after a failed save puts the switches back to the last saved
        // values.
        updateViews();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_manage;
    }

    @Override
    protected void initData() {
        viewModel.observeGroupSettings(this, this::onSettingsSaved);
        viewModel.observeSeriesDetail(this, this::showCourse);
        // A course id of 0 or below means no linked course, so nothing is loaded and the course
        // row stays hidden.
        if (manageInfo.courseId > 0) {
            viewModel.loadCourseDetail(manageInfo.courseId);
        }
    }

    @Override
    protected void initViews() {
        ViewBindingAdapters.setClickListener(binding.linGroupJoinMode, this::openJoinMode);
        ViewBindingAdapters.setClickListener(binding.linGroupManager, () -> openActivity(GroupManagerListActivity.class));
        ViewBindingAdapters.setClickListener(binding.linGroupIntroduction, () -> openActivityForResultWithExtras(GroupIntroductionActivity.class,
                GroupIntroductionActivity.buildArgumentsFromManage(manageInfo), REQUEST_INTRODUCTION));
        ViewBindingAdapters.setClickListener(binding.linChooseRelatedCourse, () -> openActivityForResult(GroupRelatedCourseActivity.class, REQUEST_COURSE));
        // Sending course id 0 unlinks the course; the row switches back to the chooser when the
        // saved group comes back with no course.
        ViewBindingAdapters.setClickListener(binding.imgCloseCourse, () -> viewModel.updateGroupCourse(manageInfo.groupId, 0));
        ViewBindingAdapters.setClickListener(binding.linVipPriceView, this::showPriceDialog);
        ViewBindingAdapters.setClickListener(binding.linGroupMute,
                () -> openActivityForResultWithExtras(GroupMuteActivity.class, GroupMuteActivity.newArguments(manageInfo), REQUEST_MUTE));
        ViewBindingAdapters.setClickListener(binding.linChangeGroupOwner, () -> openActivityForResultWithExtras(GroupMemberListActivity.class,
                GroupMemberListActivity.newArguments(manageInfo.groupId, GroupMemberListActivity.STATUS_TRANSFER), REQUEST_TRANSFER));
        ViewBindingAdapters.setClickListener(binding.linGroupAvatar, () -> GroupFaceUtil.pick(this));
        updateViews();
    }

    private void updateViews() {
        binding.swGroupPublic.setOnCheckedChangeListener(null);
        binding.swGroupSharePost.setOnCheckedChangeListener(null);
        binding.swGroupPublic.setChecked(manageInfo.groupPublic);
        binding.swGroupSharePost.setChecked(manageInfo.postShare);
        // Listeners go on after setChecked, so showing the saved state sends no request.
        binding.swGroupPublic.setOnCheckedChangeListener((v, checked) -> viewModel.updateGroupPublic(manageInfo.groupId, checked));
        binding.swGroupSharePost.setOnCheckedChangeListener((v, checked) -> viewModel.updatePostShare(manageInfo.groupId, checked));

        // A null or empty introduction shows the placeholder text instead.
        boolean noIntroduction = manageInfo.introduction == null || manageInfo.introduction.isEmpty();
        binding.txtGroupIntroduction.setText(manageInfo.introduction);
        binding.txtGroupNoIntroduction.setVisibility(noIntroduction ? View.VISIBLE : View.GONE);
        binding.txtGroupJoinMode.setText(joinModeText(manageInfo.applyJoinOption));
        binding.linVipPriceView.setVisibility(manageInfo.isVIPGroup() ? View.VISIBLE : View.GONE);
        // The stored price is divided by 10 before display, for example 300 shows as "30吉他币";
        // non-VIP groups show an empty text and the row is hidden.
        binding.txtVIPPrice.setText(manageInfo.isVIPGroup() ? manageInfo.vipPrice / 10 + "吉他币" : "");
        binding.linRelatedCourse.setVisibility(manageInfo.courseId > 0 ? View.VISIBLE : View.GONE);
        binding.linChooseRelatedCourse.setVisibility(manageInfo.courseId > 0 ? View.GONE : View.VISIBLE);
    }

    private static String joinModeText(String option) {
        // Any other value, null included, is shown as the approval mode.
        if ("FreeAccess".equals(option)) {
            return "允许任何人加入";
        } else if ("DisableApply".equals(option)) {
            return "不允许任何人加入";
        }
        return "需要审核";
    }

    private void showCourse(CourseModel course) {
        binding.txtCourseTitle.setText(course.title);
        Glide.with(context).load(course.cover).into(binding.imgCourseCover);
    }

    private void openJoinMode() {
        // VIP groups open a different screen but receive the same arguments built by
        // GroupJoinModeActivity.
        Class<?> target = manageInfo.isVIPGroup() ? VIPGroupJoinModeActivity.class : GroupJoinModeActivity.class;
        openActivityForResultWithExtras(target, GroupJoinModeActivity.buildArguments(manageInfo.groupId, manageInfo.applyJoinOption), REQUEST_JOIN_MODE);
    }

    private void showPriceDialog() {
        // The dialog is made once and reused; its listener reads manageInfo when a price is
        // chosen, so it uses the info current at that moment.
        if (priceDialog == null) {
            priceDialog = new VipGroupPriceDialog(context);
            priceDialog.setListener(value -> viewModel.updateVipPrice(manageInfo.groupId, value));
        }
        // The same division by 10 as in updateViews, with a missing price passed on as null.
        priceDialog.setPrice(manageInfo.vipPrice == null ? null : manageInfo.vipPrice / 10);
        priceDialog.show();
    }

    /**
     * Every save answers with the whole group, so the held manage info is rebuilt from it.
     */
    private void onSettingsSaved(SocialGroupModel group) {
        if (group == null) {
            return;
        }
        ToastUtils.showShort("操作成功");
        // The course is loaded again only when a positive id differs from the old one, for example
        // 0 to 12 loads, while 12 to 12 does not.
        int oldCourseId = manageInfo.courseId;
        manageInfo = GroupManageInfoUtil.toManageInfo(group);
        if (manageInfo.courseId > 0 && manageInfo.courseId != oldCourseId) {
            viewModel.loadCourseDetail(manageInfo.courseId);
        }
        updateViews();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Owner transfer is checked before the data test because its result is acted on whether or
        // not it carries data.
        if (requestCode == REQUEST_TRANSFER && resultCode == RESULT_OK) {
            // 已不是群主
            finish();
            return;
        }
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_MUTE) {
            // The mute screen sends back its whole copy of the info, which replaces the one held
            // here.
            manageInfo = data.getParcelableExtra(EXTRA_MANAGE_INFO);
        } else if (requestCode == GroupFaceUtil.REQUEST_FACE && GroupFaceUtil.pickedPath(data) != null) {
            // A picked image is saved through the view model; a null path sends nothing.
            viewModel.updateGroupFace(manageInfo.groupId, GroupFaceUtil.pickedPath(data));
        } else if (requestCode == REQUEST_JOIN_MODE) {
            // The join mode result is only stored and shown here; no save request is sent from
            // this screen.
            manageInfo.applyJoinOption = data.getStringExtra(GroupJoinModeActivity.EXTRA_JOIN_OPTION);
            updateViews();
        } else if (requestCode == REQUEST_INTRODUCTION) {
            SocialGroupIntroductionInfo introduction = data.getParcelableExtra(GroupIntroductionActivity.EXTRA_INTRODUCTION_RESULT);
            if (introduction != null) {
                manageInfo.introduction = introduction.content;
                updateViews();
            }
        } else if (requestCode == REQUEST_COURSE) {
            // Choosing a course sends a save, and the screen changes only when onSettingsSaved
            // receives the updated group.
            CourseModel course = data.getParcelableExtra("CourseModel");
            if (course != null) {
                viewModel.updateGroupCourse(manageInfo.groupId, course.id);
            }
        }
    }

    @Override
    public void finish() {
        // Every close, including back, cancel and the transfer case, returns RESULT_OK with the
        // current manageInfo.
        Intent intent = new Intent();
        intent.putExtra(EXTRA_MANAGE_INFO, manageInfo);
        setResult(RESULT_OK, intent);
        super.finish();
    }
}
