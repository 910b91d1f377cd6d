/*
 * Turns Tencent IM V2TIMMessage objects into the app's MessageInfo models, and supplies the
 * bracketed labels and media checks used when a message is previewed or quoted. convertTIMMessage
 * is the entry point: it switches on the element type and sends replies and group-create tips to
 * their own builders. For a custom element it picks a model from the type that customType parses
 * out of the element's UTF-8 JSON. It then fills the common attributes and a default row type. The
 * class holds no state, every method is static, and the private constructor keeps it from being
 * instantiated.
 */
package com.telroren.guitarworld.im.utils;

import com.telroren.commonmodule.utils.blankj.JsonUtils;
import com.telroren.models.MessageCustom;
import com.telroren.models.MessageCustomCourse;
import com.telroren.models.MessageCustomCourseInvite;
import com.telroren.models.MessageCustomGroupShare;
import com.telroren.models.MessageCustomGuitarCreator;
import com.telroren.models.MessageCustomPost;
import com.telroren.models.MessageCustomPu;
import com.telroren.models.MessageCustomTip;
import com.telroren.models.MessageInfo;
import com.telroren.models.MessageLocationBean;
import com.telroren.models.MessageNoType;
import com.telroren.models.MessageReplyBean;
import com.telroren.models.MessageReplyTextQuote;
import com.telroren.models.MessageSoundBean;
import com.telroren.models.MessageTextBean;
import com.telroren.models.MessageTipsBean;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.nio.charset.StandardCharsets;

/**
 * The kinds of chat messages: which model class reads an IM message (by its element, and for a
 * custom element by the type in its JSON), and the label a kind shows where its content is not.
 */
public class MessageTypeUtils {

    private MessageTypeUtils() {
    }

