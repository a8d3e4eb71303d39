/*
 * Settings menu screen: each of six rows, wired by its click binder, opens one sub-screen (device,
 * title, wheel, address, about, language) through the base class's startActivity.
 */
package com.gizwits.mrfuture.activity;

import butterknife.OnClick;

import com.gizwits.mrfuture.R;
import com.gizwits.mrfuture.base.BaseActivity;
import com.gizwits.mrfuture.delegate.SettingDelegate;

public class SettingActivity extends BaseActivity<SettingDelegate> {

    @OnClick(R.id.rl_choose_device)
    public void chooseDevice(){
        // Every row passes false as the second argument, while the language and splash screens
        // pass true when they move on.
        startActivity(SettingDeviceActivity.class, false);
    }
    @OnClick(R.id.rl_title)
    public void changeTitle(){
        startActivity(SettingTitleActivity.class, false);
    }

    @OnClick(R.id.rl_wheel)
    public void rl_wheelClick(){
        startActivity(SettingWheelActivity.class, false);
    }

    @OnClick(R.id.rl_address)
    public void rl_addressClick(){
        startActivity(SettingAddressActivity.class, false);
    }

    @OnClick(R.id.rl_about)
    public void rl_aboutClick(){
        startActivity(SettingAboutActivity.class, false);
    }

    @OnClick(R.id.rl_language)
    public void rl_languageClick(){
        startActivity(SettingLanguageActivity.class, false);
    }
}
