/*
 * Holds one snapshot of a device's reported values, which DeviceStatus fills by running the SDK
 * "data" map through Gson, and turns a few of those values into display text, icons and a color.
 * Gson matches JSON keys to these field names exactly, so a key missing from a report leaves its
 * field at 0, 0.0, false or null. getModeString and getModeImg both read Mode. getModeString also
 * reads Wind_Velocity and the device's product key. getPM25_Indoor picks one of three PM2.5
 * fields. The rest are plain accessors plus a toString used for logging.
 */
package com.gizwits.mrfuture.bean;

import android.content.Context;

import com.gizwits.gizwifisdk.api.GizWifiDevice;
import com.gizwits.mrfuture.R;
import com.garlanix.xmai_fast_lib.utils.MLog;

/**
 * Has no declared constructor, so Gson can create it directly. Because the field names serve as
 * the JSON keys, renaming a field stops that key from being parsed and silently leaves the field
 * at its default.
 */
public class DeviceInfo {

    /**
     * Numeric fields keep the raw reported values; nothing in this class checks their ranges or
     * converts their units.
     */
    private int O3_Outdoor;
    private int set_int1;
    private int Filter_Life3;
    private int Filter_Life4;
    /**
     * VOC_Quality and HCHO_Quality are float while the other readings are int, so only these two
     * keep a fractional part from the report.
     */
    private float VOC_Quality;
    /**
     * A boolean whose key is absent from a report stays false, which cannot be told apart from an
     * explicit off.
     */
    private boolean Switch_Electrostatic;
    private int Humidity_Outdoor;
    private int AQI_Outdoor;
    private int Temperature_Quality;//室内温度
    private float HCHO_Quality;
    private int Humidity_Quality;//室内湿度
    private int Filter_Life1;
    private int Filter_Life2;
    /**
     * A missing int key and an explicit 0 look the same here, which is why getPM25_Indoor treats 0
     * as "not reported".
     */
    private int PM25_Indoor;
    /**
     * PM25_Indoor_Quality, Dust_Indoor and PM25_Indoor are alternative sources for the indoor
     * PM2.5 reading, and getPM25_Indoor chooses among them.
     */
    private int PM25_Indoor_Quality;
    private int Temp_Outdoor;
    private int CO2_value;
    private int CO_Outdoor;
    private int NO2_Outdoor;
    /**
     * Mode drives getModeString and getModeImg; only values 0 to 3 are named modes.
     */
    private int Mode;
    private int set_byte1;
    private boolean Switch_Valve;
    private boolean Child_Security_Lock;
    private int read_byte1;
    private int SO2_Outdoor;
    private int read_int2;
    private int Surge_tank;
    private boolean Switch;
    private boolean Switch_UVC;
    private int UVC_Life;
    private int Timing_On;
    private int read_int1;
    private boolean Switch_PTC;
    private boolean Switch_Plasma1;
    private int PM25_Outdoor;
    private boolean Switch_Plasma2;
    private boolean Switch_Plasma3;
    private int set_int2;
    /**
     * Wind_Velocity is read by getModeString only when Mode is outside 0 to 3.
     */
    private int Wind_Velocity;
    private int PM10_Outdoor;
    private int Timing_Off;
    private boolean Switch_Plasma;
    private int CountDown_Off_min;
    private int Filter_Life;
    private int Dust_Outdoor;
    private int Dust_Indoor;
    /**
     * The Alert and fault values are kept as Strings and stay null when a report lacks the key, so
     * readers must handle null before comparing them.
     */
    private String Alert_Infrared;
    private String Alert_HCHO;
    private String Alert_CO2;
    private String Alert_CH4;
    private String Alert_Air_Quality;
    private String Alert_Filter_Life1;
    private String Alert_Filter_Life2;
    private String Alert_Filter_Life3;
    private String Alert_Filter_Life4;
    private String Alert_UVC_Life;
    private String Alert_VOC;
    private String Fault_Motor;
    /**
     * Fault_Motor begins with a capital letter and the other fault fields do not; the getters hide
     * this difference, but each field name must still match its JSON key exactly.
     */
    private String fault_CO2;
    private String fault_PM25;
    private String fault_VOC;
    private String fault_HCHO;
    private String fault_CH4;
    private String fault_Humidity;
    private String fault_Temperature;

