/*
 * Shows a link taken from a scanned code and passes it to the system only after a click.
 * onHandleIntent stores the "codedContent" extra in url. initViews puts that text on the button
 * and makes the externalUrl view fire an ACTION_VIEW intent built from it.
 */
package com.telroren.guitarworld.activity;

import android.content.Intent;
import android.net.Uri;

import com.telroren.base.BaseActivity;
import com.telroren.commonmodule.utils.IntentExtrasUtil;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ExternalUrlOpenBinding;

/**
 * 扫码得到的外部链接：先显示链接，用户确认后才交给浏览器打开。
 */
public class ExternalUrlOpenActivity extends BaseActivity<ExternalUrlOpenBinding> {

    private String url;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_external_url_open;
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // The value is kept in a field because initViews reads it later, both for the button text
        // and for the view intent.
        url = IntentExtrasUtil.getStringExtra(intent, "codedContent");
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initViews() {
        binding.continueButton.setText(url);
        binding.externalUrl.setOnClickListener(v -> {
            try {
                // Uri.parse accepts any string, so whatever text the scanned code held is offered
                // to the app that handles that scheme.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (Exception ignored) {
                // No browser on the device: the link stays shown here.
            }
        });
    }
}
