/*
 * Holds an account's uuid, screen name and profile image URL.
 */
package com.telroren.models;

public class SinaAccountModel
{
    public String uuid;
    public String screenName;
    public String profileImageUrl;
}
