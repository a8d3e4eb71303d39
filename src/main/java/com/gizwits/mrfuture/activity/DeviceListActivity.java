/*
 * Shows the device list one page at a time, narrowed by a search text and a type filter that are
 * stored on the delegate before each redraw. If the stored wheel_switch flag is set, a timer
 * started in onResume turns the page every wheel_time seconds (15 by default) and wraps back to
 * page 1; onPause stops it. Refresh starts a device search, and the discovery callback closes the
 * dialogs and redraws. Picking a device that is online and switched on stores it as current and
 * opens DeviceDetailActivity.
 */
package com.gizwits.mrfuture.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.OnClick;
import butterknife.OnItemClick;

import com.gizwits.gizwifisdk.api.GizWifiDevice;
import com.gizwits.mrfuture.MyApplication;
import com.gizwits.mrfuture.R;
import com.gizwits.mrfuture.base.BaseActivity;
import com.gizwits.mrfuture.bean.DeviceStatus;
import com.gizwits.mrfuture.delegate.DeviceListDelegate;
import com.gizwits.mrfuture.utils.CommonUtils;
import com.gizwits.mrfuture.utils.DialogUtils;
import com.garlanix.xmai_fast_lib.utils.MLog;
import com.garlanix.xmai_fast_lib.utils.SharedPreferencesHelper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;

public class DeviceListActivity extends BaseActivity<DeviceListDelegate> {


