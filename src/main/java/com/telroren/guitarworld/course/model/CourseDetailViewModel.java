/*
 * Drives a course detail page. It loads the course, its comments, coupons, the user's teacher
 * application info, a single video and whether a social group exists, and it places orders for a
 * course package or a qupu package. Each method sends one request bound to this model's lifecycle
 * and stores the result in a LiveData that views follow through the observe methods. The three
 * loads that show the progress dialog hide it again on both success and failure. When a course
 * detail arrives, prepareOfflineDownloads builds per-video download records and writes them
 * through DownloadDao before observers get the model. Both purchase methods store the returned
 * coins and points in YangPrefs before posting the pay result.
 */
package com.telroren.guitarworld.course.model;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telroren.base.BaseViewModel;
import com.telroren.commonmodule.utils.AppConfig;
import com.telroren.commonmodule.utils.YangPrefs;
import com.telroren.commonmodule.utils.KeyValue;
import com.telroren.dbmanage.DownloadDao;
import com.telroren.models.AliyunDownloadMediaInfo;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.models.CourseCommentModel;
import com.telroren.models.CourseDetailModel;
import com.telroren.models.CoursePackage;
import com.telroren.models.GuitarCoupon;
import com.telroren.models.QupuPackage;
import com.telroren.models.ShoppingCarPayResult;
import com.telroren.models.SocialGroupModel;
import com.telroren.models.SortModel;
import com.telroren.models.TeacherApplyResponse;
import com.telroren.models.VideoDetailModel;
import com.telroren.models.VideoInfoDtoModel;
import com.telroren.models.VideoTrackInfo;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * hasSocialGroup starts at false, so an observer that registers before loadSocialGroupStatus
 * finishes receives false at once. The other LiveData start empty and deliver nothing until they
 * are first set.
 */
public class CourseDetailViewModel extends BaseViewModel {
    /**
     * 课程详情
     */
    private final MutableLiveData<CourseDetailModel> courseDetail = new MutableLiveData<>();
    /**
     * 是否有该课程的乐友社信息
     */
    private final MutableLiveData<Boolean> hasSocialGroup = new MutableLiveData<>(false);
    /**
     * 老师申请信息
     */
    private final MutableLiveData<TeacherApplyResponse> teacherApply = new MutableLiveData<>();
    /**
     * 单个视频详情
     */
    private final MutableLiveData<VideoDetailModel> videoDetail = new MutableLiveData<>();
    /**
     * 优惠券列表
     */
    private final MutableLiveData<BaseListResponse<GuitarCoupon>> coupons = new MutableLiveData<>();
    /**
     * 评论列表
     */
    private final MutableLiveData<BaseListResponse<CourseCommentModel>> comments = new MutableLiveData<>();
    /**
     * 支付结果
     */
    private final MutableLiveData<ShoppingCarPayResult> payResult = new MutableLiveData<>();

    public void observeCoupons(LifecycleOwner owner, Observer<BaseListResponse<GuitarCoupon>> observer) {
        coupons.observe(owner, observer);
    }

    public void observeCourseDetail(LifecycleOwner owner, Observer<CourseDetailModel> observer) {
        courseDetail.observe(owner, observer);
    }

    public void observePayResult(LifecycleOwner owner, Observer<ShoppingCarPayResult> observer) {
        payResult.observe(owner, observer);
    }

    public void observeHasSocialGroup(LifecycleOwner owner, Observer<Boolean> observer) {
        hasSocialGroup.observe(owner, observer);
    }

    public void observeTeacherApply(LifecycleOwner owner, Observer<TeacherApplyResponse> observer) {
        teacherApply.observe(owner, observer);
    }

    public void observeVideoDetail(LifecycleOwner owner, Observer<VideoDetailModel> observer) {
        videoDetail.observe(owner, observer);
    }

    public void observeComments(LifecycleOwner owner, Observer<BaseListResponse<CourseCommentModel>> observer) {
        comments.observe(owner, observer);
    }

    /**
     * Shows the dialog and fetches the course by seriesId. On success, prepareOfflineDownloads
     * runs before the dialog is hidden and the model is published, so observers receive videos
     * that already carry their download records when the course is bought.
     */
    public void loadCourseDetail(int seriesId) {
        dialogEvents.showDialog(true);

        ApiClient.getService().viewCollectCourse(seriesId, RequestParams.create()).compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<CourseDetailModel>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<CourseDetailModel> response) {
                        // This local shadows the field of the same name, which is why the LiveData
                        // is reached below as CourseDetailViewModel.this.courseDetail.
                        CourseDetailModel courseDetail = response.getData();
                        prepareOfflineDownloads(courseDetail);

                        dialogEvents.showDialog(false);
                        CourseDetailViewModel.this.courseDetail.setValue(courseDetail);
                    }

