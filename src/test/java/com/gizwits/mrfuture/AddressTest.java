/*
 * Drives the address screen the way a remote does: key presses go straight to the activity, and
 * giving focus to a wheel's caption picks which wheel they move. The tests check how the province,
 * city and district wheels cascade and where they stop at both ends. They also cover saving with
 * Enter, restoring the stored names on a fresh application object, and falling back when stored
 * names are not in the tables.
 */
package com.gizwits.mrfuture;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.gizwits.mrfuture.activity.SettingAddressActivity;
import com.gizwits.mrfuture.bean.Location;
import com.gizwits.mrfuture.widget.WheelView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Method;

/** The address wheels (run under stubs/servers.sh: the chosen city's AQI). */
public class AddressTest extends AppTest {
    private static final int UP = KeyEvent.KEYCODE_DPAD_UP, DOWN = KeyEvent.KEYCODE_DPAD_DOWN;

    /** n presses of the key on the screen, as the remote sends them. */
    private static void key(Activity a, int code, int n) {
        for (int i = 0; i < n; i++) {
            // Calls onKeyDown directly instead of dispatching the event, so only the activity's
            // own key handling runs.
            a.onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code));
        }
    }

    /** The focused wheel's caption gets focus, then n presses. */
    private static void key(Activity a, int caption, int code, int n) {
        // Fails at once if the caption cannot take focus, since the presses that follow depend on
        // which wheel is focused.
        assertTrue(a.findViewById(caption).requestFocus());
        key(a, code, n);
    }

    /** What the three wheels show: "province/city/district". */
    private static String sel(Activity a) {
        // Builds "/p/c/d" and then drops the leading slash. An empty wheel adds an empty segment,
        // because getSeletedItem returns "".
        String s = "";
        for (int id : new int[]{R.id.wv_province, R.id.wv_city, R.id.wv_dist}) {
            s += "/" + ((WheelView) a.findViewById(id)).getSeletedItem();
        }
        return s.substring(1);
    }

    // No saved location -> first province/city/district; keys move the focused wheel; Enter saves,
    // closes, and the list shows the city and district with that city's AQI.
    @Test
    public void chooseWithKeysAndSave() {
        Activity list = loggedIn();
        list.findViewById(R.id.iv_setting).performClick();
        Activity s = Host.follow();
        s.findViewById(R.id.rl_address).performClick();
        Activity a = Host.follow();
        assertTrue(a instanceof SettingAddressActivity);
        assertEquals("北京市/北京市/东城区", sel(a));
        // No caption has been focused yet, so these presses move the province wheel from index 0
        // to 18.
        key(a, DOWN, 18);
        assertEquals("广东省/广州市/荔湾区", sel(a));
        // Two steps on the city wheel, from index 0 to 2. The district wheel falls back to its
        // first entry.
        key(a, R.id.rg_city, DOWN, 2);
        assertEquals("广东省/深圳市/罗湖区", sel(a));
        key(a, R.id.rg_dist, DOWN, 1);
        assertEquals("广东省/深圳市/福田区", sel(a));
        // Enter stores the three names in preferences and in currLocation, then finishes the
        // screen.
        key(a, KeyEvent.KEYCODE_ENTER, 1);
        assertTrue(a.isFinishing());
        assertEquals("广东省/深圳市/福田区", prefs().getStringValue("province") + "/"
                + prefs().getStringValue("city") + "/" + prefs().getStringValue("dist"));
        assertEquals("福田区", MyApplication.getInstance().currLocation.getDist());
        // The AQI arrives asynchronously, so the test waits for the city data before checking the
        // list.
        assertTrue(Host.await(() -> MyApplication.getInstance().getCurrCityData() != null));
        // Leaves the settings screen and resumes the list, so the list redraws its location and
        // AQI from the new data.
        s.onBackPressed();
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(s);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(list);
        assertEquals("深圳市  福田区", ((TextView) list.findViewById(R.id.tv_location)).getText().toString());
        assertEquals("57", ((TextView) list.findViewById(R.id.tv_aqi)).getText().toString());
    }

    // Province -> city 0 -> district 0, city -> district 0; the first and the last item stop.
    @Test
    public void wheelsCascadeAndStop() {
        // Opens the screen directly, without going through login, so every wheel starts at entry
        // 0.
        Activity a = Robolectric.buildActivity(SettingAddressActivity.class).setup().get();
        // UP at index 0 is ignored.
        key(a, UP, 1);
        assertEquals("北京市/北京市/东城区", sel(a));
        // Moves the province from 0 to 2, then the district from 0 to 2 within that province's
        // first city.
        key(a, DOWN, 2);
        key(a, R.id.rg_dist, DOWN, 2);
        assertEquals("河北省/石家庄市/新华区", sel(a));
        // Changing the city resets the district from 2 back to 0.
        key(a, R.id.rg_city, DOWN, 1);
        assertEquals("河北省/唐山市/路南区", sel(a));
        // Focus stays on the city wheel. Two UPs from index 1 stop at 0, and the district resets
        // again.
        key(a, UP, 2);
        assertEquals("河北省/石家庄市/长安区", sel(a));
        key(a, R.id.rg_dist, DOWN, 2);
        // Moving the province resets both lower wheels, even though the district was at 2.
        key(a, R.id.rg_province, UP, 1);
        assertEquals("天津市/天津市/和平区", sel(a));
        // 40 presses overshoot the last province. The extra presses are ignored, leaving the last
        // entry selected.
        key(a, DOWN, 40);
        assertEquals("新疆维吾尔自治区/乌鲁木齐市/天山区", sel(a));
        // The city and district wheels stop at their last entries in the same way.
        key(a, R.id.rg_city, DOWN, 20);
        assertEquals("新疆维吾尔自治区/阿勒泰地区/阿勒泰市", sel(a));
        key(a, R.id.rg_dist, DOWN, 20);
        assertEquals("新疆维吾尔自治区/阿勒泰地区/吉木乃县", sel(a));
    }

    // Rule: the saved location comes back on the next start (a new MyApplication over the same storage):
    // its AQI is fetched and the wheels open on it.
    @Test
    public void savedLocationRestoredOnNextStart() throws Exception {
        // Writes the location under the keys the settings screen saves to, before the new
        // application reads them.
        prefs().putStringValue("province", "广东省");
        prefs().putStringValue("city", "深圳市");
        prefs().putStringValue("dist", "福田区");
        // A second application object built by hand, as a restart would create it.
        MyApplication next = new MyApplication();
        // attachBaseContext is protected in ContextWrapper. Reflection hands the new application
        // the existing base context, and with it the same preferences storage.
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        attach.invoke(next, app.getBaseContext());
        next.onCreate();
        // After onCreate, getInstance returns the new object, so every screen reads its
        // currLocation.
        assertSame(next, MyApplication.getInstance());
        assertEquals("深圳市", next.currLocation.getCity());
        assertTrue(Host.await(() -> next.getCurrCityData() != null));
        assertEquals("57", next.getCurrCityData().getAqi());
        // The wheels are built from the restored location, so they open on it instead of on entry
        // 0.
        Activity a = Robolectric.buildActivity(SettingAddressActivity.class).setup().get();
        assertEquals("广东省/深圳市/福田区", sel(a));
    }

    // Rule: a saved name that the tables don't hold leaves its level and those below on their first entry.
    @Test
    public void unknownSavedNamesFallToFirstEntry() {
        // Known province with an unknown city: the province is kept, and the city and district
        // fall to entry 0 under it.
        MyApplication.getInstance().currLocation = new Location("广东省", "旧市", "旧区");
        Activity a = Robolectric.buildActivity(SettingAddressActivity.class).setup().get();
        assertEquals("广东省/广州市/荔湾区", sel(a));
        // Unknown province: all three wheels fall to their first entries.
        MyApplication.getInstance().currLocation = new Location("旧省", "旧市", "旧区");
        a = Robolectric.buildActivity(SettingAddressActivity.class).setup().get();
        assertEquals("北京市/北京市/东城区", sel(a));
        // The city press leaves 北京市 in place, so that wheel is at its end. The district press
        // still moves normally after the fallback.
        key(a, R.id.rg_city, DOWN, 1);
        key(a, R.id.rg_dist, DOWN, 1);
        assertEquals("北京市/北京市/西城区", sel(a));
    }
}
