package com.tencent.open.a;

import java.io.File;

/// stand-in for the QQ open SDK's log parts: the log file's settings
public class b {
    final File file;
    final int threadSleepTime, bufferSize, fileCount;
    final long maxFileSize, keepTime, flushInterval;
    final String folder, extension;

    public b(File file, int threadSleepTime, int bufferSize, long maxFileSize, String folder, long keepTime,
             int fileCount, String extension, long flushInterval) {
        this.file = file;
        this.threadSleepTime = threadSleepTime;
        this.bufferSize = bufferSize;
        this.maxFileSize = maxFileSize;
        this.folder = folder;
        this.keepTime = keepTime;
        this.fileCount = fileCount;
        this.extension = extension;
        this.flushInterval = flushInterval;
    }
}
