package com.telroren.guitarworld.mines;

import android.content.Context;
import android.content.Intent;

import com.telroren.base.BaseActivity;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.MineBoughtCourseBinding;

/**
 * The courses the member bought.
 */
public class MineBoughtCoursesActivity extends BaseActivity<MineBoughtCourseBinding> {
    public static void start(Context context) {
        context.startActivity(new Intent(context, MineBoughtCoursesActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_bought_course;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
    }
}
