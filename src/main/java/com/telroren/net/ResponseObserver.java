/*
 * RxJava observer that turns stream events into simple hooks for subclasses to override.
 * Subscribing triggers onRequestStart, and each item triggers onSuccess. An error is logged and
 * checked for HTTP 401, then onFailure and onFinish run. A normal completion calls only onFinish.
 */
package com.telroren.net;

import androidx.annotation.NonNull;

import com.telroren.commonmodule.utils.LogUtil;

import java.net.HttpURLConnection;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * 接口请求的观察者。
 * <p>
 * 每个返回都交给 {@link #onSuccess}（是否成功由调用方看 isSuccess）；出错交给 {@link #onFailure}，
 * 服务端要求登录（HTTP 401）时先调用 {@link #onNeedLogin}；
 * 结束（完成或出错）时调用 {@link #onFinish}。子类按需覆盖各回调。
 */
public class ResponseObserver<T> implements Observer<T> {
    private static final String TAG = "ResponseObserver";

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        onRequestStart();
    }

    @Override
    public void onNext(@NonNull T t) {
        onSuccess(t);
    }

    @Override
    public void onError(@NonNull Throwable e) {
        LogUtil.logError(TAG, "request error: " + e.getMessage());
        // Only a Retrofit HttpException with status 401 triggers onNeedLogin. It runs before
        // onFailure, so login handling comes first and onFailure still follows.
        if (e instanceof HttpException && ((HttpException) e).code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
            onNeedLogin();
        }
        onFailure(e);
        onFinish();
    }

    @Override
    public void onComplete() {
        onFinish();
    }

    /**
     * 请求开始
     */
    protected void onRequestStart() {
    }

    /**
     * 收到返回
     */
    public void onSuccess(@NonNull T response) {
    }

    /**
     * 请求出错
     */
    public void onFailure(@NonNull Throwable e) {
    }

    /**
     * 服务端要求登录
     */
    protected void onNeedLogin() {
    }

    /**
     * 请求结束（完成或出错）
     */
    protected void onFinish() {
    }
}
