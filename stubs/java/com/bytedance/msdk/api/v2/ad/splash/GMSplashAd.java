// Stand-in for the GroMore ad SDK (not served): only what the app calls.
package com.bytedance.msdk.api.v2.ad.splash;

import com.bytedance.msdk.api.AdError;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMNetworkRequestInfo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;
import com.bytedance.msdk.core.PlaceholderAdView;

/**
 * Loads at once (no network) and, once shown, counts down SHOW_TIME ms before it dismisses
 * itself. The placeholder's "跳过" button (tag "skip") skips it. Callbacks run on the main looper.
 */
public class GMSplashAd {
    private static final long SHOW_TIME = 3000;
    /** Whether the (placeholder) network has a splash to give; a test turns it off to play no fill. */
    public static boolean fill = true;
    /** Whether the load runs past the slot's time-out; a test turns it on to play a slow network. */
    public static boolean timeout = false;

    private final Activity activity;
    private final String adUnitId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private GMSplashAdListener listener;
    private GMSplashMinWindowListener minWindowListener;
    private boolean loaded;
    private boolean finished;

    private final Runnable dismiss = new Runnable() {
        @Override
        public void run() {
            finish();
            listener.onAdDismiss();
        }
    };

    public GMSplashAd(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
        this.listener = listener;
    }

    public void setMinWindowListener(GMSplashMinWindowListener minWindowListener) {
        this.minWindowListener = minWindowListener;
    }

    /**
     * The slot and the network request info are ignored: no fallback network is tried, and timing
     * out depends only on the static flag.
     */
    public void loadAd(GMAdSlotSplash adSlot, GMNetworkRequestInfo networkRequestInfo, GMSplashAdLoadCallback callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (timeout) {
                    callback.onAdLoadTimeout();
                    return;
                }
                if (!fill) {
                    callback.onSplashAdLoadFail(new AdError(20005, "no fill"));
                    return;
                }
                loaded = true;
                callback.onSplashAdLoadSuccess();
            }
        });
    }

    public void showAd(ViewGroup container) {
        if (!loaded || finished) {
            return;
        }
        View adView = PlaceholderAdView.create(activity, "跳过", "skip", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (finished) {
                    return;
                }
                finish();
                listener.onAdSkip();
            }
        });
        container.addView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!finished) {
                    listener.onAdShow();
                }
            }
        });
        handler.postDelayed(dismiss, SHOW_TIME);
    }

    private void finish() {
        finished = true;
        handler.removeCallbacks(dismiss);
    }

    /**
     * The stand-in serves its own placeholder, not a network's ad.
     */
    public int getAdNetworkPlatformId() {
        return 0;
    }

    public GMAdEcpmInfo getShowEcpm() {
        return new GMAdEcpmInfo("gromore");
    }

    /**
     * This body is empty: nothing is added to the container and the min-window listener is never
     * called, whereas the SDK shows the shrunk splash here.
     */
    public void showSplashClickEyeView(ViewGroup container) {
    }

    public void splashMinWindowAnimationFinish() {
    }
}
