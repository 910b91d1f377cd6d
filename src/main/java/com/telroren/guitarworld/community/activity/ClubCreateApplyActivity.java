/*
 * Gate screen shown before club creation. If the "EditorialReview" extra is true, it only shows an
 * edit-review waiting message. Otherwise it fetches the current user's social details and shows a
 * pending, created or apply state based on socialTeamCreateCount.state. The apply button checks
 * fan and recent-post counts against AppConfig thresholds. It then shows a checklist or opens
 * ClubCreateActivity for a result, and the back press reports whether a club was created.
 */
package com.telroren.guitarworld.community.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.telroren.base.BaseActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.IntentExtrasUtil;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ActivityClubCreateApplyBinding;
import com.telroren.models.BaseResponse;
import com.telroren.models.SocialUserInfo;
import com.telroren.net.ApiClient;
import com.telroren.net.ResponseObserver;
import com.telroren.net.RequestParams;
import com.telroren.utils.AppConfig;
import com.telroren.utils.UserSession;

public class ClubCreateApplyActivity extends BaseActivity<ActivityClubCreateApplyBinding> {

    /**
     * Request code for ClubCreateActivity, checked in onActivityResult.
     */
    public static final int REQUEST_CREATE_CLUB = 101;
    private boolean isEditorialReview;
    private SocialUserInfo userInfo;
    /**
     * Set when the server reports a state other than 0 or 2, or when the create screen returns
     * RESULT_OK, and returned to the caller on back press.
     */
    private boolean clubCreated = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_club_create_apply;
    }

    @Override
    protected void initViews() {
        // 显示编辑审核相关布局
        if (isEditorialReview) {
            binding.createApplyWaiting.setVisibility(View.VISIBLE);
            binding.createApplyWaiting.setText("你编辑的社团正在审核中...\n请等待审核结果");
            binding.createApply.setVisibility(View.GONE);
            binding.createApplyButton.setVisibility(View.GONE);
            binding.createApplyError.setVisibility(View.GONE);
        } else {
            // 加载用户信息
            loadUserInfo();
        }
    }

    private void loadUserInfo() {
        // Requests details for UserSession.getUid() with empty params; the subscription is tied to
        // this screen's lifecycle.
        ApiClient.getService().getSocialUserDetail(UserSession.getUid(),RequestParams.create()).compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse<SocialUserInfo>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<SocialUserInfo> baseResponse) {
                        userInfo = baseResponse.getData();

                        // A missing record or state 2 shows the apply prompt and button. State 0
                        // shows the pending message, and any other state counts as already
                        // created.
                        if (userInfo.socialTeamCreateCount != null && userInfo.socialTeamCreateCount.state != 2) {

                            if (userInfo.socialTeamCreateCount.state == 0) {
                                // 显示申请中
                                binding.createApplyWaiting.setVisibility(View.VISIBLE);
                                binding.createApplyWaiting.setText("你创建的社团正在审核中…\n请等待审核结果");

                            } else {
                                // 显示创建成功
                                clubCreated = true;
                                binding.createApplyWaiting.setVisibility(View.VISIBLE);
                                binding.createApplyWaiting.setText("你的社团创建成功…\n请返回查看");
                            }

                            binding.createApply.setVisibility(View.GONE);
                            binding.createApplyButton.setVisibility(View.GONE);
                        } else {
                            binding.createApply.setVisibility(View.VISIBLE);
                            binding.createApplyButton.setVisibility(View.VISIBLE);
                            binding.createApplyWaiting.setVisibility(View.GONE);
                        }
                        // The requirement checklist is hidden after every successful load,
                        // whatever the state.
                        binding.createApplyError.setVisibility(View.GONE);
                    }
                });
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        isEditorialReview = IntentExtrasUtil.getBooleanExtra(intent, "EditorialReview", false);
    }

    @Override
    protected void initData() {
        ScreenUtils.setStatusBar(context, true, ContextCompat.getColor(context, R.color.color_3CDD67));

        ViewBindingAdapters.setClickListener(binding.createApplyClose, this::onBackPressed);
        ViewBindingAdapters.setClickListener(binding.createApplyButton, this::onApplyCreateClick);
    }

    private void onApplyCreateClick() {
        // Clicks before user info has loaded do nothing.
        if (userInfo != null) {
            long fansTotal = userInfo.fansTotal;
            long socialLastPostTotal = userInfo.socialLastPostTotal;

            // Failing either threshold shows the checklist with a mark per condition. With
            // thresholds of 100 fans and 5 posts, a user with 150 fans and 2 posts gets a check
            // for fans and a cross for posts.
            if (fansTotal < AppConfig.getTeamCreateFansTotal() || socialLastPostTotal < AppConfig.getTeamCreateLastPostTotal()) {
                String text1 = "1、粉丝数≥" + AppConfig.getTeamCreateFansTotal();
                String text2 = "2、30天内发布动态数≥" + AppConfig.getTeamCreateLastPostTotal();

                binding.createApplyError.setVisibility(View.VISIBLE);
                binding.createApplyErrorImageFans.setImageDrawable(ContextCompat.getDrawable(context, fansTotal >= AppConfig.getTeamCreateFansTotal() ? R.drawable.ic_check_green : R.drawable.ic_close_red));
                binding.createApplyErrorImagePost.setImageDrawable(ContextCompat.getDrawable(context, socialLastPostTotal >= AppConfig.getTeamCreateLastPostTotal() ? R.drawable.ic_check_green : R.drawable.ic_close_red));
                binding.createApplyErrorFans.setText(text1);
                binding.createApplyErrorPost.setText(text2);
                binding.createApply.setVisibility(View.GONE);
                binding.createApplyButton.setVisibility(View.GONE);
                binding.createApplyWaiting.setVisibility(View.GONE);
            } else {
                // Stays 0 without a create record, so ClubCreateActivity calls createClub. A
                // nonzero id makes it call editClub on that team.
                long teamId = 0;
                if (userInfo.socialTeamCreateCount != null) {
                    teamId = userInfo.socialTeamCreateCount.teamId;
                }

                openActivityForResultWithExtras(ClubCreateActivity.class,
                        ClubCreateActivity.buildEditArgs(false, teamId),
                        REQUEST_CREATE_CLUB);
            }
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("ClubCreated", clubCreated);
        setResult(RESULT_OK, intent);

        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent resultIntent) {
        super.onActivityResult(requestCode, resultCode, resultIntent);

        // createApplyWaiting is shown with whatever text it already holds.
        if (requestCode == REQUEST_CREATE_CLUB && resultCode == RESULT_OK) {
            // Marked as created from the create screen's result alone, without reloading server
            // state.
            clubCreated = true;
            binding.createApplyWaiting.setVisibility(View.VISIBLE);
            binding.createApply.setVisibility(View.GONE);
            binding.createApplyButton.setVisibility(View.GONE);
            binding.createApplyError.setVisibility(View.GONE);
        }
    }
}
