/*
 * Moves five values, a helper flag and four Strings, through an Android Parcel. Instances are only
 * built from a Parcel, since the sole constructor takes one.
 */
package com.raldabex.ui.bean.daily;

import android.os.Parcel;
import android.os.Parcelable;

public class EventInfo implements Parcelable {
    public boolean mHelper;
    public String mName;
    public String mIndex;
    public String mTeam;
    public String mStamina;

    /**
     * Reads mHelper first, then mName, mIndex, mTeam and mStamina, matching the order
     * writeToParcel uses.
     */
    protected EventInfo (Parcel in) {
        mHelper = in.readByte () != 0;
        mName = in.readString ();
        mIndex = in.readString ();
        mTeam = in.readString ();
        mStamina = in.readString ();
    }

    @Override
    public void writeToParcel (Parcel dest, int flags) {
        // The boolean becomes a byte 1 or 0, and the reader counts any non-zero byte as true.
        dest.writeByte ((byte) (mHelper ? 1 : 0));
        dest.writeString (mName);
        dest.writeString (mIndex);
        dest.writeString (mTeam);
        dest.writeString (mStamina);
    }

    @Override
    public int describeContents () {
        return 0;
    }

    public static final Creator<EventInfo> CREATOR = new Creator<EventInfo> () {
        @Override
        public EventInfo createFromParcel (Parcel in) {
            return new EventInfo (in);
        }

        @Override
        public EventInfo[] newArray (int size) {
            return new EventInfo[size];
        }
    };
}
