/*
 * Holds the option lists for the settings spinners, parsed from a JSON file into one CfgInfo and
 * shared through one lazily created instance. load must run before any getter, because mCfgInfo
 * stays null until then and every getter would throw a NullPointerException. Each getter returns
 * one field of the most recently parsed CfgInfo, so calling load again changes what later getter
 * calls return.
 */
package com.raldabex.ui;

import com.cyjh.util.FileUtils;
import com.cyjh.widget.util.JsonUtil;
import com.raldabex.ui.bean.cfg.CfgInfo;
import com.raldabex.ui.util.FileCfg;

import java.util.List;

/**
 * The option lists of every spinner, read from the script package's cfg.txt.
 */
public class CfgManager {

    /**
     * Created on the first getInstance call and kept for the rest of the process.
     */
    private static CfgManager sInstance;
    private CfgInfo mCfgInfo;

    public static CfgManager getInstance() {
        if (sInstance == null) {
            sInstance = new CfgManager();
        }
        return sInstance;
    }

    /**
     * Reads the whole file at FileCfg.SET_SP_PATH, parses it as CfgInfo and replaces any earlier
     * result. Lists a caller fetched before a reload still refer to the old object's fields.
     */
    public void load() {
        mCfgInfo = (CfgInfo) JsonUtil.parsData(FileUtils.readFileContent(FileCfg.SET_SP_PATH), CfgInfo.class);
    }

    public List<String> getBw() {
        return mCfgInfo.bw;
    }

    public List<String> getCarMz() {
        return mCfgInfo.carMz;
    }

    public List<String> getCarSl() {
        return mCfgInfo.carSl;
    }

    public List<String> getClFbLx() {
        return mCfgInfo.clfblx;
    }

    public List<String> getClFbjj() {
        return mCfgInfo.fbCljj;
    }

    public List<String> getCz() {
        return mCfgInfo.cz;
    }

    public List<String> getCzhg() {
        return mCfgInfo.czhg;
    }

    public List<String> getFbLx() {
        return mCfgInfo.fblx;
    }

    public List<String> getFbbossnd() {
        return mCfgInfo.fbbossnd;
    }

    public List<String> getFbjj() {
        return mCfgInfo.fbjj;
    }

    public List<String> getFbsx() {
        return mCfgInfo.fbsx;
    }

    public List<String> getGjms() {
        return mCfgInfo.gjms;
    }

    public List<String> getHdWx() {
        return mCfgInfo.hdwx;
    }

    public List<String> getHdxh() {
        return mCfgInfo.hdxh;
    }

    public List<String> getJmzxw() {
        return mCfgInfo.jmzxw;
    }

    public List<String> getMrczsj() {
        return mCfgInfo.mrczsj;
    }

    public List<String> getPz() {
        return mCfgInfo.pz;
    }

    public List<String> getQh() {
        return mCfgInfo.qh;
    }

    public List<String> getQhjhnd() {
        return mCfgInfo.qhjhnd;
    }

    public List<String> getTime() {
        return mCfgInfo.time;
    }

    public List<String> getXzdj() {
        return mCfgInfo.xzdj;
    }

    public List<String> getYtlylx() {
        return mCfgInfo.ytlylx;
    }
}
