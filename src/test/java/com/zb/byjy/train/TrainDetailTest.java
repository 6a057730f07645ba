/*
 * Checks how the training detail screen renders trainings t1 to t4 and where its taps lead. Each
 * test signs in and opens the screen by trainId. It waits for a non-empty title, then reads text
 * fields and visibilities and checks the intents started by tapping attachments, forms, the
 * address line, the action button and the homework entry. Some tests shift a training's begin or
 * end time in the server's trainings table before opening it, to reach the not-started, ended and
 * still-running cases.
 */
package com.zb.byjy.train;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zb.byjy.R;
import com.zb.byjy.SignActivity;
import com.zb.byjy.activity.DetailNormalActivityPlayer;
import com.zb.byjy.activity.FormScoreActivity;
import com.zb.byjy.activity.ListImgActivity;
import com.zb.byjy.activity.TeachTrainDetailActivity;
import com.zb.byjy.activity.WebViewActivity;
import com.zb.byjy.activity.assignment.AssignmentListActivity;
import com.zb.byjy.activity.video.LandFullScreenVideoActivity;
import com.zb.byjy.model.TeachTrainModel;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A training's detail, its attachments and forms, and the action button by type and time. */
public class TrainDetailTest extends TrainTestBase {

    private TeachTrainDetailActivity open(String trainId) {
        TeachTrainDetailActivity a = launch(TeachTrainDetailActivity.class, intent(TeachTrainDetailActivity.class, "trainId", trainId));
        // Every other field is read only after the title is filled, which marks the detail as
        // loaded.
        waitUntil("detail", () -> text(a, R.id.title_tv).length() > 0);
        return a;
    }

    private static String text(TeachTrainDetailActivity a, int id) {
        return textOf(a.findViewById(id)).trim();
    }

    private static int shown(TeachTrainDetailActivity a, int id) {
        return a.findViewById(id).getVisibility();
    }

    @Test
    public void onlineTrainingShowsItsTaskAttachmentsAndFormsAndOpensTheLivePage() {
        signIn();
        TeachTrainDetailActivity a = open("t1");
        // t1 is an online training, so the address line is labelled as a live address and the
        // action button reads go complete.
        assertEquals("培训任务详情", text(a, R.id.tv_bar_title));
        assertEquals("新课标线上专题培训", text(a, R.id.title_tv));
        assertEquals("线上培训", text(a, R.id.type_tv));
        assertEquals("直播地址:", text(a, R.id.address_tv1));
        assertEquals("张晓明、王芳", text(a, R.id.team_tv));
        assertEquals("李建国", text(a, R.id.bzr_tv));
        assertEquals("无", text(a, R.id.fbzr_tv));
        assertEquals("完成作业", text(a, R.id.assignment_tv));
        assertEquals("去完成", text(a, R.id.bt));
        // The discussion input is shown for this running training.
        assertEquals(View.VISIBLE, shown(a, R.id.bottom_input));

        RecyclerView files = a.findViewById(R.id.file_rv);
        RecyclerView forms = a.findViewById(R.id.form_rv);
        RecyclerView satisfied = a.findViewById(R.id.satisfied__rv);
        assertEquals(View.VISIBLE, shown(a, R.id.file_ll));
        assertTrue(textOf(row(files, 0)).contains("培训手册.pdf"));
        String form = textOf(row(forms, 0));
        assertTrue(form, form.contains("课堂教学评价量表") && form.contains("完成"));
        assertTrue(textOf(row(satisfied, 0)).contains("培训满意度调查"));

        tap(row(files, 0));
        // The attachment opens as a list of page images, and this one has two pages.
        List<String> pages = started(a, ListImgActivity.class).getStringArrayListExtra("imgList");
        assertEquals(2, pages.size());
        assertTrue(pages.get(1).endsWith("files/docs/train1/2.png"));

        tap(row(forms, 0));
        Intent score = started(a, FormScoreActivity.class);
        assertEquals("t1", score.getStringExtra("lessonId"));
        assertEquals("sc1", score.getStringExtra("scaleId"));
        // type 0 opens the form for filling while the training runs, and the ended case below gets
        // 1.
        assertEquals(0, score.getIntExtra("type", -1));

        tap(a.findViewById(R.id.bt));
        Intent web = started(a, WebViewActivity.class);
        assertEquals("新课标线上专题培训", web.getStringExtra("title"));
        // The action button opens the live page in a web view titled with the training name.
        assertTrue(web.getStringExtra("url").endsWith("files/live/train1.html"));

        tap(a.findViewById(R.id.address_tv));
        assertEquals("培训", started(a, WebViewActivity.class).getStringExtra("title"));

        tap(a.findViewById(R.id.assignment_tv));
        Intent homework = started(a, AssignmentListActivity.class);
        assertEquals("t1", homework.getStringExtra("relationId"));
        // The homework list receives the training as relationId along with this account's
        // roleType.
        assertEquals("3", homework.getStringExtra("roleType"));
    }

