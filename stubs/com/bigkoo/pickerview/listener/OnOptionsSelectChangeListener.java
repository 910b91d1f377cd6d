// Stand-in for the picker library (com.bigkoo.pickerview, Android-PickerView), not served:
// told each time a wheel of the options picker settles on another row.
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
