package com.telroren.guitarworld.mines.fragment;

import android.widget.CompoundButton;

import com.telroren.base.BaseFragment;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.PerfectUserInfo3Binding;

import java.util.ArrayList;
import java.util.List;

public class PerfectInfoTagsFragment extends BaseFragment<PerfectUserInfo3Binding> {

    private OnTagsSelectedListener listener;

    public interface OnTagsSelectedListener {
        void onTagsSelected(List<String> selected);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_perfect_user_info_3;
    }

    @Override
    protected void initData() {
    }

    /**
     * Every checkbox reports the whole current selection, not just the box that changed.
     */
    @Override
    protected void initView() {
        binding.checkBox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                notifyTagsChanged();
            }
        });
        binding.checkBox7.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                notifyTagsChanged();
            }
        });
        binding.checkBox8.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                notifyTagsChanged();
            }
        });
        binding.checkBox2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                notifyTagsChanged();
            }
        });
        binding.checkBox4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                notifyTagsChanged();
            }
        });
        binding.checkBox3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                notifyTagsChanged();
            }
        });
        binding.checkBox5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                notifyTagsChanged();
            }
        });
        binding.checkBox6.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                notifyTagsChanged();
            }
        });
    }

    public void setListener(OnTagsSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Box numbers do not match codes: box 1→"1", 7→"2", 8→"3", 2→"4", 4→"5", 3→"6", 5→"7", 6→"0".
     */
    private void notifyTagsChanged() {
        // Codes are added in a fixed order, not in click order. The list is new on each call and
        // may be empty when every box is unchecked.
        List<String> selected = new ArrayList<>();
        if (binding.checkBox1.isChecked()) {
            selected.add("1");
        }
        if (binding.checkBox7.isChecked()) {
            selected.add("2");
        }
        if (binding.checkBox8.isChecked()) {
            selected.add("3");
        }
        if (binding.checkBox2.isChecked()) {
            selected.add("4");
        }
        if (binding.checkBox4.isChecked()) {
            selected.add("5");
        }
        if (binding.checkBox3.isChecked()) {
            selected.add("6");
        }
        if (binding.checkBox5.isChecked()) {
            selected.add("7");
        }
        if (binding.checkBox6.isChecked()) {
            selected.add("0");
        }
        // Changes made before a listener is set are not sent again later.
        if (listener != null) {
            listener.onTagsSelected(selected);
        }
    }
}
