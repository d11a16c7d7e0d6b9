/*
 * Runs one paid-by-ad box opening. A tap on the shaking box first needs a one-time permission
 * consent, then asks the server to prepare the box and shows OpenRedDialog. The "redPrepareSbox"
 * reply loads a rewarded video, and closing that video with enough watched calls openBox. openBox
 * plays the opening animation and posts the "openSBox" request at the same time. The server's
 * RedGoods and the animation's end can arrive in either order. isAnimEnd and goods make whichever
 * comes second draw the result card and copy the new lucky value into the shared user info. The ad
 * listeners share the isVerify, isComplete, isClickAd and startTime fields.
 */
package cn.sybedor.sybedor.module.hongbao.activity;

import android.Manifest;
import android.animation.Animator;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import cn.sybedor.sybedor.Application;
import cn.sybedor.sybedor.R;
import cn.sybedor.sybedor.ad.csjgro.award.PreLoadRewardManager;
import cn.sybedor.sybedor.databinding.ActivityOpenboxAnimBinding;
import cn.sybedor.sybedor.http.Api;
import cn.sybedor.sybedor.http.HttpBean;
import cn.sybedor.sybedor.http.HttpUtil;
import cn.sybedor.sybedor.http.bean.EventBean;
import cn.sybedor.sybedor.module.BaseActivity;
import cn.sybedor.sybedor.module.MainActivity;
import cn.sybedor.sybedor.module.common.dialog.OpenRedDialog;
import cn.sybedor.sybedor.module.common.dialog.PermissionProductDialog;
import cn.sybedor.sybedor.module.common.fragment.ProcessFragment;
import cn.sybedor.sybedor.module.hongbao.bean.Message;
import cn.sybedor.sybedor.module.mine.bean.RedGrab;
import cn.sybedor.sybedor.utils.ImageLoader;
import cn.sybedor.sybedor.utils.ProcessResultUtil;
import cn.sybedor.sybedor.utils.SharedPreferencesUtil;
import cn.sybedor.sybedor.utils.ToastUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.dialogs.MessageDialog;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = OpenSBoxAnimActivity.AliPath)
public class OpenSBoxAnimActivity extends BaseActivity implements View.OnClickListener {

    public static final String AliPath = "/box/OpenSBoxAnimActivity";

