/*
 * Holds the serializable site-wide settings object, mostly plain fields with getters and setters.
 * Many getters replace a null or empty field with a built-in fallback taken from CsjGroConstant,
 * Api or a literal, so callers always get a usable value even before the server values are set.
 * Fields that may hold several IDs separated by "|" are resolved on every read: splash, feed,
 * banner and websocket entries are picked at random, while the rewarded-video entry is handed out
 * in turn using the videoId cursor kept on the instance. getFanFee reads the per-user rate from
 * Application.sInstance.userInfoBean first, so that bean must be set before it is called.
 */
package cn.sybedor.sybedor.module.common.bean;

import cn.sybedor.sybedor.Application;
import cn.sybedor.sybedor.ad.csjgro.constant.CsjGroConstant;
import cn.sybedor.sybedor.http.Api;

import java.io.Serializable;
import java.util.Random;

public class SiteConfig implements Serializable {
    private String sBoxTip = "";
    private String redTip = "";
    /**
     * Stored as given; getSearchKeyNames turns null into an empty string but keeps an empty value
     * as is.
     */
    private String searchKeyNames;
    private String openedCheckerLoginChannel;
    /**
     * Null or empty falls back to a built-in text in the getter; the "\\n" in that text is an
     * escaped backslash, so it holds the two characters backslash and n, not a line break.
     */
    private String fristRedGrabTip = "";
    private String shareUrl = "";
    //提现提示
    private String withdrawTip;
    //提现规则
    private String withdrawRule;
    //返利比例
    private double fanFee;
    private String noviceUrl;
    private String kefuUrl;
    private String privacyPolicy;
    private String serviceAgreement;
    private String helpCenter;
    private String boxIntroduce;
    private String androidDownloadUrl;
    /**
     * Cursor into the "|"-separated rewarded-video list; it lives on the instance, so it persists
     * between calls and is serialized along with the rest.
     */
    private int videoId = 0;
    private String websocket;
    //andriod最新版本号
    private String androidVer;
    private String cpsAppId;
    private String cpsSecureKey;
    /**
     * Flag kept as a String; the getter returns it raw, with no default, so null is possible.
     */
    private String isAndroidForceUpdate;
    private String isUseAliPay;
    private String isUseWechatPay;
    private String androidUpdateTip;
    private String CSJAppId;
    private String CSJDoudiSplash;
    //头条原生广告id
    private String CSJUnitRedFeedId;
    //头条Banner广告id
    private String CSJUnitBannerId;
    //头条开屏广告id
    private String CSJUnitSplashId;
    //头条激励广告id
    private String CSJUnitJiliVideoId;
    /**
     * Int flags with no default beyond Java's 0.
     */
    private int isShowMeiTuan;
    private int isShowEleme;
    /**
     * These defaults stay in effect until a setter overwrites them; the getters apply no fallback
     * of their own.
     */
    private int feedAdPercent = 15;
    private int feedAdTimeInterval = 20;
    private String withdrawOkTip = "";

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getFristRedGrabTip() {
        // Both null and "" select the built-in tip, so the server cannot blank it out.
        if(fristRedGrabTip==null||fristRedGrabTip.isEmpty()){
            return "每天可抢50个红包,每个红包约0.1元\\n您今天预计可以赚得5元,耗时约60分钟";
        }
        return fristRedGrabTip;
    }

    public void setFristRedGrabTip(String fristRedGrabTip) {
        this.fristRedGrabTip = fristRedGrabTip;
    }

    public int getFeedAdPercent() {
        return feedAdPercent;
    }

    public void setFeedAdPercent(int feedAdPercent) {
        this.feedAdPercent = feedAdPercent;
    }

    public int getFeedAdTimeInterval() {
        return feedAdTimeInterval;
    }

    public void setFeedAdTimeInterval(int feedAdTimeInterval) {
        this.feedAdTimeInterval = feedAdTimeInterval;
    }

    public String getsBoxTip() {
        return sBoxTip;
    }

    public void setsBoxTip(String sBoxTip) {
        this.sBoxTip = sBoxTip;
    }

    public String getRedTip() {
        return redTip;
    }

    public void setRedTip(String redTip) {
        this.redTip = redTip;
    }

    public String getSearchKeyNames() {

        // Only null is replaced; an empty string already set is returned unchanged.
        return searchKeyNames==null?"":searchKeyNames;
    }

    public void setSearchKeyNames(String searchKeyNames) {
        this.searchKeyNames = searchKeyNames;
    }



    public String getOpenedCheckerLoginChannel() {
        if(openedCheckerLoginChannel==null||openedCheckerLoginChannel.isEmpty()){
            return "";
        }
        return openedCheckerLoginChannel;
    }

