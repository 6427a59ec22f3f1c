/*
 * Runs the start-up path once with no assertions, so that the printed log can be read.
 */
package com.cytania.game;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/// the start: launches MainActivity, then calls the bridge as the game page does at start-up
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    @Test
    public void start() throws Exception {
        // Sends every log line to standard output.
        ShadowLog.stream = System.out;
        Robolectric.setupActivity(MainActivity.class);
        JSBridge.isSimulator("");
        JSBridge.setTips(new JSONArray("[\"Loading the world...\"]"));
        JSBridge.loading(100);
        JSBridge.showTextInfo(true);
        JSBridge.hideSplash();
        JSBridge.MRGameLogin();
        // Runs what the calls posted to the main looper, which would not otherwise run before the
        // test ends.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
