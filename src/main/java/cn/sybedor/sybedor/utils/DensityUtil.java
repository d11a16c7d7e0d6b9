/*
 * Converts dp and sp to whole pixels: multiply by the density or the font-scaled density, add 0.5
 * and cast, so 8 dp at 2.75 gives 22.
 */
package cn.sybedor.sybedor.utils;

import android.content.Context;
import android.content.res.Resources;

public class DensityUtil {

    public static int dip2px(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, int sp) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
