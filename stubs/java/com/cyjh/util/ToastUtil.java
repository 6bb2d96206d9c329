/*
 * Stand-in for the utility library's ToastUtil, which no registry serves.
 */
package com.cyjh.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtil {

    /** A short toast in the middle of the screen. */
    public static void showMidToast(Context context, String text) {
        Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
