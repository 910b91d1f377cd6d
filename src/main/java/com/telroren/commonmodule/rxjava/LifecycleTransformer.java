/*
 * Applies one policy to both Observable and Flowable streams. The stream subscribes on the io
 * scheduler, delivers on the Android main thread, and ends once the terminal source emits.
 * Instances come from RxLifecycleUtils.bindLifecycle, which passes a terminal that emits only
 * ON_DESTROY.
 */
package com.telroren.commonmodule.rxjava;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Publisher;

/**
 * 绑定生命周期的变换：在 io 线程订阅、主线程回调，生命周期信号源发出结束事件时取消。
 */
public class LifecycleTransformer<T> implements ObservableTransformer<T, T>, FlowableTransformer<T, T> {
    /**
     * Any item from this source, whatever its value, completes the downstream and disposes the
     * upstream through takeUntil.
     */
    private final Observable<?> terminal;

    LifecycleTransformer(Observable<?> terminal) {
        this.terminal = terminal;
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        return upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntil(terminal);
    }

    @Override
    public Publisher<T> apply(Flowable<T> upstream) {
        // Flowable.takeUntil needs a Publisher, so the terminal is converted. LATEST keeps only
        // the newest signal, which is enough because the first one ends the stream.
        return upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntil(terminal.toFlowable(BackpressureStrategy.LATEST));
    }
}
