/*
 * Connects the six rows of the settings screen to their click handlers on SettingActivity through
 * ButterKnife. bind looks up each row by id in the source and attaches a listener that forwards
 * the click to one no-argument method on the target, reusing the view variable for each row in
 * turn. No view fields are kept on the target, so unbind has nothing to release.
 */
package com.gizwits.mrfuture.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.gizwits.mrfuture.R;

public class SettingActivity$$ViewBinder<T extends com.gizwits.mrfuture.activity.SettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error quoting this description if the layout has no view with
    // this id, so every one of the six ids must exist in the bound layout.
    view = finder.findRequiredView(source, R.id.rl_choose_device, "method 'chooseDevice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseDevice();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_title, "method 'changeTitle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeTitle();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_wheel, "method 'rl_wheelClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_wheelClick();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_address, "method 'rl_addressClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_addressClick();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_about, "method 'rl_aboutClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_aboutClick();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_language, "method 'rl_languageClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_languageClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
  }
}
