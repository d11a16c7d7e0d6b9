/*
 * Builds fresh Pangle fallback network request info for splash loads from the configured app id
 * and splash code, on every call.
 */
package cn.sybedor.sybedor.ad.csjgro.util;

import cn.sybedor.sybedor.Application;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.v2.GMNetworkRequestInfo;

public class SplashUtils {

    public static GMNetworkRequestInfo getGMNetworkRequestInfo() {
        return new PangleNetworkRequestInfo(Application.sInstance.siteConfig.getCSJAppId(), Application.sInstance.siteConfig.getCSJDoudiSplash());
    }
}
