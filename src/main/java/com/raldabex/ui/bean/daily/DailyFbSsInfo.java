/*
 * Groups the per-task settings as sixteen DailyFbSsItemInfo objects and parcels them as one unit.
 * The no-argument constructor creates every item with its label in rwlx, so a freshly built object
 * has no null item. The Parcel constructor instead restores each item from the stream, in the same
 * order writeToParcel wrote them. CREATOR connects the platform to that constructor.
 */
package com.raldabex.ui.bean.daily;

import android.os.Parcel;
import android.os.Parcelable;

public class DailyFbSsInfo implements Parcelable {

    //刷活动
    public DailyFbSsItemInfo fbssHdInfo;
    //刷好感度任务信息
    public DailyFbSsItemInfo fbssHgdrwInfo;
    //刷金胶币信息
    public DailyFbSsItemInfo fbssJjbInfo;
    //刷sp材料
    public DailyFbSsItemInfo fbssSpClbInfo;
    //刷装备任务
    public DailyFbSsItemInfo fbssZbrwInfo;
    //周一周四(装备副本)
    public DailyFbSsItemInfo fbssZyzsInfo;
    //周二周五(二殿)
    public DailyFbSsItemInfo fbssZezwInfo;
    //周三周六(迷宫)
    public DailyFbSsItemInfo fbssZszlInfo;
    //周的周日(活动)
    public DailyFbSsItemInfo fbssZrInfo;
    //boss挑战
    public DailyFbSsItemInfo fbssBossC1Info;
    //boss挑战
    public DailyFbSsItemInfo fbssBossC2Info;
    //boss挑战
    public DailyFbSsItemInfo fbssBossC3Info;
    //boss挑战
    public DailyFbSsItemInfo fbssBossC4Info;
    //boss挑战
    public DailyFbSsItemInfo fbssBossC5Info;
    //boss挑战
    public DailyFbSsItemInfo fbssBossC6Info;
    //boss挑战
    public DailyFbSsItemInfo fbssBossC7Info;

    /**
     * The labels form three groups: five general tasks, four weekday pairs and seven numbered boss
     * entries. Only the label is set on each item, which leaves rwdw and rwtl null and isRwzz
     * false.
     */
    public DailyFbSsInfo() {
        //活动
        fbssHdInfo = new DailyFbSsItemInfo("unlimited event");
        fbssHgdrwInfo = new DailyFbSsItemInfo("amity quest");
        fbssJjbInfo = new DailyFbSsItemInfo("coin dungeon");
        fbssSpClbInfo = new DailyFbSsItemInfo("SP matz dungeon");
        fbssZbrwInfo = new DailyFbSsItemInfo("gear quest");
        //每日副本
        fbssZyzsInfo = new DailyFbSsItemInfo("Monday/Thursday");
        fbssZezwInfo = new DailyFbSsItemInfo("Tuseday/Friday");
        fbssZszlInfo = new DailyFbSsItemInfo("Wensday/Satarday");
        fbssZrInfo = new DailyFbSsItemInfo("Sunday");
        //boss挑战
        fbssBossC1Info = new DailyFbSsItemInfo("一村");
        fbssBossC2Info = new DailyFbSsItemInfo("二村");
        fbssBossC3Info = new DailyFbSsItemInfo("三村");
        fbssBossC4Info = new DailyFbSsItemInfo("四村");
        fbssBossC5Info = new DailyFbSsItemInfo("五村");
        fbssBossC6Info = new DailyFbSsItemInfo("六村");
        fbssBossC7Info = new DailyFbSsItemInfo("七村");
    }

    /**
     * This constructor does not call the no-argument one, so items come only from the stream, and
     * an item written as null reads back as null. Each read passes the item class's loader so that
     * the class name stored with the item can be resolved.
     */
    protected DailyFbSsInfo(Parcel in) {
        this.fbssHdInfo = in.readParcelable(DailyFbSsItemInfo.class.getClassLoader());
        this.fbssHgdrwInfo = in.readParcelable(DailyFbSsItemInfo.class.getClassLoader());
        this.fbssJjbInfo = in.readParcelable(DailyFbSsItemInfo.class.getClassLoader());
        this.fbssSpClbInfo = in.readParcelable(DailyFbSsItemInfo.class.getClassLoader());
        this.fbssZbrwInfo = in.readParcelable(DailyFbSsItemInfo.class.getClassLoader());
        this.fbssZyzsInfo = in.readParcelable(DailyFbSsItemInfo.class.getClassLoader());
        this.fbssZezwInfo = in.readParcelable(DailyFbSsItemInfo.class.getClassLoader());
        this.fbssZszlInfo = in.readParcelable(DailyFbSsItemInfo.class.getClassLoader());
        this.fbssZrInfo = in.readParcelable(DailyFbSsItemInfo.class.getClassLoader());
        this.fbssBossC1Info = in.readParcelable(DailyFbSsItemInfo.class.getClassLoader());
        this.fbssBossC2Info = in.readParcelable(DailyFbSsItemInfo.class.getClassLoader());
        this.fbssBossC3Info = in.readParcelable(DailyFbSsItemInfo.class.getClassLoader());
        this.fbssBossC4Info = in.readParcelable(DailyFbSsItemInfo.class.getClassLoader());
        this.fbssBossC5Info = in.readParcelable(DailyFbSsItemInfo.class.getClassLoader());
        this.fbssBossC6Info = in.readParcelable(DailyFbSsItemInfo.class.getClassLoader());
        this.fbssBossC7Info = in.readParcelable(DailyFbSsItemInfo.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records each item's class name ahead of its fields, and readParcelable
        // uses that name to pick the matching CREATOR. These sixteen writes must keep the order of
        // the reads, or items land in the wrong fields, for example boss entries under weekday
        // fields.
        dest.writeParcelable(this.fbssHdInfo, flags);
        dest.writeParcelable(this.fbssHgdrwInfo, flags);
        dest.writeParcelable(this.fbssJjbInfo, flags);
        dest.writeParcelable(this.fbssSpClbInfo, flags);
        dest.writeParcelable(this.fbssZbrwInfo, flags);
        dest.writeParcelable(this.fbssZyzsInfo, flags);
        dest.writeParcelable(this.fbssZezwInfo, flags);
        dest.writeParcelable(this.fbssZszlInfo, flags);
        dest.writeParcelable(this.fbssZrInfo, flags);
        dest.writeParcelable(this.fbssBossC1Info, flags);
        dest.writeParcelable(this.fbssBossC2Info, flags);
        dest.writeParcelable(this.fbssBossC3Info, flags);
        dest.writeParcelable(this.fbssBossC4Info, flags);
        dest.writeParcelable(this.fbssBossC5Info, flags);
        dest.writeParcelable(this.fbssBossC6Info, flags);
        dest.writeParcelable(this.fbssBossC7Info, flags);
    }

    /**
     * Rebuilds a DailyFbSsInfo from a Parcel for the platform; newArray returns an array of nulls.
     */
    public static final Creator<DailyFbSsInfo> CREATOR = new Creator<DailyFbSsInfo>() {
        @Override
        public DailyFbSsInfo createFromParcel(Parcel source) {
            return new DailyFbSsInfo(source);
        }

        @Override
        public DailyFbSsInfo[] newArray(int size) {
            return new DailyFbSsInfo[size];
        }
    };
}
