// Part of the backend stand-in: start, site config, logins and the other shared endpoints.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Comparator;
import java.util.UUID;

class CommonApi {
    /** A 1x1 PNG: the stand-in's picture for every seeded image. */
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    static void register(BackendServer server) {
        server.route("/api/getSiteConfig", call -> {
            JSONObject config = (JSONObject) server.store.common.getJSONObject("siteConfig").clone();
            for (String page : new String[]{"kefuUrl", "privacyPolicy", "serviceAgreement", "helpCenter", "boxIntroduce"}) {
                config.put(page, server.baseUrl() + "h5/" + page + ".html");
            }
            config.put("noviceUrl", server.baseUrl() + "files/novice.mp4");
            config.put("shareUrl", server.baseUrl() + config.getString("shareUrl"));
            config.put("androidDownloadUrl", server.baseUrl() + "files/sybedor.apk");
            config.put("websocket", server.websocketUrl());
            return config;
        });
        server.route("/api/UserRefresh", call -> call.user());
        server.route("/api/LoginByWechat", call -> login(server, "wechat", "wx-" + required(call, "code"), "微信用户"));
        server.route("/api/LoginByDouyin", call -> login(server, "douyin", "dy-" + required(call, "authCode"), "抖音用户"));
        server.route("/api/LoginByChecker", call -> {
            for (int i = 0; i < server.store.users.size(); i++) {
                JSONObject user = server.store.users.getJSONObject(i);
                if (call.param("account").equals(user.getString("checker"))
                        && call.param("password").equals(user.getString("password"))) return user;
            }
            throw new BackendServer.ApiError(422, "账号或密码错误");
        });
        server.route("/api/updateTuiToken", call -> {
            call.user().put("deviceToken", required(call, "deviceToken"));
            return "ok";
        });
        // The pop-up pages that are on line, in their order; relative links point at the stand-in.
        server.route("/api/getBanner", call -> {
            JSONArray out = new JSONArray();
            for (Object o : server.store.common.getJSONArray("banners")) {
                JSONObject banner = (JSONObject) ((JSONObject) o).clone();
                if (banner.getIntValue("online") != 1) continue;
                banner.put("imageUrl", server.baseUrl() + banner.getString("image"));
                if (banner.getIntValue("jumpType") == 0) banner.put("jumpUrl", server.baseUrl() + banner.getString("jumpUrl"));
                out.add(banner);
            }
            out.sort(Comparator.comparingInt(b -> ((JSONObject) b).getIntValue("sort")));
            return out;
        });
        server.route("/api/getShareData", call -> shareData(server, call.user()));
        server.route("/api/shopGetH5List", call -> {
            JSONArray out = new JSONArray();
            for (Object o : server.store.common.getJSONArray("h5List")) {
                JSONObject h5 = (JSONObject) ((JSONObject) o).clone();
                h5.put("url", server.baseUrl() + h5.getString("url"));
                out.add(h5);
            }
            return out;
        });
        server.route("/api/makeWeChatPayOrder", call -> prepay(server, call));
        for (String page : server.store.common.getJSONObject("pages").keySet()) {
            server.route("/h5/" + page + ".html", call -> {
                JSONObject p = server.store.common.getJSONObject("pages").getJSONObject(page);
                String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + p.getString("title")
                        + "</title></head><body><h3>" + p.getString("title") + "</h3>" + p.getString("body") + "</body></html>";
                return new BackendServer.Raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            });
        }
        for (Object banner : server.store.common.getJSONArray("banners")) {
            server.route("/" + ((JSONObject) banner).getString("image"), call -> new BackendServer.Raw("image/png", PNG));
        }
        server.route("/files/sybedor.apk", call -> new BackendServer.Raw("application/vnd.android.package-archive", "PK\u0003\u0004 sybedor 1.1.6".getBytes(StandardCharsets.UTF_8)));
        server.route("/files/novice.mp4", call -> new BackendServer.Raw("video/mp4", new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'}));
    }

    static String required(BackendServer.Call call, String name) {
        String value = call.param(name);
        if (value.isEmpty() || value.equals("null")) throw new BackendServer.ApiError(422, "缺少参数 " + name);
        return value;
    }

    private static JSONArray list(JSONObject area, String name) {
        JSONArray list = area.getJSONArray(name);
        return list == null ? new JSONArray() : list;
    }

    private static JSONObject login(BackendServer server, String key, String account, String name) {
        return server.store.findOrCreateUser(key, account, name);
    }

    /** The user's invite code, link and what inviting and sharing have earned, by the site's share rule. */
    private static JSONObject shareData(BackendServer server, JSONObject user) {
        JSONObject rule = server.store.common.getJSONObject("shareRule");
        String code = user.getString("invite_code");
        String url = server.baseUrl() + "h5/invite.html?inviteCode=" + code;
        int invited = 0;
        for (int i = 0; i < server.store.users.size(); i++) {
            if (server.store.users.getJSONObject(i).getIntValue("inviteUserId") == user.getIntValue("id")) invited++;
        }
        JSONObject data = new JSONObject();
        data.put("inviteCode", code);
        data.put("inviteUrl", url);
        data.put("inviteUserText", String.format(rule.getString("inviteUserText"), code));
        data.put("shareUrlText", String.format(rule.getString("shareUrlText"), url));
        data.put("inviteUserCount", invited);
        data.put("inviteUserBoxCount", invited * rule.getIntValue("boxPerInvite"));
        data.put("shareUrlCount", user.getIntValue("shareUrlVisits"));
        data.put("shareUrlBoxCount", user.getIntValue("shareUrlVisits") / rule.getIntValue("visitsPerBox"));
        data.put("insistDay", user.getIntValue("insistDay"));
        data.put("insistBoxCount", user.getIntValue("insistDay") / rule.getIntValue("daysPerBox"));
        return data;
    }

    /**
     * WeChat pay's first step: a prepay order for one of the user's unpaid box or goods orders. The
     * stand-in has no payment channel, so nothing is ever marked paid here (only a test may do that).
     */
    private static JSONObject prepay(BackendServer server, BackendServer.Call call) {
        JSONObject user = call.user();
        String orderNum = required(call, "orderNum");
        JSONObject pay = new JSONObject();
        for (Object o : list(server.store.box, "logs")) {
            JSONObject log = (JSONObject) o;
            if (orderNum.equals(log.getString("boxOrderNum")) && log.getIntValue("userId") == user.getIntValue("id")) pay.put("boxLogOpenInfo", log);
        }
        for (Object o : list(server.store.mine, "orders")) {
            JSONObject order = (JSONObject) o;
            if (orderNum.equals(order.getString("orderNum")) && order.getIntValue("userId") == user.getIntValue("id")) pay.put("orderOrderInfo", order);
        }
        if (pay.isEmpty()) throw new BackendServer.ApiError(422, "订单不存在");
        JSONObject wechat = server.store.common.getJSONObject("wechatPay");
        String prepayId = "wx" + server.store.nextId() + UUID.randomUUID().toString().replace("-", "").substring(0, 12);
        JSONObject payment = new JSONObject();
        payment.put("prepayId", prepayId);
        payment.put("userId", user.getIntValue("id"));
        payment.put("orderNum", orderNum);
        payment.put("price", call.param("price"));
        payment.put("tip", call.param("tip"));
        payment.put("status", "unpaid");
        ((JSONArray) server.store.common.computeIfAbsent("payments", k -> new JSONArray())).add(payment);
        pay.put("appid", wechat.getString("appid"));
        pay.put("partnerid", wechat.getString("partnerid"));
        pay.put("prepayid", prepayId);
        pay.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
        pay.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        pay.put("sign", Integer.toHexString((prepayId + pay.getString("noncestr")).hashCode()).toUpperCase());
        return pay;
    }
}
