// Part of the backend stand-in for this app's server (com.zb.byjy): teaching research – topics,
// class races and special activities, declaring for them, and achievement files of members.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Handlers of TeachActManager. */
class ResearchApi {

    /** table, id field, apply/join type (1 topic, 2 race, 3 activity), display name */
    static final String[][] KINDS = {{"topics", "topicId", "1", "课题"}, {"races", "raceId", "2", "赛事"},
            {"activities", "activityId", "3", "活动"}};

    static void register(StubServer s) {
        Store db = s.db;

        s.on("actLeadListTopic", r -> list(db, KINDS[0], r.uid()));
        s.on("actRaceListClassRace", r -> list(db, KINDS[1], r.uid()));
        s.on("listActivity", r -> list(db, KINDS[2], r.uid()));

        s.on("actLeadInfo", r -> model(db, KINDS[0], item(db, KINDS[0], r.need("topicId", "参数错误")), r.uid()));
        s.on("actRaceInfo", r -> model(db, KINDS[1], item(db, KINDS[1], r.need("raceId", "参数错误")), r.uid()));
        s.on("activityInfo", r -> model(db, KINDS[2], item(db, KINDS[2], r.need("activityId", "参数错误")), r.uid()));

        s.on("actLeadApply", r -> apply(db, r, KINDS[0], r.need("topicId", "参数错误"), true));
        s.on("actRaceApply", r -> apply(db, r, KINDS[1], r.need("raceId", "参数错误"), false));
        s.on("activityApply", r -> apply(db, r, KINDS[2], r.need("activityId", "参数错误"), true));

        s.on("actUploadFile", r -> db.saveUpload(r.file("file"), r.uid(), "actApply"));

        s.on("actDeleteFile", r -> {
            db.deleteUpload(r.need("fileUrl", "参数错误"), r.uid());
            return new JSONObject();
        });

        // achievement files of a member of a topic/race/activity
        s.on("joinQueryFile", r -> {
            String[] kind = kind(r.num("type", 0));
            JSONObject a = item(db, kind, r.need("activityId", "参数错误"));
            String userId = r.opt("userId").isEmpty() ? r.uid() : r.opt("userId");
            JSONArray out = new JSONArray();
            for (JSONObject f : Store.newestFirst(db.where("joinFiles", f -> kind[2].equals(f.getString("type"))
                    && f.getString("relationId").equals(a.getString(kind[1])) && f.getString("userId").equals(userId)), "createTime")) {
                out.add(db.fileModel(f.getString("fileUrl")));
            }
            return out;
        });

        s.on("joinUploadFile", r -> {
            String[] kind = kind(r.num("type", 0));
            JSONObject a = item(db, kind, r.need("activityId", "参数错误"));
            if (!joined(db, kind, a, r.uid())) {
                throw new StubServer.ApiError("您尚未加入，不能上传");
            }
            if (a.getLongValue("endTime") < Store.now()) {
                throw new StubServer.ApiError("已结束，不能上传");
            }
            String path = db.saveUpload(r.file("file"), r.uid(), "joinFile");
            JSONObject f = new JSONObject(true);
            f.put("type", kind[2]);
            f.put("relationId", a.getString(kind[1]));
            f.put("userId", r.uid());
            f.put("fileUrl", path);
            f.put("createTime", Store.now());
            db.add("joinFiles", f);
            return path;
        });

        s.on("joinDeleteFile", r -> {
            String rel = db.rel(r.need("fileUrl", "参数错误"));
            if (db.remove("joinFiles", f -> f.getString("fileUrl").equals(rel) && f.getString("userId").equals(r.uid())) == 0) {
                throw new StubServer.ApiError("文件不存在");
            }
            if (db.find("uploads", "fileUrl", rel) != null) {
                db.deleteUpload(rel, r.uid());
            }
            return new JSONObject();
        });
    }

    private static String[] kind(int type) {
        if (type < 1 || type > 3) {
            throw new StubServer.ApiError("参数错误");
        }
        return KINDS[type - 1];
    }

    private static JSONObject item(Store db, String[] kind, String id) {
        return db.get(kind[0], kind[1], id, kind[3] + "不存在");
    }

    private static JSONObject latestApply(Store db, String[] kind, JSONObject a, String uid) {
        List<JSONObject> l = Store.newestFirst(db.where("applies", x -> kind[2].equals(x.getString("type"))
                && x.getString("relationId").equals(a.getString(kind[1])) && x.getString("userId").equals(uid)), "applyTime");
        return l.isEmpty() ? null : l.get(0);
    }

    /** A member: named in memberIds, or an application that was approved (checkStatus 2). */
    static boolean joined(Store db, String[] kind, JSONObject a, String uid) {
        JSONObject ap = latestApply(db, kind, a, uid);
        return Store.inCsv(a.getString("memberIds"), uid) || (ap != null && ap.getIntValue("checkStatus") == 2);
    }

