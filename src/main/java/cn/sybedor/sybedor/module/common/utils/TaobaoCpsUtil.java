/*
 * Sends Taobao product requests to the backend and turns the replies into EventBus events. Each
 * public request method packs its arguments into form fields and hands them to post with a tag.
 * post sends the form asynchronously through the shared OkHttp client, adding a Bearer token when
 * the logged-in user has one. The reply is routed by the tag and by which keys its data object
 * holds: a product list, a product detail, or a purchase link that is either copied or posted as a
 * Link. checkCopy and isSameToLastCopyStr work on clipboard text and share the lastCopyText
 * preference so repeated text can be recognised.
 */
package cn.sybedor.sybedor.module.common.utils;

import android.content.Context;
import android.util.Log;

import cn.sybedor.sybedor.Application;
import cn.sybedor.sybedor.http.Api;
import cn.sybedor.sybedor.http.HttpError;
import cn.sybedor.sybedor.module.common.bean.ProductDetail;
import cn.sybedor.sybedor.module.common.dialog.CopySearchDialog;
import cn.sybedor.sybedor.module.hongbao.bean.Link;
import cn.sybedor.sybedor.module.hongbao.bean.Message;
import cn.sybedor.sybedor.utils.CopyLinkTextHelper;
import cn.sybedor.sybedor.utils.SharedPreferencesUtil;
import cn.sybedor.sybedor.utils.WordUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class TaobaoCpsUtil {
    /**
     * Every argument becomes a string form field, so a null keyword is sent as the text null; the
     * reply is expected to carry result_list.map_data and is turned into a product list in post.
     */
    public static void search(int page, String keyword, int minPrice, int maxPrice, int searchType, int isZy, int isCoupon) {
        Map params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("minPrice", String.valueOf(minPrice));
        params.put("maxPrice", String.valueOf(maxPrice));
        params.put("searchType", String.valueOf(searchType));
        params.put("keyword", String.valueOf(keyword));
        params.put("isZy", String.valueOf(isZy));
        params.put("isCoupon", String.valueOf(isCoupon));
        post("search", Api.baseDomain + "Shop/TaobaoSearch", params);
    }

    /**
     * The backend is asked to resolve pasted text into a product; if the reply data cannot be
     * mapped to a product, post falls back to checkCopy with the same text.
     */
    public static void getProductLinkByCopy(String link) {
        Map params = new HashMap<>();
        params.put("link", String.valueOf(link));
        post("getProductLinkByCopy", Api.baseDomain + "Shop/TaobaoGetProductLinkByCopy", params);
    }

    /**
     * The reply carries a purchase link, which post either copies or posts as a Link, depending on
     * Application.isCopyProductLink at the moment the reply arrives.
     */
    public static void getProductLink(Message.Product product) {
        Map params = new HashMap<>();
        params.put("itemid", String.valueOf(product.item_id));
        post("getProductLink", Api.baseDomain + "Shop/TaobaoGetProductLink", params);
    }

    /**
     * The reply carries data.results and is turned into a ProductDetail event for the detail
     * screen.
     */
    public static void getDetail(Message.Product product) {
        Map params = new HashMap<>();
        params.put("Iid", String.valueOf(product.item_id));
        post("getDetail", Api.baseDomain + "Shop/TaobaoDetail", params);
    }

    /**
     * The tag is compared only against getProductLinkByCopy; every other reply is told apart by
     * its content alone, so a new request type must return data that does not match an earlier
     * branch.
     */
    public static void post(final String tag, String baseUrl, final Map<String, String> params) {
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> p : params.entrySet()) {
                form.add(p.getKey(), p.getValue());
            }
        }
        Request request;
        // Without a logged-in user or API token the request goes out with no Authorization header
        // at all.
        if (Application.sInstance.userInfoBean == null || Application.sInstance.userInfoBean.getApiAuth() == null) {
            request = new Request.Builder()
                    .url(baseUrl)
                    .post(form.build())
                    .build();
        } else {
            request = new Request.Builder()
                    .url(baseUrl)
                    .post(form.build())
                    .addHeader("Authorization", "Bearer " + Application.sInstance.userInfoBean.getApiAuth())
                    .build();
        }
        // The callbacks run on an OkHttp worker thread, so results reach the UI through EventBus
        // posts, the clipboard helper or the search dialog.
        Application.sInstance.getHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                EventBus.getDefault().post(new HttpError("网络连接失败,请稍后再试"));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-successful status closes the response and throws, so no HttpError is
                // posted and subscribers get no event for this case.
                if (!response.isSuccessful()) {
                    response.close();
                    throw new IOException("Unexpected code " + response);
                }
                try {
                    final JSONObject json = JSON.parseObject(response.body().string());
                    JSONObject data = json.getJSONObject("data");
                    // For pasted links the whole data object is mapped onto Message.Product; any
                    // mapping error, including a null data, sends the original text to checkCopy
                    // instead.
                    if (tag.equals("getProductLinkByCopy")) {
                        try {
                            Message.Product product = data.toJavaObject(Message.Product.class);
                            EventBus.getDefault().post(product);
                        }catch (Exception e) {
                            checkCopy(params.get("link"));
                        }
                        return;
                    }
                    // Each step is null-checked so replies without a product list fall through to
                    // the detail or link branches.
                    JSONObject result_list = data == null ? null : data.getJSONObject("result_list");
                    JSONArray items = result_list == null ? null : result_list.getJSONArray("map_data");
                    if (items != null) {
                        List<Message.Product> itemList = new ArrayList<>();
                        for (int i = 0; i < items.size(); i++) {
                            JSONObject item = items.getJSONObject(i);
                            Message.Product product = new Message.Product();
                            product.cover = item.getString("pict_url");
                            product.shop_name = item.getString("shop_title");
                            product.title = item.getString("title");
                            product.sales = item.getString("volume");
                            product.item_id = item.getString("item_id");
                            product.isZy = item.getInteger("user_type");
                            // The coupon share link is preferred and the plain item url is used
                            // only when coupon_share_url is missing.
                            product.detail_url = item.getString("coupon_share_url") == null ? item.getString("url") : item.getString("coupon_share_url") ;
                            // A missing coupon_amount counts as 0, so price below is the plain
                            // final price.
                            product.coupon_amount = item.getString("coupon_amount") == null ? 0 : item.getDouble("coupon_amount");
                            product.type = 1;
                            product.price = item.getDouble("zk_final_price") - product.coupon_amount;
                            // Final price minus coupon gives price; the fee is price ×
                            // commission_rate × fan fee / 10000, rounded to two decimals, e.g.
                            // 79.9 × 333 × 1 / 10000 = 2.66067, stored as 2.66.
                            product.cos_fee = Double.parseDouble(String.format(Locale.US, "%.2f", product.price * item.getDouble("commission_rate") * Application.sInstance.siteConfig.getFanFee() / 10000));//佣金
                            itemList.add(product);
                        }
                        EventBus.getDefault().post(itemList);
                    } else if (data.containsKey("results")) { //商品详情
                            JSONObject small_images = data.getJSONObject("results").getJSONArray("n_tbk_item").getJSONObject(0).getJSONObject("small_images");
                            List<String> lists = small_images.getJSONArray("string").toJavaList(String.class);
                            ProductDetail detail = new ProductDetail();
                            detail.setImages((ArrayList) lists);
                            detail.setShopImage("");
                            EventBus.getDefault().post(detail);
                    } else {
                        // The coupon click url is chosen when present and has_coupon is true;
                        // otherwise item_url is used.
                        String coupon_click_url = json.getJSONObject("data").getString("coupon_click_url");
                        Boolean has_coupon =  json.getJSONObject("data").getBoolean("has_coupon");
                        String url = coupon_click_url != null && has_coupon ? coupon_click_url : json.getJSONObject("data").getString("item_url");
                        // The flag is set by the detail screen just before the request: true
                        // copies the tpwd text, false asks subscribers to open the app link.
                        if (Application.sInstance.isCopyProductLink) {
                            CopyLinkTextHelper.getInstance(Application.sInstance).CopyText(json.getJSONObject("data").getString("tpwd"));
                        } else {
                            Link link = new Link();
                            link.setDy_deeplink("taobao:" + url.replace("https:", ""));
                            EventBus.getDefault().post(link);
                        }
                    }
                } catch (Exception e) {
                    // Any parse or lookup error in the branches above is only logged, so
                    // subscribers get no event.
                    Log.e("1233", e.toString());
                }
            }
        });
    }

    /**
     * Decides whether clipboard text should open the copy-search dialog; a null argument makes
     * isEmpty throw, and the outer catch only logs it.
     */
    public static void checkCopy(String this_word) {
        try{
            if (!this_word.isEmpty()) {
                // Share text holding the short-link host and a 「 bracket is treated as a share
                // code; the text between 「 and 」 becomes the search word.
                if (this_word.contains("https://m.tb.cn") && this_word.contains("「")) { //淘口令
                    String regEx = "「(.*)」";
                    Pattern pattern = Pattern.compile(regEx);
                    Matcher matcher = pattern.matcher(this_word);
                    // The greedy pattern spans from the first 「 to the last 」 on a line, so
                    // usually one match per line.
                    while (matcher.find()) {
                        if (!TaobaoCpsUtil.isSameToLastCopyStr(Application.sInstance, matcher.group(1))) {
                            new CopySearchDialog().init(Application.sInstance,matcher.group(1));
                            // The clipboard is cleared and the whole text is stored as
                            // lastCopyText, replacing the bracketed word isSameToLastCopyStr just
                            // stored.
                            CopyLinkTextHelper.getInstance(Application.sInstance).CopyText("");
                            SharedPreferencesUtil.getInstance(Application.sInstance).putSP("lastCopyText", this_word);
                        }
                    }
                } else { //关键词搜索
                    // Plain text opens the dialog only when WordUtil counts more than 14 Chinese
                    // characters in it.
                    if (WordUtil.countChinese(this_word) > 14) {
                        if (!TaobaoCpsUtil.isSameToLastCopyStr(Application.sInstance, this_word)) {
                            new CopySearchDialog().init(Application.sInstance,this_word);
                        }
                    }
                }
            }
        } catch (Exception e) {
            Log.e("e", e.getMessage());
        }

    }

    /**
     * Returns true when the text equals the stored lastCopyText; otherwise it stores the text
     * before returning false, so calling it also records the new text.
     */
    protected static boolean isSameToLastCopyStr(Context context, String this_word) {
        String lastCopyText = SharedPreferencesUtil.getInstance(context).getSP("lastCopyText");
        if (lastCopyText.equals(this_word)) {
            return true;
        }
        SharedPreferencesUtil.getInstance(context).putSP("lastCopyText", this_word);
        return false;
    }
}
