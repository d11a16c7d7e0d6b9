/*
 * Acts as the process-wide application object. It sets up routing and dialogs, starts the
 * analytics, ad, WeChat, X5 and push SDKs only once the user has agreed to the privacy terms, and
 * holds shared app state that other code reaches through the static sInstance. Cached user, site
 * config, H5 list and activity list are read from shared preferences at startup. Server replies
 * then arrive as event-bus HttpBean events, which onHttpEvent routes by tag and mostly writes back
 * to preferences. initListener builds two reward-ad listeners that share this class's completion,
 * verification, click and timing flags to decide whether to claim a red packet.
 */
package cn.sybedor.sybedor;

import android.util.Log;
import android.widget.Toast;

import cn.sybedor.sybedor.ad.csjgro.config.GMAdManagerHolder;
import cn.sybedor.sybedor.http.Api;
import cn.sybedor.sybedor.http.HttpBean;
import cn.sybedor.sybedor.http.HttpError;
import cn.sybedor.sybedor.http.HttpUtil;
import cn.sybedor.sybedor.http.bean.H5Bean;
import cn.sybedor.sybedor.http.bean.UserInfoBean;
import cn.sybedor.sybedor.module.box.bean.Box;
import cn.sybedor.sybedor.module.common.activity.LoginActivity;
import cn.sybedor.sybedor.module.common.bean.PayOrder;
import cn.sybedor.sybedor.module.common.bean.ShareData;
import cn.sybedor.sybedor.module.common.bean.SiteConfig;
import cn.sybedor.sybedor.module.common.bean.WechatPayOrder;
import cn.sybedor.sybedor.module.hongbao.bean.Message;
import cn.sybedor.sybedor.module.shop.bean.MyActivity;
import cn.sybedor.sybedor.utils.PushHelper;
import cn.sybedor.sybedor.utils.SecurityUtil;
import cn.sybedor.sybedor.utils.SharedPreferencesUtil;
import cn.sybedor.sybedor.utils.ToastUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.DouYinOpenConfig;
import com.kongzue.dialogx.DialogX;
import com.kongzue.dialogx.style.IOSStyle;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.oppo.OppoRegister;
import org.android.agoo.vivo.VivoRegister;
import org.android.agoo.xiaomi.MiPushRegistar;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Application extends android.app.Application {

    private OkHttpClient client ;
    /**
     * Set first thing in onCreate, so it is null before onCreate runs.
     */
    public static Application sInstance;
    /**
     * Starts as an empty object so readers get a non-null value before the cached or server user
     * arrives.
     */
    public UserInfoBean userInfoBean = new UserInfoBean();
    public List<H5Bean> H5List = new ArrayList<>() ;
    public SiteConfig siteConfig = new SiteConfig() ;
    public List<MyActivity> allActivity = new ArrayList<>() ;
    public List<Box> freeBoxList = new ArrayList<>();
    public List<Box> needPayBoxList = new ArrayList<>();


    public ShareData shareData = new ShareData(); // 分享的数据
    /**
     * Replaced only by replies whose tag contains "redPrepare" and whose body mentions
     * crypterData; any other reply leaves the previous value in place.
     */
    public String lastCrypterData = "" ;// 卡密抽奖，保存服务器环回上一次的信息
    /**
     * The same channel name is passed to the analytics pre-init and to the push setup.
     */
    public static String channle = "huawei" ; // 分发渠道

    /**
     * Starts at 0 and becomes 1 after a login reply if SecurityUtil reports a rooted device;
     * nothing in this class sets it back to 0.
     */
    public int isRoot = 0 ; //是否设备ROOT
    public Boolean isCopyProductLink = false;
    /**
     * This object is kept across orders: each makeWeChatPayOrder reply copies its order info and
     * box-open info into it.
     */
    public PayOrder lastPayOrder = new PayOrder() ;
    /**
     * Created only when isAgree is 1, so it stays null otherwise.
     */
    public IWXAPI mWxApi ;
    public boolean isBindWx = false ;


    public GMRewardedAdListener mGMRewardedAdListener ;
    public GMRewardedAdListener mGMRewardedPlayAgainListener ;

    private boolean isComplete = false;//激励视频是否播放到最后
    private boolean isVerify = false;//校验是否有效,
    private boolean isClickAd = false;//是否点击了广告
    /**
     * Epoch milliseconds recorded when the first listener shows its ad; the play-again listener
     * never resets it.
     */
    private long startTime = 0 ;

    private boolean mIsLoadFail = false;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;

        ARouter.init(this);

        DialogX.init(this);
        DialogX.globalStyle = IOSStyle.style();

        // 用户同意隐私协议后才初始化第三方 SDK
        int isAgree = SharedPreferencesUtil.getInstance(sInstance).getSInt("isAgree");
        // Any stored value other than 1 skips this whole block, so no SDK in it is set up and
        // mWxApi stays null.
        if(isAgree ==1){
            //友盟预初始化
            UMConfigure.preInit(this,"YOUR_UMENG_APP_KEY",channle);
            // 自动采集页面
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

            DouYinOpenApiFactory.init(new DouYinOpenConfig("YOUR_DOUYIN_CLIENT_KEY"));

            //初始化广告 SDK
            GMAdManagerHolder.init(this);

            mWxApi = WXAPIFactory.createWXAPI(this,"YOUR_WECHAT_APP_ID",false);
            // Registers with the same app id that createWXAPI was given on the line before.
            mWxApi.registerApp("YOUR_WECHAT_APP_ID");

            //腾讯x5 内核， 预加载
            HashMap<String, Object> map = new HashMap<>();
            // These X5 settings are handed over before initX5Environment is called below.
            map.put("use_speedy_classloader", true);
            map.put("use_dexloader_service", true);
            QbSdk.initTbsSettings(map);

            QbSdk.setDownloadWithoutWifi(true);

            // Both callbacks are empty, so the app does not react to the result of the X5 init.
            QbSdk.initX5Environment(this, new QbSdk.PreInitCallback() {
                @Override
                public void onViewInitFinished(boolean arg0) {
                }

                @Override
                public void onCoreInitFinished() {
                }
            });

            initUmengPushSDK("YOUR_UMENG_APP_KEY","YOUR_UMENG_MESSAGE_SECRET",channle);
        }

        // Built whether or not the user has agreed, with a 30-second read timeout; getHttpClient
        // returns null if it is called before this line.
        this.client = new OkHttpClient.Builder().readTimeout(30, TimeUnit.SECONDS).build();

        // Registered before setFromLocal sends UserRefresh, so a fast reply is not lost. Replies
        // are delivered on the main thread after onCreate, so they still overwrite cached values.
        EventBus.getDefault().register(this);

        setFromLocal();
    }

    public OkHttpClient getHttpClient(){
        return client ;
    }

    /**
     * Push init runs on a new background thread while the vendor channel registrations below run
     * on the calling thread, so the two can overlap and this method returns without waiting for
     * push init.
     */
    public void initUmengPushSDK(String appkey,String messageSecret,String channel){

        new Thread(new Runnable() {
            @Override
            public void run() {
                //在子线程中初始化推送
                PushHelper.init(sInstance,appkey,messageSecret,channel);
            }
        }).start();

        //厂商推送通道注册
        MiPushRegistar.register(sInstance,"YOUR_MIPUSH_APP_ID","YOUR_MIPUSH_APP_KEY",false);
        HuaWeiRegister.register(sInstance);
        VivoRegister.register(sInstance);
        OppoRegister.register(sInstance,"YOUR_OPPO_APP_KEY",
                "YOUR_OPPO_APP_SECRET");

    }

    /**
     * True only when a user object exists and its type is -1; every other type, 0 included, gives
     * false.
     */
    public boolean isSuperUser(){
        if(this.userInfoBean == null ){
            return false;
        }

        if(this.userInfoBean.getUser_type() == -1){
            return true ;
        }

        return false ;
    }
    /**
     * 下面的4个值可能从之前保存的本地文件里面取
     */
    public void setFromLocal(){
        UserInfoBean userInfoBean = SharedPreferencesUtil.getInstance(this).getJsonObject("UserLogin",UserInfoBean.class);
        if(userInfoBean != null){
            this.userInfoBean = userInfoBean;

            //登录自动刷新
            Api.UserRefresh("UserLogin");
        }

        SiteConfig siteConfig = SharedPreferencesUtil.getInstance(this).getJsonObject("getSiteConfig",SiteConfig.class);
        if(siteConfig != null){
            this.siteConfig = siteConfig;
        }

        List<H5Bean> h5Beans = SharedPreferencesUtil.getInstance(this).getJsonArray("shopGetH5List",H5Bean.class);
        if(h5Beans != null){
            this.H5List = h5Beans;
        }

        List<MyActivity> activities =SharedPreferencesUtil.getInstance(this).getJsonArray("getAllActivity",MyActivity.class);
        if(activities != null){
            this.allActivity = activities;
        }


    }

    /**
     * Tags are matched exactly, except redPrepare, which matches any tag that contains it. An
     * exception in a branch is caught and dropped, so the steps after the failing one do not run
     * while earlier assignments stay.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHttpEvent(HttpBean result){
        try{
            if(result.getTag().equals("getShareData")){
                sInstance.shareData = HttpUtil.jsonStrToBean(result.getData(),ShareData.class);
            }else if(result.getTag().equals("UserLogin")){
                UserInfoBean tmpUser = HttpUtil.jsonStrToBean(result.getData(),UserInfoBean.class);
                // The in-memory user is replaced before it is saved, so isSuperUser sees the new
                // user type at once.
                sInstance.userInfoBean =  tmpUser;

                SharedPreferencesUtil.getInstance(this).putJsonObject("UserLogin",tmpUser );

                LoginActivity.isAuthOk();

                // A successful login also requests the share data, whose reply is handled by the
                // getShareData branch.
                Api.getShareData("");

                //上报推送Token
                String deviceToken = SharedPreferencesUtil.getInstance(this).getSP("deviceToken") ;
                // The token is reported only when one has been stored and it is non-empty.
                if(deviceToken!= null&& !deviceToken.isEmpty()) {
                    Api.updateTuiToken(deviceToken);
                }

                if(SecurityUtil.getInstance().isRoot()){
                    isRoot  = 1 ;
                }

            }else if(result.getTag().equals("shopGetH5List")){
                sInstance.H5List = HttpUtil.jsonStrToBeanArray(result.getData(),H5Bean.class);
                SharedPreferencesUtil.getInstance(this).putJsonArray("shopGetH5List",H5List);
            }else if(result.getTag().contains("redPrepare")){
                // 红包抽奖时，返回的信息
                if(result.getData().contains("crypterData")){
                    // The raw text is checked for crypterData before parsing, so a reply without
                    // it leaves lastCrypterData unchanged.
                    JSONObject jsonObject = JSONObject.parseObject(result.getData()) ;
                    this.lastCrypterData = jsonObject.getString("crypterData");
                }
            }else  if(result.getTag().equals("getSiteConfig")){
                //站点信息
                sInstance.siteConfig = HttpUtil.jsonStrToBean(result.getData(),SiteConfig.class);
                SharedPreferencesUtil.getInstance(this).putJsonObject("getSiteConfig",this.siteConfig);
            }else  if(result.getTag().equals("getAllActivity")){
                //活动列表
                this.allActivity = HttpUtil.jsonStrToBeanArray(result.getData(),MyActivity.class);
                SharedPreferencesUtil.getInstance(this).putJsonArray("getAllActivity",this.allActivity);
            }else  if(result.getTag().equals("BoxGetAllBoxList")){
                //盒子列表，按类型分为付费和免费
                List<Box> boxList = HttpUtil.jsonStrToBeanArray(result.getData(),Box.class);
                // New lists are built for each reply, so a repeated reply replaces the old split
                // instead of adding to it. For example, box types 3, 10 and 11 put 3 and 10 in
                // needPayBoxList and 11 in freeBoxList.
                this.needPayBoxList = new ArrayList<>() ;
                this.freeBoxList = new ArrayList<>() ;
                for (Box aBox : boxList) {
                    if(aBox.getBoxType() <= 10) {
                        this.needPayBoxList.add(aBox);
                    }else{
                        this.freeBoxList.add(aBox);
                    }
                }

            }else if(result.getTag().equals("makeWeChatPayOrder")){
                WechatPayOrder resultBean = HttpUtil.jsonStrToBean(result.getData(),WechatPayOrder.class);

                // Only these two parts of the reply are kept in lastPayOrder; the signing fields
                // go straight into the PayReq below.
                this.lastPayOrder.setOrderOrderInfo(resultBean.getOrderOrderInfo());
                this.lastPayOrder.setBoxLogOpenInfo(resultBean.getBoxLogOpenInfo());


                // Logs the box name when the order opens a box, and otherwise the goods title.
                if(this.lastPayOrder.getBoxLogOpenInfo() != null) {
                    Log.e("xx", this.lastPayOrder.getBoxLogOpenInfo().getBoxName());
                }else {
                    Log.e("xx", this.lastPayOrder.getOrderOrderInfo().getGoodsTitle());
                }

                PayReq request = new PayReq();
                request.appId =  resultBean.getAppid();
                request.partnerId = resultBean.getPartnerid();
                request.prepayId= resultBean.getPrepayid();
                // A fixed package value is sent with app payment requests, while the other fields
                // come from the server reply.
                request.packageValue = "Sign=WXPay";
                request.nonceStr=resultBean.getNoncestr();
                request.timeStamp=resultBean.getTimestamp();
                request.sign=resultBean.getSign() ;

                // Hands the request to the WeChat client; this method does not receive the payment
                // result.
                mWxApi.sendReq(request);

            }

        }catch (Exception e){
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHttpError(HttpError result) {
        // Every error event shows its message as a short toast, with no other handling.
        Toast.makeText(Application.sInstance,result.getMsg(),Toast.LENGTH_SHORT).show();
    }

    /**
     * Must be called before an ad is shown with these listeners, because both capture this red and
     * use its id when claiming.
     */
    public void initListener(Message.Red red) {
        mGMRewardedAdListener = new GMRewardedAdListener() {
            @Override
            public void onVideoError() {
                //广告视频出错时调用
                ToastUtil.show("没找到合适的视频广告哦,再稍后再试！");
            }
            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                //校验是否有效
                isVerify = rewardItem.rewardVerify();
            }
            @Override
            public void onRewardedAdClosed() {
                //广告被关闭时调用
                if (isVerify && isComplete==false) {
                    //视频未播放完成时按观看时长判定
                    long durationSeconds = (new Date().getTime() - startTime ) / 1000;
                    if(durationSeconds >=18) {
                        // The last argument is 1 when the ad was clicked during this showing,
                        // otherwise 0.
                        Api.RedGrab("RedGrab", red.getRedId(), isClickAd ? 1 : 0);
                    }else{
                        ToastUtil.show("视频未看完,不能得到奖励");
                    }
                }
                else if (isVerify&&isComplete==true){
                    //完成视频领取奖励
                    Api.RedGrab("RedGrab", red.getRedId(), isClickAd ? 1 : 0);
                }
                else{
                    // Reached whenever the reward was not verified, whether or not the video
                    // finished.
                    ToastUtil.show("视频未看完,任务判定失败,必需看完视频广告才能获得红包抽奖券");
                }
            }
            @Override
            public void onRewardClick() {
                //广告被点击时调用
                isClickAd = true;
            }
            @Override
            public void onRewardedAdShow() {
                //广告成功展示时调用
                ToastUtil.show("看完广告视频得红包");
                // These fields are shared with the outer class and with
                // mGMRewardedPlayAgainListener. They are reset on show (here and in the play-again
                // listener), so results from an earlier ad do not carry over.
                startTime = (new Date().getTime());
                isComplete = false;
                mIsLoadFail = false;
                isVerify = false;
                isClickAd = false;
            }
            @Override
            public void onRewardedAdShowFail(AdError adError) {
                //广告显示失败时调用
                if (adError == null) {
                    // A null error returns without any toast.
                    return;
                }
                ToastUtil.show("没找到合适的视频广告哦,再稍后再试 errCode: " +adError.code+ ", errMsg: " +adError.message);

            }
            @Override
            public void onVideoComplete() {
                //视频播放完成时触发
                isComplete = true;
            }
            @Override
            public void onSkippedVideo() {
            }
        };

        mGMRewardedPlayAgainListener = new GMRewardedAdListener() {
            @Override
            public void onVideoError() {
            }
            @Override
            public void onRewardVerify(RewardItem rewardItem) {

                isVerify = rewardItem.rewardVerify();

            }
            @Override
            public void onRewardedAdClosed() {
                // Unlike the first listener, there is no watch-time fallback: the claim needs both
                // verification and a finished video.
                if (isVerify && isComplete == true) {
                    Api.RedGrab("RedGrab", red.getRedId(), isClickAd ? 1 : 0);
                } else {
                    ToastUtil.show("视频未看完,任务判定失败,必需看完视频广告才能获得红包抽奖券");
                }

            }
            @Override
            public void onRewardClick() {
                //广告被点击时调用
                isClickAd = true;
            }
            @Override
            public void onRewardedAdShow() {
                // The replayed ad starts with fresh flags, like the first one.
                isComplete = false;
                isVerify = false;
                isClickAd = false;
            }
            @Override
            public void onRewardedAdShowFail(AdError adError) {

            }
            @Override
            public void onVideoComplete() {
                //视频播放完成时触发
                isComplete = true;
            }
            @Override
            public void onSkippedVideo() {

            }
        };
    }
}
