/*
 * Represents one order with its item lists, shipping details and comment state, and turns raw
 * codes into display text and colors. getStateString and getActionStateNoteColor check state first
 * and fall back to commentStatus, so both must keep the same branch order. The binding-template
 * getters look the template up in AppConfig by bindingTemplateId. The class travels between
 * Android components as a Parcelable, and writeToParcel and the Parcel constructor keep one fixed
 * field order.
 */
package com.telroren.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.ColorInt;

import com.telroren.commonmodule.utils.StringUtils;
import com.telroren.guitarworld.R;
import com.telroren.utils.AppConfig;
import com.telroren.utils.ResourceUtils;

import java.util.List;

public class GuitarOrderModel implements Parcelable {

    public int type;  //订单类型
    public int orderId;
    public String orderCode;  //订单号
    public String createTime;  //	创建日期
    public String name;  //	谱子名称
    public int pageCount;  //谱子页数
    public String pic;  //	封面地址
    public int state;  //	订单状态  1未发货  2未收货  3已完成
    public boolean includePaper;  //是否包含纸谱
    public int qnt;  //	订单数量
    public int totalAmt;  //	订单价格(积分)
    public int bindingTemplateId;  //	装订模版ID
    public AddressModel address;  //	收货人信息
    public long expressId;  //	快递ID
    public String expressName;  //	快递名称
    public String expressNo;  //	快递单号
    public String expressTime;  //	快递发出时间
    public List<GuitarChordItem> onlineList;  //	在线谱子列表
    public List<GuitarChordItem> paperList;  //	纸谱谱子列表
    public List<GuitarChordItem> puList;  //	谱子列表
    public int commentStatus; //0-待评价，1-可追评，2-已完成

    /**
     * States 1 and 2 take precedence over commentStatus; any other state, including 0 or 3, falls
     * through to commentStatus. For example, state 3 with commentStatus 1 gives 可追评, and
     * commentStatus 2 or any other value gives 已完成.
     */
    public String getStateString() {
        if (state == 1) {
            return "待发货";
        } else if (state == 2) {
            return "待收货";
        } else if (commentStatus == 0) {
            return "待评价";
        } else if (commentStatus == 1) {
            return "可追评";
        } else {
            return "已完成";
        }
    }

    @ColorInt
    public int getActionStateNoteColor() {
        // Follows the same branches as getStateString; the first four cases all return
        // color_52CC72, and only the final case returns color_66.
        if (state == 1) {
            return ResourceUtils.getColor(R.color.color_52CC72);
        } else if (state == 2) {
            return ResourceUtils.getColor(R.color.color_52CC72);
        } else if (commentStatus == 0) {
            return ResourceUtils.getColor(R.color.color_52CC72);
        } else if (commentStatus == 1) {
            return ResourceUtils.getColor(R.color.color_52CC72);
        } else {
            return ResourceUtils.getColor(R.color.color_66);
        }
    }

    public String getExpressName() {
        // Only expressName is checked for blank. When it has text, the result is the name, a
        // full-width colon and expressNo; otherwise the result is an empty string.
        if (!StringUtils.isNullOrBlank(expressName)) {
            return expressName + "：" + expressNo;
        }
        return "";
    }

    public String getExpressTime() {
        // A blank or null expressTime gives the not-yet-sent label instead of an empty value.
        if (!StringUtils.isNullOrBlank(expressTime)) {
            return "寄出时间：" + expressTime;
        }
        return "寄出时间：暂未寄出";
    }

    public String getBindingTemplateImage() {
        // Each call repeats the AppConfig lookup; an unknown id comes back null here, and the
        // getter then falls back to an empty string.
        BindingTemplateModel bindingTemplateModel = AppConfig.getBindingTemplate(bindingTemplateId);
        if (bindingTemplateModel != null) {
            return bindingTemplateModel.thumbPic;
        } else {
            return "";
        }
    }

    public String getBindingTemplateName() {
        // Uses the same lookup as getBindingTemplateImage and returns the template name, or an
        // empty string.
        BindingTemplateModel bindingTemplateModel = AppConfig.getBindingTemplate(bindingTemplateId);
        if (bindingTemplateModel != null) {
            return bindingTemplateModel.name;
        } else {
            return "";
        }
    }

    protected GuitarOrderModel(Parcel in) {
        type = in.readInt();
        orderId = in.readInt();
        orderCode = in.readString();
        createTime = in.readString();
        name = in.readString();
        pic = in.readString();
        state = in.readInt();
        includePaper = in.readByte() != 0;
        commentStatus = in.readInt();
        pageCount = in.readInt();
        qnt = in.readInt();
        totalAmt = in.readInt();
        bindingTemplateId = in.readInt();
        expressId = in.readLong();
        expressName = in.readString();
        expressNo = in.readString();
        expressTime = in.readString();
        // Lists are read in the order puList, onlineList, paperList, not in declaration order; a
        // list that was written as null comes back as null.
        puList = in.createTypedArrayList(GuitarChordItem.CREATOR);
        onlineList = in.createTypedArrayList(GuitarChordItem.CREATOR);
        paperList = in.createTypedArrayList(GuitarChordItem.CREATOR);
    }

    public static final Creator<GuitarOrderModel> CREATOR = new Creator<GuitarOrderModel>() {
        @Override
        public GuitarOrderModel createFromParcel(Parcel in) {
            return new GuitarOrderModel(in);
        }

        @Override
        public GuitarOrderModel[] newArray(int size) {
            return new GuitarOrderModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeInt(orderId);
        dest.writeString(orderCode);
        dest.writeString(createTime);
        dest.writeString(name);
        dest.writeString(pic);
        dest.writeInt(state);
        // includePaper goes out as one byte, 1 or 0, and reads back as true for any nonzero byte.
        dest.writeByte((byte) (includePaper ? 1 : 0));
        dest.writeInt(commentStatus);
        dest.writeInt(pageCount);
        dest.writeInt(qnt);
        dest.writeInt(totalAmt);
        dest.writeInt(bindingTemplateId);
        dest.writeLong(expressId);
        dest.writeString(expressName);
        dest.writeString(expressNo);
        dest.writeString(expressTime);
        // These three calls must stay in the same order as the createTypedArrayList calls in the
        // constructor, and each pairs with GuitarChordItem.CREATOR.
        dest.writeTypedList(puList);
        dest.writeTypedList(onlineList);
        dest.writeTypedList(paperList);
    }

}
