/*
 * Holds at most one GMRewardAd at a time. Each loadAdWithCallback destroys the current ad, builds
 * a new one for the given unit and starts its load, reporting to the single callback kept from
 * construction. getGMRewardAd returns the ad even while it is still loading, so callers wait for
 * that callback before showing it.
 */
package cn.sybedor.sybedor.ad.csjgro.manage;

import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

/**
 * Loads one reward video ad. Load results go to the callback given at construction; the ad is
 * available from getGMRewardAd once a load has started.
 */
public class AdRewardManager {

    private Activity mActivity;
    private GMRewardedAdLoadCallback mGMRewardedAdLoadCallback;
    private GMRewardAd mGMRewardAd;

    public AdRewardManager(Activity activity, GMRewardedAdLoadCallback gmRewardedAdLoadCallback) {
        mActivity = activity;
        mGMRewardedAdLoadCallback = gmRewardedAdLoadCallback;
    }

    /**
     * @param orientation 1 = vertical video
     */
    public void loadAdWithCallback(String adUnitId, int orientation) {
        // A new load replaces any earlier ad.
        destroy();
        mGMRewardAd = new GMRewardAd(mActivity, adUnitId);
        GMAdSlotRewardVideo adSlot = new GMAdSlotRewardVideo.Builder()
                .setOrientation(orientation)
                .build();
        mGMRewardAd.loadAd(adSlot, mGMRewardedAdLoadCallback);
    }

    /**
     * Null before the first load and after destroy.
     */
    public GMRewardAd getGMRewardAd() {
        return mGMRewardAd;
    }

    /**
     * The field is cleared after the first call, so a second call does nothing.
     */
    public void destroy() {
        if (mGMRewardAd != null) {
            mGMRewardAd.destroy();
            mGMRewardAd = null;
        }
    }
}
