/*
 * Shipping fee config: a default fee plus per-district overrides held in PuExtraProvince.
 */
package com.telroren.models;

import java.util.List;

public class PuExpressAmtConfig {

    //默认运费
    public int defaultAmt;

    //指定地区运费列表
    public List<PuExtraProvince> extraProvince;
}
