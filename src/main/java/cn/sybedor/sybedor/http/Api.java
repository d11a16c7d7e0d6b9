/*
 * Gathers every backend request of the app behind static methods that only name the endpoint and
 * its fields, then hand off to post or ws. Both helpers read a flat varargs list in pairs, so
 * callers must pass an even count with a String name at each even index. Requests run
 * asynchronously on the shared OkHttp client from Application. The reply reaches screens only
 * through EventBus, so a screen must be registered there and match on HttpBean's tag to find its
 * own answer.
 */
package cn.sybedor.sybedor.http;

import cn.sybedor.sybedor.Application;
import cn.sybedor.sybedor.module.common.activity.LoginActivity;
import cn.sybedor.sybedor.utils.SocketUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * The calls to the app's own backend. Every call is a form POST to baseDomain + "api/" + the
 * method name; the reply comes back on EventBus as HttpBean(tag, data) or HttpError(message).
 * The tag is the first String argument when it is not empty, else the method name; the login
 * calls answer "UserLogin". The ws* calls go over the chat socket instead.
 */
public class Api {

    /**
     * Root of every post URL; post appends "api/" and the method name, so the value must end with
     * a slash. ShopHttpUtil builds its URL on it too, and since the field is public and not final,
     * later calls follow any change to it.
     */
    public static String baseDomain = "https://api.sybedor.cn/";
    public static String kefuUrl = "https://api.sybedor.cn/h5/kefu.html";
    public static String privacyPolicy = "https://api.sybedor.cn/h5/privacyPolicy.html";
    public static String serviceAgreement = "https://api.sybedor.cn/h5/serviceAgreement.html";
    public static String helpCenter = "https://api.sybedor.cn/h5/helpCenter.html";
    public static String boxIntroduce = "https://api.sybedor.cn/h5/boxIntroduce.html";
    public static String websocket = "wss://api.sybedor.cn/ws";
    public static String cpsAppId = "YOUR_CPS_APP_ID";
    public static String cpsSecureKey = "YOUR_CPS_SECURE_KEY";

    // 登录 / 用户
    public static void UserRefresh(String tag) {
        post(tag, "UserRefresh");
    }

    /**
     * An empty tag falls back to "UserLogin" rather than to the method name, so login replies
     * share one tag unless the caller names its own; tag must not be null, because isEmpty is
     * called on it.
     */
    public static void LoginByDouyin(String tag, String authCode, String androidId) {
        post(tag.isEmpty() ? "UserLogin" : tag, "LoginByDouyin", "authCode", authCode, "androidId", androidId);
    }

    public static void LoginByChecker(String tag, String account, String password) {
        post(tag.isEmpty() ? "UserLogin" : tag, "LoginByChecker", "account", account, "password", password);
    }

    /**
     * The tag is fixed, so this reply always arrives as "UserLogin".
     */
    public static void LoginByWechat(String code, String androidId) {
        post("UserLogin", "LoginByWechat", "code", code, "androidId", androidId);
    }

    /**
     * The empty tag means the reply comes back tagged "BindWechat", the method name.
     */
    public static void BindWechat(String code) {
        post("", "BindWechat", "code", code);
    }

    public static void updateTuiToken(String deviceToken) {
        post("", "updateTuiToken", "deviceToken", deviceToken);
    }

    public static void setWhoInviteMe(String inviteCode) {
        post("", "setWhoInviteMe", "inviteCode", inviteCode);
    }

    /**
     * The int travels as its decimal text, like every non-String value passed to post; for
     * example, 1 becomes the form value "1".
     */
    public static void changeNotify(int isCanNofify) {
        post("", "changeNotify", "isCanNofify", isCanNofify);
    }

    public static void changeTuijian(int isCanTuijian) {
        post("", "changeTuijian", "isCanTuijian", isCanTuijian);
    }

    public static void DestroyAccount(String tag) {
        post(tag, "DestroyAccount");
    }

    public static void UserFeedBack(String tag, String realName, String mobile, String content) {
        post(tag, "UserFeedBack", "realName", realName, "mobile", mobile, "content", content);
    }

    public static void UserGetAddressList(String tag) {
        post(tag, "UserGetAddressList");
    }

