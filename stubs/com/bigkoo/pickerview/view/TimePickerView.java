// Stand-in for the picker library (com.bigkoo.pickerview, Android-PickerView), not served:
// TimePickerView, wheels for the year, month, day, hour, minute and second that its type shows,
// kept inside the range date.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView extends BasePickerView {
    private static final int DEFAULT_START_YEAR = 1900, DEFAULT_END_YEAR = 2100;
    // Calendar fields of the six wheels: year, month, day, hour, minute, second.
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final WheelView[] wheels = new WheelView[6];
    private final List<List<Integer>> values = new ArrayList<>();
    private final Calendar start;
    private final Calendar end;

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        ViewGroup content = (ViewGroup) inflateContent(6);
        start = pickerOptions.startDate != null ? pickerOptions.startDate : at(DEFAULT_START_YEAR, 0, 1, 0, 0, 0);
        end = pickerOptions.endDate != null ? pickerOptions.endDate : at(DEFAULT_END_YEAR, 11, 31, 23, 59, 59);
        for (int i = 0; i < 6; i++) {
            wheels[i] = (WheelView) content.getChildAt(i);
            values.add(new ArrayList<>());
            styleWheel(wheels[i], false);
            wheels[i].setVisibility(pickerOptions.type[i] ? View.VISIBLE : View.GONE);
            final int level = i;
            wheels[i].setOnItemSelectedListener(index -> fill(level + 1));
        }
        // Starts on today, kept inside the range.
        Calendar now = Calendar.getInstance();
        // The picker always opens on the current time, clamped into the range. The library instead
        // opens on PickerOptions.date when one is set, and uses the current time only when it is
        // not.
        if (now.before(start)) now = (Calendar) start.clone();
        if (now.after(end)) now = (Calendar) end.clone();
        fill(0);
        for (int i = 0; i < 6; i++) {
            int index = values.get(i).indexOf(now.get(FIELDS[i]));
            wheels[i].setCurrentItem(Math.max(index, 0));
            fill(i + 1);
        }
    }

    private static Calendar at(int year, int month, int day, int hour, int minute, int second) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, day, hour, minute, second);
        return c;
    }

    /** Rebuilds the wheels from level on, each limited by the range when the ones above sit on its ends. */
    private void fill(int level) {
        for (int i = level; i < 6; i++) {
            int selected = values.get(i).isEmpty() ? 0 : values.get(i).get(Math.min(wheels[i].getCurrentItem(), values.get(i).size() - 1));
            boolean atStart = true, atEnd = true;
            for (int j = 0; j < i; j++) {
                int v = current(j);
                atStart &= v == start.get(FIELDS[j]);
                atEnd &= v == end.get(FIELDS[j]);
            }
            int min, max;
            if (i == 0) {
                min = start.get(Calendar.YEAR);
                max = end.get(Calendar.YEAR);
            } else if (i == 2) {
                Calendar month = at(current(0), current(1), 1, 0, 0, 0);
                min = 1;
                max = month.getActualMaximum(Calendar.DAY_OF_MONTH);
            } else {
                min = 0;
                max = i == 1 ? 11 : i == 3 ? 23 : 59;
            }
            if (atStart) min = Math.max(min, start.get(FIELDS[i]));
            if (atEnd) max = Math.min(max, end.get(FIELDS[i]));
            List<Integer> list = values.get(i);
            list.clear();
            List<String> labels = new ArrayList<>();
            for (int v = min; v <= max; v++) {
                list.add(v);
                labels.add(String.valueOf(i == 1 ? v + 1 : v));
            }
            wheels[i].setAdapter(new ArrayWheelAdapter<>(labels));
            int index = list.indexOf(selected);
            wheels[i].setCurrentItem(index >= 0 ? index : selected < min ? 0 : Math.max(list.size() - 1, 0));
        }
    }

    private int current(int level) {
        List<Integer> list = values.get(level);
        return list.isEmpty() ? 0 : list.get(Math.min(wheels[level].getCurrentItem(), list.size() - 1));
    }

    @Override
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            Calendar picked = at(current(0), current(1), current(2), current(3), current(4), current(5));
            mPickerOptions.timeSelectListener.onTimeSelect(picked.getTime(), clickView);
        }
    }
}
