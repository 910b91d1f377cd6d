/*
 * Shows a shopping cart with two sections, score items (guitars) and courses, and lets the user
 * select, delete or pay for them. The view model delivers the cart to bindData, which resets every
 * selection to "all selected" and rebuilds the shared row list used by the adapter. Click
 * callbacks edit the selected lists and the observable flags, and the layout reads those flags
 * directly. Amounts are recomputed only outside edit mode: updateGuitarSummary gives the guitar
 * total and reward note, and updateCourseSummary gives the tiered discount and coupon. The action
 * button either deletes through the view model or opens the checkout dialog, whose confirmation
 * calls viewModel.pay, and a pay result opens the success screen.
 */
package com.telroren.guitarworld.shopping;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telroren.adapters.ShoppingCarAdapter;
import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.base.ActivityStack;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.blankj.SpanUtils;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.commonmodule.utils.NumberFormatUtils;
import com.telroren.commonmodule.utils.LoginUtils;
import com.telroren.commonmodule.utils.OtherPrefs;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.course.activity.CourseDetailActivity;
import com.telroren.guitarworld.course.activity.GuitarCourseActivity;
import com.telroren.guitarworld.databinding.ShoppingCarBinding;
import com.telroren.guitarworld.dialog.GuitarPromotionNoteDialog;
import com.telroren.guitarworld.music.GuitarDetailsActivity;
import com.telroren.guitarworld.music.widgets.CouponSelectDialog;
import com.telroren.guitarworld.shopping.vm.GuitarShoppingCarViewMode;
import com.telroren.guitarworld.shopping.weight.CheckoutDialogFragment;
import com.telroren.models.ConfigModel;
import com.telroren.models.CourseModel;
import com.telroren.models.GuitarCoupon;
import com.telroren.models.PuBoughtGiveConfig;
import com.telroren.models.ShoppingCar;
import com.telroren.models.ShoppingCarItem;
import com.telroren.models.ShoppingCarMultiItem;
import com.telroren.models.ShoppingCarPayResult;
import com.telroren.utils.EventTracker;
import com.telroren.utils.AppConfig;
import com.telroren.widgets.dialogs.CustomDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 购物车
 */
public class ShoppingCarActivity extends BaseViewModelActivity<GuitarShoppingCarViewMode, ShoppingCarBinding> {
    /**
     * adapter
     */
    private ShoppingCarAdapter adapter;
    /**
     * 列表数据
     */
    private List<ShoppingCarMultiItem> listItems;

    /**
     * 是否处于编辑模式
     */
    private final ObservableBoolean editMode = new ObservableBoolean(false);
    /**
     * 是否全选
     */
    private final ObservableBoolean checkedAll = new ObservableBoolean(false);

    /**
     * 吉他购买返赠提示
     */
    private final ObservableField<SpannableStringBuilder> totalPrice = new ObservableField<>();

    /**
     * 吉他数据
     */
    private final List<ShoppingCarItem> guitars = new ArrayList<>();
    /**
     * 当前选择的吉他数据
     */
    private final List<ShoppingCarItem> selectedGuitars = new ArrayList<>();
    /**
     * 吉他数量(可选择)
     */
    private final ObservableInt guitarMaxCount = new ObservableInt(0);
    /**
     * 是否全选吉他
     */
    private final ObservableBoolean guitarCheckedAll = new ObservableBoolean(false);
    /**
     * 吉他总价
     */
    private final ObservableInt guitarTotalPrice = new ObservableInt(0);
    /**
     * 吉他结算金额
     */
    private final ObservableInt guitarMinCount = new ObservableInt(0);
    /**
     * 吉他赠送配置
     */
    private PuBoughtGiveConfig boughtGiveConfig;

    /**
     * 课程优惠券
     */
    private final List<GuitarCoupon> courseCoupons = new ArrayList<>();
    /**
     * 课程数据
     */
    private final List<CourseModel> courses = new ArrayList<>();
    /**
     * 选择的课程
     */
    private final List<CourseModel> selectedCourses = new ArrayList<>();
    /**
     * 课程数量
     */
    private final ObservableInt courseMaxCount = new ObservableInt(0);
    /**
     * 是否全选课程
     */
    private final ObservableBoolean courseCheckedAll = new ObservableBoolean(false);
    /**
     * 课程总价
     */
    private final ObservableInt coursePrice = new ObservableInt(0);
    /**
     * 折扣后金额
     */
    private final ObservableInt discountAmt = new ObservableInt(0);
    /**
     * 折扣提示信息(当前折扣规则加上下一个折扣规则)
     */
    private final ObservableField<SpannableStringBuilder> discountRulesInfo = new ObservableField<>();
    /**
     * 课程折扣规则
     */
    private final List<ConfigModel.DiscountConfig> discountRules = new ArrayList<>();
    /**
     * 优惠卷金额
     */
    private final ObservableInt selectedCouponAmt = new ObservableInt(0);

