/*
 * Binds the item_lesson_quality layout: a ConstraintLayout root with an ImageView, a LinearLayout
 * and two TextViews. inflate builds the view tree and bind resolves each child. bind either
 * returns a binding whose four child fields are all non-null or throws for the first missing ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zb.byjy.R;

public final class ItemLessonQualityBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot as the ConstraintLayout that bind cast it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView coverIv;

  @NonNull
  public final LinearLayout listeningLl;

  @NonNull
  public final TextView listeningTv;

  @NonNull
  public final TextView titleTv;

  private ItemLessonQualityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView coverIv,
      @NonNull LinearLayout listeningLl, @NonNull TextView listeningTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.coverIv = coverIv;
    this.listeningLl = listeningLl;
    this.listeningTv = listeningTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLessonQualityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLessonQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to inflate only for layout parameters. Attaching happens through
    // addView, and only when requested.
    View root = inflater.inflate(R.layout.item_lesson_quality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLessonQualityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.cover_iv;
      ImageView coverIv = ViewBindings.findChildViewById(rootView, id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.listening_ll;
      // listening_ll and listening_tv are separate required IDs; if either is absent from the
      // layout, bind throws.
      LinearLayout listeningLl = ViewBindings.findChildViewById(rootView, id);
      if (listeningLl == null) {
        break missingId;
      }

      id = R.id.listening_tv;
      TextView listeningTv = ViewBindings.findChildViewById(rootView, id);
      if (listeningTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ItemLessonQualityBinding((ConstraintLayout) rootView, coverIv, listeningLl,
          listeningTv, titleTv);
    }
    // For example, if only title_tv is missing, the three earlier checks pass and its name ends up
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
