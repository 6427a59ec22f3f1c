/*
 * Writes three entries at different levels under tag T. It then expects all three in logcat, but
 * only the info and error entries, after a header line, in the file.
 */
package com.tencent.open.a;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class LogTest {
    @Test
    public void entriesReachLogcatAndFile() throws Exception {
        f.c("T", "info entry");
        f.b("T", "debug entry");
        f.e("T", "error entry");
        f.b();
        String file = Files.readString(f.c().toPath());
        // (?s) lets .* cross newlines, and matches requires the file to end right after the error
        // entry's newline.
        assertTrue(file, file.matches("(?s).*openSDK_LOG: com\\.my\\.canlong\\.lz2 SDK_VERSION:3\\.3\\.0\\.lite\n.*I/.* T: info entry\n.*E/.* T: error entry\n"));
        assertFalse(file.contains("debug entry"));
        assertEquals(3, ShadowLog.getLogsForTag("T").size());
    }
}
