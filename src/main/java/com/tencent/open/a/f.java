/*
 * Process-wide logger: each entry is passed to e.a.b and, when d.a.a(c.b, level) allows it, to the
 * per-instance fileTracer. Each new instance re-arms a one-time header written before its first
 * entry. The static block fixes fileSettings, including the file from c(), once at class load, so
 * b() then a() gives a fresh tracer over the same settings.
 */
package com.tencent.open.a;

import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

public class f {
  public static f instance = null;
  /**
   * Set on each instance creation; cleared only after the header is actually written.
   */
  private static boolean writeHeader = false;
  protected static final b fileSettings;
  protected a fileTracer = new a(fileSettings);

  private f() {}

  public static f a() {
    if (instance == null)
      synchronized (f.class) {
        // The null check is repeated under the lock so two racing callers create one instance.
        if (instance == null) {
          instance = new f();
          writeHeader = true;
        }
      }
    return instance;
  }

  /**
   * Level codes used by the wrappers: a is 1, b and a with a throwable are 2, c is 4, d is 8, e
   * and b with a throwable are 16; the header uses 32.
   */
  public static final void a(String Tag, String msg) {
    a().a(1, Tag, msg, null);
  }

  public static final void a(String Tag, String msg, Throwable tr) {
    a().a(2, Tag, msg, tr);
  }

  public static void b() {
    synchronized (f.class) {
      // d() releases the tracer first; clearing instance means the next a() builds a new one.
      a().d();
      instance = null;
    }
  }

  public static final void b(String Tag, String msg) {
    a().a(2, Tag, msg, null);
  }

  public static final void b(String Tag, String msg, Throwable tr) {
    a().a(16, Tag, msg, tr);
  }

	// Log file goes to external storage when the settings value exceeds the threshold
	protected static File c() {
		boolean useSDcard = false;
		String logFileName = c.d;
		try {
			d.c storage = d.b.b();
			// A null storage or any throwable leaves useSDcard false, so the file lands under
			// e.c().
			if (storage != null)
				if (storage.c() > c.f) useSDcard = true;
		}
		catch (Throwable t) {
			t.printStackTrace();
		}

		File logFile;

		if (useSDcard) {
			logFile = new File(Environment.getExternalStorageDirectory(), logFileName);
		}
		else {
			logFile = new File(com.tencent.open.utils.e.c(), logFileName);
		}
		return logFile;
	}

  public static final void c(String Tag, String msg) {
    a().a(4, Tag, msg, null);
  }

  public static final void d(String Tag, String msg) {
    a().a(8, Tag, msg, null);
  }

  public static final void e(String Tag, String msg) {
    a().a(16, Tag, msg, null);
  }

  protected void a(int level, String Tag, String msg, Throwable tr) {
    // The SDK version header is written once, before the first entry
    if (writeHeader) {
      String header = com.tencent.open.utils.e.b();

      if (!TextUtils.isEmpty(header)) {
        header = header + " SDK_VERSION:3.3.0.lite";

        // If the header is empty or fileTracer is null, writeHeader stays true and the header is
        // retried on the next entry.
        if (fileTracer == null) return;

        e.a.b(32, Thread.currentThread(), System.currentTimeMillis(),
            "openSDK_LOG", header, null);

        fileTracer.b(32, Thread.currentThread(), System.currentTimeMillis(),
            "openSDK_LOG", header, null);

        writeHeader = false;
      }
    }

    e.a.b(level, Thread.currentThread(), System.currentTimeMillis(), Tag, msg, tr);

    // Every entry goes to e.a.b; only the file write is gated.
    if (d.a.a(c.b, level) && fileTracer != null) {
      fileTracer.b(level, Thread.currentThread(), System.currentTimeMillis(), Tag, msg, tr);
    }
  }

  protected void d() {
    if (fileTracer != null) {
      fileTracer.a();
      fileTracer.b();
      // Afterwards entries still reach e.a.b but skip the file.
      fileTracer = null;
    }
  }

  static {
    int threadSleepTime = c.m;
    long flushInterval = c.n;

    fileSettings = new b(c(), threadSleepTime, c.g, c.h, c.c, c.i, 10, c.e, flushInterval);
  }
}
