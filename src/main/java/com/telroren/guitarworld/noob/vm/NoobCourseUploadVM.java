/*
 * Loads pages of user works and uploads a new work, and each request publishes its result through
 * its own LiveData. loadWorkList publishes the whole paged list response and passes failures to
 * the base class errorEvents. uploadWork publishes the created work model, or null when the upload
 * fails. Neither request opens the loading dialog.
 */
package com.telroren.guitarworld.noob.vm;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telroren.base.BaseViewModel;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.models.NoobCourseWorkModel;
import com.telroren.net.ApiClient;
import com.telroren.net.ResponseObserver;
import com.telroren.net.RequestParams;

import java.util.HashMap;

public class NoobCourseUploadVM extends BaseViewModel {
	/**
	 * Null means either that the upload failed or that the server returned no work, and observers
	 * cannot tell which.
	 */
	private final MutableLiveData<NoobCourseWorkModel> workResult = new MutableLiveData<>();
	private final MutableLiveData<BaseListResponse<NoobCourseWorkModel>> workList = new MutableLiveData<>();

	/**
	 * 分页查询用户作业列表
	 */
	public void loadWorkList(int page) {
		HashMap<String, Object> params = new HashMap<>();
		params.put("page", page);
		// The page size is fixed at 20, so the caller chooses only the page number.
		params.put("pageSize", 20);
		RequestParams.create(params);
		ApiClient.getService().listGoodWorks(params)
				.compose(bindLifecycle())
				.subscribe(new ResponseObserver<BaseResponse<BaseListResponse<NoobCourseWorkModel>>>() {
					@Override
					public void onFailure(@NonNull Throwable e) {
						// The base handling runs first, and then the same Throwable is posted to
						// errorEvents.
						super.onFailure(e);
						errorEvents.setValue(e);
					}

					@Override
					public void onSuccess(@NonNull BaseResponse<BaseListResponse<NoobCourseWorkModel>> response) {
						// Whatever getData() returns is posted without a check.
						workList.setValue(response.getData());
					}
				});
	}

	/**
	 * 作业列表
	 */
	public void observeWorkList(LifecycleOwner lifecycleOwner, Observer<BaseListResponse<NoobCourseWorkModel>> observer) {
		workList.observe(lifecycleOwner, observer);
	}

	/**
	 * 作业上传结果
	 */
	public void observeWork(LifecycleOwner lifecycleOwner, Observer<NoobCourseWorkModel> observer) {
		workResult.observe(lifecycleOwner, observer);
	}

	public void uploadWork(String name, String cover, String url) {
		HashMap<String, Object> params = new HashMap<>();
		params.put("cover", cover);
		params.put("name", name);
		params.put("url",url);

		RequestParams.create(params);
		ApiClient.getService().uploadBeginnerWork(params)
				.compose(bindLifecycle())
				.subscribe(new ResponseObserver<BaseResponse<NoobCourseWorkModel>>() {
					@Override
					public void onFailure(@NonNull Throwable e) {
						super.onFailure(e);
						// A failure is reported as a null value on workResult, not through
						// errorEvents as loadWorkList does.
						workResult.setValue(null);
					}

					@Override
					public void onSuccess(@NonNull BaseResponse<NoobCourseWorkModel> response) {
						workResult.setValue(response.getData());
					}
				});
	}
}
