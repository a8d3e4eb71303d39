/*
 * Backs the about screen. initWidget fills the version label from the installed package, and
 * lastVersion turns the update-check button into a disabled grey label.
 */
package com.gizwits.mrfuture.delegate;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.gizwits.mrfuture.R;
import com.garlanix.xmai_fast_lib.mvvm.view.AppDelegate;

public class SettingAboutDelegate extends AppDelegate {
    @Bind(R.id.tv_version_update)
    TextView tvVersionUpdate;
    @Bind(R.id.tv_check_update)
    TextView tvCheckUpdate;
    @Bind(R.id.rl_version)
    RelativeLayout rlVersion;
    @Bind(R.id.divider)
    View divider;
    @Bind(R.id.rl_web)
    RelativeLayout rlWeb;
    @Bind(R.id.tv_version)
    TextView tvVersion;

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_setting_about;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        try {
            // A flags value of 0 requests only the basic PackageInfo, which is enough to read
            // versionName.
            PackageInfo packageInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            tvVersion.setText(packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }


    public void lastVersion() {
        tvCheckUpdate.setBackgroundResource(R.drawable.gray_corner_bg);
        tvCheckUpdate.setTextColor(getResources().getColor(R.color.text_xgray));
        // Disabling the view stops further taps, and the grey background and text color make that
        // state visible.
        tvCheckUpdate.setEnabled(false);
        tvCheckUpdate.setText(R.string.the_last_version);
    }
}
