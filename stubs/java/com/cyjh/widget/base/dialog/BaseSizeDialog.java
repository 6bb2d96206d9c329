/*
 * Stand-in for the widget library's BaseSizeDialog, which no registry serves: a Dialog that builds
 * itself in fixed steps when it is first shown.
 */
package com.cyjh.widget.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

public abstract class BaseSizeDialog extends Dialog {

    public BaseSizeDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        initDataBeforView();
        initView();
        initListener();
        setDialogSize();
        initData();
    }

    public void init() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public abstract void initDataBeforView();

    public abstract void initView();

    public abstract void initListener();

    public abstract void setDialogSize();

    public abstract void initData();
}
