/*
 * Describes one custom order and derives display text, colour and icon from its numeric state,
 * category, artist and edition data. The fields cross Android Parcels through writeToParcel and
 * the Parcel constructor, which must read in exactly the order written, including the nested
 * action, price, member and joiner objects. Each nullable Integer is sent with a presence byte
 * first. Labels and icons come from ResourceUtils lookups and from AppConfig.getEditionName.
 */
package com.telroren.models;

import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.ColorInt;

import com.telroren.guitarworld.R;
import com.telroren.utils.AppConfig;
import com.telroren.utils.ResourceUtils;

import java.util.List;

public class PuMakerCustomOrder implements Parcelable {

    /**
     * 定制罐订单号
     */
    public int orderId;
    /**
     * 定制罐状态
     */
    public int state;
    public String name;
    public int customizeCategoryId;
    /**
     * Nullable like lyricType and edition; in the Parcel each is preceded by a byte that is 0 for
     * null and 1 when an int follows.
     */
    public Integer toneType;
    public Integer lyricType;
    public Integer edition;
    public GuitarChordEditionExt editionExt;
    public String artist;
    public String link;
    public int difficulty; //难度
    public boolean audio; // 是否需要人声伴奏
    public String mobile;
    public String note;
    public int price;
    public int payTotal;
    public int payPrice;
    /**
     * 应用类型
     */
    public int type;
    /**
     * 订单用户
     */
    public CommentMemberModel memberInfo;
    public List<GuitarCustomJoiner> joinerList;
    public int userType;
    public String remainTimeNote;
    public long remainTime;
    public String modifyReason; //修改原因
    public String refuseModifyReason; //拒绝修改原因
    public List<String> modifyReasonPicList; //修改原因图片
    public String modifyReasonVideo; //修改原因视频
    public String refuseReceiveReason;
    public PuMakerCustomAction action;
    /**
     * 价格详情
     */
    public GuitarCustomPrice priceInfo;


    /**
     * Picks the suffix for the remaining-time text from the state: states 3 through 7 each map to
     * a fixed phrase, with 6 and 7 sharing the same one, and any other state returns an empty
     * string rather than null.
     */
    public String getRemainTimeNoteDetails() {
        switch (state) {
            case 3:
                return "后仍未接单\n订单将自动关闭";
            case 4:
                return "后仍未完成\n订单将自动关闭";
            case 5:
                return "后将自动确认收货";
            case 6:
                return "后仍未处理\n订单将自动结束";
            case 7:
                return "后仍未处理\n订单将自动结束";
            default:
                return "";
        }
    }

    @ColorInt
    public int getActionStateNoteColor() {
        switch (state) {
            case 5:
                return ResourceUtils.getColor(R.color.color_52CC72);
            case 4:
                return ResourceUtils.getColor(R.color.color_FEAE30);
            case 3:
            case 6:
                return ResourceUtils.getColor(R.color.color_FB5453);
            default:
                return ResourceUtils.getColor(R.color.color_66);
        }
    }

    /**
     * Chooses the category icon from customizeCategoryId; 61 and 62 share one icon, and any id not
     * listed, for example 40, gets the same icon as 20.
     */
    public Drawable getCategoryDrawable() {
        switch (customizeCategoryId) {

            case 10:
                return ResourceUtils.getDrawable(R.drawable.ic_pu_category_finger_1);

            case 20:
                return ResourceUtils.getDrawable(R.drawable.ic_pu_category_sing_1);

            case 30:
                return ResourceUtils.getDrawable(R.drawable.ic_pu_category_classical_1);

            case 80://Solo
                return ResourceUtils.getDrawable(R.drawable.ic_pu_category_solo_1);

            case 50://完整总谱
                return ResourceUtils.getDrawable(R.drawable.ic_pu_category_score_1);

            case 70://单旋律
                return ResourceUtils.getDrawable(R.drawable.ic_pu_category_melody_1);

            case 61:
            case 62:
                return ResourceUtils.getDrawable(R.drawable.ic_pu_category_double_1);

            default:
                return ResourceUtils.getDrawable(R.drawable.ic_pu_category_sing_1);
        }
    }

