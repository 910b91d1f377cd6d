/*
 * Loads the shopping cart and submits orders, publishing results through two LiveData fields that
 * screens subscribe to with observeShoppingCar and observePayResult. Score items come from the
 * server cart, while course IDs come from local CartStorage. loadShoppingCar fetches only the
 * server cart when no course IDs are stored; otherwise it zips the cart, course and coupon
 * requests and joins them with mergeCarResponses. pay turns the selected rows into score and
 * course packages, submits one order, stores the returned coins and points in preferences and
 * publishes the result. delete hands course IDs to CartStorage, asks the server to remove score
 * items, and then reloads the cart.
 */
package com.telroren.guitarworld.shopping.vm;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telroren.base.BaseViewModel;
import com.telroren.commonmodule.rxjava.RxBus;
import com.telroren.commonmodule.utils.AppConfig;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.commonmodule.utils.KeyValue;
import com.telroren.commonmodule.utils.YangPrefs;
import com.telroren.event.BuyCarStatusEvent;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.models.CourseModel;
import com.telroren.models.CoursePackage;
import com.telroren.models.GuitarCoupon;
import com.telroren.models.IntegralTaskModel;
import com.telroren.models.QupuPackage;
import com.telroren.models.ResponseExtra;
import com.telroren.models.ShoppingCar;
import com.telroren.models.ShoppingCarItem;
import com.telroren.models.ShoppingCarMultiItem;
import com.telroren.models.ShoppingCarPayResult;
import com.telroren.models.SortModel;
import com.telroren.net.ApiClient;
import com.telroren.net.ResponseObserver;
import com.telroren.net.RequestParams;
import com.telroren.utils.CartStorage;

