package com.zb.byjy.train;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zb.byjy.AppTestBase;
import com.zb.byjy.MyApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Helpers shared by the training, sign-in and homework tests. */
abstract class TrainTestBase extends AppTestBase {

    /** An Intent for the screen with the extras the calling screen puts in its Bundle. */
    static Intent intent(Class<? extends Activity> type, Object... keyValues) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < keyValues.length; i += 2) {
            String key = (String) keyValues[i];
            Object value = keyValues[i + 1];
            if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            } else if (value instanceof Parcelable) {
                bundle.putParcelable(key, (Parcelable) value);
            } else if (value instanceof String) {
                bundle.putString(key, (String) value);
            } else {
                bundle.putSerializable(key, (Serializable) value);
            }
        }
        return new Intent(MyApp.getInstance(), type).putExtras(bundle);
    }

    static List<?> data(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    /**
     * Waits until the condition holds in two rounds in a row: the screens fill their lists on a
     * worker thread and post the adapter's refresh after, so the post gets its round too.
     */
    void waitSteady(String what, BooleanSupplier condition) {
        int[] rounds = {0};
        waitUntil(what, () -> {
            rounds[0] = condition.getAsBoolean() ? rounds[0] + 1 : 0;
            return rounds[0] >= 2;
        });
    }

    void waitForRows(RecyclerView list, int rows) {
        waitSteady(rows + " rows", () -> list.getAdapter() != null && data(list).size() == rows);
    }

    /** The first shown TextView under root whose text is exactly text. */
    static TextView withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The intent the activity started last, which must open the given screen. */

    /** A file on the device as a picker would hand it back: its Uri. */
    static Uri deviceFile(String name) {
        File file = new File(MyApp.getInstance().getFilesDir(), "picked/" + name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(("content of " + name).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return Uri.fromFile(file);
    }

    /** Answers the picker the activity started for the request code with the picked file, as the system does. */
    static void pick(Activity activity, int requestCode, Uri picked) {
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("a picker was started", request);
        assertEquals(requestCode, request.requestCode);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(picked));
    }

    JSONObject row(String table, String key, String value) {
        for (Object o : server.table(table)) {
            if (value.equals(((JSONObject) o).getString(key))) {
                return (JSONObject) o;
            }
        }
        return null;
    }
}
