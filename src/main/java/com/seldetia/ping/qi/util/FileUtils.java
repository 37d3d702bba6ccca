/*
 * Two static helpers: one creates a directory and any missing parents, the other names new files
 * from the current time.
 */
package com.seldetia.ping.qi.util;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FileUtils {
    public static void createDir(String path) {
        new File(path).mkdirs();
    }

    /**
     * A name from the current time, down to the millisecond.
     */
    public static String createFileName() {
        // Locale.US keeps the digits ASCII on any device; two calls within the same millisecond
        // give the same name.
        return new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.US).format(new Date());
    }
}
