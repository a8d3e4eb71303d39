/*
 * Attaches the eleven view fields of a RunningX1Delegate to the views with matching ids under
 * source, and detaches them in unbind. Each pair of lines in bind finds the view, failing with the
 * quoted field description if the id is absent, then casts it to the field's declared type and
 * assigns it on the target. unbind nulls exactly the eleven fields that bind sets, so adding,
 * renaming or removing a bound field requires changing both methods in step.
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

public class RunningX1Delegate$$ViewBinder<T extends RunningX1Delegate> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Binding stops at the first id missing from the layout or bound to a view of the wrong type,
    // and the fields after that step stay unset.
    view = finder.findRequiredView(source, R.id.iv_mode, "field 'ivMode'");
    target.ivMode = finder.castView(view, R.id.iv_mode, "field 'ivMode'");
    view = finder.findRequiredView(source, R.id.tv_new_air, "field 'tvNewAir'");
    target.tvNewAir = finder.castView(view, R.id.tv_new_air, "field 'tvNewAir'");
    view = finder.findRequiredView(source, R.id.tv_up_ret, "field 'tvUpRet'");
    target.tvUpRet = finder.castView(view, R.id.tv_up_ret, "field 'tvUpRet'");
    view = finder.findRequiredView(source, R.id.tv_down_ret, "field 'tvDownRet'");
    target.tvDownRet = finder.castView(view, R.id.tv_down_ret, "field 'tvDownRet'");
    view = finder.findRequiredView(source, R.id.ll_detail, "field 'llDetail'");
    target.llDetail = finder.castView(view, R.id.ll_detail, "field 'llDetail'");
    view = finder.findRequiredView(source, R.id.iv_loading, "field 'ivLoading'");
    target.ivLoading = finder.castView(view, R.id.iv_loading, "field 'ivLoading'");
    view = finder.findRequiredView(source, R.id.tv_anion, "field 'tvAnion'");
    target.tvAnion = finder.castView(view, R.id.tv_anion, "field 'tvAnion'");
    view = finder.findRequiredView(source, R.id.rl_new_air, "field 'rlNewAir'");
    target.rlNewAir = finder.castView(view, R.id.rl_new_air, "field 'rlNewAir'");
    view = finder.findRequiredView(source, R.id.rl_anion, "field 'rlAnion'");
    target.rlAnion = finder.castView(view, R.id.rl_anion, "field 'rlAnion'");
    view = finder.findRequiredView(source, R.id.tv_new_air_tip, "field 'tvNewAirTip'");
    target.tvNewAirTip = finder.castView(view, R.id.tv_new_air_tip, "field 'tvNewAirTip'");
    view = finder.findRequiredView(source, R.id.tv_anion_tip, "field 'tvAnionTip'");
    target.tvAnionTip = finder.castView(view, R.id.tv_anion_tip, "field 'tvAnionTip'");
  }

  @Override public void unbind(T target) {
    // Any order works here as long as every field assigned in bind is cleared.
    target.ivMode = null;
    target.tvNewAir = null;
    target.tvUpRet = null;
    target.tvDownRet = null;
    target.llDetail = null;
    target.ivLoading = null;
    target.tvAnion = null;
    target.rlNewAir = null;
    target.rlAnion = null;
    target.tvNewAirTip = null;
    target.tvAnionTip = null;
  }
}
