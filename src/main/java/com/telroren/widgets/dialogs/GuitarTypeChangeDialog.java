/*
 * Dialog with three choices that dismisses itself and reports the picked score type as an int
 * through an optional TypeChangeListener. The codes follow the interface note, not the order of
 * the views: the piano choice sends 2 and the notation choice sends 1.
 */
package com.telroren.widgets.dialogs;

import android.content.Context;

import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.R;

/**
 * 吉他谱类型切换弹窗
 */

public class GuitarTypeChangeDialog extends BaseDialog {
    // 吉他谱类型切换回调
    private TypeChangeListener typeListener;

    public GuitarTypeChangeDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_guitar_type_change;
    }

    @Override
    protected void initViews() {
        ViewBindingAdapters.setClickListener(findViewById(R.id.type_change_guitar), this::onGuitarSelected);
        ViewBindingAdapters.setClickListener(findViewById(R.id.type_change_piano), this::onPianoSelected);
        ViewBindingAdapters.setClickListener(findViewById(R.id.type_change_notation), this::onNotationSelected);
    }

    /**
     * Dismisses before calling back; with no listener set, the click only closes the dialog.
     */
    private void onGuitarSelected() {
        dismiss();
        if (typeListener != null) {
            typeListener.onTypeSelected(0);
        }
    }

    private void onPianoSelected() {
        dismiss();
        if (typeListener != null) {
            typeListener.onTypeSelected(2);
        }
    }

    private void onNotationSelected() {
        dismiss();
        if (typeListener != null) {
            typeListener.onTypeSelected(1);
        }
    }

    /**
     * Can be set or replaced at any time, because each click reads the current value.
     */
    public void setTypeChangeListener(TypeChangeListener typeChangeListener) {
        this.typeListener = typeChangeListener;
    }

    public interface TypeChangeListener {
        // 0: 吉他, 1: 简谱, 2: 钢琴
        void onTypeSelected(int type);
    }
}
