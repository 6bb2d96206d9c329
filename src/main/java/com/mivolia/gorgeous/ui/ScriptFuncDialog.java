/*
 * Shows one full-screen dialog over other apps, holding an IndexView and a button that saves it
 * and closes the dialog. A static field holds the current dialog. showDialog first dismisses the
 * current dialog, and the dismiss override clears the field. So the null check after it always
 * passes and a fresh dialog is built each time. updateOrientation rebuilds a dialog that is
 * showing, so its size is read again from the current screen.
 */
package com.mivolia.gorgeous.ui;

import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.TextView;

import com.cyjh.util.ScreenUtil;
import com.cyjh.widget.base.dialog.BaseSizeDialog;
import com.mivolia.gorgeous.App;
import com.mivolia.gorgeous.R;
import com.raldabex.ui.IndexView;

public class ScriptFuncDialog extends BaseSizeDialog implements OnClickListener {

    private static ScriptFuncDialog mDialog;
    private IndexView mIndexView;
    private TextView mSetTv;

    public ScriptFuncDialog(Context context) {
        super(context, R.style.Theme_Dialog);
    }

    public static ScriptFuncDialog showDialog(Context context) {
        dismissDialog();
        if (mDialog == null) {
            mDialog = new ScriptFuncDialog(context);
            mDialog.show();
        }
        return mDialog;
    }

    public static void dismissDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    public static void updateOrientation(Context context) {
        if (mDialog != null && mDialog.isShowing()) {
            showDialog(context);
        }
    }


    @Override
    public void init() {
        super.init();
        // Window type depends on API level: TYPE_TOAST from KitKat up to but not including N,
        // TYPE_PHONE on all others.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            getWindow().setType(WindowManager.LayoutParams.TYPE_TOAST);
        } else {
            getWindow().setType(WindowManager.LayoutParams.TYPE_PHONE);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Clearing the field here is what lets showDialog and dismissDialog treat null as no
        // dialog.
        mDialog = null;
    }

    @Override
    public void initView() {
        setContentView(R.layout.float_script_info_view);
        mIndexView = findViewById(R.id.index_view);
        mIndexView.setBelonged(mDialog);
        mSetTv = findViewById(R.id.tv_script_set);
    }

    @Override
    public void initListener() {
        mSetTv.setOnClickListener(this);
    }

    @Override
    public void setDialogSize() {
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_script_set) {
            // The index view is saved before the dialog is dismissed.
            mIndexView.save();
            dismiss();
        }
    }

    @Override
    public void initDataBeforView() {
        WindowManager.LayoutParams wl = getWindow().getAttributes();

        getWindow().setGravity(Gravity.CENTER);

        // Width and height are read once when the window is set up, so a rotated screen needs a
        // rebuild through updateOrientation.
        int sw = ScreenUtil.getCurrentScreenWidth1(App.getCtx());
        int sh = ScreenUtil.getCurrentScreenHeight1(App.getCtx());
        wl.width=sw;
        wl.height=sh;
        getWindow().setAttributes(wl);

    }

    @Override
    public void initData() {

    }

}
