/*
 * Full-screen poster for a second-hand product, which can be shared or saved. setPoster fills the
 * layout with the cover, the avatar, the names, the price, an optional discount and a QR code of
 * the link. It also keeps the link, title and description for sharing to QQ. Each share or save
 * button captures the poster layout as a bitmap at the moment of the tap and hands it to
 * ImageUtils or AppUtils.
 */
package com.telroren.guitarworld.second.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.DialogSecondPosterShareBinding;
import com.telroren.utils.AppUtils;
import com.telroren.utils.ImageUtils;
import com.telroren.utils.PermissionUtils;
import com.telroren.widgets.dialogs.BaseBindingDialog;

import java.text.DecimalFormat;

/**
 * The poster of a second-hand product: its cover, the seller's avatar and name, its name, price and
 * discount, and the QR code of its page. The poster picture goes to Moments or WeChat, the page to
 * QQ, or the picture to the album.
 */
public class ProductPosterDialog extends BaseBindingDialog<DialogSecondPosterShareBinding> {
    private String link;
    private String title;
    private String description;

    public ProductPosterDialog(Context context) {
        super(context);
    }

    @Override
    protected void applyWindowLayout() {
        super.applyWindowLayout();
        // Runs after the base class has set up the window, so the full-screen size overrides
        // whatever size the base applied.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_second_poster_share;
    }

    @Override
    protected void initViews() {
        ViewBindingAdapters.setClickListener(binding.tvShareClose, this::dismiss);
        // poster() is called on each tap, so every share captures the view as it looks at that
        // moment.
        ViewBindingAdapters.setClickListener(binding.tvShareWechatCircle, () -> ImageUtils.getInstance().shareImageToMoments(context, poster()));
        ViewBindingAdapters.setClickListener(binding.tvShareWechat, () -> ImageUtils.getInstance().shareToFriends(context, poster()));
        ViewBindingAdapters.setClickListener(binding.tvShareQq, () -> ImageUtils.getInstance().shareToQq(context, link, title, description, poster()));
        ViewBindingAdapters.setClickListener(binding.tvShareDownload, this::saveToAlbum);
    }

    /**
     * @param price    售价（分）
     * @param newPrice 新品价（分），0为未知，此时不显示折扣
     */
    public void setPoster(String link, String name, String cover, int price, int newPrice, String avatar, String username, String description) {
        this.link = link;
        this.title = name;
        this.description = description;
        // Glide loads asynchronously, so a capture taken before loading finishes holds whatever
        // images have arrived by then.
        Glide.with(context).load(cover).into(binding.secondPosterShareImage);
        Glide.with(context).load(avatar).placeholder(R.drawable.bg_circle_green).into(binding.secondPosterSharePhoto);
        binding.secondPosterShareUserName.setText(username);
        binding.secondPosterShareName.setText(name);
        DecimalFormat format = new DecimalFormat("##.##");
        binding.secondPosterSharePrice.setText("¥" + format.format(price / 100.0f));
        // A newPrice of 0 or less hides the discount, and the division below then never runs with
        // a zero divisor.
        binding.secondPosterShareDiscount.setVisibility(newPrice > 0 ? android.view.View.VISIBLE : android.view.View.GONE);
        if (newPrice > 0) {
            // The price as tenths of the new price: 259900 against 399900 gives 6.499…, formatted
            // as "6.5" followed by 折.
            binding.secondPosterShareDiscount.setText(new DecimalFormat("0.#").format(price * 10.0f / newPrice) + "折");
        }
        // The QR code is a square of 72 dp in pixels that encodes the product link.
        int size = ScreenUtils.dp2px(context, 72.0F);
        binding.secondPosterShareCode.setImageBitmap(qrcode.QrCodeUtils.createQrCode(link, size, size, null));
    }

    private Bitmap poster() {
        // Renders whatever binding.secondPosterShareLayout currently shows.
        return ImageUtils.captureView(binding.secondPosterShareLayout);
    }

    private void saveToAlbum() {
        // The save and the confirmation toast run only inside onGranted, after the storage
        // permission has been given.
        PermissionUtils.requestStoragePermission(context, "为了保证正常保存图片，我们需要您允许弦乐坊获取写入存储卡中内容的权限。", new PermissionUtils.PermissionCallback() {
            @Override
            protected void onGranted() {
                AppUtils.saveBitmapToGallery(context, poster());
                ToastUtils.showShort("已保存至相册");
            }
        });
    }
}
