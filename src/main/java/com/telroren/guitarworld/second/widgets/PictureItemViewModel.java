package com.telroren.guitarworld.second.widgets;

import android.content.Context;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.PictureLabelItemBinding;
import com.telroren.widgets.dialogs.BaseBindingDialog;

public class PictureItemViewModel extends BaseBindingDialog<PictureLabelItemBinding> {
    public PictureItemViewModel(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_second_upload;
    }

    @Override
    protected void initViews() {
    }
}
