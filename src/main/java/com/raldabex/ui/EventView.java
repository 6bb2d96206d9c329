/*
 * Editor for the daily tab's event list: five inputs and an add button feed rows into an
 * EventAdapter, which is shown in a vertical RecyclerView with dividers. read swaps in a saved
 * list, onClick appends one row, a long press removes one, and save wraps whatever the adapter
 * holds in a new EventSetInfo. The adapter is the only place the rows are stored, so initView must
 * run before read, save or any click.
 */
package com.raldabex.ui;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.cyjh.widget.base.view.BaseView;
import com.cyjh.widget.recyclerview.adapter.CYJHRecyclerAdapter;
import com.raldabex.ui.bean.daily.EventItemInfo;
import com.raldabex.ui.bean.daily.EventSetInfo;

/**
 * The event list: a row is added from the inputs and a long press deletes it.
 */
public class EventView extends BaseView implements View.OnClickListener {
    private EditText etXh;
    private EditText etMz;
    private EditText etTl;
    private EditText etDw;
    private CheckBox cbZz;
    private TextView tvAdd;
    private EventAdapter mAdapter;

    public EventView(Context context) {
        super(context);
    }

    public EventView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.event, this);
        etXh = findViewById(R.id.et_event_xh);
        etMz = findViewById(R.id.et_event_mz);
        etTl = findViewById(R.id.et_event_tl);
        etDw = findViewById(R.id.et_event_dw);
        cbZz = findViewById(R.id.cb_event_zz);
        tvAdd = findViewById(R.id.tv_event_add);
        RecyclerView rvEvent = findViewById(R.id.rv_event);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvEvent.setLayoutManager(linearLayoutManager);
        rvEvent.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));

        mAdapter = new EventAdapter(getContext());
        rvEvent.setAdapter(mAdapter);
        // A long press removes the entry at the pressed position and rebinds the whole list, so
        // every row after it moves up by one.
        mAdapter.setOnItemLongCilick(new CYJHRecyclerAdapter.IOnItemLongCilick() {
            @Override
            public void onItemLongClick(View v, int position) {
                mAdapter.getData().remove(position);
                mAdapter.notifyDataSetChanged(mAdapter.getData());
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        tvAdd.setOnClickListener(this);
    }

    public void read(EventSetInfo info) {
        mAdapter.notifyDataSetChanged(info.eventItemInfos);
    }

    public EventSetInfo save() {
        EventSetInfo info = new EventSetInfo();
        // The rows are taken as the adapter reports them, in display order, and include any adds
        // or deletes made since the last read.
        info.eventItemInfos = mAdapter.getData();
        return info;
    }

    /**
     * xh, tl and dw lose every whitespace character, but the name is only trimmed, so " big boss "
     * is stored as "big boss". A blank name ends the click before anything changes. Otherwise only
     * the name field is cleared, which leaves the number, tl, dw and checkbox ready for the next
     * row.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_event_add) {
            EventItemInfo item = new EventItemInfo();
            item.xh = etXh.getText().toString().replaceAll("[\\s\\t\\n\\r]", "");
            item.mz = etMz.getText().toString().trim();
            item.tl = etTl.getText().toString().replaceAll("[\\s\\t\\n\\r]", "");
            item.dw = etDw.getText().toString().replaceAll("[\\s\\t\\n\\r]", "");
            item.zz = cbZz.isChecked();
            if (item.mz.isEmpty()) return;
            etMz.setText("");
            mAdapter.addDataNotifyDataSetChanged(item);
        }
    }
}
