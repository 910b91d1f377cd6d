package com.telroren.widgets;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import java.util.List;

/**
 * 选项列表弹窗，点击一项后回调其位置并关闭
 */
public class OptionPickerDialog extends AlertDialog {

    private OnItemSelectedListener itemSelectedListener;

    public OptionPickerDialog(Context context) {
        super(context);
    }

    public void setItems(List<String> items) {
        ListView listView = new ListView(getContext());
        listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, items));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            dismiss();
            if (itemSelectedListener != null) {
                itemSelectedListener.onItemSelected(position);
            }
        });
        setView(listView);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.itemSelectedListener = listener;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }
}
