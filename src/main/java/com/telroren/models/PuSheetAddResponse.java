/*
 * Holds a list of sheet detail ids as Long values.
 */
package com.telroren.models;

import java.util.List;

public class PuSheetAddResponse {

    public List<Long> sheetDetailIdList;
}
