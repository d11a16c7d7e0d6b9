// Stand-in for the GroMore ad SDK (not served): only what the app calls.
package com.bytedance.msdk.api.v2.ad.banner;

/**
 * A native ad handed to GMNativeToBannerListener. The stand-in serves no native banner ads.
 */
public interface GMNativeAdInfo {
}
