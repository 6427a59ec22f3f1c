/*
 * Default behaviour for channel subclasses, which supply the activity: exitApp finishes it,
 * createOrder forwards the order JSON to pay with a fresh id, and the other public methods only
 * log their arguments.
 */
package com.gamesdk.base;

import android.app.Activity;

import com.blankj.utilcode.util.LogUtils;

import java.util.UUID;

/// the game SDK layer's base: what the channel wrappers share
public abstract class BaseJUGameSDK {
    protected Activity activity = getActivity();

    protected abstract Activity getActivity();

    public void exitApp() {
        activity.finish();
    }

    public void callLogin(String userId) {
        LogUtils.i("callLogin:" + userId);
    }

    public void refreshGame() {
        LogUtils.i("refreshGame");
    }

    public void createOrder(String json) {
        // A random UUID minus its four dashes leaves a 32-character hex id.
        pay(json, UUID.randomUUID().toString().replace("-", ""));
    }

    public void pay(String json, String orderId) {
        LogUtils.i("pay:" + orderId + " " + json);
    }

    public void updateRole(String json) {
        LogUtils.i("updateRole:" + json);
    }
}
