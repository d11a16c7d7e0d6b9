// Stand-in for the Douyin open SDK (not served): only what the app calls.
package com.bytedance.sdk.open.aweme.authorize.model;

import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;

public class Authorization {
    public static final int TYPE = 2;

    public static class Request extends BaseReq {
        public String scope;
        public String state;
        /** Class name of the activity that receives the response. */
        public String callerLocalEntry;

        @Override
        public int getType() {
            return TYPE;
        }
    }

    public static class Response extends BaseResp {
        public String authCode;
        public String state;

        @Override
        public int getType() {
            return TYPE;
        }
    }
}
