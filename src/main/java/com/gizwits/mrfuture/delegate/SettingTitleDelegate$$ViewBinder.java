/*
 * Binds SettingTitleDelegate's label and title edit field to the views with matching IDs in the
 * source, failing if either is absent. Unbind nulls both fields.
 */
package com.gizwits.mrfuture.delegate;

import android.view.View;

import butterknife.ButterKnife;

import com.gizwits.mrfuture.R;

public class SettingTitleDelegate$$ViewBinder<T extends com.gizwits.mrfuture.delegate.SettingTitleDelegate> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.textView, "field 'textView'");
    target.textView = finder.castView(view, R.id.textView, "field 'textView'");
    view = finder.findRequiredView(source, R.id.et_title, "field 'etTitle'");
    target.etTitle = finder.castView(view, R.id.et_title, "field 'etTitle'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields that bind set; adding a bound field needs a matching line here.
    target.textView = null;
    target.etTitle = null;
  }
}
