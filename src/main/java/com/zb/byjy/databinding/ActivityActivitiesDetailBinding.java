/*
 * Gives typed access to the views of the activities detail layout. The inflate overloads create
 * the layout and pass its root to bind, which finds fourteen required child views by ID, one after
 * another, and throws a NullPointerException naming the first ID it cannot find. On success it
 * builds an instance holding those views in final fields, with the LinearLayout root reachable
 * through getRoot. Nothing in the class changes the views or keeps other state.
 */
package com.zb.byjy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zb.byjy.R;
import com.zb.byjy.view.AutoRecyclerView;
import com.zb.byjy.view.ExpandableTextView;

/**
 * An instance can only come from bind, so every public field refers to a view that was found in
 * this layout.
 */
public final class ActivityActivitiesDetailBinding implements ViewBinding {
    /**
     * Root of the layout; bind obtains it by casting the view it was given to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView actGradeTv;

    @NonNull
    public final TextView actPeriodTv;

    @NonNull
    public final TextView actSubjectTv;

    @NonNull
    public final AutoRecyclerView activityFileRv;

    @NonNull
    public final TextView activityLevelTv;

    /**
     * activityUnitTv and checkTv are ExpandableTextView instances, not plain TextView, and must
     * have that class in the layout or bind throws ClassCastException.
     */
    @NonNull
    public final ExpandableTextView activityUnitTv;

    @NonNull
    public final TextView applyTimeTv;

    @NonNull
    public final ExpandableTextView checkTv;

    @NonNull
    public final LinearLayout fileLl;

    @NonNull
    public final LinearLayout formLl;

    @NonNull
    public final ExpandableTextView introduceTv;

    @NonNull
    public final LinearLayout subjectLl;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final AutoRecyclerView topicFormRv;

    /**
     * Private, so bind is the only entry point, and it passes only views already checked to be
     * non-null.
     */
    private ActivityActivitiesDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView actGradeTv,
            @NonNull TextView actPeriodTv, @NonNull TextView actSubjectTv,
            @NonNull AutoRecyclerView activityFileRv, @NonNull TextView activityLevelTv,
            @NonNull ExpandableTextView activityUnitTv, @NonNull TextView applyTimeTv,
            @NonNull ExpandableTextView checkTv, @NonNull LinearLayout fileLl, @NonNull LinearLayout formLl,
            @NonNull ExpandableTextView introduceTv, @NonNull LinearLayout subjectLl, @NonNull TextView titleTv,
            @NonNull AutoRecyclerView topicFormRv) {
        this.rootView = rootView;
        this.actGradeTv = actGradeTv;
        this.actPeriodTv = actPeriodTv;
        this.actSubjectTv = actSubjectTv;
        this.activityFileRv = activityFileRv;
        this.activityLevelTv = activityLevelTv;
        this.activityUnitTv = activityUnitTv;
        this.applyTimeTv = applyTimeTv;
        this.checkTv = checkTv;
        this.fileLl = fileLl;
        this.formLl = formLl;
        this.introduceTv = introduceTv;
        this.subjectLl = subjectLl;
        this.titleTv = titleTv;
        this.topicFormRv = topicFormRv;
    }

    /**
     * Returns the stored root, the same object on each call.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as calling the three-argument overload with a null parent and no attaching.
     */
    @NonNull
    public static ActivityActivitiesDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, since parent.addView is called on it
     * directly.
     */
    @NonNull
    public static ActivityActivitiesDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with false returns the layout root, which bind requires, while a non-null
        // parent still supplies matching layout parameters.
        View root = inflater.inflate(R.layout.activity_activities_detail, parent, false);
        // Attaching happens before bind, so a missing view throws after the root has already been
        // added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityActivitiesDetailBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Any failed lookup breaks out of this block, skipping construction and going to the error
        // path below with id still set to the missing view's ID.
        missingId: {
            // IDs such as act_grade_tv also appear in the act race detail layout, but each lookup
            // only searches below this rootView, so the shared names do not clash.
            id = R.id.act_grade_tv;
            // Looks among the descendants of rootView only; a found view of the wrong class fails
            // with ClassCastException on assignment rather than with the missing-view error.
            TextView actGradeTv = ViewBindings.findChildViewById(rootView, id);
            if (actGradeTv == null) {
                break missingId;
            }

            id = R.id.act_period_tv;
            TextView actPeriodTv = ViewBindings.findChildViewById(rootView, id);
            if (actPeriodTv == null) {
                break missingId;
            }

            id = R.id.act_subject_tv;
            TextView actSubjectTv = ViewBindings.findChildViewById(rootView, id);
            if (actSubjectTv == null) {
                break missingId;
            }

            id = R.id.activity_file_rv;
            AutoRecyclerView activityFileRv = ViewBindings.findChildViewById(rootView, id);
            if (activityFileRv == null) {
                break missingId;
            }

            id = R.id.activity_level_tv;
            TextView activityLevelTv = ViewBindings.findChildViewById(rootView, id);
            if (activityLevelTv == null) {
                break missingId;
            }

            id = R.id.activity_unit_tv;
            ExpandableTextView activityUnitTv = ViewBindings.findChildViewById(rootView, id);
            if (activityUnitTv == null) {
                break missingId;
            }

            id = R.id.apply_time_tv;
            TextView applyTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (applyTimeTv == null) {
                break missingId;
            }

            id = R.id.check_tv;
            ExpandableTextView checkTv = ViewBindings.findChildViewById(rootView, id);
            if (checkTv == null) {
                break missingId;
            }

            id = R.id.file_ll;
            LinearLayout fileLl = ViewBindings.findChildViewById(rootView, id);
            if (fileLl == null) {
                break missingId;
            }

            id = R.id.form_ll;
            LinearLayout formLl = ViewBindings.findChildViewById(rootView, id);
            if (formLl == null) {
                break missingId;
            }

            id = R.id.introduce_tv;
            ExpandableTextView introduceTv = ViewBindings.findChildViewById(rootView, id);
            if (introduceTv == null) {
                break missingId;
            }

            id = R.id.subject_ll;
            LinearLayout subjectLl = ViewBindings.findChildViewById(rootView, id);
            if (subjectLl == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.topic_form_rv;
            AutoRecyclerView topicFormRv = ViewBindings.findChildViewById(rootView, id);
            if (topicFormRv == null) {
                break missingId;
            }

            // Reached only when all fourteen views were found; the cast fails with
            // ClassCastException if the root is not a LinearLayout.
            return new ActivityActivitiesDetailBinding((LinearLayout) rootView, actGradeTv, actPeriodTv,
                    actSubjectTv, activityFileRv, activityLevelTv, activityUnitTv, applyTimeTv, checkTv, fileLl,
                    formLl, introduceTv, subjectLl, titleTv, topicFormRv);
        }
        // id holds the last ID tried, so if subject_ll is the first one missing, the message ends
        // with the resource name for id/subject_ll.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
