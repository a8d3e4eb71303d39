/*
 * Holds shared constants: file paths built under one folder on external storage, a database file
 * name, app credential strings, three model names and per-model product key strings.
 */
package com.gizwits.mrfuture;

import android.os.Environment;

public class Constant {
    /**
     * Every path below is built from BASE_PATH, which ends in a slash, so each suffix starts
     * directly with a folder name.
     */
    public static final String BASE_PATH = Environment
            .getExternalStorageDirectory().getPath()
            + "/mrfuture/";// SD卡根目录绝对路径
    public static final String PCZ_DB_NAME = "china_Province_city_zone.db";
    //上传截屏临时文件夹
    public static final String SDCARD_CACHE_IMG_PATH = BASE_PATH + "upload/";
    //更新下载路径
    public static final String SDCARD_DOWNLOAD_PATH = BASE_PATH + "dowload/";

    //图片缓存路径
    public static final String BASE_IMAGE_CACHE = BASE_PATH + "cache/images";
    //截屏存放路径
    public static final String SCREEN_SHOT_PATH = BASE_PATH + "screenshot/";
    //截屏存放图片名称
    public static final String SCREEEN_SHOT_IMAGE = SCREEN_SHOT_PATH + "shot.png";

    public static final String APP_ID = "YOUR_GIZWITS_APP_ID";
    public static final String APP_SECRET = "YOUR_GIZWITS_APP_SECRET";

    /**
     * DeviceDetailActivity compares these names with the result of CommonUtils.getDeviceType to
     * pick its fragments.
     */
    public static final String TYPE_S1 = "FAP-550-S1";
    public static final String TYPE_X1 = "FNP-830-X1";
    public static final String TYPE_X2 = "FNP-1000-X2";

    //产品秘钥

    public static final String PRODUCT_KEY_S1 = "YOUR_PRODUCT_KEY_S1";

    public static final String PRODUCT_KEY_X2 = "YOUR_PRODUCT_KEY_X2";

    public static final String PRODUCT_KEY_XX1 = "YOUR_PRODUCT_KEY_XX1";

    public static final String PRODUCT_KEY_X1 = "YOUR_PRODUCT_KEY_X1";


}
