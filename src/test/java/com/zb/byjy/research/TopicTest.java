/*
 * Covers research topics on the teaching research screen, whose topic list is present at launch
 * without a tab tap. The first test steps through the stage and participation tabs, then checks
 * the web detail of a principal-studio topic and the native detail of a running one, with its
 * guide pages and scoring form. The second test walks the declaring form through an empty submit,
 * an unsupported file, two uploads and a delete. It then checks the stored application and that
 * the detail hides its button after resuming. The third test signs in with another account and has
 * the server refuse a repeat and a declaration outside the declaring stage.
 */
package com.zb.byjy.research;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.flyco.tablayout.CommonTabLayout;
import com.zb.byjy.MyApp;
import com.zb.byjy.R;
import com.zb.byjy.activity.ActTopicDetailActivity;
import com.zb.byjy.activity.DeclareTopicActivity;
import com.zb.byjy.activity.FormScoreActivity;
import com.zb.byjy.activity.ListImgActivity;
import com.zb.byjy.activity.TeachingActActivity;
import com.zb.byjy.activity.TopicDetailWebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Research topics, their detail screens and declaring for one. */
public class TopicTest extends ResearchBase {

    @Test
    public void topicsFilterByStageAndParticipationAndOpenTheirDetail() {
        signIn();
        TeachingActActivity screen = launch(TeachingActActivity.class);
        // The topic list is the screen's default, so no tab tap comes before this lookup, unlike
        // races and activities.
        RecyclerView list = screen.findViewById(R.id.lead_rv);
        waitRows(list, 1);
        String row = textOf(row(list, 0));
        // A row in the first stage shows "申报时间：", while the row in the next stage shows "开题时间：".
        assertTrue(row, row.contains("小学语文大单元教学实践研究") && row.contains("省级") && row.contains("申报时间："));

        CommonTabLayout stage = screen.findViewById(R.id.tab_layout);
        CommonTabLayout part = screen.findViewById(R.id.part_tab);
        tab(stage, 1);
        row = textOf(row(list, 0));
        assertTrue(row, rows(list) == 1 && row.contains("双减背景下作业设计研究") && row.contains("已通过") && row.contains("开题时间："));
        tab(part, 1);                       // 我参与的: the approved application counts
        assertEquals(1, rows(list));
        tab(stage, 2);                      // 结题阶段, joined: none
        assertEquals(0, rows(list));
        tab(part, 3);                       // 名校长工作室
        // The participation tab at index 3 keeps the stage at index 2, so this single topic
        // belongs to that stage.
        assertTrue(rows(list) == 1 && textOf(row(list, 0)).contains("校长课程领导力研究"));

        tap(row(list, 0));                  // topicType 1: the web page
        Intent web = started(screen, TopicDetailWebActivity.class);
        assertEquals("tp3", web.getStringExtra("topicId"));
        TopicDetailWebActivity page = launch(TopicDetailWebActivity.class, web);
        WebView view = page.findViewById(R.id.webview_id);
        // The load record is waited for before it is read, because reading data from a null record
        // would throw.
        waitUntil("page loaded", () -> shadowOf(view).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(view).getLastLoadDataWithBaseURL().data.contains(server.baseUrl() + "files/img/topic1.png"));
        assertEquals("校长课程领导力研究", ((TextView) page.findViewById(R.id.tv_bar_title)).getText().toString());
        // The topic has ended and the teacher has not joined it, so the declare button or one of
        // its parents is not visible.
        assertFalse("ended and not joined: nothing to declare", shown(page.findViewById(R.id.declare_tv)));

        // The participation tab is reset before the stage, which puts the running topic tp1 back
        // at row 0.
        tab(part, 0);
        tab(stage, 0);
        tap(row(list, 0));                  // topicType 0: the native detail with the stage
        Intent native_ = started(screen, ActTopicDetailActivity.class);
        assertEquals("tp1", native_.getStringExtra("topicId"));
        assertEquals(1, native_.getIntExtra("status", 0));
        ActTopicDetailActivity detail = launch(ActTopicDetailActivity.class, native_);
        TextView declare = detail.findViewById(R.id.declare_tv);
        waitUntil("detail loaded", () -> "去申报".equals(declare.getText().toString()));
        String shown = textOf(detail.getWindow().getDecorView());
        // All seeded fields of tp1, among them the "0/1" count, are matched as substrings of the
        // whole screen's text.
        for (String s : new String[]{"小学语文大单元教学实践研究", "小学", "语文", "李建国", "0/1", "形成大单元教学范式。", "行动研究法", "教学研究"}) {
            assertTrue(s + " in " + shown, shown.contains(s));
        }
        // The button must be visible through every ancestor, not just carry the right label.
        assertTrue(shown(declare));

        RecyclerView files = detail.findViewById(R.id.topic_file_rv);
        tap(row(files, 0));
        Intent pages = started(detail, ListImgActivity.class);
        assertEquals("课题指南.pdf", pages.getStringExtra("title"));
        // The guide pdf yields two page images, and the second address ends with the page file's
        // path on the test server.
        assertEquals(2, pages.getStringArrayListExtra("imgList").size());
        assertTrue(pages.getStringArrayListExtra("imgList").get(1).endsWith("files/docs/topic1/2.png"));

        tap(row(detail.findViewById(R.id.topic_form_rv), 0));
        Intent form = started(detail, FormScoreActivity.class);
        assertEquals("tp1", form.getStringExtra("lessonId"));
        assertEquals("sc4", form.getStringExtra("scaleId"));
        // The default -1 keeps a missing type extra from passing as the expected 0.
        assertEquals(0, form.getIntExtra("type", -1));
    }

