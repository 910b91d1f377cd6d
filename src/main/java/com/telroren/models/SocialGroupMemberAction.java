/*
 * Plain holder of two flags for a group member: admin and muted.
 */
package com.telroren.models;

public class SocialGroupMemberAction {
    public boolean admin;
    public boolean muted;
}
