// Part of the backend stand-in for this app's server (com.zb.byjy): the period/grade/subject
// dictionary, organisations, lesson preparation (tasks, common and personal lessons) and the
// discussion on each page of a lesson's files.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

/** Handlers of LessonsManager (dictionary, orgs, lessons) and DiscussManager's page discussion. */
class LessonApi {

    static final String[] FILE_KINDS = {"jaFiles", "xaFiles", "kjFiles", "xtFiles"};

    static void register(StubServer s) {
        Store db = s.db;

        s.on("listPeriod", r -> db.table("periods"));

        s.on("listTypeOrg", r -> {
            int type = r.num("orgType", 4);
            JSONArray out = new JSONArray();
            db.where("orgs", o -> o.getIntValue("orgType") == type).forEach(o -> out.add(UserApi.org(o)));
            return out;
        });

        s.on("listSchoolOrg", r -> {
            String parent = r.need("orgId", "请选择区县");
            JSONArray out = new JSONArray();
            db.where("orgs", o -> parent.equals(o.getString("parentId"))).forEach(o -> out.add(UserApi.org(o)));
            return out;
        });

        // collaborative lessons the caller prepares (lead, team member or guide)
        s.on("listInitialLessons", r -> lessons(db, r.user, l -> l.getIntValue("lessonType") == 1 && role(l, r.uid()) >= 0));

        // finished collaborative lessons, shared with everyone
        s.on("listCommonLessons", r -> lessons(db, r.user, l -> l.getIntValue("lessonType") == 1 && l.getLongValue("endTime") < Store.now()));

        // the caller's personal lesson plans
        s.on("appLessonListMy", r -> lessons(db, r.user, l -> l.getIntValue("lessonType") == 0 && r.uid().equals(l.getString("leadUser"))));

        s.on("appLessonInfo", r -> {
            JSONObject l = db.get("lessons", "lessonId", r.need("lessonId", "参数错误"), "备课不存在");
            boolean shared = l.getIntValue("lessonType") == 1 && l.getLongValue("endTime") < Store.now();
            if (!shared && role(l, r.uid()) < 0) {
                throw new StubServer.ApiError("暂无权限查看");
            }
            return lesson(db, l, r.uid());
        });

        // ---- discussion on a page of a lesson file ----

        s.on("listDiscuss", r -> {
            String fileId = r.need("fileId", "参数错误");
            fileOwner(db, fileId);
            // pages are counted from 0, as the app's page pager does
            String page = String.valueOf(r.num("pageNum", 0));
            return Discussions.list(db, Discussions.PAGE, d -> d.getString("relationId").equals(fileId)
                    && d.getString("pageNum").equals(page));
        });

        s.on("createDiscuss", r -> {
            String fileId = r.need("fileId", "参数错误");
            JSONObject lesson = fileOwner(db, fileId);
            int role = role(lesson, r.uid());
            if (role < 0) {
                throw new StubServer.ApiError("您不是该备课的成员");
            }
            if (lesson.getLongValue("endTime") < Store.now()) {
                throw new StubServer.ApiError("备课研讨已结束");
            }
            int page = r.num("pageNum", -1);
            JSONObject file = file(lesson, fileId);
            if (page < 0 || page >= Math.max(1, file.getIntValue("pages"))) {
                throw new StubServer.ApiError("页码错误");
            }
            JSONObject d = Discussions.create(db, r, Discussions.PAGE, fileId, role);
            d.put("fileId", fileId);
            d.put("lessonId", lesson.getString("lessonId"));
            d.put("pageNum", page);
            // a note pinned on the page (sticker) carries colour, position and size
            boolean sticker = r.str("x") != null || r.str("contentColor") != null;
            if (sticker) {
                d.put("contentColor", r.opt("contentColor"));
                for (String k : new String[]{"x", "y", "width", "height"}) {
                    d.put(k, r.num(k, 0));
                }
                return Discussions.model(db, d);
            }
            return true;
        });

        s.on("updateDiscuss", r -> {
            JSONObject d = Discussions.own(db, r);
            if (r.str("content") != null) {
                if (r.opt("content").isEmpty()) {
                    throw new StubServer.ApiError("请输入内容");
                }
                d.put("content", r.opt("content"));
            }
            if (r.str("contentColor") != null) {
                d.put("contentColor", r.opt("contentColor"));
            }
            for (String k : new String[]{"x", "y", "width", "height"}) {
                if (r.str(k) != null) {
                    d.put(k, r.num(k, 0));
                }
            }
            return Discussions.model(db, d);
        });

        s.on("deleteDiscuss", r -> {
            db.table("discussions").remove(Discussions.own(db, r));
            return new JSONObject();
        });

        s.on("appLessonUploadDiscussAnnex", r -> Discussions.upload(db, r, "lessonDiscuss"));
    }

    /** The caller's role in a lesson: 0 主备人, 1 协备人, 3 指导专家, -1 none. */
    static int role(JSONObject l, String uid) {
        if (uid.equals(l.getString("leadUser"))) {
            return 0;
        }
        if (Store.inCsv(l.getString("teamUsers"), uid)) {
            return 1;
        }
        return Store.inCsv(l.getString("guideUsers"), uid) ? 3 : -1;
    }

    private static JSONArray lessons(Store db, JSONObject user, java.util.function.Predicate<JSONObject> p) {
        List<JSONObject> l = Store.newestFirst(db.where("lessons", p), "beginTime");
        JSONArray out = new JSONArray();
        l.forEach(x -> out.add(lesson(db, x, user.getString("userId"))));
        return out;
    }

    /** The app's LessonModel with the caller's role and the computed status (2 in progress, 3 finished). */
    static JSONObject lesson(Store db, JSONObject l, String uid) {
        JSONObject o = Store.copy(l);
        db.dictNames(o);
        o.put("leadUserName", db.trueName(l.getString("leadUser")));
        o.putIfAbsent("releaseUser", l.getString("leadUser"));
        o.put("teamUserList", db.briefs(l.getString("teamUsers")));
        o.put("guideUserList", db.briefs(l.getString("guideUsers")));
        o.put("role", role(l, uid));
        o.put("status", l.getLongValue("endTime") >= Store.now() ? 2 : 3);
        for (String k : FILE_KINDS) {
            o.putIfAbsent(k, new JSONArray());
        }
        return o;
    }

    /** The lesson that holds a file. */
    static JSONObject fileOwner(Store db, String fileId) {
        for (JSONObject l : db.rows("lessons")) {
            if (file(l, fileId) != null) {
                return l;
            }
        }
        throw new StubServer.ApiError("文件不存在");
    }

    private static JSONObject file(JSONObject lesson, String fileId) {
        for (String k : FILE_KINDS) {
            JSONArray files = lesson.getJSONArray(k);
            if (files == null) {
                continue;
            }
            for (Object f : files) {
                if (fileId.equals(((JSONObject) f).getString("fileId"))) {
                    return (JSONObject) f;
                }
            }
        }
        return null;
    }
}