  /**
   * Sends the Sbox under key "sbox" to the route AliPath, where the injector copies it back into
   * the sbox field.
   */
  public static void forward(Message.Sbox sbox) {
    Bundle bundle = new Bundle();
    bundle.putSerializable("sbox", sbox);
    ARouter.getInstance().build(AliPath).with(bundle).navigation();
  }
  private ActivityOpenboxAnimBinding binding;
  /**
   * Becomes true when the opening animation ends. If goods is still null at that point,
   * onHttpEvent draws the result when the reply arrives.
   */
  boolean isAnimEnd = false;
  /**
   * Stays null until the "openSBox" reply is parsed. A non-null value is what lets onAnimationEnd
   * draw the card.
   */
  public RedGrab.RedGoods goods = null;
  public Message.Sbox sbox;
  private ProcessResultUtil mProcessResultUtil;
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Subscribes this activity to HttpBean posts, which arrive in onHttpEvent on the main thread.
    EventBus.getDefault().register(this);
    super.onCreate(savedInstanceState);
    mProcessResultUtil = new ProcessResultUtil(this);
    binding = ActivityOpenboxAnimBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    initView();
    setStatusBarColor(R.color.black);
  }

  /**
   * Chooses the card background and badge for a result kind. The shown code passes only 4 for a
   * win and 0 for no win. Any value outside 0 to 4 leaves the card unchanged, and 0 also hides the
   * badge.
   */
  public void setCardType(int type){
    switch (type){
      case 4:
        binding.cardBg.setBackground(getDrawable(R.drawable.bg_box_card_cs));
        binding.goodsType.setImageDrawable(getDrawable(R.drawable.ic_cs2));
        break;
      case 3:
        binding.cardBg.setBackground(getDrawable(R.drawable.bg_box_card_ss));
        binding.goodsType.setImageDrawable(getDrawable(R.drawable.ic_ss2));
        break;
      case 2:
        binding.cardBg.setBackground(getDrawable(R.drawable.bg_box_card_xy));
        binding.goodsType.setImageDrawable(getDrawable(R.drawable.ic_xy2));
        break;
      case 1:
        binding.cardBg.setBackground(getDrawable(R.drawable.bg_box_card_gj));
        binding.goodsType.setImageDrawable(getDrawable(R.drawable.ic_gj2));
        break;
      case 0:
        binding.cardBg.setBackground(getDrawable(R.drawable.bg_box_card_pt));
        binding.goodsType.setVisibility(View.INVISIBLE);
        break;
    }
  }

  /**
   * Needs sbox to be injected already and Application's userInfoBean to be set, because both are
   * read for the tip and lucky-value text.
   */
  public void initView(){
    binding.question.setOnClickListener(this);
    binding.rlLucky.setVisibility(View.VISIBLE);
    initListener();
    Typeface fontFace = Typeface.createFromAsset(getAssets(), "fonts/title_font.ttf");
    binding.price.setTypeface(fontFace);
    binding.multiply.setTypeface(fontFace);
    binding.rlCard.setVisibility(View.INVISIBLE);
    binding.titleGxhd.setVisibility(View.INVISIBLE);
    // The shake loop runs while the box waits for a tap. clearAnimation stops it once a result is
    // shown.
    Animation animation = AnimationUtils.loadAnimation(this, R.anim.shake);
    binding.boxAnima.startAnimation(animation);
    binding.boxAnima.setOnClickListener(this);
    binding.tip.setText("幸运值达"+sbox.getMaxCount()+"时,此商品开盒必中");
    binding.luckyValue.setText("当前幸运值:"+ Application.sInstance.userInfoBean.getLuckyValue());

    // The end listener is half of the two-way meeting with onHttpEvent: it marks the animation as
    // done and draws the card only if the server reply is already in goods.
    binding.boxAnima.addAnimatorListener(new Animator.AnimatorListener() {
      @Override
      public void onAnimationStart(Animator animation) {
      }

      @Override
      public void onAnimationEnd(Animator animation) {
        isAnimEnd = true;
        if (goods!=null){
          binding.boxAnima.clearAnimation();
          binding.boxAnima.setVisibility(View.INVISIBLE);
          binding.titleGxhd.setVisibility(View.VISIBLE);
          binding.openLightAnima.setVisibility(View.VISIBLE);
          binding.openLightAnima.playAnimation();
          binding.rlCard.setVisibility(View.VISIBLE);
          Animation cardAnimation = AnimationUtils.loadAnimation(OpenSBoxAnimActivity.this, R.anim.small_to_normal);
          binding.rlCard.startAnimation(cardAnimation);
          // On a win the card shows the goods name, cover and price and hides the lucky row.
          // Otherwise it shows the empty-box picture and a lucky-value +1 line.
          if (goods.isZhong()){
            binding.goodsName.setText(goods.getGoodsName());
            binding.rlLucky.setVisibility(View.INVISIBLE);
            ImageLoader.display(OpenSBoxAnimActivity.this,goods.getCover(),binding.cover);
            setCardType(4);
            binding.price.setText(goods.getShopPrice());
          }else {
            binding.cover.setImageDrawable(getResources().getDrawable(R.drawable.ic_emptybox));
            binding.titleGxhd.setVisibility(View.GONE);
            binding.multiply.setVisibility(View.GONE);
            binding.price.setText("幸运值+1");
            binding.goodsName.setText("先遗憾,本次抽奖没有抽中");
            setCardType(0);
          }
          binding.multiply.setText("X1");
          // The server's lucky value replaces the shared user info, so other screens that read
          // userInfoBean see the new number.
          Application.sInstance.userInfoBean.setLuckyValue(goods.getLuckyValue());
          binding.luckyValue.setText("当前幸运值:"+ Application.sInstance.userInfoBean.getLuckyValue());
        }
      }
      @Override
      public void onAnimationCancel(Animator animation) {
      }
      @Override
      public void onAnimationRepeat(Animator animation) {
      }
    });
  }

  @Override
  public void onClick(View v) {
    super.onClick(v);
    switch (v.getId()){
      case R.id.boxAnima:
        // A stored "isFirstGrab" value other than 1 means the consent dialog has not been accepted
        // yet. Accepting it stores 1, so later taps go straight to the else branch.
        if (SharedPreferencesUtil.getInstance(this).getSInt("isFirstGrab") != 1){
          new PermissionProductDialog().init(this, new PermissionProductDialog.ButtonClickCallback() {
            @Override
            public void onOk(CustomDialog msDialog) {
              SharedPreferencesUtil.getInstance(OpenSBoxAnimActivity.this).putSInt("isFirstGrab",1);
              getPermission();
            }

            @Override
            public void onCancle(CustomDialog msDialog) {
              // Cancel closes this screen, then 150 ms later switches the main activity to tab 1.
              // This relies on MainActivity.mainActivity still being set.
              OpenSBoxAnimActivity.this.finish();
              new Handler().postDelayed(new Runnable(){
                public void run() {
                  MainActivity.mainActivity.changeItem(1);
                }
              }, 150);
            }
          });
        }else {
          // This is the same prepare-and-dialog step that getPermission runs after permissions are
          // granted. The "redPrepareSbox" reply then starts the ad load.
          GMMediationAdSdk.requestPermissionIfNecessary(this);
          Api.redPrepare("redPrepareSbox",sbox.getsBoxId(), 0);
          new OpenRedDialog().init(this,false);
        }
        break;
      case R.id.question:
        MessageDialog.show("关于抽奖",Application.sInstance.siteConfig.getsBoxTip(),"我知道了");
        break;
    }
  }

  /**
   * Asks for storage, coarse location and phone-state permissions. Only a granted result moves on
   * to the prepare request; a denial does nothing.
   */
  public void getPermission(){
    mProcessResultUtil.requestPermissions(new String[] {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.READ_PHONE_STATE}, new ProcessFragment.CommonCallback<Boolean>() {
      @Override
      public void callback(Boolean granted) {
        if (granted){
          Api.redPrepare("redPrepareSbox",sbox.getsBoxId(), 0);
          new OpenRedDialog().init(OpenSBoxAnimActivity.this,false);
        }
      }
    });
  }

  /**
   * The animation and the request start together; the end listener and onHttpEvent later meet
   * through isAnimEnd and goods. isClickAd is sent as 1 if the ad was clicked during the last
   * show, otherwise 0.
   */
  public void openBox(){
    binding.boxAnima.playAnimation();
    Api.openSBox(sbox.getGoodsId(),sbox.getsBoxId(), isClickAd?1:0);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onHttpEvent(HttpBean bean) {
    try {
      if (bean.getTag().equals("openSBox")){
        goods = HttpUtil.jsonStrToBean(bean.getData(), RedGrab.RedGoods.class);
        // If the animation is still running, only goods is stored and onAnimationEnd draws the
        // card. If the animation has ended and the parse gave null, the user is sent to look up
        // the result elsewhere.
        if (isAnimEnd){
          if (goods!=null){
            binding.boxAnima.clearAnimation();
            binding.boxAnima.setVisibility(View.INVISIBLE);
            binding.titleGxhd.setVisibility(View.GONE);
            binding.openLightAnima.setVisibility(View.VISIBLE);
            binding.openLightAnima.playAnimation();
            binding.rlCard.setVisibility(View.VISIBLE);
            Animation cardAnimation = AnimationUtils.loadAnimation(this, R.anim.small_to_normal);
            binding.rlCard.startAnimation(cardAnimation);
            if (goods.isZhong()){
              binding.titleGxhd.setVisibility(View.VISIBLE);
              binding.goodsName.setText(goods.getGoodsName());
              binding.rlLucky.setVisibility(View.INVISIBLE);
              ImageLoader.display(OpenSBoxAnimActivity.this,goods.getCover(),binding.cover);
              setCardType(4);
              binding.price.setText(goods.getShopPrice());
            }else {
              binding.cover.setImageDrawable(getResources().getDrawable(R.drawable.ic_emptybox));
              binding.titleGxhd.setVisibility(View.GONE);
              binding.multiply.setVisibility(View.GONE);
              binding.price.setText("幸运值+1");
              binding.goodsName.setText("先遗憾,本次抽奖没有抽中");
              setCardType(0);
            }
            binding.multiply.setText("X1");
            Application.sInstance.userInfoBean.setLuckyValue(goods.getLuckyValue());
            binding.luckyValue.setText("当前幸运值:"+ Application.sInstance.userInfoBean.getLuckyValue());
          } else {
            ToastUtil.show("网络通信延时，未获取到结果，请到【我的】->【红包盒子】中查看");
          }
        }
      } else 
      if (bean.getTag().equals("redPrepareSbox")) {
        initAdLoader();
      }
    } catch (Exception e) {

    }
  }

  /**
   * The main listener, whose close handler decides whether to open the box.
   */
  private GMRewardedAdListener mGMRewardedAdListener;

  /**
   * Passed as the second listener to PreLoadRewardManager.show. It shares the flag fields, but it
   * only warns and never opens the box.
   */
  private GMRewardedAdListener mGMRewardedPlayAgainListener;



  public void initListener(){

    mGMRewardedAdListener = new GMRewardedAdListener() {

      @Override

      public void onRewardedAdShow() {
        ToastUtil.show("看完广告视频得红包");
        // Each show resets the watch state and records the start time, so flags left over from an
        // earlier ad cannot count toward this one.
        startTime = new Date().getTime();
        isComplete = false;
        mIsLoadFail = false;
        isVerify = false;
        isClickAd = false;
      }

      @Override

      public void onRewardedAdShowFail(AdError adError) {

        if (adError == null) {
          return;
        }

        ToastUtil.show( "没找到合适的视频广告哦,再稍后再试"+" errCode: " + adError.code + ", errMsg: " + adError.message);

      }

      @Override

      public void onRewardClick() {
        isClickAd = true;
      }

      @Override

      public void onRewardedAdClosed() {
        // Cases: not verified leads to failure whether or not the video completed. Verified and
        // complete opens the box. Verified but not complete goes to the time check below.
        if (!isVerify || isComplete){
          if (isVerify && isComplete){
            openBox();
          } else {
            ToastUtil.show("视频未看完,任务判定失败,必需看完视频广告才能获得红包抽奖券");
            OpenSBoxAnimActivity.this.finish();
          }
        } else {
          // Verified but not reported complete: accept if at least 25 seconds were watched
          long time = new Date().getTime();
          // Example: startTime 10,000 and close at 36,400 give 26,400 ms, which is 26 s, so the
          // box opens. Closing at 34,999 gives 24 s, so the screen closes.
          long cha = time - startTime;
          long resultTime = cha / 1000;
          if (resultTime >= 25){
            openBox();
          } else {
            ToastUtil.show("视频未看完,不能得到奖励");
            OpenSBoxAnimActivity.this.finish();
          }
        }
      }

      @Override

      public void onVideoComplete() {
        isComplete = true;
      }

      @Override

      public void onVideoError() {
        ToastUtil.show("没找到合适的视频广告哦,再稍后再试！");

      }

      @Override

      public void onRewardVerify(RewardItem rewardItem) {

        // Only the SDK's verify result decides this flag. isComplete is set separately by
        // onVideoComplete.
        isVerify = rewardItem.rewardVerify();

      }

      @Override

      public void onSkippedVideo() {

      }

    };

    mGMRewardedPlayAgainListener = new GMRewardedAdListener() {

      @Override

      public void onRewardedAdShow() {

      }

      @Override

      public void onRewardedAdShowFail(AdError adError) {

      }

      @Override

      public void onRewardClick() {
        isClickAd = true;
      }

      @Override

      public void onRewardedAdClosed() {
        if (!isVerify || !isComplete){
          ToastUtil.show("视频未看完,任务判定失败,必需看完视频广告才能获得红包抽奖券");
        }
      }

      @Override

      public void onVideoComplete() {
        isComplete = true;
      }

      @Override

      public void onVideoError() {

      }

      @Override

      public void onRewardVerify(RewardItem rewardItem) {

        isVerify = rewardItem.rewardVerify();

      }

      @Override

      public void onSkippedVideo() {

      }

    };

  }

  private PreLoadRewardManager mPreLoadRewardManager;


  /**
   * Any earlier manager is destroyed before a new one is built, so only one preload is held at a
   * time.
   */
  public void initAdLoader() {
    if (mPreLoadRewardManager != null) {

      mPreLoadRewardManager.destroy();
    }
    // The ad unit id comes from the site config. Both the load and the cached callbacks try to
    // show the ad.
    mPreLoadRewardManager = new PreLoadRewardManager(this, Application.sInstance.siteConfig.getCSJUnitJiliVideoId(), 1, new GMRewardedAdLoadCallback() {
      @Override
      public void onRewardVideoAdLoad() {
        showRewardAd();
      }

      @Override
      public void onRewardVideoCached() {
        showRewardAd();
      }

      @Override
      public void onRewardVideoLoadFail(AdError adError) {
        ToastUtil.show("您的设备请求广告过于频繁,请10秒后再尝试抢红包");
        // "showAdOk" is posted here as well as on a successful show, so whoever listens for it
        // stops waiting in either case.
        EventBus.getDefault().post(new EventBean("showAdOk","1"));
        mIsLoadFail = true;
      }
    });
  }
  /**
   * The time in milliseconds when the last ad began showing. It is read by the 25-second check in
   * onRewardedAdClosed.
   */
  private long startTime = 0;
  private boolean mIsLoadFail = false;
  private void showRewardAd() {
    // The isReady check guards against the load and cached callbacks both calling this before the
    // ad can be played.
    if (mPreLoadRewardManager != null && mPreLoadRewardManager.isReady()) {
      EventBus.getDefault().post(new EventBean("showAdOk","1"));
      mPreLoadRewardManager.show(this,mGMRewardedAdListener,mGMRewardedPlayAgainListener);
    }
  }
  /**
   * isComplete is set by onVideoComplete and isVerify by onRewardVerify, and both are cleared when
   * each ad is shown. isClickAd is sent to the server by openBox.
   */
  private boolean isComplete = false;
  private boolean isVerify = false;
  private boolean isClickAd = false;

}
