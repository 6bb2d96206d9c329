/*
 * Holds a BbZbmsItemInfo and a BbGrmsInfo and moves both through an Android Parcel. The protected
 * constructor, reached through CREATOR, reads them back in the same order that writeToParcel wrote
 * them.
 */
package com.raldabex.ui.bean.other;

import android.os.Parcel;
import android.os.Parcelable;

public class BbClInfo implements Parcelable {

    public BbZbmsItemInfo bbZbmsItemInfo;
    public BbGrmsInfo bbGrmsInfo;

    public BbClInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records each nested object's class name before its contents, so a null
        // field round-trips as null.
        dest.writeParcelable(this.bbZbmsItemInfo, flags);
        dest.writeParcelable(this.bbGrmsInfo, flags);
    }

    protected BbClInfo(Parcel in) {
        this.bbZbmsItemInfo = in.readParcelable(BbZbmsItemInfo.class.getClassLoader());
        this.bbGrmsInfo = in.readParcelable(BbGrmsInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<BbClInfo> CREATOR = new Parcelable.Creator<BbClInfo>() {
        @Override
        public BbClInfo createFromParcel(Parcel source) {
            return new BbClInfo(source);
        }

        @Override
        public BbClInfo[] newArray(int size) {
            return new BbClInfo[size];
        }
    };
}
