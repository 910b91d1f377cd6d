/*
 * Lets the user pick sheet-music items to print from a paged, searchable list, caps the picks by a
 * total page limit, then hands them to the view model and shows the cover step. Lists load through
 * the view model obtained from the activity, and handlePrintList replaces or appends rows in
 * printItems. The adapter reads selectedItems, keyed by item id, to draw check marks. Text edits
 * are debounced through a main-thread handler that asks for page 1 after 500 ms. selectedPages,
 * recomputed by updateSelectionText, is the running total that toggleSelection checks against
 * maxPages.
 */
package com.telroren.guitarworld.mines.fragment;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.base.VmFragment;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.GuitarPrintSelectBinding;
import com.telroren.guitarworld.mines.model.GuitarPrintViewModel;
import com.telroren.models.BaseListResponse;
import com.telroren.models.GuitarChordItem;
import com.telroren.utils.AppConfig;
import com.telroren.utils.AppUtils;
import com.telroren.utils.SimpleTextWatcher;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 吉他打印流程 - 选择打印的曲谱
 */
public class GuitarPrintSelectFragment extends VmFragment<GuitarPrintViewModel, GuitarPrintSelectBinding> {
    // 分页参数
    private int pageIndex = 1;

    // 输入框关键字
    private final ObservableField<String> keyword = new ObservableField<>();
    // 只显示未打印过的
    private final ObservableBoolean printedOnly = new ObservableBoolean(false);
    /**
     * Count delivered by the view model's page-count observer; it only feeds the binding and plays
     * no part in the maxPages check.
     */
    private final ObservableInt selectedPageCount = new ObservableInt(0);
    // 列表总数
    private final ObservableInt totalPageCount = new ObservableInt(0);
    // 是否全选
    private final ObservableBoolean allSelected = new ObservableBoolean(false);
    // 底部选中文本（已选 x 份 共 x页）
    private final ObservableField<String> selectedText = new ObservableField<>();

    /**
     * Backing list shared with the adapter and created in initView; handlePrintList clears and
     * appends to it with no null check, so it must exist before the first list response.
     */
    private List<GuitarChordItem> printItems;
    private BaseRecyclerAdapter<GuitarChordItem> adapter;
    private PrintHandler handler;

    /**
     * Selection keyed by item id, so it survives list reloads: an item picked under one search
     * stays selected, and convert restores its check mark when it shows up again.
     */
    private final HashMap<Integer, GuitarChordItem> selectedItems = new HashMap<>();

