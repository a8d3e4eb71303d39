/*
 * Binds SettingWheelDelegate's five views to the views with matching IDs in the source, casting
 * each to its field type. These are two value texts, the two rows holding them, and a label.
 * Unbind nulls all five fields.
 */
package com.gizwits.mrfuture.delegate;

import android.view.View;

import butterknife.ButterKnife;

import com.gizwits.mrfuture.R;

public class SettingWheelDelegate$$ViewBinder<T extends com.gizwits.mrfuture.delegate.SettingWheelDelegate> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.textView, "field 'textView'");
    target.textView = finder.castView(view, R.id.textView, "field 'textView'");
    // findRequiredView fails with the given field description when an ID is missing, so all five
    // IDs must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.tv_wheel_switch, "field 'tvWheelSwitch'");
    target.tvWheelSwitch = finder.castView(view, R.id.tv_wheel_switch, "field 'tvWheelSwitch'");
    view = finder.findRequiredView(source, R.id.rl_wheel_switch, "field 'rlWheelSwitch'");
    target.rlWheelSwitch = finder.castView(view, R.id.rl_wheel_switch, "field 'rlWheelSwitch'");
    view = finder.findRequiredView(source, R.id.tv_wheel_time, "field 'tvWheelTime'");
    target.tvWheelTime = finder.castView(view, R.id.tv_wheel_time, "field 'tvWheelTime'");
    view = finder.findRequiredView(source, R.id.rl_wheel_time, "field 'rlWheelTime'");
    target.rlWheelTime = finder.castView(view, R.id.rl_wheel_time, "field 'rlWheelTime'");
  }

  @Override
  public void unbind(T target) {
    target.textView = null;
    target.tvWheelSwitch = null;
    target.rlWheelSwitch = null;
    target.tvWheelTime = null;
    target.rlWheelTime = null;
  }
}
