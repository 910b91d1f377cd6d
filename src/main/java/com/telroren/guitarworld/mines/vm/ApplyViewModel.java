/*
 * Supports an application flow. It loads real-name info, the maker profile and the teacher
 * application state, and it submits either a profile introduction or a full application with image
 * paths. Each call is a lifecycle-bound request whose success value goes into its own LiveData,
 * read through the matching observe method. submitIntroduction and submitApply both write to the
 * same applyResult field, so one observer receives both kinds of submission. loadProfile,
 * loadTeacherApply and submitApply show the blocking dialog before their request and hide it in
 * both callbacks.
 */
package com.telroren.guitarworld.mines.vm;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telroren.base.BaseViewModel;
import com.telroren.models.ApplyRequest;
import com.telroren.models.AuthenticationInfo;
import com.telroren.models.BaseResponse;
import com.telroren.models.PuMakerProfile;
import com.telroren.models.TeacherApplyResponse;
import com.telroren.net.ApiClient;
import com.telroren.net.ResponseObserver;
import com.telroren.net.RequestParams;

import java.util.HashMap;
import java.util.List;

public class ApplyViewModel extends BaseViewModel {
    private final MutableLiveData<PuMakerProfile> profile = new MutableLiveData<>();
    private final MutableLiveData<TeacherApplyResponse> teacherApplyResult = new MutableLiveData<>();
    /**
     * Holds the whole BaseResponse rather than a flag, so the observer decides what counts as a
     * successful submission.
     */
    private final MutableLiveData<BaseResponse> applyResult = new MutableLiveData<>();
    private final MutableLiveData<AuthenticationInfo> authInfo = new MutableLiveData<>();

    /**
     * Loads without a dialog and adds nothing to the base failure handling; authInfo changes only
     * on success.
     */
    public void loadAuthInfo() {
        ApiClient.getService().getRealInfo(RequestParams.create())
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<AuthenticationInfo>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<AuthenticationInfo> response) {
                        authInfo.setValue(response.data);
                    }
                });
    }

    /**
     * The dialog opened here is closed in both callbacks. On success the profile is set first and
     * the dialog is hidden after.
     */
    public void loadProfile() {
        dialogEvents.showDialog(true);

        ApiClient.getService().getMakerProfile(RequestParams.create())
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<PuMakerProfile>>() {
                    @Override
                    public void onFailure(@NonNull Throwable e) {
                        super.onFailure(e);
                        dialogEvents.showDialog(false);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse<PuMakerProfile> response) {
                        profile.setValue(response.data);

                        dialogEvents.showDialog(false);
                    }
                });
    }

    /**
     * Same pattern as loadProfile, except the dialog is hidden before the result is published.
     */
    public void loadTeacherApply() {
        dialogEvents.showDialog(true);

        ApiClient.getService().getTeacherApplyInfo(RequestParams.create())
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<TeacherApplyResponse>>() {
                    @Override
                    public void onFailure(@NonNull Throwable e) {
                        super.onFailure(e);
                        dialogEvents.showDialog(false);
                    }

                    @Override
                    public void onSuccess(BaseResponse<TeacherApplyResponse> response) {
                        dialogEvents.showDialog(false);

                        teacherApplyResult.setValue(response.data);
                    }
                });
    }

    /**
     * The introduction is always sent. publishOnExternal is added only when the other-platform
     * flag is on and the note is non-empty; otherwise the field is left out rather than sent
     * empty.
     */
    public void submitIntroduction(ApplyRequest request) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("introduction", request.getIntroduction());

        if (request.getOtherPlatform() && !TextUtils.isEmpty(request.getOtherPlatformNote())) {
            params.put("publishOnExternal", request.getOtherPlatformNote());
        }

        ApiClient.getService().updateMakerProfile(params)
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onFailure(@NonNull Throwable e) {
                        super.onFailure(e);
                        dialogEvents.showDialog(false);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        dialogEvents.showDialog(false);

                        // The raw response is published to applyResult, the same field submitApply
                        // uses.
                        applyResult.setValue(response);
                    }
                });
    }

    public void observeApplyResult(LifecycleOwner lifecycleOwner, Observer<BaseResponse> observer) {
        applyResult.observe(lifecycleOwner, observer);
    }

    public void observeAuthInfo(LifecycleOwner lifecycleOwner, Observer<AuthenticationInfo> observer) {
        authInfo.observe(lifecycleOwner, observer);
    }

    public void observeProfile(LifecycleOwner lifecycleOwner, Observer<PuMakerProfile> observer) {
        profile.observe(lifecycleOwner, observer);
    }

    public void observeTeacherApply(LifecycleOwner lifecycleOwner, Observer<TeacherApplyResponse> observer) {
        teacherApplyResult.observe(lifecycleOwner, observer);
    }

    /**
     * The introduction is sent here as applyReason. Unlike submitIntroduction, the note is sent
     * whenever it is non-empty, whatever the other-platform flag says. The paths list is put under
     * imgList as given.
     */
    public void submitApply(ApplyRequest request, List<String> paths) {
        dialogEvents.showDialog(true);

        HashMap<String, Object> params = new HashMap<>();
        params.put("applyReason", request.getIntroduction());

        if (!TextUtils.isEmpty(request.getOtherPlatformNote())) {
            params.put("publishOnExternal", request.getOtherPlatformNote());
        }

        params.put("imgList", paths);

        ApiClient.getService().applyMaker(params)
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    // A failure hides the dialog and is also published to errorEvents, so this
                    // submit reports errors to the screen as well as through the base observer.
                    @Override
                    public void onFailure(@NonNull Throwable e) {
                        super.onFailure(e);
                        dialogEvents.showDialog(false);
                        errorEvents.setValue(e);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        dialogEvents.showDialog(false);

                        applyResult.setValue(response);
                    }
                });
    }
}
