/*
 * Holds a checkbox flag, a count string and a list of role items, and passes them through an
 * Android Parcel. writeToParcel writes the byte, the string and the typed list in that order, and
 * the Parcel constructor reads them back in the same order, so the two must be changed together.
 */
package com.raldabex.ui.bean.role;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RoleInfo implements Parcelable {

    public boolean isCbCheck;
    public String isCbNum = "0";
    public List<RoleItemInfo> roleItemInfos;

    public RoleInfo() {
    }

    protected RoleInfo(Parcel in) {
        // The flag travels as a byte of 1 or 0, and any nonzero byte reads back as true.
        isCbCheck = in.readByte() != 0;
        isCbNum = in.readString();
        // Each list element is rebuilt through RoleItemInfo.CREATOR, the counterpart of
        // writeTypedList.
        roleItemInfos = in.createTypedArrayList(RoleItemInfo.CREATOR);
    }

    public static final Creator<RoleInfo> CREATOR = new Creator<RoleInfo>() {
        @Override
        public RoleInfo createFromParcel(Parcel in) {
            return new RoleInfo(in);
        }

        @Override
        public RoleInfo[] newArray(int size) {
            return new RoleInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isCbCheck ? 1 : 0));
        dest.writeString(isCbNum);
        dest.writeTypedList(roleItemInfos);
    }
}
