/*
 * Carries two flags and one string through an Android Parcel, writing the flags as single bytes
 * followed by the string.
 */
package com.raldabex.ui.bean.other;

import android.os.Parcel;
import android.os.Parcelable;

public class BbGrmsInfo implements Parcelable {

    public boolean csjbxz;
    public boolean csqhsp;
    /**
     * Only a newly built object starts at "0"; the Parcel constructor replaces it with whatever
     * was written, null included.
     */
    public String blsl = "0";

    public BbGrmsInfo() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean is stored as byte 1 or 0, and the reader treats any non-zero byte as true;
        // the three reads must keep this write order.
        dest.writeByte(this.csjbxz ? (byte) 1 : (byte) 0);
        dest.writeByte(this.csqhsp ? (byte) 1 : (byte) 0);
        dest.writeString(this.blsl);
    }

    protected BbGrmsInfo(Parcel in) {
        this.csjbxz = in.readByte() != 0;
        this.csqhsp = in.readByte() != 0;
        this.blsl = in.readString();
    }

    public static final Parcelable.Creator<BbGrmsInfo> CREATOR = new Parcelable.Creator<BbGrmsInfo>() {
        @Override
        public BbGrmsInfo createFromParcel(Parcel source) {
            return new BbGrmsInfo(source);
        }

        @Override
        public BbGrmsInfo[] newArray(int size) {
            return new BbGrmsInfo[size];
        }
    };
}
