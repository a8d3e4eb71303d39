/*
 * Keeps the IndoorS1Delegate view current by calling its initDeviceStatus once the view is created
 * and again on every device data report.
 */
package com.gizwits.mrfuture.fragment;

import android.os.Bundle;
import android.view.View;

import com.gizwits.gizwifisdk.api.GizWifiDevice;
import com.gizwits.mrfuture.base.BaseFragment;
import com.gizwits.mrfuture.bean.DeviceStatus;
import com.gizwits.mrfuture.delegate.IndoorS1Delegate;

public class IndoorS1Fragment extends BaseFragment<IndoorS1Delegate> {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewDelegate.initDeviceStatus();
    }

    @Override
    public void didReceiveData(GizWifiDevice device, DeviceStatus deviceStatus) {
        super.didReceiveData(device, deviceStatus);
        // Called after the superclass handler, so that handler finishes with this report first.
        viewDelegate.initDeviceStatus();
    }

}
