// Part of the backend stand-in for this app's server (com.zb.byjy): studios (名师/名校长工作室) and
// groups – lists, detail with members, courses and articles, following, the caller's groups.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.function.Predicate;

/** Handlers of StudioManager and NewsManager.listUserGroup. groupNature: 1 group, 2 名师工作室, 3 名校长工作室. */
class StudioApi {

    static void register(StubServer s) {
        Store db = s.db;

        s.on("listTeacherGroup", r -> list(db, r.user, g -> "2".equals(g.getString("groupNature"))));
        s.on("listHeadmasterGroup", r -> list(db, r.user, g -> "3".equals(g.getString("groupNature"))));
        s.on("listUserGroup", r -> list(db, r.user, g -> member(g, r.uid()) != null));
        s.on("userCare", r -> list(db, r.user, g -> cares(db, g, r.uid())));

        s.on("infoStudio", r -> model(db, group(db, r.need("groupId", "数据异常")), r.user));

        s.on("careOrCancel", r -> {
            JSONObject g = group(db, r.need("groupId", "数据异常"));
            if (!"2".equals(g.getString("groupNature")) && !"3".equals(g.getString("groupNature"))) {
                throw new StubServer.ApiError("只能关注工作室");
            }
            JSONObject key = new JSONObject(true);
            key.put("userId", r.uid());
            key.put("groupId", g.getString("groupId"));
            boolean on = db.toggle("cares", key);
            g.put("careNum", Math.max(0, g.getIntValue("careNum") + (on ? 1 : -1)));
            return on;
        });
    }

    private static JSONObject group(Store db, String id) {
        return db.get("groups", "groupId", id, "工作室不存在");
    }

    private static JSONObject member(JSONObject g, String uid) {
        JSONArray members = g.getJSONArray("members");
        if (members == null) {
            return null;
        }
        return members.stream().map(m -> (JSONObject) m).filter(m -> uid.equals(m.getString("userId"))).findFirst().orElse(null);
    }

    private static boolean cares(Store db, JSONObject g, String uid) {
        return !db.where("cares", c -> c.getString("userId").equals(uid) && c.getString("groupId").equals(g.getString("groupId"))).isEmpty();
    }

    private static JSONArray list(Store db, JSONObject user, Predicate<JSONObject> p) {
        JSONArray out = new JSONArray();
        for (JSONObject g : db.where("groups", p)) {
            out.add(model(db, g, user));
        }
        return out;
    }

    /** The app's GroupDetailModel (GroupModel is the same shape). */
    private static JSONObject model(Store db, JSONObject g, JSONObject user) {
        String uid = user.getString("userId");
        JSONObject o = new JSONObject(true);
        for (String k : new String[]{"groupId", "groupName", "groupAvatar", "groupNature", "groupIntroduce", "orgId", "careNum", "createTime"}) {
            o.put(k, g.get(k));
        }
        JSONObject lead = db.user(g.getString("leadUser"));
        o.put("leadUser", g.getString("leadUser"));
        o.put("leadName", lead == null ? "" : lead.getString("trueName"));
        o.put("leadUsername", lead == null ? "" : lead.getString("username"));
        o.put("orgName", db.orgName(g.getString("orgId")));
        o.put("isCare", cares(db, g, uid) ? 1 : 0);
        JSONArray members = new JSONArray();
        for (Object m : g.getJSONArray("members") == null ? new JSONArray() : g.getJSONArray("members")) {
            JSONObject mo = (JSONObject) m;
            JSONObject u = db.user(mo.getString("userId"));
            JSONObject x = new JSONObject(true);
            x.put("userId", mo.getString("userId"));
            x.put("memberName", u == null ? "" : u.getString("trueName"));
            x.put("memberAvatar", u == null ? "" : u.getString("avatar"));
            x.put("memberRole", mo.getIntValue("memberRole"));
            x.put("orgName", u == null ? "" : db.orgName(u.getString("orgId")));
            x.put("joinTime", mo.getLongValue("joinTime"));
            members.add(x);
        }
        o.put("memberList", members);
        o.put("memberNum", members.size());
        String[][] courseKinds = {{"courseIds", "courseList", "courseNum"}, {"qbCourseIds", "qbCourseList", "qbCourseNum"},
                {"xbCourseIds", "xbCourseList", "xbCourseNum"}};
        for (String[] k : courseKinds) {
            JSONArray courses = new JSONArray();
            JSONArray ids = g.getJSONArray(k[0]);
            for (Object id : ids == null ? new JSONArray() : ids) {
                JSONObject c = CourseApi.find(db, String.valueOf(id));
                if (c != null) {
                    courses.add(CourseApi.detail(db, c, user));
                }
            }
            o.put(k[1], courses);
            o.put(k[2], courses.size());
        }
        String[][] itemKinds = {{"briefs", "briefList", "briefNum"}, {"articles", "articleList", "articleNum"},
                {"logs", "logList", "logNum"}, {"achievements", "achieveList", "achieveNum"}};
        for (String[] k : itemKinds) {
            JSONArray items = new JSONArray();
            JSONArray src = g.getJSONArray(k[0]);
            List<JSONObject> rows = src == null ? new java.util.ArrayList<>() : src.toJavaList(JSONObject.class);
            for (JSONObject it : Store.newestFirst(rows, "createTime")) {
                JSONObject x = Store.copy(it);
                x.put("trueName", db.trueName(it.getString("userId")));
                x.put("groupName", g.getString("groupName"));
                x.putIfAbsent("fileList", new JSONArray());
                items.add(x);
            }
            o.put(k[1], items);
            o.put(k[2], items.size());
        }
        return o;
    }
}
