package com.tencent.open.utils;

import com.blankj.utilcode.util.Utils;

import java.io.File;

/// stand-in for the QQ open SDK's app helpers
public class e {
    public static String b() {
        return Utils.getApp().getPackageName();
    }

    public static File c() {
        return Utils.getApp().getFilesDir();
    }
}
