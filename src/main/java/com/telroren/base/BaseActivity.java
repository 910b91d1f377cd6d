/*
 * Abstract base for the app's Activities, generic over the DataBinding type of the page layout.
 * onCreate runs in a fixed order: optional portrait lock, binding setup from getLayoutId, status
 * bar colour, onHandleIntent, initData then initViews, the IM listener and NetChangeEvent
 * subscription, the optional music overlay, and fitsSystemWindows on API 35 and above. The
 * lifecycle callbacks push Lifecycle events into lifecycleSubject, which getLifecycleTransformer
 * hands to RxLifecycleUtils so that bound streams follow the page. onResume also checks the
 * clipboard for a code to parse and show in a dialog. doDestroy tears down observers, RxBus relays
 * and the IM listener once, then calls onAfterDestroy.
 */
package com.telroren.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModelProvider;

import listener.MessageCountListener;
import io.reactivex.functions.Consumer;
import callback.Action;

import com.telroren.commonmodule.base.ActivityStack;
import com.bumptech.glide.Glide;
import com.telroren.commonmodule.rxjava.LifecycleTransformer;
import com.telroren.commonmodule.rxjava.RxBus;
import com.telroren.commonmodule.rxjava.RxLifecycleUtils;
import com.telroren.commonmodule.utils.ClipboardUtils;
import com.telroren.commonmodule.utils.KeyValue;
import com.telroren.commonmodule.utils.LoadingDialogManager;
import com.telroren.commonmodule.utils.OtherPrefs;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.event.NetChangeEvent;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.im.utils.ImManager;
import com.telroren.guitarworld.im.utils.ImNotificationHelper;
import com.telroren.guitarworld.login.alilogin.AliLoginManager;
import com.telroren.guitarworld.music.widgets.ViewGuitarMusic;
import com.telroren.models.BaseResponse;
import com.telroren.models.PasswordParse;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import com.telroren.utils.NetworkUtil;
import com.telroren.utils.ResourceUtils;
import com.telroren.widgets.CourseDialog;
import com.telroren.widgets.PuDialog;
import com.tencent.imsdk.v2.V2TIMMessage;

