/*
 * Drives the beginner course list screen by sending network requests and publishing their outcomes
 * through LiveData, which views subscribe to with the observe methods. loadCourseInfo and
 * reportStudyTime pass the returned course info to the shared NoobCourseManager singleton and
 * publish only a success flag. loadCourseDetail sends the same info request but publishes the
 * course model itself and leaves the manager alone. loadCoverUrl fetches the training detail of
 * one chapter, module and optional section and publishes only the cover URL from its video info.
 */
package com.telroren.guitarworld.noob.vm;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telroren.base.BaseViewModel;
import com.telroren.guitarworld.noob.config.NoobCourseManager;
import com.telroren.models.AliyunVodModel;
import com.telroren.models.BaseResponse;
import com.telroren.models.NoobCourseInfoModel;
import com.telroren.models.NoobCourseTrainDetailModel;
import com.telroren.net.ApiClient;
import com.telroren.net.ResponseObserver;
import com.telroren.net.RequestParams;

import java.util.HashMap;

public class NoobCourseMainListVM extends BaseViewModel {
	/**
	 * Filled only by loadCourseDetail, which also posts null when the response has no data.
	 */
	private final MutableLiveData<NoobCourseInfoModel> courseInfo = new MutableLiveData<>();
	private final MutableLiveData<String> coverUrl = new MutableLiveData<>();
	/**
	 * Set to true once the course info has been stored in NoobCourseManager, and to false when the
	 * response carried no data.
	 */
	private final MutableLiveData<Boolean> loadResult = new MutableLiveData<>();
	private final MutableLiveData<Boolean> reportResult = new MutableLiveData<>();

	/**
	 * 加载课程信息
	 */
	public void loadCourseInfo() {
		// The dialog opens before the request and closes in onSuccess before the data check, so
		// both the true and false outcomes close it.
		dialogEvents.showDialog(true);
		ApiClient.getService().getBeginnerInfo(RequestParams.create())
				.compose(bindLifecycle())
				.subscribe(new ResponseObserver<BaseResponse<NoobCourseInfoModel>>() {
					@Override
					public void onSuccess(@NonNull BaseResponse<NoobCourseInfoModel> response) {
						dialogEvents.showDialog(false);
						if (response.data == null) {
							loadResult.setValue(false);
							return;
						}
						// The model goes to the shared manager instead of courseInfo, so observers
						// of loadResult get only the flag and can read the data from the manager.
						NoobCourseManager.getInstance().initCourseInfo(response.data);
						loadResult.setValue(true);
					}
				});
	}

	public void observeLoadResult(LifecycleOwner lifecycleOwner, Observer<Boolean> observer) {
		loadResult.observe(lifecycleOwner, observer);
	}

	/**
	 * 课程信息
	 */
	public void observeCourseInfo(LifecycleOwner lifecycleOwner, Observer<NoobCourseInfoModel> observer) {
		courseInfo.observe(lifecycleOwner, observer);
	}

	/**
	 * 上报学习时长
	 */
	public void observeReportResult(LifecycleOwner lifecycleOwner, Observer<Boolean> observer) {
		reportResult.observe(lifecycleOwner, observer);
	}

	/**
	 * 封面图
	 */
	public void observeCoverUrl(LifecycleOwner lifecycleOwner, Observer<String> observer) {
		coverUrl.observe(lifecycleOwner, observer);
	}

	/**
	 * 上报学习时长
	 */
	public void reportStudyTime(int chapterId, int moduleId, int sectionId) {
		HashMap<String, Object> params = new HashMap<>();
		params.put("chapterId", chapterId);
		params.put("moduleId", moduleId);
		// A sectionId of 0 or less leaves the key out, so reportStudyTime(3, 2, 0) sends only
		// chapterId, moduleId and useTime.
		if (sectionId > 0) {
			params.put("sectionId", sectionId);
		}
		// The reported time is always the fixed 60 * 1000 = 60000, whatever arguments are passed,
		// so every call reports the same amount.
		params.put("useTime", 60 * 1000);

		RequestParams.create(params);
		ApiClient.getService().pushBeginnerResult(params)
				.compose(bindLifecycle())
				.subscribe(new ResponseObserver<BaseResponse<NoobCourseInfoModel>>() {
					@Override
					public void onSuccess(@NonNull BaseResponse<NoobCourseInfoModel> response) {
						if (response.data == null) {
							reportResult.setValue(false);
							return;
						}
						// A report's response also replaces the manager's course info with the
						// server's current state, with no separate call to loadCourseInfo.
						NoobCourseManager.getInstance().initCourseInfo(response.data);
						reportResult.setValue(true);
					}
				});
	}

	/**
	 * 课程详情信息更新
	 */
	public void loadCourseDetail() {
		// This uses the same getBeginnerInfo request as loadCourseInfo, but it puts the model
		// straight into courseInfo, null included, and leaves NoobCourseManager unchanged.
		dialogEvents.showDialog(true);
		ApiClient.getService().getBeginnerInfo(RequestParams.create())
				.compose(bindLifecycle())
				.subscribe(new ResponseObserver<BaseResponse<NoobCourseInfoModel>>() {
					@Override
					public void onSuccess(@NonNull BaseResponse<NoobCourseInfoModel> response) {
						dialogEvents.showDialog(false);
						courseInfo.setValue(response.data);
					}
				});
	}

	/**
	 * 查找封面图
	 */
	public void loadCoverUrl(int chapterId, int moduleId, int sectionId) {
		HashMap<String, Object> params = new HashMap<>();
		params.put("chapterId", chapterId);
		params.put("moduleId", moduleId);
		if (sectionId > 0) {
			params.put("sectionId", sectionId);
		}

		RequestParams.create(params);
		ApiClient.getService().getBeginnerCourseInfo(params)
				.compose(bindLifecycle())
				.subscribe(new ResponseObserver<BaseResponse<NoobCourseTrainDetailModel>>() {
					@Override
					public void onSuccess(@NonNull BaseResponse<NoobCourseTrainDetailModel> response) {
						// If either data or aliyunVodInfo is missing, null is posted, so observers
						// of coverUrl must treat null as no cover.
						AliyunVodModel vodModel = response.data == null ? null : response.data.aliyunVodInfo;
						coverUrl.setValue(vodModel == null ? null : vodModel.coverUrl);
					}
				});
	}
}
