package com.zb.byjy.research;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.CommonTabLayout;
import com.zb.byjy.AppTestBase;

import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Helpers shared by the teaching research tests. */
abstract class ResearchBase extends AppTestBase {

    /** Taps tab i of a FlycoTabLayout the way a finger does (its tab view's click). */
    void tab(CommonTabLayout tabs, int i) {
        View v = tabs.getTitleView(i);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        tap(v);
    }

    /** Rows the adapter holds (the empty view is not a row). */
    int rows(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** Waits until the list holds n rows. */
    void waitRows(RecyclerView list, int n) {
        waitUntil(n + " rows", () -> list.getAdapter() != null && rows(list) == n);
    }

    /**
     * The system picker's answer to the screen's ACTION_GET_CONTENT: a content Uri naming the
     * document, whose bytes the provider serves (none when bytes is null).
     */
    void pick(Activity screen, String name, byte[] bytes) {
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        assertNotNull("picker started", asked);
        assertEquals(Intent.ACTION_GET_CONTENT, asked.intent.getAction());
        Uri uri = Uri.parse("content://com.android.providers.downloads.documents/document/" + name);
        if (bytes != null) {
            shadowOf(screen.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(bytes));
        }
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(uri));
    }

    /** Rows of a server table matching a field value. */
    List<JSONObject> where(String table, String field, String value) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : server.table(table)) {
            if (value.equals(((JSONObject) o).getString(field))) {
                out.add((JSONObject) o);
            }
        }
        return out;
    }

    /** The next activity the screen started, checked for its class. */

    static View child(View parent, int id) {
        View v = parent.findViewById(id);
        assertNotNull("view " + id, v);
        return v;
    }

    static boolean shown(View v) {
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p.getVisibility() != View.VISIBLE) {
                return false;
            }
        }
        return true;
    }
}