    /**
     * Static, so it needs no DeviceInfo instance, only a Context for the string lookup; it maps
     * true to the open text and false to the close text.
     */
    public static String getSwitch(Context context, boolean power) {
        String string;
        if (power) {
            string = context.getString(R.string.open);//开
        } else {
            string = context.getString(R.string.close);//关
        }
        return string;
    }


    /**
     * 获取当前运行模式字符串
     */
    public String getModeString(GizWifiDevice device, Context context) {
        // Starting from "" means a Mode or wind value that matches no case still returns a
        // non-null string.
        String state = "";
        // Mode 0..3 name a running mode. Any other Mode shows the wind speed instead, in a format
        // that depends on the product key. device is only dereferenced in that fallback, so
        // modes 0..3 never touch it. Returns "" when nothing matches.
        switch (Mode) {
            // Cases 0 to 3 here line up with cases 0 to 3 in getModeImg, so the text and the icon
            // agree for these modes.
            case 0:
                state = context.getString(R.string.smart);
                break;
            case 1:
                state = context.getString(R.string.topspeed);
                break;
            case 2:
                state = context.getString(R.string.sleep);
                break;
            case 3:
                state = context.getString(R.string.confort);
                break;
            default:
                // The product key is compared against two fixed keys; a device of any other
                // product matches neither branch and gets "".
                if (device.getProductKey().equals("02ebbd8a73de4a58b9679abe63372ef9")) {
                    // Java evaluates this left to right as int addition first and string joining
                    // second. Example: Wind_Velocity 3 gives 3 + 1 = 4, then "4" + "0%" = "40%".
                    // So 0 reads as "10%" and 9 reads as "100%".
                    state = Wind_Velocity + 1 + "0%";
                } else if (device.getProductKey().equals("98e2d35a418649849f363df9055a51e6")) {
                    // Only levels 0 to 5 have a string; any other Wind_Velocity leaves state at
                    // "".
                    switch (Wind_Velocity) {
                        case 0:
                            state = context.getString(R.string.one_velocity);
                            break;
                        case 1:
                            state = context.getString(R.string.two_velocity);
                            break;
                        case 2:
                            state = context.getString(R.string.three_velocity);
                            break;
                        case 3:
                            state = context.getString(R.string.four_velocity);
                            break;
                        case 4:
                            state = context.getString(R.string.five_velocity);
                            break;
                        case 5:
                            state = context.getString(R.string.six_velocity);
                            break;
                    }
                }


        }
        return state;
    }

    /**
     * 获取当前模式大图标
     */
    public int getModeImg() {
        int img = 0;
        // default shares case 0's branch, so any Mode other than 1, 2 or 3 shows the smart-mode
        // icon. getModeString instead shows wind speed for those values. The initial 0 in img is
        // always overwritten.
        switch (Mode) {
            case 0:
            default:
                img = R.mipmap.xiang_icon_zhineng;
                break;
            case 1:
                img = R.mipmap.xiang_icon_jisu;
                break;
            case 2:
                img = R.mipmap.xiang_icon_shuimian;
                break;
            case 3:
                img = R.mipmap.xiang_icon_shushi;
                break;
        }
        return img;
    }

    /**
     * Returns the same color resource whatever Mode is; the Context is used only for the resource
     * lookup.
     */
    public int getModeColor(Context context) {
        return context.getResources().getColor(R.color.smart);
    }

    /**
     * 获取pm25
     */
    public int getPM25_Indoor() {
        // Logs all three candidate values on every call, so each read of indoor PM2.5 writes one
        // log line.
        MLog.log("室内pm2.5--->" + PM25_Indoor_Quality + "   " + Dust_Indoor + "  " + PM25_Indoor);
        // Zero counts as not reported: the first non-zero of PM25_Indoor_Quality, then
        // Dust_Indoor, wins, and otherwise PM25_Indoor is returned even if it is 0. Examples: (0,
        // 35, 50) gives 35, (0, 0, 50) gives 50, and (12, 35, 50) gives 12.
        return (PM25_Indoor_Quality != 0 ? PM25_Indoor_Quality : (Dust_Indoor != 0 ? Dust_Indoor : PM25_Indoor));
    }

    /**
     * Returns the raw field without the fallback that getPM25_Indoor applies.
     */
    public int getPM25_Indoor_Quality() {
        return PM25_Indoor_Quality;
    }

