/*
 * Gives typed access to the views of the activity_search layout. inflate builds the tree and hands
 * its root to bind. bind finds five child ids in a fixed order and either constructs the binding
 * or throws a NullPointerException naming the first id it could not find. The root LinearLayout
 * doubles as mainLl.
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

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Set from the view given to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final AutoRecyclerView famousRv;

  /**
   * Same object as rootView; bind assigns it from the root rather than by searching for an id.
   */
  @NonNull
  public final LinearLayout mainLl;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final LinearLayout searchLl;

  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTv,
      @NonNull AutoRecyclerView famousRv, @NonNull LinearLayout mainLl, @NonNull EditText searchEt,
      @NonNull ImageView searchIv, @NonNull LinearLayout searchLl) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.famousRv = famousRv;
    this.mainLl = mainLl;
    this.searchEt = searchEt;
    this.searchIv = searchIv;
    this.searchLl = searchLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching happens below so the return value stays the
    // layout root.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // A true attachToParent with a null parent fails at parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported below.
    int id;
    // Example: with cancel_tv present and famous_rv absent, the block breaks after the second
    // lookup and the error names famous_rv.
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.famous_rv;
      AutoRecyclerView famousRv = ViewBindings.findChildViewById(rootView, id);
      if (famousRv == null) {
        break missingId;
      }

      // No missing-view check is possible at this step; a root that is not a LinearLayout throws
      // ClassCastException instead.
      LinearLayout mainLl = (LinearLayout) rootView;

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_iv;
      ImageView searchIv = ViewBindings.findChildViewById(rootView, id);
      if (searchIv == null) {
        break missingId;
      }

      id = R.id.search_ll;
      LinearLayout searchLl = ViewBindings.findChildViewById(rootView, id);
      if (searchLl == null) {
        break missingId;
      }

      return new ActivitySearchBinding((LinearLayout) rootView, cancelTv, famousRv, mainLl,
          searchEt, searchIv, searchLl);
    }
    // Reached only by a break, with id left at the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
