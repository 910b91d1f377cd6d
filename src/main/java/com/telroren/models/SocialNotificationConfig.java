/*
 * Holds four message notification switches, each switched on until set otherwise.
 */
package com.telroren.models;

public class SocialNotificationConfig {

    public boolean comment = true;
    public boolean follow = true;
    public boolean privateMsg = true;
    public boolean zanAndFavor = true;

}
