/*
 * Gives typed access to the views of the act race detail layout so calling code can reach them
 * without repeated lookups. Either inflate overload creates the layout and passes its root to
 * bind. bind looks up all nineteen required child views by ID in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. A successful bind returns an instance
 * whose final fields hold those views and whose getRoot returns the LinearLayout root; the
 * instance keeps no other state and never changes the views.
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
 * Instances exist only after bind has found every required view, so each public field can be used
 * without a null check.
 */
public final class ActivityActRaceDetailBinding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private and exposed only through getRoot; bind fills it by
     * casting the given view to LinearLayout.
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
    public final TextView declareTimeTv;

    @NonNull
    public final LinearLayout fileLl;

    @NonNull
    public final LinearLayout formLl;

    /**
     * One of seven ExpandableTextView fields; they are looked up the same way as the plain
     * TextView fields and make bind fail the same way when absent.
     */
    @NonNull
    public final ExpandableTextView raceAwardTv;

    @NonNull
    public final ExpandableTextView raceCheckTv;

    @NonNull
    public final ExpandableTextView raceExpertTv;

    /**
     * Both AutoRecyclerView fields, raceFileRv and topicFormRv, are handed out as found; this
     * class sets no adapter or layout manager on them.
     */
    @NonNull
    public final AutoRecyclerView raceFileRv;

    @NonNull
    public final TextView raceLevelTv;

    @NonNull
    public final LinearLayout raceLl;

    @NonNull
    public final ExpandableTextView raceProfileTv;

    @NonNull
    public final ExpandableTextView raceRemarkTv;

    @NonNull
    public final ExpandableTextView raceRuleTv;

    @NonNull
    public final ExpandableTextView raceStandardTv;

    @NonNull
    public final TextView raceUnitTv;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final AutoRecyclerView topicFormRv;

    /**
     * Private, so bind is the only way to get an instance, and it passes only views already
     * checked to be non-null.
     */
    private ActivityActRaceDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView actGradeTv,
            @NonNull TextView actPeriodTv, @NonNull TextView actSubjectTv, @NonNull TextView declareTimeTv,
            @NonNull LinearLayout fileLl, @NonNull LinearLayout formLl, @NonNull ExpandableTextView raceAwardTv,
            @NonNull ExpandableTextView raceCheckTv, @NonNull ExpandableTextView raceExpertTv,
            @NonNull AutoRecyclerView raceFileRv, @NonNull TextView raceLevelTv, @NonNull LinearLayout raceLl,
            @NonNull ExpandableTextView raceProfileTv, @NonNull ExpandableTextView raceRemarkTv,
            @NonNull ExpandableTextView raceRuleTv, @NonNull ExpandableTextView raceStandardTv,
            @NonNull TextView raceUnitTv, @NonNull TextView titleTv, @NonNull AutoRecyclerView topicFormRv) {
        this.rootView = rootView;
        this.actGradeTv = actGradeTv;
        this.actPeriodTv = actPeriodTv;
        this.actSubjectTv = actSubjectTv;
        this.declareTimeTv = declareTimeTv;
        this.fileLl = fileLl;
        this.formLl = formLl;
        this.raceAwardTv = raceAwardTv;
        this.raceCheckTv = raceCheckTv;
        this.raceExpertTv = raceExpertTv;
        this.raceFileRv = raceFileRv;
        this.raceLevelTv = raceLevelTv;
        this.raceLl = raceLl;
        this.raceProfileTv = raceProfileTv;
        this.raceRemarkTv = raceRemarkTv;
        this.raceRuleTv = raceRuleTv;
        this.raceStandardTv = raceStandardTv;
        this.raceUnitTv = raceUnitTv;
        this.titleTv = titleTv;
        this.topicFormRv = topicFormRv;
    }

    /**
     * Returns the same root view on every call, which is the view to place in a window or parent.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root's layout parameters from the XML are
     * not resolved against any parent.
     */
    @NonNull
    public static ActivityActRaceDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null whenever attachToParent is true, because parent.addView is called on
     * it without a check.
     */
    @NonNull
    public static ActivityActRaceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always passes false so that inflate returns the layout root itself rather than the
        // parent, which bind needs; parent is still passed so the root gets layout parameters
        // suited to it.
        View root = inflater.inflate(R.layout.activity_act_race_detail, parent, false);
        if (attachToParent) {
            // The root is added before bind runs, so if a required view is missing the exception
            // is thrown after the root is already inside parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also works on a view inflated elsewhere, provided it is a LinearLayout whose descendants
     * carry all nineteen IDs.
     */
    @NonNull
    public static ActivityActRaceDetailBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labeled block lets every failed lookup jump to the shared error path with one break
        // while id still holds the ID that was not found.
        missingId: {
            // id is set before each lookup so that after a break it names the failing view;
            // lookups run in this order and stop at the first miss.
            id = R.id.act_grade_tv;
            // findChildViewById searches the descendants of rootView, not rootView itself; the
            // result is cast to the declared type on assignment, so a view of another class under
            // this ID throws ClassCastException instead of breaking out.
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

            id = R.id.declare_time_tv;
            TextView declareTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (declareTimeTv == null) {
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

            id = R.id.race_award_tv;
            ExpandableTextView raceAwardTv = ViewBindings.findChildViewById(rootView, id);
            if (raceAwardTv == null) {
                break missingId;
            }

            id = R.id.race_check_tv;
            ExpandableTextView raceCheckTv = ViewBindings.findChildViewById(rootView, id);
            if (raceCheckTv == null) {
                break missingId;
            }

            id = R.id.race_expert_tv;
            ExpandableTextView raceExpertTv = ViewBindings.findChildViewById(rootView, id);
            if (raceExpertTv == null) {
                break missingId;
            }

            // For example, if race_file_rv is absent, the nine earlier lookups succeed, the break
            // leaves id as R.id.race_file_rv, and the error message names that ID.
            id = R.id.race_file_rv;
            AutoRecyclerView raceFileRv = ViewBindings.findChildViewById(rootView, id);
            if (raceFileRv == null) {
                break missingId;
            }

            id = R.id.race_level_tv;
            TextView raceLevelTv = ViewBindings.findChildViewById(rootView, id);
            if (raceLevelTv == null) {
                break missingId;
            }

            id = R.id.race_ll;
            LinearLayout raceLl = ViewBindings.findChildViewById(rootView, id);
            if (raceLl == null) {
                break missingId;
            }

            id = R.id.race_profile_tv;
            ExpandableTextView raceProfileTv = ViewBindings.findChildViewById(rootView, id);
            if (raceProfileTv == null) {
                break missingId;
            }

            id = R.id.race_remark_tv;
            ExpandableTextView raceRemarkTv = ViewBindings.findChildViewById(rootView, id);
            if (raceRemarkTv == null) {
                break missingId;
            }

            id = R.id.race_rule_tv;
            ExpandableTextView raceRuleTv = ViewBindings.findChildViewById(rootView, id);
            if (raceRuleTv == null) {
                break missingId;
            }

            id = R.id.race_standard_tv;
            ExpandableTextView raceStandardTv = ViewBindings.findChildViewById(rootView, id);
            if (raceStandardTv == null) {
                break missingId;
            }

            id = R.id.race_unit_tv;
            TextView raceUnitTv = ViewBindings.findChildViewById(rootView, id);
            if (raceUnitTv == null) {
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

            // Reached only when all nineteen lookups succeeded; the cast throws ClassCastException
            // if the root is not a LinearLayout.
            return new ActivityActRaceDetailBinding((LinearLayout) rootView, actGradeTv, actPeriodTv, actSubjectTv,
                    declareTimeTv, fileLl, formLl, raceAwardTv, raceCheckTv, raceExpertTv, raceFileRv, raceLevelTv,
                    raceLl, raceProfileTv, raceRemarkTv, raceRuleTv, raceStandardTv, raceUnitTv, titleTv, topicFormRv);
        }
        // Runs only after a break; getResourceName turns the numeric ID into its
        // package:type/entry form, such as one ending in id/race_file_rv, and throws
        // Resources.NotFoundException if the resources do not know the ID.
        String missingId = rootView.getResources().getResourceName(id);
        // Nothing here catches the exception, so it reaches whoever called bind or either inflate
        // overload.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
