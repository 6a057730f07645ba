/*
 * Drives the resource hub against the test server's seeded tables and checks where each tile
 * leads. The high-level list offers a period, grade and subject filter, a sort and inline search,
 * and the stage list is chosen by tile or by a course-type popup. The search screen, the assistant
 * tile (which needs a server-issued code before its web page opens) and two outside sites are
 * covered too. Every test signs in, then launches or follows screens and waits for asynchronous
 * loads before reading list rows, and course flows end in assertOpensPlayer.
 */
package com.zb.byjy.course;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.zb.byjy.MyApp;
import com.zb.byjy.R;
import com.zb.byjy.ResourceActivity;
import com.zb.byjy.activity.DetailNormalActivityPlayer;
import com.zb.byjy.activity.HighLessonListActivity;
import com.zb.byjy.activity.NewResourceActivity;
import com.zb.byjy.activity.SearchActivity;
import com.zb.byjy.activity.WebViewActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The resource centre, its course lists, search, the assistant and the outside sites. */
public class ResourceTest extends CourseTestBase {

    /**
     * Launches the hub and waits until its private mUserInfoModel field, read by reflection, is
     * set, so each test taps tiles on a hub whose user data has arrived.
     */
    private NewResourceActivity hub() {
        NewResourceActivity hub = launch(NewResourceActivity.class);
        waitUntil("user loaded", () -> ReflectionHelpers.getField(hub, "mUserInfoModel") != null);
        return hub;
    }

    /**
     * Taps the row and checks that the player was started with this course id and type 0; the
     * default of -1 makes a missing type extra fail instead of passing as 0.
     */
    private void assertOpensPlayer(Activity from, RecyclerView list, int position, String courseId) {
        tap(row(list, position));
        Intent player = started(from, DetailNormalActivityPlayer.class);
        assertEquals(courseId, player.getStringExtra("courseId"));
        assertEquals(0, player.getIntExtra("type", -1));
    }

    @Test
    public void highLevelCoursesFilterSortSearchAndOpen() {
        signIn();
        // k1 is the course the search test opens by the title 春晓, so raising its view count to 999
        // puts it first once the list is sorted by play count below.
        row("courses", "courseId", "k1").put("viewCount", 999);
        NewResourceActivity hub = hub();
        tap(hub.mBinding.firstRl);
        HighLessonListActivity screen = follow(hub, HighLessonListActivity.class);
        RecyclerView list = screen.mBinding.commonRv;
        // The list fills asynchronously, so rows are only read after both seeded high-level
        // courses are present.
        waitUntil("courses", () -> rows(list) == 2);
        assertEquals(Arrays.asList("七年级现代文阅读", "《春晓》古诗教学示范课"), column(list, TITLE));
        assertTrue(textOf(row(list, 0)).contains("主讲人：王芳"));

        // The filter is opened only after the private mPopWindow field is set, so the period popup
        // exists when the tap arrives.
        waitUntil("periods", () -> ReflectionHelpers.getField(screen, "mPopWindow") != null);
        tap(screen.mBinding.allCourseLl);
        // Three cascading picks (period, grade, subject) narrow the list to one course, and the
        // filter label shows the last pick.
        pick(R.id.pop_rv, 1);        // 小学
        pick(R.id.grade_rv, 1);      // 一年级
        pick(R.id.subject_rv, 1);    // 语文
        assertEquals(Arrays.asList("《春晓》古诗教学示范课"), column(list, TITLE));
        assertEquals("语文", screen.mBinding.allCourseTv.getText().toString());

        // Setting the period back to "all" clears the filter, so both courses return before the
        // play-count sort moves k1 ahead.
        tap(screen.mBinding.allCourseLl);
        pick(R.id.pop_rv, 0);        // 全部
        tap(screen.mBinding.sortLl);
        pick(R.id.pop_rv, 2);        // 播放量
        assertEquals("播放量", screen.mBinding.sortTv.getText().toString());
        assertEquals(Arrays.asList("《春晓》古诗教学示范课", "七年级现代文阅读"), column(list, TITLE));

        // Typing filters the loaded list as the text changes: a teacher name keeps one course,
        // unknown text empties it, and clearing restores the sorted pair, whose row 1 is course
        // k6.
        screen.mBinding.searchEt.setText("王芳");
        assertEquals(Arrays.asList("七年级现代文阅读"), column(list, TITLE));
        screen.mBinding.searchEt.setText("没有这门课");
        assertEquals(0, rows(list));
        screen.mBinding.searchEt.setText("");
        assertOpensPlayer(screen, list, 1, "k6");
    }

