package com.tencent.open.a;

/// stand-in for the QQ open SDK's log parts: the constants that f reads
public class c {
    public static final int b = 4 | 8 | 16 | 32; // levels that go to the file: info and above
    public static final String c = "openSDK"; // the log's folder
    public static final String d = "openSDK_log.txt"; // the log file's name
    public static final String e = ".txt"; // the log files' extension
    public static final long f = 8L * 1024 * 1024; // free bytes the external storage must exceed
    public static final int g = 8 * 1024; // buffer size
    public static final long h = 1024 * 1024; // largest file
    public static final long i = 24L * 60 * 60 * 1000; // how long old files are kept
    public static final int m = 15; // writer thread's sleep, ms
    public static final long n = 10 * 1000; // flush interval, ms
}
