// Part of the backend stand-in for this app's server (com.zb.byjy): teacher trainings, their
// courses and viewing time, sign-in/out, discussion, and homework with submissions and grading.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;

/** Handlers of TeachTrainManager. */
class TrainApi {

    static void register(StubServer s) {
        Store db = s.db;

        // to-do: trainings the caller takes part in that have not ended; history: ended ones
        s.on("TrainListHandle", r -> list(db, r.user, false));
        s.on("TrainListHistory", r -> list(db, r.user, true));

        s.on("TrainInfo", r -> info(db, training(db, r.need("trainId", "数据异常")), r.user));

        s.on("TrainClassify", r -> {
            List<JSONObject> l = db.rows("trainMenus");
            l.sort(Comparator.comparingInt(o -> o.getIntValue("sort")));
            return Store.arr(l);
        });

        // a blank stageType (the app's "全部课程" entry) lists every training course
        s.on("listTrainCourses", r -> {
            String stage = r.opt("stageType");
            JSONArray out = new JSONArray();
            for (JSONObject c : Store.newestFirst(db.where("trainCourses", c -> stage.isEmpty() || stage.equals(c.getString("stageType"))), "releaseTime")) {
                out.add(CourseApi.detail(db, c, r.user));
            }
            return out;
        });

        s.on("trainInfoCourse", r -> CourseApi.detail(db, CourseApi.course(db, r.need("courseId", "参数错误")), r.user));

        // viewing time of a training: courseId is one of its courses, or "" for the training's own video
        s.on("trainViewTime", r -> {
            JSONObject t = training(db, r.need("trainId", "参数错误"));
            if (roleType(t, r.uid()).isEmpty()) {
                throw new StubServer.ApiError("您未参加该培训");
            }
            String courseId = r.opt("courseId");
            JSONArray ids = t.getJSONArray("courseIds");
            if (!courseId.isEmpty() && (ids == null || !ids.contains(courseId))) {
                throw new StubServer.ApiError("课程不存在");
            }
            JSONObject v = new JSONObject(true);
            v.put("userId", r.uid());
            v.put("trainId", t.getString("trainId"));
            v.put("courseId", courseId);
            v.put("videoInfo", db.rel(r.opt("videoInfo")));
            v.put("viewTime", Math.max(0, r.num("viewTime", 0)));
            v.put("createTime", Store.now());
            db.add("trainViews", v);
            return true;
        });

        // ---- sign-in at an offline training ----

        s.on("SignIn", r -> sign(db, r, r.need("trainId", "参数错误"), 1));
        s.on("SignOut", r -> sign(db, r, r.need("trainId", "参数错误"), 2));
        s.on("signClockIn", r -> sign(db, r, r.need("trainId", "参数错误"), r.num("signType", 0)));

        // ---- discussion ----

        s.on("trainListDiscuss", r -> {
            JSONObject t = training(db, r.need("trainId", "参数错误"));
            return Discussions.list(db, Discussions.TRAIN, d -> d.getString("relationId").equals(t.getString("trainId")));
        });

        s.on("trainCreateDiscuss", r -> {
            JSONObject t = training(db, r.need("trainId", "参数错误"));
            if (roleType(t, r.uid()).isEmpty()) {
                throw new StubServer.ApiError("您未参加该培训");
            }
            if ("0".equals(t.getString("isComment"))) {
                throw new StubServer.ApiError("该培训未开启讨论");
            }
            if (status(t) == 2) {
                throw new StubServer.ApiError("培训已结束");
            }
            Discussions.create(db, r, Discussions.TRAIN, t.getString("trainId"), 0);
            return true;
        });

        s.on("trainDiscussAnnex", r -> Discussions.upload(db, r, "trainDiscuss"));

        // ---- homework ----

        s.on("homeworkList", r -> {
            JSONObject t = training(db, r.need("relationId", "参数错误"));
            if (roleType(t, r.uid()).isEmpty()) {
                throw new StubServer.ApiError("您未参加该培训");
            }
            JSONArray out = new JSONArray();
            for (JSONObject h : Store.newestFirst(db.where("homework", h -> h.getString("relationId").equals(t.getString("trainId"))), "createTime")) {
                out.add(homework(db, h, r.uid()));
            }
            return out;
        });

        s.on("homeworkCreate", r -> {
            JSONObject t = training(db, r.need("relationId", "参数错误"));
            manager(t, r.uid(), "暂无权限发布作业");
            String title = r.need("title", "请输入标题");
            String content = r.need("content", "请输入描述");
            long end = r.time("endTime", 0);
            if (end <= 0) {
                throw new StubServer.ApiError("请选择时间");
            }
            if (end <= Store.now()) {
                throw new StubServer.ApiError("截止时间须晚于当前时间");
            }
            JSONObject h = new JSONObject(true);
            h.put("homeworkId", db.newId("hw"));
            h.put("relationId", t.getString("trainId"));
            h.put("title", title);
            h.put("content", content);
            h.put("endTime", end);
            h.put("fileUrls", uploads(db, r.opt("fileUrls")));
            h.put("createUser", r.uid());
            h.put("createTime", Store.now());
            db.add("homework", h);
            db.notifyAll(new LinkedHashSet<>(Store.ids(t.getString("joinUsers"))), r.uid(), 4, "作业通知",
                    "培训《" + t.getString("title") + "》发布了新作业：" + title);
            return true;
        });

        s.on("homeworkAnnexUpload", r -> db.saveUpload(r.file("file"), r.uid(), "homework"));

        s.on("homeworkAnnexDelete", r -> {
            db.deleteUpload(r.need("fileUrl", "参数错误"), r.uid());
            return true;
        });

        s.on("homeworkDelete", r -> {
            JSONObject h = homework(db, r.need("homeworkId", "参数错误"));
            manager(training(db, h.getString("relationId")), r.uid(), "暂无权限删除作业");
            db.table("homework").remove(h);
            db.remove("homeworkFinishes", f -> f.getString("homeworkId").equals(h.getString("homeworkId")));
            return true;
        });

        s.on("homeworkFinish", r -> {
            JSONObject h = homework(db, r.need("homeworkId", "参数错误"));
            JSONObject t = training(db, h.getString("relationId"));
            if (!Store.inCsv(t.getString("joinUsers"), r.uid())) {
                throw new StubServer.ApiError("您不是该培训的学员");
            }
            if (h.getLongValue("endTime") < Store.now()) {
                throw new StubServer.ApiError("已过作业提交时间");
            }
            String content = r.need("content", "请输入描述");
            JSONObject f = finish(db, h.getString("homeworkId"), r.uid());
            if (f != null && f.getIntValue("isAssess") == 1) {
                throw new StubServer.ApiError("作业已批阅，不能再提交");
            }
            if (f == null) {
                f = new JSONObject(true);
                f.put("finishId", db.newId("hf"));
                f.put("homeworkId", h.getString("homeworkId"));
                f.put("userId", r.uid());
                f.put("isAssess", 0);
                db.add("homeworkFinishes", f);
                GrowApi.grow(db, r.uid(), "师资培训", "培训作业", h.getString("title"), "学员", 1);
            }
            f.put("content", content);
            f.put("fileUrls", uploads(db, r.opt("fileUrls")));
            f.put("finishTime", Store.now());
            return true;
        });

        s.on("homeworkFinishInfo", r -> {
            JSONObject h = homework(db, r.need("homeworkId", "参数错误"));
            String userId = r.opt("userId").isEmpty() ? r.uid() : r.opt("userId");
            if (!userId.equals(r.uid())) {
                manager(training(db, h.getString("relationId")), r.uid(), "暂无权限查看");
            }
            JSONObject f = finish(db, h.getString("homeworkId"), userId);
            return f == null ? null : finishModel(db, f);
        });

        s.on("homeworkFinishList", r -> {
            JSONObject h = homework(db, r.need("homeworkId", "参数错误"));
            manager(training(db, h.getString("relationId")), r.uid(), "暂无权限查看");
            JSONArray out = new JSONArray();
            for (JSONObject f : Store.newestFirst(db.where("homeworkFinishes", f -> f.getString("homeworkId").equals(h.getString("homeworkId"))), "finishTime")) {
                out.add(finishModel(db, f));
            }
            return out;
        });

        s.on("homeworkReadOver", r -> {
            JSONObject f = db.get("homeworkFinishes", "finishId", r.need("finishId", "参数错误"), "作业提交记录不存在");
            JSONObject h = homework(db, f.getString("homeworkId"));
            manager(training(db, h.getString("relationId")), r.uid(), "暂无权限批阅");
            int level = r.num("assessLevel", 0);
            if (level < 1 || level > 4) {
                throw new StubServer.ApiError("请选择评价");
            }
            f.put("isAssess", 1);
            f.put("assessLevel", level);
            f.put("comment", r.opt("comment"));
            f.put("assessUser", r.uid());
            f.put("assessTime", Store.now());
            db.notify(f.getString("userId"), 4, "作业批阅", "您提交的作业《" + h.getString("title") + "》已批阅");
            return true;
        });
    }

