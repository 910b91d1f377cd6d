/*
 * Bottom sheet shown when the WeChat collection review passes. showQrCode renders the given
 * content as a square QR bitmap, keeps it in qrBitmap for the save link, swaps the step text and
 * tip image by seller type, and then shows the dialog. initViews wires the underlined save link
 * and the two closing buttons.
 */
package com.telroren.guitarworld.second.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.telroren.commonmodule.rxjava.ClickAction;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.DialogWeChatReviewPassBinding;
import com.telroren.utils.AppUtils;
import com.telroren.utils.ResourceUtils;
import com.telroren.widgets.dialogs.BaseBindingDialog;

import qrcode.QrCodeUtils;

/**
 * 微信审核通过
 */
public class WeChatReviewPassDialog extends BaseBindingDialog<DialogWeChatReviewPassBinding> {
    /**
     * Set by showQrCode and read by the save click, so saving depends on showQrCode having run
     * first.
     */
    private Bitmap qrBitmap;
    /**
     * Static, so the dp_120 dimension is resolved to pixels once when the class loads, and used as
     * both width and height of the QR code.
     */
    private static final int QR_SIZE = ResourceUtils.getDimensionPixelSize(R.dimen.dp_120);

    public WeChatReviewPassDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_we_chat_review_pass;
    }

    @Override
    protected void applyWindowLayout() {
        Window window = getWindow();

        window.setWindowAnimations(R.style.dialogBottomAnim);

        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attributes = window.getAttributes();

        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;

        onWindowAttributesChanged(attributes);
    }

    @Override
    protected void initViews() {
        binding.txtSaveQrCode.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // This click goes through ViewBindingAdapters with a ClickAction rather than a plain
        // OnClickListener; the saved-to-album toast follows the save call.
        ViewBindingAdapters.setClickListener(binding.txtSaveQrCode, new ClickAction() {
            @Override
            public void onClick() {
                AppUtils.saveBitmapToGallery(context, qrBitmap);
                ToastUtils.showShort("已保存至相册");
            }
        });

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        // 关闭
        binding.imgClose.setOnClickListener(listener);
        binding.know.setOnClickListener(listener);
    }

    public void showQrCode(String content, boolean individualSell) {
        qrBitmap = QrCodeUtils.createQrCode(content, QR_SIZE, QR_SIZE, null);
        binding.imgQrCode.setImageBitmap(qrBitmap);

        // individualSell true selects the individual-seller text and picture, false the
        // small-seller ones.
        binding.txtStep2.setText(individualSell ? R.string.wxBindCollection_IndividualSell : R.string.wxBindCollection_SmallSell);
        binding.imgTips.setImageResource(individualSell ? R.drawable.pic_wx_bind_individual_seller : R.drawable.pic_wx_bind_small_seller);

        show();
    }
}
