// Part of the backend stand-in for this app's server (com.zb.byjy): listen-teach (lesson
// observation) records, evaluation forms and scores, summaries, listening notes and the
// discussion of an observed lesson.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

/** Handlers of LessonsManager's evaluation calls and DiscussManager's evaluation discussion. */
class EvaluationApi {

    static final String[] SUMMARY_FIELDS = {"classroomMood", "otherContent", "stuAim", "stuResult", "stuScope",
            "stuStatus", "stuThink", "teaAware", "teaExperience", "teaFeedback", "teaGuide", "teaInterest",
            "teaStuRelation", "teachContent", "teachMethod"};

    static void register(StubServer s) {
        Store db = s.db;

        s.on("evaluationCreate", r -> {
            JSONObject e = new JSONObject(true);
            e.put("lessonId", db.newId("ev"));
            fill(db, r, e, true);
            e.put("createUser", r.uid());
            e.put("createTime", Store.now());
            db.add("evaluations", e);
            db.notifyAll(participants(e), r.uid(), 2, "听评课任务", "您有新的听评课任务：" + e.getString("title"));
            return true;
        });

        s.on("evaluationUpdate", r -> {
            JSONObject e = evaluation(db, r);
            if (!r.uid().equals(e.getString("createUser"))) {
                throw new StubServer.ApiError("只有创建人可以修改");
            }
            JSONObject copy = Store.copy(e);
            fill(db, r, copy, false);
            e.putAll(copy);
            return info(db, e, r.uid());
        });

        // people to pick from: organisations with their teaching-research groups, and all teachers
        s.on("evaluationListUsers", r -> {
            JSONObject o = new JSONObject(true);
            JSONArray orgList = new JSONArray();
            for (JSONObject org : db.rows("orgs")) {
                List<JSONObject> groups = db.where("groups", g -> "1".equals(g.getString("groupNature"))
                        && org.getString("orgId").equals(g.getString("orgId")));
                if (groups.isEmpty()) {
                    continue;
                }
                JSONObject lo = UserApi.org(org);
                JSONArray gl = new JSONArray();
                for (JSONObject g : groups) {
                    JSONObject go = new JSONObject(true);
                    go.put("groupId", g.getString("groupId"));
                    go.put("groupName", g.getString("groupName"));
                    gl.add(go);
                }
                lo.put("groupList", gl);
                orgList.add(lo);
            }
            o.put("orgList", orgList);
            JSONArray users = new JSONArray();
            db.where("users", u -> u.getIntValue("status") == 1 && u.getIntValue("sysRole") != 5)
                    .forEach(u -> users.add(db.brief(u.getString("userId"))));
            o.put("userList", users);
            return o;
        });

        s.on("listGroupMember", r -> {
            JSONObject g = db.get("groups", "groupId", r.need("groupId", "请选择组织"), "群组不存在");
            JSONArray out = new JSONArray();
            for (Object m : g.getJSONArray("members")) {
                out.add(db.brief(((JSONObject) m).getString("userId")));
            }
            return out;
        });

        s.on("expertList", r -> {
            JSONArray out = new JSONArray();
            for (JSONObject e : db.rows("experts")) {
                JSONObject o = new JSONObject(true);
                o.put("expertId", e.getString("expertId"));
                o.put("expertName", e.getString("expertName"));
                o.put("expertAvatar", e.getString("expertAvatar"));
                out.add(o);
            }
            return out;
        });

        // to-do: the caller takes part and scoring is still open; history: scoring has closed
        s.on("evaluationListHandle", r -> list(db, r.uid(), true));
        s.on("evaluationListHistory", r -> list(db, r.uid(), false));

        s.on("evaluationInfo", r -> {
            JSONObject e = evaluation(db, r);
            if (role(db, e, r.uid()) < 0 && !r.uid().equals(e.getString("createUser"))) {
                throw new StubServer.ApiError("暂无权限查看");
            }
            return info(db, e, r.uid());
        });

        // ---- forms and scores ----

        s.on("rateScaleList", r -> {
            JSONArray out = new JSONArray();
            for (JSONObject sc : db.where("scales", sc -> "lesson".equals(sc.getString("kind")))) {
                JSONObject o = new JSONObject(true);
                o.put("scaleId", sc.getString("scaleId"));
                o.put("title", sc.getString("title"));
                o.put("isSub", 0);
                out.add(o);
            }
            return out;
        });

        s.on("rateScaleInfo", r -> form(scale(db, r.need("scaleId", "参数错误")), null));

        s.on("rateScore", r -> {
            JSONObject sc = scale(db, r.need("scaleId", "参数错误"));
            String relationId = r.need("lessonId", "参数错误");
            String title = checkMayScore(db, relationId, sc.getString("scaleId"), r.uid());
            boolean first = db.score(relationId, sc.getString("scaleId"), r.uid()) == null;
            JSONArray answers = JSON.parseArray(r.opt("answerList").isEmpty() ? "[]" : r.opt("answerList"));
            JSONObject byQuestion = new JSONObject(true);
            for (Object a : answers) {
                JSONObject ao = (JSONObject) a;
                String answer = ao.getString("questionAnswer") != null ? ao.getString("questionAnswer") : ao.getString("answer");
                byQuestion.put(ao.getString("questionId"), answer == null ? "" : answer.trim());
            }
            int total = 0;
            for (Object q : sc.getJSONArray("questionList")) {
                total += points((JSONObject) q, byQuestion.getString(((JSONObject) q).getString("questionId")));
            }
            db.remove("scores", x -> x.getString("relationId").equals(relationId)
                    && x.getString("scaleId").equals(sc.getString("scaleId")) && x.getString("userId").equals(r.uid()));
            JSONObject row = new JSONObject(true);
            row.put("scoreId", db.newId("sc"));
            row.put("relationId", relationId);
            row.put("scaleId", sc.getString("scaleId"));
            row.put("userId", r.uid());
            row.put("answers", byQuestion);
            row.put("totalScore", total);
            row.put("isHide", r.num("isHide", 0));
            row.put("createTime", Store.now());
            db.add("scores", row);
            if (first) {
                GrowApi.grow(db, r.uid(), "教学研究", "量表评价", title, "评价人", 1);
            }
            return true;
        });

        s.on("rateScoreInfo", r -> {
            JSONObject sc = scale(db, r.need("scaleId", "参数错误"));
            JSONObject row = db.score(r.need("lessonId", "参数错误"), sc.getString("scaleId"), r.uid());
            if (row == null) {
                throw new StubServer.ApiError("暂无打分记录");
            }
            JSONObject o = new JSONObject(true);
            o.put("scoreId", row.getString("scoreId"));
            o.put("totalScore", row.getIntValue("totalScore"));
            o.put("isHide", row.getIntValue("isHide"));
            o.put("createTime", row.getLongValue("createTime"));
            o.put("info", form(sc, row.getJSONObject("answers")));
            return o;
        });

        // ---- summary (written by the lead teacher) ----

        s.on("summaryInfo", r -> {
            JSONObject e = evaluation(db, r);
            JSONObject sum = db.find("summaries", "lessonId", e.getString("lessonId"));
            JSONObject o = sum == null ? new JSONObject(true) : Store.copy(sum);
            o.put("lessonId", e.getString("lessonId"));
            return o;
        });

        s.on("summaryCreateOrUpdate", r -> {
            JSONObject e = evaluation(db, r);
            if (!r.uid().equals(e.getString("leadTeacher"))) {
                throw new StubServer.ApiError("只有评课组长可以填写总结");
            }
            if (e.getLongValue("rateEndTime") < Store.now()) {
                throw new StubServer.ApiError("评课已截止，不能修改总结");
            }
            JSONObject sum = new JSONObject(true);
            boolean any = false;
            for (String k : SUMMARY_FIELDS) {
                sum.put(k, r.opt(k));
                any |= !r.opt(k).isEmpty();
            }
            if (!any) {
                throw new StubServer.ApiError("至少输入一项");
            }
            db.remove("summaries", x -> x.getString("lessonId").equals(e.getString("lessonId")));
            sum.put("lessonId", e.getString("lessonId"));
            sum.put("userId", r.uid());
            sum.put("updateTime", Store.now());
            db.add("summaries", sum);
            return true;
        });

        // ---- listening notes with photos ----

        s.on("lessonRecordCreate", r -> {
            JSONObject e = evaluation(db, r);
            if (role(db, e, r.uid()) < 0) {
                throw new StubServer.ApiError("您不是该听评课的成员");
            }
            // text or pictures: either one alone is a record
            String content = r.opt("content");
            List<Req.Part> parts = r.files.getOrDefault("files", List.of());
            if (content.isEmpty() && parts.isEmpty()) {
                throw new StubServer.ApiError("输入不能为空");
            }
            if (parts.size() > 8) {
                throw new StubServer.ApiError("最多上传8张图片");
            }
            JSONObject rec = new JSONObject(true);
            rec.put("lessonId", e.getString("lessonId"));
            rec.put("userId", r.uid());
            rec.put("content", content);
            rec.put("imgs", parts.stream().map(p -> db.saveUpload(p, r.uid(), "lessonRecord")).collect(Collectors.joining(",")));
            rec.put("createTime", Store.now());
            db.add("lessonRecords", rec);
            return true;
        });

        s.on("lessonRecordQuery", r -> {
            JSONObject e = evaluation(db, r);
            JSONArray out = new JSONArray();
            for (JSONObject rec : Store.newestFirst(db.where("lessonRecords", x -> x.getString("lessonId").equals(e.getString("lessonId"))
                    && x.getString("userId").equals(r.uid())), "createTime")) {
                JSONObject o = Store.copy(rec);
                List<String> imgs = Store.ids(rec.getString("imgs"));
                o.put("imgList", imgs);
                o.put("imgs", imgs.stream().map(i -> db.base + i).collect(Collectors.joining(",")));
                o.put("trueName", db.trueName(rec.getString("userId")));
                out.add(o);
            }
            return out;
        });

        s.on("lessonRecordDelete", r -> {
            JSONObject e = evaluation(db, r);
            if (db.remove("lessonRecords", x -> x.getString("lessonId").equals(e.getString("lessonId"))
                    && x.getString("userId").equals(r.uid())) == 0) {
                throw new StubServer.ApiError("暂无听课记录");
            }
            return true;
        });

        // ---- discussion of an observed lesson ----

        s.on("evaluationListDiscuss", r -> {
            JSONObject e = evaluation(db, r);
            return Discussions.list(db, Discussions.EVALUATION, d -> d.getString("relationId").equals(e.getString("lessonId")));
        });

        s.on("evaluationCreateDiscuss", r -> {
            JSONObject e = evaluation(db, r);
            int role = role(db, e, r.uid());
            if (role < 0) {
                throw new StubServer.ApiError("您不是该听评课的成员");
            }
            // discussion roles: 0 授课人, 1 评课人, 2 听课人, 3 评课组长, 4 评课专家
            int roleType = r.uid().equals(e.getString("leadTeacher")) ? 3 : role == 3 ? 4 : role;
            Discussions.create(db, r, Discussions.EVALUATION, e.getString("lessonId"), roleType);
            return true;
        });

        s.on("evaluationDiscussAnnex", r -> Discussions.upload(db, r, "evaluationDiscuss"));
    }

