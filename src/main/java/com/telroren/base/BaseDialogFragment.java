/*
 * Base dialog fragment that republishes its lifecycle callbacks as Lifecycle.Event values on a
 * BehaviorSubject, which bindToLifecycle passes to RxLifecycleUtils so Rx streams can follow this
 * dialog. Observers added through addObserver are tracked so they can be removed on release.
 * Release runs from onDestroy, or earlier from onStop when the host activity is gone or finishing,
 * and ends in the onRelease hook. Loading indicators and login go through shared singletons using
 * the context stored in onAttach.
 */
package com.telroren.base;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

import com.telroren.commonmodule.rxjava.LifecycleTransformer;
import com.telroren.commonmodule.rxjava.RxLifecycleUtils;
import com.telroren.commonmodule.utils.LoadingDialogManager;
import com.telroren.guitarworld.login.alilogin.AliLoginManager;

import callback.Action;

import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

public class BaseDialogFragment extends DialogFragment {
    /**
     * A BehaviorSubject replays the latest event to each new subscriber, so a stream bound late
     * still sees the current state.
     */
    private final BehaviorSubject<Object> lifecycleSubject = BehaviorSubject.create();
    protected Context context;

    /**
     * Created on the first addObserver call; null until then.
     */
    private List<LifecycleObserver> observers;

    /**
     * 防止release方法被多次调用
     */
    private boolean destroyed;

    /**
     * Bound as a method reference, so a subclass override of startLogin() is what this action runs.
     */
    protected Action loginAction = this::startLogin;

    /**
     * 获取生命周期事件
     */
    private BehaviorSubject<Object> lifecycleEvents() {
        if (lifecycleSubject.hasValue()) {
            lifecycleSubject.onNext(Lifecycle.Event.ON_CREATE);
        }
        return lifecycleSubject;
    }

    /**
     * 释放资源
     */
    private void release() {
        // Both onStop and onDestroy can reach here; the flag makes the second call return, so
        // ON_DESTROY and onRelease happen once.
        if (destroyed) {
            return;
        }

        destroyed = true;
        // Subscribers bound through bindToLifecycle see ON_DESTROY before observers are removed
        // and before subclass cleanup in onRelease.
        lifecycleSubject.onNext(Lifecycle.Event.ON_DESTROY);
        removeObservers();
        onRelease();
    }

    /**
     * 移除所有订阅
     */
    private void removeObservers() {
        if (observers != null && !observers.isEmpty()) {
            for (int i = 0; i < observers.size(); i++) {
                getLifecycle().removeObserver(observers.get(i));
            }
            observers.clear();
        }
    }

    protected <T extends LifecycleObserver> void addObserver(T observer) {
        if (observers == null) {
            observers = new ArrayList<>();
        }
        // Duplicate observers are ignored, so each is added to the Lifecycle once and removed
        // once.
        if (!observers.contains(observer)) {
            observers.add(observer);
            getLifecycle().addObserver(observer);
        }
    }

    protected void showLoading() {
        LoadingDialogManager.getInstance().showLoading(context);
    }

    protected void showLoadingWithMessage(String message) {
        LoadingDialogManager.getInstance().showLoadingWithText(context, message);
    }

    protected void dismissLoading() {
        LoadingDialogManager.getInstance().dismissDialog();
    }

    protected void initArguments(Bundle argument) {

    }

    protected void onRelease() {

    }

    protected void startLogin() {
        AliLoginManager.getInstance().startLogin(context);
    }

    public boolean isActivityFinishing() {
        return getActivity() == null || getActivity().isFinishing();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses read arguments here, before ON_CREATE is emitted; the Bundle may be null.
        initArguments(getArguments());
        lifecycleSubject.onNext(Lifecycle.Event.ON_CREATE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        release();
    }

    @Override
    public void onPause() {
        super.onPause();
        lifecycleSubject.onNext(Lifecycle.Event.ON_PAUSE);
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(Lifecycle.Event.ON_RESUME);
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(Lifecycle.Event.ON_START);
    }

    @Override
    public void onStop() {
        super.onStop();
        lifecycleSubject.onNext(Lifecycle.Event.ON_STOP);

        // A missing or finishing activity makes release run already at onStop instead of waiting
        // for onDestroy.
        if (getActivity() == null || getActivity().isFinishing()) {
            release();
        }
    }

    public <T> LifecycleTransformer<T> bindToLifecycle() {
        return RxLifecycleUtils.bindLifecycle(lifecycleEvents());
    }
}
