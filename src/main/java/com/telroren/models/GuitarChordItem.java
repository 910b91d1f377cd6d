/*
 * Holds one sheet-music item and turns its fields into icons, labels, artist and edition text,
 * prices and promo lines for the app's screens. The type field picks the score kind. Together with
 * categoryId, it drives the icon and label lookups. The artist and edition getters share one
 * artist fallback chain through getSinger and one precedence order for the editionExt detail. The
 * bought, in-cart and favorite flags are observable through data binding, so bound views refresh
 * only when their setters are used. The item is Parcelable, and its Parcel constructor must read
 * fields in exactly the order writeToParcel writes them.
 */
package com.telroren.models;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.telroren.commonmodule.utils.blankj.SpanUtils;
import com.telroren.commonmodule.utils.NumberFormatUtils;
import com.telroren.commonmodule.utils.StringUtils;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.utils.ResourceUtils;
import com.telroren.utils.AppConfig;

import java.util.List;
import java.util.Objects;

public class GuitarChordItem extends BaseObservable implements Parcelable {
    /**
     * 吉他谱
     */
    public static final int QuPUType_Guitar = 0;
    /**
     * 简谱
     */
    public static final int QuPUType_NUMBERED = 1;
    /**
     * 钢琴
     */
    public static final int QuPuType_PIANO = 2;

    /**
     * The only field that equals and hashCode look at.
     */
    public int id;
    public int publishId;
    public int state;
    public int customizeOrderId;
    public List<CommentMemberModel> customizeUserList;
    public int type;// [0:吉他谱 ， 1:简谱， 2:钢琴]
    public int categoryId;
    public String name;
    public String subTitle;
    public int styleId;
    /**
     * Boxed so that an absent value stays distinct from 0; the parcel code writes a presence byte
     * before each of these values.
     */
    public Integer fingerTune;
    public Integer tune;
    public Integer originTune;
    public String singer;       //演唱歌手
    public String author;       //作曲
    public List<String> authors;
    public String lyricist;
    public List<String> lyricists;
    public List<String> mainArtists;
    public List<String> singers;
    public String qupuTutorial;
    public String qupuTutorialUrl;
    public String qupuRelated;
    public String qupuRelatedUrl;
    public String qupuView;
    public String jianpuView;
    public String note;
    public String audio;
    public String confirmTime;
    public String createTime;
    public String buyTime;
    public String lastViewTime;
    public long buyTimeUnixtime;
    public Long referSheetDetailId;
    public String[] qupupic;
    public String[] qupupicCrop;
    public String[] jianpuPic;
    public int pageCount;
    public int salesAmount;
    public int orderDetailId;
    public int closeScore;//闭眼分
    public int creatorId;
    public String creatorName;
    public double score;
    public int scoreGood;
    public int scoreMiddle;
    public int scoreBad;
    public String creatorAvatar;
    public int difficultyScore;
    public int relationPostVideoNum;
    public QuCommentResponse commentResponse;
    public String difficultyScoreTxt;
    public Integer edition;
    public String viewJianpuH5;
    public String viewH5;
    public int price;       // 销售价
    public int pricePackage;
    public int priceSale;
    public int commentStatus;
    public long commentDeleteTime;
    public boolean commentSysDefault;
    /**
     * Source of the edition detail text; its cover, live and album fields are read in a fixed
     * precedence by the edition getters, and coverPlayerName feeds getSinger.
     */
    public GuitarChordEditionExt editionExt;
    public int difficulty;      // 难度
    public int pv;
    public boolean isTutti;
    public boolean isSolo;
    public boolean printed;
    public List<GuitarConfigItem> qupuInfo;
    public List<GuitarConfigItem> difficultyInfo;
    public List<GuitarConfigItem> arrangeInfo;
    public List<GuitarConfigItem> audioInfo;
    public GuitarChordAudioExt audioExt;
    /**
     * Boolean rather than boolean so an unknown value stays null; parceled as 0 for null, 1 for
     * true, 2 for false.
     */
    public Boolean viewed;
    //是否我的收藏
    public boolean isFavorite;
    public Boolean gift;
    /**
     * These counters are private and reached only through the parcel code, except salesWeek, which
     * also feeds getSalesWeekString.
     */
    private int sales;
    private int salesMonth;
    private int salesWeek;
    //是否是购买过的数据
    public boolean isBought;
    //是否在购物车中
    public boolean isInCart;

