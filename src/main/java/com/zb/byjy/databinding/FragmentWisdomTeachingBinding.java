/*
 * Gives typed references to the views of the fragment_wisdom_teaching layout, whose root is a
 * LinearLayout. Either inflate overload inflates the layout and passes its root to bind; bind can
 * also be called on a tree inflated elsewhere. bind finds each required child by id in the order
 * written, and only when all are present does it build the binding; otherwise it throws a
 * NullPointerException naming the first missing id. wisdomLl is the root itself, so it shares one
 * object with getRoot().
 */
package com.zb.byjy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zb.byjy.R;
import com.zb.byjy.view.AutoScollViewPager;

/**
 * The binding only holds final references set by the constructor; it adds no behaviour to the
 * views.
 */
public final class FragmentWisdomTeachingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout createLl;

    @NonNull
    public final View line;

    @NonNull
    public final ImageView listeningIv;

    @NonNull
    public final LinearLayout listeningLl;

    @NonNull
    public final TextView listeningTv;

    @NonNull
    public final ImageView myIv;

    @NonNull
    public final ImageView personIv;

    @NonNull
    public final LinearLayout personLl;

    @NonNull
    public final TextView personTv;

    @NonNull
    public final TextView searchEt;

    @NonNull
    public final ImageView searchIv;

    @NonNull
    public final LinearLayout searchLl;

    @NonNull
    public final AutoScollViewPager viewPager;

    /**
     * Same object as rootView; bind takes it from the root rather than from a lookup, so it can
     * never be missing.
     */
    @NonNull
    public final LinearLayout wisdomLl;

    @NonNull
    public final ImageView xtIv;

    @NonNull
    public final LinearLayout xtLl;

    @NonNull
    public final TextView xtTv;

    /**
     * Private, so instances come only from bind, once every looked-up child has been found.
     */
    private FragmentWisdomTeachingBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout createLl, @NonNull View line, @NonNull ImageView listeningIv,
            @NonNull LinearLayout listeningLl, @NonNull TextView listeningTv,
            @NonNull ImageView myIv, @NonNull ImageView personIv, @NonNull LinearLayout personLl,
            @NonNull TextView personTv, @NonNull TextView searchEt, @NonNull ImageView searchIv,
            @NonNull LinearLayout searchLl, @NonNull AutoScollViewPager viewPager,
            @NonNull LinearLayout wisdomLl, @NonNull ImageView xtIv, @NonNull LinearLayout xtLl,
            @NonNull TextView xtTv) {
        this.rootView = rootView;
        this.createLl = createLl;
        this.line = line;
        this.listeningIv = listeningIv;
        this.listeningLl = listeningLl;
        this.listeningTv = listeningTv;
        this.myIv = myIv;
        this.personIv = personIv;
        this.personLl = personLl;
        this.personTv = personTv;
        this.searchEt = searchEt;
        this.searchIv = searchIv;
        this.searchLl = searchLl;
        this.viewPager = viewPager;
        this.wisdomLl = wisdomLl;
        this.xtIv = xtIv;
        this.xtLl = xtLl;
        this.xtTv = xtTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflated root gets no container layout params until the caller adds it
     * to a container.
     */
    @NonNull
    public static FragmentWisdomTeachingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWisdomTeachingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the return value the layout's own root, which bind needs, while parent still
        // supplies layout params; attaching, if asked for, happens just below.
        View root = inflater.inflate(R.layout.fragment_wisdom_teaching, parent, false);
        // Passing true with a null parent fails here, since addView is called on parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWisdomTeachingBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // A break leaves this block with id set to the lookup that returned null, which the code
        // after the block turns into a resource name.
        missingId: {
            // The first miss ends the search: if create_ll and xt_tv are both absent, only
            // create_ll is reported.
            id = R.id.create_ll;
            LinearLayout createLl = ViewBindings.findChildViewById(rootView, R.id.create_ll);
            if (createLl == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, R.id.line);
            if (line == null) {
                break missingId;
            }

            id = R.id.listening_iv;
            ImageView listeningIv = ViewBindings.findChildViewById(rootView, R.id.listening_iv);
            if (listeningIv == null) {
                break missingId;
            }

            id = R.id.listening_ll;
            LinearLayout listeningLl = ViewBindings.findChildViewById(rootView, R.id.listening_ll);
            if (listeningLl == null) {
                break missingId;
            }

            id = R.id.listening_tv;
            TextView listeningTv = ViewBindings.findChildViewById(rootView, R.id.listening_tv);
            if (listeningTv == null) {
                break missingId;
            }

            id = R.id.my_iv;
            ImageView myIv = ViewBindings.findChildViewById(rootView, R.id.my_iv);
            if (myIv == null) {
                break missingId;
            }

            id = R.id.person_iv;
            ImageView personIv = ViewBindings.findChildViewById(rootView, R.id.person_iv);
            if (personIv == null) {
                break missingId;
            }

            id = R.id.person_ll;
            LinearLayout personLl = ViewBindings.findChildViewById(rootView, R.id.person_ll);
            if (personLl == null) {
                break missingId;
            }

            id = R.id.person_tv;
            TextView personTv = ViewBindings.findChildViewById(rootView, R.id.person_tv);
            if (personTv == null) {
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

            id = R.id.view_pager;
            AutoScollViewPager viewPager = ViewBindings.findChildViewById(rootView, R.id.view_pager);
            if (viewPager == null) {
                break missingId;
            }

            // Taken between lookups without changing id, so a later miss such as xt_iv is still
            // reported under its own id, not under the root.
            LinearLayout wisdomLl = (LinearLayout) rootView;

            id = R.id.xt_iv;
            ImageView xtIv = ViewBindings.findChildViewById(rootView, R.id.xt_iv);
            if (xtIv == null) {
                break missingId;
            }

            id = R.id.xt_ll;
            LinearLayout xtLl = ViewBindings.findChildViewById(rootView, R.id.xt_ll);
            if (xtLl == null) {
                break missingId;
            }

            id = R.id.xt_tv;
            TextView xtTv = ViewBindings.findChildViewById(rootView, R.id.xt_tv);
            if (xtTv == null) {
                break missingId;
            }

            // Runs only after every lookup has succeeded; a root that is not a LinearLayout then
            // fails with ClassCastException.
            return new FragmentWisdomTeachingBinding((LinearLayout) rootView, createLl, line,
                    listeningIv, listeningLl, listeningTv, myIv, personIv, personLl, personTv,
                    searchEt, searchIv, searchLl, viewPager, wisdomLl, xtIv, xtLl, xtTv);
        }
        // getResourceName gives the package:type/entry form of the failed id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
