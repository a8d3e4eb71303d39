/*
 * Switches the app language between Chinese and English, then replaces the open device list with a
 * new one.
 */
package com.gizwits.mrfuture.activity;

import butterknife.OnClick;

import com.gizwits.mrfuture.R;
import com.gizwits.mrfuture.base.BaseActivity;
import com.gizwits.mrfuture.delegate.SettingLanguageDelegate;
import com.gizwits.mrfuture.utils.CommonUtils;
import com.garlanix.xmai_fast_lib.utils.SharedPreferencesHelper;
import com.garlanix.xmai_fast_lib.utils.XAppManager;

public class SettingLanguageActivity extends BaseActivity<SettingLanguageDelegate> {
    @OnClick(R.id.tv_chinese)
    public void tv_chineseClick() {
        // Acts only when the current language differs from the chosen one, so tapping the active
        // language does nothing. The code is stored under language, any running DeviceListActivity
        // is finished and a new one is started with true as the second argument.
        if (CommonUtils.isEnglish(this)) {
            switchLanguage("ch");
            SharedPreferencesHelper.getInstance(getApplicationContext()).putStringValue("language", "ch");
            XAppManager.getInstance().finishActivity(DeviceListActivity.class);
            startActivity(DeviceListActivity.class, true);
        }
    }

    @OnClick(R.id.tv_english)
    public void tv_englishClick() {
        if (!CommonUtils.isEnglish(this)) {
            switchLanguage("en");
            SharedPreferencesHelper.getInstance(getApplicationContext()).putStringValue("language", "en");
            XAppManager.getInstance().finishActivity(DeviceListActivity.class);
            startActivity(DeviceListActivity.class, true);
        }
    }
}
