/*
 * Robolectric UI tests of the box tab. Each test launches the splash screen, follows into
 * MainActivity, opens the box tab and then checks labels, navigation and the records the test
 * server's Store keeps. Tests change the Store's JSON before or during a run to set counts and box
 * lists, and read its open logs afterwards to check what the app sent. Host starts activities,
 * follows the ones the app starts and waits for conditions while the main looper runs.
 */
package cn.sybedor.sybedor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import backend.Store;
import cn.sybedor.sybedor.ad.csjgro.activity.HomeSplashActivity;
import cn.sybedor.sybedor.http.bean.UserInfoBean;
import cn.sybedor.sybedor.module.MainActivity;
import cn.sybedor.sybedor.module.box.BoxFragment;
import cn.sybedor.sybedor.module.box.activity.BoxDetailActivity;
import cn.sybedor.sybedor.module.box.activity.OpenBoxAnimActivity;
import cn.sybedor.sybedor.module.common.activity.WebviewActivity;
import cn.sybedor.sybedor.utils.SharedPreferencesUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The box tab (jobs B1 to B7) from the app's start, as alice with her login cached. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BoxJobsTest.Alice.class)
public class BoxJobsTest {
    /** Alice's login is cached. (Consent stays unstored: with it the third-party SDKs start, which the host cannot run yet.) */
    public static class Alice extends TestApplication {
        @Override
        protected void prepare(SharedPreferencesUtil sp) {
            // Turns the server's JSON record for token-alice into a UserInfoBean and stores it
            // under "UserLogin".
            sp.putJsonObject("UserLogin", server.store.userByToken("token-alice").toJavaObject(UserInfoBean.class));
        }
    }

    /**
     * Set by boxTab; fragment() and the tests read the box tab through it.
     */
    private MainActivity main;

    private static Store server() {
        return TestApplication.server.store;
    }

