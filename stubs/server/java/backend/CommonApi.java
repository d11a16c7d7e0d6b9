// Part of the backend stand-in: start, site config, logins and the other shared endpoints.
package backend;

import com.alibaba.fastjson.JSONObject;

class CommonApi {
    static void register(BackendServer server) {
        server.route("/api/getSiteConfig", call -> {
            JSONObject config = (JSONObject) server.store.common.getJSONObject("siteConfig").clone();
            for (String page : new String[]{"kefuUrl", "privacyPolicy", "serviceAgreement", "helpCenter", "boxIntroduce", "noviceUrl"}) {
                config.put(page, server.baseUrl() + "h5/" + page + ".html");
            }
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
    }

    static String required(BackendServer.Call call, String name) {
        String value = call.param(name);
        if (value.isEmpty() || value.equals("null")) throw new BackendServer.ApiError(422, "缺少参数 " + name);
        return value;
    }

    private static JSONObject login(BackendServer server, String key, String account, String name) {
        return server.store.findOrCreateUser(key, account, name);
    }
}
