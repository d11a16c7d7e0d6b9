// Part of the backend stand-in: the endpoints of one area of the app.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.Base64;
import java.util.Random;

/** The box tab: box lists, contents, free opens (per user "freeOpens": {boxId: n}), buying and the draw. */
class BoxApi {
    /** The stand-in's pictures: a square one for box covers and goods, a wide strip for the tab images. */
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAIAAAACCAIAAAD91JpzAAAAEElEQVR4nGP4X2EDRAwQCgAyrgbNRSh2iQAAAABJRU5ErkJggg==");
    static final byte[] TAB_PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAMAAAABCAIAAACUgoPjAAAADUlEQVR4nGMI6PkPQQAZ0gWSgtjklwAAAABJRU5ErkJggg==");
    static final Random RANDOM = new Random();

    static void register(BackendServer server) {
        JSONObject seed = new Store().box;
        for (String key : new String[]{"boxes", "goods"}) {
            for (Object item : seed.getJSONArray(key)) {
                for (String field : new String[]{"boxImg", "boxTabImg", "cover"}) {
                    String img = ((JSONObject) item).getString(field);
                    byte[] png = field.equals("boxTabImg") ? TAB_PNG : PNG;
                    if (img != null && !img.isEmpty()) server.route("/" + img, call -> new BackendServer.Raw("image/png", png));
                }
            }
        }
        server.route("/api/BoxGetAllBoxList", call -> {
            JSONArray list = new JSONArray();
            for (Object box : server.store.box.getJSONArray("boxes")) {
                JSONObject out = withImages(server, (JSONObject) box);
                out.putAll(openType(out, call.user));
                list.add(out);
            }
            return list;
        });
        server.route("/api/getFreeBoxOpenType", call -> openType(box(server, call), call.user));
        server.route("/api/getBoxDetail", call -> {
            int boxId = box(server, call).getIntValue("id");
            JSONArray list = new JSONArray();
            for (Object goods : server.store.box.getJSONArray("goods")) {
                if (((JSONObject) goods).getIntValue("boxId") == boxId) list.add(withImages(server, (JSONObject) goods));
            }
            return list;
        });
        server.route("/api/freeBoxConvert", call -> {
            JSONObject user = call.user();
            JSONObject box = box(server, call);
            if (box.getIntValue("boxType") <= 10) throw new BackendServer.ApiError(422, "付费盲盒需购买后开启");
            JSONObject opens = opens(user);
            int left = opens.getIntValue(box.getString("id"));
            if (left < 1) throw new BackendServer.ApiError(422, "没有可用的开盒次数");
            opens.put(box.getString("id"), left - 1);
            return newLog(server, user, box, 1);
        });
        server.route("/api/buyBoxFirstMakeOrder", call -> {
            JSONObject box = box(server, call);
            if (box.getIntValue("boxType") > 10) throw new BackendServer.ApiError(422, "免费盲盒无需购买");
            return newLog(server, call.user(), box, 0);
        });
        server.route("/api/openBox", call -> {
            JSONObject user = call.user();
            JSONObject log = null;
            for (Object item : logs(server)) {
                JSONObject l = (JSONObject) item;
                if (l.getIntValue("id") == call.intParam("boxLogOpenId") && l.getIntValue("userId") == user.getIntValue("id")) log = l;
            }
            if (log == null) throw new BackendServer.ApiError(404, "没有这个盲盒");
            if (log.getIntValue("status") == 0) throw new BackendServer.ApiError(422, "盲盒还未支付");
            if (log.getIntValue("status") == 1) draw(server, log);
            JSONObject goods = (JSONObject) log.getJSONObject("boxGoods").clone();
            goods.put("multiply", log.getIntValue("multiply"));
            return goods;
        });
    }

