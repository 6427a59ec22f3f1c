package com.tencent.open.a;

import android.util.Log;

/// stand-in for the QQ open SDK's log parts: writes entries to logcat
public class e {
    public static final e a = new e();

    /// levels 1, 2, 4 ... 32 are verbose, debug, info, warn, error, assert
    static char letter(int level) {
        return "VDIWEA".charAt(Integer.numberOfTrailingZeros(level));
    }

    public void b(int level, Thread thread, long time, String tag, String msg, Throwable tr) {
        Log.println(Log.VERBOSE + Integer.numberOfTrailingZeros(level), tag,
                tr == null ? msg : msg + "\n" + Log.getStackTraceString(tr));
    }
}
