/*
 * Runs the cart checkout flow. It shows a PaymentDialog as its dialog, asks the server to price
 * the cart items, and opens a recharge dialog when the coin balance falls short. setCartData has
 * to run before the fragment is shown, because onCreateDialog immediately calls requestPreCheck,
 * which reads the stored items, total and coupon. The pre-check reply updates each item's pay
 * price and the cached coin and point balances, then feeds the lowest item price and the payable
 * total into the payment dialog. Confirming payment or completing a recharge reports the item list
 * back through CartRefreshListener.
 */
package com.telroren.guitarworld.shopping.weight;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telroren.base.BaseDialogFragment;
import com.telroren.commonmodule.utils.AppConfig;
import com.telroren.commonmodule.utils.KeyValue;
import com.telroren.commonmodule.utils.YangPrefs;
import com.telroren.models.BaseResponse;
import com.telroren.models.CoursePackage;
import com.telroren.models.GuitarCoupon;
import com.telroren.models.QupuPackage;
import com.telroren.models.ShoppingCarMultiItem;
import com.telroren.models.ShoppingCarPreCheckCourse;
import com.telroren.models.ShoppingCarPreCheckPu;
import com.telroren.models.ShoppingCarPreCheckResponse;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import com.telroren.widgets.dialogs.RechargePayDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * 购物车-支付对话框
 */
public class CheckoutDialogFragment extends BaseDialogFragment {
    /**
     * Built once in onCreateDialog and reused; the request callbacks and the recharge listener all
     * act on this one instance.
     */
    private PaymentDialog confirmDialog;
    /**
     * Built on the first shortfall and reused for later ones, so its listener is registered only
     * once.
     */
    private RechargePayDialog rechargeDialog;

    /**
     * 总金额
     */
    private int totalPrice;
    /**
     * 购物车数据
     */
    private List<ShoppingCarMultiItem> cartItems;
    /**
     * 支付确认监听
     */
    private CartRefreshListener cartRefreshListener;
    /**
     * 优惠券
     */
    private GuitarCoupon coupon;

