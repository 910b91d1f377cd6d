/*
 * Describes one custom sheet order and derives display values from its fields: a category icon, a
 * singer and edition line, and a color and countdown text chosen by the state code. Three nullable
 * Integer fields and five nested Parcelables make the Parcel form longer than the field list.
 * writeToParcel and the Parcel constructor must handle every field in the same order, including
 * the presence bytes. It extends BaseObservable so data binding can observe it.
 */
package com.telroren.models;

import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.ColorInt;
import androidx.databinding.BaseObservable;

import com.telroren.guitarworld.R;
import com.telroren.utils.ResourceUtils;
import com.telroren.utils.AppConfig;

public class GuitarCustomItem extends BaseObservable implements Parcelable {
    public int orderId;
    public int state;
    public String name;
    public int customizeCategoryId;
    /**
     * 移调调性
     */
    public Integer toneType;
    /**
     * 歌词
     */
    public Integer lyricType;
    public Integer edition;

    public GuitarChordEditionExt editionExt;

    public String link;
    public int difficulty;
    public boolean audio;

    public String artist;
    /**
     * 手机号
     */
    public String mobile;
    /**
     * 用户附言
     */
    public String note;
    /**
     * 费用（订单费用）
     */
    public int price;
    /**
     * 详细的价格信息
     */
    public GuitarCustomPrice priceInfo;
    public int payTotal;
    public int payPrice;
    public int type;

    public CommentMemberModel memberInfo;

    public String remainTimeNote;
    public long remainTime;

    public String reason;

    public GuitarCustomAction action;
    public GuitarCustomMakerInfo makerInfo;
    public GuitarCustomQupuInfo qupuInfo;


    /**
     * Category ids 61 and 62 share one icon. Any id not listed, including 0, falls back to the
     * same icon as 20.
     */
    public Drawable getCategoryDrawable() {
        switch (customizeCategoryId) {
            case 10:
                return ResourceUtils.getDrawable(R.drawable.ic_pu_category_finger_1);
            case 20:
                return ResourceUtils.getDrawable(R.drawable.ic_pu_category_sing_1);
            case 30:
                return ResourceUtils.getDrawable(R.drawable.ic_pu_category_classical_1);
            case 50:
                return ResourceUtils.getDrawable(R.drawable.ic_pu_category_score_1);
            case 70:
                return ResourceUtils.getDrawable(R.drawable.ic_pu_category_melody_1);
            case 80:
                return ResourceUtils.getDrawable(R.drawable.ic_pu_category_solo_1);
            case 61:
            case 62:
                return ResourceUtils.getDrawable(R.drawable.ic_pu_category_double_1);
            default:
                return ResourceUtils.getDrawable(R.drawable.ic_pu_category_sing_1);
        }
    }

    /**
     * Builds the artist, then at most one source taken from editionExt, then the edition name,
     * joined by " · ". Only the first non-empty source is used, in the order cover player, cover
     * singer, live name, album. For example, artist "A" with coverSingerSource "B" and liveName
     * "C" and no edition gives "A · B".
     */
    public String getSingerEditionInfo() {
        StringBuilder builder = new StringBuilder();
        builder.append(artist);
        if (editionExt != null) {
            String source = "";
            if (!TextUtils.isEmpty(editionExt.coverPlayerSource)) {
                source = editionExt.coverPlayerSource;
            } else if (!TextUtils.isEmpty(editionExt.coverSingerSource)) {
                source = editionExt.coverSingerSource;
            } else if (!TextUtils.isEmpty(editionExt.liveName)) {
                source = editionExt.liveName;
            } else if (!TextUtils.isEmpty(editionExt.albumName)) {
                source = editionExt.albumName;
            }

            if (!TextUtils.isEmpty(source)) {
                builder.append(" · ");
                builder.append(source);
            }
        }

        // A null edition and an edition of 0 both leave out the edition segment.
        if (edition != null && edition != 0) {
            builder.append(" · ");
            builder.append(AppConfig.getEditionName(edition));
        }

        return builder.toString();
    }

    /**
     * State 3 maps to one color, 4 and 7 share one, and 5 has its own. Every other state uses the
     * default color.
     */
    @ColorInt
    public int getActionStateNoteColor() {
        if (state == 3) {
            return ResourceUtils.getColor(R.color.color_FEAE30);
        } else if (state == 4 || state == 7) {
            return ResourceUtils.getColor(R.color.color_52CC72);
        } else if (state == 5) {
            return ResourceUtils.getColor(R.color.color_FB5453);
        } else {
            return ResourceUtils.getColor(R.color.color_66);
        }
    }

