/*
 * Builds messages with MessageBuilder and checks they read back as the expected classes. A reply
 * made from another message's preview keeps that message's id, text and text type in its quote. A
 * post card comes back as MessageCustomPost, and its data is not classed as consult data.
 */
package com.telroren.guitarworld.im.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.telroren.models.MessageCustom;
import com.telroren.models.MessageCustomPost;
import com.telroren.models.MessageInfo;
import com.telroren.models.MessageReplyBean;
import com.telroren.models.MessageTextBean;
import com.telroren.models.ReplyPreviewBean;
import com.tencent.imsdk.v2.V2TIMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Messages the chat sends are read back as the same kind: a custom card by its type, and a reply
 * as a reply quoting what it answers.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageBuilderTest {

    @Test
    public void aReplyReadsBackQuotingTheAnsweredMessage() {
        // The original text keeps its [smile] token, and the quote must carry it unchanged as the
        // default abstract.
        MessageInfo original = MessageBuilder.buildTextMessage("hello [smile]");
        ReplyPreviewBean preview = MessageBuilder.buildReplyPreview(original);

        MessageInfo reply = MessageBuilder.buildReplyText("hi back", preview);

        assertTrue(reply instanceof MessageReplyBean);
        MessageReplyBean bean = (MessageReplyBean) reply;
        assertEquals(original.getId(), bean.getOriginMsgId());
        assertEquals("hello [smile]", bean.getReplyQuoteBean().getDefaultAbstract());
        assertEquals(V2TIMMessage.V2TIM_ELEM_TYPE_TEXT, bean.getReplyQuoteBean().getMessageType());
        assertEquals("hi back", ((MessageTextBean) bean.getContentMessageBean()).getText());
    }

    @Test
    public void aCustomCardReadsBackByItsType() {
        // The type alone, with an empty JSON object as data, must select MessageCustomPost.
        MessageInfo card = MessageBuilder.buildCustomMessage(new MessageCustom(MessageCustom.TYPE_CUSTOM_POST, "{}"));

        assertTrue(card instanceof MessageCustomPost);
        assertFalse(MessageTypeUtils.isConsultData(card.getV2TIMMessage().getCustomElem().getData()));
    }
}
