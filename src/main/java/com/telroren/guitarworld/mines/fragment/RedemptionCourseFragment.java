/*
 * Joins the four code boxes into one string, hands it to RedemptionCourseViewModel and reacts to
 * the result it publishes. initView wires the confirm and rule buttons, and initData subscribes to
 * the result. Each tap on confirm first hides the error line, so only the newest answer decides
 * whether it shows. A true result empties the four boxes before the success page opens, so the
 * form is blank when the member comes back.
 */
package com.telroren.guitarworld.mines.fragment;

import android.os.Bundle;
import android.view.View;

import com.telroren.base.VmFragment;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.RedemptionCourseBinding;
import com.telroren.guitarworld.mines.RedemptionSuccessActivity;
import com.telroren.guitarworld.mines.model.RedemptionCourseViewModel;
import com.telroren.guitarworld.mines.widgets.RedemptionRuleDialog;

/**
 * 兑换课程: the course code in its four boxes, redeemed with exchangeCourseOrder; a refused code shows
 * the error line, a redeemed one the success page. 兑换规则 shows the rules.
 */
public class RedemptionCourseFragment extends VmFragment<RedemptionCourseViewModel, RedemptionCourseBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_redemption_course;
    }

    @Override
    protected RedemptionCourseViewModel createViewModel() {
        return getViewModel(RedemptionCourseViewModel.class);
    }

    @Override
    protected void initView() {
        ViewBindingAdapters.setClickListener(binding.redemptionCourseSure, this::redeem);
        ViewBindingAdapters.setClickListener(binding.redemptionCodeRule, () -> new RedemptionRuleDialog(context).show());
    }

    @Override
    protected void initData() {
        viewModel.observeRedeemResult(this, this::onRedeemed);
    }

    private void redeem() {
        binding.redemptionCourseCodeError.setVisibility(View.INVISIBLE);
        // String.valueOf makes the first operand a String, so the other boxes are appended as
        // text; for example, boxes AB12, CD34, EF56 and GH78 send AB12CD34EF56GH78.
        viewModel.redeemCourse(String.valueOf(binding.redemptionCourseEdit1.getText()) + binding.redemptionCourseEdit2.getText()
                + binding.redemptionCourseEdit3.getText() + binding.redemptionCourseEdit4.getText());
    }

    private void onRedeemed(Boolean success) {
        // A false result leaves the typed code in the boxes so it can be corrected and sent again.
        if (!success) {
            binding.redemptionCourseCodeError.setVisibility(View.VISIBLE);
            return;
        }
        binding.redemptionCourseEdit1.setText("");
        binding.redemptionCourseEdit2.setText("");
        binding.redemptionCourseEdit3.setText("");
        binding.redemptionCourseEdit4.setText("");
        Bundle bundle = new Bundle();
        // The KEY_IS_COURSE flag set to true is passed to RedemptionSuccessActivity in the bundle,
        // marking this redemption as a course.
        bundle.putBoolean("KEY_IS_COURSE", true);
        openActivityWithBundle(RedemptionSuccessActivity.class, bundle);
    }

    @Override
    protected void onError(Throwable e) {
    }
}
