/*
 * Loads and shows a full-screen splash ad into a given container, then reports the result through
 * EventBus and a StatusCallback. init stores the activity, container and callback, reads the
 * splash unit id, and defers loadSplashAd to the container's message queue. loadSplashAd builds a
 * screen-sized slot and loads it with fallback network info from SplashUtils. On success it wires
 * the card manager, shows the ad and registers a min-window listener on the rendered view. Load
 * success, failure and timeout all post the same "showAdOk" event. Each path that ends the ad
 * (failure, timeout, show failure, skip, dismiss or card close) clears the container.
 */
package cn.sybedor.sybedor.ad.csjgro.util;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.sybedor.sybedor.Application;
import cn.sybedor.sybedor.ad.csjgro.splash.SplashCardManager;
import cn.sybedor.sybedor.ad.csjgro.splash.SplashMinWindowManager;
import cn.sybedor.sybedor.http.bean.EventBean;
import cn.sybedor.sybedor.utils.ToastUtil;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.UIUtils;
import com.bytedance.msdk.api.v2.GMNetworkRequestInfo;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashMinWindowListener;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import java.lang.ref.SoftReference;

import org.greenrobot.eventbus.EventBus;

public class MySplashUtils {

    private FrameLayout mSplashContainer;
    private boolean isBaiduSplashAd = false; //是否百度开屏广告
    private boolean baiduSplashAdClicked = false; //百度开屏广告是否被点击
    private boolean onPaused = false; //activity是否已经执行onPause
    private String mAdUnitId = null;
    /**
     * Passed to the slot builder's setTimeOut; when the load exceeds it, the load callback's
     * onAdLoadTimeout runs instead of success or failure.
     */
    private static final int AD_TIME_OUT = 3500;
    private StatusCallback statusCallback;

    private Activity context;

    /**
     * statusCallback must not be null, because onAdDismiss calls onOk on it without a check.
     */
    public void init(Activity context, FrameLayout splashContainer, StatusCallback statusCallback) {
        this.statusCallback = statusCallback;
        this.context = context;
        this.mSplashContainer = splashContainer;
        mAdUnitId = Application.sInstance.siteConfig.getCSJUnitSplashId();
        //加载开屏广告
        splashContainer.post(new Runnable() {
            @Override
            public void run() {
                // Posting defers the load until after init returns, to a later pass of the UI
                // thread's queue.
                loadSplashAd();
            }
        });
    }


    private GMSplashAd mTTSplashAd;

