/*
 * Connects the six view fields of a SettingAboutDelegate to the views with matching ids, and
 * clears them in unbind. Each lookup fails with an error naming the field if its id is absent or
 * the view has another type.
 */
package com.gizwits.mrfuture.delegate;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.gizwits.mrfuture.R;

public class SettingAboutDelegate$$ViewBinder<T extends SettingAboutDelegate> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_version_update, "field 'tvVersionUpdate'");
    target.tvVersionUpdate = finder.castView(view, R.id.tv_version_update, "field 'tvVersionUpdate'");
    view = finder.findRequiredView(source, R.id.tv_check_update, "field 'tvCheckUpdate'");
    target.tvCheckUpdate = finder.castView(view, R.id.tv_check_update, "field 'tvCheckUpdate'");
    view = finder.findRequiredView(source, R.id.rl_version, "field 'rlVersion'");
    target.rlVersion = finder.castView(view, R.id.rl_version, "field 'rlVersion'");
    // divider is declared as a plain View, so it is stored without the cast the other fields get.
    view = finder.findRequiredView(source, R.id.divider, "field 'divider'");
    target.divider = view;
    view = finder.findRequiredView(source, R.id.rl_web, "field 'rlWeb'");
    target.rlWeb = finder.castView(view, R.id.rl_web, "field 'rlWeb'");
    view = finder.findRequiredView(source, R.id.tv_version, "field 'tvVersion'");
    target.tvVersion = finder.castView(view, R.id.tv_version, "field 'tvVersion'");
  }

  /**
   * Sets every field that bind assigned back to null, so the delegate holds no views after
   * unbinding.
   */
  @Override
  public void unbind(T target) {
    target.tvVersionUpdate = null;
    target.tvCheckUpdate = null;
    target.rlVersion = null;
    target.divider = null;
    target.rlWeb = null;
    target.tvVersion = null;
  }
}
