/*
 * Screen shown after a fingerboard memory battle ends. onHandleIntent reads the battle result and
 * user info from the intent, and initData then binds them and builds the ranking list;
 * onHandleIntent must run first. initViews loads up to 100 ranks and finds the user's own place.
 * The continue and back actions return result codes to the caller. Out-of-life cases open a dialog
 * that offers a course, a paid unlimited-life purchase, or a share that restores life through
 * shareLauncher and onShareResult.
 */
package com.telroren.guitarworld.traintools.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.base.BaseActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.utils.TimeUtils;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.course.activity.GuitarCourseOfficialActivity;
import com.telroren.guitarworld.databinding.FingerboardMemoryBattleEndBinding;
import com.telroren.guitarworld.traintools.dialog.LifeAddDialog;
import com.telroren.guitarworld.traintools.dialog.LifeUnlimitedDialog;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.models.FingerboardBattleRank;
import com.telroren.models.FingerboardBattleResult;
import com.telroren.models.FingerboardUserInfo;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import com.telroren.utils.AnimUtils;
import com.telroren.utils.ResourceUtils;
import com.telroren.widgets.CustomLinearLayoutManager;
import com.telroren.widgets.dialogs.PayDialogFragment;

import java.util.HashMap;
import java.util.Locale;

public class FingerboardMemoryBattleEndActivity extends BaseActivity<FingerboardMemoryBattleEndBinding> {
    private BaseRecyclerAdapter<FingerboardBattleRank> rankAdapter;
    private FingerboardBattleResult battleResult;
    private FingerboardUserInfo userInfo;
    private LifeAddDialog battleEndDialog;
    private PayDialogFragment confirmationDialog;
    /**
     * Registered once in initViews, and its results arrive in onShareResult.
     */
    private ActivityResultLauncher<Intent> shareLauncher;

    /**
     * Result codes for the launching screen: RESTART when the player continues with life left,
     * EXIT when leaving with back.
     */
    public static final int RESULT_RESTART = 1;
    public static final int RESULT_EXIT = 2;

