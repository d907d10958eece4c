/*
 * Collects app-wide static state and helpers shared by every screen: settings such as the log
 * switch, channel id, privacy, token and user flags, plus nested holders for location, ad switches
 * and ad slot ids. Callers write and read these public static fields directly, so every reader
 * sees the last value written. buildAppInfo assembles a multi-line diagnostics text from app,
 * device and network details, and isValidAmount rejects blank or zero price strings.
 */
package com;

import android.content.Context;
import android.text.TextUtils;

import com.commonlib.config.CommonConstants;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.StringUtils;

/**
 * 应用类常量
 * 只存放在整个App中时对所有的Activity/Fragment可见的常量
 */
public class AppConstants extends CommonConstants {


    // 日志开关
    public static boolean showLog = true;

    // appId接入标识
    public static String channelId = "";

    // 是否同意隐私
    public static boolean isPrivacyAgreed = false;

    // 用户token
    public static String userToken = "";

    // 是否为vip用户
    public static boolean isVipUser = false;

    // 是否为新用户
    public static boolean isNewUser = false;

    // 是否为debug版本
    public static boolean isDebugBuild = false;

    /**
     * 打包版本、版本名称等信息
     *
     * @param showDomain 是否显示域名
     */
    public static String buildAppInfo(Context context, boolean showDomain) {
        // Entries are joined with a single newline, giving one "label：value" pair per line.
        String lineBreak = "\n";
        StringBuilder stringBuilder = new StringBuilder();

        // 应用名称
        stringBuilder.append("应用名称：" + CommonUtils.getAppName(context));

        stringBuilder.append(lineBreak);
        // 后台版本
        stringBuilder.append("后台版本：v2.1.8.20200622");
        stringBuilder.append(lineBreak);
        // 版本名称
        stringBuilder.append("版本名称：0.0.5");
        stringBuilder.append(lineBreak);
        // 手机品牌
        stringBuilder.append("手机品牌：" + CommonUtils.getPhoneBrand());
        stringBuilder.append(lineBreak);
        // 手机型号
        stringBuilder.append("手机型号：" + CommonUtils.getPhoneModel());
        stringBuilder.append(lineBreak);
        // Prefix and suffix are joined with no separator between them.
        stringBuilder.append("设备编号：" + CommonConstant.deviceIdPrefix + CommonConstant.deviceIdSuffix);
        stringBuilder.append(lineBreak);
        stringBuilder.append("系统版本：" + CommonUtils.getSystemVersion());
        stringBuilder.append(lineBreak);

        // The domain line is added only when the caller asks for it; otherwise the text goes
        // straight from system version to package name.
        if (showDomain) {
            stringBuilder.append("线上域名：https://api.example");
            stringBuilder.append(lineBreak);
        }

        // 获取包名
        stringBuilder.append("包名：" + CommonUtils.getPackageName(context));
        stringBuilder.append(lineBreak);

        // No newline follows the network line here; each later entry adds its own newline first,
        // so the returned text never ends with a line break.
        stringBuilder.append("网络状态：" + CommonUtils.getNetworkState(context));

        // One status is shared by the QQ and WeChat checks: it starts as configured, and either
        // check failing sets it to unconfigured, so the QQ line reports both.
        String status = "已配置";

        // QQ 分享的 appId 与 appKey
        if (TextUtils.isEmpty("QQ_APP_ID_PLACEHOLDER") || TextUtils.equals("QQ_APP_ID_PLACEHOLDER", "Unconfigured")
                || TextUtils.isEmpty("QQ_APP_KEY_PLACEHOLDER")
                || TextUtils.equals("QQ_APP_KEY_PLACEHOLDER", "Unconfigured")) {
            status = "未配置";
        }

        // 微信的 appId 与 appSecret
        if (TextUtils.isEmpty("WX_APP_ID_PLACEHOLDER") || TextUtils.equals("WX_APP_ID_PLACEHOLDER", "Unconfigured")
                || TextUtils.isEmpty("WX_APP_SECRET_PLACEHOLDER")
                || TextUtils.equals("WX_APP_SECRET_PLACEHOLDER", "Unconfigured")) {
            status = "未配置";
        }

        stringBuilder.append(lineBreak);
        stringBuilder.append("QQ分享Key：" + status);

        // 微信appKey
        stringBuilder.append(lineBreak);
        stringBuilder.append("微信Key：" + "已配置");

        // Example shape without the domain: app name, backend version, version name, brand, model,
        // device number, system version, package name, network, QQ key, WeChat key, which makes
        // eleven lines.
        return stringBuilder.toString();
    }


    public static class LiveType {
    }

    /**
     * Process-wide location cache; 0.0 coordinates and empty strings are its values until
     * something assigns them.
     */
    public static class UserLocation {

        public static String city = "";
        public static String address = "";

        public static double latitude = 0.0;
        public static double longitude = 0.0;

    }

    /**
     * 腾讯广告 Key
     */
    public static class TencentAd {

        // 广告开关
        public static boolean adEnabled;
        // 开屏开关
        public static boolean splashEnabled;
        // 横幅开关
        public static boolean bannerEnabled = false;
        // 原生信息流开关
        public static boolean nativeEnabled = false;
        // 激励开关
        public static boolean rewardEnabled = false;
        // 插屏
        public static boolean interstitialEnabled = false;
        // 信息流
        public static boolean feedEnabled = false;
        // 视频开关
        public static boolean videoEnabled = false;
        // Draw开关
        public static boolean drawEnabled = false;

        /**
         * Ad app id and slot ids start empty, and the switches above start false, until code
         * elsewhere fills them in.
         */
        public static String appId = "";
        public static String splashPosId = "";
        public static String bannerPosId = "";
        public static String nativePosId = "";
        public static String rewardPosId = "";
        public static String interstitialPosId = "";

    }

    /**
     * Immutable pair of a display name and a color value string, with no setters.
     */
    public static class ColorInfo {

        private String colorValue;
        private String colorName;

        /**
         * Arguments come name first, then value, while the fields are declared in the opposite
         * order.
         */
        public ColorInfo(String colorName, String colorValue) {
            this.colorName = colorName;
            this.colorValue = colorValue;
        }

        public String getColorName() {
            return colorName;
        }

        public String getColorValue() {
            return colorValue;
        }
    }


    /**
     * 验证商品金额合格性
     */
    public static boolean isValidAmount(String cashMoney) {
        // Surrounding spaces are dropped before the check, so " 0.00 " counts as zero.
        String cashValue = StringUtils.nullToEmpty(cashMoney).trim();
        // Only the exact texts "", "0" and "0.00" are rejected, so a string such as "0.0" or "5"
        // returns true.
        if (cashValue.equals("") || cashValue.equals("0") || cashValue.equals("0.00")) {
            return false;
        }
        return true;
    }

}
