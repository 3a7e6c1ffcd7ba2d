/*
 * Sends HTTP requests to the app's API base URL and reports each outcome to a HandlerListener as
 * an Android Message. In each Message, what is the caller's request id, arg1 is 1 on success or -1
 * on failure, and obj holds the parsed bean, the raw text or an error text. Each public request
 * method first checks the listener and the network, then builds a GET, POST, PUT or multipart
 * request. It adds the stored YI-DONG-SESSION header when one exists and enqueues the request on
 * one shared static OkHttpClient. Responses arrive on OkHttp's background thread through
 * ApiResponse, used by getRequest, or ApiResponseSuccess, used by every other request method. Only
 * ApiResponseSuccess stores the session header from a 200 response, so later requests send it.
 */
package com.ralnolor.juyang.util;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.ralnolor.juyang.bean.BaseBean;
import com.mimeza.mobile.juyang.app.GlobalApplication;
import com.mimeza.mobile.juyang.net.ApiDataConstant;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiReqeust {
    /**
     * Always the application context, whichever constructor is used; getToken and the
     * session-saving branch of ApiResponseSuccess only touch preferences while it is non-null.
     */
    private Context mContext;
    /**
     * Receives every result Message; when it is null, the request methods return at once and
     * nothing is sent.
     */
    private HandlerListener mListener;

    public ApiReqeust(HandlerListener listener) {
        mListener = listener;
        mContext = GlobalApplication.getApplication();
        spUtils = new SharedPreferencesUtils(mContext);
    }

    /**
     * The passed context is only used for the preferences reader behind getToken; mContext still
     * comes from the global application.
     */
    public ApiReqeust(HandlerListener listener, Context context) {
        mListener = listener;
        mContext = GlobalApplication.getApplication();
        spUtils = new SharedPreferencesUtils(context);
    }

    /**
     * Guard called first by each request method, so a missing listener means no network call and
     * no Message.
     */
    private boolean checkCallback() {
        return mListener == null ? false : true;
    }

    /**
     * Content type of the JSON bodies sent by postSuccessRequest and putSuccessRequest.
     */
    private MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * Source of the session token that getToken reads before each request.
     */
    private SharedPreferencesUtils spUtils;

    /**
     * Callback used only by getRequest; unlike ApiResponseSuccess it never stores a session
     * header, and it passes the body through as text when cls is String.
     */
    private class ApiResponse implements Callback {
        /**
         * Request id copied into every Message this callback sends.
         */
        int what;
        /**
         * Target type for Gson; on a non-200 status it is cast to BaseBean to read code and
         * message.
         */
        Class cls;
        String url;

        public ApiResponse(Class clazz, int what, String url) {
            this.what = what;
            cls = clazz;
            this.url = url;
        }

        /**
         * Connection, timeout and other I/O failures reach the listener as arg1 -1 with a fixed
         * service-unavailable text.
         */
        @Override
        public void onFailure(final Call call, IOException e) {
            Message msg = packageMsg(what, -1, "服务不可用");
            mListener.sendMessage(msg);
        }

        @Override
        public void onResponse(Call call, Response response)
                throws IOException {
            final Gson gson = new GsonBuilder().create();
            // The body is read once, before the try block, so an IOException here propagates from
            // onResponse and the listener gets no Message.
            String requestStr = response.body().string();
            try {
                if (response.code() != 200) {//异常
                    try {
                        BaseBean base = (BaseBean) gson.fromJson(requestStr, cls);
                        Message msg;
                        // Only server codes 10006 and 10007 pass the server's own message to the
                        // listener; every other error code gets the generic text.
                        if (base.code == 10006 || base.code == 10007) {
                            Log.d("|| message = ", base.message);
                            msg = packageMsg(what, -1, base.message);
                        } else {
                            msg = packageMsg(what, -1, "服务异常");
                        }
                        mListener.sendMessage(msg);
                    } catch (Exception e) {
                        Log.d("|| message = ", e.toString());
                        Message msg = packageMsg(what, -1, "" + response.code());
                        mListener.sendMessage(msg);
                    }

                } else {//正常
                    // With String as the target, a 200 body such as "ok" reaches the listener
                    // unparsed as obj with arg1 1.
                    if (cls == String.class) {
                        Message msg = packageMsg(what, 1, requestStr);
                        mListener.sendMessage(msg);
                    } else {
                        try {
                            Object obj = gson.fromJson(requestStr, cls);
                            Message msg = packageMsg(what, 1, obj);
                            mListener.sendMessage(msg);
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                            Message msg = packageMsg(what, -1, "解析json异常");
                            mListener.sendMessage(msg);
                        }
                    }
                }
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Callback used by every request method except getRequest; it also saves a session header
     * returned with a 200 response.
     */
    private class ApiResponseSuccess implements Callback {
        int what;
        Class cls;
        String url;

        public ApiResponseSuccess(Class clazz, int what, String url) {
            this.what = what;
            cls = clazz;
            this.url = url;
        }

        @Override
        public void onFailure(final Call call, IOException e) {
            Message msg = packageMsg(what, -1, "服务不可用");
            mListener.sendMessage(msg);
        }

        @Override
        public void onResponse(Call call, Response response)
                throws IOException {
            try {
                final Gson gson = new GsonBuilder().create();
                String requestStr = response.body().string();
                // Read before the status check; it is used only on the 200 branch.
                final String header = response.header("YI-DONG-SESSION");
                if (response.code() != 200) {//异常
                    BaseBean base = null;
                    Message msg;
                    try {
                        base = (BaseBean) gson.fromJson(requestStr, cls);
                        // Error message choice: codes 10006 and 10007 always show the server
                        // message. Other codes show it only when it is non-empty and does not
                        // contain the server-error phrase; otherwise the generic text is used.
                        if (base.code == 10006 || base.code == 10007) {
                            Log.d("|| message = ", base.message);
                            msg = packageMsg(what, -1, base.message);
                        } else {
                            if (!TextUtils.isEmpty(base.message) && !base.message.contains("服务器异常")) {
                                Log.d("|| message = ", base.message);
                                msg = packageMsg(what, -1, base.message);
                            } else {
                                msg = packageMsg(what, -1, "服务异常");
                            }
                        }
                        if (msg != null)
                            mListener.sendMessage(msg);
                    } catch (ClassCastException | NullPointerException e) {
                        e.printStackTrace();
                        Log.d("|| error = ", e.toString());
                        msg = packageMsg(what, -1, "" + response.code());
                        if (msg != null)
                            mListener.sendMessage(msg);
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                        Log.d("|| error = ", e.toString());
                        msg = packageMsg(what, -1, "" + response.code());
                        mListener.sendMessage(msg);
                    }
                } else {//正常
                    // A non-empty session header replaces the stored token, so every following
                    // request sends the new value.
                    if (!TextUtils.isEmpty(header)) {
                        // the session value itself is not logged
                        Log.d("获取的header\u00a0=: ", "<received>");
                        if (mContext != null) {
                            SharedPreferencesUtils spUtils = new SharedPreferencesUtils(mContext);
                            spUtils.saveYiDongSession(header);
                        }
                    }
                    // If this parse fails, the JsonSyntaxException is caught below and the
                    // listener gets a failure message.
                    Message msg = packageMsg(what, 1, gson.fromJson(requestStr, cls));
                    mListener.sendMessage(msg);

                }
                Log.d(" ================ ", "okhttp info  end =======================");
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
                mListener.sendMessage(packageMsg(what, -1, "解析json异常"));
            }


        }
    }

    /**
     * Single format for every Message sent to the listener: what is the request id, arg1 is 1 for
     * success or -1 for failure, and obj is the payload or an error text.
     */
    private Message packageMsg(int what, int code, Object obj) {
        Message msg = new Message();
        msg.what = what;
        msg.arg1 = code;
        msg.obj = obj;
        return msg;
    }

    /**
     * Builds a Message with what fixed at -1, arg1 taken from the first parameter and obj set to
     * the network-unavailable text; the what and arg1 parameters are not read.
     */
    private Message packageMsg(int code, int what, int arg1, Object obj) {
        Message msg = new Message();
        msg.what = -1;
        msg.arg1 = code;
        msg.obj = "网络不可用";
        return msg;
    }

    private String getRandomString() {
        return UUID.randomUUID().toString();
    }

    /**
     * Turns the map into a JSON object string; a null map gives "{}". A null value becomes an
     * empty string, so {a=1, b=null} yields {"a":1,"b":""}. Key order follows the HashMap.
     */
    public static String getReqBody(HashMap<String, Object> map) {
        JSONObject jsonObj = new JSONObject();
        if (map == null) {
            return jsonObj.toString();
        }
        Iterator it = map.keySet().iterator();
        while (it.hasNext()) {
            String key = (String) it.next();
            try {
                Object o = map.get(key) == null ? "" : map.get(key);
                jsonObj.put(key, o);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonObj.toString();
    }

    /**
     * 执行post请求，无网络时提示
     *
     * @param clazz
     * @param formBody 请求参数
     * @param php
     * @param what     ,和handler里的what对应
     * @param <T>
     */
    public <T> void postRequest(Class<T> clazz, HashMap<String, Object> formBody, String php, final int what) {
        if (!checkCallback()) return;
        if (!FunctionUtils.checkNetworkInfo()) {
            // Unlike postSuccessRequest, this path also shows a toast before reporting the missing
            // network.
            ToastManager.showToase("网络异常");
            if (mListener != null) {
                Message msg = packageMsg(what, -1, "网络不可用");
                mListener.sendMessage(msg);
            }
            return;
        }
        // postSuccessRequest repeats the listener and network checks before sending.
        postSuccessRequest(clazz, formBody, php, what);
    }

    /**
     * 执行post上传文件
     *
     * @param clazz
     * @param fileKey  本地文件路径，同时作为上传的文件名
     * @param php
     * @param what     ,和handler里的what对应
     * @param <T>
     */
    public <T> void postFileRequest(Class<T> clazz, String fileKey, String php, final int what) {
        if (!checkCallback()) return;
        if (!FunctionUtils.checkNetworkInfo()) {
            if (mListener != null) {
                Message msg = packageMsg(what, -1, "网络不可用");
                mListener.sendMessage(msg);
            }
            return;
        }

        String url = ApiDataConstant.APP_URL_BASE + "/" + php;
        final Request.Builder builder = new Request.Builder().url(url);

        // The whole local path is also sent as the part's filename, and the single part is named
        // "file" with a binary content type.
        File file = new File(fileKey);
        MultipartBody.Builder multipartBody = new MultipartBody.Builder();
        multipartBody.setType(MultipartBody.FORM).
                addFormDataPart("file", fileKey
                        , RequestBody.create(MediaType.parse("application/octet-stream"), file));
        builder.method("POST", multipartBody.build());
        if (!TextUtils.isEmpty(getToken())) {
            builder.addHeader("YI-DONG-SESSION", getToken());
        }
        Request request = builder.build();
        // The response goes through ApiResponseSuccess, so a session header on a 200 reply is
        // stored.
        getOkHttpClient().newCall(request).enqueue(new ApiResponseSuccess(clazz, what, url));

    }

    /**
     * 执行post请求
     *
     * @param clazz
     * @param formBody 请求参数
     * @param php
     * @param what     ,和handler里的what对应
     * @param <T>
     */
    public <T> void postSuccessRequest(Class<T> clazz, HashMap<String, Object> formBody, String php, final int what) {
        if (!checkCallback()) return;
        if (!FunctionUtils.checkNetworkInfo()) {
            if (mListener != null) {
                Message msg = packageMsg(what, -1, "网络不可用");
                mListener.sendMessage(msg);
            }
            return;
        }
        // php is appended after a slash, so "user/login" becomes base + "/user/login".
        String url = ApiDataConstant.APP_URL_BASE + "/" + php;

        final Request.Builder builder = new Request.Builder().url(url);
        FormBody.Builder formbody = new FormBody.Builder();
        if (formBody != null) {
            for (Map.Entry<String, Object> m : formBody.entrySet()) {
                Object ob = m.getValue() == null ? "" : m.getValue().toString();
                formbody.add(m.getKey(), ob.toString());
            }
        }

        // The body actually sent is this JSON string, posted as application/json; a null map sends
        // "{}".
        String request = getReqBody(formBody);
        builder.method("POST", RequestBody.create(MEDIA_TYPE_JSON, request));
        // getToken is read twice, once for the check and once for the value, so both reads hit the
        // preferences store.
        if (!TextUtils.isEmpty(getToken())) {
            builder.addHeader("YI-DONG-SESSION", getToken());
        }
        Request request1 = builder.build();
        getOkHttpClient().newCall(request1).enqueue(new ApiResponseSuccess(clazz, what, url));
    }

    /**
     * 执行put请求
     *
     * @param clazz
     * @param formBody 请求参数
     * @param php
     * @param what     ,和handler里的what对应
     * @param <T>
     */
    public <T> void putSuccessRequest(Class<T> clazz, HashMap<String, Object> formBody, String php, final int what) {
        if (!checkCallback()) return;
        if (!FunctionUtils.checkNetworkInfo()) {
            if (mListener != null) {
                Message msg = packageMsg(what, -1, "网络不可用");
                mListener.sendMessage(msg);
            }
            return;
        }
        String url = ApiDataConstant.APP_URL_BASE + "/" + php;

        final Request.Builder builder = new Request.Builder().url(url);
        FormBody.Builder formbody = new FormBody.Builder();
        if (formBody != null) {
            for (Map.Entry<String, Object> m : formBody.entrySet()) {
                Object ob = m.getValue() == null ? "" : m.getValue().toString();
                formbody.add(m.getKey(), ob.toString());
            }
        }

        // Same JSON body rules as postSuccessRequest, but sent with PUT.
        String request = getReqBody(formBody);
        RequestBody body = RequestBody.create(MEDIA_TYPE_JSON, request);
        if (!TextUtils.isEmpty(getToken())) {
            builder.addHeader("YI-DONG-SESSION", getToken());
        }
        Request request1 = builder.put(body).build();
        getOkHttpClient().newCall(request1).enqueue(new ApiResponseSuccess(clazz, what, url));

    }

    /**
     * 执行get请求
     *
     * @param clazz
     * @param param
     * @param php
     * @param what  ,和handler里的what对应
     * @param token
     * @param <T>
     */
    public <T> void getRequest(Class<T> clazz, HashMap<String, Object> param, final String php, final int what, String token) {
        // The token argument is not read; the session header comes from getToken, as in the
        // four-argument form.
        getRequest(clazz, param, php, what);
    }

    public <T> void getRequest(Class<T> clazz, HashMap<String, Object> param, final String php, final int what) {
        if (!checkCallback()) return;
        if (!FunctionUtils.checkNetworkInfo()) {
            ToastManager.showToase("网络异常");
            if (mListener != null) {
                Message msg = packageMsg(what, -1, "网络不可用");
                mListener.sendMessage(msg);
            }
            return;
        }
        String url = ApiDataConstant.APP_URL_BASE + "/" + php;
        // A query string is only added when param has at least one entry; its text comes from
        // DataParseUtil and follows a "?".
        if (param != null && param.size() >= 1) {
            url = url + "?" + DataParseUtil.appendParamsFans(url, param);
        }
        Request.Builder builder;
        if (TextUtils.isEmpty(getToken())) {
            builder = new Request.Builder().url(url);
        } else {
            builder = new Request.Builder().url(url).header("YI-DONG-SESSION", getToken());
        }
        Request request = builder.build();
        // ApiResponse is used here, so a String target returns the raw body and a session header
        // in the reply is not stored.
        getOkHttpClient().newCall(request).enqueue(new ApiResponse(clazz, what, url));
    }

    /**
     * Same URL and header handling as getRequest, but without the toast, and the reply goes
     * through ApiResponseSuccess.
     */
    public <T> void getSuccessRequest(Class<T> clazz, HashMap<String, Object> param, final String php, final int what) {
        if (!checkCallback()) return;
        if (!FunctionUtils.checkNetworkInfo()) {
            if (mListener != null) {
                Message msg = packageMsg(what, -1, "网络不可用");
                mListener.sendMessage(msg);
            }
            return;
        }
        String url = ApiDataConstant.APP_URL_BASE + "/" + php;
        if (param != null && param.size() >= 1) {
            url = url + "?" + DataParseUtil.appendParamsFans(url, param);
        }
        OkHttpClient okHttpClient = getOkHttpClient();
        final Request.Builder builder = new Request.Builder().url(url);
        if (!TextUtils.isEmpty(getToken())) {
            builder.addHeader("YI-DONG-SESSION", getToken());
        }
        Request requests = builder.build();
        okHttpClient.newCall(requests).enqueue(new ApiResponseSuccess(clazz, what, url));

    }

    /**
     * Returns null when there is no application context, and the callers then send no session
     * header.
     */
    private String getToken() {
        if (mContext != null) {
            return spUtils.getYiDongSession();
        }
        return null;
    }


    /**
     * Shared by all instances and built once on first use; every request method reads it through
     * the no-argument getOkHttpClient.
     */
    public static OkHttpClient okHttpClient;

    /**
     * Timeouts are 15 seconds to connect and 20 seconds each for reads and writes; the interceptor
     * adds JSON content type, keep-alive and accept-all headers to every request.
     */
    public static OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            return chain.proceed(chain.request()
                                    .newBuilder()
                                    .addHeader("Content-Type", "application/json;charset=UTF-8")
                                    .addHeader("Connection", "keep-alive")
                                    .addHeader("Accept", "*/*")
                                    .build());
                        }
                    });
            okHttpClient = builder.build();
        }
        return okHttpClient;
    }

    /**
     * Only builds a client when none exists yet. If the shared client already exists, token is
     * ignored. If this call builds it first, every later request through either getter sends this
     * fixed session header.
     */
    public static OkHttpClient getOkHttpClient(final String token) {
        if (okHttpClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            return chain.proceed(chain.request()
                                    .newBuilder()
                                    .addHeader("Content-Type", "application/json;charset=UTF-8")
                                    .addHeader("Connection", "keep-alive")
                                    .addHeader("Accept", "*/*")
                                    .addHeader("YI-DONG-SESSION", token)
                                    .build());
                        }
                    });
            okHttpClient = builder.build();
        }
        return okHttpClient;
    }
}
