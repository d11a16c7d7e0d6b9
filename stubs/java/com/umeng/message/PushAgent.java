// Stand-in for the Umeng push SDK (stand-in chosen over com.umeng.umsdk:push): only what the app calls.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.api.UPushRegisterCallback;

import java.util.UUID;

/**
 * Registers without a push server: the device token is made from a random UUID the first time
 * and kept by the agent for the life of the process.
 */
public class PushAgent {
    private static PushAgent sInstance;

    private String deviceToken;

    public static synchronized PushAgent getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PushAgent();
        }
        return sInstance;
    }

    public void onAppStart() {
    }

    /**
     * This succeeds at once, on the caller's thread, with a random local token and never calls
     * onFailure; the Umeng SDK gets the token from its server asynchronously.
     */
    public void register(UPushRegisterCallback callback) {
        synchronized (this) {
            if (deviceToken == null) {
                deviceToken = UUID.randomUUID().toString().replace("-", "");
            }
        }
        callback.onSuccess(deviceToken);
    }
}
