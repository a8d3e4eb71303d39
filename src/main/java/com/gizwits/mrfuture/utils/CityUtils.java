/*
 * Resolves a city name to an id using a JSON table bundled as a raw resource, loading the table
 * into a shared static map on the first lookup.
 */
package com.gizwits.mrfuture.utils;

import android.content.Context;

import com.gizwits.mrfuture.R;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class CityUtils {
    public static Map<String, String> cities = new HashMap<String, String>();

    /**
     * Expects a two-level object whose inner keys are names and whose values are ids; a name
     * repeated under another outer key overwrites the earlier one, and any failure is only
     * printed, leaving the map empty or partly filled.
     */
    public static void initCity(Context ctx) {
        try {
            InputStream iss = ctx.getResources().openRawResource(R.raw.cityid);
            BufferedReader br = new BufferedReader(new InputStreamReader(
                    iss, "UTF-8"));
            String str = null;
            StringBuffer sb = new StringBuffer();
            while ((str = br.readLine()) != null) {
                sb.append(str);
            }
            iss.close();
            br.close();
            JSONObject jsonObject = new JSONObject(sb.toString());
            Iterator<String> pKeys = jsonObject.keys();
            while (pKeys.hasNext()) {
                String pKey = pKeys.next();
                JSONObject cityJson = jsonObject.getJSONObject(pKey);
                Iterator<String> cKeys = cityJson.keys();
                while (cKeys.hasNext()) {
                    String cKey = cKeys.next();
                    String city = cityJson.getString(cKey);
                    cities.put(cKey, city);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getCityId(Context ctx, String city) {//直辖市直接传：北京，上海。市级别的传：北京市
        // replace drops each marker wherever it occurs in the name, not only at the end.
        String s = city.replace("市", "").replace("自治州", "").replace("特别行政区", "");
        // An empty map, including one left by a failed load, triggers another load on each call.
        if (cities.isEmpty()) {
            initCity(ctx);
        }
        return cities.get(s);
    }
}