    /**
     * A non-zero value set here outranks both Dust_Indoor and PM25_Indoor in getPM25_Indoor.
     */
    public void setPM25_Indoor_Quality(int PM25_Indoor_Quality) {
        this.PM25_Indoor_Quality = PM25_Indoor_Quality;
    }

    public int getO3_Outdoor() {
        return O3_Outdoor;
    }

    public void setO3_Outdoor(int o3_Outdoor) {
        O3_Outdoor = o3_Outdoor;
    }

    public int getSet_int1() {
        return set_int1;
    }

    public void setSet_int1(int set_int1) {
        this.set_int1 = set_int1;
    }

    public int getFilter_Life3() {
        return Filter_Life3;
    }

    public void setFilter_Life3(int filter_Life3) {
        Filter_Life3 = filter_Life3;
    }

    public int getFilter_Life4() {
        return Filter_Life4;
    }

    public void setFilter_Life4(int filter_Life4) {
        Filter_Life4 = filter_Life4;
    }

    public float getVOC_Quality() {
        return VOC_Quality;
    }

    public void setVOC_Quality(float VOC_Quality) {
        this.VOC_Quality = VOC_Quality;
    }

    public boolean isSwitch_Electrostatic() {
        return Switch_Electrostatic;
    }

    public void setSwitch_Electrostatic(boolean switch_Electrostatic) {
        Switch_Electrostatic = switch_Electrostatic;
    }

    public int getHumidity_Outdoor() {
        return Humidity_Outdoor;
    }

    public void setHumidity_Outdoor(int humidity_Outdoor) {
        Humidity_Outdoor = humidity_Outdoor;
    }

    public int getAQI_Outdoor() {
        return AQI_Outdoor;
    }

    public void setAQI_Outdoor(int AQI_Outdoor) {
        this.AQI_Outdoor = AQI_Outdoor;
    }

    public int getTemperature_Quality() {
        return Temperature_Quality;
    }

    public void setTemperature_Quality(int temperature_Quality) {
        Temperature_Quality = temperature_Quality;
    }

    public float getHCHO_Quality() {
        return HCHO_Quality;
    }

    public void setHCHO_Quality(float HCHO_Quality) {
        this.HCHO_Quality = HCHO_Quality;
    }

    public int getHumidity_Quality() {
        return Humidity_Quality;
    }

    public void setHumidity_Quality(int humidity_Quality) {
        Humidity_Quality = humidity_Quality;
    }

    public int getFilter_Life1() {
        return Filter_Life1;
    }

    public void setFilter_Life1(int filter_Life1) {
        Filter_Life1 = filter_Life1;
    }

    public int getFilter_Life2() {
        return Filter_Life2;
    }

    public void setFilter_Life2(int filter_Life2) {
        Filter_Life2 = filter_Life2;
    }

    /**
     * No getter returns this field directly; a value set here shows through getPM25_Indoor only
     * while PM25_Indoor_Quality and Dust_Indoor are both 0.
     */
    public void setPM25_Indoor(int PM25_Indoor) {
        this.PM25_Indoor = PM25_Indoor;
    }

    public int getTemp_Outdoor() {
        return Temp_Outdoor;
    }

    public void setTemp_Outdoor(int temp_Outdoor) {
        Temp_Outdoor = temp_Outdoor;
    }

    public int getCO2_value() {
        return CO2_value;
    }

    public void setCO2_value(int CO2_value) {
        this.CO2_value = CO2_value;
    }

    public int getCO_Outdoor() {
        return CO_Outdoor;
    }

    public void setCO_Outdoor(int CO_Outdoor) {
        this.CO_Outdoor = CO_Outdoor;
    }

    public int getNO2_Outdoor() {
        return NO2_Outdoor;
    }

    public void setNO2_Outdoor(int NO2_Outdoor) {
        this.NO2_Outdoor = NO2_Outdoor;
    }

    public int getMode() {
        return Mode;
    }

    /**
     * getModeString and getModeImg work out their results from Mode on every call and cache
     * nothing, so a new Mode shows up on their next call.
     */
    public void setMode(int mode) {
        Mode = mode;
    }

    public int getSet_byte1() {
        return set_byte1;
    }

    public void setSet_byte1(int set_byte1) {
        this.set_byte1 = set_byte1;
    }

    public boolean isSwitch_Valve() {
        return Switch_Valve;
    }

