/*
 * Carries three pairs of a string list and a string-to-Integer map, for labels, price ranges and
 * quanlity, plus a standalone optionList, each with a getter and setter. Getters return the stored
 * references, so callers share and can change them. A HashMap keeps no key order, so the lists are
 * the only ordered form the class holds.
 */
package com.telroren.models;

import java.util.HashMap;
import java.util.List;

public class SecondProductCount {
    private List<String> labelList;
    /**
     * Values are boxed Integer, so get on a missing key returns null rather than 0.
     */
    private HashMap<String, Integer> labels;

    private List<String> optionList;

    private List<String> priceRangeList;
    private HashMap<String, Integer> priceRange;

    private List<String> quanlityList;
    private HashMap<String, Integer> quanlity;

    public List<String> getLabelList() {
        return labelList;
    }

    public HashMap<String, Integer> getLabels() {
        return labels;
    }

    public List<String> getOptionList() {
        return optionList;
    }

    public HashMap<String, Integer> getPriceRange() {
        return priceRange;
    }

    public List<String> getPriceRangeList() {
        return priceRangeList;
    }

    public HashMap<String, Integer> getQuanlity() {
        return quanlity;
    }

    public List<String> getQuanlityList() {
        return quanlityList;
    }

    public void setLabelList(List<String> labelList) {
        this.labelList = labelList;
    }

    public void setLabels(HashMap<String, Integer> labels) {
        this.labels = labels;
    }

    public void setOptionList(List<String> optionList) {
        this.optionList = optionList;
    }

    public void setPriceRange(HashMap<String, Integer> priceRange) {
        this.priceRange = priceRange;
    }

    public void setPriceRangeList(List<String> priceRangeList) {
        this.priceRangeList = priceRangeList;
    }

    public void setQuanlity(HashMap<String, Integer> quanlity) {
        this.quanlity = quanlity;
    }

    public void setQuanlityList(List<String> quanlityList) {
        this.quanlityList = quanlityList;
    }
}
