package com.zb.byjy.studio;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zb.byjy.AppTestBase;

import static org.junit.Assert.assertNotNull;

/** Helpers shared by the studio and growth tests. */
abstract class AreaTest extends AppTestBase {

    /** Data rows of a list (an empty-data view is not a row). */
    static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /**
     * Waits until the list holds n data rows. Several screens fill the adapter's list on a worker
     * and post the notify after it: settling lets that post run, so row positions are current.
     */
    void waitRows(RecyclerView list, int n) {
        waitUntil(n + " rows", () -> rows(list) == n);
        settle();
    }

    /** Text of all data rows of a list. */
    String allRows(RecyclerView list) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < rows(list); i++) {
            sb.append(textOf(row(list, i)));
        }
        return sb.toString();
    }

    /** The activity the given one started last, asserting its class. */

    /** The n-th banner page that is laid out (a tappable ImageView under the banner). */
    static View bannerPage(View banner) {
        banner.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        banner.layout(0, 0, 1080, 600);
        View page = findClickableImage(banner);
        assertNotNull("a banner page", page);
        return page;
    }

    private static View findClickableImage(View view) {
        if (view instanceof ImageView && view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findClickableImage(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
