/*
 * Robolectric tests that drive the home screen against a fake server and check what the screen
 * shows and which screens it starts. The tests edit the server's tables directly, sometimes
 * between a load and a tap, so the app has to show or refuse the server's current state. Each test
 * takes the home activity from home(), waits for the asynchronous loads with waitUntil, taps views
 * or rows, and reads the intents those taps start. Some tests then launch the started screen from
 * that intent and check it as well. find and shadowOfStarted are small lookups shared by the
 * tests.
 */
package com.zb.byjy.home;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.youth.banner.Banner;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zb.byjy.MyApp;
import com.zb.byjy.R;
import com.zb.byjy.model.NewsModel;
import com.zb.byjy.activity.AchieveListImgActivity;
import com.zb.byjy.activity.AchieveVideoDetailActivity;
import com.zb.byjy.activity.AchievementListActivity;
import com.zb.byjy.activity.DetailNormalActivityPlayer;
import com.zb.byjy.activity.HighLessonListActivity;
import com.zb.byjy.activity.HomeActivity;
import com.zb.byjy.activity.NewResourceActivity;
import com.zb.byjy.activity.NoticeListActivity;
import com.zb.byjy.activity.TeachTrainActivity;
import com.zb.byjy.activity.TeachingActActivity;
import com.zb.byjy.activity.WebActivity;
import com.zb.byjy.activity.WisdomTeachActivity;
import com.zb.byjy.activity.headmaster.FamousHeadmasterActivity;
import com.zb.byjy.activity.teacher.FamousTeacherActivity;
import com.zb.byjy.view.LandLayoutVideo;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.welraria.control.ZBBaseActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The home page, banners, news and achievements. */
public class HomePageTest extends HomeAreaTest {

    @Test
    public void homePageShowsEverySectionAndReloadsOnPull() {
        HomeActivity home = home();
        Banner ads = home.findViewById(R.id.banner_show);
        Banner notices = home.findViewById(R.id.banner);
        RecyclerView achievements = home.findViewById(R.id.achieve_rv);
        RecyclerView lessons = home.findViewById(R.id.high_lesson_rv);
        // The page text is read only after all four sections report their expected counts: two ad
        // banners, one notice banner, three achievements and at least one course. This keeps the
        // text check from racing the separate loads.
        waitUntil("banners, achievements, courses", () -> ads.getRealCount() == 2 && notices.getRealCount() == 1
                && count(achievements) == 3 && count(lessons) > 0);
        String page = textOf(home.findViewById(R.id.home_ll));
        // Each tile label, section heading and the first news title must appear somewhere in the
        // combined text of the home layout.
        for (String s : new String[]{"资源中心", "师资培训", "一体化教研", "教科研", "名校长工作室", "名师工作室",
                "课题成果展示", "《春晓》教学实录", "高水平示范课", "新闻资讯", "城关区开展新学期教研工作部署会"}) {
            assertTrue(s, page.contains(s));
        }
        // released achievements only, newest first
        assertTrue(textOf(row(achievements, 0)).contains("《春晓》教学实录\n张晓明\n城关区第一实验小学"));
        assertFalse(page.contains("待审核成果"));

        // the reload shows what the server holds now (same row count, so no list moves under another's reload)
        RecyclerView list = home.findViewById(R.id.news_rv);
        // The first news row's text begins with its title, so the server row is matched by prefix.
        // That row is renamed, and after the reload the top row must carry the new title.
        String first = textOf(row(list, 0));
        for (Object n : server.table("news")) {
            JSONObject news = (JSONObject) n;
            if (first.startsWith(news.getString("title"))) {
                news.put("title", "新学期教师培训通知");
            }
        }
        // Dropping the second ad banner means the reload must bring the ad count from 2 down to 1.
        server.table("banners").remove(1);
        pull(home.findViewById(R.id.home_ll).findViewById(R.id.smart_layout));
        // shown is the adapter's data list taken before the pull and read inside the wait. The
        // check therefore sees the reload only if the adapter refreshes this same list object.
        List<?> shown = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        // The model title is checked first so the wait does not depend on when the row view
        // rebinds. The next assertion then confirms that the visible row has caught up.
        waitUntil("reloaded", () -> ads.getRealCount() == 1 && !shown.isEmpty()
                && "新学期教师培训通知".equals(((NewsModel) shown.get(0)).getTitle()));
        assertTrue(textOf(row(list, 0)).startsWith("新学期教师培训通知"));
    }

