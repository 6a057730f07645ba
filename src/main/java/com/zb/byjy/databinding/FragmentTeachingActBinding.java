/*
 * Gives typed references to the views of the fragment_teaching_act layout. Either inflate overload
 * builds the view tree and passes its root to bind, which finds each required child by id and
 * hands them all to the private constructor; bind also works on a tree inflated elsewhere. A
 * binding is returned only when every child was found, so its public fields are never null, and a
 * missing child makes bind throw instead. The root doubles as actCl, so actCl and getRoot() are
 * the same ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zb.byjy.R;
import com.zb.byjy.view.AutoScollViewPager;

/**
 * All fields are final and set once in the constructor, so the references stay fixed for the life
 * of the binding.
 */
public final class FragmentTeachingActBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView: bind casts the root itself instead of searching for a child, so no
     * lookup can fail for this field.
     */
    @NonNull
    public final ConstraintLayout actCl;

    @NonNull
    public final AutoScollViewPager actPager;

    @NonNull
    public final TextView courseBt;

    @NonNull
    public final TextView leadBt;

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
    public final LinearLayout tabLl;

    @NonNull
    public final RelativeLayout titleRl;

    /**
     * Private, so bind is the only way to get an instance, and every argument has already been
     * checked for null there.
     */
    private FragmentTeachingActBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout actCl, @NonNull AutoScollViewPager actPager,
            @NonNull TextView courseBt, @NonNull TextView leadBt, @NonNull View line,
            @NonNull ImageView myIv, @NonNull TextView searchEt, @NonNull ImageView searchIv,
            @NonNull LinearLayout searchLl, @NonNull LinearLayout tabLl,
            @NonNull RelativeLayout titleRl) {
        this.rootView = rootView;
        this.actCl = actCl;
        this.actPager = actPager;
        this.courseBt = courseBt;
        this.leadBt = leadBt;
        this.line = line;
        this.myIv = myIv;
        this.searchEt = searchEt;
        this.searchIv = searchIv;
        this.searchLl = searchLl;
        this.tabLl = tabLl;
        this.titleRl = titleRl;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no layout params from a container until the caller adds it
     * somewhere.
     */
    @NonNull
    public static FragmentTeachingActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTeachingActBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false even when attaching makes inflate return the new root rather than the
        // parent, while parent still supplies the root's layout params; attaching happens
        // separately below.
        View root = inflater.inflate(R.layout.fragment_teaching_act, parent, false);
        // A caller that passes true must also pass a non-null parent, because addView is called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTeachingActBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // A failed lookup breaks out of this block with id still holding that lookup's id; only a
        // full run reaches the return inside.
        missingId: {
            // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
            // ClassCastException rather than the missing-view message.
            ConstraintLayout actCl = (ConstraintLayout) rootView;

            // Lookups run in the order written and stop at the first miss: if both course_bt and
            // tab_ll are absent, the message names course_bt.
            id = R.id.act_pager;
            AutoScollViewPager actPager = ViewBindings.findChildViewById(rootView, R.id.act_pager);
            if (actPager == null) {
                break missingId;
            }

            id = R.id.course_bt;
            TextView courseBt = ViewBindings.findChildViewById(rootView, R.id.course_bt);
            if (courseBt == null) {
                break missingId;
            }

            id = R.id.lead_bt;
            TextView leadBt = ViewBindings.findChildViewById(rootView, R.id.lead_bt);
            if (leadBt == null) {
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

            id = R.id.tab_ll;
            LinearLayout tabLl = ViewBindings.findChildViewById(rootView, R.id.tab_ll);
            if (tabLl == null) {
                break missingId;
            }

            id = R.id.title_rl;
            RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, R.id.title_rl);
            if (titleRl == null) {
                break missingId;
            }

            return new FragmentTeachingActBinding((ConstraintLayout) rootView, actCl, actPager,
                    courseBt, leadBt, line, myIv, searchEt, searchIv, searchLl, tabLl, titleRl);
        }
        // Turns the numeric id into its resource name, in package:type/entry form, so the message
        // names the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
