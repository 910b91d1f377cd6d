/*
 * An Observer with empty callbacks, meant for subclasses that override only what they need. Unless
 * onError is overridden, an error ends the stream with no other effect.
 */
package com.telroren.commonmodule.rxjava;

import androidx.annotation.NonNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 各回调默认不做事的 Observer，子类只覆盖需要的回调。
 */
public class SimpleObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onNext(@NonNull T t) {
    }

    @Override
    public void onError(@NonNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
