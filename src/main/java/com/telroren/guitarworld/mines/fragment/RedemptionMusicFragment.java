/*
 * Lets the user spend a coupon to unlock a chord sheet. Coupons load first, and a searchable,
 * paged list of chord items is requested only when at least one coupon exists. selectedCoupon and
 * selectedChord are MutableLiveData bound to the layout, and a chord is refused when a coupon is
 * selected whose amount is below the chord's price. Confirming opens a dialog that calls
 * exchangeCoupon. The pay result then removes the chord and the used coupon, resets both
 * selections and opens the success screen. couponCount and the empty-view text follow how many
 * coupons remain.
 */
package com.telroren.guitarworld.mines.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.base.VmFragment;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.RedemptionMusicBinding;
import com.telroren.guitarworld.mines.RedemptionSuccessActivity;
import com.telroren.guitarworld.mines.model.RedemptionMusicViewModel;
import com.telroren.guitarworld.mines.widgets.CouponChooseDialog;
import com.telroren.guitarworld.music.GuitarDetailsActivity;
import com.telroren.models.BaseListResponse;
import com.telroren.models.GuitarChordItem;
import com.telroren.models.GuitarCoupon;
import com.telroren.models.PayResultModel;
import com.telroren.utils.AppUtils;
import com.telroren.utils.KeyboardUtils2;
import com.telroren.utils.ResourceUtils;
import com.telroren.widgets.dialogs.CustomDialog;

import java.util.ArrayList;
import java.util.List;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 兑换曲谱Fragment
 */
public class RedemptionMusicFragment extends VmFragment<RedemptionMusicViewModel, RedemptionMusicBinding> {
    //兑换曲谱再次请求的页码
    private int pageIndex;
    //兑换券总数
    private final ObservableInt couponCount = new ObservableInt(0);
    //搜索词
    private final MutableLiveData<String> keyword = new MutableLiveData<>("");
    //兑换券列表对话框
    private CouponChooseDialog couponDialog;
    //兑换券列表
    private List<GuitarCoupon> coupons;
    //当前选中的兑换券
    private final MutableLiveData<GuitarCoupon> selectedCoupon = new MutableLiveData<>();
    //当前选中的要兑换的乐谱
    private final MutableLiveData<GuitarChordItem> selectedChord = new MutableLiveData<>();
    //兑换列表适配器
    private BaseRecyclerAdapter<GuitarChordItem> chordAdapter;

