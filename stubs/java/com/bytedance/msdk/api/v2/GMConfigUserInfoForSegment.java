// Stand-in for the GroMore ad SDK (not served): only what the app calls.
package com.bytedance.msdk.api.v2;

public class GMConfigUserInfoForSegment {
    private String userId;
    private String channel;
    private String subChannel;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setSubChannel(String subChannel) {
        this.subChannel = subChannel;
    }
}
