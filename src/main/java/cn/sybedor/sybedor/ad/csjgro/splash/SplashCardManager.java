/*
 * getInstance creates one shared instance on first use. init overwrites its four fields, replacing
 * whatever an earlier init stored. The activity is held through a SoftReference, so this
 * long-lived object does not by itself keep the activity alive. The ad and the container are held
 * strongly until the next init.
 */
package cn.sybedor.sybedor.ad.csjgro.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;

import java.lang.ref.SoftReference;

/**
 * Keeps what a splash "card" (the small follow-up view some splash ads leave after they close)
 * would need: the activity, the ad, its container and the callback. The ads served here have no
 * card, so nothing here ever fires the callback.
 */
public class SplashCardManager {

    private static SplashCardManager sInstance;

    private SoftReference<Activity> mActivity;
    private GMSplashAd mSplashAd;
    private ViewGroup mSplashContainer;
    private Callback mCallback;

    public static SplashCardManager getInstance() {
        if (sInstance == null) {
            sInstance = new SplashCardManager();
        }
        return sInstance;
    }

    public void init(Activity activity, GMSplashAd splashAd, ViewGroup splashContainer, Callback callback) {
        // A new reference is made on every init; the previous activity reference is simply
        // dropped.
        mActivity = new SoftReference<>(activity);
        mSplashAd = splashAd;
        mSplashContainer = splashContainer;
        mCallback = callback;
    }

    public interface Callback {
        void onSplashCardStart();

        void onSplashCardClose();

        void onSplashCardClick();

        void onSplashClickEyeClick();
    }
}
