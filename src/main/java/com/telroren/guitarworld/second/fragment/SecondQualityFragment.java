/*
 * Lets the user pick an item's condition from six options and set a stock quantity between 1 and
 * 100000. Both values go into an activity-scoped SecondTransactionViewModel that the layout also
 * binds to. The quantity is kept in step two ways: the stepper buttons change stock and then
 * rewrite the text, and the text watcher parses typed text into stock or puts back the stored
 * value. The result button opens the next screen in the shared container, choosing it by the
 * selected quality, and hides this one.
 */
package com.telroren.guitarworld.second.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telroren.base.VmFragment;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.FragmentSecondQualityBinding;
import com.telroren.guitarworld.second.model.SecondTransactionViewModel;
import com.telroren.utils.SimpleTextWatcher;

public class SecondQualityFragment extends VmFragment<SecondTransactionViewModel, FragmentSecondQualityBinding> {
    /**
     * Quantity bounds; the digit count of maxQuantity (6) also caps how long typed text may be
     * before it is parsed.
     */
    private final int minQuantity = 1;
    private final int maxQuantity = 100000;

    @Override
    protected void onError(Throwable e) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_second_quality;
    }

    @Override
    protected SecondTransactionViewModel createViewModel() {
        return getActivityViewModel(getActivity(), SecondTransactionViewModel.class);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // On return, the header text is restored and selectedIndex goes back to 1.
        if (!hidden) {
            viewModel.remark.set("宝贝成色");
            viewModel.selectedIndex.set(1);
        }
    }

    @Override
    protected void initData() {
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initView() {
        viewModel.remark.set("宝贝成色");
        ViewBindingAdapters.setClickListener(binding.layoutOption1, this::selectOption1);
        ViewBindingAdapters.setClickListener(binding.layoutOption2, this::selectOption2);
        ViewBindingAdapters.setClickListener(binding.layoutOption3, this::selectOption3);
        ViewBindingAdapters.setClickListener(binding.layoutOption4, this::selectOption4);
        ViewBindingAdapters.setClickListener(binding.layoutOption5, this::selectOption5);
        ViewBindingAdapters.setClickListener(binding.layoutOption6, this::selectOption6);
        binding.secondClearanceStockReduce.setOnClickListener(this::decreaseQuantity);
        binding.secondClearanceStockAdd.setOnClickListener(this::increaseQuantity);
        // Seeded before the watcher is attached, so this first setText is not validated by it.
        binding.secondClearanceStock.setText(String.valueOf(viewModel.stock.get()));
        binding.secondClearanceStock.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                String value = editable.toString();
                // A lone "0" is erased; clearing the Editable fires the watcher again with empty
                // text, which stores 0.
                if (value.length() == 1 && value.equals("0")) {
                    editable.clear();
                    return;
                }
                if (!TextUtils.isEmpty(value)) {
                    // The length check keeps parseInt within int range: "999999" parses, is
                    // rejected as above 100000 and reverts to stock, while "1234567" reverts
                    // without parsing; "00" parses to 0 and also reverts.
                    if (value.length() <= String.valueOf(maxQuantity).length()) {
                        int quantity = Integer.parseInt(value);
                        if (quantity < minQuantity || quantity > maxQuantity) {
                            // Rewriting the text fires this watcher again with the stored value.
                            binding.secondClearanceStock.setText(String.valueOf(viewModel.stock.get()));
                        } else {
                            viewModel.stock.set(quantity);
                        }
                    } else {
                        binding.secondClearanceStock.setText(String.valueOf(viewModel.stock.get()));
                    }
                } else {
                    // An empty field stores 0; the decrease button then does nothing and increase
                    // steps to 1.
                    viewModel.stock.set(0);
                }
            }
        });
        ViewBindingAdapters.setClickListener(binding.txtResult, this::showTransactionFragment);
    }

    /**
     * Every option sets selectedIndex to 1, and estimate picks between two actionState values:
     * option 1 gives 4 or 6, and options 2 to 6 give 5 or 8.
     */
    private void selectOption1() {
        viewModel.quality.set(1);
        viewModel.selectedIndex.set(1);
        viewModel.actionState.set(viewModel.estimate.get() ? 4 : 6);
    }

    private void selectOption2() {
        viewModel.quality.set(2);
        viewModel.selectedIndex.set(1);
        viewModel.actionState.set(viewModel.estimate.get() ? 5 : 8);
    }

    private void selectOption3() {
        viewModel.quality.set(3);
        viewModel.selectedIndex.set(1);
        viewModel.actionState.set(viewModel.estimate.get() ? 5 : 8);
    }

    private void selectOption4() {
        viewModel.quality.set(4);
        viewModel.selectedIndex.set(1);
        viewModel.actionState.set(viewModel.estimate.get() ? 5 : 8);
    }

    private void selectOption5() {
        viewModel.quality.set(5);
        viewModel.selectedIndex.set(1);
        viewModel.actionState.set(viewModel.estimate.get() ? 5 : 8);
    }

    private void selectOption6() {
        viewModel.quality.set(6);
        viewModel.selectedIndex.set(1);
        viewModel.actionState.set(viewModel.estimate.get() ? 5 : 8);
    }

    /**
     * Stops at minQuantity; the text rewrite fires the watcher, which stores the same in-range
     * value again.
     */
    private void decreaseQuantity(View view) {
        int quantity = viewModel.stock.get();
        if (quantity > minQuantity) {
            viewModel.stock.set(--quantity);
            binding.secondClearanceStock.setText(String.valueOf(viewModel.stock.get()));
        }
    }

    private void increaseQuantity(View view) {
        int quantity = viewModel.stock.get();
        if (quantity < maxQuantity) {
            viewModel.stock.set(++quantity);
            binding.secondClearanceStock.setText(String.valueOf(viewModel.stock.get()));
        }
    }

    /**
     * Quality 1 leads to the part fragment and every other quality leads to the purchase-info
     * fragment; each is reused by tag if it was already added.
     */
    private void showTransactionFragment() {
        FragmentManager fragmentManager = getParentFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.activity_in_right, R.anim.activity_out_left, R.anim.activity_in_left, R.anim.activity_out_right);
        if (viewModel.quality.get() == 1) {
            Fragment secondPartFragment = fragmentManager.findFragmentByTag("SecondPartFragment");
            if (secondPartFragment == null) {
                transaction.add(R.id.second_fragment_container, new SecondTransactionPartFragment(), "SecondPartFragment");
            } else {
                transaction.show(secondPartFragment);
            }
        } else {
            Fragment secondPurchaseInfoFragment = fragmentManager.findFragmentByTag("SecondPurchaseInfoFragment");
            if (secondPurchaseInfoFragment == null) {
                transaction.add(R.id.second_fragment_container, new SecondPurchaseInfoFragment(), "SecondPurchaseInfoFragment");
            } else {
                transaction.show(secondPurchaseInfoFragment);
            }
        }
        // No back-stack entry is added, so a back press does not undo this hide and show.
        transaction.hide(SecondQualityFragment.this).commit();
    }
}