    /**
     * 加载开屏广告
     */
    private void loadSplashAd() {
        // Each load first resets the shared min-window support flag; only onMinWindowStart sets it
        // back to true.
        SplashMinWindowManager.getInstance().setSupportSplashMinWindow(false);

        // With no unit id the method returns silently: no event is posted and no callback fires.
        if (mAdUnitId == null) {
            return;
        }
        //step1:创建开屏广告加载类
        mTTSplashAd = new GMSplashAd(context, this.mAdUnitId);
        //step2:设置开屏广告请求事件回调

        mTTSplashAd.setAdSplashListener(mSplashAdListener);

        //step3:创建开屏广告请求参数配置gmAdSlotSplash
        GMAdSlotSplash gmAdSlotSplash = new GMAdSlotSplash.Builder()
                .setImageAdSize(UIUtils.getScreenWidth(context), UIUtils.getScreenHeight(context))
                .setSplashPreLoad(true)
                //设置开屏视频素材是否静音，true：静音，false：非静音
                .setMuted(false)
                //设置开屏视频播放时候音量
                .setVolume(1f)
                //设置开屏广告超时时间
                .setTimeOut(AD_TIME_OUT)
                //设置开屏底部button样式
                .setSplashButtonType(1)
                //设置下载弹窗样式
                .setDownloadType(1)
                .setSplashShakeButton(true)
                .build();

        //step4:发起广告请求，加载结果在GMSplashAdLoadCallback中回调
        GMNetworkRequestInfo gmNetworkRequestInfo = SplashUtils.getGMNetworkRequestInfo();
        // Success, failure and timeout all post EventBean("showAdOk", "1"), so subscribers learn
        // that loading ended but not how.
        mTTSplashAd.loadAd(gmAdSlotSplash, gmNetworkRequestInfo, new GMSplashAdLoadCallback() {
            @Override
            public void onSplashAdLoadSuccess() {
                EventBus.getDefault().post(new EventBean("showAdOk", "1"));

                //加载成功后，调用showAd接口展示广告
                if (mTTSplashAd != null) {
                    mTTSplashAd.getAdNetworkPlatformId();
                    // The card manager receives the same container; its close callback empties it,
                    // like the other terminal paths.
                    SplashCardManager.getInstance().init(context, mTTSplashAd, mSplashContainer, new SplashCardManager.Callback() {
                        @Override
                        public void onSplashCardStart() {

                        }

                        @Override
                        public void onSplashCardClose() {
                            if (mSplashContainer != null) {
                                mSplashContainer.removeAllViews();
                            }
                        }

                        @Override
                        public void onSplashCardClick() {

                        }

                        @Override
                        public void onSplashClickEyeClick() {

                        }
                    });
                    //展示开屏广告
                    mTTSplashAd.showAd(mSplashContainer);
                    //小窗开屏
                    initSplashMinWindowData(mTTSplashAd, mSplashContainer);
                    // Recorded after showing; the flag is true only when the serving platform id
                    // equals 6, and onAdDismiss reads it.
                    isBaiduSplashAd = mTTSplashAd.getAdNetworkPlatformId() == 6;
                }
            }

            @Override
            public void onSplashAdLoadFail(AdError adError) {
                // On failure it shows a fixed toast, posts the same event as success, and clears
                // the container.
                ToastUtil.show("\u60a8\u7684\u8bbe\u5907\u4eca\u65e5\u5e7f\u544a\u89c2\u770b\u8fc7\u591a,\u8bf7\u4f11\u606f30\u5206\u949f\u540e\u518d\u7ee7\u7eed\u5427");
                EventBus.getDefault().post(new EventBean("showAdOk", "1"));
                if (mSplashContainer != null) {
                    mSplashContainer.removeAllViews();
                }
            }

            @Override
            public void onAdLoadTimeout() {
                EventBus.getDefault().post(new EventBean("showAdOk", "1"));
                if (mSplashContainer != null) {
                    mSplashContainer.removeAllViews();
                }
            }
        });
    }


    /****************************            开屏小窗 开始              ****************************/

    private SplashMinWindowListener mSplashMinWindowListener;
    /**
     * Passed to each SplashMinWindowListener; while false, onMinWindowStart only sets the support
     * flag and onMinWindowPlayFinish does nothing.
     */
    private boolean showInCurrent = false;

    private void initSplashMinWindowData(GMSplashAd gmSplashAd, ViewGroup container) {

        if (gmSplashAd == null) {
            return;
        }
        if (container == null) {
            return;
        }
        // Relies on showAd having already added the splash view as child 0; if the container is
        // still empty, no min-window listener is registered.
        if (container.getChildCount() <= 0) {
            return;
        }
        mSplashMinWindowListener = new SplashMinWindowListener(context, gmSplashAd, container.getChildAt(0), showInCurrent);
        //开屏小窗回调
        gmSplashAd.setMinWindowListener(mSplashMinWindowListener);
    }

    /**
     * Drives the shrink-to-small-window animation of a shown splash ad over the activity's content
     * view, if mShowInCurrent is true.
     */
    public class SplashMinWindowListener implements GMSplashMinWindowListener {
        private SoftReference<Activity> mActivity;
        private GMSplashAd mSplashAd;
        private boolean mShowInCurrent = false;
        private View mSplashView;

