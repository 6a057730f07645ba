/*
 * Covers the headmaster and teacher studio lists, a studio's detail page with its sections and
 * full lists, following and unfollowing, the list of followed studios, and the groups screen.
 * Tests read and change the test server's "groups" and "cares" tables directly, both to seed extra
 * data and to check what a tap wrote back. A detail page is opened by an intent that carries its
 * groupId, and it counts as loaded once its name text is non-empty. Lists are checked through the
 * shared row helpers, and taps are checked through the intent each one starts.
 */
package com.zb.byjy.studio;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zb.byjy.MyApp;
import com.zb.byjy.R;
import com.zb.byjy.activity.ArticleListActivity;
import com.zb.byjy.activity.DetailNormalActivityPlayer;
import com.zb.byjy.activity.GroupActivity;
import com.zb.byjy.activity.MyAttentionListActivity;
import com.zb.byjy.activity.ReportListActivity;
import com.zb.byjy.activity.StudioAchieveListActivity;
import com.zb.byjy.activity.StudioLessonListActivity;
import com.zb.byjy.activity.StudioMemberActivity;
import com.zb.byjy.activity.WebActivity;
import com.zb.byjy.activity.headmaster.FamousHeadmasterActivity;
import com.zb.byjy.activity.headmaster.FamousHeadmasterDetailActivity;
import com.zb.byjy.activity.teacher.FamousTeacherActivity;
import com.zb.byjy.databinding.ActivityFamousHeadmasterBinding;
import com.zb.byjy.databinding.ActivityFamousTeacherBinding;
import com.zb.byjy.databinding.ActivityGroupBinding;
import com.zb.byjy.databinding.ActivityHeadmasterDetailBinding;
import com.zb.byjy.databinding.ActivityReportListBinding;
import com.zb.byjy.databinding.ActivityStudioLessonBinding;
import com.zb.byjy.databinding.ActivityAttentionListBinding;
import com.zb.byjy.databinding.ActivityMemberListBinding;
import com.zb.byjy.dialog.DialogLoading;
import com.zb.byjy.model.FileModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Studios, their detail and full lists, following, the studios I follow, my groups. */
public class StudioTest extends AreaTest {

    /**
     * Builds the detail-page intent on the application context; the only extra is the groupId of
     * the studio to load.
     */
    private static Intent studio(String groupId) {
        return new Intent(MyApp.getInstance(), FamousHeadmasterDetailActivity.class).putExtra("groupId", groupId);
    }

