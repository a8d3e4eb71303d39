/*
 * Binds SettingLanguageDelegate's title view and its two language options to the views with
 * matching IDs in the source, failing on any missing ID. Unbind clears those three fields.
 */
package com.gizwits.mrfuture.delegate;

import android.view.View;

import butterknife.ButterKnife;

import com.gizwits.mrfuture.R;

public class SettingLanguageDelegate$$ViewBinder<T extends com.gizwits.mrfuture.delegate.SettingLanguageDelegate> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each field is looked up first, then cast to its declared type, with the field name passed
    // for error messages.
    view = finder.findRequiredView(source, R.id.textView, "field 'textView'");
    target.textView = finder.castView(view, R.id.textView, "field 'textView'");
    view = finder.findRequiredView(source, R.id.tv_chinese, "field 'tvChinese'");
    target.tvChinese = finder.castView(view, R.id.tv_chinese, "field 'tvChinese'");
    view = finder.findRequiredView(source, R.id.tv_english, "field 'tvEnglish'");
    target.tvEnglish = finder.castView(view, R.id.tv_english, "field 'tvEnglish'");
  }

  @Override
  public void unbind(T target) {
    target.textView = null;
    target.tvChinese = null;
    target.tvEnglish = null;
  }
}
