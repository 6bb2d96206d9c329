/*
 * Form view that edits one BbZbmsItemInfo: nine checkboxes for flags plus a list of entries, each
 * built from three spinners and a text field and shown through BmclAdapter. initView wires the
 * widgets and spinner listeners, initData fills the spinners from CfgManager and builds the hint
 * table, and initListener attaches the add and hint buttons. read() pushes a saved record into the
 * widgets and save() builds a new record from them. The spinner listeners read the hint table, so
 * initData must have run before a selection event arrives.
 */
package com.raldabex.ui;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.cyjh.widget.base.view.BaseView;
import com.cyjh.widget.recyclerview.adapter.CYJHRecyclerAdapter;
import com.raldabex.ui.bean.other.BbZbmsItemInfo;
import com.raldabex.ui.bean.other.BmclItemIInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class BbclView extends BaseView implements View.OnClickListener {
    private CheckBox cbZlMg;
    private CheckBox cbZlTb;
    private CheckBox cbZlSm;
    private CheckBox cbZlXy;
    private CheckBox cbZlJz;
    private CheckBox cbZlHf;
    private CheckBox cbZlHx;
    private CheckBox cbZlBq;
    private CheckBox cbZlXx;
    private ImageButton ibHint;
    private TextView tvHint;
    private Spinner spBmclPz;
    private Spinner spBmclBw;
    private EditText etBmclJcz;
    private Spinner spBmclQh;
    private TextView tvBmclAdd;
    private RecyclerView rvBmcl;
    /**
     * Nested table that maps a quality key ("R", "SR", "SSR") to a slot name and then to a range
     * string used as the input hint. Its keys must match the spinner item texts exactly, or
     * lookups fail.
     */
    private JSONObject hints;
    private BmclAdapter mAdapter;

    /**
     * Tracks whether tvHint is expanded; only the hint button toggles it.
     */
    private boolean isHintShowing = false;

    public BbclView(Context context) {
        super(context);
    }

    public BbclView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.zbbbms, this);
        cbZlMg = findViewById(R.id.cb_zl_mg);
        cbZlTb = findViewById(R.id.cb_zl_tb);
        cbZlSm = findViewById(R.id.cb_zl_sm);
        cbZlXy = findViewById(R.id.cb_zl_xy);
        cbZlJz = findViewById(R.id.cb_zl_jz);
        cbZlHf = findViewById(R.id.cb_zl_hf);
        cbZlHx = findViewById(R.id.cb_zl_hx);
        cbZlBq = findViewById(R.id.cb_zl_bq);
        cbZlXx = findViewById(R.id.cb_zl_xx);
        ibHint = findViewById(R.id.ib_hint);
        tvHint = findViewById(R.id.tv_hint);
        spBmclPz = findViewById(R.id.sp_bmcl_pz);
        spBmclBw = findViewById(R.id.sp_bmcl_bw);
        etBmclJcz = findViewById(R.id.et_bmcl_jcz);
        spBmclQh = findViewById(R.id.sp_bmcl_qh);
        // The add control's id is et_bmcl_add, and onClick matches that id.
        tvBmclAdd = findViewById(R.id.et_bmcl_add);
        rvBmcl = findViewById(R.id.rv_bmcl);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvBmcl.setLayoutManager(linearLayoutManager);
        rvBmcl.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));

        mAdapter = new BmclAdapter(getContext());
        rvBmcl.setAdapter(mAdapter);

        // Long-pressing a row removes that entry through delItem.
        mAdapter.setOnItemLongCilick(new CYJHRecyclerAdapter.IOnItemLongCilick() {
            @Override
            public void onItemLongClick(View v, int position) {
                delItem(position);
            }

        });

        spBmclPz.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The hint is cleared first so a failed lookup leaves it blank instead of showing
                // the previous combination's range. Example: quality "SR" with slot 護腕 sets the
                // hint to 270~360. A combination missing from the table throws JSONException,
                // which is only logged.
                etBmclJcz.setHint("");
                String pz = spBmclPz.getSelectedItem().toString();
                String bw = spBmclBw.getSelectedItem().toString();
                try {
                    String hint = hints.getJSONObject(pz).getString(bw);
                    etBmclJcz.setHint(hint);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // This does the same lookup as the quality spinner, so changing either spinner refreshes
        // the hint for the current pair.
        spBmclBw.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                etBmclJcz.setHint("");
                String pz = spBmclPz.getSelectedItem().toString();
                String bw = spBmclBw.getSelectedItem().toString();
                try {
                    String hint = hints.getJSONObject(pz).getString(bw);
                    etBmclJcz.setHint(hint);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void initData() {
        // Spinner items come from CfgManager, and their texts are the keys looked up in hints.
        UiUtil.spinnercreateAdapter(getContext(), spBmclPz, CfgManager.getInstance().getPz());
        UiUtil.spinnercreateAdapter(getContext(), spBmclBw, CfgManager.getInstance().getBw());
        UiUtil.spinnercreateAdapter(getContext(), spBmclQh, CfgManager.getInstance().getQh());

        // There is one range table per quality, each keyed by the same six slot names; for every
        // slot the SR range is larger than R and the SSR range is larger than SR.
        JSONObject rHints = new JSONObject ();
        try {
            rHints.put("護腕", "180~240");
            rHints.put("手鐲", "105~140");
            rHints.put("項鏈", "91~120");
            rHints.put("耳環", "53~70");
            rHints.put("腰帶", "1800~2400");
            rHints.put("寶珠", "1050~1400");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject srHints = new JSONObject ();
        try {
            srHints.put("護腕", "270~360");
            srHints.put("手鐲", "150~200");
            srHints.put("項鏈", "135~180");
            srHints.put("耳環", "75~100");
            srHints.put("腰帶", "2700~3600");
            srHints.put("寶珠", "1500~2000");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject ssrHints = new JSONObject ();
        try {
            ssrHints.put("護腕", "390~520");
            ssrHints.put("手鐲", "210~280");
            ssrHints.put("項鏈", "195~260");
            ssrHints.put("耳環", "105~140");
            ssrHints.put("腰帶", "3900~5200");
            ssrHints.put("寶珠", "2100~2800");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The keys R, SR and SSR are what hints.getJSONObject(pz) looks up with the selected
        // quality text.
        hints = new JSONObject();
        try {
            hints.putOpt("R", rHints);
            hints.putOpt("SR", srHints);
            hints.putOpt("SSR", ssrHints);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initListener() {
        tvBmclAdd.setOnClickListener(this);
        ibHint.setOnClickListener(this);
    }

    /**
     * Removes the entry at the long-pressed position and rebinds the whole list from the adapter's
     * data.
     */
    public void delItem(int position) {
        mAdapter.getData().remove(position);
        mAdapter.notifyDataSetChanged(mAdapter.getData());
    }

    /**
     * The call is ignored when the item is null or when initView has not yet created the adapter.
     */
    public void addItem(BmclItemIInfo itemIInfo) {
        if (itemIInfo != null) {
            if (mAdapter != null) {
                mAdapter.addDataNotifyDataSetChanged(itemIInfo);
            }
        }
    }

    /**
     * Copies the nine flags into the checkboxes and replaces the list with the record's
     * fjItemInfos.
     */
    public void read(BbZbmsItemInfo itemInfo){
        cbZlMg.setChecked(itemInfo.zlMg);
        cbZlTb.setChecked(itemInfo.zlTb);
        cbZlSm.setChecked(itemInfo.zlSm);
        cbZlXy.setChecked(itemInfo.zlXy);
        cbZlJz.setChecked(itemInfo.zlJZ);
        cbZlHf.setChecked(itemInfo.zlHf);
        cbZlHx.setChecked(itemInfo.zlHx);
        cbZlBq.setChecked(itemInfo.zlBq);
        cbZlXx.setChecked(itemInfo.zlXx);
        mAdapter.notifyDataSetChanged(itemInfo.fjItemInfos);
    }

    /**
     * Builds a fresh record from the current widgets; the entry list is whatever getData returns
     * from the adapter.
     */
    public BbZbmsItemInfo save(){
        BbZbmsItemInfo itemInfo = new BbZbmsItemInfo();
        itemInfo.zlMg = cbZlMg.isChecked();
        itemInfo.zlTb = cbZlTb.isChecked();
        itemInfo.zlSm = cbZlSm.isChecked();
        itemInfo.zlXy = cbZlXy.isChecked();
        itemInfo.zlJZ = cbZlJz.isChecked();
        itemInfo.zlHf = cbZlHf.isChecked();
        itemInfo.zlHx = cbZlHx.isChecked();
        itemInfo.zlBq = cbZlBq.isChecked();
        itemInfo.zlXx = cbZlXx.isChecked();
        itemInfo.fjItemInfos = mAdapter.getData();
        return itemInfo;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.et_bmcl_add) {
            BmclItemIInfo itemIInfo = new BmclItemIInfo();
            // Selected texts are stored as they are, so the entry keeps the display strings of the
            // spinners.
            itemIInfo.pz = spBmclPz.getSelectedItem().toString();
            itemIInfo.bw = spBmclBw.getSelectedItem().toString();
            // Removes all whitespace, so e.g. " 12 3" becomes "123".
            itemIInfo.jcz = etBmclJcz.getText().toString().replaceAll("[\\s\\t\\n\\r]","");
            itemIInfo.qh = spBmclQh.getSelectedItem().toString();
            // Whitespace-only input adds nothing and leaves the field's text as it was.
            if (itemIInfo.jcz.isEmpty()) return;
            // The field is cleared only after a value has passed the check.
            etBmclJcz.setText("");
            addItem(itemIInfo);
        } else if (id == R.id.ib_hint) {
            if (!isHintShowing) {
                // Shows the hint by letting tvHint wrap its content; the cast requires tvHint's
                // parent to be a LinearLayout.
                LinearLayout.LayoutParams layoutParams =  (LinearLayout.LayoutParams)tvHint.getLayoutParams();
                layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                tvHint.setLayoutParams(layoutParams);
                tvHint.setText(R.string.explain_hint);
                isHintShowing = true;
            } else {
                LinearLayout.LayoutParams layoutParams =  (LinearLayout.LayoutParams)tvHint.getLayoutParams();
                // Hiding collapses tvHint to zero height and leaves its text in place.
                layoutParams.height = 0;
                tvHint.setLayoutParams(layoutParams);
                isHintShowing = false;
            }
        }
    }
}
