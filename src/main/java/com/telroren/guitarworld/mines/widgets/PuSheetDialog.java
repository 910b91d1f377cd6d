/*
 * Bottom sheet with rename, delete and cancel actions. Rename and delete dismiss the sheet, then
 * notify the listener. Cancel only dismisses, and a null listener turns rename and delete into
 * plain dismissals.
 */
package com.telroren.guitarworld.mines.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.widgets.BaseBottomDialog;
import com.telroren.guitarworld.R;

public class PuSheetDialog extends BaseBottomDialog<PuSheetDialog> {
    private OnPuSheetActionListener listener;

    public PuSheetDialog(Context context) {
        super(context);
    }

    private void onRenameClick(){
        // Dismissed before the callback, so the listener runs with the sheet already closing.
        dismiss();
        if(listener != null){
            listener.onRename();
        }
    }

    private void onDeleteClick(){
        dismiss();
        if(listener != null){
            listener.onDelete();
        }
    }

    public void setListener(OnPuSheetActionListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_pu_sheet, null);

        // 取消
        ViewBindingAdapters.setClickListener(view.findViewById(R.id.pu_sheet_cancel), this::dismiss);

        // 重命名
        ViewBindingAdapters.setClickListener(view.findViewById(R.id.pu_sheet_rename), () -> onRenameClick());

        // 删除
        ViewBindingAdapters.setClickListener(view.findViewById(R.id.pu_sheet_delete), () -> onDeleteClick());

        return view;
    }

    /**
     * Nothing to prepare before showing.
     */
    @Override
    public void setUiBeforeShow() {

    }

    public interface OnPuSheetActionListener{
        /**
         * 重命名
         */
        void onRename();

        /**
         * 删除
         */
        void onDelete();
    }
}
