/*
 * One eagerly built instance, each of whose methods makes one analytics call.
 */
package com.gamesdk.utils;

import android.app.Activity;

import com.blankj.utilcode.util.Utils;
import com.umeng.analytics.MobclickAgent;

/// hands the page's events to Umeng's analytics
public class UMUtil {
    private static final UMUtil instance = new UMUtil();

    public static UMUtil getInstance() {
        return instance;
    }

    public void onClickEvent(Activity activity, String event) {
        MobclickAgent.onEvent(activity, event);
    }

    /**
     * Errors use the application context from Utils, so no activity is passed.
     */
    public void onErrorEvent(String error) {
        MobclickAgent.reportError(Utils.getApp(), error);
    }

    public void onPayEvent(Activity activity, String pay) {
        // Payments go under the fixed event id "pay", with the given string as its label.
        MobclickAgent.onEvent(activity, "pay", pay);
    }
}
