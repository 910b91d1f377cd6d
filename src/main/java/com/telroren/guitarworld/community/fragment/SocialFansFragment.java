/*
 * Shows the fans of the user in userUid as a paged list that loads through SocialUserVM on the
 * first lazy load, on refresh and on load-more. initData registers four view-model observers. The
 * user-list result fills the adapter, and the follow, remove and block results update a row or
 * drop it with a toast. FansAdapter renders each row, and on the user's own list it offers a popup
 * menu whose FansMenuActions ask for confirmation before blocking or removing. Following a user
 * needs confirmation only when it would unfollow.
 */
package com.telroren.guitarworld.community.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.base.LazyFragment;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.community.activity.HomePageActivity;
import com.telroren.guitarworld.community.dialog.PopupFansMenu;
import com.telroren.guitarworld.community.vm.SocialUserVM;
import com.telroren.guitarworld.databinding.FragmentRecyclerViewBinding;
import com.telroren.guitarworld.noob.widgets.TriangleView;
import com.telroren.models.BaseListResponse;
import com.telroren.models.SocialUserInfo;
import com.telroren.utils.AppUtils;
import com.telroren.utils.UserSession;
import com.telroren.widgets.dialogs.CustomDialog;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class SocialFansFragment extends LazyFragment<SocialUserVM, FragmentRecyclerViewBinding> {

    // 粉丝列表适配器
    private BaseRecyclerAdapter<SocialUserInfo> fansAdapter;

    // 列表当前页码
    private int pageIndex = 1;

    /**
     * Uid whose fans are listed. When it equals the signed-in uid, rows show management controls
     * instead of the follow button.
     */
    int userUid;

    public static Fragment newInstance(int uid) {
        Bundle args = new Bundle();
        // This key must match the one read in initArguments.
        args.putInt("UserUid", uid);
        Fragment fragment = new SocialFansFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recycler_view;
    }

    @Override
    protected SocialUserVM createViewModel() {
        return getViewModel(SocialUserVM.class);
    }

    @Override
    protected void onError(Throwable throwable) {
    }

    @Override
    public void onVisible(boolean visible) {
    }

    @Override
    public void onInvisible(boolean hidden) {
    }

    @Override
    public void onLazyLoad() {
        // 重新加载第一页
        pageIndex = 1;
        viewModel.loadFansOrFollowing(userUid, 0, 1, "");
    }

    @Override
    protected void initArguments(Bundle args) {
        if (args != null) {
            // A missing key yields 0.
            userUid = args.getInt("UserUid");
        }
    }

    @Override
    protected void initView() {
        // 配置下拉刷新
        binding.refreshLayout.setOnRefreshListener(this::onRefreshFans);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMoreFans);

        binding.recycleView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter starts with no data, and rows come only from onFansLoaded.
        fansAdapter = new FansAdapter(this, context, null, R.layout.item_user_fans, 425);
        fansAdapter.setOnItemClickListener(this::onFanClick);

        TextView emptyView = (TextView) LayoutInflater.from(context).inflate(R.layout.default_empty_layout, binding.recycleView, false);
        emptyView.setText("暂无粉丝");
        emptyView.setTextColor(ContextCompat.getColor(context, R.color.color_99));
        fansAdapter.setEmptyView(emptyView);
        // Paging is driven by refreshLayout's load-more listener, onLoadMoreFans.
        fansAdapter.setEnableLoadMore(false);
        binding.recycleView.setAdapter(fansAdapter);
    }

    @Override
    protected void initData() {
        // toggleFollow is static because it only touches the object the view model returns.
        viewModel.observeFollowResult(this, SocialFansFragment::toggleFollow);
        viewModel.observeRemoveFansResult(this,this::removeFan);
        viewModel.observeBlackResult(this,this::blockUser);
        viewModel.observeUserList(this,this::onFansLoaded);
    }

    private void onLoadMoreFans(RefreshLayout refreshLayout) {
        // 加载粉丝
        viewModel.loadFansOrFollowing(userUid, 0, pageIndex + 1, "");
    }

    private void onRefreshFans(RefreshLayout refreshLayout) {
        // 加载粉丝
        viewModel.loadFansOrFollowing(userUid, 0, 1, "");
    }

    private void onFanClick(BaseViewHolder viewHolder, int position, SocialUserInfo fan) {
        HomePageActivity.start(context, fan.uid);
    }

    /**
     * Flips the followed flag on the returned object and shows a toast that reads the new state.
     * For example, a fan with followed false becomes true and the follow-success text is shown.
     */
    private static void toggleFollow(SocialUserInfo socialUserInfo) {
        // 修改关注状态
        boolean followed = socialUserInfo.getRelationship().getFollowed();
        socialUserInfo.getRelationship().setFollowed(!followed);
        ToastUtils.showShort(socialUserInfo.getRelationship().getFollowed() ? "关注成功 " : "已取消关注");
    }

    /**
     * A null result is ignored. Otherwise the fan is dropped from the adapter, and blockUser below
     * does the same with its own toast.
     */
    private void removeFan(SocialUserInfo socialUserInfo) {
        if (socialUserInfo != null) {
            fansAdapter.removeItem(socialUserInfo);
            ToastUtils.showShort("已移除此粉丝");
        }
    }

    private void blockUser(SocialUserInfo socialUserInfo) {
        if (socialUserInfo != null) {
            fansAdapter.removeItem(socialUserInfo);
            ToastUtils.showLong("已拉黑，可在【我的-设置-隐私设置-黑名单】中查看");
        }
    }

    /**
     * Refresh and load-more state come from the pagebar, and so does pageIndex, which is then
     * handed to setPageData. For example, a page-3 response sets pageIndex to 3, so the next
     * load-more asks for page 4. The adapter's own load-more flag is on only after page 1.
     */
    private void onFansLoaded(BaseListResponse<SocialUserInfo> response) {
        if (response != null) {
            // 更新下拉刷新和下一页状态
            AppUtils.updateRefreshState(binding.refreshLayout, response.pagebar);
            pageIndex = response.pagebar.currentPageIndex;
            fansAdapter.setEnableLoadMore(pageIndex == 1);
            // 更新分页数据
            fansAdapter.setPageData(response.getList(), pageIndex);
        }
    }

    /**
     * 粉丝列表适配器
     */
    static class FansAdapter extends BaseRecyclerAdapter<SocialUserInfo> {

        private final SocialFansFragment fragment;

        FansAdapter(SocialFansFragment fragment, Context context, List<SocialUserInfo> models, int layoutId, int brId) {
            super(context, models, layoutId, brId);
            this.fragment = fragment;
        }

        /**
         * Menu actions for one fan. Each action shows a confirmation dialog, and only the confirm
         * button calls the view model, whose results return through the observers set up in
         * initData.
         */
        static class FansMenuActions implements PopupFansMenu.PopupActionListener {

            private final FansAdapter adapter;
            private final SocialUserInfo fan;

            FansMenuActions(FansAdapter adapter, SocialUserInfo fan) {
                this.adapter = adapter;
                this.fan = fan;
            }

            @Override
            public void onPullBlack() {
                // 拉黑
                new CustomDialog.CustomDialogBuilder(adapter.fragment.context)
                        .setTitle("确认拉黑该用户?")
                        .setCancelText("取消")
                        .setConfirmText("拉黑", view -> blockFan(fan, view))
                        .create()
                        .show();
            }

            @Override
            public void onRemove() {
                // 移除粉丝
                new CustomDialog.CustomDialogBuilder(adapter.fragment.context)
                        .setTitle("确认移除此粉丝")
                        .setMessage("对方将不再关注你，且不会收到通知")
                        .setCancelText("取消")
                        .setConfirmText("移除", view -> removeFanConfirmed(fan, view))
                        .create()
                        .show();
            }

            private void blockFan(SocialUserInfo fan, View view) {
                adapter.fragment.viewModel.toggleBlack(fan);
            }

            private void removeFanConfirmed(SocialUserInfo fan, View v) {
                adapter.fragment.viewModel.removeFan(fan);
            }
        }

        /**
         * Turns the menu arrow back when the popup closes.
         */
        private static void resetArrow(TriangleView arrow) {
            arrow.setRotation(0);
        }

        private void unfollowUser(SocialUserInfo fan, View view) {
            fragment.viewModel.toggleFollow(fan);
        }

        /**
         * Both paths call toggleFollow, and the result comes back through observeFollowResult,
         * which flips the local flag.
         */
        private void onFollowClick(SocialUserInfo fan) {
            // 若已关注 则弹出提示框，若未关注，则直接调用关注
            if (fan.getRelationship().getFollowed()) {
                new CustomDialog.CustomDialogBuilder(fragment.context)
                        .setTitle("确认不再关注？")
                        .setCancelText("取消")
                        .setConfirmText("确认", (view) -> unfollowUser(fan, view))
                        .create()
                        .show();
            } else {
                fragment.viewModel.toggleFollow(fan);
            }
        }

        /**
         * The popup is anchored to the row's management layout rather than the clicked view, and
         * the arrow is turned 180 degrees while the menu is open.
         */
        private void showMoreMenu(SocialUserInfo fan, TriangleView arrow, BaseViewHolder helper, View anchor) {
            PopupFansMenu popupWindow = new PopupFansMenu(context, new FansMenuActions(this, fan));
            popupWindow.setOnDismissListener(() -> resetArrow(arrow));
            popupWindow.showAsDropDown(helper.getView(R.id.user_fans_mine_layout), 0, 0, Gravity.TOP | Gravity.END);
            // 修改箭头
            arrow.setRotation(180);
        }

        @Override
        public void convert(BaseViewHolder helper, int position, SocialUserInfo fan, Object data) {
            // Rows are reused, so each branch sets both views' visibility explicitly. On the
            // user's own list the management layout replaces the follow button, and its more view
            // opens the popup.
            super.convert(helper, position, fan, data);
            // 修改显示的按钮
            if (fragment.userUid == UserSession.getUid()) {
                helper.setVisible(R.id.user_fans_mine_layout, true);
                helper.setVisible(R.id.user_attention_button, false);
                // 粉丝管理点击事件
                TriangleView arrow = helper.getView(R.id.triangle);
                View moreView = helper.getView(R.id.user_fans_more);
                moreView.setOnClickListener((view) -> showMoreMenu(fan, arrow, helper, view));
            } else {
                helper.setVisible(R.id.user_fans_mine_layout, false);
                helper.setVisible(R.id.user_attention_button, true);
            }

            // The follow handler is bound to both button views on every row, whichever branch ran
            // above.
            ViewBindingAdapters.setClickListener(() -> onFollowClick(fan), helper.getView(R.id.user_attention_button),
                    helper.getView(R.id.user_attention_button_1));
        }
    }
}
