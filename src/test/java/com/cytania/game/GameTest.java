/*
 * Robolectric tests that launch MainActivity before each case, then drive the JavaScript bridge
 * and the channel listener as the page and the channel would. Results are read back from the
 * stubs' side effects: scripts the page would run appear as ConchJNI log lines, channel reports as
 * JHSDK lines, analytics as MobclickAgent lines, and messages as toasts. Work posted to the main
 * looper runs only when a test idles it, which is why the log helper idles first.
 */
package com.cytania.game;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.jh.sdk.IJHSDKListener;
import com.jh.sdk.JHSDK;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
    private MainActivity activity;

    @Before
    public void launch() {
        activity = Robolectric.setupActivity(MainActivity.class);
        // Clears any lines logged during launch, so each test's checks see only what the test
        // itself caused.
        ShadowLog.clear();
    }

    private static String logs(String tag) {
        // Idles first so that runnables posted by the bridge have run and logged before the lines
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).collect(Collectors.joining("\n"));
    }

    @Test
    public void startShowsSplashAndInitsChannel() {
        assertSame(MainActivity.mSplashDialog, ShadowDialog.getLatestDialog());
        assertTrue(MainActivity.mSplashDialog.isShowing());
        // The JHSDK stub's getContext returns only the activity passed to its init, so this proves
        // start-up called init with this activity.
        assertSame(activity, JHSDK.getInstance().getContext());
    }

    @Test
    public void splashFollowsPage() throws Exception {
        // The content frame holds the LinearLayout given to setContentView; its children 0 and 1
        // are the tip and percent views, in the order SplashDialog adds them.
        ViewGroup root = (ViewGroup) ((ViewGroup) MainActivity.mSplashDialog.findViewById(android.R.id.content)).getChildAt(0);
        TextView tips = (TextView) root.getChildAt(0), percent = (TextView) root.getChildAt(1);
        JSBridge.bgColor("#112233");
        JSBridge.setFontColor("#ffeedd");
        JSBridge.setTips(new JSONArray("[\"one\",\"two\"]"));
        JSBridge.loading(42);
        JSBridge.showTextInfo(false);
        shadowOf(Looper.getMainLooper()).idle();
        // Full alpha is expected to be added to the six-digit colour, so "#112233" reads back as
        // 0xff112233.
        assertEquals(0xff112233, ((ColorDrawable) root.getBackground()).getColor());
        assertEquals(0xffffeedd, percent.getCurrentTextColor());
        assertEquals("one", tips.getText().toString());
        assertEquals("42%", percent.getText().toString());
        assertEquals(View.GONE, tips.getVisibility());
        // Three seconds matches SplashDialog's TIP_INTERVAL, so exactly one more tip shows and
        // "one" gives way to "two".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("two", tips.getText().toString());
        JSBridge.hideSplash();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(MainActivity.mSplashDialog.isShowing());
    }

    @Test
    public void loginSendsUserIdToPage() {
        JHSDK.getInstance().getSDKListener().onAuthResult(false, 5, "u5", "s");
        // The auth callback alone must run no page script; an id reaches the page only once the
        // page asks for login.
        assertEquals("", logs("ConchJNI"));
        JSBridge.MRGameLogin();
        // Any run of digits is accepted, not only the 5 sent above.
        assertTrue(logs("ConchJNI").matches("showAlert\\('\\d+'\\)"));
    }

    @Test
    public void payFillsParamsAndStaysUnpaid() {
        JSBridge.MRGamePay("{\"Balance\":60,\"Money\":6,\"ProductId\":\"p6\",\"ProductName\":\"Gems\",\"RoleId\":\"r1\",\"RoleLevel\":9,\"newServerId\":\"s2\"}");
        // Joins the lines of every tag, so the check does not depend on which tag logged the
        // params.
        String log = ShadowLog.getLogs().stream().map(l -> l.msg).collect(Collectors.joining());
        // Page keys are expected to be renamed: Balance to coinNum, Money to price, RoleLevel to
        // roleLevel and newServerId to serverId.
        assertTrue(log, log.contains("\"coinNum\":60") && log.contains("\"price\":6") && log.contains("\"productId\":\"p6\"")
                && log.contains("\"roleLevel\":9") && log.contains("\"serverId\":\"s2\""));
        // Called only to idle the looper so that the posted toast appears; the empty-tag result is
        // dropped.
        logs("");
        // The JHPay stub always reports CODE_PAY_FAIL with an "unpaid" message, which must surface
        // as a toast.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("unpaid"));
        // Reset so that the null check below sees only what input that is not JSON produces.
        ShadowToast.reset();
        JSBridge.MRGamePay("not json");
        logs("");
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void roleReportsTypes() {
        String role = "{\"newServerId\":3,\"RoleName\":\"Ann\",\"RoleId\":\"r1\",\"RoleLevel\":5,\"isCreateRole\":";
        JSBridge.MRGameRoleUpate(role + "true}");
        JSBridge.MRGameRoleUpate(role + "false}");
        JSBridge.MRGameRoleUpate(role + "false}");
        // One line per report, logged by the JHUser stub's submitExtraData under tag JHSDK.
        String[] reports = logs("JHSDK").split("\n");
        // Creating a role is type 2; the first update that is not a creation is expected as type 1
        // and the next as type 3.
        assertTrue(reports[0].contains("\"dataType\":2") && reports[0].contains("\"roleName\":\"Ann\""));
        assertTrue(reports[1].contains("\"dataType\":1"));
        assertTrue(reports[2].contains("\"dataType\":3"));
    }

    @Test
    public void payListPostsAndAnswersPage() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below; the handler echoes
        // the request body as {"got":...} with status 200 on /ok and 500 on any other path.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", x -> {
            byte[] body = ("{\"got\":\"" + new String(x.getRequestBody().readAllBytes()) + "\"}").getBytes();
            x.sendResponseHeaders(x.getRequestURI().getPath().equals("/ok") ? 200 : 500, body.length);
            x.getResponseBody().write(body);
            x.close();
        });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            JSBridge.getpaylist("{\"url\":\"" + url + "/ok\",\"value\":\"uid=7\"}");
            // The page must receive the response body verbatim inside getpaylist('...').
            assertEquals("getpaylist('{\"got\":\"uid=7\"}')", logs("ConchJNI"));
            ShadowLog.clear();
            JSBridge.getpaylist("{\"url\":\"" + url + "/fail\",\"value\":\"uid=7\"}");
            // On status 500 no script runs, but some log line must mention the code.
            assertEquals("", logs("ConchJNI"));
            assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("500")));
        } finally {
            // Stops the server even when an assertion fails, freeing the port.
            server.stop(0);
        }
    }

    @Test
    public void imeiIsStableDeviceId() {
        String id = JSBridge.getIMEI();
        assertFalse(id.isEmpty());
        // Both bridge getters must return the same non-empty id.
        assertEquals(id, JSBridge.getAppIMEI());
    }

    @Test
    public void isSimulatorNamesPlatform() {
        assertFalse(JSBridge.isSimulator("x"));
        assertEquals("setgametype('MRGame')", logs("ConchJNI"));
        // Once no phone radio is reported, the same call must report a simulator.
        shadowOf(Utils.getApp().getSystemService(TelephonyManager.class)).setPhoneType(TelephonyManager.PHONE_TYPE_NONE);
        assertTrue(JSBridge.isSimulator("x"));
    }

    @Test
    public void umengEventsReachAnalytics() {
        JSBridge.onUmengEvent("click_start");
        JSBridge.onUmengErrorEvent("boom");
        JSBridge.onUmengPayEvent("6");
        // Format and order follow the MobclickAgent stub: the pay event is logged as id "pay",
        // then its label after a space.
        assertEquals("onEvent:click_start\nreportError:boom\nonEvent:pay 6", logs("MobclickAgent"));
    }

    @Test
    public void exitReportsRoleAndFinishes() {
        JSBridge.exit(true);
        // Exiting with true must submit a role report of type 4 and finish the activity.
        assertTrue(logs("JHSDK").contains("\"dataType\":4"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void channelCallbacks() {
        IJHSDKListener listener = JHSDK.getInstance().getSDKListener();
        listener.onLogout();
        listener.onSwitchAccount(null);
        // Both logout and switching account reload the page.
        assertEquals("Laya.Browser.window.location.reload()\nLaya.Browser.window.location.reload()", logs("ConchJNI"));
        // These result codes must stay silent, while code 7 below must toast its message.
        for (int code : new int[]{1, 2, 5, 11}) {
            listener.onResult(code, "quiet");
        }
        logs("");
        assertNull(ShadowToast.getLatestToast());
        listener.onResult(7, "loud");
        logs("");
        assertEquals("loud", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void openUrlAndRestart() {
        // The "openurl:" prefix is stripped and the rest is opened with ACTION_VIEW.
        JUGameSDK.getInstance().startWebView("openurl:https://example.com/news");
        Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.com/news", view.getDataString());
        // Restarting must start MainActivity again.
        JUGameSDK.getInstance().doRestartApp("");
        Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
    }
}