    private static JSONObject training(Store db, String id) {
        return db.get("trainings", "trainId", id, "培训不存在");
    }

    private static JSONObject homework(Store db, String id) {
        return db.get("homework", "homeworkId", id, "作业不存在");
    }

    /** 0 not begun, 1 under way, 2 ended */
    static int status(JSONObject t) {
        long now = Store.now();
        return now < t.getLongValue("beginTime") ? 0 : now <= t.getLongValue("endTime") ? 1 : 2;
    }

    /** The caller's roles, comma-joined: 1 lead, 2 vice lead, 3 member, 4 creator; "" for none. */
    static String roleType(JSONObject t, String uid) {
        List<String> roles = new ArrayList<>();
        if (Store.inCsv(t.getString("leadTeacher"), uid)) {
            roles.add("1");
        }
        if (Store.inCsv(t.getString("viceLeadTeacher"), uid)) {
            roles.add("2");
        }
        if (Store.inCsv(t.getString("joinUsers"), uid)) {
            roles.add("3");
        }
        if (uid.equals(t.getString("createUser"))) {
            roles.add("4");
        }
        return String.join(",", roles);
    }

    private static void manager(JSONObject t, String uid, String msg) {
        String roles = roleType(t, uid);
        if (!roles.contains("1") && !roles.contains("2") && !roles.contains("4")) {
            throw new StubServer.ApiError(msg);
        }
    }

