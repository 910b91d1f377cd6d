/*
 * Drives ResponseObserver with ready-made Observables and records which hooks run, and in what
 * order. A response with an error code is still delivered to onSuccess. A thrown error goes to
 * onFailure, and an HTTP 401 calls onNeedLogin first. onFinish runs last on both paths.
 */
package com.telroren.net;

import static org.junit.Assert.assertEquals;

import com.telroren.commonmodule.base.BaseApplication;
import com.telroren.models.BaseResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ResponseObserverTest {

    @Test
    public void everyResponseReachesOnSuccessAndFinishFollows() {
        List<String> calls = new ArrayList<>();
        BaseResponse<String> failed = new BaseResponse<>();
        // Code 500 marks the body as failed, yet it still arrives as a value, not as an error.
        failed.code = 500;
        Observable.just(failed).subscribe(new ResponseObserver<BaseResponse<String>>() {
            @Override
            public void onRequestStart() {
                calls.add("start");
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                calls.add("success:" + response.isSuccess());
            }

            @Override
            public void onFinish() {
                calls.add("finish");
            }
        });
        // The observer makes no decision from the code: onSuccess gets the response with isSuccess
        // false, between start and finish.
        assertEquals("[start, success:false, finish]", calls.toString());
    }

    @Test
    public void errorGoesToOnFailureThenFinishAndUnauthorizedAsksForLoginFirst() {
        List<String> calls = new ArrayList<>();
        ResponseObserver<BaseResponse<String>> observer = new ResponseObserver<BaseResponse<String>>() {
            @Override
            protected void onNeedLogin() {
                calls.add("login");
            }

            @Override
            public void onFailure(Throwable e) {
                calls.add("failure");
            }

            @Override
            public void onFinish() {
                calls.add("finish");
            }
        };
        // A non-HTTP error doesn't ask for login, and onRequestStart isn't overridden here, so
        // only failure and finish are recorded.
        Observable.<BaseResponse<String>>error(new IllegalStateException("down")).subscribe(observer);
        assertEquals("[failure, finish]", calls.toString());

        // The same observer is subscribed again, so the list is cleared to check the second run on
        // its own.
        calls.clear();
        // Response.error builds a 401 response from an empty body with no media type, and
        // HttpException wraps it the way a failed call would.
        HttpException unauthorized = new HttpException(Response.error(401, ResponseBody.create(null, "")));
        Observable.<BaseResponse<String>>error(unauthorized).subscribe(observer);
        // Login is asked for before onFailure and onFinish run.
        assertEquals("[login, failure, finish]", calls.toString());
    }
}
