// Stand-in for the picker library (com.bigkoo.pickerview, Android-PickerView), not served:
// OptionsPickerView, up to three linked wheels of options.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView[] wheels = new WheelView[3];
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        View content = inflateContent(3);
        boolean[] cyclic = {pickerOptions.cyclic1, pickerOptions.cyclic2, pickerOptions.cyclic3};
        for (int i = 0; i < 3; i++) {
            WheelView wheel = findWheel(content, i);
            wheels[i] = wheel;
            if (wheel == null) continue;
            styleWheel(wheel, cyclic[i]);
            final int level = i;
            wheel.setOnItemSelectedListener(index -> onWheelSelected(level));
            wheel.setVisibility(View.GONE);
        }
    }

    /** Wheels of a custom layout carry the ids options1..options3; the default layout holds them in order. */
    private WheelView findWheel(View content, int i) {
        if (mPickerOptions.layoutRes == 0) {
            return (WheelView) ((android.view.ViewGroup) content).getChildAt(i);
        }
        int id = context.getResources().getIdentifier("options" + (i + 1), "id", context.getPackageName());
        return id == 0 ? null : content.findViewById(id);
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        setWheel(0, options1Items, mPickerOptions.option1);
        setWheel(1, options2Items == null ? null : options2Items.get(getCurrent(0)), mPickerOptions.option2);
        setWheel(2, options3Items == null ? null : options3Items.get(getCurrent(0)).get(getCurrent(1)), mPickerOptions.option3);
    }

    private void setWheel(int level, List<T> items, int selected) {
        WheelView wheel = wheels[level];
        if (wheel == null) return;
        if (items == null) {
            wheel.setVisibility(View.GONE);
            return;
        }
        wheel.setVisibility(View.VISIBLE);
        wheel.setAdapter(new ArrayWheelAdapter<>(items));
        wheel.setCurrentItem(Math.max(0, Math.min(selected, items.size() - 1)));
    }

    private int getCurrent(int level) {
        return wheels[level] == null ? 0 : wheels[level].getCurrentItem();
    }

    private void onWheelSelected(int level) {
        // A new row above changes the rows offered below it.
        if (level == 0 && options2Items != null) {
            setWheel(1, options2Items.get(getCurrent(0)), getCurrent(1));
        }
        if (level <= 1 && options3Items != null) {
            setWheel(2, options3Items.get(getCurrent(0)).get(getCurrent(1)), getCurrent(2));
        }
        if (mPickerOptions.optionsSelectChangeListener != null) {
            mPickerOptions.optionsSelectChangeListener.onOptionsSelectChanged(getCurrent(0), getCurrent(1), getCurrent(2));
        }
    }

    public void setSelectOptions(int option1) {
        mPickerOptions.option1 = option1;
        if (options1Items != null) {
            setPicker(options1Items, options2Items, options3Items);
        }
    }

    @Override
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(getCurrent(0), getCurrent(1), getCurrent(2), clickView);
        }
    }
}
