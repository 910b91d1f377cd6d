package com.telroren.guitarworld.mines;

import com.telroren.base.BaseActivity;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.CourseListBindingImpl;

public class MineBoughtCoursesActivity extends BaseActivity<CourseListBindingImpl> {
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
