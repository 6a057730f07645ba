/*
 * Checks the files screen for an item the teacher joined, reached through topic tp2's native
 * detail. The button label and the endStatus extra on that path depend on whether the item has
 * ended. filesOfJoinedTopic does that walk and waits for the one existing file. The tests then
 * upload, delete and try an unreadable file on a running item, show an ended item read-only with
 * its file fetched, and have the server refuse an upload once the end time passes. An item is
 * ended by setting endTime of the topics row at index 1 to one second in the past.
 */
package com.zb.byjy.research;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.zb.byjy.MyApp;
import com.zb.byjy.R;
import com.zb.byjy.activity.ActTopicDetailActivity;
import com.zb.byjy.activity.UploadFileActivity;
import com.zb.byjy.dialog.DialogLoading;

import org.junit.Test;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The achievement files of a joined topic, race or activity. */
public class UploadFileTest extends ResearchBase {

    /** 张晓明's joined topic tp2: its detail, then the files screen its button opens. */
    private UploadFileActivity filesOfJoinedTopic(String label, int endStatus) {
        // The label is both the wait condition and a check: "上传附件" for a running item, "查看附件" once
        // it has ended.
        ActTopicDetailActivity detail = launch(ActTopicDetailActivity.class,
                new Intent(MyApp.getInstance(), ActTopicDetailActivity.class).putExtra("topicId", "tp2").putExtra("status", 2));
        TextView button = detail.findViewById(R.id.declare_tv);
        waitUntil(label, () -> label.equals(button.getText().toString()));
        tap(button);
        Intent next = started(detail, UploadFileActivity.class);
        assertEquals("tp2", next.getStringExtra("id"));
        assertEquals(1, next.getIntExtra("type", 0));
        // The default -1 keeps a missing extra from passing in the running case, where 0 is
        // expected.
        assertEquals(endStatus, next.getIntExtra("endStatus", -1));
        UploadFileActivity screen = launch(UploadFileActivity.class, next);
        // Returns only once the single existing file is listed, so callers can read row 0 at once.
        waitRows(screen.findViewById(R.id.file_rv), 1);
        return screen;
    }

    /**
     * Counts the server's stored files for one item, independent of what the screen lists.
     */
    private long joinFiles(String relationId) {
        return where("joinFiles", "relationId", relationId).size();
    }

    @Test
    public void aRunningItemsFilesAreListedAddedAndDeleted() {
        signIn();
        UploadFileActivity screen = filesOfJoinedTopic("上传附件", 0);
        RecyclerView files = screen.findViewById(R.id.file_rv);
        assertTrue(textOf(row(files, 0)).contains("topic_report.txt"));
        assertTrue(shown(screen.findViewById(R.id.add_ll)));

        tap(screen.findViewById(R.id.add_ll));
        pick(screen, "summary.mp4", "video".getBytes());    // any kind of file
        Dialog loading = latestDialog();
        // A showing DialogLoading with "上传中" is up while the upload runs, and it is gone once the
        // second row appears.
        assertTrue(loading instanceof DialogLoading && loading.isShowing());
        assertTrue(textOf(loading.getWindow().getDecorView()).contains("上传中"));
        waitRows(files, 2);
        assertFalse(loading.isShowing());
        assertTrue(textOf(row(files, 1)).contains("summary.mp4"));
        JSONObject stored = where("joinFiles", "userId", "u1").stream()
                .filter(f -> f.getString("fileUrl").endsWith("/summary.mp4")).findFirst().get();
        assertEquals("tp2", stored.getString("relationId"));
        // The type is stored as the string "1", matching the type extra the detail passed for a
        // topic.
        assertEquals("1", stored.getString("type"));
        assertEquals("video", new String(server.uploaded(stored.getString("fileUrl"))));

        // Deleting the older row removes its stored file, leaving only the new upload both on
        // screen and on the server.
        tap(child(row(files, 0), R.id.delete_iv));
        waitRows(files, 1);
        assertTrue(textOf(row(files, 0)).contains("summary.mp4"));
        assertEquals(1, joinFiles("tp2"));

        tap(screen.findViewById(R.id.add_ll));
        pick(screen, "gone.pdf", null);                     // the provider cannot give it
        // Without a registered stream the file cannot be read, so it is refused like an
        // unsupported type and the list keeps one row.
        assertEquals("不支持的文件", lastToast());
        assertEquals(1, rows(files));
    }

    @Test
    public void anEndedItemsFilesAreOnlyShown() {
        signIn();
        // The end time is changed before the detail loads, so the label becomes "查看附件" and
        // endStatus 1; the row at index 1 must be tp2 for this to take effect.
        server.table("topics").getJSONObject(1).put("endTime", System.currentTimeMillis() - 1000);
        UploadFileActivity screen = filesOfJoinedTopic("查看附件", 1);
        RecyclerView files = screen.findViewById(R.id.file_rv);
        assertFalse(shown(screen.findViewById(R.id.add_ll)));
        // Neither adding nor deleting is offered on an ended item.
        assertFalse(shown(row(files, 0).findViewById(R.id.delete_iv)));
        String shown = textOf(screen.getWindow().getDecorView());
        assertTrue(shown, shown.contains("张晓明") && shown.contains("topic_report.txt"));

        File copy = new File(MyApp.DataPath(), "topic_report.txt");     // fetched when listed
        // The copy in MyApp.DataPath() appears without any tap, so the wait comes before the tap.
        waitUntil("txt fetched", copy::exists);
        tap(row(files, 0));
        Intent view = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // Tapping a row hands the file to another app with ACTION_VIEW and the text/plain type.
        assertEquals("text/plain", view.getType());
    }

    @Test
    public void theServerRefusesUploadsOnceTheItemHasEnded() {
        signIn();
        UploadFileActivity screen = filesOfJoinedTopic("上传附件", 0);
        // The end time moves only after the screen opened, so adding is still offered and only the
        // server can refuse.
        server.table("topics").getJSONObject(1).put("endTime", System.currentTimeMillis() - 1000);
        tap(screen.findViewById(R.id.add_ll));
        pick(screen, "late.pdf", "late".getBytes());
        waitForToast("已结束，不能上传");
        // The refused upload leaves one stored file and one row.
        assertEquals(1, joinFiles("tp2"));
        assertEquals(1, rows(screen.findViewById(R.id.file_rv)));
    }
}
