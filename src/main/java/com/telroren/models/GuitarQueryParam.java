/*
 * Collects optional filters, paging and sorting for a score query, turns the filters that are set
 * into a request map through getParam, and parcels the whole object so it can pass between Android
 * components. requestType, the paging fields, guitarListTitle and umengEventKey travel in the
 * parcel but never enter the map. Most filters are boxed and nullable, so null means unset.
 * writeToParcel and the Parcel constructor mark each of these with a presence byte and must keep
 * one identical field order.
 */
package com.telroren.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.List;

public class GuitarQueryParam implements Parcelable {

    /**
     * These are the values for requestType; Guitar_Music_Comment, which is 0, is also the field's
     * default.
     */
    public static final int Guitar_Music_Comment = 0;
    public static final int Guitar_Music_Search = 1;
    public static final int Guitar_Music_Collect = 2;

    /**
     * Guitar_Music_Comment = 0;
     * Guitar_Music_Search = 1;
     * Guitar_Music_Collect = 2;
     * 在进行歌曲搜索时，需要设置 requestType = Guitar_Music_Search
     * 在收藏中获取歌曲时需要设置：requestType = Guitar_Music_Collect
     * 其它情况不用设置改字段，默认为0
     */
    public int requestType = Guitar_Music_Comment;

    @Nullable
    public Long albumId;
    @Nullable
    public String artist;
    @Nullable
    public String artistType;
    @Nullable
    public String mainArtist;
    @Nullable
    public Integer mainArtistType;
    @Nullable
    public Integer categoryId;
    @Nullable
    public Integer creatorId;
    @Nullable
    public Integer difficultyScoreMax;
    @Nullable
    public Integer difficultyScoreMin;
    @Nullable
    public Boolean isNoBought;
    @Nullable
    public List<Long> excludeIds;
    /**
     * 歌曲名称
     */
    @Nullable
    public String name;
    @Nullable
    public List<SortModel> orderByDtoList;
    /**
     * currentPage and pageSize are plain ints that default to 0; they are parceled but never added
     * by getParam.
     */
    public int currentPage;
    public int pageSize;
    /**
     * 吉他编号
     */
    @Nullable
    public Integer topicTag;
    /**
     * 难度
     */
    @Nullable
    public Integer difficulty;
    /**
     * 是否是最新
     */
    @Nullable
    public Boolean first;
    /**
     * 关键字
     */
    @Nullable
    public String keyword;
    /**
     * [1] 吉他扫弦 [2] 吉他指弹 [3] 尤克里里 [4] 四弦琴 [5] 五连音
     */
    @Nullable
    public int[] typeList;

    /**
     * 收藏夹名称，用于显示Title
     */
    public String guitarListTitle;

    public String umengEventKey;

    public GuitarQueryParam() {
    }

    public GuitarQueryParam(int requestType) {
        this.requestType = requestType;
    }

    /**
     * guitarListTitle may be null; it is only carried in the parcel and is not sent by getParam.
     */
    public GuitarQueryParam(int requestType, @Nullable String guitarListTitle) {
        this.requestType = requestType;
        this.guitarListTitle = guitarListTitle;
    }

