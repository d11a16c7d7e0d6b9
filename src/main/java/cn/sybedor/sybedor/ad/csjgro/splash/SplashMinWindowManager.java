/*
 * A lazily created singleton holds the support flag and the ad and view of the last min window.
 * showMinWindow checks that flag and moves the splash view into a new FrameLayout added to the
 * given container. It then animates that frame from full size down to the bottom-right corner of
 * decorView, reporting start and end through an optional callback. clearSplashStaticData drops the
 * stored ad and view, so the singleton stops referencing them once the splash is over.
 */
package cn.sybedor.sybedor.ad.csjgro.splash;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.UIUtils;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;

/**
 * Shrinks a showing splash ad into a small window in the bottom-right corner of the screen.
 * Only works after setSupportSplashMinWindow(true), which the ad's min-window start turns on.
 */
public class SplashMinWindowManager {

    /**
     * Milliseconds; the same value is passed to animationStart so callers can match their own
     * timing.
     */
    private static final int ANIMATION_TIME = 300;
    // The small window is this fraction of the screen width.
    private static final float MIN_WINDOW_SCALE = 0.3f;
    /**
     * In dp; multiplied by the display density before use.
     */
    private static final int MARGIN = 16;

    private static SplashMinWindowManager sInstance;

    /**
     * False until setSupportSplashMinWindow(true) is called; while it is false, showMinWindow
     * returns null.
     */
    private boolean mSupportSplashMinWindow;
    private GMSplashAd mSplashAd;
    private View mSplashView;

    public static SplashMinWindowManager getInstance() {
        if (sInstance == null) {
            sInstance = new SplashMinWindowManager();
        }
        return sInstance;
    }

    public void setSupportSplashMinWindow(boolean support) {
        mSupportSplashMinWindow = support;
    }

    public void clearSplashStaticData() {
        mSplashAd = null;
        mSplashView = null;
    }

    /**
     * Moves splashView out of its parent into a new window added to container, then animates the
     * window down to the corner of decorView. Returns the window, or null when min windows are not
     * supported or a view is missing.
     */
    public ViewGroup showMinWindow(GMSplashAd splashAd, View splashView, ViewGroup decorView, ViewGroup container, AnimationCallBack callBack) {
        if (!mSupportSplashMinWindow || splashView == null || decorView == null || container == null) {
            return null;
        }
        mSplashAd = splashAd;
        mSplashView = splashView;

        // A view that has not been laid out reports 0, so the decor size is used instead. Example:
        // a 0x0 splash view on a 1080x2340 decor gives a 1080x2340 window.
        int width = splashView.getWidth() > 0 ? splashView.getWidth() : decorView.getWidth();
        int height = splashView.getHeight() > 0 ? splashView.getHeight() : decorView.getHeight();
        // Detached first because a view that still has a parent cannot be added to another
        // ViewGroup; addView would throw IllegalStateException.
        UIUtils.removeFromParent(splashView);
        FrameLayout window = new FrameLayout(container.getContext());
        window.addView(splashView, new FrameLayout.LayoutParams(width, height));
        container.addView(window, new ViewGroup.LayoutParams(width, height));

        float density = container.getResources().getDisplayMetrics().density;
        float margin = MARGIN * density;
        // Example: a 1080-wide decor and a 1080-wide window give 0.3 * 1080 / 1080 = 0.3, so the
        // window shrinks to 324 px wide. Math.max keeps a zero width from dividing by zero.
        float scale = MIN_WINDOW_SCALE * decorView.getWidth() / Math.max(width, 1);
        // A top-left pivot keeps the scaled frame's top-left corner at the translation point.
        // Example with density 3: the margin is 48 px, and a 1080x2340 window scaled by 0.3
        // becomes 324x702. It lands at x = 1080 - 324 - 48 = 708 and y = 2340 - 702 - 48 = 1590.
        window.setPivotX(0);
        window.setPivotY(0);
        window.animate()
                .scaleX(scale)
                .scaleY(scale)
                .translationX(decorView.getWidth() - width * scale - margin)
                .translationY(decorView.getHeight() - height * scale - margin)
                .setDuration(ANIMATION_TIME)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        // The callback may be null; both hooks check for it.
                        if (callBack != null) {
                            callBack.animationStart(ANIMATION_TIME);
                        }
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (callBack != null) {
                            callBack.animationEnd();
                        }
                    }
                })
                .start();
        return window;
    }

    public interface AnimationCallBack {
        void animationStart(int animationTime);

        void animationEnd();
    }
}
