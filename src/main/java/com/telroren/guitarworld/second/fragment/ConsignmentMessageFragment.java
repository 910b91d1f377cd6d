/*
 * Runs the entry step for selling an item: a seller-notice link, and a sell button that leads
 * through identity check, notice agreement and brand choice to the model-selection fragment.
 * Layout clicks arrive through brandSelectListener in onMessageClick. An unauthenticated user is
 * sent to AuthenticationInfoActivity through loginLauncher, and only a RESULT_OK return continues
 * to the notice dialog; an authenticated user goes straight there. Agreeing opens the brand
 * dialog, and picking a brand stores it in the activity-scoped ConsignmentViewModel and swaps this
 * fragment for the model-selection one.
 */
package com.telroren.guitarworld.second.fragment;

import android.app.Activity;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telroren.base.VmFragment;
import com.telroren.commonmodule.rxjava.IdClickAction;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.activity.BaseWebViewActivity;
import com.telroren.guitarworld.databinding.ConsignmentMessageBinding;
import com.telroren.guitarworld.second.AuthenticationInfoActivity;
import com.telroren.guitarworld.second.model.ConsignmentViewModel;
import com.telroren.guitarworld.second.widgets.BrandSelectDialog;
import com.telroren.models.SecondBrand;
import com.telroren.utils.AppConfig;
import com.telroren.utils.UserSession;
import com.telroren.widgets.dialogs.CustomDialog;

public class ConsignmentMessageFragment extends VmFragment<ConsignmentViewModel, ConsignmentMessageBinding> {

    /**
     * Both dialogs are built on first use and kept, so later opens reuse the same instance.
     */
    private BrandSelectDialog brandDialog;
    private CustomDialog agreementDialog;

    /**
     * Registered in initView; onMessageClick launches it, so initView must have run before the
     * sell button is handled.
     */
    private ActivityResultLauncher<Intent> loginLauncher;

    /**
     * Public so the layout, bound through binding.setMessage(this), can send click ids to
     * onMessageClick.
     */
    public IdClickAction brandSelectListener = this::onMessageClick;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_consignment_message;
    }

    @Override
    protected ConsignmentViewModel createViewModel() {
        return getActivityViewModel(getActivity(), ConsignmentViewModel.class);
    }

    @Override
    protected void initData() {
        // 设置显示词和其他按钮显示词
        viewModel.setDescription("卖闲置");
        // An empty note clears any note text another step left in the shared view model.
        viewModel.setNote("");

        binding.setMessage(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // 设置显示词和其他按钮显示词
            viewModel.setDescription("卖闲置");
            viewModel.setNote("");
        }
    }

    @Override
    protected void onError(Throwable throwable) {

    }

    @Override
    protected void initView() {
        loginLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                this::onAuthResult);
    }

    private void onAuthResult(ActivityResult activityResult) {
        // A cancelled or failed authentication leaves the user on this page with no dialog.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            showSellerNoticeDialog();
        }
    }

    private void onMessageClick(int id) {
        if (id == R.id.consignment_sellers_note) {
            // 跳转卖家须知
            BaseWebViewActivity.start(context, "卖家须知", AppConfig.secondSellerAgreementUrl);
        } else if (id == R.id.consignment_sellers_button) {
            // 如果未认证，进行身份认证
            if (!UserSession.isAuthenticated()) {
                Intent intent = new Intent(context, AuthenticationInfoActivity.class);
                loginLauncher.launch(intent);
            } else {
                // 启动卖家须知对话框
                showSellerNoticeDialog();
            }
        }
    }

    private void onBrandSelected(SecondBrand item, int index) {
        // Dismissed first so the dialog does not stay over the next fragment.
        brandDialog.dismiss();

        // Stored in the activity-scoped view model, where other fragments of the same activity
        // obtaining it can read the chosen brand.
        viewModel.brand.setValue(item);

        FragmentManager fragmentManager = getParentFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.activity_in_right, R.anim.activity_out_left, R.anim.activity_in_left, R.anim.activity_out_right);
        // Found by tag so the model-selection fragment is added only once and merely shown
        // afterwards.
        Fragment fragment = fragmentManager.findFragmentByTag("ConsignmentModelSelectFragment");

        if (fragment == null) {
            transaction.add(R.id.consignment_fragment_container, new ConsignmentModelSelectFragment(), "ConsignmentModelSelectFragment");
        } else {
            transaction.show(fragment);
        }

        // On the back stack, so a back press hides that fragment and shows this one again.
        transaction.hide(this).addToBackStack(null).commit();
    }

    // 同意卖家须知
    private void onAgreeClick(View v) {
        showBrandDialog();
    }

    // 显示品牌对话框
    private void showBrandDialog() {
        // The listener is attached only when the dialog is built, so it is set exactly once.
        if (brandDialog == null) {
            brandDialog = new BrandSelectDialog(context);
            brandDialog.setOnBrandSelectListener(this::onBrandSelected);
        }

        // The isShowing check keeps a repeated call from showing the dialog twice.
        if (!brandDialog.isShowing()) {
            brandDialog.show();
        }
    }

    // 显示卖家须知对话框
    private void showSellerNoticeDialog() {
        if (agreementDialog == null) {
            String tips = " 欢迎使用【弦音坊二手平台】！在你售卖商品之前请仔细阅《卖家须知》的全部内容，如有任何疑问请咨询客服人员。";

            SpannableStringBuilder builder = new SpannableStringBuilder(tips);

            // 处理《卖家须知》
            final String splitWord = "《卖家须知》";
            // The clickable range starts at the found position and spans the six characters of
            // 《卖家须知》, so only that title acts as a link.
            int preIndex = tips.indexOf(splitWord);

            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    BaseWebViewActivity.start(context, "卖家须知", AppConfig.secondSellerAgreementUrl);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint paint) {
                    super.updateDrawState(paint);
                    paint.setColor(ContextCompat.getColor(context, R.color.color_2E68DF)); // 设置文本颜色
                    paint.setUnderlineText(false); // 去除下划线
                    paint.clearShadowLayer(); // 清除阴影
                }
            }, preIndex, preIndex + splitWord.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Only the confirm button gets a handler; confirming leads to onAgreeClick and so to
            // the brand dialog.
            agreementDialog = new CustomDialog.CustomDialogBuilder(context).setTitle("卖家须知")
                    .setMessage(builder)
                    .setCancelText("不同意")
                    .setConfirmText("同意并继续", this::onAgreeClick).create();
        }

        if (!agreementDialog.isShowing()) {
            agreementDialog.show();
        }
    }
}
