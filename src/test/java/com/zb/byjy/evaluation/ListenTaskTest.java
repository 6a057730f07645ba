/*
 * Checks the to-do and history lists of observation records and the detail page each row opens. It
 * signs in as different seeded accounts to see the role, input bar, form list and online-class
 * link change. One helper looks up a seeded record by lessonId in the server's evaluations table.
 * Another launches a detail page with lessonId and type extras and waits for its title to load.
 * The online test edits a record's begin and end times on the server, then relaunches the detail
 * to reach the not-yet-started and already-ended branches.
 */
package com.zb.byjy.evaluation;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.zb.byjy.R;
import com.zb.byjy.activity.FormScoreActivity;
import com.zb.byjy.activity.ListeningTeachDetailActivity;
import com.zb.byjy.activity.WebViewActivity;
import com.zb.byjy.activity.WisdomTeachActivity;
import com.zb.byjy.databinding.ActivityListenTeachDetailBinding;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** To-do and finished observations, and an observation's detail. */
public class ListenTaskTest extends EvalTestBase {

    private JSONObject evaluation(String id) {
        for (Object o : server.table("evaluations")) {
            if (id.equals(((JSONObject) o).getString("lessonId"))) {
                return (JSONObject) o;
            }
        }
        // A missing record fails the test with its id, instead of a null showing up further on.
        throw new AssertionError(id);
    }

    private ListeningTeachDetailActivity detail(String lessonId, int type) {
        ListeningTeachDetailActivity a = launch(ListeningTeachDetailActivity.class, extras("lessonId", lessonId, "type", type));
        // A non-empty title is the sign that the detail has loaded.
        waitUntil("detail loaded", () -> a.mBinding.titleTv.length() > 0);
        return a;
    }

