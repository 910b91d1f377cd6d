/*
 * Shows a paged, searchable list of the user's bought scores for one sheet. Tapping a row's icon
 * adds the score to the sheet, or removes it, with an immediate request. searchKeyword is bound to
 * the layout and observed, so each new keyword reloads page 1. Pull-to-refresh and load-more call
 * the same loadPage. currentPage always follows the page index the server reports. The confirm
 * button closes with RESULT_OK; back closes without it.
 */
package com.telroren.guitarworld.mines;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.base.BaseActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.IntentExtrasUtil;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ActivityMineBoughtSheetPuSelectBinding;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.models.GuitarChordItem;
import com.telroren.models.PuSheetAddResponse;
import com.telroren.net.ApiClient;
import com.telroren.net.ApiService;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import com.telroren.utils.ResourceUtils;
import com.telroren.utils.AppUtils;
import com.telroren.widgets.CustomLinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 选择单个曲谱
 */
public class MineBoughtSheetPuSelectActivity extends BaseActivity<ActivityMineBoughtSheetPuSelectBinding> {
    /**
     * Has no value until set, so observing it does not trigger a load by itself; initData loads
     * page 1 explicitly.
     */
    private final MutableLiveData<String> searchKeyword = new MutableLiveData<>();
    private BaseRecyclerAdapter<GuitarChordItem> puAdapter;
    /**
     * Taken from the server's pagebar after each successful load, so load-more asks for the page
     * after the last one actually received.
     */
    private int currentPage;
    private int sheetId;