    @Test
    public void tilesAndCourseLinksOpenTheirScreens() {
        HomeActivity home = home();
        RecyclerView tiles = home.findViewById(R.id.top_rv);
        // Tile i must start screens[i], so this array follows the tile order on the home screen.
        Class<?>[] screens = {NewResourceActivity.class, TeachTrainActivity.class, WisdomTeachActivity.class,
                TeachingActActivity.class, FamousHeadmasterActivity.class, FamousTeacherActivity.class};
        for (int i = 0; i < screens.length; i++) {
            tap(row(tiles, i));
            @SuppressWarnings("unchecked")
            Intent intent = started(home, (Class<? extends android.app.Activity>) screens[i]);
            // Only the second and third tiles are checked for a status extra, which must be 0. The
            // default of -1 makes a missing extra fail.
            if (i == 1 || i == 2) {
                assertEquals(0, intent.getIntExtra("status", -1));
            }
        }
        tap(home.findViewById(R.id.all_tv_lesson));
        started(home, HighLessonListActivity.class);
        RecyclerView lessons = home.findViewById(R.id.high_lesson_rv);
        waitUntil("courses", () -> count(lessons) > 0);
        // The course name shown in the first row is looked up in the server's courses table to get
        // the expected courseId, so no id is hardcoded. get() throws if no course has that name.
        String name = ((TextView) row(lessons, 0).findViewById(R.id.title_tv)).getText().toString();
        tap(row(lessons, 0));
        Intent player = started(home, DetailNormalActivityPlayer.class);
        JSONObject course = server.table("courses").stream().map(o -> (JSONObject) o)
                .filter(c -> name.equals(c.getString("courseName"))).findFirst().get();
        assertEquals(course.getString("courseId"), player.getStringExtra("courseId"));
        // The player must be opened with type 0; the default of -1 makes a missing extra fail.
        assertEquals(0, player.getIntExtra("type", -1));
    }

    @Test
    public void bannersOpenTheirPageWithShareLink() {
        HomeActivity home = home();
        // The ad banner and the notice banner go through the same checks. The notice banner's data
        // lives in the noticeBanners table and the ad banner's in banners.
        for (int id : new int[]{R.id.banner_show, R.id.banner}) {
            Banner banner = home.findViewById(id);
            waitUntil("banner", () -> banner.getRealCount() > 0);
            // The first child of a ViewPager2 is its inner RecyclerView. Once the holder for the
            // current page is laid out, its item view can be tapped.
            RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
            waitUntil("banner page", () -> pages.findViewHolderForAdapterPosition(banner.getViewPager2().getCurrentItem()) != null);
            tap(pages.findViewHolderForAdapterPosition(banner.getViewPager2().getCurrentItem()).itemView);
            Intent intent = started(home, WebActivity.class);
            String title = intent.getStringExtra("title");
            JSONObject data = find(id == R.id.banner ? "noticeBanners" : "banners", "title", title);
            // A banner's share link ends with newsShare?id=<bannerId>&type=1. News items use
            // type=0 instead.
            assertTrue(intent.getStringExtra("shareUrl").endsWith("newsShare?id=" + data.getString("bannerId") + "&type=1"));

            WebActivity page = launch(WebActivity.class, intent);
            assertEquals(title, title(page));
            String html = web(page).getLastLoadDataWithBaseURL().data;
            // The loaded HTML must hold the banner's appContent with each quoted relative "files/
            // path prefixed by the server base URL. For example, "files/a.png" becomes
            // "<baseUrl>files/a.png".
            assertTrue(html.contains(data.getString("appContent").replace("\"files/", "\"" + server.baseUrl() + "files/")));
            View share = page.findViewById(R.id.share_fl);
            assertEquals(View.VISIBLE, share.getVisibility());
            assertEquals(View.GONE, page.findViewById(R.id.declare_tv).getVisibility());
            tap(share);
            // The share tap must start a chooser. Its EXTRA_INTENT is the SEND intent, whose text
            // is the title, a newline, then the share URL.
            Intent chooser = shadowOfStarted(page);
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals(title + "\n" + intent.getStringExtra("shareUrl"), send.getStringExtra(Intent.EXTRA_TEXT));
        }
    }