    public HashMap<String, Object> getParam() {
        // Builds a new map on each call and adds a key only when its field holds a usable value,
        // so a missing key means an unset filter.
        HashMap<String, Object> params = new HashMap<>();
        // albumId and creatorId also skip zero; for example, albumId 0L adds nothing, while
        // albumId 12L adds albumId=12.
        if (albumId != null && albumId != 0L) {
            params.put("albumId", albumId);
        }
        // artist, artistType, name and keyword are skipped when null or empty, while mainArtist is
        // added for any non-null value, including an empty string.
        if (!TextUtils.isEmpty(artist)) {
            params.put("artist", artist);
        }
        if (!TextUtils.isEmpty(artistType)) {
            params.put("artistType", artistType);
        }
        if (mainArtist != null) {
            params.put("mainArtist", mainArtist);
        }
        if (mainArtistType != null) {
            params.put("mainArtistType", mainArtistType);
        }
        if (categoryId != null) {
            params.put("categoryId", categoryId);
        }
        if (creatorId != null && creatorId != 0) {
            params.put("creatorId", creatorId);
        }
        if (difficultyScoreMax != null) {
            params.put("difficultyScoreMax", difficultyScoreMax);
        }
        if (difficultyScoreMin != null) {
            params.put("difficultyScoreMin", difficultyScoreMin);
        }
        // excludeIds and orderByDtoList are skipped when empty, but typeList is added whenever it
        // is non-null, even with zero elements.
        if (excludeIds != null && !excludeIds.isEmpty()) {
            params.put("excludeIds", excludeIds);
        }
        // isNoBought is sent only when true, so false and null both leave the key out; first, by
        // contrast, is sent for either boolean value.
        if (isNoBought != null && isNoBought) {
            params.put("isNoBought", isNoBought);
        }
        if (!TextUtils.isEmpty(name)) {
            params.put("name", name);
        }
        if (orderByDtoList != null && !orderByDtoList.isEmpty()) {
            params.put("orderByDtoList", orderByDtoList);
        }
        if (topicTag != null) {
            params.put("topicTag", topicTag);
        }
        if (difficulty != null) {
            params.put("difficulty", difficulty);
        }
        if (first != null) {
            params.put("first", first);
        }
        if (!TextUtils.isEmpty(keyword)) {
            params.put("keyword", keyword);
        }
        if (typeList != null) {
            params.put("typeList", typeList);
        }
        return params;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is requestType, guitarListTitle and currentPage, then the filters, then
        // typeList, pageSize and umengEventKey; the Parcel constructor reads this exact sequence.
        dest.writeInt(requestType);
        dest.writeString(guitarListTitle);
        dest.writeInt(currentPage);
        // Each nullable number is written as a flag byte: 0 for null, or 1 followed by the value.
        // This keeps null and zero distinct after the trip.
        if (albumId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(albumId);
        }
        dest.writeString(artist);
        dest.writeString(artistType);
        dest.writeString(mainArtist);
        if (mainArtistType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(mainArtistType);
        }
        if (categoryId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(categoryId);
        }
        if (creatorId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(creatorId);
        }
        if (difficultyScoreMax == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(difficultyScoreMax);
        }
        if (difficultyScoreMin == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(difficultyScoreMin);
        }
        // A nullable Boolean uses one byte with three states: 0 for null, 1 for true and 2 for
        // false.
        dest.writeByte((byte) (isNoBought == null ? 0 : isNoBought ? 1 : 2));
        dest.writeString(name);
        // A null list is written so that createTypedArrayList restores it as null; each element is
        // written through its own parceling.
        dest.writeTypedList(orderByDtoList);
        if (topicTag == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(topicTag);
        }
        if (difficulty == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(difficulty);
        }
        dest.writeByte((byte) (first == null ? 0 : first ? 1 : 2));
        dest.writeString(keyword);
        // writeIntArray accepts null, and createIntArray gives null back for it.
        dest.writeIntArray(typeList);
        dest.writeInt(pageSize);
        dest.writeString(umengEventKey);
    }

    protected GuitarQueryParam(Parcel in) {
        requestType = in.readInt();
        guitarListTitle = in.readString();
        currentPage = in.readInt();
        // Each flag byte is read before its value; a 0 leaves the field null and reads no value,
        // so the reads must mirror the writes one for one.
        if (in.readByte() == 0) {
            albumId = null;
        } else {
            albumId = in.readLong();
        }
        artist = in.readString();
        artistType = in.readString();
        mainArtist = in.readString();
        if (in.readByte() == 0) {
            mainArtistType = null;
        } else {
            mainArtistType = in.readInt();
        }
        if (in.readByte() == 0) {
            categoryId = null;
        } else {
            categoryId = in.readInt();
        }
        if (in.readByte() == 0) {
            creatorId = null;
        } else {
            creatorId = in.readInt();
        }
        if (in.readByte() == 0) {
            difficultyScoreMax = null;
        } else {
            difficultyScoreMax = in.readInt();
        }
        if (in.readByte() == 0) {
            difficultyScoreMin = null;
        } else {
            difficultyScoreMin = in.readInt();
        }
        byte tmpIsNoBought = in.readByte();
        // Byte 0 restores null; any other byte is compared against 1, so 2 becomes false.
        isNoBought = tmpIsNoBought == 0 ? null : tmpIsNoBought == 1;
        name = in.readString();
        // Needs SortModel.CREATOR to rebuild the same element type that writeTypedList wrote.
        orderByDtoList = in.createTypedArrayList(SortModel.CREATOR);
        if (in.readByte() == 0) {
            topicTag = null;
        } else {
            topicTag = in.readInt();
        }
        if (in.readByte() == 0) {
            difficulty = null;
        } else {
            difficulty = in.readInt();
        }
        byte tmpFirst = in.readByte();
        first = tmpFirst == 0 ? null : tmpFirst == 1;
        keyword = in.readString();
        typeList = in.createIntArray();
        pageSize = in.readInt();
        umengEventKey = in.readString();
    }

    /**
     * The framework uses this to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<GuitarQueryParam> CREATOR = new Creator<GuitarQueryParam>() {
        @Override
        public GuitarQueryParam createFromParcel(Parcel in) {
            return new GuitarQueryParam(in);
        }

        @Override
        public GuitarQueryParam[] newArray(int size) {
            return new GuitarQueryParam[size];
        }
    };
}
