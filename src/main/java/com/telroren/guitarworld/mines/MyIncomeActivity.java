/*
 * Lists the user's coin income records for a chosen date, with three type filters and paged
 * loading. Changing the date or any filter asks the view model for page 1 with the current type
 * list and selectedTime.requestFormatString. Load-more asks for the page after pageIndex.
 * onIncomeLoaded receives every response and takes the page number from the server's pagebar. On
 * page 1 it also rebinds the summary, sets the empty state and scrolls to the top, then hands the
 * rows to the adapter.
 */
package com.telroren.guitarworld.mines;

import android.content.Intent;
import android.widget.CompoundButton;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.StringUtils;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.MyIncomeBinding;
import com.telroren.guitarworld.mines.model.MyIncomeViewModel;
import com.telroren.models.PayDetailModel;
import com.telroren.models.PayDetailResponse;
import com.telroren.models.TimeModel;
import com.telroren.utils.AppUtils;
import com.telroren.widgets.dialogs.CommonDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 我的吉他币
 */
public class MyIncomeActivity extends BaseViewModelActivity<MyIncomeViewModel, MyIncomeBinding> {
    /**
     * Declared as Integer, not int, so selectedTypes.remove(FILTER_TYPE_FIRST) calls
     * remove(Object) and drops the value 11. With an int, it would call remove(int index) and
     * throw IndexOutOfBoundsException on a list shorter than 12.
     */
    private static final Integer FILTER_TYPE_FIRST = 11;
    private static final Integer FILTER_TYPE_SECOND = 15;
    private static final Integer FILTER_TYPE_THIRD = 301;

    private ActivityResultLauncher<Intent> timeSelectLauncher;
    private BaseRecyclerAdapter<PayDetailModel> detailAdapter;
    private TimeModel selectedTime;
    /**
     * Last response received, kept so that openTimeSelect can pass its regDate.
     */
    private PayDetailResponse payDetailResponse;

    private final MutableLiveData<TimeModel> timeLiveData = new MutableLiveData<>();
    /**
     * Overwritten from each response's pagebar, so it tracks the last page received rather than
     * the last page requested.
     */
    private int pageIndex = 1;

