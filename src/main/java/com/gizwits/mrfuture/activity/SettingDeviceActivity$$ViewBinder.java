/*
 * Connects SettingDeviceActivity's handlers to its views. Two buttons call chooseAll and confirm
 * through debouncing click listeners, and the device grid forwards item clicks to onItemClick with
 * all four arguments.
 */
package com.gizwits.mrfuture.activity;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.gizwits.mrfuture.R;

/**
 * Wires SettingDeviceActivity's click methods to their view ids.
 */
public class SettingDeviceActivity$$ViewBinder<T extends SettingDeviceActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is missing from the layout, and the quoted method
        // name appears in the message.
        view = finder.findRequiredView(source, R.id.bt_all, "method 'chooseAll'");
        // The debouncing listener ignores rapid repeat clicks, so a double tap does not run the
        // handler twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.chooseAll();
            }
        });
        view = finder.findRequiredView(source, R.id.bt_confirm, "method 'confirm'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.confirm();
            }
        });
        view = finder.findRequiredView(source, R.id.gv_device, "method 'onItemClick'");
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                target.onItemClick(p0, p1, p2, p3);
            }
        });
    }

    /**
     * Nothing to release, since only listeners were attached and no fields were bound.
     */
    @Override public void unbind(T target) {
    }
}
