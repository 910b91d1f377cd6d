/*
 * Lets the user tick any number of identity tags and reports the complete current selection to a
 * listener after every change. Each of the eight check boxes triggers notifyTagsChanged, which
 * rebuilds the list from all the boxes rather than tracking only the one that changed.
 */
package com.telroren.guitarworld.mines.fragment;

import android.widget.CompoundButton;

import com.telroren.base.BaseFragment;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.PerfectUserInfo3Binding;

import java.util.ArrayList;
import java.util.List;

public class PerfectInfoTagsFragment extends BaseFragment<PerfectUserInfo3Binding> {

    /**
     * Optional; changes made while it is null are not delivered, but the next change sends the
     * full selection anyway.
     */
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

    @Override
    protected void initView() {
        // All eight boxes share one handler, and isChecked is ignored because notifyTagsChanged
        // reads every box.
        binding.amateurPlayer.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                notifyTagsChanged();
            }
        });
        binding.professionalMusician.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                notifyTagsChanged();
            }
        });
        binding.spectrumMaker.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                notifyTagsChanged();
            }
        });
        binding.guitarTeacher.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                notifyTagsChanged();
            }
        });
        binding.musicalInstrumentMerchant.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                notifyTagsChanged();
            }
        });
        binding.musicBlogger.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                notifyTagsChanged();
            }
        });
        binding.musicalInstrumentPractitioners.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                notifyTagsChanged();
            }
        });
        binding.other.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                notifyTagsChanged();
            }
        });
    }

    public void setListener(OnTagsSelectedListener listener) {
        this.listener = listener;
    }

    private void notifyTagsChanged() {
        // Codes follow a fixed order, "1" to "7" and then "0" for other, e.g. ticking guitar
        // teacher and other gives ["4", "0"]. Unticking everything sends an empty list.
        List<String> selected = new ArrayList<>();
        if (binding.amateurPlayer.isChecked()) {
            selected.add("1");
        }
        if (binding.professionalMusician.isChecked()) {
            selected.add("2");
        }
        if (binding.spectrumMaker.isChecked()) {
            selected.add("3");
        }
        if (binding.guitarTeacher.isChecked()) {
            selected.add("4");
        }
        if (binding.musicalInstrumentMerchant.isChecked()) {
            selected.add("5");
        }
        if (binding.musicBlogger.isChecked()) {
            selected.add("6");
        }
        if (binding.musicalInstrumentPractitioners.isChecked()) {
            selected.add("7");
        }
        if (binding.other.isChecked()) {
            selected.add("0");
        }
        if (listener != null) {
            listener.onTagsSelected(selected);
        }
    }
}
