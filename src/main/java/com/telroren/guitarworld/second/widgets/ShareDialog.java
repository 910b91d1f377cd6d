package com.telroren.guitarworld.second.widgets;

import android.content.Context;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.SecondPosterShareBinding;
import com.telroren.widgets.dialogs.BaseBindingDialog;

public class ShareDialog extends BaseBindingDialog<SecondPosterShareBinding> {
    public ShareDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_second_poster_share;
    }

    @Override
    protected void initViews() {
    }
}
