/*
 * Fills two texts once, in initViews, from the package info and the device clock; initData does
 * nothing.
 */
package com.telroren.guitarworld.mines;

import android.content.pm.PackageManager;

import com.telroren.base.BaseActivity;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.AboutUsBinding;

import java.util.Calendar;

/**
 * 关于我们: the installed version and the copyright line.
 */
public class AboutUsActivity extends BaseActivity<AboutUsBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void initViews() {
        // Stays empty if the lookup throws, leaving the version text as a bare "V".
        String version = "";
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
            // The running package is always installed.
        }
        binding.versionText.setText("V" + version);
        // The year is read from the device clock each time the screen opens.
        binding.copyrightText.setText("Copyright © " + Calendar.getInstance().get(Calendar.YEAR));
    }

    @Override
    protected void initData() {
    }
}
