/*
 * Gives typed access to the attention list layout: a LinearLayout root holding an AutoRecyclerView
 * and a SmartRefreshLayout. The inflate overloads create the layout and pass its root to bind.
 * bind finds attentionRv first and smartLayout second, and throws a NullPointerException naming
 * the first missing ID. On success it returns an instance holding both views and the root, and it
 * does not configure either view.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zb.byjy.R;
import com.zb.byjy.view.AutoRecyclerView;

/**
 * Instances come only from bind, so both public fields are always non-null.
 */
public final class ActivityAttentionListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AutoRecyclerView attentionRv;

    /**
     * The SmartRefreshLayout is handed out as found; this class registers no refresh or load
     * listeners on it.
     */
    @NonNull
    public final SmartRefreshLayout smartLayout;

    /**
     * Private, so only bind creates instances, passing the views it has checked.
     */
    private ActivityAttentionListBinding(@NonNull LinearLayout rootView,
            @NonNull AutoRecyclerView attentionRv, @NonNull SmartRefreshLayout smartLayout) {
        this.rootView = rootView;
        this.attentionRv = attentionRv;
        this.smartLayout = smartLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAttentionListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent is fine unless attachToParent is true, since parent.addView is then called on
     * it directly.
     */
    @NonNull
    public static ActivityAttentionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps inflate returning the layout root, which bind needs, even when parent is
        // given.
        View root = inflater.inflate(R.layout.activity_attention_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAttentionListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups stop at the first miss, so if attention_rv is missing the smart_layout lookup
        // never runs and the error names attention_rv.
        missingId: {
            id = R.id.attention_rv;
            AutoRecyclerView attentionRv = ViewBindings.findChildViewById(rootView, id);
            if (attentionRv == null) {
                break missingId;
            }

            id = R.id.smart_layout;
            // Searches only below rootView; a view of another class under this ID throws
            // ClassCastException on assignment.
            SmartRefreshLayout smartLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartLayout == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new ActivityAttentionListBinding((LinearLayout) rootView, attentionRv, smartLayout);
        }
        // Because id was set just before the failed lookup, the name returned here is that of the
        // missing view; an ID unknown to the resources makes getResourceName throw
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
