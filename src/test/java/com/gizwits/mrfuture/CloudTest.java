/*
 * Checks the device list against the cloud data. It covers what a saved login shows, the loading
 * dialog on refresh, logging out with Back, a rejected password, and changes written to the data
 * file reaching the rows. cells joins a shown row's texts, each followed by '|', so expectations
 * read left to right.
 */
package com.gizwits.mrfuture;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.gizwits.gizwifisdk.api.GizWifiDevice;
import com.gizwits.mrfuture.activity.DeviceListActivity;
import com.gizwits.mrfuture.activity.LoginActivity;
import com.gizwits.mrfuture.widget.LoadingDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

public class CloudTest extends AppTest {
    /** The texts of a shown row's cells. */
    private static String cells(Activity a, int row, int... ids) {
        // getChildAt counts only the rows currently laid out, so the row must be on screen.
        View v = ((ListView) a.findViewById(R.id.lv_devices)).getChildAt(row);
        StringBuilder sb = new StringBuilder();
        for (int id : ids) sb.append(((TextView) v.findViewById(id)).getText()).append('|');
        return sb.toString();
    }

    // A saved user starts on the device list with the devices' readings; other product keys not listed.
    @Test
    public void savedUserStartsOnListWithReadings() {
        Activity a = loggedIn();
        assertTrue(a instanceof DeviceListActivity);
        // Row index 2 must show the fields of device Room03, from its name through its readings.
        assertEquals("Room03|AA0000000003|FNP-1000-X2|30|700|0.03|",
                cells(a, 2, R.id.tv_device_name, R.id.tv_device_mac, R.id.tv_device_type, R.id.tv_pm25, R.id.tv_co2, R.id.tv_jiaquan));
        List<GizWifiDevice> bound = MyApplication.getInstance().getBindDevices();
        // 14 bound devices are expected, and d99 must be absent because its product key is not
        // listed.
        assertEquals(14, bound.size());
        for (GizWifiDevice d : bound) assertNotEquals("d99", d.getDid());
    }

    // Refresh shows the loading dialog until discovery answers.
    @Test
    public void refreshShowsLoadingUntilDiscovery() {
        Activity a = loggedIn();
        // The click shows the dialog at once. Idling the main looper then delivers the discovery
        // answer that dismisses it.
        a.findViewById(R.id.iv_refresh).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof LoadingDialog && d.isShowing());
        shadowOf(getMainLooper()).idle();
        assertFalse(d.isShowing());
        new LoadingDialog(a).dismiss();   // dismissed before it was ever shown: no crash
    }

    // Back -> logout dialog -> logout clears the saved user and the list, opens LoginActivity.
    @Test
    public void backLogsOut() {
        Activity a = loggedIn();
        // A full Back press, down then up. The shown dialog must hold tv_cancel as well as the
        // logout choice.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing() && d.findViewById(R.id.tv_cancel) != null);
        d.findViewById(R.id.tv_logout).performClick();
        assertTrue(Host.run(200) instanceof LoginActivity);
        assertTrue(a.isFinishing());
        // The concatenation is empty only when both saved fields were cleared.
        assertEquals("", prefs().getStringValue("username") + prefs().getStringValue("password"));
        assertTrue(MyApplication.getInstance().getBindDevices().isEmpty());
    }

    // A wrong saved password opens no device list and lists nothing.
    @Test
    public void wrongPasswordOpensNoList() {
        prefs().putStringValue("username", "tv@example.com");
        prefs().putStringValue("password", "654321");
        // The start runs its full 3000 ms but ends elsewhere. currUser stays null and no devices
        // are bound.
        assertFalse(startApp(3000) instanceof DeviceListActivity);
        assertNull(MyApplication.getInstance().currUser);
        assertTrue(MyApplication.getInstance().getBindDevices().isEmpty());
    }

    // A data report and an offline device reach the rows the list shows.
    @Test
    public void cloudChangesReachTheList() throws Exception {
        Activity a = loggedIn();
        // Changes one reading of d03 in the data file. Running 3100 ms lets the app pick the
        // change up before the row is read.
        changeDevice("d03", "{\"data\":{\"PM25_Indoor\":333}}");
        Host.run(3100);
        assertEquals("333|", cells(a, 2, R.id.tv_pm25));
        changeDevice("d02", "{\"online\":false}");
        Host.run(3100);
        // An offline device shows the offline text in its state cell and "--" in place of its
        // PM2.5.
        assertEquals(a.getString(R.string.offline) + "|--|", cells(a, 1, R.id.tv_state, R.id.tv_pm25));
    }
}
