/*
 * Logging helpers. log writes a debug line to logcat under one fixed tag. logFile appends a line
 * to a text file on external storage and reports its own failures through log.
 */
package com.garlanix.xmai_fast_lib.utils;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * 日志：log 写到 logcat，logFile 追加到外部存储的 mrfuture/log/log.txt。
 */
public class MLog {
    private static final String TAG = "MLog";

    public static void log(String msg) {
        Log.d(TAG, msg);
    }

    /**
     * Synchronized so appends from this process do not interleave. The writer opens in append mode
     * and is closed after each call.
     */
    public static synchronized void logFile(String msg) {
        File dir = new File(Environment.getExternalStorageDirectory(), "mrfuture/log");
        dir.mkdirs();
        try (FileWriter writer = new FileWriter(new File(dir, "log.txt"), true)) {
            writer.write(msg + "\n");
        } catch (IOException e) {
            log("写日志文件失败：" + e.getMessage());
        }
    }
}
