/*
 * Carries named lists of option strings and moves them across a Parcel. writeToParcel writes every
 * list in one fixed sequence, and the Parcel constructor reads them back in that same sequence.
 * CREATOR lets the platform call that constructor. The stream holds no field names, so the two
 * sequences must stay identical.
 */
package com.raldabex.ui.bean.cfg;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CfgInfo implements Parcelable {

    public List<String> bw;
    public List<String> hdmz;
    public List<String> hdxh;
    // 抽名次，筛选伙伴
    public List<String> qh;
    //抽不停
    public List<String> pz;
    // 公会目标
    public List<String> gjms;
    //每日抽抽时间
    public List<String> mrczsj;
    //历史副本
    public List<String> fblx;
    //副本排序
    public List<String> fbsx;
    //BOSS 副本进攻
    public List<String> fbjj;
    // 财路副本进攻
    public List<String> fbCljj;
    // BOSS 副本 目标
    public List<String> fbMz;
    // 财路副本 目标
    public List<String> fbClMz;
    //超频活动
    public List<String> czhg;
    //超频
    public List<String> cz;
    // BOSS 副本 难度
    public List<String> fbbossnd;
    // 财路副本难度
    public List<String> fbnd;
    //副本打开单位
    public List<String> fbdw;
    //车的目标
    public List<String> carMz;
    //车的数量
    public List<String> carSl;
    //登录方式
    public List<String> login;
    // 推流游戏类型
    public List<String> ytlylx;
    // 悬赏等级
    public List<String> xzdj;
    public List<String> time;
    //强化计划难度
    public List<String> qhjhnd;
    // 筛选
    public List<String> sx;
    //禁忌之选外
    public List<String> jmzxw;
    public List<String> hdwx;
    //财路副本类型
    public List<String> clfblx;

    /**
     * Leaves every list null until it is assigned.
     */
    public CfgInfo() {
    }

    @Override
    public int describeContents() {
        // No file descriptors are carried, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a null marker and comes back as null rather than as an empty
        // list. Adding a field means inserting a write here and a matching read in the Parcel
        // constructor at the same position; otherwise every later list is read into the wrong
        // field.
        dest.writeStringList(bw);
        dest.writeStringList(hdmz);
        dest.writeStringList(hdxh);
        dest.writeStringList(qh);
        dest.writeStringList(pz);
        dest.writeStringList(gjms);
        dest.writeStringList(mrczsj);
        dest.writeStringList(fblx);
        dest.writeStringList(fbsx);
        dest.writeStringList(fbjj);
        dest.writeStringList(fbCljj);
        dest.writeStringList(fbMz);
        dest.writeStringList(fbClMz);
        dest.writeStringList(czhg);
        dest.writeStringList(cz);
        dest.writeStringList(fbbossnd);
        dest.writeStringList(fbnd);
        dest.writeStringList(fbdw);
        dest.writeStringList(carMz);
        dest.writeStringList(carSl);
        dest.writeStringList(login);
        dest.writeStringList(ytlylx);
        dest.writeStringList(xzdj);
        dest.writeStringList(time);
        dest.writeStringList(qhjhnd);
        dest.writeStringList(sx);
        dest.writeStringList(jmzxw);
        dest.writeStringList(hdwx);
        dest.writeStringList(clfblx);
    }

    protected CfgInfo(Parcel in) {
        // Each call builds a new ArrayList from the next list in the stream, so the result is a
        // fresh list rather than the sender's instance.
        bw = in.createStringArrayList();
        hdmz = in.createStringArrayList();
        hdxh = in.createStringArrayList();
        qh = in.createStringArrayList();
        pz = in.createStringArrayList();
        gjms = in.createStringArrayList();

        mrczsj = in.createStringArrayList();
        fblx = in.createStringArrayList();
        fbsx = in.createStringArrayList();
        fbjj = in.createStringArrayList();
        fbCljj = in.createStringArrayList();
        fbMz = in.createStringArrayList();
        fbClMz = in.createStringArrayList();
        czhg = in.createStringArrayList();
        cz = in.createStringArrayList();
        fbbossnd = in.createStringArrayList();
        fbnd = in.createStringArrayList();
        fbdw = in.createStringArrayList();
        carMz = in.createStringArrayList();
        carSl = in.createStringArrayList();
        login = in.createStringArrayList();
        ytlylx = in.createStringArrayList();
        xzdj = in.createStringArrayList();
        time = in.createStringArrayList();
        qhjhnd = in.createStringArrayList();
        sx = in.createStringArrayList();
        jmzxw = in.createStringArrayList();
        hdwx = in.createStringArrayList();
        clfblx = in.createStringArrayList();
    }

    /**
     * The platform finds this static field by name to rebuild instances; newArray only allocates
     * an array of nulls of the given size.
     */
    public static final Creator<CfgInfo> CREATOR = new Creator<CfgInfo>() {
        @Override
        public CfgInfo createFromParcel(Parcel in) {
            return new CfgInfo(in);
        }

        @Override
        public CfgInfo[] newArray(int size) {
            return new CfgInfo[size];
        }
    };
}
