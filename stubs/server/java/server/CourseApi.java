// Part of the backend stand-in for this app's server (com.zb.byjy): courses and their videos,
// viewing progress, likes, collections and video comments.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** Handlers of FamousTeacherManager, CollectManager and NewsManager.listHighLevelCourse. */
class CourseApi {

    static void register(StubServer s) {
        Store db = s.db;

        s.on("listCourse", r -> {
            JSONArray out = new JSONArray();
            for (JSONObject c : Store.newestFirst(db.rows("courses"), "releaseTime")) {
                out.add(detail(db, c, r.user));
            }
            return out;
        });

        // stageType "1" = 高水平示范课
        s.on("listHighLevelCourse", r -> {
            JSONArray out = new JSONArray();
            for (JSONObject c : Store.newestFirst(db.where("courses", c -> "1".equals(c.getString("stageType"))), "releaseTime")) {
                out.add(detail(db, c, r.user));
            }
            return out;
        });

        s.on("appCourseInfo", r -> detail(db, course(db, r.need("courseId", "参数错误")), r.user));

        s.on("courseView", r -> {
            JSONObject c = course(db, r.need("courseId", "参数错误"));
            c.put("viewCount", c.getIntValue("viewCount") + 1);
            JSONObject o = new JSONObject();
            o.put("viewCount", c.getIntValue("viewCount"));
            return o;
        });

        // playback progress: the last position of a video, per user
        s.on("paceNotes", r -> {
            JSONObject c = course(db, r.need("relationId", "参数错误"));
            String videoId = r.need("videoId", "参数错误");
            if (video(c, videoId) == null) {
                throw new StubServer.ApiError("视频不存在");
            }
            db.remove("paces", p -> p.getString("userId").equals(r.uid()) && p.getString("videoId").equals(videoId));
            JSONObject p = new JSONObject(true);
            p.put("userId", r.uid());
            p.put("courseId", c.getString("courseId"));
            p.put("videoId", videoId);
            p.put("viewTime", Math.max(0, r.num("viewTime", 0)));
            p.put("updateTime", Store.now());
            db.add("paces", p);
            return true;
        });

        s.on("likeClick", r -> {
            JSONObject c = authorised(db, r.need("relationId", "参数错误"), r.user);
            JSONObject key = new JSONObject(true);
            key.put("userId", r.uid());
            key.put("relationId", c.getString("courseId"));
            boolean on = db.toggle("likes", key);
            c.put("likeCount", Math.max(0, c.getIntValue("likeCount") + (on ? 1 : -1)));
            JSONObject o = new JSONObject();
            o.put("isLike", on ? 1 : 0);
            o.put("likeCount", c.getIntValue("likeCount"));
            return o;
        });

        s.on("collectAddOrCancel", r -> {
            JSONObject c = authorised(db, r.need("relationId", "参数错误"), r.user);
            String id = c.getString("courseId");
            boolean on = db.remove("collects", o -> o.getString("userId").equals(r.uid())
                    && o.getString("relationId").equals(id)) == 0;
            if (on) {
                JSONObject row = new JSONObject(true);
                row.put("collectId", db.newId("col"));
                row.put("userId", r.uid());
                row.put("relationId", id);
                row.put("collectType", r.num("collectType", 1));
                row.put("collectTime", Store.now());
                db.add("collects", row);
            }
            c.put("collectCount", Math.max(0, c.getIntValue("collectCount") + (on ? 1 : -1)));
            JSONObject o = new JSONObject();
            o.put("isCollect", on ? 1 : 0);
            o.put("collectCount", c.getIntValue("collectCount"));
            return o;
        });

        s.on("collectList", r -> {
            JSONArray out = new JSONArray();
            for (JSONObject row : Store.newestFirst(db.where("collects", o -> o.getString("userId").equals(r.uid())), "collectTime")) {
                JSONObject c = find(db, row.getString("relationId"));
                if (c == null) {
                    continue;
                }
                JSONObject o = Store.copy(row);
                o.remove("userId");
                o.put("course", detail(db, c, r.user));
                out.add(o);
            }
            return out;
        });

        // ---- comments on a video (relationId = videoId) ----

        s.on("commentList", r -> {
            String videoId = r.need("relationId", "参数错误");
            return comments(db, videoId);
        });

        s.on("commentCreate", r -> {
            String content = r.opt("content");
            if (content.isEmpty()) {
                throw new StubServer.ApiError("评论不能为空");
            }
            String videoId = r.need("relationId", "参数错误");
            if (courseOfVideo(db, videoId) == null) {
                throw new StubServer.ApiError("视频不存在");
            }
            JSONObject c = new JSONObject(true);
            c.put("commentId", db.newId("cm"));
            c.put("relationId", videoId);
            c.put("userId", r.uid());
            c.put("content", content);
            c.put("commentTime", Store.now());
            db.add("comments", c);
            return comment(db, c);
        });

        s.on("commentDelete", r -> {
            JSONObject c = db.get("comments", "commentId", r.need("commentId", "参数错误"), "评论不存在");
            if (!c.getString("userId").equals(r.uid())) {
                throw new StubServer.ApiError("只能删除自己的评论");
            }
            db.table("comments").remove(c);
            return new JSONObject();
        });
    }

