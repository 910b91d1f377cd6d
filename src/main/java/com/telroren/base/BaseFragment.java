/*
 * Abstract base for data-bound fragments: onCreateView inflates getLayoutId through inflateBinding
 * and ties the binding to the view lifecycle, then onViewCreated calls initView followed by
 * initData. Lifecycle callbacks are republished as Lifecycle.Event values on a BehaviorSubject,
 * which bindToLifecycle hands to RxLifecycleUtils; subscribeEvent and registerEvent use it to bind
 * RxBus subscriptions. ViewModels from the helper methods become lifecycle observers, and relay
 * classes recorded by registerBusClass are tracked. A one-shot release, from onStop when the
 * activity is finishing or from onDestroy, emits ON_DESTROY, removes tracked observers and relays,
 * then calls onRelease.
 */
package com.telroren.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModelProvider;

import com.telroren.commonmodule.rxjava.LifecycleTransformer;
import com.telroren.commonmodule.rxjava.RxBus;
import com.telroren.commonmodule.rxjava.RxLifecycleUtils;
import com.telroren.commonmodule.utils.LoadingDialogManager;
import com.telroren.guitarworld.login.alilogin.AliLoginManager;

import io.reactivex.functions.Consumer;

import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

/**
 * 基Fragment
 */
public abstract class BaseFragment<DB extends ViewDataBinding> extends Fragment {

    /**
     * Set in onAttach; the loading, login and activity-launch helpers all read it.
     */
    public Context context;
    /**
     * Assigned in onCreateView, so it is null until the view is created.
     */
    public DB binding;

    private final BehaviorSubject<Object> lifecycleSubject = BehaviorSubject.create();

    private List<LifecycleObserver> observers;
    /**
     * Event classes whose RxBus relays are removed on release; null until the first
     * registerBusClass call.
     */
    private List<Class> busClasses;

    /**
     * 防止release方法被多次调用
     */
    private boolean destroyed;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before ON_CREATE is emitted and before any view exists; the Bundle may be null.
        initArguments(getArguments());
        lifecycleSubject.onNext(Lifecycle.Event.ON_CREATE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Overridable so subclasses can run extra setup during inflation; the default passes
        // attachToRoot false, leaving the fragment host to attach the root.
        binding = inflateBinding(inflater, getLayoutId(), container);
        // LiveData expressions in the layout update against this fragment's view lifecycle.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs before initData, so data loading can rely on views already being set up.
        initView();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(Lifecycle.Event.ON_RESUME);
    }