    private static JSONObject evaluation(Store db, Req r) {
        return db.get("evaluations", "lessonId", r.need("lessonId", "参数错误"), "听评课不存在");
    }

    /** Copies and checks the create/update fields; on update only the sent ones. */
    private static void fill(Store db, Req r, JSONObject e, boolean create) {
        String[][] required = {{"countyId", "请选择区县"}, {"schoolId", "请选择学校"}, {"periodKey", "请选择学段"},
                {"gradeKey", "请选择年级"}, {"subjectKey", "请选择学科"}, {"beginTime", "请选择开始时间"},
                {"endTime", "请选择结束时间"}, {"rateEndTime", "请选择评课截止时间"}, {"title", "课程标题不能为空"},
                {"lectureTeacher", "请选择授课教师"}, {"rateTeachers", "请选择评课教师"}, {"listenTeachers", "请选择听课教师"},
                {"leadTeacher", "请选择评课组长"}, {"guideExperts", "请选择评课专家"}, {"scaleIds", "请选择听评量表"},
                {"address", "地址不能为空"}};
        for (String[] f : required) {
            String v = r.opt(f[0]);
            if (create && (v.isEmpty() || (f[0].endsWith("Time") && r.time(f[0], 0) <= 0))) {
                throw new StubServer.ApiError(f[1]);
            }
            if (!v.isEmpty()) {
                e.put(f[0], f[0].endsWith("Time") ? (Object) r.time(f[0], 0) : v);
            }
        }
        if (e.getLongValue("endTime") <= e.getLongValue("beginTime")) {
            throw new StubServer.ApiError("结束时间必须大于开始时间");
        }
        if (e.getLongValue("rateEndTime") != 0 && e.getLongValue("rateEndTime") < e.getLongValue("endTime")) {
            throw new StubServer.ApiError("评课截止时间不能早于结束时间");
        }
        JSONObject school = db.find("orgs", "orgId", e.getString("schoolId"));
        if (school == null || !e.getString("countyId").equals(school.getString("parentId"))) {
            throw new StubServer.ApiError("学校不属于所选区县");
        }
        for (String k : new String[]{"lectureTeacher", "rateTeachers", "listenTeachers"}) {
            for (String id : Store.ids(e.getString(k))) {
                if (db.user(id) == null) {
                    throw new StubServer.ApiError("所选教师不存在");
                }
            }
        }
        if (!Store.inCsv(e.getString("rateTeachers"), e.getString("leadTeacher"))) {
            throw new StubServer.ApiError("评课组长须为评课教师之一");
        }
        for (String id : Store.ids(e.getString("guideExperts"))) {
            db.get("experts", "expertId", id, "所选专家不存在");
        }
        for (String id : Store.ids(e.getString("scaleIds"))) {
            db.get("scales", "scaleId", id, "所选量表不存在");
        }
        if (r.str("type") != null) {
            int type = r.num("type", 0);
            if (type != 0 && type != 1) {
                throw new StubServer.ApiError("听课方式错误");
            }
            e.put("type", type);
        }
        if (r.str("lat") != null) {
            e.put("lat", r.dbl("lat"));
            e.put("lng", r.dbl("lng"));
        }
        e.putIfAbsent("lessonNature", "1");
    }

