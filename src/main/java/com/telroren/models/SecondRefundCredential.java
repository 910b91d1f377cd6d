package com.telroren.models;

import java.util.List;

/**
 * 凭证
 */
public class SecondRefundCredential {
    /**
     * 图片
     */
    public List<String> images;
}
