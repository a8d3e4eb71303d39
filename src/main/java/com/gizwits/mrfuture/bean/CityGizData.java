/*
 * Holds the parsed weather answer as read-only holders. Aqi wraps the city's air-quality record.
 * Each Forecast in daily_forecast carries a humidity and a Tmp with the maximum and minimum
 * temperature, all kept as strings exactly as received.
 */
package com.gizwits.mrfuture.bean;

import java.util.List;

/**
 * 天气接口的应答: aqi.city 是城市空气质量, daily_forecast 是逐日预报 (取第一天的湿度和温度).
 */
public class CityGizData {
    private Aqi aqi;
    /**
     * Nothing here sets a default, so this is null when the answer lacked the key, and an empty
     * list when the key held no days.
     */
    private List<Forecast> daily_forecast;

    public Aqi getAqi() {
        return aqi;
    }

    public List<Forecast> getDaily_forecast() {
        return daily_forecast;
    }

    public static class Aqi {
        private CityData city;

        public CityData getCity() {
            return city;
        }
    }

    public static class Forecast {
        private String hum;
        private Tmp tmp;

        public String getHum() {
            return hum;
        }

        public Tmp getTmp() {
            return tmp;
        }
    }

    //当天最高/最低温度
    public static class Tmp {
        private String max;
        private String min;

        public String getMax() {
            return max;
        }

        public String getMin() {
            return min;
        }
    }
}
