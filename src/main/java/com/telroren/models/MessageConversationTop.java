/*
 * Bundles one group-apply message with message count info in a single object.
 */
package com.telroren.models;

public class MessageConversationTop {
    public SocialGroupApplyMessage applyMessage;
    public MessageNumberInfo messageNumberInfo;
}