    @Test
    public void coursesByStageFollowTheTileAndTheFilters() {
        signIn();
        NewResourceActivity hub = hub();
        // The second tile opens the stage list titled for district courses, which shows one course
        // before any filter.
        tap(hub.mBinding.secondRl);
        ResourceActivity screen = follow(hub, ResourceActivity.class);
        RecyclerView list = screen.mBinding.famousRv;
        assertEquals("区本课程", textOf(screen.mBinding.title.tvBarTitle).trim());
        waitUntil("courses", () -> rows(list) == 1);
        assertEquals(Arrays.asList("两位数加法"), column(list, TITLE));

        // The fourth course type swaps the list to that type's single course; picking "all"
        // afterwards shows all six seeded courses.
        tap(screen.mBinding.courseTypeLl);
        pick(R.id.pop_rv, 3);        // 校本课程
        assertEquals("校本课程", screen.mBinding.courseTypeTv.getText().toString());
        assertEquals(Arrays.asList("英语自然拼读"), column(list, TITLE));

        tap(screen.mBinding.courseTypeLl);
        pick(R.id.pop_rv, 0);        // 全部
        assertEquals(6, rows(list));
        // With the period set to junior secondary and grades left at "all", two courses remain;
        // the favourites sort keeps their order, and the second row opens course k5.
        waitUntil("periods", () -> ReflectionHelpers.getField(screen, "mPopWindow") != null);
        tap(screen.mBinding.allCourseLl);
        pick(R.id.pop_rv, 2);        // 初中
        pick(R.id.grade_rv, 0);      // 全部 grades
        assertEquals(Arrays.asList("七年级现代文阅读", "人工智能启蒙"), column(list, TITLE));
        tap(screen.mBinding.sortLl);
        pick(R.id.pop_rv, 1);        // 收藏数
        assertEquals(Arrays.asList("七年级现代文阅读", "人工智能启蒙"), column(list, TITLE));
        assertOpensPlayer(screen, list, 1, "k5");
    }

    @Test
    public void aStageWithoutMatchesShowsTheEmptyView() {
        signIn();
        NewResourceActivity hub = hub();
        // The rg tile leads to a stage list whose only course is junior secondary, so filtering to
        // primary leaves no course rows.
        tap(hub.mBinding.rgRl);
        ResourceActivity screen = follow(hub, ResourceActivity.class);
        RecyclerView list = screen.mBinding.famousRv;
        waitUntil("courses", () -> rows(list) == 1);
        waitUntil("periods", () -> ReflectionHelpers.getField(screen, "mPopWindow") != null);
        tap(screen.mBinding.allCourseLl);
        pick(R.id.pop_rv, 1);        // 小学: 人工智能启蒙 is 初中
        pick(R.id.grade_rv, 0);
        assertEquals(0, rows(list));
        // Although rows reports no courses, the list still holds a view at position 0 containing
        // the iv image, which is the empty placeholder being checked.
        assertEquals(R.id.iv, row(list, 0).findViewById(R.id.iv).getId());
    }

