package com.mivolia.gorgeous.utils;

import android.content.Context;

import com.cyjh.util.ScreenUtil;

/**
 * The current screen size in pixels; it follows rotation.
 */
public class DisplayUtil {

    private Context mCtx;

    public DisplayUtil(Context ctx) {
        mCtx = ctx;
    }

    public int getWidth() {
        return ScreenUtil.getCurrentScreenWidth1(mCtx);
    }

    public int getHeight() {
        return ScreenUtil.getCurrentScreenHeight1(mCtx);
    }
}
