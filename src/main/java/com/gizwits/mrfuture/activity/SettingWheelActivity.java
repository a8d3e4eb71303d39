/*
 * Settings screen for the wheel, driven by the remote's left, right and center keys. On the switch
 * row these keys toggle the wheel; elsewhere, right and center call addTime and left calls
 * minusTime.
 */
package com.gizwits.mrfuture.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.gizwits.mrfuture.base.BaseActivity;
import com.gizwits.mrfuture.delegate.SettingWheelDelegate;

public class SettingWheelActivity extends BaseActivity<SettingWheelDelegate> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The delegate is used only after super.onCreate has run. The key listener on the switch
        // row returns false, so it consumes no keys itself.
        viewDelegate.initWheel();
        viewDelegate.rlWheelSwitch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                return false;
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // 向右键
            case KeyEvent.KEYCODE_DPAD_RIGHT:
            case KeyEvent.KEYCODE_DPAD_CENTER:
                if (viewDelegate.rlWheelSwitch.isFocused()) {
                    viewDelegate.switchWheel();
                } else {
                    viewDelegate.addTime();
                }
                break;
            // 向左键
            case KeyEvent.KEYCODE_DPAD_LEFT:
                if (viewDelegate.rlWheelSwitch.isFocused()) {
                    viewDelegate.switchWheel();
                } else {
                    viewDelegate.minusTime();
                }
                break;
            default:
                break;
        }
        // Both left and right toggle the switch, and super still receives every key.
        return super.onKeyDown(keyCode, event);
    }
}
