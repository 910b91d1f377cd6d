package com.telroren.guitarworld.music.widgets;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;

import androidx.annotation.NonNull;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.GuitarDetailsDialogBinding;
import com.telroren.models.GuitarChordItem;
import com.telroren.widgets.dialogs.BaseBindingDialog;

/**
 * 曲谱信息弹窗：从底部弹出，展示曲谱详情页当前曲谱的信息。
 */
public class GuitarMessageDialog extends BaseBindingDialog<GuitarDetailsDialogBinding> {

    public GuitarMessageDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_guitar_details;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected void initViews() {
        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.dialogBottomAnim);
        }
        setCanceledOnTouchOutside(true);
    }

    public void setItem(GuitarChordItem item) {
        binding.setChordItem(item);
    }
}