    private static JSONArray list(Store db, JSONObject user, boolean ended) {
        String uid = user.getString("userId");
        JSONArray out = new JSONArray();
        for (JSONObject t : Store.newestFirst(db.where("trainings", t -> !roleType(t, uid).isEmpty() && (status(t) == 2) == ended), "beginTime")) {
            out.add(info(db, t, user));
        }
        return out;
    }

    /** The app's TeachTrainModel with the caller's roles, forms, progress and sign times. */
    static JSONObject info(Store db, JSONObject t, JSONObject user) {
        String uid = user.getString("userId");
        String id = t.getString("trainId");
        JSONObject o = Store.copy(t);
        o.remove("courseIds");
        o.put("status", status(t));
        o.put("roleType", roleType(t, uid));
        o.put("createUserName", db.trueName(t.getString("createUser")));
        o.put("leadTeacherList", db.briefs(t.getString("leadTeacher")));
        o.put("viceLeadTeacherList", db.briefs(t.getString("viceLeadTeacher")));
        o.put("joinUserList", db.briefs(t.getString("joinUsers")));
        o.put("scaleList", db.scaleList(t.getString("subScaleIds"), id, uid));
        o.put("satisfiedScaleList", db.scaleList(t.getString("satisfiedScale"), id, uid));
        JSONArray courses = new JSONArray();
        JSONArray ids = t.getJSONArray("courseIds");
        for (Object cid : ids == null ? new JSONArray() : ids) {
            JSONObject c = CourseApi.find(db, String.valueOf(cid));
            if (c != null) {
                courses.add(CourseApi.detail(db, c, user));
            }
        }
        o.put("courseList", courses);
        o.putIfAbsent("fileList", new JSONArray());
        o.put("signTimeList", signTimes(t));
        o.putIfAbsent("isComment", "1");
        List<JSONObject> views = Store.newestFirst(db.where("trainViews", v -> v.getString("trainId").equals(id) && v.getString("userId").equals(uid)), "createTime");
        o.put("viewTime", views.isEmpty() ? 0 : views.get(0).getIntValue("viewTime"));
        JSONObject sign = signRow(db, id, uid);
        o.put("signInTime", sign == null ? null : sign.getLong("signInTime"));
        o.put("signOutTime", sign == null ? null : sign.getLong("signOutTime"));
        o.put("signCount", db.where("signs", x -> x.getString("trainId").equals(id)).size());
        return o;
    }

    private static JSONObject signRow(Store db, String trainId, String uid) {
        return db.where("signs", x -> x.getString("trainId").equals(trainId) && x.getString("userId").equals(uid))
                .stream().findFirst().orElse(null);
    }

