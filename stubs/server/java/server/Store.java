// Part of the backend stand-in for this app's server (com.zb.byjy): the in-memory state seeded
// from server-data.json, and the helpers the handlers share (lookup, users, files, scales, ...).
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/** Tables of JSON rows plus sessions, SMS codes and uploaded bytes. */
public class Store {

    private static final Pattern REL_TIME = Pattern.compile("^(now|([+-]\\d+)([dhms]))$");
    static final SecureRandom RANDOM = new SecureRandom();

    final JSONObject tables;
    /** token -> userId */
    final Map<String, String> tokens = new HashMap<>();
    /** phone -> {code, expires} */
    final Map<String, JSONObject> smsCodes = new HashMap<>();
    /** relative path ("files/uploads/...") -> bytes */
    final Map<String, byte[]> uploads = new HashMap<>();
    String base = "";
    private int seq = 1000;

    private Store(JSONObject tables) {
        this.tables = tables;
    }

    /** Reads the seed: classpath "/server-data.json", else stubs/server/data/server-data.json. */
    static Store load() throws IOException {
        String text;
        try (InputStream in = Store.class.getResourceAsStream("/server-data.json")) {
            if (in != null) {
                text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            } else {
                text = Files.readString(new File(dataDir(), "server-data.json").toPath());
            }
        }
        JSONObject seed = JSON.parseObject(text, Feature.OrderedField);
        seed.remove("_readme");
        resolveTimes(seed, System.currentTimeMillis());
        return new Store(seed);
    }

    /** The data dir on disk (system property stub.data, else stubs/server/data under the working dir). */
    static File dataDir() {
        String p = System.getProperty("stub.data");
        if (p != null) {
            return new File(p);
        }
        File f = new File("stubs/server/data");
        return f.isDirectory() ? f : new File("data");
    }

    /** Seed times written "now", "+2d", "-3h", "-30m" become epoch milliseconds. */
    private static void resolveTimes(Object o, long now) {
        if (o instanceof JSONObject) {
            for (Map.Entry<String, Object> e : ((JSONObject) o).entrySet()) {
                Object v = e.getValue();
                Matcher m = v instanceof String ? REL_TIME.matcher((String) v) : null;
                if (m != null && m.matches() && e.getKey().endsWith("Time")) {
                    long unit = m.group(1).equals("now") ? 0 : "d".equals(m.group(3)) ? 86400000L
                            : "h".equals(m.group(3)) ? 3600000L : "m".equals(m.group(3)) ? 60000L : 1000L;
                    e.setValue(unit == 0 ? now : now + Long.parseLong(m.group(2)) * unit);
                } else {
                    resolveTimes(v, now);
                }
            }
        } else if (o instanceof JSONArray) {
            for (Object v : (JSONArray) o) {
                resolveTimes(v, now);
            }
        }
    }

    // ---- tables ----

    public JSONArray table(String name) {
        JSONArray t = tables.getJSONArray(name);
        if (t == null) {
            t = new JSONArray();
            tables.put(name, t);
        }
        return t;
    }

    List<JSONObject> rows(String name) {
        return table(name).stream().map(o -> (JSONObject) o).collect(Collectors.toList());
    }

    List<JSONObject> where(String name, Predicate<JSONObject> p) {
        return rows(name).stream().filter(p).collect(Collectors.toList());
    }

