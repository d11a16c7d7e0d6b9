package cn.sybedor.sybedor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.sybedor.sybedor.ad.csjgro.activity.HomeSplashActivity;
import cn.sybedor.sybedor.http.bean.UserInfoBean;
import cn.sybedor.sybedor.module.MainActivity;
import cn.sybedor.sybedor.module.box.BoxFragment;
import cn.sybedor.sybedor.module.common.activity.LoginActivity;
import cn.sybedor.sybedor.module.common.activity.WebviewActivity;
import cn.sybedor.sybedor.module.hongbao.fragment.ChatFragment;
import cn.sybedor.sybedor.utils.SharedPreferencesUtil;

import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    /** A login cached at an earlier start, under a name the server has changed since. */
    public static class StaleLogin extends TestApplication.Agreed {
        @Override
        protected void prepare(SharedPreferencesUtil sp) {
            super.prepare(sp);
            UserInfoBean user = server.store.userByToken("token-alice").toJavaObject(UserInfoBean.class);
            user.setUsername("旧名字");
            sp.putJsonObject("UserLogin", user);
        }
    }

    @Test
    @Config(application = StaleLogin.class)
    public void startWithCachedLoginRefreshesTheUser() {
        // The token comes from the cached login as soon as the start has run. The refresh must
        // then replace the stale name in memory and also rewrite the stored UserLogin entry, which
        // the last assertion reads back.
        assertEquals("token-alice", Application.sInstance.userInfoBean.getApiAuth());
        Host.waitFor("the refreshed user", () -> "阿丽".equals(Application.sInstance.userInfoBean.getUsername()));
        UserInfoBean saved = SharedPreferencesUtil.getInstance(Application.sInstance).getJsonObject("UserLogin", UserInfoBean.class);
        assertEquals("阿丽", saved.getUsername());
    }

    @Test
    public void splashWithoutConsentOpensTheMainWindowAndAsksForConsent() {
        // With no isAgree flag stored, the start still reaches MainActivity, and the consent
        // dialog's OK button yinsiOk must be in its view tree. MainActivity's static mainActivity
        // must point at this same instance.
        MainActivity main = Host.start();
        Host.waitFor("site config", () -> TestApplication.server.websocketUrl().equals(Application.sInstance.siteConfig.getWebsocket()));
        assertNotNull(Host.find(main, R.id.yinsiOk));
        assertEquals(main, MainActivity.mainActivity);
    }

    @Test
    @Config(application = TestApplication.Agreed.class)
    public void splashWithConsentShowsTheAdThenTheMainWindow() {
        HomeSplashActivity splash = Host.launch(HomeSplashActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeSplashActivity.class));
        Host.waitFor("the splash ad", () -> splash.findViewById(R.id.splash_container) != null
                && ((android.view.ViewGroup) splash.findViewById(R.id.splash_container)).getChildCount() > 0);
        // While the ad is on screen no activity has been started. Advancing the main looper by 3
        // seconds is what moves the splash on to MainActivity, and because consent is stored, no
        // consent dialog appears there.
        assertNull(Host.nextStarted());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNotNull(Host.follow(MainActivity.class));
        assertNull(Host.find(MainActivity.mainActivity, R.id.yinsiOk));
    }

    @Test
    @Config(application = TestApplication.Agreed.class)
    public void splashMovesOnWhenTheAdFails() {
        // GMSplashAd's static fill and timeout switches are shared by every test in the JVM, so
        // the finally block puts both back even when an assertion fails.
        GMSplashAd.fill = false;
        try {
            HomeSplashActivity splash = Host.launch(HomeSplashActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeSplashActivity.class));
            // no clock advance: the failure itself moves the splash on, not its 5 s fallback
            assertNotNull(Host.follow(MainActivity.class));
            // A failed load leaves the splash container with no children and shows at least one
            // toast.
            assertEquals(0, ((android.view.ViewGroup) splash.findViewById(R.id.splash_container)).getChildCount());
            assertTrue(ShadowToast.shownToastCount() > 0);
            // The second launch sets timeout instead of fill, so its load times out rather than
            // failing, and that splash must finish itself once MainActivity is started.
            GMSplashAd.timeout = true;
            HomeSplashActivity slow = Host.launch(HomeSplashActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeSplashActivity.class));
            assertNotNull("a timed-out load moves on too", Host.follow(MainActivity.class));
            assertTrue(slow.isFinishing());
        } finally {
            GMSplashAd.fill = true;
            GMSplashAd.timeout = false;
        }
    }

    @Test
    public void tabsSwitchAndMineSendsALoggedOutUserToLogin() {
        MainActivity main = Host.start();
        com.google.android.material.bottomnavigation.BottomNavigationView nav = main.findViewById(R.id.nav_view);
        // Selecting the second tab must show the fragment tagged box, while the home fragment
        // tagged chat stays added but hidden.
        nav.setSelectedItemId(R.id.navigation_dashboard);
        Host.waitFor("the box tab", () -> main.getSupportFragmentManager().findFragmentByTag("box") instanceof BoxFragment
                && main.getSupportFragmentManager().findFragmentByTag("box").isVisible());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("chat").isHidden());

        // The mine tab needs a login. With none cached it starts LoginActivity, and after 200 ms
        // of main-looper time the selection is back on the home tab. The chat fragment is still in
        // place, and no fragment tagged mine was ever added.
        nav.setSelectedItemId(R.id.navigation_mine);
        assertNotNull(Host.follow(LoginActivity.class));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(R.id.navigation_home, nav.getSelectedItemId());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("chat") instanceof ChatFragment);
        assertNull(main.getSupportFragmentManager().findFragmentByTag("mine"));
    }

    @Test
    public void consentNeedsTheTickThenStoresTheFlag() {
        MainActivity main = Host.start();
        TextView ok = Host.find(main, R.id.yinsiOk);
        // Clicking OK before the checkbox is ticked must only show the reminder toast and leave
        // isAgree at 0.
        ok.performClick();
        assertEquals("请阅读并勾选<用户隐私协议>相关条款", ShadowToast.getTextOfLatestToast());
        assertEquals(0, SharedPreferencesUtil.getInstance(main).getSInt("isAgree"));

        TextView text = Host.find(main, R.id.yingsiText2);
        Spanned spanned = (Spanned) text.getText();
        // links[1] is the second clickable span in the consent text, and it must start
        // WebviewActivity.
        ClickableSpan[] links = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
        links[1].onClick(text);
        Intent page = Host.nextStarted();
        assertEquals(WebviewActivity.class.getName(), page.getComponent().getClassName());

        // mWxApi stays null until consent is stored, which is how the test shows that agreeing is
        // what starts the SDKs.
        assertNull(Application.sInstance.mWxApi);
        ((CheckBox) Host.find(main, R.id.yingsiCheck)).setChecked(true);
        ok.performClick();
        assertEquals(1, SharedPreferencesUtil.getInstance(main).getSInt("isAgree"));
        Host.waitFor("the dialog to close", () -> Host.find(main, R.id.yinsiOk) == null);
        assertNotNull("the SDKs start once agreed", Application.sInstance.mWxApi);
    }
}
