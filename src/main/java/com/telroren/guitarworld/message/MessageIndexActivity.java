package com.telroren.guitarworld.message;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.utils.UnreadMsgUtils;
import listener.MessageCountListener;

import com.flyco.tablayout.widget.MsgView;
import com.telroren.adapters.FragmentListPagerAdapter;
import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.KeyValue;
import com.telroren.commonmodule.utils.OtherPrefs;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ActivityMessageIndexBinding;
import com.telroren.guitarworld.im.utils.ImManager;
import com.telroren.guitarworld.message.fragment.ContactListFragment;
import com.telroren.guitarworld.message.fragment.MessageIndexFragment;
import com.telroren.guitarworld.message.vm.MessageIndexViewModel;
import com.telroren.guitarworld.mines.SettingPushActivity;
import com.telroren.models.MessageConversationTop;
import com.telroren.widgets.dialogs.CustomDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息首页
 */
public class MessageIndexActivity extends BaseViewModelActivity<MessageIndexViewModel, ActivityMessageIndexBinding> {

    private int unreadPromptCount;
    private int unreadImCount;

    private final MessageCountListener imUnreadListener = new MessageCountListener() {

        @Override
        public void onTotalUnreadCountChanged(long count) {
            unreadImCount = (int) count;
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_index;
    }

    @Override
    protected void showViewModelError(Throwable e) {
    }

    @Override
    protected MessageIndexViewModel createViewModel() {
        return createViewModel(MessageIndexViewModel.class);
    }

    @Override
    protected void initViews() {
        viewModel.observeConversationTop(this, this::onConversationTopLoaded);
    }

    @Override
    protected void initData() {
        ViewBindingAdapters.setClickListener(binding.ibToBack, this::onBackPressed);
        ViewBindingAdapters.setClickListener(binding.messageSetting, this::openPushSettings);
        ViewBindingAdapters.setClickListener(binding.messageClean, this::confirmClearUnread);

        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new ContactListFragment());
        fragmentList.add(new MessageIndexFragment());

        binding.cViewPager.setAdapter(new FragmentListPagerAdapter(getSupportFragmentManager(), fragmentList, new String[]{"通讯录", "消息"}));
        binding.eSlidingTabLayout.setViewPager(binding.cViewPager);
        binding.cViewPager.setCurrentItem(1);

        boolean redDool = OtherPrefs.getInstance().getBoolean("MessageContactRedDot", false);
        binding.cViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    binding.eSlidingTabLayout.hideMsg(0);

                    OtherPrefs.getInstance().putEntries(new KeyValue("MessageContactRedDot", true));
                }
            }
        });

        if (!redDool) {
            binding.eSlidingTabLayout.showDot(0);
            binding.eSlidingTabLayout.setMsgMargin(0, 0.0F, 0.0F);
            MsgView msgView = binding.eSlidingTabLayout.getMsgView(0);
            msgView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_FF0000));
            UnreadMsgUtils.setSize(msgView, ScreenUtils.dp2px(context, 8.0F));
        }

        ImManager.addListener(imUnreadListener);
    }

    @Override
    protected void onAfterDestroy() {
        super.onAfterDestroy();
        ImManager.removeListener(imUnreadListener);
    }

    @Override
    protected void onResume() {
        super.onResume();

        viewModel.refreshUnread();

        ImManager.refreshTotalUnreadCount();
    }

    private void onConversationTopLoaded(MessageConversationTop data) {
        if (data != null && data.messageNumberInfo != null) {
            unreadPromptCount = data.messageNumberInfo.newprompt;
        }
    }

    // 打开消息设置页面
    private void openPushSettings() {
        openActivity(SettingPushActivity.class);
    }

    // 清除消息未读
    private void confirmClearUnread() {
        if (unreadImCount == 0 && unreadPromptCount == 0) {
            ToastUtils.showShort("暂无消息");
            return;
        }

        // 显示确认弹窗
        new CustomDialog.CustomDialogBuilder(context)
                .setTitle("清除未读消息红点提醒？")
                .setCancelText("取消")
                .setConfirmText("清除", this::clearUnreadRedDot)
                .create()
                .show();
    }

    // 清除未读红点
    private void clearUnreadRedDot(View view) {
        if (unreadPromptCount != 0) {
            viewModel.markAllRead(-1);
        }

        if (unreadImCount != 0) {
            ImManager.clearUnreadCount();
        }
    }

}