    public static void UserDelAddress(String tag, String addressId) {
        post(tag, "UserDelAddress", "addressId", addressId);
    }

    public static void AddOrUpdateAddress(String tag, String id, String realName, String mobile, String province,
                                          String city, String district, String address, String isDefault) {
        // Fields go out in this order as form pairs; through String.valueOf, a null argument is
        // sent as the text "null".
        post(tag, "AddOrUpdateAddress", "id", id, "realName", realName, "mobile", mobile, "province", province,
                "city", city, "district", district, "address", address, "isDefault", isDefault);
    }

    // 站点 / 分享 / 首页
    public static void getSiteConfig() {
        post("", "getSiteConfig");
    }

    public static void getShareData(String tag) {
        post(tag, "getShareData");
    }

    public static void getBanner() {
        post("", "getBanner");
    }

    public static void shopGetH5List() {
        post("", "shopGetH5List");
    }

    public static void getAllActivity() {
        post("", "getAllActivity");
    }

    public static void getTuijianProduct(String tag, int page, int status) {
        post(tag, "getTuijianProduct", "page", page, "status", status);
    }

    public static void getLiveMsg() {
        post("", "getLiveMsg");
    }

    // 红包 / 宝箱
    public static void redPrepare(String tag, int sBoxId, int redId) {
        post(tag, "redPrepare", "sBoxId", sBoxId, "redId", redId);
    }

    /**
     * Besides the ad flag, this attaches Application's lastCrypterData and isRoot as they stand
     * when this method is called, since they are evaluated as arguments here.
     */
    public static void RedGrab(String tag, int redId, int isClickAd) {
        post(tag, "RedGrab", "redId", redId, "isClickAd", isClickAd,
                "crypterData", Application.sInstance.lastCrypterData, "isRoot", Application.sInstance.isRoot);
    }

    /**
     * With the empty tag the answer is tagged "openSBox"; it carries the same two Application
     * values as RedGrab.
     */
    public static void openSBox(int goodsId, int sBoxId, int isClickAd) {
        post("", "openSBox", "goodsId", goodsId, "sBoxId", sBoxId, "isClickAd", isClickAd,
                "crypterData", Application.sInstance.lastCrypterData, "isRoot", Application.sInstance.isRoot);
    }

    /**
     * page is the list page to fetch and status the filter, both sent as text.
     */
    public static void RedGetAllGrabedList(String tag, int page, String status) {
        post(tag, "RedGetAllGrabedList", "page", page, "status", status);
    }

    // 盲盒
    public static void BoxGetAllBoxList(String tag) {
        post(tag, "BoxGetAllBoxList");
    }

    public static void getFreeBoxOpenType(String tag, int boxId) {
        post(tag, "getFreeBoxOpenType", "boxId", boxId);
    }

    public static void freeBoxConvert(String tag, int boxId) {
        post(tag, "freeBoxConvert", "boxId", boxId);
    }

    public static void buyBoxFirstMakeOrder(String tag, int boxId) {
        post(tag, "buyBoxFirstMakeOrder", "boxId", boxId);
    }

    public static void getBoxDetail(String tag, int boxId) {
        post(tag, "getBoxDetail", "boxId", boxId);
    }

    public static void openBox(String tag, int boxLogOpenId) {
        post(tag, "openBox", "boxLogOpenId", boxLogOpenId);
    }

    public static void getBuyedBoxList(String tag, int page, String status) {
        post(tag, "getBuyedBoxList", "page", page, "status", status);
    }

    // 订单 / 支付
    public static void makeWeChatPayOrder(String tag, String tip, String price, String orderNum) {
        post(tag, "makeWeChatPayOrder", "tip", tip, "price", price, "orderNum", orderNum);
    }

    public static void OrderGetOrderList(String tag, int page, String status) {
        post(tag, "OrderGetOrderList", "page", page, "status", status);
    }

    public static void OrderApplyBackMoney(String tag, int orderId) {
        post(tag, "OrderApplyBackMoney", "orderId", orderId);
    }

    public static void OrderExpressOk(String tag, int orderId) {
        post(tag, "OrderExpressOk", "orderId", orderId);
    }