    public void setSwitch_Valve(boolean switch_Valve) {
        Switch_Valve = switch_Valve;
    }

    public boolean isChild_Security_Lock() {
        return Child_Security_Lock;
    }

    public void setChild_Security_Lock(boolean child_Security_Lock) {
        Child_Security_Lock = child_Security_Lock;
    }

    public int getRead_byte1() {
        return read_byte1;
    }

    public void setRead_byte1(int read_byte1) {
        this.read_byte1 = read_byte1;
    }

    public int getSO2_Outdoor() {
        return SO2_Outdoor;
    }

    public void setSO2_Outdoor(int SO2_Outdoor) {
        this.SO2_Outdoor = SO2_Outdoor;
    }

    public int getRead_int2() {
        return read_int2;
    }

    public void setRead_int2(int read_int2) {
        this.read_int2 = read_int2;
    }

    public int getSurge_tank() {
        return Surge_tank;
    }

    public void setSurge_tank(int surge_tank) {
        Surge_tank = surge_tank;
    }

    public boolean isSwitch() {
        return Switch;
    }

    public void setSwitch(boolean aSwitch) {
        Switch = aSwitch;
    }

    public boolean isSwitch_UVC() {
        return Switch_UVC;
    }

    public void setSwitch_UVC(boolean switch_UVC) {
        Switch_UVC = switch_UVC;
    }

    public int getUVC_Life() {
        return UVC_Life;
    }

    public void setUVC_Life(int UVC_Life) {
        this.UVC_Life = UVC_Life;
    }

    public int getTiming_On() {
        return Timing_On;
    }

    public void setTiming_On(int timing_On) {
        Timing_On = timing_On;
    }

    public int getRead_int1() {
        return read_int1;
    }

    public void setRead_int1(int read_int1) {
        this.read_int1 = read_int1;
    }

    public boolean isSwitch_PTC() {
        return Switch_PTC;
    }

    public void setSwitch_PTC(boolean switch_PTC) {
        Switch_PTC = switch_PTC;
    }

    public boolean isSwitch_Plasma1() {
        return Switch_Plasma1;
    }

    public void setSwitch_Plasma1(boolean switch_Plasma1) {
        Switch_Plasma1 = switch_Plasma1;
    }

    public int getPM25_Outdoor() {
        return PM25_Outdoor;
    }

    public void setPM25_Outdoor(int PM25_Outdoor) {
        this.PM25_Outdoor = PM25_Outdoor;
    }

    public boolean isSwitch_Plasma2() {
        return Switch_Plasma2;
    }

    public void setSwitch_Plasma2(boolean switch_Plasma2) {
        Switch_Plasma2 = switch_Plasma2;
    }

    public boolean isSwitch_Plasma3() {
        return Switch_Plasma3;
    }

    public void setSwitch_Plasma3(boolean switch_Plasma3) {
        Switch_Plasma3 = switch_Plasma3;
    }

    public int getSet_int2() {
        return set_int2;
    }

    public void setSet_int2(int set_int2) {
        this.set_int2 = set_int2;
    }

    public int getWind_Velocity() {
        return Wind_Velocity;
    }

    /**
     * Changes getModeString output only while Mode is outside 0 to 3, and only for the two product
     * keys handled there.
     */
    public void setWind_Velocity(int wind_Velocity) {
        Wind_Velocity = wind_Velocity;
    }

    public int getPM10_Outdoor() {
        return PM10_Outdoor;
    }

    public void setPM10_Outdoor(int PM10_Outdoor) {
        this.PM10_Outdoor = PM10_Outdoor;
    }

    public int getTiming_Off() {
        return Timing_Off;
    }

    public void setTiming_Off(int timing_Off) {
        Timing_Off = timing_Off;
    }

    public boolean isSwitch_Plasma() {
        return Switch_Plasma;
    }

    public void setSwitch_Plasma(boolean switch_Plasma) {
        Switch_Plasma = switch_Plasma;
    }

    public int getCountDown_Off_min() {
        return CountDown_Off_min;
    }

    public void setCountDown_Off_min(int countDown_Off_min) {
        CountDown_Off_min = countDown_Off_min;
    }


    public int getFilter_Life() {
        return Filter_Life;
    }

    public void setFilter_Life(int filter_Life) {
        Filter_Life = filter_Life;
    }

    public int getDust_Outdoor() {
        return Dust_Outdoor;
    }

