/*
 * Shows the outcome of a fingerboard memory level from the FingerboardLevelResult in the launch
 * intent: it sets the title and note by pass or fail and error count, binds the result and user
 * info, and shows any coupon won or the new-record animation. onHandleIntent must fill levelResult
 * and userInfo before initData runs, since every later step reads them. Life buttons open a
 * LifeAddDialog whose actions lead to a share screen watched through shareLauncher, a course page,
 * or a payment confirmation that ends in buyInfiniteLife. The screen closes with RESULT_FINISH to
 * go on, or with RESULT_BACK carrying the result back to the caller.
 */
package com.telroren.guitarworld.traintools.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.telroren.base.BaseActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.utils.TimeUtils;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.IntegralCenter.toast.IntegralPrizeToast;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.course.activity.GuitarCourseOfficialActivity;
import com.telroren.guitarworld.databinding.FingerboardMemoryLevelEndBinding;
import com.telroren.guitarworld.mines.GuitarCouponListActivity;
import com.telroren.guitarworld.traintools.dialog.FingerboardLevelGiftDialog;
import com.telroren.guitarworld.traintools.dialog.LifeAddDialog;
import com.telroren.guitarworld.traintools.dialog.LifeUnlimitedDialog;
import com.telroren.models.BaseResponse;
import com.telroren.models.FingerboardLevelResult;
import com.telroren.models.FingerboardUserInfo;
import com.telroren.models.GuitarCoupon;
import com.telroren.net.ApiClient;
import com.telroren.net.ResponseObserver;
import com.telroren.net.RequestParams;
import com.telroren.utils.AnimUtils;
import com.telroren.utils.ResourceUtils;
import com.telroren.widgets.dialogs.PayDialogFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class FingerboardMemoryLevelEndActivity extends BaseActivity<FingerboardMemoryLevelEndBinding> {
    /**
     * Custom result codes returned to the caller; they differ from Activity.RESULT_OK (-1) and
     * RESULT_CANCELED (0).
     */
    public static final int RESULT_FINISH = 1;
    public static final int RESULT_BACK = 2;
    /**
     * Writes under the same "FingerboardLevelResult" key that onHandleIntent reads and
     * onBackPressed writes back, so the three keys must stay equal.
     */
    public static Bundle createArgs(FingerboardLevelResult levelResult) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("FingerboardLevelResult", levelResult);
        return bundle;
    }

    private FingerboardLevelResult levelResult;
    private FingerboardUserInfo userInfo;

    /**
     * Created on the first showResultDialog call and reused after that; shareLauncher is launched
     * only from this dialog's onShare.
     */
    private LifeAddDialog resultDialog;

    /**
     * Created once in initData, when the result holds at least one coupon.
     */
    private FingerboardLevelGiftDialog couponDialog;

    private ActivityResultLauncher<Intent> shareLauncher;
    /**
     * Reused across showPayConfirmation calls, with its listener attached only once.
     */
    private PayDialogFragment confirmationDialog;
    @Override
    protected boolean isPortraitOnly() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fingerboard_memory_level_end;
    }

    @Override
    protected void initViews() {
        // AndroidX needs this registration before the activity is started, so the later launch
        // from the dialog's onShare depends on this field already being set.
        shareLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onShareResult);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        levelResult = intent.getParcelableExtra("FingerboardLevelResult");
        // userInfo is the same object as levelResult.userInfo, so onShareResult's life change also
        // reaches the result sent back by onBackPressed, until buyInfiniteLife points the field at
        // a new object.
        userInfo = levelResult.userInfo;
    }

    @Override
    protected void initData() {
        if (levelResult.pass) {
            binding.levelEndTitle.setTextColor(ResourceUtils.getColor(R.color.color_FFC100));
            // On a pass, only level 20 gets its own title text; every other level uses the common
            // success title.
            if (levelResult.level == 20) {
                binding.levelEndTitle.setText("恭喜！你通关啦！");
            }else {
                binding.levelEndTitle.setText("闯关成功！");
            }
        } else {
            binding.levelEndTitle.setTextColor(ResourceUtils.getColor(R.color.color_0C2648));
            // Errors are total minus right, e.g. 10 total and 7 right gives 3, which is at most 5,
            // so the note with the count 3 is shown; 12 errors would show only the title.
            int subjectError = levelResult.subjectTotal - levelResult.subjectRight;
            if (subjectError > 5) {
                binding.levelEndTitle.setText("继续努力哦～");
            }else {
                binding.levelEndTitle.setText("继续加油～");
                binding.levelEndNote.setText(String.format(Locale.getDefault(), "只差%d题，继续努力哦！", subjectError));
                binding.levelEndNote.setVisibility(View.VISIBLE);
            }
        }
        // The close button and scoreText both go through onBackPressed, so both return RESULT_BACK
        // with the result.
        ViewBindingAdapters.setClickListener(binding.levelEndClose, this::onBackPressed);


        ViewBindingAdapters.setClickListener(binding.descriptionText, this::openShareActivity);

        ViewBindingAdapters.setClickListener(binding.subtitleText, this::onContinueClick);

        ViewBindingAdapters.setClickListener(binding.timeText, this::openViewActivity);
        ViewBindingAdapters.setClickListener(binding.scoreText, this::onBackPressed);

        ViewBindingAdapters.setClickListener(binding.levelBadge, this::showShareLifeDialog);
        ViewBindingAdapters.setClickListener(binding.avatarIcon, this::showTipDialog);

        // Point toasts are shown only when the tips list is non-null and non-empty.
        if (levelResult.pointsTips != null && !levelResult.pointsTips.isEmpty()) {
            IntegralPrizeToast.getInstance().showPrizeToasts(levelResult.pointsTips);
        }

        binding.setLevelResult(levelResult);
        binding.setUserInfo(userInfo);

        List<GuitarCoupon> couponList = levelResult.couponList;
        if (couponList != null && !couponList.isEmpty()) {

            // Only the first coupon in the list is shown, even if several were won.
            GuitarCoupon coupon = levelResult.couponList.get(0);

            if (couponDialog == null) {
                couponDialog = new FingerboardLevelGiftDialog(context);
                couponDialog.setListener(this::openCouponList);
            }

            couponDialog.showCoupon(coupon);

            // With a coupon present, the record shake waits until this dialog is dismissed instead
            // of running at once.
            couponDialog.setOnDismissListener(this::onCouponDialogDismiss);
            // Guards against calling show on a dialog that is already showing.
            if (!couponDialog.isShowing()) {
                couponDialog.show();
            }
        }else if (levelResult.newRecord) {
            AnimUtils.shakeView(binding.levelEndStar2);
        }
    }

    private void onShareResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            if (result.getData() != null) {
                // Fallback when the share screen sends no life count: three lives added, capped at
                // 5, e.g. life 1 gives 4 and life 4 gives 5.
                int restoredLife = Math.min(userInfo.life + 3, 5);
                int updatedLife = result.getData().getIntExtra("FingerboardUserInfoLife", restoredLife);
                userInfo.life = updatedLife;
                // Updates the badge by hand as "life/lifeMax", e.g. "4/5".
                binding.levelBadge.setText(String.format(Locale.getDefault(), "%d/%d", userInfo.life, userInfo.lifeMax));
            }
            if (resultDialog != null) {
                // Runs for any RESULT_OK, even without data.
                resultDialog.setShareEnabled(true);
            }
        }
    }

    private void openShareActivity() {
        // This share path passes the level and total time and listens for no result, unlike the
        // dialog's onShare.
        Bundle bundle = FingerboardShareActivity.createArguments(3);
        bundle.putInt("Level", levelResult.level);
        bundle.putString("TimeTotalString", levelResult.getTotalTimeString());
        openActivityWithExtras(FingerboardShareActivity.class, bundle);
    }

    private void onContinueClick() {
        // Users with unlimited life always continue; others at zero or fewer lives get the dialog
        // in its insufficient-life state and stay here.
        if (!userInfo.lifeUnlimited() && userInfo.life <= 0) {
            showResultDialog(true, userInfo.lastShareTime);
            return;
        }

        setResult(RESULT_FINISH);
        finish();
    }

    private void openViewActivity() {
        openActivity(FingerboardViewActivity.class);
    }

    private void showShareLifeDialog() {
        showResultDialog(false, userInfo.lastShareTime);
    }

    private void showTipDialog() {
        LifeUnlimitedDialog dialog = new LifeUnlimitedDialog(context);
        dialog.show();
    }

    private void openCouponList() {
        openActivity(GuitarCouponListActivity.class);
    }
    private void onCouponDialogDismiss(DialogInterface dialog) {
        if (levelResult.newRecord) {
            AnimUtils.shakeView(binding.levelEndStar2);
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // Returns the result, whose userInfo may hold the life changed here, to the caller.
        intent.putExtra("FingerboardLevelResult", levelResult);
        setResult(RESULT_BACK, intent);
        super.onBackPressed();
    }

    private void showResultDialog(boolean life, long lastShareTime) {
        if (resultDialog == null) {
            resultDialog = new LifeAddDialog(context);
            resultDialog.setListener(new LifeAddDialog.LifeAddListener() {
                @Override
                public void onBuyCourse() {
                    openActivity(GuitarCourseOfficialActivity.class);
                }

                @Override
                public void onBuyLife() {
                    showPayConfirmation();
                }

                @Override
                public void onShare() {
                    // 启动分享页 并监听结果
                    Bundle bundle = FingerboardShareActivity.createArguments(4);
                    Intent intent = new Intent(context, FingerboardShareActivity.class);
                    intent.putExtras(bundle);
                    shareLauncher.launch(intent);
                }
            });
        }

        // The same dialog serves both entry points: true from onContinueClick when out of lives,
        // false from the badge click.
        resultDialog.setInsufficientLife(life);
        // lastShareTime is in seconds, so it is scaled to milliseconds before the today check.
        resultDialog.setShareEnabled(TimeUtils.isToday(lastShareTime * 1000L));

        if (!resultDialog.isShowing()) {
            resultDialog.show();
        }
    }

    private void showPayConfirmation() {
        if (confirmationDialog == null) {
            confirmationDialog = new PayDialogFragment();
            confirmationDialog.setConfirmationListener(new PayConfirmationListener(this));
        }

        confirmationDialog.setPayType(100);
        // Showing a fragment that is already added would throw, so a second tap while it is open
        // does nothing.
        if (!confirmationDialog.isAdded()) {
            confirmationDialog.show(getSupportFragmentManager(), "PayConfirmationDialogFragment");
        }
    }

    /**
     * Asks the server for infinite life and rebinds the user info it sends back.
     */
    public void buyInfiniteLife() {
        showLoading();

        Map<String, Object> params = new HashMap<>();
        params.put("coinsInfinite", true);
        // The request goes through getLifecycleTransformer before subscribing.
        ApiClient.getService().recoverFingerboardLife(RequestParams.create(params))
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse<FingerboardUserInfo>>() {
                    @Override
                    public void onError(Throwable e) {
                        // The loading indicator is hidden on both error and success, so it is not
                        // left on screen.
                        super.onError(e);

                        hideLoading();
                    }

                    @Override
                    public void onSuccess(BaseResponse<FingerboardUserInfo> result) {
                        ToastUtils.showCustom("购买无限体力成功，已开放无限体力特权", Gravity.NO_GRAVITY, Gravity.TOP, R.drawable.bg_toast_green, R.color.white);

                        hideLoading();

                        // The server's user info replaces the field and is rebound, so views bound
                        // to userInfo show the new life state.
                        userInfo = result.data;
                        binding.setUserInfo(userInfo);
                    }
                });
    }

}
