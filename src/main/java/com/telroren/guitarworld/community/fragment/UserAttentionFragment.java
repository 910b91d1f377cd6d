/*
 * Lists the users a given user follows, with a search header shown only when that user is the
 * signed-in viewer. The uid comes from the fragment arguments, and the first page is requested
 * lazily from onLazyLoad with an empty keyword. Each change to searchKeyword, whether typed
 * through the two-way bound header or cleared, reloads page 1 for that keyword; refresh and
 * load-more reuse the current keyword. Follow changes go through the view model, and its result
 * observer flips the cached flag and shows a toast.
 */
package com.telroren.guitarworld.community.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.base.LazyFragment;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.community.activity.HomePageActivity;
import com.telroren.guitarworld.community.vm.SocialUserVM;
import com.telroren.guitarworld.databinding.FragmentRecyclerViewBinding;
import com.telroren.guitarworld.databinding.ViewUserAttentionHeaderBinding;
import com.telroren.models.BaseListResponse;
import com.telroren.models.SocialUserInfo;
import com.telroren.utils.AppUtils;
import com.telroren.utils.UserSession;
import com.telroren.widgets.dialogs.CustomDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class UserAttentionFragment extends LazyFragment<SocialUserVM, FragmentRecyclerViewBinding> {
    private BaseRecyclerAdapter<SocialUserInfo> adapter;
    // 搜索关键字
    private final MutableLiveData<String> searchKeyword = new MutableLiveData<>("");

    /**
     * Holds the page number last reported by the server; load-more asks for the next one.
     */
    private int pageIndex = 1;
    // 被访问用户uid
    private int userUid;

    /**
     * The uid is stored under "UserUid", the same key initArguments reads back.
     */
    public static Fragment newInstance(int uid) {
        Bundle bundle = new Bundle();
        bundle.putInt("UserUid", uid);

        Fragment fragment = new UserAttentionFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected SocialUserVM createViewModel() {
        return getViewModel(SocialUserVM.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recycler_view;
    }

    @Override
    protected void initArguments(Bundle arguments) {
        if (arguments != null) {
            // With no arguments, userUid stays 0.
            userUid = arguments.getInt("UserUid");
        }
    }

    @Override
    protected void initData() {
        // 关注状态变更结果
        viewModel.observeFollowResult(this, UserAttentionFragment::toggleFollow);

        // searchKeyword starts as "", and LiveData hands its current value to an observer once the
        // fragment is started, so this also sends an empty-keyword page-1 request on its own.
        searchKeyword.observe(this, this::searchUsers);
        viewModel.observeUserList(this, this::onUsersLoaded);
    }

    @Override
    public void onLazyLoad() {
        pageIndex = 1;
        // Resets to page 1 with an empty keyword, whatever is currently in the search box.
        viewModel.loadFansOrFollowing(0, userUid, 1, "");
    }

    @Override
    protected void initView() {
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        binding.recycleView.setLayoutManager(new LinearLayoutManager(context));

        adapter = new BaseRecyclerAdapter<SocialUserInfo>(context, null, R.layout.item_user_attention, 425) {
            @Override
            public void convert(BaseViewHolder holder, int position, SocialUserInfo item, Object more) {
                super.convert(holder, position, item, more);

                // Rebound on every bind so the button acts on the item currently shown.
                ViewBindingAdapters.setClickListener(holder.getView(R.id.user_attention_button), () -> onFollowClick(item));
            }

            private void onFollowClick(SocialUserInfo item) {
                // Unfollowing asks for confirmation first, while following goes straight to the
                // view model; in both cases the flag only changes when observeFollowResult fires.
                if (item.getRelationship().getFollowed()) {
                    new CustomDialog.CustomDialogBuilder(UserAttentionFragment.this.context)
                            .setTitle("确认不再关注？")
                            .setCancelText("取消")
                            .setConfirmText("确认", v -> unfollowConfirmed(item, v))
                            .create()
                            .show();

                } else {
                    UserAttentionFragment.this.viewModel.toggleFollow(item);
                }
            }

            private void unfollowConfirmed(SocialUserInfo item, View v) {
                UserAttentionFragment.this.viewModel.toggleFollow(item);
            }
        };
        adapter.setOnItemClickListener(this::onItemClick);

        // Inflated against the list without attaching it, so the layout's own size attributes are
        // applied.
        TextView emptyTextView = (TextView) LayoutInflater.from(context).inflate(R.layout.default_empty_layout, binding.recycleView, false);
        emptyTextView.setText("暂无关注");
        emptyTextView.setTextColor(ContextCompat.getColor(context, R.color.color_99));

        adapter.setEmptyView(emptyTextView);
        // The adapter's load-more starts off; onUsersLoaded sets it after every page.
        adapter.setEnableLoadMore(false);
        binding.recycleView.setAdapter(adapter);

        // The search header is added only when the page belongs to the signed-in user.
        if (userUid == UserSession.getUid()) {
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            ViewUserAttentionHeaderBinding headerBinding = DataBindingUtil.inflate(layoutInflater, R.layout.view_user_attention_header, binding.recycleView, false);
            // With a lifecycle owner set, text typed in the header updates searchKeyword, which
            // triggers searchUsers.
            headerBinding.setTextLiveData(searchKeyword);
            headerBinding.setLifecycleOwner(this);
            headerBinding.inputText.setHint("搜索已关注的人");
            headerBinding.clearImage.setOnClickListener(this::onClearSearch);
            adapter.addHeaderView(headerBinding.getRoot());
        }
    }

    /**
     * Runs after the view model reports a follow result and inverts the local flag; the toast
     * reads the new value, so a flag going from false to true shows the follow-success text.
     */
    private static void toggleFollow(SocialUserInfo userInfo) {
        boolean follow = userInfo.getRelationship().getFollowed();
        userInfo.getRelationship().setFollowed(!follow);
        ToastUtils.showShort(userInfo.getRelationship().getFollowed() ? "关注成功 " : "已取消关注");
    }

    @Override
    protected void onError(Throwable e) {
    }

    private void searchUsers(String keyword) {
        // Every keyword change restarts at page 1.
        viewModel.loadFansOrFollowing(0, userUid, 1, keyword);
    }

    private void onUsersLoaded(BaseListResponse response) {
        if (response != null) {
            // The refresh layout's state comes from the pagebar, and the next line reads pagebar
            // as well.
            AppUtils.updateRefreshState(binding.refreshLayout, response.pagebar);
            pageIndex = response.pagebar.currentPageIndex;

            // The adapter's load-more is turned on after page 1 and off after any later page; e.g.
            // page 2 sets it to false.
            adapter.setEnableLoadMore(pageIndex == 1);
            adapter.setPageData(response.getList(), pageIndex);
        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Refresh keeps the current keyword.
        viewModel.loadFansOrFollowing(0, userUid, 1, searchKeyword.getValue());
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // Asks for the page after the last one reported, with the same keyword.
        viewModel.loadFansOrFollowing(0, userUid, pageIndex + 1, searchKeyword.getValue());
    }

    private void onItemClick(BaseViewHolder holder, int position, SocialUserInfo item) {
        HomePageActivity.start(context, item.uid);
    }

    private void onClearSearch(View view) {
        // Setting "" fires the keyword observer, which reloads page 1 with no filter.
        searchKeyword.setValue("");
    }

    @Override
    public void onVisible(boolean firstVisible) {

    }

    @Override
    public void onInvisible(boolean firstInvisible) {

    }
}
