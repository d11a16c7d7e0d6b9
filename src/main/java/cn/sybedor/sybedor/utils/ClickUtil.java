/*
 * Debounces taps app-wide: canClick returns true only when 500 ms have passed since the last
 * accepted call.
 */
package cn.sybedor.sybedor.utils;

public class ClickUtil {

    private static long sLastClickTime;

    public static boolean canClick() {
        long curTime = System.currentTimeMillis();
        if (curTime - sLastClickTime < 500)
            return false;

        sLastClickTime = curTime;
        return true;
    }
}
