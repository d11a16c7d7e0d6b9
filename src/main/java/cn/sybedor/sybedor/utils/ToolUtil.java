/*
 * Tells whether the app's process is in the foreground by scanning the system's list of running
 * processes for the one named after the package.
 */
package cn.sybedor.sybedor.utils;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class ToolUtil {

    /** Whether this app's process is the one in the foreground. */
    public static boolean isRunningForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        // The system may return null, which counts as not in the foreground.
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            // Only an exact name match counts, so a secondary process such as "pkg:remote" is
            // never checked, and the first match decides the result.
            if (process.processName.equals(context.getPackageName())) {
                return process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }
}
