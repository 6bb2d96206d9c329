/*
 * Binds RoleItemInfo entries from the base adapter's mData to rows inflated from item_role.
 * ViewHolder looks up each row's child views once, when the holder is created.
 */
package com.raldabex.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyjh.widget.recyclerview.adapter.CYJHRecyclerAdapter;
import com.raldabex.ui.bean.role.RoleItemInfo;

import java.util.List;

class RoleAdapter extends CYJHRecyclerAdapter {
  public RoleAdapter(Context context, List data) {
    super(context, data);
  }

  public RoleAdapter(Context context) {
    super(context);
  }

  @Override
  public View onCreateView(ViewGroup parent, int viewType) {
    return LayoutInflater.from(mContext).inflate(R.layout.item_role, parent, false);
  }

  @Override
  public void onMyBindViewHolder(RecyclerView.ViewHolder holder, int position, List datas) {
    // Both casts assume mData holds only RoleItemInfo and that holders come from createViewHolder
    // below. String.valueOf turns each field into text whatever its declared type.
    final RoleItemInfo item = (RoleItemInfo) mData.get(position);
    final ViewHolder vh = (ViewHolder) holder;
    vh.ssrNum.setText(String.valueOf(item.ssrNum));
    vh.carNames.setText(String.valueOf(item.carNames));
  }

  @Override
  public RecyclerView.ViewHolder createViewHolder(View view, int viewType) {
    return new ViewHolder(view);
  }

  public class ViewHolder extends RecyclerView.ViewHolder {
    public View rlSsr;
    public TextView ssrNum;
    public TextView carNames;

    public ViewHolder(View view) {
      super(view);
      rlSsr = view.findViewById(R.id.rl_ssr);
      ssrNum = view.findViewById(R.id.tv_ssr_num);
      carNames = view.findViewById(R.id.tv_car_names);
    }
  }
}