    private static JSONArray list(Store db, String[] kind, String uid) {
        JSONArray out = new JSONArray();
        for (JSONObject a : Store.newestFirst(db.rows(kind[0]), "releaseTime")) {
            out.add(model(db, kind, a, uid));
        }
        return out;
    }

    /**
     * The app's ActTopicModel/ActRaceModel/ActivityModel with the caller's state:
     * isApply (an application awaits review), isJoin, checkStatus (0 none, 1 pending, 2 approved, 3 rejected).
     */
    private static JSONObject model(Store db, String[] kind, JSONObject a, String uid) {
        JSONObject o = Store.copy(a);
        db.dictNames(o);
        JSONObject ap = latestApply(db, kind, a, uid);
        boolean joined = joined(db, kind, a, uid);
        o.put("isApply", ap != null && ap.getIntValue("checkStatus") == 1 ? 1 : 0);
        o.put("isJoin", joined ? 1 : 0);
        o.put("checkStatus", joined ? 2 : ap == null ? 0 : ap.getIntValue("checkStatus"));
        o.put("scaleList", db.scaleList(a.getString("scaleIds"), a.getString(kind[1]), uid));
        o.putIfAbsent("fileList", new JSONArray());
        JSONArray orgs = new JSONArray();
        for (String id : Store.ids(a.getString("orgIds"))) {
            JSONObject org = db.find("orgs", "orgId", id);
            if (org != null) {
                orgs.add(UserApi.org(org));
            }
        }
        o.put("orgList", orgs);
        o.put("checkUserList", db.briefs(a.getString("checkUsers")));
        o.put("leaderList", db.briefs(a.getString("leader")));
        o.put("judgesUserList", db.briefs(a.getString("judgesUsers")));
        o.put("releaseUserName", db.trueName(a.getString("releaseUser")));
        // members: the named ones and approved applicants
        Set<String> members = new LinkedHashSet<>(Store.ids(a.getString("memberIds")));
        List<JSONObject> applies = db.where("applies", x -> kind[2].equals(x.getString("type")) && x.getString("relationId").equals(a.getString(kind[1])));
        applies.stream().filter(x -> x.getIntValue("checkStatus") == 2).forEach(x -> members.add(x.getString("userId")));
        List<JSONObject> memberList = new ArrayList<>();
        members.forEach(id -> memberList.add(db.brief(id)));
        o.put("memberList", memberList);
        o.put("totalCount", applies.size());
        o.put("confirmCount", (int) applies.stream().filter(x -> x.getIntValue("checkStatus") == 2).count());
        return o;
    }

    /** Declares for an item in its declaring stage (status 1). */
    private static boolean apply(Store db, Req r, String[] kind, String id, boolean needAchievement) {
        JSONObject a = item(db, kind, id);
        if (a.getIntValue("status") != 1) {
            throw new StubServer.ApiError("当前不在申报阶段");
        }
        long now = Store.now();
        if (a.getLongValue("applyEndTime") > 0 && (now < a.getLongValue("applyBeginTime") || now > a.getLongValue("applyEndTime"))) {
            throw new StubServer.ApiError("不在申报时间内");
        }
        String achievement = r.opt("achievement");
        if (needAchievement && achievement.isEmpty()) {
            throw new StubServer.ApiError("成果不能为空");
        }
        JSONObject last = latestApply(db, kind, a, r.uid());
        if (joined(db, kind, a, r.uid()) || (last != null && last.getIntValue("checkStatus") == 1)) {
            throw new StubServer.ApiError("您已申报，请勿重复提交");
        }
        List<String> files = new ArrayList<>();
        for (String u : Store.ids(r.opt("fileUrls"))) {
            String rel = db.rel(u);
            if (db.find("uploads", "fileUrl", rel) == null) {
                throw new StubServer.ApiError("附件不存在，请重新上传");
            }
            files.add(rel);
        }
        JSONObject ap = new JSONObject(true);
        ap.put("type", kind[2]);
        ap.put("relationId", id);
        ap.put("userId", r.uid());
        ap.put("achievement", achievement);
        ap.put("instructor", r.opt("instructor"));
        ap.put("leaveWord", r.opt("leaveWord"));
        ap.put("fileUrls", String.join(",", files));
        ap.put("checkStatus", 1);
        ap.put("applyTime", now);
        db.add("applies", ap);
        String name = a.getString(kind[0].equals("topics") ? "topicName" : kind[0].equals("races") ? "raceName" : "activityName");
        db.notifyAll(new LinkedHashSet<>(Store.ids(a.getString("checkUsers"))), r.uid(), 5, "申报审核",
                db.trueName(r.uid()) + "申报了" + kind[3] + "《" + name + "》，请审核");
        return true;
    }
}
