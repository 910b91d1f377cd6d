/*
 * Lists groups that match the keyword held in a SearchViewModel shared by the activity, with
 * pull-to-refresh and paged load-more. A true searchLoading value starts a page-1 search. Results
 * arrive through observeGroupSearch, and their page index decides whether to replace or append
 * rows. A tap on a group's action button goes to login, to a course purchase dialog, to a VIP pay
 * dialog, or to a flow chosen by join state. The dialogs are created on first use and reused.
 * Their outcomes return through observeGroupDetail and observeCancelledClubId, which update or
 * remove the row.
 */
package com.telroren.guitarworld.message.fragment;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telroren.base.VmFragment;
import com.telroren.commonmodule.utils.LoginUtils;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.activity.SearchViewModel;
import com.telroren.guitarworld.course.activity.CourseDetailActivity;
import com.telroren.guitarworld.databinding.FragmentRecyclerViewSwiperBinding;
import com.telroren.guitarworld.im.GroupChatActivity;
import com.telroren.guitarworld.message.GroupInfoActivity;
import com.telroren.guitarworld.message.adapter.GroupListAdapter;
import com.telroren.guitarworld.message.dialog.ApplyJoinGroupDialog;
import com.telroren.guitarworld.message.dialog.CancelApplyDialog;
import com.telroren.guitarworld.message.dialog.CourseGroupBuyTipsFragment;
import com.telroren.guitarworld.message.dialog.GroupPayDialogFragment;
import com.telroren.guitarworld.message.util.GroupJoinButtonStyler;
import com.telroren.models.BaseListResponse;
import com.telroren.models.SocialGroupModel;
import com.telroren.utils.AppUtils;
import com.telroren.utils.UserSession;

/**
 * 搜索小组
 */
public class GroupSearchFragment extends VmFragment<SearchViewModel, FragmentRecyclerViewSwiperBinding> {
    /**
     * Taken from each response rather than counted locally, so loadNextPage asks for the page
     * after the last one received. After page 3 arrives, load-more requests page 4.
     */
    private int pageIndex = 1;// 页码

    private GroupListAdapter groupAdapter;

    private ApplyJoinGroupDialog applyDialog;// 申请加入小组
    private CancelApplyDialog actionDialog;// 取消申请
    private GroupPayDialogFragment payDialog;// VIP小组支付
    private CourseGroupBuyTipsFragment courseDialog;// 课程小组购买提示

    // 请求课程的相关详情
    private void showCourseDialog(SocialGroupModel group) {
        // 课程
        if (courseDialog == null) {
            // Created once and reused for every course group. The listener is bound only here, so
            // onAlreadyBought works on the group the dialog hands back, not on one captured at creation.
            courseDialog = new CourseGroupBuyTipsFragment();
            courseDialog.setListener(new CourseGroupBuyTipsFragment.CourseBuyHost() {
                @Override
                public void onGroupBuy(int courseId) {
                    openCourseDetail(courseId);
                }

                @Override
                public void onAlreadyBought(SocialGroupModel group) {
                    handleGroupAction(group);
                }

                @Override
                public FragmentManager getHostFragmentManager() {
                    return getParentFragmentManager();
                }
            });
        }

        // The reused dialog is rebound to the tapped group on every call before its course detail
        // is requested.
        courseDialog.setGroup(group);
        courseDialog.loadCourseDetail();
    }

    private void openCourseDetail(int courseId) {
        CourseDetailActivity.launch(context, courseId);
    }

    private void onSearchChanged(Boolean b) {
        // Only a true value starts a search; null and false are ignored. The adapter gets the
        // keyword before the page-1 request is made.
        if (b != null && b) {
            groupAdapter.setSearchKeyword(viewModel.searchKeyword.getValue());
            viewModel.searchGroups(1, viewModel.searchKeyword.getValue());
        }
    }

