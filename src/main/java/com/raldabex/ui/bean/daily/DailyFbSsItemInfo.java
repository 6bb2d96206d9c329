/*
 * One task entry, made of a label string, two more strings and a boolean, carried through a Parcel
 * in a fixed order.
 */
package com.raldabex.ui.bean.daily;

import android.os.Parcel;
import android.os.Parcelable;

public class DailyFbSsItemInfo implements Parcelable {

    //任务标识
    public String rwlx;

    //任务队伍
    public String rwdw;

    //任务体力
    public String rwtl;

    //是否装载
    public boolean isRwzz;

    /**
     * Sets only the label; rwdw and rwtl stay null and isRwzz stays false until assigned.
     */
    public DailyFbSsItemInfo(String rwlx) {
        this.rwlx = rwlx;
    }

    public DailyFbSsItemInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is label, rwdw, rwtl, then the boolean as one byte (1 or 0). The Parcel
        // constructor reads in exactly this order and treats any nonzero byte as true.
        dest.writeString(this.rwlx);
        dest.writeString(this.rwdw);
        dest.writeString(this.rwtl);
        dest.writeByte(this.isRwzz ? (byte) 1 : (byte) 0);
    }

    protected DailyFbSsItemInfo(Parcel in) {
        this.rwlx = in.readString();
        this.rwdw = in.readString();
        this.rwtl = in.readString();
        this.isRwzz = in.readByte() != 0;
    }

    public static final Parcelable.Creator<DailyFbSsItemInfo> CREATOR = new Parcelable.Creator<DailyFbSsItemInfo>() {
        @Override
        public DailyFbSsItemInfo createFromParcel(Parcel source) {
            return new DailyFbSsItemInfo(source);
        }

        @Override
        public DailyFbSsItemInfo[] newArray(int size) {
            return new DailyFbSsItemInfo[size];
        }
    };
}
