/*
 * Lets the user choose between two collection business types and reports the chosen type code to a
 * listener when the next-step button is clicked. Tapping the individual row selects it at once.
 * Tapping the small-business row only opens a dialog, and that type is selected only when the
 * dialog is confirmed. selectType keeps selectedType and the two check icons in step, and initView
 * calls it with true, so a type code is already set before any click.
 */
package com.telroren.guitarworld.second.fragment;

import android.view.View;

import com.telroren.base.BaseFragment;
import com.telroren.commonmodule.rxjava.ClickAction;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.BindCollectionBusinessTypeBinding;
import com.telroren.guitarworld.second.dialog.WeChatSmallBusinessDialog;

public class BindCollectionBusinessTypeFragment extends BaseFragment<BindCollectionBusinessTypeBinding> {
    /**
     * Holds the string code sent to the listener, either "2500" or "2401". It is set only through
     * selectType.
     */
    private String selectedType;
    private WeChatSmallBusinessDialog typeDialog;
    private BusinessTypeListener listener;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bind_collection_business_type;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        binding.linIndividual.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectType(true);
            }
        });

        binding.linSmall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTypeDialog();
            }
        });

        ViewBindingAdapters.setClickListener(binding.nextStep, new ClickAction() {
            @Override
            public void onClick() {
                // Without a listener the click does nothing, and the selected code is not kept
                // anywhere else.
                if (listener != null) listener.onTypeSelected(selectedType);
            }
        });

        selectType(true);
    }

    /**
     * True picks the individual row and its code, false picks the small-business row. The green
     * check and the unchecked icon always swap between the two images, so exactly one row looks
     * selected.
     */
    private void selectType(boolean typeFirst) {
        if (typeFirst) {
            selectedType = "2500";
            binding.imgCheckIndividual.setImageResource(R.drawable.ic_check_green);
            binding.imgCheckSmall.setImageResource(R.drawable.icon_uncheck);
        } else {
            selectedType = "2401";
            binding.imgCheckIndividual.setImageResource(R.drawable.icon_uncheck);
            binding.imgCheckSmall.setImageResource(R.drawable.ic_check_green);
        }
    }

    private void showTypeDialog() {
        // The dialog and its confirm listener are built on first use and then reused, so later
        // taps only show it again.
        if (typeDialog == null) {
            typeDialog = new WeChatSmallBusinessDialog(context);
            typeDialog.setConfirmListener(new WeChatSmallBusinessDialog.ConfirmListener() {
                @Override
                public void onConfirm() {
                    selectType(false);
                }
            });
        }

        typeDialog.show();
    }

    public void setListener(BusinessTypeListener listener) {
        this.listener = listener;
    }

    public interface BusinessTypeListener {
        void onTypeSelected(String typeId);
    }
}
