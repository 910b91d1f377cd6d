/*
 * Adapts group members for a sectioned list. The SectionAdapter methods let a letter index find
 * where a sort letter starts, what title a row shows and where the next letter begins. Lookups
 * scan getData() from the top and expect members with equal letters to be adjacent. With null or
 * empty data, the section bar is reported hidden and every lookup returns -1 or null.
 */
package com.telroren.adapters;

import android.content.Context;
import android.text.TextUtils;

import com.telroren.models.SocialGroupMemberUserInfo;
import com.telroren.utils.SectionAdapter;

public class SocialGroupMemberAdapter extends BaseRecyclerAdapter<SocialGroupMemberUserInfo> implements SectionAdapter {
    public SocialGroupMemberAdapter(Context context, int layoutId, int modelBr) {
        super(context, null, layoutId, modelBr);
    }

    @Override
    public boolean isSectionHidden() {
        return getData() == null || getData().isEmpty();
    }

    @Override
    public int indexOfTitle(String title) {
        int position = -1;
        if (getData() != null && !getData().isEmpty()) {
            for (int i = 0; i < getData().size(); i++) {
                SocialGroupMemberUserInfo info = getData().get(i);
                // TextUtils.equals treats two nulls as equal, so a null title matches the first
                // member whose sort letter is null.
                if (TextUtils.equals(info.getSortLetter(), title)) {
                    position = i;
                    break;
                }
            }
        }
        return position;
    }

    @Override
    public String getSectionTitle(int position) {
        if (getData() != null && !getData().isEmpty()) {
            // Members flagged isAtAll get no section title. For any other member, the position
            // must be within the data or List.get throws.
            return getData().get(position).isAtAll ? null : getData().get(position).getSortLetter();
        } else {
            return null;
        }
    }

    @Override
    public int getHeaderCount() {
        // Reports the base adapter's header size to the SectionAdapter caller.
        return getHeaderSize();
    }

    @Override
    public int getSectionStart(int position) {
        int start = -1;
        if (getData() != null && !getData().isEmpty() && getData().size() > position + 1) {
            int size = getData().size();
            for (int i = position + 1; i < size; i++) {
                // Each later member is compared with the one at position, so letters [A,A,B] with
                // position 0 give 2. The last position gives -1 because the size check fails.
                String preLetter = getData().get(position).getSortLetter();
                String nextLetter = getData().get(i).getSortLetter();
                if (!TextUtils.equals(preLetter, nextLetter)) {
                    start = i;
                    break;
                }
            }
        }
        return start;
    }
}