    public void setOpenedCheckerLoginChannel(String openedCheckerLoginChannel) {
        this.openedCheckerLoginChannel = openedCheckerLoginChannel;
    }

    public double getFanFee() {
        // Precedence: a positive per-user rate wins, then a non-zero site rate, then 0.53. For
        // example user 0.6 gives 0.6; user 0 and site 0.4 gives 0.4; user 0 and site 0 gives 0.53.
        // A negative user rate falls through like 0.
        Double userFanFee = Application.sInstance.userInfoBean.getFanFee();
        if (userFanFee > 0) {
            return userFanFee;
        }
        // Exact comparison with 0 works because an unset double field starts at 0.0.
        if (fanFee == 0) {
            return 0.53;
        }
        return fanFee;
    }

    public String getWithdrawTip() {
        return withdrawTip;
    }

    public void setWithdrawTip(String withdrawTip) {
        this.withdrawTip = withdrawTip;
    }

    public String getWithdrawRule() {
        return withdrawRule;
    }

    public void setWithdrawRule(String withdrawRule) {
        this.withdrawRule = withdrawRule;
    }

    public void setFanFee(double fanFee) {
        this.fanFee = fanFee;
    }

    public String getNoviceUrl() {
        return noviceUrl;
    }

    public void setNoviceUrl(String noviceUrl) {
        this.noviceUrl = noviceUrl;
    }

    public String getCSJAppId() {
        // An empty or null app ID returns the fixed literal instead, never an empty string.
        if (CSJAppId == null || CSJAppId.equals("")) {
            return "YOUR_CSJ_APP_ID";
        }
        return CSJAppId;
    }

    public void setCSJAppId(String CSJAppId) {
        this.CSJAppId = CSJAppId;
    }

    public String getCSJDoudiSplash() {
        if (CSJDoudiSplash == null || CSJDoudiSplash.equals("")) {
            return CsjGroConstant.DoudiSplash;
        }
        // The pipe is escaped because split takes a regex; "a|b|c" yields three IDs, each returned
        // with equal chance, and a fresh Random is made on each call.
        String[] ids = CSJDoudiSplash.split("\\|");
        Random random = new Random();
        return ids[random.nextInt(ids.length)];
    }

    public int getIsShowEleme() {
        return isShowEleme;
    }

    public void setIsShowEleme(int isShowEleme) {
        this.isShowEleme = isShowEleme;
    }

    public int getIsShowMeiTuan() {
        return isShowMeiTuan;
    }

    public void setIsShowMeiTuan(int isShowMeiTuan) {
        this.isShowMeiTuan = isShowMeiTuan;
    }

    public void setCSJDoudiSplash(String CSJDoudiSplash) {
        this.CSJDoudiSplash = CSJDoudiSplash;
    }

    public String getCSJUnitJiliVideoId() {
        if (CSJUnitJiliVideoId == null || CSJUnitJiliVideoId.equals("")) {
            return CsjGroConstant.UnitJiliVideoId;
        }
        // Round robin: for "a|b" with videoId 0 the calls return a, b, a, and so on, with videoId
        // going 1, 2, then reset to 0 before the third read.
        String[] ids = CSJUnitJiliVideoId.split("\\|");
        // Also resets the cursor when the list was replaced by a shorter one, keeping the index
        // within bounds.
        if (videoId > ids.length - 1) {
            videoId = 0;
        }
        String unitId = ids[videoId];
        // Advanced after the read, so the cursor always points at the next ID to hand out.
        videoId++;
        return unitId;
    }

    public void setCSJUnitJiliVideoId(String CSJUnitJiliVideoId) {
        this.CSJUnitJiliVideoId = CSJUnitJiliVideoId;
    }

    public String getCSJUnitRedFeedId() {
        if (CSJUnitRedFeedId == null || CSJUnitRedFeedId.equals("")) {
            return CsjGroConstant.UnitRedFeedId;
        }
        // Same random pick as the splash list; the constant fallback applies only when the whole
        // field is null or empty.
        String[] ids = CSJUnitRedFeedId.split("\\|");
        Random random = new Random();
        return ids[random.nextInt(ids.length)];
    }

    public void setCSJUnitRedFeedId(String CSJUnitRedFeedId) {
        this.CSJUnitRedFeedId = CSJUnitRedFeedId;
    }

    public String getCSJUnitBannerId() {
        if (CSJUnitBannerId == null || CSJUnitBannerId.equals("")) {
            return CsjGroConstant.UnitBannerId;
        }
        String[] ids = CSJUnitBannerId.split("\\|");
        Random random = new Random();
        return ids[random.nextInt(ids.length)];
    }

    public void setCSJUnitBannerId(String CSJUnitBannerId) {
        this.CSJUnitBannerId = CSJUnitBannerId;
    }

