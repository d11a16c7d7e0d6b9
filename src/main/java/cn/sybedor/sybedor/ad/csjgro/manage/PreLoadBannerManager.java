/*
 * Creates one GMBannerAd for the given unit in the constructor and starts its load with a fixed
 * 320 by 80 dp slot, so loading begins the moment the manager exists. There is no separate load
 * method. getBannerAd hands out that ad until destroy releases it, after which the getter returns
 * null.
 */
package cn.sybedor.sybedor.ad.csjgro.manage;

import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.banner.GMNativeToBannerListener;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

/**
 * Starts loading a banner ad as soon as it is built; the load result goes to the given callback,
 * and the listeners are attached to the ad before the load.
 */
public class PreLoadBannerManager {

    // Banner size in dp.
    private static final int BANNER_WIDTH = 320;
    private static final int BANNER_HEIGHT = 80;

    private GMBannerAd mBannerAd;

    public PreLoadBannerManager(Activity activity, String adUnitId, GMBannerAdLoadCallback bannerAdLoadCallback,
                                GMBannerAdListener bannerAdListener, GMNativeToBannerListener nativeToBannerListener) {
        mBannerAd = new GMBannerAd(activity, adUnitId);
        // Both listeners are set before loadAd, so they are already in place for any event the
        // load produces.
        mBannerAd.setAdBannerListener(bannerAdListener);
        mBannerAd.setNativeToBannerListener(nativeToBannerListener);
        // Only the image size is set on the slot; every other slot setting is left at the
        // builder's defaults.
        GMAdSlotBanner adSlot = new GMAdSlotBanner.Builder()
                .setImageAdSize(BANNER_WIDTH, BANNER_HEIGHT)
                .build();
        mBannerAd.loadAd(adSlot, bannerAdLoadCallback);
    }

    public GMBannerAd getBannerAd() {
        return mBannerAd;
    }

    /**
     * A second call does nothing, because the field is cleared after the first.
     */
    public void destroy() {
        if (mBannerAd != null) {
            mBannerAd.destroy();
            mBannerAd = null;
        }
    }
}
