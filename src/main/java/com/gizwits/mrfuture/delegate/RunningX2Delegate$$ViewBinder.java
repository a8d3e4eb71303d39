/*
 * Connects each view field of a RunningX2Delegate to the view with the matching id, and drops
 * those references again later. For each of twenty ids, bind looks the view up through the
 * ButterKnife finder, casts it to the field's declared type and stores it. A missing id or a wrong
 * view type fails with an error that names the field. unbind sets the same twenty fields back to
 * null.
 */
package com.gizwits.mrfuture.delegate;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.gizwits.mrfuture.R;

/**
 * The bound on T lets the binder write the package-private fields of RunningX2Delegate directly.
 * It must therefore stay in the same package, and every field name here must match one declared
 * there.
 */
public class RunningX2Delegate$$ViewBinder<T extends RunningX2Delegate> implements ButterKnife.ViewBinder<T> {
  /**
   * source is what the finder searches for each id. The quoted descriptions appear only in the
   * error raised when a lookup or cast fails, so a layout that lacks a view or uses another type
   * fails at binding time.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_mode, "field 'ivMode'");
    target.ivMode = finder.castView(view, R.id.iv_mode, "field 'ivMode'");
    view = finder.findRequiredView(source, R.id.tv_new_air, "field 'tvNewAir'");
    target.tvNewAir = finder.castView(view, R.id.tv_new_air, "field 'tvNewAir'");
    view = finder.findRequiredView(source, R.id.tv_anion, "field 'tvAnion'");
    target.tvAnion = finder.castView(view, R.id.tv_anion, "field 'tvAnion'");
    view = finder.findRequiredView(source, R.id.tv_ptc, "field 'tvPtc'");
    target.tvPtc = finder.castView(view, R.id.tv_ptc, "field 'tvPtc'");
    view = finder.findRequiredView(source, R.id.tv_uvc, "field 'tvUvc'");
    target.tvUvc = finder.castView(view, R.id.tv_uvc, "field 'tvUvc'");
    view = finder.findRequiredView(source, R.id.tv_pre_ret, "field 'tvPreRet'");
    target.tvPreRet = finder.castView(view, R.id.tv_pre_ret, "field 'tvPreRet'");
    view = finder.findRequiredView(source, R.id.tv_mid_ret, "field 'tvMidRet'");
    target.tvMidRet = finder.castView(view, R.id.tv_mid_ret, "field 'tvMidRet'");
    view = finder.findRequiredView(source, R.id.tv_high_ret, "field 'tvHighRet'");
    target.tvHighRet = finder.castView(view, R.id.tv_high_ret, "field 'tvHighRet'");
    view = finder.findRequiredView(source, R.id.tv_uvc_ret, "field 'tvUvcRet'");
    target.tvUvcRet = finder.castView(view, R.id.tv_uvc_ret, "field 'tvUvcRet'");
    view = finder.findRequiredView(source, R.id.tv_live_ret, "field 'tvLiveRet'");
    target.tvLiveRet = finder.castView(view, R.id.tv_live_ret, "field 'tvLiveRet'");
    view = finder.findRequiredView(source, R.id.ll_detail, "field 'llDetail'");
    target.llDetail = finder.castView(view, R.id.ll_detail, "field 'llDetail'");
    view = finder.findRequiredView(source, R.id.iv_loading, "field 'ivLoading'");
    target.ivLoading = finder.castView(view, R.id.iv_loading, "field 'ivLoading'");
    // The four rl* containers are bound along with their labels and tip texts, because the
    // delegate passes each container, label and tip together to switchPower.
    view = finder.findRequiredView(source, R.id.rl_new_air, "field 'rlNewAir'");
    target.rlNewAir = finder.castView(view, R.id.rl_new_air, "field 'rlNewAir'");
    view = finder.findRequiredView(source, R.id.rl_anion, "field 'rlAnion'");
    target.rlAnion = finder.castView(view, R.id.rl_anion, "field 'rlAnion'");
    view = finder.findRequiredView(source, R.id.rl_ptc, "field 'rlPtc'");
    target.rlPtc = finder.castView(view, R.id.rl_ptc, "field 'rlPtc'");
    view = finder.findRequiredView(source, R.id.rl_uvc, "field 'rlUvc'");
    target.rlUvc = finder.castView(view, R.id.rl_uvc, "field 'rlUvc'");
    view = finder.findRequiredView(source, R.id.tv_new_air_tip, "field 'tvNewAirTip'");
    target.tvNewAirTip = finder.castView(view, R.id.tv_new_air_tip, "field 'tvNewAirTip'");
    view = finder.findRequiredView(source, R.id.tv_anion_tip, "field 'tvAnionTip'");
    target.tvAnionTip = finder.castView(view, R.id.tv_anion_tip, "field 'tvAnionTip'");
    // This id and field are spelled tvptc_tip and tvptcTip, without the underscore the other tip
    // ids use, and they must keep matching the layout and the delegate exactly.
    view = finder.findRequiredView(source, R.id.tvptc_tip, "field 'tvptcTip'");
    target.tvptcTip = finder.castView(view, R.id.tvptc_tip, "field 'tvptcTip'");
    view = finder.findRequiredView(source, R.id.tv_uvc_tip, "field 'tvUvcTip'");
    target.tvUvcTip = finder.castView(view, R.id.tv_uvc_tip, "field 'tvUvcTip'");
  }

  /**
   * Clears exactly the fields bind set. After this, any delegate method that touches these fields
   * sees null until bind runs again.
   */
  @Override
  public void unbind(T target) {
    target.ivMode = null;
    target.tvNewAir = null;
    target.tvAnion = null;
    target.tvPtc = null;
    target.tvUvc = null;
    target.tvPreRet = null;
    target.tvMidRet = null;
    target.tvHighRet = null;
    target.tvUvcRet = null;
    target.tvLiveRet = null;
    target.llDetail = null;
    target.ivLoading = null;
    target.rlNewAir = null;
    target.rlAnion = null;
    target.rlPtc = null;
    target.rlUvc = null;
    target.tvNewAirTip = null;
    target.tvAnionTip = null;
    target.tvptcTip = null;
    target.tvUvcTip = null;
  }
}
