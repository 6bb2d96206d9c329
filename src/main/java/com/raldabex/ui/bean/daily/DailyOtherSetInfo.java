/*
 * Holds a group of option flags with their text values, plus a list of DailyBossInfo entries, and
 * carries them across Android Parcel boundaries. writeToParcel flattens each boolean to one byte
 * and writes each String in a fixed sequence. The Parcel constructor, reached through CREATOR,
 * reads them back in that same sequence. The two sequences must stay in step, because adding,
 * removing or reordering a field on one side only shifts every later read.
 */
package com.raldabex.ui.bean.daily;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DailyOtherSetInfo implements Parcelable {
    public boolean isZxRw;
    public String  zxtl;

    public String cdZbRwCz;

    public boolean isFbsx;
    public String  fbsxlx;
    public String  qhjhnd;
    public String  fbsx;

    public boolean isHdTyq;
    public String  hdwx;
    public String  hdxh;

    public boolean isCzHgRw;
    public String  isCzHgRwIndex;

    public boolean          isCdZbRw;
    /**
     * Declared here but parcelled last, after scjmzXw, in both writeToParcel and the Parcel
     * constructor.
     */
    public List<DailyBossInfo> dailyBossInfos;

    public boolean isBossZ;
    public boolean isBossTime;
    public String  bossTime;
    public String  bossFsjv;

    public boolean isScjmz;
    public String  scjmzXw;

    @Override
    public int describeContents () {
        return 0;
    }

    @Override
    public void writeToParcel (Parcel dest, int flags) {
        // Booleans travel as a byte, 1 for true and 0 for false, and the reader treats any
        // non-zero byte as true.
        dest.writeByte (this.isZxRw ? (byte) 1 : (byte) 0);
        dest.writeString (this.zxtl);
        dest.writeString (this.cdZbRwCz);
        dest.writeByte (this.isFbsx ? (byte) 1 : (byte) 0);
        dest.writeString (this.fbsxlx);
        dest.writeString (this.qhjhnd);
        dest.writeString (this.fbsx);
        dest.writeByte (this.isHdTyq ? (byte) 1 : (byte) 0);
        dest.writeString (this.hdwx);
        dest.writeString (this.hdxh);
        dest.writeByte (this.isCzHgRw ? (byte) 1 : (byte) 0);
        dest.writeString (this.isCzHgRwIndex);
        dest.writeByte (this.isCdZbRw ? (byte) 1 : (byte) 0);
        dest.writeByte (this.isBossZ ? (byte) 1 : (byte) 0);
        dest.writeByte (this.isBossTime ? (byte) 1 : (byte) 0);
        dest.writeString (this.bossTime);
        dest.writeString (this.bossFsjv);
        dest.writeByte (this.isScjmz ? (byte) 1 : (byte) 0);
        dest.writeString (this.scjmzXw);
        // A null list is written as a -1 count, so createTypedArrayList reads it back as null
        // rather than as an empty list.
        dest.writeTypedList (this.dailyBossInfos);
    }

    public DailyOtherSetInfo () {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them, and the typed list must come
     * last because it is the last item written.
     */
    protected DailyOtherSetInfo (Parcel in) {
        this.isZxRw = in.readByte () != 0;
        this.zxtl = in.readString ();
        this.cdZbRwCz = in.readString ();
        this.isFbsx = in.readByte () != 0;
        this.fbsxlx = in.readString ();
        this.qhjhnd = in.readString ();
        this.fbsx = in.readString ();
        this.isHdTyq = in.readByte () != 0;
        this.hdwx = in.readString ();
        this.hdxh = in.readString ();
        this.isCzHgRw = in.readByte () != 0;
        this.isCzHgRwIndex = in.readString ();
        this.isCdZbRw = in.readByte () != 0;
        this.isBossZ = in.readByte () != 0;
        this.isBossTime = in.readByte () != 0;
        this.bossTime = in.readString ();
        this.bossFsjv = in.readString ();
        this.isScjmz = in.readByte () != 0;
        this.scjmzXw = in.readString ();
        // Produces an ArrayList whose elements are built by DailyBossInfo's CREATOR.
        this.dailyBossInfos = in.createTypedArrayList (DailyBossInfo.CREATOR);
    }

    /**
     * Static field through which Parcel and Intent extras rebuild instances; it delegates to the
     * protected Parcel constructor.
     */
    public static final Parcelable.Creator<DailyOtherSetInfo> CREATOR = new Parcelable.Creator<DailyOtherSetInfo> () {
        @Override
        public DailyOtherSetInfo createFromParcel (Parcel source) {
            return new DailyOtherSetInfo (source);
        }

        @Override
        public DailyOtherSetInfo[] newArray (int size) {
            return new DailyOtherSetInfo[size];
        }
    };
}
