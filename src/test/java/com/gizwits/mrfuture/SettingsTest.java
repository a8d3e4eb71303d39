/*
 * Walks the settings screens starting from the device list. open() logs in once per test, keeps
 * that list, and reaches a screen through iv_setting and then one of its rows. backToList() backs
 * out of every screen above the list, destroys each one, then resumes the list so it shows the
 * saved settings. click() runs the looper for 100 ms and returns the front activity, so clicks can
 * be chained to navigate.
 */
package com.gizwits.mrfuture;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.gizwits.mrfuture.activity.*;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The settings screens and MainActivity. */
public class SettingsTest extends AppTest {
    /**
     * The device list of the current test. languageRebuildsList replaces it when the list is
     * rebuilt.
     */
    private Activity list;

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** From the device list: settings, then that row's screen. */
    private Activity open(int row) {
        if (list == null) {
            list = loggedIn();
        }
        // The inner click opens the settings screen and returns it, and the outer click opens the
        // row's own screen.
        return click(click(list.findViewById(R.id.iv_setting)).findViewById(row));
    }

    /** Back until the device list is in front again, which resumes. */
    private void backToList() {
        // Stops when the list is in front. If onBackPressed does not finish a screen, the
        // assertion fails instead of looping.
        for (Activity a; (a = Host.front()) != list; ) {
            a.onBackPressed();
            assertTrue(a.isFinishing());
            // Each backed-out screen goes through onDestroy before the list is resumed.
            InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(a);
        }
        // The list resumes explicitly, which is when it shows the new title and filter.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(list);
    }

    /** A click, then the main looper runs (the binder's clicks are debounced until it does). */
    private static Activity click(View v) {
        v.performClick();
        return Host.run(100);
    }

