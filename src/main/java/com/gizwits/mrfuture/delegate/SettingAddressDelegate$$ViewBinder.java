/*
 * Connects the label, the three radio buttons and the three WheelView pickers of a
 * SettingAddressDelegate to the views with matching ids, casting each to its field type, and
 * clears all seven in unbind. A missing id or a view of another type fails binding with an error
 * that names the field.
 */
package com.gizwits.mrfuture.delegate;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.gizwits.mrfuture.R;
import com.gizwits.mrfuture.widget.WheelView;

public class SettingAddressDelegate$$ViewBinder<T extends SettingAddressDelegate> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.textView, "field 'textView'");
    target.textView = finder.castView(view, R.id.textView, "field 'textView'");
    view = finder.findRequiredView(source, R.id.rg_province, "field 'rgProvince'");
    target.rgProvince = finder.castView(view, R.id.rg_province, "field 'rgProvince'");
    view = finder.findRequiredView(source, R.id.rg_city, "field 'rgCity'");
    target.rgCity = finder.castView(view, R.id.rg_city, "field 'rgCity'");
    view = finder.findRequiredView(source, R.id.rg_dist, "field 'rgDist'");
    target.rgDist = finder.castView(view, R.id.rg_dist, "field 'rgDist'");
    // The three wheels are cast to the app's WheelView type, so the layout must use that class for
    // these ids.
    view = finder.findRequiredView(source, R.id.wv_province, "field 'wvProvince'");
    target.wvProvince = finder.castView(view, R.id.wv_province, "field 'wvProvince'");
    view = finder.findRequiredView(source, R.id.wv_city, "field 'wvCity'");
    target.wvCity = finder.castView(view, R.id.wv_city, "field 'wvCity'");
    view = finder.findRequiredView(source, R.id.wv_dist, "field 'wvDist'");
    target.wvDist = finder.castView(view, R.id.wv_dist, "field 'wvDist'");
  }

  /**
   * Clears the same seven fields that bind set, so the delegate holds no view references
   * afterwards.
   */
  @Override
  public void unbind(T target) {
    target.textView = null;
    target.rgProvince = null;
    target.rgCity = null;
    target.rgDist = null;
    target.wvProvince = null;
    target.wvCity = null;
    target.wvDist = null;
  }
}
