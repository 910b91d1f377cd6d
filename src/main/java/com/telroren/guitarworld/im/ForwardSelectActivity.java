/*
 * Builds the list of chat targets a message can be forwarded to and returns the one picked to the
 * caller. With no search text, it zips recent IM conversations with page 1 of the
 * social-relationship list. Groups whose info reports isSecondConsul with a second member are
 * dropped, and followed users already in the recent list are removed. The first row of each
 * section gets a label. With search text, or on load-more, only the social-relationship endpoint
 * is paged, and pageIndex tracks the page last applied. Tapping a row, or a group chosen in
 * GroupJoinedActivity, ends the activity with ConversationId and Group extras.
 */
package com.telroren.guitarworld.im;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import callback.ResultCallback;

import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.base.BaseActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.rxjava.SimpleObserver;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ActivityForwardSelectBinding;
import com.telroren.guitarworld.im.utils.CallbackUtils;
import com.telroren.guitarworld.message.GroupJoinedActivity;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.models.ForwardConversation;
import com.telroren.models.GroupChatInfo;
import com.telroren.models.GroupSecondMember;
import com.telroren.models.SocialUserInfo;
import com.telroren.models.SortModel;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.utils.AppUtils;
import com.telroren.utils.UserSession;
import com.telroren.widgets.CustomLinearLayoutManager;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 消息转发选择列表：合并 IM 会话与社交用户列表。
 */
public class ForwardSelectActivity extends BaseActivity<ActivityForwardSelectBinding> {

    /**
     * onActivityResult matches this code to read back the group chosen in GroupJoinedActivity.
     */
    public static final int REQUEST_CODE_GROUP = 100;

