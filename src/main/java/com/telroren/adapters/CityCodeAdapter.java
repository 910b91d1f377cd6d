/*
 * Looks up positions in a list of CityModel rows by their sort letter, so a letter index can jump
 * to a section and find where the next section begins. Row layout and binding are passed to the
 * base adapter. Each lookup scans getData() from the top and expects rows with the same letter to
 * sit next to each other.
 */
package com.telroren.adapters;

import android.content.Context;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.CityModel;

import java.util.List;

public class CityCodeAdapter extends BaseRecyclerAdapter<CityModel> {
    public CityCodeAdapter(Context context, List<CityModel> data) {
        super(context, data, R.layout.item_city_code, BR.cityModel);
    }

    //获取输入首字母第一次出现位置
    public int findPositionForLetter(String firstLetter) {
        int position = -1;
        if (getData() != null && !getData().isEmpty()) {
            for (int i = 0; i < getData().size(); i++) {
                // This is an exact, case-sensitive match and the first hit wins, so the top row of
                // a letter group is returned. The result is -1 when the data is null, empty or has
                // no such letter.
                if (getData().get(i).getSortLetters().equals(firstLetter)) {
                    position = i;
                    break;
                }
            }
        }
        return position;
    }

    //获取当前位置首字母
    public String getLetterAt(int position) {
        // The position must be within the data. An index out of range throws from List.get; it
        // does not return null.
        return getData() != null && !getData().isEmpty() ? getData().get(position).getSortLetters() : null;
    }

    //获取下一个首字母位置
    public int findNextLetterPosition(int preIndex) {
        int position = -1;
        if (getData() != null && !getData().isEmpty() && getData().size() > preIndex + 1) {
            int size = getData().size();
            for (int i = preIndex + 1; i < size; i++) {
                // Each row is compared with the row at preIndex, not with the row just before it.
                // Letters [A,A,B,C] with preIndex 0 give 2, and preIndex 3 gives -1 because the
                // size check above fails.
                if (!getData().get(preIndex).getSortLetters().equals(getData().get(i).getSortLetters())) {
                    position = i;
                    break;
                }
            }
        }
        return position;
    }
}
