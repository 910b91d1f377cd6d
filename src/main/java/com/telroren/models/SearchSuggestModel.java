package com.telroren.models;

import java.util.List;

/**
 * description ：搜索联想
 */
public class SearchSuggestModel {

    /**
     * 联想关键词
     */
    public List<String> keywords;

}
