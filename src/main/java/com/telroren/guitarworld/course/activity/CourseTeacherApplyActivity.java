/*
 * Builds one ApplyRequest bound to the layout, starts it with the session user name and fills it
 * from two view model loads. The real name comes from the authentication info, and the
 * introduction and external-platform note come from the previous application. Observers are
 * attached before the loads start, so neither result is missed. The yes and no buttons only flip
 * the otherPlatform flag. submit posts the introduction, plus the note when that flag is set, and
 * finishes with RESULT_OK on success.
 */
package com.telroren.guitarworld.course.activity;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ActivityCourseTeacherApplyBinding;
import com.telroren.guitarworld.mines.vm.ApplyViewModel;
import com.telroren.models.ApplyRequest;
import com.telroren.models.AuthenticationInfo;
import com.telroren.models.BaseResponse;
import com.telroren.models.TeacherApplyResponse;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import com.telroren.utils.UserSession;

import java.util.HashMap;

/**
 * 讲师入驻重新申请：带出上次的申请与实名信息，提交后以 RESULT_OK 返回
 */
public class CourseTeacherApplyActivity extends BaseViewModelActivity<ApplyViewModel, ActivityCourseTeacherApplyBinding> {
    /**
     * The single form model shared by the binding, both fill callbacks and submit.
     */
    private final ApplyRequest applyRequest = new ApplyRequest();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_teacher_apply;
    }

    @Override
    protected ApplyViewModel createViewModel() {
        return createViewModel(ApplyViewModel.class);
    }

    @Override
    protected void showViewModelError(Throwable throwable) {
    }

    @Override
    protected void initData() {
        // The nickname is taken from the local session, not from either server result.
        applyRequest.setNickName(UserSession.getUserName());
        binding.setApplyRequest(applyRequest);

        // back, 是, 否, submit
        ViewBindingAdapters.setClickListener(binding.courseTeacherApplyBack, this::onBackPressed);
        ViewBindingAdapters.setClickListener(binding.secondTextView, () -> applyRequest.setOtherPlatform(true));
        ViewBindingAdapters.setClickListener(binding.thirdTextView, () -> applyRequest.setOtherPlatform(false));
        ViewBindingAdapters.setClickListener(binding.firstTextView, this::submit);
    }

    @Override
    protected void initViews() {
        viewModel.observeAuthInfo(this, this::fillRealname);
        viewModel.observeTeacherApply(this, this::fillApply);
        viewModel.loadTeacherApply();
        viewModel.loadAuthInfo();
    }

    /**
     * A null info leaves the real name as it was.
     */
    private void fillRealname(AuthenticationInfo info) {
        if (info != null) {
            applyRequest.setRealname(info.getRealname());
        }
    }

    private void fillApply(TeacherApplyResponse apply) {
        if (apply != null) {
            applyRequest.setIntroduction(apply.introduction);
            // A non-empty earlier note sets the flag to true; an empty or null note sets it to
            // false.
            applyRequest.setOtherPlatform(!TextUtils.isEmpty(apply.publishOnExternal));
            applyRequest.setOtherPlatformNote(apply.publishOnExternal);
        }
    }

    private void submit() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("introduction", applyRequest.getIntroduction());
        // When the flag is false, the note is left out even if fillApply loaded one, for example
        // after the user taps no.
        if (applyRequest.getOtherPlatform()) {
            params.put("publishOnExternal", applyRequest.getOtherPlatformNote());
        }
        ApiClient.getService().applyTeacher(RequestParams.create(params))
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        // RESULT_OK tells the calling screen that a new application was sent.
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }
}
