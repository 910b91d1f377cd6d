/*
 * Holds a list of CourseCategory entries, each a category and its course total.
 */
package com.telroren.models;

import java.util.List;

public class CourseCategoryResponse {
    public List<CourseCategory> categoryList;
}
