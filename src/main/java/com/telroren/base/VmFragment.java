/*
 * Adds a ViewModel to BaseFragment: the subclass creates it while the binding is inflated, and its
 * dialog, login-required and error streams are routed to the loading indicator, startLogin and
 * onError. onRelease then destroys the ViewModel.
 */
package com.telroren.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.telroren.models.DialogBean;

public abstract class VmFragment<VM extends BaseViewModel, DB extends ViewDataBinding> extends BaseFragment<DB> {
    public VM viewModel;

    @Override
    protected DB inflateBinding(LayoutInflater inflater, int layoutId, ViewGroup container) {
        DB binding = super.inflateBinding(inflater, layoutId, container);
        // Created inside inflateBinding, so viewModel exists before initView and initData; a null
        // result skips observation.
        this.viewModel = createViewModel();
        this.observeViewModel();
        return binding;
    }

    @Override
    protected void onRelease() {
        super.onRelease();
        // createViewModel may have returned null, so destroy is guarded.
        if (viewModel != null) {
            viewModel.destroy();
        }
    }

    /**
     * 监听
     */
    private void observeViewModel() {
        if (viewModel == null) {
            return;
        }

        // Observed with this fragment as owner rather than the view lifecycle owner.
        viewModel.observeDialog(this, this::handleDialog);
        viewModel.observeLoginRequired(this, this::handleLoginRequired);
        viewModel.observeError(this, this::handleError);
    }

    /**
     * 处理显示Dialog
     */
    private void handleDialog(DialogBean value) {
        if (value != null) {
            if (value.isShow()) {
                showLoadingWithMessage(value.getMsg());
            } else {
                dismissLoading();
            }
        }
    }

    /**
     * 处理登录
     */
    private void handleLoginRequired(Boolean value) {
        // The value may be null. Only TRUE triggers startLogin.
        if (value != null && value) {
            startLogin();
        }
    }

    /**
     * 处理异常
     */
    private void handleError(Throwable throwable) {
        if (throwable != null) {
            onError(throwable);
        }
    }

    /**
     * 创建ViewModel
     */
    protected abstract VM createViewModel();

    /**
     * 异常处理
     */
    protected abstract void onError(Throwable throwable);
}
