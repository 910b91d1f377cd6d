/*
 * Saved draft of a topic post: its text plus the editor's special objects.
 */
package com.telroren.models;

import com.telroren.guitarworld.community.widgets.TopicEdittext;

import java.util.List;

public class TopicDraft {
    public String content;
    public List<TopicEdittext.SpecialObject> specialObjectsList;
}
