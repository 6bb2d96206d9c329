/*
 * Holds two strings, four flags and a trailing string, and copies them into and out of a Parcel in
 * one fixed order: the two strings, then the four flags as bytes, then the last string.
 */
package com.raldabex.ui.bean.other;

import android.os.Parcel;
import android.os.Parcelable;

public class LineTzInfo implements Parcelable {

    public String jsmc;
    public String tzm;
    public boolean isTzCsyfjbbm;
    public boolean isTzDxcls;
    public boolean isTzYjmzyqs;
    public boolean isTzScjmz;
    public String scjmzXw;

    public LineTzInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.jsmc);
        dest.writeString(this.tzm);
        // Each flag becomes byte 1 or 0, and the constructor reads any non-zero byte as true.
        dest.writeByte(this.isTzCsyfjbbm ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isTzDxcls ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isTzYjmzyqs ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isTzScjmz ? (byte) 1 : (byte) 0);
        dest.writeString(this.scjmzXw);
    }

    /**
     * Reads must match writeToParcel exactly; reading a string where a byte was written would
     * misread every field that follows.
     */
    protected LineTzInfo(Parcel in) {
        this.jsmc = in.readString();
        this.tzm = in.readString();
        this.isTzCsyfjbbm = in.readByte() != 0;
        this.isTzDxcls = in.readByte() != 0;
        this.isTzYjmzyqs = in.readByte() != 0;
        this.isTzScjmz = in.readByte() != 0;
        this.scjmzXw = in.readString();
    }

    /**
     * Android looks up this static CREATOR field by name when unparceling; newArray only allocates
     * an empty array of the requested size.
     */
    public static final Parcelable.Creator<LineTzInfo> CREATOR = new Parcelable.Creator<LineTzInfo>() {
        @Override
        public LineTzInfo createFromParcel(Parcel source) {
            return new LineTzInfo(source);
        }

        @Override
        public LineTzInfo[] newArray(int size) {
            return new LineTzInfo[size];
        }
    };
}
