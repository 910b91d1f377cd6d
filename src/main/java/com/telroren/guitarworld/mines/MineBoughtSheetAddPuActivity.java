/*
 * Offers two ways to add scores to a sheet, and shows the number of bought scores fetched on
 * start. The "bought" button opens MineBoughtSheetPuSelectActivity for the same sheetId. The
 * "local" button asks for storage permission; PickLocalMediaCallback then opens the media picker
 * through pickLocalLauncher. Picked images go on to MineBoughtLocalePuPreviewActivity, and a
 * confirmed preview becomes this activity's result. All three result launchers are registered in
 * initViews, before any click can launch them.
 */
package com.telroren.guitarworld.mines;

import android.content.Intent;
import android.os.Parcelable;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import com.telroren.base.BaseActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.IntentExtrasUtil;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ActivityMineBoughtSheetAddPuBinding;
import com.telroren.models.BaseResponse;
import com.telroren.models.PuSheetCount;
import com.telroren.net.ApiClient;
import com.telroren.net.ApiService;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import com.telroren.utils.EventTracker;
import com.telroren.utils.PermissionUtils;
import com.telroren.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MineBoughtSheetAddPuActivity extends BaseActivity<ActivityMineBoughtSheetAddPuBinding> {
    private int sheetId;

    @Override
    protected boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_bought_sheet_add_pu;
    }

    @Override
    protected void initData() {
        // 获取已购曲谱数量
        ApiClient.getService()
                .getPuCount(RequestParams.create())
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse<PuSheetCount>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<PuSheetCount> result) {
                        // Assumes the reply carries data. A boughtTotal of 12 is shown as "（12）".
                        binding.boughtPuCount.setText(String.format(Locale.getDefault(), "（%d）", result.data.boughtTotal));
                    }
                });
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.activity_out_bottom);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // The sheet being edited is passed on unchanged to the selection screen under the same
        // "SheetId" key.
        sheetId = IntentExtrasUtil.getIntExtra(intent, "SheetId");
    }

    @Override
    protected void initViews() {
        Window window = getWindow();
        // Stretches the window to fill the screen; onWindowAttributesChanged applies the edited
        // attributes.
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            onWindowAttributesChanged(params);
        }

        ScreenUtils.setStatusBarColor(context, ResourceUtils.getColor(R.color.black_50));

        // 注册预览页面返回事件
        previewLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onPreviewResult);
        // 注册读取本地相册图片返回事件
        pickLocalLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onLocalPicked);
        // 选择单个曲谱的返回
        selectPuLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onSelectPuResult);

        // 退出事件
        ViewBindingAdapters.setClickListener(binding.sheetAddPuClose, this::onBackPressed);

        // 选择曲谱
        ViewBindingAdapters.setClickListener(binding.sheetAddPuBought, this::openPuSelect);

        // 上传本地相册
        ViewBindingAdapters.setClickListener(binding.sheetAddPuLocal, this::onUploadLocalClick);
    }

    //region 预览页面结果返回
    private ActivityResultLauncher<Intent> previewLauncher;

    /**
     * 处理预览页面结果返回
     */
    private void onPreviewResult(ActivityResult result) {
        // Any other result code, such as the user backing out of the preview, keeps this screen
        // open so a new choice can be made.
        if (result.getResultCode() == RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                // The preview's own data intent becomes this screen's result, but only when it
                // holds a non-empty "ResultSelect" list. After RESULT_OK the screen closes either
                // way.
                List<Parcelable> resultSelect = data.getParcelableArrayListExtra("ResultSelect");
                if (resultSelect != null && !resultSelect.isEmpty())
                    setResult(RESULT_OK, data);
            }

            finish();
        }
    }
    //endregion

    //region 选择本地图片
    ActivityResultLauncher<Intent> pickLocalLauncher;

    /**
     * 处理选择本地图片返回
     */
    private void onLocalPicked(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                ArrayList<Parcelable> resultSelect = data.getParcelableArrayListExtra("ResultSelect");
                // A cancelled or empty pick does nothing. Otherwise the same list is forwarded to
                // the preview under the same "ResultSelect" key.
                if (resultSelect != null && !resultSelect.isEmpty()) {
                    // 打开预览界面
                    Intent intent = new Intent(context, MineBoughtLocalePuPreviewActivity.class);
                    intent.putParcelableArrayListExtra("ResultSelect", resultSelect);
                    previewLauncher.launch(intent);
                }
            }
        }
    }


    /**
     * 显示选择本地相册图片
     */
    private void onUploadLocalClick() {
        PermissionUtils.requestStoragePermission(context, "为了保证正常的选取图片，我们需要您允许弦乐坊获取读取存储卡内容的权限。", new PickLocalMediaCallback(this));

        // The tracking event is counted on every tap, whether or not permission is later granted.
        EventTracker.countEvent(context, "event_mine_bought", "mine_bought_pu_upload_local");
    }
    //endregion

    //region 选择单个曲谱返回
    private ActivityResultLauncher<Intent> selectPuLauncher;

    /**
     * 选择单个曲谱返回
     */
    private void onSelectPuResult(ActivityResult activityResult) {
        // The selection screen adds and removes scores with its own requests and returns RESULT_OK
        // only from its confirm button. So this screen just closes, without a result of its own; a
        // plain back from selection leaves it open.
        if (activityResult.getResultCode() == RESULT_OK) {
            finish();
        }
    }
    //endregion

    //region 选择单个曲谱
    /**
     * 打开选择单个曲谱
     */
    private void openPuSelect() {
        Intent intent = new Intent(context, MineBoughtSheetPuSelectActivity.class);
        intent.putExtra("SheetId", sheetId);
        selectPuLauncher.launch(intent);
    }
    //endregion
}
