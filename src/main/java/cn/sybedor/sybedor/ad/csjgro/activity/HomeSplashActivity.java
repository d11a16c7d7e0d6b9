/*
 * Starts the site-config and box-list requests, then either leaves at once (no consent) or shows a
 * splash ad and leaves on whichever signal arrives first. Those signals are the ad callbacks, the
 * container losing a child, a "showAdOk" event that finds the container empty, or the five-second
 * timer. Every path ends in goNext, which the isDone flag lets act only once. goNext clears all
 * pending handler work before opening MainActivity or just finishing. The activity registers with
 * EventBus in onCreate so onMsgEvent receives events on the main thread.
 */
package cn.sybedor.sybedor.ad.csjgro.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import cn.sybedor.sybedor.ad.csjgro.util.MySplashUtils;
import cn.sybedor.sybedor.databinding.ActivitySplashBinding;
import cn.sybedor.sybedor.http.Api;
import cn.sybedor.sybedor.http.bean.EventBean;
import cn.sybedor.sybedor.module.BaseActivity;
import cn.sybedor.sybedor.module.MainActivity;
import cn.sybedor.sybedor.utils.SharedPreferencesUtil;

import com.alibaba.android.arouter.facade.annotation.Route;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Launcher screen: asks for the site config and the box lists, shows the splash ad once the
 * privacy terms are agreed, then opens the main window. With isMinAndOpen the app is already
 * running, so the splash only closes.
 */
@Route(path = HomeSplashActivity.AliPath)
public class HomeSplashActivity extends BaseActivity {
    public static final String AliPath = "/common/HomeSplashActivity";

    // Longest wait for the ad to load or fail before moving on without it.
    private static final long AD_WAIT_TIME = 5000;

    private ActivitySplashBinding binding;
    private boolean isMinAndOpen;
    private boolean isDone = false;
    /**
     * The timer and every posted check run on this main-looper handler, so
     * removeCallbacksAndMessages(null) cancels all of them in one call.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * One shared instance, so the timeout and the child-removal post can both be cancelled by
     * reference with removeCallbacks.
     */
    private final Runnable mGoNext = new Runnable() {
        @Override
        public void run() {
            goNext();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to false, so a launch without the extra goes on to MainActivity.
        isMinAndOpen = getIntent().getBooleanExtra("isMinAndOpen", false);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registered before the ad starts loading, so a "showAdOk" event raised during the load
        // reaches onMsgEvent.
        EventBus.getDefault().register(this);
        // Both requests are sent whether or not an ad is shown, and nothing here waits for their
        // results.
        Api.getSiteConfig();
        Api.BoxGetAllBoxList("");

        // Without consent no ad SDK has been started, so the ad is left out.
        if (SharedPreferencesUtil.getInstance(this).getSInt("isAgree") != 1) {
            goNext();
            return;
        }
        showSplashAd();
    }

    private void showSplashAd() {
        // MySplashUtils only calls back when the ad is dismissed. A skipped or failed ad empties
        // the container instead, so an emptied container also ends the splash.
        binding.splashContainer.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
                // Posted rather than called directly, so goNext and finish run after the removal
                // has completed, not inside the hierarchy callback.
                mHandler.post(mGoNext);
            }
        });
        // The timer starts before the load. Once onMsgEvent cancels it, only the ad callbacks or
        // an emptied container can end the splash.
        mHandler.postDelayed(mGoNext, AD_WAIT_TIME);
        new MySplashUtils().init(this, binding.splashContainer, new MySplashUtils.StatusCallback() {
            @Override
            public void onOk() {
                goNext();
            }

            @Override
            public void onCancle() {
                goNext();
            }
        });
    }

    /**
     * "showAdOk" comes when the ad has loaded or failed to load. A loaded ad is in the container
     * by the time the posted check runs; an empty container means there is no ad to wait for.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(EventBean eb) {
        if ("showAdOk".equals(eb.getTag())) {
            // With the timeout gone, a loaded ad can stay on screen longer than five seconds.
            mHandler.removeCallbacks(mGoNext);
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (binding.splashContainer.getChildCount() == 0) {
                        goNext();
                    }
                }
            });
        }
    }

    private void goNext() {
        // Example: the timer fires at 5 s and the ad's onCancle arrives afterwards; the second
        // call returns here, so MainActivity is not opened twice.
        if (isDone) {
            return;
        }
        isDone = true;
        // Drops the timer and any posted check, so nothing re-enters goNext after finish.
        mHandler.removeCallbacksAndMessages(null);
        if (!isMinAndOpen) {
            MainActivity.forward();
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        // Covers destruction without goNext, such as by the system, so no posted runnable runs
        // against a destroyed activity.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