import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 全应用基础 Activity，所有页面 Activity 的统一基类。
 * <p>
 * 封装了以下通用能力，子类按需复写钩子方法：
 * <ul>
 *   <li>DataBinding 视图绑定（通过 {@link #setContentViewWithBinding} 封装）</li>
 *   <li>RxLifecycle 生命周期绑定（网络请求与页面生命周期联动）</li>
 *   <li>登录入口</li>
 *   <li>全局 IM 消息通知与剪贴板口令检测</li>
 *   <li>全局吉他乐声播放层插入</li>
 *   <li>状态栏颜色设置</li>
 *   <li>页面跳转快捷方法（带参 / 不带参 / forResult）</li>
 * </ul>
 *
 * @param <DB> 当前页面 XML 布局对应的 DataBinding 类型
 */
public abstract class BaseActivity<DB extends ViewDataBinding> extends AppCompatActivity {

    /**
     * RxLifecycle 生命周期信号源：每一个生命周期回调（onCreate/onStart/onPause/...）都在此发射事件，
     * 所有挂载到此流的网络请求会随页面生命周期自动取消。
     */
    private final BehaviorSubject<Object> lifecycleSubject = BehaviorSubject.create();
    /**
     * Assigned to this in onCreate and null before that, so helpers that use it, such as
     * openActivity, showLoading and checkPassword, need onCreate to have run.
     */
    public Context context;
    /**
     * DataBinding 实例，所有页面布局均通过此对象访问视图绑定。
     */
    public DB binding;
    /**
     * Set by the first doDestroy call so that later calls return at once.
     */
    private boolean destroyed;

    /**
     * 已注册的 Activity 生命周期观察者。
     */
    private List<LifecycleObserver> lifecycleObservers;

    /**
     * 通过 {@link #registerEvent} 注册的事件类型，销毁时统一移除。
     */
    private List<Class> eventClasses;

    /**
     * 全局 IM 消息监听器：当前页面位于栈顶时，决定是否为新消息显示通知。
     */
    private final MessageCountListener imListener = new MessageCountListener() {
        @Override
        public void onNewMessage(V2TIMMessage message) {
            // Every live BaseActivity registers this listener, but only the instance that is the
            // top Activity of ActivityStack acts on a message.
            if (ActivityStack.getInstance().getTopActivity() == context) {

                // In the background the notification is shown without consulting
                // shouldHandleImMessage or getEventTargetId.
                if (ActivityStack.getInstance().isAppInBackground()) {
                    ImNotificationHelper.notifyNewMessage(message);
                } else {
                    if (!shouldHandleImMessage()) return;

                    // 若当前页面正对应该消息所属的群聊/单聊，不显示通知（用户已在查看消息）
                    String targetId = getEventTargetId();
                    if (targetId != null) {
                        // The message is suppressed when either its group ID or its user ID equals
                        // the page target; the isEmpty checks keep an empty message ID from ever
                        // matching.
                        if (!TextUtils.isEmpty(message.getGroupID()) && TextUtils.equals(targetId, message.getGroupID())) {
                            return;
                        }
                        if (!TextUtils.isEmpty(message.getUserID()) && TextUtils.equals(targetId, message.getUserID())) {
                            return;
                        }
                    }
                    ImNotificationHelper.notifyNewMessage(message);
                }
            }

        }
    };

    /**
     * 页面 Dialog 引用，用于口令解析后的弹窗。
     */
    private Dialog dialog;

    /**
     * 登录动作，默认调用 {@link #onLoginRequired()}。
     */
    protected Action loginChecker = this::onLoginRequired;

    /**
     * 可选返回目标会话 ID（群聊 groupID 或单聊 userID），用于 IM 消息通知拦截。
     * 若当前会话与消息目标一致，说明用户正在查看该会话，不弹通知。
     */
    protected String getEventTargetId() {
        // Returning null, as here, turns off the suppression check, so every foreground message on
        // this page is notified.
        return null;
    }

    /**
     * RxJava 生命周期绑定工具：挂载此变换器的请求随页面生命周期自动取消。
     */
    public <T> LifecycleTransformer<T> getLifecycleTransformer() {
        // Goes through getLifecycleSubject, which seeds ON_CREATE when nothing has been emitted
        // yet, so the first bound stream always sees a current event.
        return RxLifecycleUtils.bindLifecycle(getLifecycleSubject());
    }

    /**
     * 发起登录。
     */
    protected void onLoginRequired() {
        // loginChecker and the ViewModel login handler in BaseViewModelActivity both end up here
        // unless a subclass overrides it.
        AliLoginManager.getInstance().startLogin(context);
    }

    private void onNetChanged(NetChangeEvent event) throws Exception {
        // Unpacks the event for the subclass hook; it is subscribed in onCreate through
        // subscribeEvent, so it follows the page lifecycle.
        onNetworkChanged(event.netState, event.noNet);
    }

    /**
     * 是否显示全局吉他乐声浮层，默认开启。
     */
    protected boolean isMusicViewEnabled() {
        return true;
    }

    /**
     * 移除通过 {@link #registerEvent} 注册的事件类型。
     */
    private void unregisterEventClasses() {
        if (eventClasses != null && !eventClasses.isEmpty()) {
            // Each recorded class has its relay removed from the global RxBus; a class registered
            // twice is listed twice and removed twice.
            for (int i = 0, count = eventClasses.size(); i < count; i++) {
                RxBus.getInstance().removeRelay(eventClasses.get(i));
            }
        }
    }

    /**
     * 检测剪贴板中的口令，若与上次记录的内容不同则请求后端解析并弹出对应弹窗。
     * 使用 PasswordShow pref 做去重。
     */
    private void checkPassword() {
        // The last clipboard text handled is stored under the PasswordShow preference, so the same
        // text triggers at most one parse request.
        String current = OtherPrefs.getInstance().getString("PasswordShow");
        String pastedContext = ClipboardUtils.getClipboardText(context);
        if (!TextUtils.isEmpty(pastedContext)) {
            // Example: clipboard "Y" with stored "X" saves "Y" first and then requests parsing, so
            // a failed request is not repeated for "Y"; clipboard "X" with stored "X" does
            // nothing.
            if (!TextUtils.equals(pastedContext, current)) {
                OtherPrefs.getInstance().putEntries(new KeyValue("PasswordShow", pastedContext));
                HashMap<String, Object> params = new HashMap<>();
                params.put("content", pastedContext);

                // 请求后端解析口令 → 根据返回的 pu/course 字段显示不同类型弹窗
                ApiClient.getService().parseCode(RequestParams.create(params))
                        .compose(getLifecycleTransformer())
                        .subscribe(new ResponseObserver<BaseResponse<PasswordParse>>() {
                            @Override
                            public void onSuccess(BaseResponse<PasswordParse> data) {
                                PasswordParse password = data.getData();

                                // 关闭之前可能还在展示的旧弹窗
                                if (dialog != null && dialog.isShowing()) {
                                    dialog.dismiss();
                                }

                                // pu takes priority over course; when data or both fields are
                                // null, any old dialog is still dismissed and no new one is shown.
                                if (password != null) {
                                    if (password.pu != null) {
                                        dialog = new PuDialog(context)
                                                .setData(password.pu);
                                        dialog.show();
                                    } else if (password.course != null) {
                                        dialog = new CourseDialog(context)
                                                .setData(password.course);
                                        dialog.show();
                                    }
                                }
                            }
                        });
            }
        }
    }



    /**
     * 显示全局加载对话框。
     */
    protected void showLoading() {
        // All three loading helpers go through the LoadingDialogManager singleton, so hideLoading
        // dismisses the dialog that singleton holds.
        LoadingDialogManager.getInstance().showLoading(context);
    }

    /**
     * 显示带自定义文案的加载对话框。
     */
    protected void showLoadingMessage(String message) {
        LoadingDialogManager.getInstance().showLoadingWithText(context, message);
    }

    /**
     * 隐藏全局加载对话框。
     */
    public void hideLoading() {
        LoadingDialogManager.getInstance().dismissDialog();
    }

    /**
     * 返回当前页面的 XML 布局资源 ID（给 DataBinding 用）。
     */
    protected abstract int getLayoutId();

    /**
     * 初始化视图，在 {@link #initData()} 之后调用。
     */
    protected abstract void initViews();

    /**
     * 初始化数据。
     */
    protected abstract void initData();


    /**
     * 订阅 RxBus 事件，随页面生命周期自动取消。
     */
    protected <T> void subscribeEvent(Class<T> eventType, Consumer<? super T> onNext) {
        // Unlike registerEvent, this does not record the event class, so doDestroy does not remove
        // its relay.
        RxBus.getInstance()
                .subscribeWithLifecycle(getLifecycleTransformer(),
                        eventType,
                        onNext);
    }

    /**
     * 订阅 RxBus 事件并记录事件类型，销毁时统一移除。
     */
    protected <T> void registerEvent(@NonNull Class<T> classType, @NonNull Consumer<? super T> onNext) {
        // 记录注册的事件类型，以便销毁时统一清除
        addEventClass(classType);

        // This relay subscription is paired with removeRelay in unregisterEventClasses during
        // doDestroy.
        RxBus.getInstance()
                .subscribeToRelayWithLifecycle(getLifecycleTransformer(),
                        classType,
                        onNext);
    }

    private <T> void addEventClass(@NonNull Class<T> classType) {
        // The list is created lazily, and duplicates are not filtered.
        if(eventClasses == null) {
            eventClasses = new ArrayList<>();
        }

        eventClasses.add(classType);
    }

    /**
     * 通过 RxBus 发送事件。
     */
    protected void postEvent(Object event) {
        RxBus.getInstance().post(event);
    }

    /**
     * 通过 RxBus 的 postToClass 发送事件。
     */
    protected void postStickyEvent(Object event) {
        RxBus.getInstance().postToClass(event);
    }

    /**
     * 创建 ViewModel，并将其作为生命周期观察者注册到本 Activity。
     */
    protected <T extends BaseViewModel> T createViewModel(@NonNull Class<T> modelCls) {
        // ViewModelProvider(this) returns the same instance for this Activity across configuration
        // changes, and addLifecycleObserver skips it if it is already registered.
        T viewModel = new ViewModelProvider(this).get(modelCls);
        addLifecycleObserver(viewModel);
        return viewModel;
    }

    /**
     * 注册一个 Activity 生命周期观察者（已注册的忽略）。
     */
    protected <T extends LifecycleObserver> void addLifecycleObserver(T observer) {
        if (lifecycleObservers == null) {
            lifecycleObservers = new ArrayList<>();
        }
        // contains uses equals, so an observer already in the list is neither added again nor
        // registered twice with getLifecycle.
        if (!lifecycleObservers.contains(observer)) {
            lifecycleObservers.add(observer);
            getLifecycle().addObserver(observer);
        }
    }

    /**
     * 移除所有 Activity 生命周期观察者。
     */
    private void removeLifecycleObservers() {
        if (lifecycleObservers != null && !lifecycleObservers.isEmpty()) {
            // Each observer is detached from the Lifecycle before the list is cleared.
            for (int index = 0; index < lifecycleObservers.size(); index++) {
                getLifecycle().removeObserver(lifecycleObservers.get(index));
            }

            lifecycleObservers.clear();
        }
    }

    /**
     * DataBinding 版本的 setContentView。
     * onCreate 中以 {@link #getLayoutId()} 的返回值调用此方法。
     */

    protected DB setContentViewWithBinding(@LayoutRes int layoutResID) {
        // BaseViewModelActivity overrides this to create its ViewModel right after the layout is
        // set.
        return DataBindingUtil.setContentView(this, layoutResID);
    }


    /**
     * 设置状态栏颜色（颜色资源 ID）。
     */
    public void setStatusBarColor(int color) {
        Window window = getWindow();
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for setStatusBarColor to take effect;
        // color is a resource ID resolved through ResourceUtils, not an ARGB value.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ResourceUtils.getColor(color));
    }

    /**
     * 跳转到指定 Activity（无 Intent 参数）。
     */
    public void openActivity(Class<?> cls) {
        openActivityWithExtras(cls, null);
    }

    /**
     * 带 Bundle 参数跳转到指定 Activity。
     */
    public void openActivityWithExtras(Class<?> cls, Bundle bundle) {
        Intent in = new Intent();
        // A null bundle starts the target with no extras.
        in.setClass(context, cls);
        if (bundle != null) {
            in.putExtras(bundle);
        }
        startActivity(in);
    }

    /**
     * 跳转到指定 Activity 并等待结果（无 Intent 参数）。
     */
    public void openActivityForResult(Class<?> cls, int requestCode) {
        openActivityForResultWithExtras(cls, null, requestCode);
    }

    /**
     * 带 Bundle 参数跳转到指定 Activity 并等待结果。
     */
    public void openActivityForResultWithExtras(Class<?> cls, Bundle bundle, int requestCode) {
        Intent in = new Intent();
        in.setClass(context, cls);
        if (bundle != null) {
            in.putExtras(bundle);
        }
        // requestCode comes back in this Activity's onActivityResult.
        startActivityForResult(in, requestCode);
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration;
        // The assignment sits inside the condition, and the update runs only when the scale
        // differs, e.g. a system scale of 1.3f is reset to 1f.
        if (resources != null && (configuration = resources.getConfiguration()) != null && configuration.fontScale != 1f) {
            // 固定字体缩放比例为 1，不跟随系统字体大小
            configuration.fontScale = 1f;
            // updateConfiguration changes the resources object returned by super, so later lookups
            // through it also see fontScale 1f.
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }


        return resources;
    }

    /**
     * 是否在 onCreate 中设置状态栏颜色，默认开启。
     */
    protected boolean isStatusBarEnabled() {
        return true;
    }

    /**
     * true 时状态栏使用白色，否则使用 default_container_color。
     */
    protected boolean isLightStatusBar() {
        return true;
    }

    /**
     * 返回 false 时，API 35 及以上会为根布局开启 fitsSystemWindows；
     * 自行处理系统栏区域的页面可覆写返回 true。
     */
    protected boolean shouldSkipInsets() {
        return false;
    }

    /**
     * 是否在 onResume 时检测剪贴板口令，默认开启。
     */
    protected boolean isPasswordCheckEnabled() {
        return true;
    }

    /**
     * 应用不在后台时，是否为新 IM 消息显示通知（默认 true）。
     */
    protected boolean shouldHandleImMessage() {
        return true;
    }

    /**
     * 处理页面启动后接收到的 Intent。
     * 默认空实现，由需要处理 Intent 的子类覆写。
     */
    protected void onHandleIntent(Intent intent) {

    }

    /**
     * 在 {@link #doDestroy()} 的清理逻辑执行完毕后最后调用，子类可覆写以追加清理。
     */
    protected void onAfterDestroy() {
        // 空实现，子类按需覆写。
    }

    /**
     * 网络连接状态变更回调，默认空实现。
     * noNet 表示当前无网络。
     */
    protected void onNetworkChanged(NetworkUtil.NetworkType netType, boolean noNet) {

    }

    /**
     * 是否锁定竖屏（默认 true），同时决定是否添加吉他乐声浮层。
     */
    protected boolean isPortraitOnly() {
        return true;
    }

    /**
     * Activity 创建回调，处理 DataBinding 初始化、状态栏、Intent、IM 监听等初始化流程。
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 1. 方向控制：决定页面是否锁定竖屏
        if (isPortraitOnly())
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // context is assigned before setContentViewWithBinding, so code run during binding setup,
        // initData and initViews can use it.
        context = this;

        // 2. 视图绑定：通过 DataBinding 初始化此子类的布局并注入 LifecycleOwner
        binding = setContentViewWithBinding(getLayoutId());
        // The null check skips setLifecycleOwner when no binding is returned.
        if (binding != null)
            binding.setLifecycleOwner(this);

        // 3. 状态栏颜色
        if (isStatusBarEnabled()) {
            // The resource is resolved to a colour with ContextCompat before it is passed to
            // ScreenUtils.
            ScreenUtils.setStatusBar(context, true, ContextCompat.getColor(context,
                    isLightStatusBar() ? R.color.white : R.color.default_container_color));
        }

        // 3.5 处理 Intent：子类可在 onHandleIntent 中获取启动参数
        onHandleIntent(getIntent());

        // 4. 逻辑初始化：子类实现 initData() / initViews()
        initData();

        // initViews runs after initData, so views can read data prepared there.
        initViews();

        // 5. 全局监听注册
        ImManager.addListener(imListener);
        // doDestroy removes the IM listener explicitly, while the NetChangeEvent subscription ends
        // through the lifecycle transformer.
        subscribeEvent(NetChangeEvent.class, this::onNetChanged);

        // 6. 全局吉他乐声浮层
        if (isMusicViewEnabled() && isPortraitOnly()) {
            // Added only on portrait-locked pages; the overlay is also registered as a lifecycle
            // observer and receives this Activity's lifecycle events.
            addGuitarMusicView();
        }

        // 7. API 35 及以上，未自行处理系统栏区域的页面开启 fitsSystemWindows
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM
                && !shouldSkipInsets()) {
            // The flag is set on the binding root, not on android.R.id.content, and after the
            // overlay has been added.
            binding.getRoot().setFitsSystemWindows(true);
        }
    }

    /**
     * 将吉他浮层动态添加到 content view 中，覆盖在 Activity 内容之上。
     */
    private void addGuitarMusicView() {
        // android.R.id.content already holds the binding root, so the overlay added after it is
        // drawn on top of the page.
        ViewGroup rootContainer = findViewById(android.R.id.content);
        if (rootContainer != null) {
            ViewGuitarMusic viewGuitarMusic = new ViewGuitarMusic(context);
            rootContainer.addView(viewGuitarMusic,
                    new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));

            addLifecycleObserver(viewGuitarMusic);
        }
    }

    /**
     * Activity 销毁入口，委托给 doDestroy 统一处理。
     */
    @Override
    protected void onDestroy() {
        // super.onDestroy runs first, so observers and relays are removed after the framework's
        // own destroy handling.
        super.onDestroy();
        doDestroy();
    }

    /**
     * Activity 暂停，向 RxLifecycle 流发射 ON_PAUSE 事件并暂停 Glide 请求。
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (lifecycleSubject != null) {
            // lifecycleSubject is fed only from onStart, onResume, onPause, onStop and doDestroy;
            // ON_CREATE comes from getLifecycleSubject instead.
            lifecycleSubject.onNext(Lifecycle.Event.ON_PAUSE);
        }
        // Glide requests for this Activity pause here and resume in onResume.
        Glide.with(this).pauseRequests();
    }

    /**
     * Activity 恢复到前台，发射 ON_RESUME 并检查剪贴板口令。
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (lifecycleSubject != null) {
            lifecycleSubject.onNext(Lifecycle.Event.ON_RESUME);
        }
        Glide.with(this).resumeRequests();

        if (isPasswordCheckEnabled()) {
            // Posting to the root view runs the clipboard read on a later turn of the main thread
            // loop, after onResume has returned.
            binding.getRoot().post(this::checkPassword);
        }
    }

    /**
     * Activity 可见，发射 ON_START 到 RxLifecycle 流。
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (lifecycleSubject != null) {
            lifecycleSubject.onNext(Lifecycle.Event.ON_START);
        }
    }

    /**
     * Activity 不可见，发射 ON_STOP 到 RxLifecycle 流。
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (lifecycleSubject != null) {
            lifecycleSubject.onNext(Lifecycle.Event.ON_STOP);
        }
    }

    /**
     * 统一销毁流程，通过 destroyed 标志防止重复执行。
     * 依次执行：发射 RxLifecycle DESTROY → 关闭加载弹窗 → 移除生命周期观察者 →
     * 清理事件总线注册 → 取消 IM 监听 → 子类额外清理回调。
     */
    protected void doDestroy() {
        // Guards against a second run, e.g. when a subclass calls doDestroy itself before
        // onDestroy.
        if (destroyed) return;

        destroyed = true;

        // 依次清理各类监听和资源，防止泄漏
        if (lifecycleSubject != null) {
            // ON_DESTROY is emitted first, so lifecycle-bound streams are signalled before
            // listeners and observers are removed.
            lifecycleSubject.onNext(Lifecycle.Event.ON_DESTROY);
        }

        LoadingDialogManager.getInstance().dismissDialog();

        // This also detaches ViewModels and the music overlay registered through
        // addLifecycleObserver.
        removeLifecycleObservers();

        unregisterEventClasses();

        ImManager.removeListener(imListener);


        // Subclass cleanup runs last; BaseViewModelActivity destroys its ViewModel here.
        onAfterDestroy();
    }

    /**
     * 显示 404 页面：将 404 布局覆盖到 content view 上。
     */
    protected void showPageNotFound() {
        ViewGroup rootContainer = findViewById(android.R.id.content);
        if (rootContainer != null) {
            // The status bar is set to white before the 404 layout is inflated.
            ScreenUtils.setStatusBar(context, true, ResourceUtils.getColor(R.color.white));
            // 将 404 布局填充进 content view，绑定返回按钮
            View itemView = LayoutInflater.from(context).inflate(R.layout.view_page_404, rootContainer, false);
            itemView.findViewById(R.id.txtBack).setOnClickListener(this::onBackClicked);
            // The 404 view is added last to content, so it covers the page and any music overlay
            // added earlier.
            rootContainer.addView(itemView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));


        }
    }

    /**
     * 404 页面的返回按钮点击处理，直接退出当前页面。
     */
    private void onBackClicked(View view) {
        // Uses the Activity's normal back handling, which finishes it unless a subclass overrides
        // that.
        onBackPressed();
    }

    /**
     * 获取页面生命周期信号源，供 {@link LifecycleTransformer} 绑定使用；需要时先发射 ON_CREATE。
     */
    private BehaviorSubject<Object> getLifecycleSubject() {
        // Emits ON_CREATE first when hasValue() returns false, before the subject is handed to a binding.
        if (!lifecycleSubject.hasValue()) {
            // hasValue is false only before the first event; a BehaviorSubject replays its latest
            // event to each new subscriber, so bindings made later start from the current state.
            lifecycleSubject.onNext(Lifecycle.Event.ON_CREATE);
        }
        return lifecycleSubject;
    }
}
