/*
 * Parcelable guitar photo album with original and annotated picture lists, price, purchase state
 * and scores, written and restored field by field.
 */
package com.telroren.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 吉他相册
 */
public class GuitarAlbum implements Parcelable {

    public long id;// 编号
    public String name;// 名称
    public String cover;// 封面
    public String note;//描述
    public int num;// 图片数量
    public ArrayList<String> picList;// 原图片
    public ArrayList<String> pic2List;// 标注图片
    public int price;// 价格
    public boolean isBought;//是否已经购买过 true-是 false-否
    public boolean exists;
    public int closeScore;// 相似度
    public int difficultyScore;//相册难度评分
    public String difficultyScoreTxt;//相册难度文案

    /**
     * Fields are read in exactly the order writeToParcel writes them, which differs from
     * declaration order: the three scores come before the two flags. Swapping any pair would shift
     * every later value.
     */
    protected GuitarAlbum(Parcel in) {
        id = in.readLong();
        name = in.readString();
        cover = in.readString();
        note = in.readString();
        num = in.readInt();
        // createStringArrayList pairs with writeStringList, and a list written as null is restored
        // as null.
        picList = in.createStringArrayList();
        pic2List = in.createStringArrayList();
        price = in.readInt();
        closeScore = in.readInt();
        difficultyScore = in.readInt();
        difficultyScoreTxt = in.readString();
        // Booleans travel as single bytes, and any nonzero byte reads as true.
        isBought = in.readByte() != 0;
        exists = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(cover);
        dest.writeString(note);
        dest.writeInt(num);
        dest.writeStringList(picList);
        dest.writeStringList(pic2List);
        dest.writeInt(price);
        dest.writeInt(closeScore);
        dest.writeInt(difficultyScore);
        dest.writeString(difficultyScoreTxt);
        dest.writeByte((byte) (isBought ? 1 : 0));
        dest.writeByte((byte) (exists ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GuitarAlbum> CREATOR = new Creator<GuitarAlbum>() {
        @Override
        public GuitarAlbum createFromParcel(Parcel in) {
            return new GuitarAlbum(in);
        }

        @Override
        public GuitarAlbum[] newArray(int size) {
            return new GuitarAlbum[size];
        }
    };
}
