/*
 * Turns a status report from the device SDK into typed objects. parseStatus reads the "data" and
 * "faults" submaps and uses Gson to build a new DeviceInfo or DeviceError from each, which this
 * class then holds.
 */
package com.gizwits.mrfuture.bean;

import com.gizwits.gizwifisdk.api.GizWifiDevice;
import com.google.gson.Gson;
import com.garlanix.xmai_fast_lib.utils.MLog;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class DeviceStatus {
    private DeviceInfo deviceInfo;
    private DeviceError deviceError;

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public DeviceError getDeviceError() {
        return deviceError;
    }

    public void setDeviceError(DeviceError deviceError) {
        this.deviceError = deviceError;
    }

    public void parseStatus(GizWifiDevice device, ConcurrentHashMap<String, Object> dataMap) {
        MLog.log(device.getMacAddress() + " 设备上报的状态-->" + dataMap.toString());
        // A missing or empty submap leaves the previous object unchanged, or null before the first
        // report; a value that is not a Map would fail the cast.
        if (dataMap.get("data") != null) {
            Map<String, Object> data = (Map<String, Object>) dataMap.get("data");
            if (!data.isEmpty()) {
                JSONObject jsonValue = new JSONObject(data);
                Gson gson = new Gson();
                // fromJson builds a fresh DeviceInfo, so a key absent from this report resets its
                // field to the default instead of keeping the earlier value.
                deviceInfo = gson.fromJson(jsonValue.toString(), DeviceInfo.class);
            }
        }
        if (dataMap.get("faults") != null) {
            Map<String, Object> faults = (Map<String, Object>) dataMap.get("faults");
            if (!faults.isEmpty()) {
                JSONObject jsonValue = new JSONObject(faults);
                Gson gson = new Gson();
                deviceError = gson.fromJson(jsonValue.toString(), DeviceError.class);
            }
        }
    }

    @Override
    public String toString() {
        return "DeviceStatus{" +
                "deviceInfo=" + deviceInfo +
                ", deviceError=" + deviceError +
                '}';
    }
}
