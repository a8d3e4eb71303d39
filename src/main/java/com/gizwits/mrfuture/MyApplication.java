/*
 * Holds app-wide state behind a static singleton set in onCreate: the logged-in user, the chosen
 * location, its air-quality data, the bound devices and each device's latest status. onCreate
 * prepares push, puts the bundled database in place, restores the saved location and fetches air
 * quality. initGizwit must be called separately to start the SDK and log in. SDK callbacks update
 * the shared fields first and then forward the result to the foreground screen found through
 * XAppManager, so a screen reading the getters during a callback sees the new values. The device
 * list and status map are concurrent collections, so readers can iterate while a callback replaces
 * their contents.
 */
package com.gizwits.mrfuture;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.garlanix.xgreendao.base.DBManager;
import com.garlanix.xgreendao.base.DBManagerImpl;
import com.garlanix.xmai_fast_lib.utils.MLog;
import com.garlanix.xmai_fast_lib.utils.SharedPreferencesHelper;
import com.garlanix.xmai_fast_lib.utils.XAppManager;
import com.gizwits.gizwifisdk.api.GizUserInfo;
import com.gizwits.gizwifisdk.api.GizWifiDevice;
import com.gizwits.gizwifisdk.api.GizWifiSDK;
import com.gizwits.gizwifisdk.enumration.GizWifiDeviceNetStatus;
import com.gizwits.gizwifisdk.enumration.GizWifiErrorCode;
import com.gizwits.gizwifisdk.listener.GizWifiDeviceListener;
import com.gizwits.gizwifisdk.listener.GizWifiSDKListener;
import com.gizwits.mrfuture.base.BaseActivity;
import com.gizwits.mrfuture.bean.CityData;
import com.gizwits.mrfuture.bean.DeviceStatus;
import com.gizwits.mrfuture.bean.Location;
import com.gizwits.mrfuture.db.PCZDBManager;
import com.gizwits.mrfuture.http.HeFengApi;
import com.gizwits.mrfuture.utils.CommonUtils;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import rx.functions.Action1;

/**
 * The app's start and its only bridge to the device cloud SDK: it logs in, keeps the bound devices
 * and their reported status, and hands every SDK answer to the activity in front.
 */
public class MyApplication extends Application {

    /**
     * Assigned in onCreate; getInstance returns null before that.
     */
    private static MyApplication instance;

    public GizUserInfo currUser;          // 当前登录用户
    public Location currLocation;         // 当前地址（设置页选择）

