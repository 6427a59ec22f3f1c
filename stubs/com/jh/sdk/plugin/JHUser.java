package com.jh.sdk.plugin;

import android.content.SharedPreferences;
import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;
import com.jh.sdk.JHSDK;
import com.jh.sdk.LoginResult;
import com.jh.sdk.UserExtraData;

import java.util.Random;
import java.util.UUID;

/// stand-in for the channel SDK's sign-in: a guest account, made at the first login and kept
public class JHUser {
    private static final JHUser instance = new JHUser();

    public static JHUser getInstance() {
        return instance;
    }

    public void login() {
        JHSDK sdk = JHSDK.getInstance();
        SharedPreferences prefs = sdk.getContext().getSharedPreferences("jhsdk", 0);
        int id = prefs.getInt("guest", 0);
        if (id == 0) {
            id = 100000 + new Random().nextInt(900000);
            prefs.edit().putInt("guest", id).apply();
        }
        sdk.getSDKListener().onLoginResult(new LoginResult());
        sdk.getSDKListener().onAuthResult(true, id, "guest" + id, UUID.randomUUID().toString());
    }

    public void submitExtraData(UserExtraData data) {
        Log.i("JHSDK", "submitExtraData:" + GsonUtils.toJson(data));
    }

    public void exit() {
        JHSDK.getInstance().getContext().finish();
    }
}