    /**
     * Stores the result under the same key that onHandleIntent reads, so callers should build the
     * launch extras with this.
     */
    public static Bundle newArguments(FingerboardBattleResult result) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("FingerboardBattleResult", result);
        return bundle;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fingerboard_memory_battle_end;
    }

    @Override
    protected void initViews() {
        shareLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onShareResult);

        HashMap<String, Object> params = new HashMap<>();
        params.put("page", 1);
        params.put("pageSize", 100);
        // Requests only the first page of up to 100 ranks, and only this page is searched for the
        // user's own entry.
        ApiClient.getService().listFingerboardBattleRanks(RequestParams.create(params))
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<FingerboardBattleRank>>>() {
                    @Override
                    public void onSuccess(BaseResponse<BaseListResponse<FingerboardBattleRank>> baseResponse) {
                        // Uses rankAdapter, which initData creates, so this callback depends on
                        // that setup having run by the time the response arrives.
                        rankAdapter.setNewData(baseResponse.data.list);
                        // Stops at the first entry flagged isSelf and shows its rank. If no listed
                        // entry is the user, the fixed unranked label below is shown, so a user
                        // placed beyond this page also shows as unranked.
                        for (FingerboardBattleRank rank : baseResponse.data.list) {
                            if (rank.user != null && rank.user.isSelf()) {
                                binding.battleEndMyRank.setText(String.valueOf(rank.rank));
                                return;
                            }
                        }
                        binding.battleEndMyRank.setText("未上榜");
                    }
                });
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Reads the extra written by newArguments, and initData binds both fields, so this must
        // run before it.
        battleResult = intent.getParcelableExtra("FingerboardBattleResult");
        userInfo = battleResult.userInfo;
    }

    @Override
    protected void initData() {
        ViewBindingAdapters.setClickListener(binding.battleEndClose, this::onBackPressed);
        ViewBindingAdapters.setClickListener(binding.battleEndShareButton, this::openShareActivity);
        ViewBindingAdapters.setClickListener(binding.battleEndStartButton, this::onContinueClick);
        ViewBindingAdapters.setClickListener(binding.resultBadge, this::showLifeEndDialog);
        ViewBindingAdapters.setClickListener(binding.rankImage, this::showExitDialog);

        rankAdapter = new BaseRecyclerAdapter<FingerboardBattleRank>(context, null, R.layout.item_fingerboard_battle_rank, BR.battleRank) {
            @Override
            public void convert(BaseViewHolder holder, int position, FingerboardBattleRank rank, Object payload) {
                super.convert(holder, position, rank, payload);
                TextView textView = holder.getView(R.id.battle_rank_txt);
                ImageView imageView = holder.getView(R.id.battle_rank_image);
                // Ranks 1 to 3 swap the number text for a medal image. A rank of 0 or below also
                // passes this test and gets the third medal.
                if (rank.rank <= 3) {
                    if (rank.rank == 1) {
                        imageView.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_fingerboard_battle_one));
                    } else if (rank.rank == 2) {
                        imageView.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_fingerboard_battle_two));
                    } else {
                        imageView.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_fingerboard_battle_three));
                    }
                    textView.setVisibility(View.GONE);
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    textView.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.GONE);
                }
            }
        };
        binding.battleEndRankRecycler.setLayoutManager(new CustomLinearLayoutManager(context));
        binding.battleEndRankRecycler.setAdapter(rankAdapter);

        binding.setBattleResult(battleResult);
        binding.setUserInfo(userInfo);
        // The badge animation plays only for a new record.
        if (battleResult.newRecord) {
            AnimUtils.playAnimation(binding.scoreBadge);
        }
    }

    @Override
    public void onBackPressed() {
        // Marks the exit for the caller, as opposed to RESULT_RESTART from the continue button,
        // before the activity closes.
        setResult(RESULT_EXIT);
        super.onBackPressed();
    }

    @Override
    protected boolean isPortraitOnly() {
        return false;
    }

    private void onShareResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            if (result.getData() != null) {
                // Fallback used only if the share screen returns no life value: current life plus
                // 3, capped at 5. For example, life 1 gives 4 and life 4 gives 5.
                int life = Math.min(userInfo.life + 3, 5);
                userInfo.life = result.getData().getIntExtra("FingerboardUserInfoLife", life);
                binding.resultBadge.setText(String.format(Locale.getDefault(), "%d/%d", userInfo.life, userInfo.lifeMax));
            }
            // Turns share back on in the dialog after any OK result, even when no data came back.
            if (battleEndDialog != null) {
                battleEndDialog.setShareEnabled(true);
            }
        }
    }

    /**
     * 打开分享页面
     */
    private void openShareActivity() {
        // Started without shareLauncher, so onShareResult is not called and life does not change
        // from this path.
        Bundle bundle = FingerboardShareActivity.createArguments(2);
        bundle.putInt("FingerboardBattleSubjectRight", battleResult.subjectRight);
        openActivityWithExtras(FingerboardShareActivity.class, bundle);
    }

    private void onContinueClick() {
        // Continue is blocked only when life is limited and at or below zero. In that case the
        // dialog opens in its out-of-life mode instead of returning RESULT_RESTART.
        if (!userInfo.lifeUnlimited() && userInfo.life <= 0) {
            showBattleEndDialog(true, userInfo.lastShareTime); // 体力耗尽
        } else {
            setResult(RESULT_RESTART);
            finish();
        }
    }

    /**
     * 展示体力对话框
     */
    private void showLifeEndDialog() {
        showBattleEndDialog(false, userInfo.lastShareTime);
    }

    private void showExitDialog() {
        new LifeUnlimitedDialog(context).show();
    }

    /**
     * 显示对战结束的体力相关的对话窗口
     *
     * @param insufficientLife 体力是否耗尽
     */
    private void showBattleEndDialog(boolean insufficientLife, long lastShareTime) {
        // The dialog and its listener are built once and reused, and later calls only refresh its
        // mode and share state.
        if (battleEndDialog == null) {
            battleEndDialog = new LifeAddDialog(context);
            battleEndDialog.setListener(new LifeAddDialog.LifeAddListener() {
                @Override
                public void onBuyCourse() {
                    openActivity(GuitarCourseOfficialActivity.class);
                }

                @Override
                public void onBuyLife() {
                    showConfirmationDialog();
                }

                @Override
                public void onShare() {
                    Bundle bundle = FingerboardShareActivity.createArguments(4);
                    Intent intent = new Intent(context, FingerboardShareActivity.class);
                    intent.putExtras(bundle);
                    // Launched through shareLauncher so the outcome reaches onShareResult, which
                    // updates life and the badge.
                    shareLauncher.launch(intent);
                }
            });
        }

        battleEndDialog.setInsufficientLife(insufficientLife);
        // Share is enabled only when lastShareTime, multiplied by 1000, falls on today.
        battleEndDialog.setShareEnabled(TimeUtils.isToday(lastShareTime * 1000));
        // Skips show when the dialog is already open, so repeated taps do not stack it.
        if (!battleEndDialog.isShowing()) {
            battleEndDialog.show();
        }
    }

    /**
     * 购买无限体力的支付确认对话窗
     */
    private void showConfirmationDialog() {
        if (confirmationDialog == null) {
            // Created once with a listener that receives this activity, then reused on later
            // calls.
            confirmationDialog = new PayDialogFragment();
            confirmationDialog.setConfirmationListener(new PayConfirmationListener(this));
        }
        confirmationDialog.setPayType(100);
        // isAdded keeps the same fragment from being added twice when the option is tapped
        // repeatedly.
        if (!confirmationDialog.isAdded()) {
            confirmationDialog.show(getSupportFragmentManager(), "PayConfirmationDialogFragment");
        }
    }

    /**
     * Public, so code outside this class can start the purchase. The loading indicator stays up
     * until the request succeeds or fails.
     */
    public void buyUnlimitedLife() {
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("coinsInfinite", true);
        ApiClient.getService().recoverFingerboardLife(RequestParams.create(params))
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse<FingerboardUserInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<FingerboardUserInfo> baseResponse) {
                        ToastUtils.showCustom("购买无限体力成功，已开放无限体力特权", Toast.LENGTH_SHORT, Gravity.TOP, R.drawable.bg_toast_green, R.color.white);
                        hideLoading();
                        // Replaces userInfo with the server's copy and rebinds it, so later checks
                        // in onContinueClick use the new life state.
                        userInfo = baseResponse.data;
                        binding.setUserInfo(userInfo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Hides the loading indicator on failure as well, after the base error
                        // handling runs.
                        hideLoading();
                    }
                });
    }

}
