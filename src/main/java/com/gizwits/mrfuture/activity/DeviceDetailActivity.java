/*
 * Shows the details of the device stored as current in MyApplication. The clock redraws on each
 * time broadcast. The AQI is fetched once at start and then every 30 minutes by the device's MAC
 * address. Two fragments are chosen by device model, and incoming data is passed to both while the
 * device is switched on. The screen closes itself when the shared status says the device is off,
 * or when discovery finds it gone or offline. The receiver and the timer are started in onCreate
 * and released in onDestroy.
 */
package com.gizwits.mrfuture.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.gizwits.gizwifisdk.api.GizWifiDevice;
import com.gizwits.mrfuture.Constant;
import com.gizwits.mrfuture.MyApplication;
import com.gizwits.mrfuture.R;
import com.gizwits.mrfuture.base.BaseActivity;
import com.gizwits.mrfuture.base.BaseFragment;
import com.gizwits.mrfuture.bean.CityData;
import com.gizwits.mrfuture.bean.DeviceStatus;
import com.gizwits.mrfuture.delegate.DeviceDetailDelegate;
import com.gizwits.mrfuture.fragment.IndoorS1Fragment;
import com.gizwits.mrfuture.fragment.IndoorX1Fragment;
import com.gizwits.mrfuture.fragment.IndoorX2Fragment;
import com.gizwits.mrfuture.fragment.RunningS1Fragment;
import com.gizwits.mrfuture.fragment.RunningX1Fragment;
import com.gizwits.mrfuture.fragment.RunningX2Fragment;
import com.gizwits.mrfuture.http.HeFengApi;
import com.gizwits.mrfuture.utils.CommonUtils;
import com.garlanix.xmai_fast_lib.utils.MLog;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

public class DeviceDetailActivity extends BaseActivity<DeviceDetailDelegate> {

    /**
     * Both are assigned in initFragment and null-checked before data is forwarded in
     * didReceiveData.
     */
    BaseFragment indoorFragment, runningFragment;

    /**
     * Kept so onDestroy can cancel the 30-minute timer; otherwise the interval would keep calling
     * getAir after the activity is gone.
     */
    private Subscription airSub;

    public BroadcastReceiver timeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // ACTION_TIME_TICK arrives once a minute, ACTION_TIME_CHANGED when the clock is set; both
            // redraw the clock.
            if (intent.getAction().equals(Intent.ACTION_TIME_TICK) || intent.getAction().equals(Intent.ACTION_TIME_CHANGED)) {
                viewDelegate.initTime();// 显示时间
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //初始化时间
        viewDelegate.initTime();
        //初始化AQI
        viewDelegate.initAQI(null);
        //初始化设备信息
        viewDelegate.initDeviceInfo();
        // Registered here and unregistered in onDestroy, so each creation is paired with one
        // removal.
        IntentFilter mFilter = new IntentFilter();
        mFilter.addAction(Intent.ACTION_TIME_TICK);
        mFilter.addAction(Intent.ACTION_TIME_CHANGED);
        registerReceiver(timeReceiver, mFilter);
        initFragment();
        initAirTask();
    }

    private void initAirTask() {

        // One fetch runs at once, because Observable.interval emits its first tick only after a
        // full 30-minute period.
        getAir();

        // No scheduler is given, so the ticks, and the getAir calls, run on RxJava's computation
        // scheduler.
        airSub = Observable.interval(30, TimeUnit.MINUTES).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                getAir();
            }
        });

    }

    private void getAir() {
        // Without a current device there is no MAC address to look up, so no request is made and
        // the AQI view keeps its last state.
        if (MyApplication.getInstance().getCurrDevice() != null) {
            // On success the delegate redraws the AQI. On error only the stack trace is printed,
            // and the next tick tries again.
            HeFengApi.getInstance().getDeviceCityData(this, MyApplication.getInstance().getCurrDevice().getMacAddress()).subscribe(new Action1<CityData>() {
                @Override
                public void call(CityData cityData) {
                    MLog.log("获取到aqi--->2");
                    viewDelegate.initAQI(cityData);
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    throwable.printStackTrace();
                }
            });
        }
    }

    //初始化Fragment
    public void initFragment() {
        GizWifiDevice device = MyApplication.getInstance().getCurrDevice();
        switch (CommonUtils.getDeviceType(device)) {
            case Constant.TYPE_S1:
                indoorFragment = new IndoorS1Fragment();
                runningFragment = new RunningS1Fragment();
                break;

            case Constant.TYPE_X1:
                indoorFragment = new IndoorX1Fragment();
                runningFragment = new RunningX1Fragment();
                break;

            case Constant.TYPE_X2:
                indoorFragment = new IndoorX2Fragment();
                runningFragment = new RunningX2Fragment();
                break;

        }
        // Both fragments are added in one transaction, into the indoor container and the running
        // container.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_indoor, indoorFragment).add(R.id.fl_running, runningFragment).commit();
    }


    @Override
    protected void onDestroy() {
        // The timer is cancelled before the rest of teardown so that no new fetch starts for a
        // destroyed activity.
        if (airSub != null) {
            airSub.unsubscribe();
        }
        super.onDestroy();
        // Pairs with registerReceiver in onCreate.
        unregisterReceiver(timeReceiver);
    }


    @Override
    public void didReceiveData(GizWifiDevice device, DeviceStatus deviceStatus) {
        super.didReceiveData(device, deviceStatus);
        // The shared status decides, not the incoming one, and a missing status counts as on. For
        // example, if the status says switched off, neither fragment gets the data and the screen
        // shows a toast and closes.
        DeviceStatus currStatus = MyApplication.getInstance().getCurrStatus();
        if (currStatus == null || currStatus.getDeviceInfo().isSwitch()) {
            if (indoorFragment != null) {
                indoorFragment.didReceiveData(device, deviceStatus);
            }
            if (runningFragment != null) {
                runningFragment.didReceiveData(device, deviceStatus);
            }
            // Redrawn only after both fragments have taken the new data.
            viewDelegate.drawShadow();
        } else {
            showToast(getString(R.string.device_has_off));
            finish();
        }
    }

    @Override
    public void did4ActivityDiscovered(int error, List<GizWifiDevice> devicesList) {
        super.did4ActivityDiscovered(error, devicesList);
        GizWifiDevice currDevice = MyApplication.getInstance().getCurrDevice();
        // Every discovery result rechecks the current device, whatever error code came with it; a
        // missing or offline device closes the screen.
        if (currDevice == null || !CommonUtils.isOnline(currDevice)) {
            showToast(getString(R.string.device_has_offline));
            finish();
        }
    }
}
