/*
 * Holds which product action buttons are offered; haveAction is true when at least one of the six
 * flags is set.
 */
package com.telroren.models;

public class ProductActionFree {
    // 删除按钮
    public boolean delete;

    // 修改按钮
    public boolean edit;

    // 上架按钮
    public boolean onSale;

    // 下架按钮
    public boolean offSale;

    // 调整售价按钮
    public boolean updatePrice;

    // 调整库存按钮
    public boolean updateStock;

    public boolean haveAction() {
        return delete || edit || onSale || offSale || updatePrice || updateStock;
    }
}
