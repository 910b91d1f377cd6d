/*
 * Shows the user-search results for the search keyword held in a view model shared with the host
 * activity, in a pull-to-refresh list with paging, follow buttons and navigation to each user's
 * home page. initData registers three observers. A true searchLoading value starts a page-1
 * search, a followed-user event flips that user's follow flag, and a search response fills the
 * adapter. pageIndex is the state these paths share: each response's pagebar sets it, and
 * load-more asks for the page after it. Pull-to-refresh and new searches always restart at page 1
 * with the current keyword.
 */
package com.telroren.guitarworld.fragment;

import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.base.VmFragment;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.CollectionUtil;
import com.telroren.commonmodule.utils.LoginUtils;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.activity.SearchViewModel;
import com.telroren.guitarworld.community.activity.HomePageActivity;
import com.telroren.guitarworld.databinding.FragmentRecyclerViewSwiperBinding;
import com.telroren.models.BaseListResponse;
import com.telroren.models.PagebarModel;
import com.telroren.models.SocialUserInfo;
import com.telroren.utils.AppUtils;
import com.telroren.widgets.CustomLinearLayoutManager;
import com.telroren.widgets.dialogs.CustomDialog;

/** 搜索用户 */
public class SearchUserFragment extends VmFragment<SearchViewModel, FragmentRecyclerViewSwiperBinding> {

    /**
     * Assigned in initView; onUserListLoaded, onError and the load-more path all dereference it.
     */
    private BaseRecyclerAdapter<SocialUserInfo> userAdapter;
    /**
     * Last page number reported by a response pagebar, starting at 1; for example, after page 3
     * arrives, onLoadMore requests page 4.
     */
    private int pageIndex = 1;

    private void onSearchTriggered(Boolean isDirty) {
        // The LiveData value is a boxed Boolean, so null and false both do nothing; only true
        // starts a new search from page 1.
        if (isDirty != null && isDirty) {
            viewModel.searchUsers(1, viewModel.searchKeyword.getValue());
        }
    }
    
    /**
     * Works only on the passed model: it inverts the relationship flag in place, and the toast
     * reads the new value, so a followed user becomes unfollowed and gets the cancel message.
     */
    private static void toggleFollow(SocialUserInfo data) {
        // 用户关注
        boolean followed = data.getRelationship().getFollowed();
        data.getRelationship().setFollowed(!followed);
        ToastUtils.showShort(data.getRelationship().getFollowed() ? "关注成功 " : "已取消关注");
    }
    
    private void onUserListLoaded(BaseListResponse<SocialUserInfo> response) {
        // A null response changes nothing, not even the refresh spinner.
        if (response != null) {
            binding.swipeRefreshLayout.setRefreshing(false);
            PagebarModel pagebar = response.pagebar;
            // Without a pagebar, pageIndex and the has-more flag keep their previous values.
            if (pagebar != null) {
                pageIndex = pagebar.currentPageIndex;
                userAdapter.setHasMore(pagebar.hasNextPage);
            }

            // Only the first page decides between empty view and footer: an empty list shows the
            // empty view and hides the footer, a non-empty one does the reverse; later pages leave
            // both as they are.
            if (pageIndex == 1) {
                userAdapter.setUseEmpty(CollectionUtil.isListEmpty(response.list));
                userAdapter.setFooterVisible(!CollectionUtil.isListEmpty(response.list));
            }

            userAdapter.setPageData(response.getList(), pageIndex);
        }
    }

    @Override
    protected void onError(Throwable t) {
        // pageIndex is not advanced on failure, so a retried load-more asks for the same next
        // page.
        binding.swipeRefreshLayout.setRefreshing(false);
        userAdapter.loadMoreFail();
    }

    @Override
    protected SearchViewModel createViewModel() {
        // Taken from the host activity, so the keyword and search state are the ones the activity
        // holds.
        return getActivityViewModel(getActivity(), SearchViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recycler_view_swiper;
    }

    @Override
    protected void initData() {
        viewModel.searchLoading.observe(this, this::onSearchTriggered);
        viewModel.observeFollowedUser(this, SearchUserFragment::toggleFollow);
        viewModel.observeUserSearch(this, this::onUserListLoaded);
    }

    @Override
    protected void initView() {
        binding.swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.white);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.color_52CC72);
        binding.swipeRefreshLayout.setOnRefreshListener(this::onRefresh);
        binding.recyclerView.setLayoutManager(new CustomLinearLayoutManager(context));
        (userAdapter = new BaseRecyclerAdapter<SocialUserInfo>(context, null, R.layout.item_search_user, BR.userInfo) {
            @Override
            public void convert(BaseViewHolder helper, int position, SocialUserInfo data, Object payload) {
                // The highlighted name is written after super.convert, so it is the last value set
                // on that text view for the row.
                super.convert(helper, position, data, payload);

                // 显示用户名
                helper.setText(R.id.attention_user_name, AppUtils.highlightKeyword(data.username, viewModel.searchKeyword.getValue()).create());

                // 关注/取消关注
                ViewBindingAdapters.setClickListener(helper.getView(R.id.user_attention_button), () -> onFollowClick(data));
            }

            // Logged in and already following opens a confirmation dialog first; logged in and not
            // following calls followUser at once; both paths make the same call.
            private void onFollowClick(SocialUserInfo data) {
                // 关注/取消关注
                if (LoginUtils.isLogin()) {
                    if (data.getRelationship().getFollowed()) {
                        new CustomDialog.CustomDialogBuilder(SearchUserFragment.this.context)
                                .setTitle("确认不再关注？")
                                .setCancelText("取消")
                                .setConfirmText("确认", v -> onUnfollowConfirmed(data, v))
                                .create().show();
                    } else {
                        viewModel.followUser(data);
                    }
                } else {
                    // Logged-out users reach startLogin() instead of the follow action.
                    startLogin();
                }
            }

            // The clicked view is not used; confirming makes the same call as the direct follow
            // path.
            private void onUnfollowConfirmed(SocialUserInfo data, View view) {
                viewModel.followUser(data);
            }
        }).setOnItemClickListener((holder, position, item) -> onUserItemClick(holder, position, item));
        binding.recyclerView.setAdapter(userAdapter);

        // Inflated against the RecyclerView without attaching, so it gets that parent's layout
        // params while the adapter decides where it is shown.
        View emptyView = LayoutInflater.from(context).inflate(R.layout.empty_search_usual_total, binding.recyclerView, false);
        userAdapter.setEmptyView(emptyView);
        // Empty view and footer start hidden until the first page result decides which one to
        // show.
        userAdapter.setUseEmpty(false);

        userAdapter.addFooterLayout(R.layout.footer_search_total_usual, binding.recyclerView);
        userAdapter.setFooterVisible(false);
        userAdapter.setEnableLoadMore(true);
        userAdapter.setPreLoadNumber(5);
        userAdapter.setOnLoadMoreListener(this::onLoadMore);
    }

    private void onRefresh() {
        viewModel.searchUsers(1, viewModel.searchKeyword.getValue());
    }

    private void onLoadMore() {
        viewModel.searchUsers(pageIndex + 1, viewModel.searchKeyword.getValue());
    }

    private void onUserItemClick(BaseViewHolder holder, int position, SocialUserInfo data) {
        HomePageActivity.start(context, data.uid);
    }
}
