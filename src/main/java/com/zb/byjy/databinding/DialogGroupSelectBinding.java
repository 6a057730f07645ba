/*
 * Binds the dialog_group_select layout, a LinearLayout root with a confirm button, a title, group
 * and org frames and text views, a search-named LinearLayout, EditText and ImageView, and an
 * AutoRecyclerView. inflate creates the tree and passes it to bind. bind resolves all ten children
 * by ID before calling the private constructor. Each public field is therefore non-null and lies
 * inside the tree returned by getRoot.
 */
package com.zb.byjy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zb.byjy.R;
import com.zb.byjy.view.AutoRecyclerView;

public final class DialogGroupSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirmBt;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final FrameLayout groupFl;

  @NonNull
  public final AutoRecyclerView groupRv;

  @NonNull
  public final FrameLayout orgFl;

  @NonNull
  public final EditText searchEt;

  /**
   * Uses the same search_iv ID as CommonTitleBinding; there is no clash, since each bind searches
   * only under its own root.
   */
  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final LinearLayout searchLl;

  @NonNull
  public final TextView selectGroupTv;

  @NonNull
  public final TextView selectOrgTv;

  /**
   * Private; only bind calls it, after every argument has been found.
   */
  private DialogGroupSelectBinding(@NonNull LinearLayout rootView, @NonNull Button confirmBt,
      @NonNull TextView dialogTitle, @NonNull FrameLayout groupFl, @NonNull AutoRecyclerView groupRv,
      @NonNull FrameLayout orgFl, @NonNull EditText searchEt, @NonNull ImageView searchIv,
      @NonNull LinearLayout searchLl, @NonNull TextView selectGroupTv,
      @NonNull TextView selectOrgTv) {
    this.rootView = rootView;
    this.confirmBt = confirmBt;
    this.dialogTitle = dialogTitle;
    this.groupFl = groupFl;
    this.groupRv = groupRv;
    this.orgFl = orgFl;
    this.searchEt = searchEt;
    this.searchIv = searchIv;
    this.searchLl = searchLl;
    this.selectGroupTv = selectGroupTv;
    this.selectOrgTv = selectOrgTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGroupSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGroupSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets this layout's root rather than parent; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_group_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGroupSelectBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in alphabetical ID order; for example, if confirm_bt and dialog_title resolve
    // but group_fl does not, id is R.id.group_fl at the break and the later seven are skipped.
    missingId: {
      id = R.id.confirm_bt;
      Button confirmBt = ViewBindings.findChildViewById(rootView, id);
      if (confirmBt == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.group_fl;
      FrameLayout groupFl = ViewBindings.findChildViewById(rootView, id);
      if (groupFl == null) {
        break missingId;
      }

      id = R.id.group_rv;
      // The lookup returns whatever type the caller's variable names, so a view of another class
      // under group_rv fails with ClassCastException at this assignment rather than returning
      // null.
      AutoRecyclerView groupRv = ViewBindings.findChildViewById(rootView, id);
      if (groupRv == null) {
        break missingId;
      }

      id = R.id.org_fl;
      FrameLayout orgFl = ViewBindings.findChildViewById(rootView, id);
      if (orgFl == null) {
        break missingId;
      }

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

      id = R.id.select_group_tv;
      TextView selectGroupTv = ViewBindings.findChildViewById(rootView, id);
      if (selectGroupTv == null) {
        break missingId;
      }

      id = R.id.select_org_tv;
      TextView selectOrgTv = ViewBindings.findChildViewById(rootView, id);
      if (selectOrgTv == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout; argument order must match the
      // constructor, where several FrameLayout and TextView parameters share a type.
      return new DialogGroupSelectBinding((LinearLayout) rootView, confirmBt, dialogTitle, groupFl,
          groupRv, orgFl, searchEt, searchIv, searchLl, selectGroupTv, selectOrgTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