    /**
     * The last course row of the current cart; the coupon flag and amount are stored on it so the
     * adapter can draw them. It is null when there are no courses.
     */
    private ShoppingCarMultiItem courseItem;
    /**
     * The coupon applied at checkout, or null. updateCourseSummary and the coupon dialog replace
     * it.
     */
    private GuitarCoupon selectedCoupon;
    /**
     * 显示优惠卷
     */
    private final ObservableBoolean courseCouponShow = new ObservableBoolean(false);
    /**
     * 购买弹窗
     */
    private CheckoutDialogFragment dialogFragment;
    /**
     * 优惠卷弹窗
     */
    private CouponSelectDialog couponSelectDialog;

    /**
     * 启动
     *
     * @param context context
     */
    public static void start(Context context) {
        // FLAG_ACTIVITY_NEW_TASK lets a non-activity context start this screen. CLEAR_TOP brings
        // forward an existing cart instance in the task instead of stacking a second one.
        Intent starter = new Intent(context, ShoppingCarActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shopping_car;
    }

    @Override
    protected GuitarShoppingCarViewMode createViewModel() {
        return createViewModel(GuitarShoppingCarViewMode.class);
    }

    @Override
    protected void showViewModelError(Throwable throwable) {
        // Any view-model error ends a pull-to-refresh as failed so the spinner stops; the list
        // keeps its previous rows.
        binding.refreshLayout.finishRefresh(false);
    }

    @Override
    protected void initViews() {
        // 绑定数据
        binding.setEditMode(editMode);
        // The layout holds these observables, so later set() calls anywhere in this class update
        // the bottom bar without more code. Note that guitarMinCount carries the guitar payable
        // amount and totalPrice carries the reward note text.
        binding.setCheckedAll(checkedAll);
        binding.setMaxCount(guitarMaxCount);
        binding.setMinCount(guitarMinCount);
        binding.setTotalPrice(totalPrice);
        // 课程
        binding.setGoodsCount(courseMaxCount);
        binding.setTotalCount(discountAmt);
        binding.setPriceText(discountRulesInfo);
        binding.setSelectedCount(selectedCouponAmt);

        // 吉他返赠配置
        if (AppConfig.getPuConfig() != null) {
            // Without this config boughtGiveConfig stays null and updateGuitarSummary builds an
            // empty reward note.
            boughtGiveConfig = AppConfig.getPuConfig().boughtGiveConfig;
        }

        // 课程折扣规则
        if (AppConfig.getDiscountConfigs() != null) {
            // updateCourseSummary depends on the ascending buyNum order: the first element is the
            // lowest threshold, the last the highest, and neighbours bracket the selected count.
            discountRules.addAll(AppConfig.getDiscountConfigs());
            // 按照购买数量排序(升序)
            Collections.sort(discountRules, (o1, o2) -> o1.buyNum - o2.buyNum);
        }

        // The rules and gift config above must already be loaded, because bindData recomputes both
        // summaries as soon as data arrives.
        viewModel.observeShoppingCar(this, this::bindData);
        viewModel.observePayResult(this, this::onPaySuccess);
    }

    @Override
    protected void initData() {
        // 事件统计
        EventTracker.countEvent(context, "event_guitar_pu", "pu_shopping_car_view");

        // The back button calls refreshAppData, which asks ActivityStack to finish the top
        // activity.
        ViewBindingAdapters.setClickListener(binding.ibToBack, ShoppingCarActivity::refreshAppData);
        binding.refreshLayout.setOnRefreshListener(this::onRefreshEvent);

        // This same list instance is handed to the adapter; later code clears and refills it in
        // place and then notifies, so it must not be reassigned.
        listItems = new ArrayList<>();
        adapter = new ShoppingCarAdapter(context, listItems);
        adapter.setListener(new ShoppingCarAdapter.ShoppingCarActionListener() {
            @Override
            public void onCarItemClick(@NonNull ShoppingCarItem item) {
                // Opens the score detail screen for the tapped row's qupuId.
                Intent intent = new Intent(context, GuitarDetailsActivity.class);
                intent.putExtra("qupu_id", item.qupuId);
                startActivity(intent);
            }

            @Override
            public void onTitleClick(@NonNull ShoppingCarMultiItem item) {
                // Guitar header tapped: this flips guitar select-all, and overall select-all is
                // true only while both sections are fully selected.
                guitarCheckedAll.set(!guitarCheckedAll.get());
                checkedAll.set(guitarCheckedAll.get() && courseCheckedAll.get());

                // Selection is rebuilt as either every guitar or none, so the list matches the row
                // flags set below.
                selectedGuitars.clear();
                if (guitarCheckedAll.get()) {
                    selectedGuitars.addAll(guitars);
                }

                for (ShoppingCarMultiItem temp : listItems) {
                    // In this code, types 1 and 2 are the guitar header and guitar rows. Each gets
                    // the new check state.
                    if (temp.getItemType() != 1 && temp.getItemType() != 2)
                        continue;

                    temp.isChoice = guitarCheckedAll.get();
                }

                adapter.notifyDataSetChanged();

                // 非编辑模式更新金额显示
                if (!editMode.get()) {
                    // In edit mode the selection marks items to delete, so amounts are left as
                    // they were.
                    updateGuitarSummary();
                }
            }

            @Override
            public void onCourseClick(@NonNull ShoppingCarMultiItem item, @NonNull CourseModel course) {
                // A single course is toggled by list membership (equals on CourseModel), and the
                // row's isChoice mirrors the result.
                if (selectedCourses.contains(course)) {
                    selectedCourses.remove(course);
                    item.isChoice = false;
                } else {
                    selectedCourses.add(course);
                    item.isChoice = true;
                }

                adapter.refreshItem(item);

                // All courses count as selected when the count equals courseMaxCount from
                // bindData; with 3 courses, checking the third makes this true.
                courseCheckedAll.set(selectedCourses.size() == courseMaxCount.get());
                checkedAll.set(guitarCheckedAll.get() && courseCheckedAll.get());

                // 更新GROUP状态
                for (ShoppingCarMultiItem temp : listItems) {
                    // 更新课程的全选状态
                    if (temp.getItemType() == 3) {
                        // The first type 3 row is the course group header. Only that row needs its
                        // check redrawn, so the loop stops there.
                        temp.isChoice = courseCheckedAll.get();
                        adapter.refreshItem(temp);
                        break;
                    }
                }

                // 非编辑模式时才更新金额显示
                if (!editMode.get()) {
                    updateCourseSummary();
                }
            }

            @Override
            public void onGroupCheck(@NonNull ShoppingCarMultiItem item) {
                // Course header tapped: the same logic as the guitar header, applied to types 3
                // (header) and 4 (course rows).
                courseCheckedAll.set(!courseCheckedAll.get());
                checkedAll.set(guitarCheckedAll.get() && courseCheckedAll.get());

                selectedCourses.clear();
                if (courseCheckedAll.get()) {
                    selectedCourses.addAll(courses);
                }

                for (ShoppingCarMultiItem temp : listItems) {
                    // 更新课程选择状态
                    if (temp.getItemType() == 3 || temp.getItemType() == 4) {
                        temp.isChoice = courseCheckedAll.get();
                    }
                }

                adapter.notifyDataSetChanged();

                // 非编辑模式时才更新金额显示
                if (!editMode.get()) {
                    updateCourseSummary();
                }
            }

            @Override
            public void onCourseDelete(@NonNull CourseModel course) {
                // Despite the callback name, this opens the course detail screen for course.id and
                // removes nothing.
                CourseDetailActivity.launch(context, course.id);
            }

            @Override
            public void onItemCheck(@NonNull ShoppingCarMultiItem multiItem, @NonNull ShoppingCarItem item) {
                // A single guitar is toggled the same way, using membership in selectedGuitars.
                if (selectedGuitars.contains(item)) {
                    selectedGuitars.remove(item);
                    multiItem.isChoice = false;
                } else {
                    selectedGuitars.add(item);
                    multiItem.isChoice = true;
                }

                adapter.refreshItem(multiItem);

                // With 2 guitars, unchecking one leaves 1, which is not 2, so the guitar header
                // becomes unchecked.
                guitarCheckedAll.set(selectedGuitars.size() == guitarMaxCount.get());
                checkedAll.set(guitarCheckedAll.get() && courseCheckedAll.get());

                // 更新GROUP状态
                for (ShoppingCarMultiItem temp : listItems) {
                    if (temp.getItemType() == 1) {
                        temp.isChoice = guitarCheckedAll.get();
                        adapter.refreshItem(temp);
                        break;
                    }
                }

                // 非编辑模式时才更新金额显示
                if (!editMode.get()) {
                    updateGuitarSummary();
                }
            }

            @Override
            public void onShopClick() {
                // The coupon area on the course rows opens the coupon picker.
                showCouponDialog();
            }
        });

        // recycler view
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);

        // 事件处理
        // 点击规则提示条
        ViewBindingAdapters.setClickListener(binding.checkoutBar, this::showInfoDialog);
        // 点击"吉他课"
        ViewBindingAdapters.setClickListener(binding.shoppingCarChoiceMoreCourse, this::openGuitarCourse);
        // 点击'编辑/完成'
        ViewBindingAdapters.setClickListener(binding.countText, this::toggleEditMode);
        // 点击全选
        ViewBindingAdapters.setClickListener(binding.bottomImage, this::toggleSelectAll);
        // 点击'结算/删除'按钮
        ViewBindingAdapters.setClickListener(binding.settleButton, this::onActionClick);
    }

