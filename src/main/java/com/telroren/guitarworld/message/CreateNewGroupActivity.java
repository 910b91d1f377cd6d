/*
 * Builds a new chat group from the form and opens it once it is created. The form lives in
 * observable fields bound to the layout, some under layout variable names that differ from their
 * use. Type 1 is a normal group, 2 a course group and 3 a VIP group, and types 2 and 3 can only be
 * chosen once the fetched user info shows a maker or teacher. createGroup checks the name and the
 * policy box, then passes the course only for type 2 and the price only for type 3, and
 * onGroupCreated opens the chat and closes this screen.
 */
package com.telroren.guitarworld.message;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.bumptech.glide.Glide;
import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.activity.BaseWebViewActivity;
import com.telroren.guitarworld.community.dialog.VipGroupPriceDialog;
import com.telroren.guitarworld.databinding.CreateNewGroupBinding;
import com.telroren.guitarworld.im.GroupChatActivity;
import com.telroren.guitarworld.message.util.GroupFaceUtil;
import com.telroren.guitarworld.message.vm.CreateNewGroupVM;
import com.telroren.models.BaseResponse;
import com.telroren.models.CourseModel;
import com.telroren.models.SocialGroupModel;
import com.telroren.models.SocialUserInfo;
import com.telroren.models.UploadResultModel;
import com.telroren.net.ResponseObserver;
import com.telroren.utils.AppConfig;
import com.telroren.utils.UserSession;

/**
 * 创建群聊：群头像默认用自己的头像（点击可换），填群名和简介，选群类型（课程群关联课程，VIP群设入群费用）和是否公开；
 * 同意群聊规范后创建，成功后进入群聊
 */
public class CreateNewGroupActivity extends BaseViewModelActivity<CreateNewGroupVM, CreateNewGroupBinding> {

    private final ObservableField<String> groupName = new ObservableField<>("");
    private final ObservableField<String> groupIntro = new ObservableField<>("");
    private final ObservableField<String> groupNotice = new ObservableField<>("");
    /**
     * Request code for the course picker. onActivityResult tests it before
     * GroupFaceUtil.REQUEST_FACE in an if/else chain, so the two values must differ.
     */
    private static final int REQUEST_COURSE = 1;
    /**
     * Group type, starting at 1; the type rows set it and createGroup reads it.
     */
    private final ObservableInt type = new ObservableInt(1);
    // 制谱师/讲师才可建课程群和VIP群（布局里的 agreed）
    private final ObservableBoolean maker = new ObservableBoolean(false);
    /**
     * The chosen course, or null. The close button clears it, and it is sent only for type 2.
     */
    private final ObservableField<CourseModel> course = new ObservableField<>();
    // VIP群的入群费用（布局里的 maxMemberCount）
    private final ObservableField<Integer> vipPrice = new ObservableField<>();
    /**
     * URL sent as the group avatar. It is the user's own from the user info, replaced by an
     * uploaded image, and null until either arrives.
     */
    private String avatar;
    /**
     * Built on first use and then reused, with the current price pushed in before each showing.
     */
    private VipGroupPriceDialog priceDialog;

    @Override
    protected CreateNewGroupVM createViewModel() {
        return createViewModel(CreateNewGroupVM.class);
    }

