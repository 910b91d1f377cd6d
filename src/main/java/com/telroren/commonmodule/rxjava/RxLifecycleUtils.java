/*
 * Factories for the transformers used in this package. bindLifecycle wraps a lifecycle event
 * stream for LifecycleTransformer, while ioSchedulerTransformer only switches threads and never
 * ends the stream early.
 */
package com.telroren.commonmodule.rxjava;

import androidx.lifecycle.Lifecycle;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * RxJava 线程与生命周期工具
 */
public class RxLifecycleUtils {

    private RxLifecycleUtils() {
    }

    /**
     * 请求随生命周期信号源的 ON_DESTROY 取消。
     */
    public static <T> LifecycleTransformer<T> bindLifecycle(Observable<?> lifecycle) {
        // Events other than ON_DESTROY are filtered out, so ON_PAUSE or ON_STOP leave the stream
        // running.
        return new LifecycleTransformer<>(lifecycle.filter(event -> event == Lifecycle.Event.ON_DESTROY));
    }

    /**
     * io 线程订阅，主线程回调（不绑定生命周期）。
     */
    public static <T> ObservableTransformer<T, T> ioSchedulerTransformer() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
