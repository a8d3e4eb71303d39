/*
 * Renders the X2 device's full set of indoor readings from the application-wide current status.
 * initWidget loads the rotating animation. initDeviceStatus then shows that animation while the
 * status is null, or hides it, shows the detail block and writes the PM2.5, CO2, temperature,
 * humidity, tvJiaquan and VOC values. When the status carries an error object, each reading's
 * fault flag is passed to the base class's error helpers.
 */
package com.gizwits.mrfuture.delegate;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.gizwits.mrfuture.MyApplication;
import com.gizwits.mrfuture.R;
import com.gizwits.mrfuture.base.BaseDelegate;
import com.gizwits.mrfuture.bean.DeviceError;
import com.gizwits.mrfuture.bean.DeviceInfo;
import com.gizwits.mrfuture.bean.DeviceStatus;
import com.gizwits.mrfuture.utils.CommonUtils;

public class IndoorX2Delegate extends BaseDelegate {

   @Bind(R.id.tv_pm_tip)
   TextView tvPmTip;
   @Bind(R.id.tv_pm25_level)
   TextView tvPm25Level;
   @Bind(R.id.tv_pm25)
   TextView tvPm25;
   @Bind(R.id.tv_co2_tip)
   TextView tvCo2Tip;
   @Bind(R.id.tv_co2_level)
   TextView tvCo2Level;
   @Bind(R.id.tv_co2)
   TextView tvCo2;
   @Bind(R.id.tv_tmp)
   TextView tvTmp;
   @Bind(R.id.tv_jiaquan)
   TextView tvJiaquan;
   @Bind(R.id.tv_hum)
   TextView tvHum;
   @Bind(R.id.tv_voc)
   TextView tvVoc;
   @Bind(R.id.ll_detail)
   LinearLayout llDetail;
   @Bind(R.id.iv_loading)
   ImageView ivLoading;

   /**
    * Used by initDeviceStatus, so initWidget must run before it.
    */
   private Animation loadingAnim;
   @Override
   public int getRootLayoutId() {
      return R.layout.fragment_indoor_x2;
   }

   @Override
   public void initWidget() {
      super.initWidget();
      loadingAnim = AnimationUtils.loadAnimation(mContext, R.anim.loading_rotate);
   }

   @Override
   public void initDeviceStatus() {

      DeviceStatus status = MyApplication.getInstance().getCurrStatus();

      // No status yet, so the spinner runs and the readings are hidden. Each call rechecks, so the
      // screen shows the readings as soon as a status is held.
      if (status == null) {
         ivLoading.startAnimation(loadingAnim);
         ivLoading.setVisibility(View.VISIBLE);
         llDetail.setVisibility(View.GONE);
      } else {
         ivLoading.clearAnimation();
         ivLoading.setVisibility(View.GONE);
         llDetail.setVisibility(View.VISIBLE);

         DeviceInfo deviceInfo = status.getDeviceInfo();

         tvPm25.setText(deviceInfo.getPM25_Indoor() + "");
         tvPm25Level.setText(CommonUtils.getPM25Level(mContext, deviceInfo.getPM25_Indoor()));
         // Unlike X1, the CO2 view shows the raw number here, and only the level view gets text
         // from getCO2Level. tvJiaquan also shows a raw number: an HCHO value of 3 becomes "3".
         tvCo2.setText(deviceInfo.getCO2_value() + "");
         tvCo2Level.setText(CommonUtils.getCO2Level(mContext, deviceInfo.getCO2_value()));
         tvTmp.setText(deviceInfo.getTemperature_Quality() + "");
         tvHum.setText(deviceInfo.getHumidity_Quality() + "");
         tvJiaquan.setText(deviceInfo.getHCHO_Quality() + "");
         tvVoc.setText(CommonUtils.getVocLevel(mContext, deviceInfo.getVOC_Quality()));

         // Six fault flags are mapped. setError1 gets both the value and level views for PM2.5 and
         // CO2; setError2 gets a single view for each of the rest.
         DeviceError error = status.getDeviceError();
         if (error != null) {
            setError1(tvPm25, tvPm25Level, error.isFault_PM25());
            setError1(tvCo2, tvCo2Level, error.isFault_CO2());
            setError2(tvTmp, error.isFault_Temperature());
            setError2(tvHum, error.isFault_Humidity());
            setError2(tvJiaquan, error.isFault_HCHO());
            setError2(tvVoc, error.isFault_VOC());

         }

      }
   }
}
