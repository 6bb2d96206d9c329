/*
 * Carries thirteen on/off switches through an Android Parcel. They form three groups, Red, Gray
 * and Hls, each a main flag followed by Dw1 to Dw3 flags, plus a closing isAuto flag. Every field
 * is a boolean written as a single byte value in declaration order, and the Parcel constructor
 * reads them back in that order via CREATOR.
 */
package com.raldabex.ui.bean.daily;

import android.os.Parcel;
import android.os.Parcelable;

public class DailyZdjmzInfo implements Parcelable {
    public boolean isZdjmzRed;
    public boolean isZdjmzRedDw1;
    public boolean isZdjmzRedDw2;
    public boolean isZdjmzRedDw3;

    public boolean isZdjmzGray;
    public boolean isZdjmzGrayDw1;
    public boolean isZdjmzGrayDw2;
    public boolean isZdjmzGrayDw3;

    public boolean isZdjmzHls;
    public boolean isZdjmzHlsDw1;
    public boolean isZdjmzHlsDw2;
    public boolean isZdjmzHlsDw3;

    public boolean isAuto;

    @Override
    public int describeContents () {
        return 0;
    }

    @Override
    public void writeToParcel (Parcel dest, int flags) {
        // Order follows the declarations: each group flag comes before its Dw1 to Dw3 entries, and
        // Red comes before Gray, which comes before Hls.
        dest.writeByte (this.isZdjmzRed ? (byte) 1 : (byte) 0);
        dest.writeByte (this.isZdjmzRedDw1 ? (byte) 1 : (byte) 0);
        dest.writeByte (this.isZdjmzRedDw2 ? (byte) 1 : (byte) 0);
        dest.writeByte (this.isZdjmzRedDw3 ? (byte) 1 : (byte) 0);
        dest.writeByte (this.isZdjmzGray ? (byte) 1 : (byte) 0);
        dest.writeByte (this.isZdjmzGrayDw1 ? (byte) 1 : (byte) 0);
        dest.writeByte (this.isZdjmzGrayDw2 ? (byte) 1 : (byte) 0);
        dest.writeByte (this.isZdjmzGrayDw3 ? (byte) 1 : (byte) 0);
        dest.writeByte (this.isZdjmzHls ? (byte) 1 : (byte) 0);
        dest.writeByte (this.isZdjmzHlsDw1 ? (byte) 1 : (byte) 0);
        dest.writeByte (this.isZdjmzHlsDw2 ? (byte) 1 : (byte) 0);
        dest.writeByte (this.isZdjmzHlsDw3 ? (byte) 1 : (byte) 0);
        // isAuto is written last, so it must also be read last.
        dest.writeByte (this.isAuto ? (byte) 1 : (byte) 0);
    }

    public DailyZdjmzInfo () {
    }

    protected DailyZdjmzInfo (Parcel in) {
        // Any non-zero byte reads as true, so a 1 from writeToParcel restores true and a 0
        // restores false.
        this.isZdjmzRed = in.readByte () != 0;
        this.isZdjmzRedDw1 = in.readByte () != 0;
        this.isZdjmzRedDw2 = in.readByte () != 0;
        this.isZdjmzRedDw3 = in.readByte () != 0;
        this.isZdjmzGray = in.readByte () != 0;
        this.isZdjmzGrayDw1 = in.readByte () != 0;
        this.isZdjmzGrayDw2 = in.readByte () != 0;
        this.isZdjmzGrayDw3 = in.readByte () != 0;
        this.isZdjmzHls = in.readByte () != 0;
        this.isZdjmzHlsDw1 = in.readByte () != 0;
        this.isZdjmzHlsDw2 = in.readByte () != 0;
        this.isZdjmzHlsDw3 = in.readByte () != 0;
        this.isAuto = in.readByte () != 0;
    }

    /**
     * Lets Parcel and Intent extras recreate this type through the protected constructor.
     */
    public static final Creator<DailyZdjmzInfo> CREATOR = new Creator<DailyZdjmzInfo> () {
        @Override
        public DailyZdjmzInfo createFromParcel (Parcel source) {
            return new DailyZdjmzInfo (source);
        }

        @Override
        public DailyZdjmzInfo[] newArray (int size) {
            return new DailyZdjmzInfo[size];
        }
    };
}
