/*
 * Stand-in for the app's back end (stubs/server): a small HTTP server that answers the app's
 * Retrofit calls from in-memory state built on seed.json. This class holds the HTTP side: request
 * decoding (plain form fields, RSA-encrypted "dt" fields as SignInterceptor sends them, multipart
 * uploads), the JSON envelope, sessions (utk tokens, PE15 when missing or expired), the SMS
 * outbox, stored files and the stand-in-only paths under /stub/. The handlers per area live in
 * AccountHandlers, MerchantHandlers, DeviceHandlers, AgentHandlers and ContractHandlers.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayDeque;
import java.util.Base64;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;

public final class StubServer {

    /** One endpoint: returns the envelope's data (any Gson-serialisable value, or null). */
    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    /** A business error: answered as {"respCode":code,"respDesc":message}. */
    public static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final String code;

        public ApiError(String code, String message) {
            super(message);
            this.code = code;
        }

        public ApiError(String message) {
            this("01", message);
        }
    }

    /** One decoded request, handed to a handler. */
    public static final class Call {
        public final String path;
        public final Map<String, String> params;
        public final StubServer server;
        public final Store store;
        /** The logged-in user (null on open paths without a valid utk). */
        public JsonObject user;
        /** Set by a handler to fill the envelope's "others". */
        public String others;
        /** Uploaded file, for multipart requests. */
        public byte[] fileBytes;
        public String fileName;
        /** Rest of the path after a prefix route, e.g. the id of /allocation/info/{id}. */
        public String tail = "";

        Call(String path, Map<String, String> params, StubServer server) {
            this.path = path;
            this.params = params;
            this.server = server;
            this.store = server.store;
        }

        /** Trimmed value, null when absent, empty or the text "null". */
        public String s(String key) {
            String v = params.get(key);
            if (v == null) return null;
            v = v.trim();
            return v.isEmpty() || "null".equals(v) ? null : v;
        }

        /** First non-empty value among the keys. */
        public String any(String... keys) {
            for (String k : keys) {
                String v = s(k);
                if (v != null) return v;
            }
            return null;
        }

        public String req(String key, String label) {
            String v = s(key);
            if (v == null) throw new ApiError(label + "不能为空");
            return v;
        }

        public int i(String key, int def) {
            String v = s(key);
            if (v == null) return def;
            try {
                return (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                throw new ApiError(key + "格式错误");
            }
        }

        public long uid() {
            return user == null ? 0 : user.get("id").getAsLong();
        }

        public String role() {
            return user == null ? null : Store.str(user, "appType");
        }
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static Properties keyFile;

    Store store;
    private final HttpServer http;
    private final ExecutorService pool;
    private static final long LATENCY_MS = 40;
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final Map<String, Handler> prefixRoutes = new LinkedHashMap<>();
    private final java.util.Set<String> openPaths = new java.util.HashSet<>();
    /** token -> user id */
    private final Map<String, Long> sessions = new ConcurrentHashMap<>();
    /** phone -> codes sent, newest last */
    private final Map<String, Deque<String[]>> outbox = new ConcurrentHashMap<>();
    /** relative path -> stored file {contentType, bytes} */
    private final Map<String, Object[]> files = new ConcurrentHashMap<>();
    private final Map<String, String> fileIds = new ConcurrentHashMap<>();
    private final PrivateKey privateKey;

    private StubServer(int port) throws Exception {
        privateKey = KeyFactory.getInstance("RSA").generatePrivate(
                new PKCS8EncodedKeySpec(Base64.getDecoder().decode(keys().getProperty("private").trim())));
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        store = new Store(this);
        AccountHandlers.register(this);
        MerchantHandlers.register(this);
        DeviceHandlers.register(this);
        AgentHandlers.register(this);
        ContractHandlers.register(this);
        http.createContext("/", this::exchange);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
    }

    /** Starts a server on 127.0.0.1; port 0 picks a free port. */
    public static StubServer start(int port) {
        try {
            StubServer server = new StubServer(port);
            server.http.start();
            return server;
        } catch (Exception e) {
            throw new IllegalStateException("stand-in server failed to start", e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** e.g. "http://127.0.0.1:PORT/" */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** Back to the seed data: the tests start each test class from it. */
    public void reset() {
        store = new Store(this);
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The stand-in public key (X.509, Base64) that the app encrypts its "dt" field with. */
    public static String publicKey() {
        return keys().getProperty("public").trim();
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        StubServer server = start(port);
        System.out.println(server.baseUrl());
        System.out.flush();
    }

    private static synchronized Properties keys() {
        if (keyFile == null) {
            Properties p = new Properties();
            try (InputStream in = StubServer.class.getResourceAsStream("stand-in-rsa.properties")) {
                if (in == null) throw new IllegalStateException("stand-in-rsa.properties not on the class path");
                p.load(in);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            keyFile = p;
        }
        return keyFile;
    }

    // ------------------------------------------------------------------ routing

    /** A path that needs a valid utk. */
    public void route(String path, Handler h) {
        routes.put(path, h);
    }

    /** A path that answers without a utk (login, codes, update check, open files). */
    public void open(String path, Handler h) {
        routes.put(path, h);
        openPaths.add(path);
    }

    /** Paths that start with prefix; Call.tail holds the rest. */
    public void prefix(String prefix, Handler h) {
        prefixRoutes.put(prefix, h);
    }

    // ------------------------------------------------------------------ sessions

    public String newSession(long userId) {
        byte[] b = new byte[16];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        String token = sb.toString();
        sessions.put(token, userId);
        return token;
    }

    /** Ends every session of the user (after a password change). */
    public void endSessions(long userId) {
        sessions.values().removeIf(v -> v == userId);
    }

    // ------------------------------------------------------------------ SMS outbox

    /** Makes a random 6-digit code for the phone, keeps it in the outbox and prints it. */
    public String sendCode(String phone, String purpose) {
        if (phone == null || !phone.matches("1\\d{10}")) throw new ApiError("手机号格式错误");
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        outbox.computeIfAbsent(phone, k -> new ArrayDeque<>())
                .addLast(new String[]{code, String.valueOf(System.currentTimeMillis()), purpose, "N"});
        System.out.println("[stub-sms] to " + phone + " (" + purpose + "): " + code);
        System.out.flush();
        return code;
    }

    /** Checks the newest unused code sent to the phone in the last 10 minutes; uses it up. */
    public void checkCode(String phone, String code) {
        if (code == null || code.isEmpty()) throw new ApiError("验证码不能为空");
        Deque<String[]> codes = phone == null ? null : outbox.get(phone);
        String[] last = codes == null ? null : codes.peekLast();
        if (last == null || "Y".equals(last[3])) throw new ApiError("请先获取验证码");
        if (System.currentTimeMillis() - Long.parseLong(last[1]) > 10 * 60_000L) throw new ApiError("验证码已过期");
        if (!last[0].equals(code)) throw new ApiError("验证码错误");
        last[3] = "Y";
    }

    public String latestCode(String phone) {
        Deque<String[]> codes = phone == null ? null : outbox.get(phone);
        return codes == null || codes.isEmpty() ? null : codes.peekLast()[0];
    }

    // ------------------------------------------------------------------ files

    /** Stores bytes; returns {relativePath, fileId}. The path is served back by GET /file{path} and GET {path}. */
    public String[] storeFile(String folder, String bizType, String name, byte[] bytes) {
        String id = String.valueOf(store.nextId("file"));
        String ext = ".jpg";
        if (name != null && name.lastIndexOf('.') > 0) ext = name.substring(name.lastIndexOf('.')).toLowerCase();
        String safeFolder = folder == null ? "common" : folder.replaceAll("[^A-Za-z0-9_-]", "");
        String safeBiz = bizType == null ? "FILE" : bizType.replaceAll("[^A-Za-z0-9_-]", "");
        String path = "/" + safeFolder + "/" + safeBiz + "/" + id + ext;
        String type = ext.equals(".png") ? "image/png" : ext.equals(".apk") ? "application/vnd.android.package-archive" : "image/jpeg";
        files.put(path, new Object[]{type, bytes});
        fileIds.put(id, path);
        return new String[]{path, id};
    }

    /** Path of a stored file id, or null. */
    public String filePath(String id) {
        return id == null ? null : fileIds.get(id);
    }

    public void putFile(String path, String contentType, byte[] bytes) {
        files.put(path, new Object[]{contentType, bytes});
    }

    // ------------------------------------------------------------------ HTTP

    private void exchange(HttpExchange ex) throws IOException {
        try {
            Thread.sleep(LATENCY_MS); // a network's round trip: the app's first frame is drawn before an answer comes
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            Map<String, String> params = new LinkedHashMap<>();
            parseQuery(ex.getRequestURI().getRawQuery(), params);
            if ("GET".equals(method) || "HEAD".equals(method)) {
                if (serveGet(ex, path, params)) return;
            }
            Call call = new Call(path, params, this);
            if ("POST".equals(method)) readBody(ex, call);
            Handler h = routes.get(path);
            if (h == null) {
                for (Map.Entry<String, Handler> e : prefixRoutes.entrySet()) {
                    if (path.startsWith(e.getKey())) {
                        h = e.getValue();
                        call.tail = path.substring(e.getKey().length());
                        break;
                    }
                }
            }
            if (h == null) {
                send(ex, 404, "application/json;charset=UTF-8", envelope("404", "无此接口: " + path, null, null));
                return;
            }
            String token = call.s("utk");
            Long uid = token == null ? null : sessions.get(token);
            if (uid != null) call.user = store.user(uid);
            if (!openPaths.contains(path) && call.user == null) {
                send(ex, 200, "application/json;charset=UTF-8", envelope("PE15", "登录已过期，请重新登录", null, null));
                return;
            }
            String body;
            try {
                Object data;
                synchronized (store) {
                    data = h.handle(call);
                }
                if (data instanceof RawReply) {
                    RawReply raw = (RawReply) data;
                    send(ex, 200, raw.contentType, raw.body);
                    return;
                }
                body = envelope("00", "成功", data, call.others);
            } catch (ApiError e) {
                body = envelope(e.code, e.getMessage(), null, null);
            }
            send(ex, 200, "application/json;charset=UTF-8", body);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                send(ex, 500, "application/json;charset=UTF-8", envelope("99", "系统错误: " + e, null, null));
            } catch (IOException ignored) {
                // connection gone
            }
        } finally {
            ex.close();
        }
    }

    /** A non-JSON answer (HTML page, plain text) from a handler. */
    public static final class RawReply {
        final String contentType;
        final byte[] body;

        public RawReply(String contentType, String text) {
            this.contentType = contentType;
            this.body = text.getBytes(StandardCharsets.UTF_8);
        }
    }

    private boolean serveGet(HttpExchange ex, String path, Map<String, String> q) throws IOException {
        if (path.equals("/stub/sms")) {
            String code = latestCode(q.get("phone"));
            if (code == null) send(ex, 404, "text/plain;charset=UTF-8", "no code for " + q.get("phone"));
            else send(ex, 200, "text/plain;charset=UTF-8", code);
            return true;
        }
        if (path.equals("/stub/publicKey")) {
            send(ex, 200, "text/plain;charset=UTF-8", publicKey());
            return true;
        }
        String filePath = path.startsWith("/file/") ? path.substring(5) : path;
        Object[] f = files.get(filePath);
        if (f == null) f = store.generatedFile(filePath);
        if (f != null) {
            byte[] bytes = (byte[]) f[1];
            ex.getResponseHeaders().set("Content-Type", (String) f[0]);
            ex.sendResponseHeaders(200, bytes.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
            return true;
        }
        // other GETs (stand-in web pages, /stub/trade ...) go to the routes
        return false;
    }

    private void readBody(HttpExchange ex, Call call) throws Exception {
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase().startsWith("multipart/")) {
            parseMultipart(type, body, call);
            return;
        }
        if (type != null && type.toLowerCase().contains("json")) {
            putJson(new String(body, StandardCharsets.UTF_8), call.params);
            return;
        }
        Map<String, String> form = new LinkedHashMap<>();
        parseQuery(new String(body, StandardCharsets.UTF_8), form);
        String dt = form.get("dt");
        String isept = form.get("isept");
        if (dt != null && ("1".equals(isept) || "true".equals(isept))) {
            putJson(decrypt(dt), call.params);
            for (Map.Entry<String, String> e : form.entrySet()) {
                if (!e.getKey().equals("dt") && !e.getKey().equals("isept") && !e.getKey().equals("reqid")) {
                    call.params.putIfAbsent(e.getKey(), e.getValue());
                }
            }
        } else if (dt != null && dt.trim().startsWith("{")) {
            putJson(dt, call.params);
        } else {
            call.params.putAll(form);
        }
    }

    /** Mirrors RsaUtil: Base64, then 256-byte RSA/ECB/PKCS1Padding blocks, then UTF-8 JSON. */
    String decrypt(String dt) throws Exception {
        byte[] data = Base64.getMimeDecoder().decode(dt.trim().replace(' ', '+'));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, privateKey);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int off = 0; off < data.length; off += 256) {
            int len = Math.min(256, data.length - off);
            out.write(cipher.doFinal(data, off, len));
        }
        return out.toString(StandardCharsets.UTF_8);
    }

    private static void putJson(String json, Map<String, String> params) {
        JsonElement el = JsonParser.parseString(json);
        if (!el.isJsonObject()) throw new ApiError("请求数据格式错误");
        for (Map.Entry<String, JsonElement> e : el.getAsJsonObject().entrySet()) {
            JsonElement v = e.getValue();
            if (v == null || v.isJsonNull()) continue;
            params.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
        }
    }

    private static void parseQuery(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void parseMultipart(String type, byte[] body, Call call) {
        String boundary = null;
        for (String part : type.split(";")) {
            part = part.trim();
            if (part.startsWith("boundary=")) boundary = part.substring(9).replace("\"", "");
        }
        if (boundary == null) throw new ApiError("multipart boundary missing");
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 2 <= body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0) break;
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int next = indexOf(body, delim, headerEnd + 4);
            if (next < 0) break;
            int end = next - 2; // CRLF before the delimiter
            byte[] content = java.util.Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, end));
            String name = headerValue(headers, "name");
            String filename = headerValue(headers, "filename");
            if (filename != null || (name != null && name.startsWith("file"))) {
                call.fileBytes = content;
                call.fileName = filename == null ? "image.jpg" : filename;
            } else if (name != null) {
                String v = new String(content, StandardCharsets.UTF_8);
                // Retrofit @Part(String) values arrive as JSON strings ("\"x\"") with the Gson converter
                if (v.length() >= 2 && v.startsWith("\"") && v.endsWith("\"")) v = v.substring(1, v.length() - 1);
                call.params.put(name, v);
            }
            pos = next;
        }
    }

    private static String headerValue(String headers, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    static String envelope(String code, String desc, Object data, String others) {
        JsonObject o = new JsonObject();
        o.addProperty("respCode", code);
        o.addProperty("respDesc", desc);
        if (data != null) o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        if (others != null) o.addProperty("others", others);
        return GSON.toJson(o);
    }

    static Gson gson() {
        return GSON;
    }

    private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        send(ex, status, type, text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