    /** A course of the resource centre or of the training catalogue, or null. */
    static JSONObject find(Store db, String id) {
        JSONObject c = db.find("courses", "courseId", id);
        return c != null ? c : db.find("trainCourses", "courseId", id);
    }

    static JSONObject course(Store db, String id) {
        JSONObject c = find(db, id);
        if (c == null) {
            throw new StubServer.ApiError("课程不存在");
        }
        return c;
    }

    /** A course the caller may use (its organisation is in authOrgIds, or the list is empty). */
    static JSONObject authorised(Store db, String id, JSONObject user) {
        JSONObject c = course(db, id);
        if (!isAuth(c, user)) {
            throw new StubServer.ApiError("暂无权限");
        }
        return c;
    }

    static boolean isAuth(JSONObject c, JSONObject user) {
        JSONArray orgs = c.getJSONArray("authOrgIds");
        return orgs == null || orgs.isEmpty() || orgs.contains(user.getString("orgId"));
    }

    /** Every video of a course: its own, its chapters' and its sections'. */
    static List<JSONObject> videos(JSONObject c) {
        List<JSONObject> out = new ArrayList<>();
        collect(c, out);
        return out;
    }

    private static void collect(JSONObject node, List<JSONObject> out) {
        JSONArray v = node.getJSONArray("videoList");
        if (v != null) {
            v.forEach(o -> out.add((JSONObject) o));
        }
        JSONArray ch = node.getJSONArray("childrenList");
        if (ch != null) {
            ch.forEach(o -> collect((JSONObject) o, out));
        }
    }

    static JSONObject video(JSONObject c, String videoId) {
        return videos(c).stream().filter(v -> videoId.equals(v.getString("videoId"))).findFirst().orElse(null);
    }

    static JSONObject courseOfVideo(Store db, String videoId) {
        for (String t : new String[]{"courses", "trainCourses"}) {
            for (JSONObject c : db.rows(t)) {
                if (video(c, videoId) != null) {
                    return c;
                }
            }
        }
        return null;
    }

    /** The course as the app's CourseDetailModel, with the caller's flags and progress. */
    static JSONObject detail(Store db, JSONObject c, JSONObject user) {
        String uid = user.getString("userId");
        String id = c.getString("courseId");
        JSONObject o = Store.copy(c);
        o.remove("authOrgIds");
        db.dictNames(o);
        o.putIfAbsent("userName", db.trueName(c.getString("userId")));
        o.putIfAbsent("recommendImgList", new JSONArray());
        o.putIfAbsent("videoList", new JSONArray());
        o.putIfAbsent("childrenList", new JSONArray());
        o.put("isAuth", isAuth(c, user) ? 1 : 0);
        o.put("isLike", db.where("likes", l -> l.getString("userId").equals(uid) && l.getString("relationId").equals(id)).isEmpty() ? 0 : 1);
        o.put("isCollect", db.where("collects", l -> l.getString("userId").equals(uid) && l.getString("relationId").equals(id)).isEmpty() ? 0 : 1);
        List<JSONObject> paces = Store.newestFirst(db.where("paces", p -> p.getString("userId").equals(uid) && p.getString("courseId").equals(id)), "updateTime");
        o.put("lastVideoId", paces.isEmpty() ? "" : paces.get(0).getString("videoId"));
        for (JSONObject v : videos(o)) {
            String vid = v.getString("videoId");
            JSONObject pace = paces.stream().filter(p -> p.getString("videoId").equals(vid)).findFirst().orElse(null);
            v.put("viewTime", pace == null ? null : pace.getInteger("viewTime"));
            v.putIfAbsent("fileList", new JSONArray());
            v.putIfAbsent("nodeList", new JSONArray());
            v.put("commentList", comments(db, vid));
        }
        fillChapters(o);
        return o;
    }

    private static void fillChapters(JSONObject node) {
        for (Object ch : node.getJSONArray("childrenList")) {
            JSONObject c = (JSONObject) ch;
            c.putIfAbsent("videoList", new JSONArray());
            c.putIfAbsent("childrenList", new JSONArray());
            fillChapters(c);
        }
    }

    static JSONArray comments(Store db, String videoId) {
        JSONArray out = new JSONArray();
        for (JSONObject c : Store.newestFirst(db.where("comments", c -> c.getString("relationId").equals(videoId)), "commentTime")) {
            out.add(comment(db, c));
        }
        return out;
    }

    private static JSONObject comment(Store db, JSONObject c) {
        JSONObject o = Store.copy(c);
        JSONObject u = db.user(c.getString("userId"));
        o.put("trueName", u == null ? "" : u.getString("trueName"));
        o.put("avatar", u == null ? "" : u.getString("avatar"));
        return o;
    }
}
