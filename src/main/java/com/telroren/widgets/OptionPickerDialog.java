/*
 * Bottom-anchored dialog with a wheel of string options. setItems fills the wheel, and the confirm
 * button closes the dialog and reports the wheel's current index to the listener; cancel only
 * closes it. The binding comes from BaseBindingDialog, using the layout returned by getLayoutId.
 */
package com.telroren.widgets;

import android.content.Context;
import android.view.Gravity;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.OptionSelectDialogBinding;
import com.telroren.widgets.dialogs.BaseBindingDialog;

import java.util.List;

/**
 * 选项滚轮弹窗，点确定后回调所选位置并关闭
 */
public class OptionPickerDialog extends BaseBindingDialog<OptionSelectDialogBinding> {

    private OnItemSelectedListener itemSelectedListener;

    public OptionPickerDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_option_select;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected void initViews() {
        binding.tvCancel.setOnClickListener(v -> dismiss());
        binding.tvSure.setOnClickListener(v -> {
            // Dismisses first, then reports; the index refers to the list last passed to setItems.
            dismiss();
            if (itemSelectedListener != null) {
                itemSelectedListener.onItemSelected(binding.options1.getCurrentItem());
            }
        });
    }

    public void setItems(List<String> items) {
        // Non-cyclic, so the wheel stops at the first and last item instead of wrapping around.
        binding.options1.setCyclic(false);
        binding.options1.setAdapter(new ArrayWheelAdapter<>(items));
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.itemSelectedListener = listener;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }
}
