/*
 * Turns push-service broadcasts into broadcasts for the login screen. A registration callback
 * becomes JPUSH_SUCC, and a custom message whose extra is JSON holding username and password
 * becomes a USER_LOGIN broadcast carrying both; other actions are ignored.
 */
package com.gizwits.mrfuture.reciever;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.garlanix.xmai_fast_lib.utils.MLog;
import com.gizwits.mrfuture.activity.LoginActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class JpushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            MLog.log("ACTION_REGISTRATION_ID---->成功回调");
            Intent it = new Intent();
            it.setAction(LoginActivity.JPUSH_SUCC);
            context.sendBroadcast(it);
        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            String msg = intent.getExtras().getString("cn.jpush.android.EXTRA");
            MLog.log("收到消息");
            try {
                // Malformed JSON or a missing username or password key throws JSONException, so
                // nothing is sent.
                JSONObject jsonObject = new JSONObject(msg);
                Intent it = new Intent();
                it.setAction(LoginActivity.USER_LOGIN);
                // Limited to this app's package, unlike the registration broadcast above.
                it.setPackage(context.getPackageName());
                it.putExtra("username", jsonObject.getString("username"));
                it.putExtra("password", jsonObject.getString("password"));
                context.sendBroadcast(it);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
