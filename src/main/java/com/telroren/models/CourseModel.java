/*
 * Holds one course with its pricing, progress, teacher, shipment and promotion data, and feeds
 * data binding and Parcel transport. isFavorite and isBought are Bindable, and their setters
 * notify BR.favorite and BR.bought; the other getters rebuild display text on each call. The
 * Parcel constructor and writeToParcel carry only the primitive and String fields, in one shared
 * order. pricePackage, coursewareList, express, teacherDetailDto, promotion and relationPu are not
 * written, so they come back as defaults after unparceling. Equality and hashing use id alone, so
 * two instances of the same course match in sets and maps.
 */
package com.telroren.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.telroren.commonmodule.utils.blankj.SpanUtils;
import com.telroren.commonmodule.utils.NumberFormatUtils;
import com.telroren.commonmodule.utils.CalcUtil;
import com.telroren.commonmodule.utils.StringUtils;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.utils.AppUtils;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * 课程实体
 */
public class CourseModel extends BaseObservable implements Parcelable {
    // 课程ID
    public int id;

    // 课程类型
    public int type;

    // 分类
    public int category;

    // 状态
    public int status;

    // 最近学习的 videoId
    public int latestLearnVideoId;

    // 评论数量
    public int commentNum;

    // 订单状态
    public int orderState;

    public int pricePackage;

    // 价格（原价）
    public int price;

    // 销量
    public int sales;

    // 视频数量
    public int videoNum;

    // 浏览量
    public int pv;

    // 资料
    public String courseware;

    public String coursewareNote;

    // 封面
    public String cover;

    // 课程公告
    public String notice;
    public String description;

    public String ideaUrl;

    // 标题
    public String title;

    // 副标题
    public String subTitle;

    // 课程可访问时间-开始时间
    public String firstEnableTime;

    // 课程可访问时间-结束时间
    public String lastDisableTime;

    // 是否收藏
    public boolean isFavorite;

    // 是否购买
    public boolean isBought;

    // 是否已观看
    public boolean viewed;

    // 是否为新品
    public boolean newRelease;

    // 是否为书籍课程
    public boolean book;

    // 是否有好评
    public boolean hasGoodComment;

    // 观看比例,学习比例
    public float viewScale;

    public List<CourseWare> coursewareList;

    // 快递信息
    public CourseExpress express;

    // 老师信息
    public TeacherDetailModel teacherDetailDto;

    /**
     * When non-null, promotion.price becomes the selling price; the title icon also needs isBought
     * to be false.
     */
    public Promotion promotion;

    // 关联曲谱
    public GuitarChordItem relationPu;

    /**
     * Reads in writeToParcel's order; the booleans come as single bytes in the order isBought,
     * isFavorite, viewed, newRelease, book, hasGoodComment, and reordering either side shifts
     * every later field.
     */
    protected CourseModel(Parcel in) {
        id = in.readInt();
        type = in.readInt();
        category = in.readInt();
        status = in.readInt();
        latestLearnVideoId = in.readInt();
        commentNum = in.readInt();
        orderState = in.readInt();
        price = in.readInt();
        sales = in.readInt();
        videoNum = in.readInt();
        pv = in.readInt();
        courseware = in.readString();
        coursewareNote = in.readString();
        cover = in.readString();
        notice = in.readString();
        description = in.readString();
        ideaUrl = in.readString();
        title = in.readString();
        subTitle = in.readString();
        firstEnableTime = in.readString();
        lastDisableTime = in.readString();
        isBought = in.readByte() != 0;
        isFavorite = in.readByte() != 0;
        viewed = in.readByte() != 0;
        newRelease = in.readByte() != 0;
        book = in.readByte() != 0;
        hasGoodComment = in.readByte() != 0;
        viewScale = in.readFloat();
    }

    public static final Creator<CourseModel> CREATOR = new Creator<CourseModel>() {
        @Override
        public CourseModel createFromParcel(Parcel in) {
            return new CourseModel(in);
        }

        @Override
        public CourseModel[] newArray(int size) {
            return new CourseModel[size];
        }
    };

    @Bindable
    public boolean isFavorite() {
        return isFavorite;
    }

