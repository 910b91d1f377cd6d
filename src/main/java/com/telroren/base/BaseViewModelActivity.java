package com.telroren.base;

import androidx.databinding.ViewDataBinding;

import com.telroren.models.DialogBean;

/**
 * 带 ViewModel 的 Activity 基类
 * <p>
 * 在 {@link BaseActivity} 的基础上增加 ViewModel 的创建、事件绑定和统一事件处理，
 * 适用于交互逻辑较重的页面，将网络请求、数据加载等业务通过 ViewModel 管理。
 *
 * @param <VM> 继承自 {@link BaseViewModel} 的数据层模型
 * @param <DB> 当前页面布局对应的 DataBinding 类型
 */
public abstract class BaseViewModelActivity<VM extends BaseViewModel, DB extends ViewDataBinding> extends BaseActivity<DB> {

    /**
     * 本页面使用的 ViewModel 实例。
     * 将业务逻辑（网络请求、数据加载、状态管理）交给 ViewModel 管理。
     */
    protected VM viewModel;

    /**
     * 0 means nothing is pending, so a source ID of 0 can never be queued.
     */
    private int pendingSourceId;



    /**
     * 由子类实现，创建本页面使用的 ViewModel。
     */
    protected abstract VM createViewModel();


    /**
     * 记录资源 ID，在下次 onResume 时通过 ViewModel 提交。
     */
    public void setPendingSourceId(int sourceId) {
        pendingSourceId = sourceId;
    }

    /**
     * 由子类实现，处理 ViewModel 发出的错误。
     * errorEvents 收到非空值时调用。
     */

    protected abstract void showViewModelError(Throwable throwable);

    /**
     * 通过 DataBinding 设置布局，并创建 ViewModel、绑定事件监听。
     * 初始化顺序：setContentView → createViewModel → bindViewModelObservers。
     */
    @Override
    protected DB setContentViewWithBinding(int layoutResID) {
        // The ViewModel is created here, inside BaseActivity.onCreate. It already exists when
        // onHandleIntent, initData and initViews run.
        DB db = super.setContentViewWithBinding(layoutResID);
        viewModel = createViewModel();

        // 绑定 ViewModel 事件，统一处理 Dialog / 登录 / Error
        bindViewModelObservers();
        return db;
    }

    /**
     * 将 ViewModel 的三个 LiveData 绑定到页面生命周期：
     * <ul>
     *   <li>dialogEvents → 显示/隐藏全局加载弹窗</li>
     *   <li>loginRequired → 为 true 时发起登录</li>
     *   <li>errorEvents → 展示错误提示</li>
     * </ul>
     */
    private void bindViewModelObservers() {
        VM currentViewModel = this.viewModel;
        // A subclass returning null gets no dialog, login or error handling.
        if (currentViewModel == null) {
            return;
        }

        // Observers are tied to this activity, so LiveData stops delivering once it is destroyed.
        currentViewModel.observeDialog(this, this::handleDialog);
        currentViewModel.observeLoginRequired(this, this::handleLoginRequired);
        currentViewModel.observeError(this, this::handleError);
    }

    private void handleDialog(DialogBean dialogBean) {

        // 根据对话框状态展示/隐藏全局加载弹窗
        if (dialogBean != null && dialogBean.isShow()) {
            showLoadingMessage(dialogBean.getMsg());
        } else {
            hideLoading();
        }
    }

    private void handleLoginRequired(Boolean required) {
        // Both null and false are ignored; only true starts login.
        if (required != null && required) {
            // 发起登录
            onLoginRequired();
        }
    }

    private void handleError(Throwable throwable) {
        if (throwable != null) {
            showViewModelError(throwable);
        }
    }

    /**
     * 页面销毁时同时销毁 ViewModel。
     */
    @Override
    protected void onAfterDestroy() {
        super.onAfterDestroy();
        // Runs after BaseActivity has emitted ON_DESTROY and removed its observers.
        VM currentViewModel = this.viewModel;
        if (currentViewModel == null) {
            return;
        }

        currentViewModel.destroy();
    }

    /**
     * 如果通过 {@link #setPendingSourceId} 记录了资源 ID，在此时通过 ViewModel 提交并清除记录。
     */
    @Override
    protected void onResume() {
        super.onResume();


        // Only the latest ID is kept. It is submitted once on resume and then cleared.
        if (pendingSourceId != 0 && viewModel != null) {
            viewModel.completePointsTask(pendingSourceId);
            pendingSourceId = 0;
        }
    }

}
