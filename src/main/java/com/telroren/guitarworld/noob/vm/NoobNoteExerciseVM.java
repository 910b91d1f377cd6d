/*
 * Backs a note exercise screen. loadExerciseDetail fetches the detail of one chapter, module and
 * section and publishes the whole model. submitExercise sends the exercise outcome and publishes a
 * success flag. On a successful submit the returned course info goes to the shared
 * NoobCourseManager singleton before true is posted, while onError closes the dialog and posts
 * false. Unlike the other course ViewModels, this one always sends sectionId, even when it is 0 or
 * less.
 */
package com.telroren.guitarworld.noob.vm;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telroren.base.BaseViewModel;
import com.telroren.guitarworld.noob.config.NoobCourseManager;
import com.telroren.models.BaseResponse;
import com.telroren.models.NoobCourseInfoModel;
import com.telroren.models.NoobCourseTrainDetailModel;
import com.telroren.net.ApiClient;
import com.telroren.net.ResponseObserver;
import com.telroren.net.RequestParams;

import java.util.HashMap;

public class NoobNoteExerciseVM extends BaseViewModel {
	// 练习信息
	private final MutableLiveData<NoobCourseTrainDetailModel> trainDetail = new MutableLiveData<>();
	// 提交结果
	private final MutableLiveData<Boolean> submitResult = new MutableLiveData<>();

	/**
	 * 练习信息
	 */
	public void observeTrainDetail(LifecycleOwner lifecycleOwner, Observer<NoobCourseTrainDetailModel> observer) {
		trainDetail.observe(lifecycleOwner, observer);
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
	public void submitExercise(int chapterId, int moduleId, int sectionId, long useTime, int picks, int score) {
		dialogEvents.showDialog(true);
		HashMap<String, Object> params = new HashMap<>();
		params.put("chapterId", chapterId);
		params.put("moduleId", moduleId);
		params.put("sectionId", sectionId);
		params.put("useTime", useTime);
		// Only positive picks and score are included; for example, submitExercise(1, 2, 3, 45000,
		// 0, 80) sends score 80 and no picks key.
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
						dialogEvents.showDialog(false);
						NoobCourseManager.getInstance().initCourseInfo(response.data);

						// True is posted for any successful response, whatever its data holds.
						submitResult.setValue(true);
					}

					@Override
					public void onError(@NonNull Throwable e) {
						// The base error handling runs first, then the dialog opened at the start
						// closes and false is posted.
						super.onError(e);
						dialogEvents.showDialog(false);
						submitResult.setValue(false);
					}
				});
	}

	/**
	 * 加载练习信息
	 */
	public void loadExerciseDetail(int chapterId, int moduleId, int sectionId) {
		HashMap<String, Object> params = new HashMap<>();
		params.put("chapterId", chapterId);
		params.put("moduleId", moduleId);
		params.put("sectionId", sectionId);

		RequestParams.create(params);
		ApiClient.getService().getBeginnerCourseInfo(params)
				.compose(bindLifecycle())
				.subscribe(new ResponseObserver<BaseResponse<NoobCourseTrainDetailModel>>() {
					@Override
					public void onSuccess(@NonNull BaseResponse<NoobCourseTrainDetailModel> response) {
						// The full model is posted without a null check, so observers of
						// trainDetail can receive null.
						trainDetail.setValue(response.data);
					}
				});
	}
}
