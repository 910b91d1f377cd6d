/*
 * A cart entry identified by qupuId that can be parcelled. Equality uses qupuId alone, so
 * duplicates collapse in sets and list lookups. Reading from the Parcel must mirror the order in
 * writeToParcel: createTime, qupuId, then puDetailDto.
 */
package com.telroren.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class ShoppingCarItem implements Parcelable
{
    public String createTime;
    public int qupuId;
    public GuitarChordItem puDetailDto;

    public static final Creator<ShoppingCarItem> CREATOR = new Creator<ShoppingCarItem>()
    {
        @Override
        public ShoppingCarItem createFromParcel(Parcel in)
        {
            return new ShoppingCarItem(in);
        }

        @Override
        public ShoppingCarItem[] newArray(int size)
        {
            return new ShoppingCarItem[size];
        }
    };

    protected ShoppingCarItem(Parcel in)
    {
        createTime = in.readString();
        qupuId = in.readInt();
        // The nested item is read with its own class loader, matching the writeParcelable call
        // below.
        puDetailDto = in.readParcelable(GuitarChordItem.class.getClassLoader());
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(createTime);
        dest.writeInt(qupuId);
        dest.writeParcelable(puDetailDto, flags);
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ShoppingCarItem that = (ShoppingCarItem) o;
        // Two entries with the same qupuId are equal even when their createTime or puDetailDto
        // differ.
        return qupuId == that.qupuId;
    }

    @Override
    public int hashCode()
    {
        // Hashes the same single field that equals compares, which keeps equal entries in the same
        // hash bucket.
        return Objects.hash(qupuId);
    }
}
