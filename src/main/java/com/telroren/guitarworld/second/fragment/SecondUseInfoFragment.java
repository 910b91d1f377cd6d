/*
 * Shows the usage-condition step of the listing flow, binding the layout to the SecondUsedInfo
 * held in the activity-scoped view model so entered values persist across steps. It sets the
 * header text and progress index 4 when first created and again each time it is shown, then moves
 * on to the photo step.
 */
package com.telroren.guitarworld.second.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telroren.base.VmFragment;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.SecondUseInfoBinding;
import com.telroren.guitarworld.second.model.SecondTransactionViewModel;
import com.telroren.models.SecondUsedInfo;

public class SecondUseInfoFragment extends VmFragment<SecondTransactionViewModel, SecondUseInfoBinding> {
    @Override
    protected void onError(Throwable e) {

    }

    @Override
    protected SecondTransactionViewModel createViewModel() {
        return getActivityViewModel(getActivity(), SecondTransactionViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_second_use_info;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (hidden) {
            return;
        }

        // Repeated from initView because a fragment shown again after being hidden does not rerun
        // initView.
        viewModel.remark.set("使用情况");
        viewModel.selectedIndex.set(4);
    }

    @Override
    protected void initData() {
        // Creates and stores a SecondUsedInfo only when none exists, so returning to this step
        // rebinds the same object.
        SecondUsedInfo usedInfo = viewModel.usedInfo.getValue();
        if (usedInfo == null) {
            usedInfo = new SecondUsedInfo();
            viewModel.usedInfo.setValue(usedInfo);
        }

        binding.setSecondUsedInfo(usedInfo);
    }

    @Override
    protected void initView() {
        viewModel.remark.set("使用情况");
        viewModel.selectedIndex.set(4);

        ViewBindingAdapters.setClickListener(binding.infoText, this::showPhotoInfoFragment);
    }

    /**
     * 显示图文详情页
     */
    private void showPhotoInfoFragment() {
        FragmentManager manager = getParentFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.setCustomAnimations(
                R.anim.activity_in_right,
                R.anim.activity_out_left,
                R.anim.activity_in_left,
                R.anim.activity_out_right);
        // This is the same tag the part step uses for its photo branch, so both paths reach a
        // single SecondFragment instance in the container.
        Fragment secondPhotoInfoFragment = manager.findFragmentByTag("SecondPhotoInfoFragment");
        if (secondPhotoInfoFragment == null) {
            transaction.add(R.id.second_fragment_container, new SecondFragment(), "SecondPhotoInfoFragment");
        } else {
            transaction.show(secondPhotoInfoFragment);
        }

        // Hiding rather than removing keeps this fragment and its bound state for a later visit.
        transaction.hide(this).commit();
    }
}
