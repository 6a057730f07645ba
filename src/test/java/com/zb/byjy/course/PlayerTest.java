/*
 * Exercises the course player screen for a signed-in user against the fake server. It covers the
 * intro, catalogue, materials and comments pages, resuming and reporting playback progress,
 * seeking to knowledge points, likes, collecting, the no-access cover, and a screen destroyed
 * before its data arrives. Pages come from the activity's page list and the playing URL from the
 * player's field, both read by reflection. Many steps wait with waitUntil for asynchronous
 * responses before asserting, and server effects are checked through table rows.
 */
package com.zb.byjy.course;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.welraria.common.ZBPrivateFileUtil;
import com.zb.byjy.MyApp;
import com.zb.byjy.R;
import com.zb.byjy.activity.DetailNormalActivityPlayer;
import com.zb.byjy.activity.ListImgActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A course video in the player, its materials, likes, comments and collecting. */
public class PlayerTest extends CourseTestBase {

    /**
     * Finds a list by id on one pager page; page indexes follow page().
     */
    private RecyclerView list(DetailNormalActivityPlayer p, int page, int id) {
        return page(p, page).findViewById(id);
    }

    /**
     * The URL handed to the video player, read by reflection; null when no video was set up.
     */
    private String playing(DetailNormalActivityPlayer p) {
        return ReflectionHelpers.getField(p.mBinding.detailPlayer, "mOriginUrl");
    }

    /**
     * The progress rows of user u1 for one video, in table order.
     */
    private List<JSONObject> paces(String videoId) {
        return server.table("paces").toJavaList(JSONObject.class).stream()
                .filter(o -> o.getString("userId").equals("u1") && o.getString("videoId").equals(videoId))
                .collect(Collectors.toList());
    }

    @Test
    public void courseVideoResumesWhereItStoppedAndReportsProgress() {
        signIn();
        DetailNormalActivityPlayer p = player("k1", 0);
        String intro = textOf(page(p, 0));
        assertTrue(intro, intro.contains("《春晓》古诗教学示范课") && intro.contains("主讲人：张晓明")
                && intro.contains("以诵读为主线的古诗教学示范课。"));
        // Without a saved versionCode only three tabs show; the comments test saves one first.
        assertEquals(Arrays.asList("简介", "目录", "资料"), tabs(p.mBinding.tabLayout));
        // A hidden cover means this user may play the course.
        assertEquals(View.GONE, p.mBinding.coverFl.getVisibility());
        assertEquals("6", p.mBinding.zanTv.getText().toString());
        assertEquals("3", p.mBinding.collectTv.getText().toString());
        // Opening the course is expected to bring its viewCount on the server to 121.
        waitUntil("view counted", () -> row("courses", "courseId", "k1").getIntValue("viewCount") == 121);

        // the catalogue, with the video watched last (v2, at 95 s) chosen and resumed
        RecyclerView catalogue = list(p, 1, R.id.cata_rv);
        assertEquals(Arrays.asList("第一课时 初读古诗", "第二课时 品读感悟"), column(catalogue, R.id.video_title_tv));
        TextView second = row(catalogue, 1).findViewById(R.id.video_title_tv);
        // The highlight colour marks the video chosen on open.
        assertEquals(p.getColor(R.color.color_0281FF), second.getCurrentTextColor());
        assertTrue(playing(p).endsWith("files/video/sample2.mp4"));
        // GSYVideoManager reports milliseconds; reaching the saved position shows the player
        // sought there.
        waitUntil("resumed", () -> GSYVideoManager.instance().getCurrentPosition() >= 95_000);
        // The knowledge-point bar stays hidden for this video.
        assertEquals(View.GONE, p.mBinding.nodeLl.getVisibility());

        // ten seconds later playback ends: the position is kept for the next visit
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // Ending playback is triggered by calling onAutoCompletion directly.
        p.mBinding.detailPlayer.onAutoCompletion();
        waitUntil("progress saved", () -> paces("v2").get(0).getIntValue("viewTime") >= 105);
        assertEquals("k1", paces("v2").get(0).getString("courseId"));
    }

    @Test
    public void choosingAVideoShowsItsKnowledgePointsAndSeeksToOne() {
        signIn();
        DetailNormalActivityPlayer p = player("k1", 0);
        RecyclerView catalogue = list(p, 1, R.id.cata_rv);
        // Tapping the first video switches to sample1 and shows its knowledge points.
        tap(row(catalogue, 0));
        assertTrue(playing(p).endsWith("files/video/sample1.mp4"));
        assertEquals(View.VISIBLE, p.mBinding.nodeLl.getVisibility());
        assertEquals(Arrays.asList("导入", "初读", "小结"), column(p.mBinding.nodeRv, R.id.name_tv));
        // Tapping the second point, 初读, seeks to at least 90 s once the player is prepared.
        tap(row(p.mBinding.nodeRv, 1));
        waitUntil("at 初读", () -> GSYVideoManager.instance().isPrepared()
                && GSYVideoManager.instance().getCurrentPosition() >= 90_000);
    }