    public SocialRelationship relationship;
    /**
     * When set, getPackagePrice shows this course's pricePackage instead of the item's own price.
     */
    public CourseModel relationCourse;
    public boolean isCusCheck;
    //详情页列表的标题
    public String detailsListTitle;
    //详情页列表的类型
    public String detailsListType;
    public boolean isCurrentItem;
    public boolean musicPlaying;
    //常用的
    public boolean isOftenUse;
    /**
     * Leaves every field at its Java default, so type is 0 and the item reads as a guitar score
     * until fields are filled.
     */
    public GuitarChordItem() {
    }

    /**
     * Two items are equal when their ids match, whatever their other fields hold, so sets and list
     * lookups treat separately loaded copies of one score as the same item; the getClass test
     * keeps a subclass instance from equaling a plain one.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GuitarChordItem that = (GuitarChordItem) o;
        return id == that.id;
    }

    @Override
    public int hashCode() {
        // Hashes id alone to stay consistent with equals.
        return Objects.hash(id);
    }
    //谱种 0: 吉他谱，1: 简谱，2: 钢琴



    public Drawable getCategoryDrawable() {
        // Type 1 returns the notation icon whatever categoryId holds; type 2 checks piano
        // categories 21 and 22; every other type, 0 included, falls through to guitar categories 1
        // to 9. Example: type 0 with categoryId 4 gives ic_pu_category_electric, while categoryId
        // 12 reaches the default sing icon, the same one case 2 returns.
        if (type == QuPUType_NUMBERED) {
            return ResourceUtils.getDrawable(R.drawable.ic_pu_notation);

        } else if (type == QuPuType_PIANO) {
            switch (categoryId) {
                case 21:
                    // 独奏钢琴谱
                    return ResourceUtils.getDrawable(R.drawable.ic_pu_piano_finger);
                case 22:
                    // 弹唱钢琴谱
                    return ResourceUtils.getDrawable(R.drawable.ic_pu_piano_sing);
                default:
                    // 钢琴谱
                    return ResourceUtils.getDrawable(R.drawable.ic_pu_piano);
            }
        } else {
            switch (categoryId) {
                case 1:
                    // 指弹吉他谱
                    return ResourceUtils.getDrawable(R.drawable.ic_pu_category_finger);
                case 2:
                    return ResourceUtils.getDrawable(R.drawable.ic_pu_category_sing);
                case 3:
                    // 古典吉他谱
                    return ResourceUtils.getDrawable(R.drawable.ic_pu_category_classical);
                case 4:
                    // 电吉他谱
                    return ResourceUtils.getDrawable(R.drawable.ic_pu_category_electric);
                case 5:
                    // 乐队总谱
                    return ResourceUtils.getDrawable(R.drawable.ic_pu_category_score);
                case 6:
                    return ResourceUtils.getDrawable(R.drawable.ic_pu_category_double_finger);
                case 7:
                    return ResourceUtils.getDrawable(R.drawable.ic_pu_category_melody);
                case 8:
                    return ResourceUtils.getDrawable(R.drawable.ic_pu_category_solo);
                case 9:
                    return ResourceUtils.getDrawable(R.drawable.ic_pu_category_double_sing);
                default:
                    // 弹唱吉他谱
                    return ResourceUtils.getDrawable(R.drawable.ic_pu_category_sing);
            }
        }
    }

    /**
     * Mirrors getCategoryDrawable branch for branch but returns the _1 variant of each icon, so a
     * new category has to be added to both methods to keep them in step.
     */
    public Drawable getCategoryDrawable1() {
        if (type == QuPUType_NUMBERED) {
            return ResourceUtils.getDrawable(R.drawable.ic_pu_notation_1);

        } else if (type == QuPuType_PIANO) {
            switch (categoryId) {
                case 21:
                    // 独奏钢琴谱
                    return ResourceUtils.getDrawable(R.drawable.ic_pu_piano_finger_1);
                case 22:
                    // 弹唱钢琴谱
                    return ResourceUtils.getDrawable(R.drawable.ic_pu_piano_sing_1);
                default:
                    // 钢琴谱
                    return ResourceUtils.getDrawable(R.drawable.ic_pu_piano_1);
            }
        } else {
            switch (categoryId) {
                case 1:
                    // 指弹吉他谱
                    return ResourceUtils.getDrawable(R.drawable.ic_pu_category_finger_1);
                case 2:
                    return ResourceUtils.getDrawable(R.drawable.ic_pu_category_sing_1);
                case 3:
                    // 古典吉他谱
                    return ResourceUtils.getDrawable(R.drawable.ic_pu_category_classical_1);
                case 4:
                    // 电吉他谱
                    return ResourceUtils.getDrawable(R.drawable.ic_pu_category_electric_1);
                case 5:
                    // 乐队总谱
                    return ResourceUtils.getDrawable(R.drawable.ic_pu_category_score_1);
                case 6:
                    return ResourceUtils.getDrawable(R.drawable.ic_pu_category_double_finger_1);
                case 7:
                    return ResourceUtils.getDrawable(R.drawable.ic_pu_category_melody_1);
                case 8:
                    return ResourceUtils.getDrawable(R.drawable.ic_pu_category_solo_1);
                case 9:
                    return ResourceUtils.getDrawable(R.drawable.ic_pu_category_double_sing_1);
                default:
                    // 弹唱吉他谱
                    return ResourceUtils.getDrawable(R.drawable.ic_pu_category_sing_1);
            }
        }
    }

