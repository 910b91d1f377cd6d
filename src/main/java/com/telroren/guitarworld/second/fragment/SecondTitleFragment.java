/*
 * Shows the title-and-recommendation step of a listing flow and moves on to the price step. It
 * writes the step label and progress index into the activity-scoped view model when first created
 * and again whenever it is shown, because a hidden fragment that is shown again does not rerun
 * initView. The price step is looked up by its tag and reused when it already exists, so it keeps
 * its state between visits.
 */
package com.telroren.guitarworld.second.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telroren.base.VmFragment;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.SecondTitleBinding;
import com.telroren.guitarworld.second.model.SecondTransactionViewModel;

public class SecondTitleFragment extends VmFragment<SecondTransactionViewModel, SecondTitleBinding> {
    @Override
    protected void onError(Throwable e) {

    }

    @Override
    protected SecondTransactionViewModel createViewModel() {
        return getActivityViewModel(getActivity(), SecondTransactionViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_second_title;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (hidden) {
            return;
        }

        viewModel.remark.set("标题及推荐");
        // Quality 1 maps this step to index 4, and any other quality maps it to 6.
        viewModel.selectedIndex.set(viewModel.quality.get() == 1 ? 4 : 6);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        viewModel.remark.set("标题及推荐");
        viewModel.selectedIndex.set(viewModel.quality.get() == 1 ? 4 : 6);

        binding.setViewModel(viewModel);

        ViewBindingAdapters.setClickListener(binding.titleText, this::showPriceFragment);
    }

    /**
     * 显示设置商品价格
     */
    private void showPriceFragment() {
        FragmentManager manager = getParentFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.setCustomAnimations(
                R.anim.activity_in_right,
                R.anim.activity_out_left,
                R.anim.activity_in_left,
                R.anim.activity_out_right);

        // The tag lets a revisit show the existing price fragment, with what was entered, instead
        // of adding a second one to the same container.
        Fragment secondPriceFragment = manager.findFragmentByTag("SecondPriceFragment");
        if (secondPriceFragment == null) {
            transaction.add(R.id.second_fragment_container, new SecondPriceFragment(), "SecondPriceFragment");
        } else {
            transaction.show(secondPriceFragment);
        }

        // Hiding rather than removing keeps this fragment alive, so onHiddenChanged restores the
        // header when it is shown again.
        transaction.hide(this).commit();
    }

}
