/*
 * Exercises each job of the mine tab end to end under Robolectric, starting every test from the
 * splash screen with a logged-in application. Views are tapped by id, and the tests wait on
 * toasts, dialogs, started intents or list sizes. Outcomes are checked both on screen and in
 * TestApplication.server.store, whose user and mine JSON the helpers user, mine, order and address
 * read directly. Replies arrive on other threads, so nearly every check goes through Host.waitFor.
 * mineTab sets the main field, and withdrawScreen and loggedOut depend on it.
 */
package cn.sybedor.sybedor;

import static org.junit.Assert.*;
import static cn.sybedor.sybedor.Host.follow;
import static cn.sybedor.sybedor.Host.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.content.pm.*;
import android.os.*;
import android.view.*;
import android.widget.*;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import cn.sybedor.sybedor.ad.csjgro.activity.HomeSplashActivity;
import cn.sybedor.sybedor.http.bean.UserInfoBean;
import cn.sybedor.sybedor.module.MainActivity;
import cn.sybedor.sybedor.module.box.activity.OpenBoxAnimActivity;
import cn.sybedor.sybedor.module.common.activity.LoginActivity;
import cn.sybedor.sybedor.module.common.activity.WebviewActivity;
import cn.sybedor.sybedor.module.mine.activity.*;
import cn.sybedor.sybedor.utils.SharedPreferencesUtil;
import cn.sybedor.sybedor.wxapi.WXEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The mine tab's jobs (M1-M22), each from the app's start with the seeded user logged in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.LoggedIn.class)
public class MineJobsTest {
    /**
     * Null until mineTab runs. withdrawScreen uses this to decide whether it still has to start
     * the app.
     */
    private MainActivity main;

    /** The seeded user, registered two hours ago. */
    public static class Newcomer extends TestApplication.LoggedIn {
        @Override
        protected void prepare(SharedPreferencesUtil sp) {
            // Writes a local time two hours back in yyyy-MM-dd HH:mm:ss form into the stored user.
            // This keeps the account inside the one-day window that
            // anAccountOlderThanADayCannotEnterAnInviter shows the default seed is outside of.
            user(1001).put("created_at", LocalDateTime.now().minusHours(2).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            super.prepare(sp);
        }
    }

    @Test
    public void m1ShowsFiguresAndBadgesFromTheServer() {
        Locale before = Locale.getDefault();
        // The figures are formatted while mineTab waits for myMoney to change. The locale
        // therefore covers the formatting, and the finally restores it even if mineTab fails.
        Locale.setDefault(Locale.GERMANY); // a decimal comma: the figures still show
        View mine;
        try {
            mine = mineTab();
        } finally {
            Locale.setDefault(before);
        }
        // The badges can be set after the figures that mineTab waited for, so they need their own
        // wait.
        waitFor("badges", () -> mine.findViewById(R.id.orderPoint0).getVisibility() == View.VISIBLE);
        assertEquals("阿丽", text(mine, R.id.username));
        assertEquals("ID:101001", text(mine, R.id.userId));
        assertEquals("56.8", text(mine, R.id.myWithDrawMoney));
        assertEquals("60", text(mine, R.id.myMoney));
        assertEquals("12.35", text(mine, R.id.myWaitMoney));
        int[] ids = {R.id.orderPoint0, R.id.orderPoint1, R.id.orderPoint2, R.id.redPoint, R.id.boxPoint, R.id.redZhongCount, R.id.boxFreeZhongCount};
        String[] shown = {"2", "1", "1", "1", "1", "1", "2"};
        // ids and shown are parallel arrays: ids[i] must show shown[i].
        for (int i = 0; i < ids.length; i++) assertEquals(shown[i], text(mine, ids[i]));
    }