    public String getCategoryText() {
        // Same branching as the icon getters; categoryId 2 has no case of its own and reaches the
        // default label, which matches the icon that case 2 returns.
        if (type == QuPUType_NUMBERED) {
            return "简谱";

        } else if (type == QuPuType_PIANO) {
            switch (categoryId) {
                case 21:
                    // 独奏钢琴谱
                    return "独奏钢琴谱";
                case 22:
                    // 弹唱钢琴谱
                    return "弹唱钢琴谱";
                default:
                    // 钢琴谱
                    return "钢琴谱";
            }
        }else {
            switch (categoryId) {
                case 1:
                    // 指弹吉他谱
                    return "指弹吉他谱";
                case 3:
                    // 古典吉他谱
                    return "古典吉他谱";
                case 4:
                    // 电吉他谱
                    return "电吉他吉他谱";
                case 5:
                    // 乐队总谱
                    return "乐队总谱";
                case 6:
                    return "独奏双吉他谱";
                case 7:
                    return "单旋律吉他谱";
                case 8:
                    return "solo片段吉他谱";
                case 9:
                    return "弹唱双吉他谱";
                default:
                    // 弹唱吉他谱
                    return "弹唱吉他谱";
            }
        }
    }

    /**
     * These three tests compare type exactly, so an unknown type value makes all three false even
     * though the category getters treat it as guitar.
     */
    public boolean isGuitarPu() {
        return type == QuPUType_Guitar;
    }

    public boolean isNationPu() {
        return type == QuPUType_NUMBERED;
    }

    public boolean isPianoPu() {
        return type == QuPuType_PIANO;
    }


    @Bindable
    public boolean isBought() {
        return isBought;
    }

    /**
     * Notifies observers with BR.bought so bound views reread isBought().
     */
    public void setBought(boolean bought) {
        // The field is assigned before notifying so that observers rereading isBought() on the
        // callback see the new value; the other bound setters follow the same order.
        this.isBought = bought;
        notifyPropertyChanged(BR.bought);
    }

    @Bindable
    public boolean isInCart() {
        return isInCart;
    }

    /**
     * Notifies with BR.inCart, bound to isInCart().
     */
    public void setInCart(boolean inCart) {
        this.isInCart = inCart;
        notifyPropertyChanged(BR.inCart);
    }

