package com.jh.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/// stand-in for the channel SDK's entry (sign-in and billing are not rebuilt)
public class JHSDK {
    private static final JHSDK instance = new JHSDK();
    private IJHSDKListener listener;
    private Activity activity;

    public static JHSDK getInstance() {
        return instance;
    }

    public void setSDKListener(IJHSDKListener listener) {
        this.listener = listener;
    }

    public IJHSDKListener getSDKListener() {
        return listener;
    }

    public void init(Activity activity) {
        this.activity = activity;
        listener.onInitResult(new InitResult());
    }

    public Activity getContext() {
        return activity;
    }

    public void runOnMainThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