    private static void key(Activity a, int code) {
        a.onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code));
    }

    // Each of the six rows opens its screen, which the manifest names.
    @Test
    public void rowsOpenTheirScreens() {
        int[] rows = {R.id.rl_choose_device, R.id.rl_title, R.id.rl_wheel, R.id.rl_address, R.id.rl_about, R.id.rl_language};
        Class<?>[] screens = {SettingDeviceActivity.class, SettingTitleActivity.class, SettingWheelActivity.class,
                SettingAddressActivity.class, SettingAboutActivity.class, SettingLanguageActivity.class};
        Activity s = click(loggedIn().findViewById(R.id.iv_setting));
        for (int i = 0; i < rows.length; i++) {
            Activity a = click(s.findViewById(rows[i]));
            assertEquals(screens[i], a.getClass());
            // resolveActivity returns non-null only for an activity the manifest declares.
            assertNotNull(app.getPackageManager().resolveActivity(new Intent(app, screens[i]), 0));
            // Finished so the next row is clicked from the settings screen again.
            a.finish();
        }
    }

    /** Per device of the grid: '+' chosen, '-' not. */
    private static String chosen(GridView g) {
        String s = "";
        for (int i = 0; i < g.getCount(); i++) {
            // A visible iv_choose counts as chosen. A fresh view per index avoids recycled state.
            s += g.getAdapter().getView(i, null, g).findViewById(R.id.iv_choose).getVisibility() == View.VISIBLE ? "+" : "-";
        }
        return s;
    }

    // Devices in filter_did are drawn not chosen; search by MAC, click toggles, all, confirm saves
    // filter_did and closes; the list no longer shows them.
    @Test
    public void chooseDevices() {
        // Devices d01 and d03, joined by '_', start out not chosen, so positions 0 and 2 read '-'.
        prefs().putStringValue("filter_did", "d01_d03");
        Activity a = open(R.id.rl_choose_device);
        GridView g = a.findViewById(R.id.gv_device);
        assertEquals("-+-+++++++++++", chosen(g));
        // Clicking index 2 chooses d03, and clicking index 1 unchooses d02.
        g.performItemClick(null, 2, 2);
        g.performItemClick(null, 1, 1);
        assertEquals("--++++++++++++", chosen(g));
        click(a.findViewById(R.id.bt_all));
        assertEquals("++++++++++++++", chosen(g));
        // Unchooses d02 again. The search then narrows the grid to d13, which is toggled off as
        // well.
        g.performItemClick(null, 1, 1);
        EditText search = a.findViewById(R.id.et_search);
        search.setText("AA0000000013");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(1, g.getCount());
        g.performItemClick(null, 0, 0);
        assertEquals("-", chosen(g));
        click(a.findViewById(R.id.bt_confirm));
        assertTrue(a.isFinishing());
        // The saved value lists every device not chosen, in device order: d02 from before the
        // search and d13 from after it.
        assertEquals("d02_d13", prefs().getStringValue("filter_did"));
        backToList();
        ListView lv = list.findViewById(R.id.lv_devices);
        String names = "";
        for (int i = 0; i < lv.getCount(); i++) {
            names += ((TextView) lv.getAdapter().getView(i, null, lv).findViewById(R.id.tv_device_name)).getText() + " ";
        }
        // Twelve devices remain, so the first page shows six of them and the strip has two chips.
        assertEquals("Room01 Room03 Room04 Room05 Room06 Room07 ", names);
        assertEquals(2, ((RecyclerView) list.findViewById(R.id.rv_page)).getAdapter().getItemCount());
    }

    // The title is saved on leaving and shown by the list and the detail; an empty one shows the default.
    @Test
    public void titleSavedOnLeaving() {
        EditText e = open(R.id.rl_title).findViewById(R.id.et_title);
        // A fresh install shows the app's name as the title.
        assertEquals(app.getString(R.string.mrfuture), e.getText().toString());
        e.setText("Hall A");
        // The title is saved on leaving the screen, not while typing.
        backToList();
        assertEquals("Hall A", prefs().getStringValue("title"));
        assertEquals("Hall A", text(list, R.id.tv_title));
        ListView lv = list.findViewById(R.id.lv_devices);
        // The item click queues the detail screen, and Host.follow() starts it.
        lv.performItemClick(null, 0, 0);
        Activity d = Host.follow();
        assertTrue(d instanceof DeviceDetailActivity);
        assertEquals("Hall A", text(d, R.id.tv_title));
        backToList();
        ((EditText) open(R.id.rl_title).findViewById(R.id.et_title)).setText("");
        backToList();
        assertEquals(app.getString(R.string.mrfuture), text(list, R.id.tv_title));
    }

    // Right/centre on the switch row toggle it; elsewhere right/centre step 15->30->60->15
    // and left back; all saved; a fresh install shows 15.
    @Test
    public void wheelSwitchAndInterval() {
        Activity w = open(R.id.rl_wheel);
        View timeRow = w.findViewById(R.id.rl_wheel_time);
        assertEquals(app.getString(R.string.un_open), text(w, R.id.tv_wheel_switch));
        assertEquals(View.GONE, timeRow.getVisibility());
        assertEquals("15", text(w, R.id.tv_wheel_time));
        // Focus decides which row the keys act on.
        assertTrue(w.findViewById(R.id.rl_wheel_switch).requestFocus());
        String seen = "";
        for (int code : new int[]{KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_DPAD_CENTER}) {
            key(w, code);
            seen += text(w, R.id.tv_wheel_switch) + prefs().getBooleanValue("wheel_switch") + timeRow.getVisibility() + " ";
        }
        // Visibility 0 is VISIBLE and 8 is GONE, so the time row shows only while the switch is
        // on.
        assertEquals("Ontrue0 Offfalse8 Ontrue0 ", seen);
        assertTrue(timeRow.requestFocus());
        seen = "";
        int r = KeyEvent.KEYCODE_DPAD_RIGHT, l = KeyEvent.KEYCODE_DPAD_LEFT;
        for (int code : new int[]{r, KeyEvent.KEYCODE_DPAD_CENTER, r, l, l, l}) {
            key(w, code);
            seen += text(w, R.id.tv_wheel_time) + "/" + prefs().getIntValue("wheel_time", 0) + " ";
        }
        // Right and centre step 15 to 30 to 60 and wrap to 15, and left steps back 15 to 60 to 30
        // to 15. Each value is saved as it is shown.
        assertEquals("30/30 60/60 15/15 60/60 30/30 15/15 ", seen);
        assertEquals(app.getString(R.string.has_open), text(w, R.id.tv_wheel_switch));
    }

    // About shows versionName; no newer version -> grey, disabled "latest version";
    // a newer one -> the update dialog, whose confirm hands the download URL on.
    @Test
    public void aboutChecksUpdate() {
        Activity a = open(R.id.rl_about);
        assertEquals("1.0.0", text(a, R.id.tv_version));
        TextView b = a.findViewById(R.id.tv_check_update);
        click(b);
        // With no newer version, no dialog is left showing and the button turns into a disabled,
        // grey "latest version" label.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(b.isEnabled());
        assertEquals(app.getString(R.string.the_last_version), b.getText().toString());
        assertEquals(app.getColor(R.color.text_xgray), b.getCurrentTextColor());
        assertEquals(0xFF4A505C, ((GradientDrawable) b.getBackground()).getColor().getDefaultColor());
        a.finish();
        // With these properties set, the check finds a newer version, as the assertions below
        // show. They are cleared in finally so later tests see none.
        System.setProperty("update.latest.version", "9.0");
        System.setProperty("update.download.url", "http://example.com/tv.apk");
        try {
            // The about screen was finished, so the settings screen is in front again.
            click(click(Host.front().findViewById(R.id.rl_about)).findViewById(R.id.tv_check_update));
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(d.isShowing());
            assertEquals(app.getString(R.string.update), shadowOf(d).getTitle().toString());
            // The button hands on an ACTION_VIEW intent with the download URL. It has no
            // component, so Host records it in handedOn.
            click(d.getButton(DialogInterface.BUTTON_NEGATIVE));
            assertEquals(1, Host.handedOn.size());
            assertEquals(Intent.ACTION_VIEW, Host.handedOn.get(0).getAction());
            assertEquals("http://example.com/tv.apk", Host.handedOn.get(0).getDataString());
        } finally {
            System.clearProperty("update.latest.version");
            System.clearProperty("update.download.url");
        }
    }

    // Choosing the other language saves it, rebuilds the list in it and returns there; the current
    // one is highlighted and choosing it does nothing.
    @Test
    public void languageRebuildsList() {
        int blue = app.getColor(R.color.app_color);
        // With i = 0 the current language is English, so clicking Chinese saves "ch" and the
        // rebuilt list shows the Chinese title. i = 1 reverses this.
        String[] langs = {"ch", "en"}, titles = {"室内空气质量", "Indoor Air Quality"};
        int[] current = {R.id.tv_english, R.id.tv_chinese};
        for (int i = 0; i < 2; i++) {
            Activity l = open(R.id.rl_language);
            TextView cur = l.findViewById(current[i]), other = l.findViewById(current[1 - i]);
            assertEquals(blue, cur.getCurrentTextColor());
            assertNotEquals(blue, other.getCurrentTextColor());
            // Clicking the current language leaves the same screen in front.
            assertSame(l, click(cur));
            click(other);
            assertEquals(langs[i], prefs().getStringValue("language"));
            // Both the language screen and the old list finish, and a new list comes to the front.
            assertTrue(l.isFinishing() && list.isFinishing());
            Activity next = Host.front();
            assertTrue(next instanceof DeviceListActivity);
            assertEquals(titles[i], text(next, R.id.tv_title));
            // The new list replaces the old one, so the next open() navigates from it.
            list = next;
        }
    }

    // MainActivity opens with one page chip and six rows in alternating backgrounds.
    @Test
    public void mainActivityShowsChipAndRows() {
        Activity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        // One page chip and six rows.
        assertEquals(1, ((RecyclerView) m.findViewById(R.id.rv_page)).getChildCount());
        ListView lv = m.findViewById(R.id.lv_devices);
        assertEquals(6, lv.getCount());
        for (int i = 0; i < 6; i++) {
            // getCurrent() picks the background's current drawable. Even rows are panel and odd
            // rows are panel_light.
            ColorDrawable bg = (ColorDrawable) lv.getAdapter().getView(i, null, lv).getBackground().getCurrent();
            assertEquals(app.getColor(i % 2 == 0 ? R.color.panel : R.color.panel_light), bg.getColor());
        }
    }
}
