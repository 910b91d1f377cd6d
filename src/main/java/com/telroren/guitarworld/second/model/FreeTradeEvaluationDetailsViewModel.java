/*
 * Loads a free-trade order and arranges its evaluations for display. The order's evaluations are
 * split into one featured entry, posted to latestEvaluation, and a combined buyer and seller
 * timeline, posted to evaluationList. The order's evaluationAppend flag is also published, for the
 * view to use. loadBuyerEvaluations fetches the order from the buyer side and features the buyer's
 * earliest evaluation. loadSellerEvaluations fetches it from the seller side and features the
 * seller's earliest evaluation. Both sort the lists returned in the response in place and attach
 * the author's user info to every entry.
 */
package com.telroren.guitarworld.second.model;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telroren.base.BaseViewModel;
import com.telroren.models.BaseResponse;
import com.telroren.models.FreeTradeSoldOrder;
import com.telroren.models.ProductEvaluationInfo;
import com.telroren.models.SecondBuyOrder;
import com.telroren.net.ApiClient;
import com.telroren.net.ResponseObserver;
import com.telroren.net.RequestParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FreeTradeEvaluationDetailsViewModel extends BaseViewModel {
    /**
     * Copy of the order's action.evaluationAppend flag.
     */
    private final MutableLiveData<Boolean> evaluationAppend = new MutableLiveData<>();
    /**
     * Entry with the smallest time from the viewing side's own evaluations. Each list is sorted
     * ascending, so index 0 holds the smallest time.
     */
    private final MutableLiveData<ProductEvaluationInfo> latestEvaluation = new MutableLiveData<>();
    /**
     * The other evaluations, in the order built by the load method.
     */
    private final MutableLiveData<List<ProductEvaluationInfo>> evaluationList = new MutableLiveData<>();

    public void observeAppend(LifecycleOwner owner, Observer<Boolean> observer) {
        evaluationAppend.observe(owner, observer);
    }

    public void observeEvaluationList(LifecycleOwner owner, Observer<List<ProductEvaluationInfo>> observer) {
        evaluationList.observe(owner, observer);
    }

    public void observeLatestEvaluation(LifecycleOwner owner, Observer<ProductEvaluationInfo> observer) {
        latestEvaluation.observe(owner, observer);
    }

    /**
     * Example: buyer times 30, 10, 50 and seller times 20, 40. The buyer list sorts to 10, 30, 50,
     * and buyer@10 becomes latestEvaluation. Seller 40 and buyer 30 and 50, each list minus its
     * first entry, sort to 30, 40, 50. seller@20 is then put in front, giving 20, 30, 40, 50. The
     * buyer's first entry is shown only as latestEvaluation.
     */
    public void loadBuyerEvaluations(long buyOrderId) {
        ApiClient.getService().viewBuyOrder(buyOrderId, RequestParams.create())
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<SecondBuyOrder>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<SecondBuyOrder> response) {
                        final SecondBuyOrder buyOrder = response.data;

                        // action is read without a null check, so the reply must always carry it.
                        evaluationAppend.setValue(buyOrder.action.evaluationAppend);

                        List<ProductEvaluationInfo> buyerEvaluationInfo = buyOrder.buyerEvaluationInfo;
                        if (buyerEvaluationInfo != null && !buyerEvaluationInfo.isEmpty()) {
                            // Sorts ascending by time. The list is the one in the reply and is
                            // reordered in place.
                            Collections.sort(buyerEvaluationInfo, (o1, o2) -> (int) (o1.getUnixtime() - o2.getUnixtime()));

                            for (ProductEvaluationInfo item : buyerEvaluationInfo) {
                                item.setUser(buyOrder.buyerInfo);
                            }

                            latestEvaluation.setValue(buyerEvaluationInfo.get(0));
                        }

                        List<ProductEvaluationInfo> sellerEvaluationInfo = buyOrder.sellerEvaluationInfo;
                        if (sellerEvaluationInfo != null && !sellerEvaluationInfo.isEmpty()) {
                            Collections.sort(sellerEvaluationInfo, (o1, o2) -> (int) (o1.getUnixtime() - o2.getUnixtime()));

                            for (ProductEvaluationInfo item : sellerEvaluationInfo) {
                                item.setUser(buyOrder.sellerInfo);
                            }
                        }

                        // Each side's first entry is left out here, because the two are placed
                        // apart from the sorted rest.
                        List<ProductEvaluationInfo> list = new ArrayList<>();
                        if (sellerEvaluationInfo != null && sellerEvaluationInfo.size() > 1) {
                            list.addAll(sellerEvaluationInfo.subList(1, sellerEvaluationInfo.size()));
                        }

                        if (buyerEvaluationInfo != null && buyerEvaluationInfo.size() > 1) {
                            list.addAll(buyerEvaluationInfo.subList(1, buyerEvaluationInfo.size()));
                        }

                        Collections.sort(list, (o1, o2) -> (int) (o1.getUnixtime() - o2.getUnixtime()));

                        if (sellerEvaluationInfo != null && !sellerEvaluationInfo.isEmpty()) {
                            // Placed at the front after the sort, so the seller's first evaluation
                            // always opens the list whatever its time.
                            list.add(0, sellerEvaluationInfo.get(0));
                        }

                        evaluationList.setValue(list);
                    }
                });
    }

    /**
     * The mirror of loadBuyerEvaluations, from the sale-order side. Example with seller 20, 40 and
     * buyer 10, 30, 50: seller@20 becomes latestEvaluation. The rest of both lists sorts to 30,
     * 40, 50, and buyer@10 is appended after them, giving 30, 40, 50, 10. The seller's first entry
     * is shown only as latestEvaluation.
     */
    public void loadSellerEvaluations(long buyOrderId) {
        ApiClient.getService().viewSaleOrder(buyOrderId, RequestParams.create())
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<FreeTradeSoldOrder>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<FreeTradeSoldOrder> response) {
                        final FreeTradeSoldOrder buyOrder = response.data;

                        evaluationAppend.setValue(buyOrder.action.evaluationAppend);

                        List<ProductEvaluationInfo> sellerEvaluationInfo = buyOrder.sellerEvaluationInfo;
                        if (sellerEvaluationInfo != null && !sellerEvaluationInfo.isEmpty()) {
                            Collections.sort(sellerEvaluationInfo, (o1, o2) -> (int) (o1.getUnixtime() - o2.getUnixtime()));

                            for (ProductEvaluationInfo item : sellerEvaluationInfo) {
                                item.setUser(buyOrder.sellerInfo);
                            }
                            latestEvaluation.setValue(sellerEvaluationInfo.get(0));
                        }

                        List<ProductEvaluationInfo> buyerEvaluationInfo = buyOrder.buyerEvaluationInfo;
                        if (buyerEvaluationInfo != null && !buyerEvaluationInfo.isEmpty()) {
                            Collections.sort(buyerEvaluationInfo, (o1, o2) -> (int) (o1.getUnixtime() - o2.getUnixtime()));

                            for (ProductEvaluationInfo item : buyerEvaluationInfo) {
                                item.setUser(buyOrder.buyerInfo);
                            }
                        }

                        List<ProductEvaluationInfo> list = new ArrayList<>();
                        if (sellerEvaluationInfo != null && sellerEvaluationInfo.size() > 1) {
                            list.addAll(sellerEvaluationInfo.subList(1, sellerEvaluationInfo.size()));
                        }

                        if (buyerEvaluationInfo != null && buyerEvaluationInfo.size() > 1) {
                            list.addAll(buyerEvaluationInfo.subList(1, buyerEvaluationInfo.size()));
                        }

                        Collections.sort(list, (o1, o2) -> (int) (o1.getUnixtime() - o2.getUnixtime()));

                        if (buyerEvaluationInfo != null && !buyerEvaluationInfo.isEmpty()) {
                            // Appended at the end, not sorted in, so the buyer's first evaluation
                            // always closes the list.
                            list.add(buyerEvaluationInfo.get(0));
                        }
                        evaluationList.setValue(list);
                    }
                });
    }
}
