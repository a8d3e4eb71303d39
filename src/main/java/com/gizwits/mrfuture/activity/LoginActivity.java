/*
 * Login screen that listens for two broadcasts, delivered only from senders holding the
 * JPUSH_MESSAGE permission. USER_LOGIN saves the username and password extras to shared
 * preferences and then calls initGizwitToken. JPUSH_SUCC asks the delegate to draw its QR code. A
 * successful login callback opens the device list. Both receivers are registered in onCreate and
 * removed in onDestroy.
 */
package com.gizwits.mrfuture.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.gizwits.mrfuture.Manifest;
import com.gizwits.mrfuture.MyApplication;
import com.gizwits.mrfuture.base.BaseActivity;
import com.gizwits.mrfuture.delegate.LoginDelegate;
import com.garlanix.xmai_fast_lib.utils.SharedPreferencesHelper;

public class LoginActivity extends BaseActivity<LoginDelegate> {

    BroadcastReceiver userLoginReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Both credentials are written before initGizwitToken is called.
            SharedPreferencesHelper.getInstance(MyApplication.getInstance().getApplicationContext())
                    .putStringValue("username", intent.getStringExtra("username"));
            SharedPreferencesHelper.getInstance(MyApplication.getInstance().getApplicationContext())
                    .putStringValue("password", intent.getStringExtra("password"));
            //更新数据
            MyApplication.getInstance().initGizwitToken();
        }
    };

    BroadcastReceiver JpushSuccReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
           // The delegate may not be set yet when the broadcast arrives.
           if(viewDelegate!=null){
               viewDelegate.setQrcode();
           }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter filter = new IntentFilter();
        filter.addAction(USER_LOGIN);// 添加接收广播类型
        // With the permission argument, only senders that hold it get through. The null handler
        // makes onReceive run on the main thread.
        registerReceiver(userLoginReceiver, filter, Manifest.permission.JPUSH_MESSAGE, null);

        IntentFilter filter2 = new IntentFilter();
        filter2.addAction(JPUSH_SUCC);// 添加接收广播类型
        registerReceiver(JpushSuccReceiver, filter2, Manifest.permission.JPUSH_MESSAGE, null);

    }

    @Override
    protected void onDestroy() {
        // Both receivers are removed before super.onDestroy, pairing with onCreate.
        unregisterReceiver(userLoginReceiver);
        unregisterReceiver(JpushSuccReceiver);
        super.onDestroy();
    }

    @Override
    public void did4ActivityUserLogin(int error, String errorMessage, String uid, String token) {
        super.did4ActivityUserLogin(error, errorMessage, uid, token);
        // Only error 0 counts as success; any other code leaves the user on this screen.
        if (error == 0) {
            //在设备列表界面会接收数据
            startActivity(DeviceListActivity.class, true);
        }
    }

    /**
     * Action names for the filters in onCreate; senders must use these exact strings.
     */
    public static final String USER_LOGIN = "USER_LOGIN";
    public static final String JPUSH_SUCC = "JPUSH_SUCC";
}
