/*
 * Shows one social club's detail screen: header info, pinned posts, a horizontal list of clubs to
 * switch between, and a pager holding a post list and a group tab. loadClub is the central step:
 * it records the club id, asks ClubDetailVM for the detail and reloads posts through
 * ClubPostListFragment, which reads the id and the hot/new choice back through a provider. Results
 * come back through observers registered in initViews and mostly end in bindClubInfo, which
 * redraws the header from the shared club field. Join, apply, leave and manage actions pass
 * through lazily built dialogs into view-model calls or other screens, some of which report back
 * through onActivityResult.
 */
package com.telroren.guitarworld.community.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.telroren.adapters.FragmentListPagerAdapter;
import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.rxjava.ClickAction;
import com.telroren.commonmodule.rxjava.RxBus;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.CollectionUtil;
import com.telroren.commonmodule.utils.IntentExtrasUtil;
import com.telroren.commonmodule.utils.LoginUtils;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.commonmodule.utils.StringUtils;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.event.EventCode;
import com.telroren.event.EventMsg;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.community.adapter.SocialClubAdapter;
import com.telroren.guitarworld.community.dialog.ClubCreatePostDialog;
import com.telroren.guitarworld.community.dialog.ClubDetailMoreDialog;
import com.telroren.guitarworld.community.dialog.ClubImagePickDialog;
import com.telroren.guitarworld.community.dialog.NotInClubCreatePostDialog;
import com.telroren.guitarworld.community.fragment.ClubDetailGroupFragment;
import com.telroren.guitarworld.community.fragment.ClubPostListFragment;
import com.telroren.guitarworld.community.utils.PostDraftUtils;
import com.telroren.guitarworld.community.utils.SocialClubUtils;
import com.telroren.guitarworld.community.view.ClubLoadMoreView;
import com.telroren.guitarworld.community.vm.ClubDetailVM;
import com.telroren.guitarworld.databinding.ActivityClubDetailBinding;
import com.telroren.guitarworld.mines.ChangePhoneActivity;
import com.telroren.models.BaseListResponse;
import com.telroren.models.PagebarModel;
import com.telroren.models.PostModel;
import com.telroren.models.SocialClubApplyInfo;
import com.telroren.models.SocialClubModel;
import com.telroren.models.SocialTeamCreate;
import com.telroren.utils.AppBarStateChangeListener;
import com.telroren.utils.AppConfig;
import com.telroren.utils.EventTracker;
import com.telroren.utils.ResourceUtils;
import com.telroren.utils.TimeUtils;
import com.telroren.utils.UserSession;
import com.telroren.widgets.CenterLinerLayoutManager;
import com.telroren.widgets.dialogs.CustomDialog;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import postdetail.PostDetailArgs;

public class ClubDetailActivity extends BaseViewModelActivity<ClubDetailVM, ActivityClubDetailBinding> {

    /**
     * Key written by createArguments and read back by onHandleIntent; both must use this same
     * constant.
     */
    private static final String CLUB_ID_KEY = "KEY_Club_Id";

    /**
     * Id of the club now shown. loadClub overwrites it before the detail arrives, so for a short
     * time it can differ from club.teamId.
     */
    private long clubId;

    private SocialClubAdapter clubListAdapter;

    /**
     * Pager page last reported by onPageSelected: 0 is the post list, 1 the group tab.
     * isCurrentPage compares against it.
     */
    private int currentPage = 0;
    private FragmentListPagerAdapter pagerAdapter;
    private ClubPostListFragment postFragment;
    private ClubDetailGroupFragment groupFragment;
    private NotInClubCreatePostDialog applyDialog;
    private ClubCreatePostDialog actionDialog;
    private ClubDetailMoreDialog manageDialog;
    private ClubImagePickDialog joinApplyDialog;
    /**
     * Latest loaded club detail, read by the click handlers and bindClubInfo. It stays null until
     * the first onClubLoaded.
     */
    private SocialClubModel club;
    /**
     * First club loaded on this screen. Later switches through the club list do not replace it,
     * and onPostsLoaded passes it to prependClub.
     */
    private SocialClubModel initialClub;

    // 入社申请列表的请求code
    public static final int REQUEST_APPLY_LIST = 100;
    // 编辑社团的请求code
    public static final int REQUEST_CLUB_CREATE = 101;
    // 申请创建社团的请求code
    public static final int REQUEST_CREATE_APPLY = 102;

