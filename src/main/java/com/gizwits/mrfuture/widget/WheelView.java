/*
 * Scrollable vertical list of text rows that tracks one selected index. setItems rebuilds one
 * TextView per item and resets the selection to 0. setSeletion moves the selection, and refresh
 * restyles every row and then scrolls the selected one to the middle. The view never takes focus,
 * so reading keys and choosing which wheel moves are left to the caller.
 */
package com.gizwits.mrfuture.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 竖直的文字列表: 选中项白色大字并滚动到中间, 其余灰色. 自身不取焦点, 由外部按键驱动.
 */
public class WheelView extends ScrollView {

    /**
     * The ScrollView's single child holding the rows. Its child i always shows items.get(i).
     */
    private final LinearLayout container;
    private final List<String> items = new ArrayList<>();
    /**
     * setSeletion keeps this within 0..items.size()-1. It stays 0 while the list is empty.
     */
    private int selIndex;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusable(false);
        setVerticalScrollBarEnabled(false);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        addView(container);
    }

    /** 调用方会清空并复用同一个 list, 所以这里拷贝一份. */
    public void setItems(List<String> list) {
        items.clear();
        items.addAll(list);
        container.removeAllViews();
        // Converts 8dp to pixels: 8 px at mdpi, 16 px at xhdpi.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                getResources().getDisplayMetrics());
        for (String s : items) {
            TextView tv = new TextView(getContext());
            tv.setText(s);
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(0, pad, 0, pad);
            container.addView(tv);
        }
        // A new list always starts at its first item, even if the old index would still fit.
        selIndex = 0;
        refresh();
    }

    public void setSeletion(int index) {
        // Out-of-range indexes are ignored, so pressing past either end leaves the selection where
        // it is.
        if (index < 0 || index >= items.size()) {
            return;
        }
        selIndex = index;
        refresh();
    }

    public int getSeletedIndex() {
        return selIndex;
    }

    /** 列表为空时返回 "". */
    public String getSeletedItem() {
        return items.isEmpty() ? "" : items.get(selIndex);
    }

    private void refresh() {
        for (int i = 0; i < container.getChildCount(); i++) {
            TextView tv = (TextView) container.getChildAt(i);
            boolean sel = i == selIndex;
            tv.setTextColor(sel ? Color.WHITE : Color.GRAY);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sel ? 24 : 18);
        }
        // 等布局完成后再把选中项滚到中间
        post(new Runnable() {
            @Override
            public void run() {
                // Skips an empty list, where selIndex 0 has no row.
                if (selIndex < container.getChildCount()) {
                    TextView tv = (TextView) container.getChildAt(selIndex);
                    // Centres the row. For example, a row top of 400, a view height of 300 and a
                    // row height of 50 give 400 - 125 = 275. ScrollView clamps the negative values
                    // of the first rows to 0.
                    scrollTo(0, tv.getTop() - (getHeight() - tv.getHeight()) / 2);
                }
            }
        });
    }
}
