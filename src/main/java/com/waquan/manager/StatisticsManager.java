package com.waquan.manager;

import android.content.Context;
import android.os.SystemClock;

import com.commonlib.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for an analytics service, which can't be had here: it keeps each page's start time
 * and at the page's end logs the page with the time spent.
 */
public class StatisticsManager {

    private static final Map<String, Long> pageStarts = new HashMap<>();

    /**
     * 页面开始
     */
    public static void onPageStart(Context context, String pageName) {
        pageStarts.put(pageName, SystemClock.elapsedRealtime());
        LogUtils.d("page start: " + pageName);
    }

    /**
     * 页面结束
     */
    public static void onPageEnd(Context context, String pageName) {
        Long start = pageStarts.remove(pageName);
        long spent = start == null ? 0 : SystemClock.elapsedRealtime() - start;
        LogUtils.d("page end: " + pageName + ", " + spent + " ms");
    }
}
