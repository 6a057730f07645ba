/*
 * Holds typed references to the views of the common_title layout, whose root is a RelativeLayout.
 * Callers either inflate the layout with one of the two inflate methods, both of which end in
 * bind, or pass an already inflated view straight to bind. bind resolves each child by ID before
 * the private constructor runs, so a finished instance never holds a null view. All of its final
 * fields point into the one tree returned by getRoot.
 */
package com.zb.byjy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zb.byjy.R;

public final class CommonTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cdBarImage;

  @NonNull
  public final FrameLayout cleanFl;

  @NonNull
  public final ImageView cleanIv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final TextView declareTv;

  @NonNull
  public final ImageView detailIv;

  @NonNull
  public final ImageView ivBarBack;

  @NonNull
  public final ImageView ivBarIcon;

  @NonNull
  public final ImageView redPoint;

  @NonNull
  public final FrameLayout searchFl;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final FrameLayout shareFl;

  @NonNull
  public final ImageView shareIv;

  /**
   * Not found by ID like the other fields: bind fills it by casting the root view, so title and
   * getRoot() always refer to the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvBarTitle;

  @NonNull
  public final TextView tvRight;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   */
  private CommonTitleBinding(@NonNull RelativeLayout rootView, @NonNull CardView cdBarImage,
      @NonNull FrameLayout cleanFl, @NonNull ImageView cleanIv, @NonNull TextView confirmTv,
      @NonNull TextView declareTv, @NonNull ImageView detailIv, @NonNull ImageView ivBarBack,
      @NonNull ImageView ivBarIcon, @NonNull ImageView redPoint, @NonNull FrameLayout searchFl,
      @NonNull ImageView searchIv, @NonNull FrameLayout shareFl, @NonNull ImageView shareIv,
      @NonNull RelativeLayout title, @NonNull TextView tvBarTitle, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.cdBarImage = cdBarImage;
    this.cleanFl = cleanFl;
    this.cleanIv = cleanIv;
    this.confirmTv = confirmTv;
    this.declareTv = declareTv;
    this.detailIv = detailIv;
    this.ivBarBack = ivBarBack;
    this.ivBarIcon = ivBarIcon;
    this.redPoint = redPoint;
    this.searchFl = searchFl;
    this.searchIv = searchIv;
    this.shareFl = shareFl;
    this.shareIv = shareIv;
    this.title = title;
    this.tvBarTitle = tvBarTitle;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the root element have no parent to build
   * LayoutParams from until the view is added somewhere.
   */
  @NonNull
  public static CommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams suited to parent
    // without adding the view, and the result is this layout's root rather than parent; adding is
    // then done by hand just below.
    View root = inflater.inflate(R.layout.common_title, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTitleBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID being searched for,
    // and the success path returns from inside, so code after the block runs only on a miss.
    // Example: if cd_bar_image is found but clean_fl is not, id equals R.id.clean_fl at the break
    // and the error names clean_fl.
    missingId: {
      id = R.id.cd_bar_image;
      CardView cdBarImage = ViewBindings.findChildViewById(rootView, id);
      if (cdBarImage == null) {
        break missingId;
      }

      id = R.id.clean_fl;
      FrameLayout cleanFl = ViewBindings.findChildViewById(rootView, id);
      if (cleanFl == null) {
        break missingId;
      }

      id = R.id.clean_iv;
      ImageView cleanIv = ViewBindings.findChildViewById(rootView, id);
      if (cleanIv == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.declare_tv;
      TextView declareTv = ViewBindings.findChildViewById(rootView, id);
      if (declareTv == null) {
        break missingId;
      }

      id = R.id.detail_iv;
      ImageView detailIv = ViewBindings.findChildViewById(rootView, id);
      if (detailIv == null) {
        break missingId;
      }

      id = R.id.iv_bar_back;
      ImageView ivBarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBarBack == null) {
        break missingId;
      }

      id = R.id.iv_bar_icon;
      ImageView ivBarIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBarIcon == null) {
        break missingId;
      }

      id = R.id.red_point;
      ImageView redPoint = ViewBindings.findChildViewById(rootView, id);
      if (redPoint == null) {
        break missingId;
      }

      id = R.id.search_fl;
      FrameLayout searchFl = ViewBindings.findChildViewById(rootView, id);
      if (searchFl == null) {
        break missingId;
      }

      id = R.id.search_iv;
      ImageView searchIv = ViewBindings.findChildViewById(rootView, id);
      if (searchIv == null) {
        break missingId;
      }

      id = R.id.share_fl;
      FrameLayout shareFl = ViewBindings.findChildViewById(rootView, id);
      if (shareFl == null) {
        break missingId;
      }

      id = R.id.share_iv;
      ImageView shareIv = ViewBindings.findChildViewById(rootView, id);
      if (shareIv == null) {
        break missingId;
      }

      // No lookup is needed for title because it is the root itself; the cast throws
      // ClassCastException if rootView is not a RelativeLayout.
      RelativeLayout title = (RelativeLayout) rootView;

      id = R.id.tv_bar_title;
      TextView tvBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBarTitle == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly: with seven ImageView, four TextView and
      // three FrameLayout arguments, a swapped pair would still compile but bind fields to the
      // wrong views.
      return new CommonTitleBinding((RelativeLayout) rootView, cdBarImage, cleanFl, cleanIv,
          confirmTv, declareTv, detailIv, ivBarBack, ivBarIcon, redPoint, searchFl, searchIv,
          shareFl, shareIv, title, tvBarTitle, tvRight);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry; this
    // local String may share the label's name because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
