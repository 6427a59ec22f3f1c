package com.tencent.open.a;

import android.os.Environment;

import java.io.File;

/// stand-in for the QQ open SDK's log parts: level masks and the external storage's state
public class d {
    public static class a {
        public static boolean a(int mask, int level) {
            return (mask & level) == level;
        }
    }

    public static class b {
        /// null when no external storage is mounted
        public static c b() {
            if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                return null;
            }
            return new c(Environment.getExternalStorageDirectory());
        }
    }

    public static class c {
        private final File dir;

        c(File dir) {
            this.dir = dir;
        }

        /// free bytes
        public long c() {
            return dir.getUsableSpace();
        }
    }
}
