/*
 * Tests for the message list on the home screen's second tab and the unread count shown on that
 * tab, run against the fake server's messages table. badge reads the count view on the tab;
 * messages switches to the tab and returns its list; message looks up a server row by messageId.
 * Each test compares the rows, dots and badge with those server rows after a tap, the mark-all
 * button or a pull.
 */
package com.zb.byjy.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.zb.byjy.R;
import com.zb.byjy.activity.HomeActivity;
import com.zb.byjy.view.MyFragmentTabHost;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The unread badge on the "任务" tab and the message list behind it. */
public class MessagesTest extends HomeAreaTest {

    @Test
    public void openingAMessageMarksItReadAndTheBadgeFollows() {
        HomeActivity home = home();
        TextView badge = badge(home);
        // The badge must show 2, matching the two unread rows among the three listed.
        waitUntil("badge", () -> "2".equals(badge.getText().toString()) && badge.getVisibility() == View.VISIBLE);

        RecyclerView list = messages(home);
        waitUntil("messages", () -> count(list) == 3);
        // newest first; title and icon by type, the dot on unread ones
        String[] titles = {"师资培训", "系统通知", "听评课"};
        boolean[] unread = {true, false, true};
        for (int i = 0; i < 3; i++) {
            View row = row(list, i);
            assertEquals(titles[i], ((TextView) row.findViewById(R.id.title_tv)).getText().toString());
            assertEquals(unread[i], row.findViewById(R.id.red_point_iv).getVisibility() == View.VISIBLE);
        }
        assertTrue(textOf(row(list, 0)).contains("班主任工作坊（线下）今天开始，请按时签到。"));

        // Tapping the top row, ms3, must set its isRead to 1 on the server and drop the badge from
        // 2 to 1. ms2 was not opened, so it stays unread.
        tap(row(list, 0));
        waitUntil("read", () -> message("ms3").getIntValue("isRead") == 1 && "1".equals(badge.getText().toString()));
        waitUntil("dot gone", () -> row(list, 0).findViewById(R.id.red_point_iv).getVisibility() == View.GONE);
        assertEquals(0, message("ms2").getIntValue("isRead"));
        // another user's message stays as it was
        assertEquals(0, message("ms4").getIntValue("isRead"));
    }

    @Test
    public void markAllReadClearsTheListAndTheBadge() {
        HomeActivity home = home();
        TextView badge = badge(home);
        RecyclerView list = messages(home);
        waitUntil("messages", () -> count(list) == 3 && badge.getVisibility() == View.VISIBLE);
        // The clean button inside the message area is the mark-all-read action.
        tap(home.findViewById(R.id.msg_ll).findViewById(R.id.clean_fl));
        waitForToast("已全部标为已读");
        waitUntil("badge gone", () -> badge.getVisibility() == View.GONE);
        // Both of this user's messages become read, while ms4 is left at 0.
        assertEquals(1, message("ms2").getIntValue("isRead"));
        assertEquals(1, message("ms3").getIntValue("isRead"));
        assertEquals(0, message("ms4").getIntValue("isRead"));
        // Rows 0 and 2 were the unread ones, so their dots must both be hidden.
        waitUntil("dots gone", () -> row(list, 0).findViewById(R.id.red_point_iv).getVisibility() == View.GONE
                && row(list, 2).findViewById(R.id.red_point_iv).getVisibility() == View.GONE);
    }

    @Test
    public void newMessagesShowAfterPullAndAGoneOneIsRefused() {
        HomeActivity home = home();
        RecyclerView list = messages(home);
        waitUntil("messages", () -> count(list) == 3);
        // ms2 is removed and ms9 is added on the server while the screen still lists the old rows.
        server.table("messages").remove(message("ms2"));
        JSONObject m = new JSONObject();
        m.put("messageId", "ms9");
        m.put("userId", "u1");
        // ms9 has code and type 5. After the pull it must top the list with the title 教研活动.
        m.put("code", 5);
        m.put("type", 5);
        m.put("content", "您的课题申报已通过审核");
        m.put("createTime", System.currentTimeMillis());
        m.put("isRead", 0);
        server.table("messages").add(m);

        // the list still shows ms2: opening it is refused by the server
        tap(row(list, 2));
        waitForToast("消息不存在");

        // One row was removed and one added, so the reloaded list still has three rows.
        pull(home.findViewById(R.id.msg_ll).findViewById(R.id.smart_layout));
        waitUntil("reloaded", () -> count(list) == 3 && "教研活动".equals(
                ((TextView) row(list, 0).findViewById(R.id.title_tv)).getText().toString()));
        assertTrue(textOf(row(list, 0)).contains("您的课题申报已通过审核"));
    }

    /** The unread number on the "任务" tab. */
    private TextView badge(HomeActivity home) {
        MyFragmentTabHost tabs = home.findViewById(R.id.tab_host);
        // The second tab's view, at index 1, holds the unread count.
        return tabs.getTabWidget().getChildTabViewAt(1).findViewById(R.id.msg_num_tv);
    }

    /** The "任务" tab's list. */
    private RecyclerView messages(HomeActivity home) {
        MyFragmentTabHost tabs = home.findViewById(R.id.tab_host);
        tap(tabs.getTabWidget().getChildTabViewAt(1));
        // The test requires the tap to have made tab 1 current before it hands back the list.
        assertEquals(1, tabs.getCurrentTab());
        return home.findViewById(R.id.msg_rv);
    }

    private JSONObject message(String id) {
        // get() throws if no message has that id.
        return server.table("messages").stream().map(o -> (JSONObject) o)
                .filter(o -> id.equals(o.getString("messageId"))).findFirst().get();
    }
}
