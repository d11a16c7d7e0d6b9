/*
 * Robolectric tests that drive the main window's chat tab against the in-process test server. Each
 * test first runs chatTab, which starts the app and waits until the room's seeded messages are
 * rows; the other helpers read the main and list fields it sets. Rows are found by text after a
 * forced layout. Dialogs and menus are tapped by their shown text, and permission prompts are
 * granted through the activity's shadow. Other users take part through extra WebSocket clients
 * that send typed frames, and assertions check both the rendered views and the server store's chat
 * JSON.
 */
package cn.sybedor.sybedor;

import static cn.sybedor.sybedor.Host.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.sybedor.sybedor.module.MainActivity;
import cn.sybedor.sybedor.module.common.activity.LoginActivity;
import cn.sybedor.sybedor.module.hongbao.activity.ItemDetailViewActivity;
import cn.sybedor.sybedor.module.hongbao.activity.OpenSBoxAnimActivity;
import cn.sybedor.sybedor.module.hongbao.bean.Message;
import cn.sybedor.sybedor.module.hongbao.holders.AdFeedMessageViewHolder;
import cn.sybedor.sybedor.module.hongbao.holders.OutcomingTextMessageViewHolder;
import cn.sybedor.sybedor.utils.SharedPreferencesUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.net.URI;
import java.time.Duration;
import java.util.Locale;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The chat tab (jobs C1 to C10), the main window's first screen, as alice with her login cached. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.LoggedIn.class)
public class ChatJobsTest {
    /** The super user (user_type -1) logged in. */
    public static class Admin extends TestApplication.LoggedIn {
        /**
         * Puts the admin's token in place only while the parent's prepare runs, so the cached
         * login becomes the admin's, then puts alice's token back.
         */
        @Override
        protected void prepare(SharedPreferencesUtil sp) {
            cachedUser = "token-admin";
            super.prepare(sp);
            cachedUser = "token-alice";
        }
    }

    /**
     * Set by chatTab and read by row, lay and grab, so every test must call chatTab before using
     * them.
     */
    private MainActivity main;
    private RecyclerView list;

    /** The app's start; returns once the room's seeded messages are rows of the chat tab. */
    private void chatTab() {
        main = Host.start();
        list = main.findViewById(R.id.messagesList);
        // The lucky-box row serves as the marker that the seeded room has been loaded and bound.
        waitFor("room messages", () -> row("蓝牙耳机幸运盒子") != null);
    }

    /** The row that shows this text (null when none). */
    private View row(String text) {
        // A 1080 by 30000 px exact layout makes the RecyclerView bind as many rows as fit, so rows
        // that a phone-sized list would leave off screen are still children; lay later shrinks it
        // back for scroll checks.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(30000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 30000);
        // Returns the whole row, not the matching TextView; matching is by substring, so the first
        // row in child order that contains the text wins.
        for (int i = 0; i < list.getChildCount(); i++) if (find(list.getChildAt(i), text) != null) return list.getChildAt(i);
        return null;
    }

