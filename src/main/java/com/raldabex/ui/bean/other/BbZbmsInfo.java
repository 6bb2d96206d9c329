/*
 * Pairs a type string with one BbZbmsItemInfo and moves both through a Parcel, the string first
 * and then the nested object.
 */
package com.raldabex.ui.bean.other;

import android.os.Parcel;
import android.os.Parcelable;

public class BbZbmsInfo implements Parcelable {


    public String type;
    public BbZbmsItemInfo info;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        dest.writeParcelable(this.info, flags);
    }

    public BbZbmsInfo() {
    }

    protected BbZbmsInfo(Parcel in) {
        this.type = in.readString();
        // The nested object was written with its class name, so the read needs BbZbmsItemInfo's
        // class loader to resolve it; a null info comes back as null.
        this.info = in.readParcelable(BbZbmsItemInfo.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BbZbmsInfo> CREATOR = new Creator<BbZbmsInfo>() {
        @Override
        public BbZbmsInfo createFromParcel(Parcel source) {
            return new BbZbmsInfo(source);
        }

        @Override
        public BbZbmsInfo[] newArray(int size) {
            return new BbZbmsInfo[size];
        }
    };
}