    /** Sign types 1..4 (first sign-in, first sign-out, second sign-in, second sign-out): window field prefix and the sign row's time field. */
    private static final String[] WINDOWS = {"signIn", "signOut", "secondSignIn", "secondSignOut"};
    private static final String[] SIGNED = {"signInTime", "signOutTime", "secondSignInTime", "secondSignOutTime"};

    /** The training's set windows as the app's SignModel list. */
    private static JSONArray signTimes(JSONObject t) {
        JSONArray out = new JSONArray();
        for (int i = 0; i < WINDOWS.length; i++) {
            if (t.getLongValue(WINDOWS[i] + "BeginTime") > 0) {
                JSONObject w = new JSONObject(true);
                w.put("signType", i + 1);
                w.put("beginTime", t.getLongValue(WINDOWS[i] + "BeginTime"));
                w.put("endTime", t.getLongValue(WINDOWS[i] + "EndTime"));
                out.add(w);
            }
        }
        return out;
    }

    /** Signs in (types 1, 3) or out (2, 4) inside that type's window; a sign-out needs its sign-in. */
    private static boolean sign(Store db, Req r, String trainId, int type) {
        JSONObject t = training(db, trainId);
        if (t.getIntValue("type") != 2) {
            throw new StubServer.ApiError("该培训无需签到");
        }
        if (!Store.inCsv(t.getString("joinUsers"), r.uid())) {
            throw new StubServer.ApiError("您未参加该培训");
        }
        if (type < 1 || type > 4) {
            throw new StubServer.ApiError("签到类型错误");
        }
        boolean in = type % 2 == 1;
        long now = Store.now();
        long begin = t.getLongValue(WINDOWS[type - 1] + "BeginTime");
        if (begin <= 0 || now < begin || now > t.getLongValue(WINDOWS[type - 1] + "EndTime")) {
            throw new StubServer.ApiError(in ? "不在签到时间内" : "不在签退时间内");
        }
        JSONObject row = signRow(db, trainId, r.uid());
        if (!in && (row == null || row.getLong(SIGNED[type - 2]) == null)) {
            throw new StubServer.ApiError("请先签到");
        }
        if (row != null && row.getLong(SIGNED[type - 1]) != null) {
            throw new StubServer.ApiError(in ? "您已签到" : "您已签退");
        }
        if (row == null) {
            row = new JSONObject(true);
            row.put("trainId", trainId);
            row.put("userId", r.uid());
            db.add("signs", row);
        }
        row.put(SIGNED[type - 1], now);
        return true;
    }

    /** Checks that each URL is a stored upload; returns them relative, comma-joined. */
    private static String uploads(Store db, String csv) {
        List<String> out = new ArrayList<>();
        for (String u : Store.ids(csv)) {
            String rel = db.rel(u);
            if (!db.uploads.containsKey(rel) && db.find("uploads", "fileUrl", rel) == null) {
                throw new StubServer.ApiError("附件不存在，请重新上传");
            }
            out.add(rel);
        }
        return String.join(",", out);
    }

    private static JSONObject finish(Store db, String homeworkId, String uid) {
        return db.where("homeworkFinishes", f -> f.getString("homeworkId").equals(homeworkId) && f.getString("userId").equals(uid))
                .stream().findFirst().orElse(null);
    }

    /** The app's HomeworkModel; isFinish = the caller has submitted. */
    private static JSONObject homework(Store db, JSONObject h, String uid) {
        JSONObject o = Store.copy(h);
        o.put("fileList", db.fileModels(h.getString("fileUrls")));
        o.put("isFinish", finish(db, h.getString("homeworkId"), uid) == null ? 0 : 1);
        o.put("createUserName", db.trueName(h.getString("createUser")));
        o.put("finishCount", db.where("homeworkFinishes", f -> f.getString("homeworkId").equals(h.getString("homeworkId"))).size());
        return o;
    }

    /** The app's CommitedAssignmentModel. */
    private static JSONObject finishModel(Store db, JSONObject f) {
        JSONObject o = Store.copy(f);
        JSONObject u = db.user(f.getString("userId"));
        o.put("userTrueName", u == null ? "" : u.getString("trueName"));
        o.put("avatar", u == null ? "" : u.getString("avatar"));
        o.put("fileList", db.fileModels(f.getString("fileUrls")));
        JSONObject a = db.user(f.getString("assessUser"));
        if (a != null) {
            o.put("assessUserName", a.getString("trueName"));
            o.put("assessUserAvatar", a.getString("avatar"));
        }
        return o;
    }
}
