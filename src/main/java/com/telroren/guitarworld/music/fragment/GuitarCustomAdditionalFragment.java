/*
 * A step in a custom score order where the user picks an extra option on a shared
 * GuitarCustomMessageViewModel. Tapping the top layout sets audioFlag to 1. Tapping the bottom
 * layout sets it to 2 only when the current customizeCategory has an audioPrice, and otherwise
 * shows a toast. Tapping the title hides this fragment and shows GuitarCustomSureFragment in the
 * same container as a back-stack entry. The description text is written both on first setup and
 * whenever this fragment is shown again.
 */
package com.telroren.guitarworld.music.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telroren.base.VmFragment;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.GuitarCustomAdditionalBinding;
import com.telroren.guitarworld.music.model.GuitarCustomMessageViewModel;

public class GuitarCustomAdditionalFragment extends VmFragment<GuitarCustomMessageViewModel, GuitarCustomAdditionalBinding> {
    @Override
    protected void onError(Throwable e) {

    }

    @Override
    protected GuitarCustomMessageViewModel createViewModel() {
        // Looks the view model up against the hosting activity rather than this fragment, so the
        // state it holds is not tied to this fragment's own scope.
        return getActivityViewModel(getActivity(), GuitarCustomMessageViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_guitar_custom_additional;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the hidden-to-visible change matters. When the back stack pops the hide done in
        // showSureFragment, this fragment is shown again without recreating its view, so initView
        // does not rerun and the description is restored here.
        if (!hidden){
            viewModel.description.setValue("附加内容");
        }
    }

    @Override
    protected void initData() {
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initView() {
        viewModel.description.setValue("附加内容");
        ViewBindingAdapters.setClickListener(binding.topLayout, () -> setStateOne());
        ViewBindingAdapters.setClickListener(binding.bottomLayout, () -> setStateTwo());
        ViewBindingAdapters.setClickListener(binding.titleText, () -> showSureFragment());
    }

    private void setStateOne() {
        viewModel.audioFlag.set(1);
    }

    private void setStateTwo() {
        // A missing category or a null audioPrice means the second option is not available. The
        // toast is shown and audioFlag keeps its previous value.
        if (viewModel.customizeCategory.getValue() == null || viewModel.customizeCategory.getValue().audioPrice == null) {
            ToastUtils.showShort("此项超出当前制谱师的接单范围");
        } else {
            viewModel.audioFlag.set(2);
        }
    }

    private void showSureFragment() {
        FragmentManager manager = getParentFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.setCustomAnimations(R.anim.activity_in_right,
                R.anim.activity_out_left,
                R.anim.activity_in_left,
                R.anim.activity_out_right);
        // The tag lookup reuses an existing sure fragment, so repeated taps show the same instance
        // instead of adding another one on top.
        Fragment fragment = manager.findFragmentByTag("GuitarCustomSureFragment");
        if (fragment == null) {
            fragment = new GuitarCustomSureFragment();
            transaction.add(R.id.custom_fragment_container, fragment, "GuitarCustomSureFragment");
        } else {
            transaction.show(fragment);
        }
        // addToBackStack makes Back reverse the whole transaction: the sure fragment is removed or
        // hidden, this one is shown again, and the last two animations given to
        // setCustomAnimations play.
        transaction.hide(this)
                .addToBackStack(null)
                .commit();
    }
}
