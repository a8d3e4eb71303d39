/*
 * Static helpers for session teardown, device status, naming and typing by product key,
 * bound-device search and unbinding for the current user, and mapping sensor readings to a label,
 * color or drawable. Threshold helpers test the highest band first with strict greater-than, so a
 * value exactly on a boundary falls into the lower band.
 */
package com.gizwits.mrfuture.utils;

import android.content.Context;
import android.text.TextUtils;

import com.gizwits.gizwifisdk.api.GizWifiDevice;
import com.gizwits.gizwifisdk.api.GizWifiSDK;
import com.gizwits.gizwifisdk.enumration.GizWifiDeviceNetStatus;
import com.gizwits.mrfuture.Constant;
import com.gizwits.mrfuture.MyApplication;
import com.gizwits.mrfuture.R;
import com.garlanix.xmai_fast_lib.utils.MLog;
import com.garlanix.xmai_fast_lib.utils.SharedPreferencesHelper;

import java.util.ArrayList;
import java.util.List;

public class CommonUtils {

    /**
     * currUser must still be set when the SDK logout reads its uid, so it is cleared only
     * afterwards, followed by the bound-device list.
     */
    public static void logout(Context ctx) {
        SharedPreferencesHelper.getInstance(ctx).putStringValue("username", "");
        SharedPreferencesHelper.getInstance(ctx).putStringValue("password", "");
        for (GizWifiDevice gizWifiDevice : MyApplication.getInstance().getBindDevices()) {
            gizWifiDevice.setSubscribe(false);
        }
        GizWifiSDK.sharedInstance().userLogout(MyApplication.getInstance().currUser.getUid());
        MyApplication.getInstance().currUser = null;
        MyApplication.getInstance().getBindDevices().clear();
    }

    /**
     * Only the controlled and online states count; every other status returns false.
     */
    public static boolean isOnline(GizWifiDevice device) {
        if (device.getNetStatus() == GizWifiDeviceNetStatus.GizDeviceControlled
                || device.getNetStatus() == GizWifiDeviceNetStatus.GizDeviceOnline) {
            MLog.log("设备在线");
            return true;
        } else {
            MLog.log("设备不在线");
            return false;
        }
    }


    public static boolean isEnglish(Context context) {
        MLog.log(context.getResources().getConfiguration().locale.getLanguage());
        // Any language code other than zh counts as English, so every non-Chinese locale returns
        // true.
        if (context.getResources().getConfiguration().locale.getLanguage().equals("zh")) {
            return false;
        } else {
            return true;
        }
    }

    public static String getDeviceName(GizWifiDevice device) {
        // Falls back to the product name when the alias is null or empty.
        return !TextUtils.isEmpty(device.getAlias()) ? device.getAlias() : device.getProductName();
    }

    public static String getDeviceType(GizWifiDevice device) {

        // Two product keys pick TYPE_S1 and TYPE_X2; every other key falls back to TYPE_X1.
        return device.getProductKey().equals("98e2d35a418649849f363df9055a51e6") ? Constant.TYPE_S1 : device.getProductKey().equals("02ebbd8a73de4a58b9679abe63372ef9") ? Constant.TYPE_X2 : Constant.TYPE_X1;
    }

    public static void searchDevices() {
        List<String> pks = new ArrayList<String>();
        pks.add("98e2d35a418649849f363df9055a51e6");
        pks.add("4ca85f77698247d8b13f03fdf2c36657");
        pks.add("02ebbd8a73de4a58b9679abe63372ef9"); // FNP-1000-X2
        pks.add("0ed02784b6744efaa0291545da34b870"); // FNP-830-X1

        // Limited to the four product keys above and to the current user's uid and token; nothing
        // is returned here.
        GizWifiSDK.sharedInstance().getBoundDevices(MyApplication.getInstance().getCurrUser().getUid(), MyApplication.getInstance().getCurrUser().getToken(), pks);

    }

    public static void unbindAllDevices(List<GizWifiDevice> myDevices) {
        for (GizWifiDevice device : myDevices) {
            // Sends one unbind request per device, without waiting for or checking any result.
            GizWifiSDK.sharedInstance().unbindDevice(MyApplication.getInstance().getCurrUser().getUid(), MyApplication.getInstance().getCurrUser().getToken(), device.getDid());
        }
    }

    public static String getAQILevel(Context ctx, int aqi) {
        // Highest band first: 116 gives aqi_four, 115 gives aqi_three, and 35 or below gives
        // aqi_one.
        return aqi > 250 ? ctx.getString(R.string.aqi_six) : aqi > 150 ? ctx.getString(R.string.aqi_five) : aqi > 115 ? ctx.getString(R.string.aqi_four) : aqi > 75 ? ctx.getString(R.string.aqi_three) : aqi > 35 ? ctx.getString(R.string.aqi_two) : ctx.getString(R.string.aqi_one);
    }

