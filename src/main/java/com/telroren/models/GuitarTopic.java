/*
 * Holds a topic with its cover, chord items and query parameter, and builds a numbered, multi-line
 * preview of at most the first three item names.
 */
package com.telroren.models;

import com.telroren.commonmodule.utils.blankj.SpanUtils;

import java.util.List;

public class GuitarTopic {

    public String topic;

    public String cover;

    public List<GuitarChordItem> puList;

    public GuitarQueryParam queryDto;

    public CharSequence getPuListName() {
        if (puList != null && !puList.isEmpty()) {
            SpanUtils builder = new SpanUtils();
            // Caps the preview at three lines; a list of five items still shows only items 1 to 3.
            int size = Math.min(puList.size(), 3);
            for (int i = 0; i < size; i++) {
                GuitarChordItem item = puList.get(i);

                String name = item.name;
                // Names longer than 12 characters keep their first 12 and get "..." appended, so a
                // 15-character name shows 12 characters followed by the dots.
                if (name.length() > 12) {
                    name = name.substring(0, 12) + "...";
                }

                // Only the number prefix is bold, because setBold applies to the span appended
                // just before it, not to the name appended after.
                builder.append((i + 1) + ". ").setBold().append(name);
                // Adds a newline between entries only, so the last line has no trailing break.
                if (i < size - 1) {
                    builder.append("\n");
                }
            }
            return builder.create();
        }
        return "";
    }
}
