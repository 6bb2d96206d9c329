/*
 * Stand-in for the utility library's ScreenUtil, which no registry serves: the screen's current
 * size in pixels, which turns with the device.
 */
package com.cyjh.util;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

public class ScreenUtil {

    public static int getCurrentScreenWidth1(Context context) {
        return size(context).x;
    }

    public static int getCurrentScreenHeight1(Context context) {
        return size(context).y;
    }

    private static Point size(Context context) {
        Point point = new Point();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealSize(point);
        return point;
    }
}
