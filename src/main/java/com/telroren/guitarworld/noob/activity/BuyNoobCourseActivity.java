/*
 * Shows the beginner course's price and bought state, taken from NoobCourseManager, and runs its
 * purchase. A buy tap checks login and bought state, then opens a reused pay dialog. The dialog's
 * listener calls confirmPurchase, which sends the buy request. Only an answer whose data says
 * bought ends in RESULT_OK and a success dialog that closes the screen when dismissed.
 */
package com.telroren.guitarworld.noob.activity;

import android.graphics.Paint;
import android.view.View;

import com.telroren.base.BaseActivity;
import com.telroren.commonmodule.utils.CollectionUtil;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.CoursePriceDialogBinding;
import com.telroren.guitarworld.noob.config.NoobCourseManager;
import com.telroren.guitarworld.noob.dialog.BuySuccessDialog;
import com.telroren.guitarworld.noob.dialog.NoticeToBuyDialog;
import com.telroren.models.BaseResponse;
import com.telroren.models.NoobCourseInfoModel;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import com.telroren.commonmodule.utils.LoginUtils;
import com.telroren.widgets.dialogs.PayDialogFragment;

/**
 * 购买新手吉他课：确认支付后由服务端购买，课程是否已购以服务端返回为准
 */
public class BuyNoobCourseActivity extends BaseActivity<CoursePriceDialogBinding> {

    /**
     * Created on the first buy tap and reused for later taps.
     */
    private PayDialogFragment payDialog;

    /**
     * 支付确认后购买
     */
    public static void confirmPurchase(BuyNoobCourseActivity activity) {
        activity.buyCourse();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buy_noob_course;
    }

    @Override
    protected void initViews() {
        binding.imgClose.setOnClickListener(v -> onBackPressed());
        binding.noticeToBuy.setOnClickListener(v -> new NoticeToBuyDialog(context).show());
        binding.priceView.setOnClickListener(this::onBuyClick);
        // setFlags replaces every paint flag, so anti-aliasing is set again together with the
        // strike-through.
        binding.originPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    protected void initData() {
        NoobCourseInfoModel courseInfo = NoobCourseManager.getInstance().getCourseInfo();
        // Without course info there is nothing to price, so the screen closes at once.
        if (courseInfo == null) {
            finish();
            return;
        }
        binding.txtCoursePrice.setText(String.valueOf(courseInfo.price));
        binding.originPrice.setText(String.valueOf(courseInfo.originPrice));
        // The bought view and the price view are exclusive. Hiding the price view also removes the
        // only buy tap target.
        binding.boughtView.setVisibility(courseInfo.bought ? View.VISIBLE : View.GONE);
        binding.priceView.setVisibility(courseInfo.bought ? View.GONE : View.VISIBLE);
    }

    private void onBuyClick(View view) {
        if (!LoginUtils.isLogin()) {
            onLoginRequired();
            return;
        }
        NoobCourseInfoModel courseInfo = NoobCourseManager.getInstance().getCourseInfo();
        // Checked again at tap time, because the manager's info may have changed since initData
        // ran.
        if (courseInfo == null || courseInfo.bought) {
            return;
        }
        if (payDialog == null) {
            payDialog = new PayDialogFragment();
            payDialog.setConfirmationListener(new BuyCourseDialogListener(this));
        }
        // The price is set before every show, so a reused dialog always shows the current price.
        payDialog.setPayType(courseInfo.price);
        // Showing a fragment that is already added would throw, so a second tap while the dialog
        // is open does nothing.
        if (!payDialog.isAdded()) {
            payDialog.show(getSupportFragmentManager(), "PayDialogFragment");
        }
    }

    private void buyCourse() {
        showLoading();
        ApiClient.getService().buyBeginnerCourse(RequestParams.create())
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse<NoobCourseInfoModel>>() {
                    @Override
                    public void onError(Throwable e) {
                        // The base error handling still runs; this override only adds hiding the
                        // loading indicator.
                        super.onError(e);
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(BaseResponse<NoobCourseInfoModel> response) {
                        hideLoading();
                        // 只有服务端确认已购才算购买成功
                        if (response.data == null || !response.data.bought) {
                            return;
                        }
                        // The stored course info is replaced only when the answer includes
                        // chapters. Otherwise the manager keeps its previous info.
                        if (!CollectionUtil.isListEmpty(response.data.chapterList)) {
                            NoobCourseManager.getInstance().initCourseInfo(response.data);
                        }
                        // The result is set before the dialog shows, so it is already in place
                        // when the dismiss listener finishes the screen.
                        setResult(RESULT_OK);
                        BuySuccessDialog dialog = new BuySuccessDialog(context);
                        dialog.setOnDismissListener(d -> finish());
                        dialog.show();
                    }
                });
    }
}
