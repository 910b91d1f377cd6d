/*
 * Lets the user enter a quick-reply text, submits it to the operateQuickWords service, and returns
 * the updated list to the caller. The entered text lives in contentField, which the layout binds.
 * The submit view sends it only when it is non-empty. On success the screen shows a toast and puts
 * the server's quick words, as a String array under the "QuickWords" extra, into a RESULT_OK
 * result before finishing. Cancel goes through onBackPressed, so no result is set.
 */
package com.telroren.guitarworld.im;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import androidx.databinding.ObservableField;

import com.telroren.base.BaseActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.QuickWordsOperateBinding;
import com.telroren.models.BaseResponse;
import com.telroren.models.QuickWordsResponse;
import com.telroren.net.ApiClient;
import com.telroren.net.ResponseObserver;
import com.telroren.net.RequestParams;

import java.util.HashMap;

public class QuickWordsOperateActivity extends BaseActivity<QuickWordsOperateBinding> {

    /**
     * Starts as an empty string, so the first get() is never null before the user types.
     */
    private final ObservableField<String> contentField = new ObservableField<>("");

    @Override
    protected boolean isLightStatusBar() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_quick_words_operate;
    }

    @Override
    protected void initViews() {
        binding.setOperateTitle(contentField);
    }

    @Override
    protected void initData() {
        ViewBindingAdapters.setClickListener(binding.cancelText, this::onBackPressed);
        ViewBindingAdapters.setClickListener(binding.quickWordsBack, this::onSubmitClick);
    }

    private void onSubmitClick() {
        // Empty or null text is ignored and no request is made, so the screen stays open.
        if (!TextUtils.isEmpty(contentField.get())){
            submitQuickWords(contentField.get());
        }
    }

    private void submitQuickWords(String content) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("content", content);

        ApiClient.getService().operateQuickWords(RequestParams.create(map))
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse<QuickWordsResponse>>() {
                    @Override
                    public void onSuccess(BaseResponse<QuickWordsResponse> response) {
                        ToastUtils.showCustom("操作成功", Toast.LENGTH_SHORT, Gravity.TOP, R.drawable.bg_toast_green, R.color.white);
                        // The returned collection is copied into an array so it can be stored as a
                        // String array extra; the caller reads the whole updated list, not just
                        // the new entry.
                        String[] quickWordsArray = response.data.quickWords.toArray(new String[0]);

                        Intent intent = new Intent();
                        intent.putExtra("QuickWords", quickWordsArray);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
    }
}
