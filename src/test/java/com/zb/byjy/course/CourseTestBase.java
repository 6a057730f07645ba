package com.zb.byjy.course;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.zb.byjy.AppTestBase;
import com.zb.byjy.MyApp;
import com.zb.byjy.R;
import com.zb.byjy.activity.DetailNormalActivityPlayer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Helpers shared by the course, video and collection tests. */
public abstract class CourseTestBase extends AppTestBase {

    /** The player screen as its callers open it (extras courseId and type), loaded. */
    protected DetailNormalActivityPlayer player(String courseId, int type) {
        Intent intent = new Intent(MyApp.getInstance(), DetailNormalActivityPlayer.class);
        intent.putExtra("courseId", courseId);
        intent.putExtra("type", type);
        DetailNormalActivityPlayer p = launch(DetailNormalActivityPlayer.class, intent);
        waitUntil("course shown", () -> p.mBinding.viewpager.getAdapter() != null);
        return p;
    }

    /** A page of the player's pager (0 简介, 1 目录, 2 资料, 3 评论). */
    protected View page(DetailNormalActivityPlayer p, int index) {
        List<View> pages = ReflectionHelpers.getField(p, "mViewList");
        return pages.get(index);
    }

    protected List<String> tabs(TabLayout tabs) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            out.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        return out;
    }

    /** Rows the list holds (its empty view is not a row). */
    protected int rows(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** The text of each row's view with the given id. */
    protected List<String> column(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rows(list); i++) {
            out.add(textOf(row(list, i).findViewById(id)).trim());
        }
        return out;
    }

    /** Taps row {@code position} of the list with the given id in the popup shown last. */
    protected void pick(int listId, int position) {
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("a popup is showing", pop);
        RecyclerView list = pop.getContentView().findViewById(listId);
        tap(row(list, position));
    }

    /** Waits until an activity was started and returns its intent. */

    protected int icon(ImageView view) {
        Drawable d = view.getDrawable();
        return shadowOf(d).getCreatedFromResId();
    }

    protected JSONObject row(String table, String key, String value) {
        for (Object o : server.table(table)) {
            if (value.equals(((JSONObject) o).getString(key))) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    protected static final int TITLE = R.id.title_tv;
}
