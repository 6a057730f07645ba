/*
 * Checks every layout that includes the shared title bar by inflating it into a window 320×470 dp
 * in size, hosted by a plain AppCompatActivity, and laying it out. The bar must be exactly 48 dp
 * high, and no visible, non-empty sibling after it may start above its bottom edge. Problems are
 * collected rather than failing at the first one, so a single run reports every bad layout.
 */
package com.zb.byjy;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.zb.byjy.util.AppUtils;

import org.junit.Test;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Each screen that includes the shared title bar shows it 48dp high, with its content below it. */
public class TitleBarTest extends AppTestBase {

    @Test
    public void everyTitleBarIs48dpWithItsContentBelow() throws Exception {
        Activity host = launch(AppCompatActivity.class);
        List<String> faults = new ArrayList<>();
        int screens = 0;
        // This relative path is resolved against the working directory, so the test must run from
        // the module root.
        for (File file : new File("src/main/res/layout").listFiles()) {
            // This is a plain text search for the quoted attribute value, not an XML parse.
            if (!new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).contains("\"@layout/common_title\"")) {
                continue;
            }
            screens++;
            String name = file.getName().replace(".xml", "");
            // the window of a 320×470dp screen
            FrameLayout window = new FrameLayout(host);
            // The resource id is read by reflection from the R.layout field named after the file.
            // Passing the window as parent with attachToRoot false gives the root its layout
            // params.
            View root = LayoutInflater.from(host).inflate(R.layout.class.getField(name).getInt(null), window, false);
            window.addView(root);
            window.measure(View.MeasureSpec.makeMeasureSpec(AppUtils.dip2px(host, 320), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(AppUtils.dip2px(host, 470), View.MeasureSpec.EXACTLY));
            window.layout(0, 0, window.getMeasuredWidth(), window.getMeasuredHeight());

            View bar = root.findViewById(R.id.title);
            if (bar.getHeight() != AppUtils.dip2px(host, 48)) {
                faults.add(name + ": bar " + bar.getHeight() + " px");
            }
            ViewGroup parent = (ViewGroup) bar.getParent();
            // Only siblings that come after the bar in the same parent are checked, so their tops
            // and the bar's bottom share one coordinate system.
            for (int i = parent.indexOfChild(bar) + 1; i < parent.getChildCount(); i++) {
                View content = parent.getChildAt(i);
                if (content.getVisibility() == View.VISIBLE && content.getHeight() > 0 && content.getTop() < bar.getBottom()) {
                    faults.add(name + ": " + content + " starts at " + content.getTop() + ", under the bar");
                }
            }
        }
        // This guards against the scan silently finding few or no layouts.
        assertTrue(screens > 30);
        // Joining the faults gives one failure message that lists them all; an empty string means
        // none.
        assertEquals("", String.join("\n", faults));
    }
}
