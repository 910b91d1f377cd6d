/*
 * Response data for a WeChat collection-account application: the rejection reasons, a signing
 * link, the state code and the submitted sub-merchant record.
 */
package com.telroren.models;

import java.util.List;

public class WeChatBindCollectionApplyResult {

    /**
     * 草稿箱提交申请-驳回原因
     */
    public List<String> rejectReasonList;

    /**
     * 草稿箱提交申请-签约链接
     */
    public String signUrl;

    /**
     * 收款微信申请状态
     */
    public int wechatSubMerchantState;

    /**
     * 草稿箱提交申请-收款微信
     */
    public WechatPaySubMerchant wechatPaySubMerchant;
}
