/*
 * Checks the collections screen for a signed-in user: the whole list, filtering by tab, opening an
 * entry, and removing one through a confirm dialog. The list is read through the activity's
 * binding. After the removal the test checks both the collects and courses tables of the fake
 * server.
 */
package com.zb.byjy.course;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.zb.byjy.R;
import com.zb.byjy.activity.CollectActivity;
import com.zb.byjy.activity.DetailNormalActivityPlayer;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** My collections, by tab, opened and uncollected. */
public class CollectTest extends CourseTestBase {

    /**
     * The tab views are taken as children of the layout's first child, and the one at position is
     * tapped.
     */
    private void tab(CommonTabLayout tabs, int position) {
        tap(((ViewGroup) tabs.getChildAt(0)).getChildAt(position));
    }

    @Test
    public void collectionsByTabOpenAndUncollect() {
        signIn();
        CollectActivity screen = launch(CollectActivity.class);
        RecyclerView list = screen.mBinding.collectRv;
        // Loading is asynchronous, so the test waits for both collections before reading any rows.
        waitUntil("collections", () -> rows(list) == 2);
        assertEquals(Arrays.asList("七年级现代文阅读", "两位数加法"), column(list, TITLE));
        assertTrue(textOf(row(list, 0)).contains("收藏时间："));
        // The type icon tells a video entry from a paper entry.
        assertEquals(R.mipmap.video_icon, icon(row(list, 0).findViewById(R.id.type_iv)));
        assertEquals(R.mipmap.paper_icon, icon(row(list, 1).findViewById(R.id.type_iv)));

        // Tab 1 keeps the video entry, tab 2 the paper, tab 3 nothing, and tab 0 brings back the
        // whole list.
        tab(screen.mBinding.tabLayout, 1);       // 视频
        assertEquals(Arrays.asList("七年级现代文阅读"), column(list, TITLE));
        tab(screen.mBinding.tabLayout, 2);       // 论文
        assertEquals(Arrays.asList("两位数加法"), column(list, TITLE));
        tab(screen.mBinding.tabLayout, 3);       // 书作
        assertEquals(Collections.emptyList(), column(list, TITLE));
        tab(screen.mBinding.tabLayout, 0);
        // The paper in row 1 opens in the player with course id k2 and type 0.
        tap(row(list, 1));
        Intent player = started(screen, DetailNormalActivityPlayer.class);
        assertEquals("k2", player.getStringExtra("courseId"));
        assertEquals(0, player.getIntExtra("type", -1));

        tap(row(list, 0).findViewById(R.id.collect_iv));
        assertEquals("是否取消收藏？", textOf(latestDialog().findViewById(R.id.message_tv)).trim());
        // Cancelling the dialog leaves both rows in place.
        tap(latestDialog().findViewById(R.id.cancel_tv));
        settle();
        assertEquals(2, rows(list));
        tap(row(list, 0).findViewById(R.id.collect_iv));
        tap(latestDialog().findViewById(R.id.sure_tv));
        // Confirming removes row 0, course k6, from the list and from the server's collects table.
        waitUntil("uncollected", () -> rows(list) == 1);
        assertEquals(Arrays.asList("两位数加法"), column(list, TITLE));
        assertNull(row("collects", "relationId", "k6"));
        // After the removal, the server reports a collectCount of 3 for k6.
        assertEquals(3, row("courses", "courseId", "k6").getIntValue("collectCount"));
    }
}
