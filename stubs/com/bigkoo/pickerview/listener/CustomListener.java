// Stand-in for the picker library (com.bigkoo.pickerview, Android-PickerView), not served:
// given the picker's custom layout once it is inflated, to wire its own buttons.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