    @Override
    public void onResume() {
        // The cart reloads every time the screen returns to the foreground, but only for a
        // logged-in user; otherwise bindData never runs and the list stays empty.
        super.onResume();

        // 检测当前用户是否登录
        if (LoginUtils.isLogin()) {
            // 加载购物车列表
            viewModel.loadShoppingCar();
        }
    }

    /**
     * 点击空状态图片
     */
    private static void refreshAppData() {
        // This method is static, so it touches no cart state; it only delegates to ActivityStack.
        ActivityStack.getInstance().finishTopActivity();
    }

    /**
     * 刷新购物车列表
     *
     * @param ignore refresh layout
     */
    private void onRefreshEvent(RefreshLayout ignore) {
        // This is the same load as onResume; bindData ends the refresh when the result arrives.
        viewModel.loadShoppingCar();
    }

    /**
     * 显示吉他赠礼说明弹窗
     */
    private void showInfoDialog() {
        new GuitarPromotionNoteDialog(context).show();
    }

    /**
     * 打开吉他课
     */
    private void openGuitarCourse() {
        openActivity(GuitarCourseActivity.class);
    }

    /**
     * 切换编辑/完成
     */
    private void toggleEditMode() {
        // Entering edit mode clears every selection so deletes start from nothing, and leaving it
        // selects everything again. refreshSelection then applies this to the lists and rows.
        editMode.set(!editMode.get());
        checkedAll.set(!editMode.get());

        guitarCheckedAll.set(checkedAll.get());
        courseCheckedAll.set(checkedAll.get());

        refreshSelection();
    }

