package com.telroren.guitarworld.message;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.bumptech.glide.Glide;
import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.CreateNewGroupBinding;
import com.telroren.guitarworld.im.GroupChatActivity;
import com.telroren.guitarworld.message.vm.CreateNewGroupVM;
import com.telroren.models.CourseModel;
import com.telroren.models.SocialGroupModel;
import com.telroren.models.SocialUserInfo;
import com.telroren.utils.UserSession;

/**
 * 创建群聊：群头像用自己的头像，填群名和简介，选择是否公开；同意协议后创建，成功后进入群聊
 */
public class CreateNewGroupActivity extends BaseViewModelActivity<CreateNewGroupVM, CreateNewGroupBinding> {

    private final ObservableField<String> groupName = new ObservableField<>("");
    private final ObservableField<String> groupIntro = new ObservableField<>("");
    private final ObservableField<String> groupNotice = new ObservableField<>("");
    private final ObservableInt type = new ObservableInt(0);
    private final ObservableBoolean agreed = new ObservableBoolean(false);
    private final ObservableField<CourseModel> course = new ObservableField<>();
    private final ObservableField<Integer> maxMemberCount = new ObservableField<>();
    private String avatar;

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
        binding.setAgreed(agreed);
        binding.setCourse(course);
        binding.setMaxMemberCount(maxMemberCount);
        binding.agreeCheckBox.setOnCheckedChangeListener((button, checked) -> agreed.set(checked));
        // chooseLayout holds the VIP group's settings and shows for that type only; subtitleText is 创建群
        ViewBindingAdapters.setClickListener(binding.subtitleText, this::createGroup);
    }

    @Override
    protected void initData() {
        viewModel.observeUserInfo(this, this::onUserInfo);
        viewModel.observeGroupResult(this, this::onGroupCreated);
        viewModel.fetchUserInfo(UserSession.getUid());
    }

    private void onUserInfo(SocialUserInfo userInfo) {
        if (userInfo != null) {
            avatar = userInfo.avatar;
            Glide.with(this).load(avatar).placeholder(R.drawable.icon_group_face_default).into(binding.avatarImage);
        }
    }

    private void createGroup() {
        String name = binding.nameEdit.getText() == null ? "" : binding.nameEdit.getText().toString().trim();
        if (name.isEmpty()) {
            ToastUtils.showShort("请输入群名称");
            return;
        }
        if (!agreed.get()) {
            ToastUtils.showShort("请先同意群聊规范");
            return;
        }
        String intro = binding.introEdit.getText() == null ? "" : binding.introEdit.getText().toString().trim();
        viewModel.createGroup(avatar, name, intro, binding.switchButton.isChecked(), course.get(), null);
    }

    private void onGroupCreated(SocialGroupModel group) {
        if (group == null) {
            return;
        }
        GroupChatActivity.start(context, group.imGroupId);
        finish();
    }
}
