/*
 * Connects the four view fields of a MainDelegate to views in its layout and disconnects them
 * again. bind looks up each id under source and stores the cast view on the target. unbind sets
 * the same four fields back to null, so a field added to one method needs a matching line in the
 * other.
 */
package com.gizwits.mrfuture.delegate;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.gizwits.mrfuture.R;

public class MainDelegate$$ViewBinder<T extends MainDelegate> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent, so every id
    // here must exist in the bound layout.
    view = finder.findRequiredView(source, R.id.lv_devices, "field 'lvDevices'");
    target.lvDevices = finder.castView(view, R.id.lv_devices, "field 'lvDevices'");
    view = finder.findRequiredView(source, R.id.rv_page, "field 'rvPage'");
    target.rvPage = finder.castView(view, R.id.rv_page, "field 'rvPage'");
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.iv_search, "field 'ivSearch'");
    target.ivSearch = finder.castView(view, R.id.iv_search, "field 'ivSearch'");
  }

  @Override public void unbind(T target) {
    target.lvDevices = null;
    target.rvPage = null;
    target.etSearch = null;
    target.ivSearch = null;
  }
}
