package com.ralnolor.juyang.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.mimeza.mobile.juyang.app.GlobalApplication;
import com.mimeza.mobile.juyang.data.AMapLocationModel;
import com.mimeza.mobile.juyang.data.CityLocationModel;

/**
 * The app's preference store: the logged-in user (as the login reply's JSON), the session header,
 * the located or picked city, the last position and plain keyed values.
 */
public class SharedPreferencesUtils {
    private static final String FILE = "lwl_preferences";
    private static final String USER_INFO = "lwl_user_info";
    private static final String SESSION = "yi_dong_session";
    private static final String CITY = "city_location";
    private static final String POSITION = "amap_location";

    private final SharedPreferences sp;

    public SharedPreferencesUtils(Context context) {
        sp = context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static SharedPreferencesUtils getInstance() {
        return new SharedPreferencesUtils(GlobalApplication.getApplication());
    }

    /**
     * Stores a String, Integer, Boolean, Float or Long under its own type; anything else as its
     * text.
     */
    public void put(String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    /**
     * Reads the value stored under key with the type of defaultValue, or defaultValue when absent.
     */
    public Object get(String key, Object defaultValue) {
        if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        }
        return sp.getString(key, defaultValue == null ? null : defaultValue.toString());
    }

    /**
     * The login reply as JSON; "" logs the user out.
     */
    public void saveLwlUserInfo(String json) {
        sp.edit().putString(USER_INFO, json).apply();
    }

    public String getLwlUserInfo() {
        return sp.getString(USER_INFO, "");
    }

    public void saveYiDongSession(String session) {
        sp.edit().putString(SESSION, session).apply();
    }

    public String getYiDongSession() {
        return sp.getString(SESSION, "");
    }

    public void saveCityLocation(String cityName, String cityCode, String areaCode, double longitude, double latitude) {
        CityLocationModel city = new CityLocationModel();
        city.setCityName(cityName);
        city.setCityCode(cityCode);
        city.setAreaCode(areaCode);
        city.setCitylongitude(longitude);
        city.setCitylatitude(latitude);
        sp.edit().putString(CITY, new Gson().toJson(city)).apply();
    }

    /**
     * The saved city, or null before any was saved.
     */
    public CityLocationModel getCityLocation() {
        return fromJson(CITY, CityLocationModel.class);
    }

    public void saveAMapLocation(double longitude, double latitude) {
        AMapLocationModel position = new AMapLocationModel();
        position.setLongitude(longitude);
        position.setLatitude(latitude);
        sp.edit().putString(POSITION, new Gson().toJson(position)).apply();
    }

    /**
     * The last saved position, or null before any was saved.
     */
    public AMapLocationModel getAMapLocation() {
        return fromJson(POSITION, AMapLocationModel.class);
    }

    private <T> T fromJson(String key, Class<T> cls) {
        String json = sp.getString(key, "");
        return TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, cls);
    }
}
