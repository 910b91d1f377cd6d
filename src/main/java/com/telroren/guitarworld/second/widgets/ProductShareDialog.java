/*
 * Bottom share sheet for a second-hand product page. setShareInfo must run before any tap: it
 * stores the page link, the name, the cover, both prices and the seller, and it builds the
 * description line. Each share button hands these to one ImageUtils method, then dismisses the
 * sheet. The poster button opens ProductPosterDialog with the same data, and the copy button puts
 * the link on the clipboard.
 */
package com.telroren.guitarworld.second.widgets;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.Gravity;

import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.ClipboardUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.SecondShareDialogBinding;
import com.telroren.utils.AppConfig;
import com.telroren.utils.ImageUtils;
import com.telroren.widgets.dialogs.BaseBindingDialog;

import java.text.DecimalFormat;

/**
 * Shares a second-hand product's page to WeChat, Moments, QQ, QQ zone or Weibo, copies its link, or
 * makes its poster.
 */
public class ProductShareDialog extends BaseBindingDialog<SecondShareDialogBinding> {
    /**
     * Package-private fields, filled only by setShareInfo. Until that runs, every share sends null
     * text and a zero price.
     */
    String title;
    String description;
    String link;
    String cover;
    String name;
    int price;
    int newPrice;
    String avatar;
    String username;

    public ProductShareDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_second_share;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected void initViews() {
        ViewBindingAdapters.setClickListener(binding.tvShareWechatCircle, this::shareToMoments);
        ViewBindingAdapters.setClickListener(binding.tvShareWechat, this::shareToWeChat);
        ViewBindingAdapters.setClickListener(binding.tvShareQq, this::shareToQq);
        ViewBindingAdapters.setClickListener(binding.tvShareQqZone, this::shareToQzone);
        ViewBindingAdapters.setClickListener(binding.tvShareWeibo, this::shareToWeibo);
        ViewBindingAdapters.setClickListener(binding.tvPosterShare, this::showPoster);
        ViewBindingAdapters.setClickListener(binding.tvCopyLink, this::copyLink);
        ViewBindingAdapters.setClickListener(binding.tvShareCancel, this::dismiss);
    }

    /**
     * @param price    售价（分）
     * @param newPrice 新品价（分），0为未知
     */
    public void setShareInfo(long productId, int quality, String name, String cover, int price, int newPrice, String avatar, String username) {
        // The link is the product page URL that AppConfig builds from the product id. QQ, WeChat
        // and Weibo share it, and the poster encodes it as its QR code.
        this.link = AppConfig.getSecondViewPageUrl(productId);
        this.title = name;
        this.cover = cover;
        this.name = name;
        this.price = price;
        this.newPrice = newPrice;
        this.avatar = avatar;
        this.username = username;
        // Built once here, so later shares and the poster all use the same description.
        this.description = buildDescription(price, newPrice, username);
    }

    /**
     * For example 259900 and 399900 by "Tom" give "¥2599 (新品¥3999) Tom的闲置".
     */
    static String buildDescription(int price, int newPrice, String username) {
        // With newPrice 0 and a null username the result is just the price, for example "¥2599".
        DecimalFormat format = new DecimalFormat("##.##");
        StringBuilder builder = new StringBuilder("¥").append(format.format(price / 100.0f));
        if (newPrice > 0) {
            builder.append(" (新品¥").append(format.format(newPrice / 100.0f)).append(")");
        }
        if (username != null) {
            builder.append(" ").append(username).append("的闲置");
        }
        return builder.toString();
    }

    private void shareToWeChat() {
        // Each share decodes the bundled thumbnail anew and closes the sheet after handing off.
        ImageUtils.getInstance().shareToWeChatFriend(context, link, title, description, BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_share_thumb));
        dismiss();
    }

    private void shareToMoments() {
        // Moments gets the link, the title and the thumbnail, but not the description.
        ImageUtils.getInstance().shareToWeChatMoments(context, link, title, BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_share_thumb), null);
        dismiss();
    }

    private void shareToQq() {
        ImageUtils.getInstance().shareToQq(context, link, title, description, BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_share_thumb));
        dismiss();
    }

    private void shareToQzone() {
        // Qzone takes its arguments in a different order and receives the cover URL instead of a
        // bitmap.
        ImageUtils.getInstance().shareToQzone(context, title, description, link, cover);
        dismiss();
    }

    private void showPoster() {
        // The poster gets every stored field, including the description built in setShareInfo.
        ProductPosterDialog poster = new ProductPosterDialog(context);
        poster.setPoster(link, name, cover, price, newPrice, avatar, username, description);
        poster.show();
        // The poster is shown before this sheet is dismissed.
        dismiss();
    }

    private void shareToWeibo() {
        ImageUtils.getInstance().shareToWeibo(context, link, title, description, BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_share_thumb));
        dismiss();
    }

    private void copyLink() {
        // Copies only the page URL, not the title or the description.
        ClipboardUtils.copyText(link);
        dismiss();
    }
}
