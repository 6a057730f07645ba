package com.zb.byjy.evaluation;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zb.byjy.AppTestBase;
import com.zb.byjy.MyApp;
import com.zb.byjy.R;
import com.zb.byjy.view.time.DatePickerView;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Helpers for the listen-teach screens: pop-up lists, picker dialogs, time wheels. */
abstract class EvalTestBase extends AppTestBase {

    /** Starts a screen with the extras bundle its caller builds. */
    protected <T extends Activity> T launch(Class<T> type, Bundle extras) {
        return launch(type, new Intent(MyApp.getInstance(), type).putExtras(extras));
    }

    protected static Bundle extras(Object... kv) {
        Bundle b = new Bundle();
        for (int i = 0; i < kv.length; i += 2) {
            if (kv[i + 1] instanceof Integer) {
                b.putInt((String) kv[i], (Integer) kv[i + 1]);
            } else {
                b.putString((String) kv[i], (String) kv[i + 1]);
            }
        }
        return b;
    }

    /** Rows of a BRVAH list (without the empty view). */
    protected static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** Taps the first row of the list whose text contains the given text. */
    protected void tapRow(RecyclerView list, String text) {
        for (int i = 0; i < rows(list); i++) {
            View row = row(list, i);
            if (textOf(row).contains(text)) {
                tap(row);
                return;
            }
        }
        fail("no row '" + text + "' in " + texts(list));
    }

    protected String texts(RecyclerView list) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < rows(list); i++) {
            sb.append(textOf(row(list, i)).trim().replace('\n', ' ')).append('|');
        }
        return sb.toString();
    }

    /** Taps the anchor until its drop-down list has loaded rows (the lists load in the background). */
    protected RecyclerView openPopup(View anchor) {
        RecyclerView[] list = new RecyclerView[1];
        waitUntil("pop-up rows", () -> {
            PopupWindow before = shadowOf(MyApp.getInstance()).getLatestPopupWindow();
            tap(anchor);
            PopupWindow pop = shadowOf(MyApp.getInstance()).getLatestPopupWindow();
            if (pop == before || !pop.isShowing()) {
                return false;
            }
            list[0] = pop.getContentView().findViewById(R.id.pop_rv);
            if (rows(list[0]) > 0) {
                return true;
            }
            pop.dismiss();
            return false;
        });
        return list[0];
    }

    /** Taps the trigger until a dialog with a loaded list shows. */
    protected Dialog openDialog(View trigger) {
        Dialog[] dialog = new Dialog[1];
        waitUntil("dialog rows", () -> {
            Dialog before = latestDialog();
            tap(trigger);
            dialog[0] = latestDialog();
            if (dialog[0] != before && dialog[0] != null && dialog[0].isShowing()) {
                RecyclerView list = dialog[0].findViewById(R.id.group_rv);
                if (list != null && rows(list) > 0) {
                    return true;
                }
                dialog[0].dismiss();
            }
            return false;
        });
        return dialog[0];
    }

    /** Picks people by name in a select dialog and confirms. */
    protected void pick(Dialog dialog, String... names) {
        RecyclerView list = dialog.findViewById(R.id.group_rv);
        for (String name : names) {
            tapRow(list, name);
        }
        tap(dialog.findViewById(R.id.confirm_bt));
    }

    /** Opens the time picker of a field, moves its year wheel on by some years and confirms. */
    protected void pickTime(TextView field, int yearsOn) {
        tap(field);
        Dialog dialog = latestDialog();
        assertTrue("time picker shows", dialog.isShowing());
        DatePickerView year = dialog.findViewById(R.id.year_pv);
        for (int i = 0; i < yearsOn; i++) {
            drag(year);
        }
        tap(dialog.findViewById(R.id.confirm_bt));
    }

    /** Drags a wheel up by one row (selects the next item) and lets go. */
    private void drag(DatePickerView wheel) {
        float step = wheel.getHeight() > 0 ? wheel.getHeight() / 5f
                : wheel.getResources().getDisplayMetrics().scaledDensity * 36;
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 400, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 50, 400 - step, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 50, 400 - step, 0));
    }
}