    /**
     * The label of a message kind, e.g. "[图片]"; text has none.
     */
    public static String getTypeLabel(int messageType) {
        // The result is never null: text and any kind not listed get the empty string. Every
        // custom element shares one generic label, whatever type its JSON carries.
        switch (messageType) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                return "[图片]";
            case V2TIMMessage.V2TIM_ELEM_TYPE_SOUND:
                return "[语音]";
            case V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO:
                return "[视频]";
            case V2TIMMessage.V2TIM_ELEM_TYPE_FILE:
                return "[文件]";
            case V2TIMMessage.V2TIM_ELEM_TYPE_LOCATION:
                return "[位置]";
            case V2TIMMessage.V2TIM_ELEM_TYPE_FACE:
                return "[表情]";
            case V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM:
                return "[消息]";
            default:
                return "";
        }
    }

    /**
     * Picture, voice, video and file messages show only their label when quoted.
     */
    public static boolean isMediaType(int messageType) {
        // Location, face, custom and text give false here, even though location and face have
        // labels in getTypeLabel; only these four kinds are label-only.
        return messageType == V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE || messageType == V2TIMMessage.V2TIM_ELEM_TYPE_SOUND
                || messageType == V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO || messageType == V2TIMMessage.V2TIM_ELEM_TYPE_FILE;
    }

    /**
     * The type of a custom element's JSON, or null when it is none.
     */
    static String customType(byte[] data) {
        // A custom element without data is handled the same way as one whose JSON can't be read.
        if (data == null) {
            return null;
        }
        try {
            // The bytes are decoded as UTF-8 before parsing. A parse that yields null, or JSON
            // without a type, gives null.
            MessageCustom custom = JsonUtils.fromJson(new String(data, StandardCharsets.UTF_8), MessageCustom.class);
            return custom == null ? null : custom.type;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * A second-hand consultation card.
     */
    public static boolean isConsultData(byte[] data) {
        // The constant is on the left, so a null type (no data or bad JSON) gives false.
        return ConsultMessageUtils.SECOND_CONSULT_TYPE.equals(customType(data));
    }

    /**
     * The model of an IM message, or null for none.
     */
    public static MessageInfo convertTIMMessage(V2TIMMessage message) {
        if (message == null) {
            return null;
        }
        MessageInfo info;
        // Each case either returns early (replies) or assigns info, so the attribute and row-type
        // steps after the switch run exactly once for every non-reply kind.
        switch (message.getElemType()) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                // A text that carries reply data is built entirely by replyMessage, which sets its
                // own common attributes and row type 145 and skips the steps below the switch.
                MessageBuilder.ReplyData reply = MessageBuilder.readReply(message);
                if (reply != null) {
                    return replyMessage(message, reply);
                }
                info = new MessageTextBean();
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_SOUND:
                info = new MessageSoundBean();
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
            case V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO:
                info = new MessageInfo();
                // Images and videos have no model of their own: a plain MessageInfo keeps the
                // label as its extra, so an image gets "[图片]".
                info.setExtra(getTypeLabel(message.getElemType()));
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_LOCATION:
                info = new MessageLocationBean();
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM:
                // A custom message with no custom element gets a null type, so customMessage
                // returns MessageNoType for it.
                String type = message.getCustomElem() == null ? null : customType(message.getCustomElem().getData());
                // The group-create type is checked first because its model is filled from the JSON
                // content. Every other type only picks an empty model here.
                info = MessageCustom.TYPE_GROUP_CREATE.equals(type) ? groupCreateTip(message) : customMessage(type);
                break;
            default:
                // File, face and any other element type land here. A file still gets row 80 below,
                // because the default row comes from the element type, not from the model.
                info = new MessageNoType();
        }
        info.setCommonAttribute(message);
        // A row type of 0 means the model has not chosen one. The group-create tip keeps its 257,
        // while a model still at 0 gets the element's default; for example, an image's MessageInfo
        // gets 32.
        if (info.getViewHolderType() == 0) {
            info.setViewHolderType(viewHolderType(message.getElemType()));
        }
        return info;
    }

    /**
     * The row of a message kind in the chat list: text 16, picture 32, voice 48, video 64, file
     * 80; what else is shown as unsupported text.
     */
    private static int viewHolderType(int elemType) {
        switch (elemType) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                return 32;
            case V2TIMMessage.V2TIM_ELEM_TYPE_SOUND:
                return 48;
            case V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO:
                return 64;
            case V2TIMMessage.V2TIM_ELEM_TYPE_FILE:
                return 80;
            default:
                // Text, location and custom elements that reach here all get 16, the text row.
                return 16;
        }
    }

    /**
     * A text that answers another message: the answered message is quoted by its sender, kind and
     * abstract; its own text is the content.
     */
    private static MessageInfo replyMessage(V2TIMMessage message, MessageBuilder.ReplyData reply) {
        MessageReplyBean info = new MessageReplyBean();
        info.setCommonAttribute(message);
        // The answered message is referred to by its ID only; its sender, kind and abstract come
        // from the reply data, not from a lookup.
        info.setOriginMsgId(reply.messageID);
        MessageReplyTextQuote quote = new MessageReplyTextQuote();
        quote.setMessageType(reply.messageType);
        quote.setDefaultMsgSender(reply.messageSender);
        quote.setDefaultAbstract(reply.messageAbstract);
        // The text is the same abstract as the default abstract, so a quote view shows the stored
        // abstract whichever of the two fields it reads.
        quote.setText(reply.messageAbstract);
        info.setReplyQuoteBean(quote);
        // The row type is set on the reply itself, so convertTIMMessage's default row type never
        // applies to replies.
        info.setViewHolderType(145);
        // The content model is built over the same V2TIMMessage, so the reply's own text comes
        // from the very message that carries the quote.
        MessageTextBean content = new MessageTextBean();
        content.setCommonAttribute(message);
        info.setContentMessageBean(content);
        return info;
    }

    /**
     * Returns the same result as convertTIMMessage, including null for a null message.
     */
    public static MessageInfo toMessageInfo(V2TIMMessage message) {
        return convertTIMMessage(message);
    }

    /**
     * The tip a new group's chat opens with (stored by the app when it creates the group): its
     * content is the tip's text, shown by the tip row as the group-created sentence (257).
     */
    private static MessageInfo groupCreateTip(V2TIMMessage message) {
        // Reached only when customType found this type, which proves the custom element and its
        // data are non-null; the JSON is parsed a second time to read its content.
        MessageCustom custom = JsonUtils.fromJson(new String(message.getCustomElem().getData(), StandardCharsets.UTF_8), MessageCustom.class);
        MessageTipsBean tip = new MessageTipsBean();
        // The tip type and the row type are both 257, and the content is stored as both text and
        // extra.
        tip.setTipType(257);
        tip.setText(custom.content);
        tip.setExtra(custom.content);
        tip.setViewHolderType(257);
        return tip;
    }

    private static MessageInfo customMessage(String type) {
        // Null covers a missing element, missing data, unparsable JSON, or JSON without a type.
        if (type == null) {
            return new MessageNoType();
        }
        switch (type) {
            case MessageCustom.TYPE_CUSTOM_PU:
                return new MessageCustomPu();
            case MessageCustom.TYPE_CUSTOM_POST:
                return new MessageCustomPost();
            case MessageCustom.TYPE_CUSTOM_TIP:
                return new MessageCustomTip();
            case MessageCustom.TYPE_CUSTOM_CLUB_SHARE:
                return new MessageCustomGroupShare();
            case MessageCustom.TYPE_CUSTOM_COURSE:
                return new MessageCustomCourse();
            case MessageCustom.TYPE_CUSTOM_MAKER_CUSTOMIZE:
                return new MessageCustomGuitarCreator();
            case MessageCustom.TYPE_CUSTOM_COURSE_GROUP_INVITE:
                return new MessageCustomCourseInvite();
            // Any other type string gives an empty MessageNoType rather than null, so
            // convertTIMMessage always has a model to fill.
            default:
                return new MessageNoType();
        }
    }
}
