/*
 * Drives a three-level address picker in which the province wheel decides the city list and the
 * city wheel decides the district list. initWidget loads every province from the database, fills
 * the province wheel and preselects from the location stored in MyApplication. Selection cascades
 * downward: a province change rebuilds the cities and resets to the first city, which rebuilds the
 * districts. citys must therefore be set before selCitysReal runs.
 */
package com.gizwits.mrfuture.delegate;

import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;

import com.gizwits.mrfuture.MyApplication;
import com.gizwits.mrfuture.R;
import com.gizwits.mrfuture.bean.Location;
import com.gizwits.mrfuture.db.PCZDBManager;
import com.gizwits.mrfuture.db.T_City;
import com.gizwits.mrfuture.db.T_Province;
import com.gizwits.mrfuture.db.T_Zone;
import com.gizwits.mrfuture.widget.WheelView;
import com.garlanix.xmai_fast_lib.mvvm.view.AppDelegate;
import com.garlanix.xmai_fast_lib.utils.MLog;

import java.util.ArrayList;
import java.util.List;

public class SettingAddressDelegate extends AppDelegate {

    @Bind(R.id.textView)
    TextView textView;
    @Bind(R.id.rg_province)
    public RadioButton rgProvince;
    @Bind(R.id.rg_city)
    public RadioButton rgCity;
    @Bind(R.id.rg_dist)
    public RadioButton rgDist;
    @Bind(R.id.wv_province)
    public WheelView wvProvince;
    @Bind(R.id.wv_city)
    public WheelView wvCity;
    @Bind(R.id.wv_dist)
    public WheelView wvDist;


    /**
     * These lists hold the rows for the current level in the same order as the names in each
     * wheel, so a wheel index maps straight back to its row.
     */
    public List<T_Province> provinces;
    public List<T_City> citys;
    public List<T_Zone> zones;

    /**
     * The name lists are reused across selections; each is cleared and refilled when its parent
     * level changes.
     */
    List<String> proviceSs = new ArrayList<>();
    List<String> citySs = new ArrayList<>();
    List<String> distSs = new ArrayList<>();

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_setting_address;
    }

    @Override
    public void initWidget() {
        super.initWidget();

        rgProvince.requestFocus();

        // The province list must not be empty, because initSel always calls selProvices(0) and
        // provinces.get(0) throws on an empty list.
        provinces = PCZDBManager.getProvince().loadAll();

        for (T_Province province : provinces) {
            proviceSs.add(province.getProName());
        }

        wvProvince.setItems(proviceSs);

        initSel();
    }

    /**
     * Preselects the wheels from currLocation by exact name equality. Matching ends at the first
     * full province, city and district match; with no location the first province is chosen, and a
     * level whose name isn't found stays on its first entry.
     */
    private void initSel() {

        Location currLocation = MyApplication.getInstance().currLocation;
        if (currLocation == null) {
            selProvices(0);
        } else {
            MLog.log(currLocation.toString());
            // Example: a location matching province 2, city 1 and district 3 first runs
            // selProvices(2), which resets city and district to 0. Then selCitys(1) rebuilds the
            // districts and resets them to 0, and finally selDistReal(3) selects the district.
            selProvices(0);

            for (int i = 0; i < provinces.size(); i++) {
                T_Province p = provinces.get(i);
                if (p.getProName().equals(currLocation.getProvince())) {
                    selProvices(i);

                    List<T_City> cs = p.getCities();

                    for (int i1 = 0; i1 < cs.size(); i1++) {
                        T_City c = cs.get(i1);
                        if (c.getCityName().equals(currLocation.getCity())) {
                            selCitys(i1);
                            for (int i2 = 0; i2 < c.getZones().size(); i2++) {
                                if (c.getZones().get(i2).getZoneName().equals(currLocation.getDist())) {
                                    selDistReal(i2);
                                    // If a city matches but no district does, the loops continue
                                    // through the remaining cities and provinces.
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * After the city wheel is rebuilt, selCitys(0) rebuilds the districts for the first city.
     */
    public void selProvices(int index) {

        MLog.log("省份选中--->" + index);
        selProvicesReal(index);
        selCitys(0);
    }

    public void selCitys(int index) {
        MLog.log("城市选中--->" + index);
        selCitysReal(index);
        // Resets the district wheel to its first entry once selCitysReal has replaced its items.
        wvDist.setSeletion(0);
    }

    /**
     * This only moves the wheel, because districts have no lower level to rebuild.
     */
    public void selDist(int index) {
        selDistReal(index);
    }

    public void selProvicesReal(int index) {

        MLog.log("省份选中--->" + index);
        wvProvince.setSeletion(index);

        citys = provinces.get(index).getCities();

        citySs.clear();

        for (T_City city : citys) {
            citySs.add(city.getCityName());
        }

        wvCity.setItems(citySs);
        wvCity.setSeletion(0);
    }

    public void selCitysReal(int index) {
        MLog.log("城市选中--->" + index);
        wvCity.setSeletion(index);
        zones = citys.get(index).getZones();

        distSs.clear();

        for (T_Zone zone : zones) {
            distSs.add(zone.getZoneName());
        }

        wvDist.setItems(distSs);
    }

    public void selDistReal(int index) {
        wvDist.setSeletion(index);
    }

}
