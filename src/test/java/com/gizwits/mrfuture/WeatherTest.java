package com.gizwits.mrfuture;

import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;
import androidx.test.runner.lifecycle.ActivityLifecycleCallback;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.gizwits.mrfuture.activity.DeviceDetailActivity;
import com.gizwits.mrfuture.activity.SettingAddressActivity;

import org.junit.Test;

/** Outdoor air of the device's city and of the chosen address (run under stubs/servers.sh). */
public class WeatherTest extends AppTest {
    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Checks only the view's own visibility, not its parents', unlike the isShown calls further
     * down.
     */
    private static boolean shown(View v, int id) {
        return v.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static void waitMs(long ms) {
        long end = System.currentTimeMillis() + ms;
        // The end is measured on the wall clock; await's result is ignored because the condition
        // always comes true.
        Host.await(() -> System.currentTimeMillis() > end);
    }

    /** Logs in and clicks the device in that row of the list: the detail screen. */
    private Activity detail(int row) {
        ListView lv = loggedIn().findViewById(R.id.lv_devices);
        // The row is passed as both position and id, and getChildAt needs that row to be on
        // screen.
        lv.performItemClick(lv.getChildAt(row), row, row);
        Activity d = Host.follow();
        assertTrue(d instanceof DeviceDetailActivity);
        return d;
    }

    /** From the list: settings, address, Enter on what the wheels show after the given downs on the province. */
    private void chooseAddress(Activity list, int downs) {
        list.findViewById(R.id.iv_setting).performClick();
        Activity s = Host.follow();
        s.findViewById(R.id.rl_address).performClick();
        Activity a = Host.follow();
        assertTrue(a instanceof SettingAddressActivity);
        // Runs downs + 1 times: first the given number of DPAD_DOWN presses, then one ENTER; for
        // example, downs 1 sends DOWN, ENTER.
        for (int i = 0; i <= downs; i++) {
            int code = i < downs ? KeyEvent.KEYCODE_DPAD_DOWN : KeyEvent.KEYCODE_ENTER;
            a.onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code));
        }
        // Enter must have closed the picker with the wheels' choice.
        assertTrue(a.isFinishing());
        // back to the list, as the user does: the menu closes, the list resumes
        s.onBackPressed();
        // The settings screen is destroyed by hand; callers then resume the list themselves with
        // callActivityOnResume.
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(s);
    }

    // A MAC the server knows -> spinner, then region/city, AQI and level, pollutants, humidity, mean temperature.
    @Test
    public void knownMacShowsOutdoorAir() {
        String[] created = new String[1];   // the panel as onCreate leaves it, before any answer can arrive
        // Only this creation is captured, because the callback is registered just around
        // detail(0).
        ActivityLifecycleCallback cb = (a, stage) -> {
            if (stage == Stage.CREATED && a instanceof DeviceDetailActivity) {
                View p = a.findViewById(R.id.fl_outdoor);
                created[0] = shown(p, R.id.iv_loading) + " " + shown(p, R.id.ll_detail);
            }
        };
        ActivityLifecycleMonitorRegistry.getInstance().addLifecycleCallback(cb);
        Activity d = detail(0);
        ActivityLifecycleMonitorRegistry.getInstance().removeLifecycleCallback(cb);
        // "true false" means the spinner is shown and the detail is hidden straight after
        // onCreate.
        assertEquals("true false", created[0]);
        View o = d.findViewById(R.id.fl_outdoor);
        // await gives false if the detail never appears, and that fails the test.
        assertTrue(Host.await(() -> shown(o, R.id.ll_detail)));
        assertFalse(shown(o, R.id.iv_loading));
        // Region and city are joined by two spaces.
        assertEquals("广东省  深圳市", text(o, R.id.tv_location));
        int[] ids = {R.id.tv_aqi, R.id.tv_aqi_level, R.id.tv_pm25, R.id.tv_pm10, R.id.tv_so2, R.id.tv_no2,
                R.id.tv_co, R.id.tv_o3, R.id.tv_hum, R.id.tv_tmp};
        StringBuilder got = new StringBuilder();
        for (int id : ids) {
            got.append(text(o, id)).append(' ');
        }
        // Pairs with ids in order: AQI 57, level Moderate, PM2.5 40, PM10 62, SO2 7, NO2 35, CO 1,
        // O3 70, humidity 45, temperature 27.
        assertEquals("57 Moderate 40 62 7 35 1 70 45 27 ", got.toString());
    }

    // Error path: a MAC the server doesn't know -> the spinner stays, the screen stays open.
    @Test
    public void unknownMacKeepsSpinner() {
        Activity d = detail(1);
        // Two seconds without an answer must neither replace the spinner nor close the screen.
        waitMs(2000);
        assertSame(d, Host.front());
        assertFalse(d.isFinishing());
        View o = d.findViewById(R.id.fl_outdoor);
        assertTrue(shown(o, R.id.iv_loading));
        assertFalse(shown(o, R.id.ll_detail));
    }

    // A chosen address -> its AQI, level colour/background and "city  district" in the list header;
    // then a city the server has no data for -> no AQI (not the previous city's).
    @Test
    public void chosenAddressShowsAqiInHeader() {
        Activity list = loggedIn();
        View h = list.getWindow().getDecorView();
        // Before any address is chosen, the header shows neither AQI nor location.
        assertFalse(shown(h, R.id.tv_aqi));
        assertFalse(shown(h, R.id.tv_location));
        chooseAddress(list, 0);
        assertTrue(Host.await(() -> MyApplication.getInstance().getCurrCityData() != null));
        // The header is checked only after the list is resumed, as happens when the user comes
        // back to it.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(list);
        TextView aqi = list.findViewById(R.id.tv_aqi), level = list.findViewById(R.id.tv_aqi_level);
        assertTrue(aqi.isShown() && level.isShown());
        assertEquals("186", aqi.getText().toString());
        assertEquals("Heavy pollution", level.getText().toString());
        // At AQI 186 the same level4 colour is used for both the number's text and the level's
        // background fill.
        int colour = app.getColor(R.color.level4);
        assertEquals(colour, aqi.getCurrentTextColor());
        assertEquals(colour, ((GradientDrawable) level.getBackground()).getColor().getDefaultColor());
        assertEquals("北京市  东城区", text(h, R.id.tv_location));

        chooseAddress(list, 1);
        // This is a fixed wait because the expected result is an absence, which await could not
        // tell apart from a slow answer.
        waitMs(1500);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(list);
        assertNull(MyApplication.getInstance().getCurrCityData());
        assertFalse(shown(h, R.id.tv_aqi));
        assertEquals("天津市  和平区", text(h, R.id.tv_location));
    }
}
