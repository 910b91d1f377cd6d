/*
 * Binds each SecondProduct page of a banner carousel: the name, a styled price line, an optional
 * subsidy label and a cover image loaded through Glide. Prices are stored as whole hundredths and
 * shown divided by 100 with two decimals, so a price of 12990 is shown as 129.90.
 */
package com.telroren.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.telroren.commonmodule.utils.NumberFormatUtils;
import com.telroren.commonmodule.utils.blankj.SpanUtils;
import com.telroren.guitarworld.R;
import com.telroren.models.SecondProduct;
import com.zhpan.bannerview.BannerViewHolder;
import com.zhpan.bannerview.BaseBannerAdapter;

/**
 * @ClassName: BannerSecondProductAdapter
 * @Package: com.telroren.adapters
 * @Description: 商品banner数据源适配器
 */
public class BannerSecondProductAdapter extends BaseBannerAdapter<SecondProduct> {

    private final Context context;

    public BannerSecondProductAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_banner_second;
    }

    @Override
    protected void bindData(BannerViewHolder<SecondProduct> holder, SecondProduct data, int position, int pageSize) {

        holder.setText(R.id.product_name, data.name);
        // The two prefix segments get font size 10 through SpanUtils, and resetStyle before the
        // number leaves the amount at the view's own size; for example, a price of 5000 gives "补贴价
        // ¥ 50.00".
        holder.setText(R.id.product_price, new SpanUtils()
                .append("补贴价 ")
                .setFontSize(10, true)
                .append("¥ ")
                .setFontSize(10, true)
                .resetStyle()
                .append(NumberFormatUtils.formatDecimal(data.price / 100f, 2))
                .resetStyle()
                .create());

        /*原价与现价重合时不显示*/
        if (data.getNewPrice() > 0 && data.getNewPrice() - data.price > 0) {
            // The label is shown only when getNewPrice is positive and larger than price; for
            // example, newPrice 15000 and price 12990 gives "已补20.10元".
            holder.setVisibility(R.id.product_discount, View.VISIBLE);
            holder.setText(R.id.product_discount, "已补" + NumberFormatUtils.formatDecimal((data.getNewPrice() - data.price) / 100f, 2) + "元");
        } else {
            // Setting GONE here matters because banner holders are reused, so a page without a
            // subsidy would otherwise keep the previous page's label.
            holder.setVisibility(R.id.product_discount, View.GONE);
        }

        // The cast below requires product_cover in item_banner_second to be an ImageView;
        // DiskCacheStrategy.ALL lets Glide keep both the downloaded and the decoded image on disk.
        View view = holder.findViewById(R.id.product_cover);
        Glide.with(context)
                .load(data.cover)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .into((ImageView) view);
    }
}
