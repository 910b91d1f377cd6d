/*
 * Plain holder of three group permission flags, read directly by callers.
 */
package com.telroren.models;

public class SocialGroupAction {
    /**
     * 是否可以编辑
     */
    public boolean edit;
    /**
     * 是否可以管理成员
     */
    public boolean manageMember;
    /**
     * 是否可以审批
     */
    public boolean manageApply;
}
