/*
 * Creates IM SDK messages through V2TIMManager's message manager and wraps each one as the app's
 * MessageInfo through MessageTypeUtils. Custom messages carry a MessageCustom turned into UTF-8
 * JSON bytes. A reply takes two steps. First, buildReplyPreview captures the answered message for
 * the input bar. Then buildReplyText or buildReplyWithMentions copies that preview into a
 * ReplyData, stores it as JSON in the cloud data and wraps the message.
 */
package com.telroren.guitarworld.im.utils;

import android.text.TextUtils;

import com.telroren.commonmodule.utils.blankj.JsonUtils;
import com.telroren.models.MessageCustom;
import com.telroren.models.MessageInfo;
import com.telroren.models.MessageTextBean;
import com.telroren.models.ReplyPreviewBean;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Builds the chat messages the app sends: text, custom cards (a {@link MessageCustom} as JSON),
 * voice, mentions and replies. A reply carries what it answers in the message's cloud data, as
 * {"messageReply":{"messageID","messageAbstract","messageSender","messageType","version"}};
 * {@link MessageTypeUtils} reads it back.
 */
public class MessageBuilder {
    /**
     * This is also the JSON name of ReplyCloudData.messageReply; readReply checks for it before
     * parsing.
     */
    static final String REPLY_KEY = "messageReply";

    private MessageBuilder() {
    }

    private static MessageInfo wrap(V2TIMMessage message) {
        return MessageTypeUtils.convertTIMMessage(message);
    }

    public static MessageInfo buildTextMessage(String text) {
        return wrap(V2TIMManager.getMessageManager().createTextMessage(text));
    }

    public static MessageInfo createTextMessage(String text) {
        // Gives the same result as buildTextMessage.
        return buildTextMessage(text);
    }

    public static MessageInfo buildCustomMessage(MessageCustom custom) {
        byte[] data = JsonUtils.toJson(custom).getBytes(StandardCharsets.UTF_8);
        return wrap(V2TIMManager.getMessageManager().createCustomMessage(data));
    }

    public static MessageInfo buildMessage(MessageCustom custom) {
        // Gives the same result as buildCustomMessage.
        return buildCustomMessage(custom);
    }

    public static MessageInfo buildVoiceMessage(String path, int duration) {
        // The SDK call takes whole seconds, and the division by 1000 truncates: 2500 becomes 2,
        // and anything under 1000 becomes 0.
        return wrap(V2TIMManager.getMessageManager().createSoundMessage(path, duration / 1000));
    }

    /**
     * Text that mentions the given users (their ids).
     */
    public static MessageInfo buildMentionMessage(List<String> userIds, String text) {
        return wrap(V2TIMManager.getMessageManager().createTextAtMessage(text, userIds));
    }

    /**
     * What the input bar shows of the message being answered.
     */
    public static ReplyPreviewBean buildReplyPreview(MessageInfo message) {
        ReplyPreviewBean preview = new ReplyPreviewBean();
        preview.setOriginalMessageBean(message);
        preview.setMessageSender(message.getDisplayName());
        preview.setMessageType(message.getMsgType());
        // Text messages show their own text; other kinds fall back to their extra field.
        preview.setMessageAbstract(message instanceof MessageTextBean ? ((MessageTextBean) message).getText() : message.getExtra());
        return preview;
    }

    public static MessageInfo buildReplyText(String text, ReplyPreviewBean preview) {
        return reply(V2TIMManager.getMessageManager().createTextMessage(text), preview);
    }

    public static MessageInfo buildReplyWithMentions(String text, List<String> userIds, ReplyPreviewBean preview) {
        return reply(V2TIMManager.getMessageManager().createTextAtMessage(text, userIds), preview);
    }

    private static MessageInfo reply(V2TIMMessage message, ReplyPreviewBean preview) {
        ReplyData reply = new ReplyData();
        MessageInfo origin = preview.getOriginalMessageBean();
        // A preview without its original message gives a reply with a null message id.
        reply.messageID = origin == null ? null : origin.getId();
        reply.messageAbstract = preview.getMessageAbstract();
        reply.messageSender = preview.getMessageSender();
        reply.messageType = preview.getMessageType();
        ReplyCloudData cloudData = new ReplyCloudData();
        cloudData.messageReply = reply;
        // The JSON keys are the ReplyData field names, and version is always written as 1.
        message.setCloudCustomData(JsonUtils.toJson(cloudData));
        return wrap(message);
    }

    /**
     * The reply a message carries in its cloud data, or null.
     */
    static ReplyData readReply(V2TIMMessage message) {
        String cloudData = message.getCloudCustomData();
        // The contains check skips parsing for cloud data that cannot hold a reply.
        if (TextUtils.isEmpty(cloudData) || !cloudData.contains(REPLY_KEY)) {
            return null;
        }
        try {
            ReplyCloudData data = JsonUtils.fromJson(cloudData, ReplyCloudData.class);
            return data == null ? null : data.messageReply;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * Custom data that names the second-hand consultation anywhere in it.
     */
    public static boolean isConsultMessageData(byte[] data) {
        // The type is searched for in double quotes, as a JSON string key or value would appear,
        // so it is found at any depth of the data.
        return data != null && new String(data, StandardCharsets.UTF_8).contains("\"" + ConsultMessageUtils.SECOND_CONSULT_TYPE + "\"");
    }

    static class ReplyCloudData {
        ReplyData messageReply;
    }

    /**
     * The field names are the JSON keys of the reply, so renaming a field changes what is written
     * and what readReply can read back.
     */
    static class ReplyData {
        String messageID;
        String messageAbstract;
        String messageSender;
        int messageType;
        /**
         * This is written with every reply, but nothing here reads it back.
         */
        int version = 1;
    }
}