    public String getCustomizeUserName() {
        // No customizers means no caption, so callers get an empty string rather than a sentence.
        if (this.customizeUserList == null || this.customizeUserList.isEmpty())
            return "";

        // Only the first user's name is shown, even when several users share the order.
        String accountToHide = this.customizeUserList.get(0).username;
        // An empty name skips masking and goes into the sentence as it is.
        if (!StringUtils.isEmpty(accountToHide)) {
            StringBuilder accountBuilder = new StringBuilder(accountToHide);
            // Masking keeps the first and last characters. Example: "a" becomes "a**", "ab"
            // becomes "a**b", and "alice" becomes "a**e" because replace(1, 4, "**") swaps out the
            // middle three characters.
            if (accountToHide.length() == 1) {
                accountBuilder.append("**");
            } else if (accountToHide.length() == 2) {
                char first = accountBuilder.charAt(0);
                char last = accountBuilder.charAt(1);
                accountBuilder.delete(0, accountBuilder.length());
                accountBuilder.append(first);
                accountBuilder.append("**");
                accountBuilder.append(last);
            } else {
                accountBuilder.replace(1, accountBuilder.length() - 1, "**");
            }

            accountToHide = accountBuilder.toString();
        }

        // One customizer yields the private-order sentence; two or more yield the crowdfunded
        // wording.
        if (this.customizeUserList.size() == 1) {
            return "该曲谱是为“" + accountToHide + "”私人订制所做";
        } else {
            return "该曲谱是“" + accountToHide + "”等用户众筹订制所做";
        }
    }

    public SpannableStringBuilder getDetailsEditionInfo() {
        // The singer text comes first and is the only segment tinted with color_52CC72, because
        // SpanUtils applies a style to the segment appended just before it.
        SpanUtils spanUtils = new SpanUtils()
                .append(getSinger())
                .setForegroundColor(ResourceUtils.getColor(R.color.color_52CC72));

        String detail = "";

        // The first non-empty field wins, in the order coverPlayerSource, coverSingerSource,
        // liveName, albumName; when all are empty, or editionExt is null, no separator is added
        // for the detail.
        if (editionExt != null) {
            if (!TextUtils.isEmpty(editionExt.coverPlayerSource)) {
                detail = editionExt.coverPlayerSource;
            } else if (!TextUtils.isEmpty(editionExt.coverSingerSource)) {
                detail = editionExt.coverSingerSource;
            } else if (!TextUtils.isEmpty(editionExt.liveName)) {
                detail = editionExt.liveName;
            } else if (!TextUtils.isEmpty(editionExt.albumName)) {
                detail = editionExt.albumName;
            }

            if (!TextUtils.isEmpty(detail)) {
                spanUtils.append(" · ")
                        .append(detail);
            }
        }

        // The edition segment is added only when edition is set. Its text comes from AppConfig.
        if (edition != null) {
            spanUtils.append(" · ")
                    .append(AppConfig.getEditionName(edition));
        }

        return spanUtils.create();
    }

    /**
     * Gives an empty string when edition is null, so a binding never receives null from here.
     */
    public String getEditionInfo() {
        if (edition != null) {
            return AppConfig.getEditionName(edition);
        } else {
            return "";
        }
    }

    /**
     * Plain-text variant of getDetailsEditionInfo for list rows. The singer and the detail are
     * each cut to 8 characters plus "...". Example: a 10-character singer keeps its first 8
     * characters and gains "...", while an 8-character one is kept whole.
     */
    public String getItemEditionInfo() {
        StringBuilder sb = new StringBuilder();
        String singer = getSinger();

        if (singer != null && singer.length() > 8) {
            sb.append(singer.substring(0, 8));
            sb.append("...");
        } else {
            sb.append(singer);
        }

        String detail = "";

        if (editionExt != null) {
            if (!TextUtils.isEmpty(editionExt.coverPlayerSource)) {
                detail = editionExt.coverPlayerSource;
            } else if (!TextUtils.isEmpty(editionExt.coverSingerSource)) {
                detail = editionExt.coverSingerSource;
            } else if (!TextUtils.isEmpty(editionExt.liveName)) {
                detail = editionExt.liveName;
            } else if (!TextUtils.isEmpty(editionExt.albumName)) {
                detail = editionExt.albumName;
            }

            if (!TextUtils.isEmpty(detail)) {
                if (detail.length() > 8) {
                    sb.append(" · ");
                    sb.append(detail.substring(0, 8));
                    sb.append("...");
                } else {
                    sb.append(" · ");
                    sb.append(detail);
                }
            }
        }

        // Unlike the singer and the detail, the edition name is never truncated.
        if (edition != null) {
            sb.append(" · ");
            sb.append(AppConfig.getEditionName(edition));
        }

        return sb.toString();
    }

