package com.telroren.models;

/**
 * 说明：我的二手订单按钮属性
 */
public class SecondMyOrderAction {

    // 编辑
    public boolean edit;

    // 预览
    public boolean view;

    // 复制
    public boolean copy;

    // 复制(出售中)
    public boolean onSaleCopy;

    // 发货
    public boolean delivery;

    // 上架
    public boolean onSale;

    // 快速上架
    public boolean fastOnSale;

    // 下架
    public boolean offSale;

    // 调整价格
    public boolean updatePrice;

    // 调整库存
    public boolean updateStock;

    // 取回
    public boolean retrieve;

    // 召回
    public boolean recall;

    // 删除
    public boolean delete;

    // 查看物流
    public boolean express;
}
