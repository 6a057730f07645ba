/*
 * Gives typed access to the single required list view of the amount detail layout. The inflate
 * overloads create the layout and pass its root to bind, which looks up amountRv by ID and either
 * returns an instance holding it with the LinearLayout root or throws a NullPointerException
 * naming the missing ID.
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
 * Holds only the root and amountRv; instances come only from bind.
 */
public final class ActivityAmountDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AutoRecyclerView amountRv;

    private ActivityAmountDetailBinding(@NonNull LinearLayout rootView,
            @NonNull AutoRecyclerView amountRv) {
        this.rootView = rootView;
        this.amountRv = amountRv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAmountDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, because parent.addView is called on it
     * without a check.
     */
    @NonNull
    public static ActivityAmountDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes inflate return the layout root itself, which is what bind needs.
        View root = inflater.inflate(R.layout.activity_amount_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAmountDetailBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // With a single lookup, the only way to break out of this block is a missing amount_rv, so
        // the error message always names that ID.
        missingId: {
            id = R.id.amount_rv;
            AutoRecyclerView amountRv = ViewBindings.findChildViewById(rootView, id);
            if (amountRv == null) {
                break missingId;
            }

            // Throws ClassCastException if the root view is not a LinearLayout.
            return new ActivityAmountDetailBinding((LinearLayout) rootView, amountRv);
        }
        // getResourceName gives the ID's package:type/entry form and throws
        // Resources.NotFoundException if the ID is unknown to the resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
