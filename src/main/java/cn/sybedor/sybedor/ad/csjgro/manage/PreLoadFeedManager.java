/*
 * The constructor creates a GMUnifiedNativeAd and starts one load for adCount ads of adStyleType,
 * wrapping the caller's callback. On success the list is stored first and then passed on. A
 * failure passes straight through and stores nothing. getGMNativeAd reads only the first stored
 * ad. destroy releases every loaded ad and then the loader itself.
 */
package cn.sybedor.sybedor.ad.csjgro.manage;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.List;

/**
 * Starts loading feed (native express) ads as soon as it is built. The loaded ads are kept
 * before the caller's callback runs, so getGMNativeAd already answers inside onAdLoaded.
 */
public class PreLoadFeedManager {

    private GMUnifiedNativeAd mGMUnifiedNativeAd;
    /**
     * Null until a load succeeds, and null again after destroy.
     */
    private List<GMNativeAd> mAds;

    public PreLoadFeedManager(Activity activity, String adUnitId, int adCount, int adStyleType, GMNativeAdLoadCallback gmNativeAdLoadCallback) {
        mGMUnifiedNativeAd = new GMUnifiedNativeAd(activity, adUnitId);
        GMAdSlotNative adSlot = new GMAdSlotNative.Builder()
                .setAdCount(adCount)
                .setAdStyleType(adStyleType)
                .build();
        mGMUnifiedNativeAd.loadAd(adSlot, new GMNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(List<GMNativeAd> ads) {
                // Example: if three ads come back, mAds keeps all three, but getGMNativeAd returns
                // only the one at index 0.
                mAds = ads;
                gmNativeAdLoadCallback.onAdLoaded(ads);
            }

            @Override
            public void onAdLoadedFail(AdError adError) {
                gmNativeAdLoadCallback.onAdLoadedFail(adError);
            }
        });
    }

    /**
     * The first loaded ad, or null before a load has succeeded.
     */
    public GMNativeAd getGMNativeAd() {
        // A null list and an empty list both give null, so callers need just one null check.
        if (mAds == null || mAds.isEmpty()) {
            return null;
        }
        return mAds.get(0);
    }

    public void destroy() {
        if (mAds != null) {
            // Each loaded ad is destroyed on its own before the loader is destroyed. getGMNativeAd
            // returns null afterwards.
            for (GMNativeAd ad : mAds) {
                ad.destroy();
            }
            mAds = null;
        }
        if (mGMUnifiedNativeAd != null) {
            mGMUnifiedNativeAd.destroy();
            mGMUnifiedNativeAd = null;
        }
    }
}