    public void setDust_Outdoor(int dust_Outdoor) {
        Dust_Outdoor = dust_Outdoor;
    }

    public int getDust_Indoor() {
        return Dust_Indoor;
    }

    /**
     * A non-zero value here outranks PM25_Indoor in getPM25_Indoor but yields to a non-zero
     * PM25_Indoor_Quality.
     */
    public void setDust_Indoor(int dust_Indoor) {
        Dust_Indoor = dust_Indoor;
    }

    /**
     * Returns null until a report includes this key, since DeviceStatus builds a fresh instance
     * for each report and String fields default to null.
     */
    public String getAlert_Infrared() {
        return Alert_Infrared;
    }

    public void setAlert_Infrared(String alert_Infrared) {
        Alert_Infrared = alert_Infrared;
    }

    public String getAlert_HCHO() {
        return Alert_HCHO;
    }

    public void setAlert_HCHO(String alert_HCHO) {
        Alert_HCHO = alert_HCHO;
    }

    public String getAlert_CO2() {
        return Alert_CO2;
    }

    public void setAlert_CO2(String alert_CO2) {
        Alert_CO2 = alert_CO2;
    }

    public String getAlert_CH4() {
        return Alert_CH4;
    }

    public void setAlert_CH4(String alert_CH4) {
        Alert_CH4 = alert_CH4;
    }

    public String getAlert_Air_Quality() {
        return Alert_Air_Quality;
    }

    public void setAlert_Air_Quality(String alert_Air_Quality) {
        Alert_Air_Quality = alert_Air_Quality;
    }

    public String getAlert_Filter_Life1() {
        return Alert_Filter_Life1;
    }

    public void setAlert_Filter_Life1(String alert_Filter_Life1) {
        Alert_Filter_Life1 = alert_Filter_Life1;
    }

    public String getAlert_Filter_Life2() {
        return Alert_Filter_Life2;
    }

    public void setAlert_Filter_Life2(String alert_Filter_Life2) {
        Alert_Filter_Life2 = alert_Filter_Life2;
    }

    public String getAlert_Filter_Life3() {
        return Alert_Filter_Life3;
    }

    public void setAlert_Filter_Life3(String alert_Filter_Life3) {
        Alert_Filter_Life3 = alert_Filter_Life3;
    }

    public String getAlert_Filter_Life4() {
        return Alert_Filter_Life4;
    }

    public void setAlert_Filter_Life4(String alert_Filter_Life4) {
        Alert_Filter_Life4 = alert_Filter_Life4;
    }

    public String getAlert_UVC_Life() {
        return Alert_UVC_Life;
    }

    public void setAlert_UVC_Life(String alert_UVC_Life) {
        Alert_UVC_Life = alert_UVC_Life;
    }

    public String getAlert_VOC() {
        return Alert_VOC;
    }

    public void setAlert_VOC(String alert_VOC) {
        Alert_VOC = alert_VOC;
    }

    public String getFault_Motor() {
        return Fault_Motor;
    }

    public void setFault_Motor(String fault_Motor) {
        Fault_Motor = fault_Motor;
    }

    /**
     * Reads the lowercase fault_CO2 field, so the JSON key must be lowercase even though the
     * getter name is capitalized.
     */
    public String getFault_CO2() {
        return fault_CO2;
    }

    public void setFault_CO2(String fault_CO2) {
        this.fault_CO2 = fault_CO2;
    }

    public String getFault_PM25() {
        return fault_PM25;
    }

    public void setFault_PM25(String fault_PM25) {
        this.fault_PM25 = fault_PM25;
    }

    public String getFault_VOC() {
        return fault_VOC;
    }

    public void setFault_VOC(String fault_VOC) {
        this.fault_VOC = fault_VOC;
    }

    public String getFault_HCHO() {
        return fault_HCHO;
    }

    public void setFault_HCHO(String fault_HCHO) {
        this.fault_HCHO = fault_HCHO;
    }

    public String getFault_CH4() {
        return fault_CH4;
    }

    public void setFault_CH4(String fault_CH4) {
        this.fault_CH4 = fault_CH4;
    }

    public String getFault_Humidity() {
        return fault_Humidity;
    }

    public void setFault_Humidity(String fault_Humidity) {
        this.fault_Humidity = fault_Humidity;
    }

    public String getFault_Temperature() {
        return fault_Temperature;
    }

