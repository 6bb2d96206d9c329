/*
 * RecyclerView adapter for BbclView's entry list: each row inflates item_bmcl and shows the four
 * text fields of one BmclItemIInfo taken from the base adapter's mData.
 */
package com.raldabex.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyjh.widget.recyclerview.adapter.CYJHRecyclerAdapter;
import com.raldabex.ui.bean.other.BmclItemIInfo;

import java.util.List;

class BmclAdapter extends CYJHRecyclerAdapter{

    public BmclAdapter(Context mContext) {
        super(mContext);
    }

    public BmclAdapter(Context mContext, List data) {
        super(mContext, data);
    }

    @Override
    public View onCreateView(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params while
        // leaving attachment to the RecyclerView.
        return LayoutInflater.from(mContext).inflate(R.layout.item_bmcl, parent, false);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View v, int viewType) {
        return new ViewHolder(v);
    }

    @Override
    public void onMyBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        // Every element of mData must be a BmclItemIInfo, or this cast throws ClassCastException.
        BmclItemIInfo mclItemIInfo = (BmclItemIInfo) mData.get(position);
        ViewHolder h = (ViewHolder) holder;

        h.tvBmclPz.setText(mclItemIInfo.pz);
        h.tvBmclBw.setText(mclItemIInfo.bw);
        h.tvBmclJcz.setText(mclItemIInfo.jcz);
        h.tvBmclQh.setText(mclItemIInfo.qh);
    }

    /**
     * Holds the row's text views, looked up once per created row so that binding does not search
     * the layout again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvBmclPz;
        public TextView tvBmclBw;
        public TextView tvBmclJcz;
        public TextView tvBmclQh;
        public TextView tvBmclDel;

        public ViewHolder(View itemView) {
            super(itemView);
            tvBmclPz  = itemView.findViewById(R.id.tv_bmcl_pz);
            tvBmclBw = itemView.findViewById(R.id.tv_bmcl_bw);
            tvBmclJcz = itemView.findViewById(R.id.tv_bmcl_jcz);
            tvBmclQh = itemView.findViewById(R.id.tv_bmcl_qh);
            tvBmclDel = itemView.findViewById(R.id.tv_bmcl_del);
        }
    }
}