    public static void OrderChangeExpress(String tag, int orderId, String addressId) {
        post(tag, "OrderChangeExpress", "orderId", orderId, "addressId", addressId);
    }

    // 钱包
    public static void getBalance() {
        post("", "getBalance");
    }

    public static void getMineDate() {
        post("", "getMineDate");
    }

    /**
     * money is a whole number, sent as its decimal text.
     */
    public static void withdraw(int money, int withdrawType) {
        post("", "withdraw", "money", money, "withdrawType", withdrawType);
    }

    public static void getBillLogList(String tag, int page) {
        post(tag, "getBillLogList", "page", page);
    }

    public static void getWaitMoneyLogList(String tag, int page) {
        post(tag, "getWaitMoneyLogList", "page", page);
    }

    public static void getWithdrawLogList(String tag, int page) {
        post(tag, "getWithdrawLogList", "page", page);
    }

    // 聊天室 (websocket)
    public static void wsSendMsg(String id, String text) {
        ws("sendMsg", "id", id, "text", text);
    }

    public static void wsShutUpUser(String userId, String userName) {
        ws("shutUpUser", "userId", userId, "userName", userName);
    }

    public static void wsBackMsg(String messageId) {
        ws("backMsg", "messageId", messageId);
    }

    public static void wsChangeUserMsgType(int type) {
        ws("changeUserMsgType", "type", type);
    }

    /**
     * Builds a JSON object from the name/value pairs, and each value keeps its own type, so an int
     * stays a JSON number; post instead turns every value into text. SocketUtils then sends the
     * object together with type, and an odd count of params throws at the last name.
     */
    private static void ws(String type, Object... params) {
        JSONObject data = new JSONObject();
        for (int i = 0; i < params.length; i += 2) {
            data.put((String) params[i], params[i + 1]);
        }
        SocketUtils.getInstance().send(type, data);
    }

    //接口请求: params are name, value, name, value ...
    private static void post(String tag, String method, Object... params) {
        // Example: post("", "getBanner") answers under "getBanner", while post("home",
        // "getBanner") answers under "home".
        String replyTag = tag.isEmpty() ? method : tag;
        FormBody.Builder builder = new FormBody.Builder();
        // Pairs are read as (name, value); a name that is not a String throws ClassCastException,
        // and an odd count throws when the last value is read.
        for (int i = 0; i < params.length; i += 2) {
            builder.add((String) params[i], String.valueOf(params[i + 1]));
        }
        Request.Builder request = new Request.Builder().url(baseDomain + "api/" + method).post(builder.build());
        // The header is added only when a user is loaded and has an api token, so requests made
        // before login go out without it.
        if (Application.sInstance.userInfoBean != null && Application.sInstance.userInfoBean.getApiAuth() != null) {
            request.addHeader("Authorization", "Bearer " + Application.sInstance.userInfoBean.getApiAuth());
        }
        // enqueue returns at once, and both callbacks run on an OkHttp worker thread, so the
        // events below are posted from that thread.
        Application.sInstance.getHttpClient().newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Covers transport failures only, such as no connection or a timeout; a reply with
                // an HTTP error status still goes to onResponse.
                EventBus.getDefault().post(new HttpError("网络连接失败,请稍后再试"));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                // This is a plain substring test on the raw body, made before parsing and whatever
                // the status; processing goes on afterwards, so an error event may still follow
                // the jump to login.
                if (result.contains("Unauthenticated")) LoginActivity.forward();
                try {
                    JSONObject jsonObject = JSON.parseObject(result);
                    // Success or failure is decided by the HTTP status, not by any field in the
                    // body: a 2xx reply posts its data member, and any other reply posts its
                    // message member.
                    if (response.isSuccessful()) {
                        EventBus.getDefault().post(new HttpBean(replyTag, jsonObject.getString("data")));
                    } else {
                        EventBus.getDefault().post(new HttpError(jsonObject.getString("message")));
                    }
                } catch (Exception e) {
                    // Reached when the body is not a JSON object, such as an HTML error page, or
                    // when parsing gives null; the status code is appended, so a 502 reply gives a
                    // message ending in "502".
                    EventBus.getDefault().post(new HttpError("服务器错误 " + response.code()));
                }
            }
        });
    }
}
