// Part of the backend stand-in for this app's server (com.zb.byjy): HTTP core – routing, reply
// envelope, token check, file serving and uploads. Written from the app's Manager classes.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The backend stand-in. Each BusinessType T is served at "/app/T"; replies are
 * {"code":200,"msg":"...","data":...}, failures {"code":500,"msg":"..."}, a missing or unknown
 * token {"code":401,...}. Files named by the data are served at "/files/**".
 * <p>
 * Tests: {@code StubServer s = StubServer.start(0); s.baseUrl(); s.table("users"); s.stop();}
 */
public class StubServer {

    /** One BusinessType handler: returns the reply's data or throws {@link ApiError}. */
    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A failure reply with a message shown to the user. */
    public static class ApiError extends RuntimeException {
        public final int code;

        public ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }

        public ApiError(String msg) {
            this(500, msg);
        }
    }

    private final Map<String, Handler> handlers = new HashMap<>();
    // BusinessTypes callable without a token
    private final Set<String> open = new HashSet<>();
    private HttpServer http;
    private ExecutorService pool;
    private String base;
    /** The in-memory state. */
    public final Store db;

    private StubServer(Store db) {
        this.db = db;
        UserApi.register(this);
        NewsApi.register(this);
        CourseApi.register(this);
        LessonApi.register(this);
        EvaluationApi.register(this);
        TrainApi.register(this);
        ResearchApi.register(this);
        StudioApi.register(this);
        GrowApi.register(this);
    }

    /** Starts a server on 127.0.0.1:port (0 = any free port), state seeded from the data file. */
    public static StubServer start(int port) {
        try {
            StubServer s = new StubServer(Store.load());
            s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            s.http.createContext("/", s::serve);
            s.pool = Executors.newFixedThreadPool(4);
            s.http.setExecutor(s.pool);
            s.http.start();
            s.base = "http://127.0.0.1:" + s.http.getAddress().getPort() + "/";
            s.db.base = s.base;
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("stub server could not start: " + e, e);
        }
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8848;
        StubServer s = start(port);
        System.out.println("Stub server running at " + s.baseUrl());
    }

    /** "http://127.0.0.1:PORT/" */
    public String baseUrl() {
        return base;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    // ---- read access for tests ----

    /** A table of the live state (users, courses, lessons, evaluations, scores, messages, ...). */
    public JSONArray table(String name) {
        return db.table(name);
    }

    /** The last SMS code "sent" to a phone, or null. */
    public String lastSmsCode(String phone) {
        JSONObject c = db.smsCodes.get(phone);
        return c == null ? null : c.getString("code");
    }

    /** Bytes of an upload by its URL (absolute or relative), or null. */
    public byte[] uploaded(String url) {
        return db.uploads.get(db.rel(url));
    }

    // ---- registration ----

    void on(String type, Handler h) {
        handlers.put(type, h);
    }

    /** A handler that needs no token. */
    void open(String type, Handler h) {
        handlers.put(type, h);
        open.add(type);
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                serveFile(ex, path.substring(1));
            } else if (path.equals("/app/version/app.apk")) {
                // the update package WelcomeActivity downloads
                serveFile(ex, "files/app/app.apk");
            } else if (path.startsWith("/app/")) {
                serveApi(ex, path.substring(5));
            } else {
                send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void serveApi(HttpExchange ex, String type) throws IOException {
        JSONObject reply = new JSONObject(true);
        Handler h = handlers.get(type);
        try {
            if (h == null) {
                throw new ApiError(404, "接口不存在");
            }
            Req r = Req.parse(ex, db);
            if (!open.contains(type) && r.user == null) {
                throw new ApiError(401, "登录已过期，请重新登录");
            }
            Object data;
            synchronized (db) {
                data = h.handle(r);
            }
            reply.put("code", 200);
            reply.put("msg", "操作成功");
            reply.put("data", absolute(data));
        } catch (ApiError e) {
            reply.put("code", e.code);
            reply.put("msg", e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            reply.put("code", 500);
            reply.put("msg", "服务器异常");
        }
        send(ex, 200, "application/json; charset=utf-8",
                JSON.toJSONString(reply, SerializerFeature.DisableCircularReferenceDetect).getBytes(StandardCharsets.UTF_8));
    }

    /** Deep copy of the data with every relative "files/..." path made an absolute URL. */
    private Object absolute(Object data) {
        if (data == null || data instanceof Boolean || data instanceof Number) {
            return data;
        }
        if (data instanceof String) {
            return abs((String) data);
        }
        return walk(JSON.parse(JSON.toJSONString(data, SerializerFeature.DisableCircularReferenceDetect)));
    }

    private Object walk(Object o) {
        if (o instanceof JSONObject) {
            JSONObject j = (JSONObject) o;
            for (Map.Entry<String, Object> e : j.entrySet()) {
                e.setValue(walk(e.getValue()));
            }
        } else if (o instanceof JSONArray) {
            List<Object> a = (JSONArray) o;
            for (int i = 0; i < a.size(); i++) {
                a.set(i, walk(a.get(i)));
            }
        } else if (o instanceof String) {
            return abs((String) o);
        }
        return o;
    }

    private String abs(String s) {
        if (s.startsWith("files/")) {
            return base + s;
        }
        // relative links inside HTML content
        return s.contains("\"files/") ? s.replace("\"files/", "\"" + base + "files/") : s;
    }

    private void serveFile(HttpExchange ex, String rel) throws IOException {
        byte[] bytes = rel.contains("..") ? null : db.uploads.get(rel);
        if (bytes == null && !rel.contains("..")) {
            bytes = readData(rel);
        }
        if (bytes == null) {
            send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(ex, 200, mime(rel), bytes);
    }

    /** A file of the data dir: classpath resource "/files/..." or stubs/server/data on disk. */
    static byte[] readData(String rel) throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("/" + rel)) {
            if (in != null) {
                return in.readAllBytes();
            }
        }
        File f = new File(Store.dataDir(), rel);
        return f.isFile() ? Files.readAllBytes(f.toPath()) : null;
    }

    static String mime(String name) {
        String ext = Store.ext(name);
        switch (ext) {
            case "png": return "image/png";
            case "jpg": case "jpeg": return "image/jpeg";
            case "gif": return "image/gif";
            case "pdf": return "application/pdf";
            case "txt": return "text/plain; charset=utf-8";
            case "html": return "text/html; charset=utf-8";
            case "mp4": return "video/mp4";
            case "mp3": return "audio/mpeg";
            case "amr": return "audio/amr";
            case "wav": return "audio/wav";
            default: return "application/octet-stream";
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
