/*
 * Checks playback screens against the test server: a training in the player autoplays its first
 * course and, on completion, posts a viewing record that the server refuses for non-members. A
 * training course saves progress as a course, attachment videos play from a URL, and the
 * full-screen replay resumes at a given second and records viewing. GSYVideoManager holds one
 * shared player, so tests read its prepared state and current listener to see which screen owns
 * playback, and call onAutoCompletion directly to reach the end. Table sizes are read before each
 * run so only the new row is asserted.
 */
package com.zb.byjy.course;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.zb.byjy.MyApp;
import com.zb.byjy.R;
import com.zb.byjy.activity.CommonVideoActivity;
import com.zb.byjy.activity.DetailNormalActivityPlayer;
import com.zb.byjy.activity.video.LandFullScreenVideoActivity;

import org.junit.Test;

import java.time.Duration;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Trainings in the player, attachment videos and the full-screen training video. */
public class VideoTest extends CourseTestBase {

    /**
     * The newest viewing record; callers first wait for the table to grow by one, so this is the
     * row just posted.
     */
    private JSONObject lastView() {
        return server.table("trainViews").getJSONObject(server.table("trainViews").size() - 1);
    }

    @Test
    public void aTrainingPlaysItsFirstCourseAndRecordsTheViewingTime() {
        signIn();
        int before = server.table("trainViews").size();
        // With type 1 the player shows training t2: a cover is visible, the menu and node bars
        // stay hidden, and the second page lists the training's courses.
        DetailNormalActivityPlayer p = player("t2", 1);
        assertTrue(textOf(page(p, 0)).contains("新课标解读"));
        assertEquals(View.VISIBLE, p.mBinding.coverFl.getVisibility());
        assertEquals(View.GONE, p.mBinding.menuLl.getVisibility());
        assertEquals(View.GONE, p.mBinding.nodeLl.getVisibility());
        assertEquals(Arrays.asList("新课标总体框架", "核心素养"), column(page(p, 1).findViewById(R.id.cata_rv), R.id.video_title_tv));
        waitUntil("autoplay", () -> GSYVideoManager.instance().isPrepared());
        // The shared manager's listener being this detail player proves the screen owns the
        // playing video.
        assertSame(p.mBinding.detailPlayer, GSYVideoManager.instance().listener());

        // Advancing the main looper by 30 s lets the screen count viewing time, which is why the
        // record's viewTime must be at least 30.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        // Completion is triggered directly instead of playing the video to its end.
        p.mBinding.detailPlayer.onAutoCompletion();
        waitUntil("view recorded", () -> server.table("trainViews").size() == before + 1);
        JSONObject view = lastView();
        assertEquals("u1", view.getString("userId"));
        assertEquals("t2", view.getString("trainId"));
        assertEquals("tk1", view.getString("courseId"));
        // The record ties the training to its first course tk1 and that course's video tv1.
        assertEquals("tv1", view.getString("videoInfo"));
        assertTrue(view.getIntValue("viewTime") >= 30);
    }

    @Test
    public void viewingTimeOfATrainingIsRefusedToWhoeverIsNotInIt() {
        // This account is not enrolled in t2, so the completion post is refused with a toast and
        // the table keeps its size.
        signIn("13800000005", "123456");
        int before = server.table("trainViews").size();
        DetailNormalActivityPlayer p = player("t2", 1);
        waitUntil("autoplay", () -> GSYVideoManager.instance().isPrepared());
        p.mBinding.detailPlayer.onAutoCompletion();
        waitForToast("您未参加该培训");
        assertEquals(before, server.table("trainViews").size());
    }

    @Test
    public void aTrainingCourseReportsItsProgressAsACourse() {
        signIn();
        // Type 2 opens training course tk3 without the cover and plays at once; completion saves a
        // pace row keyed by its video tv4, carrying the course and user.
        DetailNormalActivityPlayer p = player("tk3", 2);
        assertTrue(textOf(page(p, 0)).contains("师德案例分析"));
        assertEquals(View.GONE, p.mBinding.coverFl.getVisibility());
        waitUntil("playing", () -> GSYVideoManager.instance().isPrepared());
        p.mBinding.detailPlayer.onAutoCompletion();
        waitUntil("progress saved", () -> row("paces", "videoId", "tv4") != null);
        assertEquals("tk3", row("paces", "videoId", "tv4").getString("courseId"));
        assertEquals("u1", row("paces", "videoId", "tv4").getString("userId"));
    }

