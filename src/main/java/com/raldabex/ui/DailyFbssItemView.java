/*
 * One task row of the daily tab: a label, two number fields and a checkbox, moved to and from a
 * DailyFbSsItemInfo. read fills the inputs from an info, and save builds a new info whose task
 * type is the label's current text.
 */
package com.raldabex.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.cyjh.widget.base.view.BaseView;
import com.raldabex.ui.bean.daily.DailyFbSsItemInfo;

/**
 * One task row: its label comes from the android:tag that daily.xml gives each instance.
 */
public class DailyFbssItemView extends BaseView {
    private TextView tvRwlx;
    private EditText etRwdw;
    private EditText etRwtl;
    private CheckBox cbRwzz;

    public DailyFbssItemView(Context context) {
        super(context);
    }

    public DailyFbssItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.daily_fbss_item, this);
        tvRwlx = findViewById(R.id.tv_fbss_rwlx);
        etRwdw = findViewById(R.id.et_fbss_rwdw);
        etRwtl = findViewById(R.id.et_fbss_rwtl);
        cbRwzz = findViewById(R.id.cb_fbss_rwzz);
    }

    @Override
    public void initData() {
        // The label text is the view's tag cast to String, so a tag of any other type throws
        // ClassCastException here.
        tvRwlx.setText((String) getTag());
    }

    @Override
    public void initListener() {

    }

    public void read(DailyFbSsItemInfo info) {
        etRwdw.setText(info.rwdw);
        etRwtl.setText(info.rwtl);
        cbRwzz.setChecked(info.isRwzz);
    }

    public DailyFbSsItemInfo save() {
        DailyFbSsItemInfo info = new DailyFbSsItemInfo(tvRwlx.getText().toString());
        // Every whitespace character is removed and an empty result becomes "0", so " 1 2 " saves
        // as "12" and a blank field saves as "0". The rwtl field below follows the same rule.
        info.rwdw = etRwdw.getText().toString().replaceAll("[\\s\\t\\n\\r]", "");
        if (info.rwdw.isEmpty()) info.rwdw = "0";
        info.rwtl = etRwtl.getText().toString().replaceAll("[\\s\\t\\n\\r]", "");
        if (info.rwtl.isEmpty()) info.rwtl = "0";
        info.isRwzz = cbRwzz.isChecked();
        return info;
    }
}