    /**
     * Non-empty name text is the load signal, since the page fills in only after the studio
     * request returns; callers can then read counts and rows without waiting further.
     */
    private ActivityHeadmasterDetailBinding openStudio(String groupId) {
        ActivityHeadmasterDetailBinding b = launch(FamousHeadmasterDetailActivity.class, studio(groupId)).mBinding;
        waitUntil("studio loaded", () -> b.nameTv.getText().length() > 0);
        return b;
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void headmasterStudiosListSearchAndOpen() {
        signIn();
        FamousHeadmasterActivity screen = launch(FamousHeadmasterActivity.class);
        ActivityFamousHeadmasterBinding b = screen.mBinding;
        waitRows(b.commonRv, 1);
        String card = textOf(row(b.commonRv, 0));
        assertTrue(card, card.contains("赵明远名校长工作室") && card.contains("关注：7") && card.contains("成员：2")
                && card.contains("成果：0") && card.contains("作品：1"));

        // The filter runs on each text change with no wait, so the row count is checked right
        // after setText; an empty query brings back the full list.
        b.searchEt.setText("名师");
        assertEquals(0, rows(b.commonRv));
        b.searchEt.setText("赵明远");
        assertEquals(1, rows(b.commonRv));
        b.searchEt.setText("");
        assertEquals(1, rows(b.commonRv));

        tap(row(b.commonRv, 0));
        // The tapped card passes its groupId, g2, to the detail page.
        assertEquals("g2", started(screen, FamousHeadmasterDetailActivity.class).getStringExtra("groupId"));
    }

    @Test
    public void teacherStudiosListAndNewsBanner() {
        signIn();
        FamousTeacherActivity screen = launch(FamousTeacherActivity.class);
        ActivityFamousTeacherBinding b = screen.mBinding;
        waitRows(b.commonRv, 1);
        assertTrue(textOf(row(b.commonRv, 0)).contains("李建国名师工作室"));
        b.searchEt.setText("校长");
        assertEquals(0, rows(b.commonRv));

        // the banner shows the studio news (type 2) and opens it as a web page
        waitUntil("banner news", () -> b.bannerShow.getRealCount() == 1);
        // bannerPage lays the banner out at a fixed 1080 by 600 so that a clickable page exists to
        // tap; the news opens in WebActivity, and the page built from the item is left in its
        // static url field.
        tap(bannerPage(b.bannerShow));
        Intent web = started(screen, WebActivity.class);
        assertEquals("李建国名师工作室开展送教下乡", web.getStringExtra("title"));
        assertTrue(WebActivity.url, WebActivity.url.contains("李建国名师工作室开展送教下乡"));
    }

    @Test
    public void studioDetailShowsItsSectionsAndOpensThem() {
        signIn();
        ActivityHeadmasterDetailBinding b = openStudio("g1");
        FamousHeadmasterDetailActivity detail = (FamousHeadmasterDetailActivity) b.getRoot().getContext();
        assertEquals("李建国名师工作室", text(detail.findViewById(R.id.tv_bar_title)));
        // The latest dialog is the loading dialog, and it must be dismissed once the studio data
        // has arrived.
        assertTrue(latestDialog() instanceof DialogLoading);
        assertFalse(latestDialog().isShowing());
        assertEquals("12 关注", text(b.attentionTv));
        assertEquals("关注", text(b.attentionTv1));
        assertEquals("聚焦小学语文课堂教学改革的名师工作室。", text(b.introduceTv));
        // The seven section counts are joined with spaces, so one assert shows all of them when
        // any one differs.
        assertEquals("3 1 1 1 2 1 1", String.join(" ", text(b.memberTv), text(b.achieveTv), text(b.logTv),
                text(b.articleTv), text(b.lessonTv), text(b.qbTv), text(b.xbTv)));
        assertEquals(1, rows(b.reportRv));
        assertEquals(2, rows(b.highLessonRv));

        tap(row(b.reportRv, 0));
        assertEquals("工作室第三期简报", started(detail, WebActivity.class).getStringExtra("title"));
        // The brief's URL carries its body text, so finding a phrase of the body proves the right
        // brief was opened.
        assertTrue(WebActivity.url.contains("本月开展了两次主题研讨"));

        tap(row(b.achieveRv, 0));
        Intent achieve = started(detail, WebActivity.class);
        assertEquals("工作室年度成果汇编", achieve.getStringExtra("title"));
        @SuppressWarnings("unchecked")
        List<FileModel> files = (List<FileModel>) achieve.getSerializableExtra("fileList");
        assertEquals("成果汇编.pdf", files.get(0).getFileName());

        tap(row(b.articleRv, 0));
        assertEquals("古诗教学中的诵读策略", started(detail, WebActivity.class).getStringExtra("title"));

        tap(row(b.qbRv, 0));
        Intent player = started(detail, DetailNormalActivityPlayer.class);
        assertEquals("k2", player.getStringExtra("courseId"));
        // The lesson row opens the player with its course id and a type of 0.
        assertEquals(0, player.getIntExtra("type", -1));
    }

    @Test
    public void emptySectionsOfAStudioAreHidden() {
        signIn();
        ActivityHeadmasterDetailBinding b = openStudio("g2");
        // For g2, the brief, achievement and qb sections are expected to be hidden, while the
        // article and course sections stay visible.
        assertEquals(View.GONE, b.reportLl.getVisibility());
        assertEquals(View.GONE, b.achieveCv.getVisibility());
        assertEquals(View.GONE, b.qbCourseLl.getVisibility());
        assertEquals(View.VISIBLE, b.articleCv.getVisibility());
        assertEquals(View.VISIBLE, b.courseLl.getVisibility());
        // the teacher follows this studio already
        assertEquals("已关注", text(b.attentionTv1));
        assertEquals(View.GONE, b.attentionIv.getVisibility());
    }

    @Test
    public void followAndUnfollowAStudio() {
        signIn();
        ActivityHeadmasterDetailBinding b = openStudio("g1");

        // Each tap on the follow area toggles following: the shown count and the server's careNum
        // both move by one, from 12 to 13 and back to 12, and a cares row for u1 and g1 is added
        // and then removed.
        tap(b.attentionFl);
        waitForToast("关注成功");
        assertEquals("13 关注", text(b.attentionTv));
        assertEquals("已关注", text(b.attentionTv1));
        assertTrue(caresOf("u1").contains("g1"));
        assertEquals(13, group("g1").getIntValue("careNum"));

        tap(b.attentionFl);
        waitForToast("取消关注");
        assertEquals("12 关注", text(b.attentionTv));
        assertEquals("关注", text(b.attentionTv1));
        assertFalse(caresOf("u1").contains("g1"));
        assertEquals(12, group("g1").getIntValue("careNum"));
    }

    @Test
    public void followBeforeTheStudioLoadedIsRefused() {
        signIn();
        // g404 matches no group on the server, so the page stays unloaded and shows its not-found
        // toast.
        FamousHeadmasterDetailActivity detail = launch(FamousHeadmasterDetailActivity.class, studio("g404"));
        waitForToast("工作室不存在");
        tap(detail.mBinding.attentionFl);
        // A follow tap before the studio has loaded is refused with a data-error toast.
        assertEquals("数据异常", lastToast());
        // settle lets any posted work run before the server is read, so a late write would still
        // be caught; u1's cares must remain only the seeded g2.
        settle();
        assertEquals("[g2]", caresOf("u1").toString());
    }

    @Test
    public void membersAchievementsAndBriefsLists() {
        // Five extra briefs are cloned from the first one and dated 11 to 15 days back (i = 1
        // gives 11 days, i = 5 gives 15), making six in all, with 旧简报5 the oldest.
        JSONArray briefs = group("g1").getJSONArray("briefs");
        for (int i = 1; i <= 5; i++) {
            JSONObject brief = (JSONObject) briefs.getJSONObject(0).clone();
            brief.put("title", "旧简报" + i);
            brief.put("createTime", System.currentTimeMillis() - (10 + i) * 86400_000L);
            briefs.add(brief);
        }
        signIn();
        ActivityHeadmasterDetailBinding b = openStudio("g1");
        FamousHeadmasterDetailActivity detail = (FamousHeadmasterDetailActivity) b.getRoot().getContext();
        // The detail page shows five briefs, so the oldest one, 15 days back, is left out, while
        // the full brief list opened below shows all six.
        assertEquals(5, rows(b.reportRv));
        assertFalse(allRows(b.reportRv).contains("旧简报5"));

        tap(b.memberLl);
        // Only the lead member shows the admin icon; the other rows set it INVISIBLE rather than
        // GONE, so it still takes its space in the row.
        ActivityMemberListBinding members = follow(detail, StudioMemberActivity.class).mBinding;
        waitRows(members.reportRv, 3);
        View lead = row(members.reportRv, 0);
        assertTrue(textOf(lead).contains("李建国"));
        assertEquals(View.VISIBLE, lead.findViewById(R.id.admin_iv).getVisibility());
        assertEquals(View.INVISIBLE, row(members.reportRv, 1).findViewById(R.id.admin_iv).getVisibility());

        tap(b.allAchieveTv);
        StudioAchieveListActivity achieves = follow(detail, StudioAchieveListActivity.class);
        waitRows(achieves.mBinding.reportRv, 1);
        tap(row(achieves.mBinding.reportRv, 0));
        Intent web = started(achieves, WebActivity.class);
        assertEquals("工作室年度成果汇编", web.getStringExtra("title"));
        // The full achievement list passes the same single attachment that the detail page does.
        assertEquals(1, ((List<?>) web.getSerializableExtra("fileList")).size());

        tap(b.allReportTv);
        ReportListActivity reports = follow(detail, ReportListActivity.class);
        waitRows(reports.mBinding.reportRv, 6);
        assertTrue(allRows(reports.mBinding.reportRv).contains("旧简报5"));
        tap(row(reports.mBinding.reportRv, 0));
        assertEquals("工作室第三期简报", started(reports, WebActivity.class).getStringExtra("title"));
    }

    @Test
    public void logAndArticleLists() {
        signIn();
        ActivityHeadmasterDetailBinding b = openStudio("g1");
        FamousHeadmasterDetailActivity detail = (FamousHeadmasterDetailActivity) b.getRoot().getContext();

        // Logs and articles both open ArticleListActivity; each list is checked by its first row's
        // title, with the author on the next line.
        tap(b.logLl);
        ArticleListActivity logs = follow(detail, ArticleListActivity.class);
        ActivityReportListBinding list = logs.mBinding;
        waitRows(list.reportRv, 1);
        assertTrue(textOf(row(list.reportRv, 0)).contains("送教下乡活动日志\n王芳"));
        tap(row(list.reportRv, 0));
        assertEquals("送教下乡活动日志", started(logs, WebActivity.class).getStringExtra("title"));
        // As with briefs, the log's body text is carried in the static WebActivity url.
        assertTrue(WebActivity.url.contains("上午听课"));

        tap(b.allTvArticle);
        ArticleListActivity articles = follow(detail, ArticleListActivity.class);
        waitRows(articles.mBinding.reportRv, 1);
        assertTrue(textOf(row(articles.mBinding.reportRv, 0)).contains("古诗教学中的诵读策略\n张晓明"));
    }

    @Test
    public void studioLessonListsWithSearch() {
        signIn();
        ActivityHeadmasterDetailBinding b = openStudio("g1");
        FamousHeadmasterDetailActivity detail = (FamousHeadmasterDetailActivity) b.getRoot().getContext();

        tap(b.lessonLl);
        StudioLessonListActivity lessons = follow(detail, StudioLessonListActivity.class);
        ActivityStudioLessonBinding l = lessons.mBinding;
        waitRows(l.commonRv, 2);
        // The lesson search matches on the title and also on the speaker, and each query narrows
        // two lessons to one.
        l.searchEt.setText("春晓");
        assertEquals(1, rows(l.commonRv));
        assertTrue(textOf(row(l.commonRv, 0)).contains("主讲人：张晓明"));
        l.searchEt.setText("王芳");
        assertEquals(1, rows(l.commonRv));
        assertTrue(textOf(row(l.commonRv, 0)).contains("七年级现代文阅读"));
        tap(row(l.commonRv, 0));
        assertEquals("k6", started(lessons, DetailNormalActivityPlayer.class).getStringExtra("courseId"));
        l.searchEt.setText("");
        assertEquals(2, rows(l.commonRv));
        // Cancel finishes the list screen; the detail page then opens the same activity class
        // again for the qb and xb lesson lists.
        tap(l.cancelTv);
        assertTrue(lessons.isFinishing());

        tap(b.qbLl);
        StudioLessonListActivity qb = follow(detail, StudioLessonListActivity.class);
        waitRows(qb.mBinding.commonRv, 1);
        assertTrue(textOf(row(qb.mBinding.commonRv, 0)).contains("两位数加法"));

        tap(b.allTvLessonXb);
        StudioLessonListActivity xb = follow(detail, StudioLessonListActivity.class);
        waitRows(xb.mBinding.commonRv, 1);
        assertTrue(textOf(row(xb.mBinding.commonRv, 0)).contains("英语自然拼读"));
    }

    @Test
    public void studiosIFollowOpenAndUnfollow() {
        signIn();
        MyAttentionListActivity screen = launch(MyAttentionListActivity.class);
        ActivityAttentionListBinding b = screen.mBinding;
        waitRows(b.attentionRv, 1);
        View card = row(b.attentionRv, 0);
        assertTrue(textOf(card).contains("赵明远名校长工作室"));
        tap(card);
        assertEquals("g2", started(screen, FamousHeadmasterDetailActivity.class).getStringExtra("groupId"));

        // The cancel area inside the card unfollows without opening the studio: the row goes away,
        // u1 has no cares left, and g2's careNum drops from the 7 shown on its card to 6.
        tap(card.findViewById(R.id.cancel_ll));
        waitForToast("已取消关注");
        waitRows(b.attentionRv, 0);
        assertTrue(caresOf("u1").isEmpty());
        assertEquals(6, group("g2").getIntValue("careNum"));
    }

    @Test
    public void unfollowingOnTheStudioPageEmptiesTheListOnReturn() {
        signIn();
        // ActivityController is used instead of launch so the test can drive the list's lifecycle
        // by hand after the detail page closes.
        ActivityController<MyAttentionListActivity> list = Robolectric.buildActivity(MyAttentionListActivity.class).setup();
        ActivityAttentionListBinding b = list.get().mBinding;
        waitRows(b.attentionRv, 1);
        tap(row(b.attentionRv, 0));
        FamousHeadmasterDetailActivity detail = follow(list.get(), FamousHeadmasterDetailActivity.class);
        // The wait is on the follow label rather than the name, so the unfollow tap happens only
        // once the followed state is shown.
        waitUntil("studio loaded", () -> "已关注".equals(text(detail.mBinding.attentionTv1)));
        tap(detail.mBinding.attentionFl);
        waitForToast("取消关注");
        detail.finish();

        // Pausing, stopping, restarting and resuming the list stands in for going back to it;
        // after that return the list must hold no rows for the studio just unfollowed.
        list.pause().stop().restart().start().resume();
        waitRows(b.attentionRv, 0);
    }

    @Test
    public void myGroupsWithTheirMembers() {
        signIn();
        GroupActivity screen = launch(GroupActivity.class);
        ActivityGroupBinding b = screen.mBinding;
        waitRows(b.groupRv, 2);
        View first = row(b.groupRv, 0);
        assertTrue(textOf(first).contains("李建国名师工作室\n3人"));
        View second = row(b.groupRv, 1);
        assertTrue(textOf(second).contains("第一实验小学语文教研组\n2人"));

        // Each group's member block starts hidden; the open and close icons switch it between
        // VISIBLE and GONE, and when shown it lists the members' join times.
        View members = first.findViewById(R.id.vertical_ll);
        assertEquals(View.GONE, members.getVisibility());
        tap(first.findViewById(R.id.open_iv));
        assertEquals(View.VISIBLE, members.getVisibility());
        assertTrue(textOf(members).contains("入群时间："));
        tap(first.findViewById(R.id.close_iv));
        assertEquals(View.GONE, members.getVisibility());
    }

    /**
     * Collects, in table order, the groupId of every cares row whose userId equals uid; a user
     * with no rows gives an empty list.
     */
    private List<String> caresOf(String uid) {
        List<String> out = new java.util.ArrayList<>();
        for (Object o : server.table("cares")) {
            if (uid.equals(((JSONObject) o).getString("userId"))) {
                out.add(((JSONObject) o).getString("groupId"));
            }
        }
        return out;
    }

    /**
     * Linear search of the server's groups table by groupId; an unknown id throws AssertionError,
     * so the test fails with that id in the message.
     */
    private JSONObject group(String id) {
        for (Object o : server.table("groups")) {
            if (id.equals(((JSONObject) o).getString("groupId"))) {
                return (JSONObject) o;
            }
        }
        throw new AssertionError("no group " + id);
    }
}
