/*
 * Wraps a single play code string for the user.
 */
package com.telroren.models;

/**
 * 用户游玩信息
 */
public class FingerboardUserPlayInfo {
    public String code; // 游玩码
}