    /**
     * 切换全选
     */
    private void toggleSelectAll() {
        // The bottom select-all control acts on both sections together.
        checkedAll.set(!checkedAll.get());
        guitarCheckedAll.set(checkedAll.get());
        courseCheckedAll.set(checkedAll.get());
        refreshSelection();
    }

    /**
     * 移除删除的选项
     */
    private void deleteSelected(View view) {
        // The View parameter fits the dialog's confirm callback. The live selection lists are
        // passed to the view model.
        viewModel.delete(selectedGuitars, selectedCourses);
    }

    /**
     * 结算(支付)/删除(编辑)
     */
    private void onActionClick() {
        // This guard applies in both modes: nothing selected means no delete dialog and no
        // checkout.
        if (selectedGuitars.isEmpty() && selectedCourses.isEmpty()) {
            ToastUtils.showShort("没有选择的课程或曲谱");
            return;
        }

        if (editMode.get()) {
            // 显示移除选中的商品弹窗
            int selectedCount = selectedGuitars.size() + selectedCourses.size();
            // The title counts both kinds; for example, 2 guitars plus 1 course gives 3.
            new CustomDialog.CustomDialogBuilder(context).setTitle(String.format(Locale.getDefault(), "确定将这%d个商品移除吗？", selectedCount)).setCancelText("我再想想").setConfirmText("删除", this::deleteSelected).create().show();
        } else {
            // 进入结算
            showPayDialog();
        }
    }