    /**
     * Handed to the layout binding and observed in initData, so each new value reloads the list
     * through onKeywordChanged.
     */
    private final MutableLiveData<String> keyword = new MutableLiveData<>();
    private BaseRecyclerAdapter<ForwardConversation> conversationAdapter;
    /**
     * Page last applied to the adapter, copied from the server pagebar; load-more asks for
     * pageIndex + 1.
     */
    private int pageIndex = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forward_select;
    }

    @Override
    protected void initViews() {
        // Results reach conversationAdapter asynchronously in the observer's onNext.
        loadInitialData();
    }

    @Override
    public void finish() {
        super.finish();
        // 0 means no enter animation for the screen being revealed; only this screen slides out.
        overridePendingTransition(0, R.anim.activity_out_bottom);
    }

    @Override
    protected void initData() {
        binding.forwardRefreshLayout.setOnRefreshListener(this::onRefreshRequested);
        binding.forwardRefreshLayout.setOnLoadMoreListener(this::onLoadMoreRequested);
        binding.setSearchKeyword(keyword);
        // keyword starts with no value, so LiveData does not call onKeywordChanged on
        // registration; only later changes do.
        keyword.observe(this, this::onKeywordChanged);
        // Starts with no rows; setPageData fills it.
        conversationAdapter = new BaseRecyclerAdapter<>(context, null, R.layout.item_forward_select, 72);
        conversationAdapter.setOnItemClickListener(this::onConversationClicked);
        binding.forwardRecyclerView.setLayoutManager(new CustomLinearLayoutManager(context));

        // Inflated with no parent and added as the adapter's first row; tapping it opens the
        // joined-group list.
        View headerView = LayoutInflater.from(context).inflate(R.layout.header_view_forward_select, null);
        ViewBindingAdapters.setClickListener(headerView, this::openGroupList);
        conversationAdapter.addHeaderView(headerView);
        binding.forwardRecyclerView.setAdapter(conversationAdapter);

        // finish runs without setResult, so the caller receives RESULT_CANCELED.
        ViewBindingAdapters.setClickListener(binding.forwardCancel, this::onBackPressed);
    }

    /**
     * Empty search text reloads both sources. Otherwise the search restarts at page 1 of the
     * social list.
     */
    private void onRefreshRequested(RefreshLayout refreshLayout) {
        if (TextUtils.isEmpty(keyword.getValue())) {
            loadInitialData();
        } else {
            loadPage(1, keyword.getValue());
        }
    }

    /**
     * Load-more only pages the social-relationship list, so recent conversations appear once, at
     * the top. Example: after the initial load with currentPageIndex 1, page 2 is requested. With
     * no search the keyword is null, and fetchSocialUsers then omits it because
     * TextUtils.isEmpty(null) is true.
     */
    private void onLoadMoreRequested(RefreshLayout refreshLayout) {
        loadPage(pageIndex + 1, keyword.getValue());
    }

    public void loadInitialData() {
        // zip emits once both sources have emitted, merging them through combineRecentAndFollowed.
        // An error from either source goes to onError.
        Observable.zip(observeConversations(), fetchSocialUsers(1, ""),
                        ForwardSelectActivity::combineRecentAndFollowed)
                .compose(getLifecycleTransformer())
                .subscribe(new SimpleObserver<BaseListResponse<ForwardConversation>>() {
                    @Override
                    public void onNext(@androidx.annotation.NonNull BaseListResponse<ForwardConversation> response) {
                        // pageIndex is set before setPageData so the adapter and the next
                        // load-more use the same page number.
                        pageIndex = response.pagebar.currentPageIndex;
                        conversationAdapter.setPageData(response.getList(), pageIndex);
                        AppUtils.updateRefreshState(binding.forwardRefreshLayout, response.pagebar);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Both indicators are closed because this observer serves pull-to-refresh
                        // and load-more alike, and either may be running.
                        binding.forwardRefreshLayout.finishRefresh(false);
                        binding.forwardRefreshLayout.finishLoadMore(false);
                    }
                });
    }

    /**
     * Pages only the social-relationship list, with the same result and error handling as
     * loadInitialData.
     */
    private void loadPage(int page, String searchKeyword) {
        fetchSocialUsers(page, searchKeyword)
                .compose(getLifecycleTransformer())
                .subscribe(new SimpleObserver<BaseListResponse<ForwardConversation>>() {
                    @Override
                    public void onNext(@androidx.annotation.NonNull BaseListResponse<ForwardConversation> response) {
                        pageIndex = response.pagebar.currentPageIndex;
                        conversationAdapter.setPageData(response.getList(), pageIndex);
                        AppUtils.updateRefreshState(binding.forwardRefreshLayout, response.pagebar);
                    }

                    @Override
                    public void onError(Throwable e) {
                        binding.forwardRefreshLayout.finishRefresh(false);
                        binding.forwardRefreshLayout.finishLoadMore(false);
                    }
                });
    }

    /**
     * The argument is ignored; keyword.getValue() is read directly, with the same branching as
     * pull-to-refresh. Each change issues a new request.
     */
    private void onKeywordChanged(String searchKeyword) {
        if (TextUtils.isEmpty(keyword.getValue())) {
            loadInitialData();
        } else {
            loadPage(1, keyword.getValue());
        }
    }

    private void onConversationClicked(com.chad.library.adapter.base.BaseViewHolder adapter,
                                       int position, ForwardConversation item) {
        // For social rows the id is the user's uid as a string; for IM rows it is the group or
        // user ID, with isGroup set to match.
        finishWithResult(item.getId(), item.isGroup());
    }

    private void openGroupList() {
        Bundle extras = new Bundle();
        // The ForwardSelect flag is passed along; the chosen group comes back under ImGroupId with
        // REQUEST_CODE_GROUP.
        extras.putBoolean("ForwardSelect", true);
        openActivityForResultWithExtras(GroupJoinedActivity.class, extras, REQUEST_CODE_GROUP);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result that carries data finishes this screen; a cancelled group pick leaves
        // it open.
        if (requestCode == REQUEST_CODE_GROUP && resultCode == RESULT_OK && data != null) {
            finishWithResult(data.getStringExtra("ImGroupId"), true);
        }
    }

    /**
     * The result contract is a ConversationId string plus a Group boolean, sent with RESULT_OK.
     */
    private void finishWithResult(String conversationId, boolean isGroup) {
        Intent result = new Intent();
        result.putExtra("ConversationId", conversationId);
        result.putExtra("Group", isGroup);
        setResult(RESULT_OK, result);
        finish();
    }

    private void loadConversations(ResultCallback<List<ForwardConversation>> callback) {
        // Requests one batch of up to 100 conversations starting at sequence 0; no further batches
        // are fetched.
        V2TIMManager.getConversationManager().getConversationList(0, 100, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult conversationResult) {
                List<ForwardConversation> dataList = new ArrayList<>();
                for (V2TIMConversation item : conversationResult.getConversationList()) {
                    int type = item.getType();
                    // Only one-to-one and group conversations are kept; the id is the group ID for
                    // groups and the user ID otherwise.
                    if (type == V2TIMConversation.V2TIM_C2C || type == V2TIMConversation.V2TIM_GROUP) {
                        ForwardConversation conversation = new ForwardConversation();
                        boolean isGroup = type == V2TIMConversation.V2TIM_GROUP;
                        conversation.setGroup(isGroup);
                        conversation.setId(isGroup ? item.getGroupID() : item.getUserID());
                        conversation.setTitle(item.getShowName());
                        conversation.setPhotoUrl(item.getFaceUrl());
                        dataList.add(conversation);
                    }
                }
                CallbackUtils.callbackOnSuccess(callback, dataList);
            }

            @Override
            public void onError(int code, String message) {
                CallbackUtils.callbackOnError(callback, code, message);
            }
        });
    }

    /**
     * Looks up group info for every id and returns the entries of groupConversations whose group
     * reports isSecondConsul with a non-null second member. Example: ids [A, B] where only B
     * qualifies returns [conversation B].
     */
    private void filterJoinedGroups(List<String> groupIds, List<ForwardConversation> groupConversations,
                                    ResultCallback<List<ForwardConversation>> callback) {
        V2TIMManager.getGroupManager().getGroupsInfo(groupIds, new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
            @Override
            public void onSuccess(List<V2TIMGroupInfoResult> timGroupInfoResults) {
                List<ForwardConversation> conversations = new ArrayList<>();
                // An empty info list yields an empty result, so no group is removed later.
                if (timGroupInfoResults.size() > 0) {
                    for (V2TIMGroupInfoResult item : timGroupInfoResults) {
                        GroupChatInfo groupChatInfo = new GroupChatInfo().covertTIMGroupDetailInfo(item);
                        GroupSecondMember member = groupChatInfo.getSecondMember();
                        if (groupChatInfo.isSecondConsul() && member != null) {
                            for (ForwardConversation conversation : groupConversations) {
                                if (TextUtils.equals(conversation.getId(), groupChatInfo.getId())) {
                                    conversations.add(conversation);
                                }
                            }
                        }
                    }
                }
                CallbackUtils.callbackOnSuccess(callback, conversations);
            }

            @Override
            public void onError(int code, String message) {
                CallbackUtils.callbackOnError(callback, code, message);
            }
        });
    }

    /**
     * Emits the converted conversation list once. flatMap then drops qualifying groups, or passes
     * the list through unchanged when it has no groups.
     */
    private Observable<List<ForwardConversation>> observeConversations() {
        return Observable.create(this::subscribeConversations)
                .flatMap(this::mergeGroupConversations);
    }

    /**
     * Requests 20 users per page, sorted by pinyin ascending; the keyword is sent only when
     * non-empty.
     */
    private Observable<BaseListResponse<ForwardConversation>> fetchSocialUsers(int page, String keyword) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", 20);
        params.put("orderByDtoList", Collections.singleton(new SortModel("pinyin", "asc")));
        // The same uid is sent for the followed and fans lookups, read from UserSession on every
        // call.
        params.put("getFollowedOnUid", UserSession.getUid());
        params.put("getFansOnUid", UserSession.getUid());
        if (!TextUtils.isEmpty(keyword)) {
            params.put("keyword", keyword);
        }
        return ApiClient.getService().listSocialRelationships(RequestParams.create(params))
                .map(ForwardSelectActivity::toConversationPage);
    }

    /**
     * Splits out the group entries. When there are none, the group-info call is skipped entirely.
     */
    private ObservableSource<List<ForwardConversation>> mergeGroupConversations(
            List<ForwardConversation> conversations) throws Exception {
        List<String> groupIds = new ArrayList<>();
        List<ForwardConversation> groupConversations = new ArrayList<>();
        for (ForwardConversation conversation : conversations) {
            if (conversation.isGroup()) {
                groupIds.add(conversation.getId());
                groupConversations.add(conversation);
            }
        }
        if (groupIds.isEmpty()) {
            return Observable.create(emitter -> emitList(conversations, emitter));
        }
        return Observable.create(emitter -> checkGroupMembership(groupIds, groupConversations,
                conversations, emitter));
    }

    /**
     * Bridges the SDK callback to the emitter. On error only the description is kept in the
     * Throwable; the error code is dropped.
     */
    private void subscribeConversations(ObservableEmitter<List<ForwardConversation>> emitter) throws Exception {
        loadConversations(new ResultCallback<List<ForwardConversation>>() {
            @Override
            public void onSuccess(List<ForwardConversation> data) {
                emitter.onNext(data);
                emitter.onComplete();
            }

            @Override
            public void onError(int errorCode, String desc) {
                emitter.onError(new Throwable(desc));
            }
        });
    }

    private static void emitList(List<ForwardConversation> data,
                                 ObservableEmitter<List<ForwardConversation>> emitter) throws Exception {
        emitter.onNext(data);
        emitter.onComplete();
    }

    /**
     * removeAll works on the same object instances that were copied into groupConversations.
     * Example: [user u1, group A, group B] with B qualifying emits [u1, A].
     */
    private void checkGroupMembership(List<String> groupIds, List<ForwardConversation> groupConversations,
                                      List<ForwardConversation> conversations,
                                      ObservableEmitter<List<ForwardConversation>> emitter) throws Exception {
        filterJoinedGroups(groupIds, groupConversations, new ResultCallback<List<ForwardConversation>>() {
            @Override
            public void onSuccess(List<ForwardConversation> data) {
                conversations.removeAll(data);
                emitter.onNext(conversations);
                emitter.onComplete();
            }

            @Override
            public void onError(int errorCode, String desc) {
                emitter.onError(new Throwable(desc));
            }
        });
    }

    /**
     * A failed response or missing list gives an empty page. The pagebar is still copied from
     * response.data when it is present.
     */
    private static BaseListResponse<ForwardConversation> toConversationPage(BaseResponse<BaseListResponse<SocialUserInfo>> response) throws Exception {
        // Every social row is a user, so the id is the uid as a string and group is false.
        List<ForwardConversation> list = new ArrayList<>();
        if (response.isSuccess() && response.data != null && response.data.list != null) {
            for (SocialUserInfo user : response.data.list) {
                ForwardConversation conversation = new ForwardConversation();
                conversation.setId(String.valueOf(user.uid));
                conversation.setTitle(user.username);
                conversation.setPhotoUrl(user.avatar);
                conversation.setGroup(false);
                list.add(conversation);
            }
        }
        BaseListResponse<ForwardConversation> result = new BaseListResponse<>();
        result.list = list;
        result.pagebar = response.data != null ? response.data.pagebar : null;
        return result;
    }

    /**
     * Output order is the recent conversations first, then the followed users not already present.
     * removeAll relies on ForwardConversation.equals to detect duplicates. Example: recent [u1,
     * G1] and followed [u1, u2], with the two u1 entries equal, gives [u1 labelled 最近聊天, G1, u2
     * labelled 全部关注]. The pagebar comes from the social list, so load-more continues from that
     * list.
     */
    private static BaseListResponse<ForwardConversation> combineRecentAndFollowed(
            List<ForwardConversation> recentConversations,
            BaseListResponse<ForwardConversation> followedUsers) throws Exception {
        List<ForwardConversation> merged = new ArrayList<>();
        if (!recentConversations.isEmpty()) {
            recentConversations.get(0).setFirstTitle("最近聊天");
        }
        List<ForwardConversation> followedList = followedUsers.getList();
        followedList.removeAll(recentConversations);
        if (!followedList.isEmpty()) {
            followedList.get(0).setFirstTitle("全部关注");
        }
        merged.addAll(recentConversations);
        merged.addAll(followedList);
        BaseListResponse<ForwardConversation> result = new BaseListResponse<>();
        result.list = merged;
        result.pagebar = followedUsers.pagebar;
        return result;
    }
}
