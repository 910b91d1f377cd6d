package com.telroren.guitarworld.mines;

import android.content.Intent;
import android.os.Bundle;

import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.maker.PuMakerApplyActivity;

import com.telroren.base.BaseActivity;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ActivityApplyRefuseBinding;

/**
 * Tells the user the application (1 teacher, 2 sheet maker) was refused, with the way to apply again.
 */
public class ApplyRefuseActivity extends BaseActivity<ActivityApplyRefuseBinding> {
    public static final int TYPE_TEACHER = 1;
    public static final int TYPE_MAKER = 2;
    private int type;

    public static Bundle createArguments(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("Type", type);
        return bundle;
    }

    public static Bundle createBundle(int type) {
        return createArguments(type);
    }

    public static Bundle buildExtras(int type) {
        return createArguments(type);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        type = intent.getIntExtra("Type", TYPE_MAKER);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_refuse;
    }

    @Override
    protected void initViews() {
        ViewBindingAdapters.setClickListener(binding.cancelView, this::finish);
        ViewBindingAdapters.setClickListener(binding.refuseView, this::applyAgain);
    }

    @Override
    protected void initData() {
    }

    private void applyAgain() {
        // Only the sheet maker application is made in the app.
        if (type == TYPE_MAKER) {
            openActivity(PuMakerApplyActivity.class);
        }
        finish();
    }
}
