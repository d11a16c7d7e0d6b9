package cn.sybedor.sybedor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.sybedor.sybedor.ad.csjgro.activity.HomeSplashActivity;
import cn.sybedor.sybedor.module.MainActivity;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.Predicate;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.youth.banner.Banner;
import com.youth.banner.holder.BannerImageHolder;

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

    /** The shown view of that id on the screen or in a dialog over it (DialogX adds dialogs to the decor view). */
    static <V extends View> V find(Activity activity, int id) {
        return shown(activity.getWindow().getDecorView(), id);
    }

    @SuppressWarnings("unchecked")
    static <V extends View> V shown(View view, int id) {
        if (view.getId() == id && view.isShown()) return (V) view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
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
}
