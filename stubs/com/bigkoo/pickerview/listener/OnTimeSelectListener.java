// Stand-in for the picker library (com.bigkoo.pickerview, Android-PickerView), not served:
// told the date picked when the time picker is confirmed.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