    /**
     * @param clubId 社团id
     * @return 用于启动当前页的请求参数
     */
    public static Bundle createArguments(long clubId) {
        // Stores the id as a long under CLUB_ID_KEY; onHandleIntent reads the same key back.
        Bundle args = new Bundle();
        args.putLong(CLUB_ID_KEY, clubId);
        return args;
    }

    private void setupFragments() {
        // The same list instance backs pagerAdapter and is edited later by onLoadResult, so adding
        // or removing groupFragment there changes the pages directly.
        List<Fragment> fragments = new ArrayList<>();

        postFragment = new ClubPostListFragment();
        // The fixed 0 is passed here, but the provider's getClubId returns the live clubId field,
        // so the fragment follows club switches made by loadClub.
        postFragment.setClubId(0);
        postFragment.setPostPageProvider(new ClubPostListFragment.PostPageProvider() {
            @Override
            public boolean isHotChecked() {
                // Read at load time rather than stored, so each loadPosts call uses whichever of
                // hot or new is checked at that moment.
                return binding.radioHot.isChecked();
            }

            @Override
            public long getClubId() {
                return clubId;
            }
        });
        groupFragment = new ClubDetailGroupFragment();
        groupFragment.setGroupListener(new ClubDetailGroupFragment.GroupListener() {
            @Override
            public void onLoadResult(boolean hasSet) {
                // If the group tab is hidden while it is selected, the selection moves back to the
                // post tab first, so the pager is never left on a removed page.
                if (!hasSet && binding.radioPublicGroup.isChecked()) {
                    binding.radioNew.setChecked(true);
                }

                binding.radioPublicGroup.setVisibility(hasSet ? View.VISIBLE : View.GONE);

                // The contains checks make repeated results harmless: the fragment is added or
                // removed only when its presence actually changes, and notifyDataSetChanged runs
                // only then.
                if (hasSet && !fragments.contains(groupFragment)) {
                    fragments.add(groupFragment);
                    pagerAdapter.notifyDataSetChanged();
                } else if (!hasSet && fragments.contains(groupFragment)) {
                    fragments.remove(groupFragment);
                    pagerAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onTypeChanged(int type) {
                viewModel.changeTabType(type);
            }
        });

        // Page order matters: index 0 is the post list and index 1 the group tab, which
        // onPageSelected and onPostTabChecked both assume.
        fragments.add(postFragment);
        fragments.add(groupFragment);

        pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
                // Page swipes and tab checks mirror each other. Checking an already-checked button
                // fires no change, and onPostTabChecked skips setCurrentItem when the page already
                // matches, so the two listeners do not loop.
                if (position != 1) {
                    binding.radioNew.setChecked(true);
                    postFragment.setListBackground(false);
                } else {
                    binding.radioPublicGroup.setChecked(true);
                    postFragment.setListBackground(true);
                }
            }
        });
        binding.radioGroupPostGroup.setOnCheckedChangeListener((group, checkedId) -> onPostTabChecked(group, checkedId));

