// Stand-in for the GroMore ad SDK (not served): only what the app calls.
package com.bytedance.msdk.api.v2;

/**
 * Names a fallback network ad slot for a splash request.
 */
public abstract class GMNetworkRequestInfo {
    private final String appId;
    private final String adnSlotId;

    protected GMNetworkRequestInfo(String appId, String adnSlotId) {
        this.appId = appId;
        this.adnSlotId = adnSlotId;
    }
}