    JSONObject find(String name, String key, String value) {
        if (value == null) {
            return null;
        }
        for (Object o : table(name)) {
            if (value.equals(((JSONObject) o).getString(key))) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    /** A row that must exist; fails with msg otherwise. */
    JSONObject get(String name, String key, String value, String msg) {
        JSONObject o = find(name, key, value);
        if (o == null) {
            throw new StubServer.ApiError(msg);
        }
        return o;
    }

    int remove(String name, Predicate<JSONObject> p) {
        JSONArray t = table(name);
        int before = t.size();
        t.removeIf(o -> p.test((JSONObject) o));
        return before - t.size();
    }

    JSONObject add(String name, JSONObject row) {
        table(name).add(row);
        return row;
    }

    /**
     * Adds the row when no row matches all of key's fields, else removes the matches.
     * Returns true when the row is now present.
     */
    boolean toggle(String name, JSONObject key) {
        Predicate<JSONObject> same = o -> key.entrySet().stream()
                .allMatch(e -> String.valueOf(e.getValue()).equals(o.getString(e.getKey())));
        if (remove(name, same) > 0) {
            return false;
        }
        add(name, key);
        return true;
    }

    String newId(String prefix) {
        return prefix + (++seq);
    }

    static long now() {
        return System.currentTimeMillis();
    }

    static JSONObject copy(JSONObject o) {
        return JSON.parseObject(JSON.toJSONString(o, SerializerFeature.DisableCircularReferenceDetect), Feature.OrderedField);
    }

    static JSONArray arr(List<?> l) {
        return new JSONArray(new ArrayList<Object>(l));
    }

    static List<JSONObject> newestFirst(List<JSONObject> l, String timeKey) {
        l.sort(Comparator.comparingLong((JSONObject o) -> o.getLongValue(timeKey)).reversed());
        return l;
    }

    /** "a,b,,c" -> [a, b, c] */
    static List<String> ids(String csv) {
        if (csv == null) {
            return new ArrayList<>();
        }
        return Arrays.stream(csv.split(",")).map(String::trim).filter(s -> !s.isEmpty())
                .collect(Collectors.toList());
    }

    static boolean inCsv(String csv, String id) {
        return ids(csv).contains(id);
    }

    static String ext(String name) {
        int i = name == null ? -1 : name.lastIndexOf('.');
        return i < 0 ? "" : name.substring(i + 1).toLowerCase();
    }

    // ---- users ----

    JSONObject user(String id) {
        return find("users", "userId", id);
    }

    JSONObject userByName(String username) {
        return find("users", "username", username);
    }

    JSONObject userByToken(String token) {
        String id = tokens.get(token);
        return id == null ? null : user(id);
    }

    String issueToken(JSONObject u) {
        String token = hex(16);
        tokens.put(token, u.getString("userId"));
        return token;
    }

    static String hex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    /** The user as the app's UserInfoModel (no password). */
    JSONObject userInfo(JSONObject u) {
        JSONObject o = copy(u);
        o.remove("password");
        o.remove("status");
        JSONObject org = find("orgs", "orgId", u.getString("orgId"));
        o.put("orgName", org == null ? "" : org.getString("orgName"));
        o.put("isAide", org == null ? 0 : org.getIntValue("isAide"));
        if (o.getString("wechatId") == null) {
            o.put("wechatId", "");
        }
        return o;
    }

    /** Short user record used in member lists (CommonUserModel, TeamUserModel, EvaluationUserModel). */
    JSONObject brief(String userId) {
        JSONObject u = user(userId);
        JSONObject o = new JSONObject(true);
        o.put("userId", userId);
        if (u != null) {
            o.put("username", u.getString("username"));
            o.put("trueName", u.getString("trueName"));
            o.put("avatar", u.getString("avatar"));
            o.put("orgId", u.getString("orgId"));
            o.put("orgName", orgName(u.getString("orgId")));
        }
        return o;
    }

    List<JSONObject> briefs(String csv) {
        return ids(csv).stream().map(this::brief).collect(Collectors.toList());
    }

    String trueName(String userId) {
        JSONObject u = user(userId);
        return u == null ? "" : u.getString("trueName");
    }

    String orgName(String orgId) {
        JSONObject o = find("orgs", "orgId", orgId);
        return o == null ? "" : o.getString("orgName");
    }

    // ---- period / grade / subject dictionary ----

    /** Fills periodName, gradeName and subjectName from the row's keys. */
    void dictNames(JSONObject o) {
        for (Object p : table("periods")) {
            JSONObject period = (JSONObject) p;
            if (!period.getString("dictKey").equals(o.getString("periodKey"))) {
                continue;
            }
            o.put("periodName", period.getString("dictValue"));
            for (Object g : period.getJSONArray("childrenList")) {
                JSONObject grade = (JSONObject) g;
                if (!grade.getString("dictKey").equals(o.getString("gradeKey"))) {
                    continue;
                }
                o.put("gradeName", grade.getString("dictValue"));
                for (Object s : grade.getJSONArray("childrenList")) {
                    JSONObject subject = (JSONObject) s;
                    if (subject.getString("dictKey").equals(o.getString("subjectKey"))) {
                        o.put("subjectName", subject.getString("dictValue"));
                    }
                }
            }
        }
    }

    // ---- files and uploads ----

    /** A URL from the app made relative to this server ("files/..."). */
    String rel(String url) {
        if (url == null) {
            return "";
        }
        url = url.trim();
        if (!base.isEmpty() && url.startsWith(base)) {
            return url.substring(base.length());
        }
        int i = url.indexOf("/files/");
        if (url.startsWith("http") && i > 0) {
            return url.substring(i + 1);
        }
        return url.startsWith("/") ? url.substring(1) : url;
    }

    /** Stores an uploaded part; returns its relative path. */
    String saveUpload(Req.Part p, String userId, String purpose) {
        if (p.bytes.length == 0) {
            throw new StubServer.ApiError("文件为空");
        }
        // the URL keeps only plain characters of the name; the row keeps the name as sent
        String name = p.fileName == null ? "" : p.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        if (!name.matches(".*[A-Za-z0-9].*\\..*|[A-Za-z0-9][^.]*")) {
            name = "file" + (ext(p.fileName).isEmpty() ? "" : "." + ext(p.fileName));
        }
        String id = newId("up");
        String path = "files/uploads/" + id + "/" + name;
        uploads.put(path, p.bytes);
        // documents are not rendered here: a picture is its own page 1, any other file one plain page
        uploads.put(pages(path) + "/1.png", StubServer.mime(name).startsWith("image/") ? p.bytes : plainPage());
        JSONObject row = new JSONObject(true);
        row.put("uploadId", id);
        row.put("fileUrl", path);
        row.put("fileName", p.fileName);
        row.put("fileType", ext(name));
        row.put("fileSize", size(p.bytes.length));
        row.put("userId", userId);
        row.put("purpose", purpose);
        row.put("createTime", now());
        add("uploads", row);
        return path;
    }

    /** Deletes the caller's upload by URL. */
    void deleteUpload(String url, String userId) {
        String rel = rel(url);
        JSONObject row = find("uploads", "fileUrl", rel);
        if (row == null) {
            throw new StubServer.ApiError("文件不存在");
        }
        if (!userId.equals(row.getString("userId"))) {
            throw new StubServer.ApiError("无权删除该文件");
        }
        table("uploads").remove(row);
        uploads.remove(rel);
        uploads.remove(pages(rel) + "/1.png");
    }

    /** The folder of an upload's page images. */
    private static String pages(String path) {
        return path.substring(0, path.lastIndexOf('/')) + "/pages";
    }

    /** The plain page a document gets (a data file): one blank A4 page with a grey edge. */
    private static byte[] plainPage() {
        try {
            return StubServer.readData("files/docs/plain/1.png");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The app's FileModel for a stored file (upload or data file). */
    JSONObject fileModel(String url) {
        String rel = rel(url);
        JSONObject row = find("uploads", "fileUrl", rel);
        JSONObject o = new JSONObject(true);
        if (row != null) {
            o.put("fileName", row.getString("fileName"));
            o.put("fileSize", row.getString("fileSize"));
            o.put("fileType", row.getString("fileType"));
        } else {
            String name = rel.substring(rel.lastIndexOf('/') + 1);
            o.put("fileName", name);
            o.put("fileSize", "");
            o.put("fileType", ext(name));
        }
        o.put("fileUrl", rel);
        o.put("imgUrl", row != null ? pages(rel) : "");
        o.put("pages", row != null ? 1 : 0);
        return o;
    }

    List<JSONObject> fileModels(String csv) {
        return ids(csv).stream().map(this::fileModel).collect(Collectors.toList());
    }

    static String size(long n) {
        if (n < 1024) {
            return n + "B";
        }
        if (n < 1024 * 1024) {
            return String.format("%.1fKB", n / 1024.0);
        }
        return String.format("%.1fMB", n / 1024.0 / 1024.0);
    }

    // ---- score forms ----

    /** The forms of an item as EvaluationFromModel rows, isSub = the caller has scored it. */
    JSONArray scaleList(String scaleIds, String relationId, String userId) {
        JSONArray out = new JSONArray();
        for (String id : ids(scaleIds)) {
            JSONObject scale = find("scales", "scaleId", id);
            if (scale == null) {
                continue;
            }
            JSONObject o = new JSONObject(true);
            o.put("scaleId", id);
            o.put("title", scale.getString("title"));
            o.put("isSub", score(relationId, id, userId) == null ? 0 : 1);
            out.add(o);
        }
        return out;
    }

    JSONObject score(String relationId, String scaleId, String userId) {
        for (JSONObject s : rows("scores")) {
            if (s.getString("relationId").equals(relationId) && s.getString("scaleId").equals(scaleId)
                    && s.getString("userId").equals(userId)) {
                return s;
            }
        }
        return null;
    }

    // ---- messages ----

    /** Puts a message in a user's inbox. code/type as MessageModel reads them: 1 系统通知, 2 听评课, 3 协同备课, 4 师资培训, 5 教研活动. */
    void notify(String userId, int code, String title, String content) {
        JSONObject m = new JSONObject(true);
        m.put("messageId", newId("ms"));
        m.put("userId", userId);
        m.put("code", code);
        m.put("type", code);
        m.put("title", title);
        m.put("content", content);
        m.put("createTime", now());
        m.put("isRead", 0);
        add("messages", m);
    }

    void notifyAll(Set<String> userIds, String except, int code, String title, String content) {
        for (String id : userIds) {
            if (!id.equals(except)) {
                notify(id, code, title, content);
            }
        }
    }
}
