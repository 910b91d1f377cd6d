/*
 * Holds nothing but a list of strings and has no behavior.
 */
package com.telroren.models;

import java.util.List;

/**
 * 搜索热词
 */
public class SecondHotParts {
    public List<String> stringList;
}
