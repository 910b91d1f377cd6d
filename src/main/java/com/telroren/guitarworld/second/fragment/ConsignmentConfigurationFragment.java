/*
 * Shows the product configuration step of a consignment flow, picking a configuration from one of
 * three sources and turning each of its items into an option view. initData first reuses a
 * configuration already held in the activity-scoped ConsignmentViewModel. Otherwise it builds a
 * default from AppConfig when no model is chosen, or loads the chosen model's detail and falls
 * back to the default when that detail has no items. Every path runs the same sequence:
 * setItemsData, store in the view model, add option views, bind, then setEnable.
 */
package com.telroren.guitarworld.second.fragment;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telroren.base.VmFragment;
import com.telroren.commonmodule.rxjava.IdClickAction;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ConsignmentConfigurationInfoBinding;
import com.telroren.guitarworld.second.model.ConsignmentViewModel;
import com.telroren.guitarworld.second.widgets.ViewSecondConfigurationOption;
import com.telroren.models.BaseResponse;
import com.telroren.models.SecondConfigOptionItem;
import com.telroren.models.SecondConfiguration;
import com.telroren.models.SecondConfigurationItem;
import com.telroren.models.SecondModel;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import com.telroren.utils.AppConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品配置信息
 */
public class ConsignmentConfigurationFragment extends VmFragment<ConsignmentViewModel, ConsignmentConfigurationInfoBinding> {

    /**
     * Configuration on screen; after any initData path it is the same object held in
     * viewModel.configuration.
     */
    private SecondConfiguration configuration;

    /**
     * Public so the layout, which receives this fragment through binding.setViewModel(this), can
     * pass clicked view ids to onOptionClick.
     */
    public IdClickAction optionClickListener = this::onOptionClick;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_consignment_configuration_info;
    }

    @Override
    protected ConsignmentViewModel createViewModel() {
        return getActivityViewModel(getActivity(), ConsignmentViewModel.class);
    }

    @Override
    protected void initData() {
        // 设置显示词和其他按钮显示词
        viewModel.setDescription("商品配置信息");
        viewModel.setNote("上一步");

        // The view model is shared at activity scope, so a configuration stored by an earlier pass
        // of this step is reused here instead of being rebuilt or fetched again.
        SecondConfiguration config = viewModel.configuration.getValue();

        // 已有配置信息，直接使用
        if (config != null) {
            configuration = viewModel.configuration.getValue();
            configuration.setItemsData();
            addConfigurationOptions();

            binding.setConfiguration(configuration);
            configuration.setEnable();
        } else {
            SecondModel model = viewModel.model.getValue();
            // 未选择型号，使用默认的配置项
            if (model == null) {
                configuration = buildDefaultConfiguration();
                configuration.setItemsData();
                // Storing the default means the next initData takes the reuse branch above.
                viewModel.configuration.setValue(configuration);
                addConfigurationOptions();

                binding.setConfiguration(configuration);
                configuration.setEnable();
            } else {
                // 获取型号的配置信息，为空时使用默认的配置项
                ApiClient.getService().getSecondModelDetail(model.getModelId(), RequestParams.create())
                        .compose(bindToLifecycle())
                        .subscribe(new ResponseObserver<BaseResponse<SecondModel>>() {
                            @Override
                            public void onSuccess(@NonNull BaseResponse<SecondModel> response) {
                                // A missing configuration and one with an empty item list both
                                // fall back to the default; option views are only added once this
                                // response arrives.
                                if (response.data.getConfigurationInfo() == null || response.data.getConfigurationInfo().getItems().isEmpty()) {
                                    configuration = buildDefaultConfiguration();
                                } else {
                                    configuration = response.data.getConfigurationInfo();
                                }

                                configuration.setItemsData();
                                viewModel.configuration.setValue(configuration);
                                addConfigurationOptions();

                                binding.setConfiguration(configuration);
                                configuration.setEnable();
                            }
                        });
            }
        }

        // The binding's viewModel variable receives the fragment itself, not ConsignmentViewModel,
        // and is set at once even while the request is still pending.
        binding.setViewModel(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Sibling steps write their own description and note into the shared view model, so this
        // step's text is restored each time it is shown again.
        if (!hidden) {
            // 设置显示词和其他按钮显示词
            viewModel.setDescription("商品配置信息");
            viewModel.setNote("上一步");
        }
    }

    @Override
    protected void onError(Throwable throwable) {

    }

    @Override
    protected void initView() {

    }

    // 添加配置条目
    private void addConfigurationOptions() {
        if (configuration == null || configuration.getItems() == null) {
            return;
        }

        // Each item gets a new option view appended in list order; the container is not cleared
        // first, so this runs once per initData path.
        for (SecondConfigurationItem item : configuration.getItems()) {
            ViewSecondConfigurationOption option = new ViewSecondConfigurationOption(context);
            option.setData(item);
            binding.configurationItemContainer.addView(option);
        }
    }

    // 获取默认配置项
    private SecondConfiguration buildDefaultConfiguration() {
        SecondConfiguration defConfig = new SecondConfiguration();

        // Each default option is copied into an item built from only its key and name, keeping
        // AppConfig's order.
        List<SecondConfigOptionItem> defOptions = AppConfig.getDefaultProductConfigurations();

        List<SecondConfigurationItem> items = new ArrayList<>();
        for (SecondConfigOptionItem option : defOptions) {
            items.add(new SecondConfigurationItem(option.key, option.name));
        }

        defConfig.setItems(items);

        return defConfig;
    }

    private void onOptionClick(int optionId) {
        if (optionId == R.id.configuration_info_express_way) {
            viewModel.fast.setValue(true);
        } else if (optionId == R.id.configuration_info_sellers_button) {
            // 显示使用说明页面
            showUseInfoFragment();
        }
    }

    // 显示使用说明页面
    private void showUseInfoFragment() {
        FragmentManager fragmentManager = getParentFragmentManager();
        if (fragmentManager != null) {
            // Looking the page up by tag means it is added only once and merely shown on later
            // clicks.
            Fragment fragment = fragmentManager.findFragmentByTag("ConsignmentUseInfoFragment");

            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // The four animations are enter and exit, then the reverse pair played when the back
            // stack is popped.
            transaction.setCustomAnimations(R.anim.activity_in_right, R.anim.activity_out_left, R.anim.activity_in_left, R.anim.activity_out_right);
            if (fragment == null){
                transaction.add(R.id.consignment_fragment_container, new ConsignmentUseInfoFragment(), "ConsignmentUseInfoFragment");
            }else{
                transaction.show(fragment);
            }
            // Putting the hide and the add or show on the back stack lets a back press undo both,
            // showing this step again.
            transaction.hide(this).addToBackStack(null).commit();
        }
    }
}