    @Override
    protected boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_bought_sheet_pu_select;
    }

    @Override
    protected void initData() {
        // 关键字变化处理
        searchKeyword.observe(this, s -> loadPage(1, s));

        // 加载第一页
        currentPage = 1;
        // The keyword is still null here, so loadPage sends no "name" filter.
        loadPage(1, searchKeyword.getValue());
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        sheetId = IntentExtrasUtil.getIntExtra(intent, "SheetId");
    }

    @Override
    protected void initViews() {
        Window window = getWindow();
        if (window != null) {
            // Full-screen window with the dialogEndAnim window animation style.
            window.setWindowAnimations(R.style.dialogEndAnim);

            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            onWindowAttributesChanged(params);
        }

        binding.setTitle(searchKeyword);

        // 退出事件
        ViewBindingAdapters.setClickListener(binding.boughtSelectBack, this::finish);

        // The only path that returns RESULT_OK, which makes MineBoughtSheetAddPuActivity close as
        // well.
        ViewBindingAdapters.setClickListener(binding.boughtSelectClose, this::confirmSelection);

        // 清除关键字
        ViewBindingAdapters.setClickListener(binding.guitarClearInput, this::clearSearchKeyword);

        // 刷新事件绑定
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        // 加载更多事件绑定
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        // 适配器
        puAdapter = new BaseRecyclerAdapter<GuitarChordItem>(context, null, R.layout.item_guitar_select, BR.guitarItem) {
            @Override
            public void convert(BaseViewHolder helper, int position, GuitarChordItem item, Object payload) {
                super.convert(helper, position, item, payload);

                // A non-null referSheetDetailId marks a score already in the sheet: it shows the
                // green check, otherwise the add icon.
                helper.setImageResource(R.id.guitar_select_choice, item.referSheetDetailId != null ? R.drawable.ic_check_green : R.drawable.icon_guitar_add);

                // 选项点击事件
                ViewBindingAdapters.setClickListener(helper.getView(R.id.guitar_select_choice), () -> {
                    toggleSelection(item);
                });
            }
        };
        binding.recyclerView.setLayoutManager(new CustomLinearLayoutManager(context));
        binding.recyclerView.setAdapter(puAdapter);

        //设置全局空视图
        TextView emptyView = (TextView) LayoutInflater.from(context).inflate(R.layout.default_empty_layout, binding.recyclerView, false);
        emptyView.setText("暂无曲谱");
        emptyView.setTextColor(ResourceUtils.getColor(R.color.color_33));
        emptyView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        puAdapter.setEmptyView(emptyView);
        // Kept off until the first page arrives, so the "暂无曲谱" view does not flash before loading;
        // onSuccess turns it on only when page 1 is empty.
        puAdapter.setUseEmpty(false);
    }

    private void confirmSelection() {
        setResult(RESULT_OK);
        finish();
    }

    private void clearSearchKeyword() {
        // An empty keyword sends no "name" filter, so the observer reloads the unfiltered page 1.
        searchKeyword.setValue("");
    }

    private void toggleSelection(GuitarChordItem item) {
        // The same icon toggles membership: a row with a detail id is removed, a row without one
        // is added.
        if (item.referSheetDetailId != null)
            removePuFromSheet(item);
        else
            addPuToSheet(item);
    }

    //region 刷新、加载更多事件
    private void onRefresh(RefreshLayout refreshLayout) {
        loadPage(1, searchKeyword.getValue());
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // For example, after page 2 has loaded, this asks for page 3 with the same keyword.
        loadPage(currentPage + 1, searchKeyword.getValue());
    }
    //endregion

    //region 加载某一页
    public void loadPage(int page, String keyword) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", 20);
        // Sends the sheet being edited along with each page request; each returned item's
        // referSheetDetailId then drives the row icon.
        params.put("referSheetId", sheetId);
        if (!TextUtils.isEmpty(keyword))
            params.put("name", keyword);

        ApiClient.getService()
                .listMemberPu(RequestParams.create(params))
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<GuitarChordItem>>>() {
                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        // Both indicators are stopped as failed, because either a refresh or a
                        // load-more may be the pending request.
                        binding.refreshLayout.finishRefresh(false);
                        binding.refreshLayout.finishLoadMore(false);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<GuitarChordItem>> result) {
                        if (result.data != null) {
                            BaseListResponse<GuitarChordItem> data = result.getData();
                            AppUtils.updateRefreshState(binding.refreshLayout, data.pagebar);
                            // Trusts the server's page index rather than the requested page. The
                            // empty view is judged only on page 1, so an empty later page never
                            // shows it.
                            currentPage = data.pagebar.currentPageIndex;
                            if (currentPage == 1)
                                puAdapter.setUseEmpty(data.list.isEmpty());

                            // Hands the list to the adapter together with its page number, so it
                            // can tell a first page from a following one.
                            puAdapter.setPageData(data.getList(), currentPage);
                        } else {
                            binding.refreshLayout.finishRefresh(false);
                            binding.refreshLayout.finishLoadMore(false);
                        }
                    }
                });
    }
    //endregion

    //region 添加、移除曲谱
    private void addPuToSheet(GuitarChordItem item) {
        showLoading();
        Map<String, Object> postData = new HashMap<>();
        // The score id is sent as a one-element "qupuIdList" inside "bought", alongside the target
        // sheetId.
        postData.put("qupuIdList", Collections.singletonList(item.id));

        Map<String, Object> params = new HashMap<>();
        params.put("sheetId", sheetId);
        params.put("bought", postData);

        ApiClient.getService()
                .addSheetPu(RequestParams.create(params))
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse<PuSheetAddResponse>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<PuSheetAddResponse> result) {
                        // Stores the new sheet-detail id so the row shows the check and a later
                        // tap can remove it by that id. Only the first id is used, since one score
                        // was sent.
                        item.referSheetDetailId = result.data.sheetDetailIdList.get(0);
                        puAdapter.refreshItem(item);

                        ToastUtils.showShort("已添加");
                    }
                });
    }

    private void removePuFromSheet(GuitarChordItem item) {
        showLoading();
        Map<String, Object> params = new HashMap<>();
        // Deletes by sheet-detail id, not score id. Clearing the id afterwards lets the next tap
        // add the score again.
        params.put("sheetDetailIdList", Collections.singletonList(item.referSheetDetailId));

        ApiClient.getService()
                .deleteSheetPu(RequestParams.create(params))
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse result) {
                        item.referSheetDetailId = null;
                        puAdapter.refreshItem(item);

                        ToastUtils.showLong("已取消添加");
                    }
                });
    }
    //endregion
}
