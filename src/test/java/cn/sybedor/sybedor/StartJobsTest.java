package cn.sybedor.sybedor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import cn.sybedor.sybedor.ad.csjgro.activity.HomeSplashActivity;
import cn.sybedor.sybedor.module.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    @Test
    public void splashWithoutConsentOpensTheMainWindow() {
        HomeSplashActivity splash = Host.launch(HomeSplashActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeSplashActivity.class));
        MainActivity main = Host.follow(MainActivity.class);
        assertNotNull(main);
        Host.waitFor("site config", () -> Application.sInstance.siteConfig.getWebsocket().equals(TestApplication.server.websocketUrl()));
    }
}