    /**
     * 显示充值弹框
     */
    private void showRechargeDialog(int amount) {
        if (rechargeDialog == null) {
            rechargeDialog = new RechargePayDialog();
            rechargeDialog.setRechargeListener(new RechargePayDialog.RechargeListener() {
                @Override
                public void onAllRecharged() {
                    // A full recharge closes the payment dialog and reports the cart as changed,
                    // which is the same outcome as a direct confirm.
                    if (confirmDialog != null && confirmDialog.isShowing()) {
                        confirmDialog.dismiss();
                    }

                    if (cartRefreshListener != null) {
                        cartRefreshListener.onCartChanged(cartItems);
                    }
                }

                @Override
                public void onCancel() {
                    if (confirmDialog != null && confirmDialog.isShowing()) {
                        confirmDialog.dismiss();
                    }
                }

                @Override
                public void onPartialRecharge() {
                    // After a partial top-up the payment dialog stays open, and updateView reads
                    // the balances again so the shortfall it shows shrinks.
                    if (confirmDialog != null && confirmDialog.isShowing()) {
                        confirmDialog.updateView();
                    }
                }
            });
        }

        rechargeDialog.setTargetCoins(amount);
        // If the recharge dialog is already attached, a second shortfall only changes its target
        // coins.
        if (!rechargeDialog.isAdded()) {
            rechargeDialog.show(getParentFragmentManager(), "PayRechargeDialogFragment");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        if (confirmDialog == null) {
            confirmDialog = new PaymentDialog(context);
            confirmDialog.setConfirmationListener(new PaymentDialog.ConfirmListener() {
                @Override
                public void onConfirm() {
                    if (cartRefreshListener != null) {
                        cartRefreshListener.onCartChanged(cartItems);
                    }
                }

                @Override
                public void onRechargeNeeded(int amount) {
                    showRechargeDialog(amount);
                }
            });
        }

        // The price check starts before the dialog is returned; its callbacks fill the dialog when
        // the server replies.
        requestPreCheck();
        return confirmDialog;
    }

    /**
     * 设置监听
     */
    public void setConfirmationListener(CartRefreshListener cartRefreshListener) {
        this.cartRefreshListener = cartRefreshListener;
    }

    /**
     * 购物车支付预检
     */
    public void requestPreCheck() {
        // With no items no request is sent, so the payment dialog keeps the data it already had.
        if (cartItems == null || cartItems.isEmpty()) {
            return;
        }

        List<QupuPackage> qupuList = new ArrayList<>();
        List<CoursePackage> courseList = new ArrayList<>();

        // Only type 2 items that carry carItemPu and type 4 items that carry course are sent;
        // every other item is skipped.
        for (ShoppingCarMultiItem item : cartItems) {
            if (item.getItemType() == 2 && item.carItemPu != null) {
                QupuPackage qupu = new QupuPackage(item.carItemPu.qupuId);
                // When the entry has a relationCourse, that course id is attached to the package;
                // the success path later adds pu.course.payPrice to this entry's price.
                if (item.carItemPu.puDetailDto.relationCourse != null) {
                    qupu.setCourseId(item.carItemPu.puDetailDto.relationCourse.id);
                }

                qupuList.add(qupu);
            } else if (item.getItemType() == 4 && item.course != null) {
                CoursePackage course = new CoursePackage(item.course.id);
                courseList.add(course);
            }
        }

        HashMap<String, Object> params = new HashMap<>();
        // Each section is added only when it has entries, so a cart that holds only courses sends
        // no "pu" key, and the reverse.
        if (qupuList.size() > 0) {
            // 曲谱
            HashMap<String, Object> qupuParams = new HashMap<>();
            qupuParams.put("qupuPackageList", qupuList);

            params.put("pu", qupuParams);
        }

        if (courseList.size() > 0) {
            // 课程
            HashMap<String, Object> courseParams = new HashMap<>();
            // The coupon goes only into the course section, as a list holding one id.
            if (coupon != null) {
                courseParams.put("couponIdList", Collections.singletonList(coupon.id));
            }
            courseParams.put("packageList", courseList);

            params.put("course", courseParams);
        }

        ApiClient.getService().preCheckOrder(RequestParams.create(params))
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<ShoppingCarPreCheckResponse>>() {
                    @Override
                    public void onFailure(Throwable e) {
                        // On failure, prices come from the items as they stand. minAmount is the
                        // lowest current pay price, and the total is the stored totalPrice.
                        if (cartItems != null && cartItems.size() > 0) {
                            int minAmount = Integer.MAX_VALUE;
                            for (ShoppingCarMultiItem item : cartItems) {
                                if (item.getItemType() == 2 && item.carItemPu != null) {
                                    minAmount = Math.min(minAmount, item.getPayPrice());
                                } else if (item.getItemType() == 4 && item.course != null) {
                                    minAmount = Math.min(minAmount, item.getPayPrice());
                                }
                            }

                            // If no item is type 2 or type 4 with its payload, minAmount stays
                            // Integer.MAX_VALUE and is passed on as is.
                            confirmDialog.setData(minAmount, totalPrice, cartItems);
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<ShoppingCarPreCheckResponse> response) {
                        // A reply without data leaves the dialog, the items and the cached
                        // balances untouched.
                        if (response.data == null) {
                            return;
                        }

                        // 更新吉他币与积分余额缓存
                        KeyValue coins = new KeyValue(AppConfig.coinsKey, response.data.coinsBalance);
                        KeyValue points = new KeyValue(AppConfig.pointsKey, response.data.pointsBalance);
                        // Caches the coin and point balances from the server before the dialog is
                        // filled.
                        YangPrefs.getInstance().putEntries(coins, points);

                        if (cartItems != null && cartItems.size() > 0) {
                            int minAmount = Integer.MAX_VALUE;
                            for (ShoppingCarMultiItem item : cartItems) {
                                if (item.getItemType() == 2 && item.carItemPu != null) {

                                    // Items are matched to results by qupuId; an item with no
                                    // match keeps its old pay price and does not count toward
                                    // minAmount.
                                    if (response.data.puList != null && response.data.puList.size() > 0) {
                                        for (ShoppingCarPreCheckPu pu : response.data.puList) {
                                            if (item.carItemPu.qupuId == pu.qupuId) {
                                                // Example: pu.payPrice 30 and pu.course.payPrice 20
                                                // give amount 50, which is stored as the item's pay
                                                // price and compared against minAmount.
                                                int amount = pu.payPrice;
                                                if (pu.course != null) {
                                                    amount += pu.course.payPrice;
                                                }

                                                minAmount = Math.min(minAmount, amount);
                                                item.setPayPrice(amount);
                                                break;
                                            }
                                        }
                                    }
                                } else if (item.getItemType() == 4 && item.course != null) {

                                    if (response.data.courseList != null && response.data.courseList.size() > 0) {
                                        for (ShoppingCarPreCheckCourse course : response.data.courseList) {
                                            // Course items match by course id, and the server's
                                            // payPrice replaces the item's own price.
                                            if (item.course.id == course.courseId) {
                                                minAmount = Math.min(minAmount, course.payPrice);
                                                item.setPayPrice(course.payPrice);
                                                break;
                                            }
                                        }
                                    }
                                }
                            }

                            // Unlike the failure path, the payable total here is the server's
                            // payCoins and not the stored totalPrice.
                            confirmDialog.setData(minAmount, response.data.payCoins, cartItems);
                        }
                    }
                });
    }

    /**
     * 设置数据
     */
    public void setCartData(int totalPrice, List<ShoppingCarMultiItem> cartItems, GuitarCoupon coupon) {
        // Must be called before show. The list reference is stored, so setPayPrice during the
        // pre-check changes the caller's item objects too.
        this.totalPrice = totalPrice;
        this.cartItems = cartItems;
        this.coupon = coupon;
    }

    /**
     * Receives the item list, with prices updated by the last successful pre-check, after a
     * confirm or a full recharge.
     */
    public interface CartRefreshListener {
        void onCartChanged(List<ShoppingCarMultiItem> cartData);
    }
}
