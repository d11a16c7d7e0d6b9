// Stand-in for the GroMore ad SDK (not served): only what the app calls.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.ArrayList;
import java.util.List;

/**
 * Feed ad loader: loads the slot's ad count of express ads at once (no network), on the main
 * looper.
 */
public class GMUnifiedNativeAd {
    private final Context context;
    private final String adUnitId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean destroyed;

    public GMUnifiedNativeAd(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    /**
     * This always fills the full ad count and never calls onAdLoadedFail, unlike the SDK, which
     * may return fewer ads or fail.
     */
    public void loadAd(GMAdSlotNative adSlot, GMNativeAdLoadCallback callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }
                List<GMNativeAd> ads = new ArrayList<>();
                for (int i = 0; i < adSlot.getAdCount(); i++) {
                    ads.add(new GMNativeAd(context));
                }
                callback.onAdLoaded(ads);
            }
        });
    }

    public void destroy() {
        destroyed = true;
    }
}
