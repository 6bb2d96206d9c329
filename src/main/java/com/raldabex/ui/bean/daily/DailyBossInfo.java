/*
 * Holds one flag and three string settings, and sends them through a Parcel and back in one fixed
 * order.
 */
package com.raldabex.ui.bean.daily;

import android.os.Parcel;
import android.os.Parcelable;

public class DailyBossInfo implements Parcelable {

    //boss副本是否购买
    public boolean isFb;

    //boss副本种族
    public String fbCz;

    //boss副本难度
    public String fbNd;

    //副本刷时间
    public String fbfsjv = "0";

    public DailyBossInfo() {

    }

    protected DailyBossInfo(Parcel in) {
        // The flag travels as a single byte, 1 for true and 0 for false, and any nonzero byte
        // reads back as true.
        this.isFb = in.readByte() != 0;
        this.fbCz = in.readString();
        this.fbNd = in.readString();
        // fbfsjv starts as "0" in a new object, but here it takes whatever was written, which may
        // be null.
        this.fbfsjv = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.isFb ? (byte) 1 : (byte) 0);
        dest.writeString(this.fbCz);
        dest.writeString(this.fbNd);
        dest.writeString(this.fbfsjv);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DailyBossInfo> CREATOR = new Creator<DailyBossInfo>() {
        @Override
        public DailyBossInfo createFromParcel(Parcel in) {
            return new DailyBossInfo(in);
        }

        @Override
        public DailyBossInfo[] newArray(int size) {
            return new DailyBossInfo[size];
        }
    };
}
