/*
 * Gives typed references to the cover image and three text views of the item_achieve_list layout,
 * whose root is a LinearLayout. Either inflate overload inflates the layout and passes its root to
 * bind, which finds all four children by id and builds the binding only if every one is present;
 * otherwise it throws a NullPointerException naming the first missing id.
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

/**
 * Holds only final references fixed when bind builds it.
 */
public final class ItemAchieveListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView coverIv;

    @NonNull
    public final TextView nameTv;

    @NonNull
    public final TextView schoolTv;

    @NonNull
    public final TextView titleTv;

    private ItemAchieveListBinding(@NonNull LinearLayout rootView, @NonNull ImageView coverIv,
            @NonNull TextView nameTv, @NonNull TextView schoolTv, @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.coverIv = coverIv;
        this.nameTv = nameTv;
        this.schoolTv = schoolTv;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAchieveListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAchieveListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflated item root as the return value while parent still supplies its
        // layout params; attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.item_achieve_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAchieveListBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // id is updated before each lookup, so a break leaves it naming the missing view; cover_iv
        // is checked first and title_tv last.
        missingId: {
            id = R.id.cover_iv;
            ImageView coverIv = ViewBindings.findChildViewById(rootView, R.id.cover_iv);
            if (coverIv == null) {
                break missingId;
            }

            id = R.id.name_tv;
            TextView nameTv = ViewBindings.findChildViewById(rootView, R.id.name_tv);
            if (nameTv == null) {
                break missingId;
            }

            id = R.id.school_tv;
            TextView schoolTv = ViewBindings.findChildViewById(rootView, R.id.school_tv);
            if (schoolTv == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, R.id.title_tv);
            if (titleTv == null) {
                break missingId;
            }

            // The root cast happens only after all four lookups succeed.
            return new ItemAchieveListBinding((LinearLayout) rootView, coverIv, nameTv, schoolTv,
                    titleTv);
        }
        // getResourceName gives the package:type/entry name of the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
