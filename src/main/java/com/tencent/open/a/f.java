package com.tencent.open.a;

import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

public class f {
  public static f a_4 = null;
  private static boolean d_3 = false;
  protected static final b c_3;
  protected a b_3 = new a(c_3);

  private f() {}

  public static f a() {
    if (a_4 == null)
      synchronized (f.class) {
        if (a_4 == null) {
          a_4 = new f();
          d_3 = true;
        }
      }
    return a_4;
  }

  public static final void a(String Tag, String msg) {
    a().a(1, Tag, msg, null);
  }

  public static final void a(String Tag, String msg, Throwable tr) {
    a().a(2, Tag, msg, tr);
  }

  public static void b() {
    synchronized (f.class) {
      f tmp = a();
      tmp.d();
      if (a_4 != null) a_4 = null;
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
			d.c localLogClientSettings = d.b.b();
			if (localLogClientSettings != null)
				if (localLogClientSettings.c() > c.f) useSDcard = true;
		}
		catch (Throwable t) {
			t.printStackTrace();
		}

		File logFile = null;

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
    if (d_3) {
      String header = com.tencent.open.utils.e.b();

      if (!TextUtils.isEmpty(header)) {
        header = header + " SDK_VERSION:3.3.0.lite";

        if (b_3 == null) return;

        e.a.b(32, Thread.currentThread(), System.currentTimeMillis(),
            "openSDK_LOG", header, null);

        b_3.b(32, Thread.currentThread(), System.currentTimeMillis(),
            "openSDK_LOG", header, null);

        d_3 = false;
      }
    }

    e.a.b(level, Thread.currentThread(), System.currentTimeMillis(), Tag, msg, tr);

   if ((d.a.a(c.b, level))
      && (b_3 != null)) {
      b_3.b(level, Thread.currentThread(), System.currentTimeMillis(), Tag, msg, tr);
    }
  }

  protected void d() {
    if (b_3 != null) {
      b_3.a();
      b_3.b();
      b_3 = null;
    }
  }

  static {
    int threadSleepTime = c.m;
    long flushInterval = c.n;
    File localFile = c();

    c_3 = new b(localFile, threadSleepTime, c.g, c.h, c.c, c.i, 10, c.e, flushInterval);
  }
}
