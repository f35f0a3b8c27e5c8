/*
 * Creates Retrofit service proxies from a static Retrofit built with Gson conversion, the RxJava2
 * call adapter, 30-second timeouts and one OkHttp interceptor. For each request, the interceptor
 * calls signFn to collect parameters: query pairs for GET, or top-level entries of a JSON-object
 * body for POST. signFn sorts them by key and hands them to sign, which hashes them with a
 * timestamp and a random string into a Base64 authorization header. The interceptor then logs the
 * URL, the request body and the response text. It rebuilds the response body from that text so the
 * Gson converter can still read it.
 */
package com.altalia.craftsmen.public_store.retrofit;

import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.GsonHelper;
import com.altalia.craftsmen.public_store.LogUtils;
import com.altalia.craftsmen.public_store.MD5Util;
import com.altalia.craftsmen.public_store.TimeUtil;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.IOException;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitUtils {
    private static Retrofit singleton;

    private static final int READ_TIMEOUT=30;
    private static final int WRITE_TIMEOUT=30;
    private static final int CONNECT_TIMEOUT=30;


    private static CookieManager cookieManager;

    public static <T> T createApi(Class<T> clazz,String BASEURL) {
        // The null and base-URL test is repeated inside the class lock so that two threads that
        // both pass the outer test do not each build and assign a Retrofit.
        if (singleton == null||!singleton.baseUrl().equals(BASEURL)) {
            synchronized (RetrofitUtils.class) {
                if (singleton == null||!singleton.baseUrl().equals(BASEURL)) {
                    Retrofit.Builder builder = new Retrofit.Builder();
                    builder.baseUrl(BASEURL);
                    builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
                    builder.addConverterFactory(GsonConverterFactory.create());

                    if(cookieManager == null )
                    {
                        cookieManager =  new CookieManager();
                    }
                    cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);
                    OkHttpClient.Builder client = new OkHttpClient.Builder()
                            .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                            .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
                            .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS);
                    client.addInterceptor(new RequestInterceptor());
                    builder.client(client.build());
                    singleton = builder.build();
                    // This runs on each rebuild and replaces any process-wide RxJava error handler
                    // installed elsewhere.
                    RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() { //设置全局错误异常拦截
                        @Override
                        public void accept(Throwable e) throws Exception {
                        }
                    });
                }
            }
        }
        return singleton.create(clazz);
    }

    /**
     * 签名处理
     */
    private static String sign(List<Map.Entry<String, Object>> params) {
        // The 14-character timestamp and the 6-character random string are hashed here and also
        // sent in the header, so the receiver can recompute the same digest.
        String dateStr = TimeUtil.getCurrentDayStr("yyyyMMddHHmmss");
        String randomStr = ConstDefine.generateRandom(6);
        StringBuilder bd = new StringBuilder();
        // Only values are appended, in the order the caller sorted them, with no separators and no
        // keys. For example, {a=1, b=2} contributes "12". Each value is written through its
        // toString.
        for (Map.Entry<String, Object> stringObjectMap : params) {
            bd.append(stringObjectMap.getValue());
        }
        // The digest input order is timestamp, random string, joined values, then the fixed
        // suffix. Any change to this order changes every signature.
        String md5Before = dateStr + randomStr + bd.toString() + "YOUR_SIGN_SECRET";
        String md5 = MD5Util.md5Encrypt(md5Before,"UTF-8");
        LogUtils.e("TAGG","MD5加密后："+md5);
        // 授权串格式：应用标识|时间戳|随机数|签名
        String authorization = "YOUR_APP_ID" +"|"+ dateStr +"|"+ randomStr + "|" +md5;
        // NO_WRAP keeps the encoded value free of line breaks, which a header value cannot
        // contain. getBytes uses the platform default charset.
        String newauthorization= new String(Base64.encode(authorization.getBytes(), Base64.NO_WRAP));// Base64加密
        LogUtils.e("TAGG","authorizationbase64加密前:"+authorization+"  authorizationbase64加密后: "+newauthorization);

        return newauthorization;
    }
    /**
     * Returns an empty string when nothing is signed: methods other than GET and POST, a GET
     * without a query, or a POST body that is empty, not a JSON object, or JSON null.
     */
    private static String signFn(Request request) throws IOException {
        String method = request.method();
        Map<String, Object> params = null;
        String authorization = "";
        // The encoded query is split on '&' and then '=', so values stay percent-encoded. A
        // repeated key keeps its last value, and a key without '=' maps to "".
        if (method.equals("GET") && request.url().encodedQuery() != null) {
            String[] str = request.url().encodedQuery().split("&");
            params = new HashMap<>();
            for (String st : str){
                String[] strings = st.split("=");
                params.put(strings[0], strings.length > 1 ? strings[1] : "");
            }

            // Sorting uses String.compareTo, so uppercase keys sort before lowercase ones, e.g.
            // "B" comes before "a".
            List<Map.Entry<String, Object>> infoIds = new ArrayList<>(params.entrySet());
            Collections.sort(infoIds, new Comparator<Map.Entry<String, Object>>() {
                @Override
                public int compare(Map.Entry<String, Object> o1, Map.Entry<String, Object> o2) {
                    return o1.getKey().compareTo(o2.getKey());
                }
            });

            authorization = sign(infoIds);


        } else if (method.equals("POST")) {
            String bodyStr = "";
            RequestBody requestBody = request.body();
            if (requestBody != null) {
                Buffer buffer = new Buffer();
                // The body is copied into a buffer to read it as text. The charset comes from the
                // content type and falls back to UTF-8.
                requestBody.writeTo(buffer);
                Charset charset = Charset.forName("UTF-8");
                MediaType contentType = requestBody.contentType();
                if (contentType != null) {
                    charset = contentType.charset(Charset.forName("UTF-8"));
                }
                bodyStr = buffer.readString(charset);
            }

            if(TextUtils.isEmpty(bodyStr)){
                return authorization;
            }
            // A multipart body does not start with '{' and a JSON array starts with '[', so
            // neither gets a signature.
            if(!bodyStr.startsWith("{")){
                return authorization;
            }

            JsonObject jsonObject = new Gson().fromJson(bodyStr,JsonObject.class);
            if (jsonObject == null||jsonObject.isJsonNull()) {
                return authorization;
            }
            // Only this map's top-level entries become signed parameters.
            Map map = GsonHelper.toMap(jsonObject);

            List<Map.Entry<String, Object>> infoIds = new ArrayList<>(map.entrySet());
            Collections.sort(infoIds, new Comparator<Map.Entry<String, Object>>() {
                public int compare(Map.Entry<String, Object> o1, Map.Entry<String, Object> o2) {
                    return o1.getKey().compareTo(o2.getKey());
                }
            });

            authorization = sign(infoIds);


        }
        return authorization;
    }
    /**
     * 签名拦截
     */
    private static class RequestInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request originalRequest = chain.request();
            Request.Builder builder = originalRequest.newBuilder();
            // The header is added even when signFn returns an empty string.
            builder.addHeader("authorization", signFn(originalRequest));
            Request request = builder.build();
            RequestBody requestBody = request.body();
            String bodyStr = "";
            // The body is written out a second time here only so it can be logged.
            if (requestBody != null) {
                Buffer buffer = new Buffer();
                requestBody.writeTo(buffer);
                Charset charset = Charset.forName("UTF-8");
                MediaType contentType = requestBody.contentType();
                if (contentType != null) {
                    charset = contentType.charset(Charset.forName("UTF-8"));
                }
                bodyStr = buffer.readString(charset);
            }

            LogUtils.e("TAG",chain.request().url().toString());
            LogUtils.e("TAG",bodyStr);

            Response originalResponse = chain.proceed(request);
            MediaType mediaType = originalResponse.body().contentType();
            // string() consumes the response stream, so the body has to be replaced before the
            // response is returned.
            String str = originalResponse.body().string();

            LogUtils.e("TAG",str);

            // The new body carries the original media type, so downstream converters see the same
            // content type and text.
            return originalResponse.newBuilder().body(ResponseBody.create(mediaType,str)).build();
        }
    }

}
