package com.gizwits.mrfuture;

import static org.junit.Assert.*;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import com.gizwits.mrfuture.activity.DeviceListActivity;

import org.junit.Test;

public class SmokeTest extends AppTest {
    @Test
    public void savedUserOpensList() {
        Activity a = loggedIn();
        assertTrue(a.getClass().getName(), a instanceof DeviceListActivity);
        ListView lv = a.findViewById(R.id.lv_devices);
        assertEquals(6, lv.getAdapter().getCount());
        lv.measure(0, 0);
        System.out.println("rows " + lv.getChildCount());
        TextView name = lv.getChildAt(0).findViewById(R.id.tv_device_name);
        System.out.println(name.getText() + " " + ((TextView) lv.getChildAt(0).findViewById(R.id.tv_pm25)).getText());
    }
}
