/*
 * Pairs two clubs, club1 and club2, in one object; either may be null, since nothing here sets
 * them.
 */
package com.telroren.models;

public class SocialClubModelDouble {
    public SocialClubModel club1;
    public SocialClubModel club2;
}
