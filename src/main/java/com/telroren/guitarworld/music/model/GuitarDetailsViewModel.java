/*
 * Drives the score detail screen: loadDetail fetches the score and its first three comments in
 * parallel, merges them, and then starts a creator lookup, while the other methods load related
 * scores, flip a follow relationship and submit a purchase order. Each result lands in its own
 * LiveData holder exposed through the observe methods. loadDetail and purchaseQupu show the
 * inherited loading dialog before the request and hide it on success or error. purchaseQupu also
 * writes the returned coin and point balances to YangPrefs and marks the passed-in item as bought,
 * so it changes state that outlives this view model.
 */
package com.telroren.guitarworld.music.model;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telroren.commonmodule.utils.AppConfig;
import com.telroren.commonmodule.utils.YangPrefs;
import com.telroren.commonmodule.utils.KeyValue;
import com.telroren.models.BaseResponse;
import com.telroren.models.CreatorItemModel;
import com.telroren.models.GuitarChordItem;
import com.telroren.models.GuitarRelationResponse;
import com.telroren.models.IntegralTaskModel;
import com.telroren.models.QupuPackage;
import com.telroren.models.ResponseExtra;
import com.telroren.models.ShoppingCarPayResult;
import com.telroren.models.SocialRelationship;
import com.telroren.net.ApiClient;
import com.telroren.net.ResponseObserver;
import com.telroren.net.RequestParams;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.HashMap;

public class GuitarDetailsViewModel extends BaseGuitarViewModel {
    private final MutableLiveData<GuitarChordItem> chordData = new MutableLiveData<>();
    private final MutableLiveData<CreatorItemModel> creatorData = new MutableLiveData<>();
    private final MutableLiveData<GuitarRelationResponse> relationData = new MutableLiveData<>();
    private final MutableLiveData<SocialRelationship> socialData = new MutableLiveData<>();
    private final MutableLiveData<ShoppingCarPayResult> payResult = new MutableLiveData<>();

    public void observeCreator(LifecycleOwner owner, Observer<CreatorItemModel> observer) {
        creatorData.observe(owner, observer);
    }

    public void observeChord(LifecycleOwner owner, Observer<GuitarChordItem> observer) {
        chordData.observe(owner, observer);
    }

    public void observePayResult(LifecycleOwner owner, Observer<ShoppingCarPayResult> observer) {
        payResult.observe(owner, observer);
    }

    public void observeRelation(LifecycleOwner owner, Observer<GuitarRelationResponse> observer) {
        relationData.observe(owner, observer);
    }

    public void observeSocial(LifecycleOwner owner, Observer<SocialRelationship> observer) {
        socialData.observe(owner, observer);
    }

