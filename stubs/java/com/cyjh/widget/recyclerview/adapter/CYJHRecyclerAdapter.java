/*
 * Stand-in for the widget library's CYJHRecyclerAdapter, which no registry serves: a
 * RecyclerView.Adapter over a list, with a long-press callback per row.
 */
package com.cyjh.widget.recyclerview.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class CYJHRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface IOnItemLongCilick {
        void onItemLongClick(View view, int position);
    }

    protected Context mContext;
    protected List mData;
    private IOnItemLongCilick mOnItemLongCilick;

    public CYJHRecyclerAdapter(Context context) {
        this(context, null);
    }

    public CYJHRecyclerAdapter(Context context, List data) {
        mContext = context;
        mData = data == null ? new ArrayList() : data;
    }

    public abstract View onCreateView(ViewGroup parent, int viewType);

    public abstract RecyclerView.ViewHolder createViewHolder(View view, int viewType);

    public abstract void onMyBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads);

    public List getData() {
        return mData;
    }

    public void notifyDataSetChanged(List data) {
        mData = data == null ? new ArrayList() : data;
        notifyDataSetChanged();
    }

    public void addDataNotifyDataSetChanged(Object item) {
        mData.add(item);
        notifyDataSetChanged();
    }

    public void setOnItemLongCilick(IOnItemLongCilick onItemLongCilick) {
        mOnItemLongCilick = onItemLongCilick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final RecyclerView.ViewHolder holder = createViewHolder(onCreateView(parent, viewType), viewType);
        holder.itemView.setOnLongClickListener(v -> {
            if (mOnItemLongCilick == null || holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                return false;
            }
            mOnItemLongCilick.onItemLongClick(v, holder.getAdapterPosition());
            return true;
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onMyBindViewHolder(holder, position, null);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        onMyBindViewHolder(holder, position, payloads);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
