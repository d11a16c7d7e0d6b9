// Stand-in for the GroMore ad SDK (not served): only what the app calls.
package com.bytedance.msdk.api.v2;

public class GMGdtOption {

    public static class Builder {
        public GMGdtOption build() {
            return new GMGdtOption();
        }
    }
}