    // 更新列表或刷新列表
    private void onSearchResult(BaseListResponse<SocialGroupModel> response) {
        pageIndex = response.pagebar.currentPageIndex;
        // Example: currentPageIndex 1 replaces the rows (a fresh search or a refresh), and 2
        // appends them below the existing ones.
        if (pageIndex == 1) {
            groupAdapter.setNewData(response.list);
        } else {
            groupAdapter.addData(response.list);
        }

        // 刷新/更新加载状态
        AppUtils.updateLoadMoreState(response.pagebar, binding.swipeRefreshLayout, groupAdapter);
    }

    private void onGroupJoined(SocialGroupModel group) {
        // The toast text follows the group type: payment for VIP groups, awaiting review for
        // groups that need permission, and plain success otherwise.
        if (group.isVIPGroup()) {
            ToastUtils.showShort("支付成功");
        } else {
            if (group.joinNeedPermission()) {
                ToastUtils.showShort("申请成功，等待管理员审核");
            } else {
                ToastUtils.showShort("操作成功");
            }
        }

        groupAdapter.updateGroup(group);

        // The chat opens only when the returned group is already joined, so a pending application
        // stays on this list.
        if (group.isJoined()) {
            GroupChatActivity.start(context, group.imGroupId);
        }
    }

    private void onGroupOperated(Integer groupId) {
        ToastUtils.showShort("操作成功");

        // After an application is cancelled, the row with that group id is removed from the
        // results.
        groupAdapter.removeGroup(groupId);
    }

    private void refreshSearch() {
        // Pull-to-refresh always restarts at page 1 with the current keyword.
        viewModel.searchGroups(1, viewModel.searchKeyword.getValue());
    }

    private void onGroupClick(BaseQuickAdapter adapter, View view, int position) {
        // Ignores clicks whose position is past the current rows, for example after the list has
        // been replaced.
        if (groupAdapter == null || groupAdapter.getItemCount() <= position) {
            return;
        }

        final SocialGroupModel group = groupAdapter.getItem(position);
        if (group == null) {
            return;
        }

        // Join state 1 opens the group chat; every other state opens the group info screen.
        int state = GroupJoinButtonStyler.getJoinState(group);
        if (state == 1) {//已加入
            GroupChatActivity.start(context, group.imGroupId);
        } else {
            // 跳转小组信息界面
            openActivityWithBundle(GroupInfoActivity.class, GroupInfoActivity.buildArguments(group.groupId));
        }
    }

    private void onGroupChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (groupAdapter == null || groupAdapter.getItemCount() <= position) {
            return;
        }

        final SocialGroupModel group = groupAdapter.getItem(position);
        if (group == null) {
            return;
        }

