package layaair.game.browser;

import android.util.Log;

/// stand-in for the LayaAir engine's way into the page: logs each script the page would run
public class ConchJNI {
    public static void RunJS(String script) {
        // Only logs; LayaAir runs the script in the page.
        Log.i("ConchJNI", script);
    }
}
