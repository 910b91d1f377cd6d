/*
 * Collects the usage-trace part of a consignment: whether parts were replaced, whether the item
 * was repaired, the notes for each, and its wear grade. All of it is written into one
 * SecondUsedInfo held by the activity-scoped ConsignmentViewModel. initData first takes that
 * object from the view model or creates it, then binds this fragment and the view model to the
 * layout. After that, the radio groups flip its flags, clicks on views arrive through
 * idClickAction, and the grade comes from a wheel picker built on first use. The sellers button
 * moves on to the photo step by hiding this fragment in the shared container and pushing that
 * change onto the back stack.
 */
package com.telroren.guitarworld.second.fragment;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.contrarywind.view.WheelView;
import com.telroren.base.VmFragment;
import com.telroren.commonmodule.rxjava.IdClickAction;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ConsignmentUseInfoBinding;
import com.telroren.guitarworld.second.model.ConsignmentViewModel;
import com.telroren.models.SecondUsedInfo;
import com.telroren.utils.KeyboardUtils2;
import com.telroren.utils.ResourceUtils;
import com.telroren.widgets.dialogs.CustomDialog;

import java.util.Arrays;
import java.util.List;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

public class ConsignmentUseInfoFragment extends VmFragment<ConsignmentViewModel, ConsignmentUseInfoBinding> {

    /**
     * Routes a clicked view id to onViewIdClicked; the binding gets this fragment through
     * setFragment in initData.
     */
    public IdClickAction idClickAction = this::onViewIdClicked;

    /**
     * 参数：
     * partsReplaceCheck: boolean 是否更换过部件
     * partsReplaceNote: String  备注说明
     * repairCheck：boolean  是否有过维修
     * repairNote： String  备注说明
     * quanlity：String 新旧程度
     */
    private SecondUsedInfo usedInfo;

    /**
     * Order matters because onQualitySelected uses the picker's first-column index directly on
     * this list, so picking the third row stores "9成新".
     */
    private final List<String> qualityOptions = Arrays.asList("99新", "95新", "9成新", "85新及以下");
    /**
     * Built on first use in showQualityPicker and reused on every later opening.
     */
    private OptionsPickerView<String> qualityPicker;