    /** Draws a grade by the box's rates, a goods item of that grade and a number in its range; the log becomes opened. */
    static void draw(BackendServer server, JSONObject log) {
        JSONObject box = log.getJSONObject("boxBox");
        double roll = RANDOM.nextDouble() * 100, sum = 0;
        int grade = 4;
        for (int t = 0; t <= 4; t++) {
            sum += box.getDoubleValue("type" + t + "Rate");
            if (roll < sum) {
                grade = t;
                break;
            }
        }
        JSONArray pool = new JSONArray();
        for (Object item : server.store.box.getJSONArray("goods")) {
            JSONObject g = (JSONObject) item;
            if (g.getIntValue("boxId") == box.getIntValue("id") && g.getIntValue("goodsType") == grade) pool.add(g);
        }
        if (pool.isEmpty()) throw new BackendServer.ApiError(500, "盲盒没有" + grade + "级商品");
        JSONObject goods = withImages(server, pool.getJSONObject(RANDOM.nextInt(pool.size())));
        int multiply = Math.max(goods.getIntValue("multiply"), 1);
        int start = goods.getIntValue("startNum"), end = goods.getIntValue("endNum");
        log.put("status", 2);
        log.put("boxGoods", goods);
        log.put("box_goods_id", goods.getIntValue("id"));
        log.put("goodsType", grade);
        log.put("zhongNum", start + RANDOM.nextInt(end - start + 1));
        log.put("multiply", multiply);
        log.put("updated_at", now());
        if (new BigDecimal(goods.getString("price")).signum() > 0) {
            double express = server.store.box.getDoubleValue("expressMoney");
            JSONObject order = new JSONObject();
            order.put("id", server.store.nextId());
            order.put("userId", log.getIntValue("userId"));
            order.put("orderNum", "G" + log.getString("boxOrderNum").substring(1));
            order.put("orderType", "1");
            order.put("status", "0");
            order.put("goodsTitle", goods.getString("goodsName"));
            order.put("cover", goods.getString("cover"));
            order.put("multiply", multiply);
            order.put("goodsMoney", new BigDecimal(goods.getString("price")).multiply(BigDecimal.valueOf(multiply)).doubleValue());
            order.put("expressMoney", express);
            order.put("payedMoney", express);
            order.put("payedMoneyHaving", log.getDoubleValue("payedMoneyHaving"));
            order.put("backMoney", 0.0);
            order.put("backDiscount", 0);
            for (String f : new String[]{"expressName", "expressNum", "realName", "mobile", "province", "city", "district", "address"}) order.put(f, "");
            order.put("created_at", now());
            order.put("boxLogOpenId", log.getIntValue("id"));
            server.store.mine.computeIfAbsent("orders", k -> new JSONArray());
            server.store.mine.getJSONArray("orders").add(order);
            log.put("order", order);
        }
    }

    /** A box log (BoxLogOpen shape) of the user: status 0 unpaid (a bought box), 1 to open. */
    static JSONObject newLog(BackendServer server, JSONObject user, JSONObject box, int status) {
        JSONObject log = new JSONObject();
        int id = server.store.nextId();
        log.put("id", id);
        log.put("userId", user.getIntValue("id"));
        log.put("user_id", user.getIntValue("id"));
        log.put("box_id", box.getIntValue("id"));
        log.put("box_goods_id", 0);
        log.put("boxName", box.getString("boxName"));
        log.put("boxType", box.getIntValue("boxType"));
        log.put("goodsType", 0);
        log.put("boxOrderNum", "B" + LocalDateTime.now().toLocalDate().toString().replace("-", "") + id);
        log.put("payedMoneyHaving", box.getDoubleValue("price"));
        log.put("payType", 0);
        log.put("status", status);
        log.put("zhongNum", 0);
        log.put("multiply", 0);
        log.put("created_at", now());
        log.put("updated_at", now());
        log.put("boxBox", withImages(server, box));
        log.put("boxGoods", null);
        log.put("order", null);
        logs(server).add(log);
        return log;
    }

    /** The open count and button text of a box for a user (none when logged out). */
    static JSONObject openType(JSONObject box, JSONObject user) {
        int type = box.getIntValue("boxType");
        int times = type > 10 && user != null ? opens(user).getIntValue(box.getString("id")) : 0;
        String text;
        if (type <= 10) text = "¥" + box.getString("price") + " 开一盒";
        else if (times > 0) text = "免费开启(剩" + times + "次)";
        else if (type == 11) text = "分享获得开盒机会";
        else if (type == 12) text = "邀请好友获得开盒机会";
        else if (type == 13) text = "连续" + box.getIntValue("howDays") + "天抢红包获得";
        else text = "抢红包获得开盒机会";
        JSONObject out = new JSONObject();
        out.put("boxId", box.getIntValue("id"));
        out.put("canOpenTimes", times);
        out.put("openButtonText", text);
        return out;
    }

    static JSONObject opens(JSONObject user) {
        if (user.getJSONObject("freeOpens") == null) user.put("freeOpens", new JSONObject());
        return user.getJSONObject("freeOpens");
    }

    static JSONObject box(BackendServer server, BackendServer.Call call) {
        for (Object box : server.store.box.getJSONArray("boxes")) {
            if (((JSONObject) box).getIntValue("id") == call.intParam("boxId")) return (JSONObject) box;
        }
        throw new BackendServer.ApiError(404, "没有这个盲盒");
    }

    static JSONArray logs(BackendServer server) {
        server.store.box.computeIfAbsent("logs", k -> new JSONArray());
        return server.store.box.getJSONArray("logs");
    }

    /** A copy with its image paths made absolute on the stand-in. */
    static JSONObject withImages(BackendServer server, JSONObject item) {
        JSONObject out = (JSONObject) item.clone();
        for (String field : new String[]{"boxImg", "boxTabImg", "cover"}) {
            String img = out.getString(field);
            if (img != null && !img.isEmpty() && !img.startsWith("http")) out.put(field, server.baseUrl() + img);
        }
        return out;
    }

    static String now() {
        return LocalDateTime.now().withNano(0).toString().replace('T', ' ');
    }
}
