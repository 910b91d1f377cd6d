/*
 * Carries whether private messaging is allowed, with status, relationship and state code.
 */
package com.telroren.models;

/**
 * 发送私信权限
 */
public class PrivateMessagePermission {

    public int status;

    public SocialRelationship relationship;

    //能不能私信
    public Boolean privateMsg;

    public Integer makeState;
}
