/*
 * Form view for one DailyBossInfo: a checkbox, two spinners filled from CfgManager lists and a
 * numeric text field. init fills the spinners, read pushes a record into the widgets and save
 * builds a new record from them.
 */
package com.raldabex.ui;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import com.cyjh.widget.base.view.BaseView;
import com.raldabex.ui.bean.daily.DailyBossInfo;

public class BossView extends BaseView {
    private CheckBox cbFb;
    private Spinner spFbCz;
    private Spinner spFbNd;
    private EditText etFbFsjv;

    public BossView(Context context) {
        super(context);
    }

    public BossView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.boss, this);
        cbFb = findViewById(R.id.cb_fb);
        spFbCz = findViewById(R.id.sp_fb_cz);
        spFbNd = findViewById(R.id.sp_fb_nd);
        etFbFsjv = findViewById(R.id.et_fb_fsjv);
        // Restricts the keyboard to digits, matching the number that save stores.
        etFbFsjv.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    /**
     * This must run before save, which calls toString on each spinner's selected item and would
     * fail with nothing selected.
     */
    public void init(int position) {
        UiUtil.spinnercreateAdapter(getContext(), spFbCz, CfgManager.getInstance().getCz());
        UiUtil.spinnercreateAdapter(getContext(), spFbNd, CfgManager.getInstance().getFbbossnd());
    }

    public void read(DailyBossInfo dailyBossInfo){
        cbFb.setChecked(dailyBossInfo.isFb);
        UiUtil.setSp(CfgManager.getInstance().getCz(), dailyBossInfo.fbCz, spFbCz);
        UiUtil.setSp(CfgManager.getInstance().getFbbossnd(), dailyBossInfo.fbNd, spFbNd);
        etFbFsjv.setText(dailyBossInfo.fbfsjv);
    }

    public DailyBossInfo save(){
        DailyBossInfo dailyBossInfo = new DailyBossInfo();
        dailyBossInfo.isFb = cbFb.isChecked();
        dailyBossInfo.fbCz = spFbCz.getSelectedItem().toString();
        dailyBossInfo.fbNd = spFbNd.getSelectedItem().toString();
        // Whitespace is stripped and an empty result becomes "0", so e.g. " " is saved as "0" and
        // " 15 " as "15".
        dailyBossInfo.fbfsjv = etFbFsjv.getText().toString().replaceAll("[\\s\\t\\n\\r]","");
        if (dailyBossInfo.fbfsjv.isEmpty()) dailyBossInfo.fbfsjv = "0";
        return dailyBossInfo;
    }
}
