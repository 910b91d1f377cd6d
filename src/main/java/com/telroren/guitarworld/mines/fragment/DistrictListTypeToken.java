/*
 * Subclassing Gson's TypeToken captures the full generic type List<CityModel>, which
 * GuitarPrintFragment passes to Gson.fromJson to parse the district asset into a list.
 */
package com.telroren.guitarworld.mines.fragment;

import com.google.gson.reflect.TypeToken;
import com.telroren.models.CityModel;

import java.util.List;

/**
 * 地区列表的 Gson 解析类型。
 */
class DistrictListTypeToken extends TypeToken<List<CityModel>> {

    final GuitarPrintFragment fragment;

    DistrictListTypeToken(GuitarPrintFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
