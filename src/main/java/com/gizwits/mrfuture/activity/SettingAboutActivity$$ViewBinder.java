/*
 * Connects SettingAboutActivity's check-update view to tv_check_updateClick through a debounced
 * click listener. findRequiredView fails if that view is missing, and unbind does nothing because
 * no view is stored.
 */
package com.gizwits.mrfuture.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.gizwits.mrfuture.R;

public class SettingAboutActivity$$ViewBinder<T extends SettingAboutActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_check_update, "method 'tv_check_updateClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.tv_check_updateClick();
            }
        });
    }

    @Override public void unbind(T target) {
    }
}
