/*
 * Exercises the class-race lists and screens against the seeded test server. A running race shows
 * in the default stage without a status badge. An ended race the teacher joined is found by
 * combining the ended stage with the third participation tab, and it opens the web detail. The
 * running race opens the native detail with its notice and scoring form. The second test declares
 * for the running race: unsupported files are turned away, the upload's address is stored with the
 * instructor and note, and a repeat declaration is refused.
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
import com.zb.byjy.activity.ActRaceDetailActivity;
import com.zb.byjy.activity.DeclareRaceActivity;
import com.zb.byjy.activity.FormScoreActivity;
import com.zb.byjy.activity.ListImgActivity;
import com.zb.byjy.activity.RaceDetailWebActivity;
import com.zb.byjy.activity.TeachingActActivity;
import com.zb.byjy.activity.UploadFileActivity;
import com.zb.byjy.fragment.ActRaceFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Class races, their detail screens and declaring for one. */
public class RaceTest extends ResearchBase {

    @Test
    public void racesFilterByStageAndOpenTheirDetail() {
        signIn();
        TeachingActActivity screen = launch(TeachingActActivity.class);
        tap(screen.findViewById(R.id.race_ll));
        View page = screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ActRaceFragment).findFirst().get().getView();
        RecyclerView list = page.findViewById(R.id.competition_rv);
        waitRows(list, 1);
        String row = textOf(row(list, 0));
        assertTrue(row, row.contains("2024年优课大赛") && row.contains("省级") && row.contains("起止时间："));
        // status_tv inside row 0 stays hidden while the teacher has not declared for this race.
        assertFalse("not declared yet", shown(row(list, 0).findViewById(R.id.status_tv)));

        tab(page.findViewById(R.id.tab_layout), 1);        // 已结束
        tab(page.findViewById(R.id.part_tab), 2);          // 名师工作室
        row = textOf(row(list, 0));
        // With both filters set, exactly one ended race remains, and its row carries the "已通过"
        // badge.
        assertTrue(row, rows(list) == 1 && row.contains("青年教师基本功大赛") && row.contains("已通过"));
        tap(row(list, 0));
        // Races pass their id as raceId, where topics use topicId and activities activityId.
        Intent web = started(screen, RaceDetailWebActivity.class);
        assertEquals("rc2", web.getStringExtra("raceId"));
        RaceDetailWebActivity webPage = launch(RaceDetailWebActivity.class, web);
        TextView files = webPage.findViewById(R.id.declare_tv);
        // The label changes only after the detail loads, so the wait must come first; "查看附件" marks
        // the ended, joined race.
        waitUntil("ended and joined: view the files", () -> "查看附件".equals(files.getText().toString()));
        WebView view = webPage.findViewById(R.id.webview_id);
        assertTrue(shadowOf(view).getLastLoadDataWithBaseURL().data.contains(server.baseUrl() + "files/img/race1.png"));
        tap(files);
        Intent upload = started(webPage, UploadFileActivity.class);
        assertEquals("rc2", upload.getStringExtra("id"));
        // type 2 marks a race for the files screen, and endStatus 1 is the ended case.
        assertEquals(2, upload.getIntExtra("type", 0));
        assertEquals(1, upload.getIntExtra("endStatus", 0));

