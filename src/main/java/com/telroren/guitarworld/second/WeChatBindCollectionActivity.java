/*
 * Runs a two-step form for binding a collection account, then submits it through BindCollectionVM.
 * Step one, the ID card fragment, collects the name, ID number, validity and image paths, which
 * the activity holds in fields. Step two, the business type fragment, passes the chosen identity,
 * and all the values are submitted together. Fragments are created on first use and cached by
 * step, and showStep shows one while hiding the rest. Image picks requested by the ID card
 * fragment go through a storage permission prompt and the media chooser, and the results are
 * routed back to that fragment.
 */
package com.telroren.guitarworld.second;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.utils.StringUtils;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.community.mediaSelect.MediaChooseContract;
import com.telroren.guitarworld.databinding.WeChatBindCollectionBinding;
import com.telroren.guitarworld.second.fragment.BindCollectionBusinessTypeFragment;
import com.telroren.guitarworld.second.fragment.BindCollectionIdCardFragment;
import com.telroren.guitarworld.second.model.BindCollectionVM;
import com.telroren.models.BaseResponse;
import com.telroren.utils.PermissionUtils;

import java.util.List;

public class WeChatBindCollectionActivity extends BaseViewModelActivity<BindCollectionVM, WeChatBindCollectionBinding> {

    /**
     * Both values are compile-time constants, which lets them serve as switch case labels.
     */
    private final int idCardStep = 1;//身份证
    private final int businessTypeStep = 2;//卖家

    private BindCollectionIdCardFragment idCardFragment;
    private BindCollectionBusinessTypeFragment businessTypeFragment;

    private final SparseArray<Fragment> fragments = new SparseArray<>();

    /**
     * These fields are set only in onSubmit and read when the business type is chosen, so step two
     * relies on step one having run first.
     */
    private String realName;//真实姓名
    private String validDate;//有效期--期限
    private String idCardNumber;//身份证号
    private List<String> businessImagePaths;

    private void openImageSelector(int requestCode, int spanCount) {
        PermissionUtils.requestWithRationale(this.context,
                "为了保证正常的选取图片，我们需要您允许吉他世界获取读取存储卡内容的权限。",
                new PermissionUtils.PermissionCallback() {
                    @Override
                    protected void onGranted() {
                        new MediaChooseContract()
                                .setMediaType(0)
                                .setRequestCode(requestCode)
                                .setShowCamera(true)
                                .setMaxCount(4)
                                .setSpanCount(spanCount)
                                .setChooseMode(spanCount > 1 ? 2 : 1)
                                .start((Activity) WeChatBindCollectionActivity.this.context);
                    }
                });
    }
    private Fragment createFragment(int step) {
        switch (step) {
            case idCardStep:
                idCardFragment = new BindCollectionIdCardFragment();
                idCardFragment.setListener(new BindCollectionIdCardFragment.IdCardListener() {
                    @Override
                    public void showError(String errorMsg) {
                        if (StringUtils.isNotEmpty(errorMsg)) {
                            ToastUtils.showShort(errorMsg);
                        }
                        // The activity closes after any error, and the toast appears only when a
                        // message is present.
                        WeChatBindCollectionActivity.this.finish();
                    }
                    @Override
                    public void onSubmit(String name,String idCard , String validDate, List<String> businessImagePaths) {
                        WeChatBindCollectionActivity.this.realName = name;
                        WeChatBindCollectionActivity.this.idCardNumber = idCard;
                        WeChatBindCollectionActivity.this.validDate = validDate;
                        WeChatBindCollectionActivity.this.businessImagePaths = businessImagePaths;
                        // After the inputs are stored, the flow moves on to the business type
                        // step.
                        WeChatBindCollectionActivity.this.showStep(businessTypeStep);
                    }
                    @Override
                    public void onPickRequest(int requestCode, int spanCount) {
                        openImageSelector(requestCode, spanCount);
                    }
                });
                return idCardFragment;
            case businessTypeStep:
                businessTypeFragment = new BindCollectionBusinessTypeFragment();
                businessTypeFragment.setListener(new BindCollectionBusinessTypeFragment.BusinessTypeListener() {
                    @Override
                    public void onTypeSelected(String identity) {
                        // All four values from step one are sent together with the chosen
                        // identity.
                        viewModel.submitBindInfo(realName,idCardNumber,validDate,businessImagePaths,identity);
                    }
                });
                return businessTypeFragment;
        }
        // Any other step gets no fragment.
        return null;
    }

    private String getFragmentTag(int step) {
        switch (step) {
            case idCardStep:
                return "idCardFragment";//身份证
            case businessTypeStep:
                return "businessTypeFragment";//卖家
        }
        return "";
    }

    private String getFragmentTitle(int step) {
        switch (step) {
            case idCardStep:
                return "身份证信息";//身份证
            case businessTypeStep:
                return "选择卖家信息";
        }
        return "";
    }

    private void showStep(int step) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        Fragment currentFragment = fragments.get(step);
        // A fragment is added to the container only once. Later calls reuse the cached instance,
        // so its state is kept when switching back and forth.
        if (currentFragment == null) {
            currentFragment = createFragment(step);

            transaction.add(R.id.fragmentContainer, currentFragment, getFragmentTag(step));

            fragments.put(step, currentFragment);
        }

        // Every cached fragment other than the requested step is hidden, so only one is visible at
        // a time.
        for (int index = 0; index < fragments.size(); index++) {
            int type = fragments.keyAt(index);
            Fragment fragment = fragments.get(type);
            if (fragment != null) {
                if (type == step) {
                    transaction.show(fragment);
                } else {
                    transaction.hide(fragment);
                }
            }
        }
        transaction.commit();

        binding.titleLayout.setTitle_text(getFragmentTitle(step));
    }



    @Override
    protected void showViewModelError(Throwable error) {
        String errorMsg = error != null ? error.getMessage() : null;
        // A fallback text is shown when the error is null or has no message.
        ToastUtils.showShort(StringUtils.isNotEmpty(errorMsg) ? errorMsg : "提交失败，请重试");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_we_chat_bind_collection;
    }

    @Override
    protected BindCollectionVM createViewModel() {
        return createViewModel(BindCollectionVM.class);
    }


    @Override
    protected void initViews() {
        viewModel.observeBindResult(this, new Observer<BaseResponse<Object>>() {
            @Override
            public void onChanged(BaseResponse<Object> response) {
                // Any emitted result opens the review screen and closes this one, whatever the
                // response contains.
                openActivity(WeChatBindCollectionReviewActivity.class);
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        showStep(idCardStep);//初始显示第一步
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results without data are dropped. Every request code is forwarded to
        // the ID card fragment, and nothing is forwarded if that fragment does not exist yet.
        if (resultCode == RESULT_OK && data != null) {
            if (idCardFragment != null) {
                idCardFragment.onActivityResult(requestCode, data);//传递数据
            }
        }
    }
}
