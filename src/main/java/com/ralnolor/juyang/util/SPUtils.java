package com.ralnolor.juyang.util;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mimeza.mobile.juyang.app.GlobalApplication;

import java.util.List;

/**
 * Static access to the app's preference store (see SharedPreferencesUtils), plus lists kept as
 * Gson JSON and flags in named preference files.
 */
public class SPUtils {

    public static void put(Context context, String key, Object value) {
        new SharedPreferencesUtils(context).put(key, value);
    }

    public static Object get(Context context, String key, Object defaultValue) {
        return new SharedPreferencesUtils(context).get(key, defaultValue);
    }

    public static <T> void saveList(String key, List<T> list) {
        put(GlobalApplication.getApplication(), key, new Gson().toJson(list));
    }

    /**
     * The list saved under key with elements of type cls, or null when none was saved.
     */
    public static <T> List<T> getList(String key, Class<T> cls) {
        String json = (String) get(GlobalApplication.getApplication(), key, "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return new Gson().fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
    }

    public static void setBooleanPreferences(String file, String key, boolean value) {
        GlobalApplication.getApplication().getSharedPreferences(file, Context.MODE_PRIVATE)
                .edit().putBoolean(key, value).apply();
    }
}
