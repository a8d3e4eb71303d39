/*
 * Binds the five views of the S1 indoor screen to the matching package-private fields of an
 * IndoorS1Delegate and clears them again. bind looks each view up by resource id under the given
 * source and casts it to the field's type. unbind nulls the same fields, so the delegate holds no
 * views after teardown.
 */
package com.gizwits.mrfuture.delegate;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.gizwits.mrfuture.R;

public class IndoorS1Delegate$$ViewBinder<T extends IndoorS1Delegate> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. findRequiredView throws, naming the quoted field, if
    // an id is absent from the layout, so every id here must exist in the inflated view.
    View view;
    view = finder.findRequiredView(source, R.id.tv_pm25_level, "field 'tvPm25Level'");
    target.tvPm25Level = finder.castView(view, R.id.tv_pm25_level, "field 'tvPm25Level'");
    view = finder.findRequiredView(source, R.id.tv_pm25, "field 'tvPm25'");
    target.tvPm25 = finder.castView(view, R.id.tv_pm25, "field 'tvPm25'");
    view = finder.findRequiredView(source, R.id.tv_voc, "field 'tvVoc'");
    target.tvVoc = finder.castView(view, R.id.tv_voc, "field 'tvVoc'");
    view = finder.findRequiredView(source, R.id.ll_detail, "field 'llDetail'");
    target.llDetail = finder.castView(view, R.id.ll_detail, "field 'llDetail'");
    view = finder.findRequiredView(source, R.id.iv_loading, "field 'ivLoading'");
    target.ivLoading = finder.castView(view, R.id.iv_loading, "field 'ivLoading'");
  }

  @Override
  public void unbind(T target) {
    target.tvPm25Level = null;
    target.tvPm25 = null;
    target.tvVoc = null;
    target.llDetail = null;
    target.ivLoading = null;
  }
}
