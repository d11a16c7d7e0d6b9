/*
 * Robolectric tests that run the app from its splash screen into the main screen's shop and
 * activity tabs, then into the product detail and search screens, checking the shown texts, the
 * clipboard and the view intents the app starts. Each test starts with start(), reaches a screen
 * through helpers such as shopTab, activityTab or openSearch, and drives it with tap and
 * performClick. Results that arrive later are awaited with Host.waitFor conditions instead of
 * fixed waits. The helpers walk only visible views in layout order, so the list positions and
 * indices the tests use depend on the screen layouts.
 */
package cn.sybedor.sybedor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.sybedor.sybedor.ad.csjgro.activity.HomeSplashActivity;
import cn.sybedor.sybedor.module.MainActivity;
import cn.sybedor.sybedor.module.hongbao.activity.ItemDetailViewActivity;
import cn.sybedor.sybedor.module.hongbao.activity.SearchViewActivity;
import cn.sybedor.sybedor.module.hongbao.ad.CpsHttpUtil;
import cn.sybedor.sybedor.module.shop.ActivityFragment;
import cn.sybedor.sybedor.module.shop.ShopContentFragment;
import cn.sybedor.sybedor.utils.SharedPreferencesUtil;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Shop and activity tabs, search, product detail and copied links (jobs P1 to P9), from the app's start. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class ShopJobsTest {

    @Test
    public void p1_platformTabListsProductsUnderTheBannerAndLoadsTheNextPage() {
        // With no platform named, shopTab opens the tab whose fragment argument status is 1, the
        // second name in its list.
        View page = shopTab(start(), null);
        List<String> shown = texts(page);
        // The banner's first caption can be either of two activities, so either one passes; the
        // caption is also the failure message, so a failure shows the text that was actually
        // there.
        assertTrue(shown.get(0), shown.get(0).matches("淘宝天猫618主会场|淘宝百亿补贴"));
        // Positions 1 to 6 are the first product's texts in layout order: title, shop, currency
        // sign, price, rebate and sold count.
        assertEquals(List.of("天猫 30元券 碎花雪纺连衣裙女夏季新款", "优衣良品旗舰店", "¥", "99", "返:¥9.9", "已售8600"), shown.subList(1, 7));
        // Each product adds six texts after the one banner text, so index 19 = 1 + 3 × 6 is the
        // fourth product's title.
        assertEquals("天猫超市 5元券 纯棉短袖T恤男宽松半袖", shown.get(19)); // the last product of the page shows
        // Each pullUp waits for the previous load's bounce to end, asks for the next page, then
        // idles for a second so the response can arrive.
        pullUp(page);
        Host.waitFor("second page", () -> shows(page, "儿童凉鞋男童软底防滑"));
        assertTrue(shows(page, "20元券 真丝吊带连衣裙气质长裙") && shows(page, "碎花雪纺连衣裙女夏季新款"));
        // The load still starts, so this returns true; only after the empty answer does the list
        // refuse to load more.
        assertTrue(pullUp(page)); // the third page is empty: paging ends there
        Host.waitFor("third page", () -> page.findViewById(R.id.loading).getVisibility() != View.VISIBLE);
        // Loading more is now turned off, so autoLoadMore returns false.
        assertFalse(pullUp(page));
        // One banner row plus six products over the first two pages; the empty third page added no
        // rows.
        assertEquals(1 + 6, ((RecyclerView) page.findViewById(R.id.list)).getAdapter().getItemCount());
        ((SmartRefreshLayout) page).autoRefresh(); // page 1 again: the pages after it can be reached again
        // Gives the refresh animation time to start the reload before its end is awaited.
        idle(1500);
        Host.waitFor("first page again", () -> page.findViewById(R.id.loading).getVisibility() != View.VISIBLE);
        assertTrue(pullUp(page));
        // An item count of exactly 1 + 6 again shows that the second page was loaded after the
        // refresh.
        Host.waitFor("second page again", () -> ((RecyclerView) page.findViewById(R.id.list)).getAdapter().getItemCount() == 1 + 6);
    }

    @Test
    @Config(application = TestApplication.Agreed.class)
    public void p2_activityTapOpensItsLinkByType() {
        // Declared with TestApplication.Agreed as its application, so start() runs under that
        // setup.
        MainActivity main = start();
        View page = shopTab(main, null);
        String shown = texts(page).get(0);
        Banner<?, ?> banner = page.findViewById(R.id.banner);
        // ViewPager2 keeps its pages in an internal RecyclerView, which is its first child; the
        // pages are clicked through that view.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        // The view holder at the pager's current item is the page on screen, so the click hits the
        // caption read above.
        pages.findViewHolderForAdapterPosition(banner.getViewPager2().getCurrentItem()).itemView.performClick();
        // The expected link depends on which caption showed: one opens a web page, the other an
        // app scheme.
        assertEquals(shown.equals("淘宝百亿补贴") ? "https://pages.tmall.com/wow/baiyi.html" : "taobao://pages.tmall.com/wow/a/act/618",
                nextView("").getDataString());

        View list = activityTab(main);
        // This activity first puts a command on the clipboard and then opens an app link, so both
        // are checked.
        tap(list, "美团拼好饭一折起"); // a command to copy, then the app
        assertEquals("￥PHF8866￥ 打开美团领拼好饭红包", clip());
        assertEquals("imeituan://www.meituan.com/pinhaofan", nextView("").getDataString());
        tap(list, "美团酒店暑期特惠"); // a web page
        assertEquals("https://i.meituan.com/awp/hfe/block/hotel-summer.html", nextView("").getDataString());
    }

    @Test
    public void p3_detailScreenShowsTheServersImages() {
        tap(shopTab(start(), null), "碎花雪纺连衣裙女夏季新款");
        ItemDetailViewActivity detail = Host.follow(ItemDetailViewActivity.class);
        // img3 becoming visible marks that the server's images have been applied to the screen.
        Host.waitFor("detail images", () -> detail.findViewById(R.id.img3).getVisibility() == View.VISIBLE);
        // The first image goes to the banner and the other three fill img1 to img3, so img4 stays
        // hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.img4).getVisibility()); // 4 images: the first, then 3 more
        assertEquals(1 + 3, ((Banner<?, ?>) detail.findViewById(R.id.banner)).getRealCount());
        View screen = detail.getWindow().getDecorView();
        // find tries an exact match first, so "30" finds the coupon amount view and not the title
        // that also contains 30.
        for (String t : new String[]{"天猫 30元券 碎花雪纺连衣裙女夏季新款", "99", "¥9.9", "已售8600", "30", "优衣良品旗舰店"}) {
            assertNotNull(t, find(screen, t));
        }
    }

    @Test
    @Config(application = TestApplication.LoggedIn.class)
    public void p4_buyOpensThePlatformDeeplink() {
        // The named platform maps to status 3 in shopTab's list, so the page it returns is that
        // platform's page.
        tap(shopTab(start(), "拼多多"), "新疆阿克苏冰糖心苹果5斤装");
        ItemDetailViewActivity detail = Host.follow(ItemDetailViewActivity.class);
        detail.findViewById(R.id.btnBuy).performClick();
        // nextView("") takes the first view intent the app started, whatever its link.
        assertEquals("pinduoduo://com.xunmeng.pinduoduo/duo_coupon_landing.html?goods_sign=Y9b2aQ01&pid=1001", nextView("").getDataString());
    }

    @Test
    @Config(application = TestApplication.Agreed.class)
    public void p5_copyPutsTheRebateCommandOnTheClipboard() {
        tap(shopTab(start(), "抖音"), "直播同款冰丝凉席三件套");
        ItemDetailViewActivity detail = Host.follow(ItemDetailViewActivity.class);
        detail.findViewById(R.id.rlCopyLink).performClick();
        // The toast is checked at once, but the command reaches the clipboard later, so it is
        // awaited.
        assertEquals("优惠链接已复制到手机", ShadowToast.getTextOfLatestToast());
        // String.valueOf turns a missing clip into "null", so the check keeps failing until the
        // command arrives instead of throwing.
        Host.waitFor("the command", () -> String.valueOf(clip()).startsWith("9.48 复制打开抖音，看看【直播同款冰丝凉席三件套】"));
    }

    @Test
    @Config(application = TestApplication.Agreed.class)
    public void p6_copiedProductLinkOpensTheProductCard() {
        // The text is copied before start() so that the app finds it on the clipboard when the
        // main screen opens.
        copy("【淘宝】https://m.tb.cn/h.5GxYz2k?tk=Xy12 「冰丝防晒衣女长袖薄款外套夏季户外运动」点击链接直接打开");
        View card = dialog(start(), "发现商品");
        assertEquals(List.of("发现商品", "天猫 10元券 冰丝防晒衣女长袖薄款外套夏季户外运动", "蕉下户外旗舰店", "¥", "59.9", "返:¥7.49", "已售32000"),
                texts(card).subList(0, 7));
        // Reading the link replaces the clip with empty text, so an empty string is expected here
        // and not null.
        assertEquals("", clip()); // taken from the clipboard
        tap(card, "立即购买");
        // Only the link's start and end are fixed; the coupon parameters between them are not
        // checked.
        assertTrue(nextView("taobao://uland.taobao.com/coupon/edetail?").getDataString().endsWith("&itemId=652210003&pid=0"));
    }

    @Test
    @Config(application = TestApplication.Agreed.class)
    public void p7_copiedChineseTextOffersASearch() {
        // Plain copied text with no link leads to a search offer instead of a product card.
        copy("冰丝防晒衣女长袖薄款外套夏季户外运动");
        View offer = dialog(start(), "是否搜索以下内容");
        assertEquals("冰丝防晒衣女长袖薄款外套夏季户外运动", ((TextView) offer.findViewById(R.id.copyText)).getText().toString());
        tap(offer, "搜索");
        SearchViewActivity search = Host.follow(SearchViewActivity.class);
        Host.waitFor("results", () -> shows(search.binding.content, "天猫 10元券 冰丝防晒衣女长袖薄款外套夏季户外运动"));
    }

    @Test
    public void p8_searchWithSuggestionFiltersAndSortFindsTheMatchingProducts() {
        SearchViewActivity search = openSearch();
        // Setting the text goes through the same path as typing, which triggers the suggestion
        // request.
        search.binding.searchKeyword.setText("连衣裙"); // typed
        Host.waitFor("suggestions", () -> shows(search.binding.searchKeyList, "雪纺连衣裙"));
        // The typed word itself comes first, followed by the server's suggestions.
        assertEquals(List.of("连衣裙", "雪纺连衣裙", "复古连衣裙", "吊带连衣裙"), texts(search.binding.searchKeyList));
        tap(search.binding.searchKeyList, "连衣裙");
        assertEquals(List.of("碎花雪纺连衣裙女夏季新款", "法式复古连衣裙收腰显瘦方领", "真丝吊带连衣裙气质长裙"), results(search, 3));
        search.binding.priceSelect.performClick();
        search.binding.minPrice.setText("80");
        search.binding.maxPrice.setText("100");
        search.binding.okPrice.performClick();
        // A price range of 80 to 100 leaves two of the three earlier results.
        assertEquals(List.of("碎花雪纺连衣裙女夏季新款", "法式复古连衣裙收腰显瘦方领"), results(search, 2));
        search.binding.priceSort.performClick(); // price, lowest first
        // The count stays at 2 after sorting, so the wait is on the order and not on the size.
        Host.waitFor("sorted", () -> results(search, 2).get(0).equals("法式复古连衣裙收腰显瘦方领"));
        search.binding.couponSelect.performClick();
        // The coupon filter is added to the price range, leaving one product.
        assertEquals(List.of("碎花雪纺连衣裙女夏季新款"), results(search, 1));
    }

    @Test
    public void p9_activitiesTabListsMeituanAndElemeWithTheirState() {
        MainActivity main = start();
        View list = activityTab(main);
        // The activity dates are offsets from today, and LocalDate.toString gives ISO yyyy-MM-dd,
        // the form the list shows.
        String end = LocalDate.now().plusDays(10).toString();
        assertEquals(List.of("每日红包 超级红包 美团外卖天天神券", "【小编评语】每天都能领，满减叠加更划算",
                "即将结束 3折起 美团拼好饭一折起", "【结束时间】" + end, "【小编评语】和同事一起拼，午饭十元内",
                "活动未开始 美团酒店暑期特惠", "【时间】" + LocalDate.now().plusDays(7) + "-" + LocalDate.now().plusDays(60),
                "【小编评语】提前收藏，开抢不错过"), texts(list));
        // The platform tabs are inside the main window, so the tap searches from the indicator's
        // root view.
        tap(main.findViewById(R.id.magic_indicator).getRootView(), "饿了么");
        // The same list view is reused; it now shows the second platform's activities and none of
        // the first's.
        Host.waitFor("饿了么", () -> shows(list, "饿了么超级吃货卡"));
        assertEquals(List.of("翻倍红包 整点红包 饿了么超级吃货卡", "【小编评语】开卡即送无门槛红包",
                "即将结束 任务红包 饿了么果蔬商超节", "【结束时间】" + LocalDate.now().plusDays(5), "【小编评语】水果蔬菜半小时送达"), texts(list));
    }

    // --- rules and error paths the jobs rest on

    @Test
    public void aNewSearchTurnsPagingBackOnAfterAnEmptyResult() {
        SearchViewActivity search = openSearch();
        // The first result page in fragmentContainer belongs to the first platform tab, where this
        // search runs.
        SmartRefreshLayout results = (SmartRefreshLayout) search.binding.fragmentContainer.getChildAt(0);
        search.binding.searchKeyword.setText("火星车");
        search.binding.searchButton.performClick();
        Host.waitFor("empty view", () -> results.findViewById(R.id.empty).getVisibility() == View.VISIBLE);
        // An empty result turns off loading more.
        assertFalse(pullUp(results));
        search.binding.searchKeyword.setText("连衣裙");
        search.binding.searchButton.performClick();
        assertEquals(3, results(search, 3).size());
        // The new search turns loading more back on.
        assertTrue(pullUp(results));
    }

    @Test
    public void eachPlatformTabSearchesItsOwnShopWithItsOwnFilters() {
        SearchViewActivity search = openSearch();
        search.binding.searchKeyword.setText("手机");
        search.binding.searchButton.performClick();
        // The first tab has no product for this keyword, so its empty view shows.
        Host.waitFor("nothing on 淘宝", () -> search.binding.content.findViewById(R.id.empty).getVisibility() == View.VISIBLE);
        // Switching tabs keeps the keyword and searches that platform.
        tap(search.binding.magicIndicator, "京东");
        assertEquals(List.of("华为手机壳硅胶防摔"), results(search, 1));
        // Each click moves the shop type filter to its next value; the first click leaves no
        // result, the second shows the label checked below.
        search.binding.shopTypeSelect.performClick(); // 自营: none
        assertEquals(List.of(), results(search, 0));
        search.binding.shopTypeSelect.performClick(); // 非自营
        assertEquals("非自营", search.binding.shopTypeText.getText().toString());
        assertEquals(List.of("华为手机壳硅胶防摔"), results(search, 1));
        tap(search.binding.magicIndicator, "拼多多");
        assertEquals(List.of("手机支架桌面懒人支架", "车载手机充电器快充"), results(search, 2));
        tap(search.binding.magicIndicator, "抖音");
        assertEquals(List.of("便携手机小风扇手持充电"), results(search, 1));
    }

    @Test
    public void aDouyinSearchWithNoMatchOrNoAnswerStopsLoading() {
        SearchViewActivity search = openSearch();
        search.binding.searchKeyword.setText("火星车");
        tap(search.binding.magicIndicator, "抖音");
        // The result page of the tab tapped above is child 1 of fragmentContainer.
        View results = search.binding.fragmentContainer.getChildAt(1);
        Host.waitFor("empty view", () -> results.findViewById(R.id.empty).getVisibility() == View.VISIBLE);
        // Nothing listens on port 9 of the local host, so the request fails; the check is that the
        // loading view still goes away after that failure.
        CpsHttpUtil.baseUrl = "http://127.0.0.1:9/"; // the product API does not answer
        search.binding.searchKeyword.setText("手机");
        search.binding.searchButton.performClick();
        Host.waitFor("loading ends", () -> results.findViewById(R.id.loading).getVisibility() != View.VISIBLE);
    }

    @Test
    public void aCommaDecimalLocaleShowsThePricesOfTheShopTabEachPlatformAndTheDetail() {
        Locale locale = Locale.getDefault();
        // This locale writes decimals with a comma; the prices must still show with a dot.
        Locale.setDefault(Locale.GERMANY); // 29,90
        try {
            View shop = shopTab(start(), null);
            assertEquals(List.of("99", "返:¥9.9"), texts(shop).subList(4, 6));
            tap(shop.getRootView(), "搜索商品领优惠券");
            SearchViewActivity search = Host.follow(SearchViewActivity.class);
            search.binding.searchKeyword.setText("防晒衣");
            search.binding.searchButton.performClick();
            assertEquals(List.of("冰丝防晒衣女长袖薄款外套夏季户外运动"), results(search, 1));
            search.binding.searchKeyword.setText("手机");
            tap(search.binding.magicIndicator, "京东");
            assertEquals(List.of("华为手机壳硅胶防摔"), results(search, 1));
            tap(search.binding.magicIndicator, "拼多多");
            assertEquals(2, results(search, 2).size());
            tap(search.binding.magicIndicator, "抖音");
            assertEquals(List.of("便携手机小风扇手持充电"), results(search, 1));
            // Both the price and the rebate, a computed value, must keep the dot under this
            // locale.
            assertTrue(texts(search.binding.content).containsAll(List.of("29.9", "返:¥4.31")));
            tap(search.binding.content, "便携手机小风扇手持充电");
            View detail = Host.follow(ItemDetailViewActivity.class).getWindow().getDecorView();
            assertNotNull(find(detail, "29.9"));
        } finally {
            // The default locale is shared by the whole JVM, so it is put back even when an
            // assertion fails.
            Locale.setDefault(locale);
        }
    }

    @Test
    @Config(application = TestApplication.Agreed.class)
    public void firstTaobaoLinkAsksOnceThenOpens() {
        MainActivity main = start();
        tap(shopTab(main, null), "法式复古连衣裙收腰显瘦方领");
        ItemDetailViewActivity detail = Host.follow(ItemDetailViewActivity.class);
        detail.findViewById(R.id.btnBuy).performClick();
        // The first buy on this platform shows a one-time notice before any link opens.
        dialog(detail, "第一次链接淘宝商品,可能需要授权");
        tap(detail.getWindow().getDecorView(), "我知道了");
        // This item has no coupon, so the expected prefix is the item's click link.
        String link = nextView("taobao://s.click.taobao.com/t?e=").getDataString(); // no coupon: the item link
        detail.findViewById(R.id.btnBuy).performClick(); // asked once only
        // The second buy must start the same link; nextView has already consumed the first intent,
        // so this match is a new start.
        assertEquals(link, nextView("taobao:").getDataString());
    }

    @Test
    @Config(application = TestApplication.Agreed.class)
    public void copiedJdLinkOpensItsCardAndBuysThroughTheJdApp() {
        copy("https://item.m.jd.com/product/100012002.html 维达抽纸 好价");
        View card = dialog(start(), "发现商品");
        // The card shows the product that the copied item link names.
        assertTrue(shows(card, "自营 10元券 维达抽纸3层130抽24包整箱"));
        tap(card, "立即购买");
        assertTrue(nextView("openApp.jdMobile://virtual?params={\"category\":\"jump\",\"des\":\"getCoupon\",\"url\":\"https://u.jd.com/")
                .getDataString().endsWith("?pid=0\"}"));
    }

    @Test
    @Config(application = TestApplication.Agreed.class)
    public void unknownTaobaoCommandOffersItsQuotedPart() {
        // The short link is not one the test data knows, so only the quoted name is offered for
        // search.
        String copied = "【淘宝】https://m.tb.cn/h.QqQq8 「复古胶片相机同款」点击链接直接打开";
        copy(copied);
        View offer = dialog(start(), "是否搜索以下内容");
        assertEquals("复古胶片相机同款", ((TextView) offer.findViewById(R.id.copyText)).getText().toString());
        // The whole copied text, not only the offered part, is stored under lastCopyText.
        assertEquals(copied, SharedPreferencesUtil.getInstance(RuntimeEnvironment.getApplication()).getSP("lastCopyText"));
    }

    // --- the user's device and screens

    static MainActivity start() {
        // Every test launches the app from its splash screen, as a user would.
        Host.launch(HomeSplashActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeSplashActivity.class));
        // Advances the paused main looper past the splash ad's display time so that the main
        // screen starts.
        idle(5000); // the splash ad's time (after consent)
        MainActivity main = Host.follow(MainActivity.class);
        // Tests continue only after the site config from the test server is loaded, as its
        // websocket URL shows.
        Host.waitFor("site config", () -> TestApplication.server.websocketUrl().equals(Application.sInstance.siteConfig.getWebsocket()));
        return main;
    }

    /** The shop tab's page of a platform (null: the first, 淘宝) once its products show. */
    static View shopTab(MainActivity main, String platform) {
        // navigation_notifications is the button that opens the shop tab; the wait ends once a
        // platform tab label shows.
        main.findViewById(R.id.navigation_notifications).performClick();
        Host.waitFor("shop tab", () -> find(main.getWindow().getDecorView(), "拼多多") != null);
        if (platform != null) tap(main.getWindow().getDecorView(), platform);
        // A platform's status is its index in this list; a name not in the list gives -1, so no
        // fragment matches and the wait below fails.
        int status = platform == null ? 1 : List.of("抖音", "淘宝", "京东", "拼多多").indexOf(platform);
        View page = visible(main, ShopContentFragment.class, f -> f.getArguments().getInt("status") == status).getView();
        // More than one child means at least one product row shows below the banner.
        Host.waitFor("products", () -> ((RecyclerView) page.findViewById(R.id.list)).getChildCount() > 1);
        return page;
    }

    static View activityTab(MainActivity main) {
        main.findViewById(R.id.navigation_activity).performClick();
        // Any visible ActivityFragment will do, so the predicate always accepts.
        View list = visible(main, ActivityFragment.class, f -> true).getView().findViewById(R.id.list);
        Host.waitFor("activities", () -> ((RecyclerView) list).getChildCount() > 0);
        return list;
    }

    static SearchViewActivity openSearch() {
        tap(shopTab(start(), null).getRootView(), "搜索商品领优惠券");
        return Host.follow(SearchViewActivity.class);
    }

    /** The product titles (tags left out) of the search results once n of them show. */
    static List<String> results(SearchViewActivity search, int n) {
        // The condition clears and refills the list each time it is checked, so a repeated check
        // never keeps titles from an earlier try.
        List<String> titles = new ArrayList<>();
        Host.waitFor(n + " results", () -> {
            titles.clear();
            titles(search.binding.content, titles);
            return titles.size() == n;
        });
        return titles;
    }

    private static void titles(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        // The regex removes leading tag words, coupon amounts and spaces: "天猫 30元券 碎花雪纺连衣裙女夏季新款"
        // becomes "碎花雪纺连衣裙女夏季新款"; 天猫超市 comes before 天猫 so that the longer tag is removed in full.
        if (v.getId() == R.id.title && v instanceof TextView) out.add(((TextView) v).getText().toString().replaceAll("^(天猫超市|天猫|自营|\\d+元券| )+", ""));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) titles(((ViewGroup) v).getChildAt(i), out);
    }

    static <T extends Fragment> T visible(MainActivity main, Class<T> type, Predicate<T> which) {
        // found is not cleared between checks, but the wait stops once it has any entry and only
        // the first entry is returned.
        List<T> found = new ArrayList<>();
        Host.waitFor(type.getSimpleName(), () -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.isVisible() && which.test(type.cast(f))) found.add(type.cast(f));
            }
            return !found.isEmpty();
        });
        return found.get(0);
    }

    /** The dialog (on the screen's window) that shows the title. */
    static View dialog(android.app.Activity screen, String title) {
        // Gives the screen time to read the clipboard before the dialog is looked for.
        idle(400); // the clipboard is read a moment after the start
        View[] found = new View[1];
        Host.waitFor(title, () -> (found[0] = find(screen.getWindow().getDecorView(), title)) != null);
        // The title's grandparent is taken as the dialog's content, which depends on how the
        // dialog layout nests its title.
        return (View) found[0].getParent().getParent();
    }

    /** Pulls the list up at its end: true when that loads more. */
    static boolean pullUp(View list) {
        idle(500); // the last load's closing bounce
        // autoLoadMore returns false when loading more is off or a load is already running.
        boolean loads = ((SmartRefreshLayout) list).autoLoadMore();
        idle(1000);
        return loads;
    }

    static void idle(long ms) {
        // idleFor moves the paused main looper's clock forward and runs the tasks that fall due in
        // that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The texts of the shown text views under root, in layout order. */
    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        // Empty text views are left out, so indices into texts() count only views that show text.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    static boolean shows(View root, String text) {
        // A match on part of a text is enough here.
        for (String t : texts(root)) if (t.contains(text)) return true;
        return false;
    }

    /** The shown text view whose text is text (or else contains it). */
    static View find(View root, String text) {
        // An exact match anywhere wins over a partial match earlier in the layout.
        View exact = find(root, text, true);
        return exact != null ? exact : find(root, text, false);
    }

    private static View find(View v, String text, boolean exact) {
        // A hidden view hides its whole subtree, so nothing under it is matched.
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView) {
            String t = ((TextView) v).getText().toString();
            if (exact ? t.equals(text) : t.contains(text)) return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text, exact);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A tap on the shown text: the view under the finger that takes the click. */
    static void tap(View root, String text) {
        View v = find(root, text);
        assertNotNull("no " + text + " in " + texts(root), v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        Host.waitFor("the tap", () -> true);
    }

    /** The next screen the app opened to view a link starting with prefix (an app's deeplink or a page). */
    static Intent nextView(String prefix) {
        Intent[] found = new Intent[1];
        Host.waitFor("a link " + prefix, () -> {
            Intent i;
            // Intents that do not match are taken from the queue and dropped, so a later nextView
            // sees only intents started after the match.
            while (found[0] == null && (i = Host.nextStarted()) != null) {
                if (Intent.ACTION_VIEW.equals(i.getAction()) && i.getDataString().startsWith(prefix)) found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    static ClipboardManager clipboard() {
        return (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    static void copy(String text) {
        // The label is fixed; only the text matters to the app.
        clipboard().setPrimaryClip(ClipData.newPlainText("copied", text));
    }

    static String clip() {
        ClipData clip = clipboard().getPrimaryClip();
        // Only the first item is read, and String.valueOf turns an item without text into "null".
        return clip == null ? null : String.valueOf(clip.getItemAt(0).getText());
    }
}
