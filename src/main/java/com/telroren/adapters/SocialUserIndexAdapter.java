/*
 * Provides the data a letter index bar needs for a sorted user list, with positions shifted by the
 * header count. A title lookup returns the first user whose sort letter matches, offset by the
 * headers. getSectionStart finds where the next letter group begins.
 */
package com.telroren.adapters;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.LayoutRes;

import com.telroren.models.SocialUserInfo;
import com.telroren.utils.SectionAdapter;

public class SocialUserIndexAdapter extends BaseRecyclerAdapter<SocialUserInfo> implements SectionAdapter {
    public SocialUserIndexAdapter(Context context, @LayoutRes int mLayoutDef, int headRes) {
        super(context, null, mLayoutDef, headRes);
    }

    @Override
    public boolean isSectionHidden() {
        return getData() == null || getData().isEmpty();
    }

    @Override
    public int indexOfTitle(String title) {
        if (getData() == null || getData().isEmpty())
            return -1;

        for (int i = 0; i < getData().size(); i++) {
            if (TextUtils.equals(getData().get(i).getSortLetter(),title)) {
                // Example: with 2 headers and the first "B" at data index 5, this returns 7.
                return i + getHeaderSize();
            }
        }

        return -1;
    }

    @Override
    public String getSectionTitle(int position) {
        if (getData() == null || getData().isEmpty())
            return null;

        // position is a data index; it is not shifted by headers here.
        return getData().get(position).getSortLetter();
    }

    @Override
    public int getHeaderCount() {
        return getHeaderSize();
    }

    @Override
    public int getSectionStart(int position) {
        // Returns -1 when position is the last item, because no later group can start.
        if (getData() == null || getData().isEmpty() || getData().size() <= position + 1)
            return -1;

        for (int i = position + 1; i < getData().size(); i++) {
            // Returns the data index of the first later item with a different letter, without
            // adding the header offset.
            if (!TextUtils.equals(getData().get(position).getSortLetter(),getData().get(i).getSortLetter()))
                return i;
        }

        return -1;
    }

}
