/*
 * Gives typed access to the assignment list layout, whose root is a LinearLayoutCompat holding a
 * SlideRecyclerView list and a publish Button. The inflate overloads create the layout and pass
 * its root to bind. bind looks up the list first and the button second, and throws a
 * NullPointerException naming the first ID it cannot find. On success it returns an instance
 * holding both views and the root.
 */
package com.zb.byjy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zb.byjy.R;
import com.zb.byjy.view.SlideRecyclerView;

/**
 * Instances come only from bind, so assignmentRv and publishBt are never null.
 */
public final class ActivityAssignmentListBinding implements ViewBinding {
    /**
     * The root is a LinearLayoutCompat rather than a plain LinearLayout, so bind requires that
     * class for the root view.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final SlideRecyclerView assignmentRv;

    @NonNull
    public final Button publishBt;

    /**
     * Private, so bind is the only way to get an instance, and it passes only views it has found.
     */
    private ActivityAssignmentListBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull SlideRecyclerView assignmentRv, @NonNull Button publishBt) {
        this.rootView = rootView;
        this.assignmentRv = assignmentRv;
        this.publishBt = publishBt;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAssignmentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; otherwise parent.addView throws
     * NullPointerException.
     */
    @NonNull
    public static ActivityAssignmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so the returned view is the layout root; parent, when given,
        // still provides layout parameters.
        View root = inflater.inflate(R.layout.activity_assignment_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAssignmentListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // If the list is missing, the break happens before the button is looked up, so the error
        // names assignment_rv even when publish_bt is also absent.
        missingId: {
            id = R.id.assignment_rv;
            SlideRecyclerView assignmentRv = ViewBindings.findChildViewById(rootView, id);
            if (assignmentRv == null) {
                break missingId;
            }

            id = R.id.publish_bt;
            // The found view must be a Button or a subclass of it, or the assignment throws
            // ClassCastException.
            Button publishBt = ViewBindings.findChildViewById(rootView, id);
            if (publishBt == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the root is not a LinearLayoutCompat.
            return new ActivityAssignmentListBinding((LinearLayoutCompat) rootView, assignmentRv, publishBt);
        }
        // id is the ID whose lookup broke out, and getResourceName turns it into a readable
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
