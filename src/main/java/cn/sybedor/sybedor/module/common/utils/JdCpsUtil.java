/*
 * Sends JD product requests to the app's backend and delivers the parsed results through the
 * default EventBus rather than as return values. Each public request method packs its arguments
 * into form fields and hands them, with a tag, to post. post sends an asynchronous OkHttp call,
 * adding the user's bearer token when one exists. The response handler chooses what to publish by
 * the shape of the "data" field: an array becomes a list of products, and an object becomes either
 * a single product (for copied links) or a clickURL that is copied to the clipboard or posted as a
 * Link deeplink. Network failures publish an HttpError; parse errors are only logged.
 */
package cn.sybedor.sybedor.module.common.utils;

import android.util.Log;

import cn.sybedor.sybedor.Application;
import cn.sybedor.sybedor.http.Api;
import cn.sybedor.sybedor.http.HttpError;
import cn.sybedor.sybedor.module.common.activity.LoginActivity;
import cn.sybedor.sybedor.module.common.bean.JdJumpData;
import cn.sybedor.sybedor.module.hongbao.bean.Link;
import cn.sybedor.sybedor.module.hongbao.bean.Message;
import cn.sybedor.sybedor.utils.CopyLinkTextHelper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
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

public class JdCpsUtil {

    /**
     * Every argument is sent as a string form field, so a null keyword goes out as the text "null"
     * through String.valueOf. The results arrive as a List of Message.Product on the EventBus.
     */
    public static void search(int page, String keyword, int minPrice, int maxPrice, int searchType, int isZy, int isCoupon) {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("page", String.valueOf(page));
        hashMap.put("minPrice", String.valueOf(minPrice));
        hashMap.put("maxPrice", String.valueOf(maxPrice));
        hashMap.put("searchType", String.valueOf(searchType));
        hashMap.put("keyword", String.valueOf(keyword));
        hashMap.put("isZy", String.valueOf(isZy));
        hashMap.put("isCoupon", String.valueOf(isCoupon));

        String url = Api.baseDomain + "Shop/JdSearch";
        post("search", url, hashMap);
    }

    /**
     * The tag "getProductLinkByCopy" is what makes post publish the data object as one
     * Message.Product instead of looking for a clickURL.
     */
    public static void getProductLinkByCopy(String link) {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("link", String.valueOf(link));
        String url = Api.baseDomain + "Shop/JdGetProductLinkByCopy";
        post("getProductLinkByCopy", url, hashMap);
    }

    /**
     * Sends detail_url as materialId and item_id as skuId. The reply is handled as a link
     * response, so nothing is published unless data.data.clickURL is non-empty.
     */
    public static void getProductLink(Message.Product product) {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("materialId", String.valueOf(product.detail_url));
        hashMap.put("couponUrl", String.valueOf(product.coupon_url));
        hashMap.put("skuId", String.valueOf(product.item_id));
        hashMap.put("title", String.valueOf(product.title));
        String url = Api.baseDomain + "Shop/JdGetProductLink";
        post("getProductLink", url, hashMap);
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
        // The Authorization header is added only when a logged-in user has an API token; otherwise
        // the request goes out without it.
        if (Application.sInstance.userInfoBean != null && Application.sInstance.userInfoBean.getApiAuth() != null) {
            request = new Request.Builder().url(url).post(builder.build())
                    .addHeader("Authorization", "Bearer " + Application.sInstance.userInfoBean.getApiAuth()).build();
        } else {
            request = new Request.Builder().url(url).post(builder.build()).build();
        }
        // enqueue returns at once, and the callbacks run on OkHttp's background thread, so every
        // event below is posted from that thread, not the main thread.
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
                    // An "Unauthenticated" body opens the login screen, but parsing still
                    // continues below.
                    if (result.contains("Unauthenticated")) LoginActivity.forward();
                    com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(result);
                    com.alibaba.fastjson.JSONArray jsonArray = null;
                    // getJSONArray throws when "data" is an object. That exception is swallowed so
                    // the code falls through to the object handling.
                    try {
                        jsonArray = jsonObject.getJSONArray("data");
                    } catch (Exception ignored) {
                    }
                    if (jsonArray != null) {
                        List<Message.Product> products = jsonArray.toJavaList(Message.Product.class);
                        if (products != null && products.size() > 0) {
                            for (Message.Product product : products) {
                                // Scales the commission by the site's fan fee and rounds it to two
                                // decimals through text. For example, cos_fee 3.456 with fan fee
                                // 0.5 gives 1.728, formatted as "1.73" and parsed back to 1.73.
                                // Locale.US keeps a dot as the separator so parseDouble can read
                                // it.
                                product.setCos_fee(Double.parseDouble(String.format(Locale.US, "%.2f", product.getCos_fee() * Application.sInstance.siteConfig.getFanFee())));
                            }
                        }
                        // The list is posted even when it has no items, so subscribers also
                        // receive empty pages.
                        EventBus.getDefault().post(products);
                        return;
                    }
                    Log.e("1", result);
                    JSONObject data = jsonObject.getJSONObject("data");
                    // Only the copy tag is singled out; search and getProductLink replies with an
                    // object "data" both go to the clickURL branch.
                    if (tag.equals("getProductLinkByCopy")) {
                        Message.Product product = data.toJavaObject(Message.Product.class);
                        EventBus.getDefault().post(product);
                    } else {
                        JSONObject linkData = data.getJSONObject("data");
                        if (linkData != null) {
                            String link = linkData.getString("clickURL");
                            if (!link.isEmpty()) {
                                JdJumpData jdJumpData = new JdJumpData();
                                jdJumpData.setCategory("jump");
                                jdJumpData.setDes("getCoupon");
                                jdJumpData.setUrl(link);
                                // isCopyProductLink decides the outcome. Copy mode puts the raw
                                // clickURL on the clipboard and posts nothing. Otherwise the
                                // JdJumpData JSON is appended to the app deeplink and posted as a
                                // Link.
                                if (Application.sInstance.isCopyProductLink) {
                                    CopyLinkTextHelper.getInstance(Application.sInstance).CopyText(link);
                                } else {
                                    Link hongBaoLink = new Link();
                                    hongBaoLink.setDy_deeplink("openApp.jdMobile://virtual?params=" + JSON.toJSONString(jdJumpData));
                                    EventBus.getDefault().post(hongBaoLink);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any parse or missing-field error ends here with only a log entry, so
                    // subscribers get no event.
                    Log.e("1233", e.toString());
                }
            }
        });
    }
}
