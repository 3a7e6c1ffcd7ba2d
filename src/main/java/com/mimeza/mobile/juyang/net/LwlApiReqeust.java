/*
 * Sends app API calls through one shared OkHttp client and reports each result to a
 * HandlerListener as an Android Message. Its what is the caller's request code, arg1 is 1 for a
 * 200 reply or -1 for any failure, and obj is the parsed object, the raw JSON or an error text.
 * The usual path is postSuccessRequest: it wraps an opeType and its parameters with getJson into a
 * jsonParam form field and posts it, tagged by opeType, to APP_DOMAIN_ADDRESS_PRODUCTION.
 * ApiResponseSuccess then parses the reply with Gson on an OkHttp thread, and a not-logged-in
 * reply also clears the session fields in ApiDataConstant and the stored user info.
 */
package com.mimeza.mobile.juyang.net;

import android.content.Context;
import android.os.Message;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.ralnolor.juyang.util.FunctionUtils;
import com.ralnolor.juyang.util.HandlerListener;
import com.ralnolor.juyang.util.LwlLogUtils;
import com.ralnolor.juyang.util.SharedPreferencesUtils;
import com.mimeza.mobile.juyang.app.GlobalApplication;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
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
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class LwlApiReqeust {

    /**
     * Created on first use by getOkHttpClient and then shared by every instance, so timeouts,
     * headers and the dispatcher searched by the cancel methods are common to all requests.
     */
    public static OkHttpClient okHttpClient; // 网络请求

    private Context mContext; // 上下文

    private SharedPreferencesUtils spUtils;//本地数据存储

    /**
     * Returns quietly when there is no listener. With no network it sends what/-1/网络不可用 and posts
     * nothing.
     */
    public <T> void postSuccessRequest(Class<T> cls,String opeType, Map<String, ?> hashMap, int what){

        if (!checkCallback()) return;

        if (!FunctionUtils.checkNetworkInfo()) {
            if (mListener != null) {
                Message messge = packageMsg(what, -1, "网络不可用");
                mListener.sendMessage(messge);
            }
            return;
        }

        String url=ApiDataConstant.APP_DOMAIN_ADDRESS_PRODUCTION;

        Request.Builder builder = new Request.Builder().url(url);

        FormBody.Builder formBuilder = new FormBody.Builder();
        // The whole request is one form field; for example, opeType getCart with map {"a":1}
        // becomes a JSON object holding opeType getCart and map {"a":1}.
        formBuilder.add("jsonParam", getJson(opeType, hashMap));

        builder.method("POST", formBuilder.build());
        // The opeType becomes the request tag, and cancelTag must be given that same string to
        // stop this call.
        builder.tag(opeType);

        Request request = builder.build();

        // Enqueued, so this returns at once; the result arrives later through ApiResponseSuccess
        // on a background thread.
        getOkHttpClient().newCall(request).enqueue(new ApiResponseSuccess(cls, what,url));
    }

    /**
     * Unlike the other senders, it checks neither the listener nor the network. It posts a
     * multipart form to SAVE_FILE with field key set to userid and the file as part userupfile,
     * typed image/jpg.
     */
    public <T> void postFileRequest(Class<T> cls,String userid,File file,int what){

        OkHttpClient okHttpClient = getOkHttpClient();
        RequestBody fileBody;
        fileBody=RequestBody.create(MediaType.parse("image/jpg"),file);

        // 开始绑定MultipartBody
        MultipartBody multipartBody=new MultipartBody.Builder()
                .setType(MultipartBody.FORM) // 一定要
                .addFormDataPart("key", userid) // 添加参数
                .addFormDataPart("userupfile",file.getName(),fileBody)
                .build();

        String url=ApiDataConstant.SAVE_FILE;
        Request request=new Request.Builder()
                .url(url)
                .post(multipartBody)
                .build();
        okHttpClient.newCall(request).enqueue(new ApiResponseSuccess(cls, what,url));
    }


    /**
     * Posts a caller-built jsonParam string, such as one from getJson. No tag is set, so only
     * cancelAll can stop it.
     */
    public <T> void postSuccessRequestFormJson(Class<T> cls,String json,int what){

        if (!checkCallback()) return;

        if (!FunctionUtils.checkNetworkInfo()) {
            if (mListener != null) {
                Message messge = packageMsg(what, -1, "网络不可用");
                mListener.sendMessage(messge);
            }
            return;
        }

        LwlLogUtils.logE(json);

        String url=ApiDataConstant.APP_DOMAIN_ADDRESS_PRODUCTION;

        Request.Builder builder = new Request.Builder().url(url);

        FormBody.Builder formBuilder = new FormBody.Builder();
        formBuilder.add("jsonParam", json);

        builder.method("POST", formBuilder.build());

        Request request = builder.build();

        getOkHttpClient().newCall(request).enqueue(new ApiResponseSuccess(cls, what,url));
    }

    /**
     * Posts the buffer text as the raw body, with the JSON media type, to the given URL. With no
     * network it returns without sending any message to the listener.
     */
    public <T> void postSuccessRequestBuriedPoint(Class<T> cls,String url,StringBuffer xmlBuffer,int what){

        if (!checkCallback()) return;

        if (!FunctionUtils.checkNetworkInfo()) {return;}

        Request.Builder builder = new Request.Builder().url(url);

        builder.method("POST", RequestBody.create(MEDIA_TYPE_JSON, xmlBuffer.toString()));

        Request request = builder.build();

        getOkHttpClient().newCall(request).enqueue(new ApiResponseSuccess(cls, what, url));

        LwlLogUtils.e("入参"+xmlBuffer.toString());
    }

    /**
     * Plain GET to a full URL. Like the tracking sender, it sends nothing when the network is
     * down.
     */
    public <T> void getSuccessRequest(Class<T> cls,String url,int what){

        if (!checkCallback()) return;

        if (!FunctionUtils.checkNetworkInfo()) {return;}

        Request request = new Request.Builder().url(url).build();

        getOkHttpClient().newCall(request).enqueue(new ApiResponseSuccess(cls, what,url));

        LwlLogUtils.e("入参"+request.url());
    }

    /**
     * The context field always holds the application context, whichever constructor runs.
     */
    public LwlApiReqeust(HandlerListener listener) {
        mListener = listener;
        mContext = GlobalApplication.getApplication();
        spUtils = new SharedPreferencesUtils(mContext);
    }

    /**
     * In the last line, mContext is the parameter, so preferences are opened with the passed
     * context while the field still gets the application context.
     */
    public LwlApiReqeust(HandlerListener listener, Context mContext) {
        mListener = listener;
        this.mContext = GlobalApplication.getApplication();
        spUtils = new SharedPreferencesUtils(mContext);
    }

    private boolean checkCallback(){
        if (mListener == null) {
            return false;
        }
        return true;
    }

    /**
     * Receives every result Message; sendMessage is called from OkHttp callback threads.
     */
    private HandlerListener mListener;

    /**
     * Instance field, initialised before either constructor body runs, so it is ready for
     * postSuccessRequestBuriedPoint.
     */
    private MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8"); // post请求类型

    /**
     * Builds the client once, with 30-second connect, write and read timeouts and one interceptor;
     * later calls return the same instance.
     */
    public static  OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            // 如果希望有统一的拦截器请在build里面添加 ，
            okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain)
                                throws IOException {
                            // Adds fixed headers to each outgoing request. Because Accept-Encoding
                            // is set here, OkHttp does not add gzip itself, so the body is read as
                            // the server sends it.
                            Request request = chain.request().newBuilder()
                                    .addHeader("Content-Type", "application/json;charset=UTF-8")
                                    .addHeader("Accept-Encoding", "deflate")
                                    .addHeader("Connection", "keep-alive")
                                    .addHeader("Accept", "*/*")
                                    .build();
                            return chain.proceed(request);
                        }
                    }).build();
        }
        return okHttpClient;
    }


    /**
     * One per call, carrying the caller's request code, the Gson target class and the URL for that
     * call.
     */
    private class ApiResponseSuccess implements Callback {

        int what;
        Class cls;
        String url;

        public ApiResponseSuccess(Class cls, int what,String url){
            this.what = what;
            this.cls = cls;
            this.url=url;
        }

        @Override
        public void onFailure(Call call, IOException e) {
            // Failures whose text contains Canceled or closed send nothing; any other IOException
            // sends what/-1/服务不可用.
            if(!e.toString().contains("Canceled")&&!e.toString().contains("closed")){
                Message msg = packageMsg(what, -1, "服务不可用");
                mListener.sendMessage(msg);
            }
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            ResponseBody body = response.body();
            // A response body can be read only once, so the text is kept in json for logging,
            // parsing and the login check.
            String json = body.string();
            Gson gson = new GsonBuilder().create();

            LwlLogUtils.logE(" ================ okhttp info  start =======================");
            LwlLogUtils.logE("|| url = " + response.networkResponse().request().url().toString());
            LwlLogUtils.logE("|| code = " + response.code());
            LwlLogUtils.logE("|| json = " + json);
            try {
                Message mess = null;
                // Only 200 counts as success; a 201 or a 404 alike goes to the else branch and
                // sends what/-1/服务异常.
                if (response.code() == 200) {
                        // String.class receives the raw text; any other class is parsed by Gson
                        // before sendMessage. A parse failure therefore sends nothing here, and
                        // the outer JsonSyntaxException catch reports it as Json解析错误.
                        mess = cls==String.class?packageMsg(what, 1, json):packageMsg(what, 1, gson.fromJson(json, cls));
                        mListener.sendMessage(mess);
                    // Runs after the success message is sent, so the listener sees the reply
                    // before the session is cleared. Both return_code 51 and that exact message
                    // must match; then the three session fields become empty and the stored user
                    // info is overwritten with an empty string. A body that is not a JSON object
                    // is caught and ignored here.
                    try {
                        JSONObject jsonObjects = new JSONObject(json);
                        if((jsonObjects.optString("return_code").equals("51")) && (jsonObjects.optString("message").equals("当前用户未登录"))){
                            ApiDataConstant.TOKEN = "";
                            ApiDataConstant.SESSIONID = "";
                            ApiDataConstant.CUSTOMERUUID = "";
                            new SharedPreferencesUtils(GlobalApplication.getApplication()).saveLwlUserInfo("");
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                } else {
                    try {
                        mess = packageMsg(what, -1, "服务异常");
                    } catch (ClassCastException e) {
                        e.printStackTrace();
                        Log.d("|| error = ", e.toString());
                        mess = packageMsg(what, -1, response.code() + "");
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                        Log.d("|| error = ", e.toString());
                    } finally {
                        // Sends only when a message was built.
                        if (mess != null) mListener.sendMessage(mess);
                    }
                }
                Log.d(" ================ ", "okhttp info  end =======================");
            } catch (IllegalStateException e) {
                e.printStackTrace();
                Message message = packageMsg(what, -1, "服务不可用");
                mListener.sendMessage(message);
            } catch (JsonSyntaxException e){
                e.printStackTrace();
                Message message = packageMsg(what, -1, "Json解析错误");
                LwlLogUtils.d(" ====================================================");
                LwlLogUtils.d(" ====================================================");
                LwlLogUtils.d(" ====================================================");
                LwlLogUtils.d(" ====================================================");
                LwlLogUtils.d(" ====================================================");
                LwlLogUtils.d(" ====================================================");
                LwlLogUtils.d(" ================ Json解析错误 =======================");
                LwlLogUtils.d(" ====================================================");
                LwlLogUtils.d(" ====================================================");
                LwlLogUtils.d(" ====================================================");
                LwlLogUtils.d(" ====================================================");
                LwlLogUtils.d(" ====================================================");
                LwlLogUtils.d(" ====================================================");
                mListener.sendMessage(message);
            }
        }
    }

    /**
     * Builds a fresh Message: what is the request code, arg1 the state (1 or -1, as
     * ApiDataConstant.OK and ERROR), and obj the payload.
     */
    private Message packageMsg(int what, int state, Object object) {
        Message message = new Message();
        message.what = what;
        message.arg1 = state;
        message.obj = object;
        return message;
    }

    /**
     * 随机码
     */
    private String getRandomString() {
        return UUID.randomUUID().toString();
    }

    /**
     * Builds a JSON object string from the map, turning null values into empty strings; a key that
     * cannot be put is logged and left out. For example, a=null and b=2 give a as "" and b as 2.
     */
    public static String getReqBody(HashMap<String, Object> map) {
        JSONObject object = new JSONObject();
        for (String key : map.keySet()) {
            try {
                object.put(key, map.get(key) == null ? "" : map.get(key));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return object.toString();
    }

    /**
     * Returns the stored session only when mContext is set, which both constructors do; otherwise
     * it returns null.
     */
    private String getToken() {
        if (mContext!=null){
            return spUtils.getYiDongSession();
        }
        return null;
    }

    /**
     * Static, so callers can prebuild a string for postSuccessRequestFormJson. A null map is sent
     * as an empty string, so getJson("getCart", null) yields opeType getCart with map "".
     */
    public static String getJson(String opeType, Object map) {
        Map m = new HashMap();
        m.put("opeType", opeType);
        m.put("map", map == null ? "" : map);
        Gson gson = new Gson();
        String json = gson.toJson(m);
        Log.e("入参", json);
        return json;
    }

    /**
     * 取消所有请求
     */
    public static void cancelAll() {
        // Cancels queued calls first, then running ones; cancelled calls reach onFailure, where
        // the text check decides whether anything is sent.
        for (Call call : getOkHttpClient().dispatcher().queuedCalls()) {
            call.cancel();
        }
        for (Call call : getOkHttpClient().dispatcher().runningCalls()) {
            call.cancel();
        }
    }

    /**
     * 根据 tag 取消请求(注意，传的参数 tag 必须和 Request 请求时的 tag 一致，否则取消不掉)
     */
    public void cancelTag(Object tag) {
        // Matches with tag.equals against each request's tag. Only postSuccessRequest sets one, so
        // pass the opeType string used there.
        if (tag == null) return;
        for (Call call : getOkHttpClient().dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }

        for (Call call : getOkHttpClient().dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }

    /**
     * 根据 tag 取消请求(可传入多个参数 tag 为一组取消)
     */
    public void cancelTag(Object[] tags) {
        // A null or empty array does nothing. Every element must be non-null, since each is the
        // receiver of equals.
        if (tags == null || tags.length == 0) return;
        for (Object tag : tags) {
            for (Call call : getOkHttpClient().dispatcher().queuedCalls()) {
                if (tag.equals(call.request().tag())) {
                    call.cancel();
                }
            }
            for (Call call : getOkHttpClient().dispatcher().runningCalls()) {
                if (tag.equals(call.request().tag())) {
                    call.cancel();
                }
            }
        }
    }

}