        // Runs after the listener is set, so onPostTabChecked fires once and shows radioGroup and
        // imgMore for the post tab.
        binding.radioNew.setChecked(true);
    }

    // 有登录成功就刷新
    private void onLoginEvent(EventMsg eventMsg) throws Exception {
        // Every EventMsg reaches this subscriber. Only the LOGIN code reloads, with loadAllPosts
        // true, and nothing runs once the screen is finishing.
        if (!isFinishing()) {
            if (eventMsg != null && eventMsg.code == EventCode.LOGIN) {
                loadClub(clubId, true);
            }
        }
    }

    // 退出社团成功
    private void onClubExited(SocialClubModel club) {
        // Reloads the current club so the header drops the member state, then posts event code
        // 10087 with the club id for other subscribers.
        loadClub(clubId, false);
        RxBus.getInstance().post(new EventMsg<>(10087, clubId));
    }

    // 社团详情成功
    private void onClubLoaded(SocialClubModel club) {
        if (club == null) return;
        this.club = club;
        // Kept only from the first load. Example: open club A, then switch to B in the list; club
        // becomes B while initialClub stays A.
        if (initialClub == null) {
            initialClub = club;
        }
        // A missing president passes 0, which setPresidentId treats as a reset of the group
        // fragment.
        setPresidentId(club.president == null ? 0 : club.president.uid);
        bindClubInfo();
        // The club strip is requested only while the adapter is empty, so switching clubs reloads
        // the detail but not the strip.
        if (clubListAdapter.getItemCount() == 0) {
            viewModel.loadClubList();
        }
    }

    // 申请加入成功
    private void onJoinResult(SocialClubModel newClub) {
        if (newClub == null) return;
        // Merges the reply into the existing club object, so the member check below reads the
        // merged state.
        SocialClubUtils.copyClubInfo(this.club, newClub);
        bindClubInfo();
        // 当前已加入
        if (club.teamMemberInfo != null) {
            // Member case: shows the ranking toast and posts event code 10088 with the club id.
            // Otherwise a toast appears only when the reply carries applyInfo.
            SocialClubUtils.showClubMemberToast(newClub.teamMemberInfo.ranking);
            RxBus.getInstance().post(new EventMsg<>(10088, clubId));
        } else {
            if (newClub.applyInfo != null) {
                ToastUtils.showShort("申请成功，等待管理员审核");
            }
        }
    }

    // 操作成功
    private void onOperationSucceeded(SocialClubModel newClub) {
        if (newClub == null) return;

        // Setting applyState to 3 moves it away from 0, so bindClubInfo below shows the plain join
        // or apply text again instead of the pending-application text.
        if (club.applyInfo != null) club.applyInfo.applyState = 3;
        ToastUtils.showShort("操作成功");
        bindClubInfo();
    }

    // 社团列表加载完成
    private void onPostsLoaded(BaseListResponse models) {
        // A null response still prepends initialClub with no extra clubs and turns load more off.
        if (models == null) {
            clubListAdapter.prependClub(initialClub, null);
            binding.clubRefreshLayout.setEnableLoadMore(false);
        } else {
            clubListAdapter.prependClub(initialClub, models.list);
            PagebarModel pagebar = models.pagebar;
            if (pagebar == null) {
                binding.clubRefreshLayout.setEnableLoadMore(false);
            } else {
                // The load-more footer is enabled only when the page bar reports another page; a
                // missing page bar counts as none.
                binding.clubRefreshLayout.setEnableLoadMore(pagebar.hasNextPage);
            }
        }
        // Position 0 is the entry that onClubItemClick uses to open ClubListActivity, so position
        // 1 is the first club entry.
        clubListAdapter.selectPosition(1);
        binding.clubList.scrollToPosition(0);
    }

    private void onMembersLoaded(BaseListResponse models) {
        // Hands the member response to the group fragment, which decides through onLoadResult
        // whether its tab stays visible.
        if (groupFragment != null) {
            groupFragment.onGroupsLoaded(models);
        }
    }

    @Override
    protected ClubDetailVM createViewModel() {
        return createViewModel(ClubDetailVM.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_club_detail;
    }

    @Override
    protected void showViewModelError(Throwable error) {
    }

    @Override
    protected void initViews() {

        // Observers are registered before the first loadClub below, so the first detail and post
        // results have a handler.
        subscribeEvent(EventMsg.class, msg -> onLoginEvent(msg));

        viewModel.observeClubExited(this, model -> onClubExited(model));

        viewModel.observeClubLoaded(this, model -> onClubLoaded(model));

        viewModel.observeJoinResult(this, model -> onJoinResult(model));

        viewModel.observeOperationSucceeded(this, model -> onOperationSucceeded(model));

        viewModel.observePosts(this, models -> onPostsLoaded(models));

        viewModel.observeMembers(this, models -> onMembersLoaded(models));

        // The first load passes true so the post filter resets to radioPost.
        loadClub(clubId, true);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Reads the id under CLUB_ID_KEY, the key createArguments writes.
        clubId = IntentExtrasUtil.getLongExtra(intent, CLUB_ID_KEY);
    }

    @Override
    protected void initData() {
        // 设置顶部状态栏和图标颜色
        ScreenUtils.setStatusBar(context, false, ResourceUtils.getColor(R.color.color_272727));

        // Each handler below only wires a view to one of the private methods further down.
        binding.imgBack.setOnClickListener(v -> onBackClick(v));

        binding.txtTitle.setOnClickListener(v -> onScrollToTopClick(v));

        // 折叠时隐藏返回顶部按钮，显示信息layout
        binding.appbar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // When the bar is collapsed, txtTitle is hidden and linTitleMove shown; in any
                // other state it is the reverse.
                boolean collapsed = state == State.COLLAPSED;
                binding.txtTitle.setVisibility(collapsed ? View.INVISIBLE : View.VISIBLE);
                binding.linTitleMove.setVisibility(collapsed ? View.VISIBLE : View.INVISIBLE);
            }
        });
        // Starting visibility follows login state only. updateCreateVisibility and the
        // REQUEST_CREATE_APPLY result change it later.
        binding.txtTop1.setVisibility(LoginUtils.isLogin() ? View.GONE : View.VISIBLE);
        ViewBindingAdapters.setClickListener(binding.txtTop1, () -> onCreateClick());

        // Pull-to-refresh and auto load are off, so only a tap on the footer triggers onLoadMore.
        binding.clubRefreshLayout.setEnableRefresh(false);
        binding.clubRefreshLayout.setEnableAutoLoadMore(false);
        binding.clubRefreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
        binding.clubRefreshLayout.setRefreshFooter(ClubLoadMoreView.create(context), -1, ResourceUtils.getDimensionPixelSize(R.dimen.dp_34));

        // 横向列表
        binding.clubList.setLayoutManager(new CenterLinerLayoutManager(context, 0, false));
        // With no item animator, selection changes in the strip redraw without the default change
        // animation.
        binding.clubList.setItemAnimator(null);

        // Starts empty; onPostsLoaded fills it after the first detail arrives.
        clubListAdapter = new SocialClubAdapter(null);
        clubListAdapter.setOnItemClickListener((adapter, view, position) -> onClubItemClick(adapter, view, position));
        binding.clubList.setAdapter(clubListAdapter);

        // 成员
        ClickAction action = () -> onMemberListClick();
        // txtClubMemberNum and txtJoin share one action, both opening the member list.
        ViewBindingAdapters.setClickListener(action, binding.txtClubMemberNum, binding.txtJoin);
        ViewBindingAdapters.setClickListener(binding.txtTitleMove, () -> onNoteClick());

        ViewBindingAdapters.setClickListener(binding.txtClubDescription, () -> onApplyClick());

        ViewBindingAdapters.setClickListener(binding.createPost, () -> onManageClick());

        ViewBindingAdapters.setClickListener(binding.txtCreateClub, () -> onFirstTopPostClick());
        ViewBindingAdapters.setClickListener(binding.txtClubTitle, () -> onSecondTopPostClick());

        // Fragments are set up before the radioGroup listener is attached, so the radioNew check
        // in setupFragments runs without triggering onTabChecked.
        setupFragments();
        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> onTabChecked(group, checkedId));
        ViewBindingAdapters.setClickListener(binding.imgMore, () -> onActionClick());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch returns early unless the result is OK with data. The values are stored on
        // club only, and the header shows them after the next bindClubInfo.
        if (requestCode == REQUEST_CLUB_CREATE) {
            // 编辑社团信息
            if (resultCode != Activity.RESULT_OK || data == null) return;
            club.reviewInfo = data.getParcelableExtra("ClubReviewInfo");
        } else if (requestCode == REQUEST_CREATE_APPLY) {
            // 申请是否创建成功
            if (resultCode != Activity.RESULT_OK || data == null) return;
            // A finished create application hides the txtTop1 entry; a missing extra defaults to
            // false and shows it.
            boolean hasCreated = data.getBooleanExtra("ClubCreated", false);
            binding.txtTop1.setVisibility(hasCreated ? View.GONE : View.VISIBLE);
        } else if (requestCode == REQUEST_APPLY_LIST) {
            // 更新待审核人数
            if (resultCode != Activity.RESULT_OK || data == null) return;
            club.pendingApplyTotal = data.getIntExtra("PendingApplyTotal", 0);
        }
    }

    private void updateCreateVisibility(SocialTeamCreate teamCreateCount) {
        // Only state 1 hides the create entry; a null object or any other state shows it.
        if (teamCreateCount != null && teamCreateCount.state == 1) {
            binding.txtTop1.setVisibility(View.GONE);
        } else {
            binding.txtTop1.setVisibility(View.VISIBLE);
        }
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void onScrollToTopClick(View v) {
        // Expands the app bar without animation, then reloads the posts of the current filter.
        binding.appbar.setExpanded(true, false);
        if (postFragment != null) postFragment.refreshPosts();
    }

    private void onFirstTopPostClick() {
        openTopPost(0);
    }

    private void onSecondTopPostClick() {
        openTopPost(1);
    }

    /**
     * Index 0 belongs to txtCreateClub and 1 to txtClubTitle. Empty or too-short lists do nothing. A
     * non-empty video opens the video detail with this club id; otherwise the mixed detail opens.
     */
    private void openTopPost(int index) {
        // Both checks are needed: a one-item list opened with index 1 would otherwise go past its
        // end.
        if (CollectionUtil.isListEmpty(club.topPostList)) return;
        if (club.topPostList.size() <= index) return;

        EventTracker.countEvent(context, "event_club_detail", "club_detail_click_top");
        PostModel topPost = club.topPostList.get(index);
        // A post counts as video only when its video string is not empty; only that path passes
        // clubId into the detail arguments.
        if (!StringUtils.isEmpty(topPost.video)) {
            openActivityWithExtras(VideoPostDetailActivity.class,
                    VideoPostDetailActivity.createArguments(PostDetailArgs.createForClub(topPost.postId, clubId, false)));
        } else {
            openActivityWithExtras(MixedRowDetailActivity.class, MixedRowDetailActivity.createArguments(topPost.postId, false));
        }
    }

    /**
     * Any id other than radioHot counts as the other tab. The reload always passes 1; the fragment
     * learns the chosen tab from isHotChecked, which reads radioHot, the button bolded for
     * radioHot.
     */
    private void onTabChecked(RadioGroup group, int checkedId) {
        // The tracker event is counted only when hot is chosen; both paths swap which button is
        // bold.
        if (checkedId == R.id.radioHot) {
            // 热门点击
            EventTracker.countEvent(context, "event_club_detail", "club_detail_hot");
            binding.radioPost.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.radioHot.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            binding.radioPost.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.radioHot.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        // 根据选中tab重新加载Posts
        setPostFilter(1);
    }

    private void onActionClick() {
        // Guards against acting on a stale club. After a strip switch, clubId is already the new
        // id while club still holds the old detail, so the action waits until onClubLoaded
        // replaces it.
        if (club == null || club.teamId != clubId) {
            ToastUtils.showShort("请等待社团详情获取完成");
            return;
        }
        if (!LoginUtils.isLogin()) {
            onLoginRequired();
            return;
        }

        // Non-members go to the join dialog unless a pending application (state 0) or a recent
        // refusal (state 2) blocks them. Members go to the post dialog unless muted.
        if (club.teamMemberInfo == null) {
            if (club.applyInfo != null) {
                if (club.applyInfo.applyState == 0) {
                    ToastUtils.showShort("请等待该社团管理员同意您的申请");
                    return;
                } else if (club.applyInfo.applyState == 2) {
                    // Refusal window. Example: with fallbackCount 7, a refusal 3 days old gives 3
                    // <= 7 and blocks; an 8-day-old one passes. A refuseTime of 0 never blocks.
                    if (club.applyInfo.refuseTime > 0 &&
                            TimeUtils.toDays(TimeUtils.now() - club.applyInfo.refuseTime) <= AppConfig.fallbackCount) {
                        String note = ResourceUtils.getString(R.string.club_apply_rejected_note, AppConfig.fallbackCount);
                        ToastUtils.showLong(note);
                        return;
                    }
                }
            }
            // The club's joinType, not getNeedApply, decides here whether the dialog runs in apply
            // mode.
            showJoinDialog(club.joinType);
        } else {
            if (club.teamMemberInfo.muted) {
                ToastUtils.showShort("很抱歉，由于你被禁言，不能进行该操作");
                return;
            }
            showActionDialog();
        }
    }

    private void onCreateClick() {
        if (!LoginUtils.isLogin()) {
            onLoginRequired();
            return;
        }

        EventTracker.countEvent(context, "event_club_detail", "club_detail_click_apply_create");
        // The result comes back under REQUEST_CREATE_APPLY and updates txtTop1 in
        // onActivityResult.
        openActivityForResult(ClubCreateApplyActivity.class, REQUEST_CREATE_APPLY);
    }

    private void onLoadMore(RefreshLayout layout) {
        // The load-more footer does not page the club strip. It opens AttentionFansActivity for
        // the current user and closes the footer at once so it can be tapped again.
        AttentionFansActivity.launch(context, AttentionFansActivity.PAGE_THIRD, UserSession.getUid());
        binding.clubRefreshLayout.finishLoadMore();
    }


    // 第一个条目跳转社团列表，其余切换当前社团
    private void onClubItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Position 0 always opens the club list, even though it is never the selected entry.
        if (position == 0) {
            openActivity(ClubListActivity.class);
            return;
        }
        if (clubListAdapter != null && clubListAdapter.getItemCount() > position) {
            // Tapping the entry that is already selected does nothing, so the same club is not
            // reloaded.
            if (position == clubListAdapter.getSelectedPosition()) {
                return;
            }
            // This local club is the strip item; the field of the same name is replaced only when
            // the new detail arrives through onClubLoaded.
            SocialClubModel club = clubListAdapter.getItem(position);
            if (club == null) return;
            clubListAdapter.selectPosition(position);
            binding.clubList.smoothScrollToPosition(position);
            // Passes false, so the hot/new choice is kept and posts reload under the current
            // filter.
            loadClub(club.teamId, false);
        }

    }

    // 社团成员列表
    private void onMemberListClick() {
        if (club != null) {
            EventTracker.countEvent(context, "event_club_detail", "club_detail_member_list");
            ClubIntroduceActivity.startWithPage(context, club);
        }
    }

    // 社团简介
    private void onNoteClick() {
        if (club != null) {
            EventTracker.countEvent(context, "event_club_detail", "club_detail_note");
            ClubIntroduceActivity.startWithClub(context, club);
        }
    }

    private void onCancelApplyConfirm(View view) {
        // Sends the cancel for the current club; the request reaches the view model only after
        // confirmation in the dialog built by onApplyClick.
        viewModel.cancelApply(club);
    }

    private void onApplyClick() {
        if (!LoginUtils.isLogin()) {
            onLoginRequired();
            return;
        }

        // Checked after login, so a logged-out user is always prompted to log in, even before the
        // detail has loaded.
        if (club == null) return;
        SocialClubApplyInfo applyInfo = club.applyInfo;
        if (applyInfo != null) {
            // Pending application (state 0): the header tap offers to cancel it. The "取消申请"
            // button, placed in the cancel slot, performs the cancel, while the confirm button
            // only closes the dialog.
            if (applyInfo.applyState == 0) {
                // 是否取消入社申请
                new CustomDialog.CustomDialogBuilder(context)
                        .setTitle("确定取消入社申请吗？")
                        .setCancelText("取消申请", v -> onCancelApplyConfirm(v))
                        .setConfirmText("暂不").create().show();
            } else if (applyInfo.applyState == 2) {
                // 被拒绝后需间隔一段时间才能再次申请
                if (applyInfo.refuseTime > 0 &&
                        TimeUtils.toDays(TimeUtils.now() - applyInfo.refuseTime) <= AppConfig.fallbackCount) {
                    String note = ResourceUtils.getString(R.string.club_apply_rejected_note, AppConfig.fallbackCount);
                    ToastUtils.showLong(note);
                    return;
                }
                // All non-blocked states join with getNeedApply deciding whether an application
                // form is needed.
                joinClub(club.getNeedApply());
            } else {
                joinClub(club.getNeedApply());
            }
        } else {
            joinClub(club.getNeedApply());
        }
    }

    private void onManageClick() {
        if (club == null) return;
        showManageDialog();
    }

    private void onPostTabChecked(RadioGroup group, int checkedId) {
        int page = 0;

        // Any id other than radioPublicGroup leaves page at 0 unless it is radioNew; the group tab
        // hides the sort group and the more button.
        if (checkedId == R.id.radioNew) {
            page = 0;

            binding.radioGroup.setVisibility(View.VISIBLE);
            binding.imgMore.setVisibility(View.VISIBLE);
        } else if (checkedId == R.id.radioPublicGroup) {
            page = 1;
            // The group tab needs login; a logged-out check is undone by re-checking radioNew,
            // which re-enters this method with page 0.
            if (!LoginUtils.isLogin()) {
                onLoginRequired();
                // 强制切到第一个
                binding.radioNew.setChecked(true);
                return;
            }

            binding.radioGroup.setVisibility(View.INVISIBLE);
            binding.imgMore.setVisibility(View.INVISIBLE);
        }

        // Skipping an unchanged page avoids a redundant onPageSelected round trip.
        if (binding.viewPager.getCurrentItem() != page) binding.viewPager.setCurrentItem(page);
    }

    private void submitJoinApply(SocialClubModel model, String name, List imagePaths) {
        // The application is sent for the club the dialog was given, with the entered name and
        // image paths.
        viewModel.submitJoin(model.teamId, name, imagePaths);
    }


    private void setPresidentId(int uid) {
        if (groupFragment != null) {
            // A uid of 0 or less resets the fragment; any positive uid is passed on as its tab
            // type.
            if (uid <= 0) groupFragment.resetViews();
            else groupFragment.setTabType(uid);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplies the president id on each resume once a club has loaded.
        if (club != null) {
            setPresidentId(club.president == null ? 0 : club.president.uid);
        }
    }


    private void setPostFilter(int type) {
        if (postFragment != null) {
            // Does nothing before setupFragments has created the post fragment.
            postFragment.loadPosts(type);
        }
    }


    /**
     * Sets clubId before anything else, so the post provider and the teamId check in onActionClick
     * see the new club at once. setPresidentId(0) clears the group views until the detail arrives.
     * Both branches end in exactly one setPostFilter(1): checking radioPost reaches it through
     * the radioGroup listener (onTabChecked).
     */
    private void loadClub(long clubId, boolean loadAllPosts) {
        // Written before the request so the provider's getClubId and the teamId check in
        // onActionClick already use the new id.
        this.clubId = clubId;
        setPresidentId(0);

        viewModel.loadClubDetail(clubId);
        // Returns the pager to the post list. If radioNew was not checked, onPostTabChecked also
        // shows radioGroup and imgMore again.
        binding.radioNew.setChecked(true);
        if (!binding.radioPost.isChecked()&& loadAllPosts) {
            binding.radioPost.setChecked(true);
        } else {
            setPostFilter(1);
        }

    }

    public boolean isCurrentPage(int page) {
        // Lets other code ask whether a given pager page is showing; before any page change the
        // answer is page 0.
        return currentPage == page;
    }

    private void showJoinApplyDialog(SocialClubModel model) {
        // Built once and reused; the pick callback is attached only at creation and always routes
        // to submitJoinApply.
        if (joinApplyDialog == null) {
            joinApplyDialog = new ClubImagePickDialog();
            joinApplyDialog.setPickCallback((clubModel, name, imagePaths) -> submitJoinApply(clubModel, name, imagePaths));
        }
        // Updated on every call so a reused dialog applies to the current club.
        joinApplyDialog.setClubModel(model);
        // A DialogFragment that is already added must not be shown again, so repeated taps are
        // ignored while it is open.
        if (!joinApplyDialog.isAdded()) {
            joinApplyDialog.show(getSupportFragmentManager(), "ClubJoinApplyDialogFragment");
        }
    }

    private void showActionDialog() {
        // Created once; later calls only show it again with the same listener.
        if (actionDialog == null) {
            actionDialog = new ClubCreatePostDialog(context);
            actionDialog.setListener(new ClubCreatePostDialog.CreatePostListener() {

                @Override
                public void onPermissionGranted() {
                    PostDraftUtils.openVideoDraft(null);
                }

                @Override
                public void onPhoneBound() {
                    Bundle args = EditMixedRowActivity.createTopicBundle(null);
                    openActivityWithExtras(EditMixedRowActivity.class, args);
                }

                @Override
                public void onCancelled() { // 跳转换绑手机页
                    Bundle args = ChangePhoneActivity.createArguments(true);
                    openActivityWithExtras(ChangePhoneActivity.class, args);
                }

            });
        }
        actionDialog.show();
    }

    private void showManageDialog() {
        // Built once. setClubModel below runs on every call so the menu always acts on the current
        // club.
        if (manageDialog == null) {
            manageDialog = new ClubDetailMoreDialog(context);
            manageDialog.setListener(new ClubDetailMoreDialog.ClubDetailMoreListener() {
                // 退出社团接口
                private void confirmLeave(SocialClubModel club, View v) {
                    viewModel.leaveClub(club);
                }

                @Override
                public void onDisbandClub(SocialClubModel club) {
                    // This callback opens the apply list under REQUEST_APPLY_LIST; its result
                    // updates pendingApplyTotal in onActivityResult.
                    if (club == null) return;
                    Bundle args = ClubApplyListActivity.createArgs(club.teamId);
                    openActivityForResultWithExtras(ClubApplyListActivity.class, args, REQUEST_APPLY_LIST);
                }

                @Override
                public void onLeaveClub(SocialClubModel club) {
                    if (club == null) return;

                    // Identity 2 gets a notice with only an acknowledge button and no leave
                    // action. Others confirm first, and only the confirm button calls leaveClub,
                    // whose result reaches onClubExited.
                    if (club.teamMemberInfo.identity == 2) {
                        new CustomDialog.CustomDialogBuilder(context).setTitle("社长身份暂时不能退出哦")
                                .setConfirmText("好的").create().show();
                    } else {
                        // 普通成员
                        new CustomDialog.CustomDialogBuilder(context).setTitle("退出社团")
                                .setMessage("退出后，将不再接收社团消息")
                                .setCancelText("取消").setConfirmText("退出", v -> confirmLeave(club, v))
                                .create().show();
                    }

                }

                @Override
                public void onEditClub(SocialClubModel model) {
                    if (model == null) return;
                    // An edit under review (state 0) opens the create-apply screen in review mode
                    // without waiting for a result. Otherwise the editor opens under
                    // REQUEST_CLUB_CREATE, which returns ClubReviewInfo.
                    if (model.reviewInfo != null && model.reviewInfo.state == 0) {
                        Bundle args = new Bundle();
                        args.putBoolean("EditorialReview", true);
                        openActivityWithExtras(ClubCreateApplyActivity.class, args);
                    } else {
                        Bundle args = ClubCreateActivity.buildEditArgs(true, model.teamId);
                        openActivityForResultWithExtras(ClubCreateActivity.class, args, REQUEST_CLUB_CREATE);
                    }
                }

                @Override
                public void onTransferClub(SocialClubModel model) {
                    if (model == null) return;
                    ClubMemberManageActivity.start(context, model.teamId);
                }
            });
        }
        manageDialog.setClubModel(club);

        // Avoids calling show on a dialog already on screen.
        if (!manageDialog.isShowing()) {
            manageDialog.show();
        }
    }

    private void showJoinDialog(int joinType) {
        if (applyDialog == null) {
            // Created once; the chosen mode comes back as apply and goes straight to joinClub.
            applyDialog = new NotInClubCreatePostDialog(context);
            applyDialog.setListener(apply -> joinClub(apply));
        }
        // Any joinType above 0 turns on apply mode; 0 or negative means a direct join.
        applyDialog.setApplyMode(joinType > 0);
        applyDialog.show();
    }

    // 加入社团，可选是否要审核
    private void joinClub(boolean apply) {
        // Apply mode opens the form dialog for the current club; a direct join sends only the club
        // id with no name or images.
        if (apply) showJoinApplyDialog(club);
        else viewModel.submitJoin(clubId, null, null);
    }

    private void bindClubInfo() {
        // Needs a non-null club; callers run it only after club is set.
        updateCreateVisibility(club.teamCreateCount);
        // Both txtClubMemberOnlineNum and txtTop2 show the club name.
        binding.txtClubMemberOnlineNum.setText(club.name);
        binding.txtTop2.setText(club.name);
        binding.txtClubMemberNum.setText(club.getFormatMemberNum());
        binding.txtJoin.setText(club.getFormatMemberOnlineNum());
        binding.txtTitleMove.setText(club.note);


        // 顶部入社申请文本
        if (club.joined()) {
            // Members see no join text. A pending application (state 0) shows the pending text,
            // and everything else shows apply or join depending on getNeedApply.
            binding.txtClubDescription.setVisibility(View.GONE);
        } else {
            if (club.applyInfo != null && club.applyInfo.applyState == 0) {
                binding.txtClubDescription.setVisibility(View.VISIBLE);
                binding.txtClubDescription.setText(R.string.applyJoin_ing);
            } else {
                binding.txtClubDescription.setVisibility(View.VISIBLE);
                binding.txtClubDescription.setText(club.getNeedApply() ? R.string.applyJoin : R.string.join);
            }
        }

        // 创始人和管理员显示
        if (club.teamMemberInfo == null || club.teamMemberInfo.identity == 0) {
            // The pending-review line shows only for members whose identity is not 0 and only
            // while pendingApplyTotal is above 0.
            binding.line1.setVisibility(View.GONE);
        } else {
            // 有待审核人数的话才显示
            binding.line1.setVisibility(club.pendingApplyTotal > 0 ? View.VISIBLE : View.GONE);
        }

        // 置顶文本
        if (CollectionUtil.isListEmpty(club.topPostList)) {
            // Up to two pinned posts are shown; with three or more, only the first two appear,
            // matching what openTopPost can open.
            binding.txtCreateClub.setVisibility(View.GONE);
            binding.txtClubTitle.setVisibility(View.GONE);
            binding.line2.setVisibility(View.GONE);
        } else if (club.topPostList.size() == 1) {
            binding.txtCreateClub.setVisibility(View.VISIBLE);
            binding.txtCreateClub.setText(club.topPostList.get(0).getClubTopText());
            binding.txtClubTitle.setVisibility(View.GONE);
            binding.line2.setVisibility(View.VISIBLE);
        } else {
            binding.txtCreateClub.setVisibility(View.VISIBLE);
            binding.txtCreateClub.setText(club.topPostList.get(0).getClubTopText());
            binding.txtClubTitle.setVisibility(View.VISIBLE);
            binding.txtClubTitle.setText(club.topPostList.get(1).getClubTopText());
            binding.line2.setVisibility(View.VISIBLE);
        }
    }

}
