/*
 * Puts an InvoiceApplyFragment into the container once.
 */
package com.telroren.guitarworld.mines;

import com.telroren.guitarworld.mines.fragment.InvoiceApplyFragment;

import com.telroren.base.BaseActivity;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ActivityInvoiceApplyBinding;

/**
 * Invoice application: hosts the page of recharges to invoice.
 */
public class InvoiceApplyActivity extends BaseActivity<ActivityInvoiceApplyBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoice_apply;
    }

    @Override
    protected void initViews() {
        // After re-creation the fragment manager has already restored the fragment under this tag,
        // so adding it again would put a second copy in the container.
        if (getSupportFragmentManager().findFragmentByTag("InvoiceApplyFragment") == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(binding.fragmentContainer.getId(), new InvoiceApplyFragment(), "InvoiceApplyFragment")
                    .commit();
        }
    }

    @Override
    protected void initData() {
    }
}
