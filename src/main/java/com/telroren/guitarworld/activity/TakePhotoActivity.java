/*
 * Drives the photo screen's buttons from one click callback shared by the data binding. initViews
 * gives four views fresh ids and hands the activity to the binding. onViewClick tells the buttons
 * apart by id and uses the selected flag to choose between discarding a shot and leaving. The crop
 * button only shows a toast.
 */
package com.telroren.guitarworld.activity;

import android.view.View;

import androidx.databinding.ObservableBoolean;

import com.telroren.base.BaseActivity;
import com.telroren.commonmodule.rxjava.IdClickAction;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.TakePhotoBinding;

/**
 * 拍照页：取景时显示返回和快门；拍下后（selected）显示关闭、确认和翻转。
 * 相机是设备，这里没有可用的相机时快门只提示。
 */
public class TakePhotoActivity extends BaseActivity<TakePhotoBinding> {

    /**
     * true 已拍下，预览中
     */
    public final ObservableBoolean selected = new ObservableBoolean(false);

    /**
     * The binding calls this one action with the clicked view's id, and onViewClick compares that
     * id with each button.
     */
    public final IdClickAction clickAction = this::onViewClick;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_take_photo;
    }

    @Override
    protected void initViews() {
        // 四个按钮共用一个点击回调，以 id 区分
        binding.previewLeft.setId(View.generateViewId());
        binding.previewRight.setId(View.generateViewId());
        binding.flipImage.setId(View.generateViewId());
        binding.cropButton.setId(View.generateViewId());
        // The ids are assigned before setActivity hands this activity to the binding.
        binding.setActivity(this);
    }

    @Override
    protected void initData() {

    }

    private void onViewClick(int id) {
        if (id == binding.previewLeft.getId()) {
            // 预览时放弃这张，取景时退出
            if (selected.get()) {
                selected.set(false);
            } else {
                finish();
            }
        } else if (id == binding.previewRight.getId()) {
            // Confirming returns RESULT_OK with no data intent.
            setResult(RESULT_OK);
            finish();
        } else if (id == binding.cropButton.getId()) {
            ToastUtils.showShort("相机不可用");
        }
    }
}
