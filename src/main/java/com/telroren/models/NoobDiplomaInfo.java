package com.telroren.models;

/**
 * 吉他新手训练营毕业证-用户学习完成后的证书数据
 */
public class NoobDiplomaInfo {
    // 毕业编号
    public String number;
    // 毕业用户
    public String username;
    // 毕业时间（秒）
    public int time;
}
