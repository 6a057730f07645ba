/*
 * Drives the special-activities part of the teaching research screen against the test server's
 * seeded data. It checks rendered row text, the extras of each Intent a tap starts, and the server
 * tables after a submission. The first test switches the stage and participation tab rows. An
 * ended activity the teacher joined opens the web detail, whose button leads to the files screen,
 * and a running one opens the native detail. The second test walks the declaring form from its
 * empty-submit refusal to a stored application and a notification message.
 */
package com.zb.byjy.research;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.zb.byjy.MyApp;
import com.zb.byjy.R;
import com.zb.byjy.activity.ActivitiesDetailActivity;
import com.zb.byjy.activity.ActivitiesDetailWebActivity;
import com.zb.byjy.activity.DeclareActivitiesActivity;
import com.zb.byjy.activity.ListImgActivity;
import com.zb.byjy.activity.TeachingActActivity;
import com.zb.byjy.activity.UploadFileActivity;
import com.zb.byjy.fragment.ActivitiesFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Special activities, their detail screens and declaring for one. */
public class ActivitiesTest extends ResearchBase {

    @Test
    public void activitiesFilterByStageAndOpenTheirDetail() {
        signIn();
        TeachingActActivity screen = launch(TeachingActActivity.class);
        // The activities list lives in a fragment that appears only after this tab is tapped, so
        // the fragment lookup must follow the tap; get() throws if no ActivitiesFragment was
        // added.
        tap(screen.findViewById(R.id.act_ll));
        View page = screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ActivitiesFragment).findFirst().get().getView();
        RecyclerView list = page.findViewById(R.id.activities_rv);
        // waitRows waits for exactly one row, so the default stage must hold a single activity; a
        // second one there would make this wait time out.
        waitRows(list, 1);
        String row = textOf(row(list, 0));
        assertTrue(row, row.contains("阅读推广专题活动") && row.contains("省级") && row.contains("起止时间："));

        tab(page.findViewById(R.id.part_tab), 1);          // 我参与的: the ended forum only
        // Zero rows here and one row after the stage switch show that both tab rows filter
        // together, not that the later tap replaces the earlier one.
        assertEquals(0, rows(list));
        tab(page.findViewById(R.id.tab_layout), 1);        // 已结束
        row = textOf(row(list, 0));
        // No waitRows before this check, so the filtered data must already be in the adapter once
        // tab() returns.
        assertTrue(row, rows(list) == 1 && row.contains("校长论坛专题活动") && row.contains("已通过") && row.contains("市级"));
        tap(row(list, 0));
        // The ended, joined activity opens the web detail, not the native one, and is identified
        // by the activityId extra.
        Intent web = started(screen, ActivitiesDetailWebActivity.class);
        assertEquals("ac2", web.getStringExtra("activityId"));
        ActivitiesDetailWebActivity webPage = launch(ActivitiesDetailWebActivity.class, web);
        TextView files = webPage.findViewById(R.id.declare_tv);
        // The label is set only after the detail loads; "查看附件" instead of "去申报" marks an ended
        // item the user already joined.
        waitUntil("ended and joined: view the files", () -> "查看附件".equals(files.getText().toString()));
        assertEquals("校长论坛专题活动", ((TextView) webPage.findViewById(R.id.tv_bar_title)).getText().toString());
        WebView view = webPage.findViewById(R.id.webview_id);
        // The shadow records the last loadDataWithBaseURL call, and its data must hold the image
        // as a full address built from server.baseUrl().
        assertTrue(shadowOf(view).getLastLoadDataWithBaseURL().data.contains(server.baseUrl() + "files/img/activity1.png"));
        tap(files);
        Intent upload = started(webPage, UploadFileActivity.class);
        assertEquals("ac2", upload.getStringExtra("id"));
        // type 3 marks an activity for the files screen, where races use 2 and topics 1; endStatus
        // 1 is the ended case, and the default 0 keeps a missing extra from passing.
        assertEquals(3, upload.getIntExtra("type", 0));
        assertEquals(1, upload.getIntExtra("endStatus", 0));

        // Both tab rows go back to their first tab, which brings the running activity ac1 back to
        // row 0.
        tab(page.findViewById(R.id.tab_layout), 0);
        tab(page.findViewById(R.id.part_tab), 0);
        tap(row(list, 0));
        Intent native_ = started(screen, ActivitiesDetailActivity.class);
        assertEquals("ac1", native_.getStringExtra("activityId"));
        assertEquals(1, native_.getIntExtra("status", 0));
        ActivitiesDetailActivity detail = launch(ActivitiesDetailActivity.class, native_);
        TextView declare = detail.findViewById(R.id.declare_tv);
        waitUntil("detail loaded", () -> "去申报".equals(declare.getText().toString()));
        // textOf over the decor view gathers all text on screen, so each field is matched as a
        // substring rather than through a view id.
        String shown = textOf(detail.getWindow().getDecorView());
        for (String s : new String[]{"阅读推广专题活动", "省级", "开展整本书阅读展示。", "李建国"}) {
            assertTrue(s + " in " + shown, shown.contains(s));
        }
        // shown() walks up every parent, so form_ll counts as hidden if it or any ancestor is not
        // VISIBLE.
        assertFalse("no forms", shown(detail.findViewById(R.id.form_ll)));
        tap(row(detail.findViewById(R.id.activity_file_rv), 0));
        assertEquals("活动方案.pdf", started(detail, ListImgActivity.class).getStringExtra("title"));
    }

    @Test
    public void declaringForAnActivityNeedsTheAchievement() {
        signIn();
        ActivitiesDetailActivity detail = launch(ActivitiesDetailActivity.class,
                new Intent(MyApp.getInstance(), ActivitiesDetailActivity.class).putExtra("activityId", "ac1").putExtra("status", 1));
        TextView declare = detail.findViewById(R.id.declare_tv);
        waitUntil("detail loaded", () -> "去申报".equals(declare.getText().toString()));
        tap(declare);
        DeclareActivitiesActivity form = follow(detail, DeclareActivitiesActivity.class);
        assertEquals("ac1", form.getIntent().getStringExtra("activityId"));

        tap(form.findViewById(R.id.confirm_tv));
        // The empty submit is refused at once; lastToast is read without waiting, unlike the
        // waitForToast used after a real submit.
        assertEquals("成果不能为空", lastToast());
        tap(form.findViewById(R.id.add_ll));
        // pick answers the picker that the add tap started, serving the bytes under a content Uri
        // named show.pptx; a pptx is accepted here, so one row appears.
        pick(form, "show.pptx", "ppt".getBytes());
        waitRows(form.findViewById(R.id.file_rv), 1);
        ((EditText) form.findViewById(R.id.achievement_et)).setText("阅读展示课件");
        tap(form.findViewById(R.id.confirm_tv));
        waitForToast("申报成功");
        assertTrue(form.isFinishing());
        JSONObject apply = where("applies", "relationId", "ac1").get(0);
        assertEquals("阅读展示课件", apply.getString("achievement"));
        assertTrue(apply.getString("fileUrls").endsWith("/show.pptx"));
        // Exactly one message for user u2 names the activity, so the declaration notifies u2 once;
        // a missing or duplicate notice fails the count.
        assertEquals(1, where("messages", "userId", "u2").stream()
                .filter(m -> m.getString("content").contains("阅读推广专题活动")).count());
    }
}
