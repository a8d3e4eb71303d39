/*
 * Declares the Retrofit GET endpoints used by HeFengApi; each takes a full address through @Url,
 * which overrides the base URL when absolute, and returns an RxJava Observable of the parsed body.
 */
package com.gizwits.mrfuture.http;

import com.gizwits.mrfuture.bean.CityGizData;
import com.gizwits.mrfuture.bean.CityHourData;
import com.gizwits.mrfuture.bean.DeviceLocation;
import com.gizwits.mrfuture.bean.MyRespone;

import retrofit2.http.GET;
import retrofit2.http.Url;

import rx.Observable;

public interface IHeFengService {

    @GET
    public Observable<Object> city(@Url String url);


    @GET
    public Observable<CityHourData> hourAir(@Url String url);


    @GET
    public Observable<CityGizData> gizHourAir(@Url String url);


    @GET
    public Observable<MyRespone<DeviceLocation>> getDeviceLocation(@Url String url);

}
