/*
 * Holds a share URL with the list of customizable category price configs.
 */
package com.telroren.models;

import java.util.List;

public class PuCustomizeConfig {

    public String viewShareUrl;

    public List<PuCustomizeCategory> customizeCategoryList;
}
