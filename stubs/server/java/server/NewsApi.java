// Part of the backend stand-in for this app's server (com.zb.byjy): news, banners, released
// achievements and the caller's messages.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Comparator;
import java.util.List;

/** Handlers of NewsManager (except listHighLevelCourse and listUserGroup). */
class NewsApi {

    static void register(StubServer s) {
        Store db = s.db;

        s.on("newsList", r -> {
            String type = r.opt("newsType");
            List<JSONObject> l = db.where("news", n -> type.isEmpty() || type.equals(n.getString("newsType")));
            return Store.arr(Store.newestFirst(l, "createTime"));
        });

        s.on("listBanner", r -> sorted(db.rows("banners")));

        s.on("listNoticeBanner", r -> sorted(db.rows("noticeBanners")));

        s.on("newsRead", r -> {
            JSONObject n = db.get("news", "newsId", r.need("newsId", "参数错误"), "新闻不存在");
            JSONObject key = new JSONObject(true);
            key.put("newsId", n.getString("newsId"));
            key.put("userId", r.uid());
            if (db.where("newsReads", o -> o.getString("newsId").equals(key.getString("newsId"))
                    && o.getString("userId").equals(r.uid())).isEmpty()) {
                key.put("readTime", Store.now());
                db.add("newsReads", key);
            }
            n.put("readCount", n.getIntValue("readCount") + 1);
            return true;
        });

        // released achievements, newest first
        s.on("achieveListRelease", r -> {
            List<JSONObject> l = db.where("achievements", a -> a.getIntValue("status") == 1);
            JSONArray out = new JSONArray();
            for (JSONObject a : Store.newestFirst(l, "releaseTime")) {
                out.add(achieve(db, a));
            }
            return out;
        });

        s.on("achieveInfo", r -> {
            JSONObject a = db.get("achievements", "achieveId", r.need("achieveId", "参数错误"), "成果不存在");
            if (a.getIntValue("status") != 1) {
                throw new StubServer.ApiError("成果未发布");
            }
            return achieve(db, a);
        });

        // ---- messages ----

        s.on("userMessages", r -> {
            String code = r.opt("code");
            List<JSONObject> l = db.where("messages", m -> m.getString("userId").equals(r.uid())
                    && (code.isEmpty() || code.equals(m.getString("code"))));
            return Store.arr(Store.newestFirst(l, "createTime"));
        });

        s.on("messageUnreadNum", r -> db.where("messages",
                m -> m.getString("userId").equals(r.uid()) && m.getIntValue("isRead") == 0).size());

        s.on("messageCleanUnread", r -> {
            JSONObject m = db.get("messages", "messageId", r.need("messageId", "参数错误"), "消息不存在");
            if (!m.getString("userId").equals(r.uid())) {
                throw new StubServer.ApiError("消息不存在");
            }
            m.put("isRead", 1);
            return true;
        });

        s.on("messageCleanAllUnread", r -> {
            for (JSONObject m : db.where("messages", m -> m.getString("userId").equals(r.uid()))) {
                m.put("isRead", 1);
            }
            return true;
        });
    }

    private static JSONArray sorted(List<JSONObject> l) {
        l.sort(Comparator.comparingInt(o -> o.getIntValue("sort")));
        return Store.arr(l);
    }

    private static JSONObject achieve(Store db, JSONObject a) {
        JSONObject o = Store.copy(a);
        db.dictNames(o);
        o.put("userName", db.trueName(a.getString("userId")));
        o.put("userAccount", db.user(a.getString("userId")) == null ? "" : db.user(a.getString("userId")).getString("username"));
        o.put("userOrgName", db.user(a.getString("userId")) == null ? "" : db.orgName(db.user(a.getString("userId")).getString("orgId")));
        o.put("releaseUserName", db.trueName(a.getString("releaseUser")));
        return o;
    }
}
