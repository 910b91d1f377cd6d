package com.telroren.guitarworld.message.vm;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telroren.base.BaseViewModel;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.models.MessageConversationTop;
import com.telroren.models.MessageNumberInfo;
import com.telroren.models.SocialGroupApplyInfo;
import com.telroren.models.SocialGroupApplyMessage;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;

import java.util.HashMap;

import io.reactivex.Observable;

/**
 * Backs the message centre head: the unread counts of the message types and the latest group
 * application, loaded together as one {@link MessageConversationTop}. The aggregate unread count
 * is posted only when it changes, so an observer that refreshes on a change ends after one more
 * load.
 */
public class MessageIndexViewModel extends BaseViewModel {

    private final MutableLiveData<MessageConversationTop> conversationTop = new MutableLiveData<>();
    private final MutableLiveData<Integer> unread = new MutableLiveData<>();

    public void observeConversationTop(LifecycleOwner owner, Observer<MessageConversationTop> observer) {
        conversationTop.observe(owner, observer);
    }

    public void observeUnread(LifecycleOwner owner, Observer<Integer> observer) {
        unread.observe(owner, observer);
    }

    public void refreshUnread() {
        Observable.zip(ApiClient.getService().getMessageInfo(RequestParams.create()),
                        ApiClient.getService().listGroupApplies(RequestParams.create(applyParams())),
                        MessageIndexViewModel::toConversationTop)
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<MessageConversationTop>() {
                    @Override
                    public void onSuccess(@NonNull MessageConversationTop top) {
                        conversationTop.setValue(top);
                        int total = countUnread(top);
                        if (unread.getValue() == null || unread.getValue() != total) {
                            unread.setValue(total);
                        }
                    }
                });
    }

    /**
     * Marks all messages of type read (-1 for every type), then loads the counts again.
     */
    public void markAllRead(int type) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        ApiClient.getService().markMessagesRead(RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        refreshUnread();
                    }
                });
    }

    /**
     * First page of one application that is still waiting: its total is the applicant count.
     */
    public static HashMap<String, Object> applyParams() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", 1);
        params.put("pageSize", 1);
        return params;
    }

    public static MessageConversationTop toConversationTop(BaseResponse<MessageNumberInfo> info,
                                                    BaseResponse<BaseListResponse<SocialGroupApplyInfo>> applies) {
        MessageConversationTop top = new MessageConversationTop();
        top.messageNumberInfo = info.getData();
        BaseListResponse<SocialGroupApplyInfo> data = applies.getData();
        if (data != null && data.list != null && !data.list.isEmpty()) {
            int number = data.pagebar != null ? data.pagebar.total : data.list.size();
            top.applyMessage = new SocialGroupApplyMessage(number, data.list.get(0));
        }
        return top;
    }

    static int countUnread(MessageConversationTop top) {
        int total = top.applyMessage != null ? top.applyMessage.getApplyNumber() : 0;
        MessageNumberInfo info = top.messageNumberInfo;
        if (info != null) {
            total += info.newprompt + info.newMsgInteractFollow + info.newMsgInteractZanFavor
                    + info.getNewCommentAtMsg() + info.newMsgNotification;
        }
        return total;
    }
}
