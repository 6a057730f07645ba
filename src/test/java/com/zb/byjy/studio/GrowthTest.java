/*
 * Exercises the growth centre, the growth detail list with its date-range filter, and the three
 * statistics screens against the test server's seeded tables. Each test signs in, launches a
 * screen, waits for a RecyclerView to hold a known number of rows, then checks row text, icons, or
 * the intent that a tap starts. The date-range test empties the "growth" table and seeds three
 * records timed from the current clock, so its expectations hold on any day it runs. The helpers
 * below build those records and find the range dialog and the calendar's day cells.
 */
package com.zb.byjy.studio;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.haibin.calendarview.Calendar;
import com.king.image.imageviewer.ImageViewerActivity;
import com.zb.byjy.R;
import com.zb.byjy.activity.AmountDetailActivity;
import com.zb.byjy.activity.GrowActivity;
import com.zb.byjy.activity.GrowthDetailActivity;
import com.zb.byjy.activity.JKYCourseActivity;
import com.zb.byjy.activity.TeachCourseActivity;
import com.zb.byjy.activity.TrainCourseActivity;
import com.zb.byjy.databinding.ActivityGrowthDetailBinding;
import com.zb.byjy.databinding.ActivityMajorCourseBinding;
import com.zb.byjy.databinding.ActivityMineCenterBinding;
import com.zb.byjy.dialog.DateRangeDialog;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The growth centre, growth detail by date range, the three statistics screens. */
public class GrowthTest extends AreaTest {

