/*
 * Robolectric tests for AppConstants: the multi-line app-info text with and without the domain
 * line, the network word inside it, and the amount check. Tests change static state, the
 * device-number parts and the shadowed active network, so each sets what it relies on.
 */
package com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppConstantsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void appInfoShowsTheDomainLineOnlyWhenAsked() {
        // The device-number line is expected to join both parts, so A1 and B2 give 设备编号：A1B2.
        CommonConstant.deviceIdPrefix = "A1";
        CommonConstant.deviceIdSuffix = "B2";
        List<String> expected = new ArrayList<>(Arrays.asList("应用名称：Brivavo", "后台版本：v2.1.8.20200622",
                "版本名称：0.0.5", "手机品牌：" + Build.BRAND, "手机型号：" + Build.MODEL, "设备编号：A1B2",
                "系统版本：" + Build.VERSION.RELEASE, "线上域名：https://api.example", "包名：com.brivavo.app",
                "网络状态：" + networkWord(), "QQ分享Key：已配置", "微信Key：已配置"));

        assertEquals(String.join("\n", expected), AppConstants.buildAppInfo(context, true));
        // Index 7 is the eighth entry, the 线上域名 line; passing false must drop exactly that line
        // and keep the rest in order.
        expected.remove(7);
        assertEquals(String.join("\n", expected), AppConstants.buildAppInfo(context, false));
    }

    @Test
    public void networkStateFollowsTheDevice() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        HashSet<String> words = new HashSet<>();
        // Wifi, mobile and then no network must each give a different word, so the set ends with
        // three entries; the set's text serves as the failure message.
        for (int type : new int[] {ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE}) {
            shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                    NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
            words.add(networkWord());
        }
        shadowOf(manager).setActiveNetworkInfo(null);
        words.add(networkWord());

        assertEquals(words.toString(), 3, words.size());
    }

    private String networkWord() {
        String info = AppConstants.buildAppInfo(context, false);
        // The word sits between the five-character label 网络状态： and the QQ line that follows it.
        return info.substring(info.indexOf("网络状态：") + 5, info.indexOf("\nQQ分享Key"));
    }

    @Test
    public void amountCheckRefusesEmptyAndZero() {
        // Null, empty, whitespace-only and zero amounts, padded or with decimals, are refused; one
        // cent and an ordinary amount pass.
        for (String refused : new String[] {null, "", "  ", "0", "0.00", " 0.00 "}) {
            assertFalse(refused, AppConstants.isValidAmount(refused));
        }
        assertTrue(AppConstants.isValidAmount("0.01"));
        assertTrue(AppConstants.isValidAmount("12.50"));
    }
}