        // The stage is reset before the participation tab, which brings the running race rc1 back
        // to row 0.
        tab(page.findViewById(R.id.tab_layout), 0);
        tab(page.findViewById(R.id.part_tab), 0);
        tap(row(list, 0));
        Intent native_ = started(screen, ActRaceDetailActivity.class);
        assertEquals("rc1", native_.getStringExtra("raceId"));
        assertEquals(1, native_.getIntExtra("status", 0));
        ActRaceDetailActivity detail = launch(ActRaceDetailActivity.class, native_);
        TextView declare = detail.findViewById(R.id.declare_tv);
        waitUntil("detail loaded", () -> "去申报".equals(declare.getText().toString()));
        String shown = textOf(detail.getWindow().getDecorView());
        // Each seeded field of rc1 is matched as a substring of the whole screen's text, not
        // through its own view.
        for (String s : new String[]{"2024年优课大赛", "省级", "赵明远", "李建国", "提交课例视频与教学设计。", "一等奖5名", "教学设计、课堂实施、教学效果"}) {
            assertTrue(s + " in " + shown, shown.contains(s));
        }
        tap(row(detail.findViewById(R.id.race_file_rv), 0));
        Intent pages = started(detail, ListImgActivity.class);
        assertEquals("大赛通知.pdf", pages.getStringExtra("title"));
        // The notice pdf is shown as a list of page images, exactly one for this file.
        assertEquals(1, pages.getStringArrayListExtra("imgList").size());
        tap(row(detail.findViewById(R.id.topic_form_rv), 0));
        Intent form = started(detail, FormScoreActivity.class);
        assertEquals("rc1", form.getStringExtra("lessonId"));
        // The scoring row passes the race id as lessonId, the same extra the topic test checks,
        // together with scale sc4.
        assertEquals("sc4", form.getStringExtra("scaleId"));
    }

    @Test
    public void declaringForARaceNeedsNoFieldAndSendsFilesAndInstructor() {
        signIn();
        // Opens the native detail directly, with the extras the list row passes.
        ActRaceDetailActivity detail = launch(ActRaceDetailActivity.class,
                new Intent(MyApp.getInstance(), ActRaceDetailActivity.class).putExtra("raceId", "rc1").putExtra("status", 1));
        TextView declare = detail.findViewById(R.id.declare_tv);
        waitUntil("detail loaded", () -> "去申报".equals(declare.getText().toString()));
        tap(declare);
        DeclareRaceActivity form = follow(detail, DeclareRaceActivity.class);
        assertEquals("rc1", form.getIntent().getStringExtra("raceId"));

        RecyclerView files = form.findViewById(R.id.file_rv);
        tap(form.findViewById(R.id.add_ll));
        pick(form, "lesson.docx", "doc".getBytes());
        // The docx is refused at once with a toast. Each pick consumes the one picker request its
        // add tap started, so the tap is repeated before the next file.
        assertEquals("不支持的文件", lastToast());
        tap(form.findViewById(R.id.add_ll));
        // A file whose bytes start like a JPEG is accepted, and one row appears after the upload.
        pick(form, "lesson.jpg", new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2});
        waitRows(files, 1);
        // The upload is stored under purpose actApply; its fileUrl is kept so it can be compared
        // with the application.
        String url = where("uploads", "purpose", "actApply").get(0).getString("fileUrl");

        ((EditText) form.findViewById(R.id.adviser_et)).setText("王芳");
        ((EditText) form.findViewById(R.id.remark_et)).setText("参赛");
        // No achievement is filled in, yet the race form submits, with the adviser and remark
        // alongside the file.
        tap(form.findViewById(R.id.confirm_tv));
        waitForToast("申报成功");
        assertTrue(form.isFinishing());
        JSONObject apply = where("applies", "relationId", "rc1").get(0);
        assertEquals("u1", apply.getString("userId"));
        assertEquals("王芳", apply.getString("instructor"));
        assertEquals("参赛", apply.getString("leaveWord"));
        // fileUrls equals the single upload's address exactly, with nothing joined to it.
        assertEquals(url, apply.getString("fileUrls"));

        // A fresh form for the same race, launched without its detail and left empty, still
        // reaches the server, which refuses the repeat and leaves the form open.
        DeclareRaceActivity again = launch(DeclareRaceActivity.class,
                new Intent(MyApp.getInstance(), DeclareRaceActivity.class).putExtra("raceId", "rc1"));
        tap(again.findViewById(R.id.confirm_tv));
        waitForToast("您已申报，请勿重复提交");
        assertFalse(again.isFinishing());
    }
}