    @Test
    public void todoAndHistoryListsOpenTheDetail() {
        signIn();
        WisdomTeachActivity wisdom = launch(WisdomTeachActivity.class, extras("status", 1));
        tap(wisdom.findViewById(R.id.listen_ll));
        // With status 1, the create button is hidden on the listen tab.
        assertEquals(View.GONE, wisdom.findViewById(R.id.create_ll).getVisibility());
        RecyclerView todo = wisdom.findViewById(R.id.todo_rv);
        waitUntil("to-do rows", () -> rows(todo) == 2);
        String shown = texts(todo);
        // Row text joins the title, stage, grade, subject and lecturer.
        assertTrue(shown, shown.startsWith("两位数加法在线听课 小学 一年级 数学 授课教师：张晓明"));
        assertTrue(shown, shown.contains("《春晓》公开课听评 小学 一年级 语文 授课教师：王芳"));
        tapRow(todo, "《春晓》");
        Intent next = shadowOf(wisdom).getNextStartedActivity();
        assertEquals(ListeningTeachDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("ev1", next.getStringExtra("lessonId"));
        // A to-do row opens the detail with type 0; a history row passes type 1.
        assertEquals(0, next.getIntExtra("type", -1));
        // the row's own button goes straight to its first form
        assertEquals(View.VISIBLE, row(todo, 1).findViewById(R.id.listening_ll).getVisibility());
        assertEquals("去评课", ((TextView) row(todo, 1).findViewById(R.id.operate_tv)).getText().toString());
        // Tapping the row's 去评课 button skips the detail and opens FormScoreActivity for the same
        // record.
        tap(row(todo, 1).findViewById(R.id.listening_ll));
        next = shadowOf(wisdom).getNextStartedActivity();
        assertEquals(FormScoreActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("ev1", next.getStringExtra("lessonId"));

        tap(wisdom.findViewById(R.id.history_bt));
        RecyclerView history = wisdom.findViewById(R.id.history_rv);
        waitUntil("history rows", () -> rows(history) == 1);
        tapRow(history, "七年级阅读课听评");
        next = shadowOf(wisdom).getNextStartedActivity();
        assertEquals("ev3", next.getStringExtra("lessonId"));
        assertEquals(1, next.getIntExtra("type", -1));
    }

    @Test
    public void detailShowsTheRecordAndTheCallersRole() {
        signIn();
        ListeningTeachDetailActivity a = detail("ev1", 0);
        ActivityListenTeachDetailBinding b = a.mBinding;
        String shown = textOf(b.getRoot());
        assertTrue(shown, shown.contains("听评课任务详情"));
        // The role line depends on the signed-in account; the two sign-ins below each see another
        // role for ev1.
        assertEquals("您的角色：评课老师", b.roleTv.getText().toString());
        assertEquals("推门听评", b.typeTv.getText().toString());
        assertEquals("城关区第一实验小学 302教室", b.addressTv.getText().toString());
        assertTrue(shown, shown.contains("王芳") && shown.contains("张晓明、李建国") && shown.contains("赵明远"));
        // Type 0 shows the bottom input bar; the history detail test checks that it is gone for
        // type 1.
        assertEquals(View.VISIBLE, b.bottomInput.getVisibility());
        waitUntil("forms", () -> rows(b.fileRv) == 2);
        assertEquals("课堂教学评价量表 完成|学生学习评价量表 完成|", texts(b.fileRv).replace("\n", " "));

        // the same record for its listener and its expert
        signIn("13800000004", "123456");
        assertEquals("您的角色：听课老师", detail("ev1", 0).mBinding.roleTv.getText().toString());
        signIn("13800000005", "123456");
        assertEquals("您的角色：指导专家", detail("ev1", 1).mBinding.roleTv.getText().toString());
    }

    @Test
    public void onlineClassOpensOnlyInsideItsTimeAndOnlyRatersScore() {
        signIn();
        ListeningTeachDetailActivity a = detail("ev2", 0);
        ActivityListenTeachDetailBinding b = a.mBinding;
        assertEquals("您的角色：授课老师", b.roleTv.getText().toString());
        assertEquals("线上听评", b.typeTv.getText().toString());
        // For an online record, the address line becomes a link to the live page instead of a
        // place.
        assertEquals("去听课>", b.addressTv.getText().toString());
        tap(b.addressTv);
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("听课", web.getStringExtra("title"));
        // The web page url is the server's base url plus the record's live-room path.
        assertEquals(server.baseUrl() + "files/live/room1.html", web.getStringExtra("url"));

        // the lecturer may not score
        waitUntil("forms", () -> rows(b.fileRv) == 1);
        tapRow(b.fileRv, "课堂教学评价量表");
        waitForToast("暂无权限参与评课");
        // The refused tap starts no activity.
        assertEquals(null, shadowOf(a).getNextStartedActivity());

        long now = System.currentTimeMillis();
        // Moving the begin time one hour (3,600,000 ms) ahead makes the link answer "not started".
        evaluation("ev2").put("beginTime", now + 3600_000L);
        // A fresh detail is launched so that it loads the edited times.
        tap(detail("ev2", 0).mBinding.addressTv);
        waitForToast("听课未开始");
        // Begin two hours ago and end one hour ago puts now after the end, which is the ended
        // branch.
        evaluation("ev2").put("beginTime", now - 7200_000L);
        evaluation("ev2").put("endTime", now - 3600_000L);
        ListeningTeachDetailActivity ended = detail("ev2", 0);
        tap(ended.mBinding.addressTv);
        waitForToast("听课已结束");
        assertEquals(null, shadowOf(ended).getNextStartedActivity());
    }

    @Test
    public void historyDetailHasNoInput() {
        signIn();
        ListeningTeachDetailActivity a = detail("ev3", 1);
        assertEquals(View.GONE, a.mBinding.bottomInput.getVisibility());
        waitUntil("forms", () -> rows(a.mBinding.fileRv) == 1);
        // Type 1 removes the input bar, and the only form reads 查看 (view).
        assertEquals("课堂教学评价量表 查看|", texts(a.mBinding.fileRv).replace("\n", " "));
    }
}