    /**
     * Reads the resource id that Robolectric's shadow recorded when the drawable was created, so
     * an icon can be compared with an R.mipmap constant instead of by its pixels.
     */
    private static int imageOf(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void growthCentreShowsHonoursAndCertificatesAndOpensItsPages() {
        signIn(); // honour codes "1,3,5"
        GrowActivity screen = launch(GrowActivity.class);
        ActivityMineCenterBinding b = screen.mBinding;
        assertEquals("张晓明", b.nameTv.getText().toString());
        assertEquals(R.mipmap.aide_province_check_icon, imageOf(b.aideProvinceIv));
        assertEquals(R.mipmap.teacher_province_check_icon, imageOf(b.teacherProvinceIv));
        assertEquals(R.mipmap.leader_city_check_icon, imageOf(b.leaderCityIv));
        assertEquals(R.mipmap.leader_province_normal_icon, imageOf(b.leaderProvinceIv));
        assertEquals(R.mipmap.teacher_county_normal_icon, imageOf(b.teacherCountyIv));

        // The certificate list fills asynchronously, so both rows must be present before position
        // 1 is tapped.
        waitRows(b.creRv, 2);
        tap(row(b.creRv, 1));
        Intent viewer = started(screen, ImageViewerActivity.class);
        // The viewer gets the whole list of image URLs and a selection index: entry 1 must be the
        // second certificate, and the selection must equal the tapped row.
        assertTrue(viewer.getStringArrayListExtra("com.king.image.imageviewer.EXTRA_IMAGES").get(1).endsWith("cert1.png"));
        assertEquals(1, viewer.getIntExtra("com.king.image.imageviewer.EXTRA_SELECTION", -1));

        // Each tile is tapped in turn on the same screen, and each started call checks the
        // activity launched by the tap just before it.
        tap(b.detailFl);
        started(screen, GrowthDetailActivity.class);
        tap(b.trainFl);
        started(screen, TrainCourseActivity.class);
        tap(b.jkyFl);
        started(screen, JKYCourseActivity.class);
        tap(b.teachFl);
        started(screen, TeachCourseActivity.class);
    }

    @Test
    public void growthDetailRowOpensItsRecords() {
        signIn();
        GrowthDetailActivity screen = launch(GrowthDetailActivity.class);
        ActivityGrowthDetailBinding b = screen.mBinding;
        // A row's text is its type, business name and amount, joined by newlines.
        waitRows(b.detailRv, 4);
        assertEquals("教学研究\n听评课\n2\n", textOf(row(b.detailRv, 0)));
        assertEquals("教科研\n课题\n5\n", textOf(row(b.detailRv, 3)));

        // The tap goes to the amount area inside the row, not to the row itself; follow then
        // brings up the records screen so its title bar and rows can be read.
        tap(row(b.detailRv, 0).findViewById(R.id.amount_rl));
        AmountDetailActivity records = follow(screen, AmountDetailActivity.class);
        assertEquals("听评课", ((TextView) records.findViewById(R.id.tv_bar_title)).getText().toString());
        assertEquals("七年级阅读课听评\n评课组长\n区级\n", textOf(row(records.mBinding.amountRv, 0)));
    }

    @Test
    public void growthDetailByDateRangeAndClearingIt() {
        // The table is cleared before sign-in, so the screen loads only the three records added
        // below.
        JSONArray growth = server.table("growth");
        growth.clear();
        java.util.Calendar day = java.util.Calendar.getInstance();
        long today = day.getTimeInMillis();
        // The first of this month at 00:01 lies inside the month; subtracting two hours (7,200,000
        // ms) gives 22:01 on the last day of the previous month, so that record falls outside any
        // range picked in this month's calendar.
        day.set(java.util.Calendar.DAY_OF_MONTH, 1);
        day.set(java.util.Calendar.HOUR_OF_DAY, 0);
        day.set(java.util.Calendar.MINUTE, 1);
        long firstOfMonth = day.getTimeInMillis();
        long lastMonth = firstOfMonth - 2 * 3600_000L;
        growth.add(record("今日听评课", today));
        growth.add(record("月初集体备课", firstOfMonth));
        growth.add(record("上月课题", lastMonth));
        signIn();
        GrowthDetailActivity screen = launch(GrowthDetailActivity.class);
        ActivityGrowthDetailBinding b = screen.mBinding;
        // All three records show while no range is set.
        waitRows(b.detailRv, 3);

        // no day picked: confirming does nothing
        DateRangeDialog dialog = openRangeDialog(b);
        // The dialog opens on the current month, which is why cells for today and for the first of
        // the month can be found in it.
        assertEquals("本月", ((TextView) dialog.findViewById(R.id.year_month_tv)).getText().toString());
        tap(dialog.findViewById(R.id.confirm_tv));
        assertTrue(dialog.isShowing());
        assertEquals("开始时间-结束时间", b.timeTv.getText().toString());

        // only a start day: that whole day
        String todayText = new SimpleDateFormat("yyyy年M月d日").format(new Date(today));
        tap(dayCell(dialog, today));
        tap(dialog.findViewById(R.id.confirm_tv));
        // With only a start day picked, confirming closes the dialog and uses that day as both
        // ends, so the label reads today-today and only today's record remains.
        assertFalse(dialog.isShowing());
        assertEquals(todayText + "-" + todayText, b.timeTv.getText().toString());
        assertEquals(View.VISIBLE, b.deleteFl.getVisibility());
        waitRows(b.detailRv, 1);
        assertTrue(textOf(row(b.detailRv, 0)).contains("今日听评课"));

        // the first of the month to today
        dialog = openRangeDialog(b);
        tap(dayCell(dialog, firstOfMonth));
        tap(dayCell(dialog, today));
        tap(dialog.findViewById(R.id.confirm_tv));
        // Picking the first of the month and then today gives a two-ended range; the label joins
        // both dates, and the list keeps this month's two records while last month's is left out.
        assertEquals(new SimpleDateFormat("yyyy年M月d日").format(new Date(firstOfMonth)) + "-" + todayText,
                b.timeTv.getText().toString());
        waitRows(b.detailRv, 2);

        // The clear button resets the label to its placeholder, hides itself, and brings back all
        // three records.
        tap(b.deleteFl);
        assertEquals("开始时间-结束时间", b.timeTv.getText().toString());
        assertEquals(View.GONE, b.deleteFl.getVisibility());
        waitRows(b.detailRv, 3);
    }

    /**
     * Builds one growth row for user u1 with a fixed type, role and level; the business name
     * doubles as the title, and createTime decides which date ranges include the row;
     * JSONObject(true) keeps the keys in insertion order.
     */
    private static JSONObject record(String business, long time) {
        JSONObject g = new JSONObject(true);
        g.put("userId", "u1");
        g.put("typeName", "教学研究");
        g.put("businessName", business);
        g.put("title", business);
        g.put("roleName", "成员");
        g.put("levelName", "区级");
        g.put("amount", 1);
        g.put("createTime", time);
        return g;
    }

    /**
     * Tapping the time row must leave a showing DateRangeDialog as the latest dialog; anything
     * else fails here rather than at a later cast.
     */
    private DateRangeDialog openRangeDialog(ActivityGrowthDetailBinding b) {
        tap(b.timeRl);
        Dialog dialog = latestDialog();
        assertTrue(dialog instanceof DateRangeDialog && dialog.isShowing());
        return (DateRangeDialog) dialog;
    }

    /** The calendar's cell of the given day (in the shown month). */
    private static View dayCell(Dialog dialog, long time) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.setTimeInMillis(time);
        // Only the day of the month is matched, so the cell is looked up in whichever month the
        // calendar is showing.
        View cell = findDay((ViewGroup) dialog.findViewById(R.id.calendarView), c.get(java.util.Calendar.DAY_OF_MONTH));
        assertNotNull("day cell", cell);
        return cell;
    }

