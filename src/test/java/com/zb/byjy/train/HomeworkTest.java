/*
 * Drives the homework screens of training t2 end to end against the test server. Every test signs
 * in as one of three accounts and reaches the list through the training detail screen. It then
 * taps rows, dialogs and form fields, and checks both the screens that open and the rows stored in
 * the server's tables. The helpers at the top share one path: detail screen, then homework list,
 * then a wait for its two seeded rows, so each test starts from the same state. Some tests edit
 * server rows in place between launches to put a homework into a graded or late state without
 * going through the UI.
 */
package com.zb.byjy.train;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.zb.byjy.R;
import com.zb.byjy.activity.TeachTrainDetailActivity;
import com.zb.byjy.activity.assignment.AssignmentListActivity;
import com.zb.byjy.activity.assignment.CommitAssignmentActivity;
import com.zb.byjy.activity.assignment.CommitedAssignmentListActivity;
import com.zb.byjy.activity.assignment.EvaluateAssignmentActivity;
import com.zb.byjy.activity.assignment.PublishAssignmentActivity;
import com.zb.byjy.dialog.DialogCommon;
import com.zb.byjy.dialog.DialogHomework;
import com.zb.byjy.model.CommitedAssignmentModel;
import com.zb.byjy.model.HomeworkModel;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A training's homework list, publishing, deleting, submitting, submissions and grading (training t2). */
public class HomeworkTest extends TrainTestBase {

    /** The list as the detail screen's homework entry opens it for the signed-in user. */
    private AssignmentListActivity list(String phone, String password) {
        // Signs in before the detail screen loads, because the shown controls depend on the
        // account: the publish button, the row dialog and where a row tap leads all differ per
        // account in the tests below.
        signIn(phone, password);
        TeachTrainDetailActivity detail = launch(TeachTrainDetailActivity.class, intent(TeachTrainDetailActivity.class, "trainId", "t2"));
        // A non-blank title marks the detail as loaded, and the homework entry is tapped only
        // after that.
        waitUntil("detail", () -> !textOf(detail.findViewById(R.id.title_tv)).trim().isEmpty());
        tap(detail.findViewById(R.id.assignment_tv));
        // Takes the list activity that the tap on the homework entry started, so the list is
        // reached through the real entry rather than launched directly.
        AssignmentListActivity a = follow(detail, AssignmentListActivity.class);
        // t2 is seeded with two homework rows, and waiting for both keeps row indexes 0 and 1
        // valid in every test.
        waitForRows(a.findViewById(R.id.assignment_rv), 2);
        return a;
    }

    private static RecyclerView rows(AssignmentListActivity a) {
        return a.findViewById(R.id.assignment_rv);
    }

    /**
     * Reads the title from the adapter's model rather than the drawn text, so the check does not
     * depend on the row layout.
     */
    private static String title(RecyclerView list, int i) {
        return ((HomeworkModel) data(list).get(i)).getTitle();
    }