    /**
     * The text view inside the custom empty view, kept so its message can switch with couponCount.
     */
    private TextView emptyText;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_redemption_music;
    }

    @Override
    protected RedemptionMusicViewModel createViewModel() {
        return getViewModel(RedemptionMusicViewModel.class);
    }

    @Override
    protected void initData() {
        binding.setSearchKeyword(keyword);
        binding.setPageIndex(couponCount);
        binding.setCoupon(selectedCoupon);
        binding.setChordItem(selectedChord);
        // coupons is created here and then changed in place by the callbacks below.
        // showCouponDialog hands this same list to the dialog.
        coupons = new ArrayList<>();

        // LiveData also delivers its current value once the owner is active, so the initial empty
        // keyword reaches onKeywordChanged as well. With couponCount still 0, that call loads
        // nothing.
        keyword.observe(this, this::onKeywordChanged);
        viewModel.observePayResult(this, this::onExchangeSuccess);
        viewModel.observeCoupons(this, this::onCouponsLoaded);
        viewModel.observeChords(this, this::onChordsLoaded);

        // Loading starts with coupons. onCouponsLoaded makes the first chord request only if any
        // coupons exist.
        showLoading();
        viewModel.loadCoupons();
    }

    @Override
    protected void initView() {
        // 搜索
        binding.editSearch.setOnEditorActionListener(this::onSearchAction);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        // 列表，159 为条目布局的绑定变量 id
        (chordAdapter = new BaseRecyclerAdapter<GuitarChordItem>(context, null, R.layout.item_redemption_music, BR.guitarItem) {
            @Override
            public void convert(com.chad.library.adapter.base.BaseViewHolder holder, int position, GuitarChordItem data, Object payload) {
                super.convert(holder, position, data, payload);
                ImageView choice = (ImageView) holder.getView(R.id.redemption_click_choice);
                // Each row shows one of three icons. The selected chord gets the green check, a
                // chord priced above the selected coupon's amount gets ic_check_enable, and every
                // other row gets the unchecked icon. With a coupon amount of 10, a chord priced 12
                // takes the second case and one priced 8 takes the third.
                if (data.equals(selectedChord.getValue())) {
                    choice.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_check_circle_green));
                } else if (selectedCoupon.getValue() != null && selectedCoupon.getValue().amount < data.price) {
                    choice.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_check_enable));
                } else {
                    choice.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_uncheck));
                }
                choice.setOnClickListener(v -> {
                    toggleChordChoice(data, v);
                });
            }

            /**
             * 切换乐谱选中状态
             *
             * @param data 乐谱数据
             * @param v 点击视图
             */
            private void toggleChordChoice(GuitarChordItem data, View v) {
                GuitarChordItem oldChord = selectedChord.getValue();
                // Tapping the chord that is already selected does nothing; this path has no
                // deselect.
                if (data.equals(oldChord)) {
                    return;
                }

                // When a selected coupon's amount is below the chord's price, the choice is
                // refused with a toast. With no coupon selected, any chord can be chosen.
                if (selectedCoupon.getValue() != null && selectedCoupon.getValue().amount < data.price) {
                    ToastUtils.showCustom("\u5151\u6362\u66f2\u8c31\u4ef7\u683c\u4e0d\u80fd\u8d85\u8fc7\u5151\u6362\u5238\u9762\u503c",1,48,R.drawable.bg_toast_black,R.color.white);
                    return;
                }
                selectedChord.setValue(data);
                // Only the previous row and the new row are redrawn, not the whole list.
                chordAdapter.refreshItem(oldChord);
                chordAdapter.refreshItem(data);

            }
        }).setOnItemClickListener((holder,position,t) -> onChordClick(holder,position,t));

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(chordAdapter);
        // The empty view stays off until a load finishes, so nothing is shown as empty while
        // coupons are loading.
        chordAdapter.setUseEmpty(false);
        // 空布局
        View emptyView = LayoutInflater.from(context)
                .inflate(R.layout.redemption_music_empty_view, binding.recyclerView, false);
        emptyText = emptyView.findViewById(R.id.redemption_empty_text);
        chordAdapter.setEmptyView(emptyView);

        // 清除
        ViewBindingAdapters.setClickListener(binding.imageEmpty,this::clearKeyword);
        // 提交兑换
        ViewBindingAdapters.setClickListener(binding.textEmpty,this::confirmExchange);
        // 展示兑换券对话框
        ViewBindingAdapters.setClickListener(binding.layoutRoot,this::showCouponDialog);
    }

    /**
     * 兑换乐谱成功回调
     *
     * @param data 兑换结果
     */
    private void onExchangeSuccess(PayResultModel data) {
        // The exchanged chord is removed before the selections are reset below, because removeItem
        // needs the selected value.
        chordAdapter.removeItem(selectedChord.getValue());

        // 移除已使用的兑换券
        coupons.remove(selectedCoupon.getValue());
        // The used coupon was removed from coupons by equality just above, and the count follows
        // the list's new size.
        couponCount.set(coupons.size());
        // The empty-view message depends on whether any coupons remain: one text when some are
        // left, another when none are.
        emptyText.setText(couponCount.get() > 0 ? "\u6ca1\u6709\u627e\u5230\u76f8\u5173\u5185\u5bb9" : "\u6682\u65e0\u53ef\u7528\u5151\u6362\u5238");

        // 重置所有选中状态
        selectedChord.setValue(null);
        // Both selections are cleared first, so that a single remaining coupon can be selected
        // automatically below.
        selectedCoupon.setValue(null);

        // 是否刷新列表
        if (coupons.size() > 0) {
            // A single remaining coupon is selected automatically. With two or more left, the user
            // must pick one.
            if (coupons.size() == 1) {
                selectedCoupon.setValue(coupons.get(0));
            }
            chordAdapter.notifyDataSetChanged();
            binding.refreshLayout.setEnableRefresh(true);
            binding.refreshLayout.setEnableLoadMore(true);
        } else {
            // With no coupons left, the list is emptied, the empty view is turned on, and refresh
            // and load-more are disabled.
            chordAdapter.setUseEmpty(true);
            chordAdapter.setNewData(new ArrayList<>());
            binding.refreshLayout.setEnableRefresh(false);
            binding.refreshLayout.setEnableLoadMore(false);
        }

        // 跳转兑换成功界面
        Bundle bundle = new Bundle();
        // The success screen receives a false flag and the remaining coupon count.
        bundle.putBoolean("KEY_IS_COURSE", false);
        bundle.putInt("KEY_MUSIC_COUPON_COUNT", couponCount.get());
        openActivityWithBundle(RedemptionSuccessActivity.class, bundle);
    }

    /**
     * 兑换券列表加载结果回调
     *
     * @param data 兑换券列表
     */
    private void onCouponsLoaded(List<GuitarCoupon> data) {
        // 更新兑换券数量
        coupons.clear();
        // The list is refilled in place rather than replaced, so it stays the same object that the
        // dialog receives.
        coupons.addAll(data);
        couponCount.set(coupons.size());
        emptyText.setText(couponCount.get() > 0 ? "\u6ca1\u6709\u627e\u5230\u76f8\u5173\u5185\u5bb9" : "\u6682\u65e0\u53ef\u7528\u5151\u6362\u5238");
        if (coupons.size() > 0) {
            // The first chord page uses the current keyword, so a search typed before the coupons
            // arrived still applies.
            pageIndex = 1;
            viewModel.loadChords(pageIndex, keyword.getValue());
            binding.refreshLayout.setEnableRefresh(true);
            binding.refreshLayout.setEnableLoadMore(true);
            if (coupons.size() == 1) {
                // A single coupon is selected automatically, as in onExchangeSuccess.
                selectedCoupon.setValue(coupons.get(0));
            }
        } else {
            chordAdapter.setUseEmpty(true);
            chordAdapter.setNewData(new ArrayList<>());
            binding.refreshLayout.setEnableRefresh(false);
            binding.refreshLayout.setEnableLoadMore(false);
        }
    }

    /**
     * 乐谱列表加载结果回调
     *
     * @param data 乐谱列表数据
     */
    private void onChordsLoaded(BaseListResponse<GuitarChordItem> data) {
        // 更新刷新状态
        AppUtils.updateRefreshState(binding.refreshLayout, data.pagebar);

        // pageIndex follows the page the response reports. On page 1 the chord selection is
        // dropped because the rows are being replaced.
        pageIndex = data.pagebar.currentPageIndex;
        if (pageIndex == 1) {
            selectedChord.setValue(null);
        }

        // The empty view is enabled only once a chord page has arrived.
        chordAdapter.setUseEmpty(true);
        // The reported page number is passed to setPageData along with the items.
        chordAdapter.setPageData(data.getList(), pageIndex);
    }

    /**
     * 搜索关键词变化回调
     *
     * @param data 输入的关键词
     */
    private void onKeywordChanged(String data) {
        // 搜索内容为空
        if (couponCount.get() > 0 && TextUtils.isEmpty(data)) {
            // 刷新数据
            viewModel.loadChords(1, data);
        }
    }

    /**
     * 搜索输入框键盘回车操作
     *
     * @param v 输入框
     * @param actionId 操作类型
     * @param event 键盘事件
     */
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action starts a query. Returning true consumes it, and any
        // other action falls through to default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // 隐藏键盘
            KeyboardUtils2.hideKeyboard(v);
            // A search always restarts at page 1 with the current keyword.
            viewModel.loadChords(1, keyword.getValue());
            return true;
        }
        return false;
    }

    /**
     * 刷新
     *
     * @param refreshLayout 刷新布局
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        // A refresh reloads page 1 with the current keyword value.
        viewModel.loadChords(1, keyword.getValue());
    }

    /**
     * 加载更多
     *
     * @param refreshLayout 刷新布局
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        // Asks for the page after the last one reported, using the current keyword value.
        viewModel.loadChords(pageIndex + 1, keyword.getValue());
    }

    /**
     * 点击乐谱列表项，跳转到乐谱详情
     *
     * @param holder 列表项视图持有者
     * @param position 点击位置
     * @param data 乐谱数据
     */
    private void onChordClick(com.chad.library.adapter.base.BaseViewHolder holder, int position, GuitarChordItem data) {
        // Only the chord id is passed on, packed by GuitarDetailsActivity.createArguments.
        openActivityWithBundle(GuitarDetailsActivity.class, GuitarDetailsActivity.createArguments(data.id));
    }

    /**
     * 清除搜索关键词
     */
    private void clearKeyword() {
        // Setting an empty value triggers onKeywordChanged, which reloads page 1 when coupons
        // exist.
        keyword.setValue("");
    }

    /**
     * 提交兑换请求
     */
    private void confirmExchange() {
        GuitarCoupon coupon = selectedCoupon.getValue();
        GuitarChordItem chord = selectedChord.getValue();
        // Nothing happens unless both a coupon and a chord are selected.
        if (coupon != null && chord != null) {
            // This is the same rule as the row click. A coupon amount below the chord's price
            // stops here with a toast, while an amount of 10 and a price of 10 passes.
            if (coupon.amount < chord.price) {
                ToastUtils.showCustom("\u5151\u6362\u66f2\u8c31\u4ef7\u683c\u4e0d\u80fd\u8d85\u8fc7\u5151\u6362\u5238\u9762\u503c",1,48,R.drawable.bg_toast_black,R.color.white);
                return;
            }

            // The exchange is sent only from the dialog's confirm button. coupon and chord are
            // captured now, so a later change of selection does not alter this request.
            CustomDialog dialog = new CustomDialog.CustomDialogBuilder(context)
                    .setTitle("\u786e\u5b9a\u4f7f\u7528\u4e00\u5f20\u5151\u6362\u5238\u5151\u6362\u6b64\u66f2\u8c31\u5417\uff1f")
                    .setCancelText("\u53d6\u6d88")
                    .setConfirmText("\u786e\u5b9a", v -> exchangeChord(coupon, chord, v))
                    .create();

            dialog.show();
        }
    }

    /**
     * 执行兑换操作
     *
     * @param coupon 兑换券
     * @param chord 乐谱
     * @param v 确认按钮视图
     */
    private void exchangeChord(GuitarCoupon coupon, GuitarChordItem chord, View v) {
        // The result comes back through observePayResult to onExchangeSuccess.
        viewModel.exchangeCoupon(coupon, chord);
    }

    /**
     * 选择兑换券
     *
     * @param data 选中的兑换券
     */
    private void onCouponSelected(GuitarCoupon data) {
        selectedCoupon.setValue(data);

        // An already chosen chord that costs more than the new coupon's amount is unselected. For
        // example, an amount of 5 with a price of 8 clears it.
        if (selectedChord.getValue() != null && data.amount < selectedChord.getValue().price) {
            selectedChord.setValue(null);
        }

        // A full redraw makes every row's icon reflect the new coupon's amount.
        chordAdapter.notifyDataSetChanged();
    }

    /**
     * 显示兑换券对话框
     */
    private void showCouponDialog() {
        // The dialog is created once and reused, and its listener is set only at creation.
        if (couponDialog == null) {
            couponDialog = new CouponChooseDialog(context);
            couponDialog.setOnCouponSelectedListener(this::onCouponSelected);
        }

        // The data is refreshed on every open, so the dialog shows the current coupon list and
        // selection.
        couponDialog.setData(coupons, selectedCoupon.getValue());
        if (!couponDialog.isShowing()) {
            couponDialog.show();
        }
    }

    @Override
    protected void onError(Throwable e) {
        // After any error, both the refresh indicator and the load-more indicator are finished as
        // failed.
        binding.refreshLayout.finishRefresh(false);
        binding.refreshLayout.finishLoadMore(false);
    }

}
