/*
 * Shows the running state of the device: a spinning loading image until a status exists, then the
 * mode, four switch groups and five life values. initWidget loads the rotation animation once.
 * initDeviceStatus reads the status held by MyApplication and starts or clears that animation, so
 * it must run after initWidget. Each call redraws the whole screen from the current status, so it
 * can be repeated whenever the status changes.
 */
package com.gizwits.mrfuture.delegate;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.gizwits.mrfuture.MyApplication;
import com.gizwits.mrfuture.R;
import com.gizwits.mrfuture.base.BaseDelegate;
import com.gizwits.mrfuture.bean.DeviceInfo;
import com.gizwits.mrfuture.bean.DeviceStatus;

/**
 * 功能：运行页X2
 */

public class RunningX2Delegate extends BaseDelegate {
    @Bind(R.id.iv_mode)
    ImageView ivMode;
    @Bind(R.id.tv_new_air)
    TextView tvNewAir;
    @Bind(R.id.tv_anion)
    TextView tvAnion;
    @Bind(R.id.tv_ptc)
    TextView tvPtc;
    @Bind(R.id.tv_uvc)
    TextView tvUvc;
    @Bind(R.id.tv_pre_ret)
    TextView tvPreRet;
    @Bind(R.id.tv_mid_ret)
    TextView tvMidRet;
    @Bind(R.id.tv_high_ret)
    TextView tvHighRet;
    @Bind(R.id.tv_uvc_ret)
    TextView tvUvcRet;
    @Bind(R.id.tv_live_ret)
    TextView tvLiveRet;
    @Bind(R.id.ll_detail)
    LinearLayout llDetail;
    @Bind(R.id.iv_loading)
    ImageView ivLoading;
    @Bind(R.id.rl_new_air)
    RelativeLayout rlNewAir;
    @Bind(R.id.rl_anion)
    RelativeLayout rlAnion;
    @Bind(R.id.rl_ptc)
    RelativeLayout rlPtc;
    @Bind(R.id.rl_uvc)
    RelativeLayout rlUvc;
    @Bind(R.id.tv_new_air_tip)
    TextView tvNewAirTip;
    @Bind(R.id.tv_anion_tip)
    TextView tvAnionTip;
    @Bind(R.id.tvptc_tip)
    TextView tvptcTip;
    @Bind(R.id.tv_uvc_tip)
    TextView tvUvcTip;

    /**
     * Loaded once in initWidget and reused by every call to initDeviceStatus that finds no status
     * yet.
     */
    private Animation loadingAnim;

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_running_x2;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        loadingAnim = AnimationUtils.loadAnimation(mContext, R.anim.loading_rotate);

    }

    @Override
    public void initDeviceStatus() {
        DeviceStatus currStatus = MyApplication.getInstance().getCurrStatus();
        // With no status yet, the details stay hidden and the loading image spins in their place.
        if (currStatus == null) {
            ivLoading.startAnimation(loadingAnim);
            ivLoading.setVisibility(View.VISIBLE);
            llDetail.setVisibility(View.GONE);
        } else {
            // clearAnimation stops a spin started by an earlier call that had no status.
            ivLoading.clearAnimation();
            ivLoading.setVisibility(View.GONE);
            llDetail.setVisibility(View.VISIBLE);

            DeviceInfo deviceInfo = currStatus.getDeviceInfo();

            // Each call passes a container, its label, its tip, two icon resources and the
            // matching switch flag from DeviceInfo, so each pair of icons belongs to one switch.
            switchPower(rlNewAir, tvNewAir, tvNewAirTip, R.mipmap.xing_icon_xinf_s2, R.mipmap.xing_icon_xinf_n2, deviceInfo.isSwitch_Valve());
            switchPower(rlAnion, tvAnion, tvAnionTip, R.mipmap.xing_icon_flz_s2, R.mipmap.xing_icon_flz_n2, deviceInfo.isSwitch_Plasma());
            switchPower(rlUvc, tvUvc, tvUvcTip, R.mipmap.xing_icon_uvc_s2, R.mipmap.xing_icon_uvc_n2, deviceInfo.isSwitch_UVC());
            switchPower(rlPtc, tvPtc, tvptcTip, R.mipmap.xing_icon_ptc_s2, R.mipmap.xing_icon_ptc_n2, deviceInfo.isSwitch_PTC());

            // Prefixing "" makes each value a String, so setText shows the number instead of
            // treating an int as a resource id. Filter_Life2, 3 and 4 go to the mid, live and high
            // fields, in that order.
            tvUvcRet.setText("" + deviceInfo.getUVC_Life());
            tvPreRet.setText("" + deviceInfo.getFilter_Life1());
            tvMidRet.setText("" + deviceInfo.getFilter_Life2());
            tvLiveRet.setText("" + deviceInfo.getFilter_Life3());
            tvHighRet.setText("" + deviceInfo.getFilter_Life4());
            ivMode.setImageResource(deviceInfo.getModeImg());
        }
    }
}
