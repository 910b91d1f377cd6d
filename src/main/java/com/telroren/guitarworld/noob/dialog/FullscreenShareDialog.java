/*
 * Full-screen share sheet with three actions: download, WeChat share and WeChat Moments share.
 * Each action reports to the optional ShareCallback and then dismisses, and tapping the background
 * also dismisses. showBlurredBackground shrinks a given bitmap, blurs it with RenderScript and
 * enlarges it again to fill the background. Views are looked up in initViews, so
 * showBlurredBackground relies on that having run.
 */
package com.telroren.guitarworld.noob.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telroren.guitarworld.R;
import com.telroren.widgets.dialogs.BaseDialog;

public class FullscreenShareDialog extends BaseDialog {

    private ImageView backgroundView;
    private TextView downloadText;
    private TextView wechatText;
    private TextView wechatCircleText;
    /**
     * Read by each button; when it is null, the actions only dismiss.
     */
    private ShareCallback callback;

    public FullscreenShareDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fullscreen_share;
    }

    @Override
    protected void applyWindowLayout() {
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        onWindowAttributesChanged(lp);
    }

    @Override
    protected void initViews() {

        backgroundView = findViewById(R.id.background);
        downloadText = findViewById(R.id.txtShareDownload);
        wechatText = findViewById(R.id.txtShareWeChat);
        wechatCircleText = findViewById(R.id.txtShareWeChatCircle);

        // 点击关闭弹框
        backgroundView.setOnClickListener(v -> dismiss());

        // 下载
        downloadText.setOnClickListener(v -> {
            // Reads the field once into a local, so the null check and the call use the same
            // reference.
            ShareCallback callback = this.callback;
            if (callback != null) {
                callback.onDownload();
            }

            dismiss();
        });

        // 微信分享
        wechatText.setOnClickListener(v -> {
            ShareCallback callback = this.callback;
            if (callback != null) {
                callback.onWeChatShare();
            }

            dismiss();
        });

        // 微信朋友圈分享
        wechatCircleText.setOnClickListener(v -> {
            ShareCallback callback = this.callback;
            if (callback != null) {
                callback.onWeChatCircleShare();
            }

            dismiss();
        });
    }

    /**
     * 对图片进行高斯模糊
     *
     * @param sentBitmap 待模糊的图片
     */
    private Bitmap blurBitmap(final Bitmap sentBitmap) {

        // ScriptIntrinsicBlur accepts radii above 0 up to 25; the radius here is fixed at 10.
        final float radius = 10;
        final Bitmap bitmap = Bitmap.createBitmap(sentBitmap);

        final RenderScript rs = RenderScript.create(context);

        // U8_4 matches four 8-bit channels per pixel. The input allocation wraps sentBitmap, the
        // output allocation wraps bitmap, and copyTo writes the blurred pixels back into bitmap.
        final ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        final Allocation allIn = Allocation.createFromBitmap(rs, sentBitmap);
        final Allocation allOut = Allocation.createFromBitmap(rs, bitmap);

        blurScript.setRadius(radius);
        blurScript.setInput(allIn);
        blurScript.forEach(allOut);

        allOut.copyTo(bitmap);
        // Releases every RenderScript context in the process, not only rs.
        RenderScript.releaseAllContexts();

        return bitmap;
    }

    public void showBlurredBackground(Bitmap source) {
        if (source == null) {
            return;
        }

        final int width = source.getWidth();
        final int height = source.getHeight();

        // 第一次缩放
        final int factor = 4;
        // Scaling down by 4 first means the fixed radius-10 blur spans four times the distance
        // once enlarged, and it blurs 16 times fewer pixels. Example: 1080x1920 becomes 270x480
        // and then returns to full size.
        Bitmap inBitmap = Bitmap.createScaledBitmap(source, width / factor, height / factor, false);
        // 执行高斯模糊
        Bitmap outBitmap = blurBitmap(inBitmap);
        // 再次放大
        inBitmap = Bitmap.createScaledBitmap(outBitmap, width, height, true);

        // 显示高斯模糊之后的背景图
        backgroundView.setImageBitmap(inBitmap);
    }

    /**
     * 设置分享回调
     */
    public void setShareCallback(ShareCallback callback) {
        this.callback = callback;
    }

    public interface ShareCallback {

        void onWeChatShare();

        void onWeChatCircleShare();

        void onDownload();
    }
}
