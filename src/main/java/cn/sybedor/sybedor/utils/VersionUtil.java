/*
 * Compares this build's version code with one sent by the server, and exposes the build's version
 * name.
 */
package cn.sybedor.sybedor.utils;

import android.content.Context;

import cn.sybedor.sybedor.BuildConfig;

public class VersionUtil {

    /**
     * True when this build's version code is at least the server's androidVer (a version code,
     * e.g. "15"), i.e. no update is needed.
     */
    public static boolean isLatestVersionCode(Context context, String serverVer) {
        // Surrounding spaces are trimmed; a blank or non-numeric value throws
        // NumberFormatException. Example: build 14 against " 15 " gives false.
        return BuildConfig.VERSION_CODE >= Integer.parseInt(serverVer.trim());
    }

    public static String getVersionName() {
        return BuildConfig.VERSION_NAME;
    }
}
