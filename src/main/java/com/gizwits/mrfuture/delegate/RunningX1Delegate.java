/*
 * Shows the running state of another device model in the same way. initWidget loads loadingAnim,
 * and initDeviceStatus, which must run after it, reads the current DeviceStatus from the
 * application object. Without a status, it spins the loading image and hides the detail panel.
 * With one, it fills the new-air and anion switch areas through switchPower, two filter-life
 * numbers and the mode image from the DeviceInfo.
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

public class RunningX1Delegate extends BaseDelegate {
    @Bind(R.id.iv_mode)
    ImageView ivMode;//模式
    @Bind(R.id.tv_new_air)
    TextView tvNewAir;//新风
    @Bind(R.id.tv_up_ret)
    TextView tvUpRet;//上
    @Bind(R.id.tv_down_ret)
    TextView tvDownRet;//下
    @Bind(R.id.ll_detail)
    LinearLayout llDetail;//详细状态
    @Bind(R.id.iv_loading)
    ImageView ivLoading;//旋转
    @Bind(R.id.tv_anion)
    TextView tvAnion;
    @Bind(R.id.rl_new_air)
    RelativeLayout rlNewAir;
    @Bind(R.id.rl_anion)
    RelativeLayout rlAnion;

    @Bind(R.id.tv_new_air_tip)
    TextView tvNewAirTip;
    @Bind(R.id.tv_anion_tip)
    TextView tvAnionTip;

    private Animation loadingAnim;

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_running_x1;
    }

    @Override
    public void initWidget() {
        super.initWidget();

        loadingAnim = AnimationUtils.loadAnimation(mContext, R.anim.loading_rotate);
    }


    /**
     * 初始化设备状态
     */
    @Override
    public void initDeviceStatus() {

        DeviceStatus status = MyApplication.getInstance().getCurrStatus();
        if (status == null) {
            ivLoading.startAnimation(loadingAnim);
            ivLoading.setVisibility(View.VISIBLE);
            llDetail.setVisibility(View.GONE);
        } else {
            ivLoading.clearAnimation();
            ivLoading.setVisibility(View.GONE);
            llDetail.setVisibility(View.VISIBLE);

            DeviceInfo deviceInfo = status.getDeviceInfo();

            // The new-air area follows isSwitch_Valve, and the anion area below follows
            // isSwitch_Plasma.
            switchPower(rlNewAir, tvNewAir, tvNewAirTip, R.mipmap.xing_icon_xinf_s2, R.mipmap.xing_icon_xinf_n2, deviceInfo.isSwitch_Valve());

            tvUpRet.setText(deviceInfo.getFilter_Life2() + "");
            // A zero Filter_Life1 falls back to Filter_Life: with Filter_Life1 = 0 and Filter_Life
            // = 80 the lower label shows "80", while Filter_Life1 = 45 shows "45" whatever
            // Filter_Life holds.
            if (deviceInfo.getFilter_Life1() == 0) {
                tvDownRet.setText(deviceInfo.getFilter_Life() + "");
            } else {
                tvDownRet.setText(deviceInfo.getFilter_Life1() + "");
            }

            switchPower(rlAnion, tvAnion, tvAnionTip, R.mipmap.xing_icon_flz_s2, R.mipmap.xing_icon_flz_n2, deviceInfo.isSwitch_Plasma());

            ivMode.setImageResource(deviceInfo.getModeImg());
        }
    }
}
