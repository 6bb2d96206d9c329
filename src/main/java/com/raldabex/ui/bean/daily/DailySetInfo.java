/*
 * Holds a set of daily option switches, a few String values tied to them and a nested
 * EventSetInfo, and moves them through an Android Parcel. writeToParcel emits one byte per boolean
 * and each String in its place, ending with the nested object. The protected Parcel constructor,
 * invoked by CREATOR, consumes them in the same order. isJbTqctl is left out of both sequences, so
 * it is false on any rebuilt copy whatever the sender held.
 */
package com.raldabex.ui.bean.daily;

import android.os.Parcel;
import android.os.Parcelable;

public class DailySetInfo implements Parcelable {
    // not written to the parcel
    public boolean isJbTqctl;
    public boolean isCztxz;
    public boolean isJgsqmd;
    public boolean isZdlyj;
    public boolean isZdlj;
    public boolean isCmrmfzb;

    public boolean isMr1zsck;
    public boolean isZshxhqd;
    public boolean isbYqdmtly;
    public boolean isQstqd;
    public boolean isQstrwjl;
    public boolean isMrRw;
    public boolean isMrQhRw;
    public boolean isMrPkRw;

    public boolean isJbFb;
    public String  jbFbNd;
    public boolean isJbFbTime1;
    public boolean isJbFbTime2;
    public boolean isJbFbTime3;
    public boolean isClFb;
    public String  clFbNd;
    public String  clFbLx;
    public boolean isClFbtc;
    public String  clFbXzLx;
    public EventSetInfo eventInfo;

    @Override
    public int describeContents () {
        return 0;
    }

    @Override
    public void writeToParcel (Parcel dest, int flags) {
        // The sequence starts with isCztxz, and it must match the Parcel constructor field by
        // field, so a new field goes at the same position in both.
        dest.writeByte (this.isCztxz ? (byte) 1 : (byte) 0);
        dest.writeByte (this.isJgsqmd ? (byte) 1 : (byte) 0);
        dest.writeByte (this.isZdlyj ? (byte) 1 : (byte) 0);
        dest.writeByte (this.isZdlj ? (byte) 1 : (byte) 0);
        dest.writeByte (this.isCmrmfzb ? (byte) 1 : (byte) 0);
        dest.writeByte (this.isMr1zsck ? (byte) 1 : (byte) 0);
        dest.writeByte (this.isZshxhqd ? (byte) 1 : (byte) 0);
        dest.writeByte (this.isbYqdmtly ? (byte) 1 : (byte) 0);
        dest.writeByte (this.isQstqd ? (byte) 1 : (byte) 0);
        dest.writeByte (this.isQstrwjl ? (byte) 1 : (byte) 0);
        dest.writeByte (this.isMrRw ? (byte) 1 : (byte) 0);
        dest.writeByte (this.isMrQhRw ? (byte) 1 : (byte) 0);
        dest.writeByte (this.isMrPkRw ? (byte) 1 : (byte) 0);
        dest.writeByte (this.isJbFb ? (byte) 1 : (byte) 0);
        // Strings may be null; writeString records null distinctly and readString returns null for
        // it.
        dest.writeString (this.jbFbNd);
        dest.writeByte (this.isJbFbTime1 ? (byte) 1 : (byte) 0);
        dest.writeByte (this.isJbFbTime2 ? (byte) 1 : (byte) 0);
        dest.writeByte (this.isJbFbTime3 ? (byte) 1 : (byte) 0);
        dest.writeByte (this.isClFb ? (byte) 1 : (byte) 0);
        dest.writeString (this.clFbNd);
        dest.writeString (this.clFbLx);
        dest.writeByte (this.isClFbtc ? (byte) 1 : (byte) 0);
        dest.writeString (this.clFbXzLx);
        // writeParcelable stores the class name ahead of the contents, and a null eventInfo is
        // written so that it reads back as null.
        dest.writeParcelable (this.eventInfo, flags);
    }

    public DailySetInfo () {
    }

    /**
     * Mirrors writeToParcel read for read. One missing or extra read would shift every following
     * value, for example moving the first boolean's byte into the wrong field.
     */
    protected DailySetInfo (Parcel in) {
        this.isCztxz = in.readByte () != 0;
        this.isJgsqmd = in.readByte () != 0;
        this.isZdlyj = in.readByte () != 0;
        this.isZdlj = in.readByte () != 0;
        this.isCmrmfzb = in.readByte () != 0;
        this.isMr1zsck = in.readByte () != 0;
        this.isZshxhqd = in.readByte () != 0;
        this.isbYqdmtly = in.readByte () != 0;
        this.isQstqd = in.readByte () != 0;
        this.isQstrwjl = in.readByte () != 0;
        this.isMrRw = in.readByte () != 0;
        this.isMrQhRw = in.readByte () != 0;
        this.isMrPkRw = in.readByte () != 0;
        this.isJbFb = in.readByte () != 0;
        this.jbFbNd = in.readString ();
        this.isJbFbTime1 = in.readByte () != 0;
        this.isJbFbTime2 = in.readByte () != 0;
        this.isJbFbTime3 = in.readByte () != 0;
        this.isClFb = in.readByte () != 0;
        this.clFbNd = in.readString ();
        this.clFbLx = in.readString ();
        this.isClFbtc = in.readByte () != 0;
        this.clFbXzLx = in.readString ();
        // The class loader of EventSetInfo is passed so the stored class name resolves to
        // EventSetInfo, whose CREATOR then builds the nested object.
        this.eventInfo = in.readParcelable (EventSetInfo.class.getClassLoader ());
    }

    /**
     * Entry point the framework uses to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<DailySetInfo> CREATOR = new Creator<DailySetInfo> () {
        @Override
        public DailySetInfo createFromParcel (Parcel source) {
            return new DailySetInfo (source);
        }

        @Override
        public DailySetInfo[] newArray (int size) {
            return new DailySetInfo[size];
        }
    };
}
