/*
 * Hosts three order pages (not listed, on sale, sold) in a ViewPager with a sliding tab strip,
 * plus a bottom bar for binding a WeChat collection account. onHandleIntent reads the start page
 * and two unread counts. initData uses those values to pick the page and to put dots on tabs 1 and
 * 2. initData also requests the bind state and stores the response in wechatBindResult; the bar's
 * button does nothing until that field is set. An unauthenticated user is sent to the
 * authentication screen first, and only a successful return there opens the bind dialog.
 */
package com.telroren.guitarworld.second;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.wechatpay.bind.WeChatBindDialogs;

import com.telroren.adapters.FragmentListPagerAdapter;
import com.telroren.base.BaseActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.IntentExtrasUtil;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.FreeTradeOrderBinding;
import com.telroren.guitarworld.im.C2CChatActivity;
import com.telroren.guitarworld.second.fragment.FreeTradeOnSellFragment;
import com.telroren.guitarworld.second.fragment.NotListedOrderFragment;
import com.telroren.guitarworld.second.fragment.SoldOrderFragment;
import com.telroren.models.BaseResponse;
import com.telroren.models.WeChatBindCollectionApplyResult;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import com.telroren.utils.AppConfig;
import com.telroren.utils.UserSession;

import java.util.ArrayList;
import java.util.List;

/**
 * 二手交易订单
 */
public class FreeTradeOrderActivity extends BaseActivity<FreeTradeOrderBinding> {

    /**
     * The order must match the fragment list in initData, because a tab's index is also its page
     * position.
     */
    private final String[] titles = new String[]{"未上架","出售中","已卖出"};
    /**
     * Taken from "FreeTradeOrderPage", with a default of 0; initData clamps it to the last page.
     */
    private int selectedPage;
    /**
     * A positive count puts a dot on tab 1, the on-sale page; saleUnreadNum does the same for tab
     * 2, the sold page.
     */
    private int productUnreadNum;
    private int saleUnreadNum;

    // 认证信息请求
    private static final int REQUEST_CODE_AUTH = 1010;

    /**
     * Stays null until loadWeChatBindState succeeds; handleBindAction returns early while it is
     * null.
     */
    private WeChatBindCollectionApplyResult wechatBindResult;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_free_trade_order;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void onHandleIntent(Intent intent) {
        selectedPage = IntentExtrasUtil.getIntExtra(intent,"FreeTradeOrderPage",0);
        productUnreadNum = IntentExtrasUtil.getIntExtra(intent,"ProductFreeOrderOnSaleNumUnRead",0);
        saleUnreadNum = IntentExtrasUtil.getIntExtra(intent,"SaleOrderNumUnRead",0);
    }

    @Override
    protected void initData() {
        // The title's right button opens the customer service chat.
        binding.titleLayout.setRightClickListener(this::openChat);

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new NotListedOrderFragment());
        fragments.add(new FreeTradeOnSellFragment());
        fragments.add(new SoldOrderFragment());

        binding.cViewPager.setAdapter(new FragmentListPagerAdapter(getSupportFragmentManager(),fragments,titles));
        // Selecting a page hides its tab's dot, so a dot clears once the user views that page.
        binding.cViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                binding.eSlidingTabLayout.hideMsg(position);
            }
        });
        binding.eSlidingTabLayout.setViewPager(binding.cViewPager);

        // The first margin value is 12dp converted to pixels; the second value, 2, is passed
        // without conversion.
        if (productUnreadNum > 0){
            binding.eSlidingTabLayout.showDot(1);
            binding.eSlidingTabLayout.setMsgMargin(1, ScreenUtils.dp2px(context,12),2);
        }
        if (saleUnreadNum > 0){
            binding.eSlidingTabLayout.showDot(2);
            binding.eSlidingTabLayout.setMsgMargin(2, ScreenUtils.dp2px(context,12),2);
        }

        // Out-of-range pages are clamped: a requested page of 5 opens page 2, the sold page, while
        // 0 or a negative value stays on the first page.
        if (selectedPage > 0){
            binding.cViewPager.setCurrentItem(Math.min(selectedPage,2));
        }

        ViewBindingAdapters.setClickListener(binding.merchantApplyButton, this::handleBindAction);
        // The click listener is set before the request goes out; taps made before the response
        // arrives fall into the null check in handleBindAction.
        loadWeChatBindState();
    }

    private void loadWeChatBindState() {
        ApiClient.getService()
                .getWeChatApplyResult(RequestParams.create())
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse<WeChatBindCollectionApplyResult>>() {
                    @Override
                    public void onSuccess(BaseResponse<WeChatBindCollectionApplyResult> baseResponse) {
                        // The response is kept for handleBindAction and for the dialog shown after
                        // authentication.
                        wechatBindResult = baseResponse.getData();

                        // States 0 to 3 each show the bottom bar with their own prompt and button
                        // text. Any other value leaves merchantApplyLayout as it was.
                        if (wechatBindResult.wechatSubMerchantState == 0){
                            binding.merchantApplyLayout.setVisibility(View.VISIBLE);

                            binding.merchantApplyStatus.setText("请尽快绑定收款账户，避免影响结算");
                            binding.merchantApplyButton.setText("去绑定");
                        }else if (wechatBindResult.wechatSubMerchantState == 1){
                            binding.merchantApplyLayout.setVisibility(View.VISIBLE);

                            binding.merchantApplyStatus.setText("微信绑定收款账户审核中");
                            binding.merchantApplyButton.setText("查看");
                        }else if (wechatBindResult.wechatSubMerchantState == 2){
                            binding.merchantApplyLayout.setVisibility(View.VISIBLE);

                            binding.merchantApplyStatus.setText("微信绑定收款账户审核失败");
                            binding.merchantApplyButton.setText("去修改");
                        }else if (wechatBindResult.wechatSubMerchantState == 3){
                            binding.merchantApplyLayout.setVisibility(View.VISIBLE);

                            binding.merchantApplyStatus.setText("请尽快微信扫码开户，避免影响结算");
                            binding.merchantApplyButton.setText("去开户");
                        }
                    }
                });
    }

    /**
     * 联系在线客服
     */
    private void openChat() {
        // The chat partner is the customer service user id from AppConfig.
        C2CChatActivity.start(context, AppConfig.customerServiceUid);
    }

    /**
     * Until the bind state has loaded, a tap does nothing. An authenticated user gets the bind
     * dialog right away, and anyone else goes through authentication first.
     */
    private void handleBindAction() {
        if (wechatBindResult == null){
            return;
        }

        if (UserSession.isAuthenticated()){
            WeChatBindDialogs.getInstance().showBindDialog(wechatBindResult, context);
        }else {
            openActivityForResult(AuthenticationInfoActivity.class, REQUEST_CODE_AUTH);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // wechatBindResult is non-null here, because handleBindAction only launches authentication
        // after it has checked that field.
        if (requestCode == REQUEST_CODE_AUTH && resultCode == RESULT_OK){
            // 认证完成后继续绑定收款账户
            WeChatBindDialogs.getInstance().showBindDialog(wechatBindResult, context);
        }
    }
}