    @Override
    protected void showViewModelError(Throwable throwable) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_new_group;
    }

    @Override
    protected void initViews() {
        binding.setGroupName(groupName);
        binding.setGroupIntro(groupIntro);
        binding.setGroupNotice(groupNotice);
        binding.setType(type);
        binding.setAgreed(maker);
        binding.setCourse(course);
        binding.setMaxMemberCount(vipPrice);
        // chooseLayout holds the VIP group's settings and shows for that type only; txtCreateGroup is 创建群
        ViewBindingAdapters.setClickListener(binding.txtCreateGroup, this::createGroup);
        // the type rows: groupChatLayout 普通群, groupCourseLayout 课程群, groupVipLayout VIP群
        ViewBindingAdapters.setClickListener(binding.groupChatLayout, () -> type.set(1));
        // Both paid types go through setPaidType, so a tap before the user info arrives, or by a
        // user who is not a maker, changes nothing.
        ViewBindingAdapters.setClickListener(binding.groupCourseLayout, () -> setPaidType(2));
        ViewBindingAdapters.setClickListener(binding.groupVipLayout, () -> setPaidType(3));
        // priceLayout 关联课程, groupCourseRelatedClose its close, noticeLayout 入群费用, txtVIPPolicy 《群聊规范》
        ViewBindingAdapters.setClickListener(binding.priceLayout, () -> openActivityForResult(GroupRelatedCourseActivity.class, REQUEST_COURSE));
        ViewBindingAdapters.setClickListener(binding.groupCourseRelatedClose, () -> course.set(null));
        ViewBindingAdapters.setClickListener(binding.noticeLayout, this::showPriceDialog);
        ViewBindingAdapters.setClickListener(binding.txtVIPPolicy, () -> BaseWebViewActivity.start(context, "群聊规范", AppConfig.vipGroupAgreementUrl));
        ViewBindingAdapters.setClickListener(binding.avatarImage, () -> GroupFaceUtil.pick(this));
    }

    private void setPaidType(int paidType) {
        // For example, with maker false, a tap on groupVipLayout leaves type at its current value,
        // which is 1 by default.
        if (maker.get()) {
            type.set(paidType);
        }
    }

    private void showPriceDialog() {
        if (priceDialog == null) {
            priceDialog = new VipGroupPriceDialog(context);
            // The dialog's result is written straight into vipPrice, which the layout shows.
            priceDialog.setListener(vipPrice::set);
        }
        // vipPrice starts empty, so the first showing passes null.
        priceDialog.setPrice(vipPrice.get());
        priceDialog.show();
    }

    @Override
    protected void initData() {
        viewModel.observeUserInfo(this, this::onUserInfo);
        viewModel.observeGroupResult(this, this::onGroupCreated);
        viewModel.fetchUserInfo(UserSession.getUid());
    }

    private void onUserInfo(SocialUserInfo userInfo) {
        if (userInfo != null) {
            maker.set(userInfo.isPuMaker() || userInfo.isTeacher());
            showAvatar(userInfo.avatar);
        }
    }

    private void showAvatar(String url) {
        avatar = url;
        // The placeholder shows while the image loads.
        Glide.with(this).load(avatar).placeholder(R.drawable.icon_group_face_default).into(binding.avatarImage);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or an empty result changes nothing.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_COURSE) {
            course.set(data.getParcelableExtra("CourseModel"));
        } else if (requestCode == GroupFaceUtil.REQUEST_FACE && GroupFaceUtil.pickedPath(data) != null) {
            showLoadingMessage("图片上传中");
            GroupFaceUtil.upload(GroupFaceUtil.pickedPath(data))
                    .compose(getLifecycleTransformer())
                    .subscribe(new ResponseObserver<BaseResponse<UploadResultModel>>() {
                        @Override
                        public void onSuccess(@NonNull BaseResponse<UploadResultModel> response) {
                            hideLoading();
                            if (response.isSuccess()) {
                                // Only the first URL in stringList becomes the avatar; an
                                // unsuccessful response shows its message and keeps the old
                                // avatar.
                                showAvatar(response.data.stringList[0]);
                            } else {
                                ToastUtils.showShort(response.getMsg());
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Throwable e) {
                            // Only the loading message is removed, and the avatar keeps its
                            // previous value.
                            hideLoading();
                        }
                    });
        }
    }

    private void createGroup() {
        // The name is trimmed, so a name of only spaces counts as empty and the toast stops
        // creation.
        String name = binding.nameEdit.getText() == null ? "" : binding.nameEdit.getText().toString().trim();
        if (name.isEmpty()) {
            ToastUtils.showShort("请输入群名称");
            return;
        }
        // Checked after the name, so an empty name is reported first.
        if (!binding.checkBoxVIPPolicy.isChecked()) {
            ToastUtils.showShort("请先同意群聊规范");
            return;
        }
        String intro = binding.introEdit.getText() == null ? "" : binding.introEdit.getText().toString().trim();
        // For example, type 3 with price 50 sends a null course and 50, and type 1 sends null for
        // both, even if a course or price was set earlier.
        viewModel.createGroup(avatar, name, intro, binding.swGroupPublic.isChecked(), type.get() == 2 ? course.get() : null,
                type.get() == 3 ? vipPrice.get() : null);
    }

    private void onGroupCreated(SocialGroupModel group) {
        // A null result leaves the user on the form.
        if (group == null) {
            return;
        }
        // Opens the IM chat by imGroupId, and finish takes this form off the back stack.
        GroupChatActivity.start(context, group.imGroupId);
        finish();
    }
}
