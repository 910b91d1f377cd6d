/*
 * Edits the personalized-recommendation flag of the community privacy config through one switch.
 * Logged-in users load the config from MineMsgViewModel and send changes back with
 * updatePrivateConfig. Logged-out users read and write it as JSON under the SocialPrivateConfig
 * key in OtherPrefs. privateConfig holds the current copy, and the switch listener compares the
 * switch state against it. Turning the switch on saves at once; turning it off first asks for
 * confirmation.
 */
package com.telroren.guitarworld.mines;

import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;

import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.utils.KeyValue;
import com.telroren.commonmodule.utils.LoginUtils;
import com.telroren.commonmodule.utils.OtherPrefs;
import com.telroren.commonmodule.utils.blankj.JsonUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ActivitySettingPersonalizedBinding;
import com.telroren.guitarworld.mines.model.MineMsgViewModel;
import com.telroren.models.SocialPrivateConfig;
import com.telroren.widgets.dialogs.CustomDialog;

import java.util.HashMap;

public class SettingPersonalizedActivity extends BaseViewModelActivity<MineMsgViewModel, ActivitySettingPersonalizedBinding> {

    // 社区隐私设置
    private SocialPrivateConfig privateConfig;

    @Override
    protected void showViewModelError(Throwable throwable) {

    }

    @Override
    protected MineMsgViewModel createViewModel() {
        return createViewModel(MineMsgViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_personalized;
    }

    @Override
    protected void initViews() {

        // Runs for each member model the view model emits. When the config is missing, a fresh
        // default is built before the switch is set.
        viewModel.observe(this, memberModel -> {

            if (memberModel.memberConfig != null && memberModel.memberConfig.privateConfig != null) {
                privateConfig = memberModel.memberConfig.privateConfig;
                // A missing hide is filled with an empty PrivateHide, matching the defaults built
                // elsewhere in this class.
                if (privateConfig.hide == null) {
                    privateConfig.hide = new SocialPrivateConfig.PrivateHide();
                }
            } else {
                // 新建
                privateConfig = new SocialPrivateConfig();
                privateConfig.hide = new SocialPrivateConfig.PrivateHide();
            }

            // If the listener is already attached, this setChecked reaches onPersonalizeChanged,
            // which returns at once because the value equals privateConfig.personalize.
            binding.privacyPersonalizedRecommend.setChecked(privateConfig.personalize);
        });

        if (LoginUtils.isLogin()) {
            // 已登录
            viewModel.requestPrivateConfig();

        } else {
            // 未登录
            privateConfig = loadPrivateConfig();

            binding.privacyPersonalizedRecommend.setChecked(privateConfig.personalize);
        }
    }

    @Override
    protected void initData() {
        binding.privacyPersonalizedRecommend.setOnCheckedChangeListener(this::onPersonalizeChanged);
    }

    private SocialPrivateConfig loadPrivateConfig() {

        String privateConfig = OtherPrefs.getInstance().getString("SocialPrivateConfig");
        // Nothing stored yet gives a default config with an empty hide.
        if (TextUtils.isEmpty(privateConfig)) {
            SocialPrivateConfig socialPrivateConfig = new SocialPrivateConfig();
            socialPrivateConfig.hide = new SocialPrivateConfig.PrivateHide();
            return socialPrivateConfig;
        }

        return JsonUtils.fromJson(privateConfig, SocialPrivateConfig.class);
    }

    // 个性化推荐
    private void onPersonalizeChanged(CompoundButton buttonView, boolean isChecked) {

        // While privateConfig is null (before the logged-in config arrives), taps are ignored. The
        // equality check stops setChecked calls made in code from saving the same value again.
        if (privateConfig == null || privateConfig.personalize == isChecked) {
            return;
        }

        // Example: the switch goes on and personalize was false, so it is set to true and saved at
        // once, to the server or to local prefs.
        if (isChecked) {
            privateConfig.personalize = true;

            if (LoginUtils.isLogin()) {
                HashMap<String, Object> param = new HashMap<>();
                param.put("privateConfig", privateConfig);

                viewModel.updatePrivateConfig(param);
            } else {
                savePrivateConfig(privateConfig);
            }

        } else {
            // 提示
            new CustomDialog.CustomDialogBuilder(context)
                    .setMessage("关闭个性化推荐后，我们将仅向你随机推荐App上的内容，有的可能不是你喜欢的内容。")
                    .setMessageColor(ContextCompat.getColor(context, R.color.color_33))
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .setCancelText("取消", this::onCancelPersonalize)
                    .setConfirmText("确定", this::onConfirmPersonalize)
                    .create()
                    .show();
        }
    }

    // 取消
    private void onCancelPersonalize(View v) {
        // The switch is turned back on; the listener then sees that personalize is still true and
        // returns.
        binding.privacyPersonalizedRecommend.setChecked(true);
    }

    // 确定
    private void onConfirmPersonalize(View v) {
        // The flag changes only on confirm, so cancelling leaves both the in-memory and the stored
        // config untouched.
        privateConfig.personalize = false;
        if (LoginUtils.isLogin()) {
            HashMap<String, Object> param = new HashMap<>();
            param.put("privateConfig", privateConfig);

            viewModel.updatePrivateConfig(param);
        } else {
            savePrivateConfig(privateConfig);
        }
    }

    private void savePrivateConfig(SocialPrivateConfig config) {
        // Stored as JSON under the same key that loadPrivateConfig reads.
        OtherPrefs.getInstance().putEntries(new KeyValue("SocialPrivateConfig", JsonUtils.toJson(config)));
    }
}
