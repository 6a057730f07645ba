/*
 * Tests the about and help entries, the web-view screen, and a studio achievement page with its
 * attachment download. Each test opens a screen from a tap or an explicit intent, then checks its
 * title, what its web view loaded and which screen it starts next. The last test follows one
 * chain: studio list, web page, file list, page viewer, then a download saved under MyApp.FJPath()
 * and compared byte for byte with the served file.
 */
package com.zb.byjy.home;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zb.byjy.MyApp;
import com.zb.byjy.R;
import com.zb.byjy.activity.AboutActivity;
import com.zb.byjy.activity.CommonFileListActivity;
import com.zb.byjy.activity.CompanyActivity;
import com.zb.byjy.activity.HomeActivity;
import com.zb.byjy.activity.ListImgActivity;
import com.zb.byjy.activity.StudioAchieveListActivity;
import com.zb.byjy.activity.WebActivity;
import com.zb.byjy.activity.WebViewActivity;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** About us, help, and the two web page screens. */
public class WebPagesTest extends HomeAreaTest {

    @Test
    public void aboutShowsTheVersionAndOpensPrivacyAndPlatformPages() throws Exception {
        HomeActivity home = home();
        tap(home.findViewById(R.id.about_us_ll));
        AboutActivity about = follow(home, AboutActivity.class);
        assertEquals("关于我们", title(about));
        // The version is read from the package manager, so the label follows the build's
        // versionName with a "v" in front.
        String version = about.getPackageManager().getPackageInfo(about.getPackageName(), 0).versionName;
        assertEquals("v" + version, ((TextView) about.findViewById(R.id.tv_code)).getText().toString());

        tap(about.findViewById(R.id.rl_xieyi));
        Intent privacy = started(about, WebViewActivity.class);
        WebViewActivity page = launch(WebViewActivity.class, privacy);
        assertEquals("隐私政策", title(page));
        // The web view must load exactly the url passed in the intent.
        assertEquals(privacy.getStringExtra("url"), web(page).getLastLoadedUrl());

        tap(about.findViewById(R.id.rl_company));
        CompanyActivity company = follow(about, CompanyActivity.class);
        assertEquals("平台介绍", title(company));
    }

    @Test
    public void helpOpensTheHelpPage() {
        HomeActivity home = home();
        tap(home.findViewById(R.id.help_ll));
        Intent intent = started(home, WebViewActivity.class);
        WebViewActivity page = launch(WebViewActivity.class, intent);
        assertEquals("使用帮助", title(page));
        assertEquals(intent.getStringExtra("url"), web(page).getLastLoadedUrl());
    }

    @Test
    public void webViewOpensServedPagesInPlaceAndHandsOtherLinksOn() {
        signIn();
        String url = server.baseUrl() + "files/live/room1.html";
        Intent intent = new Intent(MyApp.getInstance(), WebViewActivity.class)
                .putExtra("title", "直播课").putExtra("url", url);
        WebViewActivity page = launch(WebViewActivity.class, intent);
        assertEquals("直播课", title(page));
        assertEquals(url, web(page).getLastLoadedUrl());

        WebView view = page.findViewById(R.id.webview_id);
        String next = server.baseUrl() + "files/live/train1.html";
        // A page under the server's files path is taken over by the client, which returns true and
        // loads it in the same view, so it becomes the last loaded URL.
        assertTrue(web(page).getWebViewClient().shouldOverrideUrlLoading(view, next));
        assertEquals(next, web(page).getLastLoadedUrl());
        // A tel: link also returns true, but it is handed on as an ACTION_VIEW intent instead of
        // being loaded.
        assertTrue(web(page).getWebViewClient().shouldOverrideUrlLoading(view, "tel:10086"));
        Intent dial = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, dial.getAction());
        assertEquals("tel:10086", dial.getDataString());

        // Without a url extra the screen shows the 数据异常 toast and loads nothing.
        WebViewActivity empty = launch(WebViewActivity.class, new Intent(MyApp.getInstance(), WebViewActivity.class)
                .putExtra("title", "空"));
        waitForToast("数据异常");
        assertEquals(null, web(empty).getLastLoadedUrl());
    }

    @Test
    public void studioAchievementPageListsItsFilesAndDownloadsOne() throws Exception {
        signIn();
        StudioAchieveListActivity studio = launch(StudioAchieveListActivity.class,
                new Intent(MyApp.getInstance(), StudioAchieveListActivity.class).putExtra("groupId", "g1"));
        RecyclerView rows = studio.findViewById(R.id.report_rv);
        waitUntil("studio achievements", () -> count(rows) == 1);
        tap(row(rows, 0));
        WebActivity page = follow(studio, WebActivity.class);
        assertEquals("工作室年度成果汇编", title(page));
        assertTrue(web(page).getLastLoadDataWithBaseURL().data.contains("<p>收录论文与课例。</p>"));
        // The studio page hides the share button and shows the attachment link instead.
        assertEquals(View.GONE, page.findViewById(R.id.share_fl).getVisibility());
        TextView files = page.findViewById(R.id.declare_tv);
        assertEquals(View.VISIBLE, files.getVisibility());
        assertEquals("查看附件", files.getText().toString());

        tap(files);
        CommonFileListActivity list = follow(page, CommonFileListActivity.class);
        RecyclerView fileRows = list.findViewById(R.id.file_rv);
        assertEquals(1, count(fileRows));
        assertTrue(textOf(row(fileRows, 0)).contains("成果汇编.pdf"));
        tap(row(fileRows, 0));
        Intent pagesIntent = started(list, ListImgActivity.class);
        // The pdf is opened as a list with one page image, served from the server's
        // files/docs/studioach1 path.
        assertEquals(Arrays.asList(server.baseUrl() + "files/docs/studioach1/1.png"), pagesIntent.getStringArrayListExtra("imgList"));
        ListImgActivity pages = launch(ListImgActivity.class, pagesIntent);
        assertEquals("成果汇编.pdf", title(pages));
        assertEquals(1, count(pages.findViewById(R.id.img_rv)));
        TextView download = pages.findViewById(R.id.confirm_tv);
        assertEquals("下载", download.getText().toString());

        tap(download);
        waitForToast("附件下载成功,存储在" + MyApp.FJPath());
        // Saved files are matched by suffix, so a saved name that only ends with the file name is
        // still found. Exactly one file must match.
        File[] saved = new File(MyApp.FJPath()).listFiles((dir, name) -> name.endsWith("成果汇编.pdf"));
        assertNotNull(saved);
        assertEquals(1, saved.length);
        // The saved file must equal, byte for byte, the stub file the fake server serves.
        assertArrayEquals(Files.readAllBytes(new File("stubs/server/data/files/docs/studioach1.pdf").toPath()),
                Files.readAllBytes(saved[0].toPath()));
        // After the download the button still reads 下载.
        assertEquals("下载", download.getText().toString());
    }
}