    /**
     * 创建订单
     *
     * @param items 选择的商品
     */
    private void createOrder(@NonNull List<ShoppingCarMultiItem> items) {
        // 创建订单
        viewModel.pay(items, selectedCoupon);
    }


    /**
     * 更新吉他数据摘要信息信息
     */
    private void updateGuitarSummary() {
        // Nothing to price: all three outputs are reset so no stale total or reward note stays on
        // screen.
        if (guitars.isEmpty() || selectedGuitars.isEmpty()) {
            guitarTotalPrice.set(0);
            guitarMinCount.set(0);
            totalPrice.set(null);
            return;
        }

        // vipTotalPrice sums only plain score prices and is the base for rewards. guitarTotalPrice
        // also includes package prices.
        int vipTotalPrice = 0, guitarTotalPrice = 0;
        for (ShoppingCarItem item : selectedGuitars) {
            // A score with a relationCourse is charged its course pricePackage and earns no
            // reward. For example, a 30 score plus a 100 package gives a total of 130 and a vip
            // base of 30.
            if (item.puDetailDto.relationCourse == null) {
                guitarTotalPrice += item.puDetailDto.price;
                vipTotalPrice += item.puDetailDto.price;
            } else {
                guitarTotalPrice += item.puDetailDto.relationCourse.pricePackage;
            }
        }

        this.guitarTotalPrice.set(guitarTotalPrice);
        this.guitarMinCount.set(guitarTotalPrice);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        // The branch depends on which scales are positive; if neither is positive, or there is no
        // config, the note stays empty. For example, pointsScale 0.1 on a vip base of 50 gives 5
        // points.
        if (boughtGiveConfig != null && boughtGiveConfig.pointsScale > 0 && boughtGiveConfig.printBindingCouponScale > 0) {
            // The coupon value is rounded and cast to int before it goes to formatOneDecimal.
            builder.append("返").append(String.valueOf(Math.round(boughtGiveConfig.pointsScale * vipTotalPrice))).append("积分，并获赠").append(NumberFormatUtils.formatOneDecimal((int) (Math.round(vipTotalPrice * boughtGiveConfig.printBindingCouponScale)))).append("吉他币曲谱打印券");
        } else if (boughtGiveConfig != null && boughtGiveConfig.pointsScale > 0) {
            builder.append("返").append(String.valueOf(Math.round(vipTotalPrice * boughtGiveConfig.pointsScale))).append("积分");
        } else if (boughtGiveConfig != null && boughtGiveConfig.printBindingCouponScale > 0) {
            builder.append("获赠").append(NumberFormatUtils.formatOneDecimal((int) (Math.round(vipTotalPrice * boughtGiveConfig.printBindingCouponScale)))).append("吉他币曲谱打印券");
        }
        this.totalPrice.set(builder);
    }

