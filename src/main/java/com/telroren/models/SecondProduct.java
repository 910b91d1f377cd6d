/*
 * Models one second-hand guitar listing, including nested brand, seller, photo, order and purchase
 * data, and turns raw fields into display text. Prices are integers divided by 100 before
 * formatting. favor and the collect flag are bindable and notify when set; every other public
 * field changes without notification. Parcelable covers only the fields from productId through
 * commentModelList, so the other nested objects are left null in an unparceled copy. The read
 * order in the Parcel constructor has to mirror writeToParcel exactly.
 */
package com.telroren.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.telroren.commonmodule.utils.AppConfig;
import com.telroren.commonmodule.utils.YangPrefs;
import com.telroren.commonmodule.utils.NumberFormatUtils;
import com.telroren.commonmodule.utils.blankj.SpanUtils;
import com.telroren.guitarworld.BR;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 二手琴商品实体
 */
public class SecondProduct extends BaseObservable implements Parcelable {
    public int productId;
    public boolean own;
    public int type;
    public int quality;
    public int categoryId;
    public int productStatus;
    public String productNo;
    public String name;
    public String cover;
    public List<String> labels;
    public boolean isFavor;
    public ArrayList<String> banner;
    public int favor;
    /**
     * Raw value. getNewPrice falls back to purchaseInfo when it is not positive, while
     * writeToParcel sends this raw field.
     */
    public int newPrice;
    public int price;
    public int pv;
    public String quanlity;
    public List<String> picList;
    public String sellerVideo;
    public String sellerVideoSize;
    public String video;
    public int stock;
    /**
     * getExpressPriceString treats -1 and 0 as special values.
     */
    public int expressPrice;
    public int consult;
    public SecondBrand brand;
    public SecondModel model;
    public CommentMemberModel seller;
    public List<CourseCommentModel> commentModelList;
    public ProductActionFree actionFree;//商品活动
    public ProductReportInfo reportInfo;


    /**
     * None of these nested objects is written to a Parcel.
     */
    public SecondUsedInfo usedInfo;
    public SecondPhotoInfo photoInfo;
    public SecondConfiguration configurationInfo;
    public SecondExtraInfo extraInfo;
    public SecondProductOrderInfo buyOrderInfo;
    public SecondPurchaseInfo purchaseInfo;
    public List<SecondDeliveryDistrict> deliveryDistrictList;


    @Bindable
    public int getFavor() {
        return favor;
    }

    public void setFavor(int favor) {
        this.favor = favor;
        //刷新favor绑定属性
        notifyPropertyChanged(BR.favor);
    }

    //商品价格格式化
    public String getFormatPrice(int price){
        // Divides by 100 as a float and asks for two decimals, e.g. 12345 is passed on as 123.45.
        return NumberFormatUtils.formatDecimal(price / 100F, 2);
    }

    // 新旧程度
    public String getQualityText(){
        // Codes 1 to 5 map to fixed grade labels. Any other value, including 0 for a field never
        // set, falls through to the default label.
        String text = "";
        switch (quality){
            case 1:
                text = "全新";
                break;
            case 2:
                text = "陈列级";
                break;
            case 3:
                text = "99新";
                break;
            case 4:
                text = "95新";
                break;
            case 5:
                text = "9成新";
                break;
            default:
                text ="85新及以下";
                break;
        }
        return text;
    }

    public String getDeliveryDistrict() {
        StringBuilder builder = new StringBuilder();

        if (deliveryDistrictList != null && !deliveryDistrictList.isEmpty()) {
            // Sorts the shared list in place by ascending level, which changes the field's order
            // for every later reader. Names are joined with no separator.
            Collections.sort(deliveryDistrictList, ((o1, o2) -> o1.level - o2.level));
            for (SecondDeliveryDistrict district : deliveryDistrictList) {
                builder.append(district.name);
            }
        }
        return builder.toString();
    }

    public String getFootMark() {
        StringBuilder builder = new StringBuilder();
        // The " | " separator is written only when a district part will follow, so a footmark on
        // its own gets no trailing separator. Example: a footmark plus two districts gives the
        // footmark, the separator, the prefix, then both names in level order.
        if (seller != null && !TextUtils.isEmpty(seller.footmark)) {
            builder.append(seller.footmark);
            if (deliveryDistrictList != null && !deliveryDistrictList.isEmpty()) {
                builder.append(" | ");
            }
        }
        if (deliveryDistrictList != null && !deliveryDistrictList.isEmpty()) {
            // Repeats the in-place sort, so this method does not depend on getDeliveryDistrict
            // having run first.
            Collections.sort(deliveryDistrictList, ((o1, o2) -> o1.level - o2.level));
            builder.append("发布于");
            for (SecondDeliveryDistrict district : deliveryDistrictList) {
                builder.append(district.name);
            }
        }
        return builder.toString();
    }


    /**
     * Prefers the listing's own newPrice. If that is zero or negative, it uses purchaseInfo's
     * price when that is positive, and otherwise returns 0. Example: newPrice 0 and a purchase
     * price of 150000 gives 150000.
     */
    public int getNewPrice(){
        int newPrice = 0;
        if (this.newPrice > 0){
            newPrice = this.newPrice;
        }else {
            if (purchaseInfo !=null && purchaseInfo.getPrice()>0){
                newPrice = purchaseInfo.getPrice();
            }
        }
        return newPrice;
    }

