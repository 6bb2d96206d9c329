/*
 * Binds the event list's EventItemInfo entries to item_event rows: onCreateView inflates a row,
 * createViewHolder wraps it, and onMyBindViewHolder copies one entry's five values into that row's
 * text cells.
 */
package com.raldabex.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyjh.widget.recyclerview.adapter.CYJHRecyclerAdapter;
import com.raldabex.ui.bean.daily.EventItemInfo;

import java.util.List;

class EventAdapter extends CYJHRecyclerAdapter {

    public EventAdapter(Context context) {
        super(context);
    }

    @Override
    public View onCreateView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(mContext).inflate(R.layout.item_event, parent, false);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    @Override
    public void onMyBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        // mData must hold only EventItemInfo objects, because anything else fails this cast when
        // its row is bound.
        EventItemInfo item = (EventItemInfo) mData.get(position);
        ViewHolder h = (ViewHolder) holder;
        h.tvXh.setText(item.xh);
        h.tvMz.setText(item.mz);
        h.tvTl.setText(item.tl);
        h.tvDw.setText(item.dw);
        // The boolean zz is shown as the literal text zz when true and as an empty cell when
        // false.
        h.tvZz.setText(item.zz ? "zz" : "");
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvXh;
        public TextView tvMz;
        public TextView tvTl;
        public TextView tvDw;
        public TextView tvZz;

        /**
         * Each of the five TextViews is looked up once per row, so binding a row only sets its
         * text.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            tvXh = itemView.findViewById(R.id.tv_event_xh);
            tvMz = itemView.findViewById(R.id.tv_event_mz);
            tvTl = itemView.findViewById(R.id.tv_event_tl);
            tvDw = itemView.findViewById(R.id.tv_event_dw);
            tvZz = itemView.findViewById(R.id.tv_event_zz);
        }
    }
}
