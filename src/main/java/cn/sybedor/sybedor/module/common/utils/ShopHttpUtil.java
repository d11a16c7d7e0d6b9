/*
 * getTaobaoSug posts the keyword to the Shop/TaobaoSug path under Api.baseDomain on Application's
 * shared client. It does not go through Api.post, so it sends no auth header and posts no HttpBean
 * or HttpError. A failed or non-2xx request produces no event at all, so the screen hears nothing
 * for that keyword.
 */
package cn.sybedor.sybedor.module.common.utils;

import cn.sybedor.sybedor.Application;
import cn.sybedor.sybedor.http.Api;
import cn.sybedor.sybedor.module.common.bean.SearchSugBean;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * Keyword suggestions for the search box, asked from the app's own server. The answer reaches the
 * search screen as a SearchSugBean.EventSugBean tagged with the keyword it is for.
 */
public class ShopHttpUtil {

    public static void getTaobaoSug(String keyword) {
        // String.valueOf turns a null keyword into the text "null" instead of failing.
        Request request = new Request.Builder().url(Api.baseDomain + "Shop/TaobaoSug")
                .post(new FormBody.Builder().add("keyword", String.valueOf(keyword)).build()).build();
        Application.sInstance.getHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful()) return;
                // Each entry of result is [word, count]; only the words are shown.
                SearchSugBean bean = JSON.parseObject(response.body().string()).getObject("data", SearchSugBean.class);
                ArrayList<String> words = new ArrayList<>();
                if (bean != null && bean.getResult() != null) {
                    for (List<String> entry : bean.getResult()) {
                        // Null or empty entries are skipped; for example, [["cup","9"],[]] gives
                        // words ["cup"].
                        if (entry != null && !entry.isEmpty()) words.add(entry.get(0));
                    }
                }
                // keyword is the argument captured by this call, so even a late answer names the
                // text it was asked for; for example, typing "ca" then "cat" can deliver the
                // answer for "ca" last, and its tag no longer matches the box.
                EventBus.getDefault().post(new SearchSugBean.EventSugBean(keyword, words));
            }
        });
    }
}