    @Bindable
    public boolean isCollect() {
        return isFavor;
    }

    /**
     * Writes isFavor and fires BR.collect, a property named after isCollect rather than after the
     * field.
     */
    public void setCollect(boolean collect) {
        isFavor = collect;
        //刷新collect绑定属性
        notifyPropertyChanged(BR.collect);
    }

    public String getExpressPriceString(){
        // -1 and 0 each get fixed text. Any other value, negative ones included, is shown as a
        // formatted amount; for example, 800 is passed on as 8.0.
        if (expressPrice == -1){
            return "运费按距离估算";
        }else if (expressPrice == 0){
            return "包邮";
        }
        return "运费" + NumberFormatUtils.formatDecimal(expressPrice / 100F, 2) +"元";
    }

    public String getDetailsButtonText(){
        // The checks run in priority order: status 2 wins over everything, then a listing by
        // another seller, then actionFree.haveAction(). Otherwise the under-review text is
        // returned.
        if (productStatus == 2){
            return "已售";
        }
        if (notSelfSell()){
            return "咨询购买";
        }
        if (actionFree != null && actionFree.haveAction()){
            return "管理宝贝";
        }
        return "审核中";
    }

    public String getOrderStatusOrLabelString(){
        // Order info takes precedence over labels. Without it, at most three labels are joined
        // with single spaces and no trailing space; for example, five labels give only the first
        // three.
        if (buyOrderInfo != null){
            return buyOrderInfo.getOrderStatusString();
        }
        if (labels == null || labels.isEmpty()){
            return "";
        }
        StringBuilder builder = new StringBuilder();
        int size = Math.min(3, labels.size());
        for (int i = 0; i < size; i++) {
            builder.append(labels.get(i));
            if (i<(size-1)){
                builder.append(" ");
            }
        }
        return builder.toString();
    }

    //商品价格格式化
    public CharSequence getPriceString(){
        // setFontSize(10, true) applies to the span just appended, so only the currency sign is
        // drawn at 10sp and the amount keeps the view's size.
        return new SpanUtils()
                .append("¥ ").setFontSize(10, true)
                .append(NumberFormatUtils.formatDecimal(price / 100F, 2))
                .create();
    }

    //是否有视频
    public boolean haveVideo(){
        // True when either the listing video or the seller's video is non-empty.
        return !TextUtils.isEmpty(video) || !TextUtils.isEmpty(sellerVideo);
    }

    /**
     * 卖家是否不是当前登录用户
     */
    public boolean notSelfSell(){
        // Returns false when seller is null, so such a listing never gets the consult text in
        // getDetailsButtonText.
        return seller != null && seller.uid != YangPrefs.getInstance().getInt(AppConfig.uidKey);
    }

    //-----------------------------------构造函数--------------------------------------------------------------------------

    protected SecondProduct(Parcel in) {
        // Reads follow writeToParcel's order field for field. Booleans travel as one byte, with
        // any nonzero value meaning true.
        productId = in.readInt();
        own = in.readByte() != 0;
        type = in.readInt();
        quality = in.readInt();
        categoryId = in.readInt();
        productStatus = in.readInt();
        productNo = in.readString();
        name = in.readString();
        cover = in.readString();
        labels = in.createStringArrayList();
        isFavor = in.readByte() != 0;
        banner = in.createStringArrayList();
        favor = in.readInt();
        newPrice = in.readInt();
        price = in.readInt();
        pv = in.readInt();
        quanlity = in.readString();
        picList = in.createStringArrayList();
        sellerVideo = in.readString();
        sellerVideoSize = in.readString();
        video = in.readString();
        stock = in.readInt();
        expressPrice = in.readInt();
        consult = in.readInt();
        brand = in.readParcelable(SecondBrand.class.getClassLoader());
        model = in.readParcelable(SecondModel.class.getClassLoader());
        seller = in.readParcelable(CommentMemberModel.class.getClassLoader());
        commentModelList = in.createTypedArrayList(CourseCommentModel.CREATOR);
    }

    public static final Creator<SecondProduct> CREATOR = new Creator<SecondProduct>() {
        @Override
        public SecondProduct createFromParcel(Parcel in) {
            return new SecondProduct(in);
        }

        @Override
        public SecondProduct[] newArray(int size) {
            return new SecondProduct[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any field added here needs a matching read at the same position in the Parcel
        // constructor, or every later field is misread.
        dest.writeInt(productId);
        dest.writeByte((byte) (own ? 1 : 0));
        dest.writeInt(type);
        dest.writeInt(quality);
        dest.writeInt(categoryId);
        dest.writeInt(productStatus);
        dest.writeString(productNo);
        dest.writeString(name);
        dest.writeString(cover);
        dest.writeStringList(labels);
        dest.writeByte((byte) (isFavor ? 1 : 0));
        dest.writeStringList(banner);
        dest.writeInt(favor);
        dest.writeInt(newPrice);
        dest.writeInt(price);
        dest.writeInt(pv);
        dest.writeString(quanlity);
        dest.writeStringList(picList);
        dest.writeString(sellerVideo);
        dest.writeString(sellerVideoSize);
        dest.writeString(video);
        dest.writeInt(stock);
        dest.writeInt(expressPrice);
        dest.writeInt(consult);
        dest.writeParcelable(brand, flags);
        dest.writeParcelable(model, flags);
        dest.writeParcelable(seller, flags);
        dest.writeTypedList(commentModelList);
    }
}
