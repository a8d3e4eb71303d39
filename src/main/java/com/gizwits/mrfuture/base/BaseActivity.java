/*
 * Provides the base presenter activity for screens driven by an IDelegate view. In onCreate it
 * reads the saved "language" preference and, when one is stored, switches the app resources'
 * locale before the superclass creates the screen. It also keeps one reusable Toast and one lazily
 * created LoadingDialog per activity, and can hide the soft keyboard. The many did... and
 * didUpdate... methods are empty hooks for device and user events, so a subclass overrides only
 * the callbacks it needs.
 */
package com.gizwits.mrfuture.base;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.gizwits.gizwifisdk.api.GizDeviceScheduler;
import com.gizwits.gizwifisdk.api.GizUserInfo;
import com.gizwits.gizwifisdk.api.GizWifiDevice;
import com.gizwits.gizwifisdk.enumration.GizWifiDeviceNetStatus;
import com.gizwits.gizwifisdk.enumration.GizWifiErrorCode;
import com.gizwits.mrfuture.bean.DeviceStatus;
import com.gizwits.mrfuture.widget.LoadingDialog;
import com.garlanix.xmai_fast_lib.mvvm.presenter.ActivityPresenter;
import com.garlanix.xmai_fast_lib.mvvm.view.IDelegate;
import com.garlanix.xmai_fast_lib.utils.MLog;
import com.garlanix.xmai_fast_lib.utils.SharedPreferencesHelper;
import com.xtremeprog.xpgconnect.XPGWifiGroup;
import com.xtremeprog.xpgconnect.XPGWifiSSID;

import java.util.List;
import java.util.Locale;

