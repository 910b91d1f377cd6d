/*
 * Carries the list of canned reply texts offered for quick answers.
 */
package com.telroren.models;

import java.util.List;

/**
 * description ：快捷回复
 */
public class QuickWordsResponse {
    public List<String> quickWords;
}
