/*
 * Shows that an application was refused and offers a new one. The Type extra picks the form. The
 * teacher form is opened for a result, which is passed up. The sheet-maker form is opened and this
 * screen closes at once.
 */
package com.telroren.guitarworld.mines;

import android.content.Intent;
import android.os.Bundle;

import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.course.activity.CourseTeacherApplyActivity;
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
    private static final int REQUEST_APPLY = 1;
    private int type;

    /**
     * All three builders return the same Bundle under the key "Type"; callers may use any of them.
     */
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
        // A missing Type extra is read as the maker type (2).
        type = intent.getIntExtra("Type", TYPE_MAKER);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_refuse;
    }

    @Override
    protected void initViews() {
        // The refuse button only closes the screen; the refuseReason view starts the new
        // application.
        ViewBindingAdapters.setClickListener(binding.applyRefuseButton, this::finish);
        ViewBindingAdapters.setClickListener(binding.refuseReason, this::applyAgain);
    }

    @Override
    protected void initData() {
    }

    private void applyAgain() {
        if (type == TYPE_TEACHER) {
            // The teacher form's RESULT_OK goes up to the screen that opened this one.
            openActivityForResult(CourseTeacherApplyActivity.class, REQUEST_APPLY);
            return;
        }
        // This screen closes as the maker form opens, so no result ever comes back to it.
        openActivity(PuMakerApplyActivity.class);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_APPLY && resultCode == RESULT_OK) {
            // Only RESULT_OK is forwarded; the teacher form's result data is not passed on.
            setResult(RESULT_OK);
            finish();
        }
    }
}
