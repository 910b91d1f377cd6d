/*
 * Opens the dial-code picker under Robolectric, taps one row and checks the result the activity
 * sets when it finishes.
 */
package com.telroren.guitarworld.mines;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The dial-code picker hands the chosen code back as its callers read it. */
@RunWith(RobolectricTestRunner.class)
public class CountryCodeActivityTest {

    @Test
    public void chosenRowReturnsItsCode() {
        CountryCodeActivity activity = Robolectric.buildActivity(CountryCodeActivity.class).setup().get();
        RecyclerView list = activity.binding.recyclerList;
        // A measure and layout pass at a fixed 1080 by 1920 makes the RecyclerView bind its rows.
        // Without it, findViewHolderForAdapterPosition finds no holder for position 1.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        // The second row is 中国香港, +852.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The code comes back without a plus sign, under the countryCode extra.
        assertEquals("852", shadowOf(activity).getResultIntent().getStringExtra("countryCode"));
    }
}
