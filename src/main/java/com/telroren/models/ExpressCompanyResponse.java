package com.telroren.models;

import java.util.List;

/**
 * items stays null if never set, so check it before iterating.
 */
public class ExpressCompanyResponse {
    public List<ExpressCompanyData> items;
}
