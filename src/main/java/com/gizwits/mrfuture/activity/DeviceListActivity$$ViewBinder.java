/*
 * Connects DeviceListActivity's views to its handler methods. Six views get debounced click
 * listeners that call the matching method with no arguments, and the device list gets an
 * item-click listener that passes parent, view, position and id straight through. findRequiredView
 * fails when a view is missing from the layout, and the quoted string names the method in that
 * failure. unbind does nothing because no view references are stored on the target.
 */
package com.gizwits.mrfuture.activity;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.gizwits.mrfuture.R;

public class DeviceListActivity$$ViewBinder<T extends DeviceListActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each view is found in source by its id, and the same local is reused for every binding.
        view = finder.findRequiredView(source, R.id.iv_refresh, "method 'refresh'");
        // DebouncingOnClickListener drops clicks that arrive together, so a quick double press
        // calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.refresh();
            }
        });
        view = finder.findRequiredView(source, R.id.iv_device_type, "method 'showFilter'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.showFilter();
            }
        });
        view = finder.findRequiredView(source, R.id.iv_search, "method 'searchClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.searchClick();
            }
        });
        view = finder.findRequiredView(source, R.id.iv_setting, "method 'setting'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.setting();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_next, "method 'nextPage'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.nextPage();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_pre, "method 'prePage'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.prePage();
            }
        });
        view = finder.findRequiredView(source, R.id.lv_devices, "method 'onItemClick'");
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                target.onItemClick(p0, p1, p2, p3);
            }
        });
    }

    @Override public void unbind(T target) {
    }
}
