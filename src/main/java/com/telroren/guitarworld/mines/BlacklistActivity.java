/*
 * Shows the blocked users page by page. BlacklistVM loads a page, and the observer set in initData
 * passes it to onPageLoaded, which updates the refresh layout and gives the rows, with their page
 * number, to the adapter. pageIndex, taken from the server's pagebar, is the only state shared
 * between the load-more listener and the replies. Unblocking calls manageSocialRelationship
 * directly and removes the row on success.
 */
package com.telroren.guitarworld.mines;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.RecyclerViewActivityBinding;
import com.telroren.guitarworld.mines.vm.BlacklistVM;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.models.SocialUserInfo;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import com.telroren.utils.AppUtils;

import java.util.Collections;
import java.util.HashMap;

/**
 * 黑名单: the users the member blocked, 20 a page, each with an unblock button, in the shared
 * title and list layout.
 */
public class BlacklistActivity extends BaseViewModelActivity<BlacklistVM, RecyclerViewActivityBinding> {
    private BaseRecyclerAdapter<SocialUserInfo> blacklistAdapter;
    /**
     * Page index the server last returned; load-more asks for the one after it.
     */
    private int pageIndex = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recycler_view;
    }

    @Override
    protected BlacklistVM createViewModel() {
        return createViewModel(BlacklistVM.class);
    }

    @Override
    protected void showViewModelError(Throwable throwable) {
        // Any view-model error ends both the refresh and the load-more spinner as failed,
        // whichever one was running.
        binding.refreshLayout.finishRefresh(false);
        binding.refreshLayout.finishLoadMore(false);
    }

    @Override
    protected void initViews() {
        binding.titleLayout.setTitle_text("黑名单");
        // Pull-to-refresh always restarts at page 1. Load-more asks for the page after the last
        // one returned, e.g. page 3 after page 2.
        binding.refreshLayout.setOnRefreshListener(layout -> viewModel.loadBlacklist(1));
        binding.refreshLayout.setOnLoadMoreListener(layout -> viewModel.loadBlacklist(pageIndex + 1));

        blacklistAdapter = new BaseRecyclerAdapter<SocialUserInfo>(context, null, R.layout.item_fans_black_list, BR.fans) {
            @Override
            public void convert(BaseViewHolder holder, int position, SocialUserInfo item, Object payload) {
                super.convert(holder, position, item, payload);
                // The click is set on every bind, so a recycled row unblocks the user it currently
                // shows.
                ViewBindingAdapters.setClickListener(holder.getView(R.id.unblock_black), () -> unblock(item));
            }
        };
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(blacklistAdapter);
    }

    @Override
    protected void initData() {
        // The observer is attached before the first page is requested.
        viewModel.observeBlacklist(this, this::onPageLoaded);
        viewModel.loadBlacklist(1);
    }

    private void onPageLoaded(BaseListResponse<SocialUserInfo> response) {
        // A null page stops both spinners as failed and leaves pageIndex as it was, so the next
        // load-more asks for the same page again.
        if (response == null) {
            binding.refreshLayout.finishRefresh(false);
            binding.refreshLayout.finishLoadMore(false);
            return;
        }
        AppUtils.updateRefreshState(binding.refreshLayout, response.pagebar);
        // pageIndex follows the server's currentPageIndex rather than the page that was requested.
        pageIndex = response.pagebar.currentPageIndex;
        blacklistAdapter.setPageData(response.list, pageIndex);
    }

    /**
     * Takes the user off the blacklist; the row goes once the server agrees.
     */
    private void unblock(SocialUserInfo user) {
        HashMap<String, Object> params = new HashMap<>();
        // The body marks the listed uids as not blacklisted; here the list holds a single uid.
        params.put("inBlack", false);
        params.put("uidList", Collections.singletonList(user.uid));
        ApiClient.getService().manageSocialRelationship(RequestParams.create(params))
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        if (response.isSuccess()) {
                            blacklistAdapter.removeItem(user);
                        } else {
                            // On refusal the row stays and the server's msg is shown.
                            ToastUtils.showShort(response.msg);
                        }
                    }
                });
    }
}
