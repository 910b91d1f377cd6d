/*
 * Holds a system message item. content() returns the note up to the first <blue> tag when the note
 * contains both <blue> and </blue>, and otherwise the whole note.
 */
package com.telroren.models;

public class MessageModel {

    public String title;
    public String dateline;
    public String note;
    public boolean newMsg;
    public RouteDtoModel routeDto;


    public CharSequence content() {
        if (note.contains("<blue>") && note.contains("</blue>")) {
            return note.substring(0, note.indexOf("<blue>"));
        } else {
            return note;
        }
    }
}
