/*
 * Full-screen preview of the current user's avatar that can also replace it. Tapping the image
 * closes the page. The change button asks for storage access, and MinePhotoPickCallback then opens
 * the picker through mediaPickLauncher. onMediaPicked sends the first picked path to the crop
 * screen through makeImageLauncher, and onEditResult returns the crop screen's data to this page's
 * caller with RESULT_OK. No upload happens here; using the edited image is left to whichever
 * screen started this activity.
 */
package com.telroren.guitarworld.mines;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.telroren.base.BaseActivity;
import com.bumptech.glide.Glide;
import com.telroren.commonmodule.mediaSelect.model.LocalMedia;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.MinePhotoPreviewBinding;
import com.telroren.utils.PermissionUtils;
import com.telroren.utils.UserSession;

import java.util.List;

/**
 * 个人头像预览页面
 */
public class MinePhotoPreViewActivity extends BaseActivity<MinePhotoPreviewBinding> {
    /**
     * Package-private so that MinePhotoPickCallback can launch the picker through it.
     */
    ActivityResultLauncher<Intent> mediaPickLauncher;
    private ActivityResultLauncher<Intent> makeImageLauncher;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_photo_preview;
    }

    @Override
    protected void initData() {
        // Glide loads the stored avatar reference from UserSession straight into the preview
        // image.
        Glide.with(context).load(UserSession.getAvatar()).into(binding.photoImage);
    }

    @Override
    protected void initViews() {
        // Hides the status bar and uses a translucent pixel format for the full-screen preview.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.getWindow().setFormat(PixelFormat.TRANSLUCENT);
        // AndroidX requires launchers to be registered before the activity is started, so these
        // must not be moved into click handlers or created lazily.
        mediaPickLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onMediaPicked);
        makeImageLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onEditResult);

        ViewBindingAdapters.setClickListener(binding.photoPreviewChange, this::requestStoragePermission);
        binding.photoImage.setOnClickListener(this::onCloseClick);
    }

    private void onMediaPicked(ActivityResult result) {
        // A cancelled picker, missing data or an empty selection does nothing and leaves the
        // preview open.
        if (result.getResultCode() == RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                List<LocalMedia> resultMedias = data.getParcelableArrayListExtra("ResultSelect");
                if (resultMedias != null && !resultMedias.isEmpty()) {
                    String path = resultMedias.get(0).getPath();
                    Bundle bundle = MakeImageActivity.createBundle(path, 1);
                    Intent intent = new Intent(context, MakeImageActivity.class);
                    intent.putExtras(bundle);
                    makeImageLauncher.launch(intent);
                }
            }
        }
    }

    /**
     * Only a successful crop that returns data closes the page; the crop screen's intent is
     * forwarded unchanged as this activity's result.
     */
    private void onEditResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                setResult(RESULT_OK, data);
                finish();
            }
        }
    }

    private void requestStoragePermission() {
        String rationale = "为了您可以正常更新头像信息，我们需要您允许琴韵获取读取存储卡内容的权限。";
        PermissionUtils.requestStoragePermission(context, rationale, new MinePhotoPickCallback(this));
    }

    private void onCloseClick(View view) {
        // Prevents a second finish call when another tap arrives while the activity is already
        // finishing.
        if (!isFinishing()) {
            finish();
        }
    }
}
