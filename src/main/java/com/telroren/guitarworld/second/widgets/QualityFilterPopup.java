/*
 * Full-screen popup for picking quality values 1 to 6. Each of six option rows toggles its value
 * in an observable list bound to the layout. Confirm or reset closes the popup and hands that list
 * to the listener. The caller's starting values are copied in, so toggling does not change the
 * caller's list.
 */
package com.telroren.guitarworld.second.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.PopSearchFilterQualityBinding;

import java.util.List;

public class QualityFilterPopup extends PopupWindow {
    /**
     * The list is observable so the bound layout redraws as values are toggled.
     */
    private final ObservableArrayList<Integer> selectedQualities = new ObservableArrayList<>();
    private QualityListener listener;

    public QualityFilterPopup(Context context, List<Integer> selectedQualities) {
        super(context);

        PopSearchFilterQualityBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.pop_search_filter_quality, null, false);
        // Copies the given values; the list passed in must be non-null, since addAll reads it.
        this.selectedQualities.addAll(selectedQualities);
        binding.setSelectedQualities(this.selectedQualities);

        View rootView = binding.getRoot();
        setContentView(rootView);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        // The root fills the window, so a click that reaches it closes the popup without calling
        // the listener.
        rootView.setOnClickListener(this::onRootClick);
        binding.option1Layout.setOnClickListener(this::onQuality1Click);
        binding.option2Layout.setOnClickListener(this::onQuality2Click);
        binding.option3Layout.setOnClickListener(this::onQuality3Click);
        binding.option4Layout.setOnClickListener(this::onQuality4Click);
        binding.option5Layout.setOnClickListener(this::onQuality5Click);
        binding.option6Layout.setOnClickListener(this::onQuality6Click);
        // searchFilterQualityReset clears the selection and searchFilterQualitySure confirms it.
        binding.searchFilterQualityReset.setOnClickListener(this::onResetClick);
        binding.searchFilterQualitySure.setOnClickListener(this::onConfirmClick);
    }

    private void onRootClick(View view) {
        dismiss();
    }

    private void onQuality1Click(View view) {
        toggleQuality(1);
    }

    private void onQuality2Click(View view) {
        toggleQuality(2);
    }

    private void onQuality3Click(View view) {
        toggleQuality(3);
    }

    private void onQuality4Click(View view) {
        toggleQuality(4);
    }

    private void onQuality5Click(View view) {
        toggleQuality(5);
    }

    private void onQuality6Click(View view) {
        toggleQuality(6);
    }

    /**
     * Takes Integer rather than int so that remove(Object) removes the value itself. With an int,
     * remove(1) would delete the element at index 1 instead.
     */
    private void toggleQuality(Integer value) {
        if (selectedQualities.contains(value)) {
            selectedQualities.remove(value);
        } else {
            selectedQualities.add(value);
        }
    }

    private void onResetClick(View view) {
        dismiss();
        selectedQualities.clear();

        if (null != listener) {
            // The listener gets this popup's own list, here emptied, not a copy.
            listener.onQualitySelected(selectedQualities);
        }
    }

    private void onConfirmClick(View view) {
        dismiss();
        if (null != listener) {
            listener.onQualitySelected(selectedQualities);
        }
    }

    public void setOnQualitySelectListener(QualityListener listener) {
        this.listener = listener;
    }

    public interface QualityListener {
        void onQualitySelected(List<Integer> qualities);
    }
}
