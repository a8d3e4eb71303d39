/*
 * Lets the user edit a title and saves whatever text is in the title field under the title
 * preference when the screen is destroyed, so leaving by any route keeps the last edit.
 */
package com.gizwits.mrfuture.activity;

import com.gizwits.mrfuture.base.BaseActivity;
import com.gizwits.mrfuture.delegate.SettingTitleDelegate;
import com.garlanix.xmai_fast_lib.utils.SharedPreferencesHelper;

public class SettingTitleActivity extends BaseActivity<SettingTitleDelegate> {

    @Override
    protected void onDestroy() {
        SharedPreferencesHelper.getInstance(getApplicationContext()).putStringValue("title", viewDelegate.etTitle.getText().toString());
        super.onDestroy();
    }
}