    @Test
    public void chapterAndSectionCataloguesPlayTheVideoTapped() {
        signIn();
        DetailNormalActivityPlayer p = player("k2", 0);
        // k2 has a catalogue of chapters, each holding its own nested list of videos.
        RecyclerView chapters = list(p, 1, R.id.cata_rv);
        assertEquals(Arrays.asList("第一章 认识加法", "第二章 进位加法"), column(chapters, TITLE));
        assertTrue(playing(p).endsWith("files/video/sample1.mp4"));
        RecyclerView second = row(chapters, 1).findViewById(R.id.section_video_rv);
        assertEquals(Arrays.asList("满十进一"), column(second, R.id.video_title_tv));
        tap(row(second, 0));
        assertTrue(playing(p).endsWith("files/video/sample2.mp4"));
        waitUntil("playing", () -> GSYVideoManager.instance().isPrepared());
        p.mBinding.detailPlayer.onAutoCompletion();
        // Completing playback leaves at least one progress row for v4.
        waitUntil("progress saved", () -> !paces("v4").isEmpty());
        // The first player is finished before k3 opens.
        p.finish();

        DetailNormalActivityPlayer sections = player("k3", 0);
        RecyclerView units = list(sections, 1, R.id.cata_rv);
        assertEquals(Arrays.asList("第一单元 元音"), column(units, TITLE));
        String unit = textOf(row(units, 0));
        assertTrue(unit, unit.contains("第1节 短元音a") && unit.contains("短元音 a"));
        // In k3's single unit, the second video is highlighted as chosen, and the URL ends in
        // sample1.mp4.
        TextView chosen = row(row(units, 0).findViewById(R.id.section_video_rv), 1).findViewById(R.id.video_title_tv);
        assertEquals(sections.getColor(R.color.color_0281FF), chosen.getCurrentTextColor());
        assertTrue(playing(sections).endsWith("files/video/sample1.mp4"));
    }

    @Test
    public void aCourseWithoutAccessStaysBehindTheCover() {
        signIn();
        DetailNormalActivityPlayer p = player("k5", 0);
        assertEquals(View.VISIBLE, p.mBinding.coverFl.getVisibility());
        assertEquals("", textOf(p.mBinding.coverFl));
        // A null listener shows that no video was handed to the player.
        assertNull("nothing plays", GSYVideoManager.instance().listener());
        tap(p.mBinding.coverFl);
        assertEquals("暂无权限", lastToast());

        // Selecting the materials tab is refused with the same toast, and the selection goes back
        // to tab 0.
        p.mBinding.tabLayout.getTabAt(2).select();
        assertEquals("暂无权限", lastToast());
        assertEquals(0, p.mBinding.tabLayout.getSelectedTabPosition());

        // Toasts are reset so each refusal below is checked on its own.
        ShadowToast.reset();
        tap(p.mBinding.zanLl);
        assertEquals("暂无权限", lastToast());
        ShadowToast.reset();
        tap(p.mBinding.collectLl);
        assertEquals("暂无权限", lastToast());
        settle();
        // None of the refused actions reached the server: k5's viewCount reads 5, and the likes
        // and collects tables hold 1 and 2 rows.
        assertEquals(5, row("courses", "courseId", "k5").getIntValue("viewCount"));
        assertTrue(server.table("likes").size() == 1 && server.table("collects").size() == 2);
    }

    @Test
    public void materialsOpenPageByPage() {
        signIn();
        DetailNormalActivityPlayer p = player("k1", 0);
        RecyclerView files = list(p, 2, R.id.file_rv);
        TextView count = page(p, 2).findViewById(R.id.file_num_tv);
        // Materials follow the chosen video: none for the one chosen on open, and one after
        // tapping the first video.
        assertEquals("(0)", count.getText().toString());
        tap(row(list(p, 1, R.id.cata_rv), 0));
        assertEquals("(1)", count.getText().toString());
        assertEquals(Arrays.asList("春晓课件.pdf"), column(files, R.id.file_name_tv));
        assertEquals("86KB", textOf(row(files, 0).findViewById(R.id.file_size_tv)).trim());

        // Opening a file passes its title, file URL and page image URLs to ListImgActivity, all
        // built on server.baseUrl().
        tap(row(files, 0));
        Intent pages = started(p, ListImgActivity.class);
        assertEquals("春晓课件.pdf", pages.getStringExtra("title"));
        assertEquals(server.baseUrl() + "files/docs/vid1.pdf", pages.getStringExtra("fileUrl"));
        assertEquals(Arrays.asList(server.baseUrl() + "files/docs/vid1/1.png", server.baseUrl() + "files/docs/vid1/2.png"),
                pages.getStringArrayListExtra("imgList"));
    }

