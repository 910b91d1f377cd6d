/*
 * Plain holder for an image reference, a text and an offset range. The fields are public and also
 * exposed through getters and setters, and nothing checks offset against offsetEnd.
 */
package com.telroren.models;

public class SeekDtoModel
{
    public String img;
    public int offset;
    public int offsetEnd;
    public String text;

    public String getImg() {
        return img;
    }

    public int getOffset() {
        return offset;
    }

    public int getOffsetEnd() {
        return offsetEnd;
    }

    public String getText() {
        return text;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setOffsetEnd(int offsetEnd) {
        this.offsetEnd = offsetEnd;
    }

    public void setText(String text) {
        this.text = text;
    }
}