        final int id = view.getId();
        // Only the action button is handled; other child views do nothing here.
        if (id == R.id.txtAction) {// 加入按钮
            // A user who is not logged in gets startLogin() and nothing else happens.
            if (!LoginUtils.isLogin()) {
                startLogin();
                return;
            }

            // The course check comes first, so a group that is both a course group and a VIP group
            // gets the course dialog.
            if (group.isCourseGroup()) {
                showCourseDialog(group);
            } else if (group.isVIPGroup()) {
                showPayDialog(group);
            } else {
                handleGroupAction(group);
            }
        }
    }

    private void loadNextPage() {
        viewModel.searchGroups(pageIndex + 1, viewModel.searchKeyword.getValue());
    }

    private void payForGroup(SocialGroupModel group, int amount) {
        viewModel.purchaseGroup(group.groupId, amount);
    }

    private void applyToGroup(int groupId, String text) {
        viewModel.sendContent(groupId, text);
    }

    private void selectOperation(int operation) {
        viewModel.cancelTeamApply(operation);
    }

    @Override
    protected void onError(Throwable e) {
        // A null pagebar passes the failure to the load state helper for both refresh and
        // load-more.
        AppUtils.updateLoadMoreState(null, binding.swipeRefreshLayout, groupAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recycler_view_swiper;
    }

    @Override
    protected SearchViewModel createViewModel() {
        // Scoped to the activity, so the keyword and search state are shared with anything else
        // that gets SearchViewModel from the same activity.
        return getActivityViewModel(getActivity(), SearchViewModel.class);
    }

    @Override
    protected void initData() {

        // 搜索关键字改变
        viewModel.searchLoading.observe(this, this::onSearchChanged);

        // 搜索小组（关键字搜索）
        viewModel.observeGroupSearch(this, this::onSearchResult);

        // 初始化分页
        pageIndex = 1;
        // 加入或申请加入小组
        viewModel.observeGroupDetail(this, this::onGroupJoined);
        // 取消申请加入小组
        viewModel.observeCancelledClubId(this, groupId -> onGroupOperated(groupId));
    }

    @Override
    protected void initView() {
        binding.swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.white);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.color_52CC72);
        binding.swipeRefreshLayout.setOnRefreshListener(this::refreshSearch);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));

        // Starts with no data; rows arrive through setNewData in onSearchResult.
        groupAdapter = new GroupListAdapter(null);

        groupAdapter.setOnItemClickListener(this::onGroupClick);
        groupAdapter.setOnItemChildClickListener(this::onGroupChildClick);

        binding.recyclerView.setAdapter(groupAdapter);
        // 空数据的View
        groupAdapter.setEmptyView(R.layout.empty_search_usual_total, binding.recyclerView);
        // 脚View的占位
        groupAdapter.setFooterView(LayoutInflater.from(context).inflate(R.layout.footer_search_total_usual, binding.recyclerView, false));
        // 触发预加载的阈值
        groupAdapter.setPreLoadNumber(10);
        // 加载更多
        groupAdapter.setOnLoadMoreListener(this::loadNextPage, binding.recyclerView);
    }

    /**
     * 购买/支付VIP小组
     */
    private void showPayDialog(SocialGroupModel group) {
        if (payDialog == null) {
            payDialog = new GroupPayDialogFragment();
        }
        // 每次绑定当前要支付的小组
        payDialog.setConfirmationListener(type -> payForGroup(group, type));

        payDialog.setAmount(group.vipPrice);
        // Skips show when the reused dialog is already attached.
        if (!payDialog.isAdded()) {
            payDialog.show(getParentFragmentManager(), "GroupPayDialogFragment");
        }
    }

    /**
     * 申请加入小组
     */
    private void showApplyDialog(SocialGroupModel group) {
        if (applyDialog == null) {
            applyDialog = new ApplyJoinGroupDialog(context);
            // Set only once, because the dialog passes back the group id it was bound to and no
            // group is captured here.
            applyDialog.setListener((int groupId, String content) -> applyToGroup(groupId, content));
        }

        applyDialog.bindGroup(group, UserSession.getUserName());
        applyDialog.show();
    }

    /**
     * 取消申请
     */
    private void showActionDialog(SocialGroupModel group) {
        if (actionDialog == null) {
            actionDialog = new CancelApplyDialog(context);
            actionDialog.setListener(operation -> selectOperation(operation));
        }

        actionDialog.setGroup(group);
        actionDialog.show();
    }

    /**
     * 加入/申请加入小组
     */
    private void handleGroupAction(SocialGroupModel group) {
        if (group == null) {
            return;
        }

        int joinState = GroupJoinButtonStyler.getJoinState(group);
        // Only states 5, 4 and 3 are handled; any other state does nothing. State 3 joins directly
        // through the same sendContent call as an application, but with null text.
        if (joinState == 5) {
            // 取消申请
            showActionDialog(group);
        } else if (joinState == 4) {
            // 申请加入
            showApplyDialog(group);
        } else if (joinState == 3) {
            // 直接加入
            viewModel.sendContent(group.groupId, null);
        }
    }
}
