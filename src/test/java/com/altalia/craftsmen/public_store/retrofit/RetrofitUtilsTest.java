/*
 * Builds Retrofit clients with RetrofitUtils.createApi against a local MockWebServer and decodes
 * the authorization header each request carries. The header is Base64 text of four '|'-separated
 * parts: the app id, a 14-digit timestamp, a 6-character nonce and an MD5 signature. The signature
 * covers the timestamp, the nonce, the request's values joined in sorted key order, and the
 * secret. GET queries and JSON object bodies are signed, while array and form bodies get an empty
 * header.
 */
package com.altalia.craftsmen.public_store.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import com.google.gson.JsonArray;
import com.altalia.craftsmen.entity.SmsLoginRequest;

import java.math.BigInteger;
import java.security.MessageDigest;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** The signed authorization header that RetrofitUtils' interceptor adds to each request. */
@RunWith(RobolectricTestRunner.class)
public class RetrofitUtilsTest {

    interface Api {
        /**
         * The query names are declared out of order and with mixed case so that the sort order of
         * the signed values is exercised.
         */
        @GET("list")
        Observable<Object> get(@Query("b") String b, @Query("a") String a, @Query("C") String c);

        @POST("save")
        Observable<Object> post(@Body Object body);

        @POST("save")
        Observable<Object> postRaw(@Body RequestBody body);
    }

    private MockWebServer server;
    private Api api;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        api = RetrofitUtils.createApi(Api.class, server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * The reply is queued before the call so that blockingFirst gets a response; takeRequest then
     * returns the request as the server received it.
     */
    private String send(Observable<Object> call) throws Exception {
        server.enqueue(new MockResponse().setBody("{}"));
        call.blockingFirst();
        RecordedRequest request = server.takeRequest();
        return request.getHeader("authorization");
    }

    private static String md5(String s) throws Exception {
        byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
        // The %032x format pads with leading zeros, which BigInteger drops, so every digest is 32
        // hex digits.
        return String.format("%032x", new BigInteger(1, d));
    }

    /** Decodes the header and checks it signs exactly the given values. */
    private static void assertSigned(String header, String values) throws Exception {
        // The header is split on an escaped pipe because an unescaped | is regex alternation.
        String[] parts = new String(Base64.decode(header, Base64.NO_WRAP)).split("\\|");
        assertEquals(4, parts.length);
        assertEquals("YOUR_APP_ID", parts[0]);
        assertTrue(parts[1].matches("\\d{14}"));
        assertEquals(6, parts[2].length());
        // The received signature is lower-cased before it is compared with the locally computed
        // hex digest.
        assertEquals(md5(parts[1] + parts[2] + values + "YOUR_SIGN_SECRET"), parts[3].toLowerCase());
    }

    @Test
    public void getSignsQueryValuesInKeyOrder() throws Exception {
        // keys sort by code unit: "C" < "a" < "b"; only the values are signed
        assertSigned(send(api.get("2", "1", "3")), "312");
    }

    @Test
    public void jsonPostSignsBodyValuesInKeyOrder() throws Exception {
        SmsLoginRequest request = new SmsLoginRequest();
        request.setTel("13800000000");
        request.setSmscode("1234");
        // Uses the app's own service interface, so the JSON body is produced from
        // SmsLoginRequest's fields.
        CraftsmenServices services = RetrofitUtils.createApi(CraftsmenServices.class, server.url("/").toString());
        server.enqueue(new MockResponse().setBody("{\"code\":200}"));
        services.smsLogin(request).blockingFirst();
        // smscode sorts before tel
        assertSigned(server.takeRequest().getHeader("authorization"), "1234" + "13800000000");
    }

    @Test
    public void arraysAndFormBodiesAreNotSigned() throws Exception {
        JsonArray array = new JsonArray();
        array.add("x");
        // Both the JSON array and the form-encoded body must produce an empty header.
        assertEquals("", send(api.post(array)));
        RequestBody form = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), "a=1&b=2");
        assertEquals("", send(api.postRaw(form)));
    }
}
