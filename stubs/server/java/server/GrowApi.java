// Part of the backend stand-in for this app's server (com.zb.byjy): the growth centre –
// certificates, the growth-points ledger and timelines computed from the caller's trainings,
// lessons, observations and research work.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Handlers of GrowManager. */
class GrowApi {

    static void register(StubServer s) {
        Store db = s.db;

        s.on("userCerts", r -> {
            JSONArray out = new JSONArray();
            for (JSONObject c : Store.newestFirst(db.where("certificates", c -> r.uid().equals(c.getString("userId"))), "issueTime")) {
                JSONObject o = Store.copy(c);
                o.put("useId", c.getString("userId"));
                out.add(o);
            }
            return out;
        });

        // ledger rows in [beginTime, endTime] (0 = open), summed per type and business
        s.on("developDetail", r -> {
            long begin = r.time("beginTime", 0), end = r.time("endTime", 0);
            Map<String, JSONObject> groups = new LinkedHashMap<>();
            for (JSONObject g : Store.newestFirst(db.where("growth", g -> r.uid().equals(g.getString("userId"))
                    && g.getLongValue("createTime") >= begin && (end == 0 || g.getLongValue("createTime") <= end)), "createTime")) {
                JSONObject row = groups.computeIfAbsent(g.getString("typeName") + "/" + g.getString("businessName"), k -> {
                    JSONObject o = new JSONObject(true);
                    o.put("typeName", g.getString("typeName"));
                    o.put("businessName", g.getString("businessName"));
                    o.put("amount", 0);
                    o.put("list", new JSONArray());
                    return o;
                });
                row.put("amount", row.getIntValue("amount") + g.getIntValue("amount"));
                JSONObject item = new JSONObject(true);
                item.put("title", g.getString("title"));
                item.put("roleName", g.getString("roleName"));
                item.put("levelName", g.getString("levelName"));
                item.put("createTime", g.getLongValue("createTime"));
                row.getJSONArray("list").add(item);
            }
            return Store.arr(new ArrayList<>(groups.values()));
        });

        // trainings: study hours (学时) of this year's trainings, number of viewing records; 0 online, 1 offline
        s.on("developTrain", r -> {
            List<JSONObject> items = new ArrayList<>();
            int hours = 0;
            int year = Calendar.getInstance().get(Calendar.YEAR);
            for (JSONObject t : db.where("trainings", t -> !TrainApi.roleType(t, r.uid()).isEmpty())) {
                items.add(child(t.getString("title"), t.getIntValue("type") == 2 ? 1 : 0, t.getLongValue("beginTime")));
                if (yearOf(t.getLongValue("beginTime")) == year) {
                    hours += t.getIntValue("studyHours");
                }
            }
            int views = db.where("trainViews", v -> r.uid().equals(v.getString("userId"))).size();
            return timeline(items, hours, views);
        });

        // teaching: 0 personal lessons, 1 collaborative lessons, 2 observations
        s.on("developStudy", r -> {
            List<JSONObject> items = new ArrayList<>();
            for (JSONObject l : db.rows("lessons")) {
                if (LessonApi.role(l, r.uid()) >= 0) {
                    items.add(child(l.getString("title"), l.getIntValue("lessonType") == 0 ? 0 : 1,
                            l.getLongValue(l.containsKey("releaseTime") ? "releaseTime" : "beginTime")));
                }
            }
            for (JSONObject e : db.rows("evaluations")) {
                if (EvaluationApi.role(db, e, r.uid()) >= 0) {
                    List<JSONObject> mine = db.where("scores", x -> x.getString("relationId").equals(e.getString("lessonId")) && x.getString("userId").equals(r.uid()));
                    items.add(child(e.getString("title"), 2, mine.isEmpty() ? e.getLongValue("beginTime") : mine.get(0).getLongValue("createTime")));
                }
            }
            return timeline(items, items.size(), 0);
        });

        // research: 0 topics, 1 races, 2 activities the caller declared for or belongs to
        s.on("developActivity", r -> {
            List<JSONObject> items = new ArrayList<>();
            for (int i = 0; i < ResearchApi.KINDS.length; i++) {
                String[] kind = ResearchApi.KINDS[i];
                String nameKey = i == 0 ? "topicName" : i == 1 ? "raceName" : "activityName";
                for (JSONObject a : db.rows(kind[0])) {
                    List<JSONObject> mine = db.where("applies", x -> kind[2].equals(x.getString("type"))
                            && x.getString("relationId").equals(a.getString(kind[1])) && x.getString("userId").equals(r.uid()));
                    if (!mine.isEmpty() || Store.inCsv(a.getString("memberIds"), r.uid())) {
                        items.add(child(a.getString(nameKey), i, mine.isEmpty() ? a.getLongValue("releaseTime") : mine.get(0).getLongValue("applyTime")));
                    }
                }
            }
            return timeline(items, items.size(), 0);
        });
    }

    private static JSONObject child(String title, int type, long time) {
        JSONObject o = new JSONObject(true);
        o.put("title", title);
        o.put("type", type);
        o.put("timestamp", time);
        return o;
    }

    private static int yearOf(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        return c.get(Calendar.YEAR);
    }

    /** GrowTrainModel: items grouped by month, newest first. */
    private static JSONObject timeline(List<JSONObject> items, int amount, int periodCount) {
        Store.newestFirst(items, "timestamp");
        Map<String, JSONArray> months = new LinkedHashMap<>();
        SimpleDateFormat f = new SimpleDateFormat("yyyy年MM月");
        for (JSONObject it : items) {
            months.computeIfAbsent(f.format(new Date(it.getLongValue("timestamp"))), k -> new JSONArray()).add(it);
        }
        JSONArray list = new JSONArray();
        months.forEach((title, l) -> {
            JSONObject o = new JSONObject(true);
            o.put("timeTitle", title);
            o.put("list", l);
            list.add(o);
        });
        JSONObject o = new JSONObject(true);
        o.put("amount", amount);
        o.put("periodCount", periodCount);
        o.put("list", list);
        return o;
    }

    /** Adds a growth-ledger row (used when a user scores a form or hands in homework). */
    static void grow(Store db, String uid, String typeName, String businessName, String title, String roleName, int amount) {
        JSONObject g = new JSONObject(true);
        g.put("userId", uid);
        g.put("typeName", typeName);
        g.put("businessName", businessName);
        g.put("title", title);
        g.put("roleName", roleName);
        g.put("levelName", "区级");
        g.put("amount", amount);
        g.put("createTime", Store.now());
        db.add("growth", g);
    }
}