    /**
     * Depth-first search for a view tagged with the calendar library's Calendar for the given day;
     * the first match in child order wins, and null means no view carries that day.
     */
    private static View findDay(ViewGroup group, int day) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child.getTag() instanceof Calendar && ((Calendar) child.getTag()).getDay() == day) {
                return child;
            }
            if (child instanceof ViewGroup) {
                View found = findDay((ViewGroup) child, day);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void trainingStatistics() {
        // this year's trainings
        for (Object t : server.table("trainings")) {
            ((JSONObject) t).put("beginTime", System.currentTimeMillis());
        }
        signIn();
        ActivityMajorCourseBinding b = launch(TrainCourseActivity.class).mBinding;
        // The header counts come from the seeded trainings; a single month row is expected because
        // every beginTime was just set to now.
        waitRows(b.courseRv, 1);
        assertEquals("培训", b.titleTv.getText().toString());
        assertEquals("20", b.countTv.getText().toString());
        assertEquals("1", b.timeCountTv.getText().toString());
        String month = textOf(row(b.courseRv, 0));
        // The row starts with the current year and two-digit month and lists both offline and
        // online trainings.
        assertTrue(month, month.startsWith(new SimpleDateFormat("yyyy年MM月").format(new Date())));
        assertTrue(month, month.contains("线下培训\n") && month.contains("班主任工作坊（线下）")
                && month.contains("线上培训\n") && month.contains("教学名师直播回放"));
    }

    @Test
    public void researchAndTeachingStatistics() {
        signIn();
        ActivityMajorCourseBinding jky = launch(JKYCourseActivity.class).mBinding;
        // Only a non-empty list is awaited, because the rows are joined and searched by content
        // rather than counted.
        waitUntil("research loaded", () -> rows(jky.courseRv) > 0);
        assertEquals("教科研", jky.titleTv.getText().toString());
        assertEquals("3", jky.countTv.getText().toString());
        String research = allRows(jky.courseRv);
        assertTrue(research, research.contains("课题引领\n申报时间：") && research.contains("双减背景下作业设计研究")
                && research.contains("教研赛事\n") && research.contains("青年教师基本功大赛")
                && research.contains("专题活动\n") && research.contains("校长论坛专题活动"));

        // The teaching screen opens while the research screen is still up; both use the same
        // binding layout, so the same fields are checked.
        ActivityMajorCourseBinding teach = launch(TeachCourseActivity.class).mBinding;
        waitUntil("teaching loaded", () -> rows(teach.courseRv) > 0);
        assertEquals("教学教研", teach.titleTv.getText().toString());
        assertEquals("6", teach.countTv.getText().toString());
        String teaching = allRows(teach.courseRv);
        assertTrue(teaching, teaching.contains("个人备课\n发布时间：") && teaching.contains("三年级英语 Unit 1 个人备课")
                && teaching.contains("协同备课\n发布时间：") && teaching.contains("《春晓》集体备课")
                && teaching.contains("听评课\n提交时间：") && teaching.contains("七年级阅读课听评"));
    }
}
