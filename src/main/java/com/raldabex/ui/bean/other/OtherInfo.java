/*
 * Bundles a DxclInfo, a BbClInfo and a LineTzInfo and writes each one as a nested Parcelable. A
 * single parcel therefore carries the whole object tree, down to the BmclItemIInfo list entries
 * inside BbZbmsItemInfo.
 */
package com.raldabex.ui.bean.other;

import android.os.Parcel;
import android.os.Parcelable;

public class OtherInfo implements Parcelable {

    public DxclInfo dxclInfo;
    public BbClInfo bbClInfo;
    public LineTzInfo lineTzInfo;

    public OtherInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.dxclInfo, flags);
        dest.writeParcelable(this.bbClInfo, flags);
        dest.writeParcelable(this.lineTzInfo, flags);
    }

    /**
     * Each read passes its field's own class loader so that the class name stored by
     * writeParcelable can be resolved. A field written as null comes back null, and the reads must
     * stay in write order.
     */
    protected OtherInfo(Parcel in) {
        this.dxclInfo = in.readParcelable(DxclInfo.class.getClassLoader());
        this.bbClInfo = in.readParcelable(BbClInfo.class.getClassLoader());
        this.lineTzInfo = in.readParcelable(LineTzInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<OtherInfo> CREATOR = new Parcelable.Creator<OtherInfo>() {
        @Override
        public OtherInfo createFromParcel(Parcel source) {
            return new OtherInfo(source);
        }

        @Override
        public OtherInfo[] newArray(int size) {
            return new OtherInfo[size];
        }
    };
}
