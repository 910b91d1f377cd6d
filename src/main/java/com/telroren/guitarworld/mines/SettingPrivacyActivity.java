/*
 * Shows and edits the user's social privacy switches: online state plus three hide flags. It also
 * links out to related privacy screens. A single SocialPrivateConfig held in config is the shared
 * state. initViews fills it from the view model's member data when logged in, or from a JSON
 * string in OtherPrefs otherwise, and mirrors it onto the four switches. Each switch handler
 * changes that same object and, only when the value really changed, sends the whole object to
 * viewModel.saveConfig under the key privateConfig when logged in, or writes it back to OtherPrefs
 * as JSON when not.
 */
package com.telroren.guitarworld.mines;

import android.text.TextUtils;
import android.widget.CompoundButton;

import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.KeyValue;
import com.telroren.commonmodule.utils.LoginUtils;
import com.telroren.commonmodule.utils.OtherPrefs;
import com.telroren.commonmodule.utils.blankj.JsonUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.activity.BaseWebViewActivity;
import com.telroren.guitarworld.databinding.SettingPrivacyBinding;
import com.telroren.guitarworld.mines.model.MineMsgViewModel;
import com.telroren.models.MemberModel;
import com.telroren.models.SocialPrivateConfig;
import com.telroren.utils.AppConfig;
import com.telroren.utils.EventTracker;

import java.util.HashMap;

/**
 * 隐私设置
 */
public class SettingPrivacyActivity extends BaseViewModelActivity<MineMsgViewModel, SettingPrivacyBinding> {
    /**
     * Stays null until member data arrives or the local copy is loaded; every switch handler
     * checks for null and ignores toggles made before then.
     */
    private SocialPrivateConfig config;

    /**
     * Returns a default config with an empty PrivateHide when nothing is stored under
     * SocialPrivateConfig, so the hide fields can be read at once; otherwise it parses the JSON
     * written by saveLocalPrivateConfig.
     */
    private SocialPrivateConfig loadLocalPrivateConfig() {
        String configStr = OtherPrefs.getInstance().getString("SocialPrivateConfig");
        if (TextUtils.isEmpty(configStr)) {
            SocialPrivateConfig config = new SocialPrivateConfig();
            config.hide = new SocialPrivateConfig.PrivateHide();
            return config;
        } else {
            return JsonUtils.fromJson(configStr, SocialPrivateConfig.class);
        }
    }

    /**
     * Called by the view model observer; the server's config object itself becomes the working
     * copy, so later toggles edit it in place.
     */
    private void applyMemberConfig(MemberModel member) {
        if (member.memberConfig != null && member.memberConfig.privateConfig != null) {
            SocialPrivateConfig privateConfig = member.memberConfig.privateConfig;
            this.config = privateConfig;
            // A server config may lack the hide part; filling it in keeps the hide reads below and
            // in the handlers from failing on null.
            if (privateConfig.hide == null) {
                privateConfig.hide = new SocialPrivateConfig.PrivateHide();
            }
        } else {
            this.config = new SocialPrivateConfig();
            this.config.hide = new SocialPrivateConfig.PrivateHide();
        }

        // If the listeners are already set, these calls fire them with a value equal to the
        // config, so the equality checks in the handlers stop them from saving again.
        binding.privacyOnlineState.setChecked(config.onlineState);
        binding.privacySocialZan.setChecked(config.hide.socialZan);
        binding.privacySocialFollow.setChecked(config.hide.socialFollow);
        binding.privacySocialFootprint.setChecked(config.hide.footprint);
    }