    /**
     * Sets the field's text directly, with no key events, before the confirm button validates it.
     */
    private static void type(android.app.Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** The confirm button of the title bar (发布 / 提交). */
    private static View confirm(android.app.Activity a) {
        return a.findViewById(R.id.confirm_tv);
    }

    /**
     * Returns the first row in the server's homeworkFinishes table for this homework and user, or
     * null when there is none. The returned object is the stored row, so a test can edit it in
     * place and later launches load the change, as the grading test does.
     */
    private JSONObject finishOf(String homeworkId, String uid) {
        return server.table("homeworkFinishes").stream().map(o -> (JSONObject) o)
                .filter(f -> homeworkId.equals(f.getString("homeworkId")) && uid.equals(f.getString("userId"))).findFirst().orElse(null);
    }

    @Test
    public void memberWhoManagesChoosesBetweenSubmissionsAndSubmitting() {
        // This account sees the publish button, and tapping a row opens a dialog that offers both
        // checking submissions and submitting.
        AssignmentListActivity a = list("13800000001", "123456");
        RecyclerView list = rows(a);
        assertEquals(View.VISIBLE, a.findViewById(R.id.publish_bt).getVisibility());
        // Row 0 is the open homework with an attachment, and row 1 is already finished.
        assertEquals("信息技术教学设计", title(list, 0));
        assertTrue(textOf(row(list, 0)).contains("未完成"));
        assertTrue(textOf(row(list, 0)).contains("hw1.txt"));
        assertTrue(textOf(row(list, 1)).contains("已完成"));

        tap(row(list, 0));
        Dialog dialog = latestDialog();
        assertTrue(dialog instanceof DialogHomework);
        tap(dialog.findViewById(R.id.tv_check));
        // The check choice opens the submission list keyed by the homework id.
        assertEquals("hw1", started(a, CommitedAssignmentListActivity.class).getStringExtra("homeworkId"));

        tap(row(list, 0));
        tap(latestDialog().findViewById(R.id.tv_apply));
        // The apply choice opens the submit screen with the whole homework passed as a parcelable
        // extra.
        HomeworkModel homework = started(a, CommitAssignmentActivity.class).getParcelableExtra("assignment");
        assertEquals("hw1", homework.getHomeworkId());

        // Row 1 is past its deadline, so applying only shows a toast.
        tap(row(list, 1));
        tap(latestDialog().findViewById(R.id.tv_apply));
        assertEquals("已过作业提交时间", lastToast());
    }

    @Test
    public void plainMemberSubmitsAndLeadSeesSubmissions() {
        AssignmentListActivity member = list("13800000003", "123456");
        // A plain member gets no publish button and no dialog: tapping the open row goes straight
        // to the submit screen, while the late row only toasts.
        assertEquals(View.GONE, member.findViewById(R.id.publish_bt).getVisibility());
        tap(row(rows(member), 1));
        assertEquals("已过作业提交时间", lastToast());
        tap(row(rows(member), 0));
        started(member, CommitAssignmentActivity.class);

        // The lead's rows carry no unfinished status, and a tap opens that homework's submissions
        // directly, here hw2 for row 1.
        AssignmentListActivity lead = list("13800000002", "admin888");
        assertFalse(textOf(row(rows(lead), 0)).contains("未完成"));
        tap(row(rows(lead), 1));
        assertEquals("hw2", started(lead, CommitedAssignmentListActivity.class).getStringExtra("homeworkId"));

        // Launched with only a roleType and no relationId, the list shows the parameter error
        // toast.
        launch(AssignmentListActivity.class, intent(AssignmentListActivity.class, "roleType", "3"));
        assertEquals("参数错误", lastToast());
    }

    @Test
    public void leadPublishesHomeworkWithAnAttachment() {
        AssignmentListActivity list = list("13800000002", "admin888");
        tap(list.findViewById(R.id.publish_bt));
        PublishAssignmentActivity a = follow(list, PublishAssignmentActivity.class);
        assertEquals("发布", ((TextView) confirm(a)).getText().toString());

        // Validation runs in the order title, description, time, and each tap toasts the first
        // field still missing.
        tap(confirm(a));
        assertEquals("请输入标题", lastToast());
        type(a, R.id.title_et, "课堂观察记录");
        tap(confirm(a));
        assertEquals("请输入描述", lastToast());
        type(a, R.id.des_et, "记录一节课的师生互动。");
        tap(confirm(a));
        assertEquals("请选择时间", lastToast());

        // the picker opens on now: a deadline the server refuses
        tap(a.findViewById(R.id.select_time_tv));
        tap(latestDialog().findViewById(R.id.confirm_bt));
        tap(confirm(a));
        // Two toasts follow, the screen's own failure message and the server's reason, so both are
        // checked.
        waitForToast("创建失败");
        assertTrue(ShadowToast.showedToast("截止时间须晚于当前时间"));

        // a later year on the wheel
        tap(a.findViewById(R.id.select_time_tv));
        Dialog picker = latestDialog();
        View years = picker.findViewById(R.id.year_pv);
        long t = SystemClock.uptimeMillis();
        // An upward drag of 150 px, from y 300 to y 150 over 100 ms and then a release, scrolls
        // the year wheel forward. The test only checks that the chosen year is after the current
        // one, not by how much.
        years.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 300, 0));
        years.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, 150, 0));
        years.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, 150, 0));
        tap(picker.findViewById(R.id.confirm_bt));
        String deadline = ((TextView) a.findViewById(R.id.select_time_tv)).getText().toString();
        // The deadline text begins with its four-digit year, which is kept for the check against
        // the stored endTime.
        int year = Integer.parseInt(deadline.substring(0, 4));
        assertTrue(deadline, year > Calendar.getInstance().get(Calendar.YEAR));

        RecyclerView files = a.findViewById(R.id.file_rv);
        // Each upload opens a picker whose result comes back under request code 1003.
        tap(a.findViewById(R.id.upload_tv));
        pick(a, 1003, deviceFile("notes.txt"));
        // A .txt file is rejected on this screen, while .docx and .pdf files are accepted.
        assertEquals("不支持的文件", lastToast());
        tap(a.findViewById(R.id.upload_tv));
        pick(a, 1003, deviceFile("observation.docx"));
        waitForRows(files, 1);
        tap(a.findViewById(R.id.upload_tv));
        pick(a, 1003, deviceFile("extra.pdf"));
        waitForRows(files, 2);
        // Keeps the second attachment's URL so the server can be checked after that attachment is
        // deleted.
        String extra = ((com.zb.byjy.model.FileModel) data(files).get(1)).getFileUrl();
        tap(row(files, 1).findViewById(R.id.delete_iv));
        waitForRows(files, 1);
        // Deleting an attachment from the form also removes the uploaded file from the server, not
        // only the row.
        assertNull(server.uploaded(extra));

        tap(confirm(a));
        waitForToast("创建成功");
        // A successful publish finishes the screen.
        assertTrue(a.isFinishing());
        JSONObject created = row("homework", "title", "课堂观察记录");
        assertEquals("记录一节课的师生互动。", created.getString("content"));
        // %tY formats endTime's milliseconds as a four-digit year in the default time zone, which
        // must equal the year picked on the wheel.
        assertEquals(year, Integer.parseInt(String.format("%tY", created.getLongValue("endTime"))));
        // Only the remaining docx attachment is stored, since the pdf was deleted before
        // publishing.
        assertTrue(created.getString("fileUrls").endsWith("/observation.docx"));
        // the list reloads on the homework event
        waitSteady("new row", () -> data(rows(list)).size() == 3 && "课堂观察记录".equals(title(rows(list), 0)));
    }

    @Test
    public void managerDeletesHomeworkButMemberIsRefused() {
        // The member's delete goes through a confirm dialog and then fails. The server's
        // permission message follows the screen's own failure toast.
        AssignmentListActivity member = list("13800000003", "123456");
        tap(row(rows(member), 0).findViewById(R.id.delete_fl));
        assertTrue(latestDialog() instanceof DialogCommon);
        tap(latestDialog().findViewById(R.id.sure_tv));
        waitForToast("删除失败");
        assertTrue(ShadowToast.showedToast("暂无权限删除作业"));

        // The lead's delete removes the row from the list, the homework from the server, and u3's
        // submission for it as well.
        AssignmentListActivity lead = list("13800000002", "admin888");
        tap(row(rows(lead), 0).findViewById(R.id.delete_fl));
        tap(latestDialog().findViewById(R.id.sure_tv));
        waitForToast("删除成功");
        assertEquals(1, data(rows(lead)).size());
        assertNull(row("homework", "homeworkId", "hw1"));
        assertNull(finishOf("hw1", "u3"));
    }

    @Test
    public void memberSubmitsHomework() {
        AssignmentListActivity list = list("13800000001", "123456");
        tap(row(rows(list), 0));
        tap(latestDialog().findViewById(R.id.tv_apply));
        CommitAssignmentActivity a = follow(list, CommitAssignmentActivity.class);
        assertEquals("提交作业", textOf(a.findViewById(R.id.tv_bar_title)).trim());

        // A description is required; the attachment is not, but one is uploaded here so its URL
        // can be checked.
        tap(confirm(a));
        assertEquals("请输入描述", lastToast());
        type(a, R.id.des_et, "教学设计见附件。");
        tap(a.findViewById(R.id.upload_tv));
        pick(a, 1003, deviceFile("design.pdf"));
        waitForRows(a.findViewById(R.id.file_rv), 1);
        tap(confirm(a));
        waitForToast("提交成功");

        // The stored submission keeps the typed description and the uploaded file's URL.
        JSONObject finish = finishOf("hw1", "u1");
        assertEquals("教学设计见附件。", finish.getString("content"));
        assertTrue(finish.getString("fileUrls").endsWith("/design.pdf"));
        // After the reload, row 0's isFinish becomes 1, which the row draws as the finished
        // status.
        waitSteady("finished", () -> ((HomeworkModel) data(rows(list)).get(0)).getIsFinish() == 1);
        assertTrue(textOf(row(rows(list), 0)).contains("已完成"));
    }

    @Test
    public void submittedHomeworkIsReadOnlyOnceGradedOrPastTheDeadline() {
        AssignmentListActivity list = list("13800000003", "123456");
        HomeworkModel hw1 = (HomeworkModel) data(rows(list)).get(0);
        // Launches the submit screen directly with the list's own model for hw1, which this
        // account has already submitted.
        CommitAssignmentActivity open = launch(CommitAssignmentActivity.class, intent(CommitAssignmentActivity.class, "assignment", hw1));
        // The existing submission fills the form, and before grading it stays editable, with
        // confirm shown and the grading panel hidden.
        waitUntil("submission", () -> textOf(open.findViewById(R.id.des_et)).contains("已完成教学设计，请批阅。"));
        assertTrue(open.findViewById(R.id.des_et).isEnabled());
        assertEquals(View.VISIBLE, confirm(open).getVisibility());
        assertEquals(View.GONE, open.findViewById(R.id.eva_ll).getVisibility());
        assertTrue(textOf(row(open.findViewById(R.id.file_rv), 0)).contains("note1.txt"));

        // Marks the stored submission graded with level 2 by editing the server row in place, so
        // the next launch loads it as graded.
        finishOf("hw1", "u3").fluentPut("isAssess", 1).fluentPut("assessLevel", 2).fluentPut("comment", "结构清晰。")
                .fluentPut("assessUser", "u2").put("assessTime", System.currentTimeMillis());
        CommitAssignmentActivity graded = launch(CommitAssignmentActivity.class, intent(CommitAssignmentActivity.class, "assignment", hw1));
        waitUntil("graded", () -> graded.findViewById(R.id.eva_ll).getVisibility() == View.VISIBLE);
        // Once graded the screen turns read-only: the title changes, confirm is hidden and the
        // description is disabled. The panel shows the grader, the level's label and the comment.
        assertEquals("我提交的作业", textOf(graded.findViewById(R.id.tv_bar_title)).trim());
        assertEquals(View.GONE, confirm(graded).getVisibility());
        assertFalse(graded.findViewById(R.id.des_et).isEnabled());
        String panel = textOf(graded.findViewById(R.id.eva_ll));
        assertTrue(panel, panel.contains("李建国") && panel.contains("良") && panel.contains("结构清晰。"));

        // The deadline moves one minute into the past both on the server and in the model passed
        // by intent, so the screen sees it as late whichever source it reads.
        row("homework", "homeworkId", "hw1").put("endTime", System.currentTimeMillis() - 60_000L);
        hw1.setEndTime(System.currentTimeMillis() - 60_000L);
        CommitAssignmentActivity late = launch(CommitAssignmentActivity.class, intent(CommitAssignmentActivity.class, "assignment", hw1));
        // Past the deadline the title becomes the plain homework title, confirm stays hidden and
        // upload is disabled.
        waitUntil("late", () -> "作业".equals(textOf(late.findViewById(R.id.tv_bar_title)).trim()));
        assertEquals(View.GONE, confirm(late).getVisibility());
        assertFalse(late.findViewById(R.id.upload_tv).isEnabled());
    }

    @Test
    public void leadSeesSubmissionsAndGradesOne() {
        AssignmentListActivity list = list("13800000002", "admin888");
        // For the lead a row tap opens the submission list with no dialog in between.
        tap(row(rows(list), 0));
        CommitedAssignmentListActivity submissions = follow(list, CommitedAssignmentListActivity.class);
        RecyclerView work = submissions.findViewById(R.id.work_rv);
        waitForRows(work, 1);
        String first = textOf(row(work, 0));
        // The ungraded submission shows its author, its text and an evaluate action, with its
        // grading panel hidden.
        assertTrue(first, first.contains("王芳") && first.contains("已完成教学设计，请批阅。") && first.contains("评价"));
        assertEquals(View.GONE, row(work, 0).findViewById(R.id.eva_ll).getVisibility());

        tap(row(work, 0).findViewById(R.id.evaluate_tv));
        EvaluateAssignmentActivity grade = follow(submissions, EvaluateAssignmentActivity.class);
        // Confirming with no level chosen only toasts.
        tap(grade.findViewById(R.id.create_bt));
        assertEquals("请选择评价", lastToast());
        RecyclerView levels = grade.findViewById(R.id.evaluate_rv);
        // Level rows are indexed from 0 while assessLevel counts from 1: tapping row 1 stores
        // level 2, the level whose label is shown here.
        assertEquals("良", textOf(row(levels, 1)).trim());
        tap(row(levels, 1));
        type(grade, R.id.evaluate_et, "思路清楚，可再补充评价环节。");
        tap(grade.findViewById(R.id.create_bt));
        waitForToast("评价成功");

        // The grade lands on u3's stored submission for hw1.
        JSONObject finish = finishOf("hw1", "u3");
        assertEquals(1, finish.getIntValue("isAssess"));
        assertEquals(2, finish.getIntValue("assessLevel"));
        assertEquals("思路清楚，可再补充评价环节。", finish.getString("comment"));
        // the submissions reload on the grading event
        waitSteady("graded row", () -> data(work).size() == 1 && ((CommitedAssignmentModel) data(work).get(0)).getIsAssess() == 1);
        // The row's panel is checked for null first, because the row view may be rebound while the
        // reloaded list is drawn.
        waitUntil("graded row shown", () -> row(work, 0).findViewById(R.id.eva_ll) != null
                && row(work, 0).findViewById(R.id.eva_ll).getVisibility() == View.VISIBLE);
        String graded = textOf(row(work, 0));
        assertTrue(graded, graded.contains("良") && graded.contains("李建国"));
        // A graded row no longer offers the evaluate action.
        assertEquals(View.GONE, row(work, 0).findViewById(R.id.evaluate_tv).getVisibility());
    }
}