    public void setFault_Temperature(String fault_Temperature) {
        this.fault_Temperature = fault_Temperature;
    }

    @Override
    public String toString() {
        // Builds one line naming each field for logs; DeviceStatus.toString embeds this text. A
        // null String prints as the word null inside the quotes.
        return "DeviceInfo{" +
                "O3_Outdoor=" + O3_Outdoor +
                ", set_int1=" + set_int1 +
                ", Filter_Life3=" + Filter_Life3 +
                ", Filter_Life4=" + Filter_Life4 +
                ", VOC_Quality=" + VOC_Quality +
                ", Switch_Electrostatic=" + Switch_Electrostatic +
                ", Humidity_Outdoor=" + Humidity_Outdoor +
                ", AQI_Outdoor=" + AQI_Outdoor +
                ", Temperature_Quality=" + Temperature_Quality +
                ", HCHO_Quality=" + HCHO_Quality +
                ", Humidity_Quality=" + Humidity_Quality +
                ", Filter_Life1=" + Filter_Life1 +
                ", Filter_Life2=" + Filter_Life2 +
                ", PM25_Indoor=" + PM25_Indoor +
                ", Temp_Outdoor=" + Temp_Outdoor +
                ", CO2_value=" + CO2_value +
                ", CO_Outdoor=" + CO_Outdoor +
                ", NO2_Outdoor=" + NO2_Outdoor +
                ", Mode=" + Mode +
                ", set_byte1=" + set_byte1 +
                ", Switch_Valve=" + Switch_Valve +
                ", Child_Security_Lock=" + Child_Security_Lock +
                ", read_byte1=" + read_byte1 +
                ", SO2_Outdoor=" + SO2_Outdoor +
                ", read_int2=" + read_int2 +
                ", Surge_tank=" + Surge_tank +
                ", Switch=" + Switch +
                ", Switch_UVC=" + Switch_UVC +
                ", UVC_Life=" + UVC_Life +
                ", Timing_On=" + Timing_On +
                ", read_int1=" + read_int1 +
                ", Switch_PTC=" + Switch_PTC +
                ", Switch_Plasma1=" + Switch_Plasma1 +
                ", PM25_Outdoor=" + PM25_Outdoor +
                ", Switch_Plasma2=" + Switch_Plasma2 +
                ", Switch_Plasma3=" + Switch_Plasma3 +
                ", set_int2=" + set_int2 +
                ", Wind_Velocity=" + Wind_Velocity +
                ", PM10_Outdoor=" + PM10_Outdoor +
                ", Timing_Off=" + Timing_Off +
                ", Switch_Plasma='" + Switch_Plasma + '\'' +
                ", CountDown_Off_min=" + CountDown_Off_min +
                ", Filter_Life=" + Filter_Life +
                ", Dust_Outdoor=" + Dust_Outdoor +
                ", Dust_Indoor=" + Dust_Indoor +
                ", Alert_Infrared='" + Alert_Infrared + '\'' +
                ", Alert_HCHO='" + Alert_HCHO + '\'' +
                ", Alert_CO2='" + Alert_CO2 + '\'' +
                ", Alert_CH4='" + Alert_CH4 + '\'' +
                ", Alert_Air_Quality='" + Alert_Air_Quality + '\'' +
                ", Alert_Filter_Life1='" + Alert_Filter_Life1 + '\'' +
                ", Alert_Filter_Life2='" + Alert_Filter_Life2 + '\'' +
                ", Alert_Filter_Life3='" + Alert_Filter_Life3 + '\'' +
                ", Alert_Filter_Life4='" + Alert_Filter_Life4 + '\'' +
                ", Alert_UVC_Life='" + Alert_UVC_Life + '\'' +
                ", Alert_VOC='" + Alert_VOC + '\'' +
                ", Fault_Motor='" + Fault_Motor + '\'' +
                ", fault_CO2='" + fault_CO2 + '\'' +
                ", fault_PM25='" + fault_PM25 + '\'' +
                ", fault_VOC='" + fault_VOC + '\'' +
                ", fault_HCHO='" + fault_HCHO + '\'' +
                ", fault_CH4='" + fault_CH4 + '\'' +
                ", fault_Humidity='" + fault_Humidity + '\'' +
                ", fault_Temperature='" + fault_Temperature + '\'' +
                '}';
    }
}
