/*
 * Lets the user pick a binding cover, or printing without binding, for a guitar print order, then
 * moves on to order confirmation. initData adds up the pages of the chord items held in the
 * activity-shared view model. It marks each configured template as selectable only when that total
 * is positive and within the template's page limit. Cover clicks update selectedCoverIndex, which
 * is bound to the layout. "Next" stores the chosen template, or null for no binding, in the view
 * model's selectedTemplate, where PrintOrderFragment reads it, and then swaps to that fragment.
 */
package com.telroren.guitarworld.mines.fragment;

import android.annotation.SuppressLint;

import androidx.databinding.ObservableInt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telroren.base.VmFragment;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.FragmentGuitarPrintCoverBinding;
import com.telroren.guitarworld.mines.model.GuitarPrintViewModel;
import com.telroren.models.BindingTemplateModel;
import com.telroren.models.GuitarChordItem;
import com.telroren.utils.AppConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 吉他谱封面选择
 */
public class PrintCoverFragment extends VmFragment<GuitarPrintViewModel, FragmentGuitarPrintCoverBinding> {
    /**
     * -1 means nothing is chosen yet, 0 and 1 index into coverTemplates, and 2 means print without
     * binding.
     */
    private final ObservableInt selectedCoverIndex = new ObservableInt(-1);
    private final List<BindingTemplateModel> coverTemplates = new ArrayList<>();

    private void onCoverSelected(int viewId) {
        switch (viewId) {
            case R.id.guitar_print_cover_0:
                // The first two cover views read templates 0 and 1, so the configured list needs
                // at least two entries or get throws IndexOutOfBoundsException.
                if (coverTemplates.get(0).enableSelect) {
                    selectedCoverIndex.set(0);
                } else {
                    // A disabled cover shows a toast quoting that template's maxPages instead of
                    // being selected.
                    ToastUtils.showShort(String.format(Locale.getDefault(), "超过%d页时不可选择", coverTemplates.get(0).maxPages));
                }
                break;

            case R.id.guitar_print_cover_01:
                if (coverTemplates.get(1).enableSelect) {
                    selectedCoverIndex.set(1);
                } else {
                    ToastUtils.showShort(String.format(Locale.getDefault(), "超过%d页时不可选择", coverTemplates.get(1).maxPages));
                }
                break;

            case R.id.guitar_print_cover_just_print:
                // 不装订只打印
                selectedCoverIndex.set(2);
                break;

            case R.id.guitar_print_cover_next:
                // 下一步
                if (selectedCoverIndex.get() == -1) {
                    ToastUtils.showShort("请选择实体书封面");
                    return;
                }

                // 不装订
                if (selectedCoverIndex.get() == 2) {
                    // A null template tells the order screen that there is no binding.
                    viewModel.selectedTemplate.setValue(null);
                } else {
                    // 设置已选的模版
                    viewModel.selectedTemplate.setValue(coverTemplates.get(selectedCoverIndex.get()));
                }

                showPrintOrderFragment();
                break;
        }
    }

    // 显示订单确认
    private void showPrintOrderFragment() {
        FragmentManager fm = getParentFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.setCustomAnimations(R.anim.activity_in_right, R.anim.activity_out_left, R.anim.activity_in_left, R.anim.activity_out_right);
        // An order fragment that already exists is found by tag and shown again, so going forward
        // twice does not add a duplicate. The back-stack entry lets Back bring this fragment back.
        Fragment fragment = fm.findFragmentByTag("GuitarPrintOrderFragment");
        if (fragment == null) {
            transaction.add(R.id.guitar_print_container, new PrintOrderFragment(), "GuitarPrintOrderFragment");
        } else {
            transaction.show(fragment);
        }
        transaction.hide(this).addToBackStack(null).commit();
    }

    @Override
    protected void onError(Throwable throwable) {

    }

    @Override
    protected GuitarPrintViewModel createViewModel() {
        // The view model is scoped to the activity so that this screen and the order screen share
        // chordItems, selectedTemplate and titleLiveData.
        return getActivityViewModel(getActivity(), GuitarPrintViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_guitar_print_cover;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The title is restored when this fragment is shown again after Back from the order
        // screen.
        if (!hidden) {
            viewModel.titleLiveData.setValue("选择封面");
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    protected void initData() {
        int pageTotal = 0;
        if (viewModel.chordItems != null && !viewModel.chordItems.isEmpty()) {
            for (GuitarChordItem item : viewModel.chordItems) {
                pageTotal += item.pageCount;
            }
        }

        if (AppConfig.getPuConfig() != null && AppConfig.getPuConfig().bindingTemplateList != null && !AppConfig.getPuConfig().bindingTemplateList.isEmpty()) {
            for (BindingTemplateModel item : AppConfig.getPuConfig().bindingTemplateList) {
                //未配置，使用全局配置
                if (item.maxPages == 0) {
                    // The template objects from the config are changed in place, so the filled-in
                    // maxPages stays on the shared config.
                    item.maxPages = AppConfig.getPuConfig().printMaxPages;
                }
                // For example, with 30 pages in total and a maxPages of 50, the template is
                // selectable. With no chord items the total is 0, so no template is selectable.
                item.enableSelect = pageTotal > 0 && pageTotal <= item.maxPages;

                coverTemplates.add(item);
            }
        }

        binding.setSelectedIndex(selectedCoverIndex);
        binding.setTemplates(coverTemplates);

        // A single handler receives the clicked view's id for all four views.
        ViewBindingAdapters.setClickListener(this::onCoverSelected, binding.guitarPrintCover0, binding.guitarPrintCover01, binding.guitarPrintCoverJustPrint, binding.guitarPrintCoverNext);
    }

    @Override
    protected void initView() {
        viewModel.titleLiveData.setValue("选择封面");
    }
}
