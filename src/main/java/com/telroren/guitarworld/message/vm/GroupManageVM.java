/*
 * Drives group administration: listing and filtering members, granting and revoking manager
 * rights, muting single members or the whole group, and editing settings such as course, VIP
 * price, sharing, visibility, avatar and join option. Each method sends one request through
 * ApiClient and stores its result in a dedicated MutableLiveData, which screens watch through the
 * observe methods. Member lists for the manage screen are filtered and sorted inside the Rx chain
 * before delivery, while search results are filtered in the success callback. Setting edits go to
 * modifyGroupBaseInfo and share groupSettings; manager and mute changes go to modifyGroupInfo and
 * report back the member object the caller supplied.
 */
package com.telroren.guitarworld.message.vm;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telroren.base.BaseViewModel;
import com.telroren.commonmodule.utils.CollectionUtil;
import com.telroren.guitarworld.message.util.GroupFaceUtil;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.models.CourseDetailModel;
import com.telroren.models.CourseModel;
import com.telroren.models.SocialGroupMemberUserInfo;
import com.telroren.models.SocialGroupModel;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import com.telroren.utils.UserSession;

import constants.CourseTypeConstants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class GroupManageVM extends BaseViewModel {

    /**
     * Used by loadMutedMembers and searchMembers; loadMemberList takes its page size from the
     * caller instead.
     */
    private static final int PAGE_SIZE = 20;

    private final MutableLiveData<BaseListResponse<SocialGroupMemberUserInfo>> mutedMembers = new MutableLiveData<>();
    private final MutableLiveData<BaseListResponse<SocialGroupMemberUserInfo>> searchResult = new MutableLiveData<>();
    private final MutableLiveData<BaseListResponse<SocialGroupMemberUserInfo>> memberList = new MutableLiveData<>();
    /**
     * Every group-setting edit publishes its returned group here, so observers refresh from
     * whichever update finished last.
     */
    private final MutableLiveData<SocialGroupModel> groupSettings = new MutableLiveData<>();
    /**
     * Receives the member passed to setMemberMuted or setMembersMuted after success, for both
     * muting and unmuting, so the direction cannot be read from this value alone.
     */
    private final MutableLiveData<SocialGroupMemberUserInfo> muteChanged = new MutableLiveData<>();
    /**
     * Set by setManagers when manage is false, holding the member object the caller supplied.
     */
    private final MutableLiveData<SocialGroupMemberUserInfo> managerRemoved = new MutableLiveData<>();
    /**
     * Set by setManagers when manage is true, holding the member object the caller supplied.
     */
    private final MutableLiveData<SocialGroupMemberUserInfo> managerAdded = new MutableLiveData<>();
    private final MutableLiveData<BaseListResponse<CourseModel>> courseList = new MutableLiveData<>();
    private final MutableLiveData<CourseModel> seriesDetail = new MutableLiveData<>();

    public void observeMutedMembers(LifecycleOwner owner, Observer<BaseListResponse<SocialGroupMemberUserInfo>> observer) {
        mutedMembers.observe(owner, observer);
    }

    public void observeSearchResult(LifecycleOwner owner, Observer<BaseListResponse<SocialGroupMemberUserInfo>> observer) {
        searchResult.observe(owner, observer);
    }

    public void observeMemberList(LifecycleOwner owner, Observer<BaseListResponse<SocialGroupMemberUserInfo>> observer) {
        memberList.observe(owner, observer);
    }

    public void observeGroupSettings(LifecycleOwner owner, Observer<SocialGroupModel> observer) {
        groupSettings.observe(owner, observer);
    }

    public void observeMuteChanged(LifecycleOwner owner, Observer<SocialGroupMemberUserInfo> observer) {
        muteChanged.observe(owner, observer);
    }

    public void observeManagerRemoved(LifecycleOwner owner, Observer<SocialGroupMemberUserInfo> observer) {
        managerRemoved.observe(owner, observer);
    }

    public void observeManagerAdded(LifecycleOwner owner, Observer<SocialGroupMemberUserInfo> observer) {
        managerAdded.observe(owner, observer);
    }

    public void observeCourses(LifecycleOwner owner, Observer<BaseListResponse<CourseModel>> observer) {
        courseList.observe(owner, observer);
    }

    public void observeSeriesDetail(LifecycleOwner owner, Observer<CourseModel> observer) {
        seriesDetail.observe(owner, observer);
    }

    /**
     * Requests a single course (page 1, pageSize 1) taught by the current user, limited to
     * CourseTypeConstants.COURSE_TYPE_LIST.
     */
    public void loadCourses() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageSize", 1);
        params.put("page", 1);
        params.put("teacherUid", UserSession.getUid());
        params.put("typeList", CourseTypeConstants.COURSE_TYPE_LIST);
        RequestParams.create(params);

        ApiClient.getService().listCourses(params)
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<CourseModel>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<CourseModel>> response) {
                        // Publishes the returned page as is, with no success or null check.
                        courseList.setValue(response.getData());
                    }
                });
    }

    public void loadCourseDetail(int seriesId) {
        // Ids of zero or below send no request and leave seriesDetail untouched; for example,
        // calling with 0 keeps the last course that was published.
        if (seriesId <= 0) {
            return;
        }
        ApiClient.getService().viewCollectCourse(seriesId, RequestParams.create())
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<CourseDetailModel>>() {
                    @Override
                    public void onSuccess(BaseResponse<CourseDetailModel> response) {
                        // Unlike GroupInfoVM.loadSeriesDetail, a missing body or missing series is
                        // dropped here instead of being published as null.
                        if (response.data != null && response.data.seriesDetailDto != null) {
                            seriesDetail.setValue(response.data.seriesDetailDto);
                        }
                    }
                });
    }

    /**
     * Always loads page 1, with a page size chosen by the caller; for example, a pageSize of 100
     * asks for up to 100 rows in one call.
     */
    public void loadMemberList(int groupId, String keyword, int pageSize) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", 1);
        params.put("pageSize", pageSize);
        // TextUtils.isEmpty is true for both null and empty text, so a blank keyword leaves the
        // keyword key out and the request carries only paging.
        if (!TextUtils.isEmpty(keyword)) {
            params.put("keyword", keyword);
        }
        RequestParams.create(params);

        // doOnNext runs sortAndFilterMembers on each emitted response before the subscriber sees
        // it and edits the list in place. memberList therefore receives members without owners or
        // managers, ordered by sort letter.
        ApiClient.getService().listGroupMembers(groupId, params)
                .doOnNext(GroupManageVM::sortAndFilterMembers)
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<SocialGroupMemberUserInfo>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<SocialGroupMemberUserInfo>> response) {
                        // Publishes only successful responses that carry a list; failures and
                        // empty bodies leave memberList unchanged.
                        if (response.isSuccess() && response.data != null && response.data.list != null) {
                            memberList.setValue(response.getData());
                        }
                    }
                });
    }

    /**
     * Edits the response's member list in place: it first drops every owner and manager, then
     * sorts the rest with compareBySortLetter. Unsuccessful responses and null or empty lists are
     * returned untouched. Because it takes the raw BaseResponse type, the body is cast to
     * BaseListResponse and its list is treated as SocialGroupMemberUserInfo entries.
     */
    private static void sortAndFilterMembers(BaseResponse response) throws Exception {
        if (!response.isSuccess() ||
                response.data == null ||
                ((BaseListResponse) response.data).list == null ||
                ((BaseListResponse) response.data).list.isEmpty()) {
            return;
        }

        List<SocialGroupMemberUserInfo> members = (List<SocialGroupMemberUserInfo>) ((BaseListResponse) response.data).list;

        // 移除群主和管理员
        Iterator<SocialGroupMemberUserInfo> memberIterator = members.iterator();
        // Iterator.remove lets entries be dropped while walking the list without a
        // ConcurrentModificationException.
        while (memberIterator.hasNext()) {
            SocialGroupMemberUserInfo member = memberIterator.next();
            if (member.isOwner() || member.isManager()) {
                memberIterator.remove();
            }
        }

        // 按首字母排序
        Collections.sort(members, (o1, o2) -> compareBySortLetter(o1, o2));
    }

    // "@" 排在最前，"#" 排在最后，其余按字母顺序
    private static int compareBySortLetter(SocialGroupMemberUserInfo o1, SocialGroupMemberUserInfo o2) {
        // Equal letters tie. Otherwise, "@" on the left or "#" on the right puts o1 first. For
        // example, o1 "#" against o2 "@" fails the first two tests, and then o1 equals "#" returns
        // 1, so "@" still comes first.
        if (o1.getSortLetter().equals(o2.getSortLetter())) {
            return 0;
        } else if (o1.getSortLetter().equals("@") || o2.getSortLetter().equals("#")) {
            return -1;
        } else if (o1.getSortLetter().equals("#") || o2.getSortLetter().equals("@")) {
            return 1;
        } else {
            // All other letters use String.compareTo; for example, "A" against "C" gives a
            // negative value, so A sorts before C.
            return o1.getSortLetter().compareTo(o2.getSortLetter());
        }
    }

    /**
     * Wraps one member's uid in a list to grant manager rights; the same member object is sent to
     * managerAdded on success.
     */
    public void assignManager(int groupId, SocialGroupMemberUserInfo member) {
        List<Integer> uids = new ArrayList<>();
        uids.add(member.uid);
        setManagers(groupId, uids, true, member);
    }

    /**
     * Same as assignManager but with manage false, so success reports to managerRemoved.
     */
    public void revokeManager(int groupId, SocialGroupMemberUserInfo member) {
        List<Integer> uids = new ArrayList<>();
        uids.add(member.uid);
        setManagers(groupId, uids, false, member);
    }

    /**
     * Sends uidList with manage set to true to grant or false to revoke. member is not sent; it is
     * only handed to managerAdded or managerRemoved on success, so a batch call reports just that
     * one object.
     */
    public void setManagers(int groupId, List<Integer> uidList, boolean manage, SocialGroupMemberUserInfo member) {
        dialogEvents.showDialog(true);
        HashMap<String, Object> params = new HashMap<>();
        params.put("uidList", uidList);
        params.put("manage", manage);
        RequestParams.create(params);

        ApiClient.getService().modifyGroupInfo(groupId, params)
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<Object>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<Object> response) {
                        if (manage) {
                            managerAdded.setValue(member);
                        } else {
                            managerRemoved.setValue(member);
                        }
                    }
                });
    }

    /**
     * Single-member form of setMembersMuted, where the same member supplies the uid sent and the
     * object reported.
     */
    public void setMemberMuted(int groupId, boolean muted, SocialGroupMemberUserInfo member) {
        List<Integer> uids = new ArrayList<>();
        uids.add(member.uid);
        setMembersMuted(groupId, uids, muted, member);
    }

    /**
     * Uses the same modifyGroupInfo endpoint as setManagers, with a muted flag in place of manage.
     * Success publishes member to muteChanged whether muting or unmuting.
     */
    public void setMembersMuted(int groupId, List<Integer> uidList, boolean muted, SocialGroupMemberUserInfo member) {
        dialogEvents.showDialog(true);
        HashMap<String, Object> params = new HashMap<>();
        params.put("uidList", uidList);
        params.put("muted", muted);
        RequestParams.create(params);

        ApiClient.getService().modifyGroupInfo(groupId, params)
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<Object>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<Object> response) {
                        muteChanged.setValue(member);
                    }
                });
    }

    public void loadMutedMembers(int groupId, int page) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", PAGE_SIZE);
        // muted set to true limits the listing to muted members, and the caller supplies the page
        // for paging.
        params.put("muted", true);

        ApiClient.getService().listGroupMembers(groupId, RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<SocialGroupMemberUserInfo>>>() {
                    @Override
                    public void onError(@NonNull Throwable error) {
                        super.onError(error);
                        // Posting to errorEvents as well as calling super lets the screen react to
                        // a failed muted-member load.
                        errorEvents.setValue(error);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<SocialGroupMemberUserInfo>> response) {
                        mutedMembers.setValue(response.getData());
                    }
                });
    }

    public void searchMembers(int groupId, String keyword) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", 1);
        params.put("pageSize", PAGE_SIZE);
        // keyword is put in the map even when it is null or empty, unlike loadMemberList, which
        // leaves it out.
        params.put("keyword", keyword);

        ApiClient.getService().listGroupMembers(groupId, RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<SocialGroupMemberUserInfo>>>() {
                    @Override
                    public void onError(@NonNull Throwable error) {
                        super.onError(error);
                        errorEvents.setValue(error);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<SocialGroupMemberUserInfo>> response) {
                        // Removes entries whose isMember() is true and keeps the rest, then
                        // publishes the trimmed page. When CollectionUtil reports the list empty,
                        // the loop is skipped and the page is published as is.
                        List<SocialGroupMemberUserInfo> list = response.getData().list;
                        if (!CollectionUtil.isListEmpty(list)) {
                            Iterator<SocialGroupMemberUserInfo> iterator = list.iterator();
                            while (iterator.hasNext()) {
                                SocialGroupMemberUserInfo member = iterator.next();
                                if (member.isMember()) {
                                    iterator.remove();
                                }
                            }
                        }
                        searchResult.setValue(response.getData());
                    }
                });
    }

    public void updateGroupCourse(int groupId, int courseId) {
        dialogEvents.showDialog(true);
        HashMap<String, Object> params = new HashMap<>();
        // Only courseId is sent, so this request changes just the linked course; the updated group
        // goes to groupSettings.
        params.put("courseId", courseId);
        RequestParams.create(params);

        ApiClient.getService().modifyGroupBaseInfo(groupId, params)
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<SocialGroupModel>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<SocialGroupModel> response) {
                        groupSettings.setValue(response.getData());
                    }
                });
    }

    public void updateVipPrice(int groupId, Integer vipPrice) {
        dialogEvents.showDialog(true);
        HashMap<String, Object> params = new HashMap<>();
        // The price is multiplied by 10 before sending, for example 5 becomes 50. Unboxing a null
        // vipPrice here throws NullPointerException before any request is made.
        params.put("vipPrice", vipPrice * 10);
        RequestParams.create(params);

        ApiClient.getService().modifyGroupBaseInfo(groupId, params)
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<SocialGroupModel>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<SocialGroupModel> response) {
                        groupSettings.setValue(response.getData());
                    }
                });
    }

    public void updatePostShare(int groupId, boolean postShare) {
        dialogEvents.showDialog(true);
        HashMap<String, Object> params = new HashMap<>();
        // Only the postShare flag is sent; the updated group is published to groupSettings.
        params.put("postShare", postShare);
        RequestParams.create(params);

        ApiClient.getService().modifyGroupBaseInfo(groupId, params)
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<SocialGroupModel>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<SocialGroupModel> response) {
                        groupSettings.setValue(response.getData());
                    }

                    @Override
                    public void onError(@NonNull Throwable error) {
                        // Failures also go to errorEvents here, as in updateGroupPublic and
                        // updateGroupMuted; the other setting edits rely only on the observer's
                        // own error handling.
                        super.onError(error);
                        errorEvents.setValue(error);
                    }
                });
    }

    public void updateGroupPublic(int groupId, boolean isPublic) {
        dialogEvents.showDialog(true);
        HashMap<String, Object> params = new HashMap<>();
        // isPublic is sent under the key groupPublic.
        params.put("groupPublic", isPublic);
        RequestParams.create(params);

        ApiClient.getService().modifyGroupBaseInfo(groupId, params)
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<SocialGroupModel>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<SocialGroupModel> response) {
                        groupSettings.setValue(response.getData());
                    }

                    @Override
                    public void onError(@NonNull Throwable error) {
                        super.onError(error);
                        errorEvents.setValue(error);
                    }
                });
    }

    /**
     * Uploads the picture, then sends its address as the group's faceUrl.
     */
    public void updateGroupFace(int groupId, String imagePath) {
        dialogEvents.showDialog(true);
        // The upload runs first. flatMap starts the modify request only after the upload emits, so
        // both steps share one subscription and one lifecycle binding.
        GroupFaceUtil.upload(imagePath)
                .flatMap(upload -> {
                    HashMap<String, Object> params = new HashMap<>();
                    // Takes the first address in stringList. An empty array throws
                    // ArrayIndexOutOfBoundsException inside flatMap, and RxJava routes that to the
                    // observer's onError.
                    params.put("faceUrl", upload.data.stringList[0]);
                    RequestParams.create(params);
                    return ApiClient.getService().modifyGroupBaseInfo(groupId, params);
                })
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<SocialGroupModel>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<SocialGroupModel> response) {
                        groupSettings.setValue(response.getData());
                    }
                });
    }

    public void updateGroupMuted(int groupId, boolean muted) {
        dialogEvents.showDialog(true);
        HashMap<String, Object> params = new HashMap<>();
        // Group-wide muted flag sent to modifyGroupBaseInfo, unlike setMembersMuted, which targets
        // listed uids through modifyGroupInfo.
        params.put("muted", muted);
        RequestParams.create(params);

        ApiClient.getService().modifyGroupBaseInfo(groupId, params)
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<SocialGroupModel>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<SocialGroupModel> response) {
                        groupSettings.setValue(response.getData());
                    }

                    @Override
                    public void onError(@NonNull Throwable error) {
                        super.onError(error);
                        errorEvents.setValue(error);
                    }
                });
    }

    public void updateApplyJoinOption(int groupId, String applyJoinOption) {
        dialogEvents.showDialog(true);
        HashMap<String, Object> params = new HashMap<>();
        // The option text is sent unchanged, and the returned group is published to groupSettings
        // like the other setting edits.
        params.put("applyJoinOption", applyJoinOption);
        RequestParams.create(params);

        ApiClient.getService().modifyGroupBaseInfo(groupId, params)
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<SocialGroupModel>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<SocialGroupModel> response) {
                        groupSettings.setValue(response.getData());
                    }
                });
    }
}
