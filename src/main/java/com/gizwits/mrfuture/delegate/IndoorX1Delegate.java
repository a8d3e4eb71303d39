/*
 * Displays the X1 device's indoor readings, taken from the application-wide current status and
 * current device. After initWidget loads the spinner animation, initDeviceStatus shows the spinner
 * while no status exists. Otherwise it fills the PM2.5 value and level. Then, depending on the
 * device's product key, it either shows dashes for the remaining readings or fills CO2,
 * temperature, humidity and tvJiaquan and applies fault flags.
 */
package com.gizwits.mrfuture.delegate;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.gizwits.gizwifisdk.api.GizWifiDevice;
import com.gizwits.mrfuture.MyApplication;
import com.gizwits.mrfuture.R;
import com.gizwits.mrfuture.base.BaseDelegate;
import com.gizwits.mrfuture.bean.DeviceError;
import com.gizwits.mrfuture.bean.DeviceInfo;
import com.gizwits.mrfuture.bean.DeviceStatus;
import com.gizwits.mrfuture.utils.CommonUtils;

public class IndoorX1Delegate extends BaseDelegate {

   @Bind(R.id.ll_detail)
   LinearLayout llDetail;
   @Bind(R.id.iv_loading)
   ImageView ivLoading;
   @Bind(R.id.tv_pm_tip)
   TextView tvPmTip;
   @Bind(R.id.tv_pm25_level)
   TextView tvPm25Level;
   @Bind(R.id.tv_pm25)
   TextView tvPm25;
   @Bind(R.id.tv_co2_tip)
   TextView tvCo2Tip;
   @Bind(R.id.tv_co2)
   TextView tvCo2;
   @Bind(R.id.tv_tmp)
   TextView tvTmp;
   @Bind(R.id.tv_hum)
   TextView tvHum;
   @Bind(R.id.tv_jiaquan)
   TextView tvJiaquan;
   @Bind(R.id.tv_co2_level)
   TextView tvCo2Level;

   /**
    * Rotation shown on ivLoading while the status is null; it is created in initWidget, which must
    * run before initDeviceStatus.
    */
   private Animation loadingAnim;
   @Override
   public int getRootLayoutId() {
      return R.layout.fragment_indoor_x1;
   }

   @Override
   public void initWidget() {
      super.initWidget();
      loadingAnim = AnimationUtils.loadAnimation(mContext, R.anim.loading_rotate);
   }


   @Override
   public void initDeviceStatus() {

      DeviceStatus status = MyApplication.getInstance().getCurrStatus();

      // Only the product key of this device is read, to choose which readings apply to it.
      GizWifiDevice device = MyApplication.getInstance().getCurrDevice();

      if (status == null) {
         ivLoading.startAnimation(loadingAnim);
         ivLoading.setVisibility(View.VISIBLE);
         llDetail.setVisibility(View.GONE);
      } else {
         ivLoading.clearAnimation();
         ivLoading.setVisibility(View.GONE);
         llDetail.setVisibility(View.VISIBLE);

         // All readings below come from this object. PM2.5 is filled whenever a status exists,
         // whichever branch follows.
         DeviceInfo deviceInfo = status.getDeviceInfo();

         tvPm25.setText(deviceInfo.getPM25_Indoor() + "");
         tvPm25Level.setText(CommonUtils.getPM25Level(mContext, deviceInfo.getPM25_Indoor()));

         // products with this key only report PM2.5
         if (device.getProductKey().equals("YOUR_PRODUCT_KEY")) {
            // Each reading this product lacks is shown as "--" instead of a value. No fault flags
            // are applied in this branch, including PM2.5.
            tvCo2.setText("--");
            tvCo2Level.setText("--");
            tvTmp.setText("--");
            tvHum.setText("--");
            tvJiaquan.setText("--");

         } else {
            // The value view and the level view both receive the same text from getCO2Level2, not
            // the raw CO2 number.
            tvCo2.setText(CommonUtils.getCO2Level2(mContext, deviceInfo.getCO2_value()));
            tvCo2Level.setText(CommonUtils.getCO2Level2(mContext, deviceInfo.getCO2_value()));
            // Temperature and humidity are shown as raw numbers through string concatenation,
            // while tvJiaquan gets its text from getJiaQuanLevel.
            tvTmp.setText(deviceInfo.getTemperature_Quality() + "");
            tvHum.setText(deviceInfo.getHumidity_Quality() + "");
            tvJiaquan.setText(CommonUtils.getJiaQuanLevel(mContext, deviceInfo.getHCHO_Quality()));
            // Fault flags apply only in this branch, and only when an error object exists. PM2.5
            // and CO2 pass both the value and level views to setError1; the other readings pass a
            // single view to setError2.
            DeviceError error = status.getDeviceError();
            if (error != null) {
               setError1(tvPm25, tvPm25Level, error.isFault_PM25());
               setError1(tvCo2, tvCo2Level, error.isFault_CO2());
               setError2(tvTmp, error.isFault_Temperature());
               setError2(tvHum, error.isFault_Humidity());
               setError2(tvJiaquan, error.isFault_HCHO());

            }
         }

      }
   }
}
