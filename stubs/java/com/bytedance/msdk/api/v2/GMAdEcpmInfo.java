// Stand-in for the GroMore ad SDK (not served): only what the app calls.
package com.bytedance.msdk.api.v2;

public class GMAdEcpmInfo {
    private final String adNetworkPlatformName;

    public GMAdEcpmInfo(String adNetworkPlatformName) {
        this.adNetworkPlatformName = adNetworkPlatformName;
    }

    public String getAdNetworkPlatformName() {
        return adNetworkPlatformName;
    }
}
