/*
 * Wraps one AdRewardManager so that a rewarded video starts loading as soon as this object is
 * built and can be shown later. The load result goes to the callback passed to the constructor,
 * and show, isReady and destroy all act on that same held manager.
 */
package cn.sybedor.sybedor.ad.csjgro.award;

import android.app.Activity;

import cn.sybedor.sybedor.ad.csjgro.manage.AdRewardManager;

import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;

public class PreLoadRewardManager {

    private AdRewardManager mAdRewardManager;

    public PreLoadRewardManager(Activity context, String unitId, int loadAdType, GMRewardedAdLoadCallback gmRewardedAdLoadCallback) {
        mAdRewardManager = new AdRewardManager(context, gmRewardedAdLoadCallback);
        mAdRewardManager.loadAdWithCallback(unitId, loadAdType);
    }

    public void show(Activity activity, GMRewardedAdListener callback, GMRewardedAdListener playAgainCallback) {
        // Does nothing when no ad object exists yet, so calling show before loading has produced
        // one displays nothing and attaches no listeners.
        if (mAdRewardManager != null && mAdRewardManager.getGMRewardAd() != null) {
            mAdRewardManager.getGMRewardAd().setRewardAdListener(callback);
            mAdRewardManager.getGMRewardAd().setRewardPlayAgainListener(playAgainCallback);
            mAdRewardManager.getGMRewardAd().showRewardAd(activity);
        }
    }

    public boolean isReady() {
        // Ready only when an ad object exists and it reports itself ready.
        return mAdRewardManager.getGMRewardAd() != null && mAdRewardManager.getGMRewardAd().isReady();
    }

    public void destroy(){
        mAdRewardManager.destroy();
    }
}
