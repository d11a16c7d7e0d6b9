// Stand-in for the Douyin open SDK (not served): only what the app calls.
package com.bytedance.sdk.open.aweme.common.model;

public abstract class BaseReq {
    public abstract int getType();
}
