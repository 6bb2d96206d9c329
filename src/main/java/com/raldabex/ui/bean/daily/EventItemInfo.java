/*
 * Holds four String values and one flag, and implements Parcelable with empty bodies on both the
 * write and read sides.
 */
package com.raldabex.ui.bean.daily;

import android.os.Parcel;
import android.os.Parcelable;

public class EventItemInfo implements Parcelable {
    public String  xh;
    public String  mz;
    public String  tl;
    public String  dw;
    public boolean zz;

    public EventItemInfo () {
    }

    // fields are not read from the parcel
    protected EventItemInfo (Parcel in) {
    }

    @Override
    public int describeContents () {
        return 0;
    }

    // fields are not written to the parcel
    @Override
    public void writeToParcel (Parcel dest, int flags) {
    }

    /**
     * Each copy made through this CREATOR, including those in EventSetInfo's list, has xh, mz, tl
     * and dw null and zz false, since the Parcel constructor sets nothing.
     */
    public static final Creator<EventItemInfo> CREATOR = new Creator<EventItemInfo> () {
        @Override
        public EventItemInfo createFromParcel (Parcel in) {
            return new EventItemInfo (in);
        }

        @Override
        public EventItemInfo[] newArray (int size) {
            return new EventItemInfo[size];
        }
    };
}