    @Override
    protected ConsignmentViewModel createViewModel() {
        // Activity-scoped, so fragments of the same activity that ask the same way get this
        // instance and its usedInfo.
        return getActivityViewModel(getActivity(), ConsignmentViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_consignment_use_info;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hide/show navigation does not rebuild the view, so the shared header texts that initData
        // sets are set again each time this step becomes visible.
        if (!hidden) {
            viewModel.setDescription("商品使用痕迹");
            viewModel.setNote("上一步");
        }
    }

    @Override
    protected void initView() {
        binding.partsReplaceCheckGroup.setOnCheckedChangeListener(this::onPartsReplaceChecked);
        binding.repairCheckGroup.setOnCheckedChangeListener(this::onRepairChecked);
    }

    @Override
    protected void initData() {
        // On the first visit a fresh SecondUsedInfo is published to the shared view model, so
        // later reads from any holder of the view model find the same object.
        if (viewModel.usedInfo.getValue() == null) {
            usedInfo = new SecondUsedInfo();
            viewModel.usedInfo.setValue(usedInfo);
        }else {
            usedInfo = viewModel.usedInfo.getValue();
            // The check flags are recomputed from the notes: any non-empty note means the answer
            // was yes, and an empty note means no.
            usedInfo.setPartsReplaceCheck(!TextUtils.isEmpty(usedInfo.getPartsReplaceNote()));
            usedInfo.setRepairCheck(!TextUtils.isEmpty(usedInfo.getRepairNote()));
            usedInfo.setEnable();
        }

        viewModel.setDescription("商品使用痕迹");
        viewModel.setNote("上一步");
        // Binding happens only after usedInfo is settled, so the layout sees the final object in
        // the view model.
        binding.setFragment(this);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onError(Throwable e) {

    }

    private void onPartsReplaceChecked(RadioGroup radioGroup, int checkId) {
        if (checkId == R.id.partsReplaceCheckButton1) {
            usedInfo.setPartsReplaceCheck(true);
        } else if (checkId == R.id.partsReplaceCheckButton2) {
            usedInfo.setPartsReplaceCheck(false);
            usedInfo.setPartsReplaceNote("");
        }
    }

    private void onRepairChecked(RadioGroup radioGroup, int checkId) {
        if (checkId == R.id.repairCheckButton1) {
            usedInfo.setRepairCheck(true);
        } else if (checkId == R.id.repairCheckButton2) {
            usedInfo.setRepairCheck(false);
            usedInfo.setRepairNote("");
        }
    }

    /**
     * Dispatches by view id and ignores ids not listed. The two note ids only open read-only
     * explanations taken from string resources.
     */
    private void onViewIdClicked(int viewId) {
        if (viewId == R.id.parts_replace_note) {
            showNoteDialog("原装部件说明", getString(R.string.partsReplaceNote));
        } else if (viewId == R.id.repair_note) {
            showNoteDialog("维修情况说明", getString(R.string.repairNote));
        } else if (viewId == R.id.used_quanlity) {
            showQualityPicker();
        } else if (viewId == R.id.used_info_express_way) {
            // Only sets the fast value in the shared view model; this fragment does not navigate
            // here.
            viewModel.fast.setValue(true);
        } else if (viewId == R.id.used_info_sellers_button) {
            showPhotoInfoFragment();
        }
    }

    private void showPhotoInfoFragment() {
        FragmentManager manager = getParentFragmentManager();

        // Reuses the photo step if it was added before, keeping what was entered there; otherwise
        // adds it under the same tag that the lookup uses.
        Fragment fragment = manager.findFragmentByTag("ConsignmentPhotoInfoFragment");
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.setCustomAnimations(R.anim.activity_in_right, R.anim.activity_out_left, R.anim.activity_in_left, R.anim.activity_out_right);
        if (fragment == null) {
            fragment = new ConsignmentPhotoInfoFragment();
            transaction.add(R.id.consignment_fragment_container, fragment, "ConsignmentPhotoInfoFragment");
        } else {
            transaction.show(fragment);
        }
        // Hiding instead of replacing keeps this fragment and its state. The back-stack entry lets
        // Back reverse the transaction, which shows this fragment again and fires
        // onHiddenChanged(false).
        transaction.hide(this).addToBackStack(null).commit();
    }

    private void showNoteDialog(String title, String note) {
        new CustomDialog.CustomDialogBuilder(context)
                .setTitle(title)
                .setMessage(note)
                .setConfirmText("我知道了")
                .create()
                .show();
    }

    private void showQualityPicker() {
        // Closes the soft keyboard for whichever view has focus before the picker opens; the cast
        // requires the fragment's context to be an Activity.
        KeyboardUtils2.hideKeyboard(((Activity) context).getCurrentFocus());
        if (qualityPicker == null) {
            // The custom layout supplies its own confirm and cancel buttons, which are wired in
            // bindPickerView, so onQualitySelected runs only when that confirm button calls
            // returnData.
            qualityPicker = new OptionsPickerBuilder(context, this::onQualitySelected)
                    .setLayoutRes(R.layout.view_option_select, this::bindPickerView)
                    .setBgColor(ResourceUtils.getColor(R.color.translate))
                    .setContentTextSize(16)
                    .setLineSpacingMultiplier(2.5f)
                    .setDividerColor(ContextCompat.getColor(context, R.color.color_EEEEEE))
                    .setDividerType(WheelView.DividerType.FILL)
                    .setTextColorCenter(ContextCompat.getColor(context, R.color.color_33))
                    .setTextColorOut(ContextCompat.getColor(context, R.color.color_99))
                    .setItemVisibleCount(7)
                    .setTypeface(Typeface.DEFAULT_BOLD)
                    .setCyclic(false, false, false)
                    .build();

            qualityPicker.setPicker(qualityOptions);
        }

        // Prevents a second show when the field is tapped while the picker is already open.
        if (!qualityPicker.isShowing()) {
            qualityPicker.show();
        }
    }

    private void onQualitySelected(int options1, int options2, int options3, View v) {
        // Only the first column is used; options2 and options3 are ignored because a single list
        // was set.
        usedInfo.setQuanlity(qualityOptions.get(options1));
    }

    private void bindPickerView(View view) {
        view.findViewById(R.id.tv_sure).setOnClickListener(this::onPickerConfirmed);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this::onPickerCancelled);
    }

    private void onPickerConfirmed(View v) {
        // returnData must come before dismiss so that the current wheel selection reaches
        // onQualitySelected.
        qualityPicker.returnData();
        qualityPicker.dismiss();
    }

    private void onPickerCancelled(View v) {
        qualityPicker.dismiss();
    }

}
