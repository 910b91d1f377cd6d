/*
 * Holds one page of chord search results plus a total count, two flags, a count map and a
 * searchAfter value list.
 */
package com.telroren.models;

import java.util.HashMap;
import java.util.List;

public class GuitarSearchResponse {

    public List<GuitarChordItem> list;

    public int total;

    public boolean firstIndex;

    public boolean hasExpectedResult;

    public HashMap<String, Object> encodeCountMap;

    public List<Object> searchAfter;

}
