/*
 * Privacy settings: online state and personalization default to on, while hide stays null until
 * set.
 */
package com.telroren.models;

import java.util.List;

public class SocialPrivateConfig {

    public PrivateHide hide;

    public boolean onlineState = true;
    public boolean personalize = true;

    public static class PrivateHide {

        public List<String> profile;
        public boolean footprint;
        public boolean socialFollow;
        public boolean socialZan;

    }
}
