/*
 * Top-level container that bundles five setting sections and parcels them in a fixed order, with
 * each section written as its own parcelable object.
 */
package com.raldabex.ui.bean.daily;

import android.os.Parcel;
import android.os.Parcelable;

public class DailyInfo implements Parcelable {

    //全（局设置）
    public DailyAllSetInfo dailyAllSetInfo;
    //副本难度设置
    public DailySetInfo dailySetInfo;
    //其他设置
    public DailyOtherSetInfo dailyOtherSetInfo;
    //自动禁魔战
    public DailyZdjmzInfo dailyZdjmzInfo;
    //刷图
    public DailyFbSsInfo fbSsInfo;

    /**
     * Only the fbSsInfo section is created here, already filled with its labelled items. The other
     * four stay null until assigned, and writeParcelable carries a null section through as null.
     */
    public DailyInfo() {
        fbSsInfo = new DailyFbSsInfo();
    }

    protected DailyInfo(Parcel in) {
        // Reads the sections in the same order writeToParcel writes them, each with its own
        // class's loader so the class name stored with it can be resolved.
        this.dailyAllSetInfo = in.readParcelable(DailyAllSetInfo.class.getClassLoader());
        this.dailySetInfo = in.readParcelable(DailySetInfo.class.getClassLoader());
        this.dailyOtherSetInfo = in.readParcelable(DailyOtherSetInfo.class.getClassLoader());
        this.dailyZdjmzInfo = in.readParcelable(DailyZdjmzInfo.class.getClassLoader());
        this.fbSsInfo = in.readParcelable(DailyFbSsInfo.class.getClassLoader());
    }

    public static final Creator<DailyInfo> CREATOR = new Creator<DailyInfo>() {
        @Override
        public DailyInfo createFromParcel(Parcel in) {
            return new DailyInfo(in);
        }

        @Override
        public DailyInfo[] newArray(int size) {
            return new DailyInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.dailyAllSetInfo, flags);
        dest.writeParcelable(this.dailySetInfo, flags);
        dest.writeParcelable(this.dailyOtherSetInfo, flags);
        dest.writeParcelable(this.dailyZdjmzInfo, flags);
        dest.writeParcelable(this.fbSsInfo, flags);
    }
}
