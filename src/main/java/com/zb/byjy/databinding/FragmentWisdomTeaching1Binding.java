/*
 * Gives typed references to the views of the fragment_wisdom_teaching1 layout, a LinearLayout root
 * holding the image, text and container views that callers use. Either inflate overload inflates
 * the layout and passes its root to bind. bind checks each required child by id, in a fixed order,
 * and builds the binding only when all of them are found; the first missing one stops the search
 * and is reported by resource name in a NullPointerException. wisdomLl is not looked up: it is the
 * root itself, so it and getRoot() are the same object.
 */
package com.zb.byjy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zb.byjy.R;

/**
 * Instances hold only final references fixed at construction; the binding keeps no other state and
 * does not change the views.
 */
public final class FragmentWisdomTeaching1Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView commonCourseIv;

    @NonNull
    public final RelativeLayout commonRl;

    @NonNull
    public final ImageView createListeningIv;

    @NonNull
    public final RelativeLayout createRl;

    @NonNull
    public final ImageView firstCourseIv;

    @NonNull
    public final RelativeLayout firstRl;

    @NonNull
    public final RelativeLayout historyRl;

    @NonNull
    public final ImageView historyTaskIv;

    @NonNull
    public final View line;

    @NonNull
    public final ImageView myIv;

    @NonNull
    public final TextView searchEt;

    @NonNull
    public final ImageView searchIv;

    @NonNull
    public final LinearLayout searchLl;

    @NonNull
    public final ImageView tdTaskIv;

    @NonNull
    public final TextView todoNumTv;

    @NonNull
    public final RelativeLayout todoRl;

    @NonNull
    public final ImageView todoTaskIv;

    /**
     * Always the same LinearLayout as rootView, because bind passes the root cast for both
     * arguments.
     */
    @NonNull
    public final LinearLayout wisdomLl;

    /**
     * Private, so every instance comes from bind, after each looked-up child has been checked for
     * null.
     */
    private FragmentWisdomTeaching1Binding(@NonNull LinearLayout rootView,
            @NonNull ImageView commonCourseIv, @NonNull RelativeLayout commonRl,
            @NonNull ImageView createListeningIv, @NonNull RelativeLayout createRl,
            @NonNull ImageView firstCourseIv, @NonNull RelativeLayout firstRl,
            @NonNull RelativeLayout historyRl, @NonNull ImageView historyTaskIv,
            @NonNull View line, @NonNull ImageView myIv, @NonNull TextView searchEt,
            @NonNull ImageView searchIv, @NonNull LinearLayout searchLl,
            @NonNull ImageView tdTaskIv, @NonNull TextView todoNumTv,
            @NonNull RelativeLayout todoRl, @NonNull ImageView todoTaskIv,
            @NonNull LinearLayout wisdomLl) {
        this.rootView = rootView;
        this.commonCourseIv = commonCourseIv;
        this.commonRl = commonRl;
        this.createListeningIv = createListeningIv;
        this.createRl = createRl;
        this.firstCourseIv = firstCourseIv;
        this.firstRl = firstRl;
        this.historyRl = historyRl;
        this.historyTaskIv = historyTaskIv;
        this.line = line;
        this.myIv = myIv;
        this.searchEt = searchEt;
        this.searchIv = searchIv;
        this.searchLl = searchLl;
        this.tdTaskIv = tdTaskIv;
        this.todoNumTv = todoNumTv;
        this.todoRl = todoRl;
        this.todoTaskIv = todoTaskIv;
        this.wisdomLl = wisdomLl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no container layout params; attach it yourself
     * later, or use the three-argument overload.
     */
    @NonNull
    public static FragmentWisdomTeaching1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWisdomTeaching1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attaching so that inflate returns the layout's own root, which
        // bind needs, instead of the parent; parent is still used to build the root's layout
        // params.
        View root = inflater.inflate(R.layout.fragment_wisdom_teaching1, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWisdomTeaching1Binding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // Every lookup writes its id before searching, so when a break leaves this block id names
        // the failed view and the code after the block can report it.
        missingId: {
            id = R.id.common_course_iv;
            ImageView commonCourseIv = ViewBindings.findChildViewById(rootView, R.id.common_course_iv);
            if (commonCourseIv == null) {
                break missingId;
            }

            id = R.id.common_rl;
            RelativeLayout commonRl = ViewBindings.findChildViewById(rootView, R.id.common_rl);
            if (commonRl == null) {
                break missingId;
            }

            id = R.id.create_listening_iv;
            ImageView createListeningIv = ViewBindings.findChildViewById(rootView, R.id.create_listening_iv);
            if (createListeningIv == null) {
                break missingId;
            }

            id = R.id.create_rl;
            RelativeLayout createRl = ViewBindings.findChildViewById(rootView, R.id.create_rl);
            if (createRl == null) {
                break missingId;
            }

            id = R.id.first_course_iv;
            ImageView firstCourseIv = ViewBindings.findChildViewById(rootView, R.id.first_course_iv);
            if (firstCourseIv == null) {
                break missingId;
            }

            id = R.id.first_rl;
            RelativeLayout firstRl = ViewBindings.findChildViewById(rootView, R.id.first_rl);
            if (firstRl == null) {
                break missingId;
            }

            id = R.id.history_rl;
            RelativeLayout historyRl = ViewBindings.findChildViewById(rootView, R.id.history_rl);
            if (historyRl == null) {
                break missingId;
            }

            id = R.id.history_task_iv;
            ImageView historyTaskIv = ViewBindings.findChildViewById(rootView, R.id.history_task_iv);
            if (historyTaskIv == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, R.id.line);
            if (line == null) {
                break missingId;
            }

            id = R.id.my_iv;
            ImageView myIv = ViewBindings.findChildViewById(rootView, R.id.my_iv);
            if (myIv == null) {
                break missingId;
            }

            id = R.id.search_et;
            TextView searchEt = ViewBindings.findChildViewById(rootView, R.id.search_et);
            if (searchEt == null) {
                break missingId;
            }

            id = R.id.search_iv;
            ImageView searchIv = ViewBindings.findChildViewById(rootView, R.id.search_iv);
            if (searchIv == null) {
                break missingId;
            }

            id = R.id.search_ll;
            LinearLayout searchLl = ViewBindings.findChildViewById(rootView, R.id.search_ll);
            if (searchLl == null) {
                break missingId;
            }

            id = R.id.td_task_iv;
            ImageView tdTaskIv = ViewBindings.findChildViewById(rootView, R.id.td_task_iv);
            if (tdTaskIv == null) {
                break missingId;
            }

            id = R.id.todo_num_tv;
            TextView todoNumTv = ViewBindings.findChildViewById(rootView, R.id.todo_num_tv);
            if (todoNumTv == null) {
                break missingId;
            }

            id = R.id.todo_rl;
            RelativeLayout todoRl = ViewBindings.findChildViewById(rootView, R.id.todo_rl);
            if (todoRl == null) {
                break missingId;
            }

            id = R.id.todo_task_iv;
            ImageView todoTaskIv = ViewBindings.findChildViewById(rootView, R.id.todo_task_iv);
            if (todoTaskIv == null) {
                break missingId;
            }

            // Taken from the root without any search, so it cannot fail and does not change id; a
            // wrong root type shows up only in the casts.
            LinearLayout wisdomLl = (LinearLayout) rootView;

            // Both casts run only after all lookups have succeeded, so a root that is not a
            // LinearLayout fails here with ClassCastException, after the lookups.
            return new FragmentWisdomTeaching1Binding((LinearLayout) rootView, commonCourseIv,
                    commonRl, createListeningIv, createRl, firstCourseIv, firstRl, historyRl,
                    historyTaskIv, line, myIv, searchEt, searchIv, searchLl, tdTaskIv, todoNumTv,
                    todoRl, todoTaskIv, wisdomLl);
        }
        // getResourceName turns the id left by the failed lookup into its package:type/entry name,
        // so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
