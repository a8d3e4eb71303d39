/*
 * Drives the device list screen through Robolectric and checks its rows, page strip, type filter,
 * search box, automatic paging, row clicks and header against fourteen devices shown six to a
 * page. Each test first stores the activity from loggedIn() in field a, which every helper then
 * reads. cells() and page() build rows through the list adapter rather than reading laid-out
 * children. page() also lays out the page RecyclerView at a fixed size so its chips exist. click()
 * idles the main looper after each click, so several clicks in one test all register.
 */
package com.gizwits.mrfuture;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.gizwits.mrfuture.activity.DeviceDetailActivity;
import com.gizwits.mrfuture.activity.DeviceListActivity;
import com.gizwits.mrfuture.bean.CityData;
import com.gizwits.mrfuture.bean.Location;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class DeviceListTest extends AppTest {
    /**
     * The activity under test. Tests assign it before any helper runs, and header() replaces it
     * with a rebuilt activity.
     */
    private Activity a;

    private View row(int i) {
        ListView lv = a.findViewById(R.id.lv_devices);
        // A null convertView makes the adapter inflate a new row on every call, so two calls for
        // one index give two separate views, never a recycled one.
        return lv.getAdapter().getView(i, null, lv);
    }

    private static String text(View v, int id) {
        // The cast throws ClassCastException if the id names a view that is not a TextView.
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** The row's name, MAC, type, state, PM2.5, CO2 and HCHO cells. */
    private String cells(int i) {
        // Each cell is followed by '|', so seven cells give seven bars. An empty cell shows as
        // "||", as in "Room07|...|Sleep|||0.07|".
        View r = row(i);
        StringBuilder sb = new StringBuilder();
        for (int id : new int[]{R.id.tv_device_name, R.id.tv_device_mac, R.id.tv_device_type, R.id.tv_state, R.id.tv_pm25, R.id.tv_co2, R.id.tv_jiaquan}) {
            sb.append(text(r, id)).append('|');
        }
        return sb.toString();
    }

    /** The page's device numbers and the page strip, e.g. "13 14 |12[3]". */
    private String page() {
        // Walks every row the adapter has, which is the current page only, not every device.
        ListView lv = a.findViewById(R.id.lv_devices);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            // substring(4) keeps what follows the four-character prefix, so "Room07" gives "07". A
            // name shorter than four characters would throw StringIndexOutOfBoundsException.
            sb.append(text(row(i), R.id.tv_device_name).substring(4)).append(' ');
        }
        sb.append('|');
        RecyclerView rv = a.findViewById(R.id.rv_page);
        // Measuring and laying out at exactly 600 by 60 makes the RecyclerView create its chip
        // children. Without this step getChildCount() is 0 and the strip reads empty.
        rv.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 600, 60);
        for (int i = 0; i < rv.getChildCount(); i++) {
            CheckBox cb = (CheckBox) rv.getChildAt(i);
            // The checked chip is the current page, so "|1[2]3" means page 2 of three.
            sb.append(cb.isChecked() ? "[" + cb.getText() + "]" : cb.getText());
        }
        return sb.toString();
    }

    private void click(int id) {
        // performClick() returns true only when a click listener is set, so this also fails if the
        // view has none.
        assertTrue(a.findViewById(id).performClick());
        shadowOf(getMainLooper()).idle();   // the debounced click listeners take clicks again
    }

    private Dialog filterDialog() {
        click(R.id.iv_device_type);
        // Returns the most recently shown dialog. If the click showed none, it may be an older
        // dialog or null.
        return ShadowDialog.getLatestDialog();
    }

    private void filter(int rb) {
        Dialog d = filterDialog();
        // Clicking the radio button selects the type. The dialog is then dismissed, and page()
        // reads the list afterwards.
        d.findViewById(rb).performClick();
        d.dismiss();
    }

    private void search(String s) {
        EditText et = a.findViewById(R.id.et_search);
        et.setText(s);
        // Sends the search IME action, as the keyboard's search key would, after the text is set.
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private void toast(int res) {
        // Only the latest toast is compared, so an earlier one is not checked.
        assertEquals(app.getString(res), ShadowToast.getTextOfLatestToast());
    }

    /** Rows: cells per model, offline/off rows "--" in grey, fault icons, the page strip. */
    @Test
    public void rowsShowEachDevice() {
        a = loggedIn();
        // Page 1 of three: 14 devices at six per page make 6 + 6 + 2.
        assertEquals("01 02 03 04 05 06 |[1]23", page());
        // An S1 row shows its PM2.5 reading but "--" for CO2 and HCHO. The X1 row shows levels
        // ("Good"), and the X2 row shows numbers.
        assertEquals("Room01|AA0000000001|FAP-550-S1|Smart|10|--|--|", cells(0));
        assertEquals("Room02|AA0000000002|FNP-830-X1|Turbo|20|Good|Good|", cells(1));
        assertEquals("Room03|AA0000000003|FNP-1000-X2|Sleep|30|700|0.03|", cells(2));
        assertEquals("Room04|AA0000000004|FNP-830-X1|Comfort|40|--|--|", cells(3));
        // An offline row shows "Offline" with every reading "--", and an off row shows "Off". The
        // next assertion checks that these cells are grey.
        assertEquals("Room05|AA0000000005|FAP-550-S1|Offline|--|--|--|", cells(4));
        assertEquals("Room06|AA0000000006|FNP-830-X1|Off|--|--|--|", cells(5));
        assertEquals(app.getColor(R.color.text_xgray), ((TextView) row(4).findViewById(R.id.tv_pm25)).getCurrentTextColor());
        click(R.id.tv_next);
        // Device 7 is the first row of page 2. Its PM2.5 and CO2 cells are blank, and the icons
        // checked below are visible for exactly those two readings.
        assertEquals("Room07|AA0000000007|FNP-1000-X2|Sleep|||0.07|", cells(0));
        View r = row(0);
        assertEquals(View.VISIBLE, r.findViewById(R.id.iv_pm25).getVisibility());
        assertEquals(View.VISIBLE, r.findViewById(R.id.iv_co2).getVisibility());
        assertEquals(View.GONE, r.findViewById(R.id.iv_jiaquan).getVisibility());
    }

    /** tv_next/tv_pre move a page and stop with a toast on the first and the last page. */
    @Test
    public void nextAndPreviousStopAtTheEnds() {
        a = loggedIn();
        // On page 1, tv_pre keeps the page and only toasts.
        click(R.id.tv_pre);
        toast(R.string.the_first_page);
        assertEquals("01 02 03 04 05 06 |[1]23", page());
        click(R.id.tv_next);
        click(R.id.tv_next);
        // Two steps from page 1 reach page 3, which holds only devices 13 and 14.
        assertEquals("13 14 |12[3]", page());
        click(R.id.tv_next);
        toast(R.string.the_last_page);
        assertEquals("13 14 |12[3]", page());
        click(R.id.tv_pre);
        assertEquals("07 08 09 10 11 12 |1[2]3", page());
    }

    /** The type filter dialog marks the current type; a type lists only it, "all" lists all. */
    @Test
    public void typeFilter() {
        a = loggedIn();
        filter(R.id.rb_s1);
        // With the S1 type, devices 01, 05, 09 and 13 fit on one page, so the strip has a single
        // chip.
        assertEquals("01 05 09 13 |[1]", page());
        Dialog d = filterDialog();
        // Reopening the dialog shows the chosen type checked and "all" unchecked.
        assertTrue(((RadioButton) d.findViewById(R.id.rb_s1)).isChecked());
        assertFalse(((RadioButton) d.findViewById(R.id.rb_all)).isChecked());
        // The dialog is not dismissed here, yet the list already shows every device again after
        // the click.
        d.findViewById(R.id.rb_all).performClick();
        assertEquals("01 02 03 04 05 06 |[1]23", page());
    }

    /** Paging rules: 13 devices make 3 pages; a filter that empties the current page steps back. */
    @Test
    public void pagingRules() {
        // Set before the activity is created, so device 14 is left out and 13 devices give pages
        // of 6 + 6 + 1.
        prefs().putStringValue("filter_did", "d14");
        a = loggedIn();
        click(R.id.tv_next);
        click(R.id.tv_next);
        assertEquals("13 |12[3]", page());
        // On page 3 the X2 filter leaves only devices 03, 07 and 11, one page in all, so the
        // current page falls back to 1.
        filter(R.id.rb_x2);
        assertEquals("03 07 11 |[1]", page());
        filter(R.id.rb_all);
        click(R.id.tv_next);
        // The X1 filter from page 2 leaves six devices, exactly one full page, so page 2 no longer
        // exists and page 1 is shown.
        filter(R.id.rb_x1);   // exactly one full page left
        assertEquals("02 04 06 08 10 12 |[1]", page());
    }

    /** iv_search shows et_search; the IME action filters by name or MAC; keys while it shows. */
    @Test
    public void searchByNameOrMac() {
        a = loggedIn();
        click(R.id.iv_search);
        assertEquals(View.VISIBLE, a.findViewById(R.id.et_search).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.iv_search).getVisibility());
        // Per the assertion, this query matches devices 04 and 14.
        search("RM4");
        assertEquals("04 14 |[1]", page());
        // Lowercase "a13" finds MAC AA0000000013, so the match ignores case.
        search("a13");
        assertEquals("13 |[1]", page());
        search("zz");
        // No match gives "|": no rows and no chips.
        assertEquals("|", page());
        search("(");   // a regex character is taken as itself
        assertEquals("|", page());
        assertEquals(View.GONE, a.findViewById(R.id.ll_page).getVisibility());
        // DPAD_DOWN is consumed and leaves the search box showing.
        assertTrue(a.onKeyDown(KeyEvent.KEYCODE_DPAD_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN)));
        assertEquals(View.VISIBLE, a.findViewById(R.id.et_search).getVisibility());
        // Back while the search box shows hides it and brings iv_search back. The activity does
        // not finish and no dialog appears.
        assertTrue(a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(View.GONE, a.findViewById(R.id.et_search).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.iv_search).getVisibility());
        assertFalse(a.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** Automatic paging: every wheel_time seconds, wrapping to the first page; none while paused. */
    @Test
    @Config(instrumentedPackages = "rx.")   // RxJava's clock follows the looper's
    public void automaticPaging() {
        // The activity from loggedIn() is discarded. A fresh one is built after the prefs are set,
        // so it starts with paging switched on at 30 s.
        loggedIn();
        prefs().putBooleanValue("wheel_switch", true);
        prefs().putIntValue("wheel_time", 30);
        ActivityController<DeviceListActivity> c = Robolectric.buildActivity(DeviceListActivity.class).setup();
        a = c.get();
        // Host.run steps the clock 100 ms at a time. At 29.9 s the list is still on page 1, and
        // crossing 30 s moves it to page 2.
        Host.run(29900);
        assertEquals("01 02 03 04 05 06 |[1]23", page());
        Host.run(200);
        assertEquals("07 08 09 10 11 12 |1[2]3", page());
        Host.run(30000);
        assertEquals("13 14 |12[3]", page());
        // From page 3 the next step wraps back to page 1.
        Host.run(30000);
        assertEquals("01 02 03 04 05 06 |[1]23", page());
        // Once paused, 60 s, which would be two steps, changes nothing.
        c.pause();
        Host.run(60000);
        assertEquals("01 02 03 04 05 06 |[1]23", page());
    }

    /** A row click: offline and switched-off devices toast; an online one opens its detail. */
    @Test
    public void rowClick() {
        a = loggedIn();
        ListView lv = a.findViewById(R.id.lv_devices);
        // Position 4 is device 05, which is offline, so clicking it only toasts.
        lv.performItemClick(row(4), 4, 4);
        toast(R.string.device_offline);
        lv.performItemClick(row(5), 5, 5);
        toast(R.string.device_has_off);
        // The front activity is still a, so the toast for the switched-off row started no
        // activity.
        assertSame(a, Host.run(100));
        lv.performItemClick(row(2), 2, 2);
        // An online row opens the detail screen and makes its device the current one.
        assertTrue(Host.run(100) instanceof DeviceDetailActivity);
        assertEquals("d03", MyApplication.getInstance().getCurrDevice().getDid());
    }

    /** Header: the title setting or the app's name; the AQI, its level and the location once known. */
    @Test
    public void header() {
        a = loggedIn();
        // With no title set, the header shows the app's name.
        assertEquals(app.getString(R.string.mrfuture), text(a.getWindow().getDecorView(), R.id.tv_title));
        // The AQI and location stay invisible until data arrives.
        assertEquals(View.INVISIBLE, a.findViewById(R.id.tv_aqi).getVisibility());
        assertEquals(View.INVISIBLE, a.findViewById(R.id.tv_location).getVisibility());
        // City data and location are set directly, then didAQI() is called to redraw the header.
        MyApplication.getInstance().setCurrCityData(new Gson().fromJson("{\"aqi\":\"186\"}", CityData.class));
        MyApplication.getInstance().currLocation = new Location("北京市", "北京市", "朝阳区");
        ((DeviceListActivity) a).didAQI();
        View v = a.getWindow().getDecorView();
        // AQI 186 maps to the aqi_five level. The location text is the first and last Location
        // parts joined by two spaces.
        assertEquals("186 " + app.getString(R.string.aqi_five) + " 北京市  朝阳区",
                text(v, R.id.tv_aqi) + " " + text(v, R.id.tv_aqi_level) + " " + text(v, R.id.tv_location));
        // The title is read when the activity is created, so it appears only in the rebuilt
        // activity.
        prefs().putStringValue("title", "Lobby");
        a = Robolectric.buildActivity(DeviceListActivity.class).setup().get();
        assertEquals("Lobby", text(a.getWindow().getDecorView(), R.id.tv_title));
    }
}
