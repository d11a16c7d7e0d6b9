/*
 * Initializes the mediation ad SDK once per process and supplies its configuration. init builds a
 * config from the running Application's user id, channel and site app id, and chooses the privacy
 * settings from the stored "isAgree" preference. agreePrivicy pushes an all-allowed privacy config
 * to the SDK after setup. getAndroidId reads the device id only under the same preference, and
 * getJson reads an asset file into a string.
 */
package cn.sybedor.sybedor.ad.csjgro.config;

import android.content.Context;
import android.content.res.AssetManager;
import android.provider.Settings;

import cn.sybedor.sybedor.Application;
import cn.sybedor.sybedor.utils.SharedPreferencesUtil;

import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.GMConfigUserInfoForSegment;
import com.bytedance.msdk.api.v2.GMGdtOption;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMPangleOption;
import com.bytedance.msdk.api.v2.GMPrivacyConfig;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class GMAdManagerHolder {

    /**
     * Set after the first initialize call, so later init calls return without initializing again.
     */
    private static boolean sInit;

    public static void init(Context context) {
        doInit(context);
    }

    private static void doInit(Context context) {
        if (!sInit) {
            GMMediationAdSdk.initialize(context, buildV2Config(context));
            sInit = true;
        }
    }

    public static void agreePrivicy() {
        // Replaces the privacy settings given at initialization with one that allows location,
        // external writes, OAID, MAC address, Android ID and phone state. Unlike the agree config
        // in getPrivacyConfig, it does not override getAgeGroup.
        GMMediationAdSdk.updatePrivacyConfig(new GMPrivacyConfig() {
            @Override
            public boolean isCanUseLocation() {
                return true;
            }

            @Override
            public boolean isCanUseWriteExternal() {
                return true;
            }

            @Override
            public boolean isCanUseOaid() {
                return true;
            }

            @Override
            public boolean isCanUseMacAddress() {
                return true;
            }

            @Override
            public boolean isCanUseAndroidId() {
                return true;
            }

            @Override
            public boolean isCanUsePhoneState() {
                return true;
            }
        });
    }

    public static GMAdConfig buildV2Config(Context context) {
        GMConfigUserInfoForSegment gmConfigUserInfoForSegment = new GMConfigUserInfoForSegment();
        // A user id is attached only when it is positive, so an id of 0 or below leaves the
        // segment without one.
        if (Application.sInstance.userInfoBean.getId() > 0) {
            gmConfigUserInfoForSegment.setUserId(String.valueOf(Application.sInstance.userInfoBean.getId()));
        }
        gmConfigUserInfoForSegment.setChannel(Application.channle);
        gmConfigUserInfoForSegment.setSubChannel("office-douyin");
        // The app id comes from the site config held by Application, so that config must already
        // be loaded when init runs.
        return new GMAdConfig.Builder()
                .setAppId(Application.sInstance.siteConfig.getCSJAppId())
                .setAppName("惊喜红包")
                .setDebug(false)
                .setOpenAdnTest(false)

                .setPangleOption(new GMPangleOption.Builder()
                        .setTitleBarTheme(1)
                        .setAllowShowPageWhenScreenLock(true)
                        .setAllowShowNotify(true)
                        .setDirectDownloadNetworkType(4, 3)
                        .setIsUseTextureView(true)
                        .setNeedClearTaskReset()
                        .build())
                .setGdtOption(new GMGdtOption.Builder().build())
                .setPrivacyConfig(getPrivacyConfig())
                .build();
    }


    /**
     * Both configs are built on every call. The agree config is returned only when the stored
     * integer "isAgree" equals 1, and any other value yields the config that refuses every
     * permission.
     */
    public static GMPrivacyConfig getPrivacyConfig() {
        GMPrivacyConfig gmPrivacyConfigRefuse = new GMPrivacyConfig() {
            @Override
            public boolean isCanUseLocation() {
                return false;
            }

            @Override
            public boolean isCanUseWriteExternal() {
                return false;
            }

            @Override
            public boolean isCanUseOaid() {
                return false;
            }

            @Override
            public boolean isCanUseMacAddress() {
                return false;
            }

            @Override
            public boolean isCanUseAndroidId() {
                return false;
            }

            @Override
            public boolean isCanUsePhoneState() {
                return false;
            }

        };
        GMPrivacyConfig gmPrivacyConfigAgree = new GMPrivacyConfig() {
            @Override
            public boolean isCanUseLocation() {
                return true;
            }

            @Override
            public boolean isCanUseWriteExternal() {
                return true;
            }

            @Override
            public boolean isCanUseOaid() {
                return true;
            }

            @Override
            public boolean isCanUseMacAddress() {
                return true;
            }

            @Override
            public boolean isCanUseAndroidId() {
                return true;
            }

            @Override
            public boolean isCanUsePhoneState() {
                return true;
            }

            /**
             * 设置当前用户的年龄状态，此处上报为成年用户
             */
            @Override
            public GMAdConstant.ADULT_STATE getAgeGroup() {
                return GMAdConstant.ADULT_STATE.AGE_ADULT;
            }

        };
        if (SharedPreferencesUtil.getInstance(Application.sInstance).getSInt("isAgree") == 1) {
            return gmPrivacyConfigAgree;
        }
        return gmPrivacyConfigRefuse;
    }

    /**
     * Returns the literal "androidId" unless isAgree is 1. With consent, it reads the system
     * setting and falls back to the same literal when the read throws or returns null.
     */
    public static String getAndroidId(Context context) {
        String androidId = "androidId";
        if (SharedPreferencesUtil.getInstance(Application.sInstance).getSInt("isAgree") == 1) {
            try {
                androidId = Settings.System.getString(context.getContentResolver(),
                        Settings.System.ANDROID_ID);

            } catch (Exception e) {
                e.printStackTrace();
            }
            if (androidId == null) {
                androidId = "androidId";
            }
        }
        return androidId;
    }

    /**
     * Lines are appended without their line breaks, so a two-line file "a" and "b" comes back as
     * "ab". If opening or reading fails, the exception is printed and whatever was read so far is
     * returned, which may be an empty string. The reader is closed by try-with-resources either
     * way.
     */
    public static String getJson(String fileName, Context context) {
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                assetManager.open(fileName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
