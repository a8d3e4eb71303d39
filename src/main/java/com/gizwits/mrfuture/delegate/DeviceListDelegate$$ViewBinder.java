/*
 * Connects each view field of a DeviceListDelegate to the view that has the matching id inside a
 * given source, and clears those fields again afterwards. bind handles the fields one at a time:
 * findRequiredView looks up the id, and castView converts the result to the field's declared type.
 * The quoted field description is the text used to name the field if a lookup or cast fails.
 * unbind sets every field that bind filled back to null. Calling unbind therefore cuts the
 * delegate off from its layout until bind runs again on a source that holds all of these ids.
 */
package com.gizwits.mrfuture.delegate;

import android.view.View;

import butterknife.ButterKnife;

import com.gizwits.mrfuture.R;

/**
 * Type parameter T ties the binder to DeviceListDelegate or a subclass, so that every field
 * assigned here is reachable on target.
 */
public class DeviceListDelegate$$ViewBinder<T extends com.gizwits.mrfuture.delegate.DeviceListDelegate> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single View local is reused for each lookup. Each pair of lines finds a view and then
    // stores it already cast. Adding a new bound field means adding one such pair here and a
    // matching null assignment in unbind.
    View view;
    view = finder.findRequiredView(source, R.id.iv_logo, "field 'ivLogo'");
    target.ivLogo = finder.castView(view, R.id.iv_logo, "field 'ivLogo'");
    view = finder.findRequiredView(source, R.id.iv_search, "field 'ivSearch'");
    target.ivSearch = finder.castView(view, R.id.iv_search, "field 'ivSearch'");
    view = finder.findRequiredView(source, R.id.iv_refresh, "field 'ivRefresh'");
    target.ivRefresh = finder.castView(view, R.id.iv_refresh, "field 'ivRefresh'");
    view = finder.findRequiredView(source, R.id.iv_setting, "field 'ivSetting'");
    target.ivSetting = finder.castView(view, R.id.iv_setting, "field 'ivSetting'");
    view = finder.findRequiredView(source, R.id.iv_device_type, "field 'ivDeviceType'");
    target.ivDeviceType = finder.castView(view, R.id.iv_device_type, "field 'ivDeviceType'");
    view = finder.findRequiredView(source, R.id.ll_menu, "field 'llMenu'");
    target.llMenu = finder.castView(view, R.id.ll_menu, "field 'llMenu'");
    view = finder.findRequiredView(source, R.id.rv_page, "field 'rvPage'");
    target.rvPage = finder.castView(view, R.id.rv_page, "field 'rvPage'");
    view = finder.findRequiredView(source, R.id.ll_page, "field 'llPage'");
    target.llPage = finder.castView(view, R.id.ll_page, "field 'llPage'");
    view = finder.findRequiredView(source, R.id.ll_title, "field 'llTitle'");
    target.llTitle = finder.castView(view, R.id.ll_title, "field 'llTitle'");
    view = finder.findRequiredView(source, R.id.lv_devices, "field 'lvDevices'");
    target.lvDevices = finder.castView(view, R.id.lv_devices, "field 'lvDevices'");
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.tv_pre, "field 'tvPre'");
    target.tvPre = finder.castView(view, R.id.tv_pre, "field 'tvPre'");
    view = finder.findRequiredView(source, R.id.tv_next, "field 'tvNext'");
    target.tvNext = finder.castView(view, R.id.tv_next, "field 'tvNext'");
    view = finder.findRequiredView(source, R.id.tv_aqi, "field 'tvAqi'");
    target.tvAqi = finder.castView(view, R.id.tv_aqi, "field 'tvAqi'");
    view = finder.findRequiredView(source, R.id.tv_aqi_level, "field 'tvAqiLevel'");
    target.tvAqiLevel = finder.castView(view, R.id.tv_aqi_level, "field 'tvAqiLevel'");
    view = finder.findRequiredView(source, R.id.tv_location, "field 'tvLocation'");
    target.tvLocation = finder.castView(view, R.id.tv_location, "field 'tvLocation'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
  }

  /**
   * Sets the same fields that bind fills to null, in the same order. After this, the delegate no
   * longer holds references to the views.
   */
  @Override
  public void unbind(T target) {
    target.ivLogo = null;
    target.ivSearch = null;
    target.ivRefresh = null;
    target.ivSetting = null;
    target.ivDeviceType = null;
    target.llMenu = null;
    target.rvPage = null;
    target.llPage = null;
    target.llTitle = null;
    target.lvDevices = null;
    target.etSearch = null;
    target.tvPre = null;
    target.tvNext = null;
    target.tvAqi = null;
    target.tvAqiLevel = null;
    target.tvLocation = null;
    target.tvTitle = null;
  }
}
