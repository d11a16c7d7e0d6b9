// Part of the backend stand-in: the endpoints of one area of the app.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * Shop area: recommended products and activities (Api), the own server's Shop/ calls that the
 * Taobao, JD and PDD utils send (answered in the shapes of those platforms' affiliate APIs), the
 * keyword suggestions, and the 抖音 product API (cps/...) with its MD5 sign. Everything is computed
 * from one seeded catalogue (shop.json): platform 0 抖音, 1 淘宝, 2 京东, 3 拼多多; price is the
 * list price in yuan, coupon the coupon in yuan, rate the commission in percent.
 */
class ShopApi {
    static final int TUIJIAN_PAGE = 4, SEARCH_PAGE = 10;
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    static void register(BackendServer s) {
        s.route("/img/shop.png", c -> new BackendServer.Raw("image/png", PNG));
        s.route("/api/getTuijianProduct", c -> {
            List<JSONObject> rows = of(s, c.intParam("status"));
            JSONObject data = new JSONObject();
            data.put("list", Store.page(map(rows, p -> product(s, c, p)), c.intParam("page"), TUIJIAN_PAGE));
            return data;
        });
        s.route("/api/getAllActivity", c -> {
            JSONArray out = new JSONArray();
            JSONArray seeded = s.store.shop.getJSONArray("activities");
            for (int i = 0; i < seeded.size(); i++) {
                JSONObject a = (JSONObject) seeded.getJSONObject(i).clone();
                a.put("startTime", LocalDate.now().plusDays(a.getIntValue("startDays")).toString());
                a.put("endTime", LocalDate.now().plusDays(a.getIntValue("endDays")).toString());
                a.put("activityImg", s.baseUrl() + "img/shop.png?a=" + i);
                out.add(a);
            }
            return out;
        });
        s.route("/Shop/TaobaoSug", c -> {
            String keyword = c.param("keyword").trim();
            JSONArray result = new JSONArray();
            for (Object w : s.store.shop.getJSONArray("sugWords")) {
                long count = all(s).stream().filter(p -> title(p).contains((String) w)).count();
                if (!keyword.isEmpty() && ((String) w).contains(keyword) && count > 0) result.add(List.of(w, String.valueOf(count)));
            }
            result.sort(Comparator.comparing(r -> -Integer.parseInt(((List<?>) r).get(1).toString())));
            return obj("result", result);
        });

        s.route("/Shop/TaobaoSearch", c -> {
            JSONArray mapData = map(search(s, c, 1), p -> {
                JSONObject o = obj("item_id", id(p), "title", title(p), "pict_url", cover(s, p), "shop_title", p.getString("shop"),
                        "volume", p.getIntValue("sales"), "user_type", p.getIntValue("isZy"), "url", detailUrl(p),
                        "zk_final_price", p.getDoubleValue("price"), "commission_rate", p.getIntValue("rate") * 100);
                if (coupon(p) > 0) {
                    o.put("coupon_amount", coupon(p));
                    o.put("coupon_share_url", couponUrl(p));
                }
                return o;
            });
            return obj("result_list", obj("map_data", mapData));
        });
        s.route("/Shop/TaobaoDetail", c -> obj("results", obj("n_tbk_item",
                List.of(obj("small_images", obj("string", images(s, find(s, 1, c.param("Iid")))))))));
        s.route("/Shop/TaobaoGetProductLink", c -> {
            JSONObject p = find(s, 1, c.param("itemid"));
            return obj("coupon_click_url", coupon(p) > 0 ? promotionUrl(c, p) : null, "has_coupon", coupon(p) > 0,
                    "item_url", "https://s.click.taobao.com/t?e=" + code(p) + "&pid=" + userId(c), "tpwd", tpwd(p));
        });
        s.route("/Shop/TaobaoGetProductLinkByCopy", c -> copied(s, c, 1));

        s.route("/Shop/JdSearch", c -> map(search(s, c, 2), p -> {
            JSONObject o = product(s, c, p);
            o.put("cos_fee", round(finalPrice(p) * p.getIntValue("rate") / 100));
            return o;
        }));
        s.route("/Shop/JdGetProductLink", c -> {
            JSONObject p = find(s, 2, c.param("skuId"));
            if (!c.param("materialId").equals(detailUrl(p))) throw new BackendServer.ApiError(422, "materialId 与商品不符");
            return obj("data", obj("clickURL", promotionUrl(c, p)));
        });
        s.route("/Shop/JdGetProductLinkByCopy", c -> copied(s, c, 2));

        s.route("/Shop/PddSearch", c -> {
            JSONArray goods = map(search(s, c, 3), p -> {
                JSONObject o = obj("goods_sign", id(p), "goods_name", title(p), "goods_thumbnail_url", cover(s, p),
                        "mall_name", p.getString("shop"), "sales_tip", p.getString("sales"), "url", detailUrl(p),
                        "min_group_price", Math.round(p.getDoubleValue("price") * 100), "promotion_rate", p.getIntValue("rate") * 10,
                        "search_id", searchId(p));
                if (coupon(p) > 0) {
                    o.put("coupon_discount", Math.round(coupon(p) * 100));
                    o.put("coupon_share_url", couponUrl(p));
                }
                return o;
            });
            String listId = c.intParam("page") > 1 ? c.param("list_id")
                    : "list-" + Integer.toHexString((c.param("keyword") + c.param("minPrice") + c.param("maxPrice") + c.param("isZy")).hashCode());
            return obj("goods_search_response", obj("list_id", listId, "goods_list", goods));
        });
        s.route("/Shop/PddDetail", c -> obj("images", images(s, find(s, 3, c.param("goodSign"))), "shopImage", ""));
        s.route("/Shop/PddGetProductLink", c -> {
            JSONObject p = find(s, 3, c.param("goodSign"));
            return obj("goods_promotion_url_generate_response", obj("goods_promotion_url_list",
                    List.of(obj("schema_url", promotionUrl(c, p), "short_url", "https://p.pinduoduo.com/" + code(p)))));
        });
        s.route("/Shop/PddGetProductLinkByCopy", c -> copied(s, c, 3));

        for (String base : new String[]{"/cps/", "/cps//"}) {
            s.route(base + "product/search", c -> {
                JSONObject d = cps(s, c);
                int min = d.getIntValue("price_min"), max = d.getIntValue("price_max");
                Comparator<JSONObject> order = d.getIntValue("search_type") == 1 ? Comparator.comparing((JSONObject p) -> p.getIntValue("sales"))
                        : d.getIntValue("search_type") == 2 ? Comparator.comparing(ShopApi::finalPrice) : null;
                if (order != null && d.getIntValue("order_type") == 1) order = order.reversed();
                List<JSONObject> rows = of(s, 0).stream()
                        .filter(p -> title(p).contains(d.getString("title") == null ? "" : d.getString("title").trim()))
                        .filter(p -> (min <= 0 || finalPrice(p) * 100 >= min) && (max <= 0 || finalPrice(p) * 100 <= max))
                        .filter(p -> Math.round(finalPrice(p) * p.getIntValue("rate")) >= d.getIntValue("cos_fee_min"))
                        .collect(Collectors.toList());
                if (order != null) rows.sort(order);
                JSONArray page = Store.page(map(rows, p -> obj("product_id", Long.parseLong(id(p)), "title", title(p),
                        "cover", cover(s, p), "detail_url", detailUrl(p), "shop_name", p.getString("shop"), "sales", p.getIntValue("sales"),
                        "price", Math.round(finalPrice(p) * 100), "cos_fee", Math.round(finalPrice(p) * p.getIntValue("rate")))),
                        d.getIntValue("page"), d.getIntValue("page_size"));
                return obj("products", page, "total", rows.size());
            });
            s.route(base + "product/link", c -> {
                JSONObject d = cps(s, c);
                JSONObject p = of(s, 0).stream().filter(q -> detailUrl(q).equals(d.getString("product_url"))).findFirst()
                        .orElseThrow(() -> new BackendServer.ApiError(404, "商品不存在"));
                return obj("dy_deeplink", "snssdk1128://ec_goods_detail?promotion_id=" + id(p) + "&ext=" + d.getString("external_info"),
                        "dy_password", "9.48 复制打开抖音，看看【" + title(p) + "】 " + code(p));
            });
            s.route(base + "product/detail", c -> {
                JSONArray ids = cps(s, c).getJSONArray("product_ids");
                return obj("products", map(of(s, 0).stream().filter(p -> ids.toJavaList(String.class).contains(id(p))).collect(Collectors.toList()),
                        p -> obj("product_id", Long.parseLong(id(p)), "title", title(p), "imgs", images(s, p))));
            });
        }
    }

    /** The 抖音 API's request body {app_id, req_id, data, timestamp, sign}: checked, then its data. */
    static JSONObject cps(BackendServer s, BackendServer.Call c) throws Exception {
        JSONObject body = JSON.parseObject(c.param("json"));
        JSONObject config = s.store.common.getJSONObject("siteConfig");
        String signed = "app_id=" + body.getString("app_id") + "&data=" + body.getString("data") + "&req_id=" + body.getString("req_id")
                + "&timestamp=" + body.getString("timestamp") + config.getString("cpsSecureKey");
        String sign = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(signed.getBytes(StandardCharsets.UTF_8))));
        if (!config.getString("cpsAppId").equals(body.getString("app_id")) || !sign.equals(body.getString("sign"))) {
            throw new BackendServer.ApiError(403, "签名校验失败");
        }
        return JSON.parseObject(body.getString("data"));
    }

    /** The catalogue products of one platform that match the search form (keyword, price, filters, sort, page). */
    static List<JSONObject> search(BackendServer s, BackendServer.Call c, int platform) {
        String keyword = c.param("keyword").equals("null") ? "" : c.param("keyword").trim();
        int min = c.intParam("minPrice"), max = c.intParam("maxPrice"), zy = c.intParam("isZy"), sort = c.intParam("searchType");
        List<JSONObject> rows = of(s, platform).stream()
                .filter(p -> title(p).contains(keyword))
                .filter(p -> (min <= 0 || finalPrice(p) >= min) && (max <= 0 || finalPrice(p) <= max))
                .filter(p -> c.intParam("isCoupon") == 0 || coupon(p) > 0)
                // shop type: 淘宝 1 天猫; 京东 1 自营, 2 非自营 (isZy 0); 拼多多 1 秒杀, 2 品牌
                .filter(p -> zy == 0 || p.getIntValue("isZy") == (platform == 2 && zy == 2 ? 0 : zy))
                .collect(Collectors.toList());
        if (sort == 2) rows.sort(Comparator.comparing(p -> -p.getIntValue("sales")));
        if (sort == 3) rows.sort(Comparator.comparing(ShopApi::finalPrice));
        if (sort == 4) rows.sort(Comparator.comparing(p -> -finalPrice(p)));
        List<JSONObject> page = new ArrayList<>();
        Store.page(new JSONArray(new ArrayList<>(rows)), c.intParam("page"), SEARCH_PAGE).forEach(p -> page.add((JSONObject) p));
        return page;
    }

    /** A copied text's product of that platform (its id, title or command in the text), or null. */
    static JSONObject copied(BackendServer s, BackendServer.Call c, int platform) {
        String text = c.param("link");
        for (JSONObject p : of(s, platform)) {
            if (text.contains(id(p)) || text.contains(title(p)) || text.contains(code(p))) {
                JSONObject o = product(s, c, p);
                o.put("coupon_url", promotionUrl(c, p));
                o.put("copyData", platform == 1 ? tpwd(p) : platform == 2 ? promotionUrl(c, p) : "https://p.pinduoduo.com/" + code(p));
                return o;
            }
        }
        return null;
    }

    /** A product as the app's Message.Product, with the user's rebate in cos_fee. */
    static JSONObject product(BackendServer s, BackendServer.Call c, JSONObject p) {
        JSONObject user = c.user;
        double fanFee = user != null && user.getDoubleValue("fanFee") > 0 ? user.getDoubleValue("fanFee")
                : s.store.common.getJSONObject("siteConfig").getDoubleValue("fanFee");
        return obj("type", p.getIntValue("platform"), "product_id", id(p), "item_id", id(p), "title", title(p), "cover", cover(s, p),
                "shop_name", p.getString("shop"), "sales", p.getString("sales"), "isZy", p.getIntValue("isZy"),
                "price", finalPrice(p), "coupon_amount", coupon(p), "cos_fee", round(finalPrice(p) * p.getIntValue("rate") / 100 * fanFee),
                "detail_url", detailUrl(p), "coupon_url", couponUrl(p), "searchId", searchId(p), "images", new JSONArray());
    }

    static String detailUrl(JSONObject p) {
        switch (p.getIntValue("platform")) {
            case 1: return "https://item.taobao.com/item.htm?id=" + id(p);
            case 2: return "https://item.jd.com/" + id(p) + ".html";
            case 3: return "https://mobile.yangkeduo.com/goods.html?goods_sign=" + id(p);
            default: return "https://haohuo.jinritemai.com/views/product/item2?id=" + id(p);
        }
    }

    static String couponUrl(JSONObject p) {
        switch (p.getIntValue("platform")) {
            case 1: return "https://uland.taobao.com/coupon/edetail?itemId=" + id(p);
            case 2: return "https://coupon.m.jd.com/coupons/show.action?sku=" + id(p);
            case 3: return "https://mobile.yangkeduo.com/duo_coupon_landing.html?goods_sign=" + id(p);
            default: return detailUrl(p);
        }
    }

    /** The user's own rebate link of a product (pid = the user's id). */
    static String promotionUrl(BackendServer.Call c, JSONObject p) {
        switch (p.getIntValue("platform")) {
            case 1: return "https://uland.taobao.com/coupon/edetail?e=" + code(p) + "&itemId=" + id(p) + "&pid=" + userId(c);
            case 2: return "https://u.jd.com/" + code(p) + "?pid=" + userId(c);
            default: return "pinduoduo://com.xunmeng.pinduoduo/duo_coupon_landing.html?goods_sign=" + id(p) + "&pid=" + userId(c);
        }
    }

    static String tpwd(JSONObject p) {
        return "￥" + code(p) + "￥ 打开手淘领券【" + title(p) + "】";
    }

    static String code(JSONObject p) {
        return Integer.toString(Math.abs(("code" + id(p)).hashCode()), 36);
    }

    static String searchId(JSONObject p) {
        return p.getIntValue("platform") == 3 ? "search-" + code(p) : null;
    }

    static int userId(BackendServer.Call c) {
        return c.user == null ? 0 : c.user.getIntValue("id");
    }

    static JSONArray images(BackendServer s, JSONObject p) {
        JSONArray out = new JSONArray();
        for (int n = 0; n < p.getIntValue("images"); n++) out.add(cover(s, p) + "&n=" + n);
        return out;
    }

    static JSONObject find(BackendServer s, int platform, String id) {
        return of(s, platform).stream().filter(p -> id(p).equals(id)).findFirst()
                .orElseThrow(() -> new BackendServer.ApiError(404, "商品不存在"));
    }

    static List<JSONObject> all(BackendServer s) {
        return s.store.shop.getJSONArray("products").toJavaList(JSONObject.class);
    }

    static List<JSONObject> of(BackendServer s, int platform) {
        return all(s).stream().filter(p -> p.getIntValue("platform") == platform).collect(Collectors.toList());
    }

    static JSONArray map(List<JSONObject> rows, Function<JSONObject, JSONObject> f) {
        return rows.stream().map(f).collect(Collectors.toCollection(JSONArray::new));
    }

    static String cover(BackendServer s, JSONObject p) {
        return s.baseUrl() + "img/shop.png?p=" + id(p);
    }

    static String id(JSONObject p) {
        return p.getString("id");
    }

    static String title(JSONObject p) {
        return p.getString("title");
    }

    static double coupon(JSONObject p) {
        return p.getDoubleValue("coupon");
    }

    static double finalPrice(JSONObject p) {
        return round(p.getDoubleValue("price") - coupon(p));
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }
}
