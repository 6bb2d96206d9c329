/*
 * Edits the settings of the "other" tab: login fields, a nested BbclView section and notification
 * options. It persists them as one JSON document at FileCfg.OTHER_PATH. initData fills the spinner
 * choices from CfgManager, then reads the file and copies each section present into its widgets.
 * save rebuilds every section from the widgets and replaces the file. Clicks either copy fixed
 * text to the clipboard or send a test notification whose result appears in tvNotityRes.
 */
package com.raldabex.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.cyjh.util.FileUtils;
import com.cyjh.util.ToastUtil;
import com.cyjh.widget.base.view.BaseView;
import com.cyjh.widget.util.JsonUtil;
import com.raldabex.ui.bean.other.BbClInfo;
import com.raldabex.ui.bean.other.BbGrmsInfo;
import com.raldabex.ui.bean.other.BbZbmsItemInfo;
import com.raldabex.ui.bean.other.DxclInfo;
import com.raldabex.ui.bean.other.LineTzInfo;
import com.raldabex.ui.bean.other.OtherInfo;
import com.raldabex.ui.util.FileCfg;

public class OtherView extends BaseView implements ISave, View.OnClickListener {
  private CheckBox cbDxclSyyjm;
  private EditText etZxclZh;
  private EditText etZxclMm;
  private EditText etZxclSj;
  private BbclView bbclView;
  private CheckBox cbGrbbCsjbxz;
  private CheckBox cbGrbbCsqhsp;
  private EditText etGrbbBlsl;
  private EditText etOtherJsmc;
  private EditText etOtherTzmm;
  private EditText etZxclSrkh;
  private CheckBox otherTzCsyfjbbm;
  private CheckBox otherTzDxcls;
  private CheckBox otherTzYjmzyqs;
  private CheckBox cbOtherTzScjmz;
  private Spinner spScjmz;

  private TextView tvOtherTzmcopy;
  private final String lineNotify = "https://reurl.cc/EKnEon";
  private TextView tvLineNotity;
  private TextView tvNotityRes;

  public OtherView(Context context) {
    super(context);
  }

  public OtherView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public void initView() {
    LayoutInflater.from(getContext()).inflate(R.layout.other, this);

    etZxclSrkh = findViewById(R.id.et_zxcl_srkh);
    cbDxclSyyjm = findViewById(R.id.cb_dxcl_syyjm);
    etZxclZh = findViewById(R.id.et_zxcl_zh);
    etZxclMm = findViewById(R.id.et_zxcl_mm);
    etZxclSj = findViewById(R.id.et_zxcl_sj);

    bbclView = findViewById(R.id.bbcl_view);
    cbGrbbCsjbxz = findViewById(R.id.cb_grbb_csjbxz);
    cbGrbbCsqhsp = findViewById(R.id.cb_grbb_csqhsp);
    etGrbbBlsl = findViewById(R.id.et_grbb_blsl);

    etOtherJsmc = findViewById(R.id.et_other_jsmc);
    etOtherTzmm = findViewById(R.id.et_other_tzmm);

    tvLineNotity = findViewById(R.id.tv_line_notify);
    tvNotityRes = findViewById(R.id.tv_notify_res);
    tvOtherTzmcopy = findViewById(R.id.et_other_tzmcopy);
    otherTzCsyfjbbm = findViewById(R.id.other_tz_csyfjbbm);
    otherTzDxcls = findViewById(R.id.other_tz_dxcls);
    cbOtherTzScjmz = findViewById(R.id.cb_other_tz_scjmz);
    spScjmz = findViewById(R.id.sp_scjmz);
    otherTzYjmzyqs = findViewById(R.id.other_tz_yjmzyqs);
  }

  @Override
  public void initData() {
    // The adapter is filled before the file is read, because UiUtil.setSp below selects the stored
    // scjmzXw among these same CfgManager choices.
    UiUtil.spinnercreateAdapter(getContext(), spScjmz, CfgManager.getInstance().getJmzxw());
    OtherInfo cfg = read();
    // A missing or empty file leaves every widget at its layout default.
    if(cfg == null) {
      return;
    }
    // Each section is null-checked on its own, so a file holding only some sections restores those
    // and leaves the other widgets untouched.
    if(cfg.dxclInfo != null) {
      cbDxclSyyjm.setChecked(cfg.dxclInfo.isSyyjm);
      etZxclZh.setText(cfg.dxclInfo.zh);
      etZxclMm.setText(cfg.dxclInfo.mm);
      etZxclSj.setText(cfg.dxclInfo.sj);
      etZxclSrkh.setText(cfg.dxclInfo.srkh);
    }

    if(cfg.bbClInfo != null) {
      if(cfg.bbClInfo.bbGrmsInfo != null) {
        cbGrbbCsjbxz.setChecked(cfg.bbClInfo.bbGrmsInfo.csjbxz);
        cbGrbbCsqhsp.setChecked(cfg.bbClInfo.bbGrmsInfo.csqhsp);
        etGrbbBlsl.setText(cfg.bbClInfo.bbGrmsInfo.blsl);
      }

      if(cfg.bbClInfo.bbZbmsItemInfo != null) {
        bbclView.read(cfg.bbClInfo.bbZbmsItemInfo);
      }
    }

    if(cfg.lineTzInfo != null) {
      etOtherJsmc.setText(cfg.lineTzInfo.jsmc);
      etOtherTzmm.setText(cfg.lineTzInfo.tzm);
      otherTzCsyfjbbm.setChecked(cfg.lineTzInfo.isTzCsyfjbbm);
      otherTzDxcls.setChecked(cfg.lineTzInfo.isTzDxcls);
      otherTzYjmzyqs.setChecked(cfg.lineTzInfo.isTzYjmzyqs);
      cbOtherTzScjmz.setChecked(cfg.lineTzInfo.isTzScjmz);
      UiUtil.setSp(CfgManager.getInstance().getJmzxw(), cfg.lineTzInfo.scjmzXw, spScjmz);
    }
  }

