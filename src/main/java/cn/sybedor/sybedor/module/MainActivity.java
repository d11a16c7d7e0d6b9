/*
 * Hosts the app's bottom-navigation shell. onCreate registers with EventBus, inflates the layout,
 * checks for an update, places the first fragment and attaches the tab listener. It then either
 * shows the privacy dialog or, once agreement is stored as 1, starts push, requests banners and
 * checks the clipboard. Each tab reuses a fragment found by tag or creates one, and switchContent
 * hides the current fragment and adds or shows the next, so tab fragments stay alive;
 * CurrentFragment ties this together and its tag is saved for restoration. Main-thread EventBus
 * subscribers turn HTTP results, deep links and copied products into dialogs or intents.
 */
package cn.sybedor.sybedor.module;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.sybedor.sybedor.Application;
import cn.sybedor.sybedor.R;
import cn.sybedor.sybedor.ad.csjgro.config.GMAdManagerHolder;
import cn.sybedor.sybedor.databinding.ActivityMainBinding;
import cn.sybedor.sybedor.http.Api;
import cn.sybedor.sybedor.http.HttpBean;
import cn.sybedor.sybedor.http.HttpUtil;
import cn.sybedor.sybedor.module.box.BoxFragment;
import cn.sybedor.sybedor.module.common.activity.LoginActivity;
import cn.sybedor.sybedor.module.common.bean.BannerData;
import cn.sybedor.sybedor.module.common.dialog.BannerDialog;
import cn.sybedor.sybedor.module.common.dialog.CopyFindDialog;
import cn.sybedor.sybedor.module.common.dialog.UpdateDialog;
import cn.sybedor.sybedor.module.common.dialog.YinsiDialog;
import cn.sybedor.sybedor.module.common.fragment.ProcessFragment;
import cn.sybedor.sybedor.module.hongbao.bean.Link;
import cn.sybedor.sybedor.module.hongbao.bean.Message;
import cn.sybedor.sybedor.module.hongbao.dialog.RedGrabDialog;
import cn.sybedor.sybedor.module.hongbao.fragment.ChatFragment;
import cn.sybedor.sybedor.module.mine.MineFragment;
import cn.sybedor.sybedor.module.shop.ActivityFragment;
import cn.sybedor.sybedor.module.shop.ShopFragment2;
import cn.sybedor.sybedor.utils.CopyLinkTextHelper;
import cn.sybedor.sybedor.utils.ProcessResultUtil;
import cn.sybedor.sybedor.utils.SharedPreferencesUtil;
import cn.sybedor.sybedor.utils.ToolUtil;
import cn.sybedor.sybedor.utils.VersionUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.DouYinOpenConfig;
import com.google.android.material.navigation.NavigationBarView;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {
    /**
     * Route path that forward() passes to ARouter.
     */
    public static final String AliPath = "/common/MainActivity";

    private Fragment CurrentFragment = null;
    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;
    private ChatFragment mChatFragment = null;

    private MineFragment mineFragment;
    private BoxFragment mBoxFragment = null;
    private ShopFragment2 mShopFragment2 = null;
    private ActivityFragment mActivityFragment = null;


    /**
     * Opens this screen through ARouter with an empty bundle.
     */
    public static void forward() {
        Bundle bundle = new Bundle();
        ARouter.getInstance().build(AliPath).with(bundle).navigation();
    }


    /**
     * After a 100 ms delay, selects the tab at the given menu position through setSelectedItemId,
     * which runs the selection listener as a tap would. The delay lets a selection currently being
     * handled return first; for example, the Mine tab returns false and then re-selects position
     * 0. Any exception, such as an out-of-range position, is caught and the call does nothing.
     */
    public void changeItem(int position) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    binding.navView.setSelectedItemId(binding.navView.getMenu().getItem(position).getItemId());

                } catch (Exception e) {
                }
            }
        }, 100);

    }

    /**
     * Each tab case sets the status-bar color, looks up its fragment by tag and switches to it.
     * Looking up by tag means a fragment already in the manager, including one restored after
     * recreation, is reused rather than added twice. Returning true marks the item selected;
     * returning false leaves the previous selection.
     */
    private NavigationBarView.OnItemSelectedListener listener = new NavigationBarView.OnItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            switch (item.getItemId()) {
                case R.id.navigation_home:
                    setStatusBarColor(R.color.ivory_dark);

                    fragmentManager = getSupportFragmentManager();
                    if (fragmentManager.findFragmentByTag("chat") == null) {
                        mChatFragment = new ChatFragment();
                    } else {
                        mChatFragment = (ChatFragment) fragmentManager.findFragmentByTag("chat");
                    }
                    switchContent(CurrentFragment, mChatFragment, "chat");
                    return true;
                case R.id.navigation_mine:
                    // The Mine tab needs a non-empty apiAuth. Without one it opens login, refuses
                    // the selection and schedules a switch back to position 0.
                    if (Application.sInstance.userInfoBean.getApiAuth() == null || Application.sInstance.userInfoBean.getApiAuth().isEmpty()) {
                        LoginActivity.forward();
                        changeItem(0);
                        return false;
                    }

                    setStatusBarColor(R.color.ivory_dark);
                    fragmentManager = getSupportFragmentManager();
                    if (fragmentManager.findFragmentByTag("mine") == null) {
                        mineFragment = new MineFragment();
                    } else {
                        mineFragment = (MineFragment) fragmentManager.findFragmentByTag("mine");
                    }
                    switchContent(CurrentFragment, mineFragment, "mine");
                    return true;

                case R.id.navigation_dashboard:
                    // Only this tab uses box_bg_blue; every other tab restores ivory_dark.
                    setStatusBarColor(R.color.box_bg_blue);

                    fragmentManager = getSupportFragmentManager();
                    if (fragmentManager.findFragmentByTag("box") == null) {
                        mBoxFragment = new BoxFragment();
                    } else {
                        mBoxFragment = (BoxFragment) fragmentManager.findFragmentByTag("box");
                    }
                    switchContent(CurrentFragment, mBoxFragment, "box");
                    return true;
                case R.id.navigation_notifications:
                    setStatusBarColor(R.color.ivory_dark);

                    fragmentManager = getSupportFragmentManager();
                    if (fragmentManager.findFragmentByTag("shop") == null) {
                        mShopFragment2 = new ShopFragment2();
                    } else {
                        mShopFragment2 = (ShopFragment2) fragmentManager.findFragmentByTag("shop");
                    }
                    switchContent(CurrentFragment, mShopFragment2, "shop");
                    return true;
                case R.id.navigation_activity:
                    setStatusBarColor(R.color.ivory_dark);

                    fragmentManager = getSupportFragmentManager();
                    if (fragmentManager.findFragmentByTag("activity") == null) {
                        mActivityFragment = new ActivityFragment();
                    } else {
                        mActivityFragment = (ActivityFragment) fragmentManager.findFragmentByTag("activity");
                    }
                    switchContent(CurrentFragment, mActivityFragment, "activity");
                    return true;
            }
            // Unknown item ids are not selected.
            return false;
        }
    };

    /**
     * Does nothing when siteConfig has no Android version. Otherwise it shows UpdateDialog
     * whenever VersionUtil reports that the installed version is not the latest, so siteConfig
     * must already be loaded when onCreate runs.
     */
    private void checkVersion() {

        if (Application.sInstance.siteConfig.getAndroidVer() == null || Application.sInstance.siteConfig.getAndroidVer().isEmpty())
            return;
        if (!VersionUtil.isLatestVersionCode(this, Application.sInstance.siteConfig.getAndroidVer())) {
            new UpdateDialog().init(MainActivity.this);
        }
    }

    private ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens before any request is sent below, so the banner result can reach
        // onHttpEvent; BaseActivity.onDestroy unregisters.
        EventBus.getDefault().register(this);
        // Static handle to the live instance, cleared again in onDestroy.
        mainActivity = this;
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        checkVersion();
        InitFragment(savedInstanceState);
        binding.navView.setOnItemSelectedListener(listener);
        setStatusBarColor(R.color.ivory_dark);

        // Any value other than 1, including an unset preference, shows the privacy dialog. Push
        // start, banner loading and the clipboard check then wait until a later launch.
        int isAgree = SharedPreferencesUtil.getInstance(Application.sInstance).getSInt("isAgree");
        if (isAgree != 1) {
            YinsiDialog.showDialog();
        } else {
            PushAgent.getInstance(this).onAppStart();
            // onHttpEvent handles HttpBean events tagged getBanner and shows a BannerDialog when
            // the list is non-empty.
            Api.getBanner();
            CopyLinkTextHelper.getInstance(this).checkCopyDialog(this);

        }
        // getPermission uses this helper, so it must not be called before onCreate reaches this
        // point.
        mProcessResultUtil = new ProcessResultUtil(this);


    }

    /**
     * On a fresh start, ChatFragment is committed with tag "chat" by replace. On recreation the
     * fragment manager has already restored the fragments, so only CurrentFragment is rebound from
     * the saved tag. When no fragment carries that tag, a new ChatFragment becomes current without
     * being committed here.
     */
    public void InitFragment(Bundle savedInstanceState) {

        if (savedInstanceState == null) {
            fragmentManager = getSupportFragmentManager();
            fragmentTransaction = fragmentManager.beginTransaction();
            if (null == mChatFragment) mChatFragment = new ChatFragment();
            CurrentFragment = mChatFragment;
            fragmentTransaction.replace(R.id.nav_host_fragment_activity_main, CurrentFragment, "chat").commit();
        } else {
            String currentTab = savedInstanceState.getString("tag");
            FragmentManager manager = getSupportFragmentManager();
            if (manager.findFragmentByTag(currentTab) != null) {
                CurrentFragment = manager.findFragmentByTag(currentTab);
            } else {
                CurrentFragment = new ChatFragment();
            }

        }

    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the visible fragment's tag, which InitFragment reads back after recreation.
        if (CurrentFragment != null) {
            outState.putString("tag", CurrentFragment.getTag());

        }
    }

    static {
        // Runs once when the class is first initialized, before any instance exists. If the RtsSDK
        // native library cannot be loaded, the UnsatisfiedLinkError leaves the class unusable.
        System.loadLibrary("RtsSDK");
    }


    /**
     * Initializes third-party SDKs in sequence. It starts push, stores the WeChat API on
     * Application and registers it, then sets up ads, Douyin and analytics page mode. The X5
     * webview settings and download flag are applied before initX5Environment starts that core.
     */
    public void checkPermissions() {


        Application.sInstance.initUmengPushSDK("YOUR_UMENG_APP_KEY", "YOUR_UMENG_MESSAGE_SECRET", Application.channle);
        PushAgent.getInstance(this).onAppStart();
        //微信分享注册
        Application.sInstance.mWxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        Application.sInstance.mWxApi.registerApp("YOUR_WECHAT_APP_ID");

        GMAdManagerHolder.init(this);
        DouYinOpenApiFactory.init(new DouYinOpenConfig("YOUR_DOUYIN_CLIENT_KEY"));

        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        GMAdManagerHolder.agreePrivicy();

        HashMap<String, Object> map = new HashMap();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);//x5webview

        QbSdk.setDownloadWithoutWifi(true);

        // Both callbacks are empty, so the X5 initialization result is not acted on.
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean b) {

            }

            @Override
            public void onCoreInitFinished() {

            }
        };
        QbSdk.initX5Environment(this, cb);

    }

    public void getPermission() {
        // Requests four permissions through ProcessResultUtil; the callback ignores whether they
        // were granted.
        mProcessResultUtil.requestPermissions(new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_PHONE_STATE
        }, new ProcessFragment.CommonCallback<Boolean>() {
            @Override
            public void callback(Boolean isSuccess) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the permission helper and clears the static reference so it does not keep
        // pointing at a destroyed activity.
        if (mProcessResultUtil != null) mProcessResultUtil.release();
        mainActivity = null;


    }

    /*
     *碎片显示的切换
     */
    public void switchContent(Fragment fragment1, Fragment fragment2, String tag) {
        // Does nothing if either fragment is null or fragment2 is already current; the check
        // compares against CurrentFragment, not fragment1. The first switch to a fragment adds it
        // with its tag so later tag lookups find it, and later switches only hide and show,
        // keeping fragment state. Example: Chat to Box the first time hides chat and adds box as
        // "box"; Box back to Chat hides box and shows chat.
        if (fragment1 != null && fragment2 != null) {

            if (CurrentFragment != fragment2) {
                CurrentFragment = fragment2;

                fragmentManager = getSupportFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();

                if (!fragment2.isAdded()) {

                    fragmentTransaction.hide(fragment1).add(R.id.nav_host_fragment_activity_main, fragment2, tag).commit();

                } else {
                    fragmentTransaction.hide(fragment1).show(fragment2).commit();
                }
            }
        }

    }

    private ProcessResultUtil mProcessResultUtil;
    public static MainActivity mainActivity;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHttpEvent(final HttpBean httpBean) {

        // Handles two tags and ignores all others. Any exception, such as malformed JSON or a
        // missing field, is caught and dropped without a message.
        try {
            if (httpBean.getTag().equals("getBanner")) {
                List<BannerData> mDatas = HttpUtil.jsonStrToBeanArray(httpBean.getData(), BannerData.class);
                if (mDatas != null && mDatas.size() > 0) {
                    new BannerDialog().init(MainActivity.this, mDatas);

                }
            } else if (httpBean.getTag().equals("RedGrab")) {
                JSONObject jsonObject = JSONObject.parseObject(httpBean.getData());
                // A num of -1 shows the failure tips with the flag true. Any other number builds a
                // prize text from the goods name, publish id and number; for num 7 it ends in
                // "抽奖号:7". If num is absent, unboxing the null Integer throws and the catch below
                // swallows it.
                if (jsonObject.getInteger("num") == -1) {
                    new RedGrabDialog().showDialog(jsonObject.getString("tip"), jsonObject.getString("tip2"), true);

                } else {
                    new RedGrabDialog().showDialog("获得" + jsonObject.getJSONObject("red_goods").getString("goodsName") + "抽奖券\n 商品码:" + jsonObject.getInteger("red_goods_publish_id") + "\n抽奖号:" + jsonObject.getInteger("num"), jsonObject.getString("tip2"), false);

                }

            }

        } catch (Exception e) {

        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLinkEvent(final Link link) {
        // Clears the copied-link flag, then opens the link's dy_deeplink with ACTION_VIEW. If no
        // installed app handles it, or the link is null, the exception is shown as a toast asking
        // the user to install the shop app.
        try {
            Application.sInstance.isCopyProductLink = false;
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(link.getDy_deeplink()));
            startActivity(intent);


        } catch (Exception e) {
            Toast.makeText(this, "请安装对应的商城APP", Toast.LENGTH_SHORT).show();

            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCopyEvent(final Message.Product product) {
        try {
            new CopyFindDialog().init(MainActivity.this, product);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts true so the first onStart skips the clipboard check that onCreate already ran. onStop
     * records whether the app is still in the foreground. If the app was sent to the background,
     * the next onStart re-checks the clipboard, but only once privacy agreement is stored as 1.
     */
    private boolean isCurrentRunningForeground = true;

    @Override
    protected void onStart() {
        super.onStart();

        if (!isCurrentRunningForeground) {
            int isAgree = SharedPreferencesUtil.getInstance(Application.sInstance).getSInt("isAgree");
            if (isAgree == 1) {
                CopyLinkTextHelper.getInstance(this).checkCopyDialog(this);

            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        isCurrentRunningForeground = ToolUtil.isRunningForeground(this);

    }
}
