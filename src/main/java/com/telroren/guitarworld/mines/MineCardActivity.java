/*
 * Shows the user's personal card: avatar, name, uid and a QR code for the member page URL. All
 * data comes from UserSession. cardWidth and styleIndex are observable values bound to the layout,
 * so changing them restyles the card without touching views. Each save or share action renders
 * cardContainer to a bitmap with captureCard. Actions that write a file first ask for storage
 * permission and let a callback class do the work. Direct image shares skip that step.
 */
package com.telroren.guitarworld.mines;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.databinding.ObservableInt;

import com.telroren.base.BaseActivity;
import com.bumptech.glide.Glide;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ActivityMineCardBinding;
import com.telroren.utils.AppConfig;
import com.telroren.utils.UserSession;
import com.telroren.utils.PermissionUtils;
import com.telroren.utils.ImageUtils;


import java.util.Locale;

/**
 * 个人名片页面
 */
public class MineCardActivity extends BaseActivity<ActivityMineCardBinding> {
    //名片宽度
    private final ObservableInt cardWidth = new ObservableInt();

    /**
     * Card style, cycled 0→1→2→0 by cycleStyle and read by the layout through setSecondaryIndex.
     */
    private final ObservableInt styleIndex = new ObservableInt(0);

    @Override
    protected boolean shouldSkipInsets() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_card;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        //全屏显示
        ScreenUtils.setStatusBarLightMode(this, false);
        ScreenUtils.setFullScreen(this);

        // 名片宽度
        cardWidth.set(ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 50.0F));

        // Card width is screen width minus 50dp. For example, 1080 px minus 150 px at density 3
        // gives 930 px.
        binding.setPrimaryIndex(cardWidth);
        binding.setSecondaryIndex(styleIndex);

        // 名片数据
        int cardNumber = UserSession.getUid();
        String cardName = UserSession.getUserName();
        String avatarUrl = UserSession.getAvatar();

        Glide.with(context).load(avatarUrl).into(binding.cardPhoto);
        binding.cardName.setText(cardName);
        // For example, a uid of 123 is shown as "吉他号：123".
        binding.cardNumber.setText(String.format(Locale.getDefault(), "吉他号：%d", cardNumber));

        // 二维码
        int qsSize = ScreenUtils.dp2px(context, 55.0F);
        // The QR code is a 55dp square (165 px at density 3) encoding the member page URL for this
        // uid.
        binding.cardQrCode.setImageBitmap(qrcode.QrCodeUtils.createQrCode(AppConfig.getMemberViewPageUrl(cardNumber), qsSize, qsSize, null));

        // 切换样式事件
        ViewBindingAdapters.setClickListener(binding.cardChangeColor, this::cycleStyle);

        // 退出事件
        ViewBindingAdapters.setClickListener(binding.cardClose, this::onBackPressed);

        // 保存相册
        ViewBindingAdapters.setClickListener(binding.cardSavePic, this::onSaveToAlbumClick);

        // 分享名片（图片分享）
        ViewBindingAdapters.setClickListener(binding.cardWechat, this::shareCardImage);

        // 分享名片（直接分享）
        ViewBindingAdapters.setClickListener(binding.cardFriendCircle, this::shareCardImageDirect);

        // 分享名片（单个文件）
        ViewBindingAdapters.setClickListener(binding.cardQq, this::onShareFileClick);

        // 分享名片（多个文件）
        ViewBindingAdapters.setClickListener(binding.cardQqZone, this::onShareFilesClick);

        // 分享名片（图片为文件）
        ViewBindingAdapters.setClickListener(binding.cardSina, this::shareCardImageAsFile);
    }

    /**
     * 切换名片样式
     */
    private void cycleStyle() {
        int i = styleIndex.get();
        // Any value other than 0 or 1 resets to 0, so the index always stays in 0..2.
        if (i == 0) {
            styleIndex.set(1);
        } else if (i == 1) {
            styleIndex.set(2);
        } else {
            styleIndex.set(0);
        }
    }

    //region 保存相册
    private void onSaveToAlbumClick() {
        PermissionUtils.requestStoragePermission(context, "为了保证正常下载图片，我们需要您允许弦乐坊获取写入存储卡中内容的权限。", new SaveCardToAlbumCallback(this));
    }

    /**
     * 生成名片图片
     */
    final Bitmap captureCard(View v) {
        // Draws the view at its current laid-out size. It must run after layout, because a zero
        // width or height makes createBitmap throw. Package-private so the permission callbacks
        // can render the same card.
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);
        return bitmap;
    }
    //endregion

    //region 分享图片
    private void shareCardImage() {
        // Shares the rendered bitmap straight away, with no storage permission request.
        Bitmap bitmap = captureCard(binding.cardContainer);
        ImageUtils.getInstance().shareToFriends(context, bitmap);
    }
    //endregion

    //region 直接分享名片图片
    private void shareCardImageDirect() {
        // 生成名片
        Bitmap bitmap = captureCard(binding.cardContainer);
        // 分享
        ImageUtils.getInstance().shareToFriends(context, bitmap);
    }
    //endregion

    //region 分享名片（单个文件）
    private void onShareFileClick() {
        // Permission is requested first because ShareCardFileCallback writes the card to a file
        // before sharing.
        PermissionUtils.requestStoragePermission(context, "为了保证正常分享图片，我们需要您允许弦乐坊获取写入存储卡中内容的权限。", new ShareCardFileCallback(this));
    }
    //endregion

    //region 分享名片（多个文件）
    private void onShareFilesClick() {
        // 存储权限
        PermissionUtils.requestStoragePermission(context, "为了保证正常分享图片，我们需要您允许弦乐坊获取写入存储卡中内容的权限。", new ShareCardFilesCallback(this));
    }
    //endregion

    //region 分享名片图片直接作为文件
    private void shareCardImageAsFile() {
        // 生成名片
        Bitmap bitmap = captureCard(binding.cardContainer);
        // 分享
        ImageUtils.getInstance().shareToFriends(context, bitmap);
    }
    //endregion
}
