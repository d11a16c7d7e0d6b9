/*
 * Wraps the private preferences file "sybedor" with typed reads and writes for ints, strings, JSON
 * beans, bean lists and string lists. Every write uses apply(), so the next read sees it at once
 * while the disk write happens in the background. Each getInstance call builds a new wrapper, but
 * all of them read and write the same file.
 */
package cn.sybedor.sybedor.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.ParserConfig;
import com.alibaba.fastjson.serializer.SerializeConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's local store (one SharedPreferences file). Beans are kept as JSON of their fields, so
 * getters with fallbacks or side effects (SiteConfig, UserInfoBean) do not leak into what is saved.
 */
public class SharedPreferencesUtil {

    /**
     * The true flag makes fastjson serialise fields instead of getters; LOAD does the same when
     * parsing, so a bean round-trips field for field.
     */
    private static final SerializeConfig SAVE = new SerializeConfig(true);
    private static final ParserConfig LOAD = new ParserConfig(true);

    private final SharedPreferences sp;

    private SharedPreferencesUtil(Context context) {
        // Going through the application context keeps the wrapper from holding on to an activity.
        sp = context.getApplicationContext().getSharedPreferences("sybedor", Context.MODE_PRIVATE);
    }

    public static SharedPreferencesUtil getInstance(Context context) {
        return new SharedPreferencesUtil(context);
    }

    public int getSInt(String key) {
        // An absent key reads as 0, so a stored 0 and no value look the same.
        return sp.getInt(key, 0);
    }

    public void putSInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public String getSP(String key) {
        // An absent key reads as an empty string, not null.
        return sp.getString(key, "");
    }

    public void putSP(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    /** null when nothing is stored under the key. */
    public <T> T getJsonObject(String key, Class<T> clazz) {
        // A null default tells an absent key apart from a stored value.
        String json = sp.getString(key, null);
        return json == null ? null : JSON.parseObject(json, clazz, LOAD);
    }

    /** A null object removes the key. */
    public void putJsonObject(String key, Object object) {
        if (object == null) {
            sp.edit().remove(key).apply();
        } else {
            sp.edit().putString(key, JSON.toJSONString(object, SAVE)).apply();
        }
    }

    /** null when nothing is stored under the key. */
    public <T> List<T> getJsonArray(String key, Class<T> clazz) {
        String json = sp.getString(key, null);
        return json == null ? null : JSON.parseArray(json, clazz, LOAD);
    }

    public void putJsonArray(String key, List<?> list) {
        if (list == null) {
            sp.edit().remove(key).apply();
        } else {
            sp.edit().putString(key, JSON.toJSONString(list, SAVE)).apply();
        }
    }

    /** Never null: an empty list when nothing is stored. */
    public ArrayList<String> getList(String key) {
        // Copying into a new ArrayList gives callers the declared ArrayList type, which they may
        // change freely.
        String json = sp.getString(key, null);
        return json == null ? new ArrayList<String>() : new ArrayList<>(JSON.parseArray(json, String.class));
    }

    public void putList(String key, List<String> list) {
        // Plain strings need no field-based config, so the default serialiser is used.
        sp.edit().putString(key, JSON.toJSONString(list)).apply();
    }
}
