/*
 * Binds each widget field of a DeviceDetailDelegate to the view with the matching resource id
 * inside the given source, and clears those fields again on unbind. bind must run before the
 * delegate touches any of these fields. The fields set in bind and unbind have to stay in step
 * with the delegate's @Bind fields and the layout's ids.
 */
package com.gizwits.mrfuture.delegate;

import android.view.View;

import butterknife.ButterKnife;

import com.gizwits.mrfuture.R;

public class DeviceDetailDelegate$$ViewBinder<T extends com.gizwits.mrfuture.delegate.DeviceDetailDelegate> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two calls. findRequiredView looks the id up in source and throws with the
   * quoted field description when the layout lacks it. castView then converts the View to the
   * field's declared type and reports the same description if the type does not match. Views are
   * looked up one at a time in a fixed order, so the first missing id stops the binding and leaves
   * later fields unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string only appears in error messages, so it should name the target field
    // for a failure to point at the right member.
    view = finder.findRequiredView(source, R.id.tv_tip, "field 'tvTip'");
    target.tvTip = finder.castView(view, R.id.tv_tip, "field 'tvTip'");
    view = finder.findRequiredView(source, R.id.tv_device_name, "field 'tvDeviceName'");
    target.tvDeviceName = finder.castView(view, R.id.tv_device_name, "field 'tvDeviceName'");
    view = finder.findRequiredView(source, R.id.tv_aqi_level, "field 'tvAqiLevel'");
    target.tvAqiLevel = finder.castView(view, R.id.tv_aqi_level, "field 'tvAqiLevel'");
    view = finder.findRequiredView(source, R.id.tv_aqi, "field 'tvAqi'");
    target.tvAqi = finder.castView(view, R.id.tv_aqi, "field 'tvAqi'");
    view = finder.findRequiredView(source, R.id.tv_tmp, "field 'tvTmp'");
    target.tvTmp = finder.castView(view, R.id.tv_tmp, "field 'tvTmp'");
    view = finder.findRequiredView(source, R.id.tv_hum, "field 'tvHum'");
    target.tvHum = finder.castView(view, R.id.tv_hum, "field 'tvHum'");
    view = finder.findRequiredView(source, R.id.tv_pm25, "field 'tvPm25'");
    target.tvPm25 = finder.castView(view, R.id.tv_pm25, "field 'tvPm25'");
    view = finder.findRequiredView(source, R.id.tv_pm10, "field 'tvPm10'");
    target.tvPm10 = finder.castView(view, R.id.tv_pm10, "field 'tvPm10'");
    view = finder.findRequiredView(source, R.id.tv_so2, "field 'tvSo2'");
    target.tvSo2 = finder.castView(view, R.id.tv_so2, "field 'tvSo2'");
    view = finder.findRequiredView(source, R.id.tv_no2, "field 'tvNo2'");
    target.tvNo2 = finder.castView(view, R.id.tv_no2, "field 'tvNo2'");
    view = finder.findRequiredView(source, R.id.tv_co, "field 'tvCo'");
    target.tvCo = finder.castView(view, R.id.tv_co, "field 'tvCo'");
    view = finder.findRequiredView(source, R.id.tv_o3, "field 'tvO3'");
    target.tvO3 = finder.castView(view, R.id.tv_o3, "field 'tvO3'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_device_mac, "field 'tvDeviceMac'");
    target.tvDeviceMac = finder.castView(view, R.id.tv_device_mac, "field 'tvDeviceMac'");
    view = finder.findRequiredView(source, R.id.tv_device_type, "field 'tvDeviceType'");
    target.tvDeviceType = finder.castView(view, R.id.tv_device_type, "field 'tvDeviceType'");
    // llDetail and ivLoading are the two views the delegate swaps between: one when air-quality
    // data is present, the other while it is still loading.
    view = finder.findRequiredView(source, R.id.ll_detail, "field 'llDetail'");
    target.llDetail = finder.castView(view, R.id.ll_detail, "field 'llDetail'");
    view = finder.findRequiredView(source, R.id.iv_loading, "field 'ivLoading'");
    target.ivLoading = finder.castView(view, R.id.iv_loading, "field 'ivLoading'");
    view = finder.findRequiredView(source, R.id.tv_location, "field 'tvLocation'");
    target.tvLocation = finder.castView(view, R.id.tv_location, "field 'tvLocation'");
    // The outdoor, indoor and running groups each bind a frame layout plus an image view, and the
    // delegate later fills each image view from its frame layout.
    view = finder.findRequiredView(source, R.id.iv_outdoor, "field 'ivOutdoor'");
    target.ivOutdoor = finder.castView(view, R.id.iv_outdoor, "field 'ivOutdoor'");
    view = finder.findRequiredView(source, R.id.fl_outdoor, "field 'flOutdoor'");
    target.flOutdoor = finder.castView(view, R.id.fl_outdoor, "field 'flOutdoor'");
    view = finder.findRequiredView(source, R.id.tv_indoor, "field 'tvIndoor'");
    target.tvIndoor = finder.castView(view, R.id.tv_indoor, "field 'tvIndoor'");
    view = finder.findRequiredView(source, R.id.iv_indoor, "field 'ivIndoor'");
    target.ivIndoor = finder.castView(view, R.id.iv_indoor, "field 'ivIndoor'");
    view = finder.findRequiredView(source, R.id.fl_indoor, "field 'flIndoor'");
    target.flIndoor = finder.castView(view, R.id.fl_indoor, "field 'flIndoor'");
    view = finder.findRequiredView(source, R.id.tv_running, "field 'tvRunning'");
    target.tvRunning = finder.castView(view, R.id.tv_running, "field 'tvRunning'");
    view = finder.findRequiredView(source, R.id.iv_running, "field 'ivRunning'");
    target.ivRunning = finder.castView(view, R.id.iv_running, "field 'ivRunning'");
    view = finder.findRequiredView(source, R.id.fl_running, "field 'flRunning'");
    target.flRunning = finder.castView(view, R.id.fl_running, "field 'flRunning'");
    // tvTitle is bound last although the delegate declares it first; the order here only decides
    // which missing view is reported first.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
  }

  /**
   * Sets every field bound above back to null, so the delegate holds no reference to views of a
   * layout being torn down. After this call, any access to these fields yields null.
   */
  @Override public void unbind(T target) {
    target.tvTip = null;
    target.tvDeviceName = null;
    target.tvAqiLevel = null;
    target.tvAqi = null;
    target.tvTmp = null;
    target.tvHum = null;
    target.tvPm25 = null;
    target.tvPm10 = null;
    target.tvSo2 = null;
    target.tvNo2 = null;
    target.tvCo = null;
    target.tvO3 = null;
    target.tvTime = null;
    target.tvDeviceMac = null;
    target.tvDeviceType = null;
    target.llDetail = null;
    target.ivLoading = null;
    target.tvLocation = null;
    target.ivOutdoor = null;
    target.flOutdoor = null;
    target.tvIndoor = null;
    target.ivIndoor = null;
    target.flIndoor = null;
    target.tvRunning = null;
    target.ivRunning = null;
    target.flRunning = null;
    target.tvTitle = null;
  }
}
