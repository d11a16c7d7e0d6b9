/*
 * Builds signed JSON requests to the product API for search, promotion links and product details.
 * It sends them asynchronously with the application's OkHttp client and hands results to the rest
 * of the app through EventBus, not through return values. Each public method fills a parameter map
 * and calls post, which wraps the map with the app id, action name, timestamp and an MD5
 * signature. The response handler tells results apart by their shape: a products array whose first
 * item has imgs becomes a ProductDetail, any other products array becomes a List of
 * Message.Product, and a response with dy_deeplink but no products becomes a Link. Credentials are
 * read from Application.sInstance.siteConfig on each call.
 */
package cn.sybedor.sybedor.module.hongbao.ad;

import android.util.Log;

import cn.sybedor.sybedor.Application;
import cn.sybedor.sybedor.module.common.bean.ProductDetail;
import cn.sybedor.sybedor.module.hongbao.bean.Link;
import cn.sybedor.sybedor.module.hongbao.bean.Message;
import cn.sybedor.sybedor.utils.CopyLinkTextHelper;
import cn.sybedor.sybedor.utils.MD5Util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class CpsHttpUtil {
	/** Base of the product API; the bare method names are appended to it. */
	public static String baseUrl = "https://ecom.pangolin-sdk-toutiao.com/";

	/**
	 * Price bounds are sent multiplied by 100, so 15 becomes 1500; a bound of 0 or less is left
	 * out. sortCategory maps to search_type and order_type as 0 to (0,0), 1 to (1,0), 2 to (1,1),
	 * 3 to (2,0) and 4 to (2,1); any other value sends neither key.
	 */
	public static void search(int page, String key, int priceMin, int priceMax, int sortCategory) {
		HashMap<String,Object> productSearch = new HashMap<>();
		productSearch.put("page", page);
		productSearch.put("page_size", 20);
		if(priceMin > 0){
			productSearch.put("price_min", priceMin*100);
		}
		if(priceMax > 0){
			productSearch.put("price_max", priceMax*100);
		}
		if(sortCategory == 0){
			productSearch.put("search_type", 0);
			productSearch.put("order_type", 0);
		}else if(sortCategory == 1){
			productSearch.put("search_type", 1);
			productSearch.put("order_type", 0);
		}else if(sortCategory == 2){
			productSearch.put("search_type", 1);
			productSearch.put("order_type", 1);
		}else if(sortCategory == 3){
			productSearch.put("search_type", 2);
			productSearch.put("order_type", 0);
		}else if(sortCategory == 4){
			productSearch.put("search_type", 2);
			productSearch.put("order_type", 1);
		}
		productSearch.put("cos_fee_min", 10);
		productSearch.put("title", key);
		post(Application.sInstance.siteConfig.getCpsAppId(), Application.sInstance.siteConfig.getCpsSecureKey(), "product/search", "androidSearch", productSearch);
	}

	/**
	 * Sends the same request as the five-argument search, with the sort fixed at search_type 1 and
	 * order_type 1, the pair that sortCategory 2 gives.
	 */
	public static void search(int page, String key, int priceMin, int priceMax) {
		HashMap<String,Object> productSearch = new HashMap<>();
		productSearch.put("page", page);
		productSearch.put("page_size", 20);
		if(priceMin > 0){
			productSearch.put("price_min", priceMin*100);
		}
		if(priceMax > 0){
			productSearch.put("price_max", priceMax*100);
		}
		productSearch.put("search_type", 1);
		productSearch.put("order_type", 1);
		productSearch.put("cos_fee_min", 10);
		productSearch.put("title", key);
		post(Application.sInstance.siteConfig.getCpsAppId(), Application.sInstance.siteConfig.getCpsSecureKey(), "product/search", "androidSearch", productSearch);
	}
	/**
	 * external_info carries the current user's id as a string, so userInfoBean must be set before
	 * this is called.
	 */
	public static void getProductLink(String productUrl) {
		HashMap<String,Object> productSearch = new HashMap<>();
		productSearch.put("product_url", productUrl);
		productSearch.put("external_info", String.valueOf(Application.sInstance.userInfoBean.getId()));
		productSearch.put("share_type", new int[]{1, 3});
		post(Application.sInstance.siteConfig.getCpsAppId(), Application.sInstance.siteConfig.getCpsSecureKey(), "/product/link", "getProductLink", productSearch);
	}
	/**
	 * The API takes an array of ids, so the single id is wrapped in a one-element array.
	 */
	public static void getProductDetail(Long productId) {
		HashMap<String,Object> hashMap = new HashMap<>();
		hashMap.put("product_ids", new Long[]{productId});
		post(Application.sInstance.siteConfig.getCpsAppId(), Application.sInstance.siteConfig.getCpsSecureKey(), "/product/detail", "getProductDetail", hashMap);
	}

	/**
	 * action serves both as req_id and as the tag the failure handler checks. method may be a full
	 * URL or a path that gets baseUrl prepended.
	 */
	private static void post(String appId, String accessToken, String method, String action, HashMap m) {
		Map<String, Object> params = new HashMap<>();
		params.put("app_id", appId);
		params.put("req_id", action);
		params.put("data", new JSONObject(m).toString());
		// Timestamp in whole seconds since the epoch; the signature uses this same value.
		params.put("timestamp", (new Date().getTime() / 1000));
		// The signature input lists app_id, data, req_id and timestamp in this fixed order and
		// appends the secure key with no separator. Its data string is serialised from the same
		// map as the data field that is sent.
		String signSource = "app_id=" + params.get("app_id") + "&data=" + new JSONObject(m).toString() + "&req_id=" + params.get("req_id") + "&timestamp=" + params.get("timestamp") + accessToken;
		params.put("sign", MD5Util.getMD5(signSource));
		if (!method.startsWith("http")) {
			method = baseUrl + method;
		}
		JSONObject jsonObject = new JSONObject(params);
		RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
		Request request = new Request.Builder()
			.url(method)
			.post(requestBody)
			.build();
		Application.sInstance.getHttpClient().newCall(request).enqueue(new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
				Log.e("1233", "error");
				// A failed search ends as an empty one, so the waiting list stops loading.
				if (action.equals("androidSearch")) {
					EventBus.getDefault().post(new ArrayList<Message.Product>());
				}
			}

			@Override
			public void onResponse(Call call, Response response) throws IOException {
				// A non-success status throws from inside the callback, so this handler posts no
				// event for that response.
				if (!response.isSuccessful()) {
					throw new IOException("Unexpected code " + response);
				} else {
					try {
						JSONObject data = JSON.parseObject(response.body().string());
						// Each branch below assumes the body has a data object; if it is missing,
						// the lookup throws and the error is only logged.
						JSONArray block = data.getJSONObject("data").getJSONArray("products");
						if (block != null) {
							// A detail response is told apart from a search response only by
							// "imgs" on its first product. An empty array is an empty search page.
							if (block.size() > 0 && block.getJSONObject(0).containsKey("imgs")) {
								List<String> list = block.getJSONObject(0).getJSONArray("imgs").toJavaList(String.class);
								ProductDetail productDetail = new ProductDetail();
								productDetail.setImages((ArrayList<String>) list);
								productDetail.setShopImage("");
								EventBus.getDefault().post(productDetail);
							} else {
								List<Message.Product> list = block.toJavaList(Message.Product.class);
								if (list != null && list.size() > 0) {
									for (Message.Product product : list) {
										// The raw price is in hundredths, so 1999 becomes 19.99.
										// The commission is multiplied by getFanFee and divided by
										// 100, so 500 with a fee of 10 gives 50.00. Both values
										// are rounded to two decimals.
										product.setPrice(Double.parseDouble(String.format(Locale.US, "%.2f", (product.price / 100.0))));
										product.setCos_fee(Double.parseDouble(String.format(Locale.US, "%.2f", (product.getCos_fee() * Application.sInstance.siteConfig.getFanFee() / 100.0))));
									}
								}
								// An empty products array also reaches this post as an empty list,
								// which the list screen treats as the end of results.
								EventBus.getDefault().post(list);
							}
						} else {
							// Without products, only a response that carries dy_deeplink is used;
							// any other shape posts nothing.
							if (data.getJSONObject("data").getString("dy_deeplink") != null) {
								// When isCopyProductLink is set, the dy_password text is copied
								// through CopyLinkTextHelper instead, and no Link event is posted.
								if (Application.sInstance.isCopyProductLink) {
									CopyLinkTextHelper.getInstance(Application.sInstance).CopyText(data.getJSONObject("data").getString("dy_password"));
									return;
								}
								Link link = data.getJSONObject("data").toJavaObject(Link.class);

								EventBus.getDefault().post(link);
							}
						}
					} catch (Exception e) {
						Log.e("1233", e.toString());
					}
				}
			}
		});
	}
}