    /**
     * Type codes of the checked filters, in the order they were checked; sent with every page-1
     * request.
     */
    private final List<Integer> selectedTypes = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_income;
    }

    protected boolean useDefaultErrorHandler() {
        return false;
    }

    @Override
    protected MyIncomeViewModel createViewModel() {
        return createViewModel(MyIncomeViewModel.class);
    }

    @Override
    protected void showViewModelError(Throwable error) {
    }

    @Override
    protected void initData() {
        binding.setTimeLiveData(timeLiveData);

        viewModel.observePayDetail(this, this::onIncomeLoaded);

        // The page opens on the current date at page 1 with no filters checked.
        selectedTime = new TimeModel(new Date(System.currentTimeMillis()));
        timeLiveData.setValue(selectedTime);
        pageIndex = 1;

        viewModel.loadPayDetail(selectedTypes, selectedTime.requestFormatString, pageIndex);
    }

    private void onIncomeLoaded(PayDetailResponse payDetailResponse) {
        if (payDetailResponse != null) {
            this.payDetailResponse = payDetailResponse;

            AppUtils.updateRefreshState(binding.refreshLayout, payDetailResponse.pagebar);
            // For example, after page 2 arrives pageIndex is 2, and the next load-more requests
            // page 3.
            pageIndex = payDetailResponse.pagebar.currentPageIndex;
            if (pageIndex == 1) {
                binding.setPayDetail(payDetailResponse);

                boolean isEmpty = payDetailResponse.list == null || payDetailResponse.list.isEmpty();
                // The empty state is decided only on page 1; an empty later page leaves it
                // unchanged.
                detailAdapter.setUseEmpty(isEmpty);

                binding.recycleView.scrollToPosition(0);
            }

            detailAdapter.setPageData(payDetailResponse.list, pageIndex);
        }
    }

    @Override
    protected void initViews() {
        this.timeSelectLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onTimeSelected);
        binding.refreshLayout.setOnLoadMoreListener(this::loadNextPage);

        detailAdapter = new BaseRecyclerAdapter<>(context, null, R.layout.item_pay_detail, BR.payDetailModel);
        detailAdapter.setOnItemClickListener(this::onDetailItemClick);

        binding.recycleView.setLayoutManager(new LinearLayoutManager(context));
        binding.recycleView.setAdapter(detailAdapter);

        ViewBindingAdapters.setClickListener(binding.incomeSettlementRules, this::showSettlementRule);
        ViewBindingAdapters.setClickListener(binding.timeSelect, this::openTimeSelect);
        binding.filterFirst.setOnCheckedChangeListener(this::onFilterFirstChanged);
        binding.filterSecond.setOnCheckedChangeListener(this::onFilterSecondChanged);
        binding.filterThird.setOnCheckedChangeListener(this::onFilterThirdChanged);
    }

    private void onTimeSelected(ActivityResult result) {
        // Missing Year, Month or Day extras default to 0 and are passed to TimeModel as 0.
        if (result != null && result.getResultCode() == RESULT_OK) {
            Intent intent = result.getData();
            if (intent != null) {
                int year = intent.getIntExtra("Year", 0);
                int month = intent.getIntExtra("Month", 0);
                int day = intent.getIntExtra("Day", 0);
                selectedTime = new TimeModel(year, month, day);
                timeLiveData.setValue(selectedTime);

                // Always restarts at page 1; pageIndex is corrected when the response arrives in
                // onIncomeLoaded.
                viewModel.loadPayDetail(selectedTypes, selectedTime.requestFormatString, 1);
            }
        }
    }

    private void loadNextPage(RefreshLayout refreshLayout) {
        int nextPage = pageIndex + 1;
        viewModel.loadPayDetail(null, null, nextPage);
    }

    private void onDetailItemClick(com.chad.library.adapter.base.BaseViewHolder adapter, int position, PayDetailModel item) {
        // Rows with no route, or with an empty page name, ignore taps.
        if (item.getRouteDto() == null || StringUtils.isEmpty(item.getRouteDto().page)) {
            return;
        }

        AppUtils.tryStartRoute(context, item.getRouteDto().page, item.getRouteDto().id);
    }

    private void showSettlementRule() {
        new CommonDialog.Builder(context)
                .setTitle("结算规则")
                .setMessage("每月10日左右结算上月吉他币收益，满200吉他币结算，不满将自动留存至下月")
                .setConfirmText("我知道了")
                .build()
                .show();
    }

    private void openTimeSelect() {
        Intent intent = new Intent(context, TimeSelectActivity.class);
        // Before the first response arrives there is no regDate, so the date picker opens without
        // QueryFromTimeUnix.
        if (payDetailResponse != null) {
            intent.putExtra("QueryFromTimeUnix", payDetailResponse.regDate);
        }
        timeSelectLauncher.launch(intent);
    }

    private void onFilterFirstChanged(CompoundButton buttonView, boolean isChecked) {
        // Every toggle reloads page 1 with the updated list. Unchecking removes one occurrence of
        // the code, and checking adds one.
        if (isChecked) {
            selectedTypes.add(FILTER_TYPE_FIRST);
        } else {
            selectedTypes.remove(FILTER_TYPE_FIRST);
        }

        viewModel.loadPayDetail(selectedTypes, selectedTime.requestFormatString, 1);
    }

    private void onFilterSecondChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            selectedTypes.add(FILTER_TYPE_SECOND);
        } else {
            selectedTypes.remove(FILTER_TYPE_SECOND);
        }

        viewModel.loadPayDetail(selectedTypes, selectedTime.requestFormatString, 1);
    }

    private void onFilterThirdChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            selectedTypes.add(FILTER_TYPE_THIRD);
        } else {
            selectedTypes.remove(FILTER_TYPE_THIRD);
        }

        viewModel.loadPayDetail(selectedTypes, selectedTime.requestFormatString, 1);
    }
}