    /** The caller's role: 0 授课教师, 1 评课教师, 2 听课教师, 3 指导专家, -1 none. */
    static int role(Store db, JSONObject e, String uid) {
        if (uid.equals(e.getString("lectureTeacher"))) {
            return 0;
        }
        for (String id : Store.ids(e.getString("guideExperts"))) {
            JSONObject x = db.find("experts", "expertId", id);
            if (x != null && uid.equals(x.getString("userId"))) {
                return 3;
            }
        }
        if (Store.inCsv(e.getString("rateTeachers"), uid) || uid.equals(e.getString("leadTeacher"))) {
            return 1;
        }
        return Store.inCsv(e.getString("listenTeachers"), uid) ? 2 : -1;
    }

    private static Set<String> participants(JSONObject e) {
        Set<String> ids = new LinkedHashSet<>();
        ids.add(e.getString("lectureTeacher"));
        ids.addAll(Store.ids(e.getString("rateTeachers")));
        ids.addAll(Store.ids(e.getString("listenTeachers")));
        return ids;
    }

    private static JSONArray list(Store db, String uid, boolean open) {
        List<JSONObject> l = db.where("evaluations", e -> role(db, e, uid) >= 0
                && (e.getLongValue("rateEndTime") >= Store.now()) == open);
        JSONArray out = new JSONArray();
        for (JSONObject e : Store.newestFirst(l, "beginTime")) {
            out.add(info(db, e, uid));
        }
        return out;
    }

