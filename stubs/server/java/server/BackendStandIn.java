package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Backend stand-in: plays the app's own server (ConstDefine.HttpAdress) on 127.0.0.1 for tests and
 * runs. Answers the BaseResponse envelope {"code":200,"msg":..,"data":..} (failures: code 400 and a
 * message) from an in-memory store seeded from seed.json. Each endpoint is one static method
 * marked @Api(path) in a class of ENDPOINTS, taking the request's query and JSON, form or multipart
 * body as one object. Under img/ it serves the pictures the store holds (UserApi.picture), any other a 1×1 PNG.
 * The few full URLs of another host (https://app.service.example:5443 and :1443) are served on
 * those ports with standin.p12 when a run maps that host to 127.0.0.1 (jdk.net.hosts.file) and
 * trusts standin.p12 (javax.net.ssl.trustStore, password "standin").
 */
public final class BackendStandIn {

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.METHOD)
    public @interface Api {
        String value();
    }

    /** A failure answer with the server's code and message. */
    public static class Fail extends RuntimeException {
        final int code;

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private static final Class<?>[] ENDPOINTS = {UserApi.class, HomeApi.class, PostApi.class, CardApi.class,
            TeamApi.class, AttendanceApi.class, ProjectApi.class, WalletApi.class, PointsApi.class, TrainingApi.class};
    private static final int[] TLS_PORTS = {5443, 1443};
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGO4cOECAATkAnECaf5bAAAAAElFTkSuQmCC");

    private static final Map<String, Method> routes = new HashMap<>();
    private static final Map<String, List<JsonObject>> tables = new HashMap<>();
    private static final List<HttpServer> servers = new ArrayList<>();

    private BackendStandIn() {
    }

    /** Starts on 127.0.0.1:port (and the TLS ports) with a freshly seeded store. */
    public static synchronized void start(int port) throws Exception {
        stop();
        seed();
        for (Class<?> c : ENDPOINTS) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.isAnnotationPresent(Api.class)) {
                    m.setAccessible(true);
                    routes.put(m.getAnnotation(Api.class).value().toLowerCase(), m);
                }
            }
        }
        servers.add(HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0));
        SSLContext ssl = sslContext();
        for (int tls : TLS_PORTS) {
            HttpsServer s = HttpsServer.create(new InetSocketAddress("127.0.0.1", tls), 0);
            s.setHttpsConfigurator(new HttpsConfigurator(ssl));
            servers.add(s);
        }
        for (HttpServer s : servers) {
            s.createContext("/", BackendStandIn::handle);
            s.start();
        }
    }

    /** Stops the servers; outside the store's lock, so that an answer being computed can finish. */
    public static void stop() {
        List<HttpServer> running;
        synchronized (BackendStandIn.class) {
            running = new ArrayList<>(servers);
            servers.clear();
        }
        for (HttpServer s : running) {
            s.stop(0);
        }
    }

    /** The stored rows of a table (users, invents, smscode, …), for endpoints and tests. */
    public static synchronized List<JsonObject> table(String name) {
        List<JsonObject> rows = tables.get(name);
        if (rows == null) {
            rows = new ArrayList<>();
            tables.put(name, rows);
        }
        return rows;
    }

    /** The first row of the table whose key equals value (compared as text), or null. */
    public static synchronized JsonObject find(String table, String key, Object value) {
        for (JsonObject row : table(table)) {
            if (s(row, key).equals(String.valueOf(value))) {
                return row;
            }
        }
        return null;
    }

    public static JsonObject insert(String table, JsonObject row) {
        int id = 0;
        for (JsonObject r : table(table)) {
            id = Math.max(id, i(r, "id"));
        }
        row.addProperty("id", id + 1);
        table(table).add(row);
        return row;
    }

    static Fail fail(String msg) {
        return new Fail(400, msg);
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int i(JsonObject o, String key) {
        String v = s(o, key);
        return v.isEmpty() ? 0 : (int) Double.parseDouble(v);
    }

    static double d(JsonObject o, String key) {
        String v = s(o, key);
        return v.isEmpty() ? 0 : Double.parseDouble(v);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** The rows of page p.page (from 1) of size p.size; all rows when no size is asked. */
    static JsonArray page(List<JsonObject> rows, JsonObject p) {
        int size = i(p, "size") > 0 ? i(p, "size") : rows.size();
        int from = (Math.max(i(p, "page"), 1) - 1) * size;
        JsonArray a = new JsonArray();
        for (int k = from; k < rows.size() && k < from + size; k++) {
            a.add(rows.get(k));
        }
        return a;
    }

    private static void seed() throws IOException {
        tables.clear();
        try (InputStream in = BackendStandIn.class.getResourceAsStream("/seed.json")) {
            JsonObject seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> t : seed.entrySet()) {
                for (JsonElement row : t.getValue().getAsJsonArray()) {
                    table(t.getKey()).add(row.getAsJsonObject());
                }
            }
        }
    }

    private static SSLContext sslContext() throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = BackendStandIn.class.getResourceAsStream("/standin.p12")) {
            ks.load(in, "standin".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, "standin".toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        return ssl;
    }

    private static void handle(HttpExchange ex) throws IOException {
        String rawPath = ex.getRequestURI().getPath().replaceAll("/+", "/").replaceFirst("^/(index\\.php/)?", "");
        String path = rawPath.toLowerCase();
        byte[] body = read(ex.getRequestBody());
        int status = 200;
        byte[] out;
        if (path.startsWith("img/")) {
            byte[] picture;
            synchronized (BackendStandIn.class) {
                picture = UserApi.picture(rawPath.substring(4));
            }
            String type = URLConnection.guessContentTypeFromName(rawPath);
            ex.getResponseHeaders().set("Content-Type",
                    picture == null ? "image/png" : type == null ? "application/octet-stream" : type);
            out = picture == null ? PNG : picture;
        } else {
            JsonObject answer = new JsonObject();
            Method m = routes.get(path);
            try {
                if (m == null) {
                    status = 404;
                    throw new Fail(404, "无此接口：" + path);
                }
                JsonElement data;
                synchronized (BackendStandIn.class) {
                    data = (JsonElement) m.invoke(null, params(ex.getRequestURI().getRawQuery(), body));
                }
                answer.addProperty("code", 200);
                answer.addProperty("msg", "成功");
                answer.add("data", data);
                answer.add("resultData", data);
            } catch (Fail f) {
                answer.addProperty("code", f.code);
                answer.addProperty("msg", f.getMessage());
            } catch (InvocationTargetException e) {
                Throwable t = e.getCause();
                answer.addProperty("code", t instanceof Fail ? ((Fail) t).code : 500);
                answer.addProperty("msg", t instanceof Fail ? t.getMessage() : String.valueOf(t));
            } catch (IllegalAccessException e) {
                throw new IOException(e);
            }
            ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
            // members without a value (no data) are left out, as the server does
            out = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        }
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** Query parameters and a JSON object, form or multipart body, merged into one object. */
    private static JsonObject params(String query, byte[] body) throws IOException {
        JsonObject p = new JsonObject();
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (text.startsWith("{")) {
            p = JsonParser.parseString(text).getAsJsonObject();
        } else if (!text.isEmpty() && !text.startsWith("--")) {
            query = query == null ? text : query + "&" + text;
        }
        if (query != null) {
            for (String pair : query.split("&")) {
                String[] kv = pair.split("=", 2);
                p.addProperty(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
        }
        if (text.startsWith("--")) {
            // multipart/form-data: each field's value, for a file part its file name and (as <name>Bytes) its bytes in
            // Base64; parts are cut from the body read as ISO-8859-1, one char per byte
            String raw = new String(body, StandardCharsets.ISO_8859_1).trim();
            String boundary = raw.substring(0, raw.indexOf("\r\n"));
            for (String part : raw.split(Pattern.quote(boundary))) {
                Matcher m = Pattern.compile("name=\"([^\"]*)\"(; filename=\"([^\"]*)\")?")
                        .matcher(new String(part.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                if (m.find() && part.contains("\r\n\r\n")) {
                    byte[] value = part.substring(part.indexOf("\r\n\r\n") + 4).replaceFirst("\r\n$", "")
                            .getBytes(StandardCharsets.ISO_8859_1);
                    p.addProperty(m.group(1), m.group(3) != null ? m.group(3) : new String(value, StandardCharsets.UTF_8));
                    if (m.group(3) != null) {
                        p.addProperty(m.group(1) + "Bytes", Base64.getEncoder().encodeToString(value));
                    }
                }
            }
        }
        return p;
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            b.write(buf, 0, n);
        }
        return b.toByteArray();
    }
}
