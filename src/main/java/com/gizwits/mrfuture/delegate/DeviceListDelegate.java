/*
 * Builds the paged device-list screen: a header with air-quality, location and title, a list of at
 * most six bound devices per page, and a row of page-number buttons. initDevices does the main
 * work. It filters the application's bound devices by the saved hidden-did list, a device type and
 * a name/MAC search, then computes the page count and copies the current page's slice into
 * devicesPage. Finally it redraws the page buttons and the device rows. prePage and nextPage
 * change indexPage and call initDevices again. The public filter fields and indexPage are set from
 * outside and take effect on the next initDevices call. initWidget must run before initDevices,
 * because it sets the page strip's layout manager and loads the shared loading animation.
 */
package com.gizwits.mrfuture.delegate;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.gizwits.gizwifisdk.api.GizWifiDevice;
import com.gizwits.mrfuture.MyApplication;
import com.gizwits.mrfuture.R;
import com.gizwits.mrfuture.bean.CityData;
import com.gizwits.mrfuture.bean.DeviceStatus;
import com.gizwits.mrfuture.utils.CommonUtils;
import com.garlanix.xmai_fast_lib.baseadapter.BaseListViewAdapter;
import com.garlanix.xmai_fast_lib.baseadapter.BaseRecyclerViewAdapter;
import com.garlanix.xmai_fast_lib.baseadapter.BaseViewHolder;
import com.garlanix.xmai_fast_lib.baseadapter.BaseViewHolderImpl;
import com.garlanix.xmai_fast_lib.mvvm.view.AppDelegate;
import com.garlanix.xmai_fast_lib.utils.MLog;
import com.garlanix.xmai_fast_lib.utils.SharedPreferencesHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Pattern;

public class DeviceListDelegate extends AppDelegate {
    @Bind(R.id.iv_logo)
    ImageView ivLogo;
    @Bind(R.id.iv_search)
    public ImageView ivSearch;
    @Bind(R.id.iv_refresh)
    public ImageView ivRefresh;
    @Bind(R.id.iv_setting)
    ImageView ivSetting;
    @Bind(R.id.iv_device_type)
    ImageView ivDeviceType;
    @Bind(R.id.ll_menu)
    LinearLayout llMenu;
    @Bind(R.id.rv_page)
    RecyclerView rvPage;
    @Bind(R.id.ll_page)
    LinearLayout llPage;
    @Bind(R.id.ll_title)
    LinearLayout llTitle;
    @Bind(R.id.lv_devices)
    ListView lvDevices;

    @Bind(R.id.et_search)
    public EditText etSearch;
    @Bind(R.id.tv_pre)
    TextView tvPre;
    @Bind(R.id.tv_next)
    TextView tvNext;
    @Bind(R.id.tv_aqi)
    TextView tvAqi;
    @Bind(R.id.tv_aqi_level)
    TextView tvAqiLevel;
    @Bind(R.id.tv_location)
    TextView tvLocation;
    @Bind(R.id.tv_title)
    TextView tvTitle;

    BaseListViewAdapter<GizWifiDevice> adapter;    //列表视图
    /**
     * The list adapter is built on this exact list object. For that reason initDevices clears and
     * refills it instead of replacing it.
     */
    public List<GizWifiDevice> devicesPage = new CopyOnWriteArrayList<>();     //页面上设备集合（长度小于等于pageSize）

    final int pageSize = 6;      //每页条数
    /**
     * Counts from 1. initDevices uses it to choose the slice of devices, and the page buttons use
     * it to decide which one is checked.
     */
    public int indexPage = 1;    //当前页
    /**
     * Recomputed on every initDevices call. It is also the item count of the page-button adapter.
     */
    public int sumPage = 0;    //总页数

