/*
 * Gives typed access to the city layout, a LinearLayout root with one required AutoRecyclerView
 * named proviceRv. The inflate overloads create the layout and pass its root to bind, which either
 * returns an instance holding that view and the root or throws a NullPointerException naming the
 * missing ID.
 */
package com.zb.byjy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zb.byjy.R;
import com.zb.byjy.view.AutoRecyclerView;

/**
 * Only bind creates instances, so proviceRv is always a view found in this layout.
 */
public final class ActivityCityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AutoRecyclerView proviceRv;

    private ActivityCityBinding(@NonNull LinearLayout rootView, @NonNull AutoRecyclerView proviceRv) {
        this.rootView = rootView;
        this.proviceRv = proviceRv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true with a null parent throws NullPointerException at parent.addView.
     */
    @NonNull
    public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with false returns the layout root itself, which is what bind expects.
        View root = inflater.inflate(R.layout.activity_city, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCityBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // With one lookup, a break here always means provice_rv was not found, so the error names
        // that ID.
        missingId: {
            id = R.id.provice_rv;
            AutoRecyclerView proviceRv = ViewBindings.findChildViewById(rootView, id);
            if (proviceRv == null) {
                break missingId;
            }

            // Throws ClassCastException if the root view is not a LinearLayout.
            return new ActivityCityBinding((LinearLayout) rootView, proviceRv);
        }
        // getResourceName converts the numeric ID into its package:type/entry form for the error
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