    @Test
    public void likeAndUnlike() {
        signIn();
        DetailNormalActivityPlayer p = player("k1", 0);
        assertEquals(R.mipmap.zan_icon, icon(p.mBinding.zanIv));
        // Liking raises the count from 6 to 7, swaps the icon, and adds a second row to likes.
        tap(p.mBinding.zanLl);
        waitUntil("liked", () -> "7".equals(p.mBinding.zanTv.getText().toString()));
        assertEquals(R.mipmap.zan_select_icon, icon(p.mBinding.zanIv));
        assertEquals(7, row("courses", "courseId", "k1").getIntValue("likeCount"));
        assertEquals(2, server.table("likes").size());

        // A second tap undoes the like, bringing the count back to 6 and likes back to one row.
        tap(p.mBinding.zanLl);
        waitUntil("unliked", () -> "6".equals(p.mBinding.zanTv.getText().toString()));
        assertEquals(R.mipmap.zan_icon, icon(p.mBinding.zanIv));
        assertEquals(1, server.table("likes").size());
    }

    @Test
    public void collectAndUncollect() {
        signIn();
        DetailNormalActivityPlayer p = player("k1", 0);
        // Collecting raises the count from 3 to 4 and stores a collects row of type 1 for user u1.
        tap(p.mBinding.collectLl);
        waitUntil("collected", () -> "4".equals(p.mBinding.collectTv.getText().toString()));
        assertEquals(R.mipmap.collect_select_icon, icon(p.mBinding.collectIv));
        JSONObject saved = row("collects", "relationId", "k1");
        assertEquals("u1", saved.getString("userId"));
        assertEquals(1, saved.getIntValue("collectType"));

        // A second tap removes the collects row and restores count 3 and the plain icon.
        tap(p.mBinding.collectLl);
        waitUntil("uncollected", () -> "3".equals(p.mBinding.collectTv.getText().toString()));
        assertEquals(R.mipmap.collect_icon, icon(p.mBinding.collectIv));
        assertNull(row("collects", "relationId", "k1"));
    }

    @Test
    public void commentsOfAVideoListSendAndDeleteOwn() {
        signIn();
        // With versionCode 10 saved before opening, the player shows a fourth tab, 评论.
        ZBPrivateFileUtil.save(MyApp.getInstance(), "versionCode", "10");
        DetailNormalActivityPlayer p = player("k1", 0);
        assertEquals(Arrays.asList("简介", "目录", "资料", "评论"), tabs(p.mBinding.tabLayout));
        View comments = page(p, 3);
        RecyclerView list = comments.findViewById(R.id.comment_rv);
        TextView count = comments.findViewById(R.id.comment_num_tv);
        // The comments page first shows the video chosen on open, which has no comments.
        waitUntil("comments of v2", () -> "0".equals(count.getText().toString()));

        tap(row(list(p, 1, R.id.cata_rv), 0));
        waitUntil("comments of v1", () -> rows(list) == 2);
        assertEquals(Arrays.asList("谢谢，欢迎交流。", "诵读指导很到位，值得学习。"), column(list, R.id.content_tv));
        assertEquals(Arrays.asList("张晓明", "王芳"), column(list, R.id.name_tv));
        // The delete icon shows only on the user's own comment.
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.delete_iv).getVisibility());
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.delete_iv).getVisibility());

        EditText input = comments.findViewById(R.id.comment_et);
        tap(comments.findViewById(R.id.send_tv));
        // An empty comment is refused with a toast, and nothing is sent.
        assertEquals("评论不能为空", lastToast());
        input.setText("板书设计很清楚");
        tap(comments.findViewById(R.id.send_tv));
        // Sending puts the new comment at the top, sets the count to 3, clears the input, and ties
        // the comment to v1 on the server.
        waitUntil("sent", () -> rows(list) == 3);
        assertEquals("板书设计很清楚", column(list, R.id.content_tv).get(0));
        assertEquals("3", count.getText().toString());
        assertEquals("", input.getText().toString());
        assertEquals("v1", row("comments", "content", "板书设计很清楚").getString("relationId"));

        // After the send, row 1 is the earlier own comment, stored on the server as cm2.
        tap(row(list, 1).findViewById(R.id.delete_iv));
        assertEquals("是否删除此评论？", textOf(latestDialog().findViewById(R.id.message_tv)).trim());
        tap(latestDialog().findViewById(R.id.sure_tv));
        waitForToast("删除成功");
        waitUntil("deleted", () -> rows(list) == 2);
        assertNull(row("comments", "commentId", "cm2"));
    }

    @Test
    public void courseLeftBeforeItsDetailArrivesIsNotSetUp() {
        signIn();
        Intent intent = new Intent(MyApp.getInstance(), DetailNormalActivityPlayer.class)
                .putExtra("courseId", "k1").putExtra("type", 0);
        // Creating and destroying the activity at once leaves no time for the course detail to
        // arrive; after settle() the player still has no URL.
        DetailNormalActivityPlayer p = Robolectric.buildActivity(DetailNormalActivityPlayer.class, intent)
                .create().destroy().get();
        settle();
        assertNull(playing(p));
    }
}
