/*
 * Carries three strings, a flag and a fourth string through a Parcel, using one fixed field order
 * for both writing and reading.
 */
package com.raldabex.ui.bean.other;

import android.os.Parcel;
import android.os.Parcelable;

public class DxclInfo implements Parcelable {

    public String srkh;
    public boolean isSyyjm;
    public String zh;
    public String mm;
    /**
     * Only new objects start at "0"; a copy built from a Parcel takes whatever was written, null
     * included.
     */
    public String sj = "0";

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.srkh);
        // The flag sits between two strings, so moving this write without moving the matching read
        // would shift every later field.
        dest.writeByte(this.isSyyjm ? (byte) 1 : (byte) 0);
        dest.writeString(this.zh);
        dest.writeString(this.mm);
        dest.writeString(this.sj);
    }

    public DxclInfo() {
    }

    protected DxclInfo(Parcel in) {
        this.srkh = in.readString();
        this.isSyyjm = in.readByte() != 0;
        this.zh = in.readString();
        this.mm = in.readString();
        this.sj = in.readString();
    }

    public static final Parcelable.Creator<DxclInfo> CREATOR = new Parcelable.Creator<DxclInfo>() {
        @Override
        public DxclInfo createFromParcel(Parcel source) {
            return new DxclInfo(source);
        }

        @Override
        public DxclInfo[] newArray(int size) {
            return new DxclInfo[size];
        }
    };
}
