/*
 * Supplies the settings screen layout and adds nothing else to AppDelegate.
 */
package com.gizwits.mrfuture.delegate;

import com.gizwits.mrfuture.R;
import com.garlanix.xmai_fast_lib.mvvm.view.AppDelegate;

public class SettingDelegate extends AppDelegate {


    @Override
    public int getRootLayoutId() {
        return R.layout.activity_setting;
    }
}
