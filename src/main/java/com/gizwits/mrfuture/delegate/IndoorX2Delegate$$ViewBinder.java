/*
 * Connects the twelve views of the X2 indoor screen to an IndoorX2Delegate's fields and
 * disconnects them. bind resolves each view by resource id within the source object, casts it to
 * the field type and stores it. unbind nulls all twelve, so the delegate releases its references
 * to the view hierarchy. Both methods must list the same fields, because a field that bind sets
 * but unbind skips keeps its view alive.
 */
package com.gizwits.mrfuture.delegate;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.gizwits.mrfuture.R;

public class IndoorX2Delegate$$ViewBinder<T extends IndoorX2Delegate> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView throws at the first id the layout lacks, so the fields after it stay
    // unassigned. The quoted text names the field in that error.
    View view;
    view = finder.findRequiredView(source, R.id.tv_pm_tip, "field 'tvPmTip'");
    target.tvPmTip = finder.castView(view, R.id.tv_pm_tip, "field 'tvPmTip'");
    view = finder.findRequiredView(source, R.id.tv_pm25_level, "field 'tvPm25Level'");
    target.tvPm25Level = finder.castView(view, R.id.tv_pm25_level, "field 'tvPm25Level'");
    view = finder.findRequiredView(source, R.id.tv_pm25, "field 'tvPm25'");
    target.tvPm25 = finder.castView(view, R.id.tv_pm25, "field 'tvPm25'");
    view = finder.findRequiredView(source, R.id.tv_co2_tip, "field 'tvCo2Tip'");
    target.tvCo2Tip = finder.castView(view, R.id.tv_co2_tip, "field 'tvCo2Tip'");
    view = finder.findRequiredView(source, R.id.tv_co2_level, "field 'tvCo2Level'");
    target.tvCo2Level = finder.castView(view, R.id.tv_co2_level, "field 'tvCo2Level'");
    view = finder.findRequiredView(source, R.id.tv_co2, "field 'tvCo2'");
    target.tvCo2 = finder.castView(view, R.id.tv_co2, "field 'tvCo2'");
    view = finder.findRequiredView(source, R.id.tv_tmp, "field 'tvTmp'");
    target.tvTmp = finder.castView(view, R.id.tv_tmp, "field 'tvTmp'");
    view = finder.findRequiredView(source, R.id.tv_jiaquan, "field 'tvJiaquan'");
    target.tvJiaquan = finder.castView(view, R.id.tv_jiaquan, "field 'tvJiaquan'");
    view = finder.findRequiredView(source, R.id.tv_hum, "field 'tvHum'");
    target.tvHum = finder.castView(view, R.id.tv_hum, "field 'tvHum'");
    view = finder.findRequiredView(source, R.id.tv_voc, "field 'tvVoc'");
    target.tvVoc = finder.castView(view, R.id.tv_voc, "field 'tvVoc'");
    view = finder.findRequiredView(source, R.id.ll_detail, "field 'llDetail'");
    target.llDetail = finder.castView(view, R.id.ll_detail, "field 'llDetail'");
    view = finder.findRequiredView(source, R.id.iv_loading, "field 'ivLoading'");
    target.ivLoading = finder.castView(view, R.id.iv_loading, "field 'ivLoading'");
  }

  @Override
  public void unbind(T target) {
    // Clears the same fields in the same order as bind. After this call the delegate must be bound
    // again before initDeviceStatus touches any view.
    target.tvPmTip = null;
    target.tvPm25Level = null;
    target.tvPm25 = null;
    target.tvCo2Tip = null;
    target.tvCo2Level = null;
    target.tvCo2 = null;
    target.tvTmp = null;
    target.tvJiaquan = null;
    target.tvHum = null;
    target.tvVoc = null;
    target.llDetail = null;
    target.ivLoading = null;
  }
}
