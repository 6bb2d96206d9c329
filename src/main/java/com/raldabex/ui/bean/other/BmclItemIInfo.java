/*
 * Holds four strings for one entry in BbZbmsItemInfo's list and writes them to a Parcel in
 * declaration order. The Parcel constructor reads them back in that same order, and any of the
 * four may be null.
 */
package com.raldabex.ui.bean.other;

import android.os.Parcel;
import android.os.Parcelable;

public class BmclItemIInfo implements Parcelable {

    public String pz;
    public String bw;
    public String jcz;
    public String qh;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.pz);
        dest.writeString(this.bw);
        dest.writeString(this.jcz);
        dest.writeString(this.qh);
    }

    public BmclItemIInfo() {
    }

    protected BmclItemIInfo(Parcel in) {
        this.pz = in.readString();
        this.bw = in.readString();
        this.jcz = in.readString();
        this.qh = in.readString();
    }

    /**
     * createTypedArrayList in BbZbmsItemInfo calls this creator to rebuild each list entry.
     */
    public static final Parcelable.Creator<BmclItemIInfo> CREATOR = new Parcelable.Creator<BmclItemIInfo>() {
        @Override
        public BmclItemIInfo createFromParcel(Parcel source) {
            return new BmclItemIInfo(source);
        }

        @Override
        public BmclItemIInfo[] newArray(int size) {
            return new BmclItemIInfo[size];
        }
    };
}