    /**
     * 更新课程数据摘要信息信息
     */
    private void updateCourseSummary() {
        if (courses.isEmpty() || selectedCourses.isEmpty()) {
            coursePrice.set(0);
            discountAmt.set(0);
            discountRulesInfo.set(null);
            selectedCouponAmt.set(0);
            return;
        }

        // 最新选中的课程是否满足优惠卷规则
        boolean matchCoupons = true;
        // Any selected course with a promotion sets matchCoupons to false, which hides the coupon
        // for the whole selection.
        int totalPrice = 0;
        for (CourseModel course : selectedCourses) {
            // 课程总价
            totalPrice += course.getSellingPrice();

            // 检测选中的课程中是否有不满足优惠卷规则的
            if (course.promotion != null) {
                matchCoupons = false;
            }
        }

        coursePrice.set(totalPrice);
        // With no rules configured, the payable course amount equals the plain total.
        if (discountRules.isEmpty()) {
            discountAmt.set(totalPrice);
            discountRulesInfo.set(null);
        } else {
            final int length = discountRules.size();
            // Example with rules {2 courses at 0.9, 3 at 0.8}: 1 course is below the first rule, 2
            // courses hit the middle branch, and 3 or more hit the last rule. With a single rule,
            // first and last are the same, so the middle loop never runs.
            ConfigModel.DiscountConfig firstRule = discountRules.get(0);
            ConfigModel.DiscountConfig lastRule = discountRules.get(length - 1);

            if (selectedCourses.size() < firstRule.buyNum) {
                // 未达到第一个规则
                discountAmt.set(totalPrice);
                // For 1 selected course, the hint shows only the next tier and how many more
                // courses are needed.
                discountRulesInfo.set(buildNextRuleDesc(firstRule));
            } else if (selectedCourses.size() < lastRule.buyNum) {
                // 当前购买的规则在第一个和最后一个之间
                for (int i = 0; i < length - 1; i++) {
                    ConfigModel.DiscountConfig current = discountRules.get(i);
                    ConfigModel.DiscountConfig next = discountRules.get(i + 1);
                    // The count falls in [current.buyNum, next.buyNum). For 2 courses, i=0 matches
                    // because 2 ≥ 2 and 2 < 3.
                    if (selectedCourses.size() >= current.buyNum && selectedCourses.size() < next.buyNum) {
                        // 获取下一个优惠规则
                        discountAmt.set((int) (Math.round(totalPrice * current.discountRate)));
                        SpannableStringBuilder builder = new SpannableStringBuilder();
                        builder.append(buildRuleDesc(current)).append("\n").append(buildNextRuleDesc(next));
                        discountRulesInfo.set(builder);
                        break;
                    }
                }
            } else {
                // 选择了最后一个
                discountAmt.set((int) (Math.round(totalPrice * lastRule.discountRate)));
                discountRulesInfo.set(buildRuleDesc(lastRule));
            }
        }

        // 存在优惠卷并且优惠卷满足优惠规则
        if (matchCoupons && !courseCoupons.isEmpty()) {
            // The first coupon is picked on every recompute, which replaces any coupon chosen
            // earlier in the picker.
            courseCouponShow.set(true);
            selectedCoupon = courseCoupons.get(0);
            // The coupon is capped at the discounted course amount: with 180 payable and a 200
            // coupon, 180 is applied.
            selectedCouponAmt.set(Math.min(discountAmt.get(), selectedCoupon.amount));
        } else {
            courseCouponShow.set(false);
            selectedCoupon = null;
            selectedCouponAmt.set(0);
        }

        // 刷新课程优惠卷
        if (courseItem != null) {
            // The coupon state is copied onto the last course row, which the adapter redraws.
            courseItem.courseCouponShow = courseCouponShow.get();
            courseItem.courseCouponAmt = selectedCouponAmt.get();
            adapter.refreshItem(courseItem);
        }

    }

    /**
     * 刷新条目的选中状态
     */
    private void refreshSelection() {
        // 刷新选择项目
        selectedGuitars.clear();
        selectedCourses.clear();

        // Both selected lists are rebuilt from the two section flags, so they hold either
        // everything or nothing.
        if (guitarCheckedAll.get()) {
            selectedGuitars.addAll(guitars);
        }

        if (courseCheckedAll.get()) {
            selectedCourses.addAll(courses);
        }

        for (ShoppingCarMultiItem item : listItems) {
            // 吉他
            if (item.getItemType() == 1 || item.getItemType() == 2) {
                item.isChoice = guitarCheckedAll.get();
                continue;
            }

            // 课程
            if (item.getItemType() == 3 || item.getItemType() == 4) {
                item.isChoice = courseCheckedAll.get();
            }
        }

        adapter.notifyDataSetChanged();

        // 非编辑模式时才更新金额显示
        if (!editMode.get()) {
            // Outside edit mode both sections are recomputed, since either flag may have changed.
            updateGuitarSummary();
            updateCourseSummary();
        }
    }

