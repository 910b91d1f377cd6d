package com.telroren.models;

/**
 * Plain holder; both fields stay null unless filled.
 */
public class ExpressCompanyData {
    public String expressCode;
    public String expressName;
}
