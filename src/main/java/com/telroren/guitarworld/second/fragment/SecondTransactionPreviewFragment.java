/*
 * Previews a second-hand listing from the activity-scoped SecondTransactionViewModel and lets the
 * user jump back to any of eight editing steps by tapping that step's section. Each tap maps to a
 * step number. showStepFragment then shows the step fragment already in second_fragment_container
 * under that step's tag, or adds a new one, and hides the preview in the same transaction. While
 * the preview is visible it sets the view model's remark and flagUnused, hiding it clears
 * flagUnused, and order-detail updates rebind the layout.
 */
package com.telroren.guitarworld.second.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telroren.base.VmFragment;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.SecondPreviewBinding;
import com.telroren.guitarworld.second.model.SecondTransactionViewModel;
import com.telroren.models.SecondMyOrderManager;

public class SecondTransactionPreviewFragment extends VmFragment<SecondTransactionViewModel, SecondPreviewBinding> {

    @Override
    protected SecondTransactionViewModel createViewModel() {
        // Activity scope means that fragments of the same activity asking the same way read and
        // write this one instance.
        return getActivityViewModel(getActivity(), SecondTransactionViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_second_preview;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the preview is visible again after a step, remark and flagUnused are restored and
        // the binding is refreshed so that edits made in the step appear.
        if (!hidden) {
            viewModel.remark.set("预览");
            viewModel.flagUnused.set(true);
            binding.setViewModel(viewModel);
        } else {
            // Cleared on every hide, so flagUnused is true only while the preview is on screen.
            viewModel.flagUnused.set(false);
        }
    }

    @Override
    protected void initData() {
        binding.setViewModel(viewModel);
        // Any order-detail change just rebinds the layout; the changed object itself is not read.
        viewModel.observeOrderDetail(this, this::onPreviewOrderChanged);
    }

    @Override
    protected void initView() {
        // Set here as well because onHiddenChanged is not called when the fragment is first
        // displayed.
        viewModel.remark.set("预览");
        viewModel.flagUnused.set(true);

        // Layout numbers do not follow step order; for example secondPreviewQuality opens step 1 and
        // optionLayout1 opens step 8.
        ViewBindingAdapters.setClickListener(binding.secondPreviewQuality, this::showQualityStep);
        ViewBindingAdapters.setClickListener(binding.optionLayout5, this::showPurchaseInfoStep);
        ViewBindingAdapters.setClickListener(binding.secondPreviewPart, this::showPartStep);
        ViewBindingAdapters.setClickListener(binding.optionLayout8, this::showUseInfoStep);
        ViewBindingAdapters.setClickListener(binding.secondPreviewPhoto, this::showPhotoInfoStep);
        ViewBindingAdapters.setClickListener(binding.optionLayout7, this::showTitleStep);
        ViewBindingAdapters.setClickListener(binding.optionLayout4, this::showPriceStep);
        ViewBindingAdapters.setClickListener(binding.optionLayout1, this::showAdditionalStep);
    }

    @Override
    protected void onError(Throwable th) {

    }


    private void onPreviewOrderChanged(SecondMyOrderManager orderManager) {
        binding.setViewModel(viewModel);
    }

    private void showQualityStep() {
        showStepFragment(1);
    }

    private void showPurchaseInfoStep() {
        showStepFragment(2);
    }

    private void showPartStep() {
        showStepFragment(3);
    }

    private void showUseInfoStep() {
        showStepFragment(4);
    }

    private void showPhotoInfoStep() {
        showStepFragment(5);
    }

    private void showTitleStep() {
        showStepFragment(6);
    }

    private void showPriceStep() {
        showStepFragment(7);
    }

    private void showAdditionalStep() {
        showStepFragment(8);
    }

    /**
     * The tags must match the ones under which each step was first added, or a second copy would
     * be added to the container. A step value outside 1 to 8 adds nothing and only hides the
     * preview.
     */
    private void showStepFragment(int step) {
        FragmentManager manager = getParentFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.setCustomAnimations(R.anim.activity_in_right, R.anim.activity_out_left, R.anim.activity_in_left, R.anim.activity_out_right);
        if (step == 1) {
            Fragment fragment = manager.findFragmentByTag("SecondQualityFragment");   //品质
            if (fragment == null) {
                transaction.add(R.id.second_fragment_container, new SecondQualityFragment(), "SecondQualityFragment");
            } else {
                transaction.show(fragment);
            }
        } else if (step == 2) {
            Fragment fragment = manager.findFragmentByTag("SecondPurchaseInfoFragment");    //购买信息
            if (fragment == null) {
                transaction.add(R.id.second_fragment_container, new SecondPurchaseInfoFragment(), "SecondPurchaseInfoFragment");
            } else {
                transaction.show(fragment);
            }
        } else if (step == 3) {
            Fragment fragment = manager.findFragmentByTag("SecondPartFragment");   //原装部件
            if (fragment == null) {
                transaction.add(R.id.second_fragment_container, new SecondTransactionPartFragment(), "SecondPartFragment");
            } else {
                transaction.show(fragment);
            }
        } else if (step == 4) {
            Fragment fragment = manager.findFragmentByTag("SecondUseInfoFragment"); //使用痕迹
            if (fragment == null) {
                transaction.add(R.id.second_fragment_container, new SecondUseInfoFragment(), "SecondUseInfoFragment");
            } else {
                transaction.show(fragment);
            }
        } else if (step == 5) {
            Fragment fragment = manager.findFragmentByTag("SecondPhotoInfoFragment");   //照片信息
            if (fragment == null) {
                // The photo step is stored under the tag "SecondPhotoInfoFragment" although its
                // class is SecondFragment; the lookup relies on the tag alone.
                transaction.add(R.id.second_fragment_container, new SecondFragment(), "SecondPhotoInfoFragment");
            } else {
                transaction.show(fragment);
            }
        } else if (step == 6) {
            Fragment fragment = manager.findFragmentByTag("SecondTitleFragment");      //标题
            if (fragment == null) {
                transaction.add(R.id.second_fragment_container, new SecondTitleFragment(), "SecondTitleFragment");
            } else {
                transaction.show(fragment);
            }
        } else if (step == 7) {
            Fragment fragment = manager.findFragmentByTag("SecondPriceFragment");      //价格
            if (fragment == null) {
                transaction.add(R.id.second_fragment_container, new SecondPriceFragment(), "SecondPriceFragment");
            } else {
                transaction.show(fragment);
            }
        } else if (step == 8) {
            Fragment fragment = manager.findFragmentByTag("SecondAdditionalFragment");  //附加信息
            if (fragment == null) {
                transaction.add(R.id.second_fragment_container, new SecondAdditionalFragment(), "SecondAdditionalFragment");
            } else {
                transaction.show(fragment);
            }
        }

        // Not added to the back stack, so pressing Back does not reverse this transaction to
        // reveal the preview again.
        transaction.hide(this).commit();
    }

}
