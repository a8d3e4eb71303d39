package com.gizwits.mrfuture.base;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gizwits.mrfuture.R;
import com.gizwits.mrfuture.bean.DeviceInfo;
import com.garlanix.xmai_fast_lib.mvvm.view.AppDelegate;

/**
 * Shared view helpers for screen delegates that show a switch state and fault icons.
 */
public abstract class BaseDelegate extends AppDelegate {

    /**
     * When isOn is true, the "on" style is used: the on drawable, the selected background and
     * blue text. Otherwise the off drawable, the unselected background and white text are used. on
     * and off are drawable resource ids for tv_tip's left icon.
     */
    protected void switchPower(RelativeLayout rl, TextView tv, TextView tv_tip, int on, int off, boolean isOn) {

        tv.setText(DeviceInfo.getSwitch(mContext, isOn));
        if (isOn) {
            tv_tip.setCompoundDrawablesWithIntrinsicBounds(on, 0, 0, 0);
            rl.setBackgroundDrawable(getResources().getDrawable(R.drawable.select_bg));
            tv_tip.setTextColor(getResources().getColor(R.color.blue));
            tv.setTextColor(getResources().getColor(R.color.blue));
        } else {
            tv_tip.setCompoundDrawablesWithIntrinsicBounds(off, 0, 0, 0);
            rl.setBackgroundDrawable(getResources().getDrawable(R.drawable.unselect_bg));
            tv_tip.setTextColor(getResources().getColor(R.color.white));
            tv.setTextColor(getResources().getColor(R.color.white));
        }
    }


    public void initDeviceStatus() {
    }

    /**
     * setError1 and setError2 differ only in the icon they show. When isFault is true, tv's text is
     * cleared and tv_tip shows the fault string.
     */
    protected void setError1(TextView tv, TextView tv_tip, boolean isFault) {
        if (isFault) {
            tv.setText("");
            tv_tip.setText(getString(R.string.fault));
            tv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.xiang_icon_guz1, 0, 0, 0);
        } else {
            // Only the icon is removed here. The text cleared above and tv_tip's fault text are
            // not restored, so the caller has to set them again.
            tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    /**
     * Same as the three-argument form, but no tip view is touched.
     */
    protected void setError1(TextView tv, boolean isFault) {
        if (isFault) {
            tv.setText("");
            tv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.xiang_icon_guz1, 0, 0, 0);
        } else {
            tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }


    protected void setError2(TextView tv, TextView tv_tip, boolean isFault) {
        if (isFault) {
            tv.setText("");
            tv_tip.setText(getString(R.string.fault));
            tv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.xiang_icon_guz2, 0, 0, 0);
        } else {
            tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    protected void setError2(TextView tv, boolean isFault) {
        if (isFault) {
            tv.setText("");
            tv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.xiang_icon_guz2, 0, 0, 0);
        } else {
            tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }


}
