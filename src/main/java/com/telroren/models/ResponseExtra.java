package com.telroren.models;

import java.util.List;

/**
 * 响应体里的extra结构
 */
public class ResponseExtra {

    /**
     * 任务奖励
     */
    public List<IntegralTaskModel> pointsTips;

    /**
     *  需要解密的字段
     */
    public String encryptFields;
}