public class BaseActivity<T extends IDelegate> extends ActivityPresenter<T> {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 语言类型设置
        String language = SharedPreferencesHelper.getInstance(getApplicationContext()).getStringValue("language");
        MLog.log("语言类型：" + language);
        // A null or empty preference leaves the current configuration untouched, so the system
        // locale stays in effect.
        if (!TextUtils.isEmpty(language)) {
            switchLanguage(language);
        }
        // The locale is switched before super.onCreate, so the configuration is already updated
        // when the superclass initialisation runs.
        super.onCreate(savedInstanceState);
    }

    /**
     * 切换语言
     *
     * @param language
     */
    public void switchLanguage(String language) {
        Resources resources = getResources();// 获得res资源对象
        Configuration config = resources.getConfiguration();// 获得设置对象
        DisplayMetrics dm = resources.getDisplayMetrics();// 获得屏幕参数：主要是分辨率，像素等。
        // Only the exact string "en" selects English; any other non-empty value, for example "zh"
        // or "fr", falls through to simplified Chinese.
        if (language.equals("en")) {
            MLog.log("切换英语");
            config.locale = Locale.ENGLISH; // 英语
        } else {
            MLog.log("切换中文");
            config.locale = Locale.SIMPLIFIED_CHINESE; // 简体中文
        }
        // Writes the changed locale back into this Resources object, keeping the current display
        // metrics.
        resources.updateConfiguration(config, dm);
    }

    /**
     * A single Toast is shared by every showToast call on this activity.
     */
    Toast mToast;

    /**
     * 显示toast
     *
     * @param res
     */
    @Override
    protected void showToast(String res) {
        // The Toast is built and centred only on the first call; later calls reuse it, replacing
        // its text and showing it again instead of creating another Toast.
        if (mToast == null) {
            mToast = Toast.makeText(this, res, Toast.LENGTH_SHORT);
            mToast.setGravity(Gravity.CENTER, 0, 0);
        }
        mToast.setText(res);
        mToast.show();
    }


    /**
     * Stays null until showLoadingDialog first runs, then one instance is reused for the
     * activity's lifetime.
     */
    LoadingDialog loadingDialog;

    protected void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    /**
     * Does nothing if the dialog was never shown, so it can be called in any order.
     */
    protected void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 隐藏虚拟键盘
     */
    protected void hideSoft() {
        // 没有获得焦点的控件时无需隐藏
        if (getCurrentFocus() == null) {
            // A window token is taken from the focused view, so without one there is nothing to
            // hide from.
            return;
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        //隐藏软键盘
        imm.hideSoftInputFromWindow(getCurrentFocus()
                .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * The base always reports true; a subclass changes this by overriding.
     */
    public boolean isStatusBarTranslucent() {
        return true;
    }

    /**
     * 发现设备回调
     *
     * @param result     返回错误码
     * @param deviceList 返回设备列表
     */
    public void did4ActivityDiscovered(int result, List<GizWifiDevice> deviceList) {
    }


    /**
     * Like the other callback hooks here, this has an empty body, so an event reaching an activity
     * that does not override it is ignored.
     */
    public void did4ActivityGetCaptchaCode(int result, String errorMessage, String token, String captchaId, String captchaURL) {

    }

    /**
     * 用户登录结果
     *
     * @param result 返回错误码，0代表登录成功
     * @param uid    返回用户ID
     * @param token  返回用户令牌
     */
    public void did4ActivityUserLogin(int result, String errorMessage, String uid, String token) {
    }

    /**
     * 注销用户结果
     *
     * @param result 操作错误码
     */
    public void did4ActivityUserLogout(int result, String errorMessage) {
    }

    /**
     * 成功修改用户信息回调
     *
     * @param result 操作错误码
     */
    public void did4ActivityChangeUserInfo(int result, String errorMessage) {
    }

    /**
     * 成功修改用户邮箱回调
     *
     * @param result 操作错误码
     */
    public void did4ActivityChangeUserEmail(int result, String errorMessage) {
    }

    /**
     * 成功修改用户手机号回调
     *
     * @param result 操作错误码
     */
    public void did4ActivityChangeUserPhone(int result, String errorMessage) {
    }

    /**
     * 成功修改用户密码回调
     *
     * @param result
     */
    public void did4ActivityChangeUserPassword(int result, String errorMessage) {
    }

    /**
     * 绑定设备结果
     *
     * @param result 操作错误码
     */
    public void did4ActivityBindDevice(int result, String errorMessage, String did) {
    }

    /**
     * 解绑设备结果
     *
     * @param result 操作错误码
     * @param did    设备did
     */
    public void did4ActivityUnbindDevice(int result, String errorMessage, String did) {
    }

    /**
     * did4ActivityRequestSendVerifyCode 发送验证码回调
     *
     * @param result       0表示验证码发送成功，其他表示发送失败
     * @param errorMessage 接口调用发生错误时的错误信息，只用于调试定位，并非所有错误均有msg返回，返回null表示无错误信息
     */
    public void did4ActivityRequestSendVerifyCode(int result, String errorMessage) {

    }

    /**
     * Unlike didSetCustomInfo, this hook takes no result or device arguments.
     */
    public void did4ActivitySetCustomInfo() {
    }

    /**
     * 修改使用权结果
     *
     * @param result 操作错误码
     */
    public void did4ActivityTransUser(int result, String errorMessage) {
    }

    /**
     * 更新设备状态回调
     *
     * @param device    被更新设备实例
     * @param netStatus 被更新设备状态。{@link GizWifiDeviceNetStatus}
     */
    public void didUpdateNetStatus(GizWifiDevice device, GizWifiDeviceNetStatus netStatus) {
    }

    /**
     * 更新设备定时信息回调
     *
     * @param device        被更新设备实例
     * @param schedulerList 被更新设备的所有定时列表
     * @param result        错误码，0表示设备定时信息更新成功
     */
    public void didUpdateSchedulers(GizWifiErrorCode result, GizWifiDevice device, List<GizDeviceScheduler> schedulerList) {
    }

    /**
     * 接收设备上报数据。
     *
     * @param device       产生数据上报的设备
     * @param deviceStatus 上报的设备状态
     */
    public void didReceiveData(GizWifiDevice device, DeviceStatus deviceStatus) {
    }

    /**
     * Receives the device and its error code; the base implementation ignores both.
     */
    public void didSetCustomInfo(GizWifiErrorCode result, GizWifiDevice device) {
    }

    public void didAQI() {

    }

    public void did4ActivityGetGroups(int error, List<XPGWifiGroup> groupList) {

    }

    public void did4ActivitySetDeviceWifi(int result, String mac, String did, String productKey) {

    }

    /**
     * 更新产品数据回调
     */
    public void did4ActivityUpdateProduct(int result, String productKey) {

    }

    /**
     * 获取用户信息回调
     *
     * @param result   0表示获取成功，其他表示获取失败
     * @param userInfo 接口返回的用户实例
     */
    public void did4ActivityGetUserInfo(int result, String errorMessage, GizUserInfo userInfo) {
    }

    /**
     * 获取SSID列表
     *
     * @param error        返回错误码
     * @param ssidInfoList 返回SSID列表
     */
    public void did4ActivityGetSSIDList(int error, List<XPGWifiSSID> ssidInfoList) {

    }

    public void did4ActivityRequestSendPhoneSMSCode(int result, String errorMessage) {

    }


    /**
     * did4ActivityVerifyPhoneSMSCode 短信验证回调
     *
     * @param result       0表示短信验证成功，其它表示发送失败；
     * @param errorMessage 接口调用发生错误时的错误信息，只用于调试定位，并非所有错误均有msg返回，返回null表示无错误信息
     */
    public void did4ActivityVerifyPhoneSMSCode(int result, String errorMessage) {

    }

    /**
     * Carries the same result, message, uid and token set as did4ActivityUserLogin.
     */
    public void did4ActivityRegisterUser(int result, String errorMessage, String uid, String token) {

    }
}