    public static String getJiaQuanLevel(Context ctx, float jiaquan) {
        // Above 2.0 is level 3, above 0.15 is level 2, otherwise level 1; 0.5 gives level 2.
        return jiaquan > 2.0 ? ctx.getString(R.string.jiaquan_level3) : jiaquan > 0.15 ? ctx.getString(R.string.jiaquan_level2) : ctx.getString(R.string.jiaquan_level1);
    }

    public static String getVocLevel(Context ctx, float voc) {
        // Above 4.0 is level 3, above 3.0 is level 2, otherwise level 1.
        return voc > 4.0 ? ctx.getString(R.string.voc_level3) : voc > 3.0 ? ctx.getString(R.string.voc_level2) : ctx.getString(R.string.voc_level1);
    }

    public static int getAQILevelColor(Context ctx, int aqi) {
        // Uses the same thresholds as getAQILevel but returns a resolved color; values 36 to 75
        // get level15.
        return aqi > 250 ? ctx.getResources().getColor(R.color.level5) : aqi > 150 ? ctx.getResources().getColor(R.color.level4) : aqi > 115 ? ctx.getResources().getColor(R.color.level3) : aqi > 75 ? ctx.getResources().getColor(R.color.level2) : aqi > 35 ? ctx.getResources().getColor(R.color.level15) : ctx.getResources().getColor(R.color.level1);
    }



    public static int getAQILevelBGColor(Context ctx, int aqi) {
        // Uses the same thresholds again, but returns a drawable resource id for the caller to
        // resolve.
        return aqi > 250 ? R.drawable.aqi_level5 : aqi > 150 ? R.drawable.aqi_level4 : aqi > 115 ? R.drawable.aqi_level3 : aqi > 75 ? R.drawable.aqi_level2 : aqi > 35 ? R.drawable.aqi_level15 : R.drawable.aqi_level1;
    }

    public static String getPM25Level(Context ctx, int pm25) {
        // Reuses the AQI bands and labels unchanged for a PM2.5 reading.
        return pm25 > 250 ? ctx.getString(R.string.aqi_six) : pm25 > 150 ? ctx.getString(R.string.aqi_five) : pm25 > 115 ? ctx.getString(R.string.aqi_four) : pm25 > 75 ? ctx.getString(R.string.aqi_three) : pm25 > 35 ? ctx.getString(R.string.aqi_two) : ctx.getString(R.string.aqi_one);
    }

    public static int getPM25LevelColor(Context ctx, int pm25) {
        return pm25 > 250 ? ctx.getResources().getColor(R.color.level5) : pm25 > 150 ? ctx.getResources().getColor(R.color.level4) : pm25 > 115 ? ctx.getResources().getColor(R.color.level3) : pm25 > 75 ? ctx.getResources().getColor(R.color.level2) : pm25 > 35 ? ctx.getResources().getColor(R.color.level15) : ctx.getResources().getColor(R.color.level1);
    }

    public static String getCO2Level(Context ctx, int co2) {
        // 1200 falls in the middle band and gives co2_level2.
        return co2 > 1500 ? ctx.getString(R.string.co2_level3) : co2 > 1000 ? ctx.getString(R.string.co2_level2) : ctx.getString(R.string.co2_level1);
    }

    public static String getCO2Level2(Context ctx, int co2) {
        // Two-band variant: only values above 1500 differ from co2_level1.
        return co2 > 1500 ? ctx.getString(R.string.co2_level4) : ctx.getString(R.string.co2_level1);
    }

    public static int getCO2LevelColor(Context ctx, int co2) {
        return co2 > 1500 ? ctx.getResources().getColor(R.color.level3) : co2 > 1000 ? ctx.getResources().getColor(R.color.level2) : ctx.getResources().getColor(R.color.level1);
    }

    public static int getCO2LevelColor2(Context ctx, int co2) {
        // Two-band color counterpart of getCO2Level2.
        return co2 > 1500 ? ctx.getResources().getColor(R.color.level3) : ctx.getResources().getColor(R.color.level1);
    }

    public static int getJiaQuanLevelColor(Context ctx, float jiaquan) {
        // Compares against float literals; 2.5 gives level3 and 1.0 gives level2.
        return jiaquan > 2.0f ? ctx.getResources().getColor(R.color.level3) : jiaquan > 0.15f ? ctx.getResources().getColor(R.color.level2) : ctx.getResources().getColor(R.color.level1);
    }
}
