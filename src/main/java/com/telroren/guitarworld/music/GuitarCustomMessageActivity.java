/*
 * Hosts the custom-order message form: a GuitarCustomMessageFragment is placed in the container,
 * and this activity fills the fields of GuitarCustomMessageViewModel. When an order id is passed,
 * the saved order is loaded and copied into those fields by fillFromItem. The maker uid from the
 * intent is always stored and its maker info requested. Pressing back while the form holds entries
 * asks for confirmation before leaving.
 */
package com.telroren.guitarworld.music;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.utils.IntentExtrasUtil;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ActivityGuitarCustomMessageBinding;
import com.telroren.guitarworld.music.fragment.GuitarCustomMessageFragment;
import com.telroren.guitarworld.music.model.GuitarCustomMessageViewModel;
import com.telroren.models.GuitarCustomItem;
import com.telroren.widgets.dialogs.CustomDialog;

public class GuitarCustomMessageActivity extends BaseViewModelActivity<GuitarCustomMessageViewModel, ActivityGuitarCustomMessageBinding> {

    // 订单ID
    private int orderId;

    // 制谱师id
    private int makerUid;

    @Override
    protected boolean isLightStatusBar() {
        return false;
    }

    /**
     * Errors are ignored, so a failed load leaves the form as it is.
     */
    @Override
    protected void showViewModelError(Throwable e) {

    }

    @Override
    protected GuitarCustomMessageViewModel createViewModel() {
        return createViewModel(GuitarCustomMessageViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guitar_custom_message;
    }

    @Override
    protected void initViews() {
        // The observer and prefill run only when an order id was passed; start() passes none, so
        // it opens an empty form.
        if (orderId != 0) {
            viewModel.observeCustomItem(this, this::fillFromItem);

            // 填充数据
            viewModel.loadCustomItem(orderId);
        }

        // Stored even when it is 0, the default when the extra is missing, and the maker info
        // request runs either way.
        viewModel.makerUid.set(makerUid);

        // 请求制谱师信息
        viewModel.loadMakerInfo(makerUid);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // 订单id
        orderId = IntentExtrasUtil.getIntExtra(intent, "CustomOrderId", 0);

        // 制谱师id
        makerUid = IntentExtrasUtil.getIntExtra(intent, "MakerUid", 0);
    }

    @Override
    protected void initData() {
        binding.setViewModel(viewModel);

        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // Looking the fragment up by tag first avoids adding a second copy when the fragment
        // manager has restored it after recreation.
        Fragment fragment = manager.findFragmentByTag("GuitarCustomMessageFragment");

        if (fragment == null) {
            transaction.add(R.id.custom_fragment_container, new GuitarCustomMessageFragment(), "GuitarCustomMessageFragment");
        } else {
            transaction.show(fragment);
        }

        transaction.commit();
    }

    @Override
    public void onBackPressed() {
        // The prompt appears only when there is no back stack entry left to pop and the form holds
        // edits; otherwise back behaves normally.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0 && hasEditedContent()) {
            GuitarCustomMessageActivity activity = this;
            // Here the cancel button is the exit path, and the confirm button has no listener.
            new CustomDialog.CustomDialogBuilder(context)
                    .setTitle("温馨提示")
                    .setMessage("退出后编辑的内容不再保留")
                    .setCancelText("退出", activity::onExitConfirmed)
                    .setConfirmText("继续")
                    .create()
                    .show();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Only name, category, edition, link and difficulty count as edits. For example, a form with
     * only the artist or the note filled leaves without a prompt.
     */
    private boolean hasEditedContent() {
        if (!TextUtils.isEmpty(viewModel.name.getValue())) {
            return true;
        }

        if (viewModel.customizeCategoryId.get() != 0 || viewModel.edition.get() != 0) {
            return true;
        }

        if (!TextUtils.isEmpty(viewModel.link.getValue())) {
            return true;
        }

        return viewModel.difficulty.get() != 0;
    }

    private void onExitConfirmed(View view) {
        // Calls the superclass directly so the edit check in this class's onBackPressed does not
        // run again.
        super.onBackPressed();
    }

    private void fillFromItem(GuitarCustomItem item) {
        // 订单
        if (item != null) {

            // 曲谱名称
            viewModel.name.setValue(item.name);

            // 谱子分类ID
            viewModel.customizeCategoryId.set(item.customizeCategoryId);
            // Tone and lyric types are copied only for categories 20 and 61.
            switch (item.customizeCategoryId) {
                case 20:
                case 61:
                    viewModel.toneType.set(item.toneType);
                    viewModel.lyricType.set(item.lyricType);
                    break;
            }

            // 版本
            viewModel.edition.set(item.edition);
            // At most one edition detail is copied, chosen by edition. Editions 4 and 5 both write
            // coverSource, from different fields, and other values copy none.
            if (item.edition == 4) {
                // 翻唱歌手
                viewModel.coverSource.setValue(item.editionExt.coverSingerSource);
            } else if (item.edition == 5) {
                // 改编/扒谱人
                viewModel.coverSource.setValue(item.editionExt.coverPlayerSource);
            } else if (item.edition == 3) {
                // 现场名称
                viewModel.liveName.setValue(item.editionExt.liveName);
            } else if (item.edition == 1) {
                // 专辑名称
                viewModel.albumName.setValue(item.editionExt.albumName);
            }

            // 原唱
            viewModel.artist.setValue(item.artist);

            // 在线链接
            viewModel.link.setValue(item.link);

            // 难度
            viewModel.difficulty.set(item.difficulty);

            // 歌谱音频情况
            switch (item.customizeCategoryId) {
                case 20:
                case 80:
                case 61:
                    // For categories 20, 80 and 61, audioFlag becomes 2 when the order has audio
                    // and 1 when it does not; other categories leave it unchanged.
                    viewModel.audioFlag.set(item.audio ? 2 : 1);
                    break;
            }

            // 备注
            viewModel.note.setValue(item.note);
        }
    }

    /**
     * Starts the form for a maker with no order id, so it begins empty.
     */
    public static void start(Context context, int makerUid) {
        Bundle bundle = new Bundle();
        bundle.putInt("MakerUid", makerUid);

        Intent intent = new Intent(context, GuitarCustomMessageActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
