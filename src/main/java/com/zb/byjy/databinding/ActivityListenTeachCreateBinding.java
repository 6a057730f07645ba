/*
 * Looks up the 22 views of the activity_listen_teach_create layout by id and holds them as final
 * fields, with the LinearLayout root kept apart for getRoot. Both inflate overloads end in bind,
 * which checks every id in field order and builds the binding only when all of them are found. A
 * missing view stops bind with a NullPointerException naming that view's resource, so every id
 * listed here must exist in the layout.
 */
package com.zb.byjy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zb.byjy.R;

/**
 * A view binding for the layout 'activity_listen_teach_create'.
 */
public final class ActivityListenTeachCreateBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. bind casts it to LinearLayout, so the layout's root
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout addressFl;

  @NonNull
  public final TextView countyTv;

  @NonNull
  public final TextView deadlineTimeTv;

  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final TextView expertTv;

  @NonNull
  public final TextView formTv;

  @NonNull
  public final TextView gradeTv;

  @NonNull
  public final TextView leadTv;

  @NonNull
  public final TextView lecturerTv;

  @NonNull
  public final TextView lessonTitleTv;

  @NonNull
  public final TextView listenTv;

  @NonNull
  public final LinearLayout onlineAddressLl;

  @NonNull
  public final TextView onlineTv;

  @NonNull
  public final TextView periodTv;

  @NonNull
  public final TextView reviewTv;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final TextView schoolTv;

  @NonNull
  public final TextView selectAddressTv;

  @NonNull
  public final EditText specificLocationEt;

  @NonNull
  public final LinearLayout specificLocationLl;

  @NonNull
  public final TextView startTimeTv;

  @NonNull
  public final TextView subjectTv;

  /**
   * Private, so instances come only from bind after every view has been found; that is why all the
   * fields can be non-null.
   */
  private ActivityListenTeachCreateBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout addressFl, @NonNull TextView countyTv, @NonNull TextView deadlineTimeTv,
      @NonNull TextView endTimeTv, @NonNull TextView expertTv, @NonNull TextView formTv,
      @NonNull TextView gradeTv, @NonNull TextView leadTv, @NonNull TextView lecturerTv,
      @NonNull TextView lessonTitleTv, @NonNull TextView listenTv,
      @NonNull LinearLayout onlineAddressLl, @NonNull TextView onlineTv, @NonNull TextView periodTv,
      @NonNull TextView reviewTv, @NonNull RadioGroup rg, @NonNull TextView schoolTv,
      @NonNull TextView selectAddressTv, @NonNull EditText specificLocationEt,
      @NonNull LinearLayout specificLocationLl, @NonNull TextView startTimeTv,
      @NonNull TextView subjectTv) {
    this.rootView = rootView;
    this.addressFl = addressFl;
    this.countyTv = countyTv;
    this.deadlineTimeTv = deadlineTimeTv;
    this.endTimeTv = endTimeTv;
    this.expertTv = expertTv;
    this.formTv = formTv;
    this.gradeTv = gradeTv;
    this.leadTv = leadTv;
    this.lecturerTv = lecturerTv;
    this.lessonTitleTv = lessonTitleTv;
    this.listenTv = listenTv;
    this.onlineAddressLl = onlineAddressLl;
    this.onlineTv = onlineTv;
    this.periodTv = periodTv;
    this.reviewTv = reviewTv;
    this.rg = rg;
    this.schoolTv = schoolTv;
    this.selectAddressTv = selectAddressTv;
    this.specificLocationEt = specificLocationEt;
    this.specificLocationLl = specificLocationLl;
    this.startTimeTv = startTimeTv;
    this.subjectTv = subjectTv;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListenTeachCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root's layout attributes are not turned into layout params
    // here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListenTeachCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and adds the root by hand afterwards, so the parent only
    // supplies layout params. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_listen_teach_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Takes the same lookup path as a direct bind call.
    return bind(root);
  }

  @NonNull
  public static ActivityListenTeachCreateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block lets each failed lookup jump straight to the code after it, where id still
    // holds the id that failed. If all 22 lookups succeed, the return inside the block skips that
    // code.
    missingId: {
      // id is assigned before each lookup, so it names the view being searched for when a break
      // happens.
      id = R.id.address_fl;
      // Searches among the descendants of rootView, not the whole window.
      FrameLayout addressFl = ViewBindings.findChildViewById(rootView, id);
      if (addressFl == null) {
        break missingId;
      }

      id = R.id.county_tv;
      TextView countyTv = ViewBindings.findChildViewById(rootView, id);
      if (countyTv == null) {
        break missingId;
      }

      id = R.id.deadline_time_tv;
      TextView deadlineTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (deadlineTimeTv == null) {
        break missingId;
      }

      id = R.id.end_time_tv;
      TextView endTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTv == null) {
        break missingId;
      }

      id = R.id.expert_tv;
      TextView expertTv = ViewBindings.findChildViewById(rootView, id);
      if (expertTv == null) {
        break missingId;
      }

      id = R.id.form_tv;
      TextView formTv = ViewBindings.findChildViewById(rootView, id);
      if (formTv == null) {
        break missingId;
      }

      id = R.id.grade_tv;
      TextView gradeTv = ViewBindings.findChildViewById(rootView, id);
      if (gradeTv == null) {
        break missingId;
      }

      id = R.id.lead_tv;
      TextView leadTv = ViewBindings.findChildViewById(rootView, id);
      if (leadTv == null) {
        break missingId;
      }

      id = R.id.lecturer_tv;
      TextView lecturerTv = ViewBindings.findChildViewById(rootView, id);
      if (lecturerTv == null) {
        break missingId;
      }

      id = R.id.lesson_title_tv;
      TextView lessonTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (lessonTitleTv == null) {
        break missingId;
      }

      id = R.id.listen_tv;
      TextView listenTv = ViewBindings.findChildViewById(rootView, id);
      if (listenTv == null) {
        break missingId;
      }

      id = R.id.online_address_ll;
      LinearLayout onlineAddressLl = ViewBindings.findChildViewById(rootView, id);
      if (onlineAddressLl == null) {
        break missingId;
      }

      id = R.id.online_tv;
      TextView onlineTv = ViewBindings.findChildViewById(rootView, id);
      if (onlineTv == null) {
        break missingId;
      }

      id = R.id.period_tv;
      TextView periodTv = ViewBindings.findChildViewById(rootView, id);
      if (periodTv == null) {
        break missingId;
      }

      id = R.id.review_tv;
      TextView reviewTv = ViewBindings.findChildViewById(rootView, id);
      if (reviewTv == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.school_tv;
      TextView schoolTv = ViewBindings.findChildViewById(rootView, id);
      if (schoolTv == null) {
        break missingId;
      }

      id = R.id.select_address_tv;
      TextView selectAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (selectAddressTv == null) {
        break missingId;
      }

      // A view of another class under this id would throw ClassCastException at this assignment
      // instead of reaching missingId.
      id = R.id.specific_location_et;
      EditText specificLocationEt = ViewBindings.findChildViewById(rootView, id);
      if (specificLocationEt == null) {
        break missingId;
      }

      id = R.id.specific_location_ll;
      LinearLayout specificLocationLl = ViewBindings.findChildViewById(rootView, id);
      if (specificLocationLl == null) {
        break missingId;
      }

      id = R.id.start_time_tv;
      TextView startTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTv == null) {
        break missingId;
      }

      // The last lookup; passing it means every required view exists.
      id = R.id.subject_tv;
      TextView subjectTv = ViewBindings.findChildViewById(rootView, id);
      if (subjectTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. The views go to the constructor in
      // field order.
      return new ActivityListenTeachCreateBinding((LinearLayout) rootView, addressFl, countyTv,
          deadlineTimeTv, endTimeTv, expertTv, formTv, gradeTv, leadTv, lecturerTv, lessonTitleTv,
          listenTv, onlineAddressLl, onlineTv, periodTv, reviewTv, rg, schoolTv, selectAddressTv,
          specificLocationEt, specificLocationLl, startTimeTv, subjectTv);
    }
    // getResourceName gives the full resource name, for example one ending in id/county_tv when
    // that view is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding stops here at once instead of leaving a null field for later code to hit.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
