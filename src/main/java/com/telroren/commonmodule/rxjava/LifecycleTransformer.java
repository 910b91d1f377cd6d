package com.telroren.commonmodule.rxjava;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 绑定生命周期的变换：在 io 线程订阅、主线程回调，生命周期信号源发出结束事件时取消。
 */
public class LifecycleTransformer<T> implements ObservableTransformer<T, T> {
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
}
