package com.zb.byjy.lesson;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zb.byjy.AppTestBase;
import com.zb.byjy.MyApp;
import com.zb.byjy.R;
import com.zb.byjy.activity.DiscussPrepareActivity;
import com.zb.byjy.activity.WisdomTeachActivity;
import com.zb.byjy.manager.LessonsManager;
import com.zb.byjy.model.LessonModel;


import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Helpers of the lesson-preparation tests. */
abstract class LessonTestBase extends AppTestBase {

    /** 一体化教研 as the home tile opens it. */
    WisdomTeachActivity wisdom() {
        Intent intent = new Intent(MyApp.getInstance(), WisdomTeachActivity.class);
        intent.putExtra("status", 0);
        return launch(WisdomTeachActivity.class, intent);
    }

    /** The discussion screen of a lesson, with the whole lesson as FirstCourseDetailActivity hands it on. */
    DiscussPrepareActivity discuss(String lessonId) {
        LessonModel lesson = LessonsManager.appLessonInfo(lessonId);
        assertNotNull(lessonId, lesson);
        Intent intent = new Intent(MyApp.getInstance(), DiscussPrepareActivity.class).putExtra("lesson", lesson);
        return launch(DiscussPrepareActivity.class, intent);
    }

    /** The discussion list of the screen. */
    static RecyclerView discussList(Activity activity) {
        return activity.findViewById(R.id.discuss_rv);
    }

    /** The page discussions the server holds for a file page. */
    List<JSONObject> pageDiscussions(String fileId, int page) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : server.table("discussions")) {
            JSONObject d = (JSONObject) o;
            if ("page".equals(d.getString("scope")) && fileId.equals(d.getString("relationId")) && page == d.getIntValue("pageNum")) {
                out.add(d);
            }
        }
        return out;
    }

    /** Every view with the id under a root (InputView repeats ids in its function panel). */
    static List<View> all(View root, int id) {
        List<View> out = new ArrayList<>();
        if (root.getId() == id) {
            out.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(all(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return out;
    }

    /** Opens the input bar's "+" panel and taps its item (0 拍摄, 1 相册, 2 文件). */
    void function(Activity activity, int position) {
        tap(activity.findViewById(cn.weldalia.inputview.R.id.iv_add_image));
        tap(all(activity.getWindow().getDecorView(), cn.weldalia.inputview.R.id.itemLayout).get(position));
    }

    /** Types into the input bar and taps 发送. */
    void send(Activity activity, String text) {
        ((EditText) activity.findViewById(cn.weldalia.inputview.R.id.et_chat_input)).setText(text);
        tap(activity.findViewById(cn.weldalia.inputview.R.id.bt_chat_send));
    }

    /** The attached fragment of a type, searched through child managers too. */
    static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        F f = find(activity.getSupportFragmentManager(), type);
        assertNotNull(type.getSimpleName(), f);
        return f;
    }

    @SuppressWarnings("unchecked")
    private static <F extends Fragment> F find(FragmentManager fm, Class<F> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return (F) f;
            }
            F inner = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /**
     * The activity the screen started last. AActivityBase.startActivity goes through utilcode's
     * ActivityUtils, which starts from the application when it deems the app in the background.
     */
    static Intent started(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        return next != null ? next : shadowOf(MyApp.getInstance()).getNextStartedActivity();
    }


    /** The data rows behind a list. */
    static List<?> data(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    /** Text shown in a list row. */
    String rowText(RecyclerView list, int position) {
        return textOf(row(list, position));
    }

    /** Clicks a row the way BaseQuickAdapter reports item clicks. */
    void tapRow(RecyclerView list, int position) {
        tap(row(list, position));
    }


    static <V extends View> V view(View root, int id) {
        V v = root.findViewById(id);
        assertNotNull("view " + id, v);
        return v;
    }
}
