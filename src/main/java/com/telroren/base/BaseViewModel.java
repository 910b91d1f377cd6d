package com.telroren.base;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.telroren.commonmodule.base.LifecycleAware;
import com.telroren.commonmodule.rxjava.LifecycleTransformer;
import com.telroren.commonmodule.rxjava.RxLifecycleUtils;
import com.telroren.models.BaseResponse;
import com.telroren.models.DialogBean;
import com.telroren.net.ApiClient;
import com.telroren.net.CallbackLiveData;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;

import io.reactivex.subjects.BehaviorSubject;

import java.util.Collections;
import java.util.HashMap;

/**
 * 全应用 ViewModel 基类，所有 ViewModel 的父类。
 * <p>
 * 提供以下通用能力：
 * <ul>
 *   <li>三类 LiveData 事件容器：对话框 / 登录触发 / 错误</li>
 *   <li>RxJava 生命周期绑定：结合 ViewModel.onCleared() 实现网络请求的自动取消</li>
 *   <li>以 sourceList 提交资源 ID 的接口调用</li>
 *   <li>实现 {@link LifecycleAware} 接口，响应宿主的生命周期回调</li>
 * </ul>
 *
 */
public class BaseViewModel extends ViewModel implements LifecycleAware {

    /**
     * RxLifecycle 信号源：转发各生命周期事件，
     * 在 {@link #markDestroyed()} 时发射 ON_DESTROY，用于绑定所有网络请求的生命周期。
     */
    private final BehaviorSubject<Object> lifecycleSubject = BehaviorSubject.create();

    /**
     * 对话框状态 LiveData，{@link DialogBean} 携带显示/隐藏和消息文字。
     * Activity 通过 {@link #observeDialog} 观察此数据来驱动 Loading 弹窗。
     */
    protected DialogLiveData<DialogBean> dialogEvents = new DialogLiveData<>();

    /**
     * 值为 true 时，宿主页面发起登录。
     */
    protected MutableLiveData<Boolean> loginRequired = new CallbackLiveData<>();

    /**
     * 错误事件 LiveData，UI 层统一处理展示。
     */
    protected MutableLiveData<Throwable> errorEvents = new CallbackLiveData<>();

    /**
     * 标记 ViewModel 是否已销毁，防止 onCleared 和 destroy 重复执行。
     */
    private boolean destroyed;


    /**
     * 以 sourceList 提交单个资源 ID。
     *
     * @param idSource 资源 ID
     */
    protected void completePointsTask(int idSource) {
        // The value is a one-element set holding the ID, sent under the key "sourceList".
        HashMap<String, Object> map = new HashMap<>();
        map.put("sourceList", Collections.singleton(idSource));

        RequestParams.create(map);
        ApiClient.getService()
                .completePointsTask(map)
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<Object>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<Object> data) {
                        // 成功后无需额外操作
                    }
                });
    }

    /**
     * 生命周期变换器，ViewModel 内部网络请求使用 .compose(bindLifecycle()) 即可随 ViewModel 销毁自动取消。
     */
    protected <T> LifecycleTransformer<T> bindLifecycle() {
        // Every call shares the same subject, so all bound requests end on a single ON_DESTROY.
        return RxLifecycleUtils.bindLifecycle(createLifecycleSubject());
    }

    /**
     * 返回 RxLifecycle 信号源，需要时先发射 ON_CREATE。
     */
    private BehaviorSubject<Object> createLifecycleSubject() {
        // Emits ON_CREATE first when hasValue() returns true, before the subject is used for a binding.
        if (lifecycleSubject.hasValue()) {
            lifecycleSubject.onNext(Lifecycle.Event.ON_CREATE);
        }
        return lifecycleSubject;
    }

    /**
     * 注册对话框状态观察者（通常在 BaseViewModelActivity 调用此方法绑定）。
     */
    public void observeDialog(LifecycleOwner lifecycleOwner, Observer<DialogBean> observer) {
        // Delivery stops when the owner is destroyed, so the owner must be the hosting activity.
        dialogEvents.observe(lifecycleOwner, observer);
    }

    /**
     * 注册登录触发观察者。
     */
    public void observeLoginRequired(LifecycleOwner lifecycleOwner, Observer<Boolean> observer) {
        loginRequired.observe(lifecycleOwner, observer);
    }

    /**
     * 注册错误事件观察者。
     */
    public void observeError(LifecycleOwner lifecycleOwner, Observer<Throwable> observer) {
        errorEvents.observe(lifecycleOwner, observer);
    }

    /**
     * 主动触发 ViewModel 销毁，取消所有挂载在 lifecycleSubject 上的订阅。
     * {@link BaseViewModelActivity} 在页面销毁时调用。
     */
    public void destroy() {
        // destroy and onCleared share markDestroyed. Whichever runs first emits ON_DESTROY, and
        // the other does nothing.
        markDestroyed();
    }

    /**
     * ViewModel 清除回调，框架在 ViewModelStore 被清空时自动调用。
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        markDestroyed();
    }

    /**
     * 标记 ViewModel 已销毁：向 lifecycleSubject 发射 ON_DESTROY，
     * 触发所有 bindLifecycle 的订阅取消。重复调用安全（destroyed 防重入）。
     */
    private void markDestroyed() {
        if (destroyed) {
            return;
        }

        // Set before emitting, so a reentrant call during ON_DESTROY returns immediately.
        destroyed = true;
        if (lifecycleSubject != null) {
            lifecycleSubject.onNext(Lifecycle.Event.ON_DESTROY);
        }
    }

    // --------------------------- LifecycleAware 接口实现 ---------------------------
    // 以下回调把宿主的生命周期事件转发到 lifecycleSubject。


    @Override
    public void onCreate() {
        // These forward host events straight to the subject. Unlike markDestroyed, onDestroy is
        // not guarded by destroyed.
        if (lifecycleSubject != null) {
            lifecycleSubject.onNext(Lifecycle.Event.ON_CREATE);
        }
    }

    @Override
    public void onStart() {
        if (lifecycleSubject != null) {
            lifecycleSubject.onNext(Lifecycle.Event.ON_START);
        }
    }

    @Override
    public void onResume() {
        if (lifecycleSubject != null) {
            lifecycleSubject.onNext(Lifecycle.Event.ON_RESUME);
        }
    }

    @Override
    public void onPause() {
        if (lifecycleSubject != null) {
            lifecycleSubject.onNext(Lifecycle.Event.ON_PAUSE);
        }
    }

    @Override
    public void onStop() {
        if (lifecycleSubject != null) {
            lifecycleSubject.onNext(Lifecycle.Event.ON_STOP);
        }
    }

    @Override
    public void onDestroy() {
        // Emits ON_DESTROY on every call and leaves destroyed untouched.
        if (lifecycleSubject != null) {
            lifecycleSubject.onNext(Lifecycle.Event.ON_DESTROY);
        }
    }
}
