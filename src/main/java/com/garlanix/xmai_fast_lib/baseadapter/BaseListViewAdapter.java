/*
 * Base adapter for ListView or GridView rows backed by an optional list. getView asks the subclass
 * for a layout per position. It reuses the recycled row only when that row's BaseViewHolder was
 * inflated from the same layout, then hands the item and the holder to initView.
 */
package com.garlanix.xmai_fast_lib.baseadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * ListView / GridView 适配器：子类给出每行的布局和填充方法，行视图复用。
 * data 可以为 null，这时子类自己重写 getCount()。
 */
public abstract class BaseListViewAdapter<T> extends BaseAdapter {
    private final List<T> data;

    public BaseListViewAdapter(List<T> data) {
        this.data = data;
    }

    @Override
    public int getCount() {
        // A null list shows as empty unless a subclass overrides this.
        return data == null ? 0 : data.size();
    }

    @Override
    public T getItem(int position) {
        // With no list every position yields null, and initView receives that null.
        return data == null ? null : data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not follow items when the data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int layoutId = bindLayoutId(position);
        // The tag holds the holder attached when the row was inflated below.
        BaseViewHolder holder = convertView == null ? null : (BaseViewHolder) convertView.getTag();
        // 没有可复用的行，或布局不同时重新加载
        if (holder == null || holder.layoutId != layoutId) {
            // attachToRoot false: the list view adds the row itself, while parent still supplies
            // the layout params.
            convertView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
            holder = new BaseViewHolder(convertView, layoutId);
            convertView.setTag(holder);
        }
        // Set on every bind because a reused holder may still carry the position it showed before.
        holder.position = position;
        initView(getItem(position), holder);
        return convertView;
    }

    protected abstract int bindLayoutId(int position);

    protected abstract void initView(T data, BaseViewHolder holder);
}
