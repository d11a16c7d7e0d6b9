/*
 * Static string constants holding an app id and the ad unit ids, so that each id is defined in one
 * place.
 */
package cn.sybedor.sybedor.ad.csjgro.constant;

public class CsjGroConstant {
    public static final String AppId = "YOUR_APP_ID";
    public static final String UnitRedFeedId = "102252649";
    public static final String DoudiSplash = "888073425";
    public static final String UnitSplashId = "102254698";//开屏广告
    public static final String UnitBannerId = "102255228";
    public static final String UnitJiliVideoId = "102254958";//激励视频广告
}
