/*
 * Shows indoor PM2.5 and VOC readings for the S1 device, taken from the application-wide current
 * status. initWidget must run first so the rotating animation exists. initDeviceStatus then either
 * shows that spinner while no status is held, or hides it, reveals the detail block, fills the
 * text views and passes fault flags to the base class's error helpers.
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
import com.gizwits.mrfuture.bean.DeviceStatus;
import com.gizwits.mrfuture.utils.CommonUtils;

public class IndoorS1Delegate extends BaseDelegate {
   @Bind(R.id.tv_pm25_level)
   TextView tvPm25Level;
   @Bind(R.id.tv_pm25)
   TextView tvPm25;
   @Bind(R.id.tv_voc)
   TextView tvVoc;
   @Bind(R.id.ll_detail)
   LinearLayout llDetail;
   @Bind(R.id.iv_loading)
   ImageView ivLoading;



   /**
    * Loaded once in initWidget and started on ivLoading by initDeviceStatus, so it must exist
    * before the first status check.
    */
   private Animation loadingAnim;

   @Override
   public int getRootLayoutId() {
      return R.layout.fragment_indoor_s1;
   }

   @Override
   public void initWidget() {
      super.initWidget();
      loadingAnim = AnimationUtils.loadAnimation(mContext, R.anim.loading_rotate);
   }


   @Override
   public void initDeviceStatus() {
      DeviceStatus status = MyApplication.getInstance().getCurrStatus();

      // A null status means no data is held yet, so the spinner shows and the readings stay
      // hidden. Each later call rechecks, and switches to the readings once a status exists.
      if (status == null) {
         ivLoading.startAnimation(loadingAnim);
         ivLoading.setVisibility(View.VISIBLE);
         llDetail.setVisibility(View.GONE);
      } else {
         ivLoading.clearAnimation();
         ivLoading.setVisibility(View.GONE);
         llDetail.setVisibility(View.VISIBLE);

         // The numeric reading becomes text by appending an empty string, so a PM2.5 of 35 shows
         // as "35". The same value also feeds the level text two lines below.
         tvPm25.setText(status.getDeviceInfo().getPM25_Indoor() + "");
         tvVoc.setText(CommonUtils.getVocLevel(mContext, status.getDeviceInfo().getVOC_Quality()));
         tvPm25Level.setText(CommonUtils.getPM25Level(mContext, status.getDeviceInfo().getPM25_Indoor()));

         // Fault flags are applied only when the status carries an error object; with none, the
         // error helpers are not called and the views are left as they are.
         DeviceError error = status.getDeviceError();
         if (error != null) {
            setError1(tvPm25, tvPm25Level, error.isFault_PM25());
            setError1(tvVoc, error.isFault_VOC());
         }

      }
   }

}
