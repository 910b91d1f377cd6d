package com.telroren.guitarworld.second.fragment;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telroren.base.VmFragment;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.SecondPhotoInfoBinding;
import com.telroren.guitarworld.second.model.SecondTransactionViewModel;
import com.telroren.models.SecondPhotoInfo;

/**
 * The photo step of a product upload (tag "SecondPhotoInfoFragment"): the uploading file, its
 * progress and the number of extra photos beyond those shown. The title step follows it.
 */
public class SecondFragment extends VmFragment<SecondTransactionViewModel, SecondPhotoInfoBinding> {
    public final ObservableField<String> uploadPath = new ObservableField<>();
    public final ObservableInt uploadPercent = new ObservableInt();
    public final ObservableInt bonusCount = new ObservableInt();

    @Override
    protected SecondTransactionViewModel createViewModel() {
        return getActivityViewModel(getActivity(), SecondTransactionViewModel.class);
    }

    @Override
    protected void onError3(Throwable e) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_second_photo_info;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            showStep();
        }
    }

    /**
     * Quality 1 skips the use-info step, so the photo step is 3 there and 5 otherwise.
     */
    private void showStep() {
        viewModel.remark.set("图文描述");
        viewModel.selectedIndex.set(viewModel.quality.get() == 1 ? 3 : 5);
    }

    @Override
    protected void initData() {
        // Reuses the activity-scoped photo info so earlier picks survive returning to this step.
        SecondPhotoInfo photoInfo = viewModel.photoInfo.getValue();
        if (photoInfo == null) {
            photoInfo = new SecondPhotoInfo();
            viewModel.photoInfo.setValue(photoInfo);
        }
        binding.setPhotoInfo(photoInfo);
        binding.setSecondFragment(this);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initView() {
        showStep();
        ViewBindingAdapters.setClickListener(binding.actionText, this::showTitleFragment);
    }

    private void showTitleFragment() {
        FragmentManager manager = getParentFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.setCustomAnimations(
                R.anim.activity_in_right,
                R.anim.activity_out_left,
                R.anim.activity_in_left,
                R.anim.activity_out_right);
        Fragment fragment = manager.findFragmentByTag("SecondTitleFragment");
        if (fragment == null) {
            transaction.add(R.id.second_fragment_container, new SecondTitleFragment(), "SecondTitleFragment");
        } else {
            transaction.show(fragment);
        }
        transaction.hide(this).commit();
    }
}
