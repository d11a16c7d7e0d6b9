/*
 * Configures the push SDK and registers the device with it, saving the token it reports in the
 * local store under "deviceToken".
 */
package cn.sybedor.sybedor.utils;

import android.content.Context;
import android.util.Log;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;
import com.umeng.message.api.UPushRegisterCallback;

public class PushHelper {

    /**
     * Starts the push service and keeps the device token it registers under "deviceToken"
     * (reported to the server with each login).
     */
    public static void init(Context context, String appKey, String messageSecret, String channel) {
        UMConfigure.init(context, appKey, channel, UMConfigure.DEVICE_TYPE_PHONE, messageSecret);
        PushAgent.getInstance(context).register(new UPushRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                // Runs asynchronously; until it succeeds, getSP("deviceToken") returns an empty
                // string.
                SharedPreferencesUtil.getInstance(context).putSP("deviceToken", deviceToken);
            }

            @Override
            public void onFailure(String errCode, String errDesc) {
                // Failure is only logged and nothing retries, so any token saved by an earlier run
                // stays as it was.
                Log.e("PushHelper", "register failed: " + errCode + " " + errDesc);
            }
        });
    }
}