    /**
     * Notifies BR.favorite, the id generated from the Bindable isFavorite(), so bound views
     * redraw.
     */
    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
        notifyPropertyChanged(BR.favorite);
    }

    @Bindable
    public boolean isBought() {
        return isBought;
    }

    /**
     * Notifies BR.bought, the id generated from the Bindable isBought().
     */
    public void setBought(boolean bought) {
        isBought = bought;
        notifyPropertyChanged(BR.bought);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Its write order is the one the Parcel constructor reads back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(type);
        dest.writeInt(category);
        dest.writeInt(status);
        dest.writeInt(latestLearnVideoId);
        dest.writeInt(commentNum);
        dest.writeInt(orderState);
        dest.writeInt(price);
        dest.writeInt(sales);
        dest.writeInt(videoNum);
        dest.writeInt(pv);
        dest.writeString(courseware);
        dest.writeString(coursewareNote);
        dest.writeString(cover);
        dest.writeString(notice);
        dest.writeString(description);
        dest.writeString(ideaUrl);
        dest.writeString(title);
        dest.writeString(subTitle);
        dest.writeString(firstEnableTime);
        dest.writeString(lastDisableTime);
        dest.writeByte((byte) (isBought ? 1 : 0));
        dest.writeByte((byte) (isFavorite ? 1 : 0));
        dest.writeByte((byte) (viewed ? 1 : 0));
        dest.writeByte((byte) (newRelease ? 1 : 0));
        dest.writeByte((byte) (book ? 1 : 0));
        dest.writeByte((byte) (hasGoodComment ? 1 : 0));
        dest.writeFloat(viewScale);
    }

    /**
     * 获取标题
     */
    public CharSequence getCurrentTitle() {
        // Plain title when there is no promotion or the course is bought; otherwise a span with
        // the promotion icon, a space, then the title.
        if (promotion == null || isBought) {
            return title;
        }

        SpanUtils spannableString = new SpanUtils();
        spannableString.appendImage(R.drawable.icon_promotion_course, 2).append(" ").append(title);

        return spannableString.create();
    }

    /**
     * 获取标题 附带搜索标题
     */
    public CharSequence getCurrentTitleSearch(String search) {
        // Same icon rule as getCurrentTitle, then the title with the search text highlighted by
        // AppUtils.highlightKeyword.
        SpanUtils spannableString = new SpanUtils();

        if (promotion != null && !isBought) {
            spannableString.appendImage(R.drawable.icon_promotion_course, 2).append(" ");
        }

        spannableString.append(AppUtils.highlightKeyword(title, search).create());
        return spannableString.create();
    }

    /**
     * Truncates instead of rounding: viewScale 0.756 gives 75.
     */
    public int getLearnProgress() {
        return (int) (viewScale * 100);
    }

    public String getFormatProgress() {
        // A viewScale of 1 or more shows the finished label. Otherwise it shows videoNum and the
        // CalcUtil.multiply(viewScale, 100) result; the %% escape adds a literal percent sign,
        // e.g. 12 lessons at 0.25 gives 12 and 25 with a percent sign.
        return viewScale >= 1 ? "已学完" : String.format(Locale.getDefault(), "共%d节 已播放%s%%", videoNum, CalcUtil.multiply(viewScale, 100));
    }

    /**
     * The promotion price wins whenever promotion is non-null, even for bought courses; otherwise
     * the original price.
     */
    public int getSellingPrice() {
        return promotion == null ? price : promotion.price;
    }

    /**
     * Same choice as getSellingPrice, formatted by NumberFormatUtils.formatOneDecimal.
     */
    public CharSequence getSellingPriceString() {
        return NumberFormatUtils.formatOneDecimal(promotion == null ? price : promotion.price);
    }

    public CharSequence getBuyButtonText() {
        // In SpanUtils a style applies to the segment just appended, so setFontSize(10, true)
        // shrinks only the currency word.
        return new SpanUtils()
                .append("购买 ")
                .append(getSellingPriceString())
                .append("吉他币")
                .setFontSize(10, true).create();
    }

    /**
     * Always the original price, whatever the promotion.
     */
    public CharSequence getOriginPriceString() {
        return NumberFormatUtils.formatOneDecimal(price);
    }

    public String getTeacherInfo() {
        // Null without a teacher. Otherwise the username, joined with a middle dot to a non-empty
        // title, e.g. a name and a title give "name·title".
        if (teacherDetailDto == null) {
            return null;
        }

        String nameTitle;
        if (StringUtils.isEmpty(teacherDetailDto.title)) {
            nameTitle = teacherDetailDto.username;
        } else {
            nameTitle = teacherDetailDto.username + "·" + teacherDetailDto.title;
        }

        return nameTitle;
    }

    public String getTeacherName() {
        return teacherDetailDto == null ? null : teacherDetailDto.username;
    }

    /**
     * Compares id only and requires the exact same class, so an instance of a subclass never
     * equals a CourseModel.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        CourseModel object = (CourseModel) obj;

        return id == object.id;
    }

    /**
     * Hashes id alone to stay consistent with equals.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id);
    }
}
