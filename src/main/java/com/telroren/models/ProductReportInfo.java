package com.telroren.models;

import java.util.List;

/**
 * 商品检测报告信息
 */
public class ProductReportInfo {
    /**
     * 分组项
     */
    public List<ProductReportGroup> groups;
}