    /** The app's EvaluationModel. */
    static JSONObject info(Store db, JSONObject e, String uid) {
        JSONObject o = Store.copy(e);
        db.dictNames(o);
        o.put("countyName", db.orgName(e.getString("countyId")));
        o.put("schoolName", db.orgName(e.getString("schoolId")));
        o.put("lectureTeacherName", db.trueName(e.getString("lectureTeacher")));
        o.put("leadTeacherName", db.trueName(e.getString("leadTeacher")));
        o.put("rateTeacherList", db.briefs(e.getString("rateTeachers")));
        o.put("listenTeacherList", db.briefs(e.getString("listenTeachers")));
        JSONArray experts = new JSONArray();
        for (String id : Store.ids(e.getString("guideExperts"))) {
            JSONObject x = db.find("experts", "expertId", id);
            if (x != null) {
                JSONObject xo = new JSONObject(true);
                xo.put("expertId", id);
                xo.put("userId", x.getString("userId"));
                xo.put("trueName", x.getString("expertName"));
                xo.put("avatar", x.getString("expertAvatar"));
                experts.add(xo);
            }
        }
        o.put("guideExpertList", experts);
        JSONArray scales = db.scaleList(e.getString("scaleIds"), e.getString("lessonId"), uid);
        o.put("scaleList", scales);
        o.put("role", role(db, e, uid));
        o.put("isRate", !scales.isEmpty() && scales.getJSONObject(0).getIntValue("isSub") == 1 ? 1 : 0);
        return o;
    }

