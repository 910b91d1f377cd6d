/*
 * Feeds a news list where each NewsDetailModel picks one of four row layouts by its item type.
 * convert routes each row to the binders for that layout's view ids: title, time, join count,
 * category label, images and, for the one-image and big-image layouts, a video overlay. Every
 * binder writes both its shown and hidden states, so a recycled row never keeps values from an
 * earlier item. Row taps go through a throttled click stream to the optional listener.
 */
package com.telroren.adapters;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding2.view.RxView;
import com.telroren.commonmodule.rxjava.SimpleObserver;
import com.telroren.commonmodule.utils.GlideUtil;
import com.telroren.commonmodule.utils.StringUtils;
import com.telroren.guitarworld.R;
import com.telroren.models.ConfigModel;
import com.telroren.models.NewsDetailModel;
import com.telroren.utils.CenteredImageSpan;
import com.telroren.utils.AppConfig;
import com.telroren.commonmodule.utils.ScreenUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class NewsAdapter extends BaseMultiItemQuickAdapter<NewsDetailModel, BaseViewHolder> {

    /**
     * Category config is fetched once in the constructor. bindLabel hides every label when this is
     * null or its category list is empty.
     */
    private final ConfigModel.NewsModel newsModel;

    /**
     * Optional. It is read when a click arrives, not when the row is bound, so a listener set
     * after binding still receives taps. While it is null, taps are ignored.
     */
    private OnItemClickListener listener;

    /**
     * Receives the model of the tapped row.
     */
    public interface OnItemClickListener{
        void onItemClick(NewsDetailModel model);
    }

    public NewsAdapter(List<NewsDetailModel> data) {
        super(data);
        // Fetched before any binding starts, since every bindLabel call reads it.
        newsModel = AppConfig.getNewsConfig();
        // Each item type maps to its own layout. convert then uses view ids from that layout, so a
        // type added here also needs a branch in convert.
        addItemType(NewsDetailModel.news_no_img, R.layout.item_news_no_img);
        addItemType(NewsDetailModel.news_one_img, R.layout.item_news_one_img);
        addItemType(NewsDetailModel.news_three_imgs, R.layout.item_news_three_imgs);
        addItemType(NewsDetailModel.news_big_img, R.layout.item_news_big_img);
    }

    //绑定浏览次数
    private void bindSeenNum(BaseViewHolder helper, NewsDetailModel model, @IdRes int seeNumRes) {
        // Counts above 200 get the fire icon, a leading space to separate the text from the icon,
        // and the highlight color. For example, 201 gives " 201" plus the suffix with the icon,
        // while 200 takes the plain branch.
        if (model.userJoinNum > 200) {
            TextView textView = helper.getView(seeNumRes);
            String content = " " + model.userJoinNum + "次表态";
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.icon_huo);
            // The drawable needs bounds before setCompoundDrawables, otherwise it draws at zero
            // size; here the bounds are an 11dp square.
            drawable.setBounds(0, 0, ScreenUtils.dp2px(mContext, 11.0F), ScreenUtils.dp2px(mContext, 11.0F));
            textView.setCompoundDrawables(drawable, null, null, null);
            textView.setTextColor(mContext.getResources().getColor(R.color.topping_txt_c));
            textView.setText(content);
        }
        else {
            // Clears the icon that a recycled view may still carry from an earlier high-count
            // item.
            helper.<TextView>getView(seeNumRes).setCompoundDrawables(null, null, null, null);
            helper.setText(seeNumRes, model.userJoinNum + "次表态");
            helper.setTextColor(seeNumRes, mContext.getResources().getColor(R.color.item_time_txt_c));
        }
    }

    //绑定标题
    private void bindTitle(BaseViewHolder helper, NewsDetailModel model, @IdRes int titleRes) {
        // Prize titles get a leading space that the image span then covers, so the badge sits
        // before the trimmed title instead of replacing its first character.
        if (model.isPrize) {
            SpannableString spannableString = new SpannableString(" " + model.title.trim());
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.icon_img_youjiang);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            // The span covers only index 0 to 1, which is the added space.
            spannableString.setSpan(new CenteredImageSpan(drawable), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(titleRes, spannableString);
        }
        else {
            helper.setText(titleRes, model.title.trim());
        }
    }

    //绑定图片，控件多于图片时隐藏多余的控件
    private void bindImages(BaseViewHolder helper, NewsDetailModel model, @IdRes int... imgRes) {
        // Fills slots in order while both a URL and a slot remain; URLs beyond the slot count are
        // skipped. With three slots and two URLs, slots 0 and 1 load and slot 2 is hidden below.
        for (int i = 0; i < model.picUrl.length; i ++) {
            if (i < imgRes.length) {
                helper.setVisible(imgRes[i], true);
                ImageView imageView = helper.getView(imgRes[i]);
                GlideUtil.loadImage(mContext, model.picUrl[i], imageView);
            }
        }

        // Hides leftover slots so a recycled row does not show images from an earlier item.
        if (imgRes.length > model.picUrl.length) {
            for (int i = model.picUrl.length; i < imgRes.length; i ++) {
                helper.setVisible(imgRes[i], false);
            }
        }
    }

    //绑定标签类型
    private void bindLabel(BaseViewHolder helper, @IdRes int labelRes, NewsDetailModel model) {
        if (newsModel == null || newsModel.newsCategoryList == null || newsModel.newsCategoryList.isEmpty()) {
            helper.setVisible(labelRes, false);
            return;
        }

        // Defaults are written first, so a recycled row that was styled as pinned gets the normal
        // text, color and background back before the category 0 check.
        helper.setVisible(labelRes, true);
        helper.setText(labelRes, "#" + AppConfig.getNewsCategoryName(model.categoryId));
        helper.setTextColor(labelRes, mContext.getResources().getColor(R.color.color_33));
        helper.setBackgroundColor(labelRes, mContext.getResources().getColor(R.color.bg));
        // Category 0 has no tag of its own. A positive top value turns the label into the pinned
        // badge with its own background; otherwise the label is hidden.
        if (model.categoryId == 0) {
            if (model.top > 0) {
                helper.setText(labelRes, "置顶");
                helper.setTextColor(labelRes, mContext.getResources().getColor(R.color.topping_txt_c));
                helper.setBackgroundRes(labelRes, R.drawable.item_label_bg_top);
            }
            else {
                helper.setVisible(labelRes, false);
            }
        }
    }

    //绑定视频时长
    private void bindVideo(BaseViewHolder helper, NewsDetailModel model, @IdRes int videoRes, @IdRes int timeRes) {
        // A null or blank duration means no video, so the overlay is hidden and the old time text
        // stays untouched behind it.
        if (!StringUtils.isNullOrBlank(model.videoTime)){
            helper.setVisible(videoRes, true);
            helper.setText(timeRes, model.videoTime);
        } else {
            helper.setVisible(videoRes, false);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final NewsDetailModel model) {
        // The item type chose the layout, so it also decides which set of view ids the binders
        // receive. The three-image layout has no video overlay, and the no-image layout binds
        // neither images nor video.
        int itemType = model.getItemType();
        //根据itemType绑定对应的布局
        if (itemType != NewsDetailModel.news_no_img) {
            if (itemType == NewsDetailModel.news_one_img) {
                bindTitle(helper, model, R.id.news_one_img_title);
                helper.setText(R.id.news_one_img_time, model.newsTime);
                bindSeenNum(helper, model, R.id.news_one_img_seenum);
                bindLabel(helper, R.id.news_one_img_label, model);
                bindImages(helper, model, R.id.news_one_img_img);
                bindVideo(helper, model, R.id.news_one_video_root, R.id.news_one_video_time);
            }
            else if (itemType == NewsDetailModel.news_three_imgs){
                bindTitle(helper, model, R.id.news_three_imgs_title);
                helper.setText(R.id.news_three_imgs_time, model.newsTime);
                bindSeenNum(helper, model, R.id.news_three_imgs_seenum);
                bindLabel(helper, R.id.news_three_imgs_label, model);
                bindImages(helper, model, R.id.news_three_imgs_left, R.id.news_three_imgs_center, R.id.news_three_imgs_right);
            }
            else if (itemType == NewsDetailModel.news_big_img) {
                bindTitle(helper, model, R.id.news_big_img_title);
                helper.setText(R.id.news_big_img_time, model.newsTime);
                bindSeenNum(helper, model, R.id.news_big_img_seenum);
                bindLabel(helper, R.id.news_big_img_label, model);
                bindImages(helper, model, R.id.news_big_img_image);
                bindVideo(helper, model, R.id.news_big_video_root, R.id.news_big_video_time);
            }
        }
        else {
            bindTitle(helper, model, R.id.news_no_img_title);
            bindLabel(helper, R.id.news_no_img_label, model);
            helper.setText(R.id.news_no_img_time, model.newsTime);
            bindSeenNum(helper, model, R.id.news_no_img_see_num);
        }

        //设置点击事件
        RxView.clicks(helper.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(new SimpleObserver<Object>() {
            // throttleFirst passes only the first click in each one-second window, so a double tap
            // opens the item once. A new subscription is made on every bind, and the captured
            // model is the one bound in that call.
            @Override
            public void onNext(Object value) {
                //onNext中执行点击事件
                if (listener != null) {
                    listener.onItemClick(model);
                }
            }
        });
    }

}
