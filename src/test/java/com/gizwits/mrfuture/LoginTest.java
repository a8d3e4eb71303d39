/*
 * Tests the login screen. It shows a QR code holding the push registration id, and a pushed
 * message with credentials logs the account in. Native graphics mode gives bitmaps real pixels, so
 * ZXing can decode what the ImageView shows. push() sends the push message-received broadcast to
 * this package with a JSON body of username and password.
 */
package com.gizwits.mrfuture;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.garlanix.xmai_fast_lib.utils.XAppManager;
import com.gizwits.mrfuture.activity.DeviceListActivity;
import com.gizwits.mrfuture.activity.LoginActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import cn.jpush.android.api.JPushInterface;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoginTest extends AppTest {
    /** The text of the QR code that the view shows, null when none can be read. */
    private static String qr(ImageView iv) {
        try {
            Bitmap b = ((BitmapDrawable) iv.getDrawable()).getBitmap();
            int[] px = new int[b.getWidth() * b.getHeight()];
            b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
            // Turns the ARGB pixels into luminance, binarises them and decodes. Any failure,
            // including a drawable that is not a BitmapDrawable or no readable code, returns null.
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(b.getWidth(), b.getHeight(), px)))).getText();
        } catch (Exception e) {
            return null;
        }
    }

    private void push(String password) {
        // setPackage limits the broadcast to this app's receivers.
        app.sendBroadcast(new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED").setPackage(app.getPackageName())
                .putExtra("cn.jpush.android.EXTRA", "{\"username\":\"tv@example.com\",\"password\":\"" + password + "\"}"));
    }

    // A fresh install shows the QR code of its registration id; REGISTRATION -> JPUSH_SUCC draws it again.
    @Test
    public void qrCodeCarriesRegistrationId() {
        Activity login = startApp(2000);
        assertTrue(login instanceof LoginActivity);
        String id = JPushInterface.getRegistrationID(app);
        assertFalse(id.isEmpty());
        ImageView iv = login.findViewById(R.id.iv_qr_code);
        // The code's text is JSON with the registration id under "tag".
        assertEquals("{\"tag\":\"" + id + "\"}", qr(iv));
        // A blank bitmap replaces the code, so a redraw can be seen. The next assertion confirms
        // nothing is readable after the idle.
        iv.setImageBitmap(Bitmap.createBitmap(iv.getWidth(), iv.getHeight(), Bitmap.Config.ARGB_8888));
        shadowOf(getMainLooper()).idle();
        assertNull(qr(iv));
        // A REGISTRATION broadcast makes the screen draw the code again.
        app.sendBroadcast(new Intent("cn.jpush.android.intent.REGISTRATION").setPackage(app.getPackageName()));
        shadowOf(getMainLooper()).idle();
        assertEquals("{\"tag\":\"" + id + "\"}", qr(iv));
    }

    // A pushed account logs in, opens its device list and is kept, so the next start logs in by itself.
    @Test
    public void pushedAccountLogsIn() {
        Activity login = startApp(2000);
        push("123456");
        // Within 500 ms the login finishes, and follow() starts the list that login asked for.
        Activity list = Host.run(500);
        assertTrue(list instanceof DeviceListActivity);
        assertTrue(login.isFinishing());
        assertEquals("Room01", ((TextView) ((ListView) list.findViewById(R.id.lv_devices)).getChildAt(0).findViewById(R.id.tv_device_name)).getText().toString());
        // The pushed username and password are saved to prefs.
        assertEquals("tv@example.com 123456", prefs().getStringValue("username") + " " + prefs().getStringValue("password"));
        // After every activity is finished, a new start skips login and opens a new list.
        XAppManager.getInstance().AppExit(app, false);
        Activity next = startApp(3000);
        assertTrue(next instanceof DeviceListActivity);
        assertNotSame(list, next);
    }

    // A wrong password keeps the login screen and opens nothing.
    @Test
    public void wrongPasswordKeepsLogin() {
        Activity login = startApp(2000);
        push("654321");
        // After 2 s login is still in front, unfinished, and no current user is set.
        assertSame(login, Host.run(2000));
        assertFalse(login.isFinishing());
        assertNull(MyApplication.getInstance().currUser);
    }
}
