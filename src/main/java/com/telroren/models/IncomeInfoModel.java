/*
 * Pairs an integer income amount with its date string.
 */
package com.telroren.models;

public class IncomeInfoModel {
    public int income;

    public String date;
}
