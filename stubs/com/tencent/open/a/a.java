package com.tencent.open.a;

import android.util.Log;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Locale;

/// stand-in for the QQ open SDK's log parts: appends entries to the log file
public class a {
    private final b settings;
    private Writer writer;
    private long lastFlush;

    public a(b settings) {
        this.settings = settings;
    }

    public synchronized void b(int level, Thread thread, long time, String tag, String msg, Throwable tr) {
        try {
            if (writer == null) {
                settings.file.getParentFile().mkdirs();
                writer = new BufferedWriter(new FileWriter(settings.file, true), settings.bufferSize);
                lastFlush = time;
            }
            writer.write(new SimpleDateFormat("yy-MM-dd HH:mm:ss.SSS", Locale.US).format(time) + " "
                    + e.letter(level) + "/" + thread.getName() + " " + tag + ": " + msg + "\n");
            if (tr != null) {
                writer.write(Log.getStackTraceString(tr));
            }
            if (time - lastFlush >= settings.flushInterval) {
                a();
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    public synchronized void a() {
        try {
            if (writer != null) {
                writer.flush();
                lastFlush = System.currentTimeMillis();
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    public synchronized void b() {
        try {
            if (writer != null) {
                writer.close();
                writer = null;
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }
}
