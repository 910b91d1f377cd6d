package com.telroren.guitarworld.mines;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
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
 * 黑名单: the users the member blocked, 20 a page, each with an unblock button. The layout is a
 * plain one, so the views are looked up by id.
 */
public class BlacklistActivity extends BaseViewModelActivity<BlacklistVM, ViewDataBinding> {
    private SmartRefreshLayout refreshLayout;
    private BaseRecyclerAdapter<SocialUserInfo> blacklistAdapter;
    /**
     * Page index the server last returned; load-more asks for the one after it.
     */
    private int pageIndex = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_blacklist;
    }

    @Override
    protected BlacklistVM createViewModel() {
        return createViewModel(BlacklistVM.class);
    }

    @Override
    protected void showViewModelError(Throwable throwable) {
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
    }

    @Override
    protected void initViews() {
        refreshLayout = findViewById(R.id.blacklist_refresh_layout);
        refreshLayout.setOnRefreshListener(layout -> viewModel.loadBlacklist(1));
        refreshLayout.setOnLoadMoreListener(layout -> viewModel.loadBlacklist(pageIndex + 1));

        blacklistAdapter = new BaseRecyclerAdapter<SocialUserInfo>(context, null, R.layout.item_fans_black_list, BR.fans) {
            @Override
            public void convert(BaseViewHolder holder, int position, SocialUserInfo item, Object payload) {
                super.convert(holder, position, item, payload);
                ViewBindingAdapters.setClickListener(holder.getView(R.id.unblock_black), () -> unblock(item));
            }
        };
        RecyclerView recyclerView = findViewById(R.id.blacklist_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(blacklistAdapter);
    }

    @Override
    protected void initData() {
        viewModel.observeBlacklist(this, this::onPageLoaded);
        viewModel.loadBlacklist(1);
    }

    private void onPageLoaded(BaseListResponse<SocialUserInfo> response) {
        if (response == null) {
            refreshLayout.finishRefresh(false);
            refreshLayout.finishLoadMore(false);
            return;
        }
        AppUtils.updateRefreshState(refreshLayout, response.pagebar);
        pageIndex = response.pagebar.currentPageIndex;
        blacklistAdapter.setPageData(response.list, pageIndex);
    }

    /**
     * Takes the user off the blacklist; the row goes once the server agrees.
     */
    private void unblock(SocialUserInfo user) {
        HashMap<String, Object> params = new HashMap<>();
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
                            ToastUtils.showShort(response.msg);
                        }
                    }
                });
    }
}
