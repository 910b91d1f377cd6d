/*
 * Shows the trade guarantee and lets the user claim it. initViews reads the stored expiry and
 * picks either the active or the unclaimed texts. The action button branches on that value: it
 * opens a customer service dialog when the guarantee is active, or a quiz prompt that leads to
 * SecondSafeguardAnswerActivity under request code 1010. When that activity returns RESULT_OK, the
 * expiry is set one year and one day ahead, persisted, and the active texts are shown, so the
 * field and the stored value change together.
 */
package com.telroren.guitarworld.second;

import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.AppConfig;
import com.telroren.commonmodule.utils.YangPrefs;
import com.telroren.commonmodule.utils.KeyValue;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.commonmodule.utils.TimeUtils;
import com.telroren.commonmodule.utils.blankj.SpanUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.activity.BaseWebViewActivity;
import com.telroren.guitarworld.databinding.SecondSafeguardBinding;
import com.telroren.guitarworld.second.model.SecondSafeguardViewModel;
import com.telroren.guitarworld.second.widgets.SafeguardQuizDialog;
import com.telroren.utils.UserSession;
import com.telroren.widgets.dialogs.CustomerServiceDialog;

import java.util.Calendar;

/**
 * Shows the trade guarantee state. The expiry time stored in YangPrefs is the only source, and any
 * positive value shows the active state.
 */
public class SecondSafeguardActivity extends BaseViewModelActivity<SecondSafeguardViewModel, SecondSafeguardBinding> {
    /**
     * Expiry in milliseconds, where 0 or less means unclaimed. It is read in initViews and
     * replaced after a successful quiz.
     */
    private long guaranteeExpireTime;

    private void goAnswerQuiz() {
        // Request code 1010 is the one onActivityResult matches.
        openActivityForResult(SecondSafeguardAnswerActivity.class, 1010);
    }

    private void onApplyCompensation() {
        // Reads the in-memory field, so a guarantee claimed during this visit goes straight to the
        // service dialog.
        if (guaranteeExpireTime > 0) {
            new CustomerServiceDialog(
                    context,
                    "10000000000",
                    "support_account",
                    "申请赔付之前请先联系平台进行欺诈举报，向客服提供举报材料并进行说明。您需对举报内容的真实性负责，并承担恶意、虚假举报造成的后果").show();
        }
        else {
            new SafeguardQuizDialog(context).setOnConfirmListener(this::goAnswerQuiz).show();
        }
    }

    private void openGuaranteeDescription() {
        BaseWebViewActivity.start(context, "放心购保障服务说明", com.telroren.utils.AppConfig.consumerGuaranteeUrl);
    }

    @Override
    protected boolean isStatusBarEnabled() {
        // The status bar is instead set explicitly in initData.
        return false;
    }

    @Override
    protected void showViewModelError(Throwable throwable) {

    }

    @Override
    protected SecondSafeguardViewModel createViewModel() {
        return createViewModel(SecondSafeguardViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_second_safeguard;
    }

    @Override
    protected void initViews() {
        guaranteeExpireTime = YangPrefs.getInstance().getLong(AppConfig.safeTradeExpireTimeKey);

        // Any positive value counts as active; the expiry is only formatted here, never compared
        // with the current time.
        if (guaranteeExpireTime > 0) {
            binding.title.setText("放心购保障中");

            String name = UserSession.getUserName();
            // The date is shown as year/month/day with a slash separator.
            String expireDate = TimeUtils.formatTime(guaranteeExpireTime, "yyyy/MM/dd");

            binding.subtitle.setText(new SpanUtils().append("被保障人 " + name + "\n").setForegroundColor(ContextCompat.getColor(context, R.color.color_33))
                    .append(expireDate + "到期").create());
            binding.actionButton.setText("申请赔付");
        }
        else {
            binding.title.setText(getString(R.string.receive_for_pay));
            binding.subtitle.setText(new SpanUtils().append("平台交易若遇欺诈最高可").append("获赔2000元").setForegroundColor(ContextCompat.getColor(context, R.color.color_FF6330)).create());
            binding.actionButton.setText(getString(R.string.answer_receive));
        }
    }

    @Override
    protected void initData() {
        ScreenUtils.setStatusBar(context, false, ContextCompat.getColor(context, R.color.color_FF6330));

        ViewBindingAdapters.setClickListener(binding.actionButton, this::onApplyCompensation);
        ViewBindingAdapters.setClickListener(binding.footerText, this::openGuaranteeDescription);
        ViewBindingAdapters.setClickListener(binding.icon, this::onBackPressed);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1010 && resultCode == RESULT_OK) {
            // 成功领取保障服务
            Calendar expire = Calendar.getInstance();
            // The year is added before the day, so the expiry falls on the same calendar date next
            // year plus one day, at the current time of day.
            expire.add(Calendar.YEAR, 1);
            expire.add(Calendar.DAY_OF_YEAR, 1);

            guaranteeExpireTime = expire.getTimeInMillis();
            // Persisted so the next visit to this screen opens in the active state.
            YangPrefs.getInstance().putEntries(new KeyValue(AppConfig.safeTradeExpireTimeKey, guaranteeExpireTime));

            // Repeats the active branch of initViews using the new expiry.
            binding.title.setText("放心购保障中");

            String name = UserSession.getUserName();
            String expireDate = TimeUtils.formatTime(guaranteeExpireTime, "yyyy/MM/dd");

            binding.subtitle.setText(new SpanUtils().append("被保障人 " + name + "\n").setForegroundColor(ContextCompat.getColor(context, R.color.color_33))
                    .append(expireDate + "到期").create());
            binding.actionButton.setText("申请赔付");
        }
    }
}
