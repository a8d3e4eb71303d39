/*
 * Builds the device list screen: getRootLayoutId names the layout, and initWidget, after the base
 * setup, fills two bound views with adapters. The horizontal RecyclerView shows one page item, and
 * the ListView shows six device rows whose backgrounds alternate by position. Both adapters are
 * built with null data, so their sizes come only from the overridden count methods.
 */
package com.gizwits.mrfuture.delegate;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Bind;

import com.gizwits.mrfuture.R;
import com.garlanix.xmai_fast_lib.baseadapter.BaseListViewAdapter;
import com.garlanix.xmai_fast_lib.baseadapter.BaseRecyclerViewAdapter;
import com.garlanix.xmai_fast_lib.baseadapter.BaseViewHolder;
import com.garlanix.xmai_fast_lib.baseadapter.BaseViewHolderImpl;
import com.garlanix.xmai_fast_lib.mvvm.view.AppDelegate;
import com.garlanix.xmai_fast_lib.utils.MLog;

public class MainDelegate extends AppDelegate {

    @Bind(R.id.lv_devices)
    ListView lvDevices;
    @Bind(R.id.rv_page)
    RecyclerView rvPage;
    /**
     * Public, unlike the two list fields, so code outside this package can reach the search box
     * and button; the binder assigns all four fields directly, so none of them may become private.
     */
    @Bind(R.id.et_search)
    public EditText etSearch;
    @Bind(R.id.iv_search)
    public ImageView ivSearch;

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_device_list;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        rvPage.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        rvPage.setAdapter(new BaseRecyclerViewAdapter<Integer>(null) {

            @Override
            protected int bindLayoutId(int position) {
                return R.layout.item_page;
            }

            @Override
            public int getItemCount() {
                // A fixed count of one, so the page list always shows exactly one item_page view
                // whatever data the adapter holds.
                return 1;
            }

            @Override
            protected void initView(Integer data, BaseViewHolderImpl holder) {

            }
        });

        MLog.log("test1");
        lvDevices.setAdapter(new BaseListViewAdapter<String>(null) {
            @Override
            public int getCount() {
                return 6;
            }

            @Override
            protected int bindLayoutId(int position) {
                return R.layout.item_device;
            }

            @Override
            protected void initView(String data, BaseViewHolder holder) {
                MLog.log("test");
                // Even positions get list_selector and odd ones list_white_selector, so of the six
                // rows, 0, 2 and 4 use the first drawable and 1, 3 and 5 the second.
                if (holder.getPosition() % 2 == 0) {
                    holder.getView()
                            .setBackground(MainDelegate.this.getResources().getDrawable(R.drawable.list_selector));
                } else {
                    holder.getView()
                            .setBackground(MainDelegate.this.getResources().getDrawable(R.drawable.list_white_selector));
                }
            }
        });
    }

}
