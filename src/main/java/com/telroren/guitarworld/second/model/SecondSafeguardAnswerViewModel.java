/*
 * Holds the state shared by the safeguard quiz screen and its question pages. The pages call
 * showQuestion to move the visible question, the screen observes the index, and after the last
 * correct answer onLastAnswered sends the claim request and publishes the server's response.
 * Failures go to the base errorEvents.
 */
package com.telroren.guitarworld.second.model;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telroren.base.BaseViewModel;
import com.telroren.models.BaseResponse;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;

/**
 * Shared by the safeguard quiz screen and its question pages: the question shown, and the claim of
 * the guarantee once the last question is answered right.
 */
public class SecondSafeguardAnswerViewModel extends BaseViewModel {

    /**
     * Holds a zero-based index that any holder of the shared view model can set, and every
     * observer follows it.
     */
    private final MutableLiveData<Integer> questionIndex = new MutableLiveData<>();
    private final MutableLiveData<BaseResponse> claimResult = new MutableLiveData<>();

    public void observeQuestionIndex(LifecycleOwner owner, Observer<Integer> observer) {
        questionIndex.observe(owner, observer);
    }

    public void observeClaimResult(LifecycleOwner owner, Observer<BaseResponse> observer) {
        claimResult.observe(owner, observer);
    }

    /**
     * @param index zero-based question index
     */
    public void showQuestion(int index) {
        questionIndex.setValue(index);
    }

    /**
     * All questions answered right: claims the safe-trade guarantee.
     */
    public void onLastAnswered() {
        // The request carries no parameters of its own, and the loading dialog stays up until
        // onFinish.
        dialogEvents.showDialog(true);
        ApiClient.getService().safeTradeBuyOrder(RequestParams.create())
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        claimResult.setValue(response);
                    }

                    @Override
                    public void onFailure(@NonNull Throwable e) {
                        errorEvents.setValue(e);
                    }

                    @Override
                    public void onFinish() {
                        dialogEvents.showDialog(false);
                    }
                });
    }
}
