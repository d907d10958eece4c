/*
 * Maps null to empty text and returns every other string unchanged.
 */
package com.commonlib.util;

public class StringUtils {

    /**
     * null 转为空串
     */
    public static String nullToEmpty(String str) {
        return str == null ? "" : str;
    }
}
