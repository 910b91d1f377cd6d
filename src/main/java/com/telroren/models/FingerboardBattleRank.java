package com.telroren.models;

/**
 * Gives a user's battle rank and their subject count.
 */
public class FingerboardBattleRank {
    public int rank;
    public SocialUserInfo user;
    public int subject;
}
