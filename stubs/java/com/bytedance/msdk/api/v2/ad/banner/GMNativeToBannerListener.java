// Stand-in for the GroMore ad SDK (not served): only what the app calls.
package com.bytedance.msdk.api.v2.ad.banner;

import android.view.View;

public class GMNativeToBannerListener {

    /**
     * Null means the SDK builds the banner view itself.
     */
    public View getGMBannerViewFromNativeAd(GMNativeAdInfo nativeAdInfo) {
        return null;
    }
}