    //轮播订阅
    Subscription wheelSp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewDelegate.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action applies the typed text. Returning false lets the default
                // editor handling go on.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    viewDelegate.filter_name_mac = viewDelegate.etSearch.getText().toString();
                    viewDelegate.initDevices();
                }
                return false;
            }
        });
    }

    //搜索框显示时拦截返回键和方向键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Keys are intercepted only while the search box is shown.
        if (viewDelegate.etSearch.getVisibility() == View.VISIBLE) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK://返回
                    // Back swaps the box for the search icon and moves focus to the icon instead
                    // of leaving the screen.
                    viewDelegate.ivSearch.setVisibility(View.VISIBLE);
                    viewDelegate.etSearch.setVisibility(View.GONE);
                    viewDelegate.ivSearch.requestFocus();
                    return true;
                case KeyEvent.KEYCODE_DPAD_UP://上方向键
                case KeyEvent.KEYCODE_DPAD_DOWN://下方向键
                case KeyEvent.KEYCODE_DPAD_LEFT://左方向键
                case KeyEvent.KEYCODE_DPAD_RIGHT://右方向键
                    // Arrow keys are consumed so focus cannot move off the box.
                    MLog.log("拦截按键");
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onBackPressed() {
        // Back never closes this screen directly. It only shows the logout dialog, whose callback
        // logs out and opens LoginActivity.
        DialogUtils.showLogoutDialog(this, new Action0() {
            @Override
            public void call() {
                CommonUtils.logout(getApplicationContext());
                startActivity(LoginActivity.class, true);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewDelegate.initAQI();
        viewDelegate.initTitle();
        MLog.log("界面激活");
        // Read on every resume, so a change made in settings takes effect when the user comes
        // back.
        boolean wheelSwitch = SharedPreferencesHelper.getInstance(getApplicationContext()).getBooleanValue("wheel_switch");
        if (wheelSwitch) {
            MLog.log("开始启动轮播");
            // Ticks arrive on the main thread so the delegate can touch views. For example, with 3
            // pages and wheel_time 15, the page goes 1 to 2 at 15 s, to 3 at 30 s, and back to 1
            // at 45 s.
            int wheelTime = SharedPreferencesHelper.getInstance(getApplicationContext()).getIntValue("wheel_time", 15);
            wheelSp = Observable.interval(wheelTime, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
                @Override
                public void call(Long aLong) {
                    // With zero or one page, a tick only logs.
                    if (viewDelegate.sumPage <= 1) {
                        MLog.log("只有一页，不需要轮播");
                    } else {
                        MLog.log("有多页需要轮播");
                        // On the last page, indexPage is reset and the list redrawn rather than
                        // calling nextPage.
                        if (viewDelegate.indexPage == viewDelegate.sumPage) {
                            MLog.log("最后一页，返回到第一页");
                            viewDelegate.indexPage = 1;
                            viewDelegate.initDevices();
                        } else {
                            viewDelegate.nextPage();
                        }
                    }
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    throwable.printStackTrace();
                }
            });
        }
        // Runs whether or not the carousel is on, so the list always redraws on return.
        viewDelegate.initDevices();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MLog.log("界面暂停，停止轮播");
        // Stops paging while another screen is in front.
        if (wheelSp != null) {
            wheelSp.unsubscribe();
        }
    }

    @OnClick(R.id.iv_refresh)
    public void refresh() {
        // The dialog stays up until did4ActivityDiscovered dismisses it.
        showLoadingDialog();
        CommonUtils.searchDevices();
    }

    @OnClick(R.id.iv_device_type)
    public void showFilter() {
        DialogUtils.showFilterDialog(DeviceListActivity.this, viewDelegate.filter_type, new Action1<String>() {
            @Override
            public void call(String s) {
                viewDelegate.filter_type = s;
                viewDelegate.initDevices();
            }
        });
    }

    @OnClick(R.id.iv_search)
    public void searchClick() {
        viewDelegate.ivSearch.setVisibility(View.GONE);
        viewDelegate.etSearch.setVisibility(View.VISIBLE);
        viewDelegate.etSearch.requestFocus();
    }

    @Override
    public void didReceiveData(GizWifiDevice device, DeviceStatus deviceStatus) {
        super.didReceiveData(device, deviceStatus);
        // Guards against data arriving before the delegate exists.
        if (viewDelegate != null) {
            viewDelegate.initDevices();
        }
    }

    @Override
    public void did4ActivityDiscovered(int error, List<GizWifiDevice> devicesList) {
        super.did4ActivityDiscovered(error, devicesList);
        dismissLoadingDialog();
        dismissProgressDialog();
        viewDelegate.initDevices();
    }

    @Override
    public void didAQI() {
        viewDelegate.initAQI();
    }

    @OnClick(R.id.iv_setting)
    public void setting() {
        startActivity(SettingActivity.class, false);
    }

    @OnClick(R.id.tv_next)
    public void nextPage() {
        // Checked here so the delegate is never asked to go past the last page; equality with
        // sumPage counts as the last page.
        if (viewDelegate.indexPage == viewDelegate.sumPage) {
            showToast(getString(R.string.the_last_page));
        } else {
            viewDelegate.nextPage();
        }
    }

    @OnClick(R.id.tv_pre)
    public void prePage() {
        // Page numbers start at 1, so 1 is the first page.
        if (viewDelegate.indexPage == 1) {
            showToast(getString(R.string.the_first_page));
        } else {
            viewDelegate.prePage();
        }
    }

    @OnItemClick(R.id.lv_devices)
    public void onItemClick(final AdapterView<?> parent, View view, int position, long id) {
        // The position indexes the current page's list, not the full device list.
        GizWifiDevice device = viewDelegate.devicesPage.get(position);
        MLog.log("选中的设备---->" + device.toString());
        if (!CommonUtils.isOnline(device)) {
            showToast(getString(R.string.device_offline));
        } else {
            DeviceStatus currStatus = MyApplication.getInstance().getDeviceStatus(device.getDid());
            // A device with no status yet counts as on, the same rule DeviceDetailActivity
            // applies.
            if (currStatus == null || currStatus.getDeviceInfo().isSwitch()) {
                // Must be set before the detail screen starts, because it reads the current device
                // in onCreate.
                MyApplication.getInstance().setCurrDevice(device);
                startActivity(DeviceDetailActivity.class, false);
            } else {
                showToast(getString(R.string.device_has_off));
            }
        }
    }
}
