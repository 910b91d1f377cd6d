/*
 * Carries three lists of related chord items: weekly hot, same name and same artist.
 */
package com.telroren.models;

import java.util.List;

public class GuitarRelationResponse {

    public List<GuitarChordItem> weekHot;

    public List<GuitarChordItem> sameName;

    public List<GuitarChordItem> sameArtist;
}
