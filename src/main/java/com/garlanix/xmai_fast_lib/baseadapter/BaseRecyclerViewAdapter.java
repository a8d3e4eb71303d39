/*
 * RecyclerView counterpart of BaseListViewAdapter. The layout id from bindLayoutId doubles as the
 * view type, so RecyclerView only recycles holders between positions that use the same layout.
 * onCreateViewHolder can therefore inflate the view type directly.
 */
package com.garlanix.xmai_fast_lib.baseadapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

/**
 * RecyclerView 适配器：viewType 就是布局 id。data 可以为 null，这时子类自己重写 getItemCount()。
 */
public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseViewHolderImpl> {
    private final List<T> data;

    public BaseRecyclerViewAdapter(List<T> data) {
        this.data = data;
    }

    @Override
    public int getItemViewType(int position) {
        // Must return a valid layout resource id, since onCreateViewHolder inflates the view type
        // as is.
        return bindLayoutId(position);
    }

    @Override
    public BaseViewHolderImpl onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolderImpl(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false), viewType);
    }

    @Override
    public void onBindViewHolder(BaseViewHolderImpl holder, int position) {
        // With a null list the subclass receives null as its data.
        initView(data == null ? null : data.get(position), holder);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    protected abstract int bindLayoutId(int position);

    protected abstract void initView(T data, BaseViewHolderImpl holder);
}
