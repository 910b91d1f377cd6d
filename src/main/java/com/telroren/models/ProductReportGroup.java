/*
 * Groups inspection report items under a key and title, and summarizes how many of them are
 * flagged as problems.
 */
package com.telroren.models;

import android.graphics.Color;

import com.telroren.commonmodule.utils.blankj.SpanUtils;

import java.util.List;

/**
 * 商品报告分组
 */
public class ProductReportGroup {
    /**
     * 分组key
     */
    public String key;

    /**
     * 分组标题
     */
    public String title;

    /**
     * 分组下的子项
     */
    public List<ProductReportResult> items;

    /**
     * 构造子项数统计文本
     *
     * @return 统计文本
     */
    public CharSequence getNote() {
        // Groups with no items, or with a single item, show no summary.
        if (items == null || items.size() <= 1) {
            return "";
        }

        int problemNum = 0;
        for (ProductReportResult item : items) {
            if (item.problem) {
                ++problemNum;
            }
        }

        // Only the parenthesized part takes the #FA4E2A color. For example, five items with two
        // problems give 共5项  (2项瑕疵).
        return new SpanUtils()
                .append("共" + items.size() + "项")
                .append(problemNum == 0 ? "  (全通过)" : ("  (" + problemNum + "项瑕疵)"))
                .setForegroundColor(Color.parseColor("#FA4E2A")).create();
    }
}