import constants.CourseTypeConstants;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GuitarShoppingCarViewMode extends BaseViewModel {

    /**
     * Receives a fresh ShoppingCar on every successful load; all three of its lists are non-null,
     * but they may be empty.
     */
    private final MutableLiveData<ShoppingCar> shoppingCarData = new MutableLiveData<>();
    /**
     * Set only when an order is submitted successfully, with rewardPoints filled from a matching
     * points tip when one exists.
     */
    private final MutableLiveData<ShoppingCarPayResult> payResultData = new MutableLiveData<>();


    // 合并购物车列表、课程列表与课程优惠券列表
    private static ShoppingCar mergeCarResponses(BaseResponse<BaseListResponse<ShoppingCarItem>> shoppingCarResponse,
                                                 BaseResponse<BaseListResponse<CourseModel>> courseResponse,
                                                 BaseResponse<BaseListResponse<GuitarCoupon>> couponResponse) throws Exception {
        // The three lists start empty, so observers never see a null list even when a response
        // list is null or empty. A response whose data is null throws here, and zip delivers that
        // as a load failure.
        ShoppingCar shoppingCar = new ShoppingCar();
        shoppingCar.guitarList = new ArrayList<>();
        shoppingCar.courseList = new ArrayList<>();
        shoppingCar.courseCoupon = new ArrayList<>();
        if (shoppingCarResponse.data.getList() != null && !shoppingCarResponse.data.getList().isEmpty()) {
            shoppingCar.guitarList.addAll(shoppingCarResponse.data.getList());
        }
        if (courseResponse.data.getList() != null && !courseResponse.data.getList().isEmpty()) {
            shoppingCar.courseList.addAll(courseResponse.data.getList());
        }

        if (couponResponse.data.getList() != null && couponResponse.data.getList().size() > 0) {
            shoppingCar.courseCoupon.addAll(couponResponse.data.getList());
        }
        return shoppingCar;
    }

    /**
     * Observers are bound to the owner's lifecycle, so they only receive values while it is
     * active.
     */
    public void observePayResult(LifecycleOwner owner, Observer<ShoppingCarPayResult> observer) {
        payResultData.observe(owner, observer);
    }

    public void observeShoppingCar(LifecycleOwner owner, Observer<ShoppingCar> observer) {
        shoppingCarData.observe(owner, observer);
    }

    /**
     * Does nothing, and shows no dialog, for a null or empty list.
     */
    public void pay(List<ShoppingCarMultiItem> shoppingItems, GuitarCoupon coupon) {
        if (shoppingItems == null || shoppingItems.isEmpty()) {
            return;
        }
        dialogEvents.showDialog(true);
        List<QupuPackage> qupuPackages = new ArrayList<>();
        List<CoursePackage> coursePackages = new ArrayList<>();
        // Collects the IDs of ordered courses, which are passed to CartStorage.saveIds once the
        // order succeeds.
        List<Integer> courseIdList = new ArrayList<>();
        for (ShoppingCarMultiItem item : shoppingItems) {
            // Type 2 rows carry a score item and type 4 rows a course. Rows of any other type, or
            // whose payload is null, are left out of the order.
            if (item.getItemType() == 2 && item.carItemPu != null) {
                QupuPackage pack = new QupuPackage(item.carItemPu.qupuId);
                CourseModel relationCourse = item.carItemPu.puDetailDto.relationCourse;
                if (relationCourse != null) {
                    pack.setCourseId(relationCourse.id);
                }
                // Points are set on a package only when the row is chosen for paying with points;
                // otherwise the package goes out without setPoints.
                if (item.isChoice) {
                    pack.setPoints(item.getPayPoints());
                }
                qupuPackages.add(pack);
            } else if (item.getItemType() == 4 && item.course != null) {
                courseIdList.add(item.course.id);
                CoursePackage pack = new CoursePackage(item.course.id);
                if (item.isChoice) {
                    pack.setPoints(item.getPayPoints());
                }
                coursePackages.add(pack);
            }
        }

        // Example: one score and two courses with a coupon give {"pu":{"qupuPackageList":[1
        // item]}, "course":{"couponIdList":[coupon id], "packageList":[2 items]}}. If every row
        // was skipped, an empty map is still submitted.
        Map<String, Object> params = new HashMap<>();
        if (qupuPackages.size() > 0) {
            Map<String, Object> guitarParams = new HashMap<>();
            guitarParams.put("qupuPackageList", qupuPackages);
            params.put("pu", guitarParams);
        }
        if (coursePackages.size() > 0) {
            Map<String, Object> courseParams = new HashMap<>();
            // The coupon is attached only to the course part, so it is not sent when the order
            // contains only scores.
            if (coupon != null) {
                courseParams.put("couponIdList", Collections.singletonList(coupon.id));
            }
            courseParams.put("packageList", coursePackages);
            params.put("course", courseParams);
        }

        ApiClient.getService()
                .submitOrder(RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<ShoppingCarPayResult>>() {
                    @Override
                    protected void onNeedLogin() {
                        loginRequired.setValue(true);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse<ShoppingCarPayResult> response) {
                        // The dialog is hidden on both success and error; onNeedLogin only raises
                        // the login flag.
                        dialogEvents.showDialog(false);
                        CartStorage.saveIds(courseIdList);
                        ShoppingCarPayResult result = response.getData();
                        // The balances returned by the order overwrite the locally stored coin and
                        // point values under their AppConfig keys.
                        KeyValue coins = new KeyValue(AppConfig.coinsKey, result.coins);
                        KeyValue points = new KeyValue(AppConfig.pointsKey, result.points);
                        YangPrefs.getInstance().putEntries(coins, points);

                        ResponseExtra extra = response.extra;
                        if (extra != null && extra.pointsTips != null) {
                            // Only tips with source 8 count. If several match, the last one wins,
                            // and if none match, rewardPoints keeps the value it came with.
                            for (IntegralTaskModel integralTaskModel : extra.pointsTips) {
                                if (integralTaskModel.source == 8) {
                                    result.rewardPoints = integralTaskModel.points;
                                }
                            }
                        }
                        payResultData.setValue(result);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        dialogEvents.showDialog(false);
                    }
                });
    }

    /**
     * Both lists must be non-null; either may be empty.
     */
    public void delete(List<ShoppingCarItem> itemList, List<CourseModel> courseList) {
        if (!courseList.isEmpty()) {
            List<Integer> ids = new ArrayList<>();
            for (CourseModel model : courseList) {
                ids.add(model.id);
            }
            CartStorage.saveIds(ids);
            // When only courses are removed, the toast and reload happen locally at once. When
            // score items are removed too, the server callback does both, so the cart is reloaded
            // once per call in either case.
            if (itemList.isEmpty()) {
                ToastUtils.showShort("删除成功");
                loadShoppingCar();
            }
        }
        if (!itemList.isEmpty()) {
            // The score IDs are copied into a final array so the callback can post them in the bus
            // event after the request finishes.
            final int[] ids = new int[itemList.size()];
            for (int i=0; i<itemList.size(); i++) {
                ids[i] = itemList.get(i).qupuId;
            }

            Map<String, Object> params = new HashMap<>();
            params.put("list", ids);

            ApiClient.getService()
                    .deleteCartItems(RequestParams.create(params))
                    .compose(bindLifecycle())
                    .subscribe(new ResponseObserver<BaseResponse>() {
                        @Override
                        protected void onNeedLogin() {
                            loginRequired.setValue(true);
                        }

                        @Override
                        public void onSuccess(@NonNull BaseResponse response) {
                            // If the server reports failure, nothing is toasted, reloaded or
                            // posted, and the cart shown stays unchanged.
                            if (response.isSuccess()) {
                                ToastUtils.showShort("删除成功");
                                loadShoppingCar();
                                // Posts the removed score IDs on RxBus with a false flag, so
                                // subscribers elsewhere can update their view of the cart.
                                RxBus.getInstance().post(new BuyCarStatusEvent(false, ids));
                            }
                        }
                    });
        }
    }

    public void loadShoppingCar() {
        // With no stored course IDs there is nothing to look up, so only the server cart is
        // requested and the course and coupon lists stay empty.
        final List<Integer> ids = CartStorage.loadIds();
        if (ids.isEmpty()) {
            ApiClient.getService()
                    .listCartItems(RequestParams.create())
                    .compose(bindLifecycle())
                    .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<ShoppingCarItem>>>() {
                        @Override
                        public void onFailure(Throwable error) {
                            super.onFailure(error);
                            errorEvents.setValue(error);
                        }

                        @Override
                        public void onSuccess(@NonNull BaseResponse<BaseListResponse<ShoppingCarItem>> response) {
                            ShoppingCar shoppingCar = new ShoppingCar();
                            shoppingCar.guitarList = new ArrayList<>();
                            shoppingCar.courseList = new ArrayList<>();
                            shoppingCar.courseCoupon = new ArrayList<>();
                            if (response.data.getList() != null && !response.data.getList().isEmpty()) {
                                shoppingCar.guitarList.addAll(response.data.getList());
                            }
                            shoppingCarData.setValue(shoppingCar);
                        }
                    });
        }
        else {
            Map<String, Object> courses = new HashMap<>();
            courses.put("page", 1);
            // The page size equals the number of stored IDs, so page 1 holds all of them; for
            // example, 3 IDs give pageSize 3.
            courses.put("pageSize", ids.size());
            courses.put("courseIdList", ids);
            courses.put("typeList", CourseTypeConstants.COURSE_TYPE_LIST);

            Map<String, Object> courseCoupon = new HashMap<>();
            courseCoupon.put("page", 1);
            // Asks for up to 100 valid coupons of type 5, earliest expiry first, so any coupons
            // beyond 100 are not loaded.
            courseCoupon.put("pageSize", 100);
            courseCoupon.put("isValid", true);
            courseCoupon.put("typeList", Collections.singleton(5));
            courseCoupon.put("orderByDtoList", Collections.singleton(new SortModel("expire_time", "asc")));

            // zip emits only after all three requests succeed, then merges them; a failure in any
            // one fails the whole load, which goes to onFailure and errorEvents.
            Observable.zip(ApiClient.getService().listCartItems(RequestParams.create()),
                    ApiClient.getService().listCourses(RequestParams.create(courses)),
                    ApiClient.getService().listCoupons(RequestParams.create(courseCoupon)), GuitarShoppingCarViewMode::mergeCarResponses)
                    .compose(bindLifecycle())
                    .subscribe(new ResponseObserver<ShoppingCar>() {
                        @Override
                        public void onFailure(Throwable error) {
                            super.onFailure(error);
                            errorEvents.setValue(error);
                        }

                        @Override
                        public void onSuccess(@NonNull ShoppingCar response) {
                            shoppingCarData.setValue(response);
                        }
                    });
        }
    }
}
