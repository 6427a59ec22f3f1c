package com.jh.sdk;

/// stand-in for the channel SDK (sign-in and billing are not rebuilt): its callbacks
public interface IJHSDKListener {
    void onInitResult(InitResult initResult);

    void onAuthResult(boolean isSuccessful, int userID, String username, String sign);

    void onLogout();

    void onSwitchAccount(LoginResult loginResult);

    void onSwitchAccount();

    void onLoginResult(LoginResult loginResult);

    void onPayResult(PayResult payResult);

    void onResult(int code, String msg);

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