    @Test
    public void anAttachmentVideoPlaysFromItsUrl() {
        signIn();
        Intent intent = new Intent(MyApp.getInstance(), CommonVideoActivity.class);
        // The url extra is played as given, and this screen hides the player's title view.
        intent.putExtra("url", server.baseUrl() + "files/video/sample1.mp4");
        CommonVideoActivity screen = launch(CommonVideoActivity.class, intent);
        waitUntil("playing", () -> GSYVideoManager.instance().isPrepared());
        assertSame(screen.mBinding.detailPlayer, GSYVideoManager.instance().listener());
        assertEquals(GSYVideoPlayer.CURRENT_STATE_PLAYING, screen.mBinding.detailPlayer.getCurrentState());
        assertEquals(View.GONE, screen.mBinding.detailPlayer.getTitleTextView().getVisibility());

        Intent none = new Intent(MyApp.getInstance(), CommonVideoActivity.class);
        none.putExtra("url", "");
        // Releasing every video first clears the listener left by the first screen, so a null
        // listener afterwards can only mean the empty URL started nothing.
        GSYVideoManager.releaseAllVideos();
        CommonVideoActivity empty = launch(CommonVideoActivity.class, none);
        settle();
        assertNull(GSYVideoManager.instance().listener());
        assertEquals(GSYVideoPlayer.CURRENT_STATE_NORMAL, empty.mBinding.detailPlayer.getCurrentState());
    }

    /** The extras TeachTrainDetailActivity hands over for a replay training (t4, watched to 300 s). */
    private Intent replay(String url) {
        // Extras give the resume point in seconds (300), the video URL, the title under the key
        // videoTiTle and the training t4.
        Intent intent = new Intent(MyApp.getInstance(), LandFullScreenVideoActivity.class);
        intent.putExtra("viewTime", 300);
        intent.putExtra("videoUrl", url);
        intent.putExtra("videoTiTle", "教学名师直播回放");
        intent.putExtra("trainId", "t4");
        return intent;
    }

    @Test
    public void aTrainingVideoResumesFullScreenAndRecordsTheViewingTime() {
        signIn();
        int before = server.table("trainViews").size();
        LandFullScreenVideoActivity screen = launch(LandFullScreenVideoActivity.class,
                replay(server.baseUrl() + "files/video/sample2.mp4"));
        assertEquals("教学名师直播回放", screen.mBinding.videoPlayer.getTitleTextView().getText().toString());
        // The 300 s resume point becomes a seek, so the manager's position must reach 300000 ms.
        waitUntil("resumed at 300 s", () -> GSYVideoManager.instance().getCurrentPosition() >= 300_000);

        // The replay record has an empty courseId, the video path with the server base URL
        // stripped (files/video/sample2.mp4) and a viewTime of at least the 300 s start.
        screen.mBinding.videoPlayer.onAutoCompletion();
        waitUntil("view recorded", () -> server.table("trainViews").size() == before + 1);
        JSONObject view = lastView();
        assertEquals("t4", view.getString("trainId"));
        assertEquals("", view.getString("courseId"));
        assertEquals("files/video/sample2.mp4", view.getString("videoInfo"));
        assertTrue(view.getIntValue("viewTime") >= 300);
    }

    @Test
    public void aTrainingVideoWithoutAnAddressSaysSo() {
        signIn();
        // An empty URL makes the screen toast a parameter error and never start the player,
        // leaving no listener and the normal state.
        LandFullScreenVideoActivity screen = launch(LandFullScreenVideoActivity.class, replay(""));
        assertEquals("参数错误", lastToast());
        settle();
        assertNull(GSYVideoManager.instance().listener());
        assertEquals(GSYVideoPlayer.CURRENT_STATE_NORMAL, screen.mBinding.videoPlayer.getCurrentState());
    }
}
