/*
 * Drives the lesson-preparation screens through their real activities and fragments. Each test
 * signs in, opens a screen, waits for the rows the server returns, then taps rows, chips, tabs and
 * buttons. It checks the shown text, the data behind each BaseQuickAdapter, toasts, and the
 * intents the screens start. Filter and tab checks that follow a tap use no wait, so they rely on
 * the adapters refiltering synchronously once the first load has arrived.
 */
package com.zb.byjy.lesson;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zb.byjy.MyApp;
import com.zb.byjy.R;
import com.zb.byjy.activity.CommonCourseDetailActivity;
import com.zb.byjy.activity.DiscussPrepareActivity;
import com.zb.byjy.activity.FirstCourseDetailActivity;
import com.zb.byjy.activity.ListImgActivity;
import com.zb.byjy.activity.WisdomTeachActivity;
import com.zb.byjy.fragment.CommonCourseFragment;
import com.zb.byjy.fragment.FirstCourseFragment;
import com.zb.byjy.fragment.wisdom.PersonalLessonFragment;
import com.zb.byjy.model.LessonModel;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** My lesson plans, initial lesson-prep tasks, common lessons, a lesson's files page by page. */
public class LessonBrowseTest extends LessonTestBase {

    @Test
    public void myLessonPlansFilterByTitleAndOpenTheDetail() {
        signIn();
        WisdomTeachActivity wisdom = wisdom();
        View page = fragment(wisdom, PersonalLessonFragment.class).getView();
        RecyclerView list = view(page, R.id.lesson_rv);
        // Loading is asynchronous, so the test polls until the signed-in user's single personal
        // lesson is in the adapter, and only then reads the row.
        waitUntil("my lessons", () -> data(list).size() == 1);
        String row = rowText(list, 0);
        assertTrue(row, row.contains("三年级英语 Unit 1 个人备课") && row.contains("备课人：张晓明") && row.contains("学科：英语"));

        // The filter reacts to each setText without any wait: 数学 matches no title, so the list
        // empties, and Unit matches the one title, so it comes back.
        EditText search = view(page, R.id.search_et);
        search.setText("数学");
        assertEquals(0, data(list).size());
        search.setText("Unit");
        assertEquals(1, data(list).size());

        tapRow(list, 0);
        // A personal lesson row opens the common-course detail screen rather than the first-course
        // one.
        CommonCourseDetailActivity detail = follow(wisdom, CommonCourseDetailActivity.class);
        waitUntil("lesson info", () -> "三年级英语 Unit 1 个人备课".equals(((TextView) detail.findViewById(R.id.discuss_title_tv)).getText().toString()));
        assertEquals("备课人： 张晓明", ((TextView) detail.findViewById(R.id.discuss_major_tv)).getText().toString());
        // This personal lesson's assist line is hidden. The collective lesson l2, checked page by
        // page below, shows its assistants there instead.
        assertEquals(View.GONE, detail.findViewById(R.id.assist_tv).getVisibility());
    }