    private GizWifiDevice currDevice;     // 当前查看的设备
    private CityData currCityData;        // 当前地址的空气质量
    private final List<GizWifiDevice> bindDevices = new CopyOnWriteArrayList<>();
    /**
     * Keyed by device did. An entry is created on the first report from a device and is never
     * removed by this class.
     */
    private final Map<String, DeviceStatus> deviceStatuses = new ConcurrentHashMap<>();

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so anything the later steps run can already reach getInstance.
        instance = this;
        JPushInterface.init(this);
        // Must come before any DAO use: it puts PCZDBManager's bundled database file in place
        // before the first session opens it.
        DBManager.init(this, PCZDBManager.class, new DBManagerImpl());
        SharedPreferencesHelper sp = SharedPreferencesHelper.getInstance(this);
        // An empty saved city means no location was ever chosen, so currLocation stays null and
        // hourAir returns at once.
        if (!TextUtils.isEmpty(sp.getStringValue("city"))) {
            currLocation = new Location(sp.getStringValue("province"), sp.getStringValue("city"), sp.getStringValue("dist"));
        }
        // Fetches only when a location was restored; otherwise nothing is requested until hourAir
        // is called again.
        hourAir();
    }

    /**
     * 初始化机智云SDK，已保存账号时自动登录
     */
    public void initGizwit() {
        // The listener is set before startWithAppID, so callbacks from start-up and from the login
        // below reach sdkListener.
        GizWifiSDK.sharedInstance().setListener(sdkListener);
        GizWifiSDK.sharedInstance().startWithAppID(this, Constant.APP_ID);
        initGizwitToken();
    }

    /**
     * 用保存的账号登录
     */
    public void initGizwitToken() {
        SharedPreferencesHelper sp = SharedPreferencesHelper.getInstance(this);
        String username = sp.getStringValue("username");
        String password = sp.getStringValue("password");
        // Both values must be saved; otherwise no login is attempted and didUserLogin is not
        // triggered from here.
        if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(password)) {
            GizWifiSDK.sharedInstance().userLogin(username, password);
        }
    }

    /**
     * 获取当前地址的空气质量，完成后通知前台界面
     */
    public void hourAir() {
        if (currLocation == null || TextUtils.isEmpty(currLocation.getCity())) {
            return;
        }
        // Both callbacks are supplied, so a network or parse error is logged rather than raising
        // RxJava's OnErrorNotImplementedException.
        HeFengApi.getInstance().hourAir(this, currLocation.getCity()).subscribe(new Action1<CityData>() {
            @Override
            public void call(CityData cityData) {
                // Stored before notifying, so didAQI can read the new data through
                // getCurrCityData.
                currCityData = cityData;
                BaseActivity activity = currentActivity();
                if (activity != null) {
                    activity.didAQI();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                MLog.log("获取aqi失败--->" + throwable);
            }
        });
    }

    private GizWifiSDKListener sdkListener = new GizWifiSDKListener() {
        @Override
        public void didUserLogin(GizWifiErrorCode result, String uid, String token) {
            // Only a successful login records the user and starts device discovery, whose result
            // arrives in didDiscovered.
            if (result == GizWifiErrorCode.GIZ_SDK_SUCCESS) {
                currUser = new GizUserInfo(uid, token);
                CommonUtils.searchDevices();
            }
            // The screen is told about failures too, with both the numeric code and the enum name.
            BaseActivity activity = currentActivity();
            if (activity != null) {
                activity.did4ActivityUserLogin(result.getResult(), result.name(), uid, token);
            }
        }

        @Override
        public void didDiscovered(GizWifiErrorCode result, List<GizWifiDevice> deviceList) {
            if (result == GizWifiErrorCode.GIZ_SDK_SUCCESS) {
                // Replaced wholesale: a previous list [a, b] and a result [b, c] leave [b, c].
                bindDevices.clear();
                bindDevices.addAll(deviceList);
                for (GizWifiDevice device : deviceList) {
                    // Every listed device reports to the shared deviceListener, and subscribing
                    // starts its data callbacks.
                    device.setListener(deviceListener);
                    device.setSubscribe(true);
                }
                // Clears the selection when the device is no longer bound; a null currDevice is
                // never contained, so it stays null.
                if (!bindDevices.contains(currDevice)) {
                    currDevice = null;
                }
            }
            // The screen hears about failed discoveries as well, and receives the raw list passed
            // in.
            BaseActivity activity = currentActivity();
            if (activity != null) {
                activity.did4ActivityDiscovered(result.getResult(), deviceList);
            }
        }
    };

    private GizWifiDeviceListener deviceListener = new GizWifiDeviceListener() {
        @Override
        public void didReceiveData(GizWifiErrorCode result, GizWifiDevice device, ConcurrentHashMap<String, Object> dataMap, int sn) {
            // Failed or empty reports are dropped without telling the screen.
            if (result != GizWifiErrorCode.GIZ_SDK_SUCCESS || dataMap == null) {
                return;
            }
            // One DeviceStatus per did: the same object is passed to parseStatus on every report
            // from that device.
            DeviceStatus status = deviceStatuses.get(device.getDid());
            if (status == null) {
                status = new DeviceStatus();
                deviceStatuses.put(device.getDid(), status);
            }
            status.parseStatus(device, dataMap);
            BaseActivity activity = currentActivity();
            if (activity != null) {
                activity.didReceiveData(device, status);
            }
        }

        @Override
        public void didUpdateNetStatus(GizWifiDevice device, GizWifiDeviceNetStatus netStatus) {
            BaseActivity activity = currentActivity();
            if (activity != null) {
                activity.didUpdateNetStatus(device, netStatus);
            }
        }
    };

    /** The activity in front, when it is one of the app's screens. */
    private static BaseActivity currentActivity() {
        // Null when nothing is registered or when the front activity is not a BaseActivity, so
        // every caller checks before forwarding.
        Activity activity = XAppManager.getInstance().currentActivity();
        return activity instanceof BaseActivity ? (BaseActivity) activity : null;
    }

    public GizUserInfo getCurrUser() {
        return currUser;
    }

    public List<GizWifiDevice> getBindDevices() {
        // Returns the live list, not a copy; didDiscovered clears and refills it.
        return bindDevices;
    }

    public DeviceStatus getDeviceStatus(String did) {
        return deviceStatuses.get(did);
    }

    public DeviceStatus getCurrStatus() {
        // Null when no device is chosen or when the chosen device has not reported yet.
        return currDevice == null ? null : getDeviceStatus(currDevice.getDid());
    }

    public GizWifiDevice getCurrDevice() {
        return currDevice;
    }

    public void setCurrDevice(GizWifiDevice currDevice) {
        this.currDevice = currDevice;
    }

    public CityData getCurrCityData() {
        return currCityData;
    }

    public void setCurrCityData(CityData currCityData) {
        this.currCityData = currCityData;
    }
}
