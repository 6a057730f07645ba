/*
 * Tests for the training screens: each one signs in, launches TeachTrainActivity with a "status"
 * extra, and waits until the list's row count holds steady. Then it taps rows, tabs or category
 * cells and checks either the adapter's data and row text or the Intent the tap started. Status 0
 * shows the category menu and to-do/history tabs; status 1 hides the menu. The category test goes
 * on from the home screen into TrainVideoDetailActivity.
 */
package com.zb.byjy.train;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zb.byjy.R;
import com.zb.byjy.SignActivity;
import com.zb.byjy.activity.DetailNormalActivityPlayer;
import com.zb.byjy.activity.TeachTrainActivity;
import com.zb.byjy.activity.TeachTrainDetailActivity;
import com.zb.byjy.activity.TrainVideoDetailActivity;
import com.zb.byjy.activity.WebViewActivity;
import com.zb.byjy.model.TeachTrainModel;
import com.zb.byjy.model.TrainMenuModel;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The training lists (to-do / history, category grid) and training courses by category. */
public class TrainListTest extends TrainTestBase {

    /**
     * Shared entry for every test; waiting for three rows means the to-do list has loaded before
     * any assertion reads it.
     */
    private TeachTrainActivity open(int status) {
        signIn();
        TeachTrainActivity a = launch(TeachTrainActivity.class, intent(TeachTrainActivity.class, "status", status));
        waitForRows(a.findViewById(R.id.train_rv), 3);
        return a;
    }

    /**
     * Reads the adapter's data list rather than the row's views, so it checks the loaded order
     * apart from how a row binds it.
     */
    private static String title(RecyclerView list, int i) {
        return ((TeachTrainModel) data(list).get(i)).getTitle();
    }

    @Test
    public void homeTileShowsCategoriesAndTheToDoAndHistoryTabs() {
        TeachTrainActivity a = open(0);
        RecyclerView menu = a.findViewById(R.id.menu_rv);
        RecyclerView list = a.findViewById(R.id.train_rv);
        assertEquals(View.VISIBLE, a.findViewById(R.id.menu_ll).getVisibility());
        // The menu fills separately from the training list, so it gets its own wait before its
        // four entries are read.
        waitForRows(menu, 4);
        assertEquals("课标解读", ((TrainMenuModel) data(menu).get(0)).getName());
        assertEquals("全部课程", ((TrainMenuModel) data(menu).get(3)).getName());

        // to-do: the caller's trainings that have not ended, latest start first
        assertEquals("班主任工作坊（线下）", title(list, 0));
        assertEquals("新课标线上专题培训", title(list, 1));
        assertEquals("信息技术能力提升课程", title(list, 2));
        // Row 0 is the offline training, so its text must carry both the offline label and the
        // sign-in/sign-out action.
        String first = textOf(row(list, 0));
        assertTrue(first, first.contains("线下集中研修") && first.contains("签到/签退"));
        assertTrue(textOf(row(list, 1)).contains("去完成"));
        assertTrue(textOf(row(list, 2)).contains("去培训"));

        tap(a.findViewById(R.id.history_bt));
        // Checks content as well as count, since history holds one row with a known title;
        // waitSteady needs this for two rounds in a row.
        waitSteady("history", () -> data(list).size() == 1 && "教学名师直播回放".equals(title(list, 0)));
        // The action area is hidden on history rows; returning to to-do must show it again on the
        // rebound rows.
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.listening_ll).getVisibility());

        tap(a.findViewById(R.id.todo_bt));
        waitForRows(list, 3);
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.listening_ll).getVisibility());
    }

    @Test
    public void minePageListHasNoCategoriesAndRowsRouteByType() {
        TeachTrainActivity a = open(1);
        RecyclerView list = a.findViewById(R.id.train_rv);
        // Status 1 is the list without the category menu.
        assertEquals(View.GONE, a.findViewById(R.id.menu_ll).getVisibility());

        // A tap on the row itself opens the detail screen with the training's id.
        tap(row(list, 1));
        assertEquals("t1", started(a, TeachTrainDetailActivity.class).getStringExtra("trainId"));

        // Taps on the action area route by the row's kind: row 1 opens a web page, row 2 the
        // player with type 1, row 0 the sign-in screen.
        tap(row(list, 1).findViewById(R.id.listening_ll));
        Intent web = started(a, WebViewActivity.class);
        assertEquals("新课标线上专题培训", web.getStringExtra("title"));
        assertTrue(web.getStringExtra("url").endsWith("files/live/train1.html"));

        tap(row(list, 2).findViewById(R.id.listening_ll));
        Intent player = started(a, DetailNormalActivityPlayer.class);
        assertEquals("t2", player.getStringExtra("courseId"));
        assertEquals(1, player.getIntExtra("type", 0));

        tap(row(list, 0).findViewById(R.id.listening_ll));
        // The sign-in screen gets the whole serialized model, so the distance travels with it.
        TeachTrainModel model = (TeachTrainModel) started(a, SignActivity.class).getSerializableExtra("teachTrainModel");
        assertEquals("t3", model.getTrainId());
        assertEquals(500, model.getSignInDistance());
    }

    @Test
    public void categoryCellListsItsCoursesAndOtherCategories() {
        TeachTrainActivity home = open(0);
        RecyclerView menu = home.findViewById(R.id.menu_rv);
        waitForRows(menu, 4);
        // Menu cell 1 opens the category screen, whose bar title names that category.
        tap(row(menu, 1));
        TrainVideoDetailActivity a = follow(home, TrainVideoDetailActivity.class);
        RecyclerView categories = a.findViewById(R.id.quality_menu_rv);
        RecyclerView courses = a.findViewById(R.id.quality_lesson_rv);
        TextView title = a.findViewById(R.id.tv_bar_title);

        assertEquals("信息技术", title.getText().toString());
        waitForRows(categories, 4);
        waitForRows(courses, 1);
        assertTrue(textOf(row(courses, 0)).contains("信息技术与教学融合"));

        // Picking another category changes the title in place and reloads the course list.
        tap(row(categories, 3));
        assertEquals("师德师风", title.getText().toString());
        waitSteady("师德 courses", () -> data(courses).size() == 1 && "师德案例分析".equals(((com.zb.byjy.model.CourseDetailModel) data(courses).get(0)).getCourseName()));

        // the first entry, 全部课程, lists every training course
        tap(row(categories, 0));
        waitForRows(courses, 3);

        tap(row(courses, 0));
        Intent player = started(a, DetailNormalActivityPlayer.class);
        assertEquals("tk3", player.getStringExtra("courseId"));
        // Courses opened from this screen reach the player with type 2, while the training rows
        // above use type 1.
        assertEquals(2, player.getIntExtra("type", 0));
    }
}
