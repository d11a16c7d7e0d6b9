/*
 * Shows one preloaded banner ad inside a caller-supplied FrameLayout. The constructor builds the
 * listeners and then a PreLoadBannerManager that loads the ad for the banner unit id read from the
 * application's site config. When the manager reports a successful load, showBannerAd replaces the
 * container's children with the banner view. When the user closes the banner, the manager is
 * destroyed and the container is hidden. Application.sInstance must already hold its siteConfig,
 * because the unit-id field initializer runs before the constructor body.
 */
package cn.sybedor.sybedor.ad.csjgro.supermaker;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import cn.sybedor.sybedor.Application;
import cn.sybedor.sybedor.ad.csjgro.manage.PreLoadBannerManager;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.banner.GMNativeAdInfo;
import com.bytedance.msdk.api.v2.ad.banner.GMNativeToBannerListener;

/**
 * 穿山甲Banner Ad生成类
 */
public class BannerAdMaker {
    private FragmentActivity activity;
    private FrameLayout mBannerContainer; // 加载 banner 广告的容器
    private GMBannerAdListener mAdBannerListener;
    private GMNativeToBannerListener mNativeToBannerListener;
    private PreLoadBannerManager mPreLoadBannerManager;
    //广告位id
    String mAdUnitId = Application.sInstance.siteConfig.getCSJUnitBannerId();

    /**
     * 初始化banner
     *
     * @param activity
     * @param mBannerContainer 加载 banner 广告的容器
     */
    public BannerAdMaker(FragmentActivity activity, FrameLayout mBannerContainer) {
        this.activity = activity;
        this.mBannerContainer = mBannerContainer;

        // This order is required: initAdLoader passes mAdBannerListener and
        // mNativeToBannerListener to the manager's constructor, so calling it first would hand the
        // manager null listeners.
        initListener();
        initAdLoader();
    }

    /**
     * 创建自定义的 Loader 类
     */
    private void initAdLoader() {
        mPreLoadBannerManager = new PreLoadBannerManager(
                activity,
                mAdUnitId,
                new GMBannerAdLoadCallback() {
                    @Override
                    public void onAdLoaded() {
                        // The banner is attached only from this callback, so a failed load leaves
                        // the container untouched.
                        showBannerAd();
                    }

                    @Override
                    public void onAdFailedToLoad(AdError adError) {
                    }
                },
                mAdBannerListener,
                mNativeToBannerListener
        );
    }

    /**
     * 初始化接口回调监听器
     */
    private void initListener() {
        mAdBannerListener = new GMBannerAdListener() {
            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdShowFail(AdError adError) {

            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdClosed() {
                // Releases the manager before hiding the container, and swallows any exception so
                // a failure here never escapes the SDK's close callback.
                try {
                    destroy();
                    mBannerContainer.setVisibility(View.GONE);
                } catch (Exception e) {
                }
            }
        };


        mNativeToBannerListener = new GMNativeToBannerListener() {
            @Override
            public View getGMBannerViewFromNativeAd(GMNativeAdInfo nativeAdInfo) {
                // Delegates to the default conversion, so native ads render however the SDK's base
                // listener decides.
                return super.getGMBannerViewFromNativeAd(nativeAdInfo);
            }
        };

    }

    /**
     * 外部调用的展示 bannerAd
     */
    public void showBannerAd() {
        if (mPreLoadBannerManager != null) {
            // Clearing first keeps repeated calls from stacking banner views; if the ad or its
            // view is null, the container is left empty rather than showing a stale banner.
            mBannerContainer.removeAllViews();

            if (mPreLoadBannerManager.getBannerAd() != null) {
                final View bannerView = mPreLoadBannerManager.getBannerAd().getBannerView();
                if (null != bannerView) {
                    mBannerContainer.addView(bannerView);
                }
            }
        }
    }

    /**
     * 回收资源
     */
    public void destroy() {
        // Only frees the manager; callers that also want the container hidden must do it
        // themselves, as onAdClosed does.
        if (mPreLoadBannerManager != null) {
            mPreLoadBannerManager.destroy();
        }
    }
}
