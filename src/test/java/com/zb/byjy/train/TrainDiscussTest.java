/*
 * Exercises the discussion area of the training detail screen: posting text, and posting a picked
 * file, a picked photo or a camera shot through the input's function panel. Each post is checked
 * in three ways. The discussion list grows by a row, a new row appears in the server's discussions
 * table under scope train, and for uploads the stored bytes match the file that was handed over.
 * Storage and camera permissions are granted on the application just before the functions that
 * need them.
 */
package com.zb.byjy.train;

import android.Manifest;
import android.app.Activity;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.zb.byjy.MyApp;
import com.zb.byjy.R;
import com.zb.byjy.activity.TeachTrainDetailActivity;
import com.zb.byjy.util.OpenFileManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Discussing a training in TeachTrainDetailActivity (text, file, photo and camera entries). */
public class TrainDiscussTest extends TrainTestBase {

    private TeachTrainDetailActivity open(String trainId, int entries) {
        // Signs in and waits for the training's seeded discussion rows, so the count passed in
        // must match the seed.
        signIn();
        TeachTrainDetailActivity a = launch(TeachTrainDetailActivity.class, intent(TeachTrainDetailActivity.class, "trainId", trainId));
        waitForRows(a.findViewById(R.id.discuss_rv), entries);
        return a;
    }

    private List<JSONObject> entries(String trainId) {
        // Keeps rows in table order, so index 0 is the seeded entry and higher indexes are the
        // posts this test made.
        return server.table("discussions").stream().map(o -> (JSONObject) o)
                .filter(d -> "train".equals(d.getString("scope")) && trainId.equals(d.getString("relationId")))
                .collect(Collectors.toList());
    }

    /** Opens the input's function panel and taps the named function (拍摄 / 相册 / 文件). */
    private void function(TeachTrainDetailActivity a, String name) {
        View input = a.findViewById(R.id.bottom_input);
        // The panel is opened only when the named function is not already on screen.
        if (withText(input, name) == null) {
            tap(input.findViewById(cn.weldalia.inputview.R.id.iv_add_image));
        }
        // The tap goes to the label's parent view, the item that holds the label.
        tap((View) withText(input, name).getParent());
    }

    @Test
    public void textEntryIsPostedAndListed() {
        TeachTrainDetailActivity a = open("t1", 1);
        RecyclerView list = a.findViewById(R.id.discuss_rv);
        assertEquals(View.VISIBLE, a.findViewById(R.id.discuss_ll).getVisibility());
        assertTrue(textOf(row(list, 0)).contains("新课标的学业质量标准部分很有启发。"));

        View input = a.findViewById(R.id.bottom_input);
        View send = input.findViewById(cn.weldalia.inputview.R.id.bt_chat_send);
        // An empty input is refused with a toast.
        tap(send);
        assertEquals("请输入内容", lastToast());

        ((EditText) input.findViewById(cn.weldalia.inputview.R.id.et_chat_input)).setText("直播回放什么时候上线？");
        tap(send);
        waitForRows(list, 2);
        assertTrue(textOf(row(list, 1)).contains("直播回放什么时候上线？"));
        JSONObject posted = entries("t1").get(1);
        assertEquals("u1", posted.getString("userId"));
        // A text post is stored with discussType 1, while the file, photo and camera posts below
        // use 4, 2 and 2.
        assertEquals(1, posted.getIntValue("discussType"));
    }

    @Test
    public void pickedFilePhotoAndCameraShotAreUploadedAsEntries() throws IOException {
        TeachTrainDetailActivity a = open("t1", 1);
        RecyclerView list = a.findViewById(R.id.discuss_rv);

        function(a, "文件");
        // Picked files come back under request code 1003 and photos under 1002, while the camera
        // is started with 1001.
        pick(a, 1003, deviceFile("notes.txt"));
        // A .txt file is rejected here, while a .pdf is accepted.
        assertEquals("不支持的文件", lastToast());

        function(a, "文件");
        pick(a, 1003, deviceFile("lesson-plan.pdf"));
        waitForRows(list, 2);
        JSONObject file = entries("t1").get(1);
        assertEquals(4, file.getIntValue("discussType"));
        // Device files hold "content of" followed by their name, so the stored bytes show that the
        // picked file itself was uploaded.
        assertEquals("content of lesson-plan.pdf", new String(server.uploaded(file.getString("fileContent"))));
        assertTrue(textOf(row(list, 1)).contains("lesson-plan.pdf"));

        shadowOf(MyApp.getInstance()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        function(a, "相册");
        pick(a, 1002, deviceFile("board.jpg"));
        waitForRows(list, 3);
        JSONObject photo = entries("t1").get(2);
        assertEquals(2, photo.getIntValue("discussType"));
        assertEquals("content of board.jpg", new String(server.uploaded(photo.getString("imgContent"))));
        assertEquals(View.VISIBLE, row(list, 2).findViewById(R.id.content_iv).getVisibility());

        // the camera writes its shot to the file it was handed and returns no data
        shadowOf(MyApp.getInstance()).grantPermissions(Manifest.permission.CAMERA);
        function(a, "拍摄");
        ShadowActivity.IntentForResult camera = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(1001, camera.requestCode);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The screen reads the shot back from its temp file, so the bytes are written there before
        // the result arrives.
        try (FileOutputStream shot = new FileOutputStream(OpenFileManager.getInstance().getTempFile())) {
            shot.write("a camera shot".getBytes(StandardCharsets.UTF_8));
        }
        // The result is RESULT_OK with null data, as a camera that saved to the file it was given
        // returns.
        shadowOf(a).receiveResult(camera.intent, Activity.RESULT_OK, null);
        waitForRows(list, 4);
        // The stored image holds exactly the bytes written to the temp file.
        assertEquals("a camera shot", new String(server.uploaded(entries("t1").get(3).getString("imgContent"))));
    }

    @Test
    public void inputShowsOnlyWhileTheTrainingAllowsDiscussion() {
        // isComment "0" hides the input
        TeachTrainDetailActivity closed = open("t3", 0);
        // t3 has no seeded entries, and both its input and its discussion section are hidden.
        assertEquals(View.GONE, closed.findViewById(R.id.bottom_input).getVisibility());
        assertEquals(View.GONE, closed.findViewById(R.id.discuss_ll).getVisibility());
    }
}