    @Test
    public void declaringForATopicUploadsFilesChecksThemAndSubmits() {
        signIn();
        // A controller is built and kept in a local so that the detail can be paused and resumed
        // at the end.
        ActivityController<ActTopicDetailActivity> shown = Robolectric.buildActivity(ActTopicDetailActivity.class,
                new Intent(MyApp.getInstance(), ActTopicDetailActivity.class).putExtra("topicId", "tp1").putExtra("status", 1)).setup();
        ActTopicDetailActivity detail = shown.get();
        TextView declare = detail.findViewById(R.id.declare_tv);
        waitUntil("detail loaded", () -> "去申报".equals(declare.getText().toString()));
        tap(declare);
        DeclareTopicActivity form = follow(detail, DeclareTopicActivity.class);
        assertEquals("tp1", form.getIntent().getStringExtra("topicId"));
        String profile = textOf(form.getWindow().getDecorView());
        // The form shows the signed-in teacher's name and phone.
        assertTrue(profile, profile.contains("张晓明") && profile.contains("13800000001"));

        tap(form.findViewById(R.id.confirm_tv));
        assertEquals("成果不能为空", lastToast());

        RecyclerView files = form.findViewById(R.id.file_rv);
        tap(form.findViewById(R.id.add_ll));
        // The txt is refused at once. Each pick answers the single picker request that the add tap
        // before it started.
        pick(form, "notes.txt", "text".getBytes());
        assertEquals("不支持的文件", lastToast());
        tap(form.findViewById(R.id.add_ll));
        pick(form, "plan.pdf", "%PDF-1.4 plan".getBytes());
        waitRows(files, 1);
        tap(form.findViewById(R.id.add_ll));
        // Bytes beginning like a PNG header are accepted as the second row, after the pdf, so rows
        // keep the order in which files were picked.
        pick(form, "photo.png", new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        waitRows(files, 2);
        assertTrue(textOf(row(files, 0)).contains("plan.pdf"));
        // Each accepted file is uploaded as soon as it is picked, so two actApply uploads exist
        // before any submit.
        assertEquals(2, where("uploads", "purpose", "actApply").size());

        // Deleting the png row also removes its upload from the server.
        tap(child(row(files, 1), R.id.delete_iv));
        waitRows(files, 1);
        assertEquals(1, where("uploads", "purpose", "actApply").size());
        String pdfUrl = where("uploads", "purpose", "actApply").get(0).getString("fileUrl");
        // The remaining upload holds exactly the bytes that pick served for the pdf.
        assertEquals("%PDF-1.4 plan", new String(server.uploaded(pdfUrl)));

        ((EditText) form.findViewById(R.id.achievement_et)).setText("单元教学设计一份");
        ((EditText) form.findViewById(R.id.leave_et)).setText("愿意参与");
        tap(form.findViewById(R.id.confirm_tv));
        waitForToast("申报成功");
        assertTrue(form.isFinishing());
        JSONObject apply = where("applies", "relationId", "tp1").stream()
                .filter(a -> "u1".equals(a.getString("userId"))).findFirst().get();
        assertEquals("单元教学设计一份", apply.getString("achievement"));
        assertEquals("愿意参与", apply.getString("leaveWord"));
        assertEquals(pdfUrl, apply.getString("fileUrls"));
        // A new application is stored with checkStatus 1.
        assertEquals(1, apply.getIntValue("checkStatus"));

        shown.pause().resume();             // back on the detail: pending, so no second declaring
        // Pause and resume make the detail refresh, after which the button is hidden; the same
        // view reference is read because the activity instance is unchanged.
        waitUntil("button hidden", () -> !shown(declare));
    }

    @Test
    public void theServerRefusesRepeatedAndOutOfStageDeclarations() {
        signIn("13800000003", "123456");    // 王芳 has a pending application for tp1
        // The form is launched without its detail, so the refusal can only come from the server.
        DeclareTopicActivity form = launch(DeclareTopicActivity.class,
                new Intent(MyApp.getInstance(), DeclareTopicActivity.class).putExtra("topicId", "tp1"));
        ((EditText) form.findViewById(R.id.achievement_et)).setText("课例");
        tap(form.findViewById(R.id.confirm_tv));
        waitForToast("您已申报，请勿重复提交");
        // On refusal the form stays open with its input.
        assertFalse(form.isFinishing());

        // tp2 is past its declaring stage; 王芳 has not joined it, so its detail still offers "去申报"
        ActTopicDetailActivity detail = launch(ActTopicDetailActivity.class,
                new Intent(MyApp.getInstance(), ActTopicDetailActivity.class).putExtra("topicId", "tp2").putExtra("status", 2));
        TextView declare = detail.findViewById(R.id.declare_tv);
        // The detail still offers declaring, so the refusal below must come from the server's
        // stage check.
        waitUntil("detail loaded", () -> "去申报".equals(declare.getText().toString()));
        tap(declare);
        DeclareTopicActivity late = follow(detail, DeclareTopicActivity.class);
        ((EditText) late.findViewById(R.id.achievement_et)).setText("课例");
        tap(late.findViewById(R.id.confirm_tv));
        waitForToast("当前不在申报阶段");
        assertFalse(late.isFinishing());
        // Neither refused attempt may add to applies, which must hold exactly three rows.
        assertEquals(3, server.table("applies").size());
    }
}
