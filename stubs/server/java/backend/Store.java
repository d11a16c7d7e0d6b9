// Part of the backend stand-in: the server's in-memory state, seeded from resources/backend/<area>.json.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class Store {
    public final JSONObject common = seed("common");
    public final JSONObject chat = seed("chat");
    public final JSONObject box = seed("box");
    public final JSONObject shop = seed("shop");
    public final JSONObject mine = seed("mine");
    public final JSONArray users = common.getJSONArray("users");
    private int nextId = 10000;

    private static JSONObject seed(String area) {
        try (InputStream in = Store.class.getResourceAsStream("/backend/" + area + ".json")) {
            return in == null ? new JSONObject() : JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public int nextId() {
        return ++nextId;
    }

    public JSONObject userByToken(String token) {
        for (int i = 0; i < users.size(); i++) {
            if (token.equals(users.getJSONObject(i).getString("apiAuth"))) return users.getJSONObject(i);
        }
        return null;
    }

    public JSONObject userById(int id) {
        for (int i = 0; i < users.size(); i++) {
            if (users.getJSONObject(i).getIntValue("id") == id) return users.getJSONObject(i);
        }
        return null;
    }

    /** The user whose field key holds value, made new (with a fresh token) when there is none. */
    public JSONObject findOrCreateUser(String key, String value, String name) {
        for (int i = 0; i < users.size(); i++) {
            if (value.equals(users.getJSONObject(i).getString(key))) return users.getJSONObject(i);
        }
        JSONObject user = new JSONObject();
        int id = nextId();
        user.put("id", id);
        user.put(key, value);
        user.put("username", name);
        user.put("avator", "");
        user.put("apiAuth", UUID.randomUUID().toString());
        user.put("invite_code", Integer.toString(id, 36).toUpperCase());
        user.put("created_at", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        user.put("user_type", 0);
        user.put("isCanNofify", 1);
        user.put("isCanTuijian", 1);
        users.add(user);
        return user;
    }

    /** Page (from 1) of a list, size rows a page. */
    public static JSONArray page(JSONArray list, int page, int size) {
        JSONArray out = new JSONArray();
        for (int i = Math.max(page - 1, 0) * size; i < list.size() && out.size() < size; i++) out.add(list.get(i));
        return out;
    }
}