    /**
     * Runs only as a follow-up of loadDetail, because the creator id comes from the score reply.
     */
    private void loadCreator(int creatorId) {
        ApiClient.getService().getMakerView(creatorId, RequestParams.create())
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<CreatorItemModel>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<CreatorItemModel> response) {
                        creatorData.setValue(response.getData());
                    }
                });
    }

    /**
     * 加载谱曲详情数据
     *
     * @param id id
     */
    public void loadDetail(int id) {
        dialogEvents.showDialog(true);

        HashMap<String, Object> params = new HashMap<>();
        // Only the first page of three comments is fetched, as a preview attached to the score.
        params.put("page", 1);
        params.put("pageSize", 3);

        // Observable.zip waits for both the score and the comment request and emits one combined
        // response; if either fails, the zip fails and onError runs. The comment page is stored on
        // the score's commentResponse and the score response is returned, so observers get a
        // single object.
        Observable.zip(ApiClient.getService().getQupuView(id, RequestParams.create()), ApiClient.getService().listQupuComments(id, RequestParams.create(params)),
                        (o, t1) -> {
                            if (o != null && o.data != null) {
                                o.data.commentResponse = t1.data;
                            }
                            return o;
                        })
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<GuitarChordItem>>() {

                    @Override
                    public void onSuccess(@NonNull BaseResponse<GuitarChordItem> o) {
                        dialogEvents.showDialog(false);
                        chordData.setValue(o.getData());
                        // The creator request starts only here, so creatorData is filled after
                        // chordData, never before.
                        loadCreator(o.getData().creatorId);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Base error handling still runs first; the dialog is then hidden so a
                        // failed load does not leave it showing.
                        super.onError(e);
                        dialogEvents.showDialog(false);
                    }
                });
    }

    public void toggleFollow(SocialRelationship relationship, int id) {
        // The request asks for the opposite of the current state: followed true sends follow=false
        // and vice versa, for a one-element uidList holding id.
        boolean isFollow = relationship.getFollowed();
        HashMap<String, Object> params = new HashMap<>();
        params.put("follow", !isFollow);
        params.put("uidList", Collections.singletonList(id));

        ApiClient.getService().manageSocialRelationship(RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse>() {

                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        // The same relationship object is posted back; this method does not change
                        // its followed flag, so observers must flip it or reload.
                        socialData.setValue(relationship);
                    }
                });
    }

    /**
     * 购买曲谱
     *
     * @param chordItem  曲谱
     * @param withCourse 是否包含教程
     * @param points     积分
     */
    public void purchaseQupu(GuitarChordItem chordItem, boolean withCourse, int points) {
        dialogEvents.showDialog(true);

        HashMap<String, Object> params = new HashMap<>();
        HashMap<String, Object> puMap = new HashMap<>();
        // The order holds exactly one package for this score. A course id is added only when
        // withCourse is set and the score has a related course, and points only when above zero,
        // so 0 or a negative count sends no points field.
        QupuPackage qupuPackage = new QupuPackage(chordItem.id);
        if (withCourse && chordItem.relationCourse != null) {
            qupuPackage.setCourseId(chordItem.relationCourse.id);
        }
        if (points > 0) {
            qupuPackage.setPoints(points);
        }
        puMap.put("qupuPackageList", Collections.singletonList(qupuPackage));
        // The package list is nested one level down, giving {"pu": {"qupuPackageList":
        // [package]}}.
        params.put("pu", puMap);

        ApiClient.getService().submitOrder(RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<ShoppingCarPayResult>>() {

                    @Override
                    protected void onNeedLogin() {
                        loginRequired.setValue(true);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse<ShoppingCarPayResult> o) {
                        dialogEvents.showDialog(false);
                        // Marks the caller's own item objects as bought, so the view can reflect
                        // the purchase without reloading.
                        chordItem.setBought(true);
                        if (withCourse) {
                            chordItem.relationCourse.setBought(true);
                        }

                        // 保存最新的积分、E币数量
                        ShoppingCarPayResult payResult = o.getData();
                        KeyValue coins = new KeyValue(AppConfig.coinsKey, payResult.coins);
                        KeyValue points = new KeyValue(AppConfig.pointsKey, payResult.points);
                        // The balances returned with the order are stored under the coins and
                        // points keys in one call.
                        YangPrefs.getInstance().putEntries(coins, points);

                        // 获取赠送的积分
                        ResponseExtra extra = o.extra;
                        // Scans the optional reward tips and copies the points of an entry whose
                        // source equals 8 into rewardPoints; if several match, the last one wins,
                        // and if none match rewardPoints keeps whatever the server sent.
                        if (extra != null && extra.pointsTips != null) {
                            for (IntegralTaskModel model : extra.pointsTips) {
                                if (model.source == 8) {
                                    payResult.rewardPoints = model.points;
                                }
                            }
                        }

                        // The local variable payResult shadows the field, so the outer instance is
                        // named explicitly to reach the LiveData.
                        GuitarDetailsViewModel.this.payResult.setValue(payResult);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        dialogEvents.showDialog(false);
                    }
                });
    }

    /**
     * 加载关联乐谱
     */
    public void loadRelation(int id) {
        // Related scores for id come back in one response, with no paging parameters.
        ApiClient.getService().listRelatedQupu(id, RequestParams.create())
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<GuitarRelationResponse>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<GuitarRelationResponse> response) {
                        relationData.setValue(response.data);
                    }
                });
    }
}
