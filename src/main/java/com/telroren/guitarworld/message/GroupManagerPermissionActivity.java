/*
 * Shows the group manager permission layout with no view setup or data loading of its own, and
 * asks the base class for a non-light status bar.
 */
package com.telroren.guitarworld.message;

import com.telroren.base.BaseActivity;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ActivityGroupManagerPermissionBinding;

public class GroupManagerPermissionActivity extends BaseActivity<ActivityGroupManagerPermissionBinding> {

    @Override
    protected boolean isLightStatusBar() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_manager_permission;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

    }
}
