/*
 * Lets the user look up an account by a typed keyword and, once the activity-shared view model
 * reports a matching account, moves on to the recharge-order step for it. The field text lives in
 * an observable string that is bound into the layout. Tapping the label sends its current value to
 * the view model, and the result comes back through the observer registered in initData. A missing
 * response or a uid of zero or less only shows a toast and keeps this screen.
 */
package com.telroren.guitarworld.login;

import android.os.Bundle;

import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telroren.base.VmFragment;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.FindByRechargeBinding;
import com.telroren.guitarworld.login.vm.LoginFindAccountVM;
import com.telroren.models.AccountCheckResponse;

public class FindByRechargeFragment extends VmFragment<LoginFindAccountVM, FindByRechargeBinding> {
    private final ObservableField<String> keyword = new ObservableField<>("");

    @Override
    protected void onError(Throwable throwable) {

    }

    @Override
    protected LoginFindAccountVM createViewModel()
    {
        // Scoped to the hosting activity, so the instance and its check results outlive this
        // fragment and are shared with anything else that asks the activity for the same class.
        return getActivityViewModel(getActivity(),LoginFindAccountVM.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_find_by_recharge;
    }

    @Override
    protected void initData()
    {
        viewModel.observeAccountCheck(this,this::onAccountChecked);
    }

    private void onAccountChecked(AccountCheckResponse response)
    {
        if (response==null||response.uid<=0)
        {
            ToastUtils.showShort("该账号不存在");
            return;
        }

        // The order fragment is looked up by tag, so a second successful check shows the existing
        // one instead of adding a duplicate. Either way it receives the uid under the UID argument
        // key.
        FragmentManager fm = getParentFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.setCustomAnimations(R.anim.activity_in_right, R.anim.activity_out_left, R.anim.activity_in_left, R.anim.activity_out_right);
        Fragment fragment = fm.findFragmentByTag("FindByRechargeOrderFragment");
        if (fragment == null) {
            fragment = new FindAccountRechargeOrderFragment();
            ft.add(R.id.login_fragment_container, fragment, "FindByRechargeOrderFragment");
        } else {
            ft.show(fragment);
        }
        Bundle bundle = new Bundle();
        bundle.putInt("UID",response.uid);
        fragment.setArguments(bundle);
        // Hiding this fragment instead of replacing it, and putting the transaction on the back
        // stack, lets Back reverse it with the pop animations and bring this screen back with its
        // typed text.
        ft.hide(this).addToBackStack(null).commit();
    }

    @Override
    protected void initView(){
        ViewBindingAdapters.setClickListener(binding.label, this::submitKeyword);
        binding.setText(keyword);
    }

    private void submitKeyword() {
        // The field starts empty, so submitting before typing sends an empty keyword to the check.
        String account = keyword.get();
        viewModel.checkAccount(account);
    }
}
