package com.cytania.game;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.my.canlong.lz2";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "A2_天穹骄子2";
    public static final int VERSION_CODE = 453;
    public static final String VERSION_NAME = "4.5.3";
}
