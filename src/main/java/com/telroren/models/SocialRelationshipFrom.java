/*
 * Pairs a source id with a source type string, both set by the constructor.
 */
package com.telroren.models;

public class SocialRelationshipFrom {
    public int fromId;

    public String fromType;

    public SocialRelationshipFrom(int fromId, String fromType) {
        this.fromId = fromId;
        this.fromType = fromType;
    }
}
