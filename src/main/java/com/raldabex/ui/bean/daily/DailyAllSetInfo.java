/*
 * Holds four string settings and passes them through a Parcel, writing and reading them in the
 * same fixed sequence.
 */
package com.raldabex.ui.bean.daily;

import android.os.Parcel;
import android.os.Parcelable;

public class DailyAllSetInfo implements Parcelable {

    //公会目标
    public String gjms;
    //开始抽抽时间
    public String mrczsj;
    //推流游戏每次设置秒数
    public String tlybcsl;
    //推流游戏长时间刷图次数
    public String zsbcs;

    public DailyAllSetInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any of the four may be null, since writeString and readString carry null through
        // unchanged; this order must match the Parcel constructor.
        dest.writeString(this.gjms);
        dest.writeString(this.mrczsj);
        dest.writeString(this.tlybcsl);
        dest.writeString(this.zsbcs);
    }

    protected DailyAllSetInfo(Parcel in) {
        this.gjms = in.readString();
        this.mrczsj = in.readString();
        this.tlybcsl = in.readString();
        this.zsbcs = in.readString();
    }

    /**
     * Used by the platform to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<DailyAllSetInfo> CREATOR = new Parcelable.Creator<DailyAllSetInfo>() {
        @Override
        public DailyAllSetInfo createFromParcel(Parcel source) {
            return new DailyAllSetInfo(source);
        }

        @Override
        public DailyAllSetInfo[] newArray(int size) {
            return new DailyAllSetInfo[size];
        }
    };
}
