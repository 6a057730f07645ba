package com.zb.byjy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zb.byjy.R;
import com.zb.byjy.view.AutoRecyclerView;

public final class FragmentTodoTaskBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SmartRefreshLayout smartLayout;

    @NonNull
    public final AutoRecyclerView todoRv;

    private FragmentTodoTaskBinding(@NonNull ConstraintLayout rootView,
            @NonNull SmartRefreshLayout smartLayout, @NonNull AutoRecyclerView todoRv) {
        this.rootView = rootView;
        this.smartLayout = smartLayout;
        this.todoRv = todoRv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTodoTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTodoTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflated root as the return value while still taking layout params from
        // parent; a true attachToParent needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.fragment_todo_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTodoTaskBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.smart_layout;
            SmartRefreshLayout smartLayout = ViewBindings.findChildViewById(rootView, R.id.smart_layout);
            if (smartLayout == null) {
                break missingId;
            }

            id = R.id.todo_rv;
            AutoRecyclerView todoRv = ViewBindings.findChildViewById(rootView, R.id.todo_rv);
            if (todoRv == null) {
                break missingId;
            }

            // The root is cast only after both lookups succeed, so a root that is not a
            // ConstraintLayout shows up last, as a ClassCastException.
            return new FragmentTodoTaskBinding((ConstraintLayout) rootView, smartLayout, todoRv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
