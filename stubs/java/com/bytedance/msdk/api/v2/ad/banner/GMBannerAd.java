// Stand-in for the GroMore ad SDK (not served): only what the app calls.
package com.bytedance.msdk.api.v2.ad.banner;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;
import com.bytedance.msdk.core.PlaceholderAdView;

/**
 * Loads at once (no network); the banner view is the placeholder sized by the slot, with a "×"
 * button (tag "close") that closes the banner. Callbacks run on the main looper.
 */
public class GMBannerAd {
    private final Activity activity;
    private final String adUnitId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private GMBannerAdListener listener;
    private GMNativeToBannerListener nativeToBannerListener;
    private GMAdSlotBanner adSlot;
    private View bannerView;
    private boolean destroyed;

    public GMBannerAd(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    public void setAdBannerListener(GMBannerAdListener listener) {
        this.listener = listener;
    }

    public void setNativeToBannerListener(GMNativeToBannerListener nativeToBannerListener) {
        this.nativeToBannerListener = nativeToBannerListener;
    }

    /**
     * This always reports onAdLoaded and never onAdFailedToLoad, whereas the SDK reports load
     * failures there.
     */
    public void loadAd(GMAdSlotBanner adSlot, GMBannerAdLoadCallback callback) {
        this.adSlot = adSlot;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed) {
                    callback.onAdLoaded();
                }
            }
        });
    }

    public View getBannerView() {
        if (adSlot == null || destroyed) {
            return null;
        }
        if (bannerView == null) {
            float density = activity.getResources().getDisplayMetrics().density;
            bannerView = PlaceholderAdView.create(activity, "×", "close", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onAdClosed();
                    }
                }
            });
            bannerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (adSlot.getHeight() * density)));
            if (listener != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!destroyed) {
                            listener.onAdShow();
                        }
                    }
                });
            }
        }
        return bannerView;
    }

    public void destroy() {
        destroyed = true;
        bannerView = null;
    }
}
