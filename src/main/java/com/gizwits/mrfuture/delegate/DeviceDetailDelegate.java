/*
 * Fills the device detail screen with a title read from shared preferences, outdoor air-quality
 * readings from a CityData, the current time, and the current device's name, MAC and type.
 * initWidget loads the loading animation and waits for the first layout before calling drawShadow.
 * drawShadow sets each of three image views to a bitmap that BitmapUtils builds from the matching
 * frame layout. initAQI swaps between a spinner and the detail block, then calls drawShadow again.
 */
package com.gizwits.mrfuture.delegate;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.gizwits.gizwifisdk.api.GizWifiDevice;
import com.gizwits.mrfuture.MyApplication;
import com.gizwits.mrfuture.R;
import com.gizwits.mrfuture.bean.CityData;
import com.gizwits.mrfuture.utils.BitmapUtils;
import com.gizwits.mrfuture.utils.CommonUtils;
import com.garlanix.xmai_fast_lib.mvvm.view.AppDelegate;
import com.garlanix.xmai_fast_lib.utils.MLog;
import com.garlanix.xmai_fast_lib.utils.SharedPreferencesHelper;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 描述:控制页 delegate
 */
public class DeviceDetailDelegate extends AppDelegate {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_tip)
    TextView tvTip;
    @Bind(R.id.tv_device_name)
    TextView tvDeviceName;
    @Bind(R.id.tv_aqi_level)
    TextView tvAqiLevel;
    @Bind(R.id.tv_aqi)
    TextView tvAqi;
    @Bind(R.id.tv_tmp)
    TextView tvTmp;
    @Bind(R.id.tv_hum)
    TextView tvHum;
    @Bind(R.id.tv_pm25)
    TextView tvPm25;
    @Bind(R.id.tv_pm10)
    TextView tvPm10;
    @Bind(R.id.tv_so2)
    TextView tvSo2;
    @Bind(R.id.tv_no2)
    TextView tvNo2;
    @Bind(R.id.tv_co)
    TextView tvCo;
    @Bind(R.id.tv_o3)
    TextView tvO3;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_device_mac)
    TextView tvDeviceMac;
    @Bind(R.id.tv_device_type)
    TextView tvDeviceType;
    @Bind(R.id.ll_detail)
    LinearLayout llDetail;
    @Bind(R.id.iv_loading)
    ImageView ivLoading;

    /**
     * This is loaded in initWidget and started by initAQI(null), so initWidget must run before the
     * first loading state is shown.
     */
    Animation loadingAnim;

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_device_detail;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        initTitle();
        loadingAnim = AnimationUtils.loadAnimation(mContext, R.anim.loading_rotate);
        // 布局完成后绘制一次阴影
        flOutdoor.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener fires on every layout pass. The height check waits until the
                // outdoor panel has been measured, and the flag limits the listener to a single
                // drawShadow call.
                if (flOutdoor.getHeight() > 0 && !hasDrawShadow){
                    hasDrawShadow = true;
                    drawShadow();
                }
            }
        });
    }

    /**
     * Falls back to the mrfuture string resource when no title is stored or the stored title is
     * empty, because TextUtils.isEmpty covers both cases.
     */
    public void initTitle() {
        // 读取设置的标题文字
        String title = SharedPreferencesHelper.getInstance(mContext).getStringValue("title");
        // 判断是否为空
        if (TextUtils.isEmpty(title)) {
            title = mContext.getString(R.string.mrfuture);
        }
        tvTitle.setText(title);
    }

    /**
     * A null argument means the data is still loading, so the detail block is hidden and the
     * spinner rotates. Otherwise every reading is copied into its TextView, and the spinner is
     * stopped and hidden.
     */
    public void initAQI(CityData cityData) {
        if (cityData != null) {
            MLog.log("初始化initAQI");
            tvLocation.setText(cityData.getRegion() + "  " + cityData.getCity());
            tvAqi.setText(cityData.getAqi());
            // The aqi text must be an integer string; for example, "85" becomes 85 for the level
            // lookup. Any other text makes parseInt throw NumberFormatException before the detail
            // block is shown.
            tvAqiLevel.setText(CommonUtils.getAQILevel(mContext, Integer.parseInt(cityData.getAqi())));
            tvCo.setText(cityData.getCo());
            tvHum.setText(cityData.getHum());
            tvNo2.setText(cityData.getNo2());
            tvO3.setText(cityData.getO3());
            tvPm10.setText(cityData.getPm10());
            tvPm25.setText(cityData.getPm25());
            tvSo2.setText(cityData.getSo2());
            tvTmp.setText(cityData.getTmp());
            llDetail.setVisibility(View.VISIBLE);
            ivLoading.clearAnimation();
            ivLoading.setVisibility(View.GONE);
        } else {
            MLog.log("loading");
            llDetail.setVisibility(View.GONE);
            ivLoading.setVisibility(View.VISIBLE);
            ivLoading.startAnimation(loadingAnim);
        }
        // Rebuilds the snapshots after each visibility change. It does nothing until the outdoor
        // panel has a height.
        drawShadow();
    }


    @Bind(R.id.tv_location)
    TextView tvLocation;
    @Bind(R.id.iv_outdoor)
    ImageView ivOutdoor;
    @Bind(R.id.fl_outdoor)
    FrameLayout flOutdoor;
    @Bind(R.id.tv_indoor)
    TextView tvIndoor;
    @Bind(R.id.iv_indoor)
    ImageView ivIndoor;
    @Bind(R.id.fl_indoor)
    FrameLayout flIndoor;
    @Bind(R.id.tv_running)
    TextView tvRunning;
    @Bind(R.id.iv_running)
    ImageView ivRunning;
    @Bind(R.id.fl_running)
    FrameLayout flRunning;


    boolean hasDrawShadow = false;

    /**
     * Skipped while the outdoor panel still has zero height. mContext is cast to Activity, so the
     * delegate must be hosted by an Activity or this throws ClassCastException.
     */
    public void drawShadow() {
        if(flOutdoor.getHeight() > 0 ){
            ivOutdoor.setImageBitmap(BitmapUtils.getBitmap((Activity) mContext, flOutdoor));
            ivIndoor.setImageBitmap(BitmapUtils.getBitmap((Activity) mContext, flIndoor));
            ivRunning.setImageBitmap(BitmapUtils.getBitmap((Activity) mContext, flRunning));
        }
    }

    public void initTime() {
        // Formats the current moment as year.month.day, a vertical bar, then a 24-hour
        // hour:minute, using the default locale and time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd | HH:mm");
        Date date = new Date();
        tvTime.setText(sdf.format(date));
    }

    public void initDeviceInfo() {
        // The application's current device must be set before this runs, because its MAC address
        // is read without a null check.
        GizWifiDevice device = MyApplication.getInstance().getCurrDevice();
        tvDeviceName.setText(CommonUtils.getDeviceName(device));
        tvDeviceMac.setText("MAC: " + device.getMacAddress());
        tvDeviceType.setText(mContext.getString(R.string.type) + " " + CommonUtils.getDeviceType(device));
    }
}
