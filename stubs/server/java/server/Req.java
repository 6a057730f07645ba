// Part of the backend stand-in for this app's server (com.zb.byjy): one request's caller and
// parameters – query string, form body, JSON body or multipart parts, all merged by name.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A parsed request: the signed-in user (or null), its params and its file parts. */
public class Req {

    /** One uploaded file part. */
    public static class Part {
        public final String fileName;
        public final byte[] bytes;

        Part(String fileName, byte[] bytes) {
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    public final JSONObject params = new JSONObject(true);
    public final Map<String, List<Part>> files = new LinkedHashMap<>();
    /** The caller (users table row), null without a valid token. */
    public JSONObject user;
    /** The bearer token sent, or null. */
    public String token;

    static Req parse(HttpExchange ex, Store db) throws IOException {
        Req r = new Req();
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) {
            r.form(q);
        }
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type;
        if (body.length > 0) {
            if (type.startsWith("multipart/form-data")) {
                String boundary = type.substring(type.indexOf("boundary=") + 9).split(";")[0];
                r.multipart(body, boundary.replace("\"", "").trim());
            } else if (type.startsWith("application/json")) {
                Object json = JSON.parse(new String(body, StandardCharsets.UTF_8));
                if (json instanceof JSONObject) {
                    r.params.putAll((JSONObject) json);
                }
            } else {
                r.form(new String(body, StandardCharsets.UTF_8));
            }
        }
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth != null && auth.startsWith("Bearer ")) {
            r.token = auth.substring(7).trim();
            r.user = db.userByToken(r.token);
        }
        return r;
    }

    private void form(String s) {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            params.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private void multipart(byte[] body, String boundary) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            // "--" after the delimiter closes the body
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, start);
            if (headEnd < 0 || next < 0) {
                break;
            }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int dataEnd = next - 2; // CRLF before the delimiter
            byte[] data = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, dataEnd));
            String name = attr(head, "name");
            String fileName = attr(head, "filename");
            if (name != null) {
                if (fileName != null) {
                    files.computeIfAbsent(name, k -> new ArrayList<>()).add(new Part(fileName, data));
                } else {
                    params.put(name, new String(data, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String attr(String head, String key) {
        for (String piece : head.split(";|\r\n")) {
            piece = piece.trim();
            if (piece.startsWith(key + "=")) {
                return piece.substring(key.length() + 1).replace("\"", "");
            }
        }
        return null;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) {
                if (a[i + j] != b[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    // ---- typed access ----

    /** The param as text, null when absent. */
    public String str(String k) {
        return params.getString(k);
    }

    /** The param as text, "" when absent (or sent as the text of a null). */
    public String opt(String k) {
        String v = params.getString(k);
        return v == null || v.trim().equals("null") ? "" : v.trim();
    }

    public double dbl(String k) {
        try {
            return opt(k).isEmpty() ? 0 : Double.parseDouble(opt(k));
        } catch (NumberFormatException e) {
            throw new StubServer.ApiError("参数错误");
        }
    }

    /** A required param; a blank one fails with msg. */
    public String need(String k, String msg) {
        String v = opt(k);
        if (v.isEmpty()) {
            throw new StubServer.ApiError(msg);
        }
        return v;
    }

    public int num(String k, int def) {
        String v = opt(k);
        try {
            return v.isEmpty() ? def : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw new StubServer.ApiError("参数错误");
        }
    }

    public long time(String k, long def) {
        String v = opt(k);
        try {
            return v.isEmpty() ? def : (long) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw new StubServer.ApiError("参数错误");
        }
    }

    /** The single file part of a field; fails when none was sent. */
    public Part file(String k) {
        List<Part> l = files.get(k);
        if (l == null || l.isEmpty()) {
            throw new StubServer.ApiError("请选择文件");
        }
        return l.get(0);
    }

    public String uid() {
        return user.getString("userId");
    }
}
