/*
 * Holds a user's real-name verification state and identity details: the verified flag, ID card
 * number and type, mobile number and real name. It is a plain bean whose accessors store and
 * return values without validation.
 */
package com.telroren.models;

/**
 * 用户实名认证数据类
 */
public class AuthenticationInfo {
    private boolean authentication;//是否认证
    private String idcard;
    /**
     * An unparsed string; this class defines no set of allowed card types.
     */
    private String idcardtype;
    private String mobile;
    private String realname;

    public boolean isAuthentication() {
        return authentication;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getIdcardtype() {
        return idcardtype;
    }

    public String getMobile() {
        return mobile;
    }

    public String getRealname() {
        return realname;
    }

    public void setAuthentication(boolean authentication) {
        this.authentication = authentication;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public void setIdcardtype(String idcardtype) {
        this.idcardtype = idcardtype;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }
}
