/*
 * Covers the discussion area of a listen-teach detail page. Members post text, a PDF through the
 * file picker and an image through the gallery, each stored in the server's discussions table with
 * a type and an uploaded path. An unsupported file and a non-member are refused with toasts.
 * Attachments are simulated by tapping the input bar's add button and a named panel entry, then
 * returning a cache file's URI as the picker's result.
 */
package com.zb.byjy.evaluation;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zb.byjy.MyApp;
import com.zb.byjy.activity.ListeningTeachDetailActivity;
import com.zb.byjy.databinding.ActivityListenTeachDetailBinding;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Discussing an observed lesson on its detail page (text and attachments). */
public class DiscussObservedLessonTest extends EvalTestBase {

    private JSONObject lastDiscussion() {
        // The newest discussion row; callers wait for the list to grow first, so it is the one
        // just posted.
        return server.table("discussions").getJSONObject(server.table("discussions").size() - 1);
    }

    /** The function panel entry ("拍摄", "相册", "文件") of the input bar. */
    private View function(View input, String name) {
        // Searches depth-first for a TextView whose text equals the name, then climbs parents to
        // the nearest view with a click listener, because the label itself need not be clickable;
        // returns null when nothing matches.
        if (input instanceof TextView && name.contentEquals(((TextView) input).getText())) {
            View v = input;
            while (!v.hasOnClickListeners()) {
                v = (View) v.getParent();
            }
            return v;
        }
        if (input instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) input).getChildCount(); i++) {
                View found = function(((ViewGroup) input).getChildAt(i), name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private Uri file(String name) throws IOException {
        // Every file gets the same PDF header followed by its name, whatever its extension, so the
        // uploaded bytes can be compared exactly.
        File f = new File(MyApp.getInstance().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(("%PDF-1.4 " + name).getBytes());
        }
        return Uri.fromFile(f);
    }

    /** Picks an entry of the input bar's panel and hands the picked file back as the picker would. */
    private void attach(ListeningTeachDetailActivity a, String entry, Uri picked) {
        ActivityListenTeachDetailBinding b = a.mBinding;
        tap(b.bottomInput.findViewById(cn.weldalia.inputview.R.id.iv_add_image));
        tap(function(b.bottomInput, entry));
        Intent picker = shadowOf(a).getNextStartedActivity();
        assertNotNull("picker started", picker);
        // Answers the started picker intent with RESULT_OK and the file URI as data, as the picker
        // would.
        shadowOf(a).receiveResult(picker, android.app.Activity.RESULT_OK, new Intent().setData(picked));
    }

    @Test
    public void textAndAttachmentsJoinTheDiscussion() throws IOException {
        signIn();
        ListeningTeachDetailActivity a = launch(ListeningTeachDetailActivity.class, extras("lessonId", "ev1", "type", 0));
        ActivityListenTeachDetailBinding b = a.mBinding;
        waitUntil("detail loaded", () -> b.titleTv.length() > 0);
        // Detail ev1 of type 0 already carries one discussion, so new posts are counted from row
        // 2.
        waitUntil("earlier discussion", () -> rows(b.discussRv) == 1);
        assertEquals(View.VISIBLE, b.recordLl.getVisibility());
        assertTrue(texts(b.discussRv), texts(b.discussRv).contains("请各位评课老师提前熟悉量表。"));
        int before = server.table("discussions").size();

        EditText input = b.bottomInput.findViewById(cn.weldalia.inputview.R.id.et_chat_input);
        View send = b.bottomInput.findViewById(cn.weldalia.inputview.R.id.bt_chat_send);
        // An empty input is refused; a text post adds a row showing the poster's name, the leader
        // role and the text.
        tap(send);
        assertEquals("请输入内容", lastToast());
        input.setText("朗读环节设计得好");
        tap(send);
        waitUntil("discussion shown", () -> rows(b.discussRv) == 2);
        String row = textOf(row(b.discussRv, 1));
        assertTrue(row, row.contains("张晓明") && row.contains("评课组长") && row.contains("朗读环节设计得好"));

        // a document from the file picker
        attach(a, "文件", file("plan.pdf"));
        waitUntil("file posted", () -> rows(b.discussRv) == 3);
        JSONObject d = lastDiscussion();
        // A document posts with discussType 4, its fileContent path ends with the file name, and
        // the server holds the exact bytes written.
        assertEquals(4, d.getIntValue("discussType"));
        assertTrue(d.getString("fileContent"), d.getString("fileContent").endsWith("/plan.pdf"));
        assertEquals("%PDF-1.4 plan.pdf", new String(server.uploaded(d.getString("fileContent"))));
        assertTrue(texts(b.discussRv), texts(b.discussRv).contains("plan.pdf"));

        // a picture from the gallery, once the storage permission is granted
        shadowOf(MyApp.getInstance()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        attach(a, "相册", file("board.jpg"));
        waitUntil("image posted", () -> rows(b.discussRv) == 4);
        assertEquals(2, lastDiscussion().getIntValue("discussType"));
        assertTrue(lastDiscussion().getString("imgContent").endsWith("/board.jpg"));

        // A .txt is refused, leaving exactly three new rows: the text, the PDF and the image.
        attach(a, "文件", file("notes.txt"));
        waitForToast("不支持的文件");
        settle();
        assertEquals(before + 3, server.table("discussions").size());
    }

    @Test
    public void onlyMembersMayDiscuss() {
        signIn("13800000004", "123456");
        ((JSONObject) server.table("evaluations").get(0)).put("listenTeachers", "u3");
        ListeningTeachDetailActivity a = launch(ListeningTeachDetailActivity.class, extras("lessonId", "ev1", "type", 0));
        waitForToast("暂无权限查看");
        EditText input = a.mBinding.bottomInput.findViewById(cn.weldalia.inputview.R.id.et_chat_input);
        input.setText("我也来说两句");
        tap(a.mBinding.bottomInput.findViewById(cn.weldalia.inputview.R.id.bt_chat_send));
        waitForToast("您不是该听评课的成员");
    }
}
