/*
 * Shows the running state of one device model. initWidget loads the rotating loading animation,
 * and initDeviceStatus reads the current DeviceStatus from the application object and switches
 * between a spinning loading image and the detail panel. When a status is present, it fills the
 * UVC switch area, four remaining-life numbers and the mode image from its DeviceInfo.
 * initDeviceStatus depends on initWidget having run first, because loadingAnim is only assigned
 * there.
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

public class RunningS1Delegate extends BaseDelegate {
    @Bind(R.id.tv_new_air)
    TextView tvNewAir;
    @Bind(R.id.tv_uvc)
    TextView tvUvc;
    @Bind(R.id.tv_mid_ret)
    TextView tvMidRet;
    @Bind(R.id.tv_live_ret)
    TextView tvLiveRet;
    @Bind(R.id.tv_high_ret)
    TextView tvHighRet;
    @Bind(R.id.tv_uvc_ret)
    TextView tvUvcRet;
    @Bind(R.id.ll_detail)
    LinearLayout llDetail;//详细状态
    @Bind(R.id.iv_loading)
    ImageView ivLoading;//旋转
    @Bind(R.id.iv_mode)
    ImageView ivMode;//模式
    @Bind(R.id.rl_new_air)
    RelativeLayout rlNewAir;
    @Bind(R.id.rl_uvc)
    RelativeLayout rlUvc;
    @Bind(R.id.tv_uvc_tip)
    TextView tvUvcTip;


    private Animation loadingAnim;

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_running_s1;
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
        // With no status the spinner runs and the detail panel is removed from layout with GONE,
        // so it takes no space while loading.
        if (status == null) {
            ivLoading.startAnimation(loadingAnim);
            ivLoading.setVisibility(View.VISIBLE);
            llDetail.setVisibility(View.GONE);
        } else {
            // The animation is cleared as well as hidden, so the rotation stops once the details
            // are shown.
            ivLoading.clearAnimation();
            ivLoading.setVisibility(View.GONE);
            llDetail.setVisibility(View.VISIBLE);

            DeviceInfo deviceInfo = status.getDeviceInfo();

            switchPower(rlUvc, tvUvc, tvUvcTip, R.mipmap.xing_icon_uvc_s2, R.mipmap.xing_icon_uvc_n2, deviceInfo.isSwitch_UVC());

            // Appending an empty string hands setText a String; if these getters return int, the
            // int overload of setText would instead treat the value as a string resource id.
            tvUvcRet.setText(deviceInfo.getUVC_Life() + "");
            tvMidRet.setText(deviceInfo.getFilter_Life1() + "");
            tvLiveRet.setText(deviceInfo.getFilter_Life2() + "");
            tvHighRet.setText(deviceInfo.getFilter_Life3() + "");

            ivMode.setImageResource(deviceInfo.getModeImg());
        }
    }
}
