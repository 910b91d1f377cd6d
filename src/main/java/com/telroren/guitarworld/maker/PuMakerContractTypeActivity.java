/*
 * Lets the maker pick a contract type and moves on to the confirm screen with it. status starts at
 * 0, which means nothing is chosen yet. The layout binds this activity and sends clicks, with the
 * view id, to uiAction.
 */
package com.telroren.guitarworld.maker;

import androidx.databinding.ObservableInt;

import com.telroren.commonmodule.rxjava.IdClickAction;

import com.telroren.base.BaseActivity;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ActivityPuMakerTypeBinding;

/**
 * Choosing the contract type (1, 2 or 3) before confirming the contract.
 */
public class PuMakerContractTypeActivity extends BaseActivity<ActivityPuMakerTypeBinding> {
    public final ObservableInt status = new ObservableInt();
    public final IdClickAction uiAction = this::onClick;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pu_maker_type;
    }

    @Override
    protected void initViews() {
        binding.setActivity(this);
    }

    @Override
    protected void initData() {
    }

    /**
     * The three containers choose the types 1 to 3; the title confirms the chosen type.
     */
    private void onClick(int id) {
        if (id == binding.firstContainer.getId()) {
            status.set(1);
        } else if (id == binding.secondContainer.getId()) {
            status.set(2);
        } else if (id == binding.thirdContainer.getId()) {
            status.set(3);
        } else if (id == binding.titleView.getId() && status.get() != 0) {
            openActivityWithExtras(PuMakerContractSureActivity.class, PuMakerContractSureActivity.createArguments(status.get()));
        }
    }
}
