// Stand-in for the GroMore ad SDK (not served): only what the app calls.
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

/**
 * A reward video that loads at once (no network) and, when shown, plays through to the end:
 * the listener hears show, a verified reward, video complete and close, in that order. An ad is
 * shown once; it is no longer ready afterwards. Callbacks run on the main looper.
 */
public class GMRewardAd {
    private final Activity activity;
    private final String adUnitId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private GMRewardedAdListener rewardAdListener;
    private GMRewardedAdListener playAgainListener;
    private boolean ready;
    private boolean destroyed;

    public GMRewardAd(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    public void loadAd(GMAdSlotRewardVideo adSlot, GMRewardedAdLoadCallback callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }
                ready = true;
                callback.onRewardVideoAdLoad();
                if (!destroyed) {
                    callback.onRewardVideoCached();
                }
            }
        });
    }

    public boolean isReady() {
        return ready && !destroyed;
    }

    public void setRewardAdListener(GMRewardedAdListener rewardAdListener) {
        this.rewardAdListener = rewardAdListener;
    }

    /**
     * The play-again listener is stored but never called, so no second video is offered, unlike
     * the SDK.
     */
    public void setRewardPlayAgainListener(GMRewardedAdListener playAgainListener) {
        this.playAgainListener = playAgainListener;
    }

    public void showRewardAd(Activity activity) {
        if (!isReady()) {
            return;
        }
        ready = false;
        final GMRewardedAdListener listener = rewardAdListener;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                listener.onRewardedAdShow();
                listener.onRewardVerify(new RewardItem() {
                    @Override
                    public boolean rewardVerify() {
                        return true;
                    }
                });
                listener.onVideoComplete();
                listener.onRewardedAdClosed();
            }
        });
    }

    public void destroy() {
        destroyed = true;
        ready = false;
    }
}
