/*
 * Holds the image, text and numeric id attached to an interaction.
 */
package com.telroren.models;

public class MessageInteractExtra {
    public String image;
    public String text;
    public long id;
}
