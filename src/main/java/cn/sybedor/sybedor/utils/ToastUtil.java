/*
 * Shows a short toast through the application context, so it needs no activity.
 */
package cn.sybedor.sybedor.utils;

import android.widget.Toast;

import cn.sybedor.sybedor.Application;

public class ToastUtil {

    public static void show(String msg) {
        Toast.makeText(Application.sInstance, msg, Toast.LENGTH_SHORT).show();
    }
}
