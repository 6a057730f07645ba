/*
 * Starts the attachment list with five files, one for each opening route, parsed from lenient
 * single-quoted JSON. It taps each row to check where it leads: office documents to page images,
 * pictures to a viewer that downloads a copy, videos to the player, and text files to an outside
 * viewer once fetched. A second test starts the list without the fileList extra and expects an
 * error toast and no rows.
 */
package com.zb.byjy.home;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.zb.byjy.MyApp;
import com.zb.byjy.R;
import com.zb.byjy.activity.CommonFileListActivity;
import com.zb.byjy.activity.CommonVideoActivity;
import com.zb.byjy.activity.FileImgActivity;
import com.zb.byjy.activity.ListImgActivity;
import com.zb.byjy.model.FileModel;

import org.junit.Test;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An attachment list (as WebActivity hands it on) opens each file by its type. */
public class AttachmentsTest extends HomeAreaTest {

    @Test
    public void eachTypeOpensItsViewer() {
        signIn();
        String b = server.baseUrl() + "files/";
        // Each file points at the test server's files/ folder; the last one has no file there.
        List<FileModel> files = JSON.parseArray("["
                + "{fileName:'课件.PPTX',fileType:'PPTX',fileSize:'1MB',fileUrl:'" + b + "docs/kj1.pdf',imgUrl:'" + b + "docs/kj1',pages:3},"
                + "{fileName:'合影.png',fileType:'png',fileSize:'20KB',fileUrl:'" + b + "img/news1.png'},"
                + "{fileName:'课堂实录.mp4',fileType:'mp4',fileSize:'2MB',fileUrl:'" + b + "video/sample1.mp4'},"
                + "{fileName:'note1.txt',fileType:'txt',fileSize:'1KB',fileUrl:'" + b + "docs/note1.txt'},"
                + "{fileName:'missing.txt',fileType:'txt',fileSize:'1KB',fileUrl:'" + b + "docs/missing.txt'}]", FileModel.class);
        // The list travels as a Serializable ArrayList extra named fileList.
        CommonFileListActivity list = launch(CommonFileListActivity.class, new Intent(MyApp.getInstance(), CommonFileListActivity.class)
                .putExtra("fileList", (Serializable) new ArrayList<>(files)));
        assertEquals("附件", title(list));
        RecyclerView rows = list.findViewById(R.id.file_rv);
        assertEquals(5, count(rows));
        // Each row shows the name and, on the next line, the size.
        assertTrue(textOf(row(rows, 1)).contains("合影.png\n20KB"));

        // office files: their page images
        tap(row(rows, 0));
        Intent pages = started(list, ListImgActivity.class);
        assertEquals("课件.PPTX", pages.getStringExtra("title"));
        // Page urls are imgUrl + "/" + n + ".png" for n from 1 to pages, so pages 3 gives 1.png,
        // 2.png and 3.png.
        assertEquals(Arrays.asList(b + "docs/kj1/1.png", b + "docs/kj1/2.png", b + "docs/kj1/3.png"),
                pages.getStringArrayListExtra("imgList"));

        // images: the picture screen, which saves a copy
        tap(row(rows, 1));
        FileImgActivity image = follow(list, FileImgActivity.class);
        TextView download = image.findViewById(R.id.confirm_tv);
        assertEquals("下载", download.getText().toString());
        tap(download);
        // The toast names the attachment folder, and the listing that follows checks it.
        waitForToast("附件下载成功,存储在" + MyApp.FJPath());
        // Exactly one saved file ends with the picture's name, and it is not empty.
        File[] saved = new File(MyApp.FJPath()).listFiles((dir, name) -> name.endsWith("合影.png"));
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);

        // videos: the player screen with the file's url
        tap(row(rows, 2));
        assertEquals(b + "video/sample1.mp4", started(list, CommonVideoActivity.class).getStringExtra("url"));

        // txt: fetched into the data folder when listed, then handed to a viewer app
        File text = new File(MyApp.DataPath(), "note1.txt");
        // Text files are downloaded into the data folder when the list shows, before any tap.
        waitUntil("txt fetched", text::exists);
        tap(row(rows, 3));
        Intent view = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("text/plain", view.getType());
        // The file is shared through the app's FileProvider as a content uri under
        // external_files/data, typed text/plain.
        assertEquals("content://com.zb.byjy.fileprovider/external_files/data/note1.txt", view.getDataString());

        // a txt the server does not have never arrives
        settle();
        tap(row(rows, 4));
        // With no local copy, the tap only shows the downloading toast and starts nothing.
        waitForToast("文件下载中");
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void noFileListIsReported() {
        signIn();
        CommonFileListActivity list = launch(CommonFileListActivity.class, new Intent(MyApp.getInstance(), CommonFileListActivity.class)
                .putExtra("title", "附件"));
        // A missing fileList is reported with a toast and leaves the list empty.
        waitForToast("数据异常");
        assertEquals(0, count(list.findViewById(R.id.file_rv)));
    }
}
