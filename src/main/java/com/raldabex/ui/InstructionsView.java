/*
 * Shows the version and description of the installed script package, read from the "pkg"
 * preferences that PkgUpdater writes. Its update button starts the app and package updaters, saves
 * every tab through IndexView, and closes the host dialog.
 */
package com.raldabex.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.cyjh.widget.base.view.BaseView;

public class InstructionsView extends BaseView implements ISave {
  private TextView mAbout;
  private Button mUpdateBtn;

  private Dialog mBelonged;
  public void setDialog(Dialog dlg) {
    mBelonged = dlg;
  }

  public InstructionsView(Context context) {
    super(context);
  }

  public InstructionsView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public void initView() {
    LayoutInflater.from(getContext()).inflate(R.layout.instructions, this);
    mAbout = findViewById(R.id.tv_instructions);

    // 设置脚本版本号
    SharedPreferences preferences = mAbout.getContext().getSharedPreferences("pkg", Context.MODE_PRIVATE);
    int version = preferences.getInt("version", 0);
    String content = preferences.getString("content", "");
    // 0 is the default when nothing was stored, so the layout's own text stays until a package has
    // been recorded.
    if(version != 0) {
      mAbout.setText("脚本：" + version + "\n" + content);
    }
  }

  @Override
  public void initData() {

  }

  @Override
  public void initListener() {
    mUpdateBtn = findViewById(R.id.btn_update);
    mUpdateBtn.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        // false makes PkgUpdater check once instead of looping. setDialog must have been called
        // before any click, because mBelonged is dismissed without a check.
        new ApkUpdater(v.getContext()).start();
        new PkgUpdater(v.getContext(), false).start();
        IndexView.getInstance().save();
        mBelonged.dismiss();
      }
    });
  }

  @Override
  public void save() {}
}
