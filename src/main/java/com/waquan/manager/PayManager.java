/*
 * Holds one public static string that any code can reassign.
 */
package com.waquan.manager;

public class PayManager {

    // 微信 appId
    public static String wxAppId = "WX_APP_ID_PLACEHOLDER";
}