    public String getCSJUnitSplashId() {
        if (CSJUnitSplashId == null || CSJUnitSplashId.equals("")) {
            return CsjGroConstant.UnitSplashId;
        }
        String[] ids = CSJUnitSplashId.split("\\|");
        Random random = new Random();
        return ids[random.nextInt(ids.length)];
    }

    public void setCSJUnitSplashId(String CSJUnitSplashId) {
        this.CSJUnitSplashId = CSJUnitSplashId;
    }

    public String getAndroidUpdateTip() {
        return androidUpdateTip;
    }

    public void setAndroidUpdateTip(String androidUpdateTip) {
        this.androidUpdateTip = androidUpdateTip;
    }

    public String getAndroidDownloadUrl() {
        // Fallback to a fixed literal URL when the server gave none.
        if (androidDownloadUrl == null || androidDownloadUrl.equals("")) {
            return "https://www.download.example";
        }
        return androidDownloadUrl;
    }

    public void setAndroidDownloadUrl(String androidDownloadUrl) {
        this.androidDownloadUrl = androidDownloadUrl;
    }

    public String getKefuUrl() {
        // The link getters below share one pattern: the server value if non-empty, otherwise the
        // matching constant in Api.
        if (kefuUrl == null || kefuUrl.equals("")) {
            return Api.kefuUrl;
        }
        return kefuUrl;
    }

    public void setKefuUrl(String kefuUrl) {
        this.kefuUrl = kefuUrl;
    }

    public String getPrivacyPolicy() {
        if (privacyPolicy == null || privacyPolicy.equals("")) {
            return Api.privacyPolicy;
        }
        return privacyPolicy;
    }

    public void setPrivacyPolicy(String privacyPolicy) {
        this.privacyPolicy = privacyPolicy;
    }

    public String getServiceAgreement() {
        if (serviceAgreement == null || serviceAgreement.equals("")) {
            return Api.serviceAgreement;
        }
        return serviceAgreement;
    }

    public void setServiceAgreement(String serviceAgreement) {
        this.serviceAgreement = serviceAgreement;
    }

    public String getHelpCenter() {
        if (helpCenter == null || helpCenter.equals("")) {
            return Api.helpCenter;
        }
        return helpCenter;
    }

    public void setHelpCenter(String helpCenter) {
        this.helpCenter = helpCenter;
    }

    public String getBoxIntroduce() {
        if (boxIntroduce == null || boxIntroduce.equals("")) {
            return Api.boxIntroduce;
        }

        return boxIntroduce;
    }

    public void setBoxIntroduce(String boxIntroduce) {
        this.boxIntroduce = boxIntroduce;
    }

    public String getWebsocket() {
        if (websocket == null || websocket.equals("")) {
            return Api.websocket;
        }
        // May hold several endpoints separated by "|"; each call picks one at random, so two reads
        // can return different addresses.
        String[] ids = websocket.split("\\|");
        Random random = new Random();
        return ids[random.nextInt(ids.length)];
    }

    public void setWebsocket(String websocket) {
        this.websocket = websocket;
    }

    public String getAndroidVer() {
        return androidVer;
    }

    public void setAndroidVer(String androidVer) {
        this.androidVer = androidVer;
    }

    public String getIsAndroidForceUpdate() {
        return isAndroidForceUpdate;
    }

    public void setIsAndroidForceUpdate(String isAndroidForceUpdate) {
        this.isAndroidForceUpdate = isAndroidForceUpdate;
    }

    public String getCpsAppId() {
        // Both CPS credentials fall back independently, so one may come from the server and the
        // other from Api.
        if (cpsAppId == null || cpsAppId.equals("")) {
            return Api.cpsAppId;
        }
        return cpsAppId;
    }

    public void setCpsAppId(String cpsAppId) {
        this.cpsAppId = cpsAppId;
    }

    public String getCpsSecureKey() {
        if (cpsSecureKey == null || cpsSecureKey.equals("")) {
            return Api.cpsSecureKey;
        }
        return cpsSecureKey;
    }

    public void setCpsSecureKey(String cpsSecureKey) {
        this.cpsSecureKey = cpsSecureKey;
    }

    public String getIsUseAliPay() {
        return isUseAliPay;
    }

    public void setIsUseAliPay(String isUseAliPay) {
        this.isUseAliPay = isUseAliPay;
    }

    public String getIsUseWechatPay() {
        return isUseWechatPay;
    }

    public void setIsUseWechatPay(String isUseWechatPay) {
        this.isUseWechatPay = isUseWechatPay;
    }

    public String getWithdrawOkTip() {
        return withdrawOkTip;
    }

    public void setWithdrawOkTip(String withdrawOkTip) {
        this.withdrawOkTip = withdrawOkTip;
    }
}