    @Test
    public void newsOpensItsPageAndIsRecordedAsRead() {
        HomeActivity home = home();
        RecyclerView news = home.findViewById(R.id.news_rv);
        // No read record for n1 exists before the tap, so the record awaited below can only come
        // from this tap.
        assertTrue(server.table("newsReads").stream().noneMatch(o -> "n1".equals(((JSONObject) o).getString("newsId"))));
        tap(row(news, 0));
        Intent intent = started(home, WebActivity.class);
        assertEquals("城关区开展新学期教研工作部署会", intent.getStringExtra("title"));
        assertTrue(intent.getStringExtra("shareUrl").endsWith("newsShare?id=n1&type=0"));
        waitUntil("read recorded", () -> server.table("newsReads").stream().map(o -> (JSONObject) o)
                .anyMatch(o -> "n1".equals(o.getString("newsId")) && "u1".equals(o.getString("userId"))));
        // Once the read is recorded, n1's readCount on the server must be 36.
        assertEquals(36, find("news", "newsId", "n1").getIntValue("readCount"));
        WebActivity page = launch(WebActivity.class, intent);
        assertTrue(web(page).getLastLoadDataWithBaseURL().data.contains("<p>会议总结了上学期工作，部署了本学期重点任务。</p>"));

        // 全部 → the whole news list; opening from there records nothing
        tap(home.findViewById(R.id.all_news_tv));
        NoticeListActivity list = follow(home, NoticeListActivity.class);
        RecyclerView rows = list.findViewById(R.id.common_rv);
        // The full list shows four news rows, and the last one (index 3) is opened.
        waitUntil("news list", () -> count(rows) == 4);
        tap(row(rows, 3));
        Intent last = started(list, WebActivity.class);
        assertEquals("名校长论坛：学校管理的温度", last.getStringExtra("title"));
        // Opening from the full list passes no shareUrl, and the web page then hides its share
        // button.
        assertNull(last.getStringExtra("shareUrl"));
        WebActivity plain = launch(WebActivity.class, last);
        assertEquals(View.GONE, plain.findViewById(R.id.share_fl).getVisibility());
        // Pending work is allowed to finish before n4's readCount is checked, so a late read
        // record would still be caught.
        settle();
        assertEquals(5, find("news", "newsId", "n4").getIntValue("readCount"));

        // a pull on the list reloads it
        JSONObject fresh = (JSONObject) find("news", "newsId", "n1").clone();
        fresh.put("newsId", "n9");
        fresh.put("title", "全区教研员集中培训");
        fresh.put("createTime", System.currentTimeMillis());
        server.table("news").add(fresh);
        pull(list.findViewById(R.id.smart_layout));
        waitUntil("news reloaded", () -> count(rows) == 5 && textOf(row(rows, 0)).contains("全区教研员集中培训")
                && textOf(row(rows, 1)).contains("城关区开展新学期教研工作部署会"));
    }

