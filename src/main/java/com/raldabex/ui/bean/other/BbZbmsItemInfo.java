/*
 * Holds fourteen flags in two groups (pj and zl), a load string and a list of BmclItemIInfo
 * entries, and serializes them into a Parcel. writeToParcel and the Parcel constructor form a
 * fixed-position protocol: fourteen bytes, one string, then a typed list. Any field that is added,
 * removed or reordered must change in both methods at the same position, or every later value is
 * read from the wrong bytes.
 */
package com.raldabex.ui.bean.other;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BbZbmsItemInfo implements Parcelable {

    public boolean pjC;
    public boolean pjUC;
    public boolean pjR;
    public boolean pjSR;
    public boolean pjSSR;

    public boolean zlMg;
    public boolean zlTb;
    public boolean zlSm;
    public boolean zlXy;
    public boolean zlJZ;
    public boolean zlHf;
    public boolean zlHx;
    public boolean zlBq;
    public boolean zlXx;

    public String load;
    /**
     * May be null; writeTypedList and createTypedArrayList carry a null list through as null
     * rather than turning it into an empty list.
     */
    public List<BmclItemIInfo> fjItemInfos;

    public BbZbmsItemInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each flag becomes byte 1 or 0, and the constructor reads any non-zero byte as true.
        dest.writeByte(this.pjC ? (byte) 1 : (byte) 0);
        dest.writeByte(this.pjUC ? (byte) 1 : (byte) 0);
        dest.writeByte(this.pjR ? (byte) 1 : (byte) 0);
        dest.writeByte(this.pjSR ? (byte) 1 : (byte) 0);
        dest.writeByte(this.pjSSR ? (byte) 1 : (byte) 0);
        dest.writeByte(this.zlMg ? (byte) 1 : (byte) 0);
        dest.writeByte(this.zlTb ? (byte) 1 : (byte) 0);
        dest.writeByte(this.zlSm ? (byte) 1 : (byte) 0);
        dest.writeByte(this.zlXy ? (byte) 1 : (byte) 0);
        dest.writeByte(this.zlJZ ? (byte) 1 : (byte) 0);
        dest.writeByte(this.zlHf ? (byte) 1 : (byte) 0);
        dest.writeByte(this.zlHx ? (byte) 1 : (byte) 0);
        dest.writeByte(this.zlBq ? (byte) 1 : (byte) 0);
        dest.writeByte(this.zlXx ? (byte) 1 : (byte) 0);
        dest.writeString(this.load);
        // Elements are written through their own writeToParcel without class names, so every
        // element is read back as a BmclItemIInfo.
        dest.writeTypedList(this.fjItemInfos);
    }

    protected BbZbmsItemInfo(Parcel in) {
        this.pjC = in.readByte() != 0;
        this.pjUC = in.readByte() != 0;
        this.pjR = in.readByte() != 0;
        this.pjSR = in.readByte() != 0;
        this.pjSSR = in.readByte() != 0;
        this.zlMg = in.readByte() != 0;
        this.zlTb = in.readByte() != 0;
        this.zlSm = in.readByte() != 0;
        this.zlXy = in.readByte() != 0;
        this.zlJZ = in.readByte() != 0;
        this.zlHf = in.readByte() != 0;
        this.zlHx = in.readByte() != 0;
        this.zlBq = in.readByte() != 0;
        this.zlXx = in.readByte() != 0;
        this.load = in.readString();
        // Takes BmclItemIInfo.CREATOR directly instead of a class loader because the typed list
        // stores no class names.
        this.fjItemInfos = in.createTypedArrayList(BmclItemIInfo.CREATOR);
    }

    public static final Parcelable.Creator<BbZbmsItemInfo> CREATOR = new Parcelable.Creator<BbZbmsItemInfo>() {
        @Override
        public BbZbmsItemInfo createFromParcel(Parcel source) {
            return new BbZbmsItemInfo(source);
        }

        @Override
        public BbZbmsItemInfo[] newArray(int size) {
            return new BbZbmsItemInfo[size];
        }
    };
}
