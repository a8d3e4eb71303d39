/*
 * Attaches SettingDeviceDelegate's five view fields to views found by ID in the given source, and
 * clears them again on unbind. Each bind step looks the view up as required and then casts it to
 * the field's type. Unbind nulls the same five fields, so a new field needs a line in both
 * methods.
 */
package com.gizwits.mrfuture.delegate;

import android.view.View;

import butterknife.ButterKnife;

import com.gizwits.mrfuture.R;

public class SettingDeviceDelegate$$ViewBinder<T extends com.gizwits.mrfuture.delegate.SettingDeviceDelegate> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView is given the field name as a description for the error it raises when the
    // ID is absent from the layout, and the lookup-then-cast pair repeats for each field.
    view = finder.findRequiredView(source, R.id.textView, "field 'textView'");
    target.textView = finder.castView(view, R.id.textView, "field 'textView'");
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.bt_all, "field 'btAll'");
    target.btAll = finder.castView(view, R.id.bt_all, "field 'btAll'");
    view = finder.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm'");
    target.btConfirm = finder.castView(view, R.id.bt_confirm, "field 'btConfirm'");
    view = finder.findRequiredView(source, R.id.gv_device, "field 'gvDevice'");
    target.gvDevice = finder.castView(view, R.id.gv_device, "field 'gvDevice'");
  }

  @Override
  public void unbind(T target) {
    target.textView = null;
    target.etSearch = null;
    target.btAll = null;
    target.btConfirm = null;
    target.gvDevice = null;
  }
}