    /**
     * The name is bold, followed by the subtitle, when it is not blank, in full-width parentheses
     * at 13dp and gray #999999.
     */
    public CharSequence getNameAndSubTitle(){
        SpanUtils spanUtils = new SpanUtils()
                .append(name)
                .setBold();
        if (!StringUtils.isNullOrBlank(subTitle)) {
            spanUtils.append("（" + subTitle + "）")
                    .setFontSize(13,true)
                    .setForegroundColor(Color.parseColor("#999999"));
        }

        return spanUtils.create();
    }

    /**
     * Same as getNameAndSubTitle except that the name is not bold.
     */
    public CharSequence getNameSubTitle(){
        SpanUtils spanUtils = new SpanUtils()
                .append(name);
        if (!StringUtils.isNullOrBlank(subTitle)) {
            spanUtils.append("（" + subTitle + "）")
                    .setFontSize(13,true)
                    .setForegroundColor(Color.parseColor("#999999"));
        }

        return spanUtils.create();
    }

    /**
     * A fixed note in which the two format names are the only segments tinted with color_FEAE30,
     * since each setForegroundColor applies to the word appended right before it.
     */
    public CharSequence getQupuFormatNote() {
        return new SpanUtils()
                .append("曲谱包含")
                .append("五线谱")
                .setForegroundColor(ResourceUtils.getColor(R.color.color_FEAE30))
                .append("与")
                .append("简谱")
                .setForegroundColor(ResourceUtils.getColor(R.color.color_FEAE30))
                .append("两种格式，可在购买后自由切换。")
                .create();
    }

    /**
     * Returns the first available artist in this priority: mainArtists,
     * editionExt.coverPlayerName, singers, singer, authors, then author, which may itself be null.
     * Example: with mainArtists empty and a cover player name set, the cover player wins over
     * singers and singer.
     */
    public String getSinger() {
        if (mainArtists != null && !mainArtists.isEmpty())
            return mainArtists.get(0);

        if (editionExt != null && !TextUtils.isEmpty(editionExt.coverPlayerName)) {
            return editionExt.coverPlayerName;
        }

        if (singers != null && !singers.isEmpty()) {
            return singers.get(0);
        }

        if (!TextUtils.isEmpty(singer)) {
            return singer;
        }

        if (authors != null && !authors.isEmpty())
            return authors.get(0);

        return author;
    }

    /**
     * Caps the displayed count at 99. Example: 150 shows as "99+" and 99 shows as "99".
     */
    public String getSalesWeekString() {
        return salesWeek > 99 ? "99+" : String.valueOf(salesWeek);
    }

    public CharSequence getPriceString() {
        return NumberFormatUtils.formatOneDecimal(price);
    }

    /**
     * With a course attached, the course's pricePackage is shown; otherwise it is this item's
     * price, not its own pricePackage field.
     */
    public CharSequence getPackagePrice() {
        if (relationCourse != null) {
            return NumberFormatUtils.formatOneDecimal(relationCourse.pricePackage);
        }
        return NumberFormatUtils.formatOneDecimal(this.price);
    }

