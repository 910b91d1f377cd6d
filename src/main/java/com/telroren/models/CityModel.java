/*
 * Models one node of a province, city and district tree, with sub holding child nodes of the same
 * type. It also keeps display state for a location row and the user's residence.
 * getLocationPermission and getSortLetters turn that state into list text. The Parcelable methods
 * flatten the whole tree recursively through writeTypedList and createTypedArrayList.
 */
package com.telroren.models;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.telroren.commonmodule.utils.blankj.SpanUtils;

import java.util.List;

/**
 * 省 市（地区）
 * 直辖市 北京市
 */
public class CityModel implements Parcelable {
    /**
     * code : 140000
     * name : 山西省
     * sub : [{"code":140100,"name":"太原市","sub":[{"code":140101,"name":"市辖区"},{"code":140105,"name":"小店区"},{"code":140106,"name":"迎泽区"},{"code":140107,"name":"杏花岭区"},{"code":140108,"name":"尖草坪区"},{"code":140109,"name":"万柏林区"},{"code":140110,"name":"晋源区"},{"code":140121,"name":"清徐县"},{"code":140122,"name":"阳曲县"},{"code":140123,"name":"娄烦县"},{"code":140181,"name":"古交市"}]}]
     */
    public int code;
    public String name;
    public String py;
    public List<CityModel> sub;
    public String label = "";
    public boolean isCurrentPosition = false;
    public boolean isLocationPermissionEnable = false;
    public Boolean isLocationSuccess;

    /**
     * 居住地信息
     */
    public String resideProvince;
    public String resideCity;
    public String resideDist;

    /**
     * Matches only the four province-level codes named in the comment below; any other code,
     * including a city code under one of them, returns false.
     */
    public boolean isMunicipality() {
        // 上海、北京、天津、重庆
        return code == 310000 || code == 110000 || code == 120000 || code == 500000;
    }

    /**
     * A sentinel code of -100000 marks the overseas entry rather than a real region.
     */
    public boolean isOverseas() {
        return code == -100000;
    }

    /**
     * With permission on, the text follows the three states of isLocationSuccess: null shows the
     * locating text, true shows name, and false shows the failure text. With permission off, it
     * returns a two-colour span: a grey prompt followed by blue action text.
     */
    public CharSequence getLocationPermission() {
        if (isLocationPermissionEnable) {
            String info;

            if (isLocationSuccess == null) {
                info = "定位中";
            } else {
                info = isLocationSuccess ? name : "定位失败";
            }
            return info;
        }

        return new SpanUtils()
                .append("定位服务未开启，")
                .setForegroundColor(Color.parseColor("#999999"))
                .append("开启定位")
                .setForegroundColor(Color.parseColor("#2E68DF"))
                .create();
    }

    /**
     * A non-empty label wins; otherwise the first character of py is upper-cased, so py "taiyuan"
     * with an empty label sorts under "T".
     */
    public String getSortLetters() {
        if (!TextUtils.isEmpty(label)) {
            return label;
        } else {
            return py.substring(0, 1).toUpperCase();
        }
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public List<CityModel> getSub() {
        return sub;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSub(List<CityModel> sub) {
        this.sub = sub;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.code);
        dest.writeString(this.name);
        dest.writeString(this.py);
        // Child nodes are written recursively through their own writeToParcel, and
        // createTypedArrayList reads them back with CREATOR.
        dest.writeTypedList(this.sub);
        dest.writeString(this.label);
        dest.writeByte(this.isCurrentPosition ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isLocationPermissionEnable ? (byte) 1 : (byte) 0);
        // Packs the nullable Boolean into one byte, so all three states survive: null is 0, true
        // is 1, false is 2.
        dest.writeByte(this.isLocationSuccess == null ? (byte) 0 : this.isLocationSuccess ? (byte) 1 : (byte) 2);
        dest.writeString(this.resideProvince);
        dest.writeString(this.resideCity);
        dest.writeString(this.resideDist);
    }

    public CityModel() {
    }

    /**
     * Reads fields in the exact order writeToParcel wrote them; a change to one side must be
     * mirrored in the other.
     */
    protected CityModel(Parcel in) {
        this.code = in.readInt();
        this.name = in.readString();
        this.py = in.readString();
        this.sub = in.createTypedArrayList(CityModel.CREATOR);
        this.label = in.readString();
        this.isCurrentPosition = in.readByte() != 0;
        this.isLocationPermissionEnable = in.readByte() != 0;
        byte tmpIsLocationSuccess = in.readByte();
        // Reverses the packing: 0 gives null and 1 gives true, so a 2 becomes false because it is
        // neither.
        this.isLocationSuccess = tmpIsLocationSuccess == 0 ? null : tmpIsLocationSuccess == 1;
        this.resideProvince = in.readString();
        this.resideCity = in.readString();
        this.resideDist = in.readString();
    }

    public static final Parcelable.Creator<CityModel> CREATOR = new Parcelable.Creator<CityModel>() {
        @Override
        public CityModel createFromParcel(Parcel source) {
            return new CityModel(source);
        }

        @Override
        public CityModel[] newArray(int size) {
            return new CityModel[size];
        }
    };
}
