/*
 * Shows the login screen's QR code, which encodes this install's JPush registration id as JSON of
 * the form {"tag":"<id>"}, sized to the image view. initWidget registers a global-layout listener
 * that calls setQrcode, so drawing waits until the view has a size.
 */
package com.gizwits.mrfuture.delegate;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import butterknife.Bind;

import cn.jpush.android.api.JPushInterface;

import com.gizwits.mrfuture.R;
import com.gizwits.mrfuture.utils.QrCodeUtils;
import com.garlanix.xmai_fast_lib.mvvm.view.AppDelegate;
import com.garlanix.xmai_fast_lib.utils.MLog;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginDelegate extends AppDelegate {
    @Bind(R.id.divider)
    View divider;
    @Bind(R.id.iv_qr_code)
    ImageView ivQrCode;

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initWidget() {
        super.initWidget();

        // The listener stays registered, so setQrcode runs again on every layout pass and rebuilds
        // the bitmap each time.
        ivQrCode.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                setQrcode();
            }
        });
    }

    public void setQrcode() {
        try {
            String jpushId = JPushInterface.getRegistrationID(mContext);
            MLog.log("jpushId:" + jpushId);
            // Without a registration id there is nothing to encode, so the image is left
            // unchanged, and a later layout pass tries again.
            if (TextUtils.isEmpty(jpushId)) {
                return;
            }

            // Before the first measure the view reports a zero size. Returning here waits for a
            // later pass with real dimensions.
            if (ivQrCode.getWidth() == 0 || ivQrCode.getHeight() == 0) {
                return;
            }

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("tag", jpushId);
            // The code image is requested at the view's current pixel width and height.
            Bitmap b = QrCodeUtils.createImage(jsonObject.toString(), ivQrCode.getWidth(), ivQrCode.getHeight());
            ivQrCode.setImageBitmap(b);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
