/*
 * Opens the detail screen from the device list. For each device model it checks which indoor and
 * running fragments fill the two frames and which readings they show. It then checks how changes
 * in the cloud data update the screen or close it. The last test replaces RxJava's computation and
 * new-thread schedulers with test schedulers. This drives the clock and the 30-minute outdoor
 * refresh by hand and proves that leaving the screen stops both.
 */
package com.gizwits.mrfuture;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.gizwits.mrfuture.activity.DeviceDetailActivity;
import com.gizwits.mrfuture.fragment.*;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

public class DeviceDetailTest extends AppTest {
    /**
     * Created at the first open in a test and reused by later opens, so a second open does not log
     * in again.
     */
    private Activity list;

    @After
    public void resetRx() {
        // RxJavaHooks are global, so the hooks a test installs must be cleared, or later tests
        // would still run on test schedulers.
        RxJavaHooks.reset();
    }

    /** Logs in and clicks row i of the list; the detail screen then in front. */
    private DeviceDetailActivity open(int i) {
        if (list == null) {
            list = loggedIn();
        }
        ListView lv = list.findViewById(R.id.lv_devices);
        // Builds the row's view from the adapter instead of reading a laid-out child, then clicks
        // position i with id i.
        lv.performItemClick(lv.getAdapter().getView(i, null, lv), i, i);
        // 200 ms lets the detail activity start. The cast fails if any other activity is in front.
        return (DeviceDetailActivity) Host.run(200);
    }

    /** The fragment in the frame: its class, the spinner gone and its readings shown. */
    private static View part(DeviceDetailActivity d, int frame, Class<?> cls) {
        Fragment f = d.getSupportFragmentManager().findFragmentById(frame);
        assertEquals(cls, f.getClass());
        View v = f.getView();
        // A hidden spinner together with a visible detail panel means the fragment has received
        // its data.
        assertEquals(View.GONE, v.findViewById(R.id.iv_loading).getVisibility());
        assertEquals(View.VISIBLE, v.findViewById(R.id.ll_detail).getVisibility());
        return v;
    }

    private static String texts(View v, int... ids) {
        StringBuilder sb = new StringBuilder();
        for (int id : ids) {
            // Each text is followed by '|', so an empty TextView shows as "||", as in the fault
            // check below.
            sb.append(((TextView) v.findViewById(id)).getText()).append('|');
        }
        return sb.toString();
    }

    private void toastAndClosed(Activity d, int res) {
        assertEquals(app.getString(res), ShadowToast.getTextOfLatestToast());
        assertTrue(d.isFinishing());
    }

    /** S1: header, IndoorS1/RunningS1 with readings, levels, switch and filter lives; shadows drawn. */
    @Test
    public void s1() {
        DeviceDetailActivity d = open(0);
        // The header fields are looked up in the whole window rather than in a fragment.
        assertEquals("Room01|MAC: AA0000000001|Type FAP-550-S1|", texts(d.getWindow().getDecorView(), R.id.tv_device_name, R.id.tv_device_mac, R.id.tv_device_type));
        assertEquals("10|Good|Good|", texts(part(d, R.id.fl_indoor, IndoorS1Fragment.class), R.id.tv_pm25, R.id.tv_pm25_level, R.id.tv_voc));
        assertEquals("On|50|90|80|70|", texts(part(d, R.id.fl_running, RunningS1Fragment.class), R.id.tv_uvc, R.id.tv_uvc_ret, R.id.tv_mid_ret, R.id.tv_live_ret, R.id.tv_high_ret));
        assertNotNull(((ImageView) d.findViewById(R.id.iv_indoor)).getDrawable());
    }

    /** X1: IndoorX1/RunningX1. */
    @Test
    public void x1() {
        DeviceDetailActivity d = open(1);
        assertEquals("20|Good|Good|Good|22|42|Good|", texts(part(d, R.id.fl_indoor, IndoorX1Fragment.class), R.id.tv_pm25, R.id.tv_pm25_level, R.id.tv_co2, R.id.tv_co2_level, R.id.tv_tmp, R.id.tv_hum, R.id.tv_jiaquan));
        assertEquals("Off|On|80|90|", texts(part(d, R.id.fl_running, RunningX1Fragment.class), R.id.tv_new_air, R.id.tv_anion, R.id.tv_up_ret, R.id.tv_down_ret));
    }

    /** X2: IndoorX2/RunningX2. */
    @Test
    public void x2() {
        DeviceDetailActivity d = open(2);
        assertEquals("30|Good|700|Good|23|43|0.03|Good|", texts(part(d, R.id.fl_indoor, IndoorX2Fragment.class), R.id.tv_pm25, R.id.tv_pm25_level, R.id.tv_co2, R.id.tv_co2_level, R.id.tv_tmp, R.id.tv_hum, R.id.tv_jiaquan, R.id.tv_voc));
        assertEquals("Off|On|On|Off|50|90|80|70|60|", texts(part(d, R.id.fl_running, RunningX2Fragment.class), R.id.tv_new_air, R.id.tv_anion, R.id.tv_uvc, R.id.tv_ptc, R.id.tv_uvc_ret, R.id.tv_pre_ret, R.id.tv_mid_ret, R.id.tv_live_ret, R.id.tv_high_ret));
    }