    /**
     * Depth-first search that tests the view itself before its children, in child order, and
     * matches when the shown text contains the given text.
     */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return (TextView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Taps a shown text on the screen or a dialog over it (a menu item as its list does). */
    private static void press(Activity activity, String text) {
        waitFor(text, () -> find(activity.getWindow().getDecorView(), text) != null);
        View item = find(activity.getWindow().getDecorView(), text);
        // Walks up from the found text; an item inside an AdapterView (a list dialog or menu) only
        // reacts through the list's item-click listener, so it is clicked by position there
        // instead of by its own click.
        for (View v = item; v.getParent() instanceof View; v = (View) v.getParent()) {
            if (v.getParent() instanceof AdapterView) {
                AdapterView<?> menu = (AdapterView<?>) v.getParent();
                menu.performItemClick(v, menu.getPositionForView(v), 0);
                return;
            }
        }
        // No AdapterView ancestor, so a plain click on the text view reaches its listener.
        item.performClick();
    }

    /** The system's permission prompt, answered yes. */
    private static void allow(Activity activity) {
        // Reads the last permission request the activity made; if none was made, asked is null and
        // the next line throws.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        // Grant results default to zeros, and 0 is PERMISSION_GRANTED, so the callback sees every
        // requested permission as granted.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
    }

    private static void idle(long ms) {
        // Advances the paused main looper's clock by ms and runs every task that falls due in that
        // time, such as countdown ticks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static void toast(String text) {
        waitFor("toast " + text, () -> ShadowToast.showedToast(text));
    }

    private static Intent started(Class<?> type) {
        // Drains Host's queue of started intents until one targets the class; non-matching intents
        // are consumed and lost, and null means the queue ran dry.
        for (Intent i; (i = Host.nextStarted()) != null; ) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) return i;
        }
        return null;
    }

    private static JSONObject chat() {
        return TestApplication.server.store.chat;
    }

    /** Another device in the room, connected with that user's token. */
    private static WebSocketClient peer(String token) throws InterruptedException {
        // The peer authenticates with the token as a query parameter; its callbacks are empty
        // because it only sends frames.
        WebSocketClient peer = new WebSocketClient(URI.create(TestApplication.server.websocketUrl() + "?token=" + token)) {
            public void onOpen(ServerHandshake h) {
            }

            public void onMessage(String m) {
            }

            public void onClose(int code, String reason, boolean remote) {
            }

            public void onError(Exception e) {
            }
        };
        // connectBlocking waits for the handshake and returns false on failure, which fails the
        // test here.
        assertTrue(peer.connectBlocking());
        return peer;
    }

    private static void frame(WebSocketClient peer, String type, JSONObject data) {
        // Every frame is an envelope of a type string and a data object, serialised as JSON text.
        peer.send(new JSONObject().fluentPut("type", type).fluentPut("data", data).toJSONString());
    }

    /** A grab from the red row after the first-time permission dialog; returns the dialog's title. */
    private String grab(String redRow) {
        // The first-time grab needs the consent dialog's "同意" and a granted permission before the
        // grab dialog can appear, so the three steps must run in this order.
        row(redRow).performClick();
        press(main, "同意");
        allow(main);
        waitFor("grab dialog", () -> Host.find(main, R.id.redProductTip) != null && Host.find(main, R.id.redProductTip).isShown());
        return ((TextView) Host.find(main, R.id.redProductTip)).getText().toString();
    }

    @Test
    public void c1ShowsEachKindOfPushInItsChannelAndDropsARetractedOne() throws Exception {
        chatTab();
        // One text per kind of seeded push (welcome, chat text, grab notice, reds, product,
        // activity) must be a row in the default channel.
        for (String shown : new String[]{"欢迎来到福利群", "今天的红包大家抢到了吗", "小红抢到了小米充电宝抽奖券", "小米充电宝红包", "维达卷纸红包", "维达超韧抽纸24包", "饿了么天天领红包"}) {
            assertNotNull(shown, row(shown));
        }
        boolean image = false;
        // Or-accumulates over all bound rows, since any one row with an image view is enough.
        for (int i = 0; i < list.getChildCount(); i++) image |= list.getChildAt(i).findViewById(R.id.image) != null;
        assertTrue("an image row", image);
        // In the chat channel, red and product rows are hidden while plain chat text stays.
        press(main, "聊天群");
        assertNull(row("维达超韧抽纸24包"));
        assertNull(row("小米充电宝红包"));
        assertNotNull(row("今天的红包大家抢到了吗"));
        // An admin peer's backMsg frame names message 9002 by id; the test expects the chat text
        // row to vanish, and it stays gone after returning to the 福利群 channel.
        frame(peer("token-admin"), "backMsg", new JSONObject().fluentPut("messageId", "9002"));
        waitFor("retraction", () -> row("今天的红包大家抢到了吗") == null);
        press(main, "福利群");
        assertNull(row("今天的红包大家抢到了吗"));
        assertNotNull(row("维达超韧抽纸24包"));
    }

    @Test
    public void c1ARedAndABoxRowShowTheSendersAvatar() {
        // Edits messages 9005 and 9009 in the server store before chatTab, so the room the app
        // loads already carries the image avatars.
        for (String id : new String[]{"9005", "9009"}) {
            for (Object m : chat().getJSONArray("messages")) {
                if (((JSONObject) m).getString("id").equals(id)) ((JSONObject) m).getJSONObject("user").put("avatar", "img/shop.png?avatar");
            }
        }
        chatTab();
        for (String shown : new String[]{"小米充电宝红包", "蓝牙耳机幸运盒子"}) {
            // A BitmapDrawable on the avatar view means the image was fetched and decoded, not
            // just a placeholder set.
            waitFor(shown + " avatar", () -> ((ImageView) row(shown).findViewById(R.id.messageUserAvatar)).getDrawable() instanceof BitmapDrawable);
        }
    }

    @Test
    public void c1PushesWhileReadingOlderRowsCountAsUnreadUntilTheJumpToTheNewest() throws Exception {
        chatTab();
        View jump = main.findViewById(R.id.btnToBottom);
        TextView badge = main.findViewById(R.id.unReadMsgNum);
        // Scrolls to the adapter's last position and lays out at 600 px so only part of the list
        // is shown; in this state the jump button must be visible.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        lay(600);
        assertEquals(View.VISIBLE, jump.getVisibility());
        // A message pushed while away from the jump target raises the unread badge; one push gives
        // "1".
        frame(peer("token-admin"), "sendMsg", new JSONObject().fluentPut("id", "x").fluentPut("text", "有人在吗"));
        waitFor("unread badge", () -> badge.getVisibility() == View.VISIBLE);
        assertEquals("1", badge.getText().toString());
        // The jump hides both the badge and the button; lay runs again so the list's scroll state
        // is recomputed.
        jump.performClick();
        lay(600);
        assertEquals(View.INVISIBLE, badge.getVisibility());
        assertEquals(View.INVISIBLE, jump.getVisibility());
    }

    /**
     * A short exact height limits the bound rows to what fits, unlike row's 30000 px layout.
     */
    private void lay(int height) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, height);
    }

    @Test
    public void c2ASendComesBackAsTheUsersOwnRow() {
        chatTab();
        main.findViewById(R.id.btnToMessage).performClick();
        EditText text = Host.find(main, R.id.msgText);
        assertEquals("请输入要发送的消息", text.getHint().toString());
        text.setText("谁抢到充电宝了");
        Host.find(main, R.id.ic_msg).performClick();
        waitFor("own row", () -> row("谁抢到充电宝了") != null);
        // The sent text comes back as a row bound by the outgoing text holder, and the server
        // stores it as the last message with user id 1001.
        assertTrue(list.getChildViewHolder(row("谁抢到充电宝了")) instanceof OutcomingTextMessageViewHolder);
        JSONArray kept = chat().getJSONArray("messages");
        assertEquals("1001", kept.getJSONObject(kept.size() - 1).getJSONObject("user").getString("id"));
    }

    @Test
    public void c3AGrabAfterTheVideoShowsTheTicket() {
        chatTab();
        assertEquals("获得小米充电宝抽奖券\n 商品码:88\n抽奖号:58", grab("小米充电宝红包"));
        // The grab leaves isFirstGrab stored as 1 in preferences, and the server's first grab
        // entry carries user id 1001.
        assertEquals(1, SharedPreferencesUtil.getInstance(main).getSInt("isFirstGrab"));
        assertEquals(1001, chat().getJSONArray("grabs").getJSONObject(0).getIntValue("userId"));
    }

    @Test
    public void c3AnEmptiedRedAnswersWithTheCashRefusal() {
        chatTab();
        // The emptied red is answered with a refusal text in the same dialog title instead of a
        // ticket.
        assertEquals("手慢了,红包已被抢完", grab("维达卷纸红包"));
    }

    @Test
    @Config(application = TestApplication.Agreed.class)
    public void c3LoggedOutTapOpensLogin() {
        chatTab();
        // With the Agreed configuration there is no cached login, so the tap shows a toast and
        // starts the login screen.
        row("小米充电宝红包").performClick();
        toast("请先登录");
        assertNotNull(started(LoginActivity.class));
    }

    @Test
    public void c4TheCountdownRunsToAGrabOfTheLastRed() {
        chatTab();
        grab("小米充电宝红包");
        TextView tip = main.findViewById(R.id.autoGrabTip);
        waitFor("countdown", () -> main.findViewById(R.id.autoGrab).getVisibility() == View.VISIBLE);
        // Ranges absorb a one-second timing slack: 5 or 6 seconds are left at first, and 2 or 3
        // after 3 s of idling.
        assertTrue(tip.getText().toString().matches("再等[56]秒"));
        idle(3000);
        assertTrue(tip.getText().toString().matches("再等[23]秒"));
        // Idles up to 4 more seconds, one at a time, until the countdown gives way to the video
        // text.
        for (int i = 0; i < 4 && !tip.getText().toString().equals("打开视频中."); i++) idle(1000);
        assertEquals("打开视频中.", tip.getText().toString());
        // The automatic grab is done once the server's first grab entry holds num 59, one more
        // than the 58 shown in the first ticket.
        waitFor("second ticket", () -> chat().getJSONArray("grabs").getJSONObject(0).getIntValue("num") == 59);
        // The test makes no assertion afterwards; it passes when the delayed hiding runs without
        // throwing.
        main.getSupportFragmentManager().beginTransaction().detach(main.getSupportFragmentManager().findFragmentByTag("chat")).commitNow();
        idle(2000); // the overlay's hiding finds the chat view gone
    }

    @Test
    public void c5ALuckyBoxOpensToItsCard() {
        chatTab();
        row("蓝牙耳机幸运盒子").performClick();
        OpenSBoxAnimActivity box = Host.follow(OpenSBoxAnimActivity.class);
        assertEquals("幸运值达3时,此商品开盒必中", ((TextView) box.findViewById(R.id.tip)).getText().toString());
        box.findViewById(R.id.boxAnima).performClick();
        press(box, "同意");
        allow(box);
        waitFor("result", () -> box.goods != null);
        // Polls at most 50 times 100 ms, 5 s of looper time, for the result card to show.
        for (int i = 0; i < 50 && box.findViewById(R.id.rlCard).getVisibility() != View.VISIBLE; i++) idle(100);
        assertEquals("先遗憾,本次抽奖没有抽中", ((TextView) box.findViewById(R.id.goodsName)).getText().toString());
        assertEquals("当前幸运值:1", ((TextView) box.findViewById(R.id.luckyValue)).getText().toString());
        // Opening the box must not start a second box screen.
        assertNull("one box screen only", started(OpenSBoxAnimActivity.class));
    }

    @Test
    public void c6AProductOpensItsDetail() {
        Locale locale = Locale.getDefault();
        // German formats 2.02 with a decimal comma, so the assertion shows the rebate is printed
        // with a dot whatever the locale; the finally block restores the old locale before the
        // click.
        Locale.setDefault(Locale.GERMANY); // 2,02
        try {
            chatTab();
            assertNotNull(find(row("维达超韧抽纸24包"), "返现:¥2.02"));
        } finally {
            Locale.setDefault(locale);
        }
        row("维达超韧抽纸24包").performClick();
        // The detail screen gets the product as a serializable extra, and isNeedDiscount is true.
        Intent detail = started(ItemDetailViewActivity.class);
        assertEquals("维达超韧抽纸24包", ((Message.Product) detail.getSerializableExtra("product")).getTitle());
        assertTrue(detail.getBooleanExtra("isNeedDiscount", false));
    }

    @Test
    public void c7AnActivityCardOpensItsPage() {
        // Appends an activity card with default link type 3 before chatTab, so it is part of the
        // loaded room.
        chat().getJSONArray("messages").add(JSONObject.parseObject("{\"id\": \"9010\", \"text\": \"\", \"user\": {\"id\": \"1\", \"name\": \"福利小助手\", \"avatar\": \"\"},"
                + " \"activity\": {\"type\": 0, \"activityName\": \"美团外卖天天神券\", \"defaultLinkType\": 3, \"h5Link\": \"https://h5.example/mt-sq\"}}")); // no dates
        chatTab();
        row("饿了么天天领红包").performClick();
        // Each activity card starts an intent whose data is its own h5 link.
        assertEquals("https://h5.example/ele-hb", Host.nextStarted().getDataString());
        row("美团外卖天天神券").performClick();
        assertEquals("https://h5.example/mt-sq", Host.nextStarted().getDataString());
    }

    @Test
    public void c8TheLiveViewShowsItsTextAndClosesWhenPlayed() {
        chatTab();
        main.findViewById(R.id.live).performClick();
        TextView live = main.findViewById(R.id.liveText);
        waitFor("live text", () -> live.getText().toString().equals("主播正在讲解今日福利：整点红包和幸运盒子"));
        ViewGroup player = main.findViewById(R.id.aliyunRenderView);
        waitFor("closed at the end", () -> player.getVisibility() == View.INVISIBLE && live.getVisibility() == View.INVISIBLE);
        // After playback ends, both views are invisible, and the player container still has
        // exactly one child.
        assertEquals(1, player.getChildCount());
    }

    @Test
    @Config(application = Admin.class)
    public void c9ASuperUserSetsTheRuleAndRetracts() {
        chatTab();
        main.findViewById(R.id.superControl).performClick();
        // The super user's menu item sets the room rule, and the server stores rule 2; the input
        // hint then reflects it.
        press(main, "抢2个红包可发言");
        waitFor("rule", () -> chat().getIntValue("rule") == 2);
        main.findViewById(R.id.btnToMessage).performClick();
        // String.valueOf keeps the check from throwing while the hint is still null.
        waitFor("hint", () -> "抢2个红包后可发言".equals(String.valueOf(((EditText) Host.find(main, R.id.msgText)).getHint())));
        row("今天的红包大家抢到了吗").performLongClick();
        press(main, "撤销该发言记录");
        waitFor("retraction", () -> row("今天的红包大家抢到了吗") == null);
    }

    @Test
    public void c9ANormalUserGetsNoMenuAndTheRoomRulesHold() throws Exception {
        chatTab();
        // performClick returns false when no click listener is set, showing a normal user has no
        // super menu.
        assertFalse(main.findViewById(R.id.superControl).performClick());
        row("今天的红包大家抢到了吗").performLongClick();
        assertNull(find(main.getWindow().getDecorView(), "撤销该发言记录"));
        WebSocketClient admin = peer("token-admin");
        // Admin frames change the speaking rule to 5 grabs and mute user 1004, whose notice
        // appears as a row.
        frame(admin, "changeUserMsgType", new JSONObject().fluentPut("type", 5));
        frame(admin, "shutUpUser", new JSONObject().fluentPut("userId", "1004").fluentPut("userName", "小明"));
        waitFor("mute notice", () -> row("用户小明被管理员禁言") != null);
        main.findViewById(R.id.btnToMessage).performClick();
        assertEquals("抢5个红包后可发言", ((EditText) Host.find(main, R.id.msgText)).getHint().toString());
        ((EditText) Host.find(main, R.id.msgText)).setText("我也想说话");
        Host.find(main, R.id.ic_msg).performClick();
        // The send is refused with a rule row, and the user's text never becomes a row.
        waitFor("refusal", () -> row("抢5个红包后才可发言") != null);
        assertNull(row("我也想说话"));
    }

    @Test
    public void c10AFeedAdRowAppearsAndDislikeRemovesIt() {
        chatTab();
        View[] ad = new View[1];
        waitFor("ad row", () -> {
            // Called only for its forced layout; an empty text matches any TextView, so its result
            // is ignored.
            row("");
            for (int i = 0; i < list.getChildCount(); i++) {
                // Keeps the last bound row whose holder is the feed ad holder.
                if (list.getChildViewHolder(list.getChildAt(i)) instanceof AdFeedMessageViewHolder) ad[0] = list.getChildAt(i);
            }
            // Also waits for the dislike control, which can appear after the ad row itself.
            return ad[0] != null && ad[0].findViewWithTag("dislike") != null;
        });
        int rows = list.getAdapter().getItemCount();
        ad[0].findViewWithTag("dislike").performClick();
        // Dislike removes exactly one item from the adapter.
        assertEquals(rows - 1, list.getAdapter().getItemCount());
    }

    @Test
    public void theListKeepsTheNewestHundredMessages() throws Exception {
        chatTab();
        WebSocketClient admin = peer("token-admin");
        // 100 pushed messages on top of the seeded ones; after leaving and re-entering the channel
        // the adapter holds exactly 100, and the oldest pushed one is still among them, so only
        // older messages were dropped.
        for (int i = 1; i <= 100; i++) frame(admin, "sendMsg", new JSONObject().fluentPut("id", "x" + i).fluentPut("text", "第" + i + "条"));
        waitFor("all sends", () -> row("第100条") != null);
        press(main, "聊天群");
        press(main, "福利群");
        assertEquals(100, list.getAdapter().getItemCount());
        assertNotNull(row("第1条"));
    }
}
