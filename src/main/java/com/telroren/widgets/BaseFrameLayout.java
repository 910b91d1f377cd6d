/*
 * Abstract FrameLayout that lets a custom view follow a host lifecycle and bind RxJava streams to
 * it. Each LifecycleAware callback pushes the matching Lifecycle.Event into a BehaviorSubject and
 * then calls the subclass hook. getLifecycleTransformer hands that subject to RxLifecycleUtils so
 * a stream can be tied to later events. Subclasses build their content in init(Context), which the
 * one-argument and three-argument constructors call.
 */
package com.telroren.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import com.telroren.commonmodule.base.LifecycleAware;
import com.telroren.commonmodule.rxjava.LifecycleTransformer;
import com.telroren.commonmodule.rxjava.RxLifecycleUtils;
import com.telroren.guitarworld.login.alilogin.AliLoginManager;

import io.reactivex.subjects.BehaviorSubject;

/**
 * 自定义布局基类
 */
public abstract class BaseFrameLayout extends FrameLayout implements LifecycleAware {
    /**
     * A BehaviorSubject replays its latest event to new subscribers, so a stream bound late still
     * sees the current state.
     */
    private final BehaviorSubject<Object> lifecycleSubject = BehaviorSubject.create();
    public Context context;

    public BaseFrameLayout(Context context) {
        super(context);
        this.context = context;
        // init runs inside the superclass constructor, so field initializers declared in the
        // subclass have not run yet when it executes.
        init(context);
    }

    public BaseFrameLayout(Context context, @Nullable AttributeSet attrs) {
        // Delegates with defStyleAttr 0, so init runs once per construction through the
        // three-argument constructor.
        this(context, attrs, 0);
    }

    public BaseFrameLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;
        init(context);
    }

    public abstract void init(Context context);

    private BehaviorSubject<Object> getLifecycleSubject() {
        // When no event has been emitted yet, an ON_CREATE event is emitted before the subject
        // is returned for binding.
        if(!lifecycleSubject.hasValue()) {
            lifecycleSubject.onNext(Lifecycle.Event.ON_CREATE);
        }
        return lifecycleSubject;
    }

    protected void initAliLogin() {
        // Login starts with the context stored at construction.
        AliLoginManager.getInstance().startLogin(context);
    }

    public <T> LifecycleTransformer<T> getLifecycleTransformer() {
        return RxLifecycleUtils.bindLifecycle(getLifecycleSubject());
    }

    @Override
    public void onCreate() {
        if (lifecycleSubject != null) {
            lifecycleSubject.onNext(Lifecycle.Event.ON_CREATE);
        }
        // The event is emitted before the hook, so streams bound through the transformer already
        // see it when the subclass hook runs.
        onCreated();
    }

    @Override
    public void onDestroy() {
        if (lifecycleSubject != null) {
            lifecycleSubject.onNext(Lifecycle.Event.ON_DESTROY);
        }
        onDestroyed();
    }

    @Override
    public void onPause() {
        if (lifecycleSubject != null) {
            lifecycleSubject.onNext(Lifecycle.Event.ON_PAUSE);
        }
        onPaused();
    }

    @Override
    public void onResume() {
        if (lifecycleSubject != null) {
            lifecycleSubject.onNext(Lifecycle.Event.ON_RESUME);
        }
        onResumed();
    }

    @Override
    public void onStart() {
        if (lifecycleSubject != null) {
            lifecycleSubject.onNext(Lifecycle.Event.ON_START);
        }
        onStarted();
    }

    @Override
    public void onStop() {
        if (lifecycleSubject != null) {
            lifecycleSubject.onNext(Lifecycle.Event.ON_STOP);
        }
        onStopped();
    }

    protected abstract void onCreated();
    protected abstract void onDestroyed();
    protected abstract void onPaused();
    protected abstract void onResumed();
    protected abstract void onStarted();
    protected abstract void onStopped();
}
