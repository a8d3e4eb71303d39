/*
 * Connects the Chinese and English labels of the language screen to SettingLanguageActivity
 * through ButterKnife. Each required view gets a listener that calls the matching handler, and
 * since no view fields are kept, unbind is empty.
 */
package com.gizwits.mrfuture.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.gizwits.mrfuture.R;

public class SettingLanguageActivity$$ViewBinder<T extends com.gizwits.mrfuture.activity.SettingLanguageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes bind fail at once with this description.
    view = finder.findRequiredView(source, R.id.tv_chinese, "method 'tv_chineseClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_chineseClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_english, "method 'tv_englishClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_englishClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
  }
}