    @Test
    public void searchFiltersByTeacherOrCourseAndEmptyShowsNothing() {
        signIn();
        // Launches the stage list directly with stageType "3" and a title extra rather than
        // through a hub tile.
        Intent intent = new Intent(MyApp.getInstance(), ResourceActivity.class);
        intent.putExtra("stageType", "3");
        intent.putExtra("title", "校本课程");
        ResourceActivity resource = launch(ResourceActivity.class, intent);
        tap(resource.mBinding.title.searchFl);
        SearchActivity search = follow(resource, SearchActivity.class);
        RecyclerView list = search.mBinding.famousRv;
        // The search screen starts empty, and an empty query keeps it empty instead of listing
        // every course; typing waits until mDatas holds the loaded courses.
        assertEquals(0, rows(list));
        waitUntil("courses loaded", () -> ReflectionHelpers.getField(search, "mDatas") != null);

        // Matching covers the teacher name (two courses) and the course title (one course).
        search.mBinding.searchEt.setText("陈静");
        assertEquals(Arrays.asList("人工智能启蒙", "英语自然拼读"), column(list, TITLE));
        search.mBinding.searchEt.setText("加法");
        assertEquals(Arrays.asList("两位数加法"), column(list, TITLE));
        search.mBinding.searchEt.setText("");
        assertEquals(0, rows(list));
        search.mBinding.searchEt.setText("春晓");
        assertOpensPlayer(search, list, 0, "k1");
    }

    @Test
    public void assistantOpensTheThirdPartyPageWithAFreshCode() {
        signIn();
        NewResourceActivity hub = hub();
        // Tapping the assistant makes the server store a fresh code row for this user and client,
        // and the page URL must carry exactly that code, so a cached or reused code would not
        // match.
        tap(hub.mBinding.jpRl);
        Intent page = started(hub, WebViewActivity.class);
        JSONObject code = server.table("oauthCodes").getJSONObject(0);
        assertEquals("u1", code.getString("userId"));
        assertEquals("YOUR_CLIENT_ID", code.getString("clientId"));
        assertEquals("金牌助教", page.getStringExtra("title"));
        assertEquals("https://m.edumate.cn/thirdpart?platform=YOUR_PLATFORM&code=" + code.getString("code")
                + "&client_id=YOUR_CLIENT_ID&response_type=code", page.getStringExtra("url"));
    }

    @Test
    public void assistantIsRefusedWhereTheOrganisationHasNotGotIt() {
        // This account's organisation lacks the assistant, so the tap is refused with a toast.
        signIn("13800000003", "123456");
        NewResourceActivity hub = hub();
        tap(hub.mBinding.jpRl);
        assertEquals("您所在组织未开通该权限", lastToast());

        // the server checks too: the organisation lost it after the screen loaded
        signIn();
        NewResourceActivity again = hub();
        // Turning isAide off after the hub loaded leaves the hub's own data allowing the
        // assistant, so the refusal toast can only come from the server's check.
        row("orgs", "orgId", "s1").put("isAide", 0);
        // Clears earlier toasts so waitForToast cannot match the one from the first hub.
        ShadowToast.reset();
        tap(again.mBinding.jpRl);
        waitForToast("您所在组织未开通该权限");
        settle();
        // A refused request must neither open a page nor leave a code row behind.
        assertNull(shadowOf(again).getNextStartedActivity());
        assertTrue(server.table("oauthCodes").isEmpty());
    }

    @Test
    public void outsideSitesOpenInTheWebView() {
        signIn();
        NewResourceActivity hub = hub();
        // The history tile is checked only through the intent it starts; the create tile's page is
        // followed to confirm the WebView actually loads the URL it was given.
        tap(hub.mBinding.historyRl);
        Intent first = started(hub, WebViewActivity.class);
        assertEquals("国家中小学智慧教育平台", first.getStringExtra("title"));
        assertEquals("https://basic.smartedu.cn/", first.getStringExtra("url"));

        tap(hub.mBinding.createRl);
        WebViewActivity page = follow(hub, WebViewActivity.class);
        WebView web = page.findViewById(R.id.webview_id);
        assertEquals("https://m.boyameiyu.com/", shadowOf(web).getLastLoadedUrl());
        assertEquals("人文美育", page.getIntent().getStringExtra("title"));
    }
}
