/*
 * Checks how MessageIndexViewModel merges two server answers into one message-centre header.
 * toConversationTop takes an unread-count response and a waiting-applications response and builds
 * a MessageConversationTop. countUnread then sums that header into the single badge number. Both
 * responses are built by hand here, so no network or Android runtime takes part.
 */
package com.telroren.guitarworld.message.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.models.MessageConversationTop;
import com.telroren.models.MessageNumberInfo;
import com.telroren.models.PagebarModel;
import com.telroren.models.SocialGroupApplyInfo;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The message centre's head: the waiting applications and the unread counts make one badge.
 */
public class MessageIndexViewModelTest {

    /**
     * Builds a count response whose data carries the six unread counters in argument order:
     * prompt, follow, zan, at, comment, notice. Passing distinct values makes a counter that is
     * dropped or counted twice change the total.
     */
    private static BaseResponse<MessageNumberInfo> counts(int prompt, int follow, int zan, int at, int comment, int notice) {
        MessageNumberInfo info = new MessageNumberInfo();
        info.newprompt = prompt;
        info.newMsgInteractFollow = follow;
        info.newMsgInteractZanFavor = zan;
        info.newMsgInteractAt = at;
        info.newMsgInteractComment = comment;
        info.newMsgNotification = notice;
        BaseResponse<MessageNumberInfo> response = new BaseResponse<>();
        response.data = info;
        return response;
    }

    @Test
    public void theBadgeCountsEveryTypeAndTheWaitingApplications() {
        BaseListResponse<SocialGroupApplyInfo> applies = new BaseListResponse<>();
        applies.list = new ArrayList<>(Collections.singletonList(new SocialGroupApplyInfo()));
        applies.pagebar = new PagebarModel();
        // The page total is 4 while the list holds only one application, so the expected apply
        // number of 4 shows it comes from pagebar.total and not from the list size.
        applies.pagebar.total = 4;
        BaseResponse<BaseListResponse<SocialGroupApplyInfo>> applyResponse = new BaseResponse<>();
        applyResponse.data = applies;

        MessageConversationTop top = MessageIndexViewModel.toConversationTop(counts(1, 2, 3, 4, 5, 6), applyResponse);

        assertEquals(4, top.applyMessage.getApplyNumber());
        // Worked sum: the six counters 1+2+3+4+5+6 give 21, and adding the 4 waiting applications
        // makes the badge 25.
        assertEquals(1 + 2 + 3 + 4 + 5 + 6 + 4, MessageIndexViewModel.countUnread(top));
    }

    @Test
    public void noWaitingApplicationGivesNoApplyMessage() {
        // An application response with no data at all stands for no waiting applications; the
        // header must then carry no apply message and the badge must read 0.
        BaseResponse<BaseListResponse<SocialGroupApplyInfo>> none = new BaseResponse<>();

        MessageConversationTop top = MessageIndexViewModel.toConversationTop(counts(0, 0, 0, 0, 0, 0), none);

        assertNull(top.applyMessage);
        assertEquals(0, MessageIndexViewModel.countUnread(top));
    }
}
