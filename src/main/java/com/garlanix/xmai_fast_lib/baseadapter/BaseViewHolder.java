/*
 * Row holder that memoizes child lookups by id in a SparseArray, so each id is normally searched
 * in the view tree once per row. The setters find the view through that cache, cast it to the
 * widget type they need and return this for chaining.
 */
package com.garlanix.xmai_fast_lib.baseadapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

/**
 * ListView 的行：缓存找过的子控件，setter 可链式调用。RecyclerView 的 BaseViewHolderImpl 也用它。
 */
public class BaseViewHolder {
    private final View view;
    private final SparseArray<View> views = new SparseArray<>();
    /**
     * BaseListViewAdapter compares this to decide whether a recycled row can be reused for a
     * position.
     */
    final int layoutId;
    /**
     * Written by BaseListViewAdapter.getView before each bind.
     */
    int position;

    BaseViewHolder(View view, int layoutId) {
        this.view = view;
        this.layoutId = layoutId;
    }

    public int getPosition() {
        return position;
    }

    public View getView() {
        return view;
    }

    public View findViewById(int id) {
        View v = views.get(id);
        if (v == null) {
            v = view.findViewById(id);
            // A miss is stored as null, and get returns null for it, so a missing id is searched
            // again on the next call.
            views.put(id, v);
        }
        return v;
    }

    /**
     * Throws ClassCastException when the id is not a TextView, and NullPointerException when no
     * view has that id.
     */
    public BaseViewHolder setText(int id, CharSequence text) {
        ((TextView) findViewById(id)).setText(text);
        return this;
    }

    public BaseViewHolder setChecked(int id, boolean checked) {
        ((Checkable) findViewById(id)).setChecked(checked);
        return this;
    }

    public BaseViewHolder setTag(int id, Object tag) {
        findViewById(id).setTag(tag);
        return this;
    }
}
