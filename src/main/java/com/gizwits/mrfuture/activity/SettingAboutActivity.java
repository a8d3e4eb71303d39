/*
 * About screen whose check-update click shows a loading dialog and asks PgyUpdateManager for a
 * newer build. The loading dialog is dismissed in both outcomes. A found update can be downloaded
 * from a confirm dialog; otherwise the delegate shows that the version is current.
 */
package com.gizwits.mrfuture.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;

import butterknife.OnClick;

import com.gizwits.mrfuture.R;
import com.gizwits.mrfuture.base.BaseActivity;
import com.gizwits.mrfuture.delegate.SettingAboutDelegate;
import com.garlanix.xmai_fast_lib.utils.MLog;
import com.pgyersdk.javabean.AppBean;
import com.pgyersdk.update.PgyUpdateManager;
import com.pgyersdk.update.UpdateManagerListener;

public class SettingAboutActivity extends BaseActivity<SettingAboutDelegate> {

    @OnClick(R.id.tv_check_update)
    public void tv_check_updateClick() {
        MLog.log("检查更新---->");
        showLoadingDialog();
        // The listener decides the path: onUpdateAvailable gets the new version data as a string,
        // and onNoUpdateAvailable tells the delegate the app is current.
        PgyUpdateManager.register(this, null, new UpdateManagerListener() {

            @Override
            public void onUpdateAvailable(final String result) {
                dismissLoadingDialog();
                // 将新版本信息封装到AppBean中
                final AppBean appBean = getAppBeanFromString(result);
                new AlertDialog.Builder(SettingAboutActivity.this).setTitle(R.string.update).setMessage("")
                        .setNegativeButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The download starts only when confirm is pressed, using the URL
                                // from the parsed AppBean.
                                startDownloadTask(SettingAboutActivity.this, appBean.getDownloadURL());
                            }
                        }).show();
            }

            @Override
            public void onNoUpdateAvailable() {
                MLog.log("没有新版本---->");
                dismissLoadingDialog();
                // Called only after the loading dialog has closed.
                viewDelegate.lastVersion();
            }
        });
    }
}
