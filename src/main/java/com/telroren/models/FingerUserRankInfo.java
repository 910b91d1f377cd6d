package com.telroren.models;

/**
 * Pairs a user's battle rank with their level rank.
 */
public class FingerUserRankInfo {
    public FingerboardBattleRank battleRank;
    public FingerboardLevelRank levelRank;
}