    /**
     * One Animation instance is shared by every loading spinner in every device row.
     */
    Animation loadingAnim;  //加载动画
    /**
     * Empty means no type filter. Otherwise a device is kept only when the string equals
     * CommonUtils.getDeviceType for that device.
     */
    public String filter_type = "";  // 过滤设备类型
    /**
     * Empty means no name/MAC filter. The value is lowercased and turned into a character-order
     * pattern inside filter.
     */
    public String filter_name_mac = "";  // 过滤名称或Mac地址

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_device_list;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // The page-number strip scrolls horizontally, with one item per page.
        rvPage.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        loadingAnim = AnimationUtils.loadAnimation(mContext, R.anim.loading_rotate);
    }

    /**
     * Fills the header from the application's current city data and location, hiding each part
     * that is missing. The AQI string is parsed as an integer three times, to choose the text
     * colour, the level text and the level background. The views are made INVISIBLE rather than
     * GONE, so they keep their space in the header.
     */
    public void initAQI() {
        CityData currAQI = MyApplication.getInstance().getCurrCityData();
        MLog.log("aqi回调--->1");
        if (currAQI != null) {
            MLog.log("aqi回调--->2");
            tvAqi.setVisibility(View.VISIBLE);
            tvAqiLevel.setVisibility(View.VISIBLE);
            tvAqi.setText(currAQI.getAqi());
            tvAqi.setTextColor(CommonUtils.getAQILevelColor(mContext,Integer.parseInt(currAQI.getAqi())));
            tvAqiLevel.setText(CommonUtils.getAQILevel(mContext, Integer.parseInt(currAQI.getAqi())));
            tvAqiLevel.setBackgroundResource(CommonUtils.getAQILevelBGColor(mContext, Integer.parseInt(currAQI.getAqi())));
        } else {
            tvAqi.setVisibility(View.INVISIBLE);
            tvAqiLevel.setVisibility(View.INVISIBLE);
        }
        if (MyApplication.getInstance().currLocation != null) {
            tvLocation.setVisibility(View.VISIBLE);
            tvLocation.setText(MyApplication.getInstance().currLocation.getCity() +"  "+
                    MyApplication.getInstance().currLocation.getDist());
        } else {
            tvLocation.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shows the title stored under the "title" preference. If it is null or empty, the app's
     * default string is shown instead.
     */
    public void initTitle() {
        String title = SharedPreferencesHelper.getInstance(mContext).getStringValue("title");
        if (TextUtils.isEmpty(title)) {
            title = mContext.getString(R.string.mrfuture);
        }
        tvTitle.setText(title);
    }



    /**
     * Rebuilds the visible page from scratch on every call, so it is safe to call again after
     * devices, status or filters change.
     */
    public void initDevices() {
        devicesPage.clear();

        List<GizWifiDevice> bindDevices = filter(MyApplication.getInstance().getBindDevices());
        MLog.log("绑定设备个数--->" + bindDevices.size());
        // Ceiling division. For example, 14 devices give 14 / 6 = 2 full pages, plus 1 because 14
        // % 6 = 2 is greater than 0, so sumPage is 3. Zero devices give 0.
        sumPage = bindDevices.size() / pageSize + (bindDevices.size() % pageSize > 0 ? 1 : 0);
        MLog.log("总页数--->" + bindDevices.size() + " 当前页--->" + indexPage);

        if (bindDevices.size() != 0) {
            // The current page is full. With 14 devices, page 2 takes subList(6, 12).
            if (bindDevices.size() >= indexPage * pageSize) {
                devicesPage.addAll(bindDevices.subList((indexPage - 1) * pageSize, indexPage * pageSize));
            } else if (bindDevices.size() <= (indexPage - 1) * pageSize) {
                prePage();
                return;
            } else {
                // A partly filled last page. With 14 devices on page 3, it takes subList(12, 14),
                // which is two devices.
                devicesPage.addAll(bindDevices.subList((indexPage - 1) * pageSize, bindDevices.size()));
            }
        }

        // A new page adapter is set on every call, so the strip always reflects the new sumPage
        // and indexPage. The data list is null because getItemCount returns sumPage directly.
        rvPage.setAdapter(new BaseRecyclerViewAdapter<Integer>(null) {
            @Override
            public int getItemCount() {
                return sumPage;
            }

            @Override
            protected int bindLayoutId(int position) {
                return R.layout.item_page;
            }

            @Override
            protected void initView(Integer data, BaseViewHolderImpl viewHolder) {
                // The label is the 1-based page number and the tag is the 0-based position. Only
                // the button whose number equals indexPage is checked.
                viewHolder.setText(R.id.cb_index, viewHolder.getPosition() + 1 + "")
                        .setChecked(R.id.cb_index, viewHolder.getPosition() + 1 == indexPage)
                        .setTag(R.id.cb_index, viewHolder.getPosition());
            }
        });

        // The pager row is hidden whenever the current page has no devices, including when filters
        // remove every device.
        if (devicesPage.size() == 0) {
            llPage.setVisibility(View.GONE);
        } else {
            llPage.setVisibility(View.VISIBLE);
        }
        // The row adapter is created only once. Later calls just notify it, because devicesPage
        // has already been refilled in place.
        if (adapter == null) {
            adapter = new BaseListViewAdapter<GizWifiDevice>(devicesPage) {
                @Override
                protected int bindLayoutId(int position) {
                    return R.layout.item_device;
                }

                @Override
                protected void initView(GizWifiDevice data, BaseViewHolder viewHolder) {
                    // This may be null when no status has been received for the did yet. That null
                    // case shows loading spinners in the branches below.
                    DeviceStatus status = MyApplication.getInstance().getDeviceStatus(data.getDid());
                    viewHolder.setText(R.id.tv_device_name, CommonUtils.getDeviceName(data))
                            .setText(R.id.tv_device_mac, data.getMacAddress())
                            .setText(R.id.tv_device_type, CommonUtils.getDeviceType(data));
                    // Rows alternate between two selector backgrounds, depending on whether their
                    // position is even or odd.
                    if (viewHolder.getPosition() % 2 == 0) {
                        viewHolder.getView().setBackground(getResources().getDrawable(R.drawable.list_selector));
                    } else {
                        viewHolder.getView().setBackground(getResources().getDrawable(R.drawable.list_white_selector));
                    }
                    TextView tvState = (TextView) viewHolder.findViewById(R.id.tv_state);
                    TextView tvPM25 = (TextView) viewHolder.findViewById(R.id.tv_pm25);
                    TextView tvCO2 = (TextView) viewHolder.findViewById(R.id.tv_co2);
                    TextView tvJiaQian = (TextView) viewHolder.findViewById(R.id.tv_jiaquan);
                    ImageView ivPM25 = (ImageView) viewHolder.findViewById(R.id.iv_pm25);
                    ImageView ivCO2 = (ImageView) viewHolder.findViewById(R.id.iv_co2);
                    ImageView ivJiaQian = (ImageView) viewHolder.findViewById(R.id.iv_jiaquan);
                    ImageView ivState = (ImageView) viewHolder.findViewById(R.id.iv_state);
                    // Every indicator is reset first, stopping animations and restoring the
                    // loading image. Without this, a spinner or fault icon set by an earlier
                    // binding of these row views would remain.
                    ivPM25.clearAnimation();
                    ivCO2.clearAnimation();
                    ivJiaQian.clearAnimation();
                    ivState.clearAnimation();

                    ivPM25.setImageResource(R.mipmap.liebiao_loading);
                    ivCO2.setImageResource(R.mipmap.liebiao_loading);
                    ivJiaQian.setImageResource(R.mipmap.liebiao_loading);

                    // Offline is checked before power, so an offline device shows "offline" even
                    // if its status also says it is switched off. In both cases all readings show
                    // "--" and every icon is hidden.
                    if (!CommonUtils.isOnline(data) ||
                            (status != null && !status.getDeviceInfo().isSwitch())) {
                        if (!CommonUtils.isOnline(data)) {
                            tvState.setText(R.string.offline);
                        } else {
                            tvState.setText(R.string.offpower);
                        }
                        tvState.setTextColor(getResources().getColor(R.color.text_xgray));
                        tvPM25.setText("--");
                        tvPM25.setTextColor(getResources().getColor(R.color.text_xgray));
                        tvCO2.setText("--");
                        tvCO2.setTextColor(getResources().getColor(R.color.text_xgray));
                        tvJiaQian.setText("--");
                        tvJiaQian.setTextColor(getResources().getColor(R.color.text_xgray));
                        ivPM25.setVisibility(View.GONE);
                        ivCO2.setVisibility(View.GONE);
                        ivJiaQian.setVisibility(View.GONE);
                        ivState.setVisibility(View.GONE);
                    } else {
                        // Rows for these two product keys show only the state and PM2.5. The CO2
                        // and HCHO cells are fixed at "--".
                        if (data.getProductKey().equals("98e2d35a418649849f363df9055a51e6") ||
                                data.getProductKey().equals("4ca85f77698247d8b13f03fdf2c36657")) {
                            tvCO2.setText("--");
                            tvJiaQian.setText("--");
                            tvCO2.setTextColor(getResources().getColor(R.color.text_xgray));
                            tvJiaQian.setTextColor(getResources().getColor(R.color.text_xgray));
                            ivCO2.setVisibility(View.GONE);
                            ivJiaQian.setVisibility(View.GONE);

                            // With no status yet, only the state spinner runs and the PM2.5 text
                            // is blank.
                            if (status == null) {
                                tvState.setText("");
                                tvPM25.setText("");
                                ivState.setVisibility(View.VISIBLE);
                                ivState.startAnimation(loadingAnim);
                            } else {
                                tvState.setText(status.getDeviceInfo().getModeString(data, mContext));
                                tvState.setTextColor(status.getDeviceInfo().getModeColor(mContext));
                                ivState.setVisibility(View.GONE);
                                tvPM25.setText(status.getDeviceInfo().getPM25_Indoor() + "");
                                tvPM25.setTextColor(CommonUtils.getPM25LevelColor(mContext, status.getDeviceInfo().getPM25_Indoor()));
                                ivPM25.setVisibility(View.GONE);
                            }

                        } else {
                            // With no status yet, all four indicators show the same shared loading
                            // animation.
                            if (status == null) {
                                tvState.setText("");
                                tvPM25.setText("");
                                tvCO2.setText("");
                                tvJiaQian.setText("");
                                ivState.setVisibility(View.VISIBLE);
                                ivState.startAnimation(loadingAnim);
                                ivPM25.setVisibility(View.VISIBLE);
                                ivPM25.startAnimation(loadingAnim);
                                ivCO2.setVisibility(View.VISIBLE);
                                ivCO2.startAnimation(loadingAnim);
                                ivJiaQian.setVisibility(View.VISIBLE);
                                ivJiaQian.startAnimation(loadingAnim);
                            } else {
                                tvState.setText(status.getDeviceInfo().getModeString(data, mContext));
                                tvState.setTextColor(status.getDeviceInfo().getModeColor(mContext));
                                ivState.setVisibility(View.GONE);
                                tvPM25.setText(status.getDeviceInfo().getPM25_Indoor() + "");
                                tvPM25.setTextColor(CommonUtils.getPM25LevelColor(mContext, status.getDeviceInfo().getPM25_Indoor()));
                                ivPM25.setVisibility(View.GONE);
                                ivCO2.setVisibility(View.GONE);
                                // For this product key, CO2 and HCHO are shown as level text from
                                // CommonUtils. Other keys show the raw numbers, and CO2 is
                                // coloured by a different CommonUtils method.
                                if(data.getProductKey().equals("0ed02784b6744efaa0291545da34b870")){
                                    tvJiaQian.setText(CommonUtils.getJiaQuanLevel(mContext,status.getDeviceInfo().getHCHO_Quality()));
                                    tvCO2.setText(CommonUtils.getCO2Level2(mContext,status.getDeviceInfo().getCO2_value()));
                                    tvCO2.setTextColor(CommonUtils.getCO2LevelColor2(mContext, status.getDeviceInfo().getCO2_value()));
                                }else{
                                    tvJiaQian.setText(status.getDeviceInfo().getHCHO_Quality()+"");
                                    tvCO2.setText(status.getDeviceInfo().getCO2_value()+"");
                                    tvCO2.setTextColor(CommonUtils.getCO2LevelColor(mContext, status.getDeviceInfo().getCO2_value()));
                                }
                                tvJiaQian.setTextColor(CommonUtils.getJiaQuanLevelColor(mContext, status.getDeviceInfo().getHCHO_Quality()));
                                ivJiaQian.setVisibility(View.GONE);
                            }
                        }

                        // Fault flags are applied after the readings, so a faulty sensor's number
                        // is replaced by the fault icon.
                        if(status!=null&&status.getDeviceError()!=null){
                            if(status.getDeviceError().isFault_PM25()){
                                tvPM25.setText("");
                                ivPM25.setVisibility(View.VISIBLE);
                                ivPM25.setImageResource(R.mipmap.liebiao_huz);
                            }
                            if(status.getDeviceError().isFault_CO2()){
                                tvCO2.setText("");
                                ivCO2.setVisibility(View.VISIBLE);
                                ivCO2.setImageResource(R.mipmap.liebiao_huz);
                            }
                            if(status.getDeviceError().isFault_HCHO()){
                                tvJiaQian.setText("");
                                ivJiaQian.setVisibility(View.VISIBLE);
                                ivJiaQian.setImageResource(R.mipmap.liebiao_huz);
                            }
                        }
                    }
                }
            };
            lvDevices.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    // 过滤设备
    private List<GizWifiDevice> filter(List<GizWifiDevice> devices) {
        // Returns a new list of devices that pass three checks, in order: the did is not listed in
        // the saved "filter_did" value, filter_type matches the device type, and filter_name_mac
        // matches the name or MAC. filter_did holds "_"-separated values that are compared with
        // getDid.
        String filter_did = SharedPreferencesHelper.getInstance(mContext).getStringValue("filter_did");
        // Works on a copy, so removing devices never changes the application's list. The loop
        // walks the original list, so removing from the copy during the loop is allowed.
        List<GizWifiDevice> filterDevices = new ArrayList<>();
        filterDevices.addAll(devices);
        // With no filter of any kind, the unfiltered copy is returned without building a pattern.
        if (TextUtils.isEmpty(filter_did)&&TextUtils.isEmpty(filter_type)&&TextUtils.isEmpty(filter_name_mac)) {
            return filterDevices;
        }
        List<String> dids = new ArrayList<>();
        if (!TextUtils.isEmpty(filter_did)) {
            dids = Arrays.asList(filter_did.split("_"));
        }
        // Builds a subsequence pattern of quoted characters: "a1" becomes ".*a.*1.*", so a name or MAC
        // matches when it holds those characters in that order, not necessarily adjacent. Empty input leaves ".*",
        // which matches everything.
        StringBuilder nameOrMacSB = new StringBuilder(".*");
        if (!TextUtils.isEmpty(filter_name_mac)) {
           String filterNameLower = filter_name_mac.toLowerCase();
            for (int i = 0; i < filterNameLower.length(); i++) {
                // Each character is quoted, so characters such as "." or ":" in a MAC search match
                // themselves literally. String.matches needs the whole string to match, which is
                // why the pattern has a leading and trailing ".*".
                nameOrMacSB.append(Pattern.quote(filterNameLower.substring(i, i + 1)) + ".*");
            }
        }
        MLog.log("过滤条件--->" + nameOrMacSB.toString());
        // Both the device name and the MAC are lowercased before matching, which makes the search
        // case-insensitive.
        for (GizWifiDevice device : devices) {
            MLog.log("过滤--->" + CommonUtils.getDeviceName(device).toLowerCase().matches(nameOrMacSB.toString()));
            MLog.log("过滤2--->" + device.getMacAddress().toLowerCase().matches(nameOrMacSB.toString()));
            MLog.log("结果--->" + (!CommonUtils.getDeviceName(device).toLowerCase().matches(nameOrMacSB.toString()) &&
                    !device.getMacAddress().toLowerCase().matches(nameOrMacSB.toString())));
            // The checks are exclusive. A device is removed at the first failing check, so for
            // example a hidden did is removed without its type or name being examined.
            if (dids.contains(device.getDid())) {
                filterDevices.remove(device);
            } else if (!TextUtils.isEmpty(filter_type) && !filter_type.equals(CommonUtils.getDeviceType(device))) {
                filterDevices.remove(device);
            } else if (!(CommonUtils.getDeviceName(device).toLowerCase().matches(nameOrMacSB.toString()) ||
                    device.getMacAddress().toLowerCase().matches(nameOrMacSB.toString()))) {
                filterDevices.remove(device);
            }
        }
        return filterDevices;
    }


    /**
     * Does nothing on page 1, so indexPage never drops below 1.
     */
    public void prePage() {
        if (indexPage != 1) {
            indexPage--;
            initDevices();
        }
    }

    /**
     * There is no upper bound check here. Going past the last page is handled by initDevices,
     * which steps back through prePage when the new page would be empty.
     */
    public void nextPage() {
        indexPage++;
        initDevices();
    }
}
