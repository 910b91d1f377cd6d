/*
 * LiveData whose setValue works from any thread: on the main thread it sets the value at once, and
 * otherwise postValue delivers it later on the main thread.
 */
package com.telroren.net;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

/**
 * 可在任意线程赋值的 LiveData：非主线程时转为 postValue。
 */
public class CallbackLiveData<T> extends MutableLiveData<T> {

    @Override
    public void setValue(T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.setValue(value);
        } else {
            postValue(value);
        }
    }
}