    private static JSONObject scale(Store db, String id) {
        return db.get("scales", "scaleId", id, "量表不存在");
    }

    /** The form as FormScoreModel; with answers, each question carries questionAnswer and chosen items select. */
    private static JSONObject form(JSONObject sc, JSONObject answers) {
        JSONObject o = Store.copy(sc);
        o.remove("kind");
        for (Object q : o.getJSONArray("questionList")) {
            JSONObject qo = (JSONObject) q;
            qo.putIfAbsent("itemList", new JSONArray());
            String answer = answers == null ? null : answers.getString(qo.getString("questionId"));
            if (answer != null) {
                qo.put("questionAnswer", answer);
            }
            for (Object i : qo.getJSONArray("itemList")) {
                JSONObject io = (JSONObject) i;
                io.put("questionId", qo.getString("questionId"));
                io.put("select", answer != null && Store.inCsv(answer, io.getString("itemId")));
            }
        }
        return o;
    }

    /** Points of one answer; an incomplete or invalid answer fails. Types: 1 single, 2 multiple, 3 score, 4 text. */
    private static int points(JSONObject q, String answer) {
        if (answer == null || answer.isEmpty()) {
            throw new StubServer.ApiError("请填写完整");
        }
        int type = q.getIntValue("type");
        if (type == 1 || type == 2) {
            List<String> chosen = Store.ids(answer);
            if (type == 1 && chosen.size() != 1) {
                throw new StubServer.ApiError("单选题只能选择一项");
            }
            Map<String, Integer> values = q.getJSONArray("itemList").stream().map(i -> (JSONObject) i)
                    .collect(Collectors.toMap(i -> i.getString("itemId"), i -> i.getIntValue("itemValue")));
            int sum = 0;
            for (String c : chosen) {
                if (!values.containsKey(c)) {
                    throw new StubServer.ApiError("选项不存在");
                }
                sum += values.get(c);
            }
            return sum;
        }
        if (type == 3) {
            int v;
            try {
                v = Integer.parseInt(answer);
            } catch (NumberFormatException ex) {
                throw new StubServer.ApiError("请输入正确的分值");
            }
            if (v < 0 || v > q.getIntValue("totalScore")) {
                throw new StubServer.ApiError("分值超出范围");
            }
            return v;
        }
        return 0;
    }

    /** The title of the item a form is filled for (observed lesson, training, topic, race or activity) and the caller's right to score. */
    private static String checkMayScore(Store db, String relationId, String scaleId, String uid) {
        JSONObject e = db.find("evaluations", "lessonId", relationId);
        if (e != null) {
            if (!Store.inCsv(e.getString("scaleIds"), scaleId)) {
                throw new StubServer.ApiError("量表不属于该听评课");
            }
            int role = role(db, e, uid);
            if (role != 1 && role != 3) {
                throw new StubServer.ApiError("暂无权限参与评课");
            }
            if (e.getLongValue("rateEndTime") < Store.now()) {
                throw new StubServer.ApiError("评课已截止");
            }
            return e.getString("title");
        }
        JSONObject t = db.find("trainings", "trainId", relationId);
        if (t != null) {
            if (!Store.inCsv(t.getString("subScaleIds"), scaleId) && !Store.inCsv(t.getString("satisfiedScale"), scaleId)) {
                throw new StubServer.ApiError("量表不属于该培训");
            }
            if (TrainApi.roleType(t, uid).isEmpty()) {
                throw new StubServer.ApiError("您未参加该培训");
            }
            return t.getString("title");
        }
        for (String[] k : ResearchApi.KINDS) {
            JSONObject a = db.find(k[0], k[1], relationId);
            if (a != null) {
                if (!Store.inCsv(a.getString("scaleIds"), scaleId)) {
                    throw new StubServer.ApiError("量表不属于该活动");
                }
                if (!ResearchApi.joined(db, k, a, uid) && !Store.inCsv(a.getString("checkUsers"), uid)) {
                    throw new StubServer.ApiError("暂无权限打分");
                }
                return a.getString(k[0].equals("topics") ? "topicName" : k[0].equals("races") ? "raceName" : "activityName");
            }
        }
        throw new StubServer.ApiError("打分对象不存在");
    }
}
