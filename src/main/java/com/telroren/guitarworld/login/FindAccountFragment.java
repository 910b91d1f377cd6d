/*
 * Offers two ways to recover an account and opens the chosen recovery screen inside the login
 * container. Each click builds one fragment transaction that reuses a screen found by tag or adds
 * a new one. The transaction then hides this menu and records the step on the back stack, so Back
 * returns here with the reverse animation.
 */
package com.telroren.guitarworld.login;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telroren.base.VmFragment;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.FindAccountBinding;
import com.telroren.guitarworld.login.vm.LoginFindAccountVM;

public class FindAccountFragment extends VmFragment<LoginFindAccountVM, FindAccountBinding> {
    @Override
    protected void onError(Throwable e) {

    }

    @Override
    protected LoginFindAccountVM createViewModel() {
        // The ViewModel is requested against the host activity, which is the same call
        // FindByPhoneFragment makes.
        return getActivityViewModel(getActivity(), LoginFindAccountVM.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_find_account;
    }

    @Override
    protected void initView() {
        ViewBindingAdapters.setClickListener(binding.findAccountByPhoneNumber, this::showFindByPhone);
        ViewBindingAdapters.setClickListener(binding.findAccountByRecharge, this::showFindByRecharge);
    }

    @Override
    protected void initData() {

    }

    private void showFindByPhone() {
        FragmentManager fragmentManager = getParentFragmentManager();

        FragmentTransaction ft = fragmentManager.beginTransaction();
        // The four animations are given in the order FragmentTransaction expects: enter, exit,
        // then the pop enter and pop exit that play when Back reverses this transaction.
        ft.setCustomAnimations(
                R.anim.activity_in_right,
                R.anim.activity_out_left,
                R.anim.activity_in_left,
                R.anim.activity_out_right
        );

        Fragment fragment = fragmentManager.findFragmentByTag("FindByPhoneFragment");

        // Looking up the tag first keeps at most one recovery screen of each kind in the
        // container, and a screen hidden earlier is shown again with its state.
        if (fragment == null) {
            ft.add(R.id.login_fragment_container, new FindByPhoneFragment(), "FindByPhoneFragment");
        } else {
            ft.show(fragment);
        }

        ft.hide(this)
                .addToBackStack(null)
                .commit();
    }

    private void showFindByRecharge() {
        FragmentManager fragmentManager = getParentFragmentManager();

        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.setCustomAnimations(
                R.anim.activity_in_right,
                R.anim.activity_out_left,
                R.anim.activity_in_left,
                R.anim.activity_out_right
        );

        Fragment fragment = fragmentManager.findFragmentByTag("FindByRechargeFragment");

        // Same add-or-show rule as the phone path, keyed by its own tag.
        if (fragment == null) {
            ft.add(R.id.login_fragment_container, new FindByRechargeFragment(), "FindByRechargeFragment");
        } else {
            ft.show(fragment);
        }

        ft.hide(this)
                .addToBackStack(null)
                .commit();
    }
}