    @Test
    public void initialTasksOpenTheDetailWithItsGridsAndGoToDiscussion() {
        signIn();
        WisdomTeachActivity wisdom = wisdom();
        // common_ll switches 一体化教研 to the lesson tab that hosts FirstCourseFragment.
        tap(wisdom.findViewById(R.id.common_ll));
        RecyclerView list = view(fragment(wisdom, FirstCourseFragment.class).getView(), R.id.lesson_rv);
        waitUntil("tasks", () -> data(list).size() == 2);
        // Row 0 is still open for discussion (去研讨), while row 1 only offers to view it (查看研讨).
        assertTrue(rowText(list, 0).contains("《春晓》集体备课") && rowText(list, 0).contains("学校") && rowText(list, 0).contains("去研讨"));
        assertTrue(rowText(list, 1).contains("两位数加法集体备课") && rowText(list, 1).contains("查看研讨"));

        // the row's 研讨 button goes straight to the discussion with the whole lesson
        tap(row(list, 1).findViewById(R.id.discuss_ll));
        // started() looks at the wisdom activity first and then at the application, because the
        // launch may go either way.
        Intent direct = started(wisdom);
        assertEquals(DiscussPrepareActivity.class.getName(), direct.getComponent().getClassName());
        // The discussion receives the serialized LessonModel itself, so its id l2 is read from the
        // extra.
        assertEquals("l2", ((LessonModel) direct.getSerializableExtra("lesson")).getLessonId());

        tapRow(list, 0);
        FirstCourseDetailActivity detail = follow(wisdom, FirstCourseDetailActivity.class);
        TextView bt = detail.findViewById(R.id.bt);
        // The button text is set only after the detail loads, so it serves as the ready signal
        // before any content is read.
        waitUntil("detail", () -> "去研讨".equals(bt.getText().toString()));
        String shown = textOf(detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains("《春晓》集体备课") && shown.contains("王芳") && shown.contains("赵明远") && shown.contains("春晓课件.pdf"));

        // Tapping a courseware file hands the viewer that file's title and its page images as a
        // string list.
        RecyclerView kj = detail.findViewById(R.id.kj_rv);
        tapRow(kj, 0);
        Intent viewer = started(detail);
        assertEquals(ListImgActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals("春晓课件.pdf", viewer.getStringExtra("title"));
        ArrayList<String> pages = viewer.getStringArrayListExtra("imgList");
        assertEquals(3, pages.size());
        assertTrue(pages.get(2), pages.get(2).endsWith("files/docs/kj1/3.png"));

        // With attachments present, the detail's button moves on to the discussion of the same
        // lesson.
        tap(bt);
        DiscussPrepareActivity discuss = follow(detail, DiscussPrepareActivity.class);
        assertEquals("《春晓》集体备课", ((TextView) discuss.findViewById(R.id.discuss_title_tv)).getText().toString());
    }

    @Test
    public void aTaskWithoutAttachmentsSaysSo() {
        // This account belongs to lesson l5, which has no attachments. The detail is launched
        // straight from a lessonId, the way a row would open it.
        signIn("13800000003", "123456");
        Intent intent = new Intent(MyApp.getInstance(), FirstCourseDetailActivity.class).putExtra("lessonId", "l5");
        FirstCourseDetailActivity detail = launch(FirstCourseDetailActivity.class, intent);
        waitUntil("detail", () -> "去研讨".equals(((TextView) detail.findViewById(R.id.bt)).getText().toString()));
        tap(detail.findViewById(R.id.bt));
        assertEquals("暂未上传备课附件", lastToast());
        // No screen was started from the activity or the application, so started() yields null.
        assertEquals(null, started(detail));
    }

    @Test
    public void aLessonTheCallerHasNoPartInIsRefused() {
        // This account has no part in l1. The refusal toast comes after the asynchronous load,
        // hence waitForToast rather than lastToast.
        signIn("13800000004", "123456");
        Intent intent = new Intent(MyApp.getInstance(), FirstCourseDetailActivity.class).putExtra("lessonId", "l1");
        launch(FirstCourseDetailActivity.class, intent);
        waitForToast("暂无权限查看");
    }

    @Test
    public void commonLessonsFollowTheChipsAndTabs() {
        signIn();
        WisdomTeachActivity wisdom = wisdom();
        tap(wisdom.findViewById(R.id.common_ll));
        // The 普通备课 button sits in the parent fragment that hosts both lesson lists, not in
        // FirstCourseFragment's own view.
        View lessonPage = fragment(wisdom, FirstCourseFragment.class).getParentFragment().getView();
        tap(view(lessonPage, R.id.common_bt));
        View page = fragment(wisdom, CommonCourseFragment.class).getView();
        RecyclerView periods = view(page, R.id.period_rv), grades = view(page, R.id.grade_rv),
                subjects = view(page, R.id.subject_rv), list = view(page, R.id.lesson_rv);
        // defaults: 小学 / 一年级 / 语文
        waitUntil("common lessons", () -> data(list).size() == 1);
        // Two school periods are offered: 小学, selected by default, and 初中.
        assertEquals(2, data(periods).size());
        assertTrue(rowText(list, 0).contains("一年级识字教学研讨"));
        assertTrue(rowText(list, 0).contains("主备人：陈静"));

        tapRow(subjects, 1); // 数学
        assertEquals(1, data(list).size());
        assertTrue(rowText(list, 0).contains("两位数加法集体备课"));
        // A TabLayout's first child is its tab strip, so the individual tabs are that strip's
        // children.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) view(page, R.id.tab_layout)).getChildAt(0);
        tap(tabs.getChildAt(1)); // 我参与的: a team member of 两位数加法
        assertEquals(1, data(list).size());
        tap(tabs.getChildAt(3)); // 名校长工作室: nature 3
        assertEquals(0, data(list).size());
        tap(tabs.getChildAt(2)); // 名师工作室: nature 2
        assertEquals(1, data(list).size());

        tapRow(grades, 1); // 三年级: nothing finished there
        assertEquals(0, data(list).size());
        tapRow(periods, 1); // 初中 / 七年级 / 语文
        // Switching period reloads the grade chips with that period's grades alone, and grade and
        // subject fall back to their first entries.
        assertEquals(Arrays.asList("七年级"), Arrays.asList(((com.zb.byjy.model.GradeModel) data(grades).get(0)).getDictValue()));
        assertEquals(0, data(list).size());
        // The test goes back to 小学, the first tab and 数学, so the only row is l2 again.
        tapRow(periods, 0);
        tap(tabs.getChildAt(0));
        tapRow(subjects, 1);
        tapRow(list, 0);
        Intent next = started(wisdom);
        assertEquals(CommonCourseDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("l2", next.getStringExtra("lessonId"));
        // Opening from the common list passes type 1 along with the id.
        assertEquals(1, next.getIntExtra("type", -1));
    }

    @Test
    public void aLessonsFilesReadPageByPage() {
        signIn();
        // The detail is launched with the same extras the common list passes.
        Intent intent = new Intent(MyApp.getInstance(), CommonCourseDetailActivity.class)
                .putExtra("lessonId", "l2").putExtra("type", 1);
        CommonCourseDetailActivity detail = launch(CommonCourseDetailActivity.class, intent);
        RecyclerView outline = detail.findViewById(R.id.outline_rv);
        ViewPager pager = detail.findViewById(R.id.view_pager);
        // The pager gets its adapter only after the lesson loads, so the test waits for one
        // holding two pages.
        waitUntil("pages", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
        assertEquals("主备人： 王芳", ((TextView) detail.findViewById(R.id.discuss_major_tv)).getText().toString());
        // The assistants appear as a comma-joined list of names.
        assertEquals("张晓明,陈静", ((TextView) detail.findViewById(R.id.assist_tv)).getText().toString());
        assertEquals(2, data(outline).size());
        // The outline shows page numbers counted from 1, so row 1 reads 2.
        assertTrue(rowText(outline, 1).contains("2"));

        tapRow(outline, 1);
        // Tapping an outline row moves the pager to that page.
        assertEquals(1, pager.getCurrentItem());

        // 学案 and 习题 are empty for this lesson; 课件 has three pages
        tap(detail.findViewById(R.id.xa_tv));
        assertEquals("无学案", lastToast());
        tap(detail.findViewById(R.id.xt_tv));
        assertEquals("无习题", lastToast());
        tap(detail.findViewById(R.id.kj_tv));
        // Switching to 课件 reloads the pager and the outline from that file's page images.
        assertEquals(2, pager.getAdapter().getCount());
        assertTrue(((com.zb.byjy.model.ImageModel) data(outline).get(0)).getUrl().endsWith("files/docs/kj2/1.png"));

        tap(detail.findViewById(R.id.full_screen_iv));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, detail.getRequestedOrientation());
        // assertSame checks that the rotation keeps the same activity instance rather than
        // recreating it.
        assertSame(detail, rotateToLandscape(detail));
        // In landscape the full-screen container shows a second pager over the same two pages.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.content_fl).getVisibility());
        assertEquals(2, ((ViewPager) detail.findViewById(R.id.land_view_pager)).getAdapter().getCount());
        tap(detail.findViewById(R.id.back_iv));
        // Back returns to portrait and shows the scroll view again.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, detail.getRequestedOrientation());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.sv).getVisibility());
    }
}
