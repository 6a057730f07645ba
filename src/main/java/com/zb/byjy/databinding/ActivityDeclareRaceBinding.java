/*
 * Binds the activity_declare_race layout by wrapping its LinearLayout root and exposing eleven
 * child views as typed, non-null fields. inflate builds the tree and hands it to bind, which finds
 * each child by id in order and throws on the first one that is absent. A returned binding
 * therefore always has every field set, and none of the fields change after construction.
 */
package com.zb.byjy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zb.byjy.R;
import com.zb.byjy.view.AutoRecyclerView;

public final class ActivityDeclareRaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addLl;

  @NonNull
  public final EditText adviserEt;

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

  @NonNull
  public final EditText remarkEt;

  @NonNull
  public final ImageView remarkIv;

  @NonNull
  public final LinearLayout remarkLl;

  @NonNull
  public final TextView remarkTv1;

  /**
   * Reached only from bind, after each argument has passed its null check.
   */
  private ActivityDeclareRaceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addLl,
      @NonNull EditText adviserEt, @NonNull TextView belongTv, @NonNull AutoRecyclerView fileRv,
      @NonNull TextView nameTv, @NonNull TextView phoneTv, @NonNull TextView rankTv,
      @NonNull EditText remarkEt, @NonNull ImageView remarkIv, @NonNull LinearLayout remarkLl,
      @NonNull TextView remarkTv1) {
    this.rootView = rootView;
    this.addLl = addLl;
    this.adviserEt = adviserEt;
    this.belongTv = belongTv;
    this.fileRv = fileRv;
    this.nameTv = nameTv;
    this.phoneTv = phoneTv;
    this.rankTv = rankTv;
    this.remarkEt = remarkEt;
    this.remarkIv = remarkIv;
    this.remarkLl = remarkLl;
    this.remarkTv1 = remarkTv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; the caller places the root view itself.
   */
  @NonNull
  public static ActivityDeclareRaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeclareRaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching, so the attachToParent flag alone
    // decides whether the view is added.
    View root = inflater.inflate(R.layout.activity_declare_race, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry all eleven ids, whether it came from inflate or from
   * a layout inflated elsewhere.
   */
  @NonNull
  public static ActivityDeclareRaceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.add_ll;
      LinearLayout addLl = ViewBindings.findChildViewById(rootView, id);
      if (addLl == null) {
        break missingId;
      }

      id = R.id.adviser_et;
      // findChildViewById is generic, so its result is cast to the declared local type here; a
      // view with this id but a different class throws ClassCastException rather than the
      // missing-view error.
      EditText adviserEt = ViewBindings.findChildViewById(rootView, id);
      if (adviserEt == null) {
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

      id = R.id.remark_et;
      EditText remarkEt = ViewBindings.findChildViewById(rootView, id);
      if (remarkEt == null) {
        break missingId;
      }

      id = R.id.remark_iv;
      ImageView remarkIv = ViewBindings.findChildViewById(rootView, id);
      if (remarkIv == null) {
        break missingId;
      }

      id = R.id.remark_ll;
      LinearLayout remarkLl = ViewBindings.findChildViewById(rootView, id);
      if (remarkLl == null) {
        break missingId;
      }

      id = R.id.remark_tv1;
      TextView remarkTv1 = ViewBindings.findChildViewById(rootView, id);
      if (remarkTv1 == null) {
        break missingId;
      }

      // All eleven lookups passed; the root is cast to LinearLayout only now, so a root of another
      // type fails here.
      return new ActivityDeclareRaceBinding((LinearLayout) rootView, addLl, adviserEt, belongTv,
          fileRv, nameTv, phoneTv, rankTv, remarkEt, remarkIv, remarkLl, remarkTv1);
    }
    // id holds the last id tried, which is the one that was not found, because every break happens
    // right after its own assignment.
    String missingId = rootView.getResources().getResourceName(id);
    // If remark_iv is the first id absent, the message ends with its full name, such as one ending
    // in id/remark_iv; later ids are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
