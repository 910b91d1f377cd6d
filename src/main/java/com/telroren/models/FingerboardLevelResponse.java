package com.telroren.models;

import java.util.List;

/**
 * Holds the level list together with the battle time settings.
 */
public class FingerboardLevelResponse {
    public List<FingerboardLevel> levelList;
    public FingerboardBattleConfig battleConfig;
}
