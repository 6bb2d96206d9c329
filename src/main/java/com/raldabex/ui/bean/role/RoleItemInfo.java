/*
 * Holds three strings for one role entry and parcels them. RoleInfo rebuilds its item list through
 * CREATOR, and writeToParcel and the Parcel constructor must keep ssrNum, carNames and roleName in
 * the same order.
 */
package com.raldabex.ui.bean.role;

import android.os.Parcel;
import android.os.Parcelable;

public class RoleItemInfo implements Parcelable {
    /**
     * The "0" default only applies to instances built with the empty constructor, because the
     * Parcel constructor overwrites it with whatever string was written.
     */
    public String ssrNum ="0";
    public String carNames; //所有车船 英文逗号分割
    public String roleName;

    public RoleItemInfo() {
    }

    protected RoleItemInfo(Parcel in) {
        ssrNum = in.readString();
        carNames = in.readString();
        roleName = in.readString();
    }

    public static final Creator<RoleItemInfo> CREATOR = new Creator<RoleItemInfo>() {
        @Override
        public RoleItemInfo createFromParcel(Parcel in) {
            return new RoleItemInfo(in);
        }

        @Override
        public RoleItemInfo[] newArray(int size) {
            return new RoleItemInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ssrNum);
        dest.writeString(carNames);
        dest.writeString(roleName);
    }
}
