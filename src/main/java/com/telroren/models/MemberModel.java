/*
 * Holds a member's profile and account data, and turns stored codes into display strings for
 * gender, guitar age, occupations, residence and a masked phone number. The nullable Integer
 * fields use null for unset, which the helpers map to "未知" or to an empty string. Parceling covers
 * the counters, the nullable integers, the strings and the three boolean flags. Each nullable
 * Integer is written as a presence byte followed by its value, and the constructor reads
 * everything back in the same order.
 */
package com.telroren.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class MemberModel extends BaseObservable implements Parcelable {
    //用户id
    public int uid;
    public int coins;
    //积分
    public long points;
    //新积分
    public int pointsNew;
    public int newprompt;


    //性别, 0,保密，1,男，2,女
    public Integer gender;
    //吉他基础年龄，0,保密，1,零基础，2,半年左右，3,1-2年，4,3-5年，5,5年以上
    public Integer time2;
    public Integer time;


    public String username;
    public String avatar;
    //个性签名
    public String bio;
    public String instrument;
    //毕业大学
    public String graduateSchool;
    public String email;
    //手机号码
    public String mobile;
    //生日
    public Integer birthDay;
    public Integer birthMonth;
    public Integer birthYear;

    public String resideCity;
    public String resideDist;
    public String resideProvince;

    //吉他从业状态。0,其他, 1,业余玩家，2,职业乐手, 3,制谱师, 4,吉他老师, 5,乐器商家, 6,音乐博主, 7,乐器从业者
    public List<Integer> occupationList;

    //是否已认证
    public boolean authentication;
    //是否开通了IM配置
    public boolean usedIm;
    //是否填写了个人资料
    public boolean fillProfile;

    public MemberConfig memberConfig;

    // account 开放账号类
    public MemberOpenAccount openAccount;

    /**
     * Must mirror writeToParcel step for step; occupationList, memberConfig and openAccount appear
     * in neither method, so a parceled copy has them null.
     */
    protected MemberModel(Parcel in) {
        uid = in.readInt();
        coins = in.readInt();
        points = in.readLong();
        pointsNew = in.readInt();
        newprompt = in.readInt();
        // A byte comes before each nullable Integer: 0 restores null, and any other value means
        // the int that follows is read.
        if (in.readByte() == 0) {
            birthDay = null;
        } else {
            birthDay = in.readInt();
        }
        if (in.readByte() == 0) {
            birthMonth = null;
        } else {
            birthMonth = in.readInt();
        }
        if (in.readByte() == 0) {
            birthYear = null;
        } else {
            birthYear = in.readInt();
        }
        if (in.readByte() == 0) {
            gender = null;
        } else {
            gender = in.readInt();
        }
        if (in.readByte() == 0) {
            time = null;
        } else {
            time = in.readInt();
        }
        if (in.readByte() == 0) {
            time2 = null;
        } else {
            time2 = in.readInt();
        }

        username = in.readString();
        avatar = in.readString();
        bio = in.readString();
        instrument = in.readString();
        graduateSchool = in.readString();
        email = in.readString();
        mobile = in.readString();
        resideCity = in.readString();
        resideDist = in.readString();
        resideProvince = in.readString();
        authentication = in.readByte() != 0;
        usedIm = in.readByte() != 0;
        fillProfile = in.readByte() != 0;
    }

    public String getCancelMobile(){
        // Keeps the first three characters and everything from index 7 on, and puts four asterisks
        // in place of indexes 3–6, so "abcdefghijk" becomes "abc****hijk"; null, or a string of 7
        // or fewer characters, comes back unchanged.
        return mobile != null && mobile.length() > 7? mobile.substring(0, 3) + "****" + mobile.substring(7) : mobile;
    }

    public String getGenderString() {
        if (gender != null) {
            // Gender 0 and 1 get their own labels, and every other non-null code, not just 2,
            // shows the third label; null shows "未知".
            return gender == 0? "保密" : (gender == 1? "男" : "女");
        } else {
            return "未知";
        }
    }

    public String getGuitarAge(){
        // Reads time2, not time; codes 0–5 map to the listed ranges, and null or any other code
        // yields an empty string.
        if (time2 != null) {
            int timeId = time2;
            if (timeId == 0) return "保密";
            if (timeId == 1) return "零基础";
            if (timeId == 2) return "半年左右";
            if (timeId == 3) return "1-2年";
            if (timeId == 4) return "3-5年";
            if (timeId == 5) return "5年以上";
        }
        return "";
    }

    public String getGuitarProfession() {
        if (occupationList != null && !occupationList.isEmpty()) {
            // Sorts the field's own list in descending order, which also reorders occupationList
            // for anything else that reads it.
            Collections.sort(occupationList, (o1, o2) -> o2 - o1);

            StringBuilder builder = new StringBuilder();
            Iterator<Integer> iterator = occupationList.iterator();
            while (iterator.hasNext()) {
                // Each known code appends a space and then its label, so the result starts with a
                // space; codes outside 0–7 are skipped, so [1, 3, 9] gives " 制谱师 业余玩家".
                switch (iterator.next()) {
                    case 0:
                        builder.append(" ").append("其他");
                        break;
                    case 1:
                        builder.append(" ").append("业余玩家");
                        break;
                    case 2:
                        builder.append(" ").append("职业乐手");
                        break;
                    case 3:
                        builder.append(" ").append("制谱师");
                        break;
                    case 4:
                        builder.append(" ").append("吉他老师");
                        break;
                    case 5:
                        builder.append(" ").append("乐器商家");
                        break;
                    case 6:
                        builder.append(" ").append("音乐博主");
                        break;
                    case 7:
                        builder.append(" ").append("乐器从业者");
                        break;
                }
            }
            return builder.toString();
        }
        return "";
    }

    public String getReside() {
        // resideProvince always starts the builder; city and district are each added after a space
        // only when non-empty, so province A with an empty city and district B gives "A B".
        StringBuilder builder = new StringBuilder(resideProvince);
        if (!TextUtils.isEmpty(resideCity)) {
            builder.append(" ").append(resideCity);
        }
        if (!TextUtils.isEmpty(resideDist)) {
            builder.append(" ").append(resideDist);
        }
        return builder.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in the order the Parcel constructor reads; a new field must be added at the same
        // position in both.
        dest.writeInt(uid);
        dest.writeInt(coins);
        dest.writeLong(points);
        dest.writeInt(pointsNew);
        dest.writeInt(newprompt);
        if (birthDay == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(birthDay);
        }
        if (birthMonth == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(birthMonth);
        }
        if (birthYear == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(birthYear);
        }
        if (gender == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(gender);
        }
        if (time == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(time);
        }
        if (time2 == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(time2);
        }

        dest.writeString(username);
        dest.writeString(avatar);
        dest.writeString(bio);
        dest.writeString(instrument);
        dest.writeString(graduateSchool);
        dest.writeString(email);
        dest.writeString(mobile);
        dest.writeString(resideCity);
        dest.writeString(resideDist);
        dest.writeString(resideProvince);
        // Booleans are written as 1 or 0 bytes and read back as true for any nonzero byte.
        dest.writeByte((byte) (authentication ? 1 : 0));
        dest.writeByte((byte) (usedIm ? 1 : 0));
        dest.writeByte((byte) (fillProfile ? 1 : 0));
    }

    /**
     * The framework calls this to rebuild a MemberModel from a Parcel through the protected
     * constructor.
     */
    public static final Creator<MemberModel> CREATOR = new Creator<MemberModel>() {
        @Override
        public MemberModel createFromParcel(Parcel in) {
            return new MemberModel(in);
        }

        @Override
        public MemberModel[] newArray(int size) {
            return new MemberModel[size];
        }
    };
}
