/*
 * Shows and edits two wheel settings kept in shared preferences: an on/off switch under
 * "wheel_switch" and an interval under "wheel_time" that cycles through 15, 30 and 60. initWheel
 * copies the stored values into the text views. switchWheel, addTime and minusTime then read the
 * displayed text as the current state, change it, and write the new value straight back. The
 * interval row is visible only while the switch is on.
 */
package com.gizwits.mrfuture.delegate;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.gizwits.mrfuture.R;
import com.garlanix.xmai_fast_lib.mvvm.view.AppDelegate;
import com.garlanix.xmai_fast_lib.utils.MLog;
import com.garlanix.xmai_fast_lib.utils.SharedPreferencesHelper;

public class SettingWheelDelegate extends AppDelegate {
    @Bind(R.id.textView)
    TextView textView;
    @Bind(R.id.tv_wheel_switch)
    TextView tvWheelSwitch;
    @Bind(R.id.rl_wheel_switch)
    public RelativeLayout rlWheelSwitch;
    @Bind(R.id.tv_wheel_time)
    TextView tvWheelTime;
    @Bind(R.id.rl_wheel_time)
    public RelativeLayout rlWheelTime;

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_setting_wheel;
    }

    public void initWheel() {
        boolean wheelSwitch = SharedPreferencesHelper.getInstance(mContext).getBooleanValue("wheel_switch");
        // Defaults to 15 when nothing is stored, which is one of the three values the add and
        // minus steps recognise.
        int wheelTime = SharedPreferencesHelper.getInstance(mContext).getIntValue("wheel_time", 15);
        MLog.log("是否开启-->" + wheelSwitch + "  时间--->" + wheelTime);
        tvWheelTime.setText("" + wheelTime);
        if (wheelSwitch) {
            tvWheelSwitch.setText(R.string.has_open);
            rlWheelTime.setVisibility(View.VISIBLE);
        } else {
            tvWheelSwitch.setText(R.string.un_open);
            rlWheelTime.setVisibility(View.GONE);

        }
    }

    public void switchWheel() {
        // The switch state is read back from the displayed label, so initWheel must have set it
        // first; any text other than the opened string counts as off.
        if (tvWheelSwitch.getText().equals(getString(R.string.has_open))) {
            tvWheelSwitch.setText(R.string.un_open);
            SharedPreferencesHelper.getInstance(mContext).putBooleanValue("wheel_switch", false);
            rlWheelTime.setVisibility(View.GONE);
        } else {
            tvWheelSwitch.setText(R.string.has_open);
            SharedPreferencesHelper.getInstance(mContext).putBooleanValue("wheel_switch", true);
            rlWheelTime.setVisibility(View.VISIBLE);
        }
    }

    public void addTime() {
        int time = Integer.parseInt(tvWheelTime.getText().toString());
        // Cycles forward from 15 to 30 to 60 and back to 15; a value outside these three is left
        // as is and written back unchanged.
        switch (time) {
            case 15:
                tvWheelTime.setText("30");
                break;
            case 30:
                tvWheelTime.setText("60");
                break;
            case 60:
                tvWheelTime.setText("15");
                break;
        }

        SharedPreferencesHelper.getInstance(mContext).putIntValue("wheel_time", Integer.parseInt(tvWheelTime.getText().toString()));
    }

    public void minusTime() {
        int time = Integer.parseInt(tvWheelTime.getText().toString());
        // Cycles the other way, from 15 to 60 to 30 and back to 15.
        switch (time) {
            case 15:
                tvWheelTime.setText("60");
                break;
            case 30:
                tvWheelTime.setText("15");
                break;
            case 60:
                tvWheelTime.setText("30");
                break;
        }

        SharedPreferencesHelper.getInstance(mContext).putIntValue("wheel_time", Integer.parseInt(tvWheelTime.getText().toString()));
    }
}