    /** A new report updates both fragments, faults included. */
    @Test
    public void reportUpdatesBothFragments() throws Exception {
        DeviceDetailActivity d = open(1);
        // One change sets readings in data and a flag in faults. Both objects are merged, not
        // replaced.
        changeDevice("d02", "{\"data\":{\"PM25_Indoor\":99,\"Filter_Life2\":33,\"Switch_Valve\":true},\"faults\":{\"fault_CO2\":true}}");
        Host.run(3100);
        // With the CO2 fault set, the CO2 value is empty and its level reads Fault.
        assertEquals("99||Fault|", texts(part(d, R.id.fl_indoor, IndoorX1Fragment.class), R.id.tv_pm25, R.id.tv_co2, R.id.tv_co2_level));
        // Switch_Valve set to true shows On for new air, and Filter_Life2 at 33 shows in
        // tv_up_ret.
        assertEquals("On|33|", texts(part(d, R.id.fl_running, RunningX1Fragment.class), R.id.tv_new_air, R.id.tv_up_ret));
    }

    /** A report switching the device off closes the screen. */
    @Test
    public void switchedOffCloses() throws Exception {
        DeviceDetailActivity d = open(0);
        // A report with Switch false is enough to close the screen. 3100 ms lets the report
        // arrive.
        changeDevice("d01", "{\"data\":{\"Switch\":false}}");
        Host.run(3100);
        toastAndClosed(d, R.string.device_has_off);
    }

    /** A discovery in which the device is offline, or gone from the account, closes the screen. */
    @Test
    public void offlineOrGoneCloses() throws Exception {
        DeviceDetailActivity d = open(0);
        changeDevice("d01", "{\"online\":false}");
        Host.run(3100);
        toastAndClosed(d, R.string.device_has_offline);
        // Clears the first toast so that the second check cannot pass on it.
        ShadowToast.reset();
        // Reuses the same list activity, with no second login.
        d = open(1);
        // Renaming the did makes d02 disappear from the account as the app sees it.
        changeDevice("d02", "{\"did\":\"d98\"}");
        Host.run(3100);
        toastAndClosed(d, R.string.device_has_offline);
    }

    /** TIME_TICK redraws the clock; leaving stops the receiver and the 30-minute outdoor refresh. */
    @Test
    public void leavingStopsClockAndRefresh() {
        // clock moves only when the test advances it. never is never advanced, so work put on it
        // never runs.
        TestScheduler clock = new TestScheduler(), never = new TestScheduler();
        int[] fetches = {0};
        // Timers on the computation scheduler now run on clock.
        RxJavaHooks.setOnComputationScheduler(s -> clock);
        // Each request for the new-thread scheduler counts as one fetch, and the work itself is
        // parked on never.
        RxJavaHooks.setOnNewThreadScheduler(s -> {
            fetches[0]++;
            return never;
        });
        list = loggedIn();
        ListView lv = list.findViewById(R.id.lv_devices);
        lv.performItemClick(lv.getAdapter().getView(0, null, lv), 0, 0);
        // Takes the intent the click started and builds the activity by hand, so the test drives
        // its lifecycle through the controller.
        Intent intent = shadowOf(app).getNextStartedActivity();
        ActivityController<DeviceDetailActivity> c = Robolectric.buildActivity(DeviceDetailActivity.class, intent).setup();
        DeviceDetailActivity d = c.get();
        TextView time = d.findViewById(R.id.tv_time);
        // Cleared so that the check below proves the tick redrew it.
        time.setText("");
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        // Lets the broadcast reach the receiver on the main looper.
        Host.run(100);
        // Expects a four-digit year, a two-digit month and a two-digit day separated by dots, then
        // " | " and the time as HH:mm.
        assertTrue(time.getText().toString().matches("\\d{4}\\.\\d\\d\\.\\d\\d \\| \\d\\d:\\d\\d"));
        // Drops the requests made while starting, so only the timed refresh is counted.
        fetches[0] = 0;
        // 30 minutes of clock time must cause at least one outdoor fetch.
        clock.advanceTimeBy(30, TimeUnit.MINUTES);
        assertTrue(fetches[0] > 0);
        // Runs pause, stop and destroy in order, as leaving the screen would.
        c.pause().stop().destroy();
        for (ShadowApplication.Wrapper w : shadowOf(app).getRegisteredReceivers()) {
            // timeReceiver must no longer appear among the registered receivers.
            assertNotSame(d.timeReceiver, w.getBroadcastReceiver());
        }
        fetches[0] = 0;
        clock.advanceTimeBy(60, TimeUnit.MINUTES);
        // Another hour after destroy must request nothing, showing the periodic refresh has
        // stopped.
        assertEquals(0, fetches[0]);
    }
}