    @Test
    public void liveLinkOpensOnlyInsideTheTrainingTime() {
        signIn();
        long now = System.currentTimeMillis();
        // The training begins in one hour and ends in two, so the live link only toasts that it
        // has not started.
        row("trainings", "trainId", "t1").fluentPut("beginTime", now + 3600_000L).put("endTime", now + 7200_000L);
        TeachTrainDetailActivity early = open("t1");
        tap(early.findViewById(R.id.address_tv));
        assertEquals("培训未开始", lastToast());

        // The training began two hours ago and ended one hour ago, so the action button and the
        // input are hidden.
        row("trainings", "trainId", "t1").fluentPut("beginTime", now - 7200_000L).put("endTime", now - 3600_000L);
        TeachTrainDetailActivity ended = open("t1");
        assertEquals(View.GONE, shown(ended, R.id.bt));
        assertEquals(View.GONE, shown(ended, R.id.bottom_input));
        // an ended training opens its forms read-only
        tap(row(ended.findViewById(R.id.form_rv), 0));
        assertEquals(1, started(ended, FormScoreActivity.class).getIntExtra("type", -1));
        tap(ended.findViewById(R.id.address_tv));
        assertEquals("培训已结束", lastToast());
        // After the form's intent, the address tap started no further activity.
        assertEquals(null, org.robolectric.Shadows.shadowOf(ended).getNextStartedActivity());
    }

    @Test
    public void actionButtonFollowsTheTrainingType() {
        signIn();
        TeachTrainDetailActivity course = open("t2");
        // t2 is a course: the button opens the course player with the training id as courseId and
        // type 1.
        assertEquals("去培训", text(course, R.id.bt));
        assertEquals("新课标解读", text(course, R.id.address_tv));
        assertEquals("发布/查看作业", text(course, R.id.assignment_tv));
        tap(course.findViewById(R.id.bt));
        Intent player = started(course, DetailNormalActivityPlayer.class);
        assertEquals("t2", player.getStringExtra("courseId"));
        assertEquals(1, player.getIntExtra("type", 0));

        TeachTrainDetailActivity offline = open("t3");
        // t3 is offline: the address line shows the place, the button leads to sign in/out, and no
        // discussion input is shown.
        assertEquals("线下培训", text(offline, R.id.type_tv));
        assertEquals("城关区教师发展中心", text(offline, R.id.address_tv));
        assertEquals("签到/签退", text(offline, R.id.bt));
        assertEquals(View.GONE, shown(offline, R.id.bottom_input));
        tap(offline.findViewById(R.id.bt));
        // The sign screen receives the whole training model as a serializable extra.
        TeachTrainModel model = (TeachTrainModel) started(offline, SignActivity.class).getSerializableExtra("teachTrainModel");
        assertEquals("t3", model.getTrainId());

        // t4 as seeded has ended, so its button is hidden and its address line only toasts.
        TeachTrainDetailActivity replayEnded = open("t4");
        assertEquals(View.GONE, shown(replayEnded, R.id.bt));
        tap(replayEnded.findViewById(R.id.address_tv));
        assertEquals("培训已结束", lastToast());

        // Pushing t4's end an hour ahead makes the replay available, and then both the address
        // line and the button open the full-screen video.
        row("trainings", "trainId", "t4").put("endTime", System.currentTimeMillis() + 3600_000L);
        TeachTrainDetailActivity replay = open("t4");
        assertEquals("去培训", text(replay, R.id.bt));
        tap(replay.findViewById(R.id.address_tv));
        Intent video = started(replay, LandFullScreenVideoActivity.class);
        assertEquals("t4", video.getStringExtra("trainId"));
        assertTrue(video.getStringExtra("videoUrl").endsWith("files/video/sample2.mp4"));
        tap(replay.findViewById(R.id.bt));
        started(replay, LandFullScreenVideoActivity.class);
    }

    @Test
    public void onlyMembersGetTheActionButtonAndAnIdIsNeeded() {
        // This account gets no action button on t1, and its homework entry offers publishing or
        // viewing.
        signIn("13800000002", "admin888");
        TeachTrainDetailActivity lead = open("t1");
        assertEquals(View.GONE, shown(lead, R.id.bt));
        assertEquals("发布/查看作业", text(lead, R.id.assignment_tv));

        // An empty trainId is rejected with a data error toast.
        launch(TeachTrainDetailActivity.class, intent(TeachTrainDetailActivity.class, "trainId", ""));
        assertEquals("数据异常", lastToast());
    }
}
