/*
 * Screen for choosing which bound devices stay visible. Its delegate owns the hidden-device set
 * filterDids, the search text and the filtered list. Every handler here changes that state and
 * then calls initDevices to rebuild the grid. Confirm saves the hidden set and closes the screen.
 */
package com.gizwits.mrfuture.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.OnClick;
import butterknife.OnItemClick;

import com.gizwits.mrfuture.R;
import com.gizwits.mrfuture.base.BaseActivity;
import com.gizwits.mrfuture.delegate.SettingDeviceDelegate;
import com.garlanix.xmai_fast_lib.utils.SharedPreferencesHelper;

/**
 * 选择设备：点击切换设备是否在列表中显示，确定后把未选中的设备保存为 "filter_did"。
 */
public class SettingDeviceActivity extends BaseActivity<SettingDeviceDelegate> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // First build of the grid, after super.onCreate has bound the delegate's views.
        viewDelegate.initDevices();
        viewDelegate.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action applies the typed text; typing without
                // pressing search leaves the grid as it was.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    viewDelegate.filter_name_mac = viewDelegate.etSearch.getText().toString();
                    viewDelegate.initDevices();
                }
                // false leaves the action unconsumed, so the editor still runs its default
                // handling.
                return false;
            }
        });
    }

    @OnItemClick(R.id.gv_device)
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes the filtered list the grid shows, not the full bound list.
        String did = viewDelegate.filterDevices.get(position).getDid();
        // 已隐藏的设备重新选中，否则隐藏
        if (!viewDelegate.filterDids.remove(did)) {
            viewDelegate.filterDids.add(did);
        }
        viewDelegate.initDevices();
    }

    @OnClick(R.id.bt_all)
    public void chooseAll() {
        // An empty hidden set means every device is shown.
        viewDelegate.filterDids.clear();
        viewDelegate.initDevices();
    }

    @OnClick(R.id.bt_confirm)
    public void confirm() {
        // Saved as dids joined by underscores: hiding a and b gives "a_b", and hiding none gives
        // the empty string.
        SharedPreferencesHelper.getInstance(getApplicationContext()).putStringValue("filter_did", TextUtils.join("_", viewDelegate.filterDids));
        finish();
    }
}