    /** Splash, main window, then a tap on the box tab; returns the tab's view once the first box's open count is in. */
    private View boxTab(boolean waitForLists) {
        Host.launch(HomeSplashActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeSplashActivity.class));
        main = Host.follow(MainActivity.class);
        // Waiting here ensures the lists arrived before the tab is built; the late-arrival test
        // passes false to skip it.
        if (waitForLists) Host.waitFor("box lists", () -> !Application.sInstance.freeBoxList.isEmpty());
        main.findViewById(R.id.navigation_dashboard).performClick();
        // The fragment is found by tag "box" and counts as ready once its view exists.
        Host.waitFor("box tab", () -> fragment() != null && fragment().getView() != null);
        View tab = fragment().getView();
        // The button is taken as loaded once its label mentions opens left ("剩") or how to get one
        // ("获得").
        if (waitForLists) Host.waitFor("open count", () -> text(tab, R.id.btnOpenBox).contains("剩") || text(tab, R.id.btnOpenBox).contains("获得"));
        return tab;
    }

    private BoxFragment fragment() {
        return (BoxFragment) main.getSupportFragmentManager().findFragmentByTag("box");
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Collects texts depth first in child order; only each TextView's own visibility is checked,
     * so a text inside a hidden parent is still collected.
     */
    private static List<String> texts(View v, List<String> out) {
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    /**
     * Returns the first TextView in depth-first order whose whole text equals text, or null when
     * none does.
     */
    private static View withText(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static List<String> tabNames(View tab) {
        return texts(tab.findViewById(R.id.magicIndicator), new ArrayList<>());
    }

    /**
     * Advances the main looper's clock so delayed posts and animations run.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static JSONObject lastLog() {
        // Precondition: the box data has a logs array with at least one entry; the last one is the
        // open that was just made.
        JSONArray logs = server().box.getJSONArray("logs");
        return logs.getJSONObject(logs.size() - 1);
    }

    @Test
    public void b1FreeAndPaidListsShowPricesAndTheOpenButtonByCount() {
        View tab = boxTab(true);
        // Alice starts with two free opens of the first free box.
        assertEquals("免费开启(剩2次)", text(tab, R.id.btnOpenBox));
        assertEquals("¥免费", text(tab, R.id.price3));
        assertEquals(List.of("每日盲盒", "分享惊喜", "邀请惊喜"), tabNames(tab));
        assertEquals(3, ((ViewPager2) tab.findViewById(R.id.view_pager)).getAdapter().getItemCount());
        // The tab shows the box's tab image (the stand-in serves it as a wide strip), not its cover.
        ImageView tabImg = tab.findViewById(R.id.magicIndicator).findViewById(R.id.boxTabImg);
        // The image loads asynchronously, so wait until a bitmap is set.
        Host.waitFor("tab image", () -> tabImg.getDrawable() instanceof BitmapDrawable);
        assertEquals(3, ((BitmapDrawable) tabImg.getDrawable()).getBitmap().getWidth());
        assertEquals(1, ((BitmapDrawable) tabImg.getDrawable()).getBitmap().getHeight());

        // Switches the top selector to the paid boxes.
        withText(tab.findViewById(R.id.magicIndicatorTop), "惊喜盲盒").performClick();
        Host.waitFor("paid box button", () -> text(tab, R.id.btnOpenBox).equals("¥19.9 开一盒"));
        assertEquals("¥19.9", text(tab, R.id.price3));
        assertEquals(List.of("数码盲盒", "美妆盲盒"), tabNames(tab));
        // The right arrow moves to the next paid box and is hidden on the last one.
        tab.findViewById(R.id.rightArrow).performClick();
        Host.waitFor("second paid box", () -> text(tab, R.id.btnOpenBox).equals("¥9.9 开一盒"));
        assertEquals("¥9.9", text(tab, R.id.price3));
        assertEquals(View.INVISIBLE, tab.findViewById(R.id.rightArrow).getVisibility());
    }

    @Test
    public void b2TheRulesButtonOpensTheBoxIntroduction() {
        View tab = boxTab(true);
        tab.findViewById(R.id.btnPlayMethod).performClick();
        WebviewActivity page = Host.follow(WebviewActivity.class);
        // The URL is the server's base address plus the page path, and the title is passed as an
        // extra.
        assertEquals(TestApplication.server.baseUrl() + "h5/boxIntroduce.html", page.getIntent().getStringExtra("url"));
        assertEquals("盲盒说明", page.getIntent().getStringExtra("title"));
    }

    @Test
    public void b3TheContentsScreenListsGoodsAndOdds() {
        View tab = boxTab(true);
        // Taps the first card in the first pager page's RecyclerView.
        ViewPager2 pager = tab.findViewById(R.id.view_pager);
        ((RecyclerView) pager.getChildAt(0)).getChildAt(0).performClick();
        BoxDetailActivity detail = Host.follow(BoxDetailActivity.class);
        RecyclerView list = detail.findViewById(R.id.list);
        // Waits for all five goods in the adapter and at least one row bound on screen.
        Host.waitFor("goods", () -> list.getAdapter().getItemCount() == 5 && list.getChildCount() > 0);
        View root = detail.findViewById(android.R.id.content);
        // Odds for the five prize types, in type order.
        assertEquals(List.of("40%", "45%", "12%", "2.5%", "0.5%"), List.of(text(root, R.id.type0Rate), text(root, R.id.type1Rate),
                text(root, R.id.type2Rate), text(root, R.id.type3Rate), text(root, R.id.type4Rate)));
        assertEquals(View.VISIBLE, root.findViewById(R.id.rlKb).getVisibility());
        // Each row shows the name, the price and the row's range of draw numbers.
        assertEquals(List.of("空盒，明天再来", "¥0", "1~400"), texts(list.getChildAt(0), new ArrayList<>()));
        assertEquals(List.of("维达抽纸3包", "¥12.9", "401~850"), texts(list.getChildAt(1), new ArrayList<>()));
    }

    @Test
    public void b4AFreeOpenUsesACountAndOpensTheAnimation() {
        View tab = boxTab(true);
        tab.findViewById(R.id.btnOpenBox).performClick();
        OpenBoxAnimActivity anim = Host.follow(OpenBoxAnimActivity.class);
        // The animation screen receives the id of the log entry the open created.
        assertEquals(lastLog().getIntValue("id"), anim.boxLogOpenId);
        // A free open is logged with status 1, while a paid open that is only ordered has 0 (b6)
        // and a drawn one has 2 (b7).
        assertEquals(1, lastLog().getIntValue("status"));
        // Box 201's free opens on the server fell from 2 to 1.
        assertEquals(1, server().userByToken("token-alice").getJSONObject("freeOpens").getIntValue("201"));
        // The label catches up with the server's new count.
        Host.waitFor("count refreshed", () -> text(tab, R.id.btnOpenBox).equals("免费开启(剩1次)"));
    }

    @Test
    public void b5ABoxWithNoOpensShowsTheWayToEarnOne() {
        // Clearing freeOpens before launch leaves every box with no free opens.
        server().userByToken("token-alice").put("freeOpens", new JSONObject());
        View tab = boxTab(true);
        assertEquals("抢红包获得开盒机会", text(tab, R.id.btnOpenBox));
        tab.findViewById(R.id.btnOpenBox).performClick();
        View window = main.getWindow().getDecorView();
        Host.waitFor("task dialog", () -> withText(window, "【每日盲盒】") != null);
        withText(window, "立即去抢").performClick();
        // Lets the tab switch settle before it is checked.
        idle(200);
        assertEquals(R.id.navigation_home, ((BottomNavigationView) main.findViewById(R.id.nav_view)).getSelectedItemId());
        assertTrue(fragment().isHidden());
        // The dialog's button switches tabs in place; no activity is started.
        assertNull(Host.nextStarted());
    }

    @Test
    public void b6BuyingShowsThePaySheetAndLeavesTheBoxUnpaid() {
        View tab = boxTab(true);
        withText(tab.findViewById(R.id.magicIndicatorTop), "惊喜盲盒").performClick();
        Host.waitFor("paid box button", () -> text(tab, R.id.btnOpenBox).equals("¥19.9 开一盒"));
        tab.findViewById(R.id.btnOpenBox).performClick();
        View window = main.getWindow().getDecorView();
        Host.waitFor("pay sheet", () -> window.findViewById(R.id.tv_price) != null);
        assertEquals("19.9", text(window, R.id.tv_price));
        assertEquals("数码盲盒", text(window, R.id.tv_intro));
        JSONObject log = lastLog();
        // Status 0: the order exists but stays unpaid, since the pay sheet was never used.
        assertEquals(0, log.getIntValue("status"));
        // Box 101 is the first paid box (¥19.9), and 1001 is alice's user id.
        assertEquals(101, log.getIntValue("box_id"));
        assertEquals(1001, log.getIntValue("userId"));
        assertEquals(19.9, log.getDoubleValue("payedMoneyHaving"), 0.001);
    }

    @Test
    public void b7OpeningShowsThePrizeCardFromTheServersDraw() {
        View tab = boxTab(true);
        tab.findViewById(R.id.btnOpenBox).performClick();
        OpenBoxAnimActivity anim = Host.follow(OpenBoxAnimActivity.class);
        View card = anim.findViewById(R.id.rlCard);
        // Tapping the box starts the draw.
        anim.findViewById(R.id.boxAnima).performClick();
        Host.waitFor("prize card", () -> {
            // Each check advances the looper 100 ms so the animation can run until the card shows.
            idle(100);
            return card.getVisibility() == View.VISIBLE;
        });
        JSONObject log = lastLog();
        JSONObject goods = log.getJSONObject("boxGoods");
        // After the draw the log has status 2, and the card shows the goods the server picked, at
        // quantity X1.
        assertEquals(2, log.getIntValue("status"));
        assertEquals(goods.getString("goodsName"), text(card, R.id.goodsName));
        assertEquals("¥" + goods.getString("price"), text(card, R.id.price));
        assertEquals("X1", text(card, R.id.multiply));
        assertEquals(View.INVISIBLE, anim.findViewById(R.id.boxAnima).getVisibility());
    }

    /** The lists are loaded at the splash; when they come after the tab was made, the tab shows them as they come. */
    @Test
    public void boxesArrivingAfterTheTabWasMadeAreShown() {
        JSONArray boxes = server().box.getJSONArray("boxes");
        // Empties the server's box list before launch, keeping the boxes to restore later.
        server().box.put("boxes", new JSONArray());
        View tab = boxTab(false);
        Host.waitFor("empty list", () -> Application.sInstance.freeBoxList.isEmpty());
        assertEquals(0, ((ViewPager2) tab.findViewById(R.id.view_pager)).getAdapter().getItemCount());
        server().box.put("boxes", boxes);
        // Leaving and re-entering the tab makes it show the lists again, now that they exist.
        main.findViewById(R.id.navigation_home).performClick();
        main.findViewById(R.id.navigation_dashboard).performClick();
        Host.waitFor("boxes", () -> text(tab, R.id.btnOpenBox).equals("免费开启(剩2次)"));
        assertEquals(3, ((ViewPager2) tab.findViewById(R.id.view_pager)).getAdapter().getItemCount());
        assertEquals(List.of("每日盲盒", "分享惊喜", "邀请惊喜"), tabNames(tab));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.magicIndicatorTop).getVisibility());
    }

    /** The count on screen is stale (the open was used elsewhere): the server refuses and no open starts. */
    @Test
    public void aFreeOpenWithoutACountLeftIsRefused() {
        View tab = boxTab(true);
        // Zeroes the server's count after the tab already shows 2, so the count on screen is
        // stale.
        server().userByToken("token-alice").getJSONObject("freeOpens").put("201", 0);
        tab.findViewById(R.id.btnOpenBox).performClick();
        // The refusal reaches the user as a toast.
        Host.waitFor("refusal", () -> "没有可用的开盒次数".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(Host.nextStarted());
        // No logs array was ever created, so no open record was written.
        assertNull(server().box.getJSONArray("logs"));
    }
}
