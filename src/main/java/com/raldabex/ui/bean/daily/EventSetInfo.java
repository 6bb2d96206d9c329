/*
 * Wraps a list of EventItemInfo entries and carries it through an Android Parcel as one typed
 * list.
 */
package com.raldabex.ui.bean.daily;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class EventSetInfo implements Parcelable {
    public List<EventItemInfo> eventItemInfos;

    @Override
    public int describeContents () {
        return 0;
    }

    @Override
    public void writeToParcel (Parcel dest, int flags) {
        // A null list is written as a -1 count and comes back as null; otherwise each element is
        // written through its own writeToParcel.
        dest.writeTypedList (this.eventItemInfos);
    }

    public EventSetInfo () {
    }

    protected EventSetInfo (Parcel in) {
        // Elements are rebuilt one by one into a new ArrayList using EventItemInfo's CREATOR.
        this.eventItemInfos = in.createTypedArrayList (EventItemInfo.CREATOR);
    }

    public static final Creator<EventSetInfo> CREATOR = new Creator<EventSetInfo> () {
        @Override
        public EventSetInfo createFromParcel (Parcel source) {
            return new EventSetInfo (source);
        }

        @Override
        public EventSetInfo[] newArray (int size) {
            return new EventSetInfo[size];
        }
    };
}
