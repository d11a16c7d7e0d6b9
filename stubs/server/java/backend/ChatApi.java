// Part of the backend stand-in: the endpoints of one area of the app.
package backend;

import com.alibaba.fastjson.JSONObject;

import java.time.LocalDateTime;
import java.util.UUID;

/**
 * Red packets and lucky boxes from chat.json "reds" and "sboxes". redPrepare hands out a one-use
 * crypterData that RedGrab and openSBox must send back (it stands for the watched video). A red
 * with tickets left gives a lottery ticket; an emptied one answers num -1 with the cash dialog's
 * tips. A lucky box wins once the user's lucky value reaches its maxCount, otherwise adds one.
 */
class ChatApi {
    static void register(BackendServer server) {
        server.route("/api/getLiveMsg", call -> server.store.chat.getJSONObject("live"));
        server.route("/api/redPrepare", call -> {
            JSONObject user = call.user();
            if (call.intParam("redId") > 0) find(server, "reds", "redId", call.intParam("redId"));
            else find(server, "sboxes", "sBoxId", call.intParam("sBoxId"));
            user.put("crypterData", UUID.randomUUID().toString());
            return new JSONObject().fluentPut("crypterData", user.getString("crypterData"));
        });
        server.route("/api/RedGrab", call -> {
            JSONObject user = watched(call);
            JSONObject red = find(server, "reds", "redId", call.intParam("redId"));
            server.room.countdown(user, server.store.chat.getIntValue("nextRedSeconds"));
            if (red.getIntValue("tickets") <= 0) {
                return new JSONObject().fluentPut("num", -1).fluentPut("tip", "手慢了,红包已被抢完").fluentPut("tip2", "下一轮红包倒计时已开始");
            }
            red.put("tickets", red.getIntValue("tickets") - 1);
            red.put("grabbed", red.getIntValue("grabbed") + 1);
            JSONObject grab = new JSONObject().fluentPut("id", server.store.nextId()).fluentPut("userId", user.getIntValue("id"))
                    .fluentPut("red_goods", red.getJSONObject("goods")).fluentPut("red_goods_publish_id", red.getIntValue("publishId"))
                    .fluentPut("num", red.getIntValue("grabbed")).fluentPut("zhongNum", 0).fluentPut("status", 0)
                    .fluentPut("created_at", LocalDateTime.now().withNano(0).toString().replace('T', ' '));
            MineApi.grabs(server.store).add(0, grab);
            return ((JSONObject) grab.clone()).fluentPut("tip2", "开奖后中奖结果会通知您");
        });
        server.route("/api/openSBox", call -> {
            JSONObject user = watched(call);
            JSONObject box = find(server, "sboxes", "sBoxId", call.intParam("sBoxId"));
            if (box.getIntValue("goodsId") != call.intParam("goodsId")) throw new BackendServer.ApiError(400, "盒子商品不符");
            boolean win = user.getIntValue("luckyValue") + 1 >= box.getIntValue("maxCount");
            user.put("luckyValue", win ? 0 : user.getIntValue("luckyValue") + 1);
            return new JSONObject().fluentPut("isZhong", win).fluentPut("goodsName", box.getString("goodsName"))
                    .fluentPut("cover", server.baseUrl() + box.getString("cover")).fluentPut("shopPrice", box.getString("shopPrice"))
                    .fluentPut("luckyValue", user.getIntValue("luckyValue"));
        });
    }

    /** The user, once the crypterData of their last prepare comes back (it is used up). */
    private static JSONObject watched(BackendServer.Call call) {
        JSONObject user = call.user();
        if (call.param("crypterData").isEmpty() || !call.param("crypterData").equals(user.remove("crypterData"))) {
            throw new BackendServer.ApiError(400, "请先看完视频广告");
        }
        return user;
    }

    private static JSONObject find(BackendServer server, String list, String key, int id) {
        for (Object o : server.store.chat.getJSONArray(list)) {
            if (((JSONObject) o).getIntValue(key) == id) return (JSONObject) o;
        }
        throw new BackendServer.ApiError(404, "红包已过期");
    }
}