                    // A failure only hides the dialog. Nothing is posted on errorEvents, and
                    // courseDetail keeps its previous value.
                    @Override
                    public void onFailure(@NonNull Throwable e) {
                        super.onFailure(e);
                        dialogEvents.showDialog(false);
                    }
                });
    }

    /**
     * Builds a request for page number page, with 20 comments per page, for seriesId. sortByHot
     * adds a single hot-descending sort entry, and positionCommentId is sent only when it is
     * positive. The map passes through RequestParams.create before it is sent, and the returned
     * list wrapper is published as it is.
     */
    public void loadCourseComments(int seriesId, int page, boolean sortByHot, int positionCommentId) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", 20);
        if (sortByHot)
            params.put("orderByDtoList", Collections.singletonList(new SortModel("hot", "desc")));
        if (positionCommentId > 0)
            params.put("positionCommentId", positionCommentId);

        ApiClient.getService().listCourseComments(seriesId, RequestParams.create(params)).compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<CourseCommentModel>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<CourseCommentModel>> response) {
                        comments.setValue(response.data);
                    }

                    @Override
                    public void onFailure(@NonNull Throwable e) {
                        super.onFailure(e);
                        errorEvents.setValue(e);
                    }
                });
    }

    /**
     * Orders one package of one course: packageList holds a single CoursePackage(seriesId,
     * packageId). addrId is added only when it is positive, so 0 sends no address id. The course
     * map is nested under the course key of the order body.
     */
    public void purchaseCourse(int seriesId, int addrId, int packageId) {
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> course = new HashMap<>();
        course.put("packageList", Collections.singletonList(new CoursePackage(seriesId, packageId)));
        if (addrId > 0)
            course.put("addrId", addrId);

        params.put("course", course);

        ApiClient.getService().submitOrder(RequestParams.create(params)).compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<ShoppingCarPayResult>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<ShoppingCarPayResult> response) {
                        // The response carries updated coins and points. Both are written to
                        // YangPrefs in one putEntries call before payResult is set, so an observer
                        // that reads those keys sees the new values.
                        KeyValue keyCoin = new KeyValue(AppConfig.coinsKey, response.data.coins);
                        KeyValue keyPoint = new KeyValue(AppConfig.pointsKey, response.data.points);
                        YangPrefs.getInstance().putEntries(keyCoin, keyPoint);
                        payResult.setValue(response.data);
                    }
                });
    }

    /**
     * Follows the same order flow as purchaseCourse, but the single-entry QupuPackage(qupuId,
     * packageId, amount) list is nested under the pu key, and no address is sent.
     */
    public void purchaseQupuPackage(int qupuId, int packageId, int amount) {
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> qupu = new HashMap<>();
        qupu.put("qupuPackageList", Collections.singletonList(new QupuPackage(qupuId, packageId, amount)));

        params.put("pu", qupu);

        ApiClient.getService().submitOrder(RequestParams.create(params)).compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<ShoppingCarPayResult>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<ShoppingCarPayResult> response) {
                        // Makes the same preference update as purchaseCourse before notifying
                        // observers.
                        KeyValue keyCoin = new KeyValue(AppConfig.coinsKey, response.data.coins);
                        KeyValue keyPoint = new KeyValue(AppConfig.pointsKey, response.data.points);
                        YangPrefs.getInstance().putEntries(keyCoin, keyPoint);
                        payResult.setValue(response.data);
                    }
                });
    }

    /**
     * 查询该课程是否存在乐友社
     */
    public void loadSocialGroupStatus(int courseId) {
        // Asks for page 1 with pageSize 1, filtered by courseId, because only the existence of a
        // group matters. For example, a returned list with one group sets true, and an empty list
        // sets false.
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", 1);
        params.put("pageSize", 1);
        params.put("courseId", courseId);

        ApiClient.getService().listGroups(RequestParams.create(params)).compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<SocialGroupModel>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<SocialGroupModel>> response) {
                        hasSocialGroup.setValue(!response.data.list.isEmpty());
                    }
                });
    }

    /**
     * 查询当前用户的老师申请信息
     */
    public void loadTeacherApply() {
        // The dialog is shown before the request. Both callbacks hide it, and on success the info
        // is posted after the dialog is hidden.
        dialogEvents.showDialog(true);
        ApiClient.getService().getTeacherApplyInfo(RequestParams.create()).compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<TeacherApplyResponse>>() {
                    @Override
                    public void onSuccess(BaseResponse<TeacherApplyResponse> response) {
                        dialogEvents.showDialog(false);
                        teacherApply.setValue(response.data);
                    }

                    @Override
                    public void onFailure(@NonNull Throwable e) {
                        super.onFailure(e);
                        dialogEvents.showDialog(false);
                    }
                });
    }

    /**
     * 查询单个课程视频详情
     */
    public void loadVideoDetail(int videoId) {
        // videoId selects one video. Dialog handling matches loadTeacherApply, and failures are
        // not posted on errorEvents.
        dialogEvents.showDialog(true);
        ApiClient.getService().getVideoDetail(videoId, RequestParams.create()).compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<VideoDetailModel>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<VideoDetailModel> response) {
                        dialogEvents.showDialog(false);
                        CourseDetailViewModel.this.videoDetail.setValue(response.getData());
                    }

                    @Override
                    public void onFailure(@NonNull Throwable e) {
                        super.onFailure(e);
                        dialogEvents.showDialog(false);
                    }
                });
    }

    /**
     * 查询优惠券
     */
    public void loadCoupons() {
        // Requests, in a single page, up to 100 valid coupons whose type list holds only 5, sorted
        // by expire_time ascending, so the soonest-expiring coupons come first.
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", 1);
        params.put("pageSize", 100);
        params.put("isValid", true);
        params.put("typeList", Collections.singleton(5));
        params.put("orderByDtoList", Collections.singleton(new SortModel("expire_time", "asc")));

        RequestParams.create(params);

        ApiClient.getService().listCoupons(params).compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<GuitarCoupon>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<GuitarCoupon>> response) {
                        coupons.setValue(response.data);
                    }

                    // When the response signals that login is needed, this override sets
                    // loginRequired to true so the view can react.
                    @Override
                    protected void onNeedLogin() {
                        loginRequired.setValue(true);
                    }

                    @Override
                    public void onFailure(@NonNull Throwable e) {
                        super.onFailure(e);
                        errorEvents.setValue(e);
                    }
                });
    }

    /**
     * 如果用户已购买课程，预先保存下载信息
     */
    private void prepareOfflineDownloads (CourseDetailModel detailModel) {
        // A null model is skipped, so nothing is built or saved.
        if (detailModel == null)
            return;

        List<VideoDetailModel> videoDetailDtoList = detailModel.videoDetailDtoList;

        //如果用户已购买课程，预先保存下载信息
        if (detailModel.seriesDetailDto.isBought && videoDetailDtoList != null && !videoDetailDtoList.isEmpty()) {
            // i is the video's position in videoDetailDtoList and is stored as its index, so the
            // saved records follow the list order.
            for (int i = 0; i < videoDetailDtoList.size(); i++) {
                VideoDetailModel courseItem = videoDetailDtoList.get(i);

                // Each video gets a fresh list and map. The list keeps one record per track, in
                // playInfo order, while the map is keyed by definition. Two tracks with the same
                // definition therefore both stay in the list, but only the later one stays in the
                // map.
                List<AliyunDownloadMediaInfo> downloadMediaInfos = new ArrayList<>();
                HashMap<String, AliyunDownloadMediaInfo> downloadMediaInfoHashMap = new HashMap<>();

                VideoInfoDtoModel videoInfoDtoModel = courseItem.getVideoInfoDto();

                //为每种清晰度生成下载信息
                for (VideoTrackInfo videoInfo : videoInfoDtoModel.getPlayInfo()) {
                    AliyunDownloadMediaInfo downloadMediaInfo = new AliyunDownloadMediaInfo();
                    // Every record copies the course fields from seriesDetailDto along with the
                    // video's id, title, duration and cover, so each record can be used without
                    // the parent model.
                    downloadMediaInfo.setCourseId(detailModel.seriesDetailDto.id);
                    downloadMediaInfo.setCourseTitle(detailModel.seriesDetailDto.title);
                    downloadMediaInfo.setCourseCover(detailModel.seriesDetailDto.cover);
                    downloadMediaInfo.setCourseVideoNum(detailModel.seriesDetailDto.videoNum);
                    downloadMediaInfo.setVideoId(courseItem.getId());
                    downloadMediaInfo.setVideoTitle(courseItem.getTitle());
                    downloadMediaInfo.setVideoDuration(courseItem.getDuration());
                    downloadMediaInfo.setVideoCoverUrl(videoInfoDtoModel.getCover());
                    downloadMediaInfo.setVideoIndex(i);
                    // Definition and size are the only fields that differ between the records of
                    // one video.
                    downloadMediaInfo.setTrackVodDefinition(videoInfo.getDefinition());
                    downloadMediaInfo.setTrackVodFileSize(videoInfo.getSize());
                    downloadMediaInfos.add(downloadMediaInfo);

                    downloadMediaInfoHashMap.put(videoInfo.getDefinition(), downloadMediaInfo);
                }
                // The list and map are attached to the video model itself, so the courseDetail
                // published afterwards carries them to the view.
                courseItem.setDownloadMediaInfos(downloadMediaInfos);
                courseItem.setDownloadMediaInfoHashMap(downloadMediaInfoHashMap);
            }

            // Runs only for bought courses with at least one video. The whole course is saved
            // first, then refreshDownloadState goes over the same video list.
            DownloadDao downloadDao = new DownloadDao();
            downloadDao.saveCourse(detailModel);
            downloadDao.refreshDownloadState(detailModel.getVideoDetailDtoList());
        }
    }
}
