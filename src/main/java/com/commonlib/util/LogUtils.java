/*
 * Writes debug messages under one fixed tag, only while AppConstants.showLog is true.
 */
package com.commonlib.util;

import android.util.Log;

import com.AppConstants;

public class LogUtils {

    private static final String TAG = "brivavo";

    public static void d(String msg) {
        if (AppConstants.showLog) {
            Log.d(TAG, msg);
        }
    }
}
