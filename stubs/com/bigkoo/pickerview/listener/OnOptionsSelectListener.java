// Stand-in for the picker library (com.bigkoo.pickerview, Android-PickerView), not served:
// told the rows picked when the options picker is confirmed.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
