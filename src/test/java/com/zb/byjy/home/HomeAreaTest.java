package com.zb.byjy.home;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.zb.byjy.AppTestBase;
import com.zb.byjy.R;
import com.zb.byjy.activity.HomeActivity;

import org.robolectric.shadows.ShadowWebView;

import static org.robolectric.Shadows.shadowOf;

/**
 * Helpers of the home/news/messages/web tests: the home screen after sign-in, a pull-to-refresh
 * gesture, the last started intent and the page a WebView was given.
 */
abstract class HomeAreaTest extends AppTestBase {

    /** The seeded teacher's home screen with its first loads done. */
    protected HomeActivity home() {
        signIn();
        HomeActivity home = launch(HomeActivity.class);
        RecyclerView news = home.findViewById(R.id.news_rv);
        waitUntil("home news", () -> count(news) == 4);
        return home;
    }

    /** A finger pulling the refresh layout down far enough and letting go. */
    protected void pull(View refreshLayout) {
        long t = SystemClock.uptimeMillis();
        float x = refreshLayout.getWidth() / 2f;
        float[] ys = {20, 220, 420, 620};
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, ys[0], 0));
        for (int i = 1; i < ys.length; i++) {
            refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x, ys[i], 0));
        }
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, ys[ys.length - 1], 0));
    }

    /** The activity the given one started last (checked and consumed). */

    protected ShadowWebView web(Activity activity) {
        WebView view = activity.findViewById(R.id.webview_id);
        return shadowOf(view);
    }

    protected static String title(Activity activity) {
        return ((android.widget.TextView) activity.findViewById(R.id.tv_bar_title)).getText().toString();
    }
}