  @Override
  public void initListener() {
    tvLineNotity.setOnClickListener(this);
    tvOtherTzmcopy.setOnClickListener(this);

    findViewById(R.id.btn_test).setOnClickListener(this);
  }

  /**
   * Returns null when the file content is null or empty; otherwise JsonUtil parses it into an
   * OtherInfo.
   */
  public OtherInfo read() {
    String content = FileUtils.readFileContent(FileCfg.OTHER_PATH);
    if(TextUtils.isEmpty(content)) {
      return null;
    }
    return (OtherInfo) JsonUtil.parsData(content, OtherInfo.class);
  }

  @Override
  public void save() {
    OtherInfo cfg = new OtherInfo();
    // 登陆策略
    DxclInfo dxclInfo = new DxclInfo();
    // The pattern removes whitespace anywhere in the text, not only at the ends, so " ab c\n" is
    // stored as "abc". \s already covers tab, newline and carriage return.
    dxclInfo.srkh = etZxclSrkh.getText().toString().replaceAll("[\\s\\t\\n\\r]", "");
    dxclInfo.isSyyjm = cbDxclSyyjm.isChecked();
    dxclInfo.zh = etZxclZh.getText().toString().replaceAll("[\\s\\t\\n\\r]", "");
    dxclInfo.mm = etZxclMm.getText().toString().replaceAll("[\\s\\t\\n\\r]", "");
    dxclInfo.sj = etZxclSj.getText().toString().replaceAll("[\\s\\t\\n\\r]", "");
    // An emptied field is written as "0" instead of an empty string; blsl below follows the same
    // rule.
    if(dxclInfo.sj.isEmpty())dxclInfo.sj = "0";
    cfg.dxclInfo = dxclInfo;
    BbClInfo bbClInfo = new BbClInfo();
    BbGrmsInfo bbGrmsInfo = new BbGrmsInfo();
    bbGrmsInfo.csjbxz = cbGrbbCsjbxz.isChecked();
    bbGrmsInfo.csqhsp = cbGrbbCsqhsp.isChecked();
    bbGrmsInfo.blsl = etGrbbBlsl.getText().toString().replaceAll("[\\s\\t\\n\\r]", "");
    if(bbGrmsInfo.blsl.isEmpty()) {
      bbGrmsInfo.blsl = "0";
    }
    // The nested BbclView builds its own section, mirroring bbclView.read in initData.
    BbZbmsItemInfo bbZbmsItemInfo = bbclView.save();
    bbClInfo.bbZbmsItemInfo = bbZbmsItemInfo;
    bbClInfo.bbGrmsInfo = bbGrmsInfo;
    cfg.bbClInfo = bbClInfo;

    LineTzInfo lineTzInfo = new LineTzInfo();
    lineTzInfo.jsmc = etOtherJsmc.getText().toString().replaceAll("[\\s\\t\\n\\r]", "");
    lineTzInfo.tzm = etOtherTzmm.getText().toString().replaceAll("[\\s\\t\\n\\r]", "");
    lineTzInfo.isTzCsyfjbbm  = otherTzCsyfjbbm.isChecked();
    lineTzInfo.isTzDxcls = otherTzDxcls.isChecked();
    lineTzInfo.isTzYjmzyqs = otherTzYjmzyqs.isChecked();
    lineTzInfo.isTzScjmz = cbOtherTzScjmz.isChecked();
    // Needs a selected item, so the CfgManager choice list behind the spinner must not be empty.
    lineTzInfo.scjmzXw = spScjmz.getSelectedItem().toString();
    cfg.lineTzInfo = lineTzInfo;

    String content = JsonUtil.objectToString(cfg);
    // Deleting first means the new snapshot replaces the previous file rather than adding to it.
    FileUtils.delFile(FileCfg.OTHER_PATH);
    FileUtils.writeFile(FileCfg.OTHER_PATH, content, false);
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      // Both copy cases put fixed text on the clipboard under the label "Label" and confirm with a
      // toast.
      case R.id.et_other_tzmcopy:
        ClipboardManager cm = (ClipboardManager)this.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData data = ClipData.newPlainText("Label",
            "https://is.gd/vm6Dvp");
        cm.setPrimaryClip(data);
        ToastUtil.showMidToast(this.getContext(),"複製成功");
        break;
      case R.id.tv_line_notify:
        cm = (ClipboardManager)this.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
         data = ClipData.newPlainText("Label",lineNotify);
        cm.setPrimaryClip(data);
        ToastUtil.showMidToast(this.getContext(),"複製成功");
        break;
      case R.id.btn_test:
        // The test uses the text currently typed in etOtherTzmm, with whitespace stripped as in
        // save, so it works before anything is saved.
        String tm = etOtherTzmm.getText().toString().replaceAll("[\\s\\t\\n\\r]", "");
        LineNotify.notify("Line通知測試",tm,tvNotityRes);
        break;
    }
  }
}