    @Override
    public void onPause() {
        super.onPause();
        lifecycleSubject.onNext(Lifecycle.Event.ON_PAUSE);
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

        // A missing or finishing activity triggers release here rather than waiting for onDestroy.
        if (getActivity() == null || getActivity().isFinishing()) {
            release();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // release checks the destroyed flag, so this does nothing when onStop already released.
        release();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    protected DB inflateBinding(LayoutInflater inflater, @LayoutRes int layoutId, ViewGroup container) {
        return DataBindingUtil.inflate(inflater, layoutId, container, false);
    }

    protected void registerBus(Object event) {
        RxBus.getInstance().post(event);
    }

    protected void unregisterBus(Object event) {
        RxBus.getInstance().postToClass(event);
    }

    protected <T> void subscribeEvent(Class<T> eventType, Consumer<? super T> action) {
        // bindToLifecycle ties the subscription to this fragment's lifecycle events.
        RxBus.getInstance().subscribeWithLifecycle(bindToLifecycle(), eventType, action);
    }

    protected <T> void registerEvent(@NonNull Class<T> eventType,
                                     @NonNull Consumer<? super T> action) {
        // Recording the class lets release remove its relay from RxBus.
        registerBusClass(eventType);
        RxBus.getInstance().subscribeToRelayWithLifecycle(bindToLifecycle(), eventType, action);
    }

    protected void startLogin() {
        AliLoginManager.getInstance().startLogin(context);
    }

    protected void initArguments(Bundle argument) {

    }

    /**
     * 获取跟随指定Fragment生命周期的ViewModel
     *
     * @param viewModelClass viewModel
     */
    public <T extends BaseViewModel> T getFragmentViewModel(Fragment fragment, @NonNull Class<T> viewModelClass) {
        // The ViewModel lives in the given fragment's store but is registered as an observer of
        // this fragment's lifecycle through addObserver.
        T viewModel = new ViewModelProvider(fragment).get(viewModelClass);
        addObserver(viewModel);
        return viewModel;
    }

    /**
     * 获取跟随Activity生命周期的ViewModel
     *
     * @param viewModelClass viewModel
     */
    public <T extends BaseViewModel> T getActivityViewModel(FragmentActivity activity, @NonNull Class<T> viewModelClass) {
        // Fragments of the same activity get the same instance here. It observes the activity's
        // lifecycle.
        T viewModel = new ViewModelProvider(activity).get(viewModelClass);
        // Added straight to the activity's lifecycle, not to the observers list, so release does
        // not remove it.
        activity.getLifecycle().addObserver(viewModel);
        return viewModel;
    }

    /**
     * 获取跟随当前Fragment生命周期的ViewModel
     *
     * @param viewModelClass viewModel
     */
    public <T extends BaseViewModel> T getViewModel(@NonNull Class<T> viewModelClass) {
        // Scoped to this fragment's ViewModelStore and tracked by addObserver, so release removes
        // it from the lifecycle again.
        T viewModel = new ViewModelProvider(this).get(viewModelClass);
        addObserver(viewModel);
        return viewModel;
    }

    public boolean isActivityFinishing() {
        return getActivity() == null || getActivity().isFinishing();
    }

    /**
     * 获取生命周期事件
     */
    private BehaviorSubject<Object> lifecycleEvents() {
        // Seeds ON_CREATE when nothing has been emitted yet, so a binding made before onCreate
        // still starts from an event.
        if (!lifecycleSubject.hasValue()) {
            lifecycleSubject.onNext(Lifecycle.Event.ON_CREATE);
        }
        return lifecycleSubject;
    }

    /**
     * 释放资源
     */
    private void release() {
        if (destroyed) {
            return;
        }

        destroyed = true;
        // ON_DESTROY is emitted before observers and relays are removed and before the subclass
        // hook runs.
        lifecycleSubject.onNext(Lifecycle.Event.ON_DESTROY);
        this.removeObservers();
        this.unregisterBusClasses();
        this.onRelease();
    }

    /**
     * 移除所有订阅
     */
    private void removeObservers() {
        if (observers != null && !observers.isEmpty()) {
            for (int i = 0; i < observers.size(); i++) {
                getLifecycle().removeObserver(observers.get(i));
            }
            // Cleared after removal, so a later addObserver starts from an empty list.
            observers.clear();
        }
    }

    /**
     * 取消所有事件拦截器订阅
     */
    private void unregisterBusClasses() {
        if (busClasses != null && !busClasses.isEmpty()) {
            int size = busClasses.size();
            for (int i = 0; i < size; i++) {
                RxBus.getInstance().removeRelay(busClasses.get(i));
            }
        }
    }

    protected void onRelease() {

    }

    protected <T extends LifecycleObserver> void addObserver(T observer) {
        if (observers == null) {
            observers = new ArrayList<>();
        }
        // Duplicates are ignored, so the Lifecycle receives each observer only once.
        if (!observers.contains(observer)) {
            observers.add(observer);
            getLifecycle().addObserver(observer);
        }
    }

    public void openActivity(Class<?> clazz) {
        openActivityWithBundle(clazz, null);
    }

    public void openActivityWithBundle(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent();
        // Uses the context from onAttach; before attach it is null.
        intent.setClass(context, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void openActivityForResult(Class<?> clazz, int requestCode) {
        openActivityForResultWithBundle(clazz, null, requestCode);
    }

    public void openActivityForResultWithBundle(Class<?> clazz, Bundle bundle, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(context, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // The result comes back to this fragment's onActivityResult with the same requestCode.
        startActivityForResult(intent, requestCode);
    }

    /**
     * 注冊事件拦截注解对应类
     *
     * @param eventType 事件注解对应类
     * @param <T>       type
     */
    public <T> void registerBusClass(Class<T> eventType) {
        if (busClasses == null) {
            busClasses = new ArrayList<>();
        }
        busClasses.add(eventType);
    }

    protected void showLoading() {
        LoadingDialogManager.getInstance().showLoading(context);
    }

    protected void showLoadingWithMessage(String message) {
        LoadingDialogManager.getInstance().showLoadingWithText(context, message);
    }

    public void dismissLoading() {
        LoadingDialogManager.getInstance().dismissDialog();
    }

    public <T> LifecycleTransformer<T> bindToLifecycle() {
        return RxLifecycleUtils.bindLifecycle(lifecycleEvents());
    }
}
