/*
 * Plain value holder for one location's air readings and weather, all kept as strings. Only the
 * weather and place fields have setters, so the pollutant readings can only be filled
 * reflectively. toString prints the pollutant readings alone.
 */
package com.gizwits.mrfuture.bean;

/**
 * 城市空气质量: Gson 按 JSON 键名填入 aqi..so2 (服务端给的是数字字符串), hum/tmp/city/region 由 HeFengApi 补上.
 */
public class CityData {
    /**
     * Values stay as strings, so callers must parse them before comparing: as text, "85" sorts
     * after "100".
     */
    private String aqi;
    private String co;
    private String no2;
    private String o3;
    private String pm10;
    private String pm25;
    private String so2;
    private String hum;
    private String tmp;
    private String city;
    private String region;

    public String getAqi() {
        return aqi;
    }

    public String getCo() {
        return co;
    }

    public String getNo2() {
        return no2;
    }

    public String getO3() {
        return o3;
    }

    public String getPm10() {
        return pm10;
    }

    public String getPm25() {
        return pm25;
    }

    public String getSo2() {
        return so2;
    }

    public String getHum() {
        return hum;
    }

    public void setHum(String hum) {
        this.hum = hum;
    }

    public String getTmp() {
        return tmp;
    }

    public void setTmp(String tmp) {
        this.tmp = tmp;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    @Override
    public String toString() {
        return "CityData{aqi=" + aqi + ", pm25=" + pm25 + ", pm10=" + pm10 + ", co=" + co + ", no2=" + no2
                + ", o3=" + o3 + ", so2=" + so2 + "}";
    }
}
