/*
 * Entry screen: after a short delay it checks the storage write permission and asks for it if it
 * is missing. It then either moves on or shows a dialog that can exit the app. Moving on means
 * initialising through MyApplication and, when no username is saved, opening the login screen one
 * second later. When a username exists, the onward step shown here is did4ActivityUserLogin, which
 * opens the device list a second after a login result with error 0.
 */
package com.gizwits.mrfuture.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.gizwits.mrfuture.MyApplication;
import com.gizwits.mrfuture.base.BaseActivity;
import com.gizwits.mrfuture.delegate.SplashDelegate;
import com.gizwits.mrfuture.utils.DialogUtils;
import com.garlanix.xmai_fast_lib.utils.MLog;
import com.garlanix.xmai_fast_lib.utils.SharedPreferencesHelper;
import com.garlanix.xmai_fast_lib.utils.XAppManager;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;

public class SplashActivity extends BaseActivity<SplashDelegate> {
    // 权限请求码
    private final int PERMISSION_REQUEST_CODE = 1;

    String[] perms = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check runs 500 ms after creation through a Handler on the main thread, not inside
        // onCreate itself.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                checkPermission();
            }
        }, 500);
    }

    @Override
    public boolean isStatusBarTranslucent() {
        return false;
    }

    private void checkPermission(){
        if (hasPermissions()) {
            MLog.log("有权限");
            toMainActivity();
        } else {
            ActivityCompat.requestPermissions(this, perms, PERMISSION_REQUEST_CODE);
        }
    }

    private boolean hasPermissions() {
        // Returns false at the first permission not granted, and true only if every entry in perms
        // is granted.
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(this, perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        doNext(requestCode, grantResults);
    }

    private void doNext(int requestCode, int[] grantResults) {
        // Results for other request codes are ignored. Any single denied entry makes isGranted
        // false, while an empty grantResults array leaves it true and goes on to toMainActivity.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            boolean isGranted = true;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    isGranted = false;
                }
            }
            if (isGranted) {
                MLog.log("全部允许了");
                toMainActivity();
            } else {
                MLog.log("不允许了");
                // The dialog is given an action that exits the app through XAppManager.
                DialogUtils.showPermissionDialog(SplashActivity.this, new Action0() {
                    @Override
                    public void call() {
                        XAppManager.getInstance().AppExit(SplashActivity.this, false);
                    }
                });
            }
        }
    }

    private void toMainActivity() {
        MyApplication.getInstance().initGizwit();
        String username = SharedPreferencesHelper.getInstance(getApplicationContext()).getStringValue("username");
        // TextUtils.isEmpty treats both null and an empty string as no saved user. The timer emits
        // once after 1000 ms on the main thread, so the screen change runs on the UI thread.
        if (TextUtils.isEmpty(username)) {
            Observable.timer(1000, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
                @Override
                public void call(Long aLong) {
                    SplashActivity.this.startActivity(LoginActivity.class, true);
                }
            });
        }
    }

    @Override
    public void did4ActivityUserLogin(int error, String errorMessage, String uid, String token) {
        super.did4ActivityUserLogin(error, errorMessage, uid, token);
        // super runs first. Only error 0 leads on, and any other code starts nothing here.
        if (error == 0) {
            Observable.timer(1000, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
                @Override
                public void call(Long aLong) {
                    SplashActivity.this.startActivity(DeviceListActivity.class, true);
                }
            });
        }
    }
}
