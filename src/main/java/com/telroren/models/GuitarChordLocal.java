/*
 * Plain holder of a locally stored chord's id, name and image list, with no behavior.
 */
package com.telroren.models;

import java.util.List;

public class GuitarChordLocal {
    public int id;
    public String name;
    public List<String> images;
}
