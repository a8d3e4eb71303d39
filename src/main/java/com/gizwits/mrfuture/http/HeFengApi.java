/*
 * Fetches air-quality and weather data as RxJava Observables, either for a city name or for a
 * device's stored location. getDeviceCityData looks up the device location and passes its city to
 * hourAir. hourAir maps the name to an id through CityUtils, requests the air data, and adds the
 * first daily forecast's humidity and mean temperature. Work runs on a new thread, and results
 * arrive on the Android main thread.
 */
package com.gizwits.mrfuture.http;

import android.app.Dialog;
import android.content.Context;

import com.gizwits.mrfuture.R;
import com.gizwits.mrfuture.bean.CityData;
import com.gizwits.mrfuture.bean.CityGizData;
import com.gizwits.mrfuture.bean.DeviceLocation;
import com.gizwits.mrfuture.bean.MyRespone;
import com.gizwits.mrfuture.utils.CityUtils;
import com.garlanix.xmai_fast_lib.basehttp.BaseRetrofitService;
import com.garlanix.xmai_fast_lib.utils.MLog;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class HeFengApi extends BaseRetrofitService<IHeFengService> {

    private static HeFengApi instance;
    Dialog dialog;

    @Override
    protected String getBaseUrl() {
        return "https://free-api.heweather.com/";
    }

    /**
     * Left empty, so requests through this service show no progress dialog.
     */
    @Override
    protected void showDialog(Context context) {

    }

    @Override
    protected void dismissDialog() {
    }

    @Override
    protected void logHttpMessage(final String message) {
        super.logHttpMessage(message);

        // Each message is written to the log file on its own new thread, so file output never
        // blocks the caller; writes from separate threads may land out of order.
        new Thread(new Runnable() {
            @Override
            public void run() {
                MLog.logFile(message);
            }
        }).start();
    }

    public static HeFengApi getInstance() {
        // Created on the first call and reused afterwards.
        if (instance == null)
            instance = new HeFengApi();
        return instance;
    }


    public Observable<CityData> hourAir(final Context ctx, final String city) {
        return Observable.just(city).map(new Func1<String, String>() {
            @Override
            public String call(String city) {
                // Runs on the new thread set by subscribeOn below; a name not in the table gives a
                // null id, which string concatenation writes into the query as the text null.
                return CityUtils.getCityId(ctx, city);
            }
        }).flatMap(new Func1<String, Observable<CityGizData>>() {
            @Override
            public Observable<CityGizData> call(String cityId) {
                MLog.log("获取到aqi城市编号--->" + cityId);
                return mService.gizHourAir("https://air.iotsdk.com/?forWhat=Weather&city=" + cityId + "&appId=YOUR_APP_ID");
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<CityGizData, CityData>() {
                    @Override
                    public CityData call(CityGizData cityGizData) {
                        MLog.log("获取到aqi--->" + cityGizData.getAqi().getCity().toString());
                        CityData cityData = cityGizData.getAqi().getCity();

                        if (cityGizData.getDaily_forecast() != null && !cityGizData.getDaily_forecast().isEmpty()) {
                            cityData.setHum(cityGizData.getDaily_forecast().get(0).getHum());
                            // average of the day's max and min temperature
                            int max = Integer.parseInt(cityGizData.getDaily_forecast().get(0).getTmp().getMax());
                            int min = Integer.parseInt(cityGizData.getDaily_forecast().get(0).getTmp().getMin());
                            // Integer division truncates: max 30 and min 21 give 51 / 2 = 25,
                            // stored as "25"; a non-numeric value makes parseInt throw, which
                            // RxJava delivers as onError.
                            cityData.setTmp((max + min) / 2 + "");
                        } else {
                            cityData.setHum("");
                            cityData.setTmp("");
                        }

                        MLog.log("获取到aqi--->1");
                        return cityGizData.getAqi().getCity();
                    }
                });
    }


    public Observable<CityData> getDeviceCityData(final Context ctx, String mac) {
        return mService.getDeviceLocation("http://services.vendor.example:8080/backend/app/products/devices/" + mac + "/location")
                .flatMap(new Func1<MyRespone<DeviceLocation>, Observable<CityData>>() {

                    @Override
                    public Observable<CityData> call(final MyRespone<DeviceLocation> deviceLocation) {
                        // Any code other than 200 ends the stream with an error carrying the
                        // localized time_out text.
                        if (deviceLocation.getCode() != 200) {
                            throw new RuntimeException(ctx.getString(R.string.time_out));
                        }

                        // The location's own city and region replace those in the air data before
                        // the result reaches the caller.
                        return hourAir(ctx, deviceLocation.getData().getCity()).map(new Func1<CityData, CityData>() {
                            @Override
                            public CityData call(CityData cityData) {
                                cityData.setRegion(deviceLocation.getData().getRegion());
                                cityData.setCity(deviceLocation.getData().getCity());
                                return cityData;
                            }
                        });
                    }
                }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }


}