    @Test
    public void achievementsListByTypeAndOpenVideoOrPages() {
        HomeActivity home = home();
        tap(home.findViewById(R.id.all_tv));
        AchievementListActivity list = follow(home, AchievementListActivity.class);
        RecyclerView rows = list.findViewById(R.id.common_rv);
        waitUntil("achievements", () -> count(rows) == 3);
        com.flyco.tablayout.CommonTabLayout tabs = list.findViewById(R.id.tab_layout);
        // Index 0 stands for the all tab, which the loop skips. Tabs 1 to 3 must each list exactly
        // one achievement, with the title given here.
        String[] byTab = {null, "《春晓》教学实录", "大单元教学设计的实践与反思", "数学游戏化作业集"};
        for (int tab = 1; tab < byTab.length; tab++) {
            // The tab views are the children of the tab layout's first child, so tab i is child i
            // of that container.
            tap(((android.view.ViewGroup) tabs.getChildAt(0)).getChildAt(tab));
            assertEquals(1, count(rows));
            assertTrue(textOf(row(rows, 0)).contains(byTab[tab]));
        }

        // an article: its page images
        tap(row(rows, 0));
        Intent pagesIntent = started(list, AchieveListImgActivity.class);
        assertEquals("a3", pagesIntent.getStringExtra("achieveId"));
        AchieveListImgActivity pages = launch(AchieveListImgActivity.class, pagesIntent);
        RecyclerView images = pages.findViewById(R.id.img_rv);
        waitUntil("page images", () -> count(images) == 2);
        assertEquals("数学游戏化作业集", title(pages));

        // a video: played, with its author and classes
        RecyclerView homeRow = home.findViewById(R.id.achieve_rv);
        tap(row(homeRow, 0));
        AchieveVideoDetailActivity video = follow(home, AchieveVideoDetailActivity.class);
        LandLayoutVideo player = video.findViewById(R.id.detail_player);
        waitUntil("playing", () -> player.getCurrentState() == GSYVideoPlayer.CURRENT_STATE_PLAYING);
        String text = textOf(video.findViewById(R.id.content_cl));
        for (String s : new String[]{"《春晓》教学实录", "发表人：张晓明", "小学", "一年级", "语文", "古诗诵读教学实录。"}) {
            assertTrue(s + " in " + text, text.contains(s));
        }
    }

    @Test
    public void videoLeftBeforeItsDetailArrivesIsNotSetUp() {
        signIn();
        Intent intent = new Intent(MyApp.getInstance(), AchieveVideoDetailActivity.class).putExtra("achieveId", "a1");
        // The activity is created and destroyed at once, before its detail request can answer.
        // settle() then lets that late answer arrive.
        AchieveVideoDetailActivity video = Robolectric.buildActivity(AchieveVideoDetailActivity.class, intent)
                .create().destroy().get();
        settle();
        // the detail that arrives later sets up neither the player nor the texts
        assertEquals("", ((TextView) video.findViewById(R.id.introduce_title_tv)).getText().toString());
    }

    @Test
    public void finishingToHomeClosesTheScreensAboveIt() {
        HomeActivity home = home();
        NoticeListActivity notices = launch(NoticeListActivity.class);
        // The notice list launched above home must be finishing after the call, while home itself
        // must not be.
        ZBBaseActivity.finishToHomeActivity();
        assertTrue(notices.isFinishing());
        assertFalse(home.isFinishing());
    }

    @Test
    public void achievementWithdrawnAfterListingIsRefused() {
        HomeActivity home = home();
        RecyclerView rows = home.findViewById(R.id.achieve_rv);
        waitUntil("achievements", () -> count(rows) == 3);
        // a2 is set to status 0 on the server only after the list has loaded, so its row is still
        // shown. Tapping it must end in the refusal toast and an empty image list.
        find("achievements", "achieveId", "a2").put("status", 0);
        tap(row(rows, 1));
        AchieveListImgActivity pages = follow(home, AchieveListImgActivity.class);
        waitForToast("成果未发布");
        assertEquals(0, count(pages.findViewById(R.id.img_rv)));
    }

    /**
     * Returns the first row of the table whose key field, read as a string, equals value. If there
     * is none, it throws an AssertionError listing the table, which is converted to rows only for
     * that message.
     */
    private JSONObject find(String table, String key, String value) {
        List<JSONObject> rows = server.table(table).toJavaList(JSONObject.class);
        return server.table(table).stream().map(o -> (JSONObject) o)
                .filter(o -> value.equals(o.getString(key))).findFirst().orElseThrow(() -> new AssertionError(table + " " + value + " in " + rows));
    }

    /**
     * Takes the next activity started from page and requires it to be a chooser before returning
     * it.
     */
    private Intent shadowOfStarted(android.app.Activity page) {
        Intent next = org.robolectric.Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, next.getAction());
        return next;
    }
}