    @Test
    public void m2WithdrawsWithinTheRulesAndRefusesAboveTheBalance() {
        WithdrawActivity withdraw = withdrawScreen("56.8");
        tap(withdraw, R.id.btnWithdraw);
        EditText amount = dialogView(withdraw, R.id.withdrawMoney);
        // 57 is above the 56.8 balance, so the first attempt must be refused. The 20 below is
        // within the balance and goes through.
        amount.setText("57");
        tap(withdraw, R.id.ok);
        toast("提现金额不能超过可提现余额");
        amount.setText("20");
        tap(withdraw, R.id.ok);
        press(withdraw, "提现申请成功");
        // 56.8 − 20 = 36.8 is left in the store. The 0.001 tolerance absorbs double rounding.
        assertEquals(36.8, user(1001).getDoubleValue("balance"), 0.001);
        // The newest withdrawal log is expected at index 0.
        assertEquals("20", mine("withdrawLogs").getJSONObject(0).getString("money"));
    }

    @Test
    public void m3ExplainsThePendingBalance() {
        WithdrawActivity withdraw = withdrawScreen("56.8");
        tap(withdraw, R.id.question);
        press(withdraw, "提现将在1个工作日内到账");
        assertNotNull(find(withdraw, "待转入余额"));
    }

    @Test
    @Config(application = ChatJobsTest.Admin.class) // the super user, whose WeChat is not bound for withdrawals
    public void m4BindsWechatThroughItsAnswer() {
        // Registers a package under that name in the shadow package manager, so the app's
        // installed check succeeds.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(app().getPackageManager()).installPackage(wechat);
        WithdrawActivity withdraw = withdrawScreen("5.5");
        tap(withdraw, R.id.btnWithdraw);
        toast("请先绑定提现帐户才能提现");
        tap(withdraw, R.id.bindWx);
        // started matches either a class or a package name. The request is rebuilt from the extras
        // the app sent, to read back its state.
        SendAuth.Req asked = new SendAuth.Req(started("com.tencent.mm").getExtras());
        assertEquals("forWithdraw", asked.state);
        SendAuth.Resp answer = new SendAuth.Resp();
        answer.code = "bind-code-1";
        // The state is echoed so the app can tell this answer belongs to the withdrawal binding
        // request.
        answer.state = asked.state;
        Bundle bundle = new Bundle();
        answer.toBundle(bundle);
        String content = "weixin://sendresp";
        // Builds the intent that delivers the answer to the entry screen: the response bundle plus
        // the message extras that travel with it.
        Intent intent = new Intent(withdraw, WXEntryActivity.class).putExtras(bundle)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token").putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", 1).putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, 1, "com.tencent.mm"));
        Host.launch(WXEntryActivity.class, intent);
        // The binding reply comes back on another thread, so the label change is polled.
        waitFor("bound", () -> text(withdraw, R.id.bindWx).equals("已绑定"));
        assertFalse(withdraw.findViewById(R.id.bindWx).isEnabled());
        // The store keeps the code with a wx- prefix: bind-code-1 becomes wx-bind-code-1.
        assertEquals("wx-bind-code-1", user(1002).getString("withdrawWechat"));
    }

    @Test
    public void m5ListsOrdersByTabAndSendsARefund() {
        tap(mineTab(), R.id.order0);
        MyOrderActivity orders = recreated(MyOrderActivity.class);
        RecyclerView all = rows(orders, 5);
        // Rebinds row 3's holder with position 1's order. The asserts then check that the row
        // shows the goods order's type and button, not the box order's.
        RecyclerView.ViewHolder recycled = all.findViewHolderForAdapterPosition(3); // the shipped box order's row
        ((RecyclerView.Adapter) all.getAdapter()).onBindViewHolder(recycled, 1); // takes the unpaid goods order
        assertEquals("商品", text(recycled.itemView, R.id.orderType));
        assertEquals("支付运费", text(recycled.itemView, R.id.ok));
        String[] tabs = {"待付款", "待发货", "待收货", "已完成"};
        String[] labels = {"待付运费", "待发货", "待收货", "已收货"};
        for (int t = 0; t < tabs.length; t++) {
            tab(orders, tabs[t]);
            // The first tab lists two orders and each of the others one. Every listed row must
            // carry that tab's label.
            RecyclerView list = rows(orders, t == 0 ? 2 : 1);
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) assertEquals(labels[t], text(row(list, i), R.id.orderStatus));
        }
        tab(orders, "待付款");
        View boxOrder = row(rows(orders, 2), 0);
        // Only the box order's row shows the cancel action; the goods order's stays invisible.
        assertEquals(View.INVISIBLE, row(rows(orders, 2), 1).findViewById(R.id.cancel).getVisibility());
        tap(boxOrder, R.id.cancel);
        press(orders, "发圈并申请退款");
        // The refund request arrives asynchronously; status 4 and backMoney 15.92 are what the
        // store records for order 501.
        waitFor("refund asked", () -> order(501).getString("status").equals("4"));
        assertEquals(15.92, order(501).getDoubleValue("backMoney"), 0.001);
    }

    @Test
    public void m6DetailChangesTheAddressConfirmsReceiptAndCopiesTheNumber() {
        Locale before = Locale.getDefault();
        tap(mineTab(), R.id.order1);
        MyOrderActivity orders = follow(MyOrderActivity.class);
        row(rows(orders, 2), 0).performClick();
        OrderDetailActivity detail = follow(OrderDetailActivity.class);
        assertEquals("请选择收货地址", text(detail, R.id.realName));
        tap(detail, R.id.ok);
        toast("请先选择收货地址，将根据您的收货地址调整运费");
        tap(detail, R.id.rlAddress);
        // The for-result request is kept so its intent can be handed back through receiveResult,
        // because Robolectric does not deliver results between activities itself.
        ShadowActivity.IntentForResult pick = shadowOf(detail).getNextStartedActivityForResult();
        MyAddressActivity book = follow(MyAddressActivity.class);
        row(rows(book, 2), 1).performClick();
        // Picking a row sets a result and finishes the address book.
        assertTrue(book.isFinishing());
        shadowOf(detail).receiveResult(pick.intent, shadowOf(book).getResultCode(), shadowOf(book).getResultIntent());
        toast("更新了收货地址,运费可能有变化");
        assertEquals("王强", text(detail, R.id.realName));
        assertEquals("15.0", text(detail, R.id.expressMoney));
        // The fee is sent while the locale is German, and the finally restores the locale.
        Locale.setDefault(Locale.GERMANY); // the fee is sent as a number with a point
        try {
            tap(detail, R.id.ok);
        } finally {
            Locale.setDefault(before);
        }
        // DialogX shows the sheet over the last resumed screen: the address book, which the host leaves undestroyed.
        waitFor("pay sheet", () -> book.getWindow().getDecorView().findViewById(R.id.tv_price) != null);
        assertEquals("15.0", text(book, R.id.tv_price));
        // The order in the store now carries the picked address's city.
        assertEquals("乌鲁木齐市", order(501).getString("city"));
        tap(detail, R.id.copyOrderNum);
        assertEquals("SB202612150001", app().getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
        tab(orders, "待收货");
        row(rows(orders, 1), 0).performClick();
        OrderDetailActivity shipped = follow(OrderDetailActivity.class);
        // Confirming receipt finishes the detail screen and moves order 504 to status 3.
        tap(shipped, R.id.expressOk);
        toast("已确认收货");
        assertTrue(shipped.isFinishing());
        assertEquals("3", order(504).getString("status"));
    }

    @Test
    public void m7ListsMyBoxesByTabAndOpensFromARow() {
        tap(mineTab(), R.id.rlBox);
        MyBoxActivity boxes = recreated(MyBoxActivity.class);
        // The all tab lists four boxes, each with the status in the matching slot of states.
        RecyclerView all = rows(boxes, 4);
        String[] states = {"待开盒", "已开盒", "已开盒", "未支付"};
        for (int i = 0; i < states.length; i++) assertEquals(states[i], text(row(all, i), R.id.status));
        tab(boxes, "已开盒");
        RecyclerView opened = rows(boxes, 2);
        assertEquals("漫步者蓝牙耳机", text(row(opened, 0), R.id.goodsName));
        assertEquals("待付运费", text(row(opened, 0), R.id.orderStatus));
        row(opened, 0).performClick();
        // The opened box row leads to the detail of order 501.
        assertEquals(501, follow(OrderDetailActivity.class).order.getId());
        tab(boxes, "待开盒");
        tap(row(rows(boxes, 1), 0), R.id.ok);
        // The default of 0 makes a missing boxLogOpenId extra fail the assert.
        assertEquals(601, started(OpenBoxAnimActivity.class).getIntExtra("boxLogOpenId", 0));
    }

    @Test
    public void m8ListsMyDrawsByTabAndOpensTheWonOrder() {
        tap(mineTab(), R.id.rlRed);
        MyRedActivity draws = recreated(MyRedActivity.class);
        RecyclerView all = rows(draws, 3);
        assertEquals("待抽奖", text(row(all, 0), R.id.zhongNum));
        assertEquals("未中奖", text(row(all, 1), R.id.status));
        tab(draws, "已中奖");
        View won = row(rows(draws, 1), 0);
        // The win's created_at is shown as MM-dd HH:mm:ss.
        assertEquals("12-14 09:29:12", text(won, R.id.created_at));
        assertEquals("待付运费", text(won, R.id.orderStatus));
        won.performClick();
        assertEquals("心相印抽纸24包", text(follow(OrderDetailActivity.class), R.id.goodsTitle));
    }

    @Test
    public void m9to11ListTheMoneyPendingAndWithdrawalLogs() {
        View mine = mineTab();
        tap(mine, R.id.rlMoney);
        MyRecordActivity record = recreated(MyRecordActivity.class);
        // Row 1 is a withdrawal: its sign sits in its own view, and the amount is shown without
        // it.
        View bill = row(rows(record, 3), 1);
        assertEquals("提现", text(bill, R.id.billName));
        assertEquals("-", text(bill, R.id.symbol));
        assertEquals("10", text(bill, R.id.money));
        tab(record, "即将到帐");
        assertEquals("+8.6", text(row(rows(record, 2), 0), R.id.fanFee));
        // main is already set here, so withdrawScreen reuses the mine tab instead of starting the
        // app again.
        WithdrawActivity withdraw = withdrawScreen("56.8");
        tap(withdraw, R.id.title_right);
        assertEquals("微信提现10元", text(row(rows(follow(MyRecordActivity.class), 1), 0), R.id.name));
    }

    @Test
    public void m12and13AddEditPickAndDeleteAddresses() {
        tap(mineTab(), R.id.rlAddress);
        // Kept as a controller so the test can pause and resume the book later, which makes it
        // reload after an address is added.
        ActivityController<MyAddressActivity> book = Robolectric.buildActivity(MyAddressActivity.class, started(MyAddressActivity.class)).setup();
        RecyclerView list = rows(book.get(), 2);
        assertEquals("浙江省-杭州市-西湖区-文三路90号", text(row(list, 0), R.id.address));
        tap(book.get(), R.id.button);
        AddAddressActivity add = follow(AddAddressActivity.class);
        tap(add, R.id.button);
        toast("请先选择地区");
        tap(add, R.id.tvProvinceCD);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("北京市-北京市-东城区", text(add, R.id.tvProvinceCD));
        type(add, R.id.mobile, "13700000003");
        type(add, R.id.address, "建国门内大街5号");
        tap(add, R.id.button);
        // The name is still empty, so the form is refused as incomplete.
        toast("信息不完整，请填写完整后再提交");
        type(add, R.id.realName, "李雷");
        tap(add, R.id.isDefault);
        tap(add, R.id.button);
        toast("操作成功");
        // The list is expected to refetch on resume; rows then waits until it holds three entries.
        book.pause().resume();
        list = rows(book.get(), 3);
        // The new default address comes first, and the former default loses its badge.
        assertEquals("李雷", text(row(list, 0), R.id.realName));
        assertEquals(View.INVISIBLE, row(list, 1).findViewById(R.id.isDefault).getVisibility());
        tap(row(list, 1), R.id.edit);
        AddAddressActivity edit = follow(AddAddressActivity.class);
        assertEquals("浙江省-杭州市-西湖区", text(edit, R.id.tvProvinceCD));
        type(edit, R.id.address, "文三路100号");
        tap(edit, R.id.button);
        // The edit reaches the store asynchronously, so address 401's stored text is polled.
        waitFor("edited", () -> address("401").getString("address").equals("文三路100号"));
        // Deletes the third row. rows then waits for the list to drop back to two entries, and 402
        // must be gone from the store.
        tap(row(list, 2), R.id.del);
        toast("删除成功");
        rows(book.get(), 2);
        assertNull(address("402"));
    }

    @Test
    @Config(application = Newcomer.class)
    public void m14SetsTheInviterOnce() {
        View mine = mineTab();
        tap(mine, R.id.rlInviteCode);
        EditText code = dialogView(main, R.id.inviteCode);
        code.setText("NOCODE");
        tap(main, R.id.ok);
        toast("邀请码不存在");
        code.setText("admin1");
        tap(main, R.id.ok);
        toast("填写成功");
        // The code admin1 belongs to user 1002, who becomes the inviter.
        assertEquals(1002, user(1001).getIntValue("inviteUserId"));
        tap(mine, R.id.rlInviteCode);
        toast("您已经填过邀请码了,无法再次填写");
        // After one successful entry, a second tap is refused and the row is hidden.
        assertEquals(View.GONE, mine.findViewById(R.id.rlInviteCode).getVisibility());
    }

    @Test
    public void m15OpensTheSharePage() {
        tap(mineTab(), R.id.rlInvite);
        Intent share = started(WebviewActivity.class);
        assertEquals("惊喜活动", share.getStringExtra("title"));
        assertTrue(share.getStringExtra("url").startsWith("https://app.example/activity/share/index.html?inviteCode="));
    }

    @Test
    public void m16OpensTheSupportPageAfterThePermission() {
        PackageInfo self = shadowOf(app().getPackageManager()).getInternalMutablePackageInfo(BuildConfig.APPLICATION_ID);
        // Changes the app's own package info in the shadow package manager, so the support page
        // has to ask for permission first.
        self.requestedPermissions = new String[]{"android.permission.INTERNET"}; // a fresh install: no runtime permission granted yet
        tap(mineTab(), R.id.rlKefu);
        KefuActivity help = follow(KefuActivity.class);
        assertEquals("常见问题", text(help, R.id.title));
        tap(help, R.id.button);
        press(help, "同意");
        ShadowActivity.PermissionsRequest asked = shadowOf(help).getLastRequestedPermission();
        shadowOf(app()).grantPermissions(asked.requestedPermissions);
        // Robolectric does not answer permission requests itself, so the grant is made and the
        // callback called by hand. A fresh int array is all zeros, which is
        // PackageManager.PERMISSION_GRANTED.
        help.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        Intent page = started(WebviewActivity.class);
        assertEquals("客服", page.getStringExtra("title"));
        assertEquals(Application.sInstance.siteConfig.getKefuUrl(), page.getStringExtra("url"));
    }

    @Test
    public void m17SendsFeedback() {
        tap(mineTab(), R.id.rlFeedback);
        FeedbackActivity feedback = follow(FeedbackActivity.class);
        type(feedback, R.id.etMobile, "13800000001");
        type(feedback, R.id.etContent, "开盒动画有点卡");
        tap(feedback, R.id.button);
        // The screen finishes before the success toast is checked.
        assertTrue(feedback.isFinishing());
        toast("反馈成功，我们将及时处理您的反馈，祝您生活愉快！");
        assertEquals("开盒动画有点卡", mine("feedbacks").getJSONObject(0).getString("content"));
    }

    @Test
    public void m18SwitchesReachTheServerAndThePreferences() {
        SettingActivity settings = settings();
        SharedPreferencesUtil sp = SharedPreferencesUtil.getInstance(settings);
        // The notification switch starts on in the seeded user.
        assertTrue(settings.findViewById(R.id.isCanTongzhi).isSelected());
        tap(settings, R.id.rlCanTongzhi);
        toast("推送通知已关闭");
        tap(settings, R.id.rlCanTuijian);
        toast("推荐商品推送已关闭");
        assertFalse(settings.findViewById(R.id.isCanTuijian).isSelected());
        tap(settings, R.id.rlAutoCopy);
        // The two notification switches reach the server asynchronously; the server field is named
        // isCanNofify as it stands. Auto copy is checked only in the preferences below.
        waitFor("switches on the server", () -> user(1001).getIntValue("isCanNofify") == 0 && user(1001).getIntValue("isCanTuijian") == 0);
        assertEquals(0, sp.getSInt("isCanTongzhi"));
        assertEquals(0, sp.getSInt("isCanTuijian"));
        assertEquals(1, sp.getSInt("isAutoCopy"));
    }

    @Test
    public void m19and20OpenThePledgeAndAboutPagesWithTheVersion() {
        SettingActivity settings = settings();
        tap(settings, R.id.rlPromise);
        assertEquals("盲盒抽奖概率承诺函", started(WebviewActivity.class).getStringExtra("title"));
        tap(settings, R.id.rlAboutUs);
        AboutUsActivity about = follow(AboutUsActivity.class);
        // The about page shows the build's version name with a v prefix.
        assertEquals("v" + BuildConfig.VERSION_NAME, text(about, R.id.version));
        int[] menus = {R.id.menu0, R.id.menu1, R.id.menu2};
        String[] titles = {"营业执照", "用户协议", "隐私政策"};
        for (int i = 0; i < menus.length; i++) {
            tap(about, menus[i]);
            // Each menu starts its own web page, and started drains it before the next tap.
            assertEquals(titles[i], started(WebviewActivity.class).getStringExtra("title"));
        }
    }

    @Test
    public void m21LogOutReturnsToTheFirstTabLoggedOut() {
        SettingActivity settings = settings();
        tap(settings, R.id.unlogin);
        // Logging out finishes the settings screen before loggedOut checks the main window.
        assertTrue(settings.isFinishing());
        loggedOut();
    }

    @Test
    public void m22DeletesTheAccountAfterTwoConfirmations() {
        SettingActivity settings = settings();
        tap(settings, R.id.rlUnsign);
        press(settings, "确定要注销");
        // The first press opens a second dialog with the same button text. find returns the newest
        // shown match, so the second press hits the new dialog.
        waitFor("second confirmation", () -> find(settings, "此操作不可逆") != null);
        press(settings, "确定要注销");
        toast("帐号注销成功");
        // Deletion removes apiAuth from the stored user and sets is_lock to 1.
        waitFor("account deleted", () -> !user(1001).containsKey("apiAuth"));
        assertEquals(1, user(1001).getIntValue("is_lock"));
        loggedOut();
    }

    @Test
    public void withdrawDialogTakesWholeYuanFrom1To200() {
        WithdrawActivity withdraw = withdrawScreen("56.8");
        tap(withdraw, R.id.btnWithdraw);
        EditText amount = dialogView(withdraw, R.id.withdrawMoney);
        tap(withdraw, R.id.withdrawAll);
        // Withdraw-all fills in whole yuan only: a balance of 56.8 becomes 56.
        assertEquals("56", amount.getText().toString());
        String[] typed = {"", "0", "201"};
        String[] refusals = {"请输入提现金额", "提现金额不允许小于1元", "提现金额不允许大于200元"};
        for (int i = 0; i < typed.length; i++) {
            amount.setText(typed[i]);
            tap(withdraw, R.id.ok);
            // These refusals are checked right after the tap without waiting, so they must come
            // before the tap returns. typed[i] must give refusals[i].
            assertEquals(refusals[i], ShadowToast.getTextOfLatestToast());
        }
        // None of the refused attempts changed the balance.
        assertEquals(56.8, user(1001).getDoubleValue("balance"), 0.001);
    }

    @Test
    public void anAccountOlderThanADayCannotEnterAnInviter() {
        View mine = mineTab();
        tap(mine, R.id.rlInviteCode);
        // The default seed is older than a day, so the entry is refused, the row is hidden and the
        // flag is stored locally.
        toast("您注册时间已经超过24小时,无法填写邀请码");
        assertEquals(View.GONE, mine.findViewById(R.id.rlInviteCode).getVisibility());
        assertEquals(1, SharedPreferencesUtil.getInstance(main).getSInt("isSetWhoInviteMe"));
        assertNull(find(main, "填写邀请码"));
    }

    /** Splash (its ad skipped), main window, then the mine tab with its figures loaded; the tab's view. */
    private View mineTab() {
        // Skips the ad through its view tagged skip, rather than idling past it as Host.start
        // does.
        View splash = Host.launch(HomeSplashActivity.class, new Intent(app(), HomeSplashActivity.class)).getWindow().getDecorView();
        waitFor("splash ad", () -> splash.findViewWithTag("skip") != null);
        splash.findViewWithTag("skip").performClick();
        main = follow(MainActivity.class);
        main.findViewById(R.id.navigation_mine).performClick();
        // Waits for the fragment view to exist and for myMoney to leave 0, meaning the figures
        // have loaded. A seeded balance of 0 would make this time out.
        waitFor("mine tab", () -> fragmentView(main, "mine") != null && !text(fragmentView(main, "mine"), R.id.myMoney).equals("0"));
        return fragmentView(main, "mine");
    }

    private WithdrawActivity withdrawScreen(String balance) {
        // Starts the app only when no earlier call has set main.
        tap(main == null ? mineTab() : fragmentView(main, "mine"), R.id.btnWithdraw);
        WithdrawActivity withdraw = follow(WithdrawActivity.class);
        // The balance is filled in after the screen opens, so the test waits for the expected
        // text.
        waitFor("balance", () -> text(withdraw, R.id.moneyAccount).equals(balance));
        return withdraw;
    }

    private SettingActivity settings() {
        tap(mineTab(), R.id.icSetting);
        return follow(SettingActivity.class);
    }

    private void loggedOut() {
        // Gives the posted tab switch 200 ms of looper time to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(R.id.navigation_home, ((BottomNavigationView) main.findViewById(R.id.nav_view)).getSelectedItemId());
        assertNull(Application.sInstance.userInfoBean.getApiAuth());
        assertNull(SharedPreferencesUtil.getInstance(main).getJsonObject("UserLogin", UserInfoBean.class));
        main.findViewById(R.id.navigation_mine).performClick();
        // Tapping the mine tab while logged out must start the login screen.
        started(LoginActivity.class);
    }

    /** Brings up the started tab screen and recreates it, as a rotation does; it shows one tab's fragment. */
    private static <T extends FragmentActivity> T recreated(Class<T> type) {
        // recreate destroys and rebuilds the activity. The assert then checks that restoring state
        // left exactly one visible fragment in the container, not a duplicate.
        T activity = Robolectric.buildActivity(type, started(type)).setup().recreate().get();
        assertEquals(1, activity.getSupportFragmentManager().getFragments().stream().filter(f -> f.getId() == R.id.fragment_container && !f.isHidden()).count());
        return activity;
    }

    private static View fragmentView(FragmentActivity activity, String tag) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(tag);
        // Null when the fragment is missing or has no view yet; callers poll on this.
        return fragment == null ? null : fragment.getView();
    }

    /** Waits for the app to start a screen of the class (or an app of the package); its intent. */
    private static Intent started(String name) {
        Intent[] found = new Intent[1];
        waitFor(name + " to start", () -> {
            for (Intent intent; (intent = Host.nextStarted()) != null; ) {
                // Matches either the component's class or its package. The queue is drained fully,
                // so the last match wins and every other intent is dropped.
                if (intent.getComponent() != null && (intent.getComponent().getClassName().equals(name) || intent.getComponent().getPackageName().equals(name))) found[0] = intent;
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static Application app() {
        return (Application) RuntimeEnvironment.getApplication();
    }

    private static Intent started(Class<?> type) {
        return started(type.getName());
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void tap(View root, int id) {
        // performClick returns true only when a click listener ran, so a view with nothing
        // attached fails the test.
        assertTrue(root.findViewById(id).performClick());
    }

    private static void tap(Activity activity, int id) {
        tap(activity.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private static void toast(String text) {
        // showedToast looks at every toast shown so far, not just the latest, so an earlier toast
        // can satisfy a later wait.
        waitFor("toast " + text, () -> ShadowToast.showedToast(text));
    }

    private static <T extends View> T dialogView(Activity activity, int id) {
        // Dialog views are attached after a posted step, so the id is polled on the activity.
        waitFor("dialog", () -> activity.findViewById(id) != null);
        return activity.findViewById(id);
    }

    private static TextView find(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    /** The last shown view with this text (the newest dialog's, when several are up). */
    private static TextView find(View view, String text) {
        // Only views currently shown count. Because later children overwrite found, the last match
        // in depth-first order wins.
        TextView found = view.isShown() && view instanceof TextView && text.equals(((TextView) view).getText().toString()) ? (TextView) view : null;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView inner = find(((ViewGroup) view).getChildAt(i), text);
            if (inner != null) found = inner;
        }
        return found;
    }

    /** Waits for the text to show in the screen (dialogs included) and taps it. */
    private static void press(Activity activity, String text) {
        waitFor(text, () -> find(activity, text) != null);
        // Looks the text up again after the wait, because the condition's result is not kept.
        find(activity, text).performClick();
    }

    private static void tab(Activity activity, String title) {
        // Titles are searched only under magic_indicator, so list rows with the same text are
        // never hit.
        find(activity.findViewById(R.id.magic_indicator), title).performClick();
    }

    /** The shown list once it holds n rows, laid out. */
    private static RecyclerView rows(Activity activity, int n) {
        RecyclerView[] list = new RecyclerView[1];
        waitFor(n + " rows", () -> {
            list[0] = activity.findViewById(R.id.list);
            // A visible fragment's list overrides the activity's own, and the last such fragment
            // wins.
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (!f.isHidden() && f.getView() != null && f.getView().findViewById(R.id.list) != null) list[0] = f.getView().findViewById(R.id.list);
            }
            return list[0] != null && list[0].getAdapter().getItemCount() == n;
        });
        int exactly = View.MeasureSpec.EXACTLY;
        // A fixed 1080×8000 layout gives every row in these short lists a view holder, so row can
        // reach any position.
        list[0].measure(View.MeasureSpec.makeMeasureSpec(1080, exactly), View.MeasureSpec.makeMeasureSpec(8000, exactly));
        list[0].layout(0, 0, 1080, 8000);
        return list[0];
    }

    private static View row(RecyclerView list, int position) {
        // The holder is null when the position has not been laid out, and that ends in a
        // NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static JSONObject user(int id) {
        // Returns the store's live object, so later server-side changes show up in later reads.
        return TestApplication.server.store.userById(id);
    }

    private static JSONArray mine(String key) {
        return TestApplication.server.store.mine.getJSONArray(key);
    }

    private static JSONObject order(int id) {
        // Store ids are compared as strings, so the int is converted first.
        return row("orders", String.valueOf(id));
    }

    private static JSONObject address(String id) {
        return row("addresses", id);
    }

    private static JSONObject row(String key, String id) {
        // A linear scan by id that returns null when no row has it.
        for (int i = 0; i < mine(key).size(); i++) {
            if (mine(key).getJSONObject(i).getString("id").equals(id)) return mine(key).getJSONObject(i);
        }
        return null;
    }
}
