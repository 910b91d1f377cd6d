/*
 * Response wrapper that carries one list of SecondProduct entries together with its PagebarModel
 * and a SecondProductCount; any field that is never set stays null.
 */
package com.telroren.models;

import java.util.List;

public class SecondProductResponse {
    private List<SecondProduct> list;
    private PagebarModel pagebar;
    private SecondProductCount productCount;

    public List<SecondProduct> getList() {
        return list;
    }

    public PagebarModel getPagebar() {
        return pagebar;
    }

    public SecondProductCount getProductCount() {
        return productCount;
    }

    public void setList(List<SecondProduct> list) {
        this.list = list;
    }

    public void setPagebar(PagebarModel pagebar) {
        this.pagebar = pagebar;
    }

    public void setProductCount(SecondProductCount productCount) {
        this.productCount = productCount;
    }
}
