/*
 * Lets the user pick province, city and district with the remote's arrow and enter keys. onKeyDown
 * routes up and down to up() and down(), which move the selection of whichever wheel's radio group
 * has focus, and enter or center to ok(). ok() writes the three chosen names into the
 * application's shared current location and into preferences, resets the stored city data, calls
 * hourAir on the application and closes the screen.
 */
package com.gizwits.mrfuture.activity;

import android.view.KeyEvent;

import com.gizwits.mrfuture.MyApplication;
import com.gizwits.mrfuture.base.BaseActivity;
import com.gizwits.mrfuture.bean.Location;
import com.gizwits.mrfuture.delegate.SettingAddressDelegate;
import com.garlanix.xmai_fast_lib.utils.MLog;
import com.garlanix.xmai_fast_lib.utils.SharedPreferencesHelper;

/**
 * 城市选择等信息(获取天气等)
 */

public class SettingAddressActivity extends BaseActivity<SettingAddressDelegate> {

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // 向上键
            case KeyEvent.KEYCODE_DPAD_UP:
                MLog.log("向上键");
                up();
                break;
            // 向下键
            case KeyEvent.KEYCODE_DPAD_DOWN:
                MLog.log("向下键");
                down();
                break;
            // 确定键
            case KeyEvent.KEYCODE_ENTER:
            case KeyEvent.KEYCODE_DPAD_CENTER:
                ok();
                break;
            default:
                break;
        }
        // The event reaches super even when it was handled above, so the returned value is always
        // the base class's.
        return super.onKeyDown(keyCode, event);
    }

    public void down() {
        // Only one wheel moves per key press, and focus is tested in the order province, city,
        // district. The last index is size minus one, so with 34 provinces and index 33 selected
        // nothing happens.
        if (viewDelegate.rgProvince.isFocused()) {
            int selIndex = viewDelegate.wvProvince.getSeletedIndex();
            if (viewDelegate.provinces.size() - 1 != selIndex) {
                viewDelegate.selProvices(selIndex + 1);
            }
        } else if (viewDelegate.rgCity.isFocused()) {
            int selIndex = viewDelegate.wvCity.getSeletedIndex();
            if (viewDelegate.citys.size() - 1 != selIndex) {
                viewDelegate.selCitys(selIndex + 1);
            }
        } else if (viewDelegate.rgDist.isFocused()) {
            int selIndex = viewDelegate.wvDist.getSeletedIndex();
            if (viewDelegate.zones.size() - 1 != selIndex) {
                viewDelegate.selDist(selIndex + 1);
            }
        }
    }

    public void up() {
        if (viewDelegate.rgProvince.isFocused()) {
            int selIndex = viewDelegate.wvProvince.getSeletedIndex();
            // Index 0 is the top, so up stops there instead of wrapping around to the end.
            if (selIndex != 0) {
                viewDelegate.selProvices(selIndex - 1);
            }
        } else if (viewDelegate.rgCity.isFocused()) {
            int selIndex = viewDelegate.wvCity.getSeletedIndex();
            if (selIndex != 0) {
                viewDelegate.selCitys(selIndex - 1);
            }
        } else if (viewDelegate.rgDist.isFocused()) {
            int selIndex = viewDelegate.wvDist.getSeletedIndex();
            if (selIndex != 0) {
                viewDelegate.selDist(selIndex - 1);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void ok() {
        // The location object is created on first use, so the setters below never see null.
        if (MyApplication.getInstance().currLocation == null) MyApplication.getInstance().currLocation = new Location();
        String province = viewDelegate.wvProvince.getSeletedItem();
        String city = viewDelegate.wvCity.getSeletedItem();
        String dist = viewDelegate.wvDist.getSeletedItem();
        MyApplication.getInstance().currLocation.setProvince(province);
        MyApplication.getInstance().currLocation.setCity(city);
        MyApplication.getInstance().currLocation.setDist(dist);
        MyApplication.getInstance().setCurrCityData(null);
        // The same three names are also saved under province, city and dist, so the choice
        // outlives the process, unlike the in-memory location alone.
        SharedPreferencesHelper.getInstance(getApplicationContext()).putStringValue("province", province);
        SharedPreferencesHelper.getInstance(getApplicationContext()).putStringValue("city", city);
        SharedPreferencesHelper.getInstance(getApplicationContext()).putStringValue("dist", dist);

        MyApplication.getInstance().hourAir();
        finish();
    }
}
