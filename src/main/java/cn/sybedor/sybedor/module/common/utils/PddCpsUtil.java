/*
 * Sends Pinduoduo product requests to the app's backend and publishes the parsed results on the
 * default EventBus. Searches, copied-link lookups, promotion-link requests and detail requests
 * each build form fields and go through post. post adds the user's bearer token when present and
 * enqueues an asynchronous OkHttp call. The response handler sorts replies by content: a copy tag
 * yields one Message.Product, and a goods_search_response yields a product list built field by
 * field with prices converted from cents. An object with images yields a ProductDetail, and
 * anything else is read as a promotion URL reply. Search paging depends on searchListId, which
 * each search response updates.
 */
package cn.sybedor.sybedor.module.common.utils;

import android.util.Log;

import cn.sybedor.sybedor.Application;
import cn.sybedor.sybedor.http.Api;
import cn.sybedor.sybedor.http.HttpError;
import cn.sybedor.sybedor.module.common.bean.ProductDetail;
import cn.sybedor.sybedor.module.hongbao.bean.Link;
import cn.sybedor.sybedor.module.hongbao.bean.Message;
import cn.sybedor.sybedor.utils.CopyLinkTextHelper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class PddCpsUtil {

    /**
     * Holds the list_id from the last search response so that pages after the first ask for the
     * same result list. It is written from the response callback, so a page above 1 should be
     * requested only after an earlier page has come back.
     */
    public static String searchListId = "";

    public static void search(int page, String keyword, int minPrice, int maxPrice, int searchType, int isZy, int isCoupon) {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("page", String.valueOf(page));
        hashMap.put("minPrice", String.valueOf(minPrice));
        hashMap.put("maxPrice", String.valueOf(maxPrice));
        hashMap.put("searchType", String.valueOf(searchType));
        hashMap.put("keyword", String.valueOf(keyword));
        // Page 1 always sends an empty list_id, which starts a fresh list; its id replaces
        // searchListId when the response arrives.
        if (page > 1) {
            hashMap.put("list_id", searchListId);
        } else {
            hashMap.put("list_id", "");
        }
        hashMap.put("isZy", String.valueOf(isZy));
        hashMap.put("isCoupon", String.valueOf(isCoupon));
        String url = Api.baseDomain + "Shop/PddSearch";
        post("search", url, hashMap);
    }

    public static void getProductLinkByCopy(String link) {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("link", String.valueOf(link));
        String url = Api.baseDomain + "Shop/PddGetProductLinkByCopy";
        post("getProductLinkByCopy", url, hashMap);
    }

    /**
     * getProductLink and getDetail send the same fields, item_id as goodSign plus searchId. Their
     * replies are told apart only by whether data holds an images key.
     */
    public static void getProductLink(Message.Product product) {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("goodSign", String.valueOf(product.item_id));
        hashMap.put("searchId", String.valueOf(product.searchId));
        String url = Api.baseDomain + "Shop/PddGetProductLink";
        post("getProductLink", url, hashMap);
    }

    public static void getDetail(Message.Product product) {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("goodSign", String.valueOf(product.item_id));
        hashMap.put("searchId", String.valueOf(product.searchId));
        String url = Api.baseDomain + "Shop/PddDetail";
        post("getDetail", url, hashMap);
    }

    //接口请求
    public static void post(String tag, String url, Map<String, String> params) {
        // Null params give an empty form body, and the request is still posted.
        FormBody.Builder builder = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.add(entry.getKey(), entry.getValue());
            }
        }
        Request request;
        if (Application.sInstance.userInfoBean != null && Application.sInstance.userInfoBean.getApiAuth() != null) {
            request = new Request.Builder().url(url).post(builder.build())
                    .addHeader("Authorization", "Bearer " + Application.sInstance.userInfoBean.getApiAuth()).build();
        } else {
            request = new Request.Builder().url(url).post(builder.build()).build();
        }
        Application.sInstance.getHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                EventBus.getDefault().post(new HttpError("网络连接失败,请稍后再试"));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-2xx status closes the response and throws from the callback instead of
                // posting any result event.
                if (!response.isSuccessful()) {
                    response.close();
                    throw new IOException("Unexpected code " + response);
                }
                try {
                    String result = response.body().string();
                    com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(result);
                    // When "data" is missing, data stays null and every later branch skips it, so
                    // the handler ends with only a log entry.
                    boolean isData = jsonObject.containsKey("data");
                    JSONObject data = null;
                    if (isData) {
                        // getJSONObject throws if "data" is not an object, and the outer catch
                        // then logs it.
                        data = jsonObject.getJSONObject("data");
                        if (tag.equals("getProductLinkByCopy")) {
                            Message.Product product = data.toJavaObject(Message.Product.class);
                            EventBus.getDefault().post(product);
                            return;
                        }
                    }
                    // Null checks at each level let non-search replies fall through to the detail
                    // and link branches without throwing.
                    JSONObject goodsSearchResponse = data == null ? null : data.getJSONObject("goods_search_response");
                    com.alibaba.fastjson.JSONArray jsonArray = goodsSearchResponse == null ? null : goodsSearchResponse.getJSONArray("goods_list");
                    if (jsonArray != null) {
                        // Saved before the products are built so that the next page request can
                        // send it.
                        searchListId = goodsSearchResponse.getString("list_id");
                        List<Message.Product> products = new ArrayList<>();
                        for (int j = 0; j < jsonArray.size(); j++) {
                            JSONObject item = jsonArray.getJSONObject(j);
                            Message.Product product = new Message.Product();
                            product.cover = item.getString("goods_thumbnail_url");
                            product.shop_name = item.getString("mall_name");
                            product.title = item.getString("goods_name");
                            product.sales = item.getString("sales_tip");
                            product.item_id = item.getString("goods_sign");
                            // Prefers the coupon share URL and falls back to the plain goods URL
                            // when it is absent.
                            product.detail_url = item.getString("coupon_share_url") != null ? item.getString("coupon_share_url") : item.getString("url");
                            // Amounts arrive in cents: coupon_discount 500 becomes a 5.0 coupon,
                            // and a missing coupon counts as 0.
                            double coupon = item.getString("coupon_discount") == null ? 0 : item.getDouble("coupon_discount") / 100.0;
                            product.coupon_amount = coupon;
                            // Type 3 matches the code ProductHttpUtil uses for this source and
                            // keeps product.type away from 0, which would route the product to
                            // CpsHttpUtil.
                            product.type = 3;
                            // The shown price is the price after the coupon. For example,
                            // min_group_price 2990 with that coupon gives 29.9 − 5.0 = 24.9.
                            double price = item.getDouble("min_group_price") / 100.0 - coupon;
                            product.price = price;
                            product.searchId = item.getString("search_id");
                            // Commission is price × promotion_rate × fan fee / 1000, rounded to
                            // two decimals through a Locale.US string. For example, 24.9 × 200 ×
                            // 0.5 / 1000 = 2.49.
                            product.cos_fee = Double.parseDouble(String.format(Locale.US, "%.2f", price * item.getDouble("promotion_rate") * Application.sInstance.siteConfig.getFanFee() / 1000.0));
                            products.add(product);
                        }
                        EventBus.getDefault().post(products);
                    } else if (data != null && data.containsKey("images")) {
                        ProductDetail pddDetailData = data.toJavaObject(ProductDetail.class);
                        EventBus.getDefault().post(pddDetailData);
                    } else {
                        Log.e("1", result);
                        if (data != null) {
                            // Only the first entry of goods_promotion_url_list is used; if any
                            // level is missing, this line throws and control goes to the catch.
                            String link = data.getJSONObject("goods_promotion_url_generate_response").getJSONArray("goods_promotion_url_list").getJSONObject(0).getString("schema_url");
                            // Copy mode replaces the app schema URL with the short URL and copies
                            // it without posting an event. Otherwise schema_url is posted as the
                            // Link deeplink.
                            if (Application.sInstance.isCopyProductLink) {
                                link = data.getJSONObject("goods_promotion_url_generate_response").getJSONArray("goods_promotion_url_list").getJSONObject(0).getString("short_url");
                                CopyLinkTextHelper.getInstance(Application.sInstance).CopyText(link);
                            } else {
                                Link hongBaoLink = new Link();
                                hongBaoLink.setDy_deeplink(link);
                                EventBus.getDefault().post(hongBaoLink);
                            }
                        }
                    }
                } catch (Exception e) {
                    // Errors are only logged, so no event reaches subscribers.
                    Log.e("1233", e.toString());
                }
            }
        });
    }
}
