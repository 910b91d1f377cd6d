/*
 * Shows and edits four push-notification switches backed by one SocialNotificationConfig held in
 * config. When logged in, initViews asks the view model for member data, and applyMemberConfig
 * takes its notification config. Guests get a config parsed from OtherPrefs, or a fresh default.
 * Each switch handler changes the matching flag only on a real change, then sends the whole object
 * to viewModel.saveConfig under notificationConfig, or stores it locally as JSON for guests.
 */
package com.telroren.guitarworld.mines;

import android.text.TextUtils;
import android.widget.CompoundButton;

import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.utils.AppConfig;
import com.telroren.commonmodule.utils.KeyValue;
import com.telroren.commonmodule.utils.LoginUtils;
import com.telroren.commonmodule.utils.OtherPrefs;
import com.telroren.commonmodule.utils.YangPrefs;
import com.telroren.commonmodule.utils.blankj.JsonUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.SettingPushBinding;
import com.telroren.guitarworld.mines.model.MineMsgViewModel;
import com.telroren.models.MemberModel;
import com.telroren.models.SocialNotificationConfig;

import java.util.HashMap;

/**
 * 推送设置
 */
public class SettingPushActivity extends BaseViewModelActivity<MineMsgViewModel, SettingPushBinding> {
    /**
     * Null until member data or the local copy arrives; handlers ignore toggles while it is null.
     */
    private SocialNotificationConfig config;

    /**
     * An empty stored string yields a default config; otherwise the JSON written by
     * saveLocalNotificationConfig is parsed back.
     */
    private SocialNotificationConfig loadLocalNotificationConfig() {
        String configStr = OtherPrefs.getInstance().getString("SocialNotificationConfig");
        if (TextUtils.isEmpty(configStr)) {
            return new SocialNotificationConfig();
        } else {
            return JsonUtils.fromJson(configStr, SocialNotificationConfig.class);
        }
    }

    /**
     * The server object becomes the working copy that the handlers change in place; a missing
     * config falls back to a fresh default.
     */
    private void applyMemberConfig(MemberModel member) {
        if (member.memberConfig != null && member.memberConfig.notificationConfig != null) {
            config = member.memberConfig.notificationConfig;
        } else {
            config = new SocialNotificationConfig();
        }

        // Setting the switches may call the handlers, but each value now equals config, so nothing
        // is saved again.
        binding.pushZanFavor.setChecked(config.zanAndFavor);
        binding.pushNewFollow.setChecked(config.follow);
        binding.pushComment.setChecked(config.comment);
        binding.pushPrivateMsg.setChecked(config.privateMsg);
    }

    private void onZanAndFavorChanged(CompoundButton buttonView, boolean isChecked) {
        // Example: zanAndFavor is true and the user turns it off; the flag becomes false, and the
        // full config, not just this flag, is saved.
        if (config != null && config.zanAndFavor != isChecked) {
            config.zanAndFavor = isChecked;

            // Logged-in changes go to the server through the view model; guest changes stay on
            // this device.
            if (LoginUtils.isLogin()) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("notificationConfig", config);
                viewModel.saveConfig(map);
            } else {
                saveLocalNotificationConfig(config);
            }
        }
    }

    private void onFollowChanged(CompoundButton buttonView, boolean isChecked) {
        if (config != null && config.follow != isChecked) {
            config.follow = isChecked;

            if (LoginUtils.isLogin()) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("notificationConfig", config);
                viewModel.saveConfig(map);
            } else {
                saveLocalNotificationConfig(config);
            }
        }
    }

    private void onCommentChanged(CompoundButton buttonView, boolean isChecked) {
        if (config != null && config.comment != isChecked) {
            config.comment = isChecked;

            if (LoginUtils.isLogin()) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("notificationConfig", config);
                viewModel.saveConfig(map);
            } else {
                saveLocalNotificationConfig(config);
            }
        }
    }

    /**
     * Besides the shared config, this flag is also kept on its own in YangPrefs.
     */
    private void onPrivateMsgChanged(CompoundButton buttonView, boolean isChecked) {
        if (config != null && config.privateMsg != isChecked) {
            config.privateMsg = isChecked;

            if (LoginUtils.isLogin()) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("notificationConfig", config);
                viewModel.saveConfig(map);
            } else {
                saveLocalNotificationConfig(config);
            }

            // 本地保存私信消息通知
            YangPrefs.getInstance().putEntries(new KeyValue(AppConfig.pushPrivateMsgKey, isChecked));
        }
    }

    /**
     * Uses the same key that loadLocalNotificationConfig reads.
     */
    private void saveLocalNotificationConfig(SocialNotificationConfig config) {
        OtherPrefs.getInstance().putEntries(new KeyValue("SocialNotificationConfig", JsonUtils.toJson(config)));
    }

    @Override
    protected boolean isLightStatusBar() {
        return false;
    }

    @Override
    protected void showViewModelError(Throwable e) {

    }

    @Override
    protected MineMsgViewModel createViewModel() {
        return createViewModel(MineMsgViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_push;
    }

    @Override
    protected void initViews() {
        // The observer is registered before loadData so that the result reaches applyMemberConfig.
        viewModel.observe(this, data -> applyMemberConfig(data));

        if(LoginUtils.isLogin()) {
            viewModel.loadData();
        } else {
            // Guests never ask the view model; the switches are filled straight from the local
            // config.
            this.config = loadLocalNotificationConfig();
            binding.pushZanFavor.setChecked(this.config.zanAndFavor);
            binding.pushNewFollow.setChecked(this.config.follow);
            binding.pushComment.setChecked(this.config.comment);
            binding.pushPrivateMsg.setChecked(this.config.privateMsg);
        }
    }

    @Override
    protected void initData() {
        // 点赞与收藏
        binding.pushZanFavor.setOnCheckedChangeListener((buttonView, isChecked) -> onZanAndFavorChanged(buttonView, isChecked));

        // 关注
        binding.pushNewFollow.setOnCheckedChangeListener((buttonView, isChecked) -> onFollowChanged(buttonView, isChecked));

        // 评论
        binding.pushComment.setOnCheckedChangeListener((buttonView, isChecked) -> onCommentChanged(buttonView, isChecked));

        // 私信
        binding.pushPrivateMsg.setOnCheckedChangeListener((buttonView, isChecked) -> onPrivateMsgChanged(buttonView, isChecked));
    }
}
