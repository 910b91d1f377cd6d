/*
 * Plain holder of three permission flags for a club: editing, managing members and handling join
 * applications.
 */
package com.telroren.models;

/**
 * 微聚会权限
 */
public class SocialClubAction {
    public boolean edit;
    public boolean manageMember;
    public boolean manageApply;
}