    /**
     * Builds "artist · source · edition", where the source is only the first non-empty of
     * coverPlayerSource, coverSingerSource, liveName and albumName. Example: artist "A", only
     * liveName "L" set and edition 2 yields "A · L · " followed by the name AppConfig gives for 2.
     */
    public String getSingerEditionInfo() {
        StringBuilder builder = new StringBuilder();
        builder.append(artist);

        if (editionExt != null) {
            String coverWho = "";

            if (!TextUtils.isEmpty(editionExt.coverPlayerSource)){
                coverWho = editionExt.coverPlayerSource;
            }else if (!TextUtils.isEmpty(editionExt.coverSingerSource)){
                coverWho = editionExt.coverSingerSource;
            }else if (!TextUtils.isEmpty(editionExt.liveName)){
                coverWho = editionExt.liveName;
            }else if (!TextUtils.isEmpty(editionExt.albumName)){
                coverWho = editionExt.albumName;
            }

            if (!TextUtils.isEmpty(coverWho)) {
                builder.append(" · ");
                builder.append(coverWho);
            }
        }

        // Null and 0 both count as no edition, so nothing is appended for either.
        if (edition != null && edition != 0) {
            builder.append(" · ");
            builder.append(AppConfig.getEditionName(edition));
        }
        return builder.toString();
    }



    /**
     * Must mirror writeToParcel field for field; priceInfo is read right after price, not at the
     * position where the field is declared.
     */
    protected PuMakerCustomOrder(Parcel in) {
        orderId = in.readInt();
        state = in.readInt();
        name = in.readString();
        customizeCategoryId = in.readInt();
        // A 0 byte marks a null Integer; otherwise the int that follows is read.
        if (in.readByte() == 0) {
            toneType = null;
        } else {
            toneType = in.readInt();
        }
        if (in.readByte() == 0) {
            lyricType = null;
        } else {
            lyricType = in.readInt();
        }
        if (in.readByte() == 0) {
            edition = null;
        } else {
            edition = in.readInt();
        }
        editionExt = in.readParcelable(GuitarChordEditionExt.class.getClassLoader());
        artist = in.readString();
        link = in.readString();
        difficulty = in.readInt();
        audio = in.readByte() != 0;
        mobile = in.readString();
        note = in.readString();
        price = in.readInt();
        priceInfo = in.readParcelable(GuitarCustomPrice.class.getClassLoader());
        payTotal = in.readInt();
        payPrice = in.readInt();
        type = in.readInt();
        memberInfo = in.readParcelable(CommentMemberModel.class.getClassLoader());
        // Uses GuitarCustomJoiner.CREATOR to rebuild the typed list that writeTypedList wrote.
        joinerList = in.createTypedArrayList(GuitarCustomJoiner.CREATOR);
        userType = in.readInt();
        remainTimeNote = in.readString();
        remainTime = in.readLong();
        modifyReason = in.readString();
        refuseModifyReason = in.readString();
        modifyReasonPicList = in.createStringArrayList();
        modifyReasonVideo = in.readString();
        refuseReceiveReason = in.readString();
        action = in.readParcelable(PuMakerCustomAction.class.getClassLoader());
    }

    public static final Creator<PuMakerCustomOrder> CREATOR = new Creator<PuMakerCustomOrder>() {
        @Override
        public PuMakerCustomOrder createFromParcel(Parcel in) {
            return new PuMakerCustomOrder(in);
        }

        @Override
        public PuMakerCustomOrder[] newArray(int size) {
            return new PuMakerCustomOrder[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here defines the Parcel layout the constructor reads back; adding or
        // reordering a field means changing both places the same way.
        dest.writeInt(orderId);
        dest.writeInt(state);
        dest.writeString(name);
        dest.writeInt(customizeCategoryId);
        // Writes a presence byte before each nullable Integer so the reader can tell null apart
        // from a value such as 0.
        if (toneType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(toneType);
        }
        if (lyricType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(lyricType);
        }
        if (edition == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(edition);
        }
        // Nested objects go through writeParcelable, which records their class so readParcelable
        // can rebuild them with the class loader the constructor passes.
        dest.writeParcelable(editionExt, flags);
        dest.writeString(artist);
        dest.writeString(link);
        dest.writeInt(difficulty);
        dest.writeByte((byte) (audio ? 1 : 0));
        dest.writeString(mobile);
        dest.writeString(note);
        dest.writeInt(price);
        dest.writeParcelable(priceInfo, flags);
        dest.writeInt(payTotal);
        dest.writeInt(payPrice);
        dest.writeInt(type);
        dest.writeParcelable(memberInfo, flags);
        dest.writeTypedList(joinerList);
        dest.writeInt(userType);
        dest.writeString(remainTimeNote);
        dest.writeLong(remainTime);
        dest.writeString(modifyReason);
        dest.writeString(refuseModifyReason);
        dest.writeStringList(modifyReasonPicList);
        dest.writeString(modifyReasonVideo);
        dest.writeString(refuseReceiveReason);
        dest.writeParcelable(action, flags);
    }
}
