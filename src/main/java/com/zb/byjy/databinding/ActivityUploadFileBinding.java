/*
 * Wraps the activity_upload_file layout in a holder whose fields are an ImageView, several
 * TextViews, a LinearLayout and an AutoRecyclerView found under a LinearLayout root. Callers get
 * an instance from inflate, which loads the layout and delegates to bind, or from bind called
 * directly on an already inflated view. bind looks up the eight children by id in a fixed order
 * and constructs the holder only when all of them are found.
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
import com.zb.byjy.view.AutoRecyclerView;

public final class ActivityUploadFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView achievementIv;

  @NonNull
  public final TextView achievementTv;

  @NonNull
  public final LinearLayout addLl;

  @NonNull
  public final TextView belongTv;

  @NonNull
  public final AutoRecyclerView fileRv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TextView rankTv;

  private ActivityUploadFileBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView achievementIv, @NonNull TextView achievementTv,
      @NonNull LinearLayout addLl, @NonNull TextView belongTv, @NonNull AutoRecyclerView fileRv,
      @NonNull TextView nameTv, @NonNull TextView phoneTv, @NonNull TextView rankTv) {
    this.rootView = rootView;
    this.achievementIv = achievementIv;
    this.achievementTv = achievementTv;
    this.addLl = addLl;
    this.belongTv = belongTv;
    this.fileRv = fileRv;
    this.nameTv = nameTv;
    this.phoneTv = phoneTv;
    this.rankTv = rankTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the root only takes layout params from the parent; when
    // attachToParent is true, parent must be non-null since addView is called on it.
    View root = inflater.inflate(R.layout.activity_upload_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadFileBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor to the error path, with
    // id still holding the id that failed. For example, if add_ll is absent, achievement_iv and
    // achievement_tv succeed, id is left at R.id.add_ll, and its resource name goes into the
    // exception message.
    missingId: {
      id = R.id.achievement_iv;
      ImageView achievementIv = ViewBindings.findChildViewById(rootView, id);
      if (achievementIv == null) {
        break missingId;
      }

      id = R.id.achievement_tv;
      TextView achievementTv = ViewBindings.findChildViewById(rootView, id);
      if (achievementTv == null) {
        break missingId;
      }

      id = R.id.add_ll;
      LinearLayout addLl = ViewBindings.findChildViewById(rootView, id);
      if (addLl == null) {
        break missingId;
      }

      id = R.id.belong_tv;
      TextView belongTv = ViewBindings.findChildViewById(rootView, id);
      if (belongTv == null) {
        break missingId;
      }

      id = R.id.file_rv;
      AutoRecyclerView fileRv = ViewBindings.findChildViewById(rootView, id);
      if (fileRv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.rank_tv;
      TextView rankTv = ViewBindings.findChildViewById(rootView, id);
      if (rankTv == null) {
        break missingId;
      }

      // The root is cast without a check, so binding a view whose root is not a LinearLayout ends
      // in a ClassCastException once all eight lookups have passed.
      return new ActivityUploadFileBinding((LinearLayout) rootView, achievementIv, achievementTv,
          addLl, belongTv, fileRv, nameTv, phoneTv, rankTv);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message shows a
    // readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
