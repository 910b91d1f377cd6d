/*
 * Pairs a main news entry with a list of related entries.
 */
package com.telroren.models;

import java.util.List;

public class NewsDetailsResponse {
    public NewsDetailModel newsDto;
    public List<NewsDetailModel> relationNewsDtoList;
}
