/*
 * Umeng uploads these events; this stub only logs them.
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

/// stand-in for Umeng's analytics: logs each event and its values
public class MobclickAgent {
    public static void onEvent(Context context, String eventId) {
        Log.i("MobclickAgent", "onEvent:" + eventId);
    }

    public static void onEvent(Context context, String eventId, String label) {
        Log.i("MobclickAgent", "onEvent:" + eventId + " " + label);
    }

    public static void reportError(Context context, String error) {
        Log.i("MobclickAgent", "reportError:" + error);
    }
}
