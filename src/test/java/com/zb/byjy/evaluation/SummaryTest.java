/*
 * Opens the summary screen the way a user does, from a detail page's summary link, and checks what
 * each account may do there. The seeded lead teacher submits a summary and reloads it. Another
 * account, and the lead teacher after the deadline, get the read-only layout. Submitted rows are
 * checked directly in the server's summaries table.
 */
package com.zb.byjy.evaluation;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zb.byjy.R;
import com.zb.byjy.activity.ListeningTeachDetailActivity;
import com.zb.byjy.activity.summary.SubmitCourseEvaSummaryActivity;
import com.zb.byjy.databinding.ActivityCourseEvaSummaryBinding;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The lead teacher writes the evaluation summary; others and latecomers read it. */
public class SummaryTest extends EvalTestBase {

    /** The summary screen as the detail page's summary link starts it. */
    private SubmitCourseEvaSummaryActivity fromDetail(String lessonId, int type) {
        ListeningTeachDetailActivity d = launch(ListeningTeachDetailActivity.class, extras("lessonId", lessonId, "type", type));
        waitUntil("detail loaded", () -> d.mBinding.titleTv.length() > 0);
        tap(d.mBinding.summaryTv);
        return follow(d, SubmitCourseEvaSummaryActivity.class);
    }

    private String title(SubmitCourseEvaSummaryActivity a) {
        return ((TextView) a.findViewById(R.id.tv_bar_title)).getText().toString();
    }

    @Test
    public void leadTeacherWritesTheSummaryAndReadsItBack() {
        signIn();
        SubmitCourseEvaSummaryActivity a = fromDetail("ev1", 0);
        ActivityCourseEvaSummaryBinding b = a.mBinding;
        assertEquals("提交评课总结", title(a));
        assertEquals(View.VISIBLE, b.applyFl.getVisibility());
        assertTrue(b.teachContentEt.isEnabled());
        settle();
        tap(b.applyTv);
        // With every field empty, the submit is refused with the at-least-one toast, and no row is
        // added beside the one seeded summary.
        assertEquals("至少输入一项", lastToast());
        assertEquals("only the seeded summary", 1, server.table("summaries").size());

        b.teachContentEt.setText("古诗情境导入自然");
        b.stuStatusEt.setText("朗读积极");
        tap(b.applyTv);
        waitForToast("创建或更新成功");
        assertTrue(a.isFinishing());
        // The new summary is the second row, after the seeded one.
        JSONObject sum = server.table("summaries").getJSONObject(1);
        // Untouched fields are stored as empty strings, so the joined check ends in "/" rather
        // than "/null".
        assertEquals("ev1/u1/古诗情境导入自然/朗读积极/", sum.getString("lessonId") + "/" + sum.getString("userId") + "/"
                + sum.getString("teachContent") + "/" + sum.getString("stuStatus") + "/" + sum.getString("otherContent"));

        ActivityCourseEvaSummaryBinding again = fromDetail("ev1", 0).mBinding;
        // Reopening the screen loads the stored summary; a field never filled stays empty, with no
        // placeholder, for the lead teacher.
        waitUntil("stored summary", () -> "古诗情境导入自然".contentEquals(again.teachContentEt.getText()));
        assertEquals("", again.teachMethodEt.getText().toString());
    }

    @Test
    public void othersAndLateLeadersOnlyRead() {
        signIn("13800000003", "123456");
        SubmitCourseEvaSummaryActivity lecturer = fromDetail("ev1", 0);
        // A non-lead account gets the plain title, no submit bar, disabled fields and a
        // placeholder in empty ones.
        assertEquals("评课总结", title(lecturer));
        assertEquals(View.GONE, lecturer.mBinding.applyFl.getVisibility());
        assertFalse(lecturer.mBinding.teachContentEt.isEnabled());
        waitUntil("placeholders", () -> "暂未填写".contentEquals(lecturer.mBinding.teachContentEt.getText()));

        // after the rating deadline the lead teacher's own summary is read only
        signIn();
        SubmitCourseEvaSummaryActivity late = fromDetail("ev3", 1);
        Intent started = late.getIntent();
        // The detail link passes SUMMARY_TYPE 1 for a history record and leadTeacher true for this
        // account.
        assertEquals(1, started.getIntExtra("SUMMARY_TYPE", -1));
        assertTrue(started.getBooleanExtra("leadTeacher", false));
        assertEquals("提交评课总结", title(late));
        // The lead teacher keeps the submit title, but with type 1 loses the submit bar.
        assertEquals(View.GONE, late.mBinding.applyFl.getVisibility());
        waitUntil("stored summary", () -> "内容安排合理".contentEquals(late.mBinding.teachContentEt.getText()));
        // In read-only mode, an empty stored field reads 暂未填写.
        assertEquals("暂未填写", late.mBinding.otherContentEt.getText().toString());
    }
}
