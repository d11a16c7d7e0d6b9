package cn.sybedor.sybedor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static cn.sybedor.sybedor.TestApplication.server;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.sybedor.sybedor.ad.csjgro.activity.HomeSplashActivity;
import cn.sybedor.sybedor.http.bean.UserInfoBean;
import cn.sybedor.sybedor.module.MainActivity;
import cn.sybedor.sybedor.module.common.activity.DouYinEntryActivity;
import cn.sybedor.sybedor.module.common.activity.ItemWebviewActivity;
import cn.sybedor.sybedor.module.common.activity.LoginAccountActivity;
import cn.sybedor.sybedor.module.common.activity.LoginActivity;
import cn.sybedor.sybedor.module.common.activity.ShareActivity;
import cn.sybedor.sybedor.module.common.activity.WebviewActivity;
import cn.sybedor.sybedor.module.common.dialog.OpenRedDialog;
import cn.sybedor.sybedor.module.common.dialog.PayDialog;
import cn.sybedor.sybedor.module.hongbao.bean.Message;
import cn.sybedor.sybedor.utils.SharedPreferencesUtil;
import cn.sybedor.sybedor.wxapi.WXEntryActivity;
import cn.sybedor.sybedor.wxapi.WXPayEntryActivity;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.youth.banner.Banner;
import com.youth.banner.holder.BannerImageHolder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.kongzue.dialogx.util.views.DialogXBaseRelativeLayout;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CommonJobsTest {

    /** The app's start as its launcher makes it: splash (and its ad after consent), then the main window. */
    static MainActivity start() {
        Host.launch(HomeSplashActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeSplashActivity.class));
        Host.waitFor("site config", () -> server.websocketUrl().equals(Application.sInstance.siteConfig.getWebsocket()));
        idle(4000);
        return Host.follow(MainActivity.class);
    }

    /** The topmost shown view of that id, on the screen or in a dialog over it (DialogX adds dialogs to the decor view). */
    static <V extends View> V find(Activity activity, int id) {
        return shown(activity.getWindow().getDecorView(), id);
    }

    @SuppressWarnings("unchecked")
    static <V extends View> V shown(View view, int id) {
        if (view.getId() == id && view.isShown()) return (V) view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
            V found = shown(((ViewGroup) view).getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }

    /** The text the topmost view of that id shows. */
    static String text(Activity activity, int id) {
        return ((TextView) find(activity, id)).getText().toString();
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Whether a progress bar still moves a second after its dialog was closed. */
    static boolean stillMoves(ProgressBar bar) {
        idle(1000);
        int progress = bar.getProgress();
        idle(20);
        return progress != bar.getProgress();
    }

    /** Taps the mask around a cancelable overlay (outside its card), as a user cancels it. */
    static void tapOutside(View inside) {
        View v = inside;
        while (!(v instanceof DialogXBaseRelativeLayout)) v = (View) v.getParent();
        v.performClick();
    }

    /** A box bought by the user and not paid yet (as the box tab's buy call leaves it). */
    static void unpaidBox(int userId, String orderNum) {
        JSONObject box = new JSONObject().fluentPut("userId", userId).fluentPut("boxName", "数码盲盒").fluentPut("boxOrderNum", orderNum);
        ((JSONArray) server.store.box.computeIfAbsent("logs", k -> new JSONArray())).add(box);
    }

    static Intent started(String what, Predicate<Intent> which) {
        Intent[] found = new Intent[1];
        Host.waitFor(what, () -> {
            for (Intent i; (i = Host.nextStarted()) != null; ) if (which.test(i)) found[0] = i;
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void s5ForcedUpdateRefusesCancelAndInstallsTheDownloadedPackage() throws Exception {
        server.store.common.getJSONObject("siteConfig").fluentPut("androidVer", "16").put("isAndroidForceUpdate", "1");
        MainActivity main = start();
        assertEquals("新版本上线，修复了若干问题", text(main, R.id.updateText));
        find(main, R.id.cancel).performClick();
        assertEquals("此版本已无法正常使用，请选择升级", ShadowToast.getTextOfLatestToast());
        assertNotNull(find(main, R.id.updateText));
        find(main, R.id.ok).performClick();
        Intent install = started("the installer", i -> Intent.ACTION_VIEW.equals(i.getAction()));
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("cn.sybedor.sybedor.fileprovider", install.getData().getAuthority());
        File apk = new File(main.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), install.getData().getLastPathSegment());
        assertEquals("PK\u0003\u0004 sybedor 1.1.6", new String(Files.readAllBytes(apk.toPath()), "UTF-8"));
        assertEquals(View.VISIBLE, find(main, R.id.progressBar).getVisibility());
    }

    /** Swipes the banner to its real page i and taps its picture. */
    static void tapPage(Banner<?, ?> banner, int i) {
        banner.setCurrentItem(i + 1, false);
        Host.waitFor("banner page " + i, () -> {
            RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
            RecyclerView.ViewHolder holder = pages.findViewHolderForAdapterPosition(i + 1);
            return holder != null && ((BannerImageHolder) holder).imageView.performClick();
        });
    }

    @Test
    @Config(application = TestApplication.Agreed.class)
    public void s6BannerPagesJumpByTheirType() {
        MainActivity main = start();
        Host.waitFor("the banner pop-up", () -> find(main, R.id.banner) != null);
        Banner<?, ?> banner = find(main, R.id.banner);
        assertNull("no update prompt when the app is current", find(main, R.id.updateText));
        assertEquals(4, banner.getRealCount());
        assertEquals("新人专享", text(main, R.id.title));
        tapPage(banner, 0);
        for (int i = 0; i < 20 && find(main, R.id.liveText) == null; i++) shadowOf(Looper.getMainLooper()).runOneTask();
        assertEquals("新手教程", text(main, R.id.liveText));
        idle(1000);
        assertNull("the tutorial closes when it has played", find(main, R.id.liveText));
        tapPage(banner, 1);
        Intent share = started("the share screen", i -> i.getComponent() != null && i.getComponent().getClassName().endsWith("ShareActivity"));
        assertEquals("banner", share.getStringExtra("from"));
        tapPage(banner, 2);
        Intent page = started("the rules page", i -> i.getComponent() != null && i.getComponent().getClassName().endsWith("WebviewActivity"));
        assertEquals(server.baseUrl() + "h5/boxIntroduce.html", page.getStringExtra("url"));
        assertEquals("盲盒玩法说明", page.getStringExtra("title"));
        tapPage(banner, 3);
        idle(200);
        assertEquals(R.id.navigation_dashboard, ((BottomNavigationView) main.findViewById(R.id.nav_view)).getSelectedItemId());
        find(main, R.id.close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(find(main, R.id.banner));
    }

    /** A device with WeChat on it, naming its pay entry as WeChat does (the app's API skips WeChat's signature check). */
    static void installWechat() {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.applicationInfo = new ApplicationInfo();
        wechat.applicationInfo.packageName = wechat.packageName;
        wechat.applicationInfo.metaData = new Bundle();
        wechat.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.plugin.base.stub.WXPayEntryActivity");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
    }

    /** The request the app handed to WeChat. */
    static Bundle toWechat() {
        return started("the request to WeChat", i -> i.getComponent() != null && "com.tencent.mm".equals(i.getComponent().getPackageName())).getExtras();
    }

    /** WeChat's answer, sent to the app's entry screen as WeChat sends it (through the SDK's own channel). */
    static <T extends Activity> T wechatAnswers(BaseResp resp, Class<T> entry) {
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = entry.getName();
        args.content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        args.bundle = bundle;
        MMessageActV2.send(new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        }, args);
        return Host.follow(entry);
    }

    static SendAuth.Resp auth(int errCode, String code, String state) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        resp.state = state;
        return resp;
    }

    /** From the start, the mine tab of a logged-out user opens the login screen. */
    static LoginActivity loginScreen() {
        MainActivity main = start();
        main.findViewById(R.id.navigation_mine).performClick();
        return Host.follow(LoginActivity.class);
    }

    @Test
    @Config(application = TestApplication.Agreed.class)
    public void s7WechatLoginAfterTheConsentTick() {
        installWechat();
        LoginActivity login = loginScreen();
        login.findViewById(R.id.btnWeichat).performClick();
        Host.waitFor("the login consent", () -> find(login, R.id.yinsiOk) != null);
        find(login, R.id.yinsiOk).performClick();
        assertTrue(login.findViewById(R.id.agree).isSelected());
        SendAuth.Req req = new SendAuth.Req(toWechat());
        assertEquals("snsapi_userinfo", req.scope);
        wechatAnswers(auth(BaseResp.ErrCode.ERR_OK, "alice", req.state), WXEntryActivity.class);
        Host.waitFor("the login screen to close", login::isFinishing);
        assertEquals("token-alice", Application.sInstance.userInfoBean.getApiAuth());
        assertEquals("阿丽", SharedPreferencesUtil.getInstance(login).getJsonObject("UserLogin", UserInfoBean.class).getUsername());
    }

    @Test
    @Config(application = TestApplication.Agreed.class)
    public void s8DouyinLogin() {
        LoginActivity login = loginScreen();
        login.findViewById(R.id.agree).performClick();
        login.findViewById(R.id.btnDouyin).performClick();
        Host.follow(DouYinEntryActivity.class);
        Host.waitFor("the login screen to close", login::isFinishing);
        UserInfoBean user = Application.sInstance.userInfoBean;
        assertEquals("抖音用户", user.getUsername());
        assertEquals(user.getApiAuth(), server.store.userById(user.getId()).getString("apiAuth"));
    }

    @Test
    @Config(application = TestApplication.Agreed.class)
    public void s9ReviewerAccountLogin() {
        LoginActivity login = loginScreen();
        assertEquals(View.VISIBLE, login.findViewById(R.id.checkerLogin).getVisibility());
        login.findViewById(R.id.checkerLogin).performClick();
        LoginAccountActivity account = Host.follow(LoginAccountActivity.class);
        account.findViewById(R.id.agree).performClick();
        EditText password = account.findViewById(R.id.password);
        ((EditText) account.findViewById(R.id.account)).setText("110110110");
        password.setText("123456");
        account.findViewById(R.id.checkerLogin).performClick();
        assertEquals("帐号或密码错误", ShadowToast.getTextOfLatestToast());
        password.setText("119119119");
        account.findViewById(R.id.checkerLogin).performClick();
        Host.waitFor("both login screens to close", () -> account.isFinishing() && login.isFinishing());
        assertEquals("审核员", Application.sInstance.userInfoBean.getUsername());
    }

    @Test
    @Config(application = TestApplication.Agreed.class)
    public void s15EachLoginReportsThePushToken() {
        Host.waitFor("the push token", () -> !sp().getSP("deviceToken").isEmpty());
        String token = sp().getSP("deviceToken");
        LoginActivity login = loginScreen();
        login.findViewById(R.id.agree).performClick();
        login.findViewById(R.id.btnDouyin).performClick();
        Host.follow(DouYinEntryActivity.class);
        Host.waitFor("the token on the server", () -> {
            JSONObject user = server.store.userById(Application.sInstance.userInfoBean.getId());
            return user != null && token.equals(user.getString("deviceToken"));
        });
    }

    /** The browser engine under the screen's X5 view (the system WebView when no X5 core is there). */
    static android.webkit.WebView engine(Activity page) {
        return (android.webkit.WebView) ((com.tencent.smtt.sdk.WebView) page.findViewById(R.id.webView)).getView();
    }

    /** The page follows a link, as a tap on it in the browser does. */
    static void follows(Activity page, String url) {
        android.webkit.WebView engine = engine(page);
        shadowOf(engine).getWebViewClient().shouldOverrideUrlLoading(engine, url);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static SharedPreferencesUtil sp() {
        return SharedPreferencesUtil.getInstance(Application.sInstance);
    }

    static String clipboard() {
        return ((ClipboardManager) Application.sInstance.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    @Config(application = TestApplication.LoggedIn.class)
    public void s10SharePageLoadsUnderItsTitleAndItsInviteLinkOpensTheShareSheet() {
        MainActivity main = start();
        Host.waitFor("the share data", () -> "ALICE1".equals(Application.sInstance.shareData.getInviteCode()));
        main.findViewById(R.id.fuliqun).performClick();
        WebviewActivity page = Host.follow(WebviewActivity.class);
        assertEquals("惊喜活动", text(page, R.id.title));
        assertTrue(shadowOf(engine(page)).getLastLoadedUrl().contains("inviteCode=ALICE1"));
        follows(page, "jxhb:inviteCote");
        assertEquals("复制邀请码", text(page, R.id.copyUrl));
        find(page, R.id.shareUrl).performClick();
        assertEquals("ALICE1", clipboard());
        assertEquals("邀请码已复制到手机", ShadowToast.getTextOfLatestToast());
    }

    @Test
    @Config(application = TestApplication.LoggedIn.class)
    public void s12ShareScreenFromTheBannerShowsWhatSharingEarned() {
        MainActivity main = start();
        Host.waitFor("the banner pop-up", () -> find(main, R.id.banner) != null);
        tapPage(find(main, R.id.banner), 1);
        ShareActivity share = Host.follow(ShareActivity.class);
        Host.waitFor("the share data", () -> "ALICE1".equals(text(share, R.id.inviteCode)));
        assertEquals(server.baseUrl() + "h5/invite.html?inviteCode=ALICE1", text(share, R.id.shareUrl));
        String shown = "";
        for (int id : new int[]{R.id.inviteUserCount, R.id.inviteUserBoxCount, R.id.shareUrlCount, R.id.shareUrlBoxCount, R.id.insistDay, R.id.insistBoxCount}) {
            shown += text(share, id) + " ";
        }
        assertEquals("2人 4个 23(IP) 2个 9天 1个 ", shown);
        share.findViewById(R.id.copyInviteCode).performClick();
        Host.waitFor("the share sheet", () -> find(share, R.id.shareWx) != null);
    }

    @Test
    @Config(application = TestApplication.LoggedIn.class)
    public void s13ShareSheetSendsToWechatChatsAndMomentsAndCopies() {
        installWechat();
        start();
        ARouter.getInstance().build("/common/ShareActivity").navigation();
        ShareActivity share = Host.follow(ShareActivity.class);
        Host.waitFor("the share data", () -> !text(share, R.id.shareUrl).isEmpty());
        share.findViewById(R.id.copyShareUrl).performClick();
        Host.waitFor("the share sheet", () -> find(share, R.id.shareWx) != null);
        String text = Application.sInstance.shareData.getShareUrlText();
        find(share, R.id.shareWx).performClick();
        SendMessageToWX.Req chat = new SendMessageToWX.Req(toWechat());
        assertEquals(SendMessageToWX.Req.WXSceneSession, chat.scene);
        assertEquals(text, ((WXTextObject) chat.message.mediaObject).text);
        find(share, R.id.sharePyq).performClick();
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, new SendMessageToWX.Req(toWechat()).scene);
        find(share, R.id.shareUrl).performClick();
        assertEquals(Application.sInstance.shareData.getInviteUrl(), clipboard());
        assertEquals("链接已复制到手机", ShadowToast.getTextOfLatestToast());
        find(share, R.id.shareText).performClick();
        assertEquals(text, clipboard());
    }

    @Test
    @Config(application = TestApplication.LoggedIn.class)
    public void s11ProductPageLeftForAnotherPageTurnsIntoTheRebateLink() throws Exception {
        start();
        Message.Product product = new Message.Product();
        product.type = 2;
        product.item_id = "100012043978";
        product.title = "小米手环8 NFC版";
        product.detail_url = "https://item.m.jd.com/product/100012043978.html";
        ItemWebviewActivity.forward(product, product.detail_url, "商品详情");
        ItemWebviewActivity page = Host.follow(ItemWebviewActivity.class);
        assertEquals("商品详情", text(page, R.id.title));
        follows(page, product.detail_url + "?sid=1");
        assertEquals("a JD item page stays in place", product.detail_url + "?sid=1", shadowOf(engine(page)).getLastLoadedUrl());
        assertNull(find(page, R.id.typeImage));
        Thread.sleep(1100);
        follows(page, "https://u.jd.com/aBcD");
        assertNotNull("the rebate link is being made", find(page, R.id.typeImage));
        ProgressBar bar = find(page, R.id.progress);
        tapOutside(bar);
        assertFalse("the cancelled overlay stops", stillMoves(bar));
    }

    @Test
    @Config(application = TestApplication.LoggedIn.class)
    public void productPageByRouteWithoutAProductStaysOnALoginLink() {
        start();
        ARouter.getInstance().build("/common/ItemWebviewActivity").withString("url", server.baseUrl() + "h5/helpCenter.html").withString("title", "商品详情").navigation();
        ItemWebviewActivity page = Host.follow(ItemWebviewActivity.class);
        follows(page, "https://login.m.taobao.com/login.htm");
        assertFalse(page.isFinishing());
    }

    @Test
    @Config(application = TestApplication.LoggedIn.class)
    public void s14WechatPayMakesAPrepayOrderThatStaysUnpaid() {
        installWechat();
        MainActivity main = start();
        unpaidBox(1001, "BX2026121600501");
        new PayDialog().showDialog("数码盲盒", "29.9", "BX2026121600501");
        Host.waitFor("the pay sheet", () -> find(main, R.id.iv_wx_pay_check) != null);
        assertEquals("29.9", text(main, R.id.tv_price));
        assertNull("Alipay is off in the site config", find(main, R.id.aliText));
        find(main, R.id.iv_wx_pay_check).performClick();
        find(main, R.id.ok).performClick();
        PayReq req = new PayReq();
        req.fromBundle(toWechat());
        JSONObject payment = server.store.common.getJSONArray("payments").getJSONObject(0);
        assertEquals(payment.getString("prepayId"), req.prepayId);
        assertEquals("数码盲盒", Application.sInstance.lastPayOrder.getBoxLogOpenInfo().getBoxName());
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        resp.prepayId = req.prepayId;
        wechatAnswers(resp, WXPayEntryActivity.class);
        assertEquals("支付已取消", ShadowToast.getTextOfLatestToast());
        assertEquals("unpaid", payment.getString("status"));
    }

    @Test
    public void optionalUpdateCanBeCancelled() {
        server.store.common.getJSONObject("siteConfig").put("androidVer", "16");
        MainActivity main = start();
        find(main, R.id.ok).performClick();
        ProgressBar bar = find(main, R.id.progressBar);
        find(main, R.id.cancel).performClick();
        idle(500);
        assertNull(find(main, R.id.updateText));
        assertFalse("the closed dialog's progress stops", stillMoves(bar));
    }

    @Test
    public void cancelledRedOverlayStops() {
        MainActivity main = start();
        new OpenRedDialog().init(main, true);
        Host.waitFor("the overlay", () -> find(main, R.id.progress) != null);
        ProgressBar bar = find(main, R.id.progress);
        tapOutside(bar);
        assertFalse(stillMoves(bar));
    }

    @Test
    public void aReplayedRewardAdNeedsItsOwnFullWatch() {
        Application.sInstance.initListener(new Message.Red());
        GMRewardedAdListener first = Application.sInstance.mGMRewardedAdListener;
        first.onRewardedAdShow();
        first.onRewardVerify(() -> true);
        first.onVideoComplete();
        GMRewardedAdListener again = Application.sInstance.mGMRewardedPlayAgainListener;
        again.onRewardedAdShow();
        again.onRewardedAdClosed(); // closed before the replay was watched
        assertEquals("视频未看完,任务判定失败,必需看完视频广告才能获得红包抽奖券", ShadowToast.getTextOfLatestToast());
    }

    @Test
    @Config(application = TestApplication.Agreed.class)
    public void copiedProductLinkShowsItsCardUnderACommaLocale() {
        Locale old = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            ShopJobsTest.copy("【淘宝】https://m.tb.cn/h.5GxYz2k?tk=Xy12 「冰丝防晒衣女长袖薄款外套夏季户外运动」点击链接直接打开");
            View card = ShopJobsTest.dialog(start(), "发现商品");
            assertTrue(ShopJobsTest.texts(card).containsAll(List.of("59.9", "返:¥7.49")));
        } finally {
            Locale.setDefault(old);
        }
    }

    @Test
    @Config(application = TestApplication.Agreed.class)
    public void wechatLoginNeedsWechatAndTheUsersYes() {
        LoginActivity login = loginScreen();
        login.findViewById(R.id.agree).performClick();
        login.findViewById(R.id.btnWeichat).performClick();
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
        assertTrue(wechatAnswers(auth(BaseResp.ErrCode.ERR_AUTH_DENIED, "alice", "ww"), WXEntryActivity.class).isFinishing());
        idle(500);
        assertFalse(login.isFinishing());
        assertNull(Application.sInstance.userInfoBean.getApiAuth());
    }

    @Test
    @Config(application = TestApplication.LoggedIn.class)
    public void payNeedsWechatAndAnOrderOfTheUser() {
        MainActivity main = start();
        unpaidBox(1002, "BX2026121600777");
        new PayDialog().showDialog("数码盲盒", "29.9", "BX2026121600777");
        Host.waitFor("the pay sheet", () -> find(main, R.id.iv_wx_pay_check) != null);
        find(main, R.id.iv_wx_pay_check).performClick();
        find(main, R.id.ok).performClick();
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
        assertNotNull("the sheet stays for another way to pay", find(main, R.id.iv_wx_pay_check));
        installWechat();
        find(main, R.id.ok).performClick();
        Host.waitFor("the refusal", () -> "订单不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(server.store.common.getJSONArray("payments"));
    }

    @Test
    @Config(application = TestApplication.Agreed.class)
    public void webPageHandsAppLinksToOtherAppsAndLoadsTheRestInPlace() {
        LoginActivity login = loginScreen();
        login.findViewById(R.id.yingsiText).performClick();
        WebviewActivity page = Host.follow(WebviewActivity.class);
        assertEquals("隐私政策", text(page, R.id.title));
        assertEquals(server.baseUrl() + "h5/privacyPolicy.html", shadowOf(engine(page)).getLastLoadedUrl());
        assertEquals(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW, engine(page).getSettings().getMixedContentMode());
        for (String outside : new String[]{"tel:4008001234", "weixin://dl/business/?t=abc"}) {
            follows(page, outside);
            assertEquals(outside, started(outside, i -> Intent.ACTION_VIEW.equals(i.getAction())).getDataString());
        }
        follows(page, server.baseUrl() + "h5/helpCenter.html");
        assertEquals(server.baseUrl() + "h5/helpCenter.html", shadowOf(engine(page)).getLastLoadedUrl());
        page.findViewById(R.id.icBack).performClick();
        assertTrue(page.isFinishing());
    }
}