        public SplashMinWindowListener(Activity activity, GMSplashAd splashAd, View splashView, boolean showInCurrent) {
            // A SoftReference keeps this listener, which the SDK holds, from keeping the activity
            // strongly reachable.
            mActivity = new SoftReference<>(activity);
            mSplashAd = splashAd;
            mSplashView = splashView;
            mShowInCurrent = showInCurrent;
        }

        @Override
        public void onMinWindowStart() {
            // The flag is set even when mShowInCurrent is false, so other code reading the manager
            // sees min-window support.
            SplashMinWindowManager.getInstance().setSupportSplashMinWindow(true);
            if (mShowInCurrent) {
                startSplashAnimationStart();
            }
        }

        @Override
        public void onMinWindowPlayFinish() {
            if (mShowInCurrent) {
                SplashMinWindowManager.getInstance().clearSplashStaticData();
            }
        }

        /**
         * 触发开屏小窗动画
         */
        private void startSplashAnimationStart() {

            // The activity may already have been collected, and the animation needs its content
            // view.
            if (mActivity.get() == null) {
                return;
            }
            if (mSplashAd == null) {
                return;
            }
            if (mSplashView == null) {
                return;
            }

            SplashMinWindowManager splashMinWindowManager = SplashMinWindowManager.getInstance();
            ViewGroup decorView = mActivity.get().findViewById(android.R.id.content);
            // The content view is passed as both view-group arguments of showMinWindow.
            splashMinWindowManager.showMinWindow(mSplashAd, mSplashView, decorView, decorView, new SplashMinWindowManager.AnimationCallBack() {
                @Override
                public void animationStart(int animationTime) {

                }

                @Override
                public void animationEnd() {
                    if (mSplashAd != null) {
                        // Once the animation ends, a "pangle" ad shows its click-eye view in the
                        // content view; any other network is only told that the animation
                        // finished.
                        if (TextUtils.equals(mSplashAd.getShowEcpm().getAdNetworkPlatformName(), "pangle")) {
                            mSplashAd.showSplashClickEyeView(decorView);
                        } else {
                            mSplashAd.splashMinWindowAnimationFinish();
                        }
                    }
                }

            });

        }
    }

    /**
     * 广告状态的回调
     */
    public static abstract class StatusCallback {
        public abstract void onOk();

        public abstract void onCancle();
    }

    /**
     * Created together with the instance, so it already exists when loadSplashAd attaches it in
     * step 2.
     */
    GMSplashAdListener mSplashAdListener = new GMSplashAdListener() {
        @Override
        public void onAdShow() {

        }

        @Override
        public void onAdShowFail(AdError adError) {
            if (mSplashContainer != null) {
                mSplashContainer.removeAllViews();
            }
        }

        @Override
        public void onAdSkip() {
            // Skipping shows a fixed toast and clears the container but does not call
            // statusCallback.
            ToastUtil.show("\u5e7f\u544a\u672a\u770b\u5b8c,\u4efb\u52a1\u5224\u5b9a\u5931\u8d25,\u5fc5\u9700\u770b\u5b8c\u89c6\u9891\u5e7f\u544a\u624d\u80fd\u83b7\u5f97\u798f\u5229");
            if (mSplashContainer != null) {
                mSplashContainer.removeAllViews();
            }
        }

        @Override
        public void onAdDismiss() {
            // A dismissal is the only shown path that calls statusCallback.onOk, and it runs
            // before the container is cleared.
            statusCallback.onOk();
            if (mSplashContainer != null) {
                mSplashContainer.removeAllViews();
            }
            if (isBaiduSplashAd && onPaused) {
                if (baiduSplashAdClicked) {
                }
            }

        }

        @Override
        public void onAdClicked() {
            // Set on any click, whatever the platform, and read in onAdDismiss together with
            // isBaiduSplashAd.
            baiduSplashAdClicked = true;
        }
    };

}
