/*
 * Address form model for Android data binding that can also travel as a Parcel. The seven fields
 * with @Bindable getters have setters that call notifyPropertyChanged with the matching BR id, so
 * bound views refresh when a setter runs. id and isDefault have plain accessors that send no
 * notification. writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.telroren.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.telroren.guitarworld.BR;

public class AddressModel extends BaseObservable implements Parcelable {
    /**
     * The fields are public, so assigning them directly skips notifyPropertyChanged; bound views
     * refresh only through the setters.
     */
    public String addr;
    public String areaName;
    public String name;
    public String telephone;
    public int countyCode;
    public int cityCode;
    public int id;
    public int provinceCode;
    public boolean isDefault;

    @Bindable
    public String getAddr() {
        return addr;
    }

    @Bindable
    public String getAreaName() {
        return areaName;
    }

    @Bindable
    public int getCityCode() {
        return cityCode;
    }

    @Bindable
    public int getCountyCode() {
        return countyCode;
    }

    public int getId() {
        return id;
    }

    @Bindable
    public String getName() {
        return name;
    }

    @Bindable
    public int getProvinceCode() {
        return provinceCode;
    }

    @Bindable
    public String getTelephone() {
        return telephone;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setAddr(String addr) {
        this.addr = addr;
        // BR.addr is the generated binding id for getAddr, so any view bound to addr re-reads it.
        notifyPropertyChanged(BR.addr);
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
        notifyPropertyChanged(BR.areaName);
    }

    public void setCityCode(int cityCode) {
        this.cityCode = cityCode;
        notifyPropertyChanged(BR.cityCode);
    }

    public void setCountyCode(int countyCode) {
        this.countyCode = countyCode;
        notifyPropertyChanged(BR.countyCode);
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    public void setProvinceCode(int provinceCode) {
        this.provinceCode = provinceCode;
        notifyPropertyChanged(BR.provinceCode);
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
        notifyPropertyChanged(BR.telephone);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the four strings first, then the four ints, then the default flag as a byte; the
     * Parcel constructor relies on this exact order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.addr);
        dest.writeString(this.areaName);
        dest.writeString(this.name);
        dest.writeString(this.telephone);
        dest.writeInt(this.countyCode);
        dest.writeInt(this.cityCode);
        dest.writeInt(this.id);
        dest.writeInt(this.provinceCode);
        dest.writeByte(this.isDefault ? (byte) 1 : (byte) 0);
    }

    /**
     * No-argument constructor that leaves every string null, every code zero and isDefault false,
     * for building an address field by field.
     */
    public AddressModel() {
    }

    /**
     * Mirrors writeToParcel: addr, areaName, name, telephone, countyCode, cityCode, id,
     * provinceCode, then isDefault.
     */
    protected AddressModel(Parcel in) {
        this.addr = in.readString();
        this.areaName = in.readString();
        this.name = in.readString();
        this.telephone = in.readString();
        this.countyCode = in.readInt();
        this.cityCode = in.readInt();
        this.id = in.readInt();
        this.provinceCode = in.readInt();
        // Any nonzero byte reads back as true.
        this.isDefault = in.readByte() != 0;
    }

    /**
     * Parcelable lookup point that Android uses to rebuild AddressModel instances and arrays from
     * a Parcel.
     */
    public static final Parcelable.Creator<AddressModel> CREATOR = new Parcelable.Creator<AddressModel>() {
        @Override
        public AddressModel createFromParcel(Parcel source) {
            return new AddressModel(source);
        }

        @Override
        public AddressModel[] newArray(int size) {
            return new AddressModel[size];
        }
    };
}
