/*
 * Shows the screen after a successful purchase. The start helper packs the item type, the rebate
 * points and an optional coupon into the intent, and onHandleIntent reads them back into fields.
 * initData reads those fields, so they must be set before it runs, and uses them to render the
 * one-shot completion animation, the points note, the coupon card and two navigation buttons.
 * Every navigation handler finishes this screen after opening the next one.
 */
package com.telroren.guitarworld.shopping;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.telroren.base.BaseActivity;
import com.bumptech.glide.Glide;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.NumberFormatUtils;
import com.telroren.guitarworld.IntegralCenter.activity.IntegralCenterActivity;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.activity.MainActivity;
import com.telroren.guitarworld.course.activity.GuitarCourseActivity;
import com.telroren.guitarworld.databinding.ActivityGuitarPaySuccessBinding;
import com.telroren.guitarworld.mines.GuitarCouponListActivity;
import com.telroren.guitarworld.mines.MineBoughtCoursesActivity;
import com.telroren.guitarworld.mines.MineBoughtMusicActivity;
import com.telroren.models.GuitarCoupon;
import com.telroren.utils.TimeUtils;

import java.util.Locale;

public class ShoppingPaySuccessActivity extends BaseActivity<ActivityGuitarPaySuccessBinding> {

    /**
     * A value above 0 selects the score-channel labels and destinations, and 0 or less selects the
     * course ones; a missing extra reads as 0, so it falls into the course branch.
     */
    private int guitarItemType;
    private GuitarCoupon coupon;
    /**
     * Rebate points from the order; the note showing them and linking to the integral center is
     * visible only when this is above 0.
     */
    private int points;

    /**
     * The extra keys must match those read in onHandleIntent. The coupon extra is only written
     * when non-null, so the receiving side then reads null and hides the coupon card.
     */
    public static void start(Context context, int guitarItemType, int points, GuitarCoupon coupon) {
        Intent starter = new Intent(context, ShoppingPaySuccessActivity.class);
        starter.putExtra("GuitarItem", guitarItemType);
        starter.putExtra("GuitarPoints", points);
        if (coupon != null) {
            starter.putExtra("GuitarCoupon", coupon);
        }
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guitar_pay_success;
    }

    @Override
    protected void initViews() {}

    @Override
    protected void onHandleIntent(Intent intent) {
        // If the intent is null, every field keeps its default, which is 0, 0 and null: a course
        // purchase with no points and no coupon.
        if (intent != null) {
            guitarItemType = intent.getIntExtra("GuitarItem", 0);
            points = intent.getIntExtra("GuitarPoints", 0);
            coupon = intent.getParcelableExtra("GuitarCoupon");
        }
    }

    @Override
    protected void initData() {
        Glide.with(context)
                .asDrawable()
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // 完成动画只播放一次
                        if (resource instanceof GifDrawable) {
                            ((GifDrawable) resource).setLoopCount(1);
                        }
                        // Returning false lets Glide still place the drawable into successImage.
                        // The listener only changes the loop count.
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false leaves failure handling to Glide's normal path for the
                        // target, as onResourceReady does for success.
                        return false;
                    }
                })
                .load(R.drawable.gif_complete)
                .into(binding.successImage);

        binding.successTitle.setText("购买成功");

        // For points = 20 the note reads "已返20积分" and is shown; for 0 or a negative value it is
        // GONE, so its click listener below can never fire.
        if (points > 0) {
            binding.successNote.setText(String.format(Locale.getDefault(), "已返%d积分", points));
            binding.successNote.setVisibility(View.VISIBLE);
        }
        else {
            binding.successNote.setVisibility(View.GONE);
        }

        // Both button labels use the same test as openChannelOrCourse and openBoughtItems, so text
        // and destination stay consistent; for example, type 3 gives "返回曲谱频道" and "查看曲谱".
        binding.successReturnGuitar.setText(guitarItemType > 0 ? "返回曲谱频道" : "返回课程频道");
        binding.successReviewGuitar.setText(guitarItemType > 0 ? "查看曲谱" : "查看课程");

        binding.puOrderTip.setVisibility(View.GONE);
        //优惠券
        if (coupon != null) {
            binding.relGiftCoupon.setVisibility(View.VISIBLE);
            binding.txtCouponType.setText(coupon.getGuitarCouponName());
            // The number of days shown is the span between the coupon's creation and expiry,
            // computed by TimeUtils.toDays, not the time left from now.
            int days = TimeUtils.toDays(coupon.expireTime - coupon.createTime);
            binding.txtCouponExpireTime.setText(getString(R.string.expire_date, days));
            binding.txtCouponAmount.setText(NumberFormatUtils.formatOneDecimal(coupon.amount));
            // This listener is set directly rather than through ViewBindingAdapters like the other
            // buttons, which is why openCouponList takes a View parameter.
            binding.txtGiftLookNow.setOnClickListener(this::openCouponList);
        } else {
            binding.relGiftCoupon.setVisibility(View.GONE);
        }

        ViewBindingAdapters.setClickListener(binding.successReturnGuitar, this::openChannelOrCourse);
        ViewBindingAdapters.setClickListener(binding.successReviewGuitar, this::openBoughtItems);
        ViewBindingAdapters.setClickListener(binding.successNote, this::openIntegralCenter);
    }

    /**
     * Finishing after navigation keeps the success screen out of the back stack, so back does not
     * return to it; the other handlers do the same.
     */
    private void openCouponList(View view) {
        openActivity(GuitarCouponListActivity.class);
        finish();
    }

    /**
     * A positive item type opens the main screen at tab 1; any other value opens the course
     * screen.
     */
    private void openChannelOrCourse() {
        if (guitarItemType > 0) {
            MainActivity.startWithTab(context, 1);
        }
        else {
            openActivity(GuitarCourseActivity.class);
        }
        finish();
    }

    private void openBoughtItems() {
        if (guitarItemType > 0) {
            MineBoughtMusicActivity.start(context);
        }
        else {
            MineBoughtCoursesActivity.start(context);
        }
        finish();
    }

    private void openIntegralCenter() {
        openActivity(IntegralCenterActivity.class);
        finish();
    }
}
