/*
 * Binds the divider and the QR-code image of the login screen into a LoginDelegate, and nulls both
 * on unbind.
 */
package com.gizwits.mrfuture.delegate;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.gizwits.mrfuture.R;

public class LoginDelegate$$ViewBinder<T extends LoginDelegate> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The divider is stored as a plain View, so it needs no cast, unlike ivQrCode below.
    view = finder.findRequiredView(source, R.id.divider, "field 'divider'");
    target.divider = view;
    view = finder.findRequiredView(source, R.id.iv_qr_code, "field 'ivQrCode'");
    target.ivQrCode = finder.castView(view, R.id.iv_qr_code, "field 'ivQrCode'");
  }

  @Override
  public void unbind(T target) {
    target.divider = null;
    target.ivQrCode = null;
  }
}