    /**
     * The returned text follows a countdown shown by the caller. States 4 and 7 share the same
     * wording, and any other state returns an empty string.
     */
    public String getRemainTimeNoteDetails() {
        if (state == 3) {
            return "后仍未接单\n金额将自动返还至吉他币账户";
        } else if (state == 4) {
            return "后仍未完成\n金额将自动返还至吉他币账户";
        } else if (state == 5) {
            return "后将自动确认收货";
        } else if (state == 6) {
            return "后仍未处理\n订单将自动结束";
        } else if (state == 7) {
            return "后仍未完成\n金额将自动返还至吉他币账户";
        }

        return "";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.orderId);
        dest.writeInt(this.state);
        dest.writeString(this.name);
        dest.writeInt(this.customizeCategoryId);
        // Each nullable Integer is preceded by a presence byte, 0 for null and 1 followed by the
        // int, so null is kept instead of failing on unboxing.
        if (this.toneType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.toneType);
        }
        if (this.lyricType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.lyricType);
        }

        if (this.edition == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.edition);
        }
        // Nested objects are written with writeParcelable, which also stores a null reference.
        dest.writeParcelable(this.editionExt, flags);
        dest.writeString(this.artist);
        dest.writeString(this.link);
        dest.writeInt(this.difficulty);
        dest.writeByte(this.audio ? (byte) 1 : (byte) 0);
        dest.writeString(this.mobile);
        dest.writeString(this.note);
        dest.writeInt(this.price);
        dest.writeParcelable(this.priceInfo, flags);
        dest.writeInt(this.payTotal);
        dest.writeInt(this.payPrice);
        dest.writeInt(this.type);
        dest.writeParcelable(this.memberInfo, flags);
        dest.writeString(this.remainTimeNote);
        dest.writeLong(this.remainTime);
        dest.writeString(this.reason);
        dest.writeParcelable(this.action, flags);
        dest.writeParcelable(this.makerInfo, flags);
        dest.writeParcelable(this.qupuInfo, flags);
    }

    /**
     * Must mirror writeToParcel field for field. A missing presence byte or a reordered nested
     * object throws off every read after it.
     */
    protected GuitarCustomItem(Parcel in) {
        this.orderId = in.readInt();
        this.state = in.readInt();
        this.name = in.readString();
        this.customizeCategoryId = in.readInt();
        if (in.readByte() == 0) {
            this.toneType = null;
        } else {
            this.toneType = in.readInt();
        }
        if (in.readByte() == 0) {
            this.lyricType = null;
        } else {
            this.lyricType = in.readInt();
        }

        if (in.readByte() == 0) {
            this.edition = null;
        } else {
            this.edition = in.readInt();
        }
        // The class loader passed to each readParcelable lets the framework find the nested type
        // when rebuilding it.
        this.editionExt = in.readParcelable(GuitarChordEditionExt.class.getClassLoader());
        this.artist = in.readString();
        this.link = in.readString();
        this.difficulty = in.readInt();
        this.audio = in.readByte() != 0;
        this.mobile = in.readString();
        this.note = in.readString();
        this.price = in.readInt();
        this.priceInfo = in.readParcelable(GuitarCustomPrice.class.getClassLoader());
        this.payTotal = in.readInt();
        this.payPrice = in.readInt();
        this.type = in.readInt();
        this.memberInfo = in.readParcelable(CommentMemberModel.class.getClassLoader());
        this.remainTimeNote = in.readString();
        this.remainTime = in.readLong();
        this.reason = in.readString();
        this.action = in.readParcelable(GuitarCustomAction.class.getClassLoader());
        this.makerInfo = in.readParcelable(GuitarCustomMakerInfo.class.getClassLoader());
        this.qupuInfo = in.readParcelable(GuitarCustomQupuInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<GuitarCustomItem> CREATOR = new Parcelable.Creator<GuitarCustomItem>() {
        @Override
        public GuitarCustomItem createFromParcel(Parcel source) {
            return new GuitarCustomItem(source);
        }

        @Override
        public GuitarCustomItem[] newArray(int size) {
            return new GuitarCustomItem[size];
        }
    };
}
