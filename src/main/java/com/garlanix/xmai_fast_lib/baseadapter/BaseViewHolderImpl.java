/*
 * RecyclerView holder that wraps a BaseViewHolder over the same item view. Lookups share that
 * holder's id cache, while the setters return this class so chains keep the RecyclerView type.
 */
package com.garlanix.xmai_fast_lib.baseadapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * RecyclerView 的 ViewHolder，控件查找和 setter 交给 BaseViewHolder；
 * getPosition() 继承自 RecyclerView.ViewHolder，即绑定时的位置。
 */
public class BaseViewHolderImpl extends RecyclerView.ViewHolder {
    private final BaseViewHolder holder;

    BaseViewHolderImpl(View itemView, int layoutId) {
        super(itemView);
        // This class never sets the inner holder's position field; the position comes from
        // RecyclerView.ViewHolder instead.
        holder = new BaseViewHolder(itemView, layoutId);
    }

    public View getView() {
        return itemView;
    }

    public View findViewById(int id) {
        return holder.findViewById(id);
    }

    public BaseViewHolderImpl setText(int id, CharSequence text) {
        holder.setText(id, text);
        return this;
    }

    public BaseViewHolderImpl setChecked(int id, boolean checked) {
        holder.setChecked(id, checked);
        return this;
    }

    public BaseViewHolderImpl setTag(int id, Object tag) {
        holder.setTag(id, tag);
        return this;
    }
}
