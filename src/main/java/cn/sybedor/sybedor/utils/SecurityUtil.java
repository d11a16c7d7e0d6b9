/*
 * Offers one shared instance with a root check that probes a fixed list of su locations on the
 * file system.
 */
package cn.sybedor.sybedor.utils;

import java.io.File;

public class SecurityUtil {

    private static final SecurityUtil instance = new SecurityUtil();

    public static SecurityUtil getInstance() {
        return instance;
    }

    /** A device counts as rooted when an su binary is in one of the usual places. */
    public boolean isRoot() {
        // The loop stops at the first path that exists; a file there counts as root whether or not
        // it can be run.
        String[] paths = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su",
                "/system/bin/failsafe/su", "/data/local/su", "/data/local/bin/su", "/data/local/xbin/su"};
        for (String path : paths) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }
}
