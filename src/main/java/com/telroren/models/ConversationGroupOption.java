/*
 * Holds per-type option objects for a group; each may be null.
 */
package com.telroren.models;

public class ConversationGroupOption {
    public GroupSecondMember secondConsult;
    public SocialGroupModel socialGroup;
}
