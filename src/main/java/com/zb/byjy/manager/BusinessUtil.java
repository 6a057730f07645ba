/*
 * Sends one HTTP request per BusinessType and turns the server's JSON reply into a ZBResultObject.
 * The static block builds one request descriptor per enum value when the class loads, choosing
 * method and body encoding from the three sets. getObject then looks up that descriptor and goes
 * through buildUrl, token and writeBody. It reads the reply with readAll, checks the reply's code
 * field and hands data to convert. The only mutable shared state is hostUrl, which is read on
 * every call. Network, HTTP and parse errors never reach the caller as exceptions; they come back
 * as an unsuccessful result that carries a message.
 */
package com.zb.byjy.manager;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.util.TypeUtils;
import com.welraria.common.ZBPrivateFileUtil;
import com.welraria.httpclient.ZBContentType;
import com.welraria.httpclient.ZBFileParam;
import com.welraria.httpclient.ZBMethod;
import com.welraria.httpclient.ZBParams;
import com.welraria.httpclient.ZBRequest;
import com.welraria.httpclient.ZBResultObject;
import com.zb.byjy.MyApp;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;

import static com.zb.byjy.manager.BusinessType.*;

/**
 * Sends the request a BusinessType names and wraps the reply. Blocking: call it off the main
 * thread. Each type T is "app/" + T.name() under hostUrl; POST when its Manager method sends body
 * or file params, else GET. The reply is {"code":200,"msg":..,"data":..}; code 200 is success and
 * data is converted to the asked class, any other code fails with msg as the message.
 */
public class BusinessUtil {

    /**
     * 服务器地址 (ends with "/"); the system property zb.host overrides the default.
     */
    public static String hostUrl = System.getProperty("zb.host", "http://127.0.0.1:8848/");

    /**
     * POST with a form body.
     */
    private static final EnumSet<BusinessType> FORM = EnumSet.of(codeLogin, login, register, resetPassword,
            updateInfo, collectAddOrCancel, listDiscuss, updateDiscuss, createDiscuss, evaluationCreate,
            evaluationUpdate, rateScoreInfo, summaryCreateOrUpdate, signClockIn, trainViewTime, actLeadApply,
            actRaceApply, activityApply, joinQueryFile, paceNotes, commentCreate, oauthCode,
            evaluationCreateDiscuss, homeworkCreate, homeworkReadOver, homeworkFinish, homeworkFinishInfo,
            trainCreateDiscuss);
    /**
     * POST with a multipart body (the ones that upload files).
     */
    private static final EnumSet<BusinessType> MULTIPART = EnumSet.of(avatar, lessonRecordCreate, actUploadFile,
            joinUploadFile, evaluationDiscussAnnex, homeworkAnnexUpload, trainDiscussAnnex,
            appLessonUploadDiscussAnnex);
    /**
     * POST with a JSON body (rateScore's answerList is a list of objects).
     */
    private static final EnumSet<BusinessType> JSON_BODY = EnumSet.of(rateScore);

    /**
     * Every enum value is put here once, in the static block below, and nothing writes to it
     * afterwards. A non-null type therefore always finds a request. A null type fails at
     * request.getUrl() inside the try and surfaces as the network-failure message.
     */
    private static final Map<BusinessType, ZBRequest> REQUESTS = new EnumMap<>(BusinessType.class);

    static {
        for (BusinessType type : BusinessType.values()) {
            // MULTIPART is checked first, then JSON_BODY, then FORM, so a type listed in more than
            // one set takes the earlier encoding. For example, avatar becomes POST FormData,
            // rateScore becomes POST Json and login becomes POST UrlEncoded. A type in none of the
            // sets becomes GET, and its UrlEncoded content type is never used, because only POST
            // writes a body.
            ZBMethod method = ZBMethod.POST;
            ZBContentType contentType = ZBContentType.UrlEncoded;
            if (MULTIPART.contains(type)) {
                contentType = ZBContentType.FormData;
            } else if (JSON_BODY.contains(type)) {
                contentType = ZBContentType.Json;
            } else if (!FORM.contains(type)) {
                method = ZBMethod.GET;
            }
            REQUESTS.put(type, new ZBRequest("app/" + type.name(), method, contentType));
        }
    }

