/*
 * Robolectric tests that launch WXPayEntryActivity with intents shaped like WeChat's responses and
 * check what it posts on the default EventBus and what it logs. The test instance subscribes
 * before each test, collecting PayResultMsg events in received, and unregisters afterward. A pay
 * response with a known code must post one message and finish the activity; an unknown code or a
 * non-pay response keeps it open and posts nothing.
 */
package com.brivavo.app.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.AppConstants;
import com.tencent.mm.opensdk.channel.a.a;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.waquan.entity.eventbusBean.PayResultMsg;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {

    public final List<PayResultMsg> received = new ArrayList<>();

    @Subscribe
    public void onPayResult(PayResultMsg msg) {
        received.add(msg);
    }

    @Before
    public void register() {
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
        // The log-switch test turns logging off; restoring it here keeps later tests that read the
        // log working.
        AppConstants.showLog = true;
    }

    /** The intent as WeChat sends it: the response's bundle and the extras that the SDK checks. */
    private static Intent fromWeChat(BaseResp resp) {
        Bundle bundle = new Bundle();
        // The response writes its fields into the bundle, which becomes the intent's extras next
        // to the message extras added below.
        resp.toBundle(bundle);
        String content = "weixin://sendresp";
        int sdkVersion = 0x28000000;
        return new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class).putExtras(bundle)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdkVersion)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", a.a(content, sdkVersion, "com.tencent.mm"));
    }

    private static ActivityController<WXPayEntryActivity> start(int errCode, String errStr) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.errStr = errStr;
        // setup runs create, start and resume, so the activity has handled the intent before this
        // returns.
        return Robolectric.buildActivity(WXPayEntryActivity.class, fromWeChat(resp)).setup();
    }

    private void assertPosted(int result, String message, int errCode, String errStr) {
        // Clearing first makes the size check count only this launch's events.
        received.clear();
        assertTrue(start(errCode, errStr).get().isFinishing());
        assertEquals(1, received.size());
        assertEquals(result, received.get(0).getPayResult());
        assertEquals(message, received.get(0).getResultMsg());
    }

    @Test
    public void payResultIsPostedAndActivityFinishes() {
        // Code 0 maps to result 1 with a fixed text, -1 to result 0 carrying errStr as the
        // message, and -2 to result -1.
        assertPosted(1, "支付成功", 0, null);
        assertPosted(0, "签名错误", -1, "签名错误");
        assertPosted(-1, "支付取消", -2, null);

        received.clear();
        // Code -3 and an auth response both leave the activity running without posting.
        assertFalse(start(-3, "unknown").get().isFinishing());
        Intent auth = fromWeChat(new SendAuth.Resp());
        assertFalse(Robolectric.buildActivity(WXPayEntryActivity.class, auth).setup().get().isFinishing());
        assertTrue(received.isEmpty());
    }

    @Test
    public void laterResponseComesThroughOnNewIntent() {
        ActivityController<WXPayEntryActivity> controller = start(-3, null);
        Intent later = fromWeChat(new PayResp());
        // The first launch stays open on -3, so the later fresh PayResp must arrive through
        // onNewIntent, replace getIntent, post result 1 and finish.
        controller.newIntent(later);

        assertTrue(controller.get().isFinishing());
        assertSame(later, controller.get().getIntent());
        assertEquals(1, received.get(0).getPayResult());
    }

    @Test
    public void pageStartAndEndAreLogged() {
        ShadowLog.clear();
        // Pausing should log the page end that pairs with the start logged during setup.
        start(-3, null).pause();

        assertTrue(logged().contains("page start: WXPayEntryActivity"));
        assertTrue(logged().contains("page end: WXPayEntryActivity"));
    }

    @Test
    public void logSwitchOffPrintsNothing() {
        AppConstants.showLog = false;
        ShadowLog.clear();
        // With the switch off, not even the page lines appear under the tag.
        start(0, null).pause();

        assertEquals("", logged());
    }

    private static String logged() {
        StringBuilder logs = new StringBuilder();
        // Collects only messages logged under the LogUtils tag, one per line, giving empty text
        // when nothing was logged.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("brivavo")) {
            logs.append(item.msg).append('\n');
        }
        return logs.toString();
    }
}