    /**
     * 弹出支付窗口
     */
    private void showPayDialog() {
        // 当前总价
        int totalPrice = guitarMinCount.get() + discountAmt.get() - selectedCouponAmt.get();

        // 生成要支付的对象集合
        List<ShoppingCarMultiItem> selectedItems = new ArrayList<>();
        // The dialog total is guitarMinCount + discountAmt − selectedCouponAmt; for example, 30 +
        // 180 − 20 gives 190. Each selected entry is wrapped in a new row with both flags false.
        if (selectedGuitars != null && selectedGuitars.size() > 0) {
            for (ShoppingCarItem guitarItem : selectedGuitars) {
                selectedItems.add(new ShoppingCarMultiItem(guitarItem, false, false));
            }
        }

        if (selectedCourses != null && selectedCourses.size() > 0) {
            for (CourseModel courseModel : selectedCourses) {
                selectedItems.add(new ShoppingCarMultiItem(courseModel, false, false));
            }
        }

        // The fragment is created once and reused. Its confirmation goes to createOrder, which
        // sends the rows and selectedCoupon to viewModel.pay.
        if (dialogFragment == null) {
            dialogFragment = new CheckoutDialogFragment();
            dialogFragment.setConfirmationListener(this::createOrder);
        }
        dialogFragment.setCartData(totalPrice, selectedItems, selectedCoupon);
        // The isAdded check stops a second show while the dialog is already attached, though its
        // data is still refreshed.
        if (!dialogFragment.isAdded()) {
            dialogFragment.show(getSupportFragmentManager(), "ShoppingCarPayDialogFragment");
        }
    }

    /**
     * 创建优惠卷选择框
     */
    private void showCouponDialog() {
        // The picker is created once. The listener reads selectedCoupon at call time, so it always
        // sees the current choice.
        if (couponSelectDialog == null) {
            couponSelectDialog = new CouponSelectDialog(context);
            couponSelectDialog.setSelectListener(new CouponSelectDialog.CouponSelectListener() {
                @Override
                public void onCouponSelected(@NonNull GuitarCoupon coupon) {
                    // Tapping the coupon that is already chosen clears it. Any other tap selects
                    // that coupon, capped at discountAmt like the automatic pick.
                    if (coupon.equals(selectedCoupon)) {
                        selectedCoupon = null;
                        selectedCouponAmt.set(0);
                    } else {
                        selectedCoupon = coupon;
                        selectedCouponAmt.set(Math.min(discountAmt.get(), selectedCoupon.amount));
                    }

                    if (courseItem != null) {
                        // Only the amount changes here; courseCouponShow keeps the value from the
                        // last course summary.
                        courseItem.courseCouponShow = courseCouponShow.get();
                        courseItem.courseCouponAmt = selectedCouponAmt.get();

                        // 更新优惠卷选择
                        adapter.refreshItem(courseItem);
                    }
                }

                @Override
                public boolean isCouponChosen(@NonNull GuitarCoupon coupon) {
                    // The picker marks a coupon as chosen by equals against selectedCoupon.
                    return coupon.equals(selectedCoupon);
                }
            });
        }

        // The coupon list is set again on every open, so it reflects the latest cart load.
        couponSelectDialog.setCoupons(courseCoupons);
        if (!couponSelectDialog.isShowing()) {
            couponSelectDialog.show();
        }
    }

    /**
     * 获取优惠信息
     */
    private SpannableStringBuilder buildRuleDesc(ConfigModel.DiscountConfig config) {
        // The saving is coursePrice − discountAmt, so discountAmt must already be set; for
        // example, 200 − 180 gives 20. A rate of 0.9 is passed to the formatter as 10 × 0.9 = 9.
        return new SpanUtils().append("[课程满").append(String.valueOf(config.buyNum)).append("门课打").append(NumberFormatUtils.formatTwoDecimals(10 * config.discountRate)).append("折] 已优惠").append(NumberFormatUtils.formatOneDecimal(coursePrice.get() - discountAmt.get())).setForegroundColor(ContextCompat.getColor(context, R.color.topping_txt_c)).append("吉他币").create();
    }

    /**
     * 获取下一个优惠信息
     */
    private SpannableStringBuilder buildNextRuleDesc(ConfigModel.DiscountConfig config) {
        // The missing count is buyNum minus the current selection: 3 − 2 gives 1 more course.
        return new SpanUtils().append("[课程满").append(String.valueOf(config.buyNum)).append("门课打").append(NumberFormatUtils.formatTwoDecimals(10 * config.discountRate)).append("折] 再购").append(String.valueOf(config.buyNum - selectedCourses.size())).setForegroundColor(ContextCompat.getColor(context, R.color.topping_txt_c)).append("份可享").create();
    }