    /**
     * Blocks until the reply is read or a timeout fires. isSuccess is set to true only after code
     * is 200 and data has been converted. Every other outcome returns with just a message.
     */
    public static <T> ZBResultObject<T> getObject(BusinessType type, ZBParams params, Class<T> clazz) {
        ZBResultObject<T> result = new ZBResultObject<>();
        ZBRequest request = REQUESTS.get(type);
        // Swapping in empty params lets buildUrl and writeBody read the maps without null checks.
        if (params == null) {
            params = new ZBParams();
        }
        JSONObject reply;
        HttpURLConnection conn = null;
        try {
            // URL params always go into the query string, even for POST, because the URL is built
            // before the method is chosen.
            conn = (HttpURLConnection) new URL(buildUrl(request.getUrl(), params)).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(30000);
            conn.setRequestMethod(request.getMethod().name());
            conn.setRequestProperty("Accept", "application/json");
            // The token is read from the private file on every call, so a token saved after login
            // applies from the next request on. If the token is null or empty, no Authorization
            // header is sent.
            String token = token();
            if (!TextUtils.isEmpty(token)) {
                conn.setRequestProperty("Authorization", "Bearer " + token);
            }
            // Only POST writes a body. For GET, body and file params are dropped entirely.
            if (request.getMethod() == ZBMethod.POST) {
                writeBody(conn, request.getContentType(), params);
            }
            // For a status of 400 or above, HttpURLConnection's getInputStream throws, so the
            // error stream is read instead. This keeps the server's JSON msg available; a 401 with
            // {"code":401,"msg":"x"} ends with message "x".
            int code = conn.getResponseCode();
            InputStream in = code >= 400 ? conn.getErrorStream() : conn.getInputStream();
            // getErrorStream returns null when there is no error body. Throwing here routes that
            // case to the same catch as other I/O errors.
            if (in == null) {
                throw new IOException("HTTP " + code);
            }
            reply = JSON.parseObject(new String(readAll(in), StandardCharsets.UTF_8));
            // A blank body parses to null and becomes an exception here. A JSON array or non-JSON
            // text already throws inside parseObject.
            if (reply == null) {
                throw new IOException("empty reply, HTTP " + code);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result.setMessage("网络连接失败");
            return result;
        } finally {
            // Disconnect happens only after readAll has pulled the whole body into memory, so the
            // reply is already complete.
            if (conn != null) {
                conn.disconnect();
            }
        }
        // getIntValue gives 0 when code is absent, so a reply with no code counts as a failure.
        if (reply.getIntValue("code") != 200) {
            String msg = reply.getString("msg");
            // Falls back to a generic message when msg is null or empty.
            result.setMessage(TextUtils.isEmpty(msg) ? "请求失败" : msg);
            return result;
        }
        try {
            // The result, the message and the success flag are set in this order. If convert
            // throws, none of them is set, and the message below replaces them.
            result.setResult(convert(reply.get("data"), clazz));
            result.setMessage(reply.getString("msg"));
            result.setSuccess(true);
        } catch (Exception e) {
            e.printStackTrace();
            result.setMessage("数据解析失败");
        }
        return result;
    }

    /**
     * Relative urls go under hostUrl; url params become the query string.
     */
    private static String buildUrl(String url, ZBParams params) throws IOException {
        // hostUrl is read on each call, so assigning the static field affects every later request.
        StringBuilder sb = new StringBuilder();
        if (url.startsWith("http://") || url.startsWith("https://")) {
            sb.append(url);
        } else {
            sb.append(hostUrl.endsWith("/") ? hostUrl : hostUrl + "/").append(url);
        }
        String query = encodeForm(params.getUrlParams());
        if (query.length() > 0) {
            // If the url already has a query, the new pairs are joined with '&'. For example,
            // "app/x?a=1" with b=2 gives "app/x?a=1&b=2". An empty query adds nothing.
            sb.append(url.contains("?") ? '&' : '?').append(query);
        }
        return sb.toString();
    }

    /**
     * Returns "" when the application instance is not yet set, so no Authorization header is sent.
     */
    private static String token() {
        Context context = MyApp.getInstance();
        return context == null ? "" : ZBPrivateFileUtil.read(context, "token");
    }

    private static void writeBody(HttpURLConnection conn, ZBContentType contentType, ZBParams params) throws IOException {
        byte[] body;
        if (contentType == ZBContentType.FormData) {
            // System.nanoTime makes the boundary differ from call to call. It is not checked
            // against the body's contents.
            String boundary = "----ZBFormBoundary" + System.nanoTime();
            conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (Map.Entry<String, Object> e : params.getBodyParams().entrySet()) {
                // Null values are skipped, the same way encodeForm skips them, so a null field is
                // never sent as the text "null".
                if (e.getValue() == null) {
                    continue;
                }
                out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + e.getKey()
                        + "\"\r\nContent-Type: text/plain; charset=UTF-8\r\n\r\n").getBytes(StandardCharsets.UTF_8));
                out.write(text(e.getValue()).getBytes(StandardCharsets.UTF_8));
                out.write("\r\n".getBytes(StandardCharsets.UTF_8));
            }
            // All text parts are written before any file part.
            for (Map.Entry<String, ZBFileParam> e : params.getFileParams()) {
                ZBFileParam file = e.getValue();
                // Quotes are removed so the filename stays inside the quoted header value. A null
                // name is sent as "file".
                String name = file.getFileName() == null ? "file" : file.getFileName().replace("\"", "");
                out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + e.getKey()
                        + "\"; filename=\"" + name + "\"\r\nContent-Type: application/octet-stream\r\n\r\n")
                        .getBytes(StandardCharsets.UTF_8));
                // A file with null data is still sent, as an empty part.
                if (file.getData() != null) {
                    out.write(file.getData());
                }
                out.write("\r\n".getBytes(StandardCharsets.UTF_8));
            }
            // The closing delimiter is the boundary followed by "--". Without it the server cannot
            // tell where the last part ends.
            out.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
            body = out.toByteArray();
        } else if (contentType == ZBContentType.Json) {
            conn.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
            // The whole body map is serialized as one JSON object, so list values such as
            // answerList become JSON arrays instead of text fields.
            body = JSON.toJSONString(params.getBodyParams()).getBytes(StandardCharsets.UTF_8);
        } else {
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
            body = encodeForm(params.getBodyParams()).getBytes(StandardCharsets.UTF_8);
        }
        // The body is built in full first because fixed-length streaming needs its exact byte
        // count. The count is sent as Content-Length, and writing a different number of bytes
        // fails.
        conn.setDoOutput(true);
        conn.setFixedLengthStreamingMode(body.length);
        // try-with-resources closes the stream, which finishes sending the request body.
        try (OutputStream os = conn.getOutputStream()) {
            os.write(body);
        }
    }

    /**
     * key=value&... with both URL-encoded; null values are left out.
     */
    private static String encodeForm(Map<String, ?> map) throws IOException {
        // Pairs follow the map's iteration order. For example, {a:"x y", b:null, c:[1,2]} becomes
        // "a=x+y&c=%5B1%2C2%5D": b is dropped, the space becomes '+' and the list becomes JSON
        // before it is encoded. An empty map gives "".
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, ?> e : map.entrySet()) {
            if (e.getValue() == null) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(text(e.getValue()), "UTF-8"));
        }
        return sb.toString();
    }

    /**
     * A value as sent in a form field: lists, maps and arrays as JSON text, the rest toString()'d.
     */
    private static String text(Object value) {
        // value must not be null, because getClass would throw; both callers skip nulls before
        // calling. For example, an int[] {1,2} gives "[1,2]", while a Long 5 gives "5".
        if (value instanceof Collection || value instanceof Map || value.getClass().isArray()) {
            return JSON.toJSONString(value);
        }
        return String.valueOf(value);
    }

    /**
     * Reads in 8 KB chunks until EOF, then closes the stream, including the error stream.
     */
    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream is = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int len;
            while ((len = is.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return out.toByteArray();
        }
    }

    /**
     * data to the asked class: JSONObject/JSONArray as they are, String as JSON text (objects,
     * arrays) or plain text (scalars), Boolean/Integer cast, a model class parsed by fastjson.
     */
    private static <T> T convert(Object data, Class<T> clazz) {
        // null data returns null whatever class is asked. Data that is already of the asked type,
        // such as a JSONObject asked as JSONObject, is returned unchanged.
        if (data == null || clazz.isInstance(data)) {
            return clazz.cast(data);
        }
        if (clazz == String.class) {
            // A JSON object or array is returned as its JSON text, and a scalar through toString;
            // data 5 asked as String gives "5".
            return clazz.cast(data instanceof JSON ? ((JSON) data).toJSONString() : data.toString());
        }
        if (data instanceof JSON) {
            // A JSON object or array is mapped onto a model class, or onto a list type, by
            // fastjson.
            return JSON.toJavaObject((JSON) data, clazz);
        }
        if (data instanceof String && clazz != Boolean.class && !Number.class.isAssignableFrom(clazz)) {
            // String data asked as a model class is parsed as JSON text, so "{\"a\":1}" fills a
            // bean. A plain word here throws, which getObject reports as a parse failure.
            return JSON.parseObject((String) data, clazz);
        }
        // Remaining pairs are left to fastjson's TypeUtils, for example an Integer asked as Long,
        // or a String asked as Boolean or as a Number type.
        return TypeUtils.castToJavaBean(data, clazz);
    }
}