    /**
     * Saves only on a real change, and sends the whole config rather than just this flag.
     */
    private void onOnlineStateChanged(CompoundButton buttonView, boolean isChecked) {
        // The hide event is counted on every switch-off, before the null and change checks below.
        if (!isChecked) {
            EventTracker.countEvent(context, "event_mine", "mine_setting_hide_online_status");
        }

        if (this.config != null && this.config.onlineState != isChecked) {
            this.config.onlineState = isChecked;

            if (LoginUtils.isLogin()) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("privateConfig", config);
                viewModel.saveConfig(map);
            } else {
                saveLocalPrivateConfig(config);
            }
        }
    }

    private void onSocialZanChanged(CompoundButton buttonView, boolean isChecked) {
        // Guards against toggles before config is set and against echo calls from setChecked.
        // Example: socialZan is false and the user turns it on, so the flag becomes true, the full
        // config is saved, and the event is counted.
        if (this.config == null || this.config.hide.socialZan == isChecked) {
            return;
        }

        this.config.hide.socialZan = isChecked;

        // Logged-in users save to the server through the view model; guests keep the config only
        // on this device.
        if (LoginUtils.isLogin()) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("privateConfig", config);
            viewModel.saveConfig(map);
        } else {
            saveLocalPrivateConfig(config);
        }

        if (isChecked) {
            EventTracker.countEvent(context, "event_mine", "mine_setting_hide_social_zan");
        }
    }

    private void onSocialFollowChanged(CompoundButton buttonView, boolean isChecked) {
        if (this.config == null || this.config.hide.socialFollow == isChecked) {
            return;
        }

        this.config.hide.socialFollow = isChecked;

        if (LoginUtils.isLogin()) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("privateConfig", config);
            viewModel.saveConfig(map);
        } else {
            saveLocalPrivateConfig(config);
        }

        if (isChecked) {
            EventTracker.countEvent(context, "event_mine", "mine_setting_hide_social_follow");
        }
    }

    private void onFootprintChanged(CompoundButton buttonView, boolean isChecked) {
        if (this.config == null || this.config.hide.footprint == isChecked) {
            return;
        }

        this.config.hide.footprint = isChecked;

        if (LoginUtils.isLogin()) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("privateConfig", config);
            viewModel.saveConfig(map);
        } else {
            saveLocalPrivateConfig(config);
        }

        if (isChecked) {
            EventTracker.countEvent(context, "event_mine", "mine_setting_hide_social_follow");
        }
    }

    /**
     * Guests are sent through onLoginRequired, and the blacklist screen is not opened.
     */
    private void onBlacklistClick() {
        if (!LoginUtils.isLogin()) {
            onLoginRequired();
            return;
        }

        openActivity(BlacklistActivity.class);
    }

    private void onPersonalizedClick() {
        openActivity(SettingPersonalizedActivity.class);
    }

    private void onPermissionsClick() {
        openActivity(SettingPermissionsActivity.class);
    }

    private void onPersonalInfoClick() {
        BaseWebViewActivity.start(context, "个人信息收集清单", AppConfig.privateCollectUrl);
    }

    private void onThirdPartyClick() {
        BaseWebViewActivity.start(context, "第三方合作清单", AppConfig.partnerAgreementUrl);
    }

    /**
     * Writes the config as JSON under the same key that loadLocalPrivateConfig reads.
     */
    private void saveLocalPrivateConfig(SocialPrivateConfig config) {
        OtherPrefs.getInstance().putEntries(new KeyValue("SocialPrivateConfig", JsonUtils.toJson(config)));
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
        return R.layout.activity_setting_privacy;
    }

    @Override
    protected void initViews() {
        // Registers the observer before loadData so that the loaded member data reaches
        // applyMemberConfig.
        viewModel.observe(this, data -> applyMemberConfig(data));

        if(LoginUtils.isLogin()) {
            viewModel.loadData();
        } else {
            // Guests get the stored or default config, and the view model is not asked for data.
            this.config = loadLocalPrivateConfig();
            // 在线状态
            binding.privacyOnlineState.setChecked(this.config.onlineState);
            binding.privacySocialZan.setChecked(this.config.hide.socialZan);
            binding.privacySocialFollow.setChecked(this.config.hide.socialFollow);
            binding.privacySocialFootprint.setChecked(this.config.hide.footprint);
        }
    }

    @Override
    protected void initData() {
        // 在线状态
        binding.privacyOnlineState.setOnCheckedChangeListener((buttonView, isChecked) -> onOnlineStateChanged(buttonView, isChecked));

        binding.privacySocialZan.setOnCheckedChangeListener((buttonView, isChecked) -> onSocialZanChanged(buttonView, isChecked));

        binding.privacySocialFollow.setOnCheckedChangeListener((buttonView, isChecked) -> onSocialFollowChanged(buttonView, isChecked));

        binding.privacySocialFootprint.setOnCheckedChangeListener((buttonView, isChecked) -> onFootprintChanged(buttonView, isChecked));

        // 黑名单
        ViewBindingAdapters.setClickListener(binding.privacyBlacklist, () -> onBlacklistClick());

        // 个性化推荐
        ViewBindingAdapters.setClickListener(binding.privacyPersonalizedRecommend, () -> onPersonalizedClick());

        // 权限开启说明
        ViewBindingAdapters.setClickListener(binding.privacySystemPermissions, () -> onPermissionsClick());

        // 个人信息收集清单
        ViewBindingAdapters.setClickListener(binding.privacyInformationCollected, () -> onPersonalInfoClick());

        // 第三方合作清单
        ViewBindingAdapters.setClickListener(binding.privacyPartner, () -> onThirdPartyClick());
    }
}