    /**
     * 绑定数据
     *
     * @param data 购物车商品数据
     */
    private void bindData(ShoppingCar data) {
        // The view model also calls this after a pull-to-refresh, so refresh is ended first.
        binding.refreshLayout.finishRefresh();

        // The counts are set first because every later select-all check compares against them.
        guitarMaxCount.set(data.guitarList.size());
        courseMaxCount.set(data.courseList.size());

        // Every load resets to view mode with everything selected, which discards any earlier
        // selection or edit state.
        editMode.set(false);
        checkedAll.set(true);

        guitarCheckedAll.set(checkedAll.get());
        courseCheckedAll.set(checkedAll.get());

        ShoppingCarMultiItem item;
        List<ShoppingCarMultiItem> guitarItems = new ArrayList<>();
        // 初始化吉他数据
        guitars.clear();
        selectedGuitars.clear();

        // The guitar header row (count and check flag) comes before the score rows, and only the
        // last score row gets the last flag.
        if (data.guitarList.size() > 0) {
            guitars.addAll(data.guitarList);
            if (guitarCheckedAll.get()) {
                selectedGuitars.addAll(guitars);
            }

            // 数据处理
            item = new ShoppingCarMultiItem(guitarMaxCount.get(), guitarCheckedAll.get());
            guitarItems.add(item);
            for (int i = 0; i < guitars.size(); i++) {
                ShoppingCarItem carItem = guitars.get(i);
                item = new ShoppingCarMultiItem(carItem, i == guitars.size() - 1, guitarCheckedAll.get());
                guitarItems.add(item);
            }
        }

        // 默认选择所有商品计算金额
        updateGuitarSummary();

        List<ShoppingCarMultiItem> courseItems = new ArrayList<>();
        // 初始化优惠卷数据
        courseCoupons.clear();

        // 初始化课程数据
        courses.clear();
        selectedCourses.clear();
        // courseItem is cleared so that a row from the previous load is never updated.
        courseItem = null;

        // Coupons are loaded only when the cart has courses.
        if (data.courseList.size() > 0) {
            // 优惠卷
            courseCoupons.addAll(data.courseCoupon);
            // 课程
            courses.addAll(data.courseList);
            if (courseCheckedAll.get()) {
                selectedCourses.addAll(courses);
            }

            // 检测是否存在不满足优惠卷规则的数据
            boolean noPromotions = false;

            for (int i = 0; i < courses.size(); i++) {
                CourseModel course = courses.get(i);
                boolean isLast = i == courses.size() - 1;
                item = new ShoppingCarMultiItem(course, isLast, courseCheckedAll.get());
                courseItems.add(item);

                // The last course row becomes courseItem and carries the coupon display.
                if (isLast) {
                    courseItem = item;
                }

                // 检测是否存在不满足优惠卷规则的数据
                if (course.promotion != null) {
                    // Any course with a promotion sets this flag, which is given to the group
                    // header row.
                    noPromotions = true;
                }
            }

            // 课程GROUP
            item = new ShoppingCarMultiItem(noPromotions, courseMaxCount.get(), courseCheckedAll.get());
            // The group header is inserted at index 0 after the loop because its promotion flag is
            // known only once every course has been checked.
            courseItems.add(0, item);
        }

        // 更新课程相关金额
        updateCourseSummary();

        // 刷新列表
        listItems.clear();
        // 根据本地存储的数据显示 吉他/课程 在上面
        if (OtherPrefs.getInstance().getBoolean("ShoppingCarGuitarTop", Boolean.TRUE)){
            // A stored preference, true by default, decides whether the guitar section or the
            // course section comes first.
            listItems.addAll(guitarItems);
            listItems.addAll(courseItems);
        }else {
            listItems.addAll(courseItems);
            listItems.addAll(guitarItems);
        }

        // An empty cart gets one placeholder row so the adapter still has something to show.
        if (listItems.isEmpty()) {
            // 购物车为空时增加空条目
            listItems.add(new ShoppingCarMultiItem());
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * 支付成功
     */
    private void onPaySuccess(ShoppingCarPayResult result) {
        if (result != null) {
            // The purchased score count is read before the selection is cleared.
            int openPuCount = selectedGuitars.size();

            selectedGuitars.clear();
            selectedCourses.clear();

            GuitarCoupon coupon = null;
            // Only the first gift coupon is passed on; it stays null when the result has no score
            // part or no gifts.
            if (result.pu != null && result.pu.giftCouponList != null && !result.pu.giftCouponList.isEmpty()) {
                coupon = result.pu.giftCouponList.get(0);
            }

            // The success screen receives the score count, the reward points and the optional
            // coupon.
            ShoppingPaySuccessActivity.start(context, openPuCount, result.rewardPoints, coupon);
        }
    }
}
