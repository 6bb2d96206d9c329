/*
 * Edits and saves a list of RoleItemInfo rows together with one checkbox and one text field.
 * initView inflates the layout, binds the RecyclerView to a RoleAdapter and makes a long press on
 * a row delete it. initData fills the four name spinners and the count spinner from CfgManager
 * lists, then restores the last saved RoleInfo from FileCfg.ROLE_PATH. The add button turns the
 * current spinner choices into a new row, and save writes the adapter's list and both fields back
 * to that file as JSON. initData, initListener and onClick all use views found in initView, so
 * initView must run first.
 */
package com.raldabex.ui;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.cyjh.util.FileUtils;
import com.cyjh.widget.base.view.BaseView;
import com.cyjh.widget.recyclerview.adapter.CYJHRecyclerAdapter;
import com.cyjh.widget.util.JsonUtil;
import com.raldabex.ui.bean.role.RoleInfo;
import com.raldabex.ui.bean.role.RoleItemInfo;
import com.raldabex.ui.util.FileCfg;

import java.util.List;

public class RoleView extends BaseView implements View.OnClickListener,ISave {

    private RecyclerView mRecyclerView;
    private RoleAdapter mRoleAdapter;
    private CheckBox mCbRoleCb;
    private EditText mEtRoleCb;
    private Spinner mSpCarName0;
    private Spinner mSpCarName1;
    private Spinner mSpCarName2;
    private Spinner mSpCarName3;
    private Spinner mSpSsrNum;
    private TextView mTvAdd;


    public RoleView(Context context) {
        super(context);
    }

    public RoleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView() {
        //填充到当前
        LayoutInflater.from(getContext()).inflate(R.layout.role, this);
        mRecyclerView = findViewById(R.id.rv_role);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        //绑定适配器
        mRoleAdapter = new RoleAdapter(getContext());
        mRecyclerView.setAdapter(mRoleAdapter);
        // A long press removes the row at once through delItem, with no confirmation step.
        mRoleAdapter.setOnItemLongCilick(new CYJHRecyclerAdapter.IOnItemLongCilick() {
            @Override
            public void onItemLongClick(View view, int position) {
                delItem(position);
            }
        });

        mCbRoleCb = findViewById(R.id.cb_role_cb);
        mEtRoleCb = findViewById(R.id.et_role_cb);
        mSpCarName0 = findViewById(R.id.sp_card_name_0);
        mSpCarName1 = findViewById(R.id.sp_card_name_1);
        mSpCarName2 = findViewById(R.id.sp_card_name_2);
        mSpCarName3 = findViewById(R.id.sp_card_name_3);
        mSpSsrNum = findViewById(R.id.sp_ssr_num);

        mTvAdd = findViewById(R.id.btn_add);
    }

    @Override
    public void initData() {

        //初始化车名
        List<String> mzs = CfgManager.getInstance().getCarMz();
        UiUtil.spinnercreateAdapter(getContext(), mSpCarName0,mzs);
        UiUtil.spinnercreateAdapter(getContext(), mSpCarName1, mzs);
        UiUtil.spinnercreateAdapter(getContext(), mSpCarName2, mzs);
        UiUtil.spinnercreateAdapter(getContext(), mSpCarName3, mzs);
        //初始化数量
        List<String> sls = CfgManager.getInstance().getCarSl();
        UiUtil.spinnercreateAdapter(getContext(), mSpSsrNum,sls);

        //读取数据
        RoleInfo info = read();
        // A missing or empty file makes read return null, so the list, checkbox and text field
        // keep their layout defaults.
        if (info != null){
            //刷新列表
            mRoleAdapter.notifyDataSetChanged(info.roleItemInfos);
            mCbRoleCb.setChecked(info.isCbCheck);
            mEtRoleCb.setText(info.isCbNum);
        }
    }

    @Override
    public void initListener() {
       mTvAdd.setOnClickListener(this);
    }

    /**
     * 删除
     * @param position
     */
    public void delItem(int position){
        //删除
        mRoleAdapter.getData().remove(position);
        // The row is removed from the adapter's own data list in place, and that same list is then
        // passed back so the display refreshes.
        mRoleAdapter.notifyDataSetChanged(mRoleAdapter.getData());
    }

    /**
     * 添加
     * @param roleItemInfo
     */
    public void addItem(RoleItemInfo roleItemInfo){
        // The adapter check covers calls made before initView has created it; a null item is
        // ignored.
        if (roleItemInfo != null && mRoleAdapter != null) {
            //添加
            mRoleAdapter.addDataNotifyDataSetChanged(roleItemInfo);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_add){
            //添加
            RoleItemInfo roleItemInfo = new RoleItemInfo();
            //设置ssr数量
            roleItemInfo.ssrNum = mSpSsrNum.getSelectedItem().toString();

            String carName0= mSpCarName0.getSelectedItem().toString();
            String carName1= mSpCarName1.getSelectedItem().toString();
            String carName2= mSpCarName2.getSelectedItem().toString();
            String carName3= mSpCarName3.getSelectedItem().toString();

            StringBuffer sb = new StringBuffer();

            List<String> mzs = CfgManager.getInstance().getCarMz();

            // All four name spinners share the list's first entry as their "none chosen" value, so
            // a spinner left on that entry adds nothing; if the list is null or empty, no names
            // are added.
            if (mzs != null && !mzs.isEmpty()){
                //第一项为未选择
                String noSelect = mzs.get(0);

                if (!(carName0.equals(noSelect))){
                    sb.append(carName0+",");
                }
                if (!(carName1.equals(noSelect))){
                    sb.append(carName1+",");
                }
                if (!(carName2.equals(noSelect))){
                    sb.append(carName2+",");
                }
                if (!(carName3.equals(noSelect))){
                    sb.append(carName3+",");
                }

            }

            // Each kept name carries a trailing comma, which is cut off here: choosing A, none, B,
            // C gives "A,B,C," and then "A,B,C"; with every spinner on the first entry the string
            // stays empty.
            String names = sb.toString();
            if (!TextUtils.isEmpty(names)){
                names = names.substring(0,names.length()-1);
            }

            roleItemInfo.carNames = names;

            //add
            addItem(roleItemInfo);
        }
    }

    /**
     * 读取数据
     * @return
     */
    public RoleInfo read(){
        //读取文件
        String jsonData = FileUtils.readFileContent(FileCfg.ROLE_PATH);
        // No file content means no saved state, so callers get null rather than an empty RoleInfo.
        if (TextUtils.isEmpty(jsonData)) {
            return null;
        }
        return (RoleInfo) JsonUtil.parsData(jsonData,RoleInfo.class);
    }


    @Override
    public void save() {
        RoleInfo roleInfo = new RoleInfo();
        // The rows stored are the adapter's current list, so rows added or deleted since loading
        // are saved as shown.
        roleInfo.roleItemInfos = mRoleAdapter.getData();
        roleInfo.isCbCheck = mCbRoleCb.isChecked();
        // Every whitespace character is stripped, so " 1 2" becomes "12"; an entry made only of
        // spaces ends up empty and is stored as "0".
        roleInfo.isCbNum = mEtRoleCb.getText().toString().replaceAll("[\\s\\t\\n\\r]","");
        if (roleInfo.isCbNum.isEmpty()){
            roleInfo.isCbNum = "0";
        }

        String json = JsonUtil.objectToString(roleInfo);
        // The old file is deleted before the new JSON is written to the same path.
        FileUtils.delFile(FileCfg.ROLE_PATH);
        FileUtils.writeFile(FileCfg.ROLE_PATH,json,false);
    }
}
