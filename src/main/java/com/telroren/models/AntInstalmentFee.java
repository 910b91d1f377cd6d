/*
 * Plain integer holder for an instalment fee: total, number and extra.
 */
package com.telroren.models;

public class AntInstalmentFee {
    public int total;
    public int number;
    public int extra;
}
