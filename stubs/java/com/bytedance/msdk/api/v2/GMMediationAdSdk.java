// Stand-in for the GroMore ad SDK (not served): only what the app calls.
package com.bytedance.msdk.api.v2;

import android.content.Context;

public class GMMediationAdSdk {
    private static GMAdConfig sConfig;

    /**
     * Only keeps the config; unlike the SDK, no ad network is set up.
     */
    public static void initialize(Context context, GMAdConfig config) {
        sConfig = config;
    }

    public static void updatePrivacyConfig(GMPrivacyConfig privacyConfig) {
        if (sConfig != null) {
            sConfig.privacyConfig = privacyConfig;
        }
    }

    /**
     * The stand-in needs no device permission, so there is nothing to ask for.
     */
    public static void requestPermissionIfNecessary(Context context) {
    }
}
