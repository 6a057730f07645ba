// Part of the backend stand-in for this app's server (com.zb.byjy): discussion entries shared by
// lesson-preparation pages, observed lessons and trainings (text, image, voice or file).
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

/** Rows of the "discussions" table and their CommonDiscussModel form. */
class Discussions {

    /** Scopes: a page of a lesson file, an observed lesson, a training. */
    static final String PAGE = "page", EVALUATION = "evaluation", TRAIN = "train";

    /**
     * Adds an entry from the request's content/imgContent/audioContent/fileContent (the first
     * non-empty one decides the type: 1 text, 2 image, 3 voice, 4 file).
     */
    static JSONObject create(Store db, Req r, String scope, String relationId, int roleType) {
        JSONObject d = new JSONObject(true);
        d.put("discussId", db.newId("d"));
        d.put("scope", scope);
        d.put("relationId", relationId);
        d.put("userId", r.uid());
        d.put("roleType", roleType);
        d.put("content", r.opt("content"));
        d.put("imgContent", db.rel(r.opt("imgContent")));
        d.put("audioContent", db.rel(r.opt("audioContent")));
        d.put("fileContent", db.rel(r.opt("fileContent")));
        int type = !d.getString("content").isEmpty() ? 1 : !d.getString("imgContent").isEmpty() ? 2
                : !d.getString("audioContent").isEmpty() ? 3 : !d.getString("fileContent").isEmpty() ? 4 : 0;
        if (type == 0) {
            throw new StubServer.ApiError("请输入内容");
        }
        if (type > 1 && !db.uploads.containsKey(d.getString(type == 2 ? "imgContent" : type == 3 ? "audioContent" : "fileContent"))) {
            throw new StubServer.ApiError("附件不存在，请重新上传");
        }
        d.put("discussType", type);
        d.put("createTime", Store.now());
        return db.add("discussions", d);
    }

    static JSONArray list(Store db, String scope, Predicate<JSONObject> p) {
        List<JSONObject> l = db.where("discussions", d -> scope.equals(d.getString("scope")) && p.test(d));
        l.sort(Comparator.comparingLong(d -> d.getLongValue("createTime")));
        JSONArray out = new JSONArray();
        for (JSONObject d : l) {
            out.add(model(db, d));
        }
        return out;
    }

    /** The app's CommonDiscussModel. */
    static JSONObject model(Store db, JSONObject d) {
        JSONObject o = Store.copy(d);
        o.remove("scope");
        JSONObject u = db.user(d.getString("userId"));
        o.put("createUserName", u == null ? "" : u.getString("trueName"));
        o.put("avatar", u == null ? "" : u.getString("avatar"));
        if (d.getIntValue("discussType") == 4) {
            o.put("file", db.fileModel(d.getString("fileContent")));
        }
        if (d.getIntValue("discussType") == 2) {
            o.put("imgList", d.getString("imgContent"));
        }
        // positions and sizes travel as text
        for (String k : new String[]{"pageNum", "x", "y", "width", "height"}) {
            if (o.get(k) != null) {
                o.put(k, o.getString(k));
            }
        }
        return o;
    }

    /** Stores a discussion attachment and returns its path. */
    static String upload(Store db, Req r, String purpose) {
        return db.saveUpload(r.file("file"), r.uid(), purpose);
    }

    /** The caller's own entry. */
    static JSONObject own(Store db, Req r) {
        JSONObject d = db.get("discussions", "discussId", r.need("discussId", "参数错误"), "讨论不存在");
        if (!d.getString("userId").equals(r.uid())) {
            throw new StubServer.ApiError("只能修改自己的讨论");
        }
        return d;
    }
}
