/*
 * Checks how CityCodeAdapter pages its rows. A page number above 1 appends rows after the current
 * ones, while page 1 discards them and starts over. Only py is set on each row, and the expected
 * letters, such as C for chengdu, follow from its first character. Each step is checked through
 * the adapter's letter lookups and its item count.
 */
package com.telroren.adapters;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.telroren.models.CityModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CityCodeAdapterPagingTest {

    /**
     * Builds a row carrying nothing but its py text, which is all this test feeds the adapter.
     */
    private static CityModel city(String py) {
        CityModel model = new CityModel();
        model.py = py;
        return model;
    }

    private static List<CityModel> cities(String... pys) {
        List<CityModel> list = new ArrayList<>();
        for (String py : pys) {
            list.add(city(py));
        }
        return list;
    }

    @Test
    public void laterPagesAppendAndTheFirstPageReplaces() {
        CityCodeAdapter adapter = new CityCodeAdapter(RuntimeEnvironment.getApplication(), null);

        adapter.setPageData(cities("anshan", "anqing"), 1);
        // Only one letter so far: no next letter after row 0.
        assertEquals(-1, adapter.findNextLetterPosition(0));

        adapter.setPageData(cities("beijing"), 2);
        // Page 2 is appended after the two A rows.
        assertEquals(2, adapter.findNextLetterPosition(0));
        // B is found at position 2, the first row of page 2, because the two A rows of page 1 come
        // before it.
        assertEquals(2, adapter.findPositionForLetter("B"));

        adapter.setPageData(cities("chengdu"), 1);
        // A new first page replaces everything.
        assertEquals("C", adapter.getLetterAt(0));
        assertEquals(-1, adapter.findPositionForLetter("A"));
        // Only the one C row is left, so the count is 1 and not 4.
        assertEquals(1, adapter.getItemCount());
    }
}
