/*
 * Callback with the index of the entry picked from the country or region list.
 */
package com.telroren.utils;

/**
 * 国家 / 地区区号列表中选中一项
 */
public interface ReportDialog {
    void onCountrySelected(int position);
}
