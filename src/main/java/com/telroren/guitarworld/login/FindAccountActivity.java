/*
 * Hosts FindAccountFragment in a single container. It also records whether the one-click sign-in
 * page lies beneath this screen, a flag that start writes into the HaveAliLoginPage extra and
 * onHandleIntent reads back.
 */
package com.telroren.guitarworld.login;

import android.content.Context;
import android.content.Intent;

import com.telroren.base.BaseActivity;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ActivityFindAccountBinding;

/**
 * Finding a lost account: hosts the find-account pages.
 */
public class FindAccountActivity extends BaseActivity<ActivityFindAccountBinding> {
    /**
     * Whether the one-click sign-in page is open below this screen.
     */
    boolean haveAliLoginPage;

    /**
     * Writes the flag under the same HaveAliLoginPage key that onHandleIntent reads, so the two
     * keys must stay equal.
     */
    public static void start(Context context, boolean haveAliLoginPage) {
        Intent intent = new Intent(context, FindAccountActivity.class);
        intent.putExtra("HaveAliLoginPage", haveAliLoginPage);
        context.startActivity(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        haveAliLoginPage = intent.getBooleanExtra("HaveAliLoginPage", false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_find_account;
    }

    @Override
    protected void initViews() {
        // After recreation the fragment manager restores the tagged fragment by itself. Adding the
        // fragment only when its tag is absent keeps one copy instead of stacking a second one on
        // top.
        if (getSupportFragmentManager().findFragmentByTag("FindAccountFragment") == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(binding.loginFragmentContainer.getId(), new FindAccountFragment(), "FindAccountFragment")
                    .commit();
        }
    }

    @Override
    protected void initData() {
    }
}
