/*
 * Builds JavaScript call strings and runs them through ConchJNI.RunJS; string arguments pass
 * through escapeJs so they fit inside single-quoted literals.
 */
package com.cytania.game;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;

import layaair.game.browser.ConchJNI;

public class JUJsCall {
    /// login callback
    static void login(String userId)
    {
        // A user id 12 yields showAlert('12').
        String msg = StringUtils.format("showAlert('%s')", escapeJs(userId));
        ConchJNI.RunJS(msg);
        LogUtils.e("callLogin");
    }
    /// IMEI callback
    static void IMEI(boolean isRealName, String imei, String outTradeNo) {
        // %b prints true or false, so the page gets one slash-joined string such as
        // getAppIMEI('true/abc/T1').
        String msg = StringUtils.format("getAppIMEI('%b/%s/%s')", isRealName,escapeJs(imei),escapeJs(outTradeNo));
        ConchJNI.RunJS(msg);
    }
    /// exit callback
    static void exit() {
        ConchJNI.RunJS("appcallexitgame()");
    }

    static void photoURL(String msg) {
        String stringMsg = StringUtils.format("onGetPhotoURL('%s')", escapeJs(msg));
        ConchJNI.RunJS(stringMsg);
    }

    static void thirdSdkType(String data) {
        String msg = StringUtils.format("setgametype('%s')", escapeJs(data));
        ConchJNI.RunJS(msg);
    }

    static void reload() {
        ConchJNI.RunJS("Laya.Browser.window.location.reload()");
    }
    static void payList(String msg) {
        String stringMsg = StringUtils.format("getpaylist('%s')", escapeJs(msg));
        ConchJNI.RunJS(stringMsg);
    }
    static void refreshUI(){
        ConchJNI.RunJS("enterroomsuccess()");
    }

    /// escapes a value for use inside a single-quoted JS string literal
    private static String escapeJs(String value) {
        // A null value is returned unchanged rather than escaped.
        if (value == null) {
            return null;
        }
        // Backslashes are doubled first so the backslashes added for quotes and line breaks are
        // not doubled again; it's becomes it\'s.
        return value.replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r");
    }
}