    /**
     * Upper bound on the summed pageCount of selected items; initData replaces it with the remote
     * config value when that config exists.
     */
    private int maxPages = 500;
    /**
     * Cached sum of pageCount over selectedItems, written only by updateSelectionText;
     * toggleSelection adds the new item's pages to it before comparing with maxPages.
     */
    private int selectedPages;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_guitar_print_select;
    }

    @Override
    protected GuitarPrintViewModel createViewModel() {
        return getActivityViewModel(getActivity(), GuitarPrintViewModel.class);
    }

    @Override
    protected void onError(Throwable throwable) {
        // Both refresh and load-more are closed as failed, so the spinner stops whichever one was
        // running.
        binding.guitarPrintSelectRefresh.finishRefresh(false);
        binding.guitarPrintSelectRefresh.finishLoadMore(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // openPrintCover hides this fragment rather than removing it, so the title is set again
        // here when the fragment becomes visible once more.
        if (!hidden) {
            viewModel.titleLiveData.setValue("曲谱打印");
        }
    }

    // handler，防抖查询
    private static class PrintHandler extends Handler {
        /**
         * Weak reference so a queued delayed message does not keep the fragment alive after it is
         * gone.
         */
        WeakReference<GuitarPrintSelectFragment> fragmentRef;

        PrintHandler(GuitarPrintSelectFragment fragment) {
            super(Looper.getMainLooper());
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            GuitarPrintSelectFragment fragment = fragmentRef.get();
            // The message is dropped when the fragment has been collected or its activity is
            // finishing, so no request is sent for a view that is going away.
            if (fragment != null && !fragment.isActivityFinishing()) {
                switch (msg.what) {
                    case 0: // 请求
                        fragment.requestPrintList();
                        break;
                }
            }
        }
    }

    @Override
    protected void initData() {
        if (AppConfig.getPuConfig() != null) {
            // Read before any selection can happen, so every limit check uses the configured
            // value.
            maxPages = AppConfig.getPuConfig().printMaxPages;
        }

        viewModel.observePageCount(this, this::onSelectedPageCountChanged);
        viewModel.observePrintList(this, this::handlePrintList);

        // The first load is always page 1 with the current keyword and filter; loadPageCount fills
        // selectedPageCount through the observer above.
        pageIndex = 1;
        viewModel.loadPrintList(pageIndex, keyword.get(), printedOnly.get());
        viewModel.loadPageCount();
    }

    private void onSelectedPageCountChanged(Integer count) {
        if (count != null) {
            selectedPageCount.set(count);
        }
    }

    private void handlePrintList(BaseListResponse<GuitarChordItem> response) {
        if (response != null) {
            AppUtils.updateRefreshState(binding.guitarPrintSelectRefresh, response.pagebar);

            if (response.pagebar != null) {
                // The server's page index is adopted so onLoadMore asks for the following page;
                // without a pagebar the old index stays.
                pageIndex = response.pagebar.currentPageIndex;
                // Set only while it is still zero, so the first response with a pagebar fixes the
                // total and later searches do not change it.
                if (totalPageCount.get() == 0) {
                    totalPageCount.set(response.pagebar.total);
                }
            }

            // Page 1 means a fresh query (first load, search or filter switch), so old rows are
            // replaced; any other page is appended, e.g. page 2 adds its rows under the existing
            // ones.
            if (pageIndex == 1) {
                printItems.clear();
            }
            printItems.addAll(response.list);
            adapter.notifyDataSetChanged();

            // Recomputed because newly arrived rows are usually unselected, which turns the
            // select-all flag off.
            allSelected.set(isAllShownSelected());
        }
    }

    /**
     * Every shown item must be selected, so items picked before a new search do not make a fresh
     * list look fully selected.
     */
    private boolean isAllShownSelected() {
        // The size check alone passes when selections from an earlier list remain, so the loop
        // also demands every shown id. Example: 3 rows and 3 picks, one from an old search: sizes
        // match, the loop finds a missing id, result false. An empty list with no picks counts as
        // all selected.
        boolean all = selectedItems.size() == printItems.size();
        for (GuitarChordItem item : printItems) {
            if (!selectedItems.containsKey(item.id)) {
                all = false;
                break;
            }
        }
        return all;
    }

    @Override
    protected void initView() {
        // Created before the text watcher below is attached, since the watcher only posts when the
        // handler is not null.
        handler = new PrintHandler(this);

        // Each observable field is handed to a layout variable here, so the layout follows later
        // set calls on these fields.
        binding.setKeyword(keyword);
        binding.setShowSearch(printedOnly);
        binding.setMaxCount(selectedPageCount);
        binding.setSelectedCount(totalPageCount);
        binding.setShowFilter(allSelected);
        binding.setSortName(selectedText);

        // 清除搜索框文字
        binding.leftImage.setOnClickListener(this::clearKeyword);
        // 点击搜索立即请求；输入内容变化后等待500毫秒再请求（防抖）
        binding.searchInput.setOnEditorActionListener(this::onEditorAction);
        binding.searchInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (handler != null) {
                    // Clearing pending messages restarts the 500 ms wait on every edit, so only
                    // the last edit in a burst leads to requestPrintList.
                    handler.removeCallbacksAndMessages(null);
                    handler.removeMessages(0);
                    handler.sendEmptyMessageDelayed(0, 500);
                }
            }
        });

        // 只显示没有打印过的
        binding.switchButton.setOnCheckedChangeListener(this::onPrintedOnlyChanged);
        // 上拉加载，不允许手动下拉刷新
        binding.guitarPrintSelectRefresh.setEnableRefresh(false);
        // Load-more asks for the page after the last index stored by handlePrintList.
        binding.guitarPrintSelectRefresh.setOnLoadMoreListener(this::onLoadMore);

        // 曲谱列表
        printItems = new ArrayList<>();
        adapter = new BaseRecyclerAdapter<GuitarChordItem>(context, printItems, R.layout.item_guitar_print_select, BR.guitarItem) {

            @Override
            public void convert(BaseViewHolder helper, int position, GuitarChordItem item, Object payload) {
                // The check flag is rederived from selectedItems on every bind, so it matches the
                // map even for item objects from a later response.
                item.isCusCheck = selectedItems.containsKey(item.id);
                super.convert(helper, position, item, payload);

                // Both the round check area and the whole row toggle the item.
                ViewBindingAdapters.setClickListener(() -> toggleSelection(item),
                        helper.getView(R.id.item_guitar_circle_click), helper.itemView);
            }

            private void toggleSelection(GuitarChordItem item) {
                // Removing never checks the limit; only adding does.
                if (selectedItems.containsKey(item.id)) {
                    selectedItems.remove(item.id);
                } else {
                    // Adding is refused when it would push the total past maxPages. Example: limit
                    // 500, 480 pages selected, a 30-page item: 510 > 500, so a toast is shown and
                    // nothing is added.
                    if ((selectedPages + item.pageCount) <= maxPages) {
                        selectedItems.put(item.id, item);
                    } else {
                        ToastUtils.showShort(String.format(Locale.getDefault(), "每本谱集不能超过%d页", maxPages));
                    }
                }

                // Redraws only this row; its convert rereads selectedItems for the flag.
                adapter.refreshItem(item);

                allSelected.set(isAllShownSelected());

                // Refreshes selectedPages so the next toggle checks the limit against the new
                // total.
                updateSelectionText();
            }
        };
        binding.guitarPrintSelectRecycler.setLayoutManager(new LinearLayoutManager(context));
        binding.guitarPrintSelectRecycler.setAdapter(adapter);
        // The empty layout is shown whenever the list has no rows.
        adapter.setEmptyView(R.layout.default_empty_layout, binding.guitarPrintSelectRecycler);
        adapter.setUseEmpty(true);

        // 全选
        binding.clearImage.setOnClickListener(this::onSelectAllClick);
        // 打印
        ViewBindingAdapters.setClickListener(binding.guitarPrintSelectNext, this::openPrintCover);
    }

    private void clearKeyword(View view) {
        keyword.set("");
    }

    private boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // The search key asks for page 1 at once and returns true to consume the action; other
        // actions are left to the default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            viewModel.loadPrintList(1, keyword.get(), printedOnly.get());
            return true;
        }

        return false;
    }

    private void onPrintedOnlyChanged(CompoundButton buttonView, boolean isChecked) {
        printedOnly.set(isChecked);
        // Turning the filter on drops selected items marked printed; turning it off keeps the
        // selection as is. The map is copied first so entries can be removed while iterating.
        if (printedOnly.get()) {
            ArrayList<GuitarChordItem> items = new ArrayList<>(selectedItems.values());
            for (GuitarChordItem item : items) {
                if (item.printed) {
                    selectedItems.remove(item.id);
                }
            }
            adapter.notifyDataSetChanged();
            updateSelectionText();
        }
        // Page 1 is requested with the new flag, so handlePrintList replaces the rows.
        viewModel.loadPrintList(1, keyword.get(), isChecked);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        viewModel.loadPrintList(pageIndex + 1, keyword.get(), printedOnly.get());
    }

    private void onSelectAllClick(View view) {
        // The selection is rebuilt from scratch either way, so switching off clears every pick,
        // including ones from earlier lists.
        boolean isSelectAll = !allSelected.get();
        allSelected.set(isSelectAll);

        selectedItems.clear();
        if (allSelected.get()) {
            // A local total, separate from the field, takes items in list order until the next one
            // would pass maxPages, then stops with a toast. Example: limit 500, pages 200, 250,
            // 100: the first two are taken (450), the third would make 550, so the loop stops and
            // allSelected stays true.
            int selectedPages = 0;
            for (GuitarChordItem item : printItems) {
                if ((selectedPages + item.pageCount) <= maxPages) {
                    selectedPages += item.pageCount;
                    selectedItems.put(item.id, item);
                } else {
                    ToastUtils.showShort(String.format(Locale.getDefault(), "每本谱集不能超过" + "%d页", maxPages));
                    break;
                }
            }
        }

        adapter.notifyDataSetChanged();

        // Brings the selectedPages field and the footer text in line with the rebuilt map.
        updateSelectionText();
    }

    private void openPrintCover() {
        // With nothing selected the user gets a toast and no navigation happens.
        if (selectedItems.isEmpty()) {
            ToastUtils.showShort("请选择需要打印的曲谱");
            return;
        }

        GuitarPrintViewModel printViewModel = viewModel;
        // The view model's list is replaced with the current picks, in the map's iteration order.
        printViewModel.chordItems.clear();
        printViewModel.chordItems.addAll(selectedItems.values());

        FragmentManager fm = getParentFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.setCustomAnimations(
                R.anim.activity_in_right,
                R.anim.activity_out_left,
                R.anim.activity_in_left,
                R.anim.activity_out_right);

        String tag = "GuitarPrintCoverFragment";
        // An already added cover fragment is shown again instead of adding a second instance under
        // the same tag.
        Fragment fragment = fm.findFragmentByTag(tag);
        if (fragment == null) {
            fragment = new PrintCoverFragment();
            transaction.add(R.id.guitar_print_container, fragment, tag);
        } else {
            transaction.show(fragment);
        }

        // This fragment is hidden, not removed, and the transaction goes on the back stack, so
        // Back reverses it and the list comes back with its selection intact.
        transaction.hide(this).addToBackStack(null).commit();
    }

    // 更新已选中数量文本
    private void updateSelectionText() {
        // An empty selection resets the cached total to zero and clears the footer text.
        if (selectedItems.isEmpty()) {
            selectedText.set("");
            selectedPages = 0;
        } else {
            int total = 0;
            int selectedCount = selectedItems.size();
            for (GuitarChordItem item : selectedItems.values()) {
                total += item.pageCount;
            }
            selectedPages = total;
            selectedText.set("已选 " + selectedCount + " 份 共 " + selectedPages + "页");
        }
    }

    // 发起请求
    private void requestPrintList() {
        // Removes any leftover debounce message before sending the request.
        handler.removeMessages(0);
        viewModel.loadPrintList(1, keyword.get(), printedOnly.get());
    }
}
