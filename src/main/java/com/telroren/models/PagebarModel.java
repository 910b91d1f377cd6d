package com.telroren.models;

public class PagebarModel {
    /**
     * total : 27
     * pageSize : 20
     * pageCount : 2
     * currentPageIndex : 1
     * hasNextPage : true
     */

    public int total;
    /**
     * From the example above, 27 items at 20 per page gives 2 pages.
     */
    public int pageSize;
    public int pageCount;
    public int currentPageIndex;
    public boolean hasNextPage;
}