    public CharSequence getPromoteMessage() {
        // Returns an empty string when no global pu config or no bought-give config is loaded, so
        // the promo line can be bound without null checks.
        if (AppConfig.getPuConfig() == null || AppConfig.getPuConfig().boughtGiveConfig == null)
            return "";

        PuBoughtGiveConfig boughtGiveConfig = AppConfig.getPuConfig().boughtGiveConfig;
        StringBuilder builder = new StringBuilder();

        // Each reward appears only when its scale is positive, giving three wordings or none.
        // Example: price 100 with pointsScale 0.1 and printBindingCouponScale 0 gives "返10积分",
        // since Math.round(100 * 0.1) is 10; both scales at zero leave the builder empty.
        if (boughtGiveConfig.pointsScale > 0 && boughtGiveConfig.printBindingCouponScale > 0) {
            builder.append("返");
            builder.append(Math.round(this.price * boughtGiveConfig.pointsScale));
            builder.append("积分，再送");
            // The coupon amount is rounded to a whole number and cast to int before going through
            // formatOneDecimal, the same formatter used for prices.
            builder.append(NumberFormatUtils.formatOneDecimal((int) Math.round(this.price * boughtGiveConfig.printBindingCouponScale)));
            builder.append("吉他币曲谱打印装订券");
        } else if (boughtGiveConfig.pointsScale > 0) {
            builder.append("返");
            builder.append(Math.round(this.price * boughtGiveConfig.pointsScale));
            builder.append("积分");
        } else if (boughtGiveConfig.printBindingCouponScale > 0) {
            builder.append("获赠");
            builder.append(NumberFormatUtils.formatOneDecimal((int) Math.round(this.price * boughtGiveConfig.printBindingCouponScale)));
            builder.append("吉他币曲谱打印装订券");
        }

        // The StringBuilder itself is returned as the CharSequence.
        return builder;
    }

    /**
     * Required by Parcelable; createFromParcel rebuilds each item through the protected Parcel
     * constructor.
     */
    public static final Creator<GuitarChordItem> CREATOR = new Creator<GuitarChordItem>() {
        @Override
        public GuitarChordItem createFromParcel(Parcel in) {
            return new GuitarChordItem(in);
        }

        @Override
        public GuitarChordItem[] newArray(int size) {
            return new GuitarChordItem[size];
        }
    };

