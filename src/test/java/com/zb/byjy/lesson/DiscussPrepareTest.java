/*
 * Tests the lesson-preparation discussion screen, where each page of a lesson file has its own
 * discussion list. The tests post text, camera photos, album pictures, documents and voice
 * recordings, and check them on screen and on the fake server. Each test opens the screen with
 * discuss(lessonId), drives the input bar and replays picker or camera results through Robolectric
 * shadows. It then compares the list's data with the server's discussions for one file and page.
 * The helpers at the end send touches and drags, search view trees, and reach into the input bar's
 * recorder to write the file it records into.
 */
package com.zb.byjy.lesson;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import cn.weldalia.inputview.InputView;

import com.zb.byjy.MyApp;
import com.zb.byjy.R;
import com.zb.byjy.activity.DiscussPrepareActivity;
import com.zb.byjy.activity.ListImgActivity;
import com.zb.byjy.model.CommonDiscussModel;
import com.zb.byjy.util.MediaManager;
import com.zb.byjy.util.OpenFileManager;
import com.zb.byjy.view.OptionPicker;
import com.zb.byjy.view.time.DatePickerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Discussing a page of a lesson's files, playing a voice message and opening an attachment. */
public class DiscussPrepareTest extends LessonTestBase {

    /**
     * A fixed byte array written as the camera's shot. The upload is later compared to it exactly.
     */
    private static final byte[] JPEG = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 1, 2, 3, (byte) 0xFF, (byte) 0xD9};

    @Test
    public void discussAPageInText() {
        signIn();
        DiscussPrepareActivity screen = discuss("l1");
        RecyclerView list = discussList(screen), outline = screen.findViewById(R.id.outline_rv);
        ViewPager pages = screen.findViewById(R.id.view_pager);
        assertEquals("春晓教案.pdf", ((TextView) screen.findViewById(R.id.file_tv)).getText().toString());
        assertEquals("主备人： 张晓明", ((TextView) screen.findViewById(R.id.discuss_major_tv)).getText().toString());
        // Lesson l1 opens on 春晓教案.pdf, which has two pages. The first page has no discussion yet.
        assertEquals(2, pages.getAdapter().getCount());
        settle();
        assertEquals(0, data(list).size());

        // the second page holds 王芳's remark
        tapRow(outline, 1);
        assertEquals(1, pages.getCurrentItem());
        waitUntil("page 2 discussion", () -> data(list).size() == 1);
        String row = rowText(list, 0);
        assertTrue(row, row.contains("王芳") && row.contains("协备人") && row.contains("导入环节可以加入朗读音频。"));

        // Text made only of spaces is rejected with a toast, and nothing is posted.
        send(screen, "   ");
        assertEquals("请输入内容", lastToast());
        send(screen, "建议增加背诵环节");
        waitUntil("posted", () -> data(list).size() == 2);
        assertTrue(rowText(list, 1).contains("建议增加背诵环节") && rowText(list, 1).contains("主备人"));
        // The server now holds two posts for file f_ja1, page index 1: the earlier remark, then
        // the new one from u1 with discussType 1.
        List<JSONObject> saved = pageDiscussions("f_ja1", 1);
        assertEquals(2, saved.size());
        assertEquals("u1", saved.get(1).getString("userId"));
        assertEquals(1, saved.get(1).getIntValue("discussType"));

        // full screen: the rotation builds the landscape pages on the same screen
        tap(screen.findViewById(R.id.full_screen_iv));
        // The rotation must return the same activity instance, so the screen survives the change
        // without being recreated. The landscape pager shows the same two pages.
        assertSame(screen, rotateToLandscape(screen));
        assertEquals(2, ((ViewPager) screen.findViewById(R.id.land_view_pager)).getAdapter().getCount());
    }

    @Test
    public void tabsAndTheFilePickerChooseWhatIsDiscussed() {
        signIn();
        DiscussPrepareActivity screen = discuss("l1");
        TextView file = screen.findViewById(R.id.file_tv);
        ViewPager pages = screen.findViewById(R.id.view_pager);
        // The courseware tab switches the file to 春晓课件.pdf, which has three pages.
        tap(screen.findViewById(R.id.kj_tv));
        assertEquals("春晓课件.pdf", file.getText().toString());
        assertEquals(3, pages.getAdapter().getCount());

        tap(screen.findViewById(R.id.file_ll));
        Dialog picker = latestDialog();
        assertTrue(picker instanceof OptionPicker);
        DatePickerView wheel = find(picker.getWindow().getDecorView(), DatePickerView.class);
        // Dragging the wheel up by its own height must select 春晓拓展课件.pdf, a two-page file, once
        // confirmed.
        drag(wheel, -wheel.getHeight());
        tap(withText(picker.getWindow().getDecorView(), "确定"));
        assertEquals("春晓拓展课件.pdf", file.getText().toString());
        assertEquals(2, pages.getAdapter().getCount());

        send(screen, "拓展课件第一页很好");
        waitUntil("posted", () -> data(discussList(screen)).size() == 1);
        // The post lands on the newly chosen file, f_kj1b, at page index 0.
        assertEquals("拓展课件第一页很好", pageDiscussions("f_kj1b", 0).get(0).getString("content"));
    }

    @Test
    public void emptyTabsSaySoAndAFinishedLessonTakesNoPosts() {
        signIn();
        DiscussPrepareActivity screen = discuss("l2");
        // Lesson l2 has no 学案 or 习题 files, so each tab answers with a toast.
        tap(screen.findViewById(R.id.xa_tv));
        assertEquals("无学案", lastToast());
        tap(screen.findViewById(R.id.xt_tv));
        assertEquals("无习题", lastToast());

        // The post is refused with 备课研讨已结束, and the discussions table keeps its size.
        int before = server.table("discussions").size();
        send(screen, "补充一条意见");
        waitForToast("备课研讨已结束");
        assertEquals(before, server.table("discussions").size());
    }

    @Test
    public void cameraAlbumAndFileAttachmentsArePostedAndOpen() throws IOException {
        signIn();
        // Camera and storage permissions are granted up front, so each attach option starts its
        // picker instead of asking.
        shadowOf(MyApp.getInstance()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DiscussPrepareActivity screen = discuss("l1");
        RecyclerView list = discussList(screen);
        settle();

        // camera: the shot is written to the file the app asked for (the camera writes through the
        // FileProvider uri; here the file behind it is written)
        function(screen, 0);
        // function(screen, i) picks an attach option: 0 is camera, 1 is album, 2 is file. The
        // intent started for a result is captured here and later answered with receiveResult.
        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        assertTrue(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT) instanceof Uri);
        // The shot is written to the temp file OpenFileManager hands out, which is the file behind
        // the EXTRA_OUTPUT uri.
        try (OutputStream out = new FileOutputStream(OpenFileManager.getInstance().getTempFile())) {
            out.write(JPEG);
        }
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, null);
        waitUntil("photo posted", () -> data(list).size() == 1);
        CommonDiscussModel photo = (CommonDiscussModel) data(list).get(0);
        // A photo post has discussType 2, and the server's copy must equal the JPEG bytes.
        assertEquals(2, photo.getDiscussType());
        assertArrayEquals(JPEG, server.uploaded(photo.getImgContent()));
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.content_iv).getVisibility());

        // album: a picked picture
        File picture = new File(screen.getExternalFilesDir(null), "board.png");
        write(picture, "png bytes");
        function(screen, 1);
        Intent album = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, album.getAction());
        shadowOf(screen).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        waitUntil("picture posted", () -> data(list).size() == 2);
        assertEquals("png bytes", new String(server.uploaded(((CommonDiscussModel) data(list).get(1)).getImgContent()), StandardCharsets.UTF_8));

        // file manager: a document from a provider, copied by its name
        function(screen, 2);
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // The document's name comes from the last path segment of the content uri. Its registered
        // stream, "%PDF-1.4", is 8 bytes, so the row must show 8B.
        Uri doc = Uri.parse("content://com.android.providers.downloads.documents/document/朗读指导.pdf");
        shadowOf(screen.getContentResolver()).registerInputStream(doc, new ByteArrayInputStream("%PDF-1.4".getBytes(StandardCharsets.UTF_8)));
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(doc));
        waitUntil("file posted", () -> data(list).size() == 3);
        View fileRow = row(list, 2);
        assertTrue(textOf(fileRow), textOf(fileRow).contains("朗读指导.pdf") && textOf(fileRow).contains("8B"));
        // All three posts went to page index 0 of f_ja1.
        assertEquals(3, pageDiscussions("f_ja1", 0).size());

        // the picture opens in the image viewer, the document in the page viewer
        tap(row(list, 0).findViewById(R.id.content_iv));
        Intent viewer = started(screen);
        // The photo opens in the image viewer activity, with the photo's URL first in its image
        // list extra.
        assertEquals("com.king.image.imageviewer.ImageViewerActivity", viewer.getComponent().getClassName());
        assertEquals(photo.getImgContent(), viewer.getStringArrayListExtra("com.king.image.imageviewer.EXTRA_IMAGES").get(0));
        tap(fileRow.findViewById(R.id.file_cl));
        Intent pagesViewer = started(screen);
        assertEquals(ListImgActivity.class.getName(), pagesViewer.getComponent().getClassName());
        assertEquals("朗读指导.pdf", pagesViewer.getStringExtra("title"));
        // it opens on its first page, an image the server serves
        ListImgActivity pagesScreen = launch(ListImgActivity.class, pagesViewer);
        String page = pagesViewer.getStringArrayListExtra("imgList").get(0);
        assertTrue(page, page.startsWith(server.baseUrl()) && count(pagesScreen.findViewById(R.id.img_rv)) > 0);
        // The first served page must be a PNG image, whose signature carries these three letters
        // at offsets 1 to 3.
        assertEquals("PNG", new String(server.uploaded(page), 1, 3, StandardCharsets.US_ASCII));
    }

    @Test
    public void unsupportedFilesAndRefusedPermissionsPostNothing() {
        signIn();
        // Only storage is granted here, so the camera option hits the permission path.
        shadowOf(MyApp.getInstance()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DiscussPrepareActivity screen = discuss("l1");
        int before = server.table("discussions").size();

        function(screen, 2);
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        Uri notes = Uri.parse("content://com.android.providers.downloads.documents/document/notes.txt");
        shadowOf(screen.getContentResolver()).registerInputStream(notes, new ByteArrayInputStream(new byte[]{1}));
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(notes));
        // A .txt document is refused with a toast.
        assertEquals("不支持的文件", lastToast());

        // no camera permission yet: the app explains and asks
        function(screen, 0);
        assertTrue(textOf(latestDialog().getWindow().getDecorView()).contains("请授权使用相机和相册存储权限"));
        // The camera option shows the permission explanation and starts nothing.
        assertEquals(null, shadowOf(screen).getNextStartedActivityForResult());
        settle();
        assertEquals(before, server.table("discussions").size());
    }

    @Test
    public void aRecordedVoiceIsPostedAndPlays() throws IOException {
        signIn();
        shadowOf(MyApp.getInstance()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        DiscussPrepareActivity screen = discuss("l1");
        RecyclerView list = discussList(screen);
        settle();
        // The voice icon swaps the text field for the hold-to-talk button.
        tap(screen.findViewById(cn.weldalia.inputview.R.id.iv_voice));
        View talk = screen.findViewById(cn.weldalia.inputview.R.id.btn_wx_voice);
        assertEquals(View.VISIBLE, talk.getVisibility());

        // a press too short is dropped
        touch(talk, MotionEvent.ACTION_DOWN);
        touch(talk, MotionEvent.ACTION_UP);
        assertEquals(MyApp.getInstance().getString(cn.weldalia.inputview.R.string.RECORD_AUDIO_TIME_SHORT), lastToast());

        // hold, the recorder writes the file it was given, release after three seconds
        touch(talk, MotionEvent.ACTION_DOWN);
        write(new File(recorderOutput(screen.findViewById(R.id.bottom_input))), "voice bytes");
        // The main looper clock advances three seconds while the button is held.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        touch(talk, MotionEvent.ACTION_UP);
        waitUntil("voice posted", () -> data(list).size() == 1);
        CommonDiscussModel voice = (CommonDiscussModel) data(list).get(0);
        // A voice post has discussType 3, and the server's copy must hold the bytes written to the
        // recorder's file.
        assertEquals(3, voice.getDiscussType());
        assertEquals("voice bytes", new String(server.uploaded(voice.getAudioContent()), StandardCharsets.UTF_8));

        // play it to the end
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice.getAudioContent()), new ShadowMediaPlayer.MediaInfo(3000, 0));
        View voiceRow = row(list, 0);
        assertEquals(View.VISIBLE, voiceRow.findViewById(R.id.voice_ll).getVisibility());
        ImageView play = voiceRow.findViewById(R.id.play_iv);
        tap(play);
        // While the clip plays, MediaManager.isStart() is true and the icon is play_icon.
        assertTrue(MediaManager.isStart());
        assertEquals(R.mipmap.play_icon, shadowOf(play.getDrawable()).getCreatedFromResId());
        // Four seconds is past the 3000 ms length, so playback has ended and the icon has turned
        // to pause_icon.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertFalse(MediaManager.isStart());
        assertEquals(R.mipmap.pause_icon, shadowOf(play.getDrawable()).getCreatedFromResId());
        // MediaManager is used through static methods, so its player is released here rather than
        // left to the next test.
        MediaManager.release();
    }

    private static void write(File file, String text) throws IOException {
        // Creates the parent folders first, then overwrites the file with the text as UTF-8.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The file the input bar's MediaRecorder is recording into (Robolectric's recorder writes none). */
    private static String recorderOutput(InputView input) {
        try {
            // The recorder sits in the private field mRecorder, read through reflection. If the
            // field is missing, the test fails with an AssertionError.
            Field recorder = InputView.class.getDeclaredField("mRecorder");
            recorder.setAccessible(true);
            return shadowOf((MediaRecorder) recorder.get(input)).getOutputPath();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void touch(View view, int action) {
        long now = SystemClock.uptimeMillis();
        // A single event at the view's centre, with the same down and event time. The main looper
        // is then idled so any work it posted runs.
        MotionEvent event = MotionEvent.obtain(now, now, action, view.getWidth() / 2f, view.getHeight() / 2f, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger drag on a view by dy pixels. */
    private static void drag(View view, float dy) {
        long now = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 4; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 4, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y + dy, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /**
     * Depth-first search in pre-order that returns the first view of the given type, the root
     * itself included. Returns null when nothing matches.
     */
    private static <V extends View> V find(View root, Class<V> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V v = find(((ViewGroup) root).getChildAt(i), type);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /**
     * Same depth-first search, but it matches a TextView whose text equals the given string
     * exactly. contentEquals compares a styled CharSequence by its characters.
     */
    private static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = withText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }
}
