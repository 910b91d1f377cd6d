/*
 * Lets the user pick one group member, or an "all" entry, and returns the choice as single-element
 * lists under user_namecard_select and user_id_select. Members come from one request sized by the
 * passed member count and filtered by the keyword when one is set. Before the adapter sees the
 * list, doOnNext removes the current user, sorts by sort letter, and, for an owner with no search,
 * puts an all-members entry first. A letter bar scrolls to the first row of the touched section.
 */
package com.telroren.guitarworld.im;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.adapters.SocialGroupMemberAdapter;
import com.telroren.base.BaseActivity;
import com.telroren.commonmodule.utils.IntentExtrasUtil;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.GroupMemberSelectBinding;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.models.SocialGroupMemberUserInfo;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import com.telroren.utils.SectionHeaderDecoration;
import com.telroren.utils.UserSession;
import com.telroren.widgets.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * 群成员选择 @
 */
public class GroupMemberSelectActivity extends BaseActivity<GroupMemberSelectBinding> {

    private final MutableLiveData<String> keyword = new MutableLiveData<>();
    private int groupId;
    private int memberCount;
    private boolean isOwner;
    private SocialGroupMemberAdapter memberAdapter;
    private LinearLayoutManager layoutManager;

    /**
     * These keys match the ones onHandleIntent reads.
     */
    public static Bundle createArguments(int groupId, int memberCount, boolean isOwner) {
        Bundle extras = new Bundle();
        extras.putInt("GroupId", groupId);
        extras.putInt("MemberCount", memberCount);
        extras.putBoolean("Owner", isOwner);
        return extras;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_member_select;
    }

    @Override
    protected void initViews() {
        binding.setTitle(keyword);
        // keyword has no value yet, so observing does not fire at once; loadMembers below performs
        // the first load and later changes reload.
        keyword.observe(this, this::onSearchChanged);
        loadMembers(groupId);
    }

    /**
     * The argument is ignored; loadMembers reads keyword itself.
     */
    private void onSearchChanged(String searchKeyword) {
        loadMembers(groupId);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        groupId = IntentExtrasUtil.getIntExtra(intent, "GroupId");
        memberCount = IntentExtrasUtil.getIntExtra(intent, "MemberCount");
        isOwner = IntentExtrasUtil.getBooleanExtra(intent, "Owner");
    }

    @Override
    protected void initData() {
        memberAdapter = new SocialGroupMemberAdapter(context, R.layout.item_group_member_select, 145);
        memberAdapter.setOnItemClickListener(this::onMemberSelected);
        layoutManager = new CustomLinearLayoutManager(context);
        binding.recycleView.setLayoutManager(layoutManager);
        binding.recycleView.addItemDecoration(new SectionHeaderDecoration(
                new SectionHeaderDecoration.SectionHeaderConfig(context)));
        binding.recycleView.setAdapter(memberAdapter);
        binding.barList.setOnLetterChangeListener(this::scrollToLetter);
    }

    /**
     * Example: the all-members row returns names [the all_people string] and ids
     * ["__kImSDK_MesssageAtALL__"]; any other row returns its member name and its uid as a string.
     */
    private void onMemberSelected(BaseViewHolder adapter, int position,
                                SocialGroupMemberUserInfo item) {
        Intent intent = new Intent();
        if (item.isAtAll) {
            intent.putStringArrayListExtra("user_namecard_select", new ArrayList<>(
                    Collections.singletonList(getString(R.string.all_people))));
            intent.putStringArrayListExtra("user_id_select", new ArrayList<>(
                    Collections.singletonList("__kImSDK_MesssageAtALL__")));
        } else {
            intent.putStringArrayListExtra("user_namecard_select", new ArrayList<>(
                    Collections.singletonList(item.getMemberName())));
            intent.putStringArrayListExtra("user_id_select", new ArrayList<>(
                    Collections.singletonList(String.valueOf(item.uid))));
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    private void scrollToLetter(String letter) {
        // -1 means no section starts with that letter, so nothing scrolls; offset 0 puts the
        // section's first row at the top.
        int position = memberAdapter.indexOfTitle(letter);
        if (position != -1) {
            layoutManager.scrollToPositionWithOffset(position, 0);
        }
    }

    public void loadMembers(int groupId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", 1);
        // Page 1 sized by memberCount, so one page holds every member when memberCount matches the
        // group size.
        params.put("pageSize", memberCount);

        if (!TextUtils.isEmpty(keyword.getValue())) {
            params.put("keyword", keyword.getValue());
        }

        RequestParams.create(params);

        // doOnNext sits upstream of subscribe, so the list is trimmed, sorted and prefixed before
        // onSuccess hands it to the adapter.
        ApiClient.getService()
                .listGroupMembers(groupId, params)
                .doOnNext(this::handleMemberResponse)
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<SocialGroupMemberUserInfo>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<SocialGroupMemberUserInfo>> response) {
                        if (response.isSuccess() && response.data != null && response.data.list != null) {
                            memberAdapter.setNewData(response.data.getList());
                        }
                    }
                });
    }

    private void handleMemberResponse(BaseResponse<BaseListResponse<SocialGroupMemberUserInfo>> response) throws Exception {
        // Removes only the first entry whose uid equals the session uid, then stops scanning.
        if (response.isSuccess() && response.data != null && response.data.list != null && !response.data.list.isEmpty()) {
            List<SocialGroupMemberUserInfo> list = response.data.list;
            for (Iterator<SocialGroupMemberUserInfo> iterator = list.iterator(); iterator.hasNext(); ) {
                SocialGroupMemberUserInfo user = iterator.next();
                if (user.uid == UserSession.getUid()) {
                    iterator.remove();
                    break;
                }
            }
            Collections.sort(list, GroupMemberSelectActivity::compareMembers);
            // The all-members entry is added after sorting, so it stays first, and it never
            // appears in search results.
            if (isOwner && TextUtils.isEmpty(keyword.getValue())) {
                SocialGroupMemberUserInfo allMember = new SocialGroupMemberUserInfo();
                allMember.isAtAll = true;
                list.add(0, allMember);
            }
        }
    }

    /**
     * "@" sorts before everything and "#" after everything; other letters use String.compareTo.
     * Example: "@" vs "B" gives -1, "#" vs "B" gives 1, and "A" vs "C" gives a negative value.
     */
    private static int compareMembers(SocialGroupMemberUserInfo lhs, SocialGroupMemberUserInfo rhs) {
        if (lhs.getSortLetter().equals(rhs.getSortLetter())) {
            return 0;
        } else if (lhs.getSortLetter().equals("@") || rhs.getSortLetter().equals("#")) {
            return -1;
        } else if (lhs.getSortLetter().equals("#") || rhs.getSortLetter().equals("@")) {
            return 1;
        } else {
            return lhs.getSortLetter().compareTo(rhs.getSortLetter());
        }
    }
}
