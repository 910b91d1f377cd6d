/*
 * Holds a place as province, city and county codes with names, plus coordinates; isMunicipality
 * returns true for exactly four listed province codes.
 */
package com.telroren.models;

public class LocationModel {
    public int cityCode;
    public String cityName;
    public int countyCode;
    public String countyName;
    public int provinceCode;
    public String provinceName;

    public double latitude;
    public double longitude;

    public boolean isMunicipality(){
        return provinceCode == 310000 || provinceCode == 110000 || provinceCode == 120000 || provinceCode == 500000;
    }
}