    /**
     * Sets only the listed fields; all others keep their defaults, so type is 0 and the item is
     * treated as a guitar score.
     */
    public GuitarChordItem(int id, String name, String subTitle, int categoryId, int difficulty, Integer edition, List<String> mainArtists, GuitarChordEditionExt editionExt) {
        this.id = id;
        this.name = name;
        this.subTitle = subTitle;
        this.categoryId = categoryId;
        this.difficulty = difficulty;
        this.edition = edition;
        this.mainArtists = mainArtists;
        this.editionExt = editionExt;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding, removing or reordering
     * a field on one side without the other shifts every later read and corrupts the rest of the
     * item.
     */
    protected GuitarChordItem(Parcel in) {
        id = in.readInt();
        publishId = in.readInt();
        state = in.readInt();
        customizeOrderId = in.readInt();
        customizeUserList = in.createTypedArrayList(CommentMemberModel.CREATOR);
        name = in.readString();
        subTitle = in.readString();
        type = in.readInt();
        categoryId = in.readInt();
        styleId = in.readInt();
        // Each nullable Integer arrives as a presence byte, 0 for null, followed by the int only
        // when that byte is nonzero.
        if (in.readByte() == 0) {
            tune = null;
        } else {
            tune = in.readInt();
        }
        if (in.readByte() == 0) {
            fingerTune = null;
        } else {
            fingerTune = in.readInt();
        }
        if (in.readByte() == 0) {
            originTune = null;
        } else {
            originTune = in.readInt();
        }
        isTutti = in.readByte() != 0;
        singer = in.readString();
        singers = in.createStringArrayList();
        mainArtists = in.createStringArrayList();
        author = in.readString();
        authors = in.createStringArrayList();
        lyricist = in.readString();
        lyricists = in.createStringArrayList();
        qupuTutorial = in.readString();
        qupuTutorialUrl = in.readString();
        qupuRelated = in.readString();
        qupuRelatedUrl = in.readString();
        qupuView = in.readString();
        jianpuView = in.readString();
        note = in.readString();
        audio = in.readString();
        price = in.readInt();
        pricePackage = in.readInt();
        priceSale = in.readInt();
        commentStatus = in.readInt();
        commentDeleteTime = in.readLong();
        commentSysDefault = in.readByte() != 0;
        orderDetailId = in.readInt();
        isOftenUse = in.readByte() !=0;
        isBought = in.readByte() != 0;
        isFavorite = in.readByte() != 0;
        isInCart = in.readByte() != 0;
        printed = in.readByte() != 0;
        // Tri-state decode: 0 gives null, 1 gives true, and any other byte, which writeToParcel
        // sends as 2, gives false.
        byte tmpViewed = in.readByte();
        viewed = tmpViewed == 0 ? null : tmpViewed == 1;
        byte tmpGift = in.readByte();
        gift = tmpGift == 0 ? null : tmpGift == 1;
        qupupic = in.createStringArray();
        qupupicCrop = in.createStringArray();
        jianpuPic = in.createStringArray();
        isSolo = in.readByte() != 0;
        sales = in.readInt();
        salesMonth = in.readInt();
        salesWeek = in.readInt();
        salesAmount = in.readInt();
        pv = in.readInt();
        confirmTime = in.readString();
        createTime = in.readString();
        buyTime = in.readString();
        lastViewTime = in.readString();
        buyTimeUnixtime = in.readLong();
        if (in.readByte() == 0) {
            referSheetDetailId = null;
        } else {
            referSheetDetailId = in.readLong();
        }
        pageCount = in.readInt();
        closeScore = in.readInt();
        creatorId = in.readInt();
        creatorName = in.readString();
        score = in.readDouble();
        scoreGood = in.readInt();
        scoreMiddle = in.readInt();
        scoreBad = in.readInt();
        creatorAvatar = in.readString();
        difficulty = in.readInt();
        difficultyScore = in.readInt();
        relationPostVideoNum = in.readInt();
        difficultyScoreTxt = in.readString();
        if (in.readByte() == 0) {
            edition = null;
        } else {
            edition = in.readInt();
        }
        viewH5 = in.readString();
        viewJianpuH5 = in.readString();
        // Nested Parcelables are read with their own class's loader so the Parcel can instantiate
        // them.
        editionExt = in.readParcelable(GuitarChordEditionExt.class.getClassLoader());
        qupuInfo = in.createTypedArrayList(GuitarConfigItem.CREATOR);
        difficultyInfo = in.createTypedArrayList(GuitarConfigItem.CREATOR);
        arrangeInfo = in.createTypedArrayList(GuitarConfigItem.CREATOR);
        audioInfo = in.createTypedArrayList(GuitarConfigItem.CREATOR);
        audioExt = in.readParcelable(GuitarChordAudioExt.class.getClassLoader());
        relationship = in.readParcelable(SocialRelationship.class.getClassLoader());
        relationCourse = in.readParcelable(CourseModel.class.getClassLoader());
        isCusCheck = in.readByte() != 0;
        detailsListTitle = in.readString();
        detailsListType = in.readString();
        isCurrentItem = in.readByte() != 0;
        musicPlaying = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Bindable
    public boolean isFavorite() {
        return isFavorite;
    }

    /**
     * Notifies with BR.favorite, bound to isFavorite().
     */
    public void setFavorite(boolean isFavorite) {
        this.isFavorite = isFavorite;
        notifyPropertyChanged(BR.favorite);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order defines the parcel layout that the Parcel constructor reads back, so
        // the two have to change together.
        dest.writeInt(id);
        dest.writeInt(publishId);
        dest.writeInt(state);
        dest.writeInt(customizeOrderId);
        dest.writeTypedList(customizeUserList);
        dest.writeString(name);
        dest.writeString(subTitle);
        dest.writeInt(type);
        dest.writeInt(categoryId);
        dest.writeInt(styleId);
        if (tune == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(tune);
        }
        if (fingerTune == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(fingerTune);
        }
        if (originTune == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(originTune);
        }
        dest.writeByte((byte) (isTutti ? 1 : 0));
        dest.writeString(singer);
        dest.writeStringList(singers);
        dest.writeStringList(mainArtists);
        dest.writeString(author);
        dest.writeStringList(authors);
        dest.writeString(lyricist);
        dest.writeStringList(lyricists);
        dest.writeString(qupuTutorial);
        dest.writeString(qupuTutorialUrl);
        dest.writeString(qupuRelated);
        dest.writeString(qupuRelatedUrl);
        dest.writeString(qupuView);
        dest.writeString(jianpuView);
        dest.writeString(note);
        dest.writeString(audio);
        dest.writeInt(price);
        dest.writeInt(pricePackage);
        dest.writeInt(priceSale);
        dest.writeInt(commentStatus);
        dest.writeLong(commentDeleteTime);
        dest.writeByte((byte) (commentSysDefault ? 1 : 0));
        dest.writeInt(orderDetailId);
        dest.writeByte((byte) (isOftenUse ?1 : 0));
        dest.writeByte((byte) (isBought ? 1 : 0));
        dest.writeByte((byte) (isFavorite ? 1 : 0));
        dest.writeByte((byte) (isInCart ? 1 : 0));
        dest.writeByte((byte) (printed ? 1 : 0));
        // viewed and gift encode null as 0, true as 1 and false as 2, matching the tri-state read
        // in the Parcel constructor.
        dest.writeByte((byte) (viewed == null ? 0 : viewed ? 1 : 2));
        dest.writeByte((byte) (gift == null ? 0 : gift ? 1 : 2));
        dest.writeStringArray(qupupic);
        dest.writeStringArray(qupupicCrop);
        dest.writeStringArray(jianpuPic);
        dest.writeByte((byte) (isSolo ? 1 : 0));
        dest.writeInt(sales);
        dest.writeInt(salesMonth);
        dest.writeInt(salesWeek);
        dest.writeInt(salesAmount);
        dest.writeInt(pv);
        dest.writeString(confirmTime);
        dest.writeString(createTime);
        dest.writeString(buyTime);
        dest.writeString(lastViewTime);
        dest.writeLong(buyTimeUnixtime);
        if (referSheetDetailId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(referSheetDetailId);
        }
        dest.writeInt(pageCount);
        dest.writeInt(closeScore);
        dest.writeInt(creatorId);
        dest.writeString(creatorName);
        dest.writeDouble(score);
        dest.writeInt(scoreGood);
        dest.writeInt(scoreMiddle);
        dest.writeInt(scoreBad);
        dest.writeString(creatorAvatar);
        dest.writeInt(difficulty);
        dest.writeInt(difficultyScore);
        dest.writeInt(relationPostVideoNum);
        dest.writeString(difficultyScoreTxt);
        if (edition == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(edition);
        }
        dest.writeString(viewH5);
        dest.writeString(viewJianpuH5);
        // writeParcelable records the nested object's class name along with its data, which is why
        // the reader supplies a class loader.
        dest.writeParcelable(editionExt, flags);
        dest.writeTypedList(qupuInfo);
        dest.writeTypedList(difficultyInfo);
        dest.writeTypedList(arrangeInfo);
        dest.writeTypedList(audioInfo);
        dest.writeParcelable(audioExt, flags);
        dest.writeParcelable(relationship, flags);
        dest.writeParcelable(relationCourse, flags);
        dest.writeByte((byte) (isCusCheck ? 1 : 0));
        dest.writeString(detailsListTitle);
        dest.writeString(detailsListType);
        dest.writeByte((byte) (isCurrentItem ? 1 : 0));
        dest.writeByte((byte) (musicPlaying ? 1 : 0));
    }

    //是否由当前用户订制
    public boolean isSelfCustomize(){
        // False for a null or empty list; otherwise true as soon as any customizer reports isSelf.
        if (customizeUserList == null || customizeUserList.isEmpty()) {
            return false;
        }

        for (CommentMemberModel commentMemberModel : customizeUserList) {
            if (commentMemberModel.isSelf()) {
                return true;
            }
        }
        return false;
    }

    public String getCommentStatusString(){
        // The system-default flag overrides commentStatus; otherwise a status of 0 shows the 评价
        // label and any nonzero value shows 查看评价.
        if (commentSysDefault) {
            return "已评";
        } else {
            if (commentStatus == 0) {
                return "评价";
            } else {
                return "查看评价";
            }
        }
    }
}
