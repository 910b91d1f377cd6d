package com.telroren.models;

/**
 * Gives a user's level rank and their score.
 */
public class FingerboardLevelRank {
    public SocialUserInfo user;
    public int rank;
    public int score;
}
