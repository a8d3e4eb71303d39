/*
 * Checks the presenter framework behind the app's screens, using the screens themselves: how
 * SettingActivity gets its delegate and content view, how its binder routes row clicks, how
 * XAppManager finishes activities, and how the device list adapter reuses row views. Activities
 * are opened directly with Robolectric's setup(). Only the last test goes through loggedIn().
 */
package com.gizwits.mrfuture;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.garlanix.xmai_fast_lib.mvvm.presenter.ActivityPresenter;
import com.garlanix.xmai_fast_lib.mvvm.view.IDelegate;
import com.garlanix.xmai_fast_lib.utils.XAppManager;
import com.gizwits.mrfuture.activity.*;
import com.gizwits.mrfuture.delegate.SettingDelegate;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;

public class FrameTest extends AppTest {
    private Activity open(Class<? extends Activity> cls) {
        // setup() runs the activity through create, start and resume.
        return Robolectric.buildActivity(cls).setup().get();
    }

    private static TextView tv(View row, int id) {
        return row.findViewById(id);
    }

    // The delegate comes from the generic superclass; its root view is the content.
    @Test
    public void delegateFromGenericSuperclass() throws Exception {
        Activity a = open(SettingActivity.class);
        // Reads the private viewDelegate field by reflection. Renaming that field makes the test
        // throw NoSuchFieldException.
        Field f = ActivityPresenter.class.getDeclaredField("viewDelegate");
        f.setAccessible(true);
        IDelegate d = (IDelegate) f.get(a);
        assertTrue(d instanceof SettingDelegate);
        // The delegate's root view must be the single child of android.R.id.content, which shows
        // the content view came from the delegate.
        assertSame(d.getRootView(), ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
        assertNotNull(a.findViewById(R.id.rl_language));
    }

    // The activity's own binder wires each row's click to its handler.
    @Test
    public void binderClicksFireHandlers() {
        Activity a = open(SettingActivity.class);
        int[] rows = {R.id.rl_choose_device, R.id.rl_title, R.id.rl_wheel, R.id.rl_address, R.id.rl_about, R.id.rl_language};
        Class<?>[] screens = {SettingDeviceActivity.class, SettingTitleActivity.class, SettingWheelActivity.class,
                SettingAddressActivity.class, SettingAboutActivity.class, SettingLanguageActivity.class};
        for (int i = 0; i < rows.length; i++) {
            // Each click must queue exactly one start intent, and getNextStartedActivity() takes
            // them in order. Idling first lets the debounced listener accept the next click.
            a.findViewById(rows[i]).performClick();
            shadowOf(getMainLooper()).idle();
            assertEquals(screens[i].getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }
    }

    // finishActivity(Class) finishes every instance of that class and only those; AppExit finishes all.
    @Test
    public void finishActivityAndAppExit() {
        // Two SettingActivity instances with a LoginActivity between them, so the test can show
        // that finishing by class skips the other class.
        Activity s1 = open(SettingActivity.class), login = open(LoginActivity.class), s2 = open(SettingActivity.class);
        XAppManager.getInstance().finishActivity(SettingActivity.class);
        assertTrue(s1.isFinishing() && s2.isFinishing());
        assertFalse(login.isFinishing());
        // Once both settings screens are finishing, the manager reports login as the current
        // activity.
        assertSame(login, Host.front());
        Activity title = open(SettingTitleActivity.class);
        // After AppExit no current activity is left, so Host.front() is null.
        XAppManager.getInstance().AppExit(app, false);
        assertTrue(login.isFinishing() && title.isFinishing());
        assertNull(Host.front());
    }

    // A recycled device row keeps no "--", grey or fault icon of the device it showed before.
    @Test
    public void deviceRowsRecycleWithoutStaleState() {
        Activity a = loggedIn();
        ListView lv = a.findViewById(R.id.lv_devices);
        ListAdapter ad = lv.getAdapter();
        int grey = a.getResources().getColor(R.color.text_xgray);
        // Device 05 is offline, so the fresh row shows "--".
        View row = ad.getView(4, null, lv);                       // d05, offline
        assertEquals("--", tv(row, R.id.tv_pm25).getText().toString());
        // Passing the row as convertView must return that same view, and device 03's values and
        // colours must replace the offline state.
        assertSame(row, ad.getView(2, row, lv));                   // d03, online X2
        int[] cells = {R.id.tv_pm25, R.id.tv_co2, R.id.tv_jiaquan, R.id.tv_state};
        // null means tv_state's text is not compared exactly. It is still checked for not being
        // grey and not reading "offline".
        String[] want = {"30", "700", "0.03", null};
        for (int i = 0; i < cells.length; i++) {
            if (want[i] != null) assertEquals(want[i], tv(row, cells[i]).getText().toString());
            assertNotEquals(grey, tv(row, cells[i]).getCurrentTextColor());
        }
        assertNotEquals(a.getString(R.string.offline), tv(row, R.id.tv_state).getText().toString());
        // Moving to page 2 makes index 0 device 07 and index 3 device 10.
        a.findViewById(R.id.tv_next).performClick();
        shadowOf(getMainLooper()).idle();
        ad.getView(0, row, lv);                                    // d07, PM2.5 and CO2 faults
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_pm25).getVisibility());
        ad.getView(3, row, lv);                                    // d10, no faults
        assertEquals("100", tv(row, R.id.tv_pm25).getText().toString());
        // Device 10's CO2 shows a level string and neither fault icon stays visible.
        assertEquals(a.getString(R.string.co2_level1), tv(row, R.id.tv_co2).getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.iv_pm25).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.iv_co2).getVisibility());
    }
}
