/*
 * Shows the bound devices in a grid, narrowed by a name-or-MAC search string, and styles rows
 * whose device ID is in a stored ID list. initWidget loads that list from preferences once.
 * initDevices then rebuilds filterDevices from the application's bound devices and drops those
 * that fail the search. It either creates the grid adapter or asks it to refresh. filter_name_mac
 * and filterDids are public, so callers can change them before calling initDevices again.
 */
package com.gizwits.mrfuture.delegate;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.gizwits.gizwifisdk.api.GizWifiDevice;
import com.gizwits.mrfuture.MyApplication;
import com.gizwits.mrfuture.R;
import com.gizwits.mrfuture.utils.CommonUtils;
import com.garlanix.xmai_fast_lib.baseadapter.BaseListViewAdapter;
import com.garlanix.xmai_fast_lib.baseadapter.BaseViewHolder;
import com.garlanix.xmai_fast_lib.mvvm.view.AppDelegate;
import com.garlanix.xmai_fast_lib.utils.SharedPreferencesHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class SettingDeviceDelegate extends AppDelegate {
    @Bind(R.id.textView)
    TextView textView;
    @Bind(R.id.et_search)
    public EditText etSearch;            //过滤
    @Bind(R.id.bt_all)
    Button btAll;
    @Bind(R.id.bt_confirm)
    Button btConfirm;
    @Bind(R.id.gv_device)
    GridView gvDevice;                   //列表
    BaseListViewAdapter<GizWifiDevice> adapter;
    /**
     * Device IDs read from the "filter_did" preference; adapter rows whose ID is listed here hide
     * the choose icon and use the other text colour selector.
     */
    public List<String> filterDids = new ArrayList<>();
    /**
     * The adapter is built over this list, and later calls clear and refill it in place and then
     * call notifyDataSetChanged instead of building a new adapter.
     */
    public List<GizWifiDevice> filterDevices = new ArrayList<>();
    public String filter_name_mac = "";

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_setting_device;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        filter();
    }

    public void initDevices() {
        filterDevices.clear();
        List<GizWifiDevice> bindDevices = MyApplication.getInstance().getBindDevices();
        filterDevices.addAll(bindDevices);
        if (!TextUtils.isEmpty(filter_name_mac)) {
            // Builds a subsequence pattern: each lowercased search character is quoted so regex
            // symbols match literally, with .* between them. For "ab" the pattern is
            // .*\Qa\E.*\Qb\E.*, which matches "lamp b" because a and b appear in order, not
            // necessarily adjacent.
            StringBuilder nameOrMacSB = new StringBuilder(".*");
            String str = filter_name_mac.toLowerCase();
            for (int i = 0; i < str.length(); i++) {
                nameOrMacSB.append(Pattern.quote(str.substring(i, i + 1)) + ".*");
            }
            // Loops over bindDevices rather than filterDevices, so removing from filterDevices
            // inside the loop is allowed; a device stays if either its name or its MAC matches.
            for (GizWifiDevice device : bindDevices) {
                if (!CommonUtils.getDeviceName(device).toLowerCase().matches(nameOrMacSB.toString()) &&
                        !device.getMacAddress().toLowerCase().matches(nameOrMacSB.toString())) {
                    filterDevices.remove(device);
                }
            }
        }
        // The adapter is created and set on the grid only on the first call, and later calls just
        // notify it, so row styling always reads the current filterDids.
        if (adapter == null) {
            adapter = new BaseListViewAdapter<GizWifiDevice>(filterDevices) {
                @Override
                protected int bindLayoutId(int position) {
                    return R.layout.item_setting_device;
                }

                @Override
                protected void initView(GizWifiDevice data, BaseViewHolder viewHolder) {
                    TextView tvDeviceName = (TextView) viewHolder.findViewById(R.id.tv_device_name);
                    TextView tvDeviceMac = (TextView) viewHolder.findViewById(R.id.tv_device_mac);
                    TextView tvDeviceType = (TextView) viewHolder.findViewById(R.id.tv_device_type);
                    ImageView ivChoose = (ImageView) viewHolder.findViewById(R.id.iv_choose);
                    tvDeviceName.setText(CommonUtils.getDeviceName(data));
                    tvDeviceMac.setText("MAC：" + data.getMacAddress());
                    tvDeviceType.setText(getString(R.string.type) + "：" + CommonUtils.getDeviceType(data));
                    if (filterDids.contains(data.getDid())) {
                        ivChoose.setVisibility(View.INVISIBLE);
                        tvDeviceName.setTextColor(getResources().getColorStateList(R.color.text_confirm_selector2));
                        tvDeviceMac.setTextColor(getResources().getColorStateList(R.color.text_confirm_selector2));
                        tvDeviceType.setTextColor(getResources().getColorStateList(R.color.text_confirm_selector2));
                    } else {
                        ivChoose.setVisibility(View.VISIBLE);
                        tvDeviceName.setTextColor(getResources().getColorStateList(R.color.text_white_blue_selector2));
                        tvDeviceMac.setTextColor(getResources().getColorStateList(R.color.text_white_blue_selector2));
                        tvDeviceType.setTextColor(getResources().getColorStateList(R.color.text_white_blue_selector2));
                    }
                }
            };
            gvDevice.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    private void filter() {
        // Stored as IDs joined by underscores; an empty value adds nothing, and since this only
        // appends, a second call would add duplicates.
        String filter_did = SharedPreferencesHelper.getInstance(mContext).getStringValue("filter_did");
        if (!TextUtils.isEmpty(filter_did)) {
            for (String did : filter_did.split("_")) {
                filterDids.add(did);
            }
        }
    }
}
