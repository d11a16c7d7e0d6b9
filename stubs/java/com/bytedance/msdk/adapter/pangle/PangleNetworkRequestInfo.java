// Stand-in for the GroMore ad SDK (not served): only what the app calls.
package com.bytedance.msdk.adapter.pangle;

import com.bytedance.msdk.api.v2.GMNetworkRequestInfo;

public class PangleNetworkRequestInfo extends GMNetworkRequestInfo {

    public PangleNetworkRequestInfo(String appId, String adnSlotId) {
        super(appId, adnSlotId);
    }
}
