/*
 * On creation it stores itself and a new splash dialog in static fields, shows the splash, then
 * starts the SDK singleton's init.
 */
package com.cytania.game;

import android.app.Activity;
import android.os.Bundle;

public class MainActivity extends Activity {
    public static Activity activity;
    public static SplashDialog mSplashDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        mSplashDialog = new SplashDialog(this);
        mSplashDialog.show();
        JUGameSDK.getInstance().init();
    }
}
