package cn.sybedor.sybedor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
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
import android.widget.TextView;

import cn.sybedor.sybedor.ad.csjgro.activity.HomeSplashActivity;
import cn.sybedor.sybedor.http.bean.UserInfoBean;
import cn.sybedor.sybedor.module.MainActivity;
import cn.sybedor.sybedor.module.common.activity.DouYinEntryActivity;
import cn.sybedor.sybedor.module.common.activity.LoginAccountActivity;
import cn.sybedor.sybedor.module.common.activity.LoginActivity;
import cn.sybedor.sybedor.module.common.activity.ShareActivity;
import cn.sybedor.sybedor.module.common.activity.WebviewActivity;
import cn.sybedor.sybedor.utils.SharedPreferencesUtil;
import cn.sybedor.sybedor.wxapi.WXEntryActivity;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.Predicate;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.youth.banner.Banner;
import com.youth.banner.holder.BannerImageHolder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;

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
        Host.waitFor("site config", () -> TestApplication.server.websocketUrl().equals(Application.sInstance.siteConfig.getWebsocket()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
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
        TestApplication.server.store.common.getJSONObject("siteConfig").fluentPut("androidVer", "16").put("isAndroidForceUpdate", "1");
        MainActivity main = start();
        assertEquals("新版本上线，修复了若干问题", ((TextView) find(main, R.id.updateText)).getText().toString());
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
        assertEquals(4, banner.getRealCount());
        assertEquals("新人专享", ((TextView) find(main, R.id.title)).getText().toString());
        tapPage(banner, 0);
        for (int i = 0; i < 20 && find(main, R.id.liveText) == null; i++) shadowOf(Looper.getMainLooper()).runOneTask();
        assertEquals("新手教程", ((TextView) find(main, R.id.liveText)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull("the tutorial closes when it has played", find(main, R.id.liveText));
        tapPage(banner, 1);
        Intent share = started("the share screen", i -> i.getComponent() != null && i.getComponent().getClassName().endsWith("ShareActivity"));
        assertEquals("banner", share.getStringExtra("from"));
        tapPage(banner, 2);
        Intent page = started("the rules page", i -> i.getComponent() != null && i.getComponent().getClassName().endsWith("WebviewActivity"));
        assertEquals(TestApplication.server.baseUrl() + "h5/boxIntroduce.html", page.getStringExtra("url"));
        assertEquals("盲盒玩法说明", page.getStringExtra("title"));
        tapPage(banner, 3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(R.id.navigation_dashboard, ((BottomNavigationView) main.findViewById(R.id.nav_view)).getSelectedItemId());
        find(main, R.id.close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(find(main, R.id.banner));
    }

    /** A device with WeChat on it (the app's API skips WeChat's signature check). */
    static void installWechat() {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.applicationInfo = new ApplicationInfo();
        wechat.applicationInfo.packageName = wechat.packageName;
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
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "alice";
        resp.state = req.state;
        wechatAnswers(resp, WXEntryActivity.class);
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
        assertEquals(user.getApiAuth(), TestApplication.server.store.userById(user.getId()).getString("apiAuth"));
    }

    @Test
    @Config(application = TestApplication.Agreed.class)
    public void s9ReviewerAccountLogin() {
        LoginActivity login = loginScreen();
        assertEquals(View.VISIBLE, login.findViewById(R.id.checkerLogin).getVisibility());
        login.findViewById(R.id.checkerLogin).performClick();
        LoginAccountActivity account = Host.follow(LoginAccountActivity.class);
        account.findViewById(R.id.agree).performClick();
        ((EditText) account.findViewById(R.id.account)).setText("110110110");
        ((EditText) account.findViewById(R.id.password)).setText("123456");
        account.findViewById(R.id.checkerLogin).performClick();
        assertEquals("帐号或密码错误", ShadowToast.getTextOfLatestToast());
        ((EditText) account.findViewById(R.id.password)).setText("119119119");
        account.findViewById(R.id.checkerLogin).performClick();
        Host.waitFor("both login screens to close", () -> account.isFinishing() && login.isFinishing());
        assertEquals("审核员", Application.sInstance.userInfoBean.getUsername());
    }

    @Test
    @Config(application = TestApplication.Agreed.class)
    public void s15EachLoginReportsThePushToken() {
        Host.waitFor("the push token", () -> !SharedPreferencesUtil.getInstance(Application.sInstance).getSP("deviceToken").isEmpty());
        String token = SharedPreferencesUtil.getInstance(Application.sInstance).getSP("deviceToken");
        LoginActivity login = loginScreen();
        login.findViewById(R.id.agree).performClick();
        login.findViewById(R.id.btnDouyin).performClick();
        Host.follow(DouYinEntryActivity.class);
        Host.waitFor("the token on the server", () -> token.equals(
                TestApplication.server.store.userById(Application.sInstance.userInfoBean.getId()).getString("deviceToken")));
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
        assertEquals("惊喜活动", ((TextView) page.findViewById(R.id.title)).getText().toString());
        assertTrue(shadowOf(engine(page)).getLastLoadedUrl().contains("inviteCode=ALICE1"));
        follows(page, "jxhb:inviteCote");
        assertEquals("复制邀请码", ((TextView) find(page, R.id.copyUrl)).getText().toString());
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
        Host.waitFor("the share data", () -> "ALICE1".equals(((TextView) share.findViewById(R.id.inviteCode)).getText().toString()));
        assertEquals(TestApplication.server.baseUrl() + "h5/invite.html?inviteCode=ALICE1", ((TextView) share.findViewById(R.id.shareUrl)).getText().toString());
        String shown = "";
        for (int id : new int[]{R.id.inviteUserCount, R.id.inviteUserBoxCount, R.id.shareUrlCount, R.id.shareUrlBoxCount, R.id.insistDay, R.id.insistBoxCount}) {
            shown += ((TextView) share.findViewById(id)).getText() + " ";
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
        Host.waitFor("the share data", () -> !((TextView) share.findViewById(R.id.shareUrl)).getText().toString().isEmpty());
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
}
