/*
 * Attaches the twelve view fields of a RunningS1Delegate to the views with matching ids under
 * source, and detaches them in unbind. Each pair of lines in bind first finds the view, failing
 * with the quoted field description if the id is absent, then casts it to the field's declared
 * type and stores it on the target. unbind clears exactly the twelve fields that bind sets, so the
 * target keeps no view references afterwards; adding or removing a bound field means editing both
 * methods together.
 */
package com.gizwits.mrfuture.delegate;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.gizwits.mrfuture.R;

public class RunningS1Delegate$$ViewBinder<T extends RunningS1Delegate> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The layout bound for this target must contain every id below; a missing view or one of
    // another type stops binding at that step, and the fields after it are left unset.
    view = finder.findRequiredView(source, R.id.tv_new_air, "field 'tvNewAir'");
    target.tvNewAir = finder.castView(view, R.id.tv_new_air, "field 'tvNewAir'");
    view = finder.findRequiredView(source, R.id.tv_uvc, "field 'tvUvc'");
    target.tvUvc = finder.castView(view, R.id.tv_uvc, "field 'tvUvc'");
    view = finder.findRequiredView(source, R.id.tv_mid_ret, "field 'tvMidRet'");
    target.tvMidRet = finder.castView(view, R.id.tv_mid_ret, "field 'tvMidRet'");
    view = finder.findRequiredView(source, R.id.tv_live_ret, "field 'tvLiveRet'");
    target.tvLiveRet = finder.castView(view, R.id.tv_live_ret, "field 'tvLiveRet'");
    view = finder.findRequiredView(source, R.id.tv_high_ret, "field 'tvHighRet'");
    target.tvHighRet = finder.castView(view, R.id.tv_high_ret, "field 'tvHighRet'");
    view = finder.findRequiredView(source, R.id.tv_uvc_ret, "field 'tvUvcRet'");
    target.tvUvcRet = finder.castView(view, R.id.tv_uvc_ret, "field 'tvUvcRet'");
    view = finder.findRequiredView(source, R.id.ll_detail, "field 'llDetail'");
    target.llDetail = finder.castView(view, R.id.ll_detail, "field 'llDetail'");
    view = finder.findRequiredView(source, R.id.iv_loading, "field 'ivLoading'");
    target.ivLoading = finder.castView(view, R.id.iv_loading, "field 'ivLoading'");
    view = finder.findRequiredView(source, R.id.iv_mode, "field 'ivMode'");
    target.ivMode = finder.castView(view, R.id.iv_mode, "field 'ivMode'");
    view = finder.findRequiredView(source, R.id.rl_new_air, "field 'rlNewAir'");
    target.rlNewAir = finder.castView(view, R.id.rl_new_air, "field 'rlNewAir'");
    view = finder.findRequiredView(source, R.id.rl_uvc, "field 'rlUvc'");
    target.rlUvc = finder.castView(view, R.id.rl_uvc, "field 'rlUvc'");
    view = finder.findRequiredView(source, R.id.tv_uvc_tip, "field 'tvUvcTip'");
    target.tvUvcTip = finder.castView(view, R.id.tv_uvc_tip, "field 'tvUvcTip'");
  }

  @Override public void unbind(T target) {
    // The order of these lines is free; only the set of fields has to match the one assigned in
    // bind.
    target.tvNewAir = null;
    target.tvUvc = null;
    target.tvMidRet = null;
    target.tvLiveRet = null;
    target.tvHighRet = null;
    target.tvUvcRet = null;
    target.llDetail = null;
    target.ivLoading = null;
    target.ivMode = null;
    target.rlNewAir = null;
    target.rlUvc = null;
    target.tvUvcTip = null;
  }
}
