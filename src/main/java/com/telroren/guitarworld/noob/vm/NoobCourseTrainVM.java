/*
 * Backs a chord training screen. loadTrainDetail fetches the training detail of one chapter,
 * module and optional section and splits it into the video info and practice content LiveData.
 * submitTrainResult sends the practice outcome to the server. When the submit response carries
 * data, that course info replaces the one in the shared NoobCourseManager singleton and true is
 * published; when it has no data, false is published.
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
import com.telroren.models.NoobCourseChordTrainContent;
import com.telroren.models.NoobCourseInfoModel;
import com.telroren.models.NoobCourseTrainDetailModel;
import com.telroren.net.ApiClient;
import com.telroren.net.ResponseObserver;
import com.telroren.net.RequestParams;

import java.util.HashMap;
import java.util.List;

public class NoobCourseTrainVM extends BaseViewModel {
	// 练习视频信息
	private final MutableLiveData<AliyunVodModel> vodInfo = new MutableLiveData<>();
	// 练习内容
	private final MutableLiveData<List<NoobCourseChordTrainContent>> subjectContent = new MutableLiveData<>();
	// 提交结果
	private final MutableLiveData<Boolean> submitResult = new MutableLiveData<>();

	/**
	 * 练习视频信息
	 */
	public void observeVodInfo(LifecycleOwner lifecycleOwner, Observer<AliyunVodModel> observer) {
		vodInfo.observe(lifecycleOwner, observer);
	}

	/**
	 * 练习内容
	 */
	public void observeSubjectContent(LifecycleOwner lifecycleOwner, Observer<List<NoobCourseChordTrainContent>> observer) {
		subjectContent.observe(lifecycleOwner, observer);
	}

	/**
	 * 提交结果
	 */
	public void observeSubmitResult(LifecycleOwner lifecycleOwner, Observer<Boolean> observer) {
		submitResult.observe(lifecycleOwner, observer);
	}

	/**
	 * 提交练习结果
	 */
	public void submitTrainResult(int chapterId, int moduleId, int sectionId, long useTime, int picks, int score) {
		dialogEvents.showDialog(true);
		HashMap<String, Object> params = new HashMap<>();
		params.put("chapterId", chapterId);
		params.put("moduleId", moduleId);
		if (sectionId > 0) {
			params.put("sectionId", sectionId);
		}
		params.put("useTime", useTime);
		// picks and score are sent only when positive, while useTime is always sent. For example,
		// a score of 0 leaves the score key out, so the server sees no score rather than a zero.
		if (picks > 0) {
			params.put("picks", picks);
		}
		if (score > 0) {
			params.put("score", score);
		}
		RequestParams.create(params);
		ApiClient.getService().pushBeginnerResult(params)
				.compose(bindLifecycle())
				.subscribe(new ResponseObserver<BaseResponse<NoobCourseInfoModel>>() {
					@Override
					public void onSuccess(@NonNull BaseResponse<NoobCourseInfoModel> response) {
						// The dialog closes before the null check, so both the true and the false
						// branch close it.
						dialogEvents.showDialog(false);
						if (response.data == null) {
							submitResult.setValue(false);
							return;
						}

						NoobCourseManager.getInstance().initCourseInfo(response.data);
						submitResult.setValue(true);
					}
				});
	}

	public void loadTrainDetail(int chapterId, int moduleId, int sectionId) {
		// A chapterId of 0 or less returns before the dialog opens or any request is sent, so no
		// LiveData changes.
		if (chapterId <= 0) {
			return;
		}

		dialogEvents.showDialog(true);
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
						dialogEvents.showDialog(false);
						// With no data nothing is published, and observers keep whatever values an
						// earlier load gave them.
						if (response.data == null) {
							return;
						}
						// vodInfo is set before subjectContent, and setValue notifies active
						// observers at once, so video observers run before content observers.
						vodInfo.setValue(response.data.aliyunVodInfo);
						subjectContent.setValue(response.data.subjectContent);
					}
				});
	}
}
