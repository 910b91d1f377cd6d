/*
 * Runs one server check as soon as the screen loads and hands the outcome back to the caller
 * through the activity result, with no user input. onHandleIntent fills the fields from the
 * extras, and initData picks the endpoint from checkType. The observer then closes the screen in
 * every case.
 */
package com.telroren.guitarworld.login;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.telroren.base.BaseActivity;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.IdentityCheckVerifyBinding;
import com.telroren.models.BaseResponse;
import com.telroren.models.LoginModel;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;

import java.util.HashMap;

/**
 * Checks an account being recovered, either on this device (AccountCheckType 0) or by a recharge
 * order (AccountCheckType 1, with OrderType and OrderCode). It returns RESULT_OK with the
 * "LoginModel" extra on success; otherwise RESULT_CANCELED with the server's "Message".
 */
public class FindAccountCheckActivity extends BaseActivity<IdentityCheckVerifyBinding> {
    private int uid;
    private int checkType;
    private int orderType;
    private String orderCode;

    @Override
    protected void onHandleIntent(Intent intent) {
        // Missing extras fall back to 0 for uid, check type and order type, and to null for
        // orderCode, so a bare launch runs the device check.
        uid = intent.getIntExtra("UID", 0);
        checkType = intent.getIntExtra("AccountCheckType", 0);
        orderType = intent.getIntExtra("OrderType", 0);
        orderCode = intent.getStringExtra("OrderCode");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_identity_check_verify;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", uid);
        // Only the recharge check sends the order fields. Any other checkType, not just 0, takes
        // findBySystemCheck with uid alone.
        if (checkType == 1) {
            params.put("orderType", orderType);
            params.put("orderCode", orderCode);
        }
        (checkType == 1 ? ApiClient.getService().findByRecharge(RequestParams.create(params))
                : ApiClient.getService().findBySystemCheck(RequestParams.create(params)))
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse<LoginModel>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<LoginModel> response) {
                        Intent data = new Intent();
                        // A success flag with null data still counts as failure, so the caller
                        // gets RESULT_CANCELED together with the server's msg.
                        if (response.isSuccess() && response.data != null) {
                            data.putExtra("LoginModel", response.data);
                            setResult(RESULT_OK, data);
                        } else {
                            data.putExtra("Message", response.msg);
                            setResult(RESULT_CANCELED, data);
                        }
                        finish();
                    }

                    @Override
                    public void onFailure(@NonNull Throwable e) {
                        // No result is set here, so Android returns RESULT_CANCELED with no data
                        // Intent and therefore no Message extra.
                        finish();
                    }
                });
    }
}
