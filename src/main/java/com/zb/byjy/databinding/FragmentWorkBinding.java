/*
 * Wraps the fragment_work layout, whose root is a ConstraintLayout with no child views bound.
 * Either inflate overload inflates the layout and passes its root to bind, which only checks for
 * null and casts.
 */
package com.zb.byjy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zb.byjy.R;

public final class FragmentWorkBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private FragmentWorkBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_work, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWorkBinding bind(@NonNull View rootView) {
        // With no child lookups, this explicit check is the only null test; it turns a null root
        // into a NullPointerException naming rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type fails here with ClassCastException.
        return new FragmentWorkBinding((ConstraintLayout) rootView);
    }
}
