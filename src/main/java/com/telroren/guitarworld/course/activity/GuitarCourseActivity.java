/*
 * Hosts a CourseListFragment in the container layout and passes IndexGuitarCourse as false;
 * initViews has nothing to set up.
 */
package com.telroren.guitarworld.course.activity;

import android.os.Bundle;

import com.telroren.base.BaseActivity;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.course.fragment.CourseListFragment;
import com.telroren.guitarworld.databinding.FragmentContainerBinding3;

/**
 * 吉他课：在主页之外单独显示课程首页（带返回栏，没有底部栏）。
 */
public class GuitarCourseActivity extends BaseActivity<FragmentContainerBinding3> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fragment_container;
    }

    @Override
    protected void initData() {
        // After a recreation the fragment manager restores the fragment under this tag, so adding
        // it again would stack a second copy.
        if (getSupportFragmentManager().findFragmentByTag("CourseListFragment") != null) {
            return;
        }
        CourseListFragment fragment = new CourseListFragment();
        Bundle arguments = new Bundle();
        arguments.putBoolean("IndexGuitarCourse", false);
        fragment.setArguments(arguments);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_container, fragment, "CourseListFragment")
                .commit();
    }

    @Override
    protected void initViews() {
    }
}
